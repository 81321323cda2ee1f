/*
 * Connects the sheet's layout views to the fragment's fields and its report and close buttons to
 * submit and close, then undoes all of it on unbind.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReportCommentSheetFragment_ViewBinding implements Unbinder {
  private ReportCommentSheetFragment target;

  /**
   * Both button views are kept so that unbind can remove their click listeners.
   */
  private View view7f090382;

  private View view7f0902f5;

  @UiThread
  public ReportCommentSheetFragment_ViewBinding(final ReportCommentSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the layout or the view has the wrong
    // type.
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.report_comment_content, "field 'commentContent'", TextView.class);
    target.selectReportStyle = Utils.findRequiredViewAsType(source, R.id.select_report_style, "field 'selectReportStyle'", EpoxyRecyclerView.class);
    // One view serves both as the reportBtn field and as the click target for submit.
    view = Utils.findRequiredView(source, R.id.button_report, "field 'reportBtn' and method 'submit'");
    target.reportBtn = Utils.castView(view, R.id.button_report, "field 'reportBtn'", TextView.class);
    view7f0902f5 = view;
    // The debouncing listener drops rapid repeat clicks; the tracing enter and exit calls wrap the
    // fragment call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.submit();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_close, "method 'close'");
    view7f090382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.close();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCommentSheetFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentContent = null;
    target.selectReportStyle = null;
    target.reportBtn = null;

    // Detaching the listeners stops the views from keeping the fragment reachable.
    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
    view7f090382.setOnClickListener(null);
    view7f090382 = null;
  }
}
