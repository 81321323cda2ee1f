/*
 * Epoxy model for the title row of a photo-tag group, drawn from the item_phototag_title layout
 * unless layout(int) sets another. Its chainable setters record a title, a total and a click
 * listener. Each of them calls onMutation() before writing, so Epoxy's validation can flag a model
 * that was changed after it was added. The optional bound, unbound and visibility listeners are
 * kept in fields and called from the matching lifecycle hooks. equals and hashCode use the title,
 * the total and only whether each listener is set, and Epoxy's diffing relies on them to decide
 * whether a row must be rebound.
 */
package com.lanridex.android.common.view.dialog.tag;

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
 * Generated file. Do not modify! 
 */
public class PhotoTagTitleItem_ extends PhotoTagTitleItem
    implements GeneratedModel<PhotoTagTitleItem.Holder>, PhotoTagTitleItemBuilder {
  /**
   * Optional lifecycle callbacks. Each stays null until its setter is called, and every hook
   * checks for null before invoking it.
   */
  private OnModelBoundListener<PhotoTagTitleItem_, PhotoTagTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PhotoTagTitleItem_, PhotoTagTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PhotoTagTitleItem_, PhotoTagTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PhotoTagTitleItem_, PhotoTagTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo runs first, and then addWithDebugValidation records the controller and the
    // model's current state. The validateStateHasNotChangedSinceAdded calls below compare against
    // that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PhotoTagTitleItem.Holder object,
      final int position) {
    // Runs just before binding. If any field changed after addTo, validation reports it with this
    // message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PhotoTagTitleItem.Holder object, int position) {
    // The bound listener runs after the view is bound. The check that follows it catches a
    // listener that changed the model during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public PhotoTagTitleItem_ onBind(
      OnModelBoundListener<PhotoTagTitleItem_, PhotoTagTitleItem.Holder> listener) {
    // onMutation comes before the write, so validation sees the change even on a model that was
    // already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PhotoTagTitleItem.Holder object) {
    // The base cleanup finishes before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public PhotoTagTitleItem_ onUnbind(
      OnModelUnboundListener<PhotoTagTitleItem_, PhotoTagTitleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PhotoTagTitleItem.Holder object) {
    // The listener hears the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public PhotoTagTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoTagTitleItem_, PhotoTagTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PhotoTagTitleItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public PhotoTagTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoTagTitleItem_, PhotoTagTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoTagTitleItem_ clickListener(
      OnModelClickListener<PhotoTagTitleItem_, Holder> listener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the listener is wrapped so its callback
    // gets this model, its holder and the position, not only the clicked view.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;

  }

  @Override
  public PhotoTagTitleItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stores the plain view listener directly and replaces any wrapped one set through the other
    // overload.
    this.clickListener = clickListener;
    return this;

  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public PhotoTagTitleItem_ title(String title) {
    onMutation();
    // The title and total live in the parent class and are reached only through its setters and
    // getters.
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public PhotoTagTitleItem_ total(int total) {
    onMutation();
    super.setTotal(total);
    return this;
  }

  public int total() {
    return super.getTotal();
  }

  /**
   * These id overloads, like the layout, span and visibility setters below, only forward to the
   * base model. They return this typed as PhotoTagTitleItem_ so that chained calls keep the
   * concrete type.
   */
  @Override
  public PhotoTagTitleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhotoTagTitleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoTagTitleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoTagTitleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoTagTitleItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PhotoTagTitleItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PhotoTagTitleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoTagTitleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PhotoTagTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoTagTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoTagTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PhotoTagTitleItem.Holder createNewHolder(ViewParent parent) {
    return new PhotoTagTitleItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout(int) was never called.
    return R.layout.item_phototag_title;
  }

  @Override
  public PhotoTagTitleItem_ reset() {
    // Restores the defaults: no listeners, a null title and a total of 0. The base class then
    // clears its own state, so a reused model keeps nothing from earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    clickListener = null;
    super.setTitle(null);
    super.setTotal(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PhotoTagTitleItem_)) return false;
    if (!super.equals(o)) return false;
    PhotoTagTitleItem_ that = (PhotoTagTitleItem_) o;
    // Listeners are compared only by whether they are set. Two models that differ only in which
    // click lambda they hold are therefore equal, and that change alone triggers no rebind.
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
    // The title match is null-safe: two null titles are equal, while one null and one non-null
    // title are not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getTotal()!= that.getTotal()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0. For example, the same title and total with two different click
    // lambdas give the same hash, which agrees with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + getTotal();
    return result;
  }

  @Override
  public String toString() {
    // Prints the click listener, the title and the total, then the base model's own description.
    return "PhotoTagTitleItem_{" +
        "clickListener=" + clickListener +
        ", title=" + getTitle() +
        ", total=" + getTotal() +
        "}" + super.toString();
  }
}
