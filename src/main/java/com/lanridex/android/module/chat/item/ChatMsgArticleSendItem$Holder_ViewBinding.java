/*
 * Looks up each Holder view by id in the inflated item view and stores it in the Holder's fields,
 * then clears those fields on unbind. msg_hint, msg_resend and msg_loading use the optional
 * lookups and stay null when the layout lacks them. Every other view uses a required lookup, so a
 * layout missing one fails here at binding time rather than later inside bind.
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

public class ChatMsgArticleSendItem$Holder_ViewBinding implements Unbinder {
  private ChatMsgArticleSendItem.Holder target;

  public ChatMsgArticleSendItem$Holder_ViewBinding(ChatMsgArticleSendItem.Holder target,
      View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.msg_avatar, "field 'avatarView'", AvatarVipView.class);
    target.newLayout = Utils.findRequiredView(source, R.id.msg_new, "field 'newLayout'");
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'timeTv'", TextView.class);
    // These three optional lookups are why ChatMsgArticleSendItem null-checks hintTv, resendBtn
    // and progressBar.
    target.hintTv = Utils.findOptionalViewAsType(source, R.id.msg_hint, "field 'hintTv'", TextView.class);
    target.resendBtn = Utils.findOptionalViewAsType(source, R.id.msg_resend, "field 'resendBtn'", ImageView.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.msg_loading, "field 'progressBar'", ProgressBar.class);
    target.contentLayout = Utils.findRequiredView(source, R.id.msg_content, "field 'contentLayout'");
    target.image = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'image'", RatioImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'title'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.id_video_icon_iv, "field 'videoIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatMsgArticleSendItem.Holder target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the Holder's references to the views, including the optional ones
    // that may already be null.
    target.avatarView = null;
    target.newLayout = null;
    target.timeTv = null;
    target.hintTv = null;
    target.resendBtn = null;
    target.progressBar = null;
    target.contentLayout = null;
    target.image = null;
    target.title = null;
    target.avatar = null;
    target.nick = null;
    target.videoIcon = null;
  }
}
