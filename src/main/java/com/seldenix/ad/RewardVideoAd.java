/*
 * Runs a rewarded video adaptor named in the custom network config, created by reflection, and
 * passes its load, show and reward events to the reward video listener. startLoad serves both
 * plain loading and bidding. It builds a slot that, beyond id, extra data and an optional floor
 * price, also carries media extra and user id. Then it sets mute and listeners on the adaptor,
 * queues loadAd on the TaskManager executor and schedules a timeout. Load callbacks are routed
 * through runWith with the loaded or error scope.
 */
package com.seldenix.ad;

import android.app.Activity;

import com.seldenix.common.AdError;
import com.seldenix.common.ContextHolder;
import com.seldenix.common.Logger;
import com.seldenix.common.ReflectUtils;
import com.seldenix.model.AdState;
import com.seldenix.model.BidPrice;
import com.seldenix.model.CustomAdnConfig;
import com.seldenix.reward.BaseRewardVideoAd;
import com.seldenix.thread.TaskManager;
import com.seldenix.util.StringUtils;
import com.seldenix.union.ad.api.custom.SACustomADNRewardVideoAdAdaptor;
import com.seldenix.union.ad.api.custom.SACustomAdSlot;

/**
 *  激励广告的具体实现类。<br/>
 */
public class RewardVideoAd extends BaseRewardVideoAd
        implements SACustomADNRewardVideoAdAdaptor.LoadListener, SACustomADNRewardVideoAdAdaptor.InteractionListener {

    /**
     * Set in startLoad and used without null checks by getBidPrice, isReady and showAd.
     */
    public SACustomADNRewardVideoAdAdaptor rewardVideoAdaptor;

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
            // Reflection failures map to AdError code 1 and are logged; any other exception maps
            // to AdError.INTERNAL_ERROR.
            rewardVideoAdaptor = (SACustomADNRewardVideoAdAdaptor) ReflectUtils.newInstance(((CustomAdnConfig)getAdSlotInfo().getAdnSlot().getAdn().getConfig()).getRewardVideoAdaptorClassName());
        } catch (ReflectUtils.ReflectException exception) {
            error = new AdError(1, exception.getMessage());
            Logger.log(exception.getMessage());
        } catch (Exception e) {
            error = AdError.INTERNAL_ERROR;
        }
        // Without an adaptor the load fails at once through runWith; the error is null if
        // newInstance returned null without throwing.
        if (rewardVideoAdaptor == null) {
            final AdError loadError = error;
            runWith(getErrorScope(), () -> onLoadFailed(loadError));
            return;
        }

        // Media extra and user id are copied from the base reward ad into the slot; the other
        // formats do not set them.
        final SACustomAdSlot.Builder slotBuilder = new SACustomAdSlot.Builder()
                .setSlotId(getSlotId())
                .setLoadCount(1)
                .setIsBidAd(isBidding())
                .setExtra(getAdSlotInfo().getAdnSlot().getExtra())
                .setMediaExtra(getMediaExtra())
                .setUserId(getUserId());
        // A positive floor is sent only for bids, multiplied by 100 and truncated: 0.75 becomes
        // 75.
        if (isBidding() && getAdSlotInfo().getFloorPrice() > 0) {
            /* 底价乘以100后取整传入 */
            slotBuilder.setBiddingFloorPrice((int) (getAdSlotInfo().getFloorPrice() * 100));
        }

        // Mute and listeners are set before loadAd is queued, so the adaptor can call back as soon
        // as it loads.
        rewardVideoAdaptor.setMuted(isMuted());
        rewardVideoAdaptor.setLoadListener(this);
        rewardVideoAdaptor.setInteractionListener(this);

        TaskManager.getInstance().getExecutor().execute(() -> loadSlot(slotBuilder));
        // Uses the bid timeout when bidding, else the load timeout; the timeout callback discards
        // its AdError and calls notifyTimeout.
        scheduleTimeout(isBidding() ? getBidTimeout() : getLoadTimeout(), getScheduler(), (dto) -> onBidPriceReady(dto));
    }

    private void onLoadFailed(AdError error) {
        notifyLoadFailure(error, null);
    }

    private void loadSlot(SACustomAdSlot.Builder slotBuilder) {
        // The context comes from the ContextHolder singleton, not from getContext as in the banner
        // and interstitial wrappers.
        rewardVideoAdaptor.loadAd(ContextHolder.getInstance().getContext(), slotBuilder.build());
    }

    private void onBidPriceReady(AdError error) {
        notifyTimeout();
    }

    @Override
    public BidPrice getBidPrice() {
        // 获取广告ECPM
        String ecpmPrice = rewardVideoAdaptor.getECPM();
        if (StringUtils.isEmpty(ecpmPrice)) {
            return null;
        }
        // The ECPM string must parse as an int: "300" gives BidPrice(300, 3.0); "3.0" throws
        // NumberFormatException.
        int price = Integer.parseInt(ecpmPrice);
        return new BidPrice((float) price, (float)price/100F);
    }

    @Override
    public boolean isReady() {
        return super.isReady() && rewardVideoAdaptor.isReady();
    }

    @Override
    public void showAd(Activity activity){
        rewardVideoAdaptor.showAd(activity);
    }

    @Override
    public void onAdLoaded() {
        runWith(getLoadedScope(), () -> onLoadSuccess());
    }

    private void onLoadSuccess() {
        // When Bidded, the bid result is sent before load success.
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
        // When BidError, the bid failure is sent before the load failure.
        if (getState() == AdState.BidError) {
            notifyBidFailure(error);
        }
        notifyLoadFailure(error, null);
    }

    /****************下面为交互监听回调******************/

    @Override
    public void onAdDidShow() {
        // Show and exposure are reported only on the WillPlay-to-Played change; a second call
        // finds Played and does nothing.
        if (getState() == AdState.WillPlay) {
            setState(AdState.Played);
            getRewardVideoListener().sa_rewardVideoDidShow();
            getRewardVideoListener().sa_rewardVideoDidExposure();
        }
    }

    @Override
    public void onAdDidShowFailure(int code, String message){
        runWith(getErrorScope(), () -> onShowError(code, message));
    }

    private void onShowError(int code, String message) {
        // The state changes to PlayError before the listener is notified.
        setState(AdState.PlayError);
        getRewardVideoListener().sa_rewardVideoShowFail(new AdError(code, message));
    }

    @Override
    public void onAdDidClick() {
        getRewardVideoListener().sa_rewardVideoDidClick();
    }

    @Override
    public void onAdDidClose() {
        getRewardVideoListener().sa_rewardVideoDidClose();
    }

    @Override
    public void onAdDidSkip() {
        getRewardVideoListener().sa_rewardVideoDidSkip();
    }

    @Override
    public void onAdDidRewardEffective(){
        // The reward is always reported as effective by passing true; this callback carries no
        // amount or other detail.
        getRewardVideoListener().sa_rewardVideoDidRewardEffective(true);
    }

    @Override
    public void onAdVideoPlayCompletion(){
        // Play completion is forwarded as sa_rewardVideoDidPlayFinish.
        getRewardVideoListener().sa_rewardVideoDidPlayFinish();
    }

}
