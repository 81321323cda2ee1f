/*
 * Lets an Epoxy controller build and bind a list row that carries one title, adding chained
 * setters, optional bind, unbind and visibility callbacks, and value equality on top of
 * TreasureShowHintItem. A controller calls the setters and then addTo. Epoxy then creates a Holder
 * with createNewHolder, inflates item_show_treasure_hint unless another layout was set, and calls
 * handlePreBind, bind and handlePostBind in that order. Every setter calls onMutation before it
 * writes, and the two bind hooks compare the model with its state when it was added, so a change
 * after adding is reported. reset clears the title and all four callbacks before the parent's
 * reset.
 */
package com.lanridex.android.module.publish.treasure;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;

@SuppressWarnings({ "unchecked", "rawtypes", "WeakerAccess" })
public class TreasureShowHintItem_ extends TreasureShowHintItem implements GeneratedModel<TreasureShowHintItem.Holder>, TreasureShowHintItemBuilder {
  // Each of the four callback fields stays null until its setter is called, and is invoked only
  // when it is non-null.
  private OnModelBoundListener<TreasureShowHintItem_, TreasureShowHintItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TreasureShowHintItem_, TreasureShowHintItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TreasureShowHintItem_, TreasureShowHintItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TreasureShowHintItem_, TreasureShowHintItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TreasureShowHintItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation lets the controller record this model's state, and handlePreBind and
    // handlePostBind check against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TreasureShowHintItem.Holder object,
      final int position) {
    // Fails with this message if any setter changed the model between addTo and this bind, and
    // reports the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TreasureShowHintItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a change made during bind or by that listener is
    // also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TreasureShowHintItem_ onBind(
      OnModelBoundListener<TreasureShowHintItem_, TreasureShowHintItem.Holder> listener) {
    // onMutation runs before the assignment, so a model that may no longer change fails before its
    // state moves; every setter in this class follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TreasureShowHintItem.Holder object) {
    // The parent's unbind runs first, and then the unbound listener receives the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TreasureShowHintItem_ onUnbind(
      OnModelUnboundListener<TreasureShowHintItem_, TreasureShowHintItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TreasureShowHintItem.Holder object) {
    // The listener is told before the parent's own handling; onVisibilityChanged below keeps the
    // same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TreasureShowHintItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureShowHintItem_, TreasureShowHintItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TreasureShowHintItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TreasureShowHintItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureShowHintItem_, TreasureShowHintItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TreasureShowHintItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  // Reads the same parent field that title(String) writes.
  public String title() {
    return super.title;
  }

  // Each id, layout, spanSizeOverride, show and hide override only delegates to the parent and
  // narrows the return type, so chained calls keep this class.
  @Override
  public TreasureShowHintItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TreasureShowHintItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TreasureShowHintItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreasureShowHintItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreasureShowHintItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TreasureShowHintItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TreasureShowHintItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TreasureShowHintItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TreasureShowHintItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TreasureShowHintItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreasureShowHintItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TreasureShowHintItem.Holder createNewHolder(ViewParent parent) {
    return new TreasureShowHintItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called on the model.
    return R.layout.item_show_treasure_hint;
  }

  @Override
  public TreasureShowHintItem_ reset() {
    // Clearing the listeners as well as the title means a reused model carries no callbacks from
    // its earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TreasureShowHintItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TreasureShowHintItem_ that = (TreasureShowHintItem_) o;
    // Listeners are compared only by whether they are present. Replacing one non-null listener
    // with another leaves two models equal, so that change alone does not count as a difference.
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
    // Null-safe comparison: two null titles are equal, and a null title never equals a non-null
    // one.
    if (super.title != null ? !super.title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0, mirroring equals. For example, when only the bound listener is
    // set it contributes 31^4 = 923521 to the result, on top of super.hashCode() times 31^5 and
    // the title's hash.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (super.title != null ? super.title.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the title is printed, followed by the parent's string; the listeners are left out.
    return "TreasureShowHintItem_{" +
        "title=" + super.title +
        "}" + super.toString();
  }
}
