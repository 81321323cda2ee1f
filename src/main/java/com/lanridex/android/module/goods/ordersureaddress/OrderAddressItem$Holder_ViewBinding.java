/*
 * Binds the seven views of one address row into an OrderAddressItem.Holder and releases them. The
 * constructor looks each view up under the row's root view. unbind nulls the same fields and may
 * run only once.
 */
package com.lanridex.android.module.goods.ordersureaddress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

/**
 * Implements Unbinder directly, so unlike the activity binding there is no base class to bind or
 * release.
 */
public class OrderAddressItem$Holder_ViewBinding implements Unbinder {
  private OrderAddressItem.Holder target;

  /**
   * Every lookup is required: a row layout lacking one of these ids, or holding another widget
   * type under it, throws here rather than leaving a null field.
   */
  public OrderAddressItem$Holder_ViewBinding(OrderAddressItem.Holder target, View source) {
    this.target = target;

    target.tv_adapterAddress_name = Utils.findRequiredViewAsType(source, R.id.tv_adapterAddress_name, "field 'tv_adapterAddress_name'", TextView.class);
    target.tv_adapterAddress_phone = Utils.findRequiredViewAsType(source, R.id.tv_adapterAddress_phone, "field 'tv_adapterAddress_phone'", TextView.class);
    target.tv_adapterAddress_details = Utils.findRequiredViewAsType(source, R.id.tv_adapterAddress_details, "field 'tv_adapterAddress_details'", TextView.class);
    target.ll_adapterAddress_default = Utils.findRequiredViewAsType(source, R.id.ll_adapterAddress_default, "field 'll_adapterAddress_default'", LinearLayout.class);
    target.ll_adapterAddress_edit = Utils.findRequiredViewAsType(source, R.id.ll_adapterAddress_edit, "field 'll_adapterAddress_edit'", LinearLayout.class);
    target.ll_adapterAddress_delete = Utils.findRequiredViewAsType(source, R.id.ll_adapterAddress_delete, "field 'll_adapterAddress_delete'", LinearLayout.class);
    target.iv_adapterAddress_isDefault = Utils.findRequiredViewAsType(source, R.id.iv_adapterAddress_isDefault, "field 'iv_adapterAddress_isDefault'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderAddressItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields so that a repeated unbind hits the IllegalStateException
    // above.
    this.target = null;

    target.tv_adapterAddress_name = null;
    target.tv_adapterAddress_phone = null;
    target.tv_adapterAddress_details = null;
    target.ll_adapterAddress_default = null;
    target.ll_adapterAddress_edit = null;
    target.ll_adapterAddress_delete = null;
    target.iv_adapterAddress_isDefault = null;
  }
}
