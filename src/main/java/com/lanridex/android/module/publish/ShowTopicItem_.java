/*
 * ShowTopicItem_ is the Epoxy model class for a topic display row, built on ShowTopicItem with
 * layout item_show_topic. Its setters call onMutation first, so debug validation can spot a change
 * made after the model entered a controller. Bind, unbind and visibility listeners are stored here
 * and called from the matching Epoxy hooks. equals and hashCode use topicInfo's own equality but
 * only the presence of each listener. Epoxy's diff therefore skips a rebind when only a listener
 * instance changes.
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

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class ShowTopicItem_ extends ShowTopicItem implements GeneratedModel<ShowTopicItem.Holder>, ShowTopicItemBuilder {
  /**
   * Set by onBind. handlePostBind calls it with the position once bind has finished.
   */
  private OnModelBoundListener<ShowTopicItem_, ShowTopicItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind. It runs after the base class has unbound the holder.
   */
  private OnModelUnboundListener<ShowTopicItem_, ShowTopicItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Told about each visibility state change ahead of the base model.
   */
  private OnModelVisibilityStateChangedListener<ShowTopicItem_, ShowTopicItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Told the visible size and percentages ahead of the base model.
   */
  private OnModelVisibilityChangedListener<ShowTopicItem_, ShowTopicItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * addWithDebugValidation stores the model's state at add time. The checks in handlePreBind and
   * handlePostBind compare against that stored state.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ShowTopicItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The topic shown by the row. It is compared with TopicInfo.equals, so an equal copy is not a
   * change.
   */
  @Override
  public ShowTopicItem_ topicInfo(TopicInfo topicInfo) {
    onMutation();
    super.topicInfo = topicInfo;
    return this;
  }

  public TopicInfo topicInfo() {
    return super.topicInfo;
  }

  /**
   * A non-null model listener is wrapped into a View.OnClickListener that passes the model and
   * holder on to it. null removes the click.
   */
  @Override
  public ShowTopicItem_ clickListener(OnModelClickListener<ShowTopicItem_, ShowTopicItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stored unwrapped. It shares a field with the model listener form, so the later call replaces
   * the earlier one.
   */
  @Override
  public ShowTopicItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  /**
   * Before bind, this catches any change made between addTo and binding, when debug validation is
   * on.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ShowTopicItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Calling the listener before the second check means a listener that changes the model is also
   * caught.
   */
  @Override
  public void handlePostBind(final ShowTopicItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ShowTopicItem_ onBind(OnModelBoundListener<ShowTopicItem_, ShowTopicItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Base unbind first, then the listener, which gets the already released holder.
   */
  @Override
  public void unbind(ShowTopicItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ShowTopicItem_ onUnbind(OnModelUnboundListener<ShowTopicItem_, ShowTopicItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener first, then the base model's handling.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ShowTopicItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Like every setter here, this calls onMutation first, because the listener takes part in equals
   * and hashCode.
   */
  @Override
  public ShowTopicItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShowTopicItem_, ShowTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ShowTopicItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ShowTopicItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShowTopicItem_, ShowTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads forward to the base model and return this for chaining. Duplicate ids in one
   * controller are not allowed.
   */
  @Override
  public ShowTopicItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ShowTopicItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ShowTopicItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShowTopicItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShowTopicItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Overrides getDefaultLayout for this instance.
   */
  @Override
  public ShowTopicItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Lets a grid choose this row's span per position.
   */
  @Override
  public ShowTopicItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ShowTopicItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ShowTopicItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShowTopicItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * A fresh holder with no views. Epoxy fills it through the holder's bindView once the layout is
   * inflated.
   */
  @Override
  protected ShowTopicItem.Holder createNewHolder(ViewParent parent) {
    return new ShowTopicItem.Holder();
  }

  /**
   * Used whenever layout() was not called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_show_topic;
  }

  /**
   * All listeners and attributes are cleared before the base reset, leaving the model as if newly
   * built.
   */
  @Override
  public ShowTopicItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topicInfo = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Identity and type come first. Then the base equals checks its own fields, then this class's
   * fields.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ShowTopicItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShowTopicItem_ that = (ShowTopicItem_) o;
    // Listeners are compared only by whether each one is set.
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
    if ((topicInfo != null ? !topicInfo.equals(that.topicInfo) : that.topicInfo != null)) {
      return false;
    }
    // Two non-null click listeners count as equal whatever their instances, while null and
    // non-null differ.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals: each listener contributes 1 if set and 0 if not, and topicInfo contributes its
   * own hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topicInfo != null ? topicInfo.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * This model's fields come first, followed by the base model's description.
   */
  @Override
  public String toString() {
    return "ShowTopicItem_{"
        + "topicInfo=" + topicInfo
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
