/*
 * Epoxy model for one row of the hot search rank that adds chained setters, four optional
 * lifecycle listeners and Epoxy's debug validation to XWSearchRankHotItem. A controller calls the
 * setters, which call onMutation before writing title, index or the click listener through the
 * parent's accessors. addTo then records the model's hash. During binding Epoxy calls
 * handlePreBind, then the model's bind, then handlePostBind, and both handlers compare the current
 * hashCode with the recorded one, so equals and hashCode must cover every bound value. reset sets
 * every value back to null so the model can be reused.
 */
package com.lanridex.android.module.search.rank.hot;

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

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class XWSearchRankHotItem_ extends XWSearchRankHotItem implements GeneratedModel<XWSearchRankHotItem.Holder>, XWSearchRankHotItemBuilder {
  /**
   * Optional callback run after each bind, once the model's own bind has filled the holder; null
   * means no callback.
   */
  private OnModelBoundListener<XWSearchRankHotItem_, XWSearchRankHotItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind, after the parent's unbind has finished with the holder.
   */
  private OnModelUnboundListener<XWSearchRankHotItem_, XWSearchRankHotItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for Epoxy's visibility states; it runs before the parent's own handling.
   */
  private OnModelVisibilityStateChangedListener<XWSearchRankHotItem_, XWSearchRankHotItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for changes in visible size, in percent and pixels; it runs before the
   * parent's own handling.
   */
  private OnModelVisibilityChangedListener<XWSearchRankHotItem_, XWSearchRankHotItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Adds the model through the parent, then registers it for debug validation so that later
   * changes to its state can be detected.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The id overloads do not call onMutation here; each one returns this so calls can be chained.
   */
  @Override
  public XWSearchRankHotItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Each attribute setter calls onMutation first, so Epoxy's validation can report a change made
   * after the model was added instead of letting it silently alter a bound row.
   */
  @Override
  public XWSearchRankHotItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public XWSearchRankHotItem_ index(Integer index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  public Integer index() {
    return super.getIndex();
  }

  /**
   * Wraps the model-level listener so the view receives a plain View.OnClickListener. That
   * listener calls back with this model, its holder, the clicked view and the position. Null
   * clears the listener.
   */
  @Override
  public XWSearchRankHotItem_ clickListener(OnModelClickListener<XWSearchRankHotItem_, XWSearchRankHotItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  /**
   * Stores the plain listener as given. equals and hashCode only check whether a click listener is
   * set, so swapping one listener for another does not count as a change.
   */
  @Override
  public XWSearchRankHotItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  /**
   * Runs before bind and fails when the hash differs from the one taken at add time, which means
   * the model was changed after being handed to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final XWSearchRankHotItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model is caught by
   * this second validation.
   */
  @Override
  public void handlePostBind(final XWSearchRankHotItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public XWSearchRankHotItem_ onBind(OnModelBoundListener<XWSearchRankHotItem_, XWSearchRankHotItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent's unbind runs first, so the listener sees the holder after the row has released it.
   */
  @Override
  public void unbind(XWSearchRankHotItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public XWSearchRankHotItem_ onUnbind(OnModelUnboundListener<XWSearchRankHotItem_, XWSearchRankHotItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * For every visibility state Epoxy reports, the listener is told first and the parent second.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final XWSearchRankHotItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public XWSearchRankHotItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XWSearchRankHotItem_, XWSearchRankHotItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final XWSearchRankHotItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public XWSearchRankHotItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<XWSearchRankHotItem_, XWSearchRankHotItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public XWSearchRankHotItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public XWSearchRankHotItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public XWSearchRankHotItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public XWSearchRankHotItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public XWSearchRankHotItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Replaces the layout returned by getDefaultLayout for this model instance only.
   */
  @Override
  public XWSearchRankHotItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public XWSearchRankHotItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public XWSearchRankHotItem_ show() {
    super.show();
    return this;
  }

  @Override
  public XWSearchRankHotItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public XWSearchRankHotItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Creates a fresh, empty holder; Epoxy attaches the created view to it afterwards.
   */
  @Override
  protected XWSearchRankHotItem.Holder createNewHolder(ViewParent parent) {
    return new XWSearchRankHotItem.Holder();
  }

  /**
   * Layout inflated when layout() has not chosen another one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_ceping_rank_item;
  }

  /**
   * Clears all four listeners and the three attributes before the parent's reset, leaving the
   * model as if newly built.
   */
  @Override
  public XWSearchRankHotItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setIndex(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether they are set, so two models whose listeners are
   * different objects are still equal when the other values match. Title and index are compared by
   * value, and null matches only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof XWSearchRankHotItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    XWSearchRankHotItem_ that = (XWSearchRankHotItem_) o;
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
    if ((getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)) {
      return false;
    }
    if ((getIndex() != null ? !getIndex().equals(that.getIndex()) : that.getIndex() != null)) {
      return false;
    }
    if (((getClickListener() == null) != (that.getClickListener() == null))) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 when set and 0 when not. For example, with only the bound
   * listener set and h as the parent hash, the first step gives 31*h + 1. Title and index add
   * their own hashCode, or 0 when null.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getIndex() != null ? getIndex().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Debug text listing title, index and the click listener, followed by the parent's own text.
   */
  @Override
  public String toString() {
    return "XWSearchRankHotItem_{"
        + "title=" + getTitle()
        + ", index=" + getIndex()
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }
}
