/*
 * Stand-in for the Tencent LiteAV SDK (com.tencent.rtmp); the served LiteAVSDK_Professional is native only (18 .so). A pusher without its
 * capture and encoding engine: the camera preview and startPusher report failure (-1), no push event
 * ever comes and nothing is sent; the other controls do nothing.
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
    }

    public void setPushListener(ITXLivePushListener listener) {
    }

    public int startCameraPreview(TXCloudVideoView view) {
        return -1;
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
    }

    public int startPusher(String pushUrl) {
        return -1;
    }

    public void stopPusher() {
    }

    public void pausePusher() {
    }

    public void resumePusher() {
    }

    public void switchCamera() {
    }

    public boolean setMirror(boolean enable) {
        return false;
    }

    public boolean isPushing() {
        return false;
    }
}
