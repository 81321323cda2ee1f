/*
 * Message display contract taking either text or a string resource, optionally with a duration.
 */
package com.lanridex.android.common.base;

import androidx.annotation.StringRes;

public interface IShowToast {
    void showMsg(CharSequence msg);

    void showMsg(CharSequence msg, int duration);

    void showMsg(@StringRes int resId);

    void showMsg(@StringRes int resId, int duration);
}
