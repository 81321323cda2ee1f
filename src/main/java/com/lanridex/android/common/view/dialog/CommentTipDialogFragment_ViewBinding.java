/*
 * Connects the close view of CommentTipDialogFragment to clickClose through a debouncing listener,
 * and detaches that listener on unbind. Each click is wrapped in NBSActionInstrumentation enter
 * and exit calls.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CommentTipDialogFragment_ViewBinding implements Unbinder {
  private CommentTipDialogFragment target;

  private View closeClickView;

  @UiThread
  public CommentTipDialogFragment_ViewBinding(final CommentTipDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_close_iv, "method 'clickClose'");
    closeClickView = view;
    // The debouncing listener drops repeat clicks until the main thread has run again, so a quick
    // double tap calls clickClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickClose();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target has already been nulled. The close view's listener is
    // removed so the view no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
