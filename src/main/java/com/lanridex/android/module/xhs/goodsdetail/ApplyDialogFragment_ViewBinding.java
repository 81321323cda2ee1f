/*
 * Connects the apply dialog's views to fields of an ApplyDialogFragment and later lets them go.
 * The constructor finds each view by id inside the source view, checks its type and assigns it to
 * the matching field. unbind sets those same fields to null and drops the target. The two calls
 * must pair up: construct once the dialog layout exists, and unbind once when its views are torn
 * down. A second unbind throws IllegalStateException.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.marqueeview.MarqueeView;

public class ApplyDialogFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind sets it to null, and a null value here is how a repeated unbind is
     * detected.
     */
    private ApplyDialogFragment target;

    /**
     * Source must be the inflated dialog layout. Utils.findRequiredViewAsType throws
     * IllegalStateException when an id is missing or the view is of another type, and the quoted
     * field description appears in that message.
     */
    public ApplyDialogFragment_ViewBinding(ApplyDialogFragment target, View source) {
        this.target = target;

        // The no-address block and the address-info block are bound as separate layouts. The
        // fragment switches between them, so both ids must exist in the layout.
        target.llAddressNoAddress = Utils.findRequiredViewAsType(source, R.id.ll_address_noAddress, "field 'llAddressNoAddress'", LinearLayout.class);
        target.llAddressAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_addressInfo, "field 'llAddressAddressInfo'", LinearLayout.class);
        target.llOrderSurePlatform = Utils.findRequiredViewAsType(source, R.id.ll_orderSure_platform, "field 'llOrderSurePlatform'", LinearLayout.class);
        // The scroll container must be an androidx NestedScrollView, not a plain ScrollView.
        target.svApply = Utils.findRequiredViewAsType(source, R.id.sv_apply, "field 'svApply'", NestedScrollView.class);
        target.tvApplyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_apply_agreement, "field 'tvApplyAgreement'", TextView.class);
        target.llGoodsDetialSercetWhat = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetial_sercetWhat, "field 'llGoodsDetialSercetWhat'", LinearLayout.class);
        // The name and phone, detail, address and default-flag text views fill the address-info
        // block.
        target.tvAddressNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_address_namePhone, "field 'tvAddressNamePhone'", TextView.class);
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
        target.tvAddressAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_address, "field 'tvAddressAddress'", TextView.class);
        target.tvAddressDefault = Utils.findRequiredViewAsType(source, R.id.tv_address_default, "field 'tvAddressDefault'", TextView.class);
        target.tvApplyCommit = Utils.findRequiredViewAsType(source, R.id.tv_apply_commit, "field 'tvApplyCommit'", TextView.class);
        // Both input fields are bound as EditText, so the layout must use EditText or a subclass
        // for them.
        target.etShopMessage = Utils.findRequiredViewAsType(source, R.id.et_shop_message, "field 'etShopMessage'", EditText.class);
        target.etApplySecret = Utils.findRequiredViewAsType(source, R.id.et_applySecret, "field 'etApplySecret'", EditText.class);
        target.ivApplyClose = Utils.findRequiredViewAsType(source, R.id.iv_apply_close, "field 'ivApplyClose'", ImageView.class);
        target.ivGoodsDetailSercetWx = Utils.findRequiredViewAsType(source, R.id.iv_goodsDetail_sercetWx, "field 'ivGoodsDetailSercetWx'", ImageView.class);
        target.llGoodsDetialSercet = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetial_sercet, "field 'llGoodsDetialSercet'", LinearLayout.class);
        target.llShopMessage = Utils.findRequiredViewAsType(source, R.id.ll_shop_message, "field 'llShopMessage'", LinearLayout.class);
        target.ivGoodsDetailSercetRight = Utils.findRequiredViewAsType(source, R.id.iv_goodsDetail_sercetRight, "field 'ivGoodsDetailSercetRight'", ImageView.class);
        target.tvGoodsDetailLinkTip = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_linkTip, "field 'tvGoodsDetailLinkTip'", TextView.class);
        target.tvApplyRequired = Utils.findRequiredViewAsType(source, R.id.tv_apply_required, "field 'tvApplyRequired'", TextView.class);
        target.applyAddressTipLayout = Utils.findRequiredViewAsType(source, R.id.apply_address_tip_layout, "field 'applyAddressTipLayout'", LinearLayout.class);
        // The address tip must be a MarqueeView from the common view package.
        target.applyAddressTip = Utils.findRequiredViewAsType(source, R.id.apply_address_tip, "field 'applyAddressTip'", MarqueeView.class);
        target.llApplyGoodsinfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_apply_goodsinfo_layout, "field 'llApplyGoodsinfoLayout'", LinearLayout.class);
        // goodsImage is typed as X5jImageView, so the goods_image view must be that class or a
        // subclass of it.
        target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", X5jImageView.class);
        target.tvGoodsDetailShopInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_shopInfoTitle, "field 'tvGoodsDetailShopInfoTitle'", TextView.class);
        target.priceTitle = Utils.findRequiredViewAsType(source, R.id.price_title, "field 'priceTitle'", TextView.class);
        target.tvGoodsDetailShopInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_shopInfoPrice, "field 'tvGoodsDetailShopInfoPrice'", TextView.class);
        target.tvGoodsDetailShopInfoOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_shopInfoOldPrice, "field 'tvGoodsDetailShopInfoOldPrice'", TextView.class);
        target.llXuanshanginfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_xuanshanginfo_layout, "field 'llXuanshanginfoLayout'", LinearLayout.class);
        target.ivXuanshangTip = Utils.findRequiredViewAsType(source, R.id.iv_xuanshang_tip, "field 'ivXuanshangTip'", ImageView.class);
        target.llOrderSureXuanshangPlatform = Utils.findRequiredViewAsType(source, R.id.ll_orderSure_xuanshang_platform, "field 'llOrderSureXuanshangPlatform'", LinearLayout.class);
        // maskLayout is looked up with findRequiredView and no type check, so any kind of View is
        // accepted for mask_layout.
        target.maskLayout = Utils.findRequiredView(source, R.id.mask_layout, "field 'maskLayout'");
        target.expandAllBtn = Utils.findRequiredViewAsType(source, R.id.expand_all_btn, "field 'expandAllBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first so its fields can still be cleared after the
        // shared reference is set to null.
        ApplyDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a second call fails at the null check
        // instead of clearing the fields again.
        this.target = null;

        // Every field bound in the constructor is set back to null, so the fragment no longer
        // holds the dialog's views. After this the fragment must not use these fields.
        target.llAddressNoAddress = null;
        target.llAddressAddressInfo = null;
        target.llOrderSurePlatform = null;
        target.svApply = null;
        target.tvApplyAgreement = null;
        target.llGoodsDetialSercetWhat = null;
        target.tvAddressNamePhone = null;
        target.tvAddressDetail = null;
        target.tvAddressAddress = null;
        target.tvAddressDefault = null;
        target.tvApplyCommit = null;
        target.etShopMessage = null;
        target.etApplySecret = null;
        target.ivApplyClose = null;
        target.ivGoodsDetailSercetWx = null;
        target.llGoodsDetialSercet = null;
        target.llShopMessage = null;
        target.ivGoodsDetailSercetRight = null;
        target.tvGoodsDetailLinkTip = null;
        target.tvApplyRequired = null;
        target.applyAddressTipLayout = null;
        target.applyAddressTip = null;
        target.llApplyGoodsinfoLayout = null;
        target.goodsImage = null;
        target.tvGoodsDetailShopInfoTitle = null;
        target.priceTitle = null;
        target.tvGoodsDetailShopInfoPrice = null;
        target.tvGoodsDetailShopInfoOldPrice = null;
        target.llXuanshanginfoLayout = null;
        target.ivXuanshangTip = null;
        target.llOrderSureXuanshangPlatform = null;
        target.maskLayout = null;
        target.expandAllBtn = null;
    }
}
