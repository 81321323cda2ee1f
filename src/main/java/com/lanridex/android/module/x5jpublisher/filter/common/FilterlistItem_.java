/*
 * An Epoxy list model for one item bound to the item_publish_filter_list layout. It extends
 * FilterlistItem with chaining setters for the inherited sourceInfo, isFirst, isSelect,
 * downloadStatus and clickListener fields, plus optional bound, unbound and visibility callbacks.
 * Every setter calls onMutation before writing, so Epoxy can reject changes made after the model
 * was added to a controller. addTo, handlePreBind and handlePostBind check that the model's state,
 * as seen through hashCode, stays the same from adding to the end of binding. equals and hashCode
 * decide whether Epoxy's diffing sees a changed row; listeners count only by whether they are set.
 */
package com.lanridex.android.module.x5jpublisher.filter.common;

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
import com.lanridex.android.data.response.PublishFilterStickerInfo;

/**
 * Generated file. Do not modify! */
public class FilterlistItem_ extends FilterlistItem implements GeneratedModel<FilterlistItem.Holder>, FilterlistItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two onVisibility…Changed setters. Each
   * stays null until set, is cleared again by reset, and counts in equals and hashCode only by
   * whether it is null.
   */
  private OnModelBoundListener<FilterlistItem_, FilterlistItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FilterlistItem_, FilterlistItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FilterlistItem_, FilterlistItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FilterlistItem_, FilterlistItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The superclass adds the model first, then Epoxy records the controller and the model's state
   * at that moment, which the later validate calls compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is bound and throws with this message and the position if the state
   * differs from when the model was added. Because the check uses hashCode, swapping one non-null
   * listener for another is not caught.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FilterlistItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs after binding, and the check that follows reports any change made by
   * the bind code or by that listener, using the "during the bind call" message.
   */
  @Override
  public void handlePostBind(final FilterlistItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting a listener counts as a mutation, so it must happen before the model is added to a
   * controller. Passing null removes the callback.
   */
  @Override
  public FilterlistItem_ onBind(
      OnModelBoundListener<FilterlistItem_, FilterlistItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbound listener is called only after the superclass's unbind has finished with the
   * holder.
   */
  @Override
  public void unbind(FilterlistItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FilterlistItem_ onUnbind(
      OnModelUnboundListener<FilterlistItem_, FilterlistItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the superclass handles the new state; onVisibilityChanged below
   * keeps the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, FilterlistItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FilterlistItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterlistItem_, FilterlistItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FilterlistItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FilterlistItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterlistItem_, FilterlistItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Setters for the row state inherited from FilterlistItem. Each calls onMutation first and
   * returns this for chaining; the matching no-argument overloads are plain getters.
   */
  @Override
  public FilterlistItem_ sourceInfo(PublishFilterStickerInfo.SourceInfo sourceInfo) {
    onMutation();
    this.sourceInfo = sourceInfo;
    return this;
  }

  public PublishFilterStickerInfo.SourceInfo sourceInfo() {
    return this.sourceInfo;
  }

  @Override
  public FilterlistItem_ isFirst(boolean first) {
    onMutation();
    this.isFirst = first;
    return this;
  }

  public boolean isFirst() {
    return this.isFirst;
  }

  @Override
  public FilterlistItem_ isSelect(boolean select) {
    onMutation();
    this.isSelect = select;
    return this;
  }

  public boolean isSelect() {
    return this.isSelect;
  }

  /**
   * downloadStatus is compared by value in equals and added directly into hashCode; reset sets it
   * back to 0.
   */
  @Override
  public FilterlistItem_ downloadStatus(int downloadStatus) {
    onMutation();
    this.downloadStatus = downloadStatus;
    return this;
  }

  public int downloadStatus() {
    return this.downloadStatus;
  }

  /**
   * A model-aware listener is wrapped in WrappedEpoxyModelClickListener, which hands it the model,
   * holder, view and position on a click. It is then stored as a plain View.OnClickListener in the
   * same field the other overload writes. null clears the field in both overloads.
   */
  @Override
  public FilterlistItem_ clickListener(
      OnModelClickListener<FilterlistItem_, FilterlistItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public FilterlistItem_ clickListener(android.view.View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public android.view.View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * These id, layout, span and visibility overloads only call the superclass and narrow the return
   * type, so a chain can go on to the setters above.
   */
  @Override
  public FilterlistItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FilterlistItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterlistItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilterlistItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterlistItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FilterlistItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FilterlistItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilterlistItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FilterlistItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FilterlistItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilterlistItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each view Epoxy creates gets a new, empty holder. getDefaultLayout gives the layout used when
   * layout(int) was never called.
   */
  @Override
  protected FilterlistItem.Holder createNewHolder(ViewParent parent) {
    return new FilterlistItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_publish_filter_list;
  }

  /**
   * Every field set in this class goes back to its default (null listeners and sourceInfo, false
   * flags, status 0) before the superclass resets its own state, so a reused model starts from a
   * blank state.
   */
  @Override
  public FilterlistItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.sourceInfo = null;
    this.isFirst = false;
    this.isSelect = false;
    this.downloadStatus = 0;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Compares the superclass state, sourceInfo through its own equals, both flags and
   * downloadStatus. Listeners only have to be both set or both unset, so two models with different
   * non-null click listeners are equal and Epoxy will not rebind for that difference.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FilterlistItem_)) return false;
    if (!super.equals(o)) return false;
    FilterlistItem_ that = (FilterlistItem_) o;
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
    // A null sourceInfo matches only another null sourceInfo.
    if (sourceInfo != null ? !sourceInfo.equals(that.sourceInfo) : that.sourceInfo != null) {
      return false;
    }
    if (isFirst != that.isFirst) {
      return false;
    }
    if (isSelect != that.isSelect) {
      return false;
    }
    if (downloadStatus != that.downloadStatus) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field with the usual multiplier of 31, and each listener adds 1 when
   * set and 0 when not. Example: two models that differ only in downloadStatus, 2 against 3, get
   * hashes 31 apart, because only the clickListener step multiplies after it. Int overflow just
   * wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (sourceInfo != null ? sourceInfo.hashCode() : 0);
    result = 31 * result + (isFirst ? 1 : 0);
    result = 31 * result + (isSelect ? 1 : 0);
    result = 31 * result + downloadStatus;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the row state and the click listener, then appends the superclass's string; the other
   * four listeners are left out.
   */
  @Override
  public String toString() {
    return "FilterlistItem_{" +
        "sourceInfo=" + sourceInfo +
        ", isFirst=" + isFirst +
        ", isSelect=" + isSelect +
        ", downloadStatus=" + downloadStatus +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
