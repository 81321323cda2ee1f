package com.lanridex.android.module.livebroadcast.common.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A live screen's fatal error: shows the message ("errorMsg" argument) and closes the screen when
 * acknowledged.
 */
public class ErrorDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String message = args != null ? args.getString("errorMsg") : null;
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                })
                .create();
    }
}
