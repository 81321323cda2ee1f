/*
 * Extends BlockNoneItem with Epoxy's model plumbing: optional bound, unbound, visibility-state and
 * visibility listeners, a click listener, chained setters for id, layout and visibility, and state
 * checks around binding. Each setter that stores a listener calls onMutation before it writes, so
 * Epoxy can reject changes made after the model was added to a controller. equals and hashCode
 * look only at whether each listener is set, not at which instance it is. Replacing one non-null
 * listener with another therefore does not count as a model change. Each bind gets a new
 * BlockNoneItem.Holder, and the layout is item_block_none_selector unless layout() overrides it.
 */
package com.lanridex.android.module.publish.block;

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

public class BlockNoneItem_ extends BlockNoneItem
    implements GeneratedModel<BlockNoneItem.Holder>, BlockNoneItemBuilder {
  /**
   * The four listener fields start as null, stay null until their setter is called, and are
   * cleared again by reset.
   */
  private OnModelBoundListener<BlockNoneItem_, BlockNoneItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BlockNoneItem_, BlockNoneItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BlockNoneItem_, BlockNoneItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BlockNoneItem_, BlockNoneItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The constructor is package-private, so only code in this package, such as
   * BlockSelectorController, can create the model.
   */
  BlockNoneItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller first. addWithDebugValidation then records
    // its state as the baseline that the later validateStateHasNotChangedSinceAdded checks compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, final BlockNoneItem.Holder object,
      final int position_) {
    // Runs before the view is bound and fails with this message if any field changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position_);
  }

  @Override
  public void handlePostBind(final BlockNoneItem.Holder object, int position_) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position_);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position_);
  }

  @Override
  public BlockNoneItem_ onBind(OnModelBoundListener<BlockNoneItem_, BlockNoneItem.Holder> listener) {
    // onMutation runs before the field is written, so changing a model that is already added is
    // reported rather than silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BlockNoneItem.Holder object) {
    // The superclass unbinds first, and only then is the unbound listener told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlockNoneItem_ onUnbind(
      OnModelUnboundListener<BlockNoneItem_, BlockNoneItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BlockNoneItem.Holder object) {
    // The listener is notified before the superclass handles the new state. The same order is used
    // in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockNoneItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockNoneItem_, BlockNoneItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BlockNoneItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlockNoneItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockNoneItem_, BlockNoneItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlockNoneItem_ clickListener(
      OnModelClickListener<BlockNoneItem_, BlockNoneItem.Holder> clickListener) {
    onMutation();
    // A typed model listener is wrapped so that the single View.OnClickListener field can hold it.
    // Passing null clears the field instead of wrapping null.
    if (clickListener == null) {
        this.clickListener = null;
    } else {
        this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BlockNoneItem_ clickListener(android.view.View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Returns whatever was stored last, which may be a wrapper created by the typed overload.
   */
  public android.view.View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public BlockNoneItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlockNoneItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockNoneItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlockNoneItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockNoneItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BlockNoneItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BlockNoneItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockNoneItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public BlockNoneItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlockNoneItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockNoneItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BlockNoneItem.Holder createNewHolder(ViewParent parent) {
    return new BlockNoneItem.Holder();
  }

  @Override
  public BlockNoneItem_ reset() {
    // Listeners and the click listener are cleared before super.reset, so a reset model carries no
    // callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BlockNoneItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BlockNoneItem_ that = (BlockNoneItem_) o;
    // Listeners can't be compared for equality, so only their presence is checked. Two models
    // differ here only when one has a listener set and the other does not.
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, after the running value is multiplied by 31. With
    // super.hashCode() = s and only clickListener set, the result is s·31⁵ + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only clickListener is listed; the other listeners are left out and the superclass string is
    // appended.
    return "BlockNoneItem_{"
        + "clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not been given another resource.
    return R.layout.item_block_none_selector;
  }
}
