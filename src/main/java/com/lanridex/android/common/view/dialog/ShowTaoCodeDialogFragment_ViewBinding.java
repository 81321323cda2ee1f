/*
 * Binds the code dialog's text view onto the fragment and connects its positive and negative
 * buttons to onClickOK and onClickCancel. Each click is wrapped in NBS action enter and exit
 * calls. All three views are looked up as required views, so a layout missing any of these ids
 * fails at bind time rather than on first use.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowTaoCodeDialogFragment_ViewBinding implements Unbinder {
  private ShowTaoCodeDialogFragment target;

  private View positiveView;

  private View negativeView;

  public ShowTaoCodeDialogFragment_ViewBinding(final ShowTaoCodeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.taocodeTv = Utils.findRequiredViewAsType(source, R.id.tv_taocode, "field 'taocodeTv'", TextView.class);
    // The button views are not stored on the fragment; positiveView and negativeView exist only so
    // unbind can detach them.
    view = Utils.findRequiredView(source, R.id.dialog_positive, "method 'onClickOK'");
    positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickOK();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_negative, "method 'onClickCancel'");
    negativeView = view;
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
    ShowTaoCodeDialogFragment target = this.target;
    // unbind is single-use: the first call nulls target, so the next one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taocodeTv = null;

    // Listeners are removed so taps after unbind do not reach a fragment whose taocodeTv is now
    // null.
    positiveView.setOnClickListener(null);
    positiveView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
  }
}
