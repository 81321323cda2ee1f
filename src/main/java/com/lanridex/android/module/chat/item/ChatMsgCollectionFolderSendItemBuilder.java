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
import com.lanridex.android.data.response.CollectionFolderSimpleInfo;

/**
 * Builder interface used to set attributes on a model before it is hashed/added to an {@link com.airbnb.epoxy.EpoxyController}
 */
public interface ChatMsgCollectionFolderSendItemBuilder {
  /**
   * Set attribute
   *
   * @param chatMsg
   *
   */
  ChatMsgCollectionFolderSendItemBuilder chatMsg(ChatMsg chatMsg);

  /**
   * Set attribute
   *
   * @param time
   *
   */
  ChatMsgCollectionFolderSendItemBuilder time(String time);

  /**
   * Set attribute
   *
   * @param avatar
   *
   */
  ChatMsgCollectionFolderSendItemBuilder avatar(String avatar);

  /**
   * Set attribute
   *
   * @param pendant
   *
   */
  ChatMsgCollectionFolderSendItemBuilder pendant(String pendant);

  /**
   * Set attribute
   *
   * @param honorPic
   *
   */
  ChatMsgCollectionFolderSendItemBuilder honorPic(String honorPic);

  /**
   * Set attribute
   *
   * @param isSending
   *
   */
  ChatMsgCollectionFolderSendItemBuilder isSending(boolean isSending);

  /**
   * Set attribute
   *
   * @param info
   *
   */
  ChatMsgCollectionFolderSendItemBuilder info(CollectionFolderSimpleInfo info);

  /**
   * Set attribute
   *
   * @param clickListener
   *
   */
  ChatMsgCollectionFolderSendItemBuilder clickListener(
      OnModelClickListener<ChatMsgCollectionFolderSendItem_, ChatMsgCollectionFolderSendItem.Holder> clickListener);

  /**
   * Set attribute
   *
   * @param clickListener
   *
   */
  ChatMsgCollectionFolderSendItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Set attribute
   *
   * @param v
   *
   */
  ChatMsgCollectionFolderSendItemBuilder iView(IView v);

  /**
   * Set a hashcode id to save state if views are recycled.  Must be unique within an epoxy controller.
   *
   * @param id
   *
   */
  ChatMsgCollectionFolderSendItemBuilder id(long id);

  /**
   * Set a hashcode id to save state if views are recycled.  Must be unique within an epoxy controller.
   *
   * @param id1
   *
   * @param id2
   *
   */
  ChatMsgCollectionFolderSendItemBuilder id(long id1, long id2);

  /**
   * Set a hashcode id to save state if views are recycled.  Must be unique within an epoxy controller.
   *
   * @param key
   *
   * @param otherKeys
   *
   */
  ChatMsgCollectionFolderSendItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set a hashcode id to save state if views are recycled.  Must be unique within an epoxy controller.
   *
   * @param key
   *
   * @param id
   *
   */
  ChatMsgCollectionFolderSendItemBuilder id(CharSequence key, long id);

  /**
   * Set a hashcode id to save state if views are recycled.  Must be unique within an epoxy controller.
   *
   * @param key
   *
   */
  ChatMsgCollectionFolderSendItemBuilder id(CharSequence key);

  /**
   * Set a hashcode id to save state if views are recycled.  Must be unique within an epoxy controller.
   *
   * @param ids
   *
   */
  ChatMsgCollectionFolderSendItemBuilder id(Number... ids);

  /**
   * Set attribute
   *
   * @param layout
   *
   */
  ChatMsgCollectionFolderSendItemBuilder layout(int layout);

  /**
   * Set attribute
   *
   * @param spanSizeOverride
   *
   */
  ChatMsgCollectionFolderSendItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Set attribute
   *
   * @param onBind
   *
   */
  ChatMsgCollectionFolderSendItemBuilder onBind(
      OnModelBoundListener<ChatMsgCollectionFolderSendItem_, ChatMsgCollectionFolderSendItem.Holder> onBind);

  /**
   * Set attribute
   *
   * @param onUnbind
   *
   */
  ChatMsgCollectionFolderSendItemBuilder onUnbind(
      OnModelUnboundListener<ChatMsgCollectionFolderSendItem_, ChatMsgCollectionFolderSendItem.Holder> onUnbind);

  /**
   * Set attribute
   *
   * @param onVisibilityStateChanged
   *
   */
  ChatMsgCollectionFolderSendItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgCollectionFolderSendItem_, ChatMsgCollectionFolderSendItem.Holder> onVisibilityStateChanged);

  /**
   * Set attribute
   *
   * @param onVisibilityChanged
   *
   */
  ChatMsgCollectionFolderSendItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgCollectionFolderSendItem_, ChatMsgCollectionFolderSendItem.Holder> onVisibilityChanged);
}
