/*
 * Declares the chainable setters for the received image message model. Each setter returns the
 * builder, so calls can be strung together in one expression. The listener parameters are typed
 * with ChatMsgImgReceiveItem_ and its Holder.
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

/**
 * Builder interface for ChatMsgImgReceiveItem_ models.
 */
public interface ChatMsgImgReceiveItemBuilder {
  /**
   * The id overloads build Epoxy's item identity from numbers, strings or a mix. Models for the
   * same message need the same id to be matched across updates.
   */
  ChatMsgImgReceiveItemBuilder id(Number... ids);

  ChatMsgImgReceiveItemBuilder id(long key);

  ChatMsgImgReceiveItemBuilder id(long key1, long key2);

  ChatMsgImgReceiveItemBuilder id(CharSequence key);

  ChatMsgImgReceiveItemBuilder id(CharSequence key1, long id);

  ChatMsgImgReceiveItemBuilder id(CharSequence key1, CharSequence... key2s);

  /**
   * Replaces the model's default item layout resource.
   */
  ChatMsgImgReceiveItemBuilder layout(int layoutRes);

  /**
   * The bound, unbound and visibility callbacks receive the concrete model and its holder.
   */
  ChatMsgImgReceiveItemBuilder onBind(
      OnModelBoundListener<ChatMsgImgReceiveItem_, ChatMsgImgReceiveItem.Holder> listener);

  ChatMsgImgReceiveItemBuilder onUnbind(
      OnModelUnboundListener<ChatMsgImgReceiveItem_, ChatMsgImgReceiveItem.Holder> listener);

  ChatMsgImgReceiveItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgImgReceiveItem_, ChatMsgImgReceiveItem.Holder> listener);

  ChatMsgImgReceiveItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgImgReceiveItem_, ChatMsgImgReceiveItem.Holder> listener);

  /**
   * Lets a grid give this item a span size other than the default.
   */
  ChatMsgImgReceiveItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * One setter per model field, each storing the value that bind later shows.
   */
  ChatMsgImgReceiveItemBuilder avatar(String avatar);

  ChatMsgImgReceiveItemBuilder pendant(String pendant);

  ChatMsgImgReceiveItemBuilder honorPic(String honorPic);

  ChatMsgImgReceiveItemBuilder img(String img);

  ChatMsgImgReceiveItemBuilder time(String time);

  ChatMsgImgReceiveItemBuilder iView(IView iView);

  ChatMsgImgReceiveItemBuilder chatMsg(ChatMsg chatMsg);

  /**
   * clickListener comes in two forms: one receives the model and holder, and the other is a plain
   * view click listener.
   */
  ChatMsgImgReceiveItemBuilder clickListener(
      OnModelClickListener<ChatMsgImgReceiveItem_, ChatMsgImgReceiveItem.Holder> listener);

  ChatMsgImgReceiveItemBuilder clickListener(View.OnClickListener listener);
}
