/*
 * Concrete Epoxy model for the block-module banner, adding builder setters, lifecycle listeners
 * and validation on top of BlockModuleBannerItem. Each setter calls onMutation before writing the
 * inherited field, so Epoxy can reject edits once the model is in a controller. The adapter calls
 * handlePreBind and handlePostBind around the inherited bind, and both check the state against
 * what was recorded at addTo. equals and hashCode compare fields by value but listeners only by
 * presence, which decides whether Epoxy rebinds the banner after a rebuild.
 */
package com.lanridex.android.module.starselect.blockmodule;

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
import com.lanridex.android.data.response.AdContentInfo;

import java.util.List;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class BlockModuleBannerItem_ extends BlockModuleBannerItem implements GeneratedModel<BlockModuleBannerItem.Holder>, BlockModuleBannerItemBuilder {
  /**
   * Optional callbacks held only in this class; reset clears them and equals looks only at whether
   * each one is set.
   */
  private OnModelBoundListener<BlockModuleBannerItem_, BlockModuleBannerItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BlockModuleBannerItem_, BlockModuleBannerItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BlockModuleBannerItem_, BlockModuleBannerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BlockModuleBannerItem_, BlockModuleBannerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state, so the later validate calls can detect
    // changes made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public BlockModuleBannerItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockModuleBannerItem_ title(String title) {
    // onMutation comes first, so an edit to a model already added is rejected before the field
    // changes.
    onMutation();
    super.title = title;
    return this;
  }

  /**
   * Getters read the inherited field directly, with no validation.
   */
  public String title() {
    return super.title;
  }

  @Override
  public BlockModuleBannerItem_ subTitle(String subTitle) {
    onMutation();
    super.subTitle = subTitle;
    return this;
  }

  public String subTitle() {
    return super.subTitle;
  }

  @Override
  public BlockModuleBannerItem_ list(List<? extends AdContentInfo> list) {
    onMutation();
    super.list = list;
    return this;
  }

  public List<? extends AdContentInfo> list() {
    return super.list;
  }

  @Override
  public BlockModuleBannerItem_ isFirst(boolean isFirst) {
    onMutation();
    super.isFirst = isFirst;
    return this;
  }

  public boolean isFirst() {
    return super.isFirst;
  }

  @Override
  public BlockModuleBannerItem_ showCornerBg(boolean showCornerBg) {
    onMutation();
    super.showCornerBg = showCornerBg;
    return this;
  }

  public boolean showCornerBg() {
    return super.showCornerBg;
  }

  @Override
  public BlockModuleBannerItem_ clickListener(OnModelClickListener<BlockModuleBannerItem_, BlockModuleBannerItem.Holder> clickListener) {
    onMutation();
    // Null clears the listener; otherwise the model-aware listener is wrapped into a plain
    // View.OnClickListener stored in the same field the other overload sets.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BlockModuleBannerItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // No wrapping here: the listener is stored as given.
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public BlockModuleBannerItem_ channelName(String channelName) {
    onMutation();
    super.channelName = channelName;
    return this;
  }

  public String channelName() {
    return super.channelName;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BlockModuleBannerItem.Holder object, final int position) {
    // Runs before the inherited bind and throws if any field changed since addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BlockModuleBannerItem.Holder object, final int position) {
    // The bound listener runs first and the check after it, so changes made inside the listener
    // are caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlockModuleBannerItem_ onBind(OnModelBoundListener<BlockModuleBannerItem_, BlockModuleBannerItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BlockModuleBannerItem.Holder object) {
    // Superclass unbind runs before the listener, so the listener sees the holder already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlockModuleBannerItem_ onUnbind(OnModelUnboundListener<BlockModuleBannerItem_, BlockModuleBannerItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BlockModuleBannerItem.Holder object) {
    // Unlike unbind, the listener runs before the superclass handler here and in
    // onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockModuleBannerItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockModuleBannerItem_, BlockModuleBannerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BlockModuleBannerItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlockModuleBannerItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockModuleBannerItem_, BlockModuleBannerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlockModuleBannerItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public BlockModuleBannerItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BlockModuleBannerItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlockModuleBannerItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlockModuleBannerItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockModuleBannerItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockModuleBannerItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide likewise just delegate and return this.
   */
  @Override
  public BlockModuleBannerItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlockModuleBannerItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockModuleBannerItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BlockModuleBannerItem.Holder createNewHolder(ViewParent parent) {
    // A fresh holder for each created view; the parent is not used.
    return new BlockModuleBannerItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() set another resource.
    return R.layout.item_block_module_banner;
  }

  @Override
  public BlockModuleBannerItem_ reset() {
    // Every listener and field goes back to null or false, as in a newly built model, before the
    // superclass resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.subTitle = null;
    this.list = null;
    this.isFirst = false;
    this.showCornerBg = false;
    this.clickListener = null;
    this.channelName = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BlockModuleBannerItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BlockModuleBannerItem_ that = (BlockModuleBannerItem_) o;
    // Listeners count only by whether they are set, so swapping one listener for another leaves
    // the models equal and causes no rebind.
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
    // Strings use equals with null handling: two nulls match, one null against a value does not.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null)) {
      return false;
    }
    // List equality compares elements in order with their own equals.
    if ((list != null ? !list.equals(that.list) : that.list != null)) {
      return false;
    }
    if (isFirst != that.isFirst) {
      return false;
    }
    if (showCornerBg != that.showCornerBg) {
      return false;
    }
    // Like the lifecycle listeners, clickListener is compared by presence only.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if ((channelName != null ? !channelName.equals(that.channelName) : that.channelName != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field with the usual multiply by 31. Listeners and clickListener add
    // 1 when set and 0 when not, so models that are equal always hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
    result = 31 * result + (list != null ? list.hashCode() : 0);
    result = 31 * result + (isFirst ? 1 : 0);
    result = 31 * result + (showCornerBg ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (channelName != null ? channelName.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lifecycle listeners are left out, while clickListener prints through its own toString.
    return "BlockModuleBannerItem_{"
        + "title=" + title
        + ", subTitle=" + subTitle
        + ", list=" + list
        + ", isFirst=" + isFirst
        + ", showCornerBg=" + showCornerBg
        + ", clickListener=" + clickListener
        + ", channelName=" + channelName
        + "}"
        + super.toString();
  }
}
