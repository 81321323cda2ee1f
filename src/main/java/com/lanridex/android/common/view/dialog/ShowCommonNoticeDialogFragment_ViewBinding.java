/*
 * Wires ShowCommonNoticeDialogFragment's content, cancel and OK text views from an inflated view
 * tree into the fragment, and routes clicks on the two buttons to its onClickCancel and onClickOK
 * methods. The constructor does every lookup at once and fails if a required view is missing.
 * unbind reverses that work by clearing the fragment's fields and detaching the listeners, and it
 * may run only once per binding.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowCommonNoticeDialogFragment_ViewBinding implements Unbinder {
  private ShowCommonNoticeDialogFragment target;

  /**
   * Kept so unbind can detach the click listeners, which hold a reference to the target fragment.
   */
  private View cancelView;
  private View okView;

  public ShowCommonNoticeDialogFragment_ViewBinding(final ShowCommonNoticeDialogFragment target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_negative, "field 'mTvCancle' and method 'onClickCancel'");
    target.mTvCancle = Utils.castView(view, R.id.dialog_negative, "field 'mTvCancle'", TextView.class);
    cancelView = view;
    // The listener debounces rapid repeat clicks. The NBS enter and exit calls bracket the
    // fragment callback, so the click is recorded around its handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickCancel(p0);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_positive, "field 'mTvOk' and method 'onClickOK'");
    target.mTvOk = Utils.castView(view, R.id.dialog_positive, "field 'mTvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickOK(p0);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
  }

  @Override
  public void unbind() {
    ShowCommonNoticeDialogFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.mTvCancle = null;
    target.mTvOk = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
