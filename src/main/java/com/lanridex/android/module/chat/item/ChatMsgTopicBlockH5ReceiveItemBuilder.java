/*
 * Declares the chainable configuration surface of the chat topic-block H5 receive item model. Each
 * method sets one property and returns the builder, so calls can be chained inside an Epoxy
 * controller. It covers Epoxy identity, layout and span size, the message content fields, two
 * forms of click listener, the IView, and the bind, unbind and visibility callbacks.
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
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TopicInfo;

/**
 * Builder for {@link ChatMsgTopicBlockH5ReceiveItem_}.
 */
public interface ChatMsgTopicBlockH5ReceiveItemBuilder {
  /**
   * Epoxy reduces every id overload to one long that must stay stable and unique among the
   * controller's models, since it drives diffing of the list.
   */
  ChatMsgTopicBlockH5ReceiveItemBuilder id(long id);

  ChatMsgTopicBlockH5ReceiveItemBuilder id(long id1, long id2);

  ChatMsgTopicBlockH5ReceiveItemBuilder id(CharSequence id);

  ChatMsgTopicBlockH5ReceiveItemBuilder id(CharSequence id1, long id2);

  ChatMsgTopicBlockH5ReceiveItemBuilder id(CharSequence id1, CharSequence... idN);

  ChatMsgTopicBlockH5ReceiveItemBuilder id(Number... ids);

  /**
   * Lets the item span a custom number of grid columns instead of the default span.
   */
  ChatMsgTopicBlockH5ReceiveItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Replaces the item's default layout resource.
   */
  ChatMsgTopicBlockH5ReceiveItemBuilder layout(int value);

  ChatMsgTopicBlockH5ReceiveItemBuilder chatMsg(ChatMsg value);

  ChatMsgTopicBlockH5ReceiveItemBuilder avatar(String value);

  ChatMsgTopicBlockH5ReceiveItemBuilder pendant(String value);

  ChatMsgTopicBlockH5ReceiveItemBuilder honorPic(String value);

  ChatMsgTopicBlockH5ReceiveItemBuilder time(String value);

  ChatMsgTopicBlockH5ReceiveItemBuilder type(String value);

  ChatMsgTopicBlockH5ReceiveItemBuilder topicInfo(TopicInfo value);

  ChatMsgTopicBlockH5ReceiveItemBuilder resBlockInfo(ResBlockInfo value);

  ChatMsgTopicBlockH5ReceiveItemBuilder h5Info(ChatMsgCommonInfo value);

  /**
   * Model-aware listener form, which is adapted so the callback also receives the model, its
   * holder and the clicked view instead of only the view.
   */
  ChatMsgTopicBlockH5ReceiveItemBuilder clickListener(
      OnModelClickListener<ChatMsgTopicBlockH5ReceiveItem_, ChatMsgTopicBlockH5ReceiveItem.Holder> value);

  ChatMsgTopicBlockH5ReceiveItemBuilder clickListener(View.OnClickListener value);

  ChatMsgTopicBlockH5ReceiveItemBuilder iView(IView value);

  ChatMsgTopicBlockH5ReceiveItemBuilder onBind(
      OnModelBoundListener<ChatMsgTopicBlockH5ReceiveItem_, ChatMsgTopicBlockH5ReceiveItem.Holder> listener);

  ChatMsgTopicBlockH5ReceiveItemBuilder onUnbind(
      OnModelUnboundListener<ChatMsgTopicBlockH5ReceiveItem_, ChatMsgTopicBlockH5ReceiveItem.Holder> listener);

  ChatMsgTopicBlockH5ReceiveItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgTopicBlockH5ReceiveItem_, ChatMsgTopicBlockH5ReceiveItem.Holder> listener);

  ChatMsgTopicBlockH5ReceiveItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgTopicBlockH5ReceiveItem_, ChatMsgTopicBlockH5ReceiveItem.Holder> listener);
}
