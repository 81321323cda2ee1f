/*
 * Runs a splash adaptor named in the custom network config, created by reflection, and passes its
 * events to the splash listener. startLoad, also used for bidding, builds a slot that carries
 * width and height only when getAdSize is non-null. It queues loadAd with the slot and
 * getLoadOption on the TaskManager executor and schedules a timeout. showAd puts the ad into a
 * ViewGroup. destroyAdaptor releases the adaptor after a load failure and after close, and the
 * remaining display time is forwarded through onAdLifetimeChange.
 */
package com.seldenix.ad;

import android.view.ViewGroup;

import com.seldenix.common.AdError;
import com.seldenix.common.Logger;
import com.seldenix.common.ReflectUtils;
import com.seldenix.model.AdState;
import com.seldenix.model.BidPrice;
import com.seldenix.model.CustomAdnConfig;
import com.seldenix.splash.BaseSplashAd;
import com.seldenix.thread.TaskManager;
import com.seldenix.util.StringUtils;
import com.seldenix.union.ad.api.custom.SACustomADNSplashAdAdaptor;
import com.seldenix.union.ad.api.custom.SACustomAdSlot;

/**
 *  开屏广告的具体实现类。<br/>
 */
public class SplashAd extends BaseSplashAd
        implements SACustomADNSplashAdAdaptor.LoadListener, SACustomADNSplashAdAdaptor.InteractionListener   {

    /**
     * Set by startLoad; getBidPrice, isReady and showAd use it directly, while destroyAdaptor
     * checks it for null.
     */
    public SACustomADNSplashAdAdaptor splashAdaptor;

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
            // ReflectException gives AdError code 1 and a log entry; any other exception gives
            // AdError.INTERNAL_ERROR.
            splashAdaptor = (SACustomADNSplashAdAdaptor) ReflectUtils.newInstance(((CustomAdnConfig)getAdSlotInfo().getAdnSlot().getAdn().getConfig()).getSplashAdaptorClassName());
        } catch (ReflectUtils.ReflectException exception) {
            error = new AdError(1, exception.getMessage());
            Logger.log(exception.getMessage());
        } catch (Exception e) {
            error = AdError.INTERNAL_ERROR;
        }
        // If no adaptor was made, the captured error (null when newInstance returned null) is
        // reported and loading stops.
        if (splashAdaptor == null) {
            final AdError loadError = error;
            runWith(getErrorScope(), () -> onLoadFailed(loadError));
            return;
        }

        // Listeners are attached before the load is queued, so callbacks have a target.
        splashAdaptor.setLoadListener(this);
        splashAdaptor.setInteractionListener(this);

        final SACustomAdSlot.Builder slotBuilder = new SACustomAdSlot.Builder()
                .setSlotId(getSlotId())
                .setLoadCount(1)
                .setIsBidAd(isBidding())
                .setExtra(getAdSlotInfo().getAdnSlot().getExtra());

        // With no ad size, width and height are left unset on the builder.
        if (getAdSize() != null) {
            slotBuilder.setAdWidth(getAdSize().getWidth());
            slotBuilder.setAdHeight(getAdSize().getHeight());
        }

        // A positive floor is sent only for bids, multiplied by 100 and truncated: 4.2 becomes
        // 420.
        if (isBidding() && getAdSlotInfo().getFloorPrice() > 0) {
            /* 底价乘以100后取整传入 */
            slotBuilder.setBiddingFloorPrice((int) (getAdSlotInfo().getFloorPrice() * 100));
        }

        TaskManager.getInstance().getExecutor().execute(() -> loadSlot(slotBuilder));
        // The bid timeout applies when bidding and the load timeout otherwise; on timeout the
        // AdError argument is dropped and notifyTimeout is sent.
        scheduleTimeout(isBidding() ? getBidTimeout() : getLoadTimeout(), getScheduler(), (dto) -> onBidPriceReady(dto));
    }

    private void onLoadFailed(AdError error){
        notifyLoadFailure(error, null);
    }

    private void loadSlot(SACustomAdSlot.Builder slotBuilder){
        // This adaptor's loadAd takes the built slot and the load option instead of a Context.
        splashAdaptor.loadAd(slotBuilder.build(), getLoadOption());
    }

    private void onBidPriceReady(AdError error) {
        notifyTimeout();
    }

    @Override
    public BidPrice getBidPrice() {
        // 获取广告ECPM
        String ecpmPrice = splashAdaptor.getECPM();
        if (StringUtils.isEmpty(ecpmPrice)) {
            return null;
        }
        // "120" gives BidPrice(120, 1.2); an empty value returned null above, and a non-integer
        // string throws NumberFormatException.
        int price = Integer.parseInt(ecpmPrice);
        return new BidPrice((float) price, (float)price/100F);
    }

    @Override
    public boolean isReady(){
        return super.isReady() && splashAdaptor.isReady();
    }

    @Override
    public void showAd(ViewGroup view){
        splashAdaptor.show(view);
    }

    @Override
    public void onAdLoaded() {
        runWith(getLoadedScope(), () -> onLoadSuccess());
    }

    private void onLoadSuccess() {
        // A Bidded ad reports the bid result before load success.
        if (getState() == AdState.Bidded) {
            notifyBidResult();
        }
        notifyLoadSuccess();
    }

    @Override
    public void onAdFailed(int code, String message) {
        runWith(getErrorScope(), () -> onLoadError(code, message));
        // The adaptor is destroyed directly in this callback, after the failure is passed to
        // runWith, not inside the lambda.
        destroyAdaptor();
    }

    private void onLoadError(int code, String message) {
        AdError error = new AdError(code, message);
        // A BidError ad reports the bid failure before the load failure.
        if (getState() == AdState.BidError) {
            notifyBidFailure(error);
        }
        notifyLoadFailure(error, null);
    }

    /****************下面为交互监听回调******************/

    @Override
    public void onAdDidShow() {
        // Only the WillPlay-to-Played change reports show and exposure, so repeated calls send
        // nothing.
        if (getState() == AdState.WillPlay) {
            setState(AdState.Played);
            getSplashListener().sa_splashDidShow();
            getSplashListener().sa_splashDidExposure();
        }
    }

    @Override
    public void onAdDidShowFailure(int code, String message){
        runWith(getErrorScope(), () -> onShowError(code, message));
    }

    private void onShowError(int code, String message) {
        // PlayError is set before the listener learns of the failure.
        setState(AdState.PlayError);
        getSplashListener().sa_splashShowFail(new AdError(code, message));
    }

    @Override
    public void onAdDidClick() {
        getSplashListener().sa_splashDidClick();
    }

    @Override
    public void onAdDidClose() {
        // Close is reported to the listener as sa_splashDidTimeOver, and the adaptor is then
        // destroyed.
        getSplashListener().sa_splashDidTimeOver();
        destroyAdaptor();
    }

    @Override
    public void onAdDidSkip() {
        getSplashListener().sa_splashDidSkip();
    }

    @Override
    public void onAdLifetimeChange(long millisUntilFinished){
        // The remaining milliseconds are passed through unchanged.
        getSplashListener().sa_splashLifeTime(millisUntilFinished);
    }

    /**
     * Checks for null, so it does nothing when reflection produced no adaptor; final, so
     * subclasses cannot override it.
     */
    public final void destroyAdaptor() {
        if (splashAdaptor != null) {
            splashAdaptor.destroy();
        }
    }

}
