/*
 * Stand-in for Umeng's share SDK (com.umeng.socialize; share-core is not served, Umeng common is):
 * Neither the share SDK nor the apps it hands over to (WeChat, QQ, Weibo) are on this phone:
 * signing in reports that the app is not installed (on the main thread, as the SDK reports), and
 * signing out, which only forgets the platform's token, completes.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class UMShareAPI {
    static final int ACTION_DELETE = 1;
    static final int ACTION_GET_PROFILE = 2;
    /** The SDK's message when the platform's app is missing. */
    static final String NOT_INSTALLED = "没有安装应用";
    /** Marks a share SDK that suits Umeng common 9.3: common's init looks for this field and toasts without it. */
    static boolean isZyb = true;

    private static UMShareAPI instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private UMShareConfig config = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        main.post(() -> listener.onError(platform, ACTION_GET_PROFILE, new Throwable(NOT_INSTALLED)));
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        main.post(() -> listener.onComplete(platform, ACTION_DELETE, new HashMap<>()));
    }

    /** No platform app was opened, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
