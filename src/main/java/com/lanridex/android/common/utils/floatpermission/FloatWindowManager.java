package com.lanridex.android.common.utils.floatpermission;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

/**
 * The "draw over other apps" permission that the in-app notice windows need: whether it is
 * granted, and the system page where the user grants it.
 */
public class FloatWindowManager {

    private static final String TAG = "FloatWindowManager";

    private static FloatWindowManager instance;

    /**
     * Told the outcome: for checkPermission whether the permission is granted, for
     * applyPermission whether the system page could be opened.
     */
    public interface OnConfirmResult {
        void confirmResult(boolean confirm);
    }

    protected FloatWindowManager() {
    }

    public static synchronized FloatWindowManager getInstance() {
        if (instance == null) {
            instance = new FloatWindowManager();
        }
        return instance;
    }

    /**
     * True when the app may show windows over other apps (always before Android 6).
     */
    public boolean checkPermission(Context context, OnConfirmResult result) {
        boolean granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || (context != null && Settings.canDrawOverlays(context));
        if (result != null) {
            result.confirmResult(granted);
        }
        return granted;
    }

    /**
     * Opens the system page for the permission (the app's details page where there is none).
     */
    public void applyPermission(Context context, OnConfirmResult result) {
        boolean opened = false;
        if (context != null) {
            Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()))
                    : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
                opened = true;
            } catch (ActivityNotFoundException | SecurityException e) {
                Log.w(TAG, "no overlay permission page: " + e);
            }
        }
        if (result != null) {
            result.confirmResult(opened);
        }
    }
}
