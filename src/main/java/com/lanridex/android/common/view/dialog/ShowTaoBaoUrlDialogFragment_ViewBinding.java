/*
 * Binds the link dialog's content text onto the fragment and routes its positive and negative
 * buttons to onClickOK and onClickCancel. Each click is wrapped in NBS action enter and exit
 * calls. The DebouncingOnClickListener base drops a fast second tap, so a handler is not run twice
 * for one burst of clicks. unbind clears the bound field and both listeners, and it can run only
 * once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowTaoBaoUrlDialogFragment_ViewBinding implements Unbinder {
  private ShowTaoBaoUrlDialogFragment target;

  /**
   * Kept only so unbind can detach its listener; the buttons themselves are not stored on the
   * fragment.
   */
  private View positiveView;

  private View negativeView;

  public ShowTaoBaoUrlDialogFragment_ViewBinding(final ShowTaoBaoUrlDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'content'", TextView.class);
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
    ShowTaoBaoUrlDialogFragment target = this.target;
    // Clearing target before the views means a second unbind throws instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    // Removing the listeners stops late clicks from reaching a fragment whose view field is now
    // null.
    positiveView.setOnClickListener(null);
    positiveView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
  }
}
