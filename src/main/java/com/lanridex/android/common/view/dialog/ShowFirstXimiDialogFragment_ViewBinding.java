/*
 * Binds the title view, sends clicks on ximi_btn and iv_close to onClickBtn and onClose, and in
 * unbind clears the title, detaches both listeners and throws if called a second time.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowFirstXimiDialogFragment_ViewBinding implements Unbinder {
  private ShowFirstXimiDialogFragment target;

  /**
   * Holds the ximi_btn view only so unbind can detach its listener, because the fragment has no
   * field for it.
   */
  private View view7f091e64;

  private View view7f090b09;

  public ShowFirstXimiDialogFragment_ViewBinding(final ShowFirstXimiDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // This lookup serves only a method binding, so the view is neither cast nor stored on the
    // fragment.
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.ximi_btn, "method 'onClickBtn'");
    view7f091e64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClickBtn();
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.iv_close, "method 'onClose'");
    view7f090b09 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClose();
          NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ShowFirstXimiDialogFragment target = this.target;
    // A second call fails here rather than on the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view7f091e64.setOnClickListener(null);
    view7f091e64 = null;
    view7f090b09.setOnClickListener(null);
    view7f090b09 = null;
  }
}
