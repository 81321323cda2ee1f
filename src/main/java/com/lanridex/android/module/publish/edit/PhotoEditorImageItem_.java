/*
 * Concrete Epoxy model for an image cell, set up through chained setters. Each setter calls
 * onMutation before writing, so Epoxy reports changes made after the model is added to a
 * controller. handlePreBind and handlePostBind also check that the state still matches what it was
 * when addTo ran. Optional bound, unbound and visibility hooks are stored here and called around
 * the base lifecycle methods. equals and hashCode drive Epoxy's diffing and compare listeners only
 * by whether they are set.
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

public class PhotoEditorImageItem_ extends PhotoEditorImageItem implements GeneratedModel<PhotoEditorImageItem.Holder>, PhotoEditorImageItemBuilder {
  /**
   * The four hook fields stay null until set, and reset clears them.
   */
  private OnModelBoundListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time so that later changes can be found at bind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PhotoEditorImageItem.Holder object, final int position) {
    // Runs before bind and fails if the model's state differs from when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PhotoEditorImageItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound hook runs first, then the state is checked again, so a bind or hook that changes
      // the model is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PhotoEditorImageItem_ onBind(OnModelBoundListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> listener) {
    // onMutation comes before the write in every setter, so a change to an added model fails
    // before any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PhotoEditorImageItem.Holder object) {
    super.unbind(object);
    // The unbound hook runs after the base unbind.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PhotoEditorImageItem_ onUnbind(OnModelUnboundListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PhotoEditorImageItem.Holder object) {
    // Visibility hooks run before the base method, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PhotoEditorImageItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PhotoEditorImageItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PhotoEditorImageItem_ onVisibilityChanged(OnModelVisibilityChangedListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoEditorImageItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  @Override
  public PhotoEditorImageItem_ url(String url) {
    onMutation();
    this.url = url;
    return this;
  }

  public String url() {
    return url;
  }

  @Override
  public PhotoEditorImageItem_ path(String path) {
    onMutation();
    this.path = path;
    return this;
  }

  public String path() {
    return path;
  }

  @Override
  public PhotoEditorImageItem_ select(boolean select) {
    onMutation();
    this.select = select;
    return this;
  }

  public boolean select() {
    return select;
  }

  @Override
  public PhotoEditorImageItem_ listener(
      OnModelClickListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the field; otherwise it is wrapped so the callback gets this model
    // and its holder along with the view.
    if (clickListener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public PhotoEditorImageItem_ listener(View.OnClickListener listener) {
    onMutation();
    // This overload stores a plain listener as given and replaces any wrapped one.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public PhotoEditorImageItem_ longClickListener(
      OnModelClickListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> longClickListener) {
    onMutation();
    // Wrapped the same way as listener; bind calls the result from the image's long-click
    // callback.
    if (longClickListener == null) {
      this.longClickListener = null;
    } else {
      this.longClickListener = new WrappedEpoxyModelClickListener<>(longClickListener);
    }
    return this;
  }

  @Override
  public PhotoEditorImageItem_ longClickListener(View.OnClickListener longClickListener) {
    onMutation();
    this.longClickListener = longClickListener;
    return this;
  }

  public View.OnClickListener longClickListener() {
    return longClickListener;
  }

  @Override
  public PhotoEditorImageItem_ id(long id) {
    // The id overloads only forward to the base and return this so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public PhotoEditorImageItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoEditorImageItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PhotoEditorImageItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoEditorImageItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PhotoEditorImageItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PhotoEditorImageItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoEditorImageItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PhotoEditorImageItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoEditorImageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoEditorImageItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PhotoEditorImageItem.Holder createNewHolder(ViewParent parent) {
    // parent is not used; every call returns a new holder.
    return new PhotoEditorImageItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not been called.
    return R.layout.item_photo_edit_image;
  }

  @Override
  public PhotoEditorImageItem_ reset() {
    // Every field goes back to its default before the base reset, so a reused instance keeps no
    // listener or image from earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    index = 0;
    url = null;
    path = null;
    select = false;
    listener = null;
    longClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Only another generated model can be equal, and super.equals also compares url and path
    // through PhotoEditorImageItem.
    if (!(o instanceof PhotoEditorImageItem_)) return false;
    if (!super.equals(o)) return false;
    PhotoEditorImageItem_ that = (PhotoEditorImageItem_) o;
    // Hooks and listeners are compared only by being set or not, so replacing one non-null
    // listener with another leaves the models equal and the diff sees no change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Value fields are compared by value; moving the selection from index 0 to 1 flips select on
    // both cells, so both compare unequal and are rebound.
    if (index != that.index) return false;
    if (url != null ? !url.equals(that.url) : that.url != null) return false;
    if (path != null ? !path.equals(that.path) : that.path != null) return false;
    if (select != that.select) return false;
    if ((listener == null) != (that.listener == null)) return false;
    if ((longClickListener == null) != (that.longClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals: each hook or listener adds 1 if set and 0 if not, and the value fields add
    // their hashes. For example, select true adds 1 and is then multiplied by 31 twice,
    // contributing 961.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + index;
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (path != null ? path.hashCode() : 0);
    result = 31 * result + (select ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (longClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners print through their own toString; the four hooks are left out.
    return "PhotoEditorImageItem_{" +
        "index=" + index +
        ", url=" + url +
        ", path=" + path +
        ", select=" + select +
        ", listener=" + listener +
        ", longClickListener=" + longClickListener +
        "}" + super.toString();
  }
}
