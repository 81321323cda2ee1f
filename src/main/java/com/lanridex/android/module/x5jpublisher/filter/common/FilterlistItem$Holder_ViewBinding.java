/*
 * Assigns a list row holder's seven views from its item view and nulls them again in unbind. Every
 * lookup is required, so a missing id or a wrong type throws during binding, and calling unbind
 * twice throws.
 */
package com.lanridex.android.module.x5jpublisher.filter.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class FilterlistItem$Holder_ViewBinding implements Unbinder {
  private FilterlistItem.Holder target;

  public FilterlistItem$Holder_ViewBinding(FilterlistItem.Holder target, View source) {
    this.target = target;

    // dividerLine and filterSelect are looked up without a type cast, matching their plain View
    // fields.
    target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
    target.filterPhoto = Utils.findRequiredViewAsType(source, R.id.iv_filter_photo, "field 'filterPhoto'", ImageView.class);
    target.undownloadLayout = Utils.findRequiredViewAsType(source, R.id.undownload_layout, "field 'undownloadLayout'", FrameLayout.class);
    target.downloadArrow = Utils.findRequiredViewAsType(source, R.id.download_arrow, "field 'downloadArrow'", ImageView.class);
    target.downloadProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'downloadProgress'", ProgressBar.class);
    target.filterSelect = Utils.findRequiredView(source, R.id.filter_select, "field 'filterSelect'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterlistItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.dividerLine = null;
    target.filterPhoto = null;
    target.undownloadLayout = null;
    target.downloadArrow = null;
    target.downloadProgress = null;
    target.filterSelect = null;
    target.title = null;
  }
}
