/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: what an
 * ad network's adaptor for reward video ads implements (no network adaptor is present here).
 */
package com.seldenix.union.ad.api.custom;

import android.app.Activity;
import android.content.Context;

public abstract class SACustomADNRewardVideoAdAdaptor {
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

        void onAdDidRewardEffective();

        void onAdVideoPlayCompletion();
    }

    protected LoadListener loadListener;
    protected InteractionListener interactionListener;

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public abstract void setMuted(boolean muted);

    public abstract void loadAd(Context context, SACustomAdSlot slot);

    public abstract String getECPM();

    public abstract boolean isReady();

    public abstract void showAd(Activity activity);
}
