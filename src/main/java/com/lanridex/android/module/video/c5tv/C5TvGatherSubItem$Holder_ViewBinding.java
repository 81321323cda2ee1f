/*
 * Finds each Holder view by its id in the inflated row and fails at once if a view is missing or
 * has the wrong type. unbind sets the fields back to null, and a second unbind throws.
 */
package com.lanridex.android.module.video.c5tv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.video.VideoPlayerC5Tv;
import com.sun.easysnackbar.R;

public class C5TvGatherSubItem$Holder_ViewBinding implements Unbinder {
  private C5TvGatherSubItem.Holder target;

  public C5TvGatherSubItem$Holder_ViewBinding(C5TvGatherSubItem.Holder target, View source) {
    this.target = target;

    // container is a plain View field, so it is looked up without a type check.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.avatarVipView = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_user_avatar, "field 'avatarVipView'", AvatarVipView.class);
    target.userName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_user_name, "field 'userName'", TextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_video, "field 'videoPlayer'", VideoPlayerC5Tv.class);
    target.likeNum = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_like_num, "field 'likeNum'", TextView.class);
  }

  @Override
  public void unbind() {
    C5TvGatherSubItem.Holder target = this.target;
    // Clearing target here is what makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.avatarVipView = null;
    target.userName = null;
    target.videoPlayer = null;
    target.likeNum = null;
  }
}
