/*
 * Drives an interstitial adaptor created by reflection from the class name in the custom network
 * config and passes its events to the interstitial listener. startLoad, also used for bidding,
 * builds a slot with id, extra data and an optional floor price. It then copies the full-screen
 * and mute flags and both listeners onto the adaptor, queues loadAd on the TaskManager executor
 * and schedules a timeout. Load callbacks go through runWith. showAd hands the Activity to the
 * adaptor.
 */
package com.seldenix.ad;

import android.app.Activity;

import com.seldenix.common.AdError;
import com.seldenix.common.Logger;
import com.seldenix.common.ReflectUtils;
import com.seldenix.interstitial.BaseInterstitialAd;
import com.seldenix.model.AdState;
import com.seldenix.model.BidPrice;
import com.seldenix.model.CustomAdnConfig;
import com.seldenix.thread.TaskManager;
import com.seldenix.util.StringUtils;
import com.seldenix.union.ad.api.custom.SACustomADNInterstitialAdAdaptor;
import com.seldenix.union.ad.api.custom.SACustomAdSlot;

/**
 *  插页广告的具体实现类。<br/>
 */
public class InterstitialAd extends BaseInterstitialAd
        implements SACustomADNInterstitialAdAdaptor.LoadListener, SACustomADNInterstitialAdAdaptor.InteractionListener  {

    /**
     * Assigned in startLoad; getBidPrice, isReady and showAd use it directly, so a successful
     * startLoad must come first.
     */
    public SACustomADNInterstitialAdAdaptor interstitialAdaptor;

    @Override
    public void initialize() {
        super.initialize();
        prepare();
    }

    @Override
    public void startBid() {
        startLoad();
    }

    @Override
    public void startLoad() {
        AdError error = null;
        try {
            // A ReflectException maps to AdError code 1 and is logged; other exceptions map to
            // AdError.INTERNAL_ERROR.
            interstitialAdaptor = (SACustomADNInterstitialAdAdaptor) ReflectUtils.newInstance(((CustomAdnConfig)getAdSlotInfo().getAdnSlot().getAdn().getConfig()).getInterstitialAdaptorClassName());
        } catch (ReflectUtils.ReflectException exception) {
            error = new AdError(1, exception.getMessage());
            Logger.log(exception.getMessage());
        } catch (Exception e) {
            error = AdError.INTERNAL_ERROR;
        }
        // When no adaptor exists, the error from the catch blocks (null if newInstance simply
        // returned null) goes to onLoadFailed and no load starts.
        if (interstitialAdaptor == null) {
            final AdError loadError = error;
            runWith(getErrorScope(), () -> onLoadFailed(loadError));
            return;
        }

        final SACustomAdSlot.Builder slotBuilder = new SACustomAdSlot.Builder()
                .setSlotId(getSlotId())
                .setLoadCount(1)
                .setIsBidAd(isBidding())
                .setExtra(getAdSlotInfo().getAdnSlot().getExtra());
        // Sent only when bidding with a positive floor, truncated to an int: 1.25 becomes 125.
        if (isBidding() && getAdSlotInfo().getFloorPrice() > 0) {
            /* 底价乘以100后取整传入 */
            slotBuilder.setBiddingFloorPrice((int) (getAdSlotInfo().getFloorPrice() * 100));
        }

        // Flags and listeners are set after the slot is built but before loadAd is queued below,
        // so the adaptor has them when loading starts.
        interstitialAdaptor.setIsFullScreen(isFullScreen());
        interstitialAdaptor.setMuted(isMuted());
        interstitialAdaptor.setLoadListener(this);
        interstitialAdaptor.setInteractionListener(this);

        TaskManager.getInstance().getExecutor().execute(() -> loadSlot(slotBuilder));
        // The bid timeout applies when bidding and the load timeout otherwise; the callback
        // ignores its AdError and sends notifyTimeout.
        scheduleTimeout(isBidding() ? getBidTimeout() : getLoadTimeout(), getScheduler(), (dto) -> onBidPriceReady(dto));
    }

    private void onLoadFailed(AdError error) {
        notifyLoadFailure(error, null);
    }

    private void loadSlot(SACustomAdSlot.Builder slotBuilder) {
        interstitialAdaptor.loadAd(getContext(), slotBuilder.build());
    }

    private void onBidPriceReady(AdError error) {
        notifyTimeout();
    }

    @Override
    public BidPrice getBidPrice() {
        // 获取广告ECPM
        String ecpmPrice = interstitialAdaptor.getECPM();
        if (StringUtils.isEmpty(ecpmPrice)) {
            return null;
        }
        // "80" yields BidPrice(80, 0.8); an empty ECPM returned null above, and a non-integer
        // string throws NumberFormatException here.
        int price = Integer.parseInt(ecpmPrice);
        return new BidPrice((float) price, (float)price/100F);
    }

    @Override
    public boolean isReady() {
        return super.isReady() && interstitialAdaptor.isReady();
    }

    @Override
    public void showAd(Activity activity){
        interstitialAdaptor.showAd(activity);
    }

    @Override
    public void onAdLoaded() {
        runWith(getLoadedScope(), () -> onLoadSuccess());
    }

    private void onLoadSuccess() {
        // A Bidded ad reports its bid result ahead of load success.
        if (getState() == AdState.Bidded) {
            notifyBidResult();
        }
        notifyLoadSuccess();
    }

    @Override
    public void onAdFailed(int code, String message) {
        runWith(getErrorScope(), () -> onLoadError(code, message));
    }

    private void onLoadError(int code, String message) {
        AdError error = new AdError(code, message);
        // A BidError ad reports the bid failure ahead of the load failure.
        if (getState() == AdState.BidError) {
            notifyBidFailure(error);
        }
        notifyLoadFailure(error, null);
    }

    /****************下面为交互监听回调******************/

    @Override
    public void onAdDidShow() {
        // The show and exposure events fire only on the move from WillPlay to Played, so a
        // repeated call sends nothing.
        if (getState() == AdState.WillPlay) {
            setState(AdState.Played);
            getInterstitialListener().sa_InterstitialDidShow();
            getInterstitialListener().sa_InterstitialDidExposure();
        }
    }

    @Override
    public void onAdDidShowFailure(int code, String message){
        runWith(getErrorScope(), () -> onShowError(code, message));
    }

    private void onShowError(int code, String message) {
        // PlayError is set before the listener hears of the failure.
        setState(AdState.PlayError);
        getInterstitialListener().sa_InterstitialShowFail(new AdError(code, message));
    }

    @Override
    public void onAdDidClick() {
        getInterstitialListener().sa_InterstitialDidClick();
    }

    @Override
    public void onAdDidClose() {
        getInterstitialListener().sa_InterstitialDidClose();
    }

    @Override
    public void onAdDidSkip() {
        getInterstitialListener().sa_InterstitialDidSkip();
    }

}
