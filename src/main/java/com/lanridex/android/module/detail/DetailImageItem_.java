/*
 * Epoxy model for one detail image row. It adds chainable setters for the image info and bitmap,
 * four optional callback listeners, and equality based on the model's values. Each setter calls
 * onMutation before writing a field, so Epoxy can reject changes made after the model was added to
 * a controller. handlePreBind and handlePostBind repeat that check around binding. The bind,
 * unbind and visibility callbacks forward to whichever listeners are set, and reset clears all of
 * them together with the image data.
 */
package com.lanridex.android.module.detail;

import android.view.ViewParent;
import android.graphics.Bitmap;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;
import com.lanridex.android.data.response.ImageInfo;

public class DetailImageItem_ extends DetailImageItem
    implements GeneratedModel<DetailImageItem.Holder>, DetailImageItemBuilder {
  /**
   * Listener slots are null until set through the matching builder method, and a null slot means
   * that callback is skipped.
   */
  private OnModelBoundListener<DetailImageItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DetailImageItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DetailImageItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DetailImageItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DetailImageItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This records the model's state at add time. The validate calls in the bind hooks compare
    // against that record and throw if the model changed afterwards.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({ "unchecked", "PointlessBooleanExpression", "ConstantConditions" })
  public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder object,
      final int position) {
    // The check runs before binding, so a change made between addTo and bind fails here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({ "unchecked", "PointlessBooleanExpression", "ConstantConditions" })
  public void handlePostBind(final Holder object, final int position) {
    // The listener runs before the post-bind check, so a listener that changes the model also
    // trips that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DetailImageItem_ onBind(
      OnModelBoundListener<DetailImageItem_, Holder> listener) {
    // onMutation comes before the assignment, so a model that is already added fails before any
    // state changes. The same order is used in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "PointlessBooleanExpression", "ConstantConditions" })
  public void unbind(Holder object) {
    // The base unbind runs first, then the listener, which is the reverse of the visibility
    // callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DetailImageItem_ onUnbind(
      OnModelUnboundListener<DetailImageItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "PointlessBooleanExpression", "ConstantConditions" })
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Here the listener is told first and the base model second. Note that the listener's argument
    // order differs from this method's.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DetailImageItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DetailImageItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "PointlessBooleanExpression", "ConstantConditions" })
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DetailImageItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DetailImageItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DetailImageItem_ imageUrl(ImageInfo imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * The getters do not call onMutation, so reading is allowed at any time.
   */
  public ImageInfo imageUrl() {
    return imageUrl;
  }

  @Override
  public DetailImageItem_ bitmap(Bitmap bitmap) {
    onMutation();
    this.bitmap = bitmap;
    return this;
  }

  public Bitmap bitmap() {
    return bitmap;
  }

  @Override
  public DetailImageItem_ id(long id) {
    // Each id overload delegates to the base model and returns this model's own type, so chained
    // calls keep the subclass setters available.
    super.id(id);
    return this;
  }

  @Override
  public DetailImageItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DetailImageItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DetailImageItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DetailImageItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DetailImageItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DetailImageItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DetailImageItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DetailImageItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DetailImageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DetailImageItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The parent is not used. Each holder starts empty and gets its views when the base model
    // binds it to the layout below.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_goods_detail_images;
  }

  @Override
  public DetailImageItem_ reset() {
    // Every field declared here is cleared before the base reset runs, so a reset model has no
    // listeners, no image info and no bitmap.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    imageUrl = null;
    bitmap = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailImageItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailImageItem_ that = (DetailImageItem_) o;
    // Listeners are compared only by whether they are set. Two models that each hold a different
    // bound listener are still equal, so replacing a listener does not cause a rebind.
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
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (bitmap != null ? !bitmap.equals(that.bitmap) : that.bitmap != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. Two models that differ only in
    // which listener object they hold hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (bitmap != null ? bitmap.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base model's fields follow the closing brace.
    return "DetailImageItem_{" +
        "imageUrl=" + imageUrl +
        ", bitmap=" + bitmap +
        "}" + super.toString();
  }
}
