/*
 * Chainable builder contract for an AddressItem model: every setter returns the builder, so one
 * row can be configured in a single expression.
 */
package com.lanridex.android.module.address;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Epoxy model for representing a to-be-built {@link AddressItem}.
 */
public interface AddressItemBuilder {
  /**
   * The id overloads accept a number, several numbers, or string keys, letting callers derive a
   * row id from the address data.
   */
  AddressItemBuilder id(long id);

  AddressItemBuilder id(Number... ids);

  AddressItemBuilder id(long p0, long p1);

  AddressItemBuilder id(CharSequence id);

  AddressItemBuilder id(CharSequence key, long id);

  AddressItemBuilder id(CharSequence key, CharSequence... ids);

  /**
   * Default: 0
   * 0 不显示多选框
   * 1 显示多选框
   */
  AddressItemBuilder itemType(int itemType);

  AddressItemBuilder aid(String aid);

  /**
   * Default: false
   */
  AddressItemBuilder isChecked(boolean isChecked);

  AddressItemBuilder name(String name);

  AddressItemBuilder phone(String phone);

  AddressItemBuilder address(String address);

  /**
   * Default: false
   */
  AddressItemBuilder isDefault(boolean isDefault);

  /**
   * There are two listener overloads: a plain view listener, and a model-aware listener that also
   * receives the generated model and its holder.
   */
  AddressItemBuilder listener(View.OnClickListener listener);

  AddressItemBuilder listener(OnModelClickListener<AddressItem_, AddressItem.Holder> listener);

  /**
   * The bind and unbind callbacks receive the generated AddressItem_ together with its holder.
   */
  AddressItemBuilder onBind(OnModelBoundListener<AddressItem_, AddressItem.Holder> listener);

  AddressItemBuilder onUnbind(OnModelUnboundListener<AddressItem_, AddressItem.Holder> listener);

  AddressItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddressItem_, AddressItem.Holder> listener);

  AddressItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddressItem_, AddressItem.Holder> listener);

  AddressItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Accepts a layout resource in place of the one named on the model class.
   */
  AddressItemBuilder layout(int layoutRes);
}
