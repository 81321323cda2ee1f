/*
 * Declares the chainable setters used to configure an incoming article message model.
 * ChatMsgArticleReceiveItem_ implements each one by storing the value and returning itself, so
 * calls can be strung together. The id, layout and span methods pass through to the base model,
 * and the four listener methods attach the bind, unbind and visibility callbacks. The rest set the
 * item's properties.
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
import com.lanridex.android.data.response.ArticleDetailInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.chat.item.ChatMsgArticleReceiveItem_ } object.
 */
public interface ChatMsgArticleReceiveItemBuilder {
  ChatMsgArticleReceiveItemBuilder id(long id);

  ChatMsgArticleReceiveItemBuilder id(long id1, long id2);

  ChatMsgArticleReceiveItemBuilder id(CharSequence key);

  ChatMsgArticleReceiveItemBuilder id(CharSequence key, long secondaryKey);

  ChatMsgArticleReceiveItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Combines several numbers into the model's single id.
   */
  ChatMsgArticleReceiveItemBuilder id(Number... ids);

  ChatMsgArticleReceiveItemBuilder layout(int layoutRes);

  ChatMsgArticleReceiveItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener is called after each bind, just before the post-bind check.
   */
  ChatMsgArticleReceiveItemBuilder onBind(OnModelBoundListener<ChatMsgArticleReceiveItem_, ChatMsgArticleReceiveItem.Holder> listener);

  ChatMsgArticleReceiveItemBuilder onUnbind(OnModelUnboundListener<ChatMsgArticleReceiveItem_, ChatMsgArticleReceiveItem.Holder> listener);

  ChatMsgArticleReceiveItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatMsgArticleReceiveItem_, ChatMsgArticleReceiveItem.Holder> listener);

  ChatMsgArticleReceiveItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChatMsgArticleReceiveItem_, ChatMsgArticleReceiveItem.Holder> listener);

  ChatMsgArticleReceiveItemBuilder avatar(String avatar);

  ChatMsgArticleReceiveItemBuilder pendant(String pendant);

  ChatMsgArticleReceiveItemBuilder honorPic(String honorPic);

  ChatMsgArticleReceiveItemBuilder time(String time);

  ChatMsgArticleReceiveItemBuilder info(ArticleDetailInfo info);

  ChatMsgArticleReceiveItemBuilder chatMsg(ChatMsg chatMsg);

  /**
   * Takes a model-aware listener, which the implementation wraps; the next overload stores a plain
   * listener as is, and each one replaces what the other set.
   */
  ChatMsgArticleReceiveItemBuilder clickListener(OnModelClickListener<ChatMsgArticleReceiveItem_, ChatMsgArticleReceiveItem.Holder> clickListener);

  ChatMsgArticleReceiveItemBuilder clickListener(View.OnClickListener clickListener);

  ChatMsgArticleReceiveItemBuilder iView(IView iView);
}
