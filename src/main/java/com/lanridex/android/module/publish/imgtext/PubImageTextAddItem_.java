/*
 * Holds the add-pictures row's paragraph index and click handler, plus optional bind, unbind and
 * visibility callbacks. A controller chains the setters and adds the model with addTo, and the
 * bind hooks then check that nothing changed since adding. equals and hashCode feed the list's
 * diff: the index counts by value, but the handler and callbacks count only by presence. Moving
 * the row to another paragraph therefore rebinds it, while a new handler instance alone does not.
 */
package com.lanridex.android.module.publish.imgtext;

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
 * Model for the add-pictures row of the image-text editor. Every setter calls onMutation() before writing.
 */
public class PubImageTextAddItem_ extends PubImageTextAddItem
    implements GeneratedModel<PubImageTextAddItem.Holder>, PubImageTextAddItemBuilder {
  /**
   * Each is null until set and consulted on the matching event.
   */
  private OnModelBoundListener<PubImageTextAddItem_, PubImageTextAddItem.Holder> onModelBoundListener;
  private OnModelUnboundListener<PubImageTextAddItem_, PubImageTextAddItem.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<PubImageTextAddItem_, PubImageTextAddItem.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<PubImageTextAddItem_, PubImageTextAddItem.Holder> onModelVisibilityChangedListener;

  public PubImageTextAddItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the state taken on adding, which the two bind hooks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PubImageTextAddItem.Holder object,
      final int position) {
    // Fails when a setter ran after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PubImageTextAddItem.Holder object, int position) {
    if (onModelBoundListener != null) {
      // The bound callback runs after bind; the check that follows also catches it if it changes
      // the model.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PubImageTextAddItem_ onBind(
      OnModelBoundListener<PubImageTextAddItem_, PubImageTextAddItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(PubImageTextAddItem.Holder object) {
    // The model's unbind runs first and removes the row's click listener; then the callback runs.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public PubImageTextAddItem_ onUnbind(
      OnModelUnboundListener<PubImageTextAddItem_, PubImageTextAddItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PubImageTextAddItem.Holder object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The callback sees the new visibility state before the base model's handler runs.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PubImageTextAddItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PubImageTextAddItem_, PubImageTextAddItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PubImageTextAddItem.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PubImageTextAddItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PubImageTextAddItem_, PubImageTextAddItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PubImageTextAddItem_ index(int index) {
    onMutation();
    // Index is compared by value: models for indexes 2 and 3 differ, so the diff rebinds the row
    // with the new model.
    this.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  @Override
  public PubImageTextAddItem_ clickListener(
      OnModelClickListener<PubImageTextAddItem_, PubImageTextAddItem.Holder> clickListener) {
    onMutation();
    // Null clears the handler. Otherwise the callback is wrapped into a View.OnClickListener that,
    // on a tap, hands it this model, whose index() names the paragraph.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public PubImageTextAddItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Replaces whatever either overload stored earlier.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public PubImageTextAddItem_ id(long id) {
    // The id and layout overloads pass straight to the base and return this type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public PubImageTextAddItem_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public PubImageTextAddItem_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public PubImageTextAddItem_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public PubImageTextAddItem_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public PubImageTextAddItem_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public PubImageTextAddItem_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public PubImageTextAddItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public PubImageTextAddItem_ show() {
    // show, show(boolean) and hide keep the base behaviour and only narrow the return type.
    super.show();
    return this;
  }

  @Override
  public PubImageTextAddItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PubImageTextAddItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) chose another resource.
    return R.layout.item_pub_image_text_add;
  }

  @Override
  protected PubImageTextAddItem.Holder createNewHolder(ViewParent parent) {
    // Views are attached later, when the list calls the holder's bindView with the inflated
    // layout, which stores the root view.
    return new PubImageTextAddItem.Holder();
  }

  @Override
  public PubImageTextAddItem_ reset() {
    // Restores a fresh model's state (callbacks and handler null, index 0), then runs the base
    // reset.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.index = 0;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PubImageTextAddItem_)) return false;
    if (!super.equals(o)) return false;
    PubImageTextAddItem_ that = (PubImageTextAddItem_) o;
    // Listeners compare only by presence, so two builds with new lambda instances still compare
    // equal.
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
    if (index != that.index) {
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
    // Index enters the hash directly. With result r before this line, index 2 gives 31*r+2 and
    // index 3 gives 31*r+3, so the hashes differ and the diff sees the move.
    result = 31 * result + index;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Debug text; the base model's fields follow the closing brace.
    return "PubImageTextAddItem_{" +
        "index=" + index +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
