/*
 * Declares the chained setters for one cash-out record row, implemented by MyCashoutRecordItem_;
 * each returns the builder so calls can chain. Besides the id, layout and span-size methods and
 * four lifecycle hooks typed on MyCashoutRecordItem.Holder, it takes the record's text fields, a
 * showTime flag and a click listener.
 */
package com.lanridex.android.module.wallet.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.wallet.item.MyCashoutRecordItem_ } object.
 */
public interface MyCashoutRecordItemBuilder {
  /**
   * All id overloads produce a single Epoxy id. Each row needs a stable, distinct one for the diff
   * to match rows across builds.
   */
  MyCashoutRecordItemBuilder id(long id);

  MyCashoutRecordItemBuilder id(long id1, long id2);

  MyCashoutRecordItemBuilder id(CharSequence key);

  MyCashoutRecordItemBuilder id(CharSequence key, long secondaryKey);

  MyCashoutRecordItemBuilder id(CharSequence key, CharSequence... otherKeys);

  MyCashoutRecordItemBuilder id(Number... ids);

  MyCashoutRecordItemBuilder layout(int layoutRes);

  MyCashoutRecordItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MyCashoutRecordItemBuilder onBind(OnModelBoundListener<MyCashoutRecordItem_, MyCashoutRecordItem.Holder> listener);

  MyCashoutRecordItemBuilder onUnbind(OnModelUnboundListener<MyCashoutRecordItem_, MyCashoutRecordItem.Holder> listener);

  MyCashoutRecordItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyCashoutRecordItem_, MyCashoutRecordItem.Holder> listener);

  MyCashoutRecordItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyCashoutRecordItem_, MyCashoutRecordItem.Holder> listener);

  MyCashoutRecordItemBuilder orderId(String orderId);

  MyCashoutRecordItemBuilder cashoutTime(String cashoutTime);

  MyCashoutRecordItemBuilder payTime(String payTime);

  MyCashoutRecordItemBuilder remark(String remark);

  MyCashoutRecordItemBuilder money(String money);

  MyCashoutRecordItemBuilder statusText(String statusText);

  MyCashoutRecordItemBuilder status(String status);

  MyCashoutRecordItemBuilder monthText(String monthText);

  /**
   * The only non-text field, and the implementation's reset() sets it back to false.
   */
  MyCashoutRecordItemBuilder showTime(boolean showTime);

  /**
   * Either listener form ends in the same field, so setting one replaces the other.
   */
  MyCashoutRecordItemBuilder listener(OnModelClickListener<MyCashoutRecordItem_, MyCashoutRecordItem.Holder> listener);

  MyCashoutRecordItemBuilder listener(View.OnClickListener listener);
}
