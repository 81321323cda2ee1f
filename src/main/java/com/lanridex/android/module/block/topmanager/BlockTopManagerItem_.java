/*
 * Epoxy model for one draggable row in the list of pinned blocks. It stores the image, title,
 * position, jqId and click listener in the BlockTopManagerItem base, and adds optional bound,
 * unbound and visibility listeners. Setters call onMutation and return this, so a controller can
 * chain them. addTo records the state when the model is added, and the two bind hooks check that
 * it has stayed the same. equals and hashCode compare data fields by value, but listeners only by
 * whether they are set, which decides when Epoxy rebinds the row.
 */
package com.lanridex.android.module.block.topmanager;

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
import com.lanridex.android.data.response.ImageInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class BlockTopManagerItem_ extends BlockTopManagerItem implements GeneratedModel<BlockTopManagerItem.Holder>, BlockTopManagerItemBuilder {
  /**
   * Run after each bind from handlePostBind. Only its presence counts in equals and hashCode.
   */
  private OnModelBoundListener<BlockTopManagerItem_, BlockTopManagerItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Run from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<BlockTopManagerItem_, BlockTopManagerItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Run ahead of the base handling for each visibility state change.
   */
  private OnModelVisibilityStateChangedListener<BlockTopManagerItem_, BlockTopManagerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Run ahead of the base handling with the visible percentages and pixel sizes.
   */
  private OnModelVisibilityChangedListener<BlockTopManagerItem_, BlockTopManagerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The state hash is recorded only after the model is in the controller, which gives the two
    // bind-time checks their reference.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public BlockTopManagerItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockTopManagerItem_ clickListener(OnModelClickListener<BlockTopManagerItem_, BlockTopManagerItem.Holder> clickListener) {
    // onMutation lets Epoxy flag this write if the model is already part of a controller's list.
    onMutation();
    // Passing null removes the listener. A non-null listener is wrapped so that a click also gets
    // the model, the holder and the position.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BlockTopManagerItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored unwrapped in the same field as the other overload, so the later call replaces the
    // earlier one.
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public BlockTopManagerItem_ topManagerImage(ImageInfo topManagerImage) {
    // A change made after addTo is caught at bind time, because the image takes part in hashCode.
    onMutation();
    super.topManagerImage = topManagerImage;
    return this;
  }

  public ImageInfo topManagerImage() {
    return super.topManagerImage;
  }

  @Override
  public BlockTopManagerItem_ topManagerTitle(String topManagerTitle) {
    onMutation();
    super.topManagerTitle = topManagerTitle;
    return this;
  }

  public String topManagerTitle() {
    return super.topManagerTitle;
  }

  @Override
  public BlockTopManagerItem_ position(int position) {
    onMutation();
    // Compared and hashed as a plain int, so moving a row to a new position makes its model differ
    // and the row is rebound.
    super.position = position;
    return this;
  }

  public int position() {
    return super.position;
  }

  @Override
  public BlockTopManagerItem_ jqId(long jqId) {
    onMutation();
    // jqId is a long and is hashed by folding its two 32-bit halves together.
    super.jqId = jqId;
    return this;
  }

  public long jqId() {
    return super.jqId;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BlockTopManagerItem.Holder object, final int position) {
    // Checks that the hash recorded by addTo still matches before the holder is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BlockTopManagerItem.Holder object, final int position) {
    // The listener runs before the second check, so a change it makes to the model during the bind
    // is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlockTopManagerItem_ onBind(OnModelBoundListener<BlockTopManagerItem_, BlockTopManagerItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BlockTopManagerItem.Holder object) {
    // Base unbind first, then the optional listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlockTopManagerItem_ onUnbind(OnModelUnboundListener<BlockTopManagerItem_, BlockTopManagerItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BlockTopManagerItem.Holder object) {
    // The user listener is told before the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockTopManagerItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockTopManagerItem_, BlockTopManagerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BlockTopManagerItem.Holder object) {
    // The user listener gets the visible size first, and then the base method runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlockTopManagerItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockTopManagerItem_, BlockTopManagerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlockTopManagerItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public BlockTopManagerItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BlockTopManagerItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlockTopManagerItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlockTopManagerItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockTopManagerItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockTopManagerItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BlockTopManagerItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlockTopManagerItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockTopManagerItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BlockTopManagerItem.Holder createNewHolder(ViewParent parent) {
    // A fresh, empty holder. Epoxy binds its views after inflating the default layout.
    return new BlockTopManagerItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets another resource.
    return R.layout.item_block_top_manager;
  }

  @Override
  public BlockTopManagerItem_ reset() {
    // Listeners and data go back to null, 0 or false before the base reset, so a reused model
    // starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    this.topManagerImage = null;
    this.topManagerTitle = null;
    this.position = 0;
    this.jqId = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality needs the same concrete model class.
    if (!(o instanceof BlockTopManagerItem_)) {
      return false;
    }
    // The base model state must match before the fields of this class are checked.
    if (!super.equals(o)) {
      return false;
    }
    BlockTopManagerItem_ that = (BlockTopManagerItem_) o;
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
    // Only whether a click listener is set is compared, not which listener it is.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    // Two null images count as equal; otherwise ImageInfo.equals decides.
    if ((topManagerImage != null ? !topManagerImage.equals(that.topManagerImage) : that.topManagerImage != null)) {
      return false;
    }
    if ((topManagerTitle != null ? !topManagerTitle.equals(that.topManagerTitle) : that.topManagerTitle != null)) {
      return false;
    }
    // Different positions make the models differ.
    if (position != that.position) {
      return false;
    }
    if (jqId != that.jqId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field's part is added after the running result is multiplied by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (topManagerImage != null ? topManagerImage.hashCode() : 0);
    result = 31 * result + (topManagerTitle != null ? topManagerTitle.hashCode() : 0);
    // The position is added as it is.
    result = 31 * result + position;
    // The long is folded into an int. For jqId = 5 the part is 5, and for jqId = 4294967296, that
    // is 1 shifted left by 32, it is 1 because only the high half is set.
    result = 31 * result + (int) (jqId ^ (jqId >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // The base model's string follows the brace.
    return "BlockTopManagerItem_{"
        + "clickListener=" + clickListener
        + ", topManagerImage=" + topManagerImage
        + ", topManagerTitle=" + topManagerTitle
        + ", position=" + position
        + ", jqId=" + jqId
        + "}"
        + super.toString();
  }
}
