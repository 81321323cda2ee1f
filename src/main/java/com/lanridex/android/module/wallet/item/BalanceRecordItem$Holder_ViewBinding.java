/*
 * Fills the Holder's eight view fields from an inflated item view, ButterKnife style, and clears
 * them again. The constructor looks up each id in source and casts the view to its field's type.
 * unbind nulls every field and may succeed only once per binding object.
 */
package com.lanridex.android.module.wallet.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class BalanceRecordItem$Holder_ViewBinding implements Unbinder {
  private BalanceRecordItem.Holder target;

  public BalanceRecordItem$Holder_ViewBinding(BalanceRecordItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // requested class; the quoted string names the field in that error. The item layout must
    // therefore contain all eight views with these types.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'mTvStatus'", TextView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", TextView.class);
    target.mTvBalanceTime = Utils.findRequiredViewAsType(source, R.id.tv_balance_time, "field 'mTvBalanceTime'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvMonthText = Utils.findRequiredViewAsType(source, R.id.mTvMonthText, "field 'mTvMonthText'", TextView.class);
    target.mTvPretaxMoney = Utils.findRequiredViewAsType(source, R.id.mTvPretaxMoney, "field 'mTvPretaxMoney'", TextView.class);
    target.mFlTime = Utils.findRequiredViewAsType(source, R.id.mFlTime, "field 'mFlTime'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BalanceRecordItem.Holder target = this.target;
    // The target reference doubles as the bound flag: the first unbind sets it to null, so a
    // second call throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder with no references to the item's views after
    // unbinding.
    target.mTvTitle = null;
    target.mTvStatus = null;
    target.mTvOrderId = null;
    target.mTvBalanceTime = null;
    target.mTvMoney = null;
    target.mTvMonthText = null;
    target.mTvPretaxMoney = null;
    target.mFlTime = null;
  }
}
