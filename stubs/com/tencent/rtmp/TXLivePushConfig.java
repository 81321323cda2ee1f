/* Stand-in for the Tencent LiteAV SDK (com.tencent.rtmp); the served LiteAVSDK_Professional is native only (18 .so): the pusher's settings, kept as given. */
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {

    private Bitmap pauseImg;
    private boolean frontCamera = true;

    public void setPauseImg(Bitmap pauseImg) {
        this.pauseImg = pauseImg;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }
}
