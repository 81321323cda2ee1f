/*
 * Connects a ChatMsgXhsSendItem.Holder to the views of its item layout. The constructor looks up
 * each view by id under source and stores it in the matching holder field, and unbind sets those
 * fields back to null. The binding keeps the holder in target between the two calls, so unbind
 * works only once per binding.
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

public class ChatMsgXhsSendItem$Holder_ViewBinding implements Unbinder {
  private ChatMsgXhsSendItem.Holder target;

  public ChatMsgXhsSendItem$Holder_ViewBinding(ChatMsgXhsSendItem.Holder target, View source) {
    this.target = target;

    // Required lookups throw if the id is not found under source, so a layout missing any of these
    // views fails here at bind time rather than later in ChatMsgXhsSendItem.bind.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.msg_avatar, "field 'avatarView'", AvatarVipView.class);
    target.newLayout = Utils.findRequiredView(source, R.id.msg_new, "field 'newLayout'");
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'timeTv'", TextView.class);
    // The three optional lookups return null when the layout lacks the id. This is why bind and
    // switchStatus null-check hintTv, resendBtn and progressBar.
    target.hintTv = Utils.findOptionalViewAsType(source, R.id.msg_hint, "field 'hintTv'", TextView.class);
    target.resendBtn = Utils.findOptionalViewAsType(source, R.id.msg_resend, "field 'resendBtn'", ImageView.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.msg_loading, "field 'progressBar'", ProgressBar.class);
    target.contentLayout = Utils.findRequiredView(source, R.id.msg_content, "field 'contentLayout'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RatioImageView.class);
    // Unlike the other ids, title is resolved through butterknife.R, matching the @BindView on the
    // holder field.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.syjTitle = Utils.findRequiredViewAsType(source, R.id.syj_title, "field 'syjTitle'", TextView.class);
    target.syjText = Utils.findRequiredViewAsType(source, R.id.syj_text, "field 'syjText'", TextView.class);
    target.spjText = Utils.findRequiredViewAsType(source, R.id.spj_text, "field 'spjText'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatMsgXhsSendItem.Holder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no references to the item's views.
    target.avatarView = null;
    target.newLayout = null;
    target.timeTv = null;
    target.hintTv = null;
    target.resendBtn = null;
    target.progressBar = null;
    target.contentLayout = null;
    target.image = null;
    target.title = null;
    target.syjTitle = null;
    target.syjText = null;
    target.spjText = null;
  }
}
