/*
 * Stand-in for the Seldenix ad SDK's loader (com.seldenix.impl), which no registry serves. It
 * lives here rather than in stubs/ because it implements the SDK's own AdLoader interface, which
 * is part of this tree. The ad service can't be reached, so no ad ever fills: every load tells
 * its listener so, on the main thread.
 */
package com.seldenix.impl;

import android.os.Handler;
import android.os.Looper;

import com.seldenix.api.AdLoader;
import com.seldenix.api.AdMaterial;
import com.seldenix.api.FullScreenAd;

public class AdLoaderImpl implements AdLoader {
    /** The code given when no ad fills the request. */
    static final int ERROR_NO_FILL = 40002;
    static final String NO_FILL = "no ad";

    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void load(AdMaterial material, FullScreenAd.AspectRatio rate, FullScreenLoadListener listener) {
        main.post(() -> listener.onError(ERROR_NO_FILL, NO_FILL));
    }

    @Override
    public void loadContainerAd(AdMaterial material, ContainerLoadListener listener) {
        main.post(() -> listener.onError(ERROR_NO_FILL, NO_FILL));
    }

    @Override
    public void loadSplashAd(AdMaterial material, SplashLoadListener listener) {
        main.post(() -> listener.onError(ERROR_NO_FILL, NO_FILL));
    }

    @Override
    public void loadVideoAd(AdMaterial material, VideoLoadListener listener) {
        main.post(() -> listener.onError(ERROR_NO_FILL, NO_FILL));
    }
}
