/*
 * Epoxy row model for one topic in the select list: on top of SelectTopicItem it holds topicInfo
 * and a click listener, and adds bound, unbound and visibility callbacks. Every setter calls
 * onMutation before writing, so an attribute cannot change once the model is in a controller, and
 * the hash recorded at addTo is checked again before and after each bind. equals and hashCode
 * compare topicInfo by value but every listener only by whether it is set. reset clears all of it
 * so an instance can be reused.
 */
package com.lanridex.android.module.publish.select;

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
public class SelectTopicItem_ extends SelectTopicItem implements GeneratedModel<SelectTopicItem.Holder>, SelectTopicItemBuilder {
  /**
   * Called from handlePostBind once the holder is bound; null means no callback.
   */
  private OnModelBoundListener<SelectTopicItem_, SelectTopicItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class has released the holder.
   */
  private OnModelUnboundListener<SelectTopicItem_, SelectTopicItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Told of each visibility state change before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<SelectTopicItem_, SelectTopicItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the base class does.
   */
  private OnModelVisibilityChangedListener<SelectTopicItem_, SelectTopicItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model into the controller; addWithDebugValidation then records its
    // current hash so later changes to it can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public SelectTopicItem_ id(CharSequence key) {
    // Returns this so the chain can go on to topicInfo and clickListener.
    super.id(key);
    return this;
  }

  @Override
  public SelectTopicItem_ topicInfo(TopicInfo topicInfo) {
    // onMutation throws if the model has already been added to a controller, so topicInfo has to
    // be set while building.
    onMutation();
    super.topicInfo = topicInfo;
    return this;
  }

  public TopicInfo topicInfo() {
    return super.topicInfo;
  }

  @Override
  public SelectTopicItem_ clickListener(OnModelClickListener<SelectTopicItem_, SelectTopicItem.Holder> clickListener) {
    onMutation();
    // Null clears the handler; any other callback is wrapped so it receives this model, its
    // holder, the clicked view and the position.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SelectTopicItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored as given; both overloads write the same field, so the later call wins.
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectTopicItem.Holder object, final int position) {
    // Throws if any attribute changed between addTo and this bind, by comparing with the hash
    // taken at addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SelectTopicItem.Holder object, final int position) {
    // The bound listener runs before the check, so a listener that changes the model is caught
    // below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectTopicItem_ onBind(OnModelBoundListener<SelectTopicItem_, SelectTopicItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SelectTopicItem.Holder object) {
    // The base class unbinds first; the unbound listener sees the holder afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SelectTopicItem_ onUnbind(OnModelUnboundListener<SelectTopicItem_, SelectTopicItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SelectTopicItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectTopicItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectTopicItem_, SelectTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SelectTopicItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectTopicItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectTopicItem_, SelectTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectTopicItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SelectTopicItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SelectTopicItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectTopicItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectTopicItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectTopicItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SelectTopicItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SelectTopicItem_ show() {
    // Hidden models stay in the controller's list but show no content.
    super.show();
    return this;
  }

  @Override
  public SelectTopicItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectTopicItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SelectTopicItem.Holder createNewHolder(ViewParent parent) {
    return new SelectTopicItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout() has not set another resource.
    return R.layout.item_select_topic;
  }

  @Override
  public SelectTopicItem_ reset() {
    // Callbacks and attributes are nulled before the base reset, so a reused instance carries
    // nothing from its last row.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topicInfo = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelectTopicItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectTopicItem_ that = (SelectTopicItem_) o;
    // Listeners count only by presence: two rows that both have a bound listener are equal even if
    // the listeners differ.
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
    // topicInfo goes through TopicInfo.equals; null matches only null.
    if ((topicInfo != null ? !topicInfo.equals(that.topicInfo) : that.topicInfo != null)) {
      return false;
    }
    // So a row rebuilt with a new lambda each pass still equals the previous one, and the diff
    // does not rebind it for that.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set, 0 if not, and topicInfo adds its own hash. With
    // topicInfo null and only clickListener set, the result is super.hashCode() times 31 to the
    // sixth, plus 1, wrapping as int.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topicInfo != null ? topicInfo.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model's own attributes come first, then the base class description.
    return "SelectTopicItem_{"
        + "topicInfo=" + topicInfo
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
