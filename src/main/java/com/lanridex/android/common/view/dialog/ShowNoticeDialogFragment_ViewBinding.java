package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Connects ShowNoticeDialogFragment to its inflated view. The constructor stores the description
 * text view in the fragment and adds debouncing click listeners to the positive and negative
 * views; these call onClickOK and onClickCancel between NBS click enter and exit calls. The two
 * views are kept only in this object, so unbind can remove their listeners. unbind clears the
 * field and both listeners, and it can run only once.
 */
public class ShowNoticeDialogFragment_ViewBinding implements Unbinder {
  private ShowNoticeDialogFragment target;

  private View view7f090473;

  private View view7f090471;

  public ShowNoticeDialogFragment_ViewBinding(final ShowNoticeDialogFragment target, View source) {
    this.target = target;

    View view;
    target.dialogDesc = Utils.findRequiredViewAsType(source, R.id.dialog_desc, "field 'dialogDesc'", TextView.class);
    // The positive view is bound only to a method, not to a fragment field, so this object keeps
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.dialog_positive, "method 'onClickOK'");
    view7f090473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickOK();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_negative, "method 'onClickCancel'");
    view7f090471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickCancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ShowNoticeDialogFragment target = this.target;
    // A second unbind finds target null and throws instead of removing listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogDesc = null;

    view7f090473.setOnClickListener(null);
    view7f090473 = null;
    view7f090471.setOnClickListener(null);
    view7f090471 = null;
  }
}
