/*
 * Stand-in for the Tencent LiteAV SDK (com.tencent.rtmp); the served LiteAVSDK_Professional is native only (18 .so). A player without its
 * decoding engine: startPlay reports failure (-1) and no play event ever comes, so the video
 * stays on its placeholder; the other controls do nothing.
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
    }

    public int startPlay(String playUrl) {
        return -1;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seek(int time) {
    }

    public void setMute(boolean mute) {
    }
}
