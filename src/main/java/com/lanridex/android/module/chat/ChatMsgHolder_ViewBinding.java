/*
 * Fills a ChatMsgHolder's view fields from a row's root view and clears them again on unbind. The
 * avatar, content, "new" layout and time views are required, so a missing id throws. The hint,
 * resend and loading views are optional and stay null when the layout lacks them. unbind nulls all
 * seven fields and clears the target, so calling it twice throws.
 */
package com.lanridex.android.module.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.expandabletextview.ExpandableTextView;

public class ChatMsgHolder_ViewBinding implements Unbinder {
  private ChatMsgHolder target;

  public ChatMsgHolder_ViewBinding(ChatMsgHolder target, View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.msg_avatar, "field 'avatarView'", AvatarVipView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'contentTv'", ExpandableTextView.class);
    target.newLayout = Utils.findRequiredView(source, R.id.msg_new, "field 'newLayout'");
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'timeTv'", TextView.class);
    // findOptionalViewAsType returns null when the id is not in the layout, so code using these
    // three fields sees null for such layouts.
    target.hintTv = Utils.findOptionalViewAsType(source, R.id.msg_hint, "field 'hintTv'", TextView.class);
    target.resendBtn = Utils.findOptionalViewAsType(source, R.id.msg_resend, "field 'resendBtn'", ImageView.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.msg_loading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChatMsgHolder target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.contentTv = null;
    target.newLayout = null;
    target.timeTv = null;
    target.hintTv = null;
    target.resendBtn = null;
    target.progressBar = null;
  }
}
