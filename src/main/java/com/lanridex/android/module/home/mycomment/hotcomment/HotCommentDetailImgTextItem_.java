/*
 * The concrete Epoxy model for the image-and-text cell. It adds four optional lifecycle listeners,
 * implements the builder setters, and checks that the model is not changed after it is added to a
 * controller. Every setter calls onMutation before writing. addTo starts debug validation, and
 * both bind hooks recheck the state, so a late change is reported with its position. equals and
 * hashCode decide when diffing rebinds a cell.
 */
package com.lanridex.android.module.home.mycomment.hotcomment;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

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

public class HotCommentDetailImgTextItem_ extends HotCommentDetailImgTextItem implements GeneratedModel<HotCommentDetailImgTextItem.Holder>, HotCommentDetailImgTextItemBuilder {
  /**
   * Each callback stays null until its setter is called, and every hook checks for null before
   * invoking it.
   */
  private OnModelBoundListener<HotCommentDetailImgTextItem_, HotCommentDetailImgTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HotCommentDetailImgTextItem_, HotCommentDetailImgTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HotCommentDetailImgTextItem_, HotCommentDetailImgTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HotCommentDetailImgTextItem_, HotCommentDetailImgTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first so the model is registered before addWithDebugValidation records its
    // state for later checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final HotCommentDetailImgTextItem.Holder holder, final int position) {
    // Runs before bind and compares the model against the state recorded in addTo, reporting any
    // attribute changed in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HotCommentDetailImgTextItem.Holder holder, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HotCommentDetailImgTextItem_ onBind(
      OnModelBoundListener<HotCommentDetailImgTextItem_, HotCommentDetailImgTextItem.Holder> listener) {
    // onMutation runs before the write, so the base model can refuse the change before any field
    // is touched; every setter below follows this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HotCommentDetailImgTextItem.Holder holder) {
    // Base unbind runs first, then the listener, so the listener sees the holder after the cell's
    // own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public HotCommentDetailImgTextItem_ onUnbind(
      OnModelUnboundListener<HotCommentDetailImgTextItem_, HotCommentDetailImgTextItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HotCommentDetailImgTextItem.Holder holder) {
    // Here the listener runs before super, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public HotCommentDetailImgTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotCommentDetailImgTextItem_, HotCommentDetailImgTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HotCommentDetailImgTextItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public HotCommentDetailImgTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HotCommentDetailImgTextItem_, HotCommentDetailImgTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HotCommentDetailImgTextItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  /**
   * Plain getter; it skips onMutation and can be called after the model has been added.
   */
  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public HotCommentDetailImgTextItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public HotCommentDetailImgTextItem_ clickListener(
      OnModelClickListener<HotCommentDetailImgTextItem_, HotCommentDetailImgTextItem.Holder> listener) {
    onMutation();
    // A null listener clears the field instead of being wrapped, so bind hands the holder no
    // listener.
    if (listener == null) {
      this.clickListener = null;
    } else {
      // The wrapper adapts the model-aware listener to View.OnClickListener so it fits the same
      // field as the plain overload.
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public HotCommentDetailImgTextItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public HotCommentDetailImgTextItem_ id(long id) {
    // Each id overload forwards to the base model and only narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public HotCommentDetailImgTextItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HotCommentDetailImgTextItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HotCommentDetailImgTextItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotCommentDetailImgTextItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HotCommentDetailImgTextItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HotCommentDetailImgTextItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HotCommentDetailImgTextItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HotCommentDetailImgTextItem_ show() {
    super.show();
    return this;
  }

  @Override
  public HotCommentDetailImgTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HotCommentDetailImgTextItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HotCommentDetailImgTextItem.Holder createNewHolder(ViewParent parent) {
    // A fresh Holder; its views are bound later from the inflated layout.
    return new HotCommentDetailImgTextItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Matches the layout in the model annotation and is used when layout() was never called.
    return R.layout.item_hotcomment_img_text;
  }

  @Override
  public HotCommentDetailImgTextItem_ reset() {
    // Every attribute and listener is nulled before the base reset, so a reused model carries
    // nothing over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    imageInfo = null;
    title = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HotCommentDetailImgTextItem_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    HotCommentDetailImgTextItem_ that = (HotCommentDetailImgTextItem_) o;
    // Listeners are compared only by whether they are set. Rebuilding a model with a new lambda
    // each time is not a change and forces no rebind, but adding or removing a listener is a
    // change.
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
    // imageInfo and title are compared by value, so new but equal instances count as unchanged.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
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
    // Mirrors equals, with each listener adding 1 if set and 0 if not. For example, two models
    // with equal base, image and title and different non-null clickListeners both end with
    // 31*result+1, so they hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three data attributes, then the base model's string; the four lifecycle listeners
    // are left out.
    return "HotCommentDetailImgTextItem_{"
        + "imageInfo=" + imageInfo
        + ", title=" + title
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
