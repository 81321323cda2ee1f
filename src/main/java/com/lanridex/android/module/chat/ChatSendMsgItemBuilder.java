/*
 * Declares the chainable setters for a sent-message model: the message, avatar, pendant, honor
 * picture, time, sending flag, click listener and view, plus the base id, layout and span
 * settings. Every method returns the builder, so calls can be chained. The lifecycle and click
 * listener types name ChatSendMsgItem_ as the model, so callbacks receive that concrete type along
 * with its ChatMsgHolder.
 */
package com.lanridex.android.module.chat;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.db.ChatMsg;

public interface ChatSendMsgItemBuilder {
  ChatSendMsgItemBuilder chatMsg(ChatMsg chatMsg);

  ChatSendMsgItemBuilder avatar(String avatar);

  ChatSendMsgItemBuilder pendant(String pendant);

  ChatSendMsgItemBuilder honorPic(String honorPic);

  ChatSendMsgItemBuilder time(String time);

  ChatSendMsgItemBuilder isSending(boolean isSending);

  /**
   * Two overloads accept either a model-aware listener or a plain view listener.
   */
  ChatSendMsgItemBuilder clickListener(
      OnModelClickListener<ChatSendMsgItem_, ChatMsgHolder> clickListener);

  ChatSendMsgItemBuilder clickListener(View.OnClickListener clickListener);

  ChatSendMsgItemBuilder iView(IView iView);

  /**
   * The id overloads offer several ways to form the model's id from numbers or strings.
   */
  ChatSendMsgItemBuilder id(long id);

  ChatSendMsgItemBuilder id(long id1, long id2);

  ChatSendMsgItemBuilder id(CharSequence key);

  ChatSendMsgItemBuilder id(CharSequence key, long id);

  ChatSendMsgItemBuilder id(CharSequence key1, CharSequence... key2);

  ChatSendMsgItemBuilder id(Number... ids);

  ChatSendMsgItemBuilder layout(int layoutRes);

  ChatSendMsgItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ChatSendMsgItemBuilder onBind(
      OnModelBoundListener<ChatSendMsgItem_, ChatMsgHolder> onModelBoundListener);

  ChatSendMsgItemBuilder onUnbind(
      OnModelUnboundListener<ChatSendMsgItem_, ChatMsgHolder> onModelUnboundListener);

  ChatSendMsgItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatSendMsgItem_, ChatMsgHolder> onModelVisibilityChangedListener);

  ChatSendMsgItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatSendMsgItem_, ChatMsgHolder> onModelVisibilityStateChangedListener);
}
