/*
 * Finds the TextView for the block-row holder and assigns it to the holder's field; unbind nulls
 * that field again.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class VideoArticleDetailBlockItem$Holder_ViewBinding implements Unbinder {
  private VideoArticleDetailBlockItem.Holder target;

  public VideoArticleDetailBlockItem$Holder_ViewBinding(VideoArticleDetailBlockItem.Holder target,
      View source) {
    this.target = target;

    // Throws at once if video_block is missing from the row layout or is not a TextView.
    target.articleDetailBlockName = Utils.findRequiredViewAsType(source, R.id.video_block, "field 'articleDetailBlockName'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoArticleDetailBlockItem.Holder target = this.target;
    // The target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleDetailBlockName = null;
  }
}
