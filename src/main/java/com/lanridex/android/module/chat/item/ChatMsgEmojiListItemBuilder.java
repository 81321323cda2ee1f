package com.lanridex.android.module.chat.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * Builder interface used to set attributes on a model before it is hashed/added to an {@link com.airbnb.epoxy.EpoxyController}
 */
public interface ChatMsgEmojiListItemBuilder {
  /**
   * Set attribute
   *
   * @param emojiList
   *
   */
  ChatMsgEmojiListItemBuilder emojiList(List<String> emojiList);

  /**
   * Set attribute
   *
   * @param onClickEmojiListener
   *
   */
  ChatMsgEmojiListItemBuilder onClickEmojiListener(
      ChatMsgEmojiPicController.OnClickEmojiListener onClickEmojiListener);

  /**
   * Set attribute
   *
   * @param clickListener
   *
   */
  ChatMsgEmojiListItemBuilder clickListener(
      OnModelClickListener<ChatMsgEmojiListItem_, ChatMsgEmojiListItem.Holder> clickListener);

  /**
   * Set attribute
   *
   * @param clickListener
   *
   */
  ChatMsgEmojiListItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Set a hashcode id to save state if views are recycled.  Must be unique within an epoxy controller.
   *
   * @param id
   *
   */
  ChatMsgEmojiListItemBuilder id(long id);

  /**
   * Set a hashcode id to save state if views are recycled.  Must be unique within an epoxy controller.
   *
   * @param id1
   *
   * @param id2
   *
   */
  ChatMsgEmojiListItemBuilder id(long id1, long id2);

  /**
   * Set a hashcode id to save state if views are recycled.  Must be unique within an epoxy controller.
   *
   * @param key
   *
   * @param otherKeys
   *
   */
  ChatMsgEmojiListItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set a hashcode id to save state if views are recycled.  Must be unique within an epoxy controller.
   *
   * @param key
   *
   * @param id
   *
   */
  ChatMsgEmojiListItemBuilder id(CharSequence key, long id);

  /**
   * Set a hashcode id to save state if views are recycled.  Must be unique within an epoxy controller.
   *
   * @param key
   *
   */
  ChatMsgEmojiListItemBuilder id(CharSequence key);

  /**
   * Set a hashcode id to save state if views are recycled.  Must be unique within an epoxy controller.
   *
   * @param ids
   *
   */
  ChatMsgEmojiListItemBuilder id(Number... ids);

  /**
   * Set attribute
   *
   * @param layout
   *
   */
  ChatMsgEmojiListItemBuilder layout(int layout);

  /**
   * Set attribute
   *
   * @param spanSizeOverride
   *
   */
  ChatMsgEmojiListItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Set attribute
   *
   * @param onBind
   *
   */
  ChatMsgEmojiListItemBuilder onBind(
      OnModelBoundListener<ChatMsgEmojiListItem_, ChatMsgEmojiListItem.Holder> onBind);

  /**
   * Set attribute
   *
   * @param onUnbind
   *
   */
  ChatMsgEmojiListItemBuilder onUnbind(
      OnModelUnboundListener<ChatMsgEmojiListItem_, ChatMsgEmojiListItem.Holder> onUnbind);

  /**
   * Set attribute
   *
   * @param onVisibilityStateChanged
   *
   */
  ChatMsgEmojiListItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgEmojiListItem_, ChatMsgEmojiListItem.Holder> onVisibilityStateChanged);

  /**
   * Set attribute
   *
   * @param onVisibilityChanged
   *
   */
  ChatMsgEmojiListItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgEmojiListItem_, ChatMsgEmojiListItem.Holder> onVisibilityChanged);
}
