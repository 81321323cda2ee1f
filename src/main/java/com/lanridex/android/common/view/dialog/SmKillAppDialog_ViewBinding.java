/*
 * Binding that ButterKnife.bind creates for SmKillAppDialog: it finds the positive button, sends
 * its debounced clicks to the dialog's onClick, and unbind clears the listener and both
 * references.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SmKillAppDialog_ViewBinding implements Unbinder {
  private SmKillAppDialog target;

  private View viewDialogPositive;

  public SmKillAppDialog_ViewBinding(final SmKillAppDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if dialog_positive is missing from the inflated layout.
    view = Utils.findRequiredView(source, R.id.dialog_positive, "method 'onClick'");
    viewDialogPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);

        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SmKillAppDialog target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewDialogPositive.setOnClickListener(null);
    viewDialogPositive = null;
  }
}
