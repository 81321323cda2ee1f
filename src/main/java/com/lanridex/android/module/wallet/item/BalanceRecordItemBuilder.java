/*
 * Declares the fluent setters for BalanceRecordItem rows. Each method returns the builder so calls
 * can chain, and sets an id, a layout, one of the model's attributes, or an Epoxy callback typed
 * to BalanceRecordItem_ and its Holder.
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
 * A builder interface for creating {@link BalanceRecordItem}.
 */
public interface BalanceRecordItemBuilder {
  /**
   * The id overloads give Epoxy a stable row identity from a number, text, a pair or varargs;
   * Epoxy treats models with the same id as the same row across updates.
   */
  BalanceRecordItemBuilder id(long id);

  BalanceRecordItemBuilder id(@androidx.annotation.Nullable CharSequence id);

  BalanceRecordItemBuilder id(long id1, long id2);

  BalanceRecordItemBuilder id(@androidx.annotation.Nullable CharSequence id1, long id2);

  BalanceRecordItemBuilder id(@androidx.annotation.Nullable CharSequence id1,
      @androidx.annotation.Nullable CharSequence... ids);

  BalanceRecordItemBuilder id(Number... ids);

  BalanceRecordItemBuilder layout(int layoutRes);

  /**
   * Attribute setters take raw strings. Parsing and the isreward mapping happen only in bind, so
   * bad values show as 0 there rather than failing here.
   */
  BalanceRecordItemBuilder title(String title);

  BalanceRecordItemBuilder orderId(String orderId);

  BalanceRecordItemBuilder balanceTime(String balanceTime);

  BalanceRecordItemBuilder money(String money);

  BalanceRecordItemBuilder statusText(String detailsStatus);

  BalanceRecordItemBuilder detailsType(String detailsType);

  BalanceRecordItemBuilder monthText(String value);

  BalanceRecordItemBuilder pretaxMoney(String value);

  BalanceRecordItemBuilder isreward(String value);

  BalanceRecordItemBuilder showTime(boolean showTime);

  /**
   * Matches the plain View.OnClickListener attribute that bind copies to the holder; the overload
   * below takes an Epoxy model-aware listener instead.
   */
  BalanceRecordItemBuilder listener(View.OnClickListener listener);

  BalanceRecordItemBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  BalanceRecordItemBuilder listener(OnModelClickListener<BalanceRecordItem_, BalanceRecordItem.Holder> listener);

  /**
   * onBind and onUnbind register callbacks for when a row binds or unbinds, with typed access to
   * both the model and the holder.
   */
  BalanceRecordItemBuilder onBind(OnModelBoundListener<BalanceRecordItem_, BalanceRecordItem.Holder> onModelBoundListener);

  BalanceRecordItemBuilder onUnbind(OnModelUnboundListener<BalanceRecordItem_, BalanceRecordItem.Holder> onModelUnboundListener);

  BalanceRecordItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BalanceRecordItem_, BalanceRecordItem.Holder> onModelVisibilityStateChangedListener);

  BalanceRecordItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BalanceRecordItem_, BalanceRecordItem.Holder> onModelVisibilityChangedListener);
}
