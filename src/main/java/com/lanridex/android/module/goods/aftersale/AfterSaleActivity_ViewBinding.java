/*
 * Binds the after-sale application screen's views onto AfterSaleActivity fields and later releases
 * them. The two-argument constructor looks up each view by id in the given root and stores it in
 * the matching field of the target. The one-argument form uses the activity window's decor view as
 * that root. unbind must follow construction exactly once: it clears the fields and then lets the
 * base binding release its own.
 */
package com.lanridex.android.module.goods.aftersale;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.flowlayout.TagFlowLayout;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.luck.picture.lib.R;

public class AfterSaleActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; a null value here marks the binding as already
   * released.
   */
  private AfterSaleActivity target;

  public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base binding runs first, then each required lookup assigns a view; a missing id or a view
   * of another type fails here, and the quoted field name labels that failure.
   */
  public AfterSaleActivity_ViewBinding(AfterSaleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'titleName'", TextView.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'titleBtn'", TextView.class);
    target.tvAfterSaleServiceType = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_afterSale_serviceType, "field 'tvAfterSaleServiceType'", TextView.class);
    target.tvAfterSaleCommit = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_afterSale_commit, "field 'tvAfterSaleCommit'", TextView.class);
    target.rvAfterSale = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.rv_afterSale, "field 'rvAfterSale'", SimpleRecyclerView.class);
    target.etAfterSaleDescription = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.et_afterSale_description, "field 'etAfterSaleDescription'", EditText.class);
    target.llAfterSaleServiceType = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_afterSale_serviceType, "field 'llAfterSaleServiceType'", LinearLayout.class);
    target.flRefundReason = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.fl_refundReason, "field 'flRefundReason'", TagFlowLayout.class);
    target.llAfterSaleVoucher = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_afterSale_voucher, "field 'llAfterSaleVoucher'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AfterSaleActivity target = this.target;
    // A second unbind call fails here instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the activity from holding these views once unbinding ends.
    target.back = null;
    target.titleName = null;
    target.titleBtn = null;
    target.tvAfterSaleServiceType = null;
    target.tvAfterSaleCommit = null;
    target.rvAfterSale = null;
    target.etAfterSaleDescription = null;
    target.llAfterSaleServiceType = null;
    target.flRefundReason = null;
    target.llAfterSaleVoucher = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
