/*
 * Epoxy-generated model for an expandable block showing a list of TreasureInfo items. It adds
 * chained setters and getters for the expanded flag, the click listener and the list, stores
 * optional lifecycle callbacks, and supplies the default layout and a new Holder. Setters call
 * onMutation before writing. addTo records the model's state, and the pre-bind and post-bind hooks
 * check that it has not changed since. equals and hashCode feed Epoxy's diffing: the flag and list
 * compare by value, while listeners compare only by presence.
 */
package com.lanridex.android.module.xwjgravitation.item;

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
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class GoodThingItem_ extends GoodThingItem implements GeneratedModel<GoodThingItem.Holder>, GoodThingItemBuilder {
  /**
   * Optional callback run from handlePostBind after each bind; only its presence counts in equals
   * and hashCode.
   */
  private OnModelBoundListener<GoodThingItem_, GoodThingItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind, after the superclass has released the holder.
   */
  private OnModelUnboundListener<GoodThingItem_, GoodThingItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback told of visibility state changes before the superclass handler runs.
   */
  private OnModelVisibilityStateChangedListener<GoodThingItem_, GoodThingItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback given visible percentages and pixel sizes before the superclass handler
   * runs.
   */
  private OnModelVisibilityChangedListener<GoodThingItem_, GoodThingItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Adds the model to the controller, then records its state for the checks made at bind time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The id overloads only delegate to EpoxyModel and narrow the return type for chaining.
   */
  @Override
  public GoodThingItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * isExpand is a primitive boolean, so reset returns it to false. Flipping it makes the model
   * unequal to its previous version, so diffing sees a change.
   */
  @Override
  public GoodThingItem_ isExpand(boolean isExpand) {
    onMutation();
    super.isExpand = isExpand;
    return this;
  }

  public boolean isExpand() {
    return super.isExpand;
  }

  /**
   * A model-aware callback is wrapped so it fits the plain View.OnClickListener field; null clears
   * the field.
   */
  @Override
  public GoodThingItem_ listener(OnModelClickListener<GoodThingItem_, GoodThingItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      super.listener = null;
    } else {
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stored as given. Since equals checks only whether a listener is set, swapping one non-null
   * listener for another is not a diff change.
   */
  @Override
  public GoodThingItem_ listener(View.OnClickListener listener) {
    onMutation();
    super.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return super.listener;
  }

  /**
   * Keeps the caller's list reference without copying. hashCode uses the list's own hashCode, so
   * changing the list's contents after the model is added changes the state, and the bind-time
   * check reports it.
   */
  @Override
  public GoodThingItem_ mGoodThingList(List<? extends TreasureInfo> mGoodThingList) {
    onMutation();
    super.mGoodThingList = mGoodThingList;
    return this;
  }

  public List<? extends TreasureInfo> mGoodThingList() {
    return super.mGoodThingList;
  }

  /**
   * Fails before binding if the state differs from the one recorded when the model was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GoodThingItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs the bound callback, then checks the state again, so changes made during bind are
   * reported.
   */
  @Override
  public void handlePostBind(final GoodThingItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GoodThingItem_ onBind(OnModelBoundListener<GoodThingItem_, GoodThingItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbinds the holder before the unbound callback is notified.
   */
  @Override
  public void unbind(GoodThingItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GoodThingItem_ onUnbind(OnModelUnboundListener<GoodThingItem_, GoodThingItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The callback is notified before the call is forwarded to the superclass.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final GoodThingItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GoodThingItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoodThingItem_, GoodThingItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visibility metrics to the callback, then forwards them unchanged to the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final GoodThingItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GoodThingItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GoodThingItem_, GoodThingItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GoodThingItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public GoodThingItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GoodThingItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GoodThingItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GoodThingItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Sets an explicit layout; getDefaultLayout gives the resource used when none is set.
   */
  @Override
  public GoodThingItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GoodThingItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GoodThingItem_ show() {
    super.show();
    return this;
  }

  @Override
  public GoodThingItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GoodThingItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each created view gets a new, empty Holder; the ViewParent is unused.
   */
  @Override
  protected GoodThingItem.Holder createNewHolder(ViewParent parent) {
    return new GoodThingItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_wow_good_thing;
  }

  /**
   * Clears the callbacks, listener and list to null and isExpand to false before super.reset, so a
   * reused model starts blank.
   */
  @Override
  public GoodThingItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.isExpand = false;
    this.listener = null;
    this.mGoodThingList = null;
    super.reset();
    return this;
  }

  /**
   * Checks run in this order: identity, type, superclass state, the callbacks and click listener
   * by null-ness, isExpand by value, then the list with null-safe List.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GoodThingItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GoodThingItem_ that = (GoodThingItem_) o;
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
    if (isExpand != that.isExpand) {
      return false;
    }
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    if ((mGoodThingList != null ? !mGoodThingList.equals(that.mGoodThingList) : that.mGoodThingList != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, multiplying by 31 at each step. Example: with super.hashCode() 0, no
   * callbacks, isExpand true, no listener and a null list, the value goes 0, then 1 for the flag,
   * then 31 for the listener, then 961 for the list.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isExpand ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (mGoodThingList != null ? mGoodThingList.hashCode() : 0);
    return result;
  }

  /**
   * Shows the flag, listener and list, then the superclass text; the lifecycle callbacks are left
   * out.
   */
  @Override
  public String toString() {
    return "GoodThingItem_{"
        + "isExpand=" + isExpand
        + ", listener=" + listener
        + ", mGoodThingList=" + mGoodThingList
        + "}"
        + super.toString();
  }
}
