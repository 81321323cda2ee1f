/*
 * Binds the four view fields of a RecFollowUserItem.Holder to views found by id under a root view,
 * and clears them again on unbind so the holder no longer holds those views.
 */
package com.lanridex.android.module.login.recfollow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class RecFollowUserItem$Holder_ViewBinding implements Unbinder {
  private RecFollowUserItem.Holder target;

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes Utils throw, and the
   * message names the field.
   */
  public RecFollowUserItem$Holder_ViewBinding(RecFollowUserItem.Holder target, View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.item_find_friend_rec_avatar, "field 'avatarView'", AvatarVipView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_find_friend_rec_nick, "field 'nameTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.find_friend_rec_user_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.check, "field 'checkImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecFollowUserItem.Holder target = this.target;
    // A second unbind throws instead of passing silently, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.nameTv = null;
    target.recyclerView = null;
    target.checkImage = null;
  }
}
