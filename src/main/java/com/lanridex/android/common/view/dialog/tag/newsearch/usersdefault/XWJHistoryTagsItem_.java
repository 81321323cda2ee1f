/*
 * Wraps the history-tags row model. Its setters write the parent's fields directly, each after
 * calling onMutation so Epoxy can reject edits once the model is in a controller. addTo records
 * the hash, and the pre-bind and post-bind checks compare against it. equals and hashCode compare
 * the tag list, the two flags, the mode and the tag tap and delete listeners by value. The row
 * click listener and the lifecycle hooks count only as set or unset. reset restores every field to
 * its Java default before the parent reset.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault;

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
import com.lanridex.android.common.view.TagLayout.TagTextItemClickListener;
import com.lanridex.android.data.response.ImageTagInfo;

import java.util.List;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class XWJHistoryTagsItem_ extends XWJHistoryTagsItem implements GeneratedModel<XWJHistoryTagsItem.Holder>, XWJHistoryTagsItemBuilder {
  /**
   * These hooks are set through onBind, onUnbind and the two visibility setters. Only whether each
   * one is set enters equals and hashCode.
   */
  private OnModelBoundListener<XWJHistoryTagsItem_, XWJHistoryTagsItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<XWJHistoryTagsItem_, XWJHistoryTagsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<XWJHistoryTagsItem_, XWJHistoryTagsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<XWJHistoryTagsItem_, XWJHistoryTagsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * The model is added first, and then its hash is saved for the bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public XWJHistoryTagsItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Stores the list reference as given. equals and hashCode use the list's own equals and
   * hashCode, so changing its contents after the model is added alters the hash and fails the bind
   * checks.
   */
  @Override
  public XWJHistoryTagsItem_ imageTagInfoList(List<? extends ImageTagInfo> imageTagInfoList) {
    onMutation();
    super.imageTagInfoList = imageTagInfoList;
    return this;
  }

  public List<? extends ImageTagInfo> imageTagInfoList() {
    return super.imageTagInfoList;
  }

  /**
   * isEditing is compared by value, so turning edit mode on or off makes the row differ and
   * rebind.
   */
  @Override
  public XWJHistoryTagsItem_ isEditing(boolean isEditing) {
    onMutation();
    super.isEditing = isEditing;
    return this;
  }

  public boolean isEditing() {
    return super.isEditing;
  }

  /**
   * Unlike clickListener, this listener and itemDeleteListener are compared with equals. A new
   * listener object each build therefore makes the model unequal and rebinds the row.
   */
  @Override
  public XWJHistoryTagsItem_ itemClickListener(TagTextItemClickListener itemClickListener) {
    onMutation();
    super.itemClickListener = itemClickListener;
    return this;
  }

  public TagTextItemClickListener itemClickListener() {
    return super.itemClickListener;
  }

  @Override
  public XWJHistoryTagsItem_ itemDeleteListener(TagTextItemClickListener itemDeleteListener) {
    onMutation();
    super.itemDeleteListener = itemDeleteListener;
    return this;
  }

  public TagTextItemClickListener itemDeleteListener() {
    return super.itemDeleteListener;
  }

  /**
   * The model-aware listener is wrapped to fit the View.OnClickListener field. Null clears the
   * field instead of wrapping.
   */
  @Override
  public XWJHistoryTagsItem_ clickListener(OnModelClickListener<XWJHistoryTagsItem_, XWJHistoryTagsItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public XWJHistoryTagsItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  /**
   * mode enters the hash as its raw int value, and reset sets it back to 0.
   */
  @Override
  public XWJHistoryTagsItem_ mode(int mode) {
    onMutation();
    super.mode = mode;
    return this;
  }

  public int mode() {
    return super.mode;
  }

  @Override
  public XWJHistoryTagsItem_ isCleanData(boolean isCleanData) {
    onMutation();
    super.isCleanData = isCleanData;
    return this;
  }

  public boolean isCleanData() {
    return super.isCleanData;
  }

  /**
   * Fails with this message if the hash no longer matches the one saved in addTo, meaning the
   * model was edited between adding and binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final XWJHistoryTagsItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound hook runs first and the hash is checked after it, so a hook that edits the model
   * fails right here.
   */
  @Override
  public void handlePostBind(final XWJHistoryTagsItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public XWJHistoryTagsItem_ onBind(OnModelBoundListener<XWJHistoryTagsItem_, XWJHistoryTagsItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent's unbind runs before the hook sees the holder.
   */
  @Override
  public void unbind(XWJHistoryTagsItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public XWJHistoryTagsItem_ onUnbind(OnModelUnboundListener<XWJHistoryTagsItem_, XWJHistoryTagsItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the hook runs before the parent's handler, the reverse of unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final XWJHistoryTagsItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public XWJHistoryTagsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XWJHistoryTagsItem_, XWJHistoryTagsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final XWJHistoryTagsItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public XWJHistoryTagsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<XWJHistoryTagsItem_, XWJHistoryTagsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id, layout, span and show or hide overrides only narrow the return type, so a chain keeps
   * the concrete model.
   */
  @Override
  public XWJHistoryTagsItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public XWJHistoryTagsItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public XWJHistoryTagsItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public XWJHistoryTagsItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public XWJHistoryTagsItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public XWJHistoryTagsItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public XWJHistoryTagsItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public XWJHistoryTagsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public XWJHistoryTagsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public XWJHistoryTagsItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each view gets a new Holder. The parent argument is not used.
   */
  @Override
  protected XWJHistoryTagsItem.Holder createNewHolder(ViewParent parent) {
    return new XWJHistoryTagsItem.Holder();
  }

  /**
   * Used unless layout(int) has set another resource.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_search_label_section_item;
  }

  /**
   * Puts every field back to false, 0 or null, and then lets the parent reset its own state, so a
   * reused model starts like a fresh one.
   */
  @Override
  public XWJHistoryTagsItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageTagInfoList = null;
    this.isEditing = false;
    this.itemClickListener = null;
    this.itemDeleteListener = null;
    this.clickListener = null;
    this.mode = 0;
    this.isCleanData = false;
    super.reset();
    return this;
  }

  /**
   * Epoxy's diff relies on this. Beyond the parent's comparison, a change in the list, either
   * flag, the mode, or the tap or delete listener makes the models differ. The click listener and
   * the hooks only differ when one is set and the other is not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof XWJHistoryTagsItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    XWJHistoryTagsItem_ that = (XWJHistoryTagsItem_) o;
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
    if ((imageTagInfoList != null ? !imageTagInfoList.equals(that.imageTagInfoList) : that.imageTagInfoList != null)) {
      return false;
    }
    if (isEditing != that.isEditing) {
      return false;
    }
    if ((itemClickListener != null ? !itemClickListener.equals(that.itemClickListener) : that.itemClickListener != null)) {
      return false;
    }
    if ((itemDeleteListener != null ? !itemDeleteListener.equals(that.itemDeleteListener) : that.itemDeleteListener != null)) {
      return false;
    }
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if (mode != that.mode) {
      return false;
    }
    if (isCleanData != that.isCleanData) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals with base 31 over eleven steps and wraps on int overflow. Take parent hash h,
   * every reference null, both flags false and mode 2. The first nine steps add 0, giving h*31^9.
   * The mode step gives h*31^10+2, and the last step gives h*31^11+62.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageTagInfoList != null ? imageTagInfoList.hashCode() : 0);
    result = 31 * result + (isEditing ? 1 : 0);
    result = 31 * result + (itemClickListener != null ? itemClickListener.hashCode() : 0);
    result = 31 * result + (itemDeleteListener != null ? itemDeleteListener.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + mode;
    result = 31 * result + (isCleanData ? 1 : 0);
    return result;
  }

  /**
   * Prints every field of this layer ahead of the parent's text. The hooks are left out.
   */
  @Override
  public String toString() {
    return "XWJHistoryTagsItem_{"
        + "imageTagInfoList=" + imageTagInfoList
        + ", isEditing=" + isEditing
        + ", itemClickListener=" + itemClickListener
        + ", itemDeleteListener=" + itemDeleteListener
        + ", clickListener=" + clickListener
        + ", mode=" + mode
        + ", isCleanData=" + isCleanData
        + "}"
        + super.toString();
  }
}
