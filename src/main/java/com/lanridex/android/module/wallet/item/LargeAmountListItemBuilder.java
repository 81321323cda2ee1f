/*
 * A chainable setter contract for building a LargeAmountListItem row. It has one setter for each
 * attribute of that model, two listener forms, the Epoxy id overloads, the bind, unbind and
 * visibility hooks, and layout and span size overrides. Every method returns the builder, so one
 * model can be configured in a single chained expression.
 */
package com.lanridex.android.module.wallet.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.LargeAmountListBean;

/**
 * A Builder interface for this model class. */
public interface LargeAmountListItemBuilder {
  LargeAmountListItemBuilder title(String title);

  LargeAmountListItemBuilder orderId(String orderId);

  LargeAmountListItemBuilder money(String money);

  LargeAmountListItemBuilder status(String status);

  LargeAmountListItemBuilder invoiceCheckStatus(String invoiceCheckStatus);

  LargeAmountListItemBuilder withdrawalType(String withdrawalType);

  /**
   * data is accepted here even though LargeAmountListItem's bind, equals and hashCode ignore it.
   */
  LargeAmountListItemBuilder data(LargeAmountListBean data);

  /**
   * The listener can be a model-aware OnModelClickListener typed to LargeAmountListItem_, or the
   * plain View.OnClickListener overload below.
   */
  LargeAmountListItemBuilder listener(OnModelClickListener<LargeAmountListItem_, LargeAmountListItem.Holder> listener);

  LargeAmountListItemBuilder listener(View.OnClickListener listener);

  /**
   * Each id overload sets the model's single Epoxy id from a different kind of key; models shown
   * by one controller need distinct ids.
   */
  LargeAmountListItemBuilder id(Number... ids);

  LargeAmountListItemBuilder id(long id);

  LargeAmountListItemBuilder id(long id1, long id2);

  LargeAmountListItemBuilder id(CharSequence key);

  LargeAmountListItemBuilder id(CharSequence key1, CharSequence... keys);

  LargeAmountListItemBuilder id(CharSequence key, long id);

  LargeAmountListItemBuilder onBind(OnModelBoundListener<LargeAmountListItem_, LargeAmountListItem.Holder> listener);

  LargeAmountListItemBuilder onUnbind(OnModelUnboundListener<LargeAmountListItem_, LargeAmountListItem.Holder> listener);

  LargeAmountListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LargeAmountListItem_, LargeAmountListItem.Holder> listener);

  LargeAmountListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LargeAmountListItem_, LargeAmountListItem.Holder> listener);

  /**
   * Replaces the default layout resource for this one model only.
   */
  LargeAmountListItemBuilder layout(int res);

  LargeAmountListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
