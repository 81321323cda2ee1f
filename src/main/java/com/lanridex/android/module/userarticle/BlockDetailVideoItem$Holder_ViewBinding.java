/*
 * Attaches the video player view to a video holder by id and detaches it again: the constructor
 * finds the view in the inflated row and stores it in the holder, and unbind clears it.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.video.VideoPlayerWithVolume;

public class BlockDetailVideoItem$Holder_ViewBinding implements Unbinder {
  private BlockDetailVideoItem.Holder target;

  public BlockDetailVideoItem$Holder_ViewBinding(BlockDetailVideoItem.Holder target, View source) {
    this.target = target;

    // Throws with the field name in the message if the row has no view with this id or that view
    // is not a VideoPlayerWithVolume.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.item_block_detail_video_player, "field 'videoPlayer'", VideoPlayerWithVolume.class);
  }

  @Override
  public void unbind() {
    BlockDetailVideoItem.Holder target = this.target;
    // A second unbind throws, since the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
