/*
 * Connects AuthRuleDialogFragment to its inflated view. The constructor finds the required tv_ok
 * view, stores it in the fragment's confirm field and attaches a debounced click listener. That
 * listener calls onClose inside NBS click tracing, and unbind undoes all of this once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AuthRuleDialogFragment_ViewBinding implements Unbinder {
  private AuthRuleDialogFragment target;

  private View view7f091bb2;

  public AuthRuleDialogFragment_ViewBinding(final AuthRuleDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_ok is missing from the layout; the message names both the
    // field and the method that need it.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'confirm' and method 'onClose'");
    target.confirm = Utils.castView(view, R.id.tv_ok, "field 'confirm'", TextView.class);
    view7f091bb2 = view;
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
    AuthRuleDialogFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm = null;

    // The listener is removed from the stored view so it no longer points at the fragment.
    view7f091bb2.setOnClickListener(null);
    view7f091bb2 = null;
  }
}
