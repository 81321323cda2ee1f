/*
 * Connects the bottom view of SigninNoticeDialogFragment's layout to clickBottom through a
 * debouncing click listener wrapped in NBS enter and exit calls; no fields of the fragment are
 * set. unbind removes that listener and throws if it is called twice.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SigninNoticeDialogFragment_ViewBinding implements Unbinder {
  private SigninNoticeDialogFragment target;

  private View bottomView;

  public SigninNoticeDialogFragment_ViewBinding(final SigninNoticeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails if the layout has no view with the id bottom.
    view = Utils.findRequiredView(source, R.id.bottom, "method 'clickBottom'");
    bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickBottom();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SigninNoticeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    bottomView.setOnClickListener(null);
    bottomView = null;
  }
}
