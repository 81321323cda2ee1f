/*
 * Generated Epoxy model that shows one ImageInfo in a SubsamplingScaleImageView, adding bound,
 * unbound and visibility listeners and fluent setters on top of ZeroTaskDetailImageItem. Every
 * setter calls onMutation before writing, so Epoxy's debug checks can reject changes made after
 * the model is added. addTo records the model's state, and handlePreBind and handlePostBind
 * compare against that record. equals and hashCode decide when Epoxy rebinds; they cover imageInfo
 * but only whether each listener is set. reset clears all of this state so one instance can be
 * built again from scratch.
 */
package com.lanridex.android.module.zerotask;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lanridex.android.R;
import com.lanridex.android.data.response.ImageInfo;

/**
 * Generated file. Do not modify! 
 */
public class ZeroTaskDetailImageItem_ extends ZeroTaskDetailImageItem
    implements GeneratedModel<SubsamplingScaleImageView>, ZeroTaskDetailImageItemBuilder {
  /**
   * The four listeners are optional, and each callback checks for null before forwarding. Only
   * whether a listener is set counts in equals and hashCode, not which listener it is.
   */
  private OnModelBoundListener<ZeroTaskDetailImageItem_, SubsamplingScaleImageView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ZeroTaskDetailImageItem_, SubsamplingScaleImageView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ZeroTaskDetailImageItem_, SubsamplingScaleImageView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ZeroTaskDetailImageItem_, SubsamplingScaleImageView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ZeroTaskDetailImageItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, then Epoxy remembers its current state; the later
    // validateStateHasNotChangedSinceAdded calls compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SubsamplingScaleImageView object, final int position) {
    // Fails if any attribute changed between addTo and this bind, as judged by the state Epoxy
    // recorded; nothing else runs before the subclass binds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Don't call super here since it's abstract, implementers
    // should ensure they are correctly calling the super implementation themselves.
  }

  @Override
  public void handlePostBind(final SubsamplingScaleImageView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a listener that changes this model during bind
    // is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ZeroTaskDetailImageItem_ onBind(
      OnModelBoundListener<ZeroTaskDetailImageItem_, SubsamplingScaleImageView> listener) {
    // Setting a listener counts as a mutation, because whether a listener is set is part of
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SubsamplingScaleImageView object) {
    // The unbound listener is notified only after the base class's unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ZeroTaskDetailImageItem_ onUnbind(
      OnModelUnboundListener<ZeroTaskDetailImageItem_, SubsamplingScaleImageView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SubsamplingScaleImageView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener is notified before the base class handles the new visibility state;
    // onVisibilityChanged below keeps the same order.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ZeroTaskDetailImageItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ZeroTaskDetailImageItem_, SubsamplingScaleImageView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SubsamplingScaleImageView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ZeroTaskDetailImageItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ZeroTaskDetailImageItem_, SubsamplingScaleImageView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Calling this after the model is added trips onMutation's check. A null imageInfo is treated as
   * the empty case by equals and hashCode.
   */
  @Override
  public ZeroTaskDetailImageItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  /**
   * A plain read with no mutation check, so it may be called at any time.
   */
  public ImageInfo imageInfo() {
    return this.imageInfo;
  }

  /**
   * The id overloads only narrow the return type to this class so calls can chain; EpoxyModel
   * handles the id itself.
   */
  @Override
  public ZeroTaskDetailImageItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ZeroTaskDetailImageItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ZeroTaskDetailImageItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ZeroTaskDetailImageItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ZeroTaskDetailImageItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ZeroTaskDetailImageItem_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  /**
   * Overrides the getDefaultLayout choice for this instance only.
   */
  @Override
  public ZeroTaskDetailImageItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ZeroTaskDetailImageItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide toggle visibility through EpoxyModel and return this so calls can
   * chain.
   */
  @Override
  public ZeroTaskDetailImageItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ZeroTaskDetailImageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ZeroTaskDetailImageItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ZeroTaskDetailImageItem_ reset() {
    // Listeners and imageInfo are cleared before super.reset, so the generated fields return to
    // their unset state along with the base fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    // instanceof also admits subclasses of this generated model.
    if (!(o instanceof ZeroTaskDetailImageItem_)) {
      return false;
    }
    // Base-class equality must pass before the fields here are compared.
    if (!super.equals(o)) {
        return false;
    }
    ZeroTaskDetailImageItem_ that = (ZeroTaskDetailImageItem_) o;
    // Listeners are compared only by null-ness, so two models holding different lambdas still
    // count as equal and do not force a rebind.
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
    // Null-safe comparison: two nulls are equal, but one null against a value is not.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds a 0 or 1 flag. For example, with a super hash of 7 and only the bound
    // listener set, this line gives 31*7+1 = 218 and the next gives 31*218 = 6758.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null imageInfo contributes 0.
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Produces the imageInfo part first and then the base class's text, as in
    // ZeroTaskDetailImageItem_{imageInfo=...} followed by super's output.
    return "ZeroTaskDetailImageItem_{"
        + "imageInfo=" + imageInfo
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when no layout() was set on the model.
    return R.layout.item_zero_desc_images;
  }
}
