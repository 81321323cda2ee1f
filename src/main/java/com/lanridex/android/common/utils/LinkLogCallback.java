/*
 * Receives the OkHttp result of a link report and, on HTTP 200, records a matching log through
 * SaLogHelper. linkType "1" goes to uploadMzLog, "2" goes to uploadPddLog, and any other type
 * records nothing. Failures are ignored.
 */
package com.lanridex.android.common.utils;

import android.util.Log;

import com.lanridex.android.module.log.SaLogHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class LinkLogCallback implements Callback {
    final String linkType;
    final boolean isClick;
    final long id;
    final String uploadUrl;

    LinkLogCallback(String linkType, boolean isClick, long id, String uploadUrl) {
        this.linkType = linkType;
        this.isClick = isClick;
        this.id = id;
        this.uploadUrl = uploadUrl;
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (null != response) {
            // Closing releases the response body; only the status code is used afterwards, and it
            // stays readable.
            response.close();
        }
        if (null != response && response.code() == 200) {
            Log.i("=======", "success");
            switch (linkType) {
                case "1":
                    // isClick selects the event "click", otherwise "exp"; the id is sent as its
                    // decimal string.
                    SaLogHelper.getInstance().uploadMzLog(isClick ? "click" : "exp", String.valueOf(id), uploadUrl);
                    break;
                case "2":
                    SaLogHelper.getInstance().uploadPddLog(isClick ? "click" : "exp", String.valueOf(id), uploadUrl);
                    break;
            }
        }
    }
}
