/*
 * Epoxy list model for one address row: chained setters store the address, its parts and the
 * default flag in fields inherited from OrderAddressItem, while four optional lifecycle listeners
 * kept here fire around bind, unbind and visibility changes. Each setter calls onMutation, so the
 * model must be complete before addTo gives it to a controller; debug validation then checks
 * before and after binding that nothing has changed. equals and hashCode compare data by value and
 * listeners, clickListener included, only by presence, which is what the controller's diffing
 * sees.
 */
package com.lanridex.android.module.goods.ordersureaddress;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lanridex.android.R;
import com.lanridex.android.data.response.AddressInfoBean;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class OrderAddressItem_ extends OrderAddressItem implements GeneratedModel<OrderAddressItem.Holder>, OrderAddressItemBuilder {
  /**
   * Invoked in handlePostBind once the base bind is done, with the model, holder and position.
   */
  private OnModelBoundListener<OrderAddressItem_, OrderAddressItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked after the base unbind completes.
   */
  private OnModelUnboundListener<OrderAddressItem_, OrderAddressItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Told of each visibility state change before the base model.
   */
  private OnModelVisibilityStateChangedListener<OrderAddressItem_, OrderAddressItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Given the visible size in percent and pixels before the base model.
   */
  private OnModelVisibilityChangedListener<OrderAddressItem_, OrderAddressItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Registration comes first; addWithDebugValidation then stores the state that the bind-time
   * checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The id, layout, show, hide and spanSizeOverride overrides delegate unchanged and return this
   * as OrderAddressItem_ so chained calls keep the concrete type.
   */
  @Override
  public OrderAddressItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The typed listener is wrapped into a WrappedEpoxyModelClickListener to fit the
   * View.OnClickListener field, and null clears it; this overload and the next share that field,
   * so the later call replaces the earlier.
   */
  @Override
  public OrderAddressItem_ clickListener(OnModelClickListener<OrderAddressItem_, OrderAddressItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stored as given, without wrapping.
   */
  @Override
  public OrderAddressItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  /**
   * Returns the wrapper when the typed overload set the listener.
   */
  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  /**
   * data and the separate address strings are set independently, and equals compares each of them.
   */
  @Override
  public OrderAddressItem_ data(AddressInfoBean data) {
    onMutation();
    super.data = data;
    return this;
  }

  public AddressInfoBean data() {
    return super.data;
  }

  /**
   * Like every setter here, onMutation comes before the write, so under debug validation a model
   * already added to a controller is reported instead of silently changing.
   */
  @Override
  public OrderAddressItem_ addressId(String addressId) {
    onMutation();
    super.addressId = addressId;
    return this;
  }

  public String addressId() {
    return super.addressId;
  }

  @Override
  public OrderAddressItem_ username(String username) {
    onMutation();
    super.username = username;
    return this;
  }

  public String username() {
    return super.username;
  }

  @Override
  public OrderAddressItem_ province(String province) {
    onMutation();
    super.province = province;
    return this;
  }

  public String province() {
    return super.province;
  }

  @Override
  public OrderAddressItem_ city(String city) {
    onMutation();
    super.city = city;
    return this;
  }

  public String city() {
    return super.city;
  }

  @Override
  public OrderAddressItem_ county(String county) {
    onMutation();
    super.county = county;
    return this;
  }

  public String county() {
    return super.county;
  }

  /**
   * isDef falls back to false on reset and is compared by value.
   */
  @Override
  public OrderAddressItem_ isDef(boolean isDef) {
    onMutation();
    super.isDef = isDef;
    return this;
  }

  public boolean isDef() {
    return super.isDef;
  }

  /**
   * Before the base bind, debug validation reports any change to hashed state since addTo with
   * this message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrderAddressItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Listener first, then the check, so a change made by the listener during binding is caught as
   * well.
   */
  @Override
  public void handlePostBind(final OrderAddressItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * A mutation like any setter, since listener presence is hashed.
   */
  @Override
  public OrderAddressItem_ onBind(OnModelBoundListener<OrderAddressItem_, OrderAddressItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener sees the holder only after the model's own unbind has run.
   */
  @Override
  public void unbind(OrderAddressItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderAddressItem_ onUnbind(OnModelUnboundListener<OrderAddressItem_, OrderAddressItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener is told before the base model.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final OrderAddressItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderAddressItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderAddressItem_, OrderAddressItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The raw percent and pixel measurements are passed through unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OrderAddressItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderAddressItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderAddressItem_, OrderAddressItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderAddressItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public OrderAddressItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderAddressItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderAddressItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderAddressItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderAddressItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderAddressItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OrderAddressItem_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderAddressItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderAddressItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * One new, empty holder per created view; Epoxy binds it to the inflated layout afterwards.
   */
  @Override
  protected OrderAddressItem.Holder createNewHolder(ViewParent parent) {
    return new OrderAddressItem.Holder();
  }

  /**
   * Used unless layout(int) picks another layout.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.adapter_address;
  }

  /**
   * Sets listeners and attributes back to null or false, then lets super.reset clear the base
   * model's state, so the instance can be configured again from scratch.
   */
  @Override
  public OrderAddressItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    this.data = null;
    this.addressId = null;
    this.username = null;
    this.province = null;
    this.city = null;
    this.county = null;
    this.isDef = false;
    super.reset();
    return this;
  }

  /**
   * Order of checks matches hashCode; data uses AddressInfoBean's equals and the strings are
   * compared null-safely.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrderAddressItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderAddressItem_ that = (OrderAddressItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Two models whose click listeners are different non-null objects still pass here; only set
    // against unset fails.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      return false;
    }
    if ((addressId != null ? !addressId.equals(that.addressId) : that.addressId != null)) {
      return false;
    }
    if ((username != null ? !username.equals(that.username) : that.username != null)) {
      return false;
    }
    if ((province != null ? !province.equals(that.province) : that.province != null)) {
      return false;
    }
    if ((city != null ? !city.equals(that.city) : that.city != null)) {
      return false;
    }
    if ((county != null ? !county.equals(that.county) : that.county != null)) {
      return false;
    }
    if (isDef != that.isDef) {
      return false;
    }
    return true;
  }

  /**
   * A 31-multiplier chain that wraps on int overflow; for the presence flags and isDef the term is
   * 1 or 0. Example: super.hashCode() of 2 with no listeners gives 62, 1922, 59582 and 1847042
   * after the four listener steps, before clickListener.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (addressId != null ? addressId.hashCode() : 0);
    result = 31 * result + (username != null ? username.hashCode() : 0);
    result = 31 * result + (province != null ? province.hashCode() : 0);
    result = 31 * result + (city != null ? city.hashCode() : 0);
    result = 31 * result + (county != null ? county.hashCode() : 0);
    result = 31 * result + (isDef ? 1 : 0);
    return result;
  }

  /**
   * Only the data attributes and clickListener are printed; the base model's own text is appended
   * after the brace.
   */
  @Override
  public String toString() {
    return "OrderAddressItem_{"
        + "clickListener=" + clickListener
        + ", data=" + data
        + ", addressId=" + addressId
        + ", username=" + username
        + ", province=" + province
        + ", city=" + city
        + ", county=" + county
        + ", isDef=" + isDef
        + "}"
        + super.toString();
  }
}
