/*
 * Finds the eight views of the cash-out dialog layout by id and assigns them to the matching
 * fields of WalletCashoutDialogFragment, then releases them again on unbind. The constructor must
 * run before the fragment touches those fields, as its onCreateView does right after binding.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jCircleImageView;

public class WalletCashoutDialogFragment_ViewBinding implements Unbinder {
    private WalletCashoutDialogFragment target;

    public WalletCashoutDialogFragment_ViewBinding(WalletCashoutDialogFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if its id is absent from the layout or the view is not of the
        // stated class, so a layout change shows up here rather than later as a null field.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.id_dialog_cashout_close_iv, "field 'ivClose'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_dialog_cashout_title_tv, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.id_dialog_cashout_desc_tv, "field 'mTvDesc'", TextView.class);
        target.mIvHeadPic = Utils.findRequiredViewAsType(source, R.id.id_dialog_cashout_pic_iv, "field 'mIvHeadPic'", X5jCircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_dialog_cashout_name_tv, "field 'mTvName'", TextView.class);
        target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.id_dialog_cashout_btn_tv, "field 'mTvBtn'", TextView.class);
        target.mTvDesc2 = Utils.findRequiredViewAsType(source, R.id.id_dialog_cashout_desc2_tv, "field 'mTvDesc2'", TextView.class);
        target.mGroup = Utils.findRequiredViewAsType(source, R.id.id_dialog_cashout_group, "field 'mGroup'", Group.class);
    }

    @Override
    public void unbind() {
        WalletCashoutDialogFragment target = this.target;
        // A second unbind throws because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mIvHeadPic = null;
        target.mTvName = null;
        target.mTvBtn = null;
        target.mTvDesc2 = null;
        target.mGroup = null;
    }
}
