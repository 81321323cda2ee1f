/*
 * Chained setter contract for a MyFocusUserListItem model. Each method sets one value or hook and
 * returns the builder, so calls can be chained.
 */
package com.lanridex.android.module.home.focus;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.List;

public interface MyFocusUserListItemBuilder {
  /**
   * The id overloads give the row its identity for diffing; the overloads that take several values
   * combine them into one id.
   */
  MyFocusUserListItemBuilder id(long id);

  MyFocusUserListItemBuilder id(long id1, long id2);

  MyFocusUserListItemBuilder id(CharSequence key);

  MyFocusUserListItemBuilder id(CharSequence key, long id);

  MyFocusUserListItemBuilder id(CharSequence key1, CharSequence... key2Others);

  MyFocusUserListItemBuilder id(Number... ids);

  MyFocusUserListItemBuilder layout(@LayoutRes int layoutRes);

  MyFocusUserListItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  MyFocusUserListItemBuilder userList(List<UserPageInfo> userList);

  MyFocusUserListItemBuilder title(String title);

  /**
   * This listener is typed for the card models inside the row, not for the row itself; the row
   * passes it to its holder for each card.
   */
  MyFocusUserListItemBuilder clickListener(
      OnModelClickListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> clickListener);

  /**
   * These lifecycle and visibility hooks receive the concrete row model and its holder.
   */
  MyFocusUserListItemBuilder onBind(
      OnModelBoundListener<MyFocusUserListItem_, MyFocusUserListItem.Holder> listener);

  MyFocusUserListItemBuilder onUnbind(
      OnModelUnboundListener<MyFocusUserListItem_, MyFocusUserListItem.Holder> listener);

  MyFocusUserListItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyFocusUserListItem_, MyFocusUserListItem.Holder> listener);

  MyFocusUserListItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyFocusUserListItem_, MyFocusUserListItem.Holder> listener);
}
