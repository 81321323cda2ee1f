package com.lanridex.android.module.livebroadcast;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * Where the beauty effect packages are unpacked (the app's files, "resource"), and whether they
 * have been unpacked for this version of the app.
 */
public class ResourceHelper {

    public static final String RESOURCE = "resource";
    private static final String PREFS = "live_effect_resource";
    private static final String KEY_READY_VERSION = "ready_version";

    public static File getResourceRoot(Context context) {
        return new File(context.getFilesDir(), RESOURCE);
    }

    /**
     * The beauty and reshape effect packages.
     */
    public static File getComposeMakeupDir(Context context) {
        return new File(getResourceRoot(context), "ComposeMakeup.bundle/ComposeMakeup");
    }

    /**
     * One folder per filter.
     */
    public static File getFilterDir(Context context) {
        return new File(getResourceRoot(context), "FilterResource.bundle/Filter");
    }

    public static boolean isResourceReady(Context context, int versionCode) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return prefs.getInt(KEY_READY_VERSION, -1) == versionCode && getResourceRoot(context).isDirectory();
    }

    public static void setResourceReady(Context context, boolean ready, int versionCode) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putInt(KEY_READY_VERSION, ready ? versionCode : -1)
                .apply();
    }
}
