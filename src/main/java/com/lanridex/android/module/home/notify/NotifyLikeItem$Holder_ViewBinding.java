/*
 * Binds a NotifyLikeItem holder's eight views (avatar, name, label, time, content, unread dot,
 * picture and follow button) from an inflated row, and clears them on unbind. The constructor does
 * every lookup at once, so a layout missing any of these ids fails when the binding is made rather
 * than at first use.
 */
package com.lanridex.android.module.home.notify;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;

public class NotifyLikeItem$Holder_ViewBinding implements Unbinder {
  private NotifyLikeItem.Holder target;

  public NotifyLikeItem$Holder_ViewBinding(NotifyLikeItem.Holder target, View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.notify_like_avatar, "field 'avatarView'", AvatarVipView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.notify_like_nick, "field 'nickTv'", TextView.class);
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.notify_like_label, "field 'labelTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.notify_like_time, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.notify_like_content, "field 'contentTv'", TextView.class);
    // The unread marker is kept as a plain View, so it is found without a type check. Every other
    // field is checked against its declared widget type.
    target.unreadView = Utils.findRequiredView(source, R.id.notify_like_unread, "field 'unreadView'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.notify_like_img, "field 'imageView'", X5jImageView.class);
    target.focusBtn = Utils.findRequiredViewAsType(source, R.id.notify_like_focus_btn, "field 'focusBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    NotifyLikeItem.Holder target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the holder no longer references the row's views after unbind.
    target.avatarView = null;
    target.nickTv = null;
    target.labelTv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.unreadView = null;
    target.imageView = null;
    target.focusBtn = null;
  }
}
