/*
 * Holds one daily-goods row as an Epoxy model on top of DailyGoodsItem. Its fluent setters fill
 * title, picture, price, coupon price and click listener, and each setter calls onMutation first
 * so Epoxy can catch changes made after the model was added to a controller. addTo registers the
 * model and then runs debug validation. handlePreBind and handlePostBind then check that the state
 * still matches what was added. Optional bound, unbound and visibility listeners are kept in
 * fields and called around the matching superclass callbacks, while equals and hashCode decide
 * when Epoxy rebinds the row.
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

import java.math.BigDecimal;

public class DailyGoodsItem_ extends DailyGoodsItem implements GeneratedModel<DailyGoodsItem.Holder>, DailyGoodsItemBuilder {
  /**
   * Each listener field stays null until its setter is called, and every callback checks for null
   * before calling it.
   */
  private OnModelBoundListener<DailyGoodsItem_, DailyGoodsItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DailyGoodsItem_, DailyGoodsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DailyGoodsItem_, DailyGoodsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DailyGoodsItem_, DailyGoodsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DailyGoodsItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the state recorded at add time is the one the later bind checks
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DailyGoodsItem.Holder object,
      final int position) {
    // Fails with this message if any setter ran after addTo; the position is passed along for the
    // report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DailyGoodsItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Called after the holder has been bound, so the listener sees the views with data already
      // applied.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A second check after the listener catches mutations made during bind or inside the bound
    // listener itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DailyGoodsItem_ onBind(
      OnModelBoundListener<DailyGoodsItem_, DailyGoodsItem.Holder> listener) {
    // onMutation lets Epoxy flag a change to a model that is already added; the listener is stored
    // only after that check.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DailyGoodsItem.Holder object) {
    // The base unbind runs before the listener, the reverse of the visibility callbacks below,
    // which notify the listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DailyGoodsItem_ onUnbind(
      OnModelUnboundListener<DailyGoodsItem_, DailyGoodsItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DailyGoodsItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DailyGoodsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DailyGoodsItem_, DailyGoodsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DailyGoodsItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DailyGoodsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DailyGoodsItem_, DailyGoodsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DailyGoodsItem_ title(String title) {
    onMutation();
    // Each data setter follows the same pattern: onMutation, assign the superclass field, return
    // this for chaining.
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public DailyGoodsItem_ pic(String pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public String pic() {
    return this.pic;
  }

  @Override
  public DailyGoodsItem_ price(BigDecimal price) {
    onMutation();
    this.price = price;
    return this;
  }

  public BigDecimal price() {
    return this.price;
  }

  @Override
  public DailyGoodsItem_ couponPrice(BigDecimal couponPrice) {
    onMutation();
    this.couponPrice = couponPrice;
    return this;
  }

  public BigDecimal couponPrice() {
    return this.couponPrice;
  }

  @Override
  public DailyGoodsItem_ clickListener(OnModelClickListener<DailyGoodsItem_, DailyGoodsItem.Holder> clickListener) {
    onMutation();
    // Passing null clears the listener. Otherwise the model-aware listener is wrapped in
    // WrappedEpoxyModelClickListener so it can sit in the same View.OnClickListener field.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public DailyGoodsItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // This overload shares its field with the one above, so whichever is called last wins.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public DailyGoodsItem_ id(long id) {
    // The id, layout, show and hide overloads only delegate to the base class and return this, so
    // a chain keeps the DailyGoodsItem_ type.
    super.id(id);
    return this;
  }

  @Override
  public DailyGoodsItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DailyGoodsItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DailyGoodsItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DailyGoodsItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DailyGoodsItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public DailyGoodsItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DailyGoodsItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DailyGoodsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DailyGoodsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DailyGoodsItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DailyGoodsItem.Holder createNewHolder(ViewParent parent) {
    // The holder is created empty; its views are attached when Epoxy binds it to an inflated
    // layout.
    return new DailyGoodsItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This is the layout used unless layout() is given another resource.
    return R.layout.item_daily_goods;
  }

  @Override
  public DailyGoodsItem_ reset() {
    // Clears every listener and data field before the base reset, so the model can be refilled
    // from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.pic = null;
    this.price = null;
    this.couponPrice = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DailyGoodsItem_)) return false;
    if (!super.equals(o)) return false;
    DailyGoodsItem_ that = (DailyGoodsItem_) o;
    // Listeners count only by presence. Two models with different non-null listeners are equal, so
    // swapping a listener alone does not cause a rebind.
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) {
      return false;
    }
    // BigDecimal.equals also compares scale, so prices of 1.0 and 1.00 differ here and cause a
    // rebind.
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (couponPrice != null ? !couponPrice.equals(that.couponPrice) : that.couponPrice != null) {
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
    // Mirrors equals: a listener adds 1 if set and 0 if not, and the data fields add their own
    // hash codes, so equal models hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (couponPrice != null ? couponPrice.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DailyGoodsItem_{" +
        "title=" + title +
        ", pic=" + pic +
        ", price=" + price +
        ", couponPrice=" + couponPrice +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
