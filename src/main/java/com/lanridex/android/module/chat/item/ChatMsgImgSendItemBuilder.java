/*
 * Chained-setter contract for the sent-image model: each method sets one value and returns the
 * builder so calls can be joined. The listener types are tied to ChatMsgImgSendItem_ and its
 * Holder. Besides the data fields shared with the received item, it adds isSending, which switches
 * the item to its loading state.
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

public interface ChatMsgImgSendItemBuilder {
  ChatMsgImgSendItemBuilder id(long id);

  ChatMsgImgSendItemBuilder id(long id1, long id2);

  ChatMsgImgSendItemBuilder id(CharSequence key);

  ChatMsgImgSendItemBuilder id(CharSequence key1, CharSequence... keys);

  ChatMsgImgSendItemBuilder id(CharSequence key, long id);

  ChatMsgImgSendItemBuilder id(Number... ids);

  ChatMsgImgSendItemBuilder layout(int layoutRes);

  ChatMsgImgSendItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The four lifecycle listeners run on bind, unbind and visibility changes of the built model.
   */
  ChatMsgImgSendItemBuilder onBind(
      OnModelBoundListener<ChatMsgImgSendItem_, ChatMsgImgSendItem.Holder> listener);

  ChatMsgImgSendItemBuilder onUnbind(
      OnModelUnboundListener<ChatMsgImgSendItem_, ChatMsgImgSendItem.Holder> listener);

  ChatMsgImgSendItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgImgSendItem_, ChatMsgImgSendItem.Holder> listener);

  ChatMsgImgSendItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgImgSendItem_, ChatMsgImgSendItem.Holder> listener);

  ChatMsgImgSendItemBuilder chatMsg(ChatMsg chatMsg);

  ChatMsgImgSendItemBuilder avatar(String avatar);

  ChatMsgImgSendItemBuilder pendant(String pendant);

  ChatMsgImgSendItemBuilder honorPic(String honorPic);

  ChatMsgImgSendItemBuilder time(String time);

  /**
   * True makes ChatMsgImgSendItem show only the loading spinner and ignore status and reason.
   */
  ChatMsgImgSendItemBuilder isSending(boolean isSending);

  ChatMsgImgSendItemBuilder img(String img);

  /**
   * There are two overloads: a model-aware listener that receives the model and its position on
   * click, or a plain View listener.
   */
  ChatMsgImgSendItemBuilder clickListener(
      OnModelClickListener<ChatMsgImgSendItem_, ChatMsgImgSendItem.Holder> clickListener);

  ChatMsgImgSendItemBuilder clickListener(View.OnClickListener clickListener);

  ChatMsgImgSendItemBuilder iView(IView iView);
}
