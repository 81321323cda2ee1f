/*
 * Looks up the title TextView in the row view and stores it on a SelectLoggerTagItem.Holder, then
 * clears that field on unbind.
 */
package com.lanridex.android.module.interestlabel.selectlogger;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class SelectLoggerTagItem$Holder_ViewBinding implements Unbinder {
  private SelectLoggerTagItem.Holder target;

  public SelectLoggerTagItem$Holder_ViewBinding(SelectLoggerTagItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view with this id is missing or is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_selectloggertage_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectLoggerTagItem.Holder target = this.target;
    // A second unbind throws because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
