/*
 * Declares the chainable setters for the order list row model. Each call returns the builder, so
 * calls can be strung together. They cover the row's identity, layout, span size, bind, unbind and
 * visibility callbacks, and its three data values: status, click handler and order info.
 */
package com.lanridex.android.module.xhs.orderlist;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.XhsOrderListInfo;

public interface XhsOrderListItemBuilder {
  XhsOrderListItemBuilder id(long id);

  XhsOrderListItemBuilder id(long id1, long id2);

  XhsOrderListItemBuilder id(CharSequence id);

  /**
   * Some id overloads take varargs, so an id can be formed from one key plus any number of further
   * keys, or from any count of numbers.
   */
  XhsOrderListItemBuilder id(CharSequence id1, CharSequence... id2);

  XhsOrderListItemBuilder id(CharSequence id1, long id2);

  XhsOrderListItemBuilder id(Number... ids);

  XhsOrderListItemBuilder layout(int layoutRes);

  XhsOrderListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

  XhsOrderListItemBuilder onBind(
      OnModelBoundListener<XhsOrderListItem_, XhsOrderListItem.Holder> listener);

  XhsOrderListItemBuilder onUnbind(
      OnModelUnboundListener<XhsOrderListItem_, XhsOrderListItem.Holder> listener);

  XhsOrderListItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<XhsOrderListItem_, XhsOrderListItem.Holder> listener);

  XhsOrderListItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XhsOrderListItem_, XhsOrderListItem.Holder> listener);

  XhsOrderListItemBuilder status(int status);

  /**
   * There are two click overloads. One takes a listener that also receives the model and holder;
   * the other takes a plain view listener.
   */
  XhsOrderListItemBuilder clickListener(
      OnModelClickListener<XhsOrderListItem_, XhsOrderListItem.Holder> listener);

  XhsOrderListItemBuilder clickListener(View.OnClickListener clickListener);

  XhsOrderListItemBuilder info(XhsOrderListInfo info);
}
