/*
 * Binds ShowRecUserItem.Holder's avatar and delete icon to views found by id in source, and unbind
 * clears them.
 */
package com.lanridex.android.module.topic;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

public class ShowRecUserItem$Holder_ViewBinding implements Unbinder {
  private ShowRecUserItem.Holder target;

  public ShowRecUserItem$Holder_ViewBinding(ShowRecUserItem.Holder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatar'", AvatarVipView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.user_del, "field 'del'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowRecUserItem.Holder target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.del = null;
  }
}
