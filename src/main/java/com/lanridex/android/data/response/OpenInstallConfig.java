/*
 * Holds the channel code from the JSON key opinstall.
 */
package com.lanridex.android.data.response;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

public class OpenInstallConfig {
    @SerializedName("opinstall")
    public String channelCode;

    @Override
    public String toString() {
        // omitNullValues drops a null code, so the output is OpenInstallConfig{} instead of
        // showing channelCode=null.
        return MoreObjects.toStringHelper("OpenInstallConfig")
                .add("channelCode", channelCode)
                .omitNullValues()
                .toString();
    }
}
