package com.lanridex.android.common.view.dialog;

import android.content.DialogInterface;

/**
 * Told when a CommonDialogFragment's dialog goes away.
 */
public interface OnDismissListener {
    void onDismiss(DialogInterface dialog);
}
