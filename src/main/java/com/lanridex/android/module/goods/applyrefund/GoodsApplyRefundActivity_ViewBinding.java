/*
 * Connects each view field of GoodsApplyRefundActivity to the view with the matching id under a
 * root view. The one-argument constructor uses the window's decor view as that root. Each lookup
 * uses findRequiredViewAsType, which fails with the quoted field description when a view is
 * missing or has the wrong type. unbind reverses this by setting every field back to null.
 */
package com.lanridex.android.module.goods.applyrefund;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class GoodsApplyRefundActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind, and is cleared there so that a second unbind can be detected.
   */
  private GoodsApplyRefundActivity target;

  public GoodsApplyRefundActivity_ViewBinding(GoodsApplyRefundActivity target) {
    // Uses the whole window as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsApplyRefundActivity_ViewBinding(GoodsApplyRefundActivity target, View source) {
    // The base binding handles its own fields before the fields below are looked up.
    super(target, source);

    this.target = target;

    // Fourteen fields are bound here, one for each @BindView field in the activity, and unbind
    // clears the same fourteen.
    target.llApplyRefundReason = Utils.findRequiredViewAsType(source, R.id.ll_applyRefund_reason, "field 'llApplyRefundReason'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.tvApplyRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_applyRefund_num, "field 'tvApplyRefundNum'", TextView.class);
    target.tvApplyRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_applyRefund_reason, "field 'tvApplyRefundReason'", TextView.class);
    target.etApplyRefund = Utils.findRequiredViewAsType(source, R.id.et_applyRefund, "field 'etApplyRefund'", EditText.class);
    target.rvGoodsApplyRefund = Utils.findRequiredViewAsType(source, R.id.rv_goodsApplyRefund, "field 'rvGoodsApplyRefund'", SimpleRecyclerView.class);
    target.tvGoodsShopInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsShopInfo_title, "field 'tvGoodsShopInfoTitle'", TextView.class);
    target.tvGoodsShopInfoSkuName = Utils.findRequiredViewAsType(source, R.id.tv_goodsShopInfo_skuName, "field 'tvGoodsShopInfoSkuName'", TextView.class);
    target.tvGoodsShopInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsShopInfo_price, "field 'tvGoodsShopInfoPrice'", TextView.class);
    target.tvApplyRefundTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_applyRefund_totalPrice, "field 'tvApplyRefundTotalPrice'", TextView.class);
    target.ivGoodsShopInfoImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsShopInfo_img, "field 'ivGoodsShopInfoImg'", ImageView.class);
    target.tvApplyRefundCommit = Utils.findRequiredViewAsType(source, R.id.tv_applyRefund_commit, "field 'tvApplyRefundCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsApplyRefundActivity target = this.target;
    // A second call fails fast instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llApplyRefundReason = null;
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvTitleRight = null;
    target.tvApplyRefundNum = null;
    target.tvApplyRefundReason = null;
    target.etApplyRefund = null;
    target.rvGoodsApplyRefund = null;
    target.tvGoodsShopInfoTitle = null;
    target.tvGoodsShopInfoSkuName = null;
    target.tvGoodsShopInfoPrice = null;
    target.tvApplyRefundTotalPrice = null;
    target.ivGoodsShopInfoImg = null;
    target.tvApplyRefundCommit = null;

    // The subclass fields are cleared first, then the base binding releases its own.
    super.unbind();
  }
}
