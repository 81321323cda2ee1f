/*
 * Declares the loading entry for four ad formats. Each method takes an AdMaterial and a listener
 * for that format, and the listener reports either the built ad or an int error code with a
 * message. Full-screen loading also takes an aspect ratio.
 */
package com.seldenix.api;

/**
 * 广告加载入口。
 */
public interface AdLoader {

    /**
     * 加载全屏广告。
     *
     * @param material 物料
     */
    void load(AdMaterial material, FullScreenAd.AspectRatio rate, FullScreenLoadListener listener);

    interface FullScreenLoadListener {
        void onLoaded(FullScreenAd ad);
        void onError(int code, String msg);
    }

    /**
     * 根据物料结构加载容器广告。
     */
    void loadContainerAd(AdMaterial material, ContainerLoadListener listener);

    interface ContainerLoadListener {
        void onLoaded(ContainerAd ad);
        void onError(int code, String msg);
    }

    /**
     * Unlike full-screen loading, splash loading takes no aspect ratio.
     */
    void loadSplashAd(AdMaterial material, SplashLoadListener listener);

    interface SplashLoadListener {
        void onLoaded(SplashAd ad);
        void onError(int code, String msg);
    }

    /**
     * 根据物料结构加载视频广告。
     */
    void loadVideoAd(AdMaterial material, VideoLoadListener listener);

    interface VideoLoadListener {
        void onLoaded(VideoAd ad);
        void onError(int code, String msg);
    }
}
