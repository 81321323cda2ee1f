/*
 * Attaches the five view fields of FindFriendRecUserItem.Holder to views found under a root view,
 * and detaches them on unbind so the holder no longer references those views.
 */
package com.lanridex.android.module.home.focus.findfriend;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class FindFriendRecUserItem$Holder_ViewBinding implements Unbinder {
  private FindFriendRecUserItem.Holder target;

  /**
   * Each lookup searches source for the given id and casts the result to the given class; the
   * quoted field name is used in the error raised when a view is absent or of another type.
   */
  public FindFriendRecUserItem$Holder_ViewBinding(FindFriendRecUserItem.Holder target,
      View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.item_find_friend_rec_avatar, "field 'avatarView'", AvatarVipView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_find_friend_rec_nick, "field 'nameTv'", TextView.class);
    target.actionTv = Utils.findRequiredViewAsType(source, R.id.id_item_find_friend_action_tv, "field 'actionTv'", TextView.class);
    target.followBtn = Utils.findRequiredViewAsType(source, R.id.item_find_friend_rec_follow, "field 'followBtn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.find_friend_rec_user_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    FindFriendRecUserItem.Holder target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.nameTv = null;
    target.actionTv = null;
    target.followBtn = null;
    target.recyclerView = null;
  }
}
