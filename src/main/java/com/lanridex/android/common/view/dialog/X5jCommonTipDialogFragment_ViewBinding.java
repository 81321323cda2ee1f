/*
 * Connects the tip dialog to its layout. The constructor fills the title and content fields from
 * required views. It gives the OK and cancel views debouncing listeners that forward clicks,
 * wrapped in tracing calls, to the fragment's package-private onClick, which this class can reach
 * because it shares the package. Both button views are kept so unbind can detach their listeners.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class X5jCommonTipDialogFragment_ViewBinding implements Unbinder {
  private X5jCommonTipDialogFragment target;

  private View view2131303346;

  private View view2131303044;

  @UiThread
  public X5jCommonTipDialogFragment_ViewBinding(final X5jCommonTipDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not a TextView, naming the field
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view2131303346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131303044 = view;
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
  @CallSuper
  public void unbind() {
    X5jCommonTipDialogFragment target = this.target;
    // target is set to null right after the check, which is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;

    // The listeners are removed before the references are dropped, so no click reaches the
    // fragment after unbinding.
    view2131303346.setOnClickListener(null);
    view2131303346 = null;
    view2131303044.setOnClickListener(null);
    view2131303044 = null;
  }
}
