/*
 * Epoxy list model for the feed-ad row that adds a TTFeedAd and a click listener to StarCsjAdItem.
 * Each setter calls onMutation before it writes a field and returns this, so calls can be chained.
 * Bind, unbind and visibility callbacks are forwarded to optional listeners set through onBind,
 * onUnbind and the two onVisibility setters. equals and hashCode decide whether Epoxy treats a
 * rebuilt model as changed: listeners count only by whether they are set, while the ad counts by
 * value.
 */
package com.lanridex.android.module.starselect;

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
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.lanridex.android.R;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class StarCsjAdItem_ extends StarCsjAdItem implements GeneratedModel<StarCsjAdItem.Holder>, StarCsjAdItemBuilder {
  /**
   * Set by onBind and called from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<StarCsjAdItem_, StarCsjAdItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StarCsjAdItem_, StarCsjAdItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StarCsjAdItem_, StarCsjAdItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StarCsjAdItem_, StarCsjAdItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Epoxy stores the model's hash as it is added, so the later validation calls can spot a field
   * changed after this point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public StarCsjAdItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StarCsjAdItem_ clickListener(OnModelClickListener<StarCsjAdItem_, StarCsjAdItem.Holder> clickListener) {
    // Lets Epoxy object when the model is changed after it has been added to a controller; it runs
    // before the field is written.
    onMutation();
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      // The wrapper turns the model-aware listener into a plain View.OnClickListener that hands
      // the listener this model, its holder, the clicked view and the position.
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public StarCsjAdItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  /**
   * Getter for the listener; unlike the setters, it does not call onMutation.
   */
  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public StarCsjAdItem_ feedAd(TTFeedAd feedAd) {
    onMutation();
    super.feedAd = feedAd;
    return this;
  }

  public TTFeedAd feedAd() {
    return super.feedAd;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StarCsjAdItem.Holder object, final int position) {
    // Compares the current hash with the one stored in addTo; any setter called after adding makes
    // this fail with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StarCsjAdItem.Holder object, final int position) {
    // The bound listener runs before the second check, so a listener that changes the model's
    // fields also fails validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StarCsjAdItem_ onBind(OnModelBoundListener<StarCsjAdItem_, StarCsjAdItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StarCsjAdItem.Holder object) {
    // Unlike bind, the base unbind runs first and the listener sees the holder after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StarCsjAdItem_ onUnbind(OnModelUnboundListener<StarCsjAdItem_, StarCsjAdItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StarCsjAdItem.Holder object) {
    // The listener is told before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StarCsjAdItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StarCsjAdItem_, StarCsjAdItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StarCsjAdItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StarCsjAdItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StarCsjAdItem_, StarCsjAdItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StarCsjAdItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  /**
   * Each id overload passes its keys to the base model and returns this typed as StarCsjAdItem_
   * for chaining.
   */
  @Override
  public StarCsjAdItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StarCsjAdItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StarCsjAdItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StarCsjAdItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StarCsjAdItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StarCsjAdItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StarCsjAdItem_ show() {
    super.show();
    return this;
  }

  @Override
  public StarCsjAdItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StarCsjAdItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StarCsjAdItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new, empty holder for Epoxy to fill from a freshly inflated view.
    return new StarCsjAdItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout() has not been called with another resource.
    return R.layout.item_star_csj_ad;
  }

  @Override
  public StarCsjAdItem_ reset() {
    // Clears every listener and both fields, then lets the base reset its own state such as id and
    // layout.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    this.feedAd = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StarCsjAdItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StarCsjAdItem_ that = (StarCsjAdItem_) o;
    // Listeners are compared only by whether they are null, so a new lambda on each rebuild
    // doesn't count as a change; setting or clearing one does.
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
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    // The ad is compared with its equals, so replacing it with an unequal ad marks the model as
    // changed.
    if ((feedAd != null ? !feedAd.equals(that.feedAd) : that.feedAd != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0. With every listener null and feedAd null, the
    // result is super.hashCode() multiplied by 31 six times, wrapping in int.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (feedAd != null ? feedAd.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only clickListener and feedAd are printed; the four callback listeners are left out.
    return "StarCsjAdItem_{"
        + "clickListener=" + clickListener
        + ", feedAd=" + feedAd
        + "}"
        + super.toString();
  }
}
