/*
 * Chained setters for DiscountGoodsListItem_. Each one returns the builder so calls can be strung
 * together. Each setter sets one display field, a listener, the id, the layout or the span size.
 * Clicks can be given either as a plain View.OnClickListener or as a listener that also receives
 * the model and the holder.
 */
package com.lanridex.android.module.home.discount;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;
import java.math.BigDecimal;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.discount.DiscountGoodsListItem_ } object.
 */
public interface DiscountGoodsListItemBuilder {
  /**
   * Called after the model is bound to a holder.
   */
  DiscountGoodsListItemBuilder onBind(OnModelBoundListener<DiscountGoodsListItem_, DiscountGoodsListItem.Holder> listener);

  /**
   * Called after the model is unbound from a holder.
   */
  DiscountGoodsListItemBuilder onUnbind(OnModelUnboundListener<DiscountGoodsListItem_, DiscountGoodsListItem.Holder> listener);

  DiscountGoodsListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DiscountGoodsListItem_, DiscountGoodsListItem.Holder> listener);

  DiscountGoodsListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DiscountGoodsListItem_, DiscountGoodsListItem.Holder> listener);

  /**
   * The model-aware form of the click listener. The next overload takes a plain
   * View.OnClickListener.
   */
  DiscountGoodsListItemBuilder listener(OnModelClickListener<DiscountGoodsListItem_, DiscountGoodsListItem.Holder> clickListener);

  DiscountGoodsListItemBuilder listener(View.OnClickListener listener);

  DiscountGoodsListItemBuilder imageInfo(ImageInfo imageInfo);

  DiscountGoodsListItemBuilder title(String title);

  DiscountGoodsListItemBuilder finalPrice(BigDecimal finalPrice);

  DiscountGoodsListItemBuilder originPrice(BigDecimal originPrice);

  /**
   * Passing null leaves the coupon line hidden on bind.
   */
  DiscountGoodsListItemBuilder couponCutPrice(BigDecimal couponCutPrice);

  DiscountGoodsListItemBuilder monthQuantity(String monthQuantity);

  /**
   * The id overloads set Epoxy's stable id, which Epoxy uses to match rows between model updates.
   */
  DiscountGoodsListItemBuilder id(long id);

  DiscountGoodsListItemBuilder id(Number... ids);

  DiscountGoodsListItemBuilder id(long id1, long id2);

  DiscountGoodsListItemBuilder id(CharSequence key);

  DiscountGoodsListItemBuilder id(CharSequence key1, CharSequence... keys);

  DiscountGoodsListItemBuilder id(CharSequence key, long id);

  DiscountGoodsListItemBuilder layout(int layoutRes);

  /**
   * Lets a grid layout give this row a span count other than the default.
   */
  DiscountGoodsListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
