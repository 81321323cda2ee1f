/*
 * ButterKnife binding that fills a ChatMsgImgSendItem.Holder's view fields from an item view by
 * id, and clears them again on unbind. The constructor does every lookup at once; unbind nulls
 * each field and may be called only once.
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

public class ChatMsgImgSendItem$Holder_ViewBinding implements Unbinder {
  private ChatMsgImgSendItem.Holder target;

  public ChatMsgImgSendItem$Holder_ViewBinding(ChatMsgImgSendItem.Holder target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or has the wrong type. The hint, resend and
    // loading views are looked up as optional, so they stay null on layouts without them;
    // ChatMsgImgSendItem checks for that before use.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.msg_avatar, "field 'avatarView'", AvatarVipView.class);
    target.newLayout = Utils.findRequiredView(source, R.id.msg_new, "field 'newLayout'");
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'timeTv'", TextView.class);
    target.hintTv = Utils.findOptionalViewAsType(source, R.id.msg_hint, "field 'hintTv'", TextView.class);
    target.resendBtn = Utils.findOptionalViewAsType(source, R.id.msg_resend, "field 'resendBtn'", ImageView.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.msg_loading, "field 'progressBar'", ProgressBar.class);
    target.contentLayout = Utils.findRequiredView(source, R.id.msg_content, "field 'contentLayout'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RatioImageView.class);
  }

  @Override
  public void unbind() {
    ChatMsgImgSendItem.Holder target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and fails.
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
  }
}
