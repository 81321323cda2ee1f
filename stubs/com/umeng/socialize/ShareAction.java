/*
 * Stand-in for Umeng's share SDK (com.umeng.socialize; share-core is not served, Umeng common is):
 * Neither the share SDK nor the apps it hands over to (WeChat, QQ, Weibo) are on this phone, so
 * share() reports that the platform's app is not installed (on the main thread, as the SDK
 * reports).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private SHARE_MEDIA platform;
    private String text;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback == null) {
            return;
        }
        UMShareListener listener = callback;
        SHARE_MEDIA target = platform;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(target, new Throwable(UMShareAPI.NOT_INSTALLED)));
    }
}
