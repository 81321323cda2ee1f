/*
 * Epoxy model for one address row. bind copies the name, phone, address, default marker and
 * checkbox state onto the holder's views. equals and hashCode control whether Epoxy treats two row
 * models as the same content.
 */
package com.lanridex.android.module.address;

import static com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

/**
 * Epoxy generates the concrete AddressItem_ from this abstract class, and the generated class
 * inflates the named layout.
 */
@EpoxyModelClass(layout = R.layout.epoxy_item_address)
public abstract class AddressItem extends EpoxyModelWithHolder<AddressItem.Holder> {
  /**
   * 0 不显示多选框
   * 1 显示多选框
   */
  @EpoxyAttribute int itemType;
  @EpoxyAttribute String aid;
  @EpoxyAttribute boolean isChecked;
  @EpoxyAttribute String name;
  @EpoxyAttribute String phone;
  @EpoxyAttribute String address;
  @EpoxyAttribute boolean isDefault;
  /**
   * DoNotHash keeps the listener out of Epoxy's change detection, so a new listener instance alone
   * does not count as changed content.
   */
  @EpoxyAttribute(DoNotHash) View.OnClickListener listener;

  @Override
  public void bind(final Holder holder) {
    super.bind(holder);
    // Only 0 hides the checkbox; 1 or any other value shows it.
    if (itemType == 0) {
      holder.cbAddress.setVisibility(View.GONE);
    }else {
      holder.cbAddress.setVisibility(View.VISIBLE);
    }
    if (isChecked) {
      // The checkbox is an ImageView, so its checked state is shown by swapping the background
      // image rather than by a checked property.
      holder.cbAddress.setBackgroundResource(R.mipmap.ic_address_check);
    }else {
      holder.cbAddress.setBackgroundResource(R.mipmap.ic_address_check_un);
    }
    int defaultVisibility = isDefault ? View.VISIBLE : View.GONE;
    holder.tvDefault.setVisibility(defaultVisibility);
    // VdsAgent is told about the visibility change immediately after it is applied.
    VdsAgent.onSetViewVisibility(holder.tvDefault, defaultVisibility);
    holder.tvName.setText(name);
    holder.tvPhone.setText(phone);
    holder.tvDetail.setText(address);
    // Assigned on every bind, so a reused holder always carries the current row's listener.
    holder.onClickListener = listener;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    AddressItem item = (AddressItem) o;
    // itemType and listener are not compared here; the compared fields are the same ones hashed in
    // hashCode.
    return isChecked == item.isChecked
      && isDefault == item.isDefault
      && Objects.equal(aid, item.aid)
      && Objects.equal(name, item.name)
      && Objects.equal(phone, item.phone)
      && Objects.equal(address, item.address);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal models also have equal hashes.
    return Objects.hashCode(super.hashCode(), aid, isChecked, name, phone, address, isDefault);
  }

  static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.tv_name_address_item) TextView tvName;
    @BindView(R.id.tv_phone_address_item) TextView tvPhone;
    @BindView(R.id.tv_detail_address_item) TextView tvDetail;
    @BindView(R.id.iv_edit_address_item) ImageView ivEdit;
    @BindView(R.id.cb_address_fragment) ImageView cbAddress;
    @BindView(R.id.tv_default_address_item) TextView tvDefault;

    @Override
    protected void bindView(View itemView) {
      super.bindView(itemView);
      // ivEdit is registered for clicks after the base class binds the item view.
      bindClicks(itemView,ivEdit);
    }
  }
}
