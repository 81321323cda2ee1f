/*
 * Declares the chainable setters for a list row that shows a received chat message. The row
 * carries the sender's avatar, pendant, honor picture and time, plus the usual list-model id,
 * layout, span and lifecycle listener hooks. Every method returns the builder so calls can be
 * chained, and the model class in this package implements it by writing each value into its
 * inherited field.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.response.UserPageOtherInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.chat.item.ChatMsgUserReceiveItem_ } object.
 */
public interface ChatMsgUserReceiveItemBuilder {
  /**
   * Each id overload gives the row a stable identity from a different key shape: one or two longs,
   * a text key alone, with a long or with more text keys, or a list of numbers.
   */
  ChatMsgUserReceiveItemBuilder id(long id);

  ChatMsgUserReceiveItemBuilder id(long id1, long id2);

  ChatMsgUserReceiveItemBuilder id(CharSequence key);

  ChatMsgUserReceiveItemBuilder id(CharSequence key, long secondaryKey);

  ChatMsgUserReceiveItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ChatMsgUserReceiveItemBuilder id(Number... ids);

  /**
   * Replaces the model's default row layout resource with the one given.
   */
  ChatMsgUserReceiveItemBuilder layout(int layoutRes);

  ChatMsgUserReceiveItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The four listener setters take callbacks that receive both the model and its holder, so one
   * callback can serve many rows.
   */
  ChatMsgUserReceiveItemBuilder onBind(OnModelBoundListener<ChatMsgUserReceiveItem_, ChatMsgUserReceiveItem.Holder> listener);

  ChatMsgUserReceiveItemBuilder onUnbind(OnModelUnboundListener<ChatMsgUserReceiveItem_, ChatMsgUserReceiveItem.Holder> listener);

  ChatMsgUserReceiveItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatMsgUserReceiveItem_, ChatMsgUserReceiveItem.Holder> listener);

  ChatMsgUserReceiveItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChatMsgUserReceiveItem_, ChatMsgUserReceiveItem.Holder> listener);

  ChatMsgUserReceiveItemBuilder chatMsg(ChatMsg chatMsg);

  ChatMsgUserReceiveItemBuilder avatar(String avatar);

  ChatMsgUserReceiveItemBuilder pendant(String pendant);

  ChatMsgUserReceiveItemBuilder honorPic(String honorPic);

  ChatMsgUserReceiveItemBuilder time(String time);

  /**
   * Two click overloads exist: this one passes the model and holder to the callback, the plain
   * View variant below passes only the view; both end up in the same single field, so the later
   * call replaces the earlier one.
   */
  ChatMsgUserReceiveItemBuilder clickListener(OnModelClickListener<ChatMsgUserReceiveItem_, ChatMsgUserReceiveItem.Holder> clickListener);

  ChatMsgUserReceiveItemBuilder clickListener(View.OnClickListener clickListener);

  ChatMsgUserReceiveItemBuilder iView(IView iView);

  ChatMsgUserReceiveItemBuilder userPageOtherInfo(UserPageOtherInfo userPageOtherInfo);
}
