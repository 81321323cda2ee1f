/*
 * Links a LargeAmountListItem.Holder to its row view. The constructor looks up five TextViews in
 * source by id and stores them in the holder's fields, and unbind sets those fields back to null.
 */
package com.lanridex.android.module.wallet.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class LargeAmountListItem$Holder_ViewBinding implements Unbinder {
  private LargeAmountListItem.Holder target;

  public LargeAmountListItem$Holder_ViewBinding(LargeAmountListItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView; the quoted text names the field in that error.
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'mTvStatusText'", TextView.class);
    target.mTvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'mTvButton'", TextView.class);
  }

  @Override
  public void unbind() {
    LargeAmountListItem.Holder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderId = null;
    target.mTvTitle = null;
    target.mTvMoney = null;
    target.mTvStatusText = null;
    target.mTvButton = null;
  }
}
