/*
 * Adds chainable setters, optional bound, unbound and visibility listeners, and Epoxy's change
 * checks to the ad row model. Each setter calls onMutation before it writes a field. addTo records
 * the model's hash, so the pre-bind and post-bind checks can throw if the model changes after it
 * was added. reset returns every field to null. equals and hashCode fold in listener presence and
 * the ad view, so the controller's diff sees a change in either.
 */
package com.lanridex.android.module.userarticle;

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
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * Generated file. Do not modify! */
public class GdtAdRecItem_ extends GdtAdRecItem implements GeneratedModel<GdtAdRecItem.Holder>, GdtAdRecItemBuilder {
  /**
   * Set through onBind and called after each bind with the bound holder and its adapter position;
   * null means no callback.
   */
  private OnModelBoundListener<GdtAdRecItem_, GdtAdRecItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GdtAdRecItem_, GdtAdRecItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GdtAdRecItem_, GdtAdRecItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GdtAdRecItem_, GdtAdRecItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public GdtAdRecItem_() {
  }

  /**
   * The model joins the controller first, then its current hash is recorded for the bind-time
   * checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before bind; if the hash differs from the one recorded in addTo, a setter ran after the
   * model was added, and the check fails with this message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GdtAdRecItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs after bind and the check follows it, so a listener that changes this model
   * is also caught.
   */
  @Override
  public void handlePostBind(final GdtAdRecItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes before the write so Epoxy can reject a change to a model already added to a
   * controller.
   */
  @Override
  public GdtAdRecItem_ onBind(OnModelBoundListener<GdtAdRecItem_, GdtAdRecItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GdtAdRecItem.Holder object) {
    // The listener is told only after the model's own unbind step.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GdtAdRecItem_ onUnbind(OnModelUnboundListener<GdtAdRecItem_, GdtAdRecItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the new state before the base model does.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final GdtAdRecItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GdtAdRecItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GdtAdRecItem_, GdtAdRecItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final GdtAdRecItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GdtAdRecItem_ onVisibilityChanged(OnModelVisibilityChangedListener<GdtAdRecItem_, GdtAdRecItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passing null is allowed; bind then leaves the row's container empty.
   */
  @Override
  public GdtAdRecItem_ adView(NativeExpressADView adView) {
    onMutation();
    this.adView = adView;
    return this;
  }

  public NativeExpressADView adView() {
    return adView;
  }

  /**
   * Each id overload only narrows the return type, so calls can keep chaining on this class.
   */
  @Override
  public GdtAdRecItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GdtAdRecItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GdtAdRecItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GdtAdRecItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GdtAdRecItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GdtAdRecItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GdtAdRecItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GdtAdRecItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GdtAdRecItem_ show() {
    super.show();
    return this;
  }

  @Override
  public GdtAdRecItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GdtAdRecItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected GdtAdRecItem.Holder createNewHolder(ViewParent parent) {
    return new GdtAdRecItem.Holder();
  }

  /**
   * Used when no layout has been set through layout().
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_article_rec_gdt_ad;
  }

  /**
   * Listeners and the ad view are cleared first; super.reset then clears what the base model
   * holds.
   */
  @Override
  public GdtAdRecItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.adView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GdtAdRecItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GdtAdRecItem_ that = (GdtAdRecItem_) o;
    // Listeners are compared only as set or unset, so a new listener object built on each pass
    // does not by itself make two models unequal.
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
    // The ad view is compared with its own equals; two null views count as equal.
    if ((adView != null ? !adView.equals(that.adView) : that.adView != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with a base hash of 0, only the bound listener set and no ad view, the running
    // result goes 1, 31, 961, 29791, then 923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (adView != null ? adView.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the ad view is printed from this class; the listeners are left out of the text.
    return "GdtAdRecItem_{"
        + "adView=" + adView
        + "}"
        + super.toString();
  }
}
