/*
 * Describes one history row in an Epoxy list: a tag-info list, a mode number, two flags, item and
 * row click listeners, and optional bind, unbind and visibility callbacks. Every setter calls
 * onMutation before writing, so Epoxy can reject changes made after the model was added to a
 * controller. A bind runs handlePreBind, then the superclass bind, then handlePostBind. Both
 * handle methods compare the model's state with what it was when added. equals and hashCode drive
 * Epoxy's diffing. Only a listener's presence counts there, while the list, mode and flags count
 * by value.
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
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.ImageTagInfo;

import java.util.List;

/**
 * Also implements the builder interface, so controllers can chain setters and every setter returns
 * this concrete type rather than the base model.
 */
public class PhotoTagHistoryItem_ extends PhotoTagHistoryItem implements GeneratedModel<PhotoTagHistoryItem.Holder>, PhotoTagHistoryItemBuilder {
  /**
   * Run from handlePostBind after each bind. It is set through onBind and cleared by reset.
   */
  private OnModelBoundListener<PhotoTagHistoryItem_, PhotoTagHistoryItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PhotoTagHistoryItem_, PhotoTagHistoryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PhotoTagHistoryItem_, PhotoTagHistoryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PhotoTagHistoryItem_, PhotoTagHistoryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first. The debug validation then records its state so the
    // later checks in handlePreBind and handlePostBind have a baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PhotoTagHistoryItem.Holder object,
      final int position) {
    // Fails if any field that feeds hashCode changed between addTo and this bind. The position is
    // passed along for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PhotoTagHistoryItem.Holder object, int position) {
    // The listener runs before the second check, so a listener that edits the model during bind is
    // caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PhotoTagHistoryItem_ onBind(OnModelBoundListener<PhotoTagHistoryItem_, PhotoTagHistoryItem.Holder> listener) {
    // Called before the field is written, so a model already added to a controller is rejected
    // rather than silently changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PhotoTagHistoryItem.Holder object) {
    // The superclass unbind runs first and the listener last, so the listener sees the holder
    // after the model has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PhotoTagHistoryItem_ onUnbind(OnModelUnboundListener<PhotoTagHistoryItem_, PhotoTagHistoryItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PhotoTagHistoryItem.Holder object) {
    // The listener is told before the superclass handles the same visibility change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PhotoTagHistoryItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoTagHistoryItem_, PhotoTagHistoryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, PhotoTagHistoryItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PhotoTagHistoryItem_ onVisibilityChanged(OnModelVisibilityChangedListener<PhotoTagHistoryItem_, PhotoTagHistoryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoTagHistoryItem_ mode(int mode) {
    onMutation();
    // Stored as given and compared by value in equals, so changing mode makes Epoxy treat the row
    // as changed.
    this.mode = mode;
    return this;
  }

  public int mode() {
    return mode;
  }

  @Override
  public PhotoTagHistoryItem_ itemClickListener(TagLayout.TagTextItemClickListener itemClickListener) {
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  public TagLayout.TagTextItemClickListener itemClickListener() {
    return itemClickListener;
  }

  @Override
  public PhotoTagHistoryItem_ clickListener(
      OnModelClickListener<PhotoTagHistoryItem_, PhotoTagHistoryItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the field instead of being wrapped, so clickListener() returns null
    // and equals sees no listener.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The wrapper turns a model-aware listener into a plain View.OnClickListener stored in the
      // same field as the other overload.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public PhotoTagHistoryItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Shares the field with the model-aware overload. Whichever setter runs last wins.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public PhotoTagHistoryItem_ imageTagInfoList(List<ImageTagInfo> imageTagInfoList) {
    onMutation();
    // Stored by reference. Editing the list after the model is added changes its hashCode and
    // fails the debug validation at bind time.
    this.imageTagInfoList = imageTagInfoList;
    return this;
  }

  public List<ImageTagInfo> imageTagInfoList() {
    return imageTagInfoList;
  }

  @Override
  public PhotoTagHistoryItem_ isShopLable(boolean isShopLable) {
    onMutation();
    this.isShopLable = isShopLable;
    return this;
  }

  public boolean isShopLable() {
    return isShopLable;
  }

  @Override
  public PhotoTagHistoryItem_ isCleanData(boolean isCleanData) {
    onMutation();
    this.isCleanData = isCleanData;
    return this;
  }

  public boolean isCleanData() {
    return isCleanData;
  }

  @Override
  public PhotoTagHistoryItem_ id(long id) {
    // The id and display overloads only delegate to the superclass. They exist so chained calls
    // keep returning PhotoTagHistoryItem_.
    super.id(id);
    return this;
  }

  @Override
  public PhotoTagHistoryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoTagHistoryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoTagHistoryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoTagHistoryItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PhotoTagHistoryItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PhotoTagHistoryItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoTagHistoryItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PhotoTagHistoryItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoTagHistoryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoTagHistoryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PhotoTagHistoryItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh, empty holder. Epoxy fills it when it binds the view.
    return new PhotoTagHistoryItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return com.lanridex.android.R.layout.item_search_history;
  }

  /**
   * Returns every field declared here to its Java default before the superclass clears its own
   * state, so a reused model carries no old listener or data.
   */
  @Override
  public PhotoTagHistoryItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    mode = 0;
    itemClickListener = null;
    clickListener = null;
    imageTagInfoList = null;
    isShopLable = false;
    isCleanData = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PhotoTagHistoryItem_)) return false;
    if (!super.equals(o)) return false;
    PhotoTagHistoryItem_ that = (PhotoTagHistoryItem_) o;
    // Listeners are compared only by whether they are null. Two models that differ only in which
    // listener they hold count as equal.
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
    if (mode != that.mode) return false;
    if ((itemClickListener == null) != (that.itemClickListener == null)) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    // The list is the only field compared through its own equals. Two null lists are equal, but a
    // null list and an empty list are not.
    if (imageTagInfoList != null ? !imageTagInfoList.equals(that.imageTagInfoList) : that.imageTagInfoList != null) return false;
    if (isShopLable != that.isShopLable) return false;
    if (isCleanData != that.isCleanData) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash, which covers the id and layout.
    int result = super.hashCode();
    // Mirrors equals(): listener fields add 1 or 0 for non-null, so equal models always hash
    // alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // For example, with everything else equal, mode 1 and mode 2 give hashes that differ by 31^5,
    // so the two rows rebind as different.
    result = 31 * result + mode;
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    // A null list adds 0, the same as any list whose own hashCode is 0.
    result = 31 * result + (imageTagInfoList != null ? imageTagInfoList.hashCode() : 0);
    result = 31 * result + (isShopLable ? 1 : 0);
    result = 31 * result + (isCleanData ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four bound, unbound and visibility listeners are left out of the text.
    return "PhotoTagHistoryItem_{" +
        "mode=" + mode +
        ", itemClickListener=" + itemClickListener +
        ", clickListener=" + clickListener +
        ", imageTagInfoList=" + imageTagInfoList +
        ", isShopLable=" + isShopLable +
        ", isCleanData=" + isCleanData +
        "}" + super.toString();
  }
}
