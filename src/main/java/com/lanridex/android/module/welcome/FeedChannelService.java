/*
 * Warms Glide's image cache with the feed channel icons and backgrounds, first from the locally
 * cached page for the current user and then from a fresh network fetch. getFeedChannels reads the
 * cached page, preloads it, then requests new data. saveImage walks each channel and starts one
 * bitmap load per usable image URL. The network result is preloaded only when its JSON differs
 * from the cached JSON, so unchanged data triggers no second round of loads.
 */
package com.lanridex.android.module.welcome;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.PageCacheManager;
import com.lanridex.android.data.response.FeedChannelInfo;
import com.lanridex.android.data.response.PageData;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.List;

public class FeedChannelService {
    /**
     * Returns at once on a null context because every Glide.with call in saveImage needs it; the
     * uid is read once here and reused inside the network callback.
     */
    public static void getFeedChannels(Context context) {
        if (context == null) return;
        String uid = UserHelper.getInstance().getUserId();
        PageData<FeedChannelInfo> oldPageData = PageCacheManager.getFeedChannels(uid);
        // Preloading from the cache first lets images for the last known channels load before the
        // network reply arrives, and even if the request fails.
        if (oldPageData != null) {
            saveImage(context, oldPageData.pageContent);
        }

        ApiHelper.getApis().getFeedChannels()
                .compose(PaiRxScheduler.netToMain())
                .map(response -> response.data)
                .subscribe(ErrorSubscriber.log(pageData -> {
                    if (pageData == null) {
                        return;
                    }
                    String oldData = PageCacheManager.getFeedChannelsJson(uid);
                    String newData = NBSGsonInstrumentation.toJson(new Gson(), pageData);
                    // Loads again when either JSON string is empty or the two differ. For example,
                    // a cached and a fetched page that serialize identically skip all loads, while
                    // a first run with no cached JSON always preloads.
                    if (TextUtils.isEmpty(oldData) || TextUtils.isEmpty(newData) || !TextUtils.equals(oldData, newData)) {
                        saveImage(context, pageData.pageContent);
                    }
                }, throwable -> {
                }));
    }

    // Preloads the channel images into Glide's cache
    private static void saveImage(Context context, List<FeedChannelInfo> pageData) {
        // Empty or null lists end here before any Glide request is made.
        if (!ListHelper.hasData(pageData)) {
            return;
        }
        Stream.ofNullable(pageData)
                .forEach(feedChannelInfo -> {
                    // Null channels, and channels without extendInfo, are skipped. The tab icon
                    // needs isOpen, and its selected and unselected images are each loaded
                    // independently when their src is non-empty.
                    if (feedChannelInfo != null && feedChannelInfo.extendInfo != null) {
                        FeedChannelInfo.ExtendInfo extendInfo = feedChannelInfo.extendInfo;
                        final FeedChannelInfo.NavSettingsInfo tabIcon = extendInfo.icon;
                        final FeedChannelInfo.NavSettingsInfo jiequBg = extendInfo.jiequBackground;
                        // 更新tab按钮信息
                        if (tabIcon != null && tabIcon.isOpen) {
                            // Tab未选中正常情况数据替换
                            if (tabIcon.unselected != null && !TextUtils.isEmpty(tabIcon.unselected.realmGet$src())) {
                                // The target's callback is empty, so the decoded bitmap is
                                // discarded and the request matters only for what it leaves in the
                                // cache.
                                Glide.with(context)
                                        .asBitmap()
                                        .load(tabIcon.unselected.realmGet$src())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            }
                                        });
                            }
                            // Tab选中正常数据替换
                            if (tabIcon.selected != null && !TextUtils.isEmpty(tabIcon.selected.realmGet$src())) {
                                Glide.with(context)
                                        .asBitmap()
                                        .load(tabIcon.selected.realmGet$src())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            }
                                        });
                            }
                        }

                        // 更新发布底部背景
                        if (jiequBg != null && jiequBg.isOpen && jiequBg.navBackground != null &&
                                !TextUtils.isEmpty(jiequBg.navBackground.realmGet$src())) {
                            // The background loads only when it is open and has a non-empty
                            // navBackground src, whatever happened with the tab icon.
                            Glide.with(context)
                                    .asBitmap()
                                    .load(jiequBg.navBackground.realmGet$src())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        }
                                    });
                        }
                    }
                });
    }
}
