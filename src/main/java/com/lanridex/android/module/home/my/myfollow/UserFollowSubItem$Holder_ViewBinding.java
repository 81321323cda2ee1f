/*
 * Fills the four view fields of UserFollowSubItem.Holder from a card's inflated view and clears
 * them again on unbind.
 */
package com.lanridex.android.module.home.my.myfollow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

public class UserFollowSubItem$Holder_ViewBinding implements Unbinder {
  private UserFollowSubItem.Holder target;

  /**
   * Each lookup is required, so if any of the four ids is missing from the layout or has the wrong
   * view type, ButterKnife throws instead of leaving the field null.
   */
  public UserFollowSubItem$Holder_ViewBinding(UserFollowSubItem.Holder target, View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.user_card_avatar, "field 'avatarView'", AvatarVipView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.user_card_name, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.user_card_desc, "field 'descTv'", TextView.class);
    target.followBtn = Utils.findRequiredViewAsType(source, R.id.user_card_follow_btn, "field 'followBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserFollowSubItem.Holder target = this.target;
    // Unbinding twice fails on purpose; the first call nulls target, and the second call finds it
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.nameTv = null;
    target.descTv = null;
    target.followBtn = null;
  }
}
