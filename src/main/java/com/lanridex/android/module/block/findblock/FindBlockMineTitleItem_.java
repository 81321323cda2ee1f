/*
 * Backs the "my blocks" title row of a RecyclerView list built with Epoxy. It holds one string
 * field, titleStr, and keeps up to four optional listeners for bind, unbind and visibility events.
 * Setters call onMutation() before writing, so a model that is already added to a controller can't
 * be changed quietly. equals and hashCode cover the title and whether each listener is set, and
 * Epoxy uses them to diff models and to check that nothing changed after add. The layout comes
 * from getDefaultLayout unless layout(int) overrides it.
 */
package com.lanridex.android.module.block.findblock;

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

/**
 * Setters return FindBlockMineTitleItem_ itself so calls can be chained before addTo, as in new
 * FindBlockMineTitleItem_().id(...).titleStr(...).addTo(controller).
 */
public class FindBlockMineTitleItem_
    extends FindBlockMineTitleItem
    implements GeneratedModel<FindBlockMineTitleItem.Holder>, FindBlockMineTitleItemBuilder {
  /**
   * Each listener is optional; a null field means that event is skipped. Only whether a listener
   * is set counts toward equality, not which listener it is.
   */
  private OnModelBoundListener<FindBlockMineTitleItem_, FindBlockMineTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FindBlockMineTitleItem_, FindBlockMineTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FindBlockMineTitleItem_, FindBlockMineTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FindBlockMineTitleItem_, FindBlockMineTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FindBlockMineTitleItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, so later checks can tell if the model was changed
    // after being handed to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, FindBlockMineTitleItem.Holder holder,
      int position) {
    // Compares the model's current hashCode with the one recorded in addTo and fails if they
    // differ, for example when titleStr was set after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FindBlockMineTitleItem.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Checked again after the listener runs, so a bound listener that mutates the model is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FindBlockMineTitleItem_ onBind(
      OnModelBoundListener<FindBlockMineTitleItem_, FindBlockMineTitleItem.Holder> listener) {
    // Called before the write so that changing a model that is already added is rejected, as in
    // every setter here.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FindBlockMineTitleItem.Holder holder) {
    // The parent's unbind runs before the listener, so the listener sees the holder after the base
    // class has handled it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public FindBlockMineTitleItem_ onUnbind(
      OnModelUnboundListener<FindBlockMineTitleItem_, FindBlockMineTitleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FindBlockMineTitleItem.Holder holder) {
    // The listener fires before the parent's handling, the opposite of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public FindBlockMineTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FindBlockMineTitleItem_, FindBlockMineTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FindBlockMineTitleItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public FindBlockMineTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FindBlockMineTitleItem_, FindBlockMineTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FindBlockMineTitleItem_ titleStr(String titleStr) {
    // titleStr is the only data field, so it is the only value the item's bind logic can show;
    // null is allowed and counts as equal only to another null.
    onMutation();
    this.titleStr = titleStr;
    return this;
  }

  public String titleStr() {
    return titleStr;
  }

  @Override
  public FindBlockMineTitleItem_ id(long id) {
    // Each id overload forwards to the parent and narrows the return type, so the caller can keep
    // chaining item-specific setters.
    super.id(id);
    return this;
  }

  @Override
  public FindBlockMineTitleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FindBlockMineTitleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FindBlockMineTitleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FindBlockMineTitleItem_ id(CharSequence key1, CharSequence... keyN) {
    super.id(key1, keyN);
    return this;
  }

  @Override
  public FindBlockMineTitleItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FindBlockMineTitleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FindBlockMineTitleItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FindBlockMineTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FindBlockMineTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FindBlockMineTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FindBlockMineTitleItem.Holder createNewHolder(ViewParent parent) {
    // A fresh empty holder is created; its views are filled in when the parent binds it to an
    // inflated layout.
    return new FindBlockMineTitleItem.Holder();
  }

  @Override
  public FindBlockMineTitleItem_ reset() {
    // Clears the listeners and titleStr before the parent reset, so a reused instance keeps no
    // callbacks or title from earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.titleStr = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FindBlockMineTitleItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FindBlockMineTitleItem_ that = (FindBlockMineTitleItem_) o;
    // Only nullness is compared, so replacing one non-null bound listener with another keeps the
    // models equal and does not force a rebind.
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
    if (titleStr != null ? !titleStr.equals(that.titleStr) : that.titleStr != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not. With no listeners and a null title the result is
    // super.hashCode() multiplied by 31 five times.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (titleStr != null ? titleStr.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only titleStr is printed here; the parent's fields follow after the closing brace.
    return "FindBlockMineTitleItem_{" +
        "titleStr=" + titleStr +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout(int) was set on the model.
    return R.layout.item_find_block_mine_title;
  }
}
