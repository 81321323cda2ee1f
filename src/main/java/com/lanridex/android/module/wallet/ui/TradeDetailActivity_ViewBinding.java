/*
 * Binds each view field of TradeDetailActivity by resource id from a source view, and clears those
 * fields again on unbind. The one-argument constructor uses the activity window's decor view as
 * the source. The two-argument constructor lets the base binding fill its own fields first, then
 * resolves each field here. unbind uses the target reference as a guard, nulls every field and
 * finally hands off to the base class.
 */
package com.lanridex.android.module.wallet.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.MyExpandableTextView;

public class TradeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until the first unbind; its null state is what marks the bindings
   * as cleared.
   */
  private TradeDetailActivity target;

  public TradeDetailActivity_ViewBinding(TradeDetailActivity target) {
    // The decor view is the window's root, so any id in the content layout can be found beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public TradeDetailActivity_ViewBinding(TradeDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is absent from the source or the view is not of the
    // requested class, so a layout change that drops or retypes one of these views fails during
    // binding.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mTvFirstStep = Utils.findRequiredViewAsType(source, R.id.tv_first_step, "field 'mTvFirstStep'", MyExpandableTextView.class);
    target.mTvSecondStep = Utils.findRequiredViewAsType(source, R.id.tv_second_step, "field 'mTvSecondStep'", TextView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", TextView.class);
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTvDetailTitle'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvWithdrawalType = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_type, "field 'mTvWithdrawalType'", TextView.class);
    target.mTvRealpayMoney = Utils.findRequiredViewAsType(source, R.id.tv_realpay_money, "field 'mTvRealpayMoney'", TextView.class);
    target.mTvAccountNick = Utils.findRequiredViewAsType(source, R.id.tv_account_nick, "field 'mTvAccountNick'", TextView.class);
    target.mLlInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.ll_invoice_info, "field 'mLlInvoiceInfo'", LinearLayout.class);
    target.mTvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'mTvStatusText'", TextView.class);
    target.mTvStatusTextRemark = Utils.findRequiredViewAsType(source, R.id.tv_status_text_remark, "field 'mTvStatusTextRemark'", TextView.class);
    target.mTvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_customer_service, "field 'mTvCustomerService'", TextView.class);
    target.mTvOperationButton = Utils.findRequiredViewAsType(source, R.id.tv_operation_button, "field 'mTvOperationButton'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TradeDetailActivity target = this.target;
    // Clearing the reference before nulling the fields makes a second unbind throw here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvTitleRight = null;
    target.mTvFirstStep = null;
    target.mTvSecondStep = null;
    target.mTvOrderId = null;
    target.mTvDetailTitle = null;
    target.mTvMoney = null;
    target.mTvWithdrawalType = null;
    target.mTvRealpayMoney = null;
    target.mTvAccountNick = null;
    target.mLlInvoiceInfo = null;
    target.mTvStatusText = null;
    target.mTvStatusTextRemark = null;
    target.mTvCustomerService = null;
    target.mTvOperationButton = null;
    target.mTitle = null;

    // The base class is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
