/*
 * Generated Epoxy model that carries a ResBlockInfo and a click listener for one list row and
 * chains each setter back to itself. Every setter calls onMutation first so Epoxy can detect
 * changes made after the model was added to a controller; addTo records the state, and the bind
 * hooks compare against it before and after binding. Four optional lifecycle listeners are stored
 * here and called around the base bind, unbind and visibility callbacks. equals and hashCode cover
 * the data and only whether each listener is set, which keeps the two consistent for diffing.
 */
package com.lanridex.android.module.publish;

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
import com.lanridex.android.data.response.ResBlockInfo;

/**
 * Generated file. Do not modify!
 */
public class RecentBlockItem_ extends RecentBlockItem
    implements GeneratedModel<RecentBlockItem.Holder>, RecentBlockItemBuilder {
  /**
   * Optional lifecycle callbacks set through the builder methods below; each is null until set and
   * is cleared by reset.
   */
  private OnModelBoundListener<RecentBlockItem_, RecentBlockItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RecentBlockItem_, RecentBlockItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RecentBlockItem_, RecentBlockItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RecentBlockItem_, RecentBlockItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  RecentBlockItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with debug validation so the later checks can tell whether its state
    // changed after being added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RecentBlockItem.Holder holier, final int position) {
    // Runs before binding; throws if the model was changed after addTo, so any mutation must
    // happen before the model is handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RecentBlockItem.Holder holier, final int position) {
    // The bound listener runs after the base bind, then validation runs, so a listener that
    // changes the model during binding is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holier, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecentBlockItem_ onBind(
      OnModelBoundListener<RecentBlockItem_, RecentBlockItem.Holder> listener) {
    // Checks that the model may still be changed before the listener is stored.
    onMutation();

    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RecentBlockItem.Holder holier) {
    // Base unbind runs first, then the listener, so the listener sees the holder after the model
    // has released it.
    super.unbind(holier);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holier);
    }

  }

  @Override
  public RecentBlockItem_ onUnbind(
      OnModelUnboundListener<RecentBlockItem_, RecentBlockItem.Holder> listener) {
    onMutation();

    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RecentBlockItem.Holder holier) {
    // Here the listener runs before the base method, the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holier, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holier);
  }

  @Override
  public RecentBlockItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentBlockItem_, RecentBlockItem.Holder> listener) {
    onMutation();

    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RecentBlockItem.Holder holier) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holier, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holier);
  }

  @Override
  public RecentBlockItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentBlockItem_, RecentBlockItem.Holder> listener) {
    onMutation();

    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecentBlockItem_ resBlockInfo(ResBlockInfo resBlockInfo) {
    onMutation();
    // A null value is stored as is; equals and hashCode treat it as equal only to another null.
    this.resBlockInfo = resBlockInfo;
    return this;
  }

  public ResBlockInfo resBlockInfo() {
    return resBlockInfo;
  }

  @Override
  public RecentBlockItem_ clickListener(OnModelClickListener<RecentBlockItem_, RecentBlockItem.Holder> clickListener) {
    onMutation();
    // Null clears the listener; otherwise the model-aware listener is wrapped so it fits the plain
    // View.OnClickListener field shared with the other overload.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public RecentBlockItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public RecentBlockItem_ id(long id) {
    // The id overloads only forward to the base model and return this so the chain keeps the
    // generated type.
    super.id(id);
    return this;
  }

  @Override
  public RecentBlockItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecentBlockItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecentBlockItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecentBlockItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RecentBlockItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecentBlockItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecentBlockItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RecentBlockItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RecentBlockItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecentBlockItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RecentBlockItem.Holder createNewHolder(ViewParent parent) {
    // A fresh empty holder; its views are filled in when Epoxy binds it to the inflated layout.
    return new RecentBlockItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_publish_recent_block_data;
  }

  @Override
  public RecentBlockItem_ reset() {
    // Every listener and data field goes back to null before the base reset, so a reused model
    // carries nothing over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.resBlockInfo = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecentBlockItem_)) return false;
    if (!super.equals(o)) return false;
    RecentBlockItem_ that = (RecentBlockItem_) o;
    // Listeners are compared only as present or absent, so swapping one non-null listener for
    // another leaves two models equal.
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
    // Null-safe comparison: two null values match, and null against non-null does not.
    if (resBlockInfo != null ? !resBlockInfo.equals(that.resBlockInfo) : that.resBlockInfo != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching how equals treats it; for example, only a bound listener
    // set gives 31 times the running result plus 1 at that step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (resBlockInfo != null ? resBlockInfo.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecentBlockItem_{" +
        "resBlockInfo=" + resBlockInfo +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
