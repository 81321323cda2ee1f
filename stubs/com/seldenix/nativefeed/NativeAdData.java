/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: what a
 * feed ad shows: title, texts, images, app details.
 */
package com.seldenix.nativefeed;

import com.seldenix.union.ad.api.unifiedfeed.SADownAppInfo;
import com.seldenix.union.ad.api.unifiedfeed.SANativeADMediaMode;

import java.util.List;

public class NativeAdData {
    public final String title;
    public final String desc;
    public final boolean appAd;
    public final String iconUrl;
    public final SADownAppInfo downAppInfo;
    public final List<String> imageList;
    public final SANativeADMediaMode mediaMode;

    private NativeAdData(Builder b) {
        title = b.title;
        desc = b.desc;
        appAd = b.appAd;
        iconUrl = b.iconUrl;
        downAppInfo = b.downAppInfo;
        imageList = b.imageList;
        mediaMode = b.mediaMode;
    }

    @Override
    public String toString() {
        return "NativeAdData{title=" + title + ", desc=" + desc + ", appAd=" + appAd + ", iconUrl=" + iconUrl
                + ", images=" + imageList + ", mediaMode=" + mediaMode + "}";
    }

    public static class Builder {
        private String title;
        private String desc;
        private boolean appAd;
        private String iconUrl;
        private SADownAppInfo downAppInfo;
        private List<String> imageList;
        private SANativeADMediaMode mediaMode;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder desc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder appAd(boolean appAd) {
            this.appAd = appAd;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder downAppInfo(SADownAppInfo downAppInfo) {
            this.downAppInfo = downAppInfo;
            return this;
        }

        public Builder imageList(List<String> imageList) {
            this.imageList = imageList;
            return this;
        }

        public Builder mediaMode(SANativeADMediaMode mediaMode) {
            this.mediaMode = mediaMode;
            return this;
        }

        public NativeAdData build() {
            return new NativeAdData(this);
        }
    }
}
