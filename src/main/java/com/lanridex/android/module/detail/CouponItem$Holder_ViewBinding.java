/*
 * Fills the coupon holder's price and date fields from a row view by id, and clears them again on
 * unbind.
 */
package com.lanridex.android.module.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RmbView;

public class CouponItem$Holder_ViewBinding implements Unbinder {
  private CouponItem.Holder target;

  public CouponItem$Holder_ViewBinding(CouponItem.Holder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or has another type.
    target.price = Utils.findRequiredViewAsType(source, R.id.goods_detail_coupon_price, "field 'price'", RmbView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.goods_detail_coupon_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponItem.Holder target = this.target;
    // A second unbind fails, because the first one sets target to null before clearing the
    // holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.date = null;
  }
}
