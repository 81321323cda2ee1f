/*
 * Concrete Epoxy model for one detail image row. It extends XhsDetailImageItem, adds storage for a
 * bound listener, an unbound listener and two visibility listeners, and exposes chained setters
 * that each call onMutation first, so Epoxy can reject edits made after the model was added.
 * During binding, Epoxy calls handlePreBind, then the base bind, then handlePostBind; both hooks
 * recheck that the model's hash still matches the one recorded in addTo. The id, layout, span and
 * show/hide overrides only narrow the return type for chaining. equals and hashCode decide whether
 * Epoxy rebinds a row after a diff.
 */
package com.lanridex.android.module.xhs.goodsdetail;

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

public class XhsDetailImageItem_ extends XhsDetailImageItem implements GeneratedModel<XhsDetailImageItem.Holder>, XhsDetailImageItemBuilder {
  /**
   * These listener fields count in equals and hashCode only by whether they are null, so swapping
   * one non-null listener for another is not seen as a model change.
   */
  private OnModelBoundListener<XhsDetailImageItem_, XhsDetailImageItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<XhsDetailImageItem_, XhsDetailImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<XhsDetailImageItem_, XhsDetailImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<XhsDetailImageItem_, XhsDetailImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add, so the debug check records the model's hash at the moment it joins
    // the controller; the bind hooks later compare against that value.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "MethodWithMultipleLoops"})
  public void handlePreBind(final EpoxyViewHolder holder, final XhsDetailImageItem.Holder object,
      final int position) {
    // Throws with this message if a hashed field such as imageUrl changed between addTo and
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final XhsDetailImageItem.Holder object, int position) {
    // The bound listener runs before the second check, so a field change made inside the listener
    // is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public XhsDetailImageItem_ onBind(
      OnModelBoundListener<XhsDetailImageItem_, XhsDetailImageItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(XhsDetailImageItem.Holder object) {
    // Base cleanup runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public XhsDetailImageItem_ onUnbind(
      OnModelUnboundListener<XhsDetailImageItem_, XhsDetailImageItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, XhsDetailImageItem.Holder object) {
    // Here the listener runs before the base handler, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public XhsDetailImageItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XhsDetailImageItem_, XhsDetailImageItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, XhsDetailImageItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public XhsDetailImageItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<XhsDetailImageItem_, XhsDetailImageItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * imageUrl is part of equals and hashCode, so setting a different image makes Epoxy rebind the
   * row.
   */
  public XhsDetailImageItem_ imageUrl(ImageInfo imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public ImageInfo imageUrl() {
    return imageUrl;
  }

  public XhsDetailImageItem_ clickListener(
      OnModelClickListener<XhsDetailImageItem_, XhsDetailImageItem.Holder> clickListener) {
    onMutation();
    // A null argument clears the listener instead of wrapping null.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // Wrapping adapts the model-aware callback to the View.OnClickListener type of the stored
      // field.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public XhsDetailImageItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * The id, layout, span and show/hide overrides below call the base method and return this, only
   * to keep the subclass type for chaining.
   */
  @Override
  public XhsDetailImageItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public XhsDetailImageItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public XhsDetailImageItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public XhsDetailImageItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public XhsDetailImageItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public XhsDetailImageItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public XhsDetailImageItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public XhsDetailImageItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public XhsDetailImageItem_ show() {
    super.show();
    return this;
  }

  @Override
  public XhsDetailImageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public XhsDetailImageItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected XhsDetailImageItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder; Epoxy passes it the inflated item view afterwards.
    return new XhsDetailImageItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout() was not called.
    return R.layout.item_xhs_detail_images;
  }

  @Override
  public XhsDetailImageItem_ reset() {
    // Clears every listener and attribute before the base reset, so a reused instance starts as if
    // newly created.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageUrl = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Compares class, base state, listener nullness, then imageUrl and clickListener by value. A
    // null on one side but not the other means the models are unequal.
    if (o == this) return true;
    if (!(o instanceof XhsDetailImageItem_)) return false;
    if (!super.equals(o)) return false;
    XhsDetailImageItem_ that = (XhsDetailImageItem_) o;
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
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds six terms into the base hash with factor 31. For example, with base hash h, only the
    // bound listener set and everything else null, the result is 31^6*h + 31^5, that is
    // 887503681*h + 28629151, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only imageUrl and clickListener, then appends the base description; the four listener
    // fields are left out.
    return "XhsDetailImageItem_{"
        + "imageUrl=" + imageUrl
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
