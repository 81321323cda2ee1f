/*
 * An Epoxy model for the topic card that holds parent, child and normal topic lists plus page
 * info, and exposes them through chained setters and getters. Each setter first calls onMutation,
 * so Epoxy can reject changes to a model that is already added. addTo records the model's state,
 * and the bind hooks compare against it through hashCode. The four optional listeners are stored
 * here and called from the bind, unbind and visibility callbacks. equals and hashCode decide when
 * Epoxy treats two models as the same and skips a rebind.
 */
package com.lanridex.android.module.userarticle;

import android.view.ViewParent;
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
import com.lanridex.android.data.response.ArticleDetailTopic;

import java.util.List;

public class BlockDetailTopicCardItem_ extends BlockDetailTopicCardItem implements GeneratedModel<BlockDetailTopicCardItem.Holder>, BlockDetailTopicCardItemBuilder {
  /**
   * Optional callbacks, set through the builder methods and cleared by reset; equals and hashCode
   * look only at whether each one is set, not at which instance it is.
   */
  private OnModelBoundListener<BlockDetailTopicCardItem_, BlockDetailTopicCardItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BlockDetailTopicCardItem_, BlockDetailTopicCardItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BlockDetailTopicCardItem_, BlockDetailTopicCardItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BlockDetailTopicCardItem_, BlockDetailTopicCardItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BlockDetailTopicCardItem_() {
    super();
  }

  /**
   * The superclass adds the model, then addWithDebugValidation records its current state so that
   * handlePreBind and handlePostBind can detect later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Compares the model's state with what addTo recorded, and fails with this message if a setter
   * ran after the model was added but before it was bound.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, BlockDetailTopicCardItem.Holder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model during binding
   * is caught by the second validation.
   */
  @Override
  public void handlePostBind(BlockDetailTopicCardItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the assignment, so Epoxy can reject the change if the model is already
   * added; passing null removes the listener.
   */
  @Override
  public BlockDetailTopicCardItem_ onBind(
      OnModelBoundListener<BlockDetailTopicCardItem_, BlockDetailTopicCardItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbinds first, so the listener sees the holder after its own cleanup.
   */
  @Override
  public void unbind(BlockDetailTopicCardItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlockDetailTopicCardItem_ onUnbind(
      OnModelUnboundListener<BlockDetailTopicCardItem_, BlockDetailTopicCardItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener runs before the superclass handling.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, BlockDetailTopicCardItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockDetailTopicCardItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockDetailTopicCardItem_, BlockDetailTopicCardItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BlockDetailTopicCardItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlockDetailTopicCardItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockDetailTopicCardItem_, BlockDetailTopicCardItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The list is stored by reference. equals and hashCode use its contents, so changing the list
   * after the model is added alters the hash and fails the bind-time validation.
   */
  @Override
  public BlockDetailTopicCardItem_ parentTopicList(List<ArticleDetailTopic> parentTopicList) {
    onMutation();
    this.parentTopicList = parentTopicList;
    return this;
  }

  /**
   * Getters return the stored references without copying and do not call onMutation.
   */
  public List<ArticleDetailTopic> parentTopicList() {
    return this.parentTopicList;
  }

  @Override
  public BlockDetailTopicCardItem_ childTopicList(List<ArticleDetailTopic> childTopicList) {
    onMutation();
    this.childTopicList = childTopicList;
    return this;
  }

  public List<ArticleDetailTopic> childTopicList() {
    return this.childTopicList;
  }

  @Override
  public BlockDetailTopicCardItem_ normalTopicList(List<ArticleDetailTopic> normalTopicList) {
    onMutation();
    this.normalTopicList = normalTopicList;
    return this;
  }

  public List<ArticleDetailTopic> normalTopicList() {
    return this.normalTopicList;
  }

  @Override
  public BlockDetailTopicCardItem_ saPageInfo(SaPageInfo saPageInfo) {
    onMutation();
    this.saPageInfo = saPageInfo;
    return this;
  }

  public SaPageInfo saPageInfo() {
    return this.saPageInfo;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this class's type, so chained calls keep
   * access to the topic setters.
   */
  @Override
  public BlockDetailTopicCardItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlockDetailTopicCardItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockDetailTopicCardItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlockDetailTopicCardItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockDetailTopicCardItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BlockDetailTopicCardItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BlockDetailTopicCardItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockDetailTopicCardItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Visibility toggles are narrowed the same way so they can sit in a setter chain.
   */
  @Override
  public BlockDetailTopicCardItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlockDetailTopicCardItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockDetailTopicCardItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each new view gets an empty Holder; the superclass fills and uses it when binding.
   */
  @Override
  protected BlockDetailTopicCardItem.Holder createNewHolder(ViewParent parent) {
    return new BlockDetailTopicCardItem.Holder();
  }

  /**
   * Clears the listeners and data first, then lets EpoxyModel reset its own fields such as id and
   * layout.
   */
  @Override
  public BlockDetailTopicCardItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.parentTopicList = null;
    this.childTopicList = null;
    this.normalTopicList = null;
    this.saPageInfo = null;
    super.reset();
    return this;
  }

  /**
   * Models are equal when the superclass agrees, the same listeners are present, and the three
   * topic lists are equal by content. saPageInfo counts only as null or non-null, so two models
   * whose page info objects differ, but are both non-null, still compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BlockDetailTopicCardItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BlockDetailTopicCardItem_ that = (BlockDetailTopicCardItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (parentTopicList != null ? !parentTopicList.equals(that.parentTopicList) : that.parentTopicList != null) {
      return false;
    }
    if (childTopicList != null ? !childTopicList.equals(that.childTopicList) : that.childTopicList != null) {
      return false;
    }
    if (normalTopicList != null ? !normalTopicList.equals(that.normalTopicList) : that.normalTopicList != null) {
      return false;
    }
    if ((saPageInfo == null) != (that.saPageInfo == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: a set listener or non-null saPageInfo adds 1, and lists add their content
   * hash. For example, with only the bound listener set, that step contributes 31*h + 1 where h is
   * the superclass hash.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (parentTopicList != null ? parentTopicList.hashCode() : 0);
    _result = 31 * _result + (childTopicList != null ? childTopicList.hashCode() : 0);
    _result = 31 * _result + (normalTopicList != null ? normalTopicList.hashCode() : 0);
    _result = 31 * _result + (saPageInfo != null ? 1 : 0);
    return _result;
  }

  /**
   * Lists print through their own toString; listeners are left out, and the superclass description
   * follows the closing brace.
   */
  @Override
  public String toString() {
    return "BlockDetailTopicCardItem_{"
        + "parentTopicList=" + parentTopicList
        + ", childTopicList=" + childTopicList
        + ", normalTopicList=" + normalTopicList
        + ", saPageInfo=" + saPageInfo
        + "}"
        + super.toString();
  }

  /**
   * Used when no layout was set through layout(int).
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_block_topic_card;
  }
}
