/*
 * Declares the chainable setters for the list's end-notice row. Every method returns the builder,
 * so id, layout, listeners, the two counts and the click handler can be set in one expression. The
 * listener parameters are typed to OnlineUsersNoticeEndItem_ and its Holder.
 */
package com.lanridex.android.module.livebroadcast.dialog.onlineusers;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface OnlineUsersNoticeEndItemBuilder {
  /**
   * Ids identify the row across rebuilds, so the list can keep it instead of replacing it. The
   * same inputs should be given each time.
   */
  OnlineUsersNoticeEndItemBuilder id(long id);

  OnlineUsersNoticeEndItemBuilder id(long id, long secondId);

  OnlineUsersNoticeEndItemBuilder id(CharSequence id);

  OnlineUsersNoticeEndItemBuilder id(CharSequence id, long secondId);

  OnlineUsersNoticeEndItemBuilder id(CharSequence id, CharSequence... otherIds);

  OnlineUsersNoticeEndItemBuilder id(Number... ids);

  OnlineUsersNoticeEndItemBuilder layout(int layoutRes);

  OnlineUsersNoticeEndItemBuilder onBind(
          OnModelBoundListener<OnlineUsersNoticeEndItem_, OnlineUsersNoticeEndItem.Holder> listener);

  OnlineUsersNoticeEndItemBuilder onUnbind(
          OnModelUnboundListener<OnlineUsersNoticeEndItem_, OnlineUsersNoticeEndItem.Holder> listener);

  OnlineUsersNoticeEndItemBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<OnlineUsersNoticeEndItem_, OnlineUsersNoticeEndItem.Holder> listener);

  OnlineUsersNoticeEndItemBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<OnlineUsersNoticeEndItem_, OnlineUsersNoticeEndItem.Holder> listener);

  /**
   * showLimit and total are the two numbers written into the notice text, and both take part in
   * the row's equality.
   */
  OnlineUsersNoticeEndItemBuilder showLimit(int showLimit);

  OnlineUsersNoticeEndItemBuilder total(int total);

  /**
   * Both click overloads set the one listener, which does not affect whether the row counts as
   * changed.
   */
  OnlineUsersNoticeEndItemBuilder clickListener(OnModelClickListener<OnlineUsersNoticeEndItem_, OnlineUsersNoticeEndItem.Holder> clickListener);

  OnlineUsersNoticeEndItemBuilder clickListener(View.OnClickListener clickListener);

  OnlineUsersNoticeEndItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
