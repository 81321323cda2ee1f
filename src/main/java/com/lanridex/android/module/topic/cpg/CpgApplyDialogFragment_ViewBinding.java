/*
 * Binds the views of CpgApplyDialogFragment's layout to its fields and releases them again. The
 * constructor looks up each id in the given root view and writes the cast view into the matching
 * field of the target. unbind clears those same fields and drops the target, and a second unbind
 * call throws.
 */
package com.lanridex.android.module.topic.cpg;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class CpgApplyDialogFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. It becomes null once unbind has run, which is how a
     * repeated unbind is detected.
     */
    private CpgApplyDialogFragment target;

    public CpgApplyDialogFragment_ViewBinding(CpgApplyDialogFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another class makes Utils throw
        // with the quoted field name. A layout change that drops or retypes one of these views
        // therefore fails here at bind time instead of later in use.
        target.llAddressNoAddress = Utils.findRequiredViewAsType(source, R.id.ll_address_noAddress, "field 'llAddressNoAddress'", LinearLayout.class);
        target.llAddressAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_addressInfo, "field 'llAddressAddressInfo'", LinearLayout.class);
        target.llOrderSurePlatform = Utils.findRequiredViewAsType(source, R.id.ll_orderSure_platform, "field 'llOrderSurePlatform'", LinearLayout.class);
        target.svApply = Utils.findRequiredViewAsType(source, R.id.sv_apply, "field 'svApply'", NestedScrollView.class);
        target.tvApplyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_apply_agreement, "field 'tvApplyAgreement'", TextView.class);
        target.tvAddressNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_address_namePhone, "field 'tvAddressNamePhone'", TextView.class);
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
        target.tvAddressAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_address, "field 'tvAddressAddress'", TextView.class);
        target.tvAddressDefault = Utils.findRequiredViewAsType(source, R.id.tv_address_default, "field 'tvAddressDefault'", TextView.class);
        target.tvApplyCommit = Utils.findRequiredViewAsType(source, R.id.tv_apply_commit, "field 'tvApplyCommit'", TextView.class);
        target.etShopMessage = Utils.findRequiredViewAsType(source, R.id.et_shop_message, "field 'etShopMessage'", EditText.class);
        target.ivApplyClose = Utils.findRequiredViewAsType(source, R.id.iv_apply_close, "field 'ivApplyClose'", ImageView.class);
        target.llShopMessage = Utils.findRequiredViewAsType(source, R.id.ll_shop_message, "field 'llShopMessage'", LinearLayout.class);
        target.tvGoodsDetailLinkTip = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_linkTip, "field 'tvGoodsDetailLinkTip'", TextView.class);
        target.tvApplyRequired = Utils.findRequiredViewAsType(source, R.id.tv_apply_required, "field 'tvApplyRequired'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared before the view fields are
        // nulled, so a second call finds null and throws instead of running again.
        CpgApplyDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the fragment stop holding the old view tree, and any field added
        // to the constructor needs a matching line here.
        target.llAddressNoAddress = null;
        target.llAddressAddressInfo = null;
        target.llOrderSurePlatform = null;
        target.svApply = null;
        target.tvApplyAgreement = null;
        target.tvAddressNamePhone = null;
        target.tvAddressDetail = null;
        target.tvAddressAddress = null;
        target.tvAddressDefault = null;
        target.tvApplyCommit = null;
        target.etShopMessage = null;
        target.ivApplyClose = null;
        target.llShopMessage = null;
        target.tvGoodsDetailLinkTip = null;
        target.tvApplyRequired = null;
    }
}
