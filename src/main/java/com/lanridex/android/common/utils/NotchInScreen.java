/*
 * Detects whether an activity's screen has a notch, first through the platform DisplayCutout API
 * on API 28 and later, then through several vendor hooks reached by reflection or a package
 * feature. hasNotchInScreen stops at the first check that reports a notch. Each probe swallows
 * every exception and answers false, so an unsupported device yields false rather than an error.
 * Two public helpers return vendor notch data: an int array defaulting to {0, 0} and a property
 * string defaulting to empty.
 */
package com.lanridex.android.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;

import java.lang.reflect.Method;
import java.util.List;

public class NotchInScreen {

    /**
     * VIVO 标识
     */
    public static final int NOTCH_IN_SCREEN_VOIO = 0x00000020;//是否有凹槽

    public static final int ROUNDED_IN_SCREEN_VOIO = 0x00000008;//是否有圆角


    /**
     * 判断是否有刘海屏
     */
    public static boolean hasNotchInScreen(Activity activity) {
        return isAndroidPNotchScreen(activity)
                || hasNotchInScreenAtVivo(activity)
                || hasNotchInScreenAtOppo(activity)
                || hasNotchInScreenAtHuawei(activity)
                || hasNotchInScreenAtMI();
    }

    private static boolean isAndroidPNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                // getRootWindowInsets is null before the decor view is attached, which throws here
                // and ends as false, so the activity's window must already be attached.
                DisplayCutout from = activity.getWindow().getDecorView()
                        .getRootWindowInsets().getDisplayCutout();
                if (null != from) {
                    List<Rect> rects = from.getBoundingRects();
                    // A cutout with no bounding rectangles counts as no notch.
                    return null != rects && rects.size() > 0;
                }
            } catch (Exception e) {
                // unknown, not ensure whether is notch screen or not
            }
        }
        return false;
    }


    /**
     * 华为判断是否是刘海屏
     */
    private static boolean hasNotchInScreenAtHuawei(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class HwNotchSizeUtil = classLoader
                    .loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The Class object is passed as receiver, which a static method ignores. A missing
            // class or method throws and leaves ret false.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * 获取华为的刘海区域大小
     */
    public static int[] getNotchSizeForHuawei(Context context) {
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            // The returned array replaces the {0, 0} default only when the reflective call
            // succeeds.
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {

        }
        return ret;
    }


    private static boolean hasNotchInScreenAtOppo(Context context) {
        try {
            // Uses a package-manager system feature instead of reflection; an undeclared feature
            // simply gives false.
            return context.getPackageManager().
                    hasSystemFeature("com.oppo.feature.screen.heteromorphism");

        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 获取OPPO的刘海信息
     */
    public static String getNotchOppoProperty() {
        String retStr = "";
        try {
            @SuppressLint("PrivateApi")
            Class ftFeatureClass = Class
                    .forName("android.os.SystemProperties");
            Method getStatusBoolean = ftFeatureClass.getMethod("get", String.class);
            Object object = null;
            // The static get is invoked with a null receiver; its string result replaces the empty
            // default only when the call succeeds.
            retStr = (String) getStatusBoolean.invoke(object, "ro.oppo.screen.heteromorphism");
        } catch (Exception e) {

        }
        return retStr;
    }


    /**
     * VIVO判断是否是刘海屏
     */
    private static boolean hasNotchInScreenAtVivo(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class FtFeature = classLoader
                    .loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // Queries only the NOTCH_IN_SCREEN_VOIO flag; ROUNDED_IN_SCREEN_VOIO is not queried
            // anywhere in this class.
            ret = (boolean) get.invoke(FtFeature, NOTCH_IN_SCREEN_VOIO);
        } catch (Exception e) {

        }
        return ret;
    }


    /**
     * 小米判断是否是刘海屏
     */
    private static boolean hasNotchInScreenAtMI() {
        boolean ret = false;
        try {
            Class mySystemProperties = Class.forName("android.os.SystemProperties");
            Method getInt = mySystemProperties.getMethod("getBoolean", String.class, boolean.class);
            // Reads the boolean property by reflection with false as its default, so an unset
            // property reports no notch.
            ret = (boolean) getInt.invoke(null, "ro.miui.notch", false);
        } catch (Exception e) {

        }
        return ret;
    }

}
