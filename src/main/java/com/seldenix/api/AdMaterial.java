/*
 * Describes the creative an ad is rendered from: text, media and icon addresses, click targets and
 * optional app details. Implementers must supply isApp, the title, the description, the main
 * image, download and landing addresses. The rest have default bodies, where getVideoUrl gives an
 * empty string and the others give null.
 */
package com.seldenix.api;

import android.graphics.Bitmap;

/**
 * AdMaterial：统一暴露广告渲染所需字段。
 */
public interface AdMaterial {

    /** 是否为应用广告 */
    boolean isApp();

    /** 获取广告标题 */
    String getTitle();

    /** 获取广告描述 */
    String getDescription();

    /** 主图地址 */
    String getMainImageUrl();

    /** 广告视频地址 */
    default String getVideoUrl() {return "";}

    /** 广告图标地址 */
    default String getIconUrl() { return null; }

    /** CTA 按钮文案 */
    default String getCtaText() { return null; }

    /** 应用评分 */
    default Integer getRating() { return null; }

    /** CTA 下载地址 */
    String getDownloadUrl();

    /** 落地页地址 */
    String getLandingUrl();

    /** 应用信息 */
    default AppInfo getAppInfo() { return null; }

    interface AppInfo {
        String getAppName();
        String getAppDeveloper();
        String getPrivacyUrl();
        String getPermissionUrl();
        String getFunctionDesc();
        String getPackageName();
        String getVersionName();
    }

    default Bitmap getMainImage() { return null; }
}
