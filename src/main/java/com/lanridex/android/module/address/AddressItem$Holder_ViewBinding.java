/*
 * Looks up the six row views of an address item by id and assigns them to the holder, then nulls
 * them on unbind. It is constructed once per holder view, and unbind is valid only once.
 */
package com.lanridex.android.module.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class AddressItem$Holder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards.
   */
  private AddressItem.Holder target;

  public AddressItem$Holder_ViewBinding(AddressItem.Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_address_item, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_address_item, "field 'tvPhone'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail_address_item, "field 'tvDetail'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit_address_item, "field 'ivEdit'", ImageView.class);
    target.cbAddress = Utils.findRequiredViewAsType(source, R.id.cb_address_fragment, "field 'cbAddress'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default_address_item, "field 'tvDefault'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressItem.Holder target = this.target;
    // A second unbind call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; this binding registers no listeners.
    target.tvName = null;
    target.tvPhone = null;
    target.tvDetail = null;
    target.ivEdit = null;
    target.cbAddress = null;
    target.tvDefault = null;
  }
}
