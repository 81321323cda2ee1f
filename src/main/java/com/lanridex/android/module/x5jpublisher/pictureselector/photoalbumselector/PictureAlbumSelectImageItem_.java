/*
 * Epoxy model for one image cell of the photo album selector. Fluent setters store the selected
 * flag, path, druation, title and click listener in the superclass fields, and they register bind,
 * unbind and visibility callbacks. Each of these setters calls onMutation first, so the Epoxy base
 * class can detect a change made after the model was added to a controller. Bind and unbind hooks
 * call the registered callbacks around the base behaviour. equals and hashCode compare data fields
 * by value but listeners only by whether they are set, which decides when Epoxy's diffing rebinds
 * a cell.
 */
package com.lanridex.android.module.x5jpublisher.pictureselector.photoalbumselector;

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
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class PictureAlbumSelectImageItem_ extends PictureAlbumSelectImageItem implements GeneratedModel<PictureAlbumSelectImageItem.Holder>, PictureAlbumSelectImageItemBuilder {
  /**
   * Optional callback run from handlePostBind after the holder is bound; null means none, and only
   * its presence counts in equals and hashCode.
   */
  private OnModelBoundListener<PictureAlbumSelectImageItem_, PictureAlbumSelectImageItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind after the superclass has unbound the holder.
   */
  private OnModelUnboundListener<PictureAlbumSelectImageItem_, PictureAlbumSelectImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback run with the visibility state before the superclass's own handling of the
   * change.
   */
  private OnModelVisibilityStateChangedListener<PictureAlbumSelectImageItem_, PictureAlbumSelectImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback run with visible size and percentages before the superclass's own handling
   * of the change.
   */
  private OnModelVisibilityChangedListener<PictureAlbumSelectImageItem_, PictureAlbumSelectImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so Epoxy's debug check can later compare the
    // model's state against its state when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public PictureAlbumSelectImageItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PictureAlbumSelectImageItem_ selected(boolean selected) {
    // Every data setter calls onMutation before writing the field, so a change after the model was
    // added is caught at the point it happens.
    onMutation();
    super.selected = selected;
    return this;
  }

  /**
   * Plain getter with no mutation check, so reading during or after binding is allowed.
   */
  public boolean selected() {
    return super.selected;
  }

  @Override
  public PictureAlbumSelectImageItem_ path(String path) {
    onMutation();
    super.path = path;
    return this;
  }

  public String path() {
    return super.path;
  }

  @Override
  public PictureAlbumSelectImageItem_ druation(double druation) {
    onMutation();
    super.druation = druation;
    return this;
  }

  public double druation() {
    return super.druation;
  }

  @Override
  public PictureAlbumSelectImageItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public PictureAlbumSelectImageItem_ listener(OnModelClickListener<PictureAlbumSelectImageItem_, PictureAlbumSelectImageItem.Holder> listener) {
    onMutation();
    // A null listener clears the field instead of being wrapped, so the cell ends up with no click
    // handler.
    if (listener == null) {
      super.listener = null;
    } else {
      // Adapts the model-aware listener to a View.OnClickListener held in the same field as the
      // plain overload below, so whichever overload is called last wins.
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public PictureAlbumSelectImageItem_ listener(View.OnClickListener listener) {
    onMutation();
    super.listener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PictureAlbumSelectImageItem.Holder object, final int position) {
    // Throws if the model's state differs from its state when it was added, naming the position,
    // before any binding work starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PictureAlbumSelectImageItem.Holder object, final int position) {
    // The bound callback runs before the second check, so a callback that changes the model is
    // also reported as a change during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PictureAlbumSelectImageItem_ onBind(OnModelBoundListener<PictureAlbumSelectImageItem_, PictureAlbumSelectImageItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PictureAlbumSelectImageItem.Holder object) {
    // Superclass cleanup runs first, so the callback sees a holder that is already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PictureAlbumSelectImageItem_ onUnbind(OnModelUnboundListener<PictureAlbumSelectImageItem_, PictureAlbumSelectImageItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PictureAlbumSelectImageItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the model, holder and state first; the superclass hook then still runs
      // whether or not a listener is set.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PictureAlbumSelectImageItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PictureAlbumSelectImageItem_, PictureAlbumSelectImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PictureAlbumSelectImageItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PictureAlbumSelectImageItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PictureAlbumSelectImageItem_, PictureAlbumSelectImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * All id overloads only forward to the base class and return this for chaining; none of them
   * calls onMutation.
   */
  @Override
  public PictureAlbumSelectImageItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public PictureAlbumSelectImageItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PictureAlbumSelectImageItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PictureAlbumSelectImageItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PictureAlbumSelectImageItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PictureAlbumSelectImageItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PictureAlbumSelectImageItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PictureAlbumSelectImageItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PictureAlbumSelectImageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PictureAlbumSelectImageItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PictureAlbumSelectImageItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh Holder; the base class fills its views from the inflated layout.
    return new PictureAlbumSelectImageItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no other layout was set through layout(int).
    return R.layout.item_picture_album_select_image;
  }

  /**
   * Restores every field to the value a new model has: listeners null, selected false, path and
   * title null, druation 0.0. It then lets the superclass reset its own state.
   */
  @Override
  public PictureAlbumSelectImageItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.selected = false;
    this.path = null;
    this.druation = 0.0d;
    this.title = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PictureAlbumSelectImageItem_)) {
      return false;
    }
    // The superclass comparison runs before any of this class's fields are read.
    if (!super.equals(o)) {
      return false;
    }
    PictureAlbumSelectImageItem_ that = (PictureAlbumSelectImageItem_) o;
    // Listeners are compared only by being set or unset, so two models with different callback
    // objects still count as equal and Epoxy does not rebind for a new lambda.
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
    if (selected != that.selected) {
      return false;
    }
    // Null-safe string check: two null paths are equal, and a null path never equals a non-null
    // one.
    if ((path != null ? !path.equals(that.path) : that.path != null)) {
      return false;
    }
    // Double.compare rather than !=, so two NaN values match, which keeps equals consistent with
    // the doubleToLongBits hash below.
    if (Double.compare(that.druation, druation) != 0) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    long temp;
    // Each listener adds 1 or 0 by presence only, matching the presence-only test in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (path != null ? path.hashCode() : 0);
    temp = Double.doubleToLongBits(druation);
    // Folds the 64 bits of the double into an int; for 1.0 the bits are 0x3FF0000000000000, temp ^
    // (temp >>> 32) is 0x3FF000003FF00000, and the int cast keeps 0x3FF00000. For 0.0 the term is
    // 0.
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields and the listener's own toString, then appends the superclass string.
    return "PictureAlbumSelectImageItem_{"
        + "selected=" + selected
        + ", path=" + path
        + ", druation=" + druation
        + ", title=" + title
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
