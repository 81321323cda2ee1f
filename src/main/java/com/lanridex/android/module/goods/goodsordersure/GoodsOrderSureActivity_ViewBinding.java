/*
 * Looks up the order-confirmation screen's title bar, price rows, address block, goods summary,
 * message input and submit button in a view tree, and stores each one in the matching field of
 * GoodsOrderSureActivity. The constructors fill every field once, before the activity's code reads
 * them. unbind clears them again. It must be called at most once, and afterwards every field set
 * here is null.
 */
package com.lanridex.android.module.goods.goodsordersure;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.luck.picture.lib.R;

/**
 * The super constructor receives the same target and source, and unbind hands off to super.unbind
 * after clearing this class's own fields.
 */
public class GoodsOrderSureActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private GoodsOrderSureActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content. The content must already be set, or the required lookups below throw.
   */
  public GoodsOrderSureActivity_ViewBinding(GoodsOrderSureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing from source, or its view is not of the given
   * class, findRequiredViewAsType throws an IllegalStateException whose message includes the
   * quoted field description.
   */
  public GoodsOrderSureActivity_ViewBinding(GoodsOrderSureActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_name, "field 'mTvTitle'", TextView.class);
    // This id is read from the imported com.luck.picture.lib.R, while every other id in this class
    // names com.lanridex.android.R explicitly.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_btn, "field 'mTvTitleRight'", TextView.class);
    target.tvShopPriceDistributionMode = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_shopPrice_distributionMode, "field 'tvShopPriceDistributionMode'", TextView.class);
    target.tvShopPricePreferentialAmount = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_shopPrice_preferentialAmount, "field 'tvShopPricePreferentialAmount'", TextView.class);
    target.tvShopPriceGoodsPrice = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_shopPrice_goodsPrice, "field 'tvShopPriceGoodsPrice'", TextView.class);
    target.addressEmpty = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.address_empty, "field 'addressEmpty'", TextView.class);
    target.addressName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.address_name, "field 'addressName'", TextView.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.address_phone, "field 'addressPhone'", TextView.class);
    target.addressDefault = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.address_default, "field 'addressDefault'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.address_detail, "field 'addressDetail'", TextView.class);
    target.tvGoodsOrderSureCommit = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_goodsOrderSure_commit, "field 'tvGoodsOrderSureCommit'", TextView.class);
    target.llGoodsShopPriceTotalPrice = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_goodsShopPrice_totalPrice, "field 'llGoodsShopPriceTotalPrice'", LinearLayout.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.address_layout, "field 'addressLayout'", ConstraintLayout.class);
    target.etOrderSureMessage = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_orderSure_message, "field 'etOrderSureMessage'", EditText.class);
    target.tvOrderSureMessage = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_orderSure_message, "field 'tvOrderSureMessage'", TextView.class);
    target.tvGoodsShopInfoPrice = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_goodsShopInfo_price, "field 'tvGoodsShopInfoPrice'", TextView.class);
    target.tvoodsShopInfoSkuName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_goodsShopInfo_skuName, "field 'tvoodsShopInfoSkuName'", TextView.class);
    target.tvGoodsShopInfoTitle = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_goodsShopInfo_title, "field 'tvGoodsShopInfoTitle'", TextView.class);
    target.tvGoodsOrderSureTotalPrice = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_goodsOrderSure_totalPrice, "field 'tvGoodsOrderSureTotalPrice'", TextView.class);
    target.tvGoodsOrderSurePrice = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_goodsOrderSure_price, "field 'tvGoodsOrderSurePrice'", TextView.class);
    target.ivGoodsShopInfoImg = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_goodsShopInfo_img, "field 'ivGoodsShopInfoImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local and nulls the field before clearing views, so a second unbind
    // finds null and throws instead of running twice.
    GoodsOrderSureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these view fields sees null.
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvTitleRight = null;
    target.tvShopPriceDistributionMode = null;
    target.tvShopPricePreferentialAmount = null;
    target.tvShopPriceGoodsPrice = null;
    target.addressEmpty = null;
    target.addressName = null;
    target.addressPhone = null;
    target.addressDefault = null;
    target.addressDetail = null;
    target.tvGoodsOrderSureCommit = null;
    target.llGoodsShopPriceTotalPrice = null;
    target.addressLayout = null;
    target.etOrderSureMessage = null;
    target.tvOrderSureMessage = null;
    target.tvGoodsShopInfoPrice = null;
    target.tvoodsShopInfoSkuName = null;
    target.tvGoodsShopInfoTitle = null;
    target.tvGoodsOrderSureTotalPrice = null;
    target.tvGoodsOrderSurePrice = null;
    target.ivGoodsShopInfoImg = null;

    // Runs after this class's fields are cleared, so the base class releases its part last.
    super.unbind();
  }
}
