/*
 * Connects the welcome dialog's views. The constructor assigns message and ok on the fragment and
 * sets debounced click listeners on ok_ll and close. Those listeners call onConfirm and onClose
 * between NBS click enter and exit calls. unbind clears the fields and listeners and may run only
 * once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowWelcomeNewComerDialogFragment_ViewBinding implements Unbinder {
  private ShowWelcomeNewComerDialogFragment target;

  private View view7f09128a;

  private View view7f090382;

  @UiThread
  public ShowWelcomeNewComerDialogFragment_ViewBinding(final ShowWelcomeNewComerDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not a TextView; the quoted text
    // names the field in that error.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // ok_ll is both a bound field and a click target, so the view is found once, cast for the
    // field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.ok_ll, "field 'ok' and method 'onConfirm'");
    target.ok = Utils.castView(view, R.id.ok_ll, "field 'ok'", LinearLayout.class);
    view7f09128a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onConfirm();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
    view7f090382 = view;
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
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable after this.target is cleared, so its view fields
    // can still be set to null below.
    ShowWelcomeNewComerDialogFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.ok = null;

    view7f09128a.setOnClickListener(null);
    view7f09128a = null;
    view7f090382.setOnClickListener(null);
    view7f090382 = null;
  }
}
