package com.lanridex.android.module.home.notify;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

public class NotifyChatItem$Holder_ViewBinding implements Unbinder {
  private NotifyChatItem.Holder target;

  public NotifyChatItem$Holder_ViewBinding(NotifyChatItem.Holder target, View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.notify_chat_avatar, "field 'avatarView'", AvatarVipView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.notify_chat_nick, "field 'nickTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.notify_chat_content, "field 'contentTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.notify_chat_time, "field 'timeTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.notify_chat_num, "field 'numTv'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.notify_chat_top, "field 'topView'");
  }

  @Override
  public void unbind() {
    NotifyChatItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.nickTv = null;
    target.contentTv = null;
    target.timeTv = null;
    target.numTv = null;
    target.topView = null;
  }
}
