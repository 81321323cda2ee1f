/*
 * Defines a list-row model for choosing the current location as the region, built on the Epoxy
 * library. Its setters store a location text and a click listener, and each setter calls
 * onMutation first so that Epoxy can detect a change made after the model was added to a
 * controller. When the model is added, its hash is recorded, and the pre-bind and post-bind hooks
 * check the model against that record, so all values must be set before addTo. The bind, unbind
 * and visibility callbacks run any listener stored here alongside the superclass behaviour, and
 * equals and hashCode decide whether the controller treats the row as changed.
 */
package com.lanridex.android.module.settings.editdata.item;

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

/**
 * Generated file. Do not modify!
 */
public class ChoiceRegionCurrentLocationItem_ extends ChoiceRegionCurrentLocationItem
    implements GeneratedModel<ChoiceRegionCurrentLocationItem.Holder>, ChoiceRegionCurrentLocationItemBuilder {
  /**
   * equals and hashCode look only at whether this listener is null, so swapping one bound listener
   * for another is not seen as a model change.
   */
  private OnModelBoundListener<ChoiceRegionCurrentLocationItem_, ChoiceRegionCurrentLocationItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChoiceRegionCurrentLocationItem_, ChoiceRegionCurrentLocationItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChoiceRegionCurrentLocationItem_, ChoiceRegionCurrentLocationItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChoiceRegionCurrentLocationItem_, ChoiceRegionCurrentLocationItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller first, and then its current state is recorded
    // for the checks run at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ChoiceRegionCurrentLocationItem.Holder object, final int position) {
    // Compares the model's current state with the state recorded in addTo, so a setter called
    // between adding and binding is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChoiceRegionCurrentLocationItem.Holder object,
      final int position) {
    // The bound listener runs before the state check below, so a listener that changes the model
    // during the bind call is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ onBind(
      OnModelBoundListener<ChoiceRegionCurrentLocationItem_, ChoiceRegionCurrentLocationItem.Holder> listener) {
    // onMutation runs before the field is assigned, so the mutation check happens while the field
    // still holds its old value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChoiceRegionCurrentLocationItem.Holder object) {
    // The superclass unbinds the holder first, and only then does the unbound listener receive it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ onUnbind(
      OnModelUnboundListener<ChoiceRegionCurrentLocationItem_, ChoiceRegionCurrentLocationItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ChoiceRegionCurrentLocationItem.Holder object) {
    // The visibility-state listener is called before the superclass handler, and it receives the
    // model itself as its first argument.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChoiceRegionCurrentLocationItem_, ChoiceRegionCurrentLocationItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChoiceRegionCurrentLocationItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChoiceRegionCurrentLocationItem_, ChoiceRegionCurrentLocationItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ locationString(String locationString) {
    // Every setter in this model follows this pattern: check for mutation, assign the field, and
    // return this so that calls can be chained.
    onMutation();
    this.locationString = locationString;
    return this;
  }

  public String locationString() {
    return this.locationString;
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ listener(
      OnModelClickListener<ChoiceRegionCurrentLocationItem_, ChoiceRegionCurrentLocationItem.Holder> listener) {
    onMutation();
    // A null argument is kept as null rather than wrapped, so clearing the listener leaves no
    // click handler and the null test in equals still sees it as absent.
    if (listener == null) {
      this.listener = null;
    } else {
      // The wrapper turns a listener that expects the model and holder into a plain
      // View.OnClickListener, so both overloads can share one field.
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ listener(View.OnClickListener listener) {
    onMutation();
    // This overload stores the view listener unchanged and replaces whatever the other overload
    // set.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChoiceRegionCurrentLocationItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets its own empty holder, which the superclass fills from the inflated view.
    return new ChoiceRegionCurrentLocationItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless a different one is set through layout(int).
    return R.layout.item_choice_region_current_location;
  }

  @Override
  public ChoiceRegionCurrentLocationItem_ reset() {
    // Each field set in this class is cleared here before the superclass reset runs, which leaves
    // the model as if it were newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    locationString = null;
    listener = null;
    super.reset();
    return this;
  }

  @SuppressWarnings({ "EqualsReplaceableByObjectsCall", "SimplifiableIfStatement" })
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChoiceRegionCurrentLocationItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChoiceRegionCurrentLocationItem_ that = (ChoiceRegionCurrentLocationItem_) o;
    // Listeners are compared only by whether they are present, because two separately built
    // listeners are never equal by reference even when they act alike.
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
    // The location text is compared by value, and two null values match. For example, "Berlin"
    // against "Berlin" passes this test, while "Berlin" against null fails it.
    if (locationString != null ? !locationString.equals(that.locationString) : that.locationString != null) {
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
    // hashCode follows the same rules as equals, so models that are equal always get the same
    // hash. With no listeners and no location, each of the six steps multiplies by 31 and adds 0,
    // giving super.hashCode() * 31^6, with int overflow wrapping. Setting one listener adds 1 at
    // its step, so the hash changes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (locationString != null ? locationString.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener is printed through its own toString, and the superclass description is appended
    // after the closing brace.
    return "ChoiceRegionCurrentLocationItem_{"
        + "locationString=" + locationString
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
