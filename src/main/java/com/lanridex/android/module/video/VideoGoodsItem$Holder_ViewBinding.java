/*
 * Wires the three views of a VideoGoodsItem.Holder from an inflated row and later clears them. The
 * constructor looks each view up by id, and unbind nulls the same three fields. unbind may run
 * only once per binding: a second call throws.
 */
package com.lanridex.android.module.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class VideoGoodsItem$Holder_ViewBinding implements Unbinder {
  private VideoGoodsItem.Holder target;

  public VideoGoodsItem$Holder_ViewBinding(VideoGoodsItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.detailImage = Utils.findRequiredViewAsType(source, R.id.detail_image, "field 'detailImage'", X5jImageView.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", TextView.class);
    target.detailContentBtn = Utils.findRequiredViewAsType(source, R.id.detail_content_btn, "field 'detailContentBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoGoodsItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailImage = null;
    target.detailContent = null;
    target.detailContentBtn = null;
  }
}
