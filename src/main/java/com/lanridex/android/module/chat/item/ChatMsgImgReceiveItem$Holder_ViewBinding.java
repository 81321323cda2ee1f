/*
 * Butter Knife binding that fills the view fields of a ChatMsgImgReceiveItem.Holder from a root
 * view when it is constructed, and nulls them again in unbind.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;

public class ChatMsgImgReceiveItem$Holder_ViewBinding implements Unbinder {
  private ChatMsgImgReceiveItem.Holder target;

  public ChatMsgImgReceiveItem$Holder_ViewBinding(ChatMsgImgReceiveItem.Holder target, View source) {
    this.target = target;

    // A required lookup fails, naming the quoted field, if source lacks the id or the view has the
    // wrong type.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.msg_avatar, "field 'avatarView'", AvatarVipView.class);
    target.newLayout = Utils.findRequiredView(source, R.id.msg_new, "field 'newLayout'");
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'timeTv'", TextView.class);
    // hintTv is optional, so a layout without msg_hint leaves it null instead of failing.
    target.hintTv = Utils.findOptionalViewAsType(source, R.id.msg_hint, "field 'hintTv'", TextView.class);
    target.contentLayout = Utils.findRequiredView(source, R.id.msg_content, "field 'contentLayout'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RatioImageView.class);
  }

  @Override
  public void unbind() {
    ChatMsgImgReceiveItem.Holder target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of releasing the
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.newLayout = null;
    target.timeTv = null;
    target.hintTv = null;
    target.contentLayout = null;
    target.image = null;
  }
}
