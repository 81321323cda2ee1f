/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: what an
 * ad network's adaptor for splash ads implements (no network adaptor is present here).
 */
package com.seldenix.union.ad.api.custom;

import android.view.ViewGroup;

import java.util.Map;

public abstract class SACustomADNSplashAdAdaptor {
    public interface LoadListener {
        void onAdLoaded();

        void onAdFailed(int code, String message);
    }

    public interface InteractionListener {
        void onAdDidShow();

        void onAdDidShowFailure(int code, String message);

        void onAdDidClick();

        void onAdDidClose();

        void onAdDidSkip();

        void onAdLifetimeChange(long millisUntilFinished);
    }

    protected LoadListener loadListener;
    protected InteractionListener interactionListener;

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public abstract void loadAd(SACustomAdSlot slot, Map<String, Object> loadOption);

    /** The eCPM in cents as a whole number, or empty when there is no bid. */
    public abstract String getECPM();

    public abstract boolean isReady();

    public abstract void show(ViewGroup container);

    public abstract void destroy();
}
