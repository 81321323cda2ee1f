/*
 * Connects the C5TvRecVideoItem.Holder fields to their views. The constructor looks up each id in
 * the source view and fails with the quoted field name if a view is missing or has the wrong type.
 * unbind sets those fields back to null. unbind may run only once, because target is cleared on
 * the first call and a second call throws.
 */
package com.lanridex.android.module.video.c5tv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.video.VideoPlayerC5Tv;

public class C5TvRecVideoItem$Holder_ViewBinding implements Unbinder {
  private C5TvRecVideoItem.Holder target;

  public C5TvRecVideoItem$Holder_ViewBinding(C5TvRecVideoItem.Holder target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoPlayerC5Tv.class);
    target.avatarVipView = Utils.findRequiredViewAsType(source, R.id.video_player_avatar, "field 'avatarVipView'", AvatarVipView.class);
    target.videoPlayerTitle = Utils.findRequiredViewAsType(source, R.id.video_player_title, "field 'videoPlayerTitle'", TextView.class);
    target.videoPlayerNick = Utils.findRequiredViewAsType(source, R.id.video_player_nickname, "field 'videoPlayerNick'", TextView.class);
    target.videoPlayerWatchNum = Utils.findRequiredViewAsType(source, R.id.video_player_watch_num, "field 'videoPlayerWatchNum'", TextView.class);
  }

  @Override
  public void unbind() {
    C5TvRecVideoItem.Holder target = this.target;
    // target also serves as the flag that shows whether this binding has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.avatarVipView = null;
    target.videoPlayerTitle = null;
    target.videoPlayerNick = null;
    target.videoPlayerWatchNum = null;
  }
}
