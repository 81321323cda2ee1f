/*
 * Binds the order-detail activity's view fields to views found by id, and releases them again.
 * Either constructor first lets the superclass bind its own views. It then looks up each id in a
 * source view, which defaults to the window's decor view, checks the view's type and stores it in
 * the activity's matching field. unbind() nulls every field set here and then lets the superclass
 * release its share; it may run only once per binding.
 */
package com.lanridex.android.module.goods.orderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

/**
 * Inherits from the base activity binding, so the base class binds and unbinds the shared views
 * and this class handles only the order-detail fields.
 */
public class GoodsOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled. It is held so unbind() can clear them, and it is set to
   * null there to mark the binding as released.
   */
  private GoodsOrderDetailActivity target;

  /**
   * Convenience form for an activity that searches the whole window from its decor view. The
   * content view must already be set when this is called, or the lookups below fail.
   */
  public GoodsOrderDetailActivity_ViewBinding(GoodsOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsOrderDetailActivity_ViewBinding(GoodsOrderDetailActivity target, View source) {
    // The base binding runs first, so its views are in place before the fields below are assigned.
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source
    // hierarchy or the view is of another class. A layout change that drops or retypes one of
    // these views therefore breaks construction instead of leaving a null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.tvOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_status, "field 'tvOrderDetailStatus'", TextView.class);
    target.tvOrderDetaiLStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_orderDetaiL_statusContent, "field 'tvOrderDetaiLStatusContent'", TextView.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressDetail'", TextView.class);
    target.tvGoodsShopInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsShopInfo_title, "field 'tvGoodsShopInfoTitle'", TextView.class);
    target.tvGoodsShopInfoSkuName = Utils.findRequiredViewAsType(source, R.id.tv_goodsShopInfo_skuName, "field 'tvGoodsShopInfoSkuName'", TextView.class);
    target.tvGoodsShopInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsShopInfo_price, "field 'tvGoodsShopInfoPrice'", TextView.class);
    target.tvShopPriceGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopPrice_goodsPrice, "field 'tvShopPriceGoodsPrice'", TextView.class);
    target.tvShopPricePreferentialAmount = Utils.findRequiredViewAsType(source, R.id.tv_shopPrice_preferentialAmount, "field 'tvShopPricePreferentialAmount'", TextView.class);
    target.tvShopPriceDistributionMode = Utils.findRequiredViewAsType(source, R.id.tv_shopPrice_distributionMode, "field 'tvShopPriceDistributionMode'", TextView.class);
    target.tvShopPriceTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopPrice_totalPrice, "field 'tvShopPriceTotalPrice'", TextView.class);
    target.tvOrderDetailOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_orderNum, "field 'tvOrderDetailOrderNum'", TextView.class);
    target.tvOrderDetailPayTime = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_payTime, "field 'tvOrderDetailPayTime'", TextView.class);
    target.tvOrderDetailPlaceOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_placeOrderTime, "field 'tvOrderDetailPlaceOrderTime'", TextView.class);
    target.tvOrderDetailDeliverTime = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_deliverTime, "field 'tvOrderDetailDeliverTime'", TextView.class);
    target.tvOrderDetailConfirmeRceipt = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_confirmeRceipt, "field 'tvOrderDetailConfirmeRceipt'", TextView.class);
    target.tvOrderDetailCancleOrder = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_cancleOrder, "field 'tvOrderDetailCancleOrder'", TextView.class);
    target.tvOrderDetailPay = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_pay, "field 'tvOrderDetailPay'", TextView.class);
    target.llGoodsShopPriceTotalPrice = Utils.findRequiredViewAsType(source, R.id.ll_goodsShopPrice_totalPrice, "field 'llGoodsShopPriceTotalPrice'", LinearLayout.class);
    target.llOrderDetailBootom = Utils.findRequiredViewAsType(source, R.id.ll_orderDetail_bootom, "field 'llOrderDetailBootom'", LinearLayout.class);
    target.ivGoodsShopInfoImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsShopInfo_img, "field 'ivGoodsShopInfoImg'", ImageView.class);
    // Stored as a plain View with no type check, so any view class is accepted under this id;
    // wlCopyLayout below works the same way.
    target.wlLayout = Utils.findRequiredView(source, R.id.wl_layout, "field 'wlLayout'");
    target.llOrderDetailWlStatus = Utils.findRequiredViewAsType(source, R.id.ll_orderDetail_wlStatus, "field 'llOrderDetailWlStatus'", LinearLayout.class);
    target.wlCompany = Utils.findRequiredViewAsType(source, R.id.wl_company, "field 'wlCompany'", TextView.class);
    target.wlId = Utils.findRequiredViewAsType(source, R.id.wl_id, "field 'wlId'", TextView.class);
    target.tvOrderDetailCopy = Utils.findRequiredViewAsType(source, R.id.tv_orderDetail_copy, "field 'tvOrderDetailCopy'", TextView.class);
    target.wlCopyLayout = Utils.findRequiredView(source, R.id.order_detail_wl_copy_layout, "field 'wlCopyLayout'");
  }

  /**
   * Must follow construction and may run only once, because a second call finds target already
   * null and throws.
   */
  @Override
  public void unbind() {
    GoodsOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later call hits the check above.
    this.target = null;

    // Each field assigned in the constructor is nulled here. A field added there needs a matching
    // line here, or the activity keeps holding that view after unbinding.
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvTitleRight = null;
    target.tvOrderDetailStatus = null;
    target.tvOrderDetaiLStatusContent = null;
    target.addressName = null;
    target.addressPhone = null;
    target.addressDetail = null;
    target.tvGoodsShopInfoTitle = null;
    target.tvGoodsShopInfoSkuName = null;
    target.tvGoodsShopInfoPrice = null;
    target.tvShopPriceGoodsPrice = null;
    target.tvShopPricePreferentialAmount = null;
    target.tvShopPriceDistributionMode = null;
    target.tvShopPriceTotalPrice = null;
    target.tvOrderDetailOrderNum = null;
    target.tvOrderDetailPayTime = null;
    target.tvOrderDetailPlaceOrderTime = null;
    target.tvOrderDetailDeliverTime = null;
    target.tvOrderDetailConfirmeRceipt = null;
    target.tvOrderDetailCancleOrder = null;
    target.tvOrderDetailPay = null;
    target.llGoodsShopPriceTotalPrice = null;
    target.llOrderDetailBootom = null;
    target.ivGoodsShopInfoImg = null;
    target.wlLayout = null;
    target.llOrderDetailWlStatus = null;
    target.wlCompany = null;
    target.wlId = null;
    target.tvOrderDetailCopy = null;
    target.wlCopyLayout = null;

    // Runs last, so the base class releases its views only after this class has cleared its own,
    // which reverses the constructor's order.
    super.unbind();
  }
}
