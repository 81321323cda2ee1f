/*
 * Implements the topic-recommendation Epoxy model on top of CateTopicItem, adding optional bind,
 * unbind and visibility callbacks, fluent setters and value equality. Each setter calls onMutation
 * before it writes, so Epoxy can reject a change to a model it has already been given. After addTo
 * registers the model, the pre-bind and post-bind hooks check that its state still matches what
 * was added. During a bind the user's bound callback runs first and the check runs after it.
 * equals and hashCode drive Epoxy's diffing: listeners count only by whether they are set.
 */
package com.lanridex.android.module.publish;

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
import com.lanridex.android.data.response.TopicInfo;

public class CateTopicItem_ extends CateTopicItem implements GeneratedModel<CateTopicItem.Holder>, CateTopicItemBuilder {
  /**
   * Optional callbacks fired around binding and visibility. Each is null until set and is cleared
   * by reset.
   */
  private OnModelBoundListener<CateTopicItem_, CateTopicItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CateTopicItem_, CateTopicItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CateTopicItem_, CateTopicItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CateTopicItem_, CateTopicItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  CateTopicItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so the later
    // validateStateHasNotChangedSinceAdded calls can detect a change made after this point.
    addWithDebugValidation(controller);
  }


  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final CateTopicItem.Holder dataBindingHolder, final int position) {
    // Fails with this message if a setter or field write changed the model between addTo and the
    // start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CateTopicItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The user callback runs before validation, so any change it makes to the model makes the
      // next line throw.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CateTopicItem_ onBind(
      OnModelBoundListener<CateTopicItem_, CateTopicItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CateTopicItem.Holder object) {
    // The base unbind runs first, so the callback sees the holder after the model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CateTopicItem_ onUnbind(OnModelUnboundListener<CateTopicItem_, CateTopicItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CateTopicItem.Holder viewHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the user callback runs before the base class reacts, which is the reverse of the
      // order in unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public CateTopicItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CateTopicItem_, CateTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CateTopicItem.Holder viewHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
  }

  @Override
  public CateTopicItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CateTopicItem_, CateTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CateTopicItem_ topicInfo(TopicInfo topicInfo) {
    onMutation();
    this.topicInfo = topicInfo;
    return this;
  }

  public TopicInfo topicInfo() {
    return topicInfo;
  }

  @Override
  public CateTopicItem_ listener(OnModelClickListener<CateTopicItem_, CateTopicItem.Holder> listener) {
    onMutation();
    // A null argument clears the click handler instead of wrapping null.
    if (listener == null) {
      this.listener = null;
    } else {
      // The wrapper lets a plain View click reach a callback that expects the model and holder.
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public CateTopicItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public CateTopicItem_ id(long id) {
    // Each id and layout override only narrows the return type to CateTopicItem_, so chained calls
    // keep the concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public CateTopicItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CateTopicItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CateTopicItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CateTopicItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CateTopicItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CateTopicItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CateTopicItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CateTopicItem_ show() {
    super.show();
    return this;
  }

  @Override
  public CateTopicItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CateTopicItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CateTopicItem.Holder createNewHolder(ViewParent parent) {
    // The holder is built empty. Its views are filled in later, when Epoxy binds it to the
    // inflated layout.
    return new CateTopicItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.item_topic_recommend;
  }

  @Override
  public CateTopicItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topicInfo = null;
    this.listener = null;
    // Subclass fields are cleared before super.reset restores the base model state, which leaves
    // the model blank and ready for reuse.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CateTopicItem_)) return false;
    if (!super.equals(o)) return false;
    CateTopicItem_ that = (CateTopicItem_) o;
    // Listeners are compared only by null-ness. A model whose listener moves from A to B, both
    // non-null, still counts as equal, so Epoxy does not rebind it.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (topicInfo != null ? !topicInfo.equals(that.topicInfo) : that.topicInfo != null) {
      return false;
    }
    // The click listener follows the same null-ness rule, which keeps a new lambda on every build
    // from forcing a rebind.
    if ((listener == null) != (that.listener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching the null-ness test in equals, so equal models
    // always hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topicInfo != null ? topicInfo.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener prints through its own toString, and the base model's description is appended
    // after the closing brace.
    return "CateTopicItem_{" +
        "topicInfo=" + topicInfo +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
