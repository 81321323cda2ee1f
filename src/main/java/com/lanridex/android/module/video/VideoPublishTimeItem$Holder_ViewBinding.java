/*
 * Binds VideoPublishTimeItem.Holder's timeTv to the video_publish_time TextView under source,
 * throwing if it is absent or of another class; unbind nulls it.
 */
package com.lanridex.android.module.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class VideoPublishTimeItem$Holder_ViewBinding implements Unbinder {
  private VideoPublishTimeItem.Holder target;

  public VideoPublishTimeItem$Holder_ViewBinding(VideoPublishTimeItem.Holder target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.video_publish_time, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoPublishTimeItem.Holder target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
  }
}
