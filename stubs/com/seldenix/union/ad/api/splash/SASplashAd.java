/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: a splash
 * ad slot. No ad ever fills it, so loadAd reports an error and there is nothing to show.
 */
package com.seldenix.union.ad.api.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.seldenix.union.ad.adinfo.AdError;
import com.seldenix.union.ad.api.SABaseAd;

public class SASplashAd extends SABaseAd {
    public interface InteractionListener {
        void sa_splashShowFail(AdError adError);

        void sa_splashDidShow();

        void sa_splashLifeTime(long millisUntilFinished);

        void sa_splashDidSkip();

        void sa_splashDidExposure();

        void sa_splashDidTimeOver();

        void sa_splashDidClick();
    }

    private InteractionListener interactionListener;

    public SASplashAd(Activity activity, String slotId, LoadListener loadListener) {
        super(slotId, loadListener);
    }

    public void setInteractionListener(InteractionListener listener) {
        this.interactionListener = listener;
    }

    /** Nothing was loaded, so showing fails. */
    public void showInContainer(ViewGroup container) {
        if (interactionListener != null) {
            interactionListener.sa_splashShowFail(new AdError(ERROR_NO_FILL, "no ad loaded"));
        }
    }
}
