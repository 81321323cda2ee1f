/*
 * Stand-in for the Tencent LiteAV SDK (com.tencent.rtmp); the served LiteAVSDK_Professional is native only (18 .so). A live player without its
 * decoding engine: startPlay reports failure (-1) and no play event ever comes, so no video is shown;
 * the other controls do nothing.
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_LIVE_RTMP_ACC = 5;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
    }

    public int startPlay(String playUrl, int playType) {
        return -1;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        return 0;
    }

    public void setMute(boolean mute) {
    }

    public boolean isPlaying() {
        return false;
    }
}
