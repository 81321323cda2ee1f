/* Stand-in for the Tencent LiteAV SDK (com.tencent.rtmp); the served LiteAVSDK_Professional is native only (18 .so): the live player's settings, kept as given. */
package com.tencent.rtmp;

public class TXLivePlayConfig {

    private boolean autoAdjustCacheTime = true;
    private float minAutoAdjustCacheTime = 1f;
    private float maxAutoAdjustCacheTime = 5f;
    private boolean enableMessage;

    public void setAutoAdjustCacheTime(boolean autoAdjustCacheTime) {
        this.autoAdjustCacheTime = autoAdjustCacheTime;
    }

    public void setMinAutoAdjustCacheTime(float minAutoAdjustCacheTime) {
        this.minAutoAdjustCacheTime = minAutoAdjustCacheTime;
    }

    public void setMaxAutoAdjustCacheTime(float maxAutoAdjustCacheTime) {
        this.maxAutoAdjustCacheTime = maxAutoAdjustCacheTime;
    }

    public void setEnableMessage(boolean enableMessage) {
        this.enableMessage = enableMessage;
    }
}
