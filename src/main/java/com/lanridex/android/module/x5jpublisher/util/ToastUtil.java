/*
 * Shows short toasts either at the default position or centred on the screen. A null context or an
 * empty message shows nothing.
 */
package com.lanridex.android.module.x5jpublisher.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short toasts of the publisher: at the default place, or in the middle of the screen.
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context is used, so the toast isn't tied to the calling screen's
        // context.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastCenter(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
