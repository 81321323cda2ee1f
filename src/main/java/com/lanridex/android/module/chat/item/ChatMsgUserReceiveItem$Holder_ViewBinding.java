/*
 * Looks up each ChatMsgUserReceiveItem.Holder view by id in the given root view and assigns it to
 * the matching holder field. unbind later clears those fields and can run only once.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;

public class ChatMsgUserReceiveItem$Holder_ViewBinding implements Unbinder {
  private ChatMsgUserReceiveItem.Holder target;

  public ChatMsgUserReceiveItem$Holder_ViewBinding(ChatMsgUserReceiveItem.Holder target,
      View source) {
    this.target = target;

    // The required lookups throw if the id is missing or the view has the wrong type, and the
    // quoted field name is used in that error.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.msg_avatar, "field 'avatarView'", AvatarVipView.class);
    target.newLayout = Utils.findRequiredView(source, R.id.msg_new, "field 'newLayout'");
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'timeTv'", TextView.class);
    // Only hintTv is optional, so it can stay null when the layout has no such view.
    target.hintTv = Utils.findOptionalViewAsType(source, R.id.msg_hint, "field 'hintTv'", TextView.class);
    target.contentLayout = Utils.findRequiredView(source, R.id.msg_content, "field 'contentLayout'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RatioImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.articleNum = Utils.findRequiredViewAsType(source, R.id.article_num, "field 'articleNum'", TextView.class);
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'fansNum'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatMsgUserReceiveItem.Holder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so later calls see the
    // bindings as cleared.
    this.target = null;

    target.avatarView = null;
    target.newLayout = null;
    target.timeTv = null;
    target.hintTv = null;
    target.contentLayout = null;
    target.image = null;
    target.avatar = null;
    target.nick = null;
    target.articleNum = null;
    target.fansNum = null;
    target.desc = null;
  }
}
