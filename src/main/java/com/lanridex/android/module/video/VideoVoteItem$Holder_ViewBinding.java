/*
 * Connects each view field of a VideoVoteItem.Holder to a view inside one inflated row, and clears
 * them again on unbind.
 */
package com.lanridex.android.module.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class VideoVoteItem$Holder_ViewBinding implements Unbinder {
  private VideoVoteItem.Holder target;

  /**
   * Each lookup finds a view by id under source and casts it to the named type. Butterknife's
   * findRequiredViewAsType throws, quoting the field name, when the id is absent or the type
   * differs, so a layout missing a view fails here rather than at bind time.
   */
  public VideoVoteItem$Holder_ViewBinding(VideoVoteItem.Holder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.video_vote_image, "field 'image'", X5jImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.video_vote_title, "field 'title'", TextView.class);
    target.joinCount = Utils.findRequiredViewAsType(source, R.id.video_vote_join_count, "field 'joinCount'", TextView.class);
    target.board = Utils.findRequiredViewAsType(source, R.id.video_vote_board, "field 'board'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.video_vote_status, "field 'status'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.video_vote_left, "field 'left'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.video_vote_right, "field 'right'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoVoteItem.Holder target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice. After
    // this call every view field of the holder is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.joinCount = null;
    target.board = null;
    target.status = null;
    target.left = null;
    target.right = null;
  }
}
