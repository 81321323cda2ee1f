/*
 * Holds the data for the topic row of a block post's page and binds straight onto a TagLayout view
 * rather than a separate holder. The topic list, the ResBlockInfo, the page's SaPageInfo and the
 * dark flag are written into fields declared by the superclass. Each setter calls onMutation
 * before writing, addTo records the state the model was added with, and the pre- and post-bind
 * hooks check the state against that record, so every setter must run before the model is added.
 * equals and hashCode cover all four values but only the presence of the four listeners, and they
 * decide whether the diff rebinds the row.
 */
package com.lanridex.android.module.userarticle;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.ResBlockInfo;

import java.util.List;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class BlockDetailTopicItem_ extends BlockDetailTopicItem implements GeneratedModel<TagLayout>, BlockDetailTopicItemBuilder {
  /**
   * Runs after each bind with this model, the TagLayout and the position; null means no callback.
   */
  private OnModelBoundListener<BlockDetailTopicItem_, TagLayout> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BlockDetailTopicItem_, TagLayout> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BlockDetailTopicItem_, TagLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BlockDetailTopicItem_, TagLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass add, so the recorded state is the state actually added.
    addWithDebugValidation(controller);
  }

  @Override
  public BlockDetailTopicItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockDetailTopicItem_ topicList(List<ArticleDetailTopic> topicList) {
    // onMutation comes first, so a change to a model already added to a controller is reported
    // before the field is written.
    onMutation();
    // The list reference is stored as given; equality later uses List.equals, so a new list with
    // equal elements in the same order counts as unchanged.
    super.topicList = topicList;
    return this;
  }

  /**
   * Getters skip onMutation, so they can be read at any time, including during bind.
   */
  public List<ArticleDetailTopic> topicList() {
    return super.topicList;
  }

  @Override
  public BlockDetailTopicItem_ jieQuInfo(ResBlockInfo jieQuInfo) {
    onMutation();
    super.jieQuInfo = jieQuInfo;
    return this;
  }

  public ResBlockInfo jieQuInfo() {
    return super.jieQuInfo;
  }

  @Override
  public BlockDetailTopicItem_ saPageInfo(SaPageInfo saPageInfo) {
    onMutation();
    super.saPageInfo = saPageInfo;
    return this;
  }

  public SaPageInfo saPageInfo() {
    return super.saPageInfo;
  }

  @Override
  public BlockDetailTopicItem_ isDark(boolean isDark) {
    onMutation();
    // The dark flag takes part in equals and hashCode, so toggling it makes the diff rebind the
    // row.
    super.isDark = isDark;
    return this;
  }

  public boolean isDark() {
    return super.isDark;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TagLayout object, final int position) {
    // A change made between addTo and this bind is reported here with its adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TagLayout object, final int position) {
    // The listener sees the view after it has been filled; the check after it also catches a
    // listener that edits this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlockDetailTopicItem_ onBind(OnModelBoundListener<BlockDetailTopicItem_, TagLayout> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TagLayout object) {
    // The superclass's unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlockDetailTopicItem_ onUnbind(OnModelUnboundListener<BlockDetailTopicItem_, TagLayout> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TagLayout object) {
    // Listener first, then the superclass's handling of the state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockDetailTopicItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockDetailTopicItem_, TagLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TagLayout object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlockDetailTopicItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockDetailTopicItem_, TagLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlockDetailTopicItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public BlockDetailTopicItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BlockDetailTopicItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlockDetailTopicItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlockDetailTopicItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockDetailTopicItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockDetailTopicItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BlockDetailTopicItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlockDetailTopicItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockDetailTopicItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout unless layout() sets another; the model's view type is TagLayout, so the root
    // of this layout is expected to be one.
    return R.layout.item_block_detail_topic;
  }

  @Override
  public BlockDetailTopicItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topicList = null;
    this.jieQuInfo = null;
    this.saPageInfo = null;
    // isDark goes back to false while the object fields go to null; the superclass reset runs
    // last.
    this.isDark = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BlockDetailTopicItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BlockDetailTopicItem_ that = (BlockDetailTopicItem_) o;
    // Listeners compare by presence only, so swapping one non-null listener for another leaves two
    // models equal.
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
    // Null-safe equals on each object field: two nulls match, while null against non-null does
    // not; topicList compares element by element through List.equals.
    if ((topicList != null ? !topicList.equals(that.topicList) : that.topicList != null)) {
      return false;
    }
    if ((jieQuInfo != null ? !jieQuInfo.equals(that.jieQuInfo) : that.jieQuInfo != null)) {
      return false;
    }
    if ((saPageInfo != null ? !saPageInfo.equals(that.saPageInfo) : that.saPageInfo != null)) {
      return false;
    }
    if (isDark != that.isDark) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term folds in as 31 * result + term, wrapping on int overflow. With a superclass hash
    // of 0, no listeners and all three objects null, every step keeps 0 until the last, so the
    // result is 1 when isDark is true and 0 when it is false.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topicList != null ? topicList.hashCode() : 0);
    result = 31 * result + (jieQuInfo != null ? jieQuInfo.hashCode() : 0);
    result = 31 * result + (saPageInfo != null ? saPageInfo.hashCode() : 0);
    result = 31 * result + (isDark ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four data values, then appends the superclass string.
    return "BlockDetailTopicItem_{"
        + "topicList=" + topicList
        + ", jieQuInfo=" + jieQuInfo
        + ", saPageInfo=" + saPageInfo
        + ", isDark=" + isDark
        + "}"
        + super.toString();
  }
}
