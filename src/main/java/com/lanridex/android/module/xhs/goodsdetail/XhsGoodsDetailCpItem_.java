/*
 * Epoxy model that extends XhsGoodsDetailCpItem with chainable setters for bgImage, title,
 * clickListener and info, plus optional bound, unbound and visibility callbacks. Every setter
 * calls onMutation before writing, so Epoxy can flag changes made after the model was added to a
 * controller. addTo, handlePreBind and handlePostBind check that the state stays the same from
 * adding through binding. equals and hashCode compare bgImage and title by value, but compare
 * listeners and info only by whether they are set. This decides when a diff treats two models as
 * the same and skips a rebind. reset puts every field back to null so the instance can be reused.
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
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.ImageInfo;

public class XhsGoodsDetailCpItem_ extends XhsGoodsDetailCpItem
    implements GeneratedModel<XhsGoodsDetailCpItem.Holder>, XhsGoodsDetailCpItemBuilder {
  /**
   * Optional per-model callbacks. equals and hashCode only track whether each one is set, not
   * which instance it is.
   */
  private OnModelBoundListener<XhsGoodsDetailCpItem_, XhsGoodsDetailCpItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<XhsGoodsDetailCpItem_, XhsGoodsDetailCpItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<XhsGoodsDetailCpItem_, XhsGoodsDetailCpItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<XhsGoodsDetailCpItem_, XhsGoodsDetailCpItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model with debug validation, so a later mutation can be detected against the state
    // recorded when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final XhsGoodsDetailCpItem.Holder object, final int position) {
    // Runs before the holder is filled. It fails if any setter changed the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final XhsGoodsDetailCpItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the validation below, so any change the listener makes to
      // the model is also caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public XhsGoodsDetailCpItem_ onBind(
      OnModelBoundListener<XhsGoodsDetailCpItem_, XhsGoodsDetailCpItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(XhsGoodsDetailCpItem.Holder object) {
    // The parent unbind runs first, so the unbound listener sees the holder after the base
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public XhsGoodsDetailCpItem_ onUnbind(
      OnModelUnboundListener<XhsGoodsDetailCpItem_, XhsGoodsDetailCpItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, XhsGoodsDetailCpItem.Holder object) {
    // The listener is notified before the parent handling, which is the reverse of the order used
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public XhsGoodsDetailCpItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XhsGoodsDetailCpItem_, XhsGoodsDetailCpItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, XhsGoodsDetailCpItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public XhsGoodsDetailCpItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<XhsGoodsDetailCpItem_, XhsGoodsDetailCpItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public XhsGoodsDetailCpItem_ bgImage(ImageInfo bgImage) {
    onMutation();
    this.bgImage = bgImage;
    return this;
  }

  public ImageInfo bgImage() {
    return this.bgImage;
  }

  @Override
  public XhsGoodsDetailCpItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public XhsGoodsDetailCpItem_ clickListener(
      OnModelClickListener<XhsGoodsDetailCpItem_, XhsGoodsDetailCpItem.Holder> listener) {
    onMutation();
    // Null clears the listener. Otherwise the listener is wrapped so that a click hands the
    // callback this model and its holder.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public XhsGoodsDetailCpItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Shares the field with the overload above, so whichever setter is called last wins.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public XhsGoodsDetailCpItem_ info(ArticleFocusListInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleFocusListInfo info() {
    return this.info;
  }

  @Override
  public XhsGoodsDetailCpItem_ id(long id) {
    // Each id overload delegates to the parent and returns this subtype so chaining keeps the
    // specific type.
    super.id(id);
    return this;
  }

  @Override
  public XhsGoodsDetailCpItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public XhsGoodsDetailCpItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public XhsGoodsDetailCpItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public XhsGoodsDetailCpItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public XhsGoodsDetailCpItem_ id(CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public XhsGoodsDetailCpItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public XhsGoodsDetailCpItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public XhsGoodsDetailCpItem_ show() {
    super.show();
    return this;
  }

  @Override
  public XhsGoodsDetailCpItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public XhsGoodsDetailCpItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected XhsGoodsDetailCpItem.Holder createNewHolder(ViewParent parent) {
    // The holder is built with no arguments. The parent view is not used here.
    return new XhsGoodsDetailCpItem.Holder();
  }

  @Override
  public XhsGoodsDetailCpItem_ reset() {
    // Clears callbacks and properties before the parent reset, leaving the same state as a fresh
    // instance.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.bgImage = null;
    this.title = null;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof XhsGoodsDetailCpItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    XhsGoodsDetailCpItem_ that = (XhsGoodsDetailCpItem_) o;
    // Listeners count only by presence: replacing one non-null listener with another keeps the
    // models equal, so no rebind happens.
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
    // bgImage uses ImageInfo.equals, so a changed image makes the models unequal and triggers a
    // rebind.
    if (bgImage != null ? !bgImage.equals(that.bgImage) : that.bgImage != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    // info is compared only for null-ness. Two models holding different non-null info objects
    // still compare equal.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener, clickListener and info adds a 1 or 0 flag. For example, with
    // parent hash h and only a bound listener set, the first step gives 31*h+1.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (bgImage != null ? bgImage.hashCode() : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    _result = 31 * _result + (info != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // clickListener and info are printed with their own toString, and the parent's text is
    // appended after the closing brace.
    return "XhsGoodsDetailCpItem_{"
        + "bgImage=" + bgImage
        + ", title=" + title
        + ", clickListener=" + clickListener
        + ", info=" + info
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no layout(int) override has been set.
    return R.layout.item_xhs_item_cp_item;
  }
}
