/*
 * Connects TopicAdminDialogFragment's onClose method to the required ic_close view. The click runs
 * inside NBS click enter/exit calls. The view is kept so unbind can remove the listener again.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicAdminDialogFragment_ViewBinding implements Unbinder {
  private TopicAdminDialogFragment target;

  private View view7f1208a3;

  public TopicAdminDialogFragment_ViewBinding(final TopicAdminDialogFragment target, View source) {
    this.target = target;

    View view;
    // This throws if ic_close is missing from the layout, and the message names onClose.
    view = Utils.findRequiredView(source, R.id.ic_close, "method 'onClose'");
    view7f1208a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClose();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    TopicAdminDialogFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The stored view is non-null because the constructor's lookup was required.
    view7f1208a3.setOnClickListener(null);
    view7f1208a3 = null;
  }
}
