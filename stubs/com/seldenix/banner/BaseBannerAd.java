/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * mediation layer's banner slot for one ad network.
 */
package com.seldenix.banner;

import android.view.View;

import com.seldenix.common.AdError;
import com.seldenix.core.MediationAd;

public abstract class BaseBannerAd extends MediationAd {
    public interface BannerListener {
        void sa_bannerRenderSuccess();

        void sa_bannerRenderFailure(AdError error);

        void sa_bannerDidShow();

        void sa_bannerDidExposure();

        void sa_bannerShowFail(AdError error);

        void sa_bannerDidClick();

        void sa_bannerDidClose();
    }

    /** The banner size, in pixels. */
    public static class BannerSize {
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    private BannerSize bannerSize;
    private BannerListener bannerListener;

    public BannerSize getBannerSize() {
        return bannerSize;
    }

    public BannerListener getBannerListener() {
        return bannerListener;
    }

    public abstract void render();

    public abstract View getBannerView();

    public abstract void destroyAd();
}
