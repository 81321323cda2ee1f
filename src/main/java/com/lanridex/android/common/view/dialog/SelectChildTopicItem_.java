/*
 * Builds a topic row model for an Epoxy list. Fluent setters store the title, pic, info, click
 * listener and lifecycle callbacks, and each setter first calls onMutation so Epoxy can refuse
 * changes once the model has been added to a controller. addTo, handlePreBind and handlePostBind
 * check that the model's state did not change between adding and binding, or during binding.
 * equals and hashCode decide what counts as a change for diffing and for those checks, and reset
 * clears every field back to null before reuse.
 */
package com.lanridex.android.common.view.dialog;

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

public class SelectChildTopicItem_ extends SelectChildTopicItem implements GeneratedModel<SelectChildTopicItem.Holder>, SelectChildTopicItemBuilder {
  /**
   * Optional callback run after each bind; null means none. Like the three below, it is set only
   * through its chainable setter and counts in equals and hashCode only by being null or not.
   */
  private OnModelBoundListener<SelectChildTopicItem_, SelectChildTopicItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SelectChildTopicItem_, SelectChildTopicItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SelectChildTopicItem_, SelectChildTopicItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SelectChildTopicItem_, SelectChildTopicItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first, then addWithDebugValidation turns on Epoxy's
    // state-change checks that handlePreBind and handlePostBind rely on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectChildTopicItem.Holder object,
      final int position) {
    // Runs before the holder is bound; if a field that feeds hashCode changed since addTo, Epoxy
    // reports it with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public SelectChildTopicItem_ onBind(OnModelBoundListener<SelectChildTopicItem_, SelectChildTopicItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePostBind(final SelectChildTopicItem.Holder object, final int position) {
    // The bound callback runs before the validation below, so a callback that changes this model's
    // title, pic or the null-ness of another field is caught as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SelectChildTopicItem.Holder object) {
    // The user callback runs only after the base class has finished its own unbind work on the
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public SelectChildTopicItem_ onUnbind(
      OnModelUnboundListener<SelectChildTopicItem_, SelectChildTopicItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectChildTopicItem.Holder object) {
    // Here the user callback runs before the base class's handling, the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the visibility state of this model has changed.
   */
  @Override
  public SelectChildTopicItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectChildTopicItem_, SelectChildTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectChildTopicItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when the visibility of this model has changed.
   */
  @Override
  public SelectChildTopicItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectChildTopicItem_, SelectChildTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectChildTopicItem_ title(String title) {
    onMutation();
    // Title and pic feed equals and hashCode by value, so changing either after adding is caught
    // by the state checks.
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public SelectChildTopicItem_ pic(String pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public String pic() {
    return pic;
  }

  @Override
  public SelectChildTopicItem_ info(TopicInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public TopicInfo info() {
    return info;
  }

  @Override
  public SelectChildTopicItem_ listener(
      OnModelClickListener<SelectChildTopicItem_, SelectChildTopicItem.Holder> listener) {
    onMutation();
    // Null clears the click handler; otherwise the model-aware listener is wrapped into a plain
    // View.OnClickListener so both overloads share one field, and whichever is called last wins.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public SelectChildTopicItem_ listener(android.view.View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public android.view.View.OnClickListener listener() {
    return listener;
  }

  @Override
  public SelectChildTopicItem_ id(long id) {
    // Each id overload delegates to the base model and only narrows the return type, so chaining
    // keeps this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public SelectChildTopicItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectChildTopicItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectChildTopicItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectChildTopicItem_ id(CharSequence id1, CharSequence... idN) {
    super.id(id1, idN);
    return this;
  }

  @Override
  public SelectChildTopicItem_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectChildTopicItem_ layout(int layoutRes) {
    // A layout set here replaces the default returned by getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SelectChildTopicItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SelectChildTopicItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectChildTopicItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectChildTopicItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SelectChildTopicItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new Holder, so no holder state is shared between rows.
    return new SelectChildTopicItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_child_topic;
  }

  @Override
  public SelectChildTopicItem_ reset() {
    // Clears the four callbacks and all row data before super.reset clears the base state, leaving
    // the model ready to be filled again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    pic = null;
    info = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The instanceof check means a plain SelectChildTopicItem that is not this subclass is never
    // equal to this model.
    if (!(o instanceof SelectChildTopicItem_)) return false;
    if (!super.equals(o)) return false;
    SelectChildTopicItem_ that = (SelectChildTopicItem_) o;
    // Callbacks, info and listener are compared only by being null or not, while title and pic are
    // compared by value. So two rows with title "A", pic null and different non-null TopicInfo
    // objects are equal, and swapping info alone is not seen as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) return false;
    if ((info == null) != (that.info == null)) return false;
    if ((listener == null) != (that.listener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each callback, info and listener adds 1 if set or 0 if null, title and pic
    // add their string hashes, and each step first multiplies by 31. Replacing info with another
    // non-null object therefore leaves the hash unchanged and is not flagged by the state checks.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes info and listener through their own toString, then appends the base model's
    // description.
    return "SelectChildTopicItem_{" +
        "title=" + title +
        ", pic=" + pic +
        ", info=" + info +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
