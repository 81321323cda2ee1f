/*
 * Binds the six views of a subtitle tile into CombinedSubtitlesItem.Holder by id: the thumbnail,
 * download arrow, progress bar, title text, and the mantle and selection overlays. unbind nulls
 * each field once and rejects a repeated call.
 */
package com.lanridex.android.module.x5jpublisher.text;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class CombinedSubtitlesItem$Holder_ViewBinding implements Unbinder {
  private CombinedSubtitlesItem.Holder target;

  public CombinedSubtitlesItem$Holder_ViewBinding(CombinedSubtitlesItem.Holder target,
      View source) {
    this.target = target;

    // Every lookup is required, so the item layout must contain all six ids.
    target.ivSubtitlesPhoto = Utils.findRequiredViewAsType(source, R.id.iv_subtitles_photo, "field 'ivSubtitlesPhoto'", ImageView.class);
    target.downloadArrow = Utils.findRequiredViewAsType(source, R.id.download_arrow, "field 'downloadArrow'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // The mantle and selection overlays are bound as plain View, since only their visibility is
    // changed.
    target.subtitlesMantle = Utils.findRequiredView(source, R.id.subtitles_mantle, "field 'subtitlesMantle'");
    target.subtitlesSelect = Utils.findRequiredView(source, R.id.subtitles_select, "field 'subtitlesSelect'");
    target.tvSubtitlesTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitles_title, "field 'tvSubtitlesTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CombinedSubtitlesItem.Holder target = this.target;
    // The target is cleared before the fields, so a second call fails here instead of touching the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubtitlesPhoto = null;
    target.downloadArrow = null;
    target.progress = null;
    target.subtitlesMantle = null;
    target.subtitlesSelect = null;
    target.tvSubtitlesTitle = null;
  }
}
