/*
 * Lets the base binding fill the shared views first, then looks up the player by id and stores it
 * in the holder. unbind nulls the player and then calls the base unbind.
 */
package com.lanridex.android.module.block;

import android.view.View;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.video.VideoPlayerWithVolume;

/**
 * ButterKnife binding that fills the holder's player after the base binding has filled its own
 * views.
 */
public class BlockVideoItem$Holder_ViewBinding extends BlockBaseHolder_ViewBinding {
  private BlockVideoItem.Holder target;

  public BlockVideoItem$Holder_ViewBinding(BlockVideoItem.Holder target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing or is not a VideoPlayerWithVolume.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.item_focus_video_player, "field 'videoPlayer'", VideoPlayerWithVolume.class);
  }

  @Override
  public void unbind() {
    BlockVideoItem.Holder target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;

    super.unbind();
  }
}
