/*
 * Static helpers that open other installed apps through PackageManager launch intents or implicit
 * VIEW intents. The Taobao helper first shows a confirmation dialog and builds its intent only
 * inside the dialog callback. The scheme helper reports failure by returning false. The install
 * check looks the package up by name.
 */
package com.lanridex.android.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.lanridex.android.App;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.module.home.xhs.goodassesstop.fragment.TopRewardZhuLiFragment;

public class OpenAppUtils {
  public static   String WX_PACKAGE="com.tencent.mm";

    /**
     * @param jumpContent 跳转的原始链接
     */
    public static void openTaoBaoActivity(final FragmentActivity activity, final String jumpContent) {
        // With no activity, no dialog is shown and nothing opens.
        if (activity == null) {
            return;
        }
        DialogFragmentHelper.showThirdJumpDialog(activity, activity.getSupportFragmentManager(), 0,
            new TopRewardZhuLiFragment.CallbackListener() {
                @Override
                public void callback() {
                    // Runs only after the dialog callback fires; starting from Taobao's launch
                    // intent means a null result when Taobao is absent, and then nothing happens.
                    Intent intent = activity.getPackageManager()
                        .getLaunchIntentForPackage("com.taobao.taobao");
                    if (intent == null) {
                        return;
                    }
                    intent.setAction("android.intent.action.VIEW");
                    // Swaps the launcher component for the detail screen and passes the raw link
                    // as the intent data.
                    intent.setClassName("com.taobao.taobao",
                        "com.taobao.tao.detail.activity.DetailActivity");
                    intent.setData(Uri.parse(jumpContent));
                    activity.startActivity(intent);
                }
            }, null);
    }

    public static boolean openAppForScheme(Context context,String scheme) {
        try {
            // Any exception, such as no app handling the scheme or a null string, is caught and
            // yields false.
            Uri uri = Uri.parse(scheme);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 打开第三方app 如微信
     */
    public static void openThirdActivity(Activity activity, String appPackage) {
        PackageManager packageManager = activity.getPackageManager();
        Intent intent = new Intent();
        // A null intent means the package is not installed or has no launcher activity, so the
        // call returns quietly.
        intent = packageManager.getLaunchIntentForPackage(appPackage);
        if (intent == null)
            return;
        activity.startActivity(intent);
    }

    /**
     * 判断是否安装指定包名的app
     */
    public static boolean checkAppInstalled(Activity activity, String app_package) {
        // A null or empty name returns false without a lookup.
        if (TextUtils.isEmpty(app_package))
            return false;
        try {
            // Uses the application context, not the passed activity; a missing package throws
            // NameNotFoundException, which maps to false.
            App.getApp().getPackageManager().getPackageInfo(app_package, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
