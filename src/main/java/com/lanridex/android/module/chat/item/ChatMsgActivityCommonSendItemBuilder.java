/*
 * Declares the chainable setters for configuring a ChatMsgActivityCommonSendItem_ chat row before
 * adding it to an Epoxy controller. Each method returns the builder, so calls chain in any order.
 * Beyond Epoxy's standard id, layout, span and lifecycle hooks, it takes the message, sender
 * display strings, a sending flag, common message info, a click handler and a view.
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
import com.lanridex.android.data.response.ChatMsgCommonInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.chat.item.ChatMsgActivityCommonSendItem_ } object.
 */
public interface ChatMsgActivityCommonSendItemBuilder {
  /**
   * These id overloads let a row be keyed from longs, strings or numbers. That key is what Epoxy
   * uses to match rows between updates.
   */
  ChatMsgActivityCommonSendItemBuilder id(long id);

  ChatMsgActivityCommonSendItemBuilder id(long id1, long id2);

  ChatMsgActivityCommonSendItemBuilder id(CharSequence key);

  ChatMsgActivityCommonSendItemBuilder id(CharSequence key, long secondaryKey);

  ChatMsgActivityCommonSendItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ChatMsgActivityCommonSendItemBuilder id(Number... ids);

  ChatMsgActivityCommonSendItemBuilder layout(int layoutRes);

  ChatMsgActivityCommonSendItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ChatMsgActivityCommonSendItemBuilder onBind(OnModelBoundListener<ChatMsgActivityCommonSendItem_, ChatMsgActivityCommonSendItem.Holder> listener);

  ChatMsgActivityCommonSendItemBuilder onUnbind(OnModelUnboundListener<ChatMsgActivityCommonSendItem_, ChatMsgActivityCommonSendItem.Holder> listener);

  ChatMsgActivityCommonSendItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatMsgActivityCommonSendItem_, ChatMsgActivityCommonSendItem.Holder> listener);

  ChatMsgActivityCommonSendItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChatMsgActivityCommonSendItem_, ChatMsgActivityCommonSendItem.Holder> listener);

  ChatMsgActivityCommonSendItemBuilder chatMsg(ChatMsg chatMsg);

  ChatMsgActivityCommonSendItemBuilder avatar(String avatar);

  ChatMsgActivityCommonSendItemBuilder pendant(String pendant);

  ChatMsgActivityCommonSendItemBuilder honorPic(String honorPic);

  ChatMsgActivityCommonSendItemBuilder time(String time);

  ChatMsgActivityCommonSendItemBuilder type(String type);

  /**
   * A primitive boolean, so it cannot be left unset as null.
   */
  ChatMsgActivityCommonSendItemBuilder isSending(boolean isSending);

  ChatMsgActivityCommonSendItemBuilder info(ChatMsgCommonInfo info);

  /**
   * Two click overloads exist. This one receives the model and its holder; the next one takes a
   * plain View listener.
   */
  ChatMsgActivityCommonSendItemBuilder clickListener(OnModelClickListener<ChatMsgActivityCommonSendItem_, ChatMsgActivityCommonSendItem.Holder> clickListener);

  ChatMsgActivityCommonSendItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Takes the IView interface from the common base package, not a concrete screen type.
   */
  ChatMsgActivityCommonSendItemBuilder iView(IView iView);
}
