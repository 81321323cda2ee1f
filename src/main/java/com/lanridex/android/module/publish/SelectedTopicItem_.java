/*
 * Describes one selected-topic row for an Epoxy list: it holds a TopicInfo and a click listener,
 * uses the item_selected_topic layout, and makes a new Holder for each view. Every fluent setter
 * calls onMutation before changing a field, and handlePreBind and handlePostBind then check that
 * the model has not changed since it was added to a controller. Optional bound, unbound and
 * visibility listeners run around the superclass callbacks. equals and hashCode compare topicInfo
 * by value but each listener only by whether it is set.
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

public class SelectedTopicItem_ extends SelectedTopicItem implements GeneratedModel<SelectedTopicItem.Holder>, SelectedTopicItemBuilder {
  /**
   * Optional callbacks set through the fluent setters below; reset clears them, and equals and
   * hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<SelectedTopicItem_, SelectedTopicItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SelectedTopicItem_, SelectedTopicItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SelectedTopicItem_, SelectedTopicItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SelectedTopicItem_, SelectedTopicItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  SelectedTopicItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo; from here on, any setter call is reported by the validate checks
    // in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final SelectedTopicItem.Holder holder,
      final int position) {
    // Fails if any setter, each of which calls onMutation, ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SelectedTopicItem.Holder holder, final int position) {
    // The bound listener runs before the check below, so a listener that calls a setter on this
    // model makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectedTopicItem_ onBind(
      OnModelBoundListener<SelectedTopicItem_, SelectedTopicItem.Holder> listener) {
    // onMutation comes before the assignment in every setter so that a change made after addTo is
    // caught by the bind-time checks.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SelectedTopicItem.Holder holder) {
    // The superclass unbind finishes first, and only then does the unbound listener see the
    // holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SelectedTopicItem_ onUnbind(
      OnModelUnboundListener<SelectedTopicItem_, SelectedTopicItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final SelectedTopicItem.Holder holder) {
    // Here the order is the reverse of unbind: the listener hears the new state before the
    // superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SelectedTopicItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectedTopicItem_, SelectedTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectedTopicItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SelectedTopicItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectedTopicItem_, SelectedTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectedTopicItem_ topicInfo(TopicInfo topicInfo) {
    // The reference is stored as given; equals uses TopicInfo.equals, so a new but equal TopicInfo
    // does not count as a change.
    onMutation();
    this.topicInfo = topicInfo;
    return this;
  }

  public TopicInfo topicInfo() {
    return this.topicInfo;
  }

  @Override
  public SelectedTopicItem_ clickListener(
      OnModelClickListener<SelectedTopicItem_, SelectedTopicItem.Holder> clickListener) {
    onMutation();
    // Null clears the field; otherwise the model-aware listener is wrapped so it fits the same
    // View.OnClickListener field that the plain overload below sets directly.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SelectedTopicItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public SelectedTopicItem_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this as SelectedTopicItem_, so chained
    // calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public SelectedTopicItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectedTopicItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectedTopicItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectedTopicItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SelectedTopicItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SelectedTopicItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SelectedTopicItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SelectedTopicItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectedTopicItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectedTopicItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SelectedTopicItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a fresh, empty Holder.
    return new SelectedTopicItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_selected_topic;
  }

  @Override
  public SelectedTopicItem_ reset() {
    // Every field this class adds is cleared before the superclass reset, so a reused model keeps
    // none of its earlier listeners, topic or click handler.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    topicInfo = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectedTopicItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectedTopicItem_ that = (SelectedTopicItem_) o;
    // Listeners are compared only by presence: two models with different non-null listeners still
    // count as equal, so swapping one listener for another is not seen as a change.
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
    if (topicInfo != null ? !topicInfo.equals(that.topicInfo) : that.topicInfo != null) {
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
    // Mirrors equals: each listener adds 1 if set and 0 if not. With base hash h and only
    // topicInfo set to t, the result is 31^6 * h + 31 * t.hashCode(), and setting clickListener
    // adds 1; int overflow simply wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topicInfo != null ? topicInfo.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Shows only topicInfo and clickListener, followed by the superclass string.
    return "SelectedTopicItem_{"
        + "topicInfo=" + topicInfo
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
