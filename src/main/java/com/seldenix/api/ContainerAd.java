/*
 * Ad that renders into a ViewGroup supplied by the caller inside an Activity. Its listener reports
 * load failure, render, display, click and close.
 */
package com.seldenix.api;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 容器广告--可嵌入布局。
 */
public interface ContainerAd extends BaseAd {

    void show(ViewGroup container, Activity activity, ContainerAdListener listener);

    interface ContainerAdListener {
        void onLoadFailed(int errorCode, String errorMsg);
        void onRenderSuccess();
        void onAdDidShow();
        void onAdClicked();
        void onAdClosed();
    }
}
