/*
 * Configures an image row as an Epoxy model: a path string names the image and listener handles
 * clicks, and both values live in ReportImageItem. Once addTo registers the model with a
 * controller, the onMutation call in each setter and the checks around bind let Epoxy detect
 * changes to it. Four optional callback fields fire around bind, unbind and visibility events.
 * equals and hashCode decide whether Epoxy rebinds the row; path is compared by value, while every
 * listener and callback is compared only by whether it is set.
 */
package com.lanridex.android.module.home.report;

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
public class ReportImageItem_ extends ReportImageItem implements GeneratedModel<ReportImageItem.Holder>, ReportImageItemBuilder {
  private OnModelBoundListener<ReportImageItem_, ReportImageItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReportImageItem_, ReportImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReportImageItem_, ReportImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReportImageItem_, ReportImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered first. addWithDebugValidation then stores the add-time hash code
    // that the bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ReportImageItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReportImageItem_ path(String path) {
    // onMutation precedes the write, so a change to a model that is already in a controller is
    // reported rather than silently altering what gets bound.
    onMutation();
    super.path = path;
    return this;
  }

  public String path() {
    return super.path;
  }

  @Override
  public ReportImageItem_ listener(OnModelClickListener<ReportImageItem_, ReportImageItem.Holder> listener) {
    onMutation();
    // null clears the listener. Otherwise the model-aware callback is wrapped into a
    // View.OnClickListener so ReportImageItem can keep it in the same field as a plain listener.
    if (listener == null) {
      super.listener = null;
    } else {
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ReportImageItem_ listener(View.OnClickListener listener) {
    // The plain listener is stored as given. A later call to either overload replaces it.
    onMutation();
    super.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReportImageItem.Holder object, final int position) {
    // Fails with this message if the hash code no longer matches the one taken in addTo, which
    // means the model changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReportImageItem.Holder object, final int position) {
    // The bind callback runs before the second check, so a callback that changes the model is
    // reported as a change made during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReportImageItem_ onBind(OnModelBoundListener<ReportImageItem_, ReportImageItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReportImageItem.Holder object) {
    // ReportImageItem's own unbind finishes before the unbind callback is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReportImageItem_ onUnbind(OnModelUnboundListener<ReportImageItem_, ReportImageItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ReportImageItem.Holder object) {
    // The user's callback sees each visibility state before the base class does.
    // onVisibilityChanged below keeps the same order for the percentage and pixel values.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReportImageItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReportImageItem_, ReportImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ReportImageItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReportImageItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReportImageItem_, ReportImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReportImageItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ReportImageItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReportImageItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReportImageItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReportImageItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReportImageItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReportImageItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReportImageItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ReportImageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReportImageItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ReportImageItem.Holder createNewHolder(ViewParent parent) {
    // Returns a new holder on each call. Epoxy binds it to the view inflated from the default
    // layout or from an overridden one.
    return new ReportImageItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_report_image;
  }

  @Override
  public ReportImageItem_ reset() {
    // Clears the four callbacks, path and listener before super.reset resets the base model, so a
    // reused instance keeps nothing from its last configuration.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.path = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReportImageItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReportImageItem_ that = (ReportImageItem_) o;
    // Callbacks match on presence only. Swapping one non-null callback for another leaves the
    // models equal and does not trigger a rebind on its own.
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
    // path is compared with String.equals, and null matches null.
    if ((path != null ? !path.equals(that.path) : that.path != null)) {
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
    // Mirrors equals term by term. Example: with all else fixed, changing listener from null to
    // non-null adds 1 at the last step, so the hash grows by exactly 1. A change of path shifts
    // the hash by 31 times the difference between the two path hash codes, wrapped to int.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (path != null ? path.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints path and listener, then appends the base model's description.
    return "ReportImageItem_{"
        + "path=" + path
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
