/*
 * Connects the dialog's open and close views to its single onClick handler and releases them again
 * in unbind. The constructor looks up both views in the inflated source and keeps each in a field
 * so unbind can detach its listener. Each listener forwards the clicked view to onClick between
 * NBS click enter and exit calls.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class NotifyPermissonNoticeDialog_ViewBinding implements Unbinder {
  private NotifyPermissonNoticeDialog target;

  private View view2131298382;

  private View view2131298097;

  public NotifyPermissonNoticeDialog_ViewBinding(final NotifyPermissonNoticeDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and its message names the bound method.
    view = Utils.findRequiredView(source, R.id.id_notify_permisson_notice_open_tv, "method 'onClick'");
    view2131298382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close, "method 'onClick'");
    view2131298097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131298382.setOnClickListener(null);
    view2131298382 = null;
    view2131298097.setOnClickListener(null);
    view2131298097 = null;
  }
}
