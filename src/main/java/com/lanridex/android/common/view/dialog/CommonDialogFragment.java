/*
 * Wraps a Dialog supplied by the caller in a dialog fragment and forwards cancel and dismiss
 * events to optional callbacks. The factories store the supplier and listeners in plain fields and
 * set cancelability. onCreateDialog asks the supplier for the dialog, sets its window animation
 * style, and falls back to the base dialog when there is no supplier. Because these fields live
 * outside the arguments, a fragment recreated by the system has no supplier or listeners.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;

import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;

public class CommonDialogFragment extends LossStateDialogFragment implements DialogInterface.OnDismissListener {
    private OnCallDialog mOnCallDialog;
    private OnDialogCancelListener mCancelListener;
    private OnDismissListener mOnDialogDismissListener;

    public static CommonDialogFragment newInstance(SaPageInfo pageInfo, OnCallDialog onCallDialog, boolean isCancelable) {
        // Same as the four-argument overload, with no cancel listener.
        return newInstance(pageInfo, onCallDialog, isCancelable, null);
    }

    public static CommonDialogFragment newInstance(SaPageInfo pageInfo, OnCallDialog onCallDialog, boolean isCancelable, OnDialogCancelListener cancelListener) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.setCancelable(isCancelable);
        fragment.mCancelListener = cancelListener;
        fragment.mOnCallDialog = onCallDialog;
        fragment.setArguments(new Bundle(), pageInfo);
        return fragment;
    }

    /**
     * Unlike the other overloads, this one also stores a dismiss listener; the others leave it
     * null, so onDismiss forwards nothing.
     */
    public static CommonDialogFragment newInstance(SaPageInfo pageInfo, OnCallDialog onCallDialog, boolean isCancelable, OnDialogCancelListener cancelListener, OnDismissListener dismissListener) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.setCancelable(isCancelable);
        fragment.mCancelListener = cancelListener;
        fragment.mOnCallDialog = onCallDialog;
        fragment.mOnDialogDismissListener = dismissListener;
        fragment.setArguments(new Bundle(), pageInfo);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (mOnCallDialog == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        Dialog dialog = mOnCallDialog.getDialog(getActivity());
        // A null dialog from the supplier is returned unchanged, without touching its window.
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.NoAnimationDialog);
        }
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The base handling runs first. The listener fires only when one was given, for example on
        // a back press while the fragment is cancelable.
        super.onCancel(dialog);
        if (mCancelListener != null) {
            mCancelListener.onCancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener receives the same DialogInterface that was passed in.
        super.onDismiss(dialog);
        if (mOnDialogDismissListener != null) {
            mOnDialogDismissListener.onDismiss(dialog);
        }
    }

    public interface OnCallDialog {
        Dialog getDialog(Context context);
    }

    public interface OnDialogCancelListener {
        void onCancel();
    }
}
