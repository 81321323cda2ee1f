/*
 * Looks up the refund sheet's three reason rows and three checkboxes by id and stores them into
 * the fragment's fields; unbind nulls them again and can run only once. No clicks are wired here,
 * because the fragment registers its own listener in onViewCreated.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ShowXhsOrderRefundSheetFragment_ViewBinding implements Unbinder {
  private ShowXhsOrderRefundSheetFragment target;

  @UiThread
  public ShowXhsOrderRefundSheetFragment_ViewBinding(ShowXhsOrderRefundSheetFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing from the layout,
    // and the checkbox lookups also require a CheckBox.
    target.reasonOne = Utils.findRequiredView(source, R.id.reason_one, "field 'reasonOne'");
    target.ckOne = Utils.findRequiredViewAsType(source, R.id.ck_one, "field 'ckOne'", CheckBox.class);
    target.reasonTwo = Utils.findRequiredView(source, R.id.reason_two, "field 'reasonTwo'");
    target.ckTwo = Utils.findRequiredViewAsType(source, R.id.ck_two, "field 'ckTwo'", CheckBox.class);
    target.reasonThree = Utils.findRequiredView(source, R.id.reason_three, "field 'reasonThree'");
    target.ckThree = Utils.findRequiredViewAsType(source, R.id.ck_three, "field 'ckThree'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowXhsOrderRefundSheetFragment target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reasonOne = null;
    target.ckOne = null;
    target.reasonTwo = null;
    target.ckTwo = null;
    target.reasonThree = null;
    target.ckThree = null;
  }
}
