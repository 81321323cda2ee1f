/*
 * Binds a ConfirmBottomSheetDialogFragment to its inflated layout. The constructor finds a title
 * TextView, three button TextViews and a ViewGroup of other buttons inside source, stores them in
 * the target's fields, and sends each button's clicks to the target's matching click method. Each
 * button view is also kept in a field of this class so that unbind can detach its listener later.
 * unbind works once: it clears the target's view fields and the three listeners.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ConfirmBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private ConfirmBottomSheetDialogFragment target;

  private View view7f091650;

  private View view7f09164e;

  private View view7f09164b;

  public ConfirmBottomSheetDialogFragment_ViewBinding(
      final ConfirmBottomSheetDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field text if the id is missing
    // from source or the view is not a TextView, so a layout mismatch shows up when binding, not
    // at the first use of the field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.sheet_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sheet_positive, "field 'positiveBtn' and method 'clickPositiveBtn'");
    target.positiveBtn = Utils.castView(view, R.id.sheet_positive, "field 'positiveBtn'", TextView.class);
    view7f091650 = view;
    // The debouncing listener filters out rapid repeated clicks, and the NBS enter and exit calls
    // bracket the target method so the instrumentation sees where each handled tap starts and
    // ends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickPositiveBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.sheet_negative, "field 'negativeBtn' and method 'clickNegativeBtn'");
    target.negativeBtn = Utils.castView(view, R.id.sheet_negative, "field 'negativeBtn'", TextView.class);
    view7f09164e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickNegativeBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.sheet_cancel, "field 'cancelBtn' and method 'clickCancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.sheet_cancel, "field 'cancelBtn'", TextView.class);
    view7f09164b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickCancelBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.otherBtns = Utils.findRequiredViewAsType(source, R.id.sheet_other_btns, "field 'otherBtns'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ConfirmBottomSheetDialogFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.positiveBtn = null;
    target.negativeBtn = null;
    target.cancelBtn = null;
    target.otherBtns = null;

    // Removing the listeners drops the anonymous objects that capture target, so the button views
    // no longer hold on to the fragment.
    view7f091650.setOnClickListener(null);
    view7f091650 = null;
    view7f09164e.setOnClickListener(null);
    view7f09164e = null;
    view7f09164b.setOnClickListener(null);
    view7f09164b = null;
  }
}
