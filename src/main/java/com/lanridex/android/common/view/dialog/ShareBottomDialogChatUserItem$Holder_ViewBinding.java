/*
 * Looks up the avatar and nickname views of a chat user row in the source view and stores them in
 * the holder, then clears both in unbind, which may run only once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

public class ShareBottomDialogChatUserItem$Holder_ViewBinding implements Unbinder {
  private ShareBottomDialogChatUserItem.Holder target;

  public ShareBottomDialogChatUserItem$Holder_ViewBinding(ShareBottomDialogChatUserItem.Holder target,
      View source) {
    this.target = target;

    // Fails if the view is missing or is not an AvatarVipView.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.user_nick, "field 'nick'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareBottomDialogChatUserItem.Holder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nick = null;
  }
}
