/*
 * Connects a ChatMsgXhsReceiveItem.Holder to the views of an inflated row. The constructor looks
 * up each field's view by id in source and stores it, and unbind clears them all again, so
 * bindings can be cleared only once.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;

public class ChatMsgXhsReceiveItem$Holder_ViewBinding implements Unbinder {
  private ChatMsgXhsReceiveItem.Holder target;

  public ChatMsgXhsReceiveItem$Holder_ViewBinding(ChatMsgXhsReceiveItem.Holder target,
      View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has another type; the quoted field
    // name goes into that error.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.msg_avatar, "field 'avatarView'", AvatarVipView.class);
    target.newLayout = Utils.findRequiredView(source, R.id.msg_new, "field 'newLayout'");
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'timeTv'", TextView.class);
    // msg_hint is the one optional lookup, so hintTv is null when the layout lacks that id.
    target.hintTv = Utils.findOptionalViewAsType(source, R.id.msg_hint, "field 'hintTv'", TextView.class);
    target.contentLayout = Utils.findRequiredView(source, R.id.msg_content, "field 'contentLayout'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RatioImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.syjTitle = Utils.findRequiredViewAsType(source, R.id.syj_title, "field 'syjTitle'", TextView.class);
    target.syjText = Utils.findRequiredViewAsType(source, R.id.syj_text, "field 'syjText'", TextView.class);
    target.spjText = Utils.findRequiredViewAsType(source, R.id.spj_text, "field 'spjText'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatMsgXhsReceiveItem.Holder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.avatarView = null;
    target.newLayout = null;
    target.timeTv = null;
    target.hintTv = null;
    target.contentLayout = null;
    target.image = null;
    target.title = null;
    target.syjTitle = null;
    target.syjText = null;
    target.spjText = null;
  }
}
