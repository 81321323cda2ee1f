/*
 * Epoxy's generated model for the coupon row. It adds the fluent setters of CouponItemBuilder,
 * four lifecycle listener slots, and the equality and hashing that Epoxy's diff uses. Each setter
 * calls onMutation before writing a field. addTo registers the model for debug validation, and
 * handlePreBind and handlePostBind fail the bind if the model's state changed after it was added.
 * reset returns every field to its default so one instance can be reused.
 */
package com.lanridex.android.module.detail;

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
import java.math.BigDecimal;

/**
 * Generated file. Do not modify! */
public class CouponItem_ extends CouponItem implements GeneratedModel<CouponItem.Holder>, CouponItemBuilder {
  /**
   * Lifecycle listeners set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Null means no callback, and equals looks only at whether each one is set.
   */
  private OnModelBoundListener<CouponItem_, CouponItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CouponItem_, CouponItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CouponItem_, CouponItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CouponItem_, CouponItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CouponItem_() {
  }

  /**
   * Adds the model to the controller first, then registers it for the debug check that
   * handlePreBind and handlePostBind rely on.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CouponItem.Holder object, final int position) {
    // Fails the bind if a setter changed the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CouponItem.Holder object, int position) {
    // The bound listener runs after bind has filled the holder, so the check that follows also
    // catches a listener that changes the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CouponItem_ onBind(OnModelBoundListener<CouponItem_, CouponItem.Holder> listener) {
    // onMutation comes before the write so Epoxy can reject changes to a model that is already in
    // a controller; every setter below keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CouponItem.Holder object) {
    // The base unbind finishes before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CouponItem_ onUnbind(OnModelUnboundListener<CouponItem_, CouponItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CouponItem.Holder object) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CouponItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CouponItem_, CouponItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CouponItem.Holder object) {
    // Same order as for the visibility state: listener first, then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CouponItem_ onVisibilityChanged(OnModelVisibilityChangedListener<CouponItem_, CouponItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CouponItem_ couponCutPrice(BigDecimal couponCutPrice) {
    onMutation();
    // couponCutPrice is compared with BigDecimal.equals, which counts scale, so 5 and 5.00 are
    // different prices and count as a change.
    this.couponCutPrice = couponCutPrice;
    return this;
  }

  public BigDecimal couponCutPrice() {
    return couponCutPrice;
  }

  @Override
  public CouponItem_ dateStart(String dateStart) {
    onMutation();
    this.dateStart = dateStart;
    return this;
  }

  public String dateStart() {
    return dateStart;
  }

  @Override
  public CouponItem_ dateEnd(String dateEnd) {
    onMutation();
    this.dateEnd = dateEnd;
    return this;
  }

  public String dateEnd() {
    return dateEnd;
  }

  @Override
  public CouponItem_ listener(OnModelClickListener<CouponItem_, CouponItem.Holder> listener) {
    onMutation();
    // A null listener clears the field. Otherwise the model click listener is wrapped so it fits
    // the View.OnClickListener field that CouponItem.bind hands to the holder.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public CouponItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Stored as it is; passing null clears it.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public CouponItem_ id(long id) {
    // The id, layout and visibility overrides only narrow the return type to CouponItem_, so
    // chained calls keep the full builder.
    super.id(id);
    return this;
  }

  @Override
  public CouponItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CouponItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CouponItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CouponItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CouponItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CouponItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CouponItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CouponItem_ show() {
    super.show();
    return this;
  }

  @Override
  public CouponItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CouponItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CouponItem.Holder createNewHolder(ViewParent parent) {
    return new CouponItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when layout() was not called.
    return R.layout.item_goods_detail_coupon;
  }

  @Override
  public CouponItem_ reset() {
    // Every listener and field goes back to null before the base reset, so a reused model carries
    // nothing from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.couponCutPrice = null;
    this.dateStart = null;
    this.dateEnd = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CouponItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CouponItem_ that = (CouponItem_) o;
    // Listeners are compared only by whether they are set. Two models with different non-null
    // listeners are equal here, so swapping one listener instance for another does not count as a
    // change.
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
    // Data fields use full equality, where a null matches only a null.
    if ((couponCutPrice != null ? !couponCutPrice.equals(that.couponCutPrice) : that.couponCutPrice != null)) {
      return false;
    }
    if ((dateStart != null ? !dateStart.equals(that.dateStart) : that.dateStart != null)) {
      return false;
    }
    if ((dateEnd != null ? !dateEnd.equals(that.dateEnd) : that.dateEnd != null)) {
      return false;
    }
    // The click listener, like the lifecycle ones, counts only as present or absent.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not, and each data field adds its own
    // hash or 0. The running total is multiplied by 31 before each step, so equal models hash
    // alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (couponCutPrice != null ? couponCutPrice.hashCode() : 0);
    result = 31 * result + (dateStart != null ? dateStart.hashCode() : 0);
    result = 31 * result + (dateEnd != null ? dateEnd.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the click listener, then appends the base class's text.
    return "CouponItem_{"
        + "couponCutPrice=" + couponCutPrice + ", dateStart=" + dateStart + ", dateEnd=" + dateEnd + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
