/*
 * Connects the dialog fragment's bound fields to views in the inflated layout and wires the report
 * button to submit; unbind reverses each step. Every lookup is required, so a layout lacking one
 * of these ids fails at bind time with an exception naming the field.
 */
package com.lanridex.android.module.livebroadcast.dialog.reportuser;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReportUserDialogFragment_ViewBinding implements Unbinder {
  private ReportUserDialogFragment target;

  /**
   * Keeps the report button so unbind can detach its click listener.
   */
  private View view7f0902f5;

  @UiThread
  public ReportUserDialogFragment_ViewBinding(final ReportUserDialogFragment target, View source) {
    this.target = target;

    View view;
    target.selectReportStyle = Utils.findRequiredViewAsType(source, R.id.select_report_style, "field 'selectReportStyle'", EpoxyRecyclerView.class);
    target.reportContent = Utils.findRequiredViewAsType(source, R.id.report_content_text, "field 'reportContent'", EditText.class);
    target.reportContentRight = Utils.findRequiredViewAsType(source, R.id.report_content_right, "field 'reportContentRight'", TextView.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_pic_list, "field 'imageRecyclerView'", EpoxyRecyclerView.class);
    target.btnLayout = Utils.findRequiredView(source, R.id.button_layout, "field 'btnLayout'");
    // The button is looked up once and serves both as the reportBtn field and as the click source.
    view = Utils.findRequiredView(source, R.id.button_report, "field 'reportBtn' and method 'submit'");
    target.reportBtn = Utils.castView(view, R.id.button_report, "field 'reportBtn'", TextView.class);
    view7f0902f5 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls submit only once.
    // Tracing calls wrap the submit call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.submit(p0);

        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportUserDialogFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectReportStyle = null;
    target.reportContent = null;
    target.reportContentRight = null;
    target.imageRecyclerView = null;
    target.btnLayout = null;
    target.reportBtn = null;

    // Removing the listener stops the button from holding the fragment through it.
    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
  }
}
