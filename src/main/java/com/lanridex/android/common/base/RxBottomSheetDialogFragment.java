/*
 * Dialog fragment that builds a material BottomSheetDialog with the fragment's theme instead of a
 * plain dialog.
 */
package com.lanridex.android.common.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.view.dialog.LossStateDialogFragment;

public class RxBottomSheetDialogFragment extends LossStateDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Needs an attached fragment, since the context passes through ObjectUtils.requireNonNull.
        return new BottomSheetDialog(ObjectUtils.requireNonNull(getContext()), getTheme());
    }
}
