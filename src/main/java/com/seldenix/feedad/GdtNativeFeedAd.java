/*
 * Adapts one GDT unified native ad into the mediation layer's native feed ad. The constructor
 * sorts the ad into single image, image group or video, builds the shared NativeAdData and marks
 * the ad as about to play. Later, bindAdView wraps the caller's layout in GDT's NativeAdContainer
 * and binds clicks, images or a MediaView. It then forwards GDT exposure, click and error events
 * to the interaction listener. Bidding results and mute or destroy calls are passed straight to
 * the wrapped NativeUnifiedADData. Calls must follow the order constructor, then bindAdView,
 * because showVideo and createMediaView need the container that bindAdView stores.
 */
package com.seldenix.feedad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.seldenix.bidding.GdtBidding;
import com.seldenix.common.AdViewError;
import com.seldenix.common.CollectionUtil;
import com.seldenix.common.Logger;
import com.seldenix.model.AdPlayState;
import com.seldenix.model.AdPrice;
import com.seldenix.model.LossReason;
import com.seldenix.nativefeed.BaseNativeFeedAd;
import com.seldenix.nativefeed.NativeAdData;
import com.seldenix.union.ad.api.expressfeed.SAVideoInteractionListener;
import com.seldenix.union.ad.api.unifiedfeed.SADownAppInfo;
import com.seldenix.union.ad.api.unifiedfeed.SANativeADMediaMode;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeFeedAd extends BaseNativeFeedAd {
    /**
     * The wrapped SDK ad that every bidding, binding, mute and destroy call goes to; set once in
     * the constructor and never cleared.
     */
    public NativeUnifiedADData adData;
    /**
     * Chosen once in the constructor from the pattern type; bindAdView uses it to pick the video
     * or image binding path.
     */
    public SANativeADMediaMode mediaMode;
    /**
     * Stays null until bindAdView passes its null-container check; createMediaView takes its
     * Context from here.
     */
    public ViewGroup adContainer;

    public GdtNativeFeedAd(final NativeUnifiedADData adData) {
        this.adData = adData;
        // For video ads no URL is added, so the list handed to the builder is empty.
        List<String> imageList = new ArrayList<>();
        // pattern types 1 and 4 carry a single image, 3 an image group, the rest a video
        if (adData.getAdPatternType() == 1 || adData.getAdPatternType() == 4) {
            mediaMode = SANativeADMediaMode.OneImage;
            imageList.add(adData.getImgUrl());
        } else if (adData.getAdPatternType() == 3) {
            mediaMode = SANativeADMediaMode.GroupImage;
            imageList.addAll(adData.getImgList());
        } else {
            mediaMode = SANativeADMediaMode.Video;
        }
        boolean appAd = adData.isAppAd();
        final SADownAppInfo info;
        // Download details exist only for app ads: name, author, privacy, version, permission and
        // description come from the compliance info, the icon from the ad itself, the third field
        // is null and the score is turned into text with String.valueOf.
        if (appAd) {
            NativeUnifiedADAppMiitInfo appMiitInfo = adData.getAppMiitInfo();
            info = new SADownAppInfo(appMiitInfo.getAppName(), adData.getIconUrl(),
                    null, String.valueOf(adData.getAppScore()),
                    appMiitInfo.getAuthorName(),
                    appMiitInfo.getPrivacyAgreement(),
                    appMiitInfo.getVersionName(),
                    appMiitInfo.getPermissionsUrl(),
                    appMiitInfo.getDescriptionUrl());

        } else {
            info = null;
        }
        NativeAdData adData1 = new NativeAdData.Builder()
                .title(adData.getTitle())
                .desc(adData.getDesc())
                .appAd(appAd)
                .iconUrl(adData.getIconUrl())
                .downAppInfo(info)
                .imageList(imageList)
                .appAd(appAd)
                .downAppInfo(info)
                .mediaMode(mediaMode)
                .build();
        setNativeAdData(adData1);
        Logger.d("SAUnifiedAd", "gdt ad data, " + adData1.toString());
        // Stays WillPlay until GDT reports exposure in onADExposed, which moves it to Played.
        setPlayState(AdPlayState.WillPlay);
    }

    /**
     * Static accessor so the anonymous listeners below can reach the wrapped ad through
     * GdtNativeFeedAd.this.
     */
    public static NativeUnifiedADData getAdData(GdtNativeFeedAd adView) {
        return adView.adData;
    }

    @Override
    public void notifyWin() {
        super.notifyWin();
        // The win notice is built by GdtBidding from this ad's configured price and the second
        // price after the base class has recorded the win.
        adData.sendWinNotification(GdtBidding.winInfo(getAdConfig().getPrice(), getSecondPrice()));
    }

    @Override
    public void notifyLossWithReason(LossReason reason) {
        super.notifyLossWithReason(reason);
        // A loss with a known reason is turned into GDT loss info; notifyLoss below sends
        // GdtBidding's default info instead.
        adData.sendLossNotification(GdtBidding.lossInfo(reason));
    }

    @Override
    public void notifyLoss() {
        super.notifyLoss();
        adData.sendLossNotification(GdtBidding.defaultLossInfo());
    }

    @Override
    public void bindAdView(ViewGroup container, ImageView logo, ImageView icon, List<View> clickables, List<View> disables, List<ImageView> imageViews, ViewGroup videoContainer, View closeButton) {
        super.bindAdView(container, logo, icon, clickables, disables, imageViews, videoContainer, closeButton);
        // Returning here leaves no NativeADEventListener registered, so no exposure or click will
        // ever be reported for this ad.
        if (null == container) {
            Logger.e("优量汇自渲染信息流，传入的container为null，无法正常曝光");
            if (getInteractionListener() != null) {
                getInteractionListener().sa_nativeAdShowFail(AdViewError.CONTAINER_ERROR);
            }
            return;
        }
        this.adContainer = container;
        NativeAdContainer nativeAdContainer = new NativeAdContainer(container.getContext());
        // A parent is needed because the GDT container is inserted into it rather than into the
        // caller's container.
        ViewGroup superView = (ViewGroup) container.getParent();
        if (null == superView) {
            Logger.e("优量汇自渲染信息流，传入的container，未被添加到布局中，无法有效展示，请先将container添加到布局中");
            if (getInteractionListener() != null) {
                getInteractionListener().sa_nativeAdShowFail(AdViewError.CONTAINER_ERROR);
            }
            return;
        }
        // move the parent's children into the GDT container
        for (int i = superView.getChildCount() - 1; i >= 0; i--) {
            View view = superView.getChildAt(i);
            superView.removeView(view);
            nativeAdContainer.addView(view, 0);
        }
        // Added after the loop, so the new container itself is never among the children being
        // moved.
        superView.addView(nativeAdContainer);
        // The wrapper takes the parent's width and height and the caller container's x and y, so
        // it covers the same area as the original layout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(superView.getLayoutParams().width, superView.getLayoutParams().height);
        nativeAdContainer.setX(container.getX());
        nativeAdContainer.setY(container.getY());
        nativeAdContainer.setLayoutParams(layoutParams);

        // For video, nothing is bound when videoContainer is null: no click registration, no
        // MediaView and no start call.
        if (mediaMode == SANativeADMediaMode.Video) {
            if (null != videoContainer) {
                // The ad is bound to the wrapper with no layout params and the caller's clickable
                // views before the MediaView is attached in showVideo.
                adData.bindAdToView(getContext(), nativeAdContainer, null, clickables);
                showVideo(videoContainer);
                nativeAdContainer.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) nativeAdContainer, View.VISIBLE);
                adData.startVideo();
            }
        } else {
            adData.bindAdToView(getContext(), nativeAdContainer, null, clickables);
            if (mediaMode == SANativeADMediaMode.OneImage) {
                // A single image is bound only when image views were given; the group branch below
                // binds without this check.
                if (!CollectionUtil.isEmpty(imageViews)) {
                    adData.bindImageViews(imageViews, null);
                }
            } else if (mediaMode == SANativeADMediaMode.GroupImage) {
                adData.bindImageViews(imageViews, null);
            }
        }

        // Captured once here, so a listener set after bindAdView is not seen by these callbacks.
        final BaseNativeFeedAd.InteractionListener adListener = getInteractionListener();
        adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                Logger.d("SAGDTNativeFeedAd", "onADExposed: " + getAdInfo());
                // Marks the ad Played whether or not a listener exists; exposure, show and the
                // extra startVideo call happen only with a listener.
                setPlayState(AdPlayState.Played);
                if (adListener != null) {
                    adListener.sa_nativeAdDidExposure();
                    adListener.sa_nativeAdDidShow();
                    getAdData(GdtNativeFeedAd.this).startVideo();
                }
            }

            @Override
            public void onADClicked() {
                Logger.d("SAGDTNativeFeedAd", "onADClicked");
                if (adListener != null) {
                    adListener.sa_nativeAdDidClick();
                }
            }

            @Override
            public void onADError(AdError adError) {
                Logger.d("SAGDTNativeFeedAd", "onADError: " + adError);
                if (adListener != null) {
                    // Converts the SDK error code and message into the layer's AdViewError before
                    // reporting a show failure.
                    adListener.sa_nativeAdShowFail(new AdViewError(adError.getErrorCode(), adError.getErrorMsg()));
                }
            }

            @Override
            public void onADStatusChanged() {
                Logger.d("SAGDTNativeFeedAd", "onADStatusChanged");
            }
        });
    }

    @Override
    public AdPrice getPrice() {
        // Returns null when GDT has no positive eCPM. Otherwise the raw value and that value
        // divided by 100 are both kept, for example 1500 gives 1500.0 and 15.0.
        final int gdtPrice = adData.getECPM();
        Logger.d("SAGDTNativeFeedAd", "doGetPrice: " + gdtPrice);
        if (gdtPrice <= 0) {
            return null;
        } else {
            return new AdPrice((float) gdtPrice, gdtPrice / 100.0F);
        }
    }

    /**
     * Called from bindAdView after adContainer is set. It attaches a new MediaView to the caller's
     * video container and lets GDT play into it.
     */
    public void showVideo(final ViewGroup videoContainer) {
        if (adData != null) {
            MediaView mediaView = (MediaView) createMediaView();
            videoContainer.addView(mediaView);
            mediaView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) mediaView, View.VISIBLE);
            // Autoplay muting follows the current isMuted value and a cover image is requested.
            VideoOption videoOption = new VideoOption.Builder().setAutoPlayMuted(isMuted()).setAutoPlayPolicy(2).setNeedCoverImage(true).build();
            Logger.d("SAGDTNativeFeedAd", "isMuted: " + isMuted());
            final SAVideoInteractionListener videoListener = getVideoInteractionListener();
            adData.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                    Logger.d("SAGDTNativeFeedAd", "onVideoInit");
                }

                @Override
                public void onVideoLoading() {
                    Logger.d("SAGDTNativeFeedAd", "onVideoLoading");
                }

                @Override
                public void onVideoReady() {
                    Logger.d("SAGDTNativeFeedAd", "onVideoReady");
                    // Mute is applied again once the video is ready so that it matches the state
                    // last set through setMuted.
                    getAdData(GdtNativeFeedAd.this).setVideoMute(isMuted());
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                    Logger.d("SAGDTNativeFeedAd", "onVideoLoaded " + videoDuration);
                }

                @Override
                public void onVideoStart() {
                    Logger.d("SAGDTNativeFeedAd", "onVideoStart ");
                    // Only start, pause, completion and error reach the video listener; the other
                    // media callbacks just log.
                    if (videoListener != null) {
                        videoListener.sa_videoDidPlay();
                    }

                }

                @Override
                public void onVideoPause() {
                    Logger.d("SAGDTNativeFeedAd", "onVideoPause ");
                    if (videoListener != null) {
                        videoListener.sa_videoDidPause();
                    }
                }

                @Override
                public void onVideoResume() {
                    Logger.d("SAGDTNativeFeedAd", "onVideoPause ");

                }

                @Override
                public void onVideoCompleted() {
                    Logger.d("SAGDTNativeFeedAd", "onVideoCompleted ");
                    if (videoListener != null) {
                        videoListener.sa_videoDidStop();
                    }
                }

                @Override
                public void onVideoError(AdError adError) {
                    Logger.d("SAGDTNativeFeedAd", "onVideoError error:" + adError.getErrorMsg() + adError.getErrorCode());
                    if (videoListener != null) {
                        AdViewError adViewError = new AdViewError(adError.getErrorCode(), adError.getErrorMsg());
                        // The error is tagged with this ad's config through AdViewError.from
                        // before it is reported.
                        videoListener.sa_videoPlayError(AdViewError.from(getAdConfig(), adViewError));
                    }
                }

                @Override
                public void onVideoStop() {
                    Logger.d("SAGDTNativeFeedAd", "onVideoStop ");
                }

                @Override
                public void onVideoClicked() {
                    Logger.d("SAGDTNativeFeedAd", "onVideoClicked ");
                }
            });
        }
    }

    public View createMediaView() {
        // Must run after bindAdView has stored adContainer, since its Context is used to build the
        // view.
        return new MediaView(adContainer.getContext());
    }

    @Override
    public boolean isAutoRefresh() {
        // Always false: this ad is not refreshed automatically.
        return false;
    }

    @Override
    public void setMuted(boolean muted) {
        super.setMuted(muted);
        // The base class keeps the flag that isMuted returns, and the SDK ad is muted right away
        // as well.
        adData.setVideoMute(muted);
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        // The base cleanup runs first; the SDK ad is then released when present.
        if (adData != null) {
            adData.destroy();
        }
    }
}
