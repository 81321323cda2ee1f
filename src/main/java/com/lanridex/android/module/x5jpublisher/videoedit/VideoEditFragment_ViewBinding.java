/*
 * Binds the four preview views of VideoEditFragment, the live window and three draw-rect overlays,
 * from a given root view and clears them on unbind. Unlike the activity binding it has no base
 * binding to chain to. The caller must also supply the root view, since there is no window to fall
 * back on.
 */
package com.lanridex.android.module.x5jpublisher.videoedit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.module.x5jpublisher.nvview.DrawRect;
import com.lanridex.android.module.x5jpublisher.nvview.TransparentDrawRect;
import com.meicam.sdk.NvsLiveWindowExt;

public class VideoEditFragment_ViewBinding implements Unbinder {
  private VideoEditFragment target;

  /**
   * Each lookup is required, so source must already contain all four ids with views of these
   * types, or IllegalStateException is thrown.
   */
  public VideoEditFragment_ViewBinding(VideoEditFragment target, View source) {
    this.target = target;

    target.liveWindow = Utils.findRequiredViewAsType(source, R.id.liveWindow, "field 'liveWindow'", NvsLiveWindowExt.class);
    target.mDrawRect = Utils.findRequiredViewAsType(source, R.id.draw_rect, "field 'mDrawRect'", DrawRect.class);
    target.writtenDrawRect = Utils.findRequiredViewAsType(source, R.id.written_draw_rect, "field 'writtenDrawRect'", DrawRect.class);
    target.transparentDrawRect = Utils.findRequiredViewAsType(source, R.id.transparent_drawRect, "field 'transparentDrawRect'", TransparentDrawRect.class);
  }

  @Override
  public void unbind() {
    VideoEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes a second unbind throw rather than null the fields again.
    this.target = null;

    target.liveWindow = null;
    target.mDrawRect = null;
    target.writtenDrawRect = null;
    target.transparentDrawRect = null;
  }
}
