/*
 * Binds AfterSaleDetailActivity's @BindView fields to views in a given root and later releases
 * them. Construction looks up each id in the root, which defaults to the window's decor view, and
 * assigns the typed view to the target. unbind clears those fields once and then calls the base
 * binding. The activity reads these fields in bindView, its click handler and
 * setAfterSaleOrderInfo, so they are usable only between the two calls.
 */
package com.lanridex.android.module.goods.aftersale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.luck.picture.lib.R;

public class AfterSaleDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  private AfterSaleDetailActivity target;

  public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding a different view
   * type there, fails during construction instead of leaving a null field; the quoted string names
   * the field in that failure.
   */
  public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'titleName'", TextView.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'titleBtn'", TextView.class);
    target.tvAerSaleDetailStatus = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_afterSaleDetail_status, "field 'tvAerSaleDetailStatus'", TextView.class);
    target.tvAfterSaleDetailContent = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_afterSaleDetail_content, "field 'tvAfterSaleDetailContent'", TextView.class);
    target.tvAfterSaleDetailReason = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_afterSaleDetail_reason, "field 'tvAfterSaleDetailReason'", TextView.class);
    target.tvAfterSaleDetailCreateTime = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_afterSaleDetail_createTime, "field 'tvAfterSaleDetailCreateTime'", TextView.class);
    target.tvAfterSaleDetailRefundNumber = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_afterSaleDetail_refundNumber, "field 'tvAfterSaleDetailRefundNumber'", TextView.class);
    target.tvAfterSaleDetailLeft = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_afterSaleDetail_left, "field 'tvAfterSaleDetailLeft'", TextView.class);
    target.llOrderDetailBootom = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_orderDetail_bootom, "field 'llOrderDetailBootom'", LinearLayout.class);
    target.llAfterSaleDetailReason = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_afterSaleDetail_reason, "field 'llAfterSaleDetailReason'", LinearLayout.class);
    target.tvAfterSaleDetailRight = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_afterSaleDetail_right, "field 'tvAfterSaleDetailRight'", TextView.class);
    target.tvAfterSaleDetailRefuseReason = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_afterSaleDetail_refuseReason, "field 'tvAfterSaleDetailRefuseReason'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterSaleDetailActivity target = this.target;
    // The first unbind sets target to null, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields set in the constructor are cleared here, so none of them keeps a view
    // after unbinding.
    target.back = null;
    target.titleName = null;
    target.titleBtn = null;
    target.tvAerSaleDetailStatus = null;
    target.tvAfterSaleDetailContent = null;
    target.tvAfterSaleDetailReason = null;
    target.tvAfterSaleDetailCreateTime = null;
    target.tvAfterSaleDetailRefundNumber = null;
    target.tvAfterSaleDetailLeft = null;
    target.llOrderDetailBootom = null;
    target.llAfterSaleDetailReason = null;
    target.tvAfterSaleDetailRight = null;
    target.tvAfterSaleDetailRefuseReason = null;

    // The base binding's fields are released after this class's own.
    super.unbind();
  }
}
