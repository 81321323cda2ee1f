/*
 * Binds the two views of VoteRuleDialogFragment by id through ButterKnife and clears them again in
 * unbind, so binding must happen before unbind.
 */
package com.lanridex.android.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public final class VoteRuleDialogFragment_ViewBinding implements Unbinder {
    private VoteRuleDialogFragment target;

    public VoteRuleDialogFragment_ViewBinding(VoteRuleDialogFragment target, View source) {
        this.target = target;

        target.ivVoteSuccessClose = Utils.findRequiredViewAsType(source, R.id.ivVoteSuccessClose, "field 'ivVoteSuccessClose'", ImageView.class);
        target.tvVoteRuleDesc = Utils.findRequiredViewAsType(source, R.id.tvVoteRuleDesc, "field 'tvVoteRuleDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        VoteRuleDialogFragment target = this.target;
        // The first unbind nulls target, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVoteSuccessClose = null;
        target.tvVoteRuleDesc = null;
    }
}
