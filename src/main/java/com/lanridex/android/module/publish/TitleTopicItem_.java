/*
 * Extends the abstract TitleTopicItem row model with chainable setters for its topic, close flag
 * and click listener, plus bound, unbound and visibility callbacks kept in its own fields. Each
 * setter calls onMutation() before writing, so Epoxy can reject a change made after a controller
 * has added the model. The bind, unbind and visibility hooks run the stored callbacks around the
 * parent's own logic, and equals and hashCode decide when Epoxy's diff rebinds a row. reset()
 * returns the instance to its blank state.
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

public class TitleTopicItem_ extends TitleTopicItem implements GeneratedModel<TitleTopicItem.Holder>, TitleTopicItemBuilder {
  /**
   * Each of these four callbacks stays null until set through its matching on... method and is
   * invoked only when non-null.
   */
  private OnModelBoundListener<TitleTopicItem_, TitleTopicItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleTopicItem_, TitleTopicItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleTopicItem_, TitleTopicItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleTopicItem_, TitleTopicItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Package-private, so instances can only be created from inside this package.
   */
  TitleTopicItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; the debug validation call then records the model's hash so
    // later changes can be detected during binding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, TitleTopicItem.Holder object,
      final int position) {
    // Throws when the current hash differs from the one recorded at addTo, so a setter called
    // after adding surfaces here with the row position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TitleTopicItem.Holder object, int position) {
    // The bound callback runs after TitleTopicItem's own bind, so it sees a fully populated
    // holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after bind, which also catches mutations made inside bind or the callback.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleTopicItem_ onBind(
      OnModelBoundListener<TitleTopicItem_, TitleTopicItem.Holder> listener) {
    // Setting a callback counts as a mutation, just like setting data.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleTopicItem.Holder object) {
    // The parent unbinds first, so the callback sees the holder after the parent's cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleTopicItem_ onUnbind(
      OnModelUnboundListener<TitleTopicItem_, TitleTopicItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TitleTopicItem.Holder object) {
    // The stored callback runs before the parent's handling of the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleTopicItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleTopicItem_, TitleTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TitleTopicItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleTopicItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleTopicItem_, TitleTopicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleTopicItem_ topicInfo(TopicInfo topicInfo) {
    // For example, topicInfo(t).showClose(true) chains because each setter returns this typed
    // subclass.
    onMutation();
    this.topicInfo = topicInfo;
    return this;
  }

  public TopicInfo topicInfo() {
    return this.topicInfo;
  }

  @Override
  public TitleTopicItem_ showClose(boolean showClose) {
    onMutation();
    this.showClose = showClose;
    return this;
  }

  public boolean showClose() {
    return this.showClose;
  }

  @Override
  public TitleTopicItem_ clickListener(OnModelClickListener<TitleTopicItem_, TitleTopicItem.Holder> clickListener) {
    onMutation();
    // Null clears the field rather than being wrapped; a non-null typed listener is wrapped into a
    // View.OnClickListener so it can share the same field and still receive the model and holder.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public TitleTopicItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Overwrites any listener set by the typed overload, since both write one field.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public TitleTopicItem_ id(long id) {
    // The id, layout, span and show overloads only delegate to EpoxyModel and narrow the return
    // type so chaining keeps this class's setters reachable.
    super.id(id);
    return this;
  }

  @Override
  public TitleTopicItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleTopicItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TitleTopicItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleTopicItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TitleTopicItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleTopicItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleTopicItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TitleTopicItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleTopicItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleTopicItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleTopicItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder; Epoxy fills its views after inflating the layout chosen below.
    return new TitleTopicItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) supplied another resource.
    return R.layout.item_publish_title_topic;
  }

  @Override
  public TitleTopicItem_ reset() {
    // Clears this class's fields before super.reset() clears the base state such as id and layout.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topicInfo = null;
    this.showClose = false;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleTopicItem_)) {
      return false;
    }
    // The parent compares the base model state; the checks below add this class's fields.
    if (!super.equals(o)) {
      return false;
    }
    TitleTopicItem_ that = (TitleTopicItem_) o;
    // Listeners are compared by presence only: two models that differ only in which listener
    // instance they hold are equal and do not force a rebind, while adding or removing one does.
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
    // Null equals null; otherwise TopicInfo.equals decides.
    if (topicInfo != null ? !topicInfo.equals(that.topicInfo) : that.topicInfo != null) {
      return false;
    }
    if (showClose != that.showClose) {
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
    // Mirrors equals so equal models hash equally; for example, with parent hash h and only the
    // bound callback set, this step yields 31*h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topicInfo != null ? topicInfo.hashCode() : 0);
    result = 31 * result + (showClose ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four callback fields are left out; only the data fields and the parent's string appear.
    return "TitleTopicItem_{" +
        "topicInfo=" + topicInfo +
        ", showClose=" + showClose +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
