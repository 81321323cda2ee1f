/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves. QQ is not on this
 * phone: a share to QQ or Qzone reports that (on the main thread, as the SDK reports), and no
 * activity result is ever QQ's.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    /** The code given when QQ is not installed. */
    static final int ERROR_QQ_NOT_INSTALLED = -6;
    static final String QQ_NOT_INSTALLED = "没有安装QQ";

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    /** Returns whether the result was QQ's and was handed to the listener. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void notInstalled(IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, QQ_NOT_INSTALLED, null)));
    }
}
