/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: what an
 * ad network's adaptor for banner ads implements (no network adaptor is present here).
 */
package com.seldenix.union.ad.api.custom;

import android.content.Context;
import android.view.View;

public abstract class SACustomADNBannerAdAdaptor {
    public interface LoadListener {
        void onAdLoaded();

        void onAdFailed(int code, String message);
    }

    public interface InteractionListener {
        void onAdRenderSuccess();

        void onAdRenderFailure(int code, String message);

        void onAdDidShow();

        void onAdDidShowFailure(int code, String message);

        void onAdDidClick();

        void onAdDidClose();
    }

    protected LoadListener loadListener;
    protected InteractionListener interactionListener;

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public abstract void loadAd(Context context, SACustomAdSlot slot);

    public abstract String getECPM();

    public abstract boolean isReady();

    public abstract void render();

    public abstract View getBannerView();

    public abstract void destroy();
}
