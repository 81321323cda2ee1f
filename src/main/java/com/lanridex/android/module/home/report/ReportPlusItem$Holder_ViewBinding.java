/*
 * Connects a ReportPlusItem.Holder to its view. The constructor finds report_plus_image in source
 * and assigns it to the holder's image field, and unbind clears that reference exactly once.
 */
package com.lanridex.android.module.home.report;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ReportPlusItem$Holder_ViewBinding implements Unbinder {
  private ReportPlusItem.Holder target;

  public ReportPlusItem$Holder_ViewBinding(ReportPlusItem.Holder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.report_plus_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReportPlusItem.Holder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
