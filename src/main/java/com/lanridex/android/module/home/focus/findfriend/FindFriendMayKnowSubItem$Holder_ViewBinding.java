/*
 * Finds the sub-item holder's avatar, nickname and follow views and stores them on the holder.
 * Each lookup fails at once with a descriptive exception if the id is missing or the view has
 * another type. unbind clears the holder and its views, and throws if called a second time.
 */
package com.lanridex.android.module.home.focus.findfriend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

public class FindFriendMayKnowSubItem$Holder_ViewBinding implements Unbinder {
  private FindFriendMayKnowSubItem.Holder target;

  public FindFriendMayKnowSubItem$Holder_ViewBinding(FindFriendMayKnowSubItem.Holder target,
      View source) {
    this.target = target;

    
    target.avatarView= Utils.findRequiredViewAsType(source, R.id.item_find_friend_avatar, "field 'avatarView'", AvatarVipView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_find_friend_nick, "field 'nameTv'", TextView.class);
    target.followBtn = Utils.findRequiredViewAsType(source, R.id.item_find_friend_follow, "field 'followBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    FindFriendMayKnowSubItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind hits the null check and
    // throws.
    this.target = null;


    target.avatarView=null;
    target.nameTv=null;
    target.followBtn=null;
  }
}
