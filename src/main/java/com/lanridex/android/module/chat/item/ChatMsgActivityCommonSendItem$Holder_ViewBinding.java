/*
 * Butter Knife binding for the send-item holder: the constructor looks up each view in the item
 * view by id and stores it on the holder, and unbind nulls those fields so the holder no longer
 * references the views. Required lookups throw if the id is missing or the view has the wrong
 * type. The hint, resend button and progress bar use optional lookups and may be left null, which
 * the send item checks before using them.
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

public class ChatMsgActivityCommonSendItem$Holder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind sets it to null, so a second unbind call throws.
   */
  private ChatMsgActivityCommonSendItem.Holder target;

  public ChatMsgActivityCommonSendItem$Holder_ViewBinding(ChatMsgActivityCommonSendItem.Holder target,
                                                          View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.msg_avatar, "field 'avatarView'", AvatarVipView.class);
    target.newLayout = Utils.findRequiredView(source, R.id.msg_new, "field 'newLayout'");
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'timeTv'", TextView.class);
    // An optional lookup gives null when the layout lacks this id, with no exception.
    target.hintTv = Utils.findOptionalViewAsType(source, R.id.msg_hint, "field 'hintTv'", TextView.class);
    target.resendBtn = Utils.findOptionalViewAsType(source, R.id.msg_resend, "field 'resendBtn'", ImageView.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.msg_loading, "field 'progressBar'", ProgressBar.class);
    target.contentLayout = Utils.findRequiredView(source, R.id.msg_content, "field 'contentLayout'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RatioImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatMsgActivityCommonSendItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.newLayout = null;
    target.timeTv = null;
    target.hintTv = null;
    target.resendBtn = null;
    target.progressBar = null;
    target.contentLayout = null;
    target.image = null;
    target.title = null;
    target.bottomLayout = null;
    target.logo = null;
    target.nick = null;
  }
}
