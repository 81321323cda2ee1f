/*
 * Builds one list row for a topic result: on top of TopicResultItem it carries a TopicInfo, a
 * showBtn flag and a click listener, and adds four optional lifecycle listeners. Each setter calls
 * onMutation and returns this, so calls chain. Once addTo adds the model, its hashCode is
 * recorded, and handlePreBind and handlePostBind compare against that value, so attributes must be
 * set before addTo. equals and hashCode decide whether the row is rebound when a controller
 * rebuilds, and reset returns the model to a blank state.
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

public class TopicResultItem_ extends TopicResultItem
    implements GeneratedModel<TopicResultItem.Holder>, TopicResultItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters, where null
   * means no callback; equals and hashCode only look at whether each one is set, not at which
   * object it is.
   */
  private OnModelBoundListener<TopicResultItem_, TopicResultItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TopicResultItem_, TopicResultItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TopicResultItem_, TopicResultItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TopicResultItem_, TopicResultItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Package-private constructor, so instances come only from code in this package.
   */
  TopicResultItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model in the controller first, then addWithDebugValidation records the
    // current hashCode that the bind checks later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TopicResultItem.Holder object,
      final int position) {
    // Runs before the view is bound: if an attribute changed after addTo, the hashCode no longer
    // matches the recorded one and Epoxy throws with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TopicResultItem.Holder object, int position) {
    // The bound listener runs after bind has filled the holder, and the second check then catches
    // a bind or listener that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TopicResultItem_ onBind(
      OnModelBoundListener<TopicResultItem_, TopicResultItem.Holder> listener) {
    // onMutation comes before the assignment, so a change to a model that was already added is
    // caught before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TopicResultItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TopicResultItem_ onUnbind(
      OnModelUnboundListener<TopicResultItem_, TopicResultItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TopicResultItem.Holder object) {
    // The listener is told about the new state before the parent class handles it;
    // onVisibilityChanged below uses the same order and passes the sizes through unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TopicResultItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicResultItem_, TopicResultItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TopicResultItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TopicResultItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicResultItem_, TopicResultItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TopicResultItem_ topicInfo(TopicInfo topicInfo) {
    onMutation();
    // topicInfo is compared with equals and is hashed, so a new TopicInfo that is equal to the old
    // one causes no rebind.
    this.topicInfo = topicInfo;
    return this;
  }

  public TopicInfo topicInfo() {
    return this.topicInfo;
  }

  @Override
  public TopicResultItem_ showBtn(boolean showBtn) {
    onMutation();
    this.showBtn = showBtn;
    return this;
  }

  public boolean showBtn() {
    return this.showBtn;
  }

  @Override
  public TopicResultItem_ listener(
      OnModelClickListener<TopicResultItem_, TopicResultItem.Holder> listener) {
    onMutation();
    // A model-aware listener is wrapped into a View.OnClickListener so that both overloads store
    // into the same field; null clears the field instead of being wrapped.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TopicResultItem_ listener(View.OnClickListener listener) {
    // Stores a plain listener as given and replaces any wrapped one set by the other overload.
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public TopicResultItem_ id(long id) {
    // Each id overload only forwards to the parent and narrows the return type, so chained calls
    // keep TopicResultItem_.
    super.id(id);
    return this;
  }

  @Override
  public TopicResultItem_ id(Number... _epoxyIdHashCodeInputs) {
    super.id(_epoxyIdHashCodeInputs);
    return this;
  }

  @Override
  public TopicResultItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopicResultItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicResultItem_ id(CharSequence key, CharSequence... _epoxyIdHashCodeInputs) {
    super.id(key, _epoxyIdHashCodeInputs);
    return this;
  }

  @Override
  public TopicResultItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TopicResultItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopicResultItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TopicResultItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TopicResultItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicResultItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TopicResultItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created without the parent; Epoxy gives it the inflated view afterwards.
    return new TopicResultItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is set through layout(int).
    return R.layout.item_topic_list;
  }

  @Override
  public TopicResultItem_ reset() {
    // Clears every attribute this class adds, with showBtn back to false, before the parent resets
    // its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topicInfo = null;
    this.showBtn = false;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TopicResultItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TopicResultItem_ that = (TopicResultItem_) o;
    // Listeners count only by presence: replacing one non-null listener with another leaves the
    // models equal, so that change alone does not rebind the row.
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
    // Null-safe comparison: two null topicInfo values are equal, but a null and a non-null value
    // are not.
    if (topicInfo != null ? !topicInfo.equals(that.topicInfo) : that.topicInfo != null) {
      return false;
    }
    if (showBtn != that.showBtn) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hash follows equals, with each listener adding 1 or 0. For example, with parent hash h, null
    // topicInfo, no listeners and showBtn true, the seven steps give 31^7·h + 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topicInfo != null ? topicInfo.hashCode() : 0);
    result = 31 * result + (showBtn ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three topic attributes and then the parent's string, leaving the four lifecycle
    // listeners out.
    return "TopicResultItem_{" +
        "topicInfo=" + topicInfo +
        ", showBtn=" + showBtn +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
