/*
 * Links the dialog's close-icon field to its view: the constructor finds the view in the inflated
 * layout and assigns it, and unbind clears both the field and the target reference.
 */
package com.lanridex.android.module.home.xhs.xhsweeklytop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class XhsWeeklyTopRuleDialogFragment_ViewBinding implements Unbinder {
  private XhsWeeklyTopRuleDialogFragment target;

  public XhsWeeklyTopRuleDialogFragment_ViewBinding(XhsWeeklyTopRuleDialogFragment target,
      View source) {
    this.target = target;

    // Looks up iv_close inside source and casts it to ImageView; the lookup is required, so the
    // layout must contain that id.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    XhsWeeklyTopRuleDialogFragment target = this.target;
    // A second unbind call throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
  }
}
