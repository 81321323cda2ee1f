/*
 * Connects a collection-folder message holder to its inflated views. The constructor looks up six
 * views by id in source and assigns them to the holder's fields, and unbind sets them all back to
 * null. findRequiredViewAsType fails if a view is missing or has the wrong type, and unbind can
 * run only once per binding.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;

public class ChatMsgCollectionFolderReceiveItem$Holder_ViewBinding implements Unbinder {
  private ChatMsgCollectionFolderReceiveItem.Holder target;

  public ChatMsgCollectionFolderReceiveItem$Holder_ViewBinding(
      ChatMsgCollectionFolderReceiveItem.Holder target, View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.msg_avatar, "field 'avatarView'", AvatarVipView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'timeTv'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'image'", RatioImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'title'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
  }

  @Override
  public void unbind() {
    // this.target is set to null before the fields are cleared, so a second unbind call hits the
    // null check and throws.
    ChatMsgCollectionFolderReceiveItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.timeTv = null;
    target.image = null;
    target.title = null;
    target.avatar = null;
    target.nick = null;
  }
}
