/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: one feed
 * ad of an ad network as the mediation layer keeps it: its data, its bid outcome and the views it
 * is bound to.
 */
package com.seldenix.nativefeed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seldenix.common.AdViewError;
import com.seldenix.core.AdConfig;
import com.seldenix.model.AdPlayState;
import com.seldenix.model.AdPrice;
import com.seldenix.model.LossReason;
import com.seldenix.union.ad.api.expressfeed.SAVideoInteractionListener;

import java.util.List;

public abstract class BaseNativeFeedAd {
    public interface InteractionListener {
        void sa_nativeAdDidShow();

        void sa_nativeAdDidExposure();

        void sa_nativeAdDidClick();

        void sa_nativeAdShowFail(AdViewError error);
    }

    private NativeAdData nativeAdData;
    private AdPlayState playState;
    private AdConfig adConfig;
    private float secondPrice;
    private boolean muted = true;
    private Context context;
    private InteractionListener interactionListener;
    private SAVideoInteractionListener videoInteractionListener;
    /** null until the bid is decided; then whether this ad won. */
    private Boolean won;

    public void setNativeAdData(NativeAdData nativeAdData) {
        this.nativeAdData = nativeAdData;
    }

    public void setPlayState(AdPlayState playState) {
        this.playState = playState;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    /** The second-highest price in cents. */
    public float getSecondPrice() {
        return secondPrice;
    }

    public abstract AdPrice getPrice();

    public void notifyWin() {
        won = true;
    }

    public void notifyLoss() {
        won = false;
    }

    public void notifyLossWithReason(LossReason reason) {
        won = false;
    }

    public void bindAdView(ViewGroup container, ImageView logo, ImageView icon, List<View> clickables, List<View> disables,
                           List<ImageView> imageViews, ViewGroup videoContainer, View closeButton) {
        if (container != null) {
            context = container.getContext();
        }
    }

    public Context getContext() {
        return context;
    }

    public InteractionListener getInteractionListener() {
        return interactionListener;
    }

    public SAVideoInteractionListener getVideoInteractionListener() {
        return videoInteractionListener;
    }

    public String getAdInfo() {
        return String.valueOf(nativeAdData) + ", playState=" + playState + ", won=" + won;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isAutoRefresh() {
        return false;
    }

    public void destroyAd() {
        context = null;
    }
}
