/*
 * Declares the chainable setters for an image row model; each returns the builder so calls can be
 * strung together before the model is added.
 */
package com.lanridex.android.module.home.credit;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface CreditImageItemBuilder {
  CreditImageItemBuilder id(long id);

  CreditImageItemBuilder id(long id1, long id2);

  CreditImageItemBuilder id(CharSequence key);

  CreditImageItemBuilder id(CharSequence key1, long key2);

  /**
   * Builds the row id from the first key plus any further keys.
   */
  CreditImageItemBuilder id(CharSequence key1, CharSequence... key2ThenKey3);

  CreditImageItemBuilder id(Number... keys);

  CreditImageItemBuilder layout(int layoutRes);

  CreditImageItemBuilder onBind(OnModelBoundListener<CreditImageItem_, CreditImageItem.Holder> listener);

  CreditImageItemBuilder onUnbind(OnModelUnboundListener<CreditImageItem_, CreditImageItem.Holder> listener);

  CreditImageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CreditImageItem_, CreditImageItem.Holder> listener);

  CreditImageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CreditImageItem_, CreditImageItem.Holder> listener);

  /**
   * Local path of the image shown in the row when it is bound.
   */
  CreditImageItemBuilder path(String path);

  /**
   * In CreditImageItem_ a non-null listener here is wrapped into a View listener and null clears
   * it; either way it replaces one set through the other overload.
   */
  CreditImageItemBuilder listener(OnModelClickListener<CreditImageItem_, CreditImageItem.Holder> listener);

  CreditImageItemBuilder listener(View.OnClickListener listener);

  CreditImageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
