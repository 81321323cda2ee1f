/*
 * Declares the chained setters for a detail header model: each call returns the builder so id,
 * layout, the header's seven fields and the four listeners can be set in one expression. The
 * listener types name DetailHeaderItem_ and DetailHeaderItem.Holder, so callbacks receive that
 * model and its holder.
 */
package com.lanridex.android.module.detail;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.math.BigDecimal;

public interface DetailHeaderItemBuilder {
  /**
   * The id overloads give several ways to form the model's id, from numbers, from text keys, or
   * from a key paired with a number.
   */
  DetailHeaderItemBuilder id(long id);

  DetailHeaderItemBuilder id(Number... ids);

  DetailHeaderItemBuilder id(long id1, long id2);

  DetailHeaderItemBuilder id(CharSequence key);

  DetailHeaderItemBuilder id(CharSequence key1, CharSequence... key2);

  DetailHeaderItemBuilder id(CharSequence key, long id);

  DetailHeaderItemBuilder layout(int layoutRes);

  DetailHeaderItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * One setter for each of the seven fields bound in DetailHeaderItem, in the same order as they
   * are declared there.
   */
  DetailHeaderItemBuilder title(String title);

  DetailHeaderItemBuilder freePostage(boolean freePostage);

  DetailHeaderItemBuilder originPrice(BigDecimal originPrice);

  DetailHeaderItemBuilder discountPrice(BigDecimal discountPrice);

  DetailHeaderItemBuilder monthVolume(String monthVolume);

  DetailHeaderItemBuilder shopType(String shopType);

  DetailHeaderItemBuilder hasCoupon(boolean hasCoupon);

  DetailHeaderItemBuilder onBind(
      OnModelBoundListener<DetailHeaderItem_, DetailHeaderItem.Holder> listener);

  DetailHeaderItemBuilder onUnbind(
      OnModelUnboundListener<DetailHeaderItem_, DetailHeaderItem.Holder> listener);

  DetailHeaderItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DetailHeaderItem_, DetailHeaderItem.Holder> listener);

  DetailHeaderItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DetailHeaderItem_, DetailHeaderItem.Holder> listener);
}
