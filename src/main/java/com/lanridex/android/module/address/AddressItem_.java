/*
 * Describes one address row for an Epoxy list. It holds the row's values (type, aid, name, phone,
 * address, checked and default flags, click listener), inflates R.layout.epoxy_item_address and
 * supplies an AddressItem.Holder. Every setter calls onMutation and returns this, so calls can be
 * chained before the model is added to a controller. Bind, unbind and visibility events are passed
 * on to optional listeners stored here. equals and hashCode cover every value but treat listeners
 * only as present or absent, and that hash is what the pre-bind and post-bind checks compare to
 * catch changes made after addTo.
 */
package com.lanridex.android.module.address;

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

public class AddressItem_ extends AddressItem implements GeneratedModel<AddressItem.Holder>, AddressItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; null means no
   * callback, and they take part in equality only by whether they are set.
   */
  private OnModelBoundListener<AddressItem_, AddressItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AddressItem_, AddressItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AddressItem_, AddressItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AddressItem_, AddressItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Runs the base addTo first, then addWithDebugValidation, which lets the later
    // validateStateHasNotChangedSinceAdded calls compare the model against its state at this
    // point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected AddressItem.Holder createNewHolder(ViewParent parent) {
    // A fresh, empty holder each time; the view parent is not used here.
    return new AddressItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_address;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final AddressItem.Holder object, final int position) {
    // Any setter called after addTo and before binding changes the hash, so the check fails here
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AddressItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model is
    // caught by the line below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddressItem_ onBind(
      OnModelBoundListener<AddressItem_, AddressItem.Holder> listener) {
    // As in every setter, onMutation comes before the field is written, so the base class can
    // check the change before the stored state moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AddressItem.Holder object) {
    // Base unbind runs first, then the listener; the visibility methods below use the opposite
    // order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AddressItem_ onUnbind(
      OnModelUnboundListener<AddressItem_, AddressItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AddressItem.Holder object) {
    // The listener hears the event before the base handler does; reordering would change which one
    // sees it first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AddressItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddressItem_, AddressItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AddressItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AddressItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddressItem_, AddressItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each value setter follows the same pattern: onMutation, assign, return this for chaining.
   */
  @Override
  public AddressItem_ itemType(int itemType) {
    onMutation();
    this.itemType = itemType;
    return this;
  }

  public int itemType() {
    return itemType;
  }

  @Override
  public AddressItem_ aid(String aid) {
    onMutation();
    this.aid = aid;
    return this;
  }

  public String aid() {
    return aid;
  }

  @Override
  public AddressItem_ isChecked(boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public boolean isChecked() {
    return isChecked;
  }

  @Override
  public AddressItem_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public AddressItem_ phone(String phone) {
    onMutation();
    this.phone = phone;
    return this;
  }

  public String phone() {
    return phone;
  }

  @Override
  public AddressItem_ address(String address) {
    onMutation();
    this.address = address;
    return this;
  }

  public String address() {
    return address;
  }

  @Override
  public AddressItem_ isDefault(boolean isDefault) {
    onMutation();
    this.isDefault = isDefault;
    return this;
  }

  public boolean isDefault() {
    return isDefault;
  }

  @Override
  public AddressItem_ listener(OnModelClickListener<AddressItem_, AddressItem.Holder> listener) {
    onMutation();
    // Null is kept as null rather than wrapped, so equals and hashCode see no listener.
    if (listener == null) {
       this.listener = null;
    } else {
       // The model-aware listener is wrapped so it fits the View.OnClickListener field shared with
       // the other overload; whichever overload is called last wins.
       this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public AddressItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Returns the stored object, which is the wrapper, not the original listener, when the
   * model-aware overload was used.
   */
  public View.OnClickListener listener() {
    return listener;
  }

  /**
   * Each id, layout, span and show/hide override only calls the base method and narrows the return
   * type to AddressItem_ so chains keep this type.
   */
  @Override
  public AddressItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddressItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddressItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddressItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddressItem_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public AddressItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AddressItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddressItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AddressItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AddressItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddressItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AddressItem_ reset() {
    // Clears the callbacks and every value back to Java defaults (0, null, false) before the base
    // reset, without calling onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    itemType = 0;
    aid = null;
    isChecked = false;
    name = null;
    phone = null;
    address = null;
    isDefault = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddressItem_)) return false;
    // Base equality is checked before any field here, so a model that differs in base state is
    // unequal whatever its own values are.
    if (!super.equals(o)) return false;
    AddressItem_ that = (AddressItem_) o;
    // Callbacks and the click listener are compared only by presence, so swapping one non-null
    // listener for another keeps two models equal.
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
    if (itemType != that.itemType) {
      return false;
    }
    // Strings compare by content, and null equals only null.
    if (aid != null ? !aid.equals(that.aid) : that.aid != null) {
      return false;
    }
    if (isChecked != that.isChecked) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (phone != null ? !phone.equals(that.phone) : that.phone != null) {
      return false;
    }
    if (address != null ? !address.equals(that.address) : that.address != null) {
      return false;
    }
    if (isDefault != that.isDefault) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mixes each value into a 31-based running hash; for example a super hash of 1 with a bound
    // listener set gives 31*1+1 = 32 before the next step. Listeners add 1 or 0, matching equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + itemType;
    result = 31 * result + (aid != null ? aid.hashCode() : 0);
    result = 31 * result + (isChecked ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (phone != null ? phone.hashCode() : 0);
    result = 31 * result + (address != null ? address.hashCode() : 0);
    result = 31 * result + (isDefault ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four callbacks are left out of the text; listener prints the stored object, which is the
    // wrapper when one was applied.
    return "AddressItem_{" +
        "itemType=" + itemType +
        ", aid=" + aid +
        ", isChecked=" + isChecked +
        ", name=" + name +
        ", phone=" + phone +
        ", address=" + address +
        ", isDefault=" + isDefault +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
