/*
 * Connects the Holder of MyCashoutRecordItem to its item view. The constructor looks up ten views
 * by id inside source and stores them in the holder's fields. unbind drops them again, so the
 * holder keeps no view references afterwards. The holder's fields are usable only between
 * construction and unbind, and unbind may run once.
 */
package com.lanridex.android.module.wallet.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class MyCashoutRecordItem$Holder_ViewBinding implements Unbinder {
  private MyCashoutRecordItem.Holder target;

  public MyCashoutRecordItem$Holder_ViewBinding(MyCashoutRecordItem.Holder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent from source or the view is
    // not of the stated class. A layout mismatch therefore surfaces here rather than as a null
    // later.
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", TextView.class);
    target.mTvCashoutTime = Utils.findRequiredViewAsType(source, R.id.tv_cashout_time, "field 'mTvCashoutTime'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'mTvPayTime'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mTvRemarksTitle = Utils.findRequiredViewAsType(source, R.id.tv_remarks_title, "field 'mTvRemarksTitle'", TextView.class);
    target.mTvPayTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_paytime_title, "field 'mTvPayTimeTitle'", TextView.class);
    target.mTvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'mTvStatusText'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvMonthText = Utils.findRequiredViewAsType(source, R.id.mTvMonthText, "field 'mTvMonthText'", TextView.class);
    target.mFlTime = Utils.findRequiredViewAsType(source, R.id.mFlTime, "field 'mFlTime'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyCashoutRecordItem.Holder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderId = null;
    target.mTvCashoutTime = null;
    target.mTvPayTime = null;
    target.mTvRemarks = null;
    target.mTvRemarksTitle = null;
    target.mTvPayTimeTitle = null;
    target.mTvStatusText = null;
    target.mTvMoney = null;
    target.mTvMonthText = null;
    target.mFlTime = null;
  }
}
