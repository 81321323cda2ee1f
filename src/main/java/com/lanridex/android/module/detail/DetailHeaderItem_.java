/*
 * Epoxy's generated model for the goods detail header. It adds fluent setters for the title, the
 * prices, the monthly volume, the shop type and the free postage and coupon flags, plus four
 * lifecycle listener slots. Every setter calls onMutation before writing a field of
 * DetailHeaderItem. addTo registers the model for Epoxy's debug checks, and handlePreBind and
 * handlePostBind fail the bind if the model changed after being added. equals and hashCode give
 * Epoxy's diff the model's identity, and reset clears everything for reuse.
 */
package com.lanridex.android.module.detail;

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

import java.math.BigDecimal;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class DetailHeaderItem_ extends DetailHeaderItem implements GeneratedModel<DetailHeaderItem.Holder>, DetailHeaderItemBuilder {
  /**
   * Lifecycle listeners. Null means no callback, and equals checks only whether each one is set.
   */
  private OnModelBoundListener<DetailHeaderItem_, DetailHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DetailHeaderItem_, DetailHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DetailHeaderItem_, DetailHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DetailHeaderItem_, DetailHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model to the controller, then registers it for the checks in handlePreBind and
    // handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public DetailHeaderItem_ id(CharSequence key) {
    // The id, layout and visibility overrides only narrow the return type, so chained calls keep
    // the full builder.
    super.id(key);
    return this;
  }

  @Override
  public DetailHeaderItem_ title(String title) {
    // onMutation runs before the write so Epoxy can reject a change to a model already in a
    // controller; every setter in this class keeps that order.
    onMutation();
    // The fields live in DetailHeaderItem, so the setters write them through super.
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public DetailHeaderItem_ freePostage(boolean freePostage) {
    onMutation();
    // A boolean flag; reset puts it back to false.
    super.freePostage = freePostage;
    return this;
  }

  public boolean freePostage() {
    return super.freePostage;
  }

  @Override
  public DetailHeaderItem_ originPrice(BigDecimal originPrice) {
    onMutation();
    // BigDecimal equality counts scale, so an originPrice of 5 and one of 5.00 count as different
    // in equals; discountPrice behaves the same way.
    super.originPrice = originPrice;
    return this;
  }

  public BigDecimal originPrice() {
    return super.originPrice;
  }

  @Override
  public DetailHeaderItem_ discountPrice(BigDecimal discountPrice) {
    onMutation();
    super.discountPrice = discountPrice;
    return this;
  }

  public BigDecimal discountPrice() {
    return super.discountPrice;
  }

  @Override
  public DetailHeaderItem_ monthVolume(String monthVolume) {
    onMutation();
    super.monthVolume = monthVolume;
    return this;
  }

  public String monthVolume() {
    return super.monthVolume;
  }

  @Override
  public DetailHeaderItem_ shopType(String shopType) {
    onMutation();
    super.shopType = shopType;
    return this;
  }

  public String shopType() {
    return super.shopType;
  }

  @Override
  public DetailHeaderItem_ hasCoupon(boolean hasCoupon) {
    onMutation();
    super.hasCoupon = hasCoupon;
    return this;
  }

  public boolean hasCoupon() {
    return super.hasCoupon;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DetailHeaderItem.Holder object, final int position) {
    // Fails the bind if a setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DetailHeaderItem.Holder object, final int position) {
    // The bound listener runs after bind, so the check that follows also catches a listener that
    // changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DetailHeaderItem_ onBind(OnModelBoundListener<DetailHeaderItem_, DetailHeaderItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DetailHeaderItem.Holder object) {
    // The base unbind finishes before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DetailHeaderItem_ onUnbind(OnModelUnboundListener<DetailHeaderItem_, DetailHeaderItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DetailHeaderItem.Holder object) {
    // The listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DetailHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DetailHeaderItem_, DetailHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DetailHeaderItem.Holder object) {
    // Listener first, then the base class, in the same order as for the visibility state.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DetailHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DetailHeaderItem_, DetailHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DetailHeaderItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public DetailHeaderItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DetailHeaderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DetailHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DetailHeaderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DetailHeaderItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DetailHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DetailHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DetailHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DetailHeaderItem.Holder createNewHolder(ViewParent parent) {
    // Each new row gets a fresh, empty holder.
    return new DetailHeaderItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when layout() was not called.
    return R.layout.item_detail_header;
  }

  @Override
  public DetailHeaderItem_ reset() {
    // Listeners and fields go back to null or false before the base reset, so a reused model keeps
    // nothing from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.freePostage = false;
    this.originPrice = null;
    this.discountPrice = null;
    this.monthVolume = null;
    this.shopType = null;
    this.hasCoupon = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailHeaderItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailHeaderItem_ that = (DetailHeaderItem_) o;
    // Listeners count only as set or not set, so two headers with different non-null listeners
    // compare equal.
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
    // Text and price fields use full equality, where null matches only null; the two flags are
    // compared directly.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if (freePostage != that.freePostage) {
      return false;
    }
    if ((originPrice != null ? !originPrice.equals(that.originPrice) : that.originPrice != null)) {
      return false;
    }
    if ((discountPrice != null ? !discountPrice.equals(that.discountPrice) : that.discountPrice != null)) {
      return false;
    }
    if ((monthVolume != null ? !monthVolume.equals(that.monthVolume) : that.monthVolume != null)) {
      return false;
    }
    if ((shopType != null ? !shopType.equals(that.shopType) : that.shopType != null)) {
      return false;
    }
    if (hasCoupon != that.hasCoupon) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: a set listener adds 1 and an unset one 0, each flag adds 1 or 0, and each
    // object field adds its hash or 0. The total is multiplied by 31 before each step. For
    // example, with a super hash of 0 and only onBind set, the first step gives 31 × 0 + 1 = 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (freePostage ? 1 : 0);
    result = 31 * result + (originPrice != null ? originPrice.hashCode() : 0);
    result = 31 * result + (discountPrice != null ? discountPrice.hashCode() : 0);
    result = 31 * result + (monthVolume != null ? monthVolume.hashCode() : 0);
    result = 31 * result + (shopType != null ? shopType.hashCode() : 0);
    result = 31 * result + (hasCoupon ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields but none of the listeners, then appends the base class's text.
    return "DetailHeaderItem_{"
        + "title=" + title
        + ", freePostage=" + freePostage
        + ", originPrice=" + originPrice
        + ", discountPrice=" + discountPrice
        + ", monthVolume=" + monthVolume
        + ", shopType=" + shopType
        + ", hasCoupon=" + hasCoupon
        + "}"
        + super.toString();
  }
}
