/*
 * Chainable builder contract for DailyGoodsItem_, in which every method returns the builder, so a
 * caller can set the item's title, image, price, coupon amount, click handling, id, layout,
 * lifecycle listeners and span size in one expression.
 */
package com.lanridex.android.module.home.discount;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.math.BigDecimal;

public interface DailyGoodsItemBuilder {
  DailyGoodsItemBuilder title(String value);

  DailyGoodsItemBuilder pic(String value);

  DailyGoodsItemBuilder price(BigDecimal value);

  DailyGoodsItemBuilder couponPrice(BigDecimal value);

  /**
   * One click overload takes a plain view listener; the other takes a model-aware listener that is
   * called with the model and its holder.
   */
  DailyGoodsItemBuilder clickListener(View.OnClickListener clickListener);

  DailyGoodsItemBuilder clickListener(OnModelClickListener<DailyGoodsItem_, DailyGoodsItem.Holder> clickListener);

  /**
   * The id overloads build the stable id Epoxy uses to match rows between builds, from numbers,
   * strings or a mix of the two.
   */
  DailyGoodsItemBuilder id(long id);

  DailyGoodsItemBuilder id(long id1, long id2);

  DailyGoodsItemBuilder id(CharSequence key);

  DailyGoodsItemBuilder id(CharSequence key1, CharSequence... key2);

  DailyGoodsItemBuilder id(CharSequence key, long id);

  DailyGoodsItemBuilder id(Number... ids);

  /**
   * Replaces the model's default layout resource.
   */
  DailyGoodsItemBuilder layout(int layoutRes);

  /**
   * The lifecycle listeners are typed to DailyGoodsItem_ and its Holder, so each callback receives
   * the concrete model.
   */
  DailyGoodsItemBuilder onBind(
      OnModelBoundListener<DailyGoodsItem_, DailyGoodsItem.Holder> onModelBoundListener);

  DailyGoodsItemBuilder onUnbind(
      OnModelUnboundListener<DailyGoodsItem_, DailyGoodsItem.Holder> onModelUnboundListener);

  DailyGoodsItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DailyGoodsItem_, DailyGoodsItem.Holder> onModelVisibilityStateChangedListener
  );

  DailyGoodsItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DailyGoodsItem_, DailyGoodsItem.Holder> onModelVisibilityChangedListener
  );

  /**
   * Lets a grid give this item a custom span count.
   */
  DailyGoodsItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
