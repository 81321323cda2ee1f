/*
 * Declares the chained setters used to build a CollectionGoodsItem model in a single expression
 * before it is added to a controller. Each method sets one property and returns the builder. The
 * id overloads cover numbers, char sequences and mixes of both. The two listener overloads write
 * the same click field, so whichever is called last wins.
 */
package com.lanridex.android.module.collection;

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
 * A builder interface to generate {@link CollectionGoodsItem} models.
 */
public interface CollectionGoodsItemBuilder {
  CollectionGoodsItemBuilder id(long id);

  CollectionGoodsItemBuilder id(long id1, long id2);

  CollectionGoodsItemBuilder id(CharSequence id);

  CollectionGoodsItemBuilder id(CharSequence id1, long id2);

  /**
   * At least one char sequence is required; any number may follow.
   */
  CollectionGoodsItemBuilder id(CharSequence id1, CharSequence... idN);

  CollectionGoodsItemBuilder id(Number... ids);

  /**
   * Overrides the default item layout; the replacement layout must still contain every view id the
   * Holder binds.
   */
  CollectionGoodsItemBuilder layout(int layoutRes);

  CollectionGoodsItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CollectionGoodsItemBuilder imageInfo(ImageInfo imageInfo);

  CollectionGoodsItemBuilder title(String title);

  CollectionGoodsItemBuilder finalPrice(BigDecimal finalPrice);

  CollectionGoodsItemBuilder originPrice(BigDecimal originPrice);

  /**
   * Passing null hides the coupon line at bind time.
   */
  CollectionGoodsItemBuilder couponCutPrice(BigDecimal couponCutPrice);

  CollectionGoodsItemBuilder monthQuantity(String monthQuantity);

  CollectionGoodsItemBuilder checked(boolean checked);

  /**
   * With false, the checked state is kept but its icon is hidden.
   */
  CollectionGoodsItemBuilder editMode(boolean editMode);

  CollectionGoodsItemBuilder listener(View.OnClickListener listener);

  /**
   * Unlike the plain overload, the callback receives the model and holder as well as the clicked
   * view.
   */
  CollectionGoodsItemBuilder listener(OnModelClickListener<CollectionGoodsItem_, CollectionGoodsItem.Holder> listener);

  /**
   * Runs after the model's fields have been bound into the holder.
   */
  CollectionGoodsItemBuilder onBind(OnModelBoundListener<CollectionGoodsItem_, CollectionGoodsItem.Holder> listener);

  CollectionGoodsItemBuilder onUnbind(OnModelUnboundListener<CollectionGoodsItem_, CollectionGoodsItem.Holder> listener);

  CollectionGoodsItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CollectionGoodsItem_, CollectionGoodsItem.Holder> listener);

  CollectionGoodsItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CollectionGoodsItem_, CollectionGoodsItem.Holder> listener);
}
