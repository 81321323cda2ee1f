/*
 * Hides, shows and probes the soft keyboard through the InputMethodManager from the application
 * context, addressing the window by a view's window token.
 */
package com.lanridex.android.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * hide soft keyboard
     *
     * @param view One of current window's views.
     */
    public static void hideSoftKeyboard(Context context, View view) {
        final InputMethodManager inputMethodManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * open soft keyboard
     *
     * @param view One of current window's views.
     */
    public static void openSoftKeyboard(Context context, View view) {
        if (context == null) {
            return;
        }
        final InputMethodManager inputMethodManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // SHOW_IMPLICIT marks the request as not made directly by the user.
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * keyboard is showing
     */
    public static boolean isShowKeyboard(Context context, View view) {
        final InputMethodManager inputMethodManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Probes visibility by hiding: the call returns true only if a shown keyboard was hidden,
        // and the keyboard is then reopened at once so the check leaves it as it was.
        if (inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)) {
            inputMethodManager.showSoftInput(view, 0);
            return true;
        }
        return false;
    }

}
