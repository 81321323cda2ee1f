/*
 * Epoxy model for the PhotoEditorImagePlusItem view; it adds listener storage, chained setters and
 * the default layout on top of the base class. A controller calls addTo, then the adapter drives
 * handlePreBind, bind, handlePostBind, the visibility callbacks and unbind, and each of these
 * forwards to the matching stored listener when one is set. Every setter calls onMutation first,
 * so Epoxy can detect changes made after the model was added. Equality and hashing count only
 * whether each listener is present, so replacing one non-null listener with another does not force
 * a rebind.
 */
package com.lanridex.android.module.publish.edit;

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

public class PhotoEditorImagePlusItem_ extends PhotoEditorImagePlusItem implements GeneratedModel<PhotoEditorImagePlusItem.Holder>, PhotoEditorImagePlusItemBuilder {
  /**
   * Optional callbacks; each stays null until its setter is called and is cleared again by reset.
   */
  private OnModelBoundListener<PhotoEditorImagePlusItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PhotoEditorImagePlusItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PhotoEditorImagePlusItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PhotoEditorImagePlusItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  PhotoEditorImagePlusItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the state snapshot used by the later validation checks is taken
    // once the model is in the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder dataBindingHolder, final int position) {
    // Throws if the model's state differs from the snapshot taken in addTo, which catches edits
    // made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Validation runs after the bound listener, so a change made inside that listener or during
    // bind is also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PhotoEditorImagePlusItem_ onBind(OnModelBoundListener<PhotoEditorImagePlusItem_, Holder> listener) {
    // Must come before the assignment so a change to a model already added to a controller is
    // detected rather than silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // class has released it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public PhotoEditorImagePlusItem_ onUnbind(OnModelUnboundListener<PhotoEditorImagePlusItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener is notified before the base class handles the new state.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PhotoEditorImagePlusItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoEditorImagePlusItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PhotoEditorImagePlusItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoEditorImagePlusItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoEditorImagePlusItem_ clickListener(
      OnModelClickListener<PhotoEditorImagePlusItem_, Holder> listener) {
    onMutation();
    // Null clears the click handler; otherwise the typed listener is wrapped so it can be stored
    // in the plain View.OnClickListener field.
    if (listener == null) {
      clickListener = null;
    } else {
      clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public PhotoEditorImagePlusItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Getter paired with the setters; returns whichever form was last set, including the wrapper
   * built from a typed listener.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public PhotoEditorImagePlusItem_ id(long id) {
    // Each id override only narrows the return type so chaining keeps the concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public PhotoEditorImagePlusItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoEditorImagePlusItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoEditorImagePlusItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public PhotoEditorImagePlusItem_ id(CharSequence id1, CharSequence... id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoEditorImagePlusItem_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public PhotoEditorImagePlusItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoEditorImagePlusItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PhotoEditorImagePlusItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoEditorImagePlusItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoEditorImagePlusItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // A fresh Holder for each created view; the parent is not consulted.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) was not called.
    return R.layout.item_photo_edit_plus;
  }

  @Override
  public PhotoEditorImagePlusItem_ reset() {
    // All listeners are dropped before the base reset so the model returns to its freshly
    // constructed state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @SuppressWarnings({"IfCanBeSwitch", "SimplifiableIfStatement"})
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check precedes super.equals, so a base model of another subclass never
    // compares equal.
    if (!(o instanceof PhotoEditorImagePlusItem_)) {
      return false;
    }
    // The base comparison covers the inherited bound state; the checks below only add listener
    // presence.
    if (!super.equals(o)) {
      return false;
    }
    PhotoEditorImagePlusItem_ that = (PhotoEditorImagePlusItem_) o;
    // Only null versus non-null matters, since listener instances rarely implement equals.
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
    // Each listener adds 1 when present and 0 when absent. With only clickListener set and base
    // hash h, the result is 28629151·h + 1, because the four empty listeners each multiply by 31
    // and add 0 before the final step adds 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only clickListener is printed here; the base state follows.
    return "PhotoEditorImagePlusItem_{" +
        "clickListener=" + clickListener +
        "}" + super.toString();
  }
}
