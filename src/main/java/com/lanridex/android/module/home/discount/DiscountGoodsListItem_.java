/*
 * Defines a list-row model for a discounted product, holding its image, title, final, original and
 * coupon-cut prices, monthly quantity and click listener in fields inherited from
 * DiscountGoodsListItem. Each fluent setter calls onMutation() before it assigns, so Epoxy can
 * detect edits made after the model was added to a controller. Binding is checked twice for
 * changes, with the optional bound listener run between the two checks. Unbind, visibility
 * callbacks and reset go through four lifecycle listener fields. equals and hashCode compare data
 * fields by value but listeners only by whether they are set, and this decides when a row counts
 * as changed.
 */
package com.lanridex.android.module.home.discount;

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
import com.lanridex.android.data.response.ImageInfo;

import java.math.BigDecimal;

public class DiscountGoodsListItem_ extends DiscountGoodsListItem
    implements GeneratedModel<DiscountGoodsListItem.Holder>, DiscountGoodsListItemBuilder {
  /**
   * Optional lifecycle callbacks: each is set through its matching fluent method, invoked only
   * when non-null, and cleared by reset.
   */
  private OnModelBoundListener<DiscountGoodsListItem_, DiscountGoodsListItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DiscountGoodsListItem_, DiscountGoodsListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DiscountGoodsListItem_, DiscountGoodsListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DiscountGoodsListItem_, DiscountGoodsListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first; the debug-validation step then lets the later
    // validateStateHasNotChangedSinceAdded checks compare against the model's state at add time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was given through layout(int).
    return R.layout.item_goods_home_discount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DiscountGoodsListItem.Holder object, final int position) {
    // Runs before the view is bound; if a field changed after addTo, the check fails with this
    // message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DiscountGoodsListItem.Holder object, int position) {
    // The second check runs after the bound listener, so changes made during bind or by that
    // listener are also compared against the added state.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DiscountGoodsListItem_ onBind(
      OnModelBoundListener<DiscountGoodsListItem_, DiscountGoodsListItem.Holder> listener) {
    // onMutation() precedes every assignment in these setters so that Epoxy can flag a change to a
    // model that is already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DiscountGoodsListItem.Holder object) {
    // Base unbind runs before the listener is told, the reverse of the visibility callbacks below,
    // which notify the listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DiscountGoodsListItem_ onUnbind(
      OnModelUnboundListener<DiscountGoodsListItem_, DiscountGoodsListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DiscountGoodsListItem.Holder object) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DiscountGoodsListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DiscountGoodsListItem_, DiscountGoodsListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DiscountGoodsListItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DiscountGoodsListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DiscountGoodsListItem_, DiscountGoodsListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DiscountGoodsListItem_ listener(
      OnModelClickListener<DiscountGoodsListItem_, DiscountGoodsListItem.Holder> clickListener) {
    onMutation();
    // A null callback clears the field instead of being wrapped; a non-null one is wrapped into a
    // View.OnClickListener that passes this model and its holder to the callback.
    if (clickListener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public DiscountGoodsListItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public DiscountGoodsListItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return this.imageInfo;
  }

  @Override
  public DiscountGoodsListItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public DiscountGoodsListItem_ finalPrice(BigDecimal finalPrice) {
    onMutation();
    this.finalPrice = finalPrice;
    return this;
  }

  public BigDecimal finalPrice() {
    return this.finalPrice;
  }

  @Override
  public DiscountGoodsListItem_ originPrice(BigDecimal originPrice) {
    onMutation();
    this.originPrice = originPrice;
    return this;
  }

  public BigDecimal originPrice() {
    return this.originPrice;
  }

  @Override
  public DiscountGoodsListItem_ couponCutPrice(BigDecimal couponCutPrice) {
    onMutation();
    this.couponCutPrice = couponCutPrice;
    return this;
  }

  public BigDecimal couponCutPrice() {
    return this.couponCutPrice;
  }

  @Override
  public DiscountGoodsListItem_ monthQuantity(String monthQuantity) {
    onMutation();
    this.monthQuantity = monthQuantity;
    return this;
  }

  public String monthQuantity() {
    return this.monthQuantity;
  }

  /**
   * The id overloads only narrow the return type to this class so chained calls keep access to its
   * setters; the id logic lives in the base model.
   */
  @Override
  public DiscountGoodsListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DiscountGoodsListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DiscountGoodsListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DiscountGoodsListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DiscountGoodsListItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DiscountGoodsListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Like the id overloads, layout, spanSizeOverride, show and hide delegate to the base model and
   * return this for chaining.
   */
  @Override
  public DiscountGoodsListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DiscountGoodsListItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DiscountGoodsListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DiscountGoodsListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DiscountGoodsListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DiscountGoodsListItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a fresh holder, and the parent view is not used.
    return new DiscountGoodsListItem.Holder();
  }

  @Override
  public DiscountGoodsListItem_ reset() {
    // Clears every listener and data field this class sets before the base reset, so no value from
    // an earlier use of the model survives.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listener = null;
    this.imageInfo = null;
    this.title = null;
    this.finalPrice = null;
    this.originPrice = null;
    this.couponCutPrice = null;
    this.monthQuantity = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DiscountGoodsListItem_)) return false;
    if (!super.equals(o)) return false;

    DiscountGoodsListItem_ that = (DiscountGoodsListItem_) o;

    // Listeners compare only by whether they are set: two models with different non-null click
    // listeners are still equal, so swapping a listener alone does not mark the row as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((listener == null) != (that.listener == null)) return false;
    // Data fields compare by value, with two nulls counted as equal; BigDecimal.equals also
    // compares scale, so prices of 9.9 and 9.90 make the models differ.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (finalPrice != null ? !finalPrice.equals(that.finalPrice) : that.finalPrice != null) return false;
    if (originPrice != null ? !originPrice.equals(that.originPrice) : that.originPrice != null) return false;
    if (couponCutPrice != null ? !couponCutPrice.equals(that.couponCutPrice) : that.couponCutPrice != null) return false;
    if (monthQuantity != null ? !monthQuantity.equals(that.monthQuantity) : that.monthQuantity != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: a set listener adds 1 and an unset one 0, so a base hash of 7 with only the
    // bound listener set gives 31*7+1 = 218 after this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    // Every data field compared in equals is mixed in here, and a null field adds 0.
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (finalPrice != null ? finalPrice.hashCode() : 0);
    result = 31 * result + (originPrice != null ? originPrice.hashCode() : 0);
    result = 31 * result + (couponCutPrice != null ? couponCutPrice.hashCode() : 0);
    result = 31 * result + (monthQuantity != null ? monthQuantity.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of the text, and the base model's own text is
    // appended at the end.
    return "DiscountGoodsListItem_{" +
        "listener=" + listener +
        ", imageInfo=" + imageInfo +
        ", title=" + title +
        ", finalPrice=" + finalPrice +
        ", originPrice=" + originPrice +
        ", couponCutPrice=" + couponCutPrice +
        ", monthQuantity=" + monthQuantity +
        "}" + super.toString();
  }
}
