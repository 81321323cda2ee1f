/*
 * Attaches a ChatMsgCollectionFolderSendItem.Holder to its inflated view by looking up each field
 * by id in the constructor. unbind detaches the fields again.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;

public class ChatMsgCollectionFolderSendItem$Holder_ViewBinding implements Unbinder {
  private ChatMsgCollectionFolderSendItem.Holder target;

  /**
   * Required lookups throw if the id is missing or the view has the wrong type, and the message
   * names the field. The hint, resend and loading fields use optional lookups that leave null,
   * which matches the null checks in bind and switchStatus.
   */
  public ChatMsgCollectionFolderSendItem$Holder_ViewBinding(ChatMsgCollectionFolderSendItem.Holder target,
      View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.msg_avatar, "field 'avatarView'", AvatarVipView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'timeTv'", TextView.class);
    target.hintTv = Utils.findOptionalViewAsType(source, R.id.msg_hint, "field 'hintTv'", TextView.class);
    target.resendBtn = Utils.findOptionalViewAsType(source, R.id.msg_resend, "field 'resendBtn'", ImageView.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.msg_loading, "field 'progressBar'", ProgressBar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'image'", RatioImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'title'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
  }

  /**
   * Works only once: the target is cleared first, so a second call throws. Every view field is
   * then set to null so the holder no longer refers to the views.
   */
  @Override
  public void unbind() {
    ChatMsgCollectionFolderSendItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.timeTv = null;
    target.hintTv = null;
    target.resendBtn = null;
    target.progressBar = null;
    target.image = null;
    target.title = null;
    target.avatar = null;
    target.nick = null;
  }
}
