/*
 * Looks up the close icon and the positive button in a vote-success dialog's view and stores them
 * in the fragment's fields, then sets them back to null on unbind so the fragment no longer holds
 * the views.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class VoteSuccessDialogFragment_ViewBinding implements Unbinder {
    private VoteSuccessDialogFragment target;

    public VoteSuccessDialogFragment_ViewBinding(VoteSuccessDialogFragment target, View source) {
        this.target = target;

        target.ivVoteSuccessClose = Utils.findRequiredViewAsType(source, R.id.ivVoteSuccessClose, "field 'ivVoteSuccessClose'", ImageView.class);
        target.dialogPositive = Utils.findRequiredViewAsType(source, R.id.dialog_positive, "field 'dialogPositive'", TextView.class);
    }

    @Override
    public void unbind() {
        VoteSuccessDialogFragment target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of silently
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVoteSuccessClose = null;
        target.dialogPositive = null;
    }
}
