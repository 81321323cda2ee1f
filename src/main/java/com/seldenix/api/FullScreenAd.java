/*
 * Full-screen ad shown over an Activity, with a settable load timeout and a 9:16 or 1:1 aspect
 * ratio. Its listener adds playback progress and mute changes to the render, show and click
 * events.
 */
package com.seldenix.api;

import android.app.Activity;

/**
 * 全屏广告
 */
public interface FullScreenAd extends BaseAd {

    void setLoadTimeout(int timeout);

    Activity getActivity();

    void show(Activity activity, FullScreenAdListener listener);

    interface FullScreenAdListener {
        void onLoadFailed(int errorCode, String errorMsg);
        void onRenderSuccess();
        void onAdDidShow();
        void onAdClicked();
        void onProgress(int play);
        void onMuteChanged(boolean mute);
    }

    enum AspectRatio {
        rate9_16, rate1_1
    }
}
