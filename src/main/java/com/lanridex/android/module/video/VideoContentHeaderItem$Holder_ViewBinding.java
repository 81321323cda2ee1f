/*
 * Binds the three header views from an inflated row into a VideoContentHeaderItem.Holder and
 * clears them again on unbind. The constructor looks up each view by id and casts it to its
 * declared type. unbind clears the fields, and it may run only once per binding.
 */
package com.lanridex.android.module.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

/**
 * VideoContentHeaderItem 的Holder由butterknife插件生成
 */
public class VideoContentHeaderItem$Holder_ViewBinding implements Unbinder {
  private VideoContentHeaderItem.Holder target;

  public VideoContentHeaderItem$Holder_ViewBinding(VideoContentHeaderItem.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted field name appears in that error.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.video_player_avatar, "field 'avatarView'", AvatarVipView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.video_player_nickname, "field 'nickTv'", TextView.class);
    target.followBtn = Utils.findRequiredViewAsType(source, R.id.video_player_follow, "field 'followBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoContentHeaderItem.Holder target = this.target;
    // A second unbind is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the holder fields are released.
    this.target = null;

    target.avatarView = null;
    target.nickTv = null;
    target.followBtn = null;
  }
}
