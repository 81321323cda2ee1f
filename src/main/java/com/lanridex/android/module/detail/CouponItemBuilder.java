/*
 * Fluent setters for a coupon row model. Each returns the builder so calls can be chained, and
 * CouponItem_ implements all of them by changing itself and returning this.
 */
package com.lanridex.android.module.detail;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.math.BigDecimal;

/**
 * A builder interface to generate {@link com.lanridex.android.module.detail.CouponItem_ } object.
 */
public interface CouponItemBuilder {
  /**
   * Each id overload sets the key Epoxy uses to match this row between model rebuilds.
   */
  CouponItemBuilder id(long id);

  CouponItemBuilder id(Number... ids);

  CouponItemBuilder id(long id1, long id2);

  CouponItemBuilder id(CharSequence key);

  CouponItemBuilder id(CharSequence key, CharSequence... otherKeys);

  CouponItemBuilder id(CharSequence key, long id);

  /**
   * Replaces the default coupon layout for this row.
   */
  CouponItemBuilder layout(int layoutRes);

  CouponItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Lifecycle listeners for bind, unbind and visibility changes of this row.
   */
  CouponItemBuilder onBind(OnModelBoundListener<CouponItem_, CouponItem.Holder> listener);

  CouponItemBuilder onUnbind(OnModelUnboundListener<CouponItem_, CouponItem.Holder> listener);

  CouponItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CouponItem_, CouponItem.Holder> listener);

  CouponItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CouponItem_, CouponItem.Holder> listener);

  /**
   * The amount the coupon takes off, shown by the row's price view.
   */
  CouponItemBuilder couponCutPrice(BigDecimal couponCutPrice);

  CouponItemBuilder dateStart(String dateStart);

  CouponItemBuilder dateEnd(String dateEnd);

  /**
   * Takes a click listener that also receives the model and holder. CouponItem_ wraps it as a
   * plain View.OnClickListener, and null clears it.
   */
  CouponItemBuilder listener(OnModelClickListener<CouponItem_, CouponItem.Holder> listener);

  /**
   * A plain view listener, stored as it is.
   */
  CouponItemBuilder listener(View.OnClickListener listener);
}
