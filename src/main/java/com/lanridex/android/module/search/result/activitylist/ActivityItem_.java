/*
 * Generated Epoxy model that adds builder setters, optional bound, unbound and visibility
 * listeners, and Epoxy's debug validation to ActivityItem. Setters write the ActivityItem fields
 * directly after calling onMutation. addTo records the model's hash, and handlePreBind and
 * handlePostBind check it again around binding, so equals and hashCode must cover each field that
 * bind reads. createNewHolder makes an empty holder, filled from item_search_activity unless
 * layout() chose another layout. reset clears every listener and field before the parent's reset.
 */
package com.lanridex.android.module.search.result.activitylist;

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
import com.lanridex.android.data.response.SearchActivityListInfo;

/**
 * Generated file. Do not modify! */
public class ActivityItem_ extends ActivityItem implements GeneratedModel<ActivityItem.Holder>, ActivityItemBuilder {
  /**
   * Each listener field is optional and stays null unless its setter is called; the bound listener
   * runs after the model's bind.
   */
  private OnModelBoundListener<ActivityItem_, ActivityItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ActivityItem_, ActivityItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ActivityItem_, ActivityItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ActivityItem_, ActivityItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo runs first, then registration, so validation starts from the state as added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Throws when the model changed after being added, before the view is touched.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ActivityItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the second check, so a listener that changes the model is caught too.
   */
  @Override
  public void handlePostBind(final ActivityItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ActivityItem_ onBind(OnModelBoundListener<ActivityItem_, ActivityItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent's unbind runs before the listener is told.
   */
  @Override
  public void unbind(ActivityItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ActivityItem_ onUnbind(OnModelUnboundListener<ActivityItem_, ActivityItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the parent handles the new state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ActivityItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ActivityItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActivityItem_, ActivityItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ActivityItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ActivityItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ActivityItem_, ActivityItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each setter calls onMutation before writing, so Epoxy's validation can reject changes to a
   * model already added to a controller.
   */
  @Override
  public ActivityItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public ActivityItem_ pic(String pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public String pic() {
    return pic;
  }

  @Override
  public ActivityItem_ activityListInfo(SearchActivityListInfo activityListInfo) {
    onMutation();
    this.activityListInfo = activityListInfo;
    return this;
  }

  public SearchActivityListInfo activityListInfo() {
    return activityListInfo;
  }

  /**
   * The wrapper turns the model-level listener into a View.OnClickListener that calls it with this
   * model, the holder, the view and the adapter position; null clears the field.
   */
  @Override
  public ActivityItem_ clickListener(final OnModelClickListener<ActivityItem_, ActivityItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    }
    else {
      this.clickListener = new WrappedEpoxyModelClickListener(clickListener);
    }
    return this;
  }

  /**
   * Both clickListener overloads write the same field, so the last one called wins.
   */
  @Override
  public ActivityItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * The id overloads delegate to EpoxyModel without calling onMutation here; each one returns this
   * for chaining.
   */
  @Override
  public ActivityItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ActivityItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActivityItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActivityItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ActivityItem_ id(CharSequence key, CharSequence... otherKey) {
    super.id(key, otherKey);
    return this;
  }

  @Override
  public ActivityItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces getDefaultLayout for this instance only.
   */
  @Override
  public ActivityItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ActivityItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide pass through to the parent and return this, so visibility can be
   * set inside a chain.
   */
  @Override
  public ActivityItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ActivityItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActivityItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Creates a new, empty holder for each created view; its views are filled when Epoxy binds the
   * holder to the view.
   */
  @Override
  protected ActivityItem.Holder createNewHolder(ViewParent parent) {
    return new ActivityItem.Holder();
  }

  /**
   * Clears the listeners and all four attributes before the parent resets its own state, so a
   * reused model starts empty.
   */
  @Override
  public ActivityItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.pic = null;
    this.activityListInfo = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Listener fields are compared only by whether they are set, so models whose listeners are
   * different objects still match when the other values do. title, pic and activityListInfo are
   * compared with equals, and null matches only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ActivityItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ActivityItem_ that = (ActivityItem_) o;
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((pic != null ? !pic.equals(that.pic) : that.pic != null)) {
      return false;
    }
    if ((activityListInfo != null ? !activityListInfo.equals(that.activityListInfo) : that.activityListInfo != null)) {
      return false;
    }
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals: a set listener adds 1 and an unset one adds 0, so replacing one listener with
   * another keeps the hash. For example, with only the bound listener set and h as the parent
   * hash, the first step gives 31*h + 1. Each later step multiplies by 31 and adds the next part,
   * wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (pic != null ? pic.hashCode() : 0);
    _result = 31 * _result + (activityListInfo != null ? activityListInfo.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    return _result;
  }

  /**
   * Debug text of the four attributes, followed by the parent's text.
   */
  @Override
  public String toString() {
    return "ActivityItem_{" +
        "title=" + title +
        ", pic=" + pic +
        ", activityListInfo=" + activityListInfo +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  /**
   * Layout inflated when layout() has not set another one.
   */
  @Override
  @androidx.annotation.LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_search_activity;
  }
}
