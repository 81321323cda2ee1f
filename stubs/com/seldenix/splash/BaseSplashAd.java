/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * mediation layer's splash slot for one ad network.
 */
package com.seldenix.splash;

import android.view.ViewGroup;

import com.seldenix.core.MediationAd;
import com.seldenix.union.ad.api.splash.SASplashAd;

public abstract class BaseSplashAd extends MediationAd {
    /** The size asked of the network, in pixels. */
    public static class AdSize {
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    private AdSize adSize;
    private SASplashAd.InteractionListener splashListener;

    public AdSize getAdSize() {
        return adSize;
    }

    public SASplashAd.InteractionListener getSplashListener() {
        return splashListener;
    }

    public abstract void showAd(ViewGroup container);
}
