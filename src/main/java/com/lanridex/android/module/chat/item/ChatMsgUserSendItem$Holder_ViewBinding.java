/*
 * Wires the views of a sent profile-card chat row into a ChatMsgUserSendItem.Holder, and clears
 * them again on unbind. The constructor looks up each view by resource id inside the source view
 * and stores it in the matching holder field. Required lookups throw if the id is missing or the
 * view has the wrong type. The hint, resend button and progress bar are optional lookups and may
 * stay null. unbind may run only once per binding.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;

public class ChatMsgUserSendItem$Holder_ViewBinding implements Unbinder {
  /**
   * Holder that received the views. unbind sets it to null so that a second unbind call can be
   * detected.
   */
  private ChatMsgUserSendItem.Holder target;

  @UiThread
  public ChatMsgUserSendItem$Holder_ViewBinding(ChatMsgUserSendItem.Holder target, View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.msg_avatar, "field 'avatarView'", AvatarVipView.class);
    target.newLayout = Utils.findRequiredView(source, R.id.msg_new, "field 'newLayout'");
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'timeTv'", TextView.class);
    // These three views are optional, so the layout may lack them and the fields stay null.
    // ChatMsgUserSendItem checks each of them for null before using it.
    target.hintTv = Utils.findOptionalViewAsType(source, R.id.msg_hint, "field 'hintTv'", TextView.class);
    target.resendBtn = Utils.findOptionalViewAsType(source, R.id.msg_resend, "field 'resendBtn'", ImageView.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.msg_loading, "field 'progressBar'", ProgressBar.class);
    target.contentLayout = Utils.findRequiredView(source, R.id.msg_content, "field 'contentLayout'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RatioImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.articleNum = Utils.findRequiredViewAsType(source, R.id.article_num, "field 'articleNum'", TextView.class);
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'fansNum'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMsgUserSendItem.Holder target = this.target;
    // A repeated unbind finds target already null and throws instead of touching the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the holder no longer keeps references
    // to the item's views.
    target.avatarView = null;
    target.newLayout = null;
    target.timeTv = null;
    target.hintTv = null;
    target.resendBtn = null;
    target.progressBar = null;
    target.contentLayout = null;
    target.image = null;
    target.avatar = null;
    target.nick = null;
    target.articleNum = null;
    target.fansNum = null;
    target.desc = null;
  }
}
