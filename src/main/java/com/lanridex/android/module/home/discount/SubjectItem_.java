/*
 * Epoxy model for the subject row built on SubjectItem, drawn with item_subject unless layout is
 * called. It adds setters for an image and a click listener, plus four optional bind, unbind and
 * visibility listeners. Each setter calls onMutation before it writes. The bind hooks check that
 * the model did not change between being added and being bound, or during bind. The listeners
 * count in equals and hashCode only as set or unset, but imageUrl counts by value, so a different
 * image makes two models differ.
 */
package com.lanridex.android.module.home.discount;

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
public class SubjectItem_ extends SubjectItem implements GeneratedModel<SubjectItem.Holder>, SubjectItemBuilder {
  /**
   * Called after each bind with the model, the holder and the position.
   */
  private OnModelBoundListener<SubjectItem_, SubjectItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called once the base class has unbound the holder.
   */
  private OnModelUnboundListener<SubjectItem_, SubjectItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Gets visibility state changes ahead of the base class.
   */
  private OnModelVisibilityStateChangedListener<SubjectItem_, SubjectItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets visible percentages and sizes ahead of the base class.
   */
  private OnModelVisibilityChangedListener<SubjectItem_, SubjectItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // After the base add, the debug step records the model's state for the later bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public SubjectItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubjectItem_ imageUrl(ImageInfo imageUrl) {
    // onMutation runs before the write, so Epoxy can refuse a new image on a model that is already
    // added.
    onMutation();
    super.imageUrl = imageUrl;
    return this;
  }

  public ImageInfo imageUrl() {
    return super.imageUrl;
  }

  @Override
  public SubjectItem_ clickListener(OnModelClickListener<SubjectItem_, SubjectItem.Holder> clickListener) {
    onMutation();
    // Null clears the click. Otherwise the model-aware listener is wrapped, so the base field
    // holds a View.OnClickListener in both cases.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SubjectItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  /**
   * Returns whichever listener either overload set last; for the model-aware form this is the
   * wrapper.
   */
  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SubjectItem.Holder object, final int position) {
    // Throws with this message if the model changed after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SubjectItem.Holder object, final int position) {
    // The listener runs before the check, so a model change made inside it is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SubjectItem_ onBind(OnModelBoundListener<SubjectItem_, SubjectItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SubjectItem.Holder object) {
    // The base class unbinds first, then the listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SubjectItem_ onUnbind(OnModelUnboundListener<SubjectItem_, SubjectItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SubjectItem.Holder object) {
    // The listener is told before the base class reacts.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SubjectItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubjectItem_, SubjectItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SubjectItem.Holder object) {
    // Listener first, then the base class, as with state changes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SubjectItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubjectItem_, SubjectItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload passes its arguments to Epoxy and only narrows the return type for chaining.
   */
  @Override
  public SubjectItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SubjectItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SubjectItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubjectItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubjectItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Overrides the default layout for this model only.
   */
  @Override
  public SubjectItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SubjectItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide set the base shown flag and return this.
   */
  @Override
  public SubjectItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SubjectItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubjectItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SubjectItem.Holder createNewHolder(ViewParent parent) {
    // Creates a new, empty holder for each row view.
    return new SubjectItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was not called.
    return R.layout.item_subject;
  }

  @Override
  public SubjectItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The image and click listener are cleared along with the listeners before the base reset.
    this.imageUrl = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SubjectItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SubjectItem_ that = (SubjectItem_) o;
    // Listeners are compared only by presence, so two different non-null listeners still count as
    // equal.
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
    // The image is compared with equals; null equals only null.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, as in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null image adds 0. Models with equal images and the same listeners set therefore hash
    // alike.
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the image and the click listener, then the base class's string.
    return "SubjectItem_{"
        + "imageUrl=" + imageUrl
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
