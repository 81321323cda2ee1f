/*
 * Binds the report dialog's radio group and its four radio buttons to the fragment's fields,
 * routes the positive and negative buttons to onClickOK and onClickCancel, and clears all of this
 * again on unbind.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReportDialogFragment_ViewBinding implements Unbinder {
  private ReportDialogFragment target;

  /**
   * Both button views are kept so that unbind can remove their click listeners.
   */
  private View view7f090473;

  private View view7f090471;

  @UiThread
  public ReportDialogFragment_ViewBinding(final ReportDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the layout or the view has the wrong
    // type, so the layout must contain all four buttons and the group.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.dialog_report_rg, "field 'radioGroup'", RadioGroup.class);
    target.dialogReportAdver = Utils.findRequiredViewAsType(source, R.id.dialog_report_adver, "field 'dialogReportAdver'", RadioButton.class);
    target.dialogReportViolation = Utils.findRequiredViewAsType(source, R.id.dialog_report_violation, "field 'dialogReportViolation'", RadioButton.class);
    target.dialogReportContent = Utils.findRequiredViewAsType(source, R.id.dialog_report_content, "field 'dialogReportContent'", RadioButton.class);
    target.dialogReportOther = Utils.findRequiredViewAsType(source, R.id.dialog_report_other, "field 'dialogReportOther'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.dialog_positive, "method 'onClickOK'");
    view7f090473 = view;
    // The debouncing listener drops rapid repeat clicks, which keeps a double tap on OK from
    // sending the report twice; the tracing calls wrap the fragment call.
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
  @CallSuper
  public void unbind() {
    ReportDialogFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.dialogReportAdver = null;
    target.dialogReportViolation = null;
    target.dialogReportContent = null;
    target.dialogReportOther = null;

    // Detaching the listeners stops the buttons from keeping the fragment reachable after unbind.
    view7f090473.setOnClickListener(null);
    view7f090473 = null;
    view7f090471.setOnClickListener(null);
    view7f090471 = null;
  }
}
