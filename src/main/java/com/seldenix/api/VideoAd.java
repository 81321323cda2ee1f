/*
 * Video ad with settable size and volume, shown inside a container. Its listener covers playback
 * start, progress and completion, the display, click and close events, and a reward callback that
 * carries a reward type.
 */
package com.seldenix.api;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 视频广告
 */
public interface VideoAd extends BaseAd {

    void setSize(int width, int height);

    void setVolume(int volume);

    void show(ViewGroup container, Activity activity, VideoAdListener listener);

    interface VideoAdListener {
        void onVideoStart();
        void onVideoProgress(int progress);
        void onVideoComplete();
        void onAdShowEnd();
        void onLoadFailed(int errorCode,String errorMsg);
        void onRenderSuccess();
        void onAdDidShow();
        void onAdClicked();
        void onAdClosed();
        void onReward(int rewardType);
    }
}
