/*
 * Stand-in for Tencent's GDT ad SDK (com.qq.e), which no registry serves: a self-rendered ad as the
 * SDK hands it over. No ad is ever loaded here, so none exists.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;
import java.util.Map;

public interface NativeUnifiedADData {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    List<String> getImgList();

    int getAdPatternType();

    boolean isAppAd();

    NativeUnifiedADAppMiitInfo getAppMiitInfo();

    int getAppScore();

    int getECPM();

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickableViews);

    void bindImageViews(List<ImageView> imageViews, Object defaultImage);

    void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener);

    void setNativeAdEventListener(NativeADEventListener listener);

    void setVideoMute(boolean mute);

    void startVideo();

    void sendWinNotification(Map<String, Object> info);

    void sendLossNotification(Map<String, Object> info);

    void destroy();
}
