/* Stand-in for Tencent LiteAV (com.tencent.rtmp), a native engine: its licence holder (kept; the engine never runs). */
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {

    private static final TXLiveBase INSTANCE = new TXLiveBase();

    private String licenceUrl;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        this.licenceUrl = url;
    }
}
