/*
 * Looks up the row's avatar and nickname views under the item's root view and assigns them to the
 * holder. unbind clears both fields.
 */
package com.lanridex.android.module.settings.blacklist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

public class BlackUserItem$Holder_ViewBinding implements Unbinder {
  private BlackUserItem.Holder target;

  public BlackUserItem$Holder_ViewBinding(BlackUserItem.Holder target, View source) {
    this.target = target;

    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatarIv'", AvatarVipView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'nicknameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BlackUserItem.Holder target = this.target;
    // unbind works only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.nicknameTv = null;
  }
}
