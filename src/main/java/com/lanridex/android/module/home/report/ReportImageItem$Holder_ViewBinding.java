/*
 * Binds the image preview and delete icon of a report image row's holder by id, failing if either
 * is missing, and nulls both on unbind, which throws if called twice.
 */
package com.lanridex.android.module.home.report;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ReportImageItem$Holder_ViewBinding implements Unbinder {
  private ReportImageItem.Holder target;

  public ReportImageItem$Holder_ViewBinding(ReportImageItem.Holder target, View source) {
    this.target = target;

    // The id is spelled reoprt_image, matching the holder's annotation, so the layout must use
    // that spelling.
    target.image = Utils.findRequiredViewAsType(source, R.id.reoprt_image, "field 'image'", ImageView.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.report_del_image, "field 'delBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReportImageItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.delBtn = null;
  }
}
