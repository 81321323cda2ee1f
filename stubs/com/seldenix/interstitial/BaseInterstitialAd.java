/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * mediation layer's interstitial slot for one ad network.
 */
package com.seldenix.interstitial;

import android.app.Activity;

import com.seldenix.common.AdError;
import com.seldenix.core.MediationAd;

public abstract class BaseInterstitialAd extends MediationAd {
    public interface InterstitialListener {
        void sa_InterstitialDidShow();

        void sa_InterstitialDidExposure();

        void sa_InterstitialShowFail(AdError error);

        void sa_InterstitialDidClick();

        void sa_InterstitialDidClose();

        void sa_InterstitialDidSkip();
    }

    private boolean fullScreen;
    private InterstitialListener interstitialListener;

    public boolean isFullScreen() {
        return fullScreen;
    }

    public InterstitialListener getInterstitialListener() {
        return interstitialListener;
    }

    public abstract void showAd(Activity activity);
}
