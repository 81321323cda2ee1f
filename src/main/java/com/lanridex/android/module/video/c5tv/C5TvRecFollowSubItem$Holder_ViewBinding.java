/*
 * Connects a C5TvRecFollowSubItem.Holder to its views. The constructor finds the avatar, name,
 * follow button and four video image views in source and stores them on the target, and unbind
 * clears them again. findRequiredViewAsType fails when a view is missing or has the wrong type, so
 * the layout must contain all seven ids.
 */
package com.lanridex.android.module.video.c5tv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;

public class C5TvRecFollowSubItem$Holder_ViewBinding implements Unbinder {
  private C5TvRecFollowSubItem.Holder target;

  public C5TvRecFollowSubItem$Holder_ViewBinding(C5TvRecFollowSubItem.Holder target, View source) {
    this.target = target;

    target.avatarVipView = Utils.findRequiredViewAsType(source, R.id.item_user_avatar, "field 'avatarVipView'", AvatarVipView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.item_user_username, "field 'userName'", TextView.class);
    target.followBtn = Utils.findRequiredViewAsType(source, R.id.item_follow, "field 'followBtn'", TextView.class);
    // Keeps the tiles in video1 to video4 order, which setImagesVis and the cover loading rely on
    // by index.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.item_rec_video1, "field 'imageViews'", X5jImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_rec_video2, "field 'imageViews'", X5jImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_rec_video3, "field 'imageViews'", X5jImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_rec_video4, "field 'imageViews'", X5jImageView.class)
    );
  }

  @Override
  public void unbind() {
    C5TvRecFollowSubItem.Holder target = this.target;
    // Bindings can be cleared only once; a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarVipView = null;
    target.userName = null;
    target.followBtn = null;
    target.imageViews = null;
  }
}
