/*
 * Attaches click listeners that send the positive view to onClickOK and the negative view to
 * onClickCancel, and detaches them on unbind. Each listener brackets the call with NBS click enter
 * and exit calls. Each view is kept in a field only so that unbind can clear its listener.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class OpenNoticeDialogFragment_ViewBinding implements Unbinder {
  private OpenNoticeDialogFragment target;

  private View view2131297395;

  private View view2131297393;

  public OpenNoticeDialogFragment_ViewBinding(final OpenNoticeDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_positive, "method 'onClickOK'");
    view2131297395 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // released, so a rapid double tap normally reaches onClickOK only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClickOK(p0);
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_negative, "method 'onClickCancel'");
    view2131297393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClickCancel(p0);
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297395.setOnClickListener(null);
    view2131297395 = null;
    view2131297393.setOnClickListener(null);
    view2131297393 = null;
  }
}
