/*
 * Connects a Holder to its item view: the constructor finds each view by id in source and stores
 * it in the matching Holder field, and unbind clears them all again. Required lookups throw if the
 * id is absent or has the wrong type, naming the field in the message. Only hintTv is looked up
 * optionally and may stay null.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;

public class ChatMsgActivityCommonReceiveItem$Holder_ViewBinding implements Unbinder {
  private ChatMsgActivityCommonReceiveItem.Holder target;

  public ChatMsgActivityCommonReceiveItem$Holder_ViewBinding(
      ChatMsgActivityCommonReceiveItem.Holder target, View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.msg_avatar, "field 'avatarView'", AvatarVipView.class);
    target.newLayout = Utils.findRequiredView(source, R.id.msg_new, "field 'newLayout'");
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'timeTv'", TextView.class);
    target.hintTv = Utils.findOptionalViewAsType(source, R.id.msg_hint, "field 'hintTv'", TextView.class);
    target.contentLayout = Utils.findRequiredView(source, R.id.msg_content, "field 'contentLayout'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RatioImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatMsgActivityCommonReceiveItem.Holder target = this.target;
    // A second unbind fails here because the first one nulled target, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the Holder's references to the views, after the binding has
    // released the Holder itself.
    target.avatarView = null;
    target.newLayout = null;
    target.timeTv = null;
    target.hintTv = null;
    target.contentLayout = null;
    target.image = null;
    target.title = null;
    target.bottomLayout = null;
    target.logo = null;
    target.nick = null;
  }
}
