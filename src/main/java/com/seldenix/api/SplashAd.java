/*
 * Splash ad that is shown on an Activity or placed in a given container. Only show takes a
 * listener, which reports start, progress, countdown end, completion, close and the end of
 * display.
 */
package com.seldenix.api;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 开屏广告
 */
public interface SplashAd extends BaseAd {

    void show(Activity activity, SplashAdListener listener);

    void showInContainer(ViewGroup container, Activity activity);

    interface SplashAdListener {
        void onAdStart();
        void onLoadFailed(int errorCode, String errorMsg);
        void onRenderSuccess();
        void onAdDidShow();
        void onAdClicked();
        void onProgress(int progress);
        void onAdClosed();
        void onAdComplete();
        void onCountdownFinished();
        void onAdShowEnd();
    }
}
