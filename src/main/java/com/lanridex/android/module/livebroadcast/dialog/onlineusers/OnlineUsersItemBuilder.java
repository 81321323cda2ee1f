/*
 * Declares the chainable setters used to build one row of the online-users list. Every method
 * returns the builder, so ids, layout, lifecycle listeners and the row's fields can be set in one
 * expression. OnlineUsersItem_ implements it and returns itself from each call.
 */
package com.lanridex.android.module.livebroadcast.dialog.onlineusers;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.UserPageOtherInfo;

public interface OnlineUsersItemBuilder {
  /**
   * The id overloads give the row its stable identity for list diffing. Several values are
   * combined into one id, so the same inputs must be passed on every rebuild for a row to be kept
   * rather than replaced.
   */
  OnlineUsersItemBuilder id(long id);

  OnlineUsersItemBuilder id(long id, long secondId);

  OnlineUsersItemBuilder id(CharSequence id);

  OnlineUsersItemBuilder id(CharSequence id, long secondId);

  OnlineUsersItemBuilder id(CharSequence id, CharSequence... otherIds);

  OnlineUsersItemBuilder id(Number... ids);

  OnlineUsersItemBuilder layout(int layoutRes);

  OnlineUsersItemBuilder onBind(OnModelBoundListener<OnlineUsersItem_, OnlineUsersItem.Holder> listener);

  OnlineUsersItemBuilder onUnbind(OnModelUnboundListener<OnlineUsersItem_, OnlineUsersItem.Holder> listener);

  OnlineUsersItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OnlineUsersItem_, OnlineUsersItem.Holder> listener);

  OnlineUsersItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OnlineUsersItem_, OnlineUsersItem.Holder> listener);

  OnlineUsersItemBuilder index(int index);

  OnlineUsersItemBuilder avatar(String avatar);

  OnlineUsersItemBuilder honorPic(String honorPic);

  OnlineUsersItemBuilder nick(String nick);

  OnlineUsersItemBuilder fansNum(String fansNum);

  OnlineUsersItemBuilder articleNum(String articleNum);

  OnlineUsersItemBuilder isNoword(boolean isNoword);

  OnlineUsersItemBuilder isAuthor(boolean isAuthor);

  /**
   * Both click overloads write the same listener slot, so whichever is called last wins. The typed
   * form also receives the model and holder of the clicked row.
   */
  OnlineUsersItemBuilder clickListener(OnModelClickListener<OnlineUsersItem_, OnlineUsersItem.Holder> clickListener);

  OnlineUsersItemBuilder clickListener(View.OnClickListener clickListener);

  OnlineUsersItemBuilder info(UserPageOtherInfo info);

  OnlineUsersItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
