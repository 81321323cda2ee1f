/*
 * Fills the ten view fields of a MyAfterSaleItem.Holder from one row view and sets them back to
 * null on unbind.
 */
package com.lanridex.android.module.goods.myaftersale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class MyAfterSaleItem$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, so one binding can be unbound only once.
   */
  private MyAfterSaleItem.Holder target;

  public MyAfterSaleItem$Holder_ViewBinding(MyAfterSaleItem.Holder target, View source) {
    this.target = target;

    // Every lookup is required. If the row layout lacks an id, or the view there is not of the
    // expected class, binding throws, so the layout and these fields must change together.
    target.tv_orderList_orderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderList_orderTime, "field 'tv_orderList_orderTime'", TextView.class);
    target.tv_orderList_orderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderList_orderStatus, "field 'tv_orderList_orderStatus'", TextView.class);
    target.tv_orderList_orderTitle = Utils.findRequiredViewAsType(source, R.id.tv_orderList_orderTitle, "field 'tv_orderList_orderTitle'", TextView.class);
    target.tv_orderList_orderSku = Utils.findRequiredViewAsType(source, R.id.tv_orderList_orderSku, "field 'tv_orderList_orderSku'", TextView.class);
    target.tv_orderList_price = Utils.findRequiredViewAsType(source, R.id.tv_orderList_price, "field 'tv_orderList_price'", TextView.class);
    target.tv_orderList_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderList_totalPrice, "field 'tv_orderList_totalPrice'", TextView.class);
    target.tv_orderList_orderInfo = Utils.findRequiredViewAsType(source, R.id.tv_orderList_orderInfo, "field 'tv_orderList_orderInfo'", TextView.class);
    target.tv_orderList_total = Utils.findRequiredViewAsType(source, R.id.tv_orderList_total, "field 'tv_orderList_total'", TextView.class);
    target.tv_orderList_orderInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_orderList_orderInfo1, "field 'tv_orderList_orderInfo1'", TextView.class);
    // This image view is the one MyAfterSaleItem.bind loads the product picture into.
    target.iv_zero_img = Utils.findRequiredViewAsType(source, R.id.iv_zero_img, "field 'iv_zero_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyAfterSaleItem.Holder target = this.target;
    // Guards against a second unbind; the target is cleared before its fields, so a repeat call
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are released so the holder keeps no reference to the row's views.
    target.tv_orderList_orderTime = null;
    target.tv_orderList_orderStatus = null;
    target.tv_orderList_orderTitle = null;
    target.tv_orderList_orderSku = null;
    target.tv_orderList_price = null;
    target.tv_orderList_totalPrice = null;
    target.tv_orderList_orderInfo = null;
    target.tv_orderList_total = null;
    target.tv_orderList_orderInfo1 = null;
    target.iv_zero_img = null;
  }
}
