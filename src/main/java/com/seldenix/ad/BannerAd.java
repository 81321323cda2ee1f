/*
 * Wraps a banner adaptor whose class name comes from the slot's custom network config, creating it
 * by reflection and passing its events on to the banner listener. startBid and startLoad follow
 * the same path: create the adaptor, register this object as its load and interaction listener,
 * build an SACustomAdSlot, run loadAd on the TaskManager executor, then schedule a timeout. Load
 * results come back through onAdLoaded or onAdFailed and are handed to runWith with the loaded or
 * error scope. render, isReady, getBannerView and destroyAd delegate to the adaptor field.
 */
package com.seldenix.ad;

import android.view.View;

import com.seldenix.banner.BaseBannerAd;
import com.seldenix.common.AdError;
import com.seldenix.common.Logger;
import com.seldenix.common.ReflectUtils;
import com.seldenix.model.AdState;
import com.seldenix.model.BidPrice;
import com.seldenix.model.CustomAdnConfig;
import com.seldenix.thread.TaskManager;
import com.seldenix.util.StringUtils;
import com.seldenix.union.ad.api.custom.SACustomADNBannerAdAdaptor;
import com.seldenix.union.ad.api.custom.SACustomAdSlot;

/**
 *  Banner广告的具体实现类。<br/>
 */
public class BannerAd extends BaseBannerAd
        implements SACustomADNBannerAdAdaptor.LoadListener, SACustomADNBannerAdAdaptor.InteractionListener {

    /**
     * Set by startLoad; render, getBannerView, getBidPrice and isReady use it without a null
     * check, so startLoad must have produced an adaptor first.
     */
    public SACustomADNBannerAdAdaptor bannerAdaptor;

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
            // A ReflectException becomes AdError code 1 with its message and is logged; any other
            // exception becomes AdError.INTERNAL_ERROR.
            bannerAdaptor = (SACustomADNBannerAdAdaptor) ReflectUtils.newInstance(((CustomAdnConfig)getAdSlotInfo().getAdnSlot().getAdn().getConfig()).getBannerAdaptorClassName());
        } catch (ReflectUtils.ReflectException exception) {
            error = new AdError(1, exception.getMessage());
            Logger.log(exception.getMessage());
        } catch (Exception e) {
            error = AdError.INTERNAL_ERROR;
        }

        // Covers both catch branches; if newInstance returned null without throwing, error is
        // still null and onLoadFailed receives that null.
        if (bannerAdaptor == null) {
            final AdError loadError = error;
            runWith(getErrorScope(), () -> onLoadFailed(loadError));
            return;
        }
        // Listeners are registered before loadAd is queued, so the adaptor has them by the time it
        // calls back.
        bannerAdaptor.setLoadListener(this);
        bannerAdaptor.setInteractionListener(this);

        final SACustomAdSlot.Builder slotBuilder = new SACustomAdSlot.Builder()
                .setSlotId(getSlotId())
                .setLoadCount(1)
                .setIsBidAd(isBidding())
                .setExtra(getAdSlotInfo().getAdnSlot().getExtra());

        slotBuilder.setAdWidth(getBannerSize().getWidth());
        slotBuilder.setAdHeight(getBannerSize().getHeight());
        // The floor is sent only when bidding and above zero; the int cast truncates, so 2.5
        // becomes 250 and 0.019 becomes 1.
        if (isBidding() && getAdSlotInfo().getFloorPrice() > 0) {
            /* 底价乘以100后取整传入 */
            slotBuilder.setBiddingFloorPrice((int) (getAdSlotInfo().getFloorPrice() * 100));
        }

        // loadAd runs on the executor rather than the calling thread; the timeout uses the bid
        // timeout when bidding and the load timeout otherwise.
        TaskManager.getInstance().getExecutor().execute(() -> loadSlot(slotBuilder));
        scheduleTimeout(isBidding() ? getBidTimeout() : getLoadTimeout(), getScheduler(), (dto) -> onBidPriceReady(dto));
    }

    private void onLoadFailed(AdError error) {
        notifyLoadFailure(error, null);
    }

    private void loadSlot(SACustomAdSlot.Builder slotBuilder) {
        bannerAdaptor.loadAd(getContext(), slotBuilder.build());
    }

    /**
     * Timeout callback: the AdError it receives is not used, and notifyTimeout is sent instead.
     */
    private void onBidPriceReady(AdError error) {
        notifyTimeout();
    }

    @Override
    public BidPrice getBidPrice() {
        // 获取广告ECPM
        String ecpmPrice = bannerAdaptor.getECPM();
        if (StringUtils.isEmpty(ecpmPrice)) {
            return null;
        }
        // ECPM must be an integer string: "250" gives BidPrice(250, 2.5), the second value being
        // the first divided by 100, while "2.5" makes Integer.parseInt throw
        // NumberFormatException.
        int price = Integer.parseInt(ecpmPrice);
        return new BidPrice((float) price, (float)price/100F);
    }

    @Override
    public void render() {
        bannerAdaptor.render();
    }

    @Override
    public boolean isReady() {
        // The && short-circuits, so the adaptor is asked only when the base class already reports
        // ready.
        return super.isReady() && bannerAdaptor.isReady();
    }

    @Override
    public View getBannerView() {
        return bannerAdaptor.getBannerView();
    }

    @Override
    public void destroyAd() {
        if (bannerAdaptor != null) {
            bannerAdaptor.destroy();
        }
    }

    @Override
    public void onAdLoaded() {
        runWith(getLoadedScope(), () -> onLoadSuccess());
    }

    private void onLoadSuccess() {
        // In the Bidded state the bid result is reported before load success.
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
        // In the BidError state the bid failure is reported before the load failure.
        if (getState() == AdState.BidError) {
            notifyBidFailure(error);
        }
        notifyLoadFailure(error, null);
    }

    /****************下面为交互监听回调******************/

    @Override
    public void onAdRenderSuccess() {
        // Only the two render callbacks check for a missing banner listener; the show, click and
        // close callbacks below call it directly.
        if (getBannerListener() != null) {
            getBannerListener().sa_bannerRenderSuccess();
        }
    }

    @Override
    public void onAdRenderFailure(int errorCode, String errorMsg) {
        if (getBannerListener() != null) {
            getBannerListener().sa_bannerRenderFailure(new AdError(errorCode, errorMsg));
        }
    }

    @Override
    public void onAdDidShow() {
        // Only WillPlay leads to Played plus the show and exposure events; a repeated call after
        // that finds Played and sends nothing.
        if (getState() == AdState.WillPlay) {
            setState(AdState.Played);
            getBannerListener().sa_bannerDidShow();
            getBannerListener().sa_bannerDidExposure();
        }
    }

    @Override
    public void onAdDidShowFailure(int code, String message) {
        runWith(getErrorScope(), () -> onShowError(code, message));
    }

    private void onShowError(int code, String message) {
        // The state is set to PlayError before the listener is told, so the listener already sees
        // the new state.
        setState(AdState.PlayError);
        getBannerListener().sa_bannerShowFail(new AdError(code, message));
    }

    @Override
    public void onAdDidClick() {
        getBannerListener().sa_bannerDidClick();
    }

    @Override
    public void onAdDidClose() {
        getBannerListener().sa_bannerDidClose();
    }

}
