/*
 * Epoxy model for the row built on CreditPlusItem, drawn with item_credit_plus unless layout is
 * called. Each setter calls onMutation before it writes, then returns this typed as
 * CreditPlusItem_ so calls can be chained. The four optional listeners stored here are called from
 * Epoxy's bind, unbind and visibility callbacks. Before and after each bind the model checks that
 * it has not changed since it was added to a controller. equals and hashCode count each listener
 * only as set or unset, and reset clears all of them together with the click listener.
 */
package com.lanridex.android.module.home.credit;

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
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class CreditPlusItem_ extends CreditPlusItem implements GeneratedModel<CreditPlusItem.Holder>, CreditPlusItemBuilder {
  /**
   * Called after each bind with this model, the holder and the position. Null means nothing is
   * called.
   */
  private OnModelBoundListener<CreditPlusItem_, CreditPlusItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the base class has unbound the holder.
   */
  private OnModelUnboundListener<CreditPlusItem_, CreditPlusItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives Epoxy's visibility state changes before the base class handles them.
   */
  private OnModelVisibilityStateChangedListener<CreditPlusItem_, CreditPlusItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the base class handles them.
   */
  private OnModelVisibilityChangedListener<CreditPlusItem_, CreditPlusItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model to the controller. The debug step then records the model's
    // state, which the validate calls in the bind hooks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public CreditPlusItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreditPlusItem_ clickListener(OnModelClickListener<CreditPlusItem_, CreditPlusItem.Holder> clickListener) {
    // onMutation runs before the write, so Epoxy can reject a change to a model that is already
    // added instead of letting the row change silently.
    onMutation();
    // A null listener clears the click. A model-aware listener is wrapped into a plain
    // View.OnClickListener, so the base class keeps a single field type for both overloads.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public CreditPlusItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  /**
   * Returns the listener set last by either overload. For the model-aware form this is the
   * wrapper.
   */
  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CreditPlusItem.Holder object, final int position) {
    // Throws with this message if the model's state differs from what was recorded when it was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CreditPlusItem.Holder object, final int position) {
    // The bound listener runs before the post-bind check, so a change it makes to the model is
    // also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CreditPlusItem_ onBind(OnModelBoundListener<CreditPlusItem_, CreditPlusItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CreditPlusItem.Holder object) {
    // The base class unbinds first, then the listener sees the unbound holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CreditPlusItem_ onUnbind(OnModelUnboundListener<CreditPlusItem_, CreditPlusItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CreditPlusItem.Holder object) {
    // The listener sees the new state before the base class reacts to it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CreditPlusItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreditPlusItem_, CreditPlusItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CreditPlusItem.Holder object) {
    // Same order as the state callback: listener first, then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CreditPlusItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreditPlusItem_, CreditPlusItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload passes its keys to Epoxy's own id method and only narrows the return type for
   * chaining.
   */
  @Override
  public CreditPlusItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CreditPlusItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CreditPlusItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CreditPlusItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreditPlusItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Overrides getDefaultLayout for this model only.
   */
  @Override
  public CreditPlusItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CreditPlusItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CreditPlusItem_ show() {
    // show, show(boolean) and hide set the base class's shown flag and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public CreditPlusItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CreditPlusItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CreditPlusItem.Holder createNewHolder(ViewParent parent) {
    // Creates a new, empty holder for each row view Epoxy creates.
    return new CreditPlusItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was never called.
    return R.layout.item_credit_plus;
  }

  @Override
  public CreditPlusItem_ reset() {
    // Listeners and the click listener are cleared here, then the base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CreditPlusItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CreditPlusItem_ that = (CreditPlusItem_) o;
    // Only presence is compared. Two models whose bound listeners are different non-null objects
    // still count as equal.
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
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. For example, with only
    // clickListener set, each step multiplies by 31 and adds 0, and the last step adds 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only this class's click listener, followed by the base class's string.
    return "CreditPlusItem_{"
        + "clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
