/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: installs
 * a downloaded app. Nothing is ever downloaded here (no ad is served), so there is nothing to
 * install.
 */
package com.seldenix.ssp.ad.utils;

import android.content.Context;

public final class ApkFileUtils {
    private ApkFileUtils() {
    }

    public static void handleDownloadedApk(Context context, String dir, String apkFileName) {
    }

    public static void installApk(Context context, String dir, String apkFileName) {
    }
}
