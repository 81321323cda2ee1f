/*
 * Holds the attributes and optional lifecycle listeners for one shot in the tailoring strip and
 * plugs them into Epoxy's bind cycle. Setters record each change through onMutation() and return
 * this so they chain, and addTo registers the model with debug validation. Before and after each
 * bind, validateStateHasNotChangedSinceAdded compares the current hash with the one taken at add
 * time. That is why hashCode covers path, duration and selected but only the presence of each
 * listener. reset returns every field to its default so the instance can be filled again.
 */
package com.lanridex.android.module.x5jpublisher.tailoring;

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
 * Model for one shot of the tailoring strip. Every setter calls onMutation() before writing.
 */
public class TailoringListItem_ extends TailoringListItem
    implements GeneratedModel<TailoringListItem.Holder>, TailoringListItemBuilder {
  /**
   * Optional callbacks, each set through its own chained setter and called from the matching
   * lifecycle hook; only whether one is set counts toward equality.
   */
  private OnModelBoundListener<TailoringListItem_, TailoringListItem.Holder> onModelBoundListener;
  private OnModelUnboundListener<TailoringListItem_, TailoringListItem.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<TailoringListItem_, TailoringListItem.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TailoringListItem_, TailoringListItem.Holder> onModelVisibilityChangedListener;

  /**
   * Package-private: the strip's controller creates it with new and then chains setters.
   */
  TailoringListItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as added, which the bind checks later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TailoringListItem.Holder object,
      final int position) {
    // Throws if a setter ran between addTo and this bind, since the adapter diffed the older
    // state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TailoringListItem.Holder object, int position) {
    // The bound listener runs after the item's own bind, and the check that follows catches any
    // change it makes to the model.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TailoringListItem_ onBind(
      OnModelBoundListener<TailoringListItem_, TailoringListItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TailoringListItem.Holder object) {
    super.unbind(object);
    // The item's unbind runs first, so the view has already lost its click listener when this
    // callback sees it.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public TailoringListItem_ onUnbind(
      OnModelUnboundListener<TailoringListItem_, TailoringListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TailoringListItem.Holder object) {
    // The listener is told before the base model handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TailoringListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TailoringListItem_, TailoringListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TailoringListItem.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      // Percentages and pixel sizes pass through unchanged, listener first, then the base model.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TailoringListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TailoringListItem_, TailoringListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public TailoringListItem_ path(String path) {
    // Calling onMutation first lets Epoxy object to a change on an already added model while the
    // field still holds its old value.
    onMutation();
    this.path = path;
    return this;
  }

  public String path() {
    return path;
  }

  @Override
  public TailoringListItem_ duration(long duration) {
    // Microseconds, as the item divides by 1,000,000 when showing it.
    onMutation();
    this.duration = duration;
    return this;
  }

  public long duration() {
    return duration;
  }

  @Override
  public TailoringListItem_ selected(boolean selected) {
    onMutation();
    this.selected = selected;
    return this;
  }

  public boolean selected() {
    return selected;
  }

  @Override
  public TailoringListItem_ clickListener(
      OnModelClickListener<TailoringListItem_, TailoringListItem.Holder> clickListener) {
    onMutation();
    // A null clears the listener; any other is wrapped so the callback receives this model, its
    // holder, the clicked view and its position.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public TailoringListItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored as given; the strip's controller uses this form with a lambda that reports the shot's
    // index.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public TailoringListItem_ id(long id) {
    // Each id overload only delegates and returns this, so the chain keeps this class's type.
    super.id(id);
    return this;
  }

  @Override
  public TailoringListItem_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TailoringListItem_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TailoringListItem_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TailoringListItem_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TailoringListItem_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TailoringListItem_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public TailoringListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public TailoringListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TailoringListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TailoringListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The same layout as named on the item's model annotation.
    return R.layout.item_tailoring_list;
  }

  @Override
  protected TailoringListItem.Holder createNewHolder(ViewParent parent) {
    // Views are looked up later, when Epoxy hands the holder its item view.
    return new TailoringListItem.Holder();
  }

  @Override
  public TailoringListItem_ reset() {
    // Listeners and attributes go back to null, 0 and false before the base model resets its own
    // state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.path = null;
    this.duration = 0;
    this.selected = false;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TailoringListItem_)) return false;
    // The base model's fields are compared first; the listener checks below then match only on
    // null against non-null.
    if (!super.equals(o)) return false;
    TailoringListItem_ that = (TailoringListItem_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Paths compare by content, with two nulls equal.
    if (path != null ? !path.equals(that.path) : that.path != null) {
      return false;
    }
    if (duration != that.duration) {
      return false;
    }
    if (selected != that.selected) {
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
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (path != null ? path.hashCode() : 0);
    // Folds the long into an int: for 2,500,000 µs the high half is zero, so this term is
    // 2,500,000.
    result = 31 * result + (int) (duration ^ (duration >>> 32));
    result = 31 * result + (selected ? 1 : 0);
    // Listener presence adds 1 or 0, matching equals, so equal models hash alike.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the attribute values, then the base model's own string.
    return "TailoringListItem_{" +
        "path=" + path +
        ", duration=" + duration +
        ", selected=" + selected +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
