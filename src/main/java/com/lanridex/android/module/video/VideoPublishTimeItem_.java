/*
 * Concrete Epoxy model for the row that shows a video's publish time. It extends
 * VideoPublishTimeItem, writes its publishTime field through a chainable setter, and adds four
 * lifecycle listener slots. The publishTime and listener setters call onMutation before writing,
 * so Epoxy can flag changes to a model already added to a controller. addTo records the model's
 * state, and the bind hooks compare against it before and after binding. equals and hashCode,
 * which drive Epoxy's diffing, compare publishTime as a string and the listeners only by presence.
 */
package com.lanridex.android.module.video;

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

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class VideoPublishTimeItem_ extends VideoPublishTimeItem implements GeneratedModel<VideoPublishTimeItem.Holder>, VideoPublishTimeItemBuilder {
  /**
   * Called after each bind, just before the post-bind state check; set by onBind and cleared by
   * reset.
   */
  private OnModelBoundListener<VideoPublishTimeItem_, VideoPublishTimeItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<VideoPublishTimeItem_, VideoPublishTimeItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<VideoPublishTimeItem_, VideoPublishTimeItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<VideoPublishTimeItem_, VideoPublishTimeItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Registers with the controller, then asks Epoxy to remember the current state for the bind-time
   * checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public VideoPublishTimeItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoPublishTimeItem_ publishTime(String publishTime) {
    onMutation();
    super.publishTime = publishTime;
    return this;
  }

  /**
   * Reads the parent's field as last set.
   */
  public String publishTime() {
    return super.publishTime;
  }

  /**
   * A change made between addTo and this bind fails here with the first message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VideoPublishTimeItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VideoPublishTimeItem.Holder object, final int position) {
    // The listener runs before the second check, so a listener that changes the model makes that
    // check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VideoPublishTimeItem_ onBind(OnModelBoundListener<VideoPublishTimeItem_, VideoPublishTimeItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent unbind runs first, then the listener is called with the same holder.
   */
  @Override
  public void unbind(VideoPublishTimeItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public VideoPublishTimeItem_ onUnbind(OnModelUnboundListener<VideoPublishTimeItem_, VideoPublishTimeItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the new state before the parent model does.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final VideoPublishTimeItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VideoPublishTimeItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoPublishTimeItem_, VideoPublishTimeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener gets both percentages and pixel sizes before the parent runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final VideoPublishTimeItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VideoPublishTimeItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoPublishTimeItem_, VideoPublishTimeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each of these overloads forwards to EpoxyModel and returns this model with its own type, so a
   * chain such as id(...).publishTime(...) still compiles.
   */
  @Override
  public VideoPublishTimeItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public VideoPublishTimeItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VideoPublishTimeItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VideoPublishTimeItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoPublishTimeItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoPublishTimeItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VideoPublishTimeItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VideoPublishTimeItem_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoPublishTimeItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoPublishTimeItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each new view gets an empty Holder, filled when Epoxy binds it.
   */
  @Override
  protected VideoPublishTimeItem.Holder createNewHolder(ViewParent parent) {
    return new VideoPublishTimeItem.Holder();
  }

  /**
   * Fallback layout when layout was never called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_video_publish_time;
  }

  /**
   * Clears the four listeners and publishTime, then lets the base model reset its own state.
   */
  @Override
  public VideoPublishTimeItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.publishTime = null;
    super.reset();
    return this;
  }

  /**
   * Equal only when the parent agrees, the same listeners are present and the times match. For
   * example, two rows showing the same publishTime, each with a different bound listener, are
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VideoPublishTimeItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VideoPublishTimeItem_ that = (VideoPublishTimeItem_) o;
    // Null checks only, so a new listener instance on each build keeps the model equal.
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
    // Two null times count as equal; a null and a non-null do not.
    if ((publishTime != null ? !publishTime.equals(that.publishTime) : that.publishTime != null)) {
      return false;
    }
    return true;
  }

  /**
   * Built in the same field order as equals. Listener presence adds 1 or 0, so the hash agrees
   * with the presence-only comparison.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (publishTime != null ? publishTime.hashCode() : 0);
    return result;
  }

  /**
   * Only publishTime is listed, followed by the base model's text.
   */
  @Override
  public String toString() {
    return "VideoPublishTimeItem_{"
        + "publishTime=" + publishTime
        + "}"
        + super.toString();
  }
}
