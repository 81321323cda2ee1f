/*
 * Connects a DetailHeaderItem.Holder to the views of an inflated layout: the constructor looks up
 * each view by id in source and stores it in the matching holder field, and unbind clears those
 * fields again. The binding keeps the holder until unbind, which may run only once.
 */
package com.lanridex.android.module.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RmbView;

public class DetailHeaderItem$Holder_ViewBinding implements Unbinder {
  private DetailHeaderItem.Holder target;

  public DetailHeaderItem$Holder_ViewBinding(DetailHeaderItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent in source or the view is not of the given
    // class, so the layout must contain all seven views.
    target.title = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'title'", TextView.class);
    target.shopTypePriceLabel = Utils.findRequiredViewAsType(source, R.id.detail_tianmao_label, "field 'shopTypePriceLabel'", TextView.class);
    target.afterCouponPriceLabel = Utils.findRequiredViewAsType(source, R.id.detail_after_coupon_label, "field 'afterCouponPriceLabel'", TextView.class);
    target.originPrice = Utils.findRequiredViewAsType(source, R.id.detail_tianmao_price, "field 'originPrice'", RmbView.class);
    target.afterCouponPrice = Utils.findRequiredViewAsType(source, R.id.detail_after_coupon_price, "field 'afterCouponPrice'", RmbView.class);
    target.freePostage = Utils.findRequiredViewAsType(source, R.id.detail_free_postage, "field 'freePostage'", TextView.class);
    target.monthVolume = Utils.findRequiredViewAsType(source, R.id.detail_month_volume, "field 'monthVolume'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailHeaderItem.Holder target = this.target;
    // A second unbind throws instead of clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.shopTypePriceLabel = null;
    target.afterCouponPriceLabel = null;
    target.originPrice = null;
    target.afterCouponPrice = null;
    target.freePostage = null;
    target.monthVolume = null;
  }
}
