/*
 * Connects SettingVerifyCodeFragment's fields to views in its inflated layout and routes taps on
 * the resend view to clickResendCode. unbind reverses this, and a second call throws an error.
 */
package com.lanridex.android.module.settings.options;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SettingVerifyCodeFragment_ViewBinding implements Unbinder {
  private SettingVerifyCodeFragment target;

  /**
   * Keeps the resend view so that unbind can remove its click listener.
   */
  private View view7f091d3a;

  public SettingVerifyCodeFragment_ViewBinding(final SettingVerifyCodeFragment target,
      View source) {
    this.target = target;

    View view;
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.verify_code_notice, "field 'noticeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verify_code_resend, "field 'resendBtn' and method 'clickResendCode'");
    target.resendBtn = Utils.castView(view, R.id.verify_code_resend, "field 'resendBtn'", TextView.class);
    view7f091d3a = view;
    // The debouncing listener skips rapid repeat taps, and each call that passes through is
    // wrapped in NBSActionInstrumentation enter and exit events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickResendCode(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_input, "field 'codeEt'", EditText.class);
  }

  @Override
  public void unbind() {
    SettingVerifyCodeFragment target = this.target;
    // A second unbind throws an error instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeTv = null;
    target.resendBtn = null;
    target.codeEt = null;

    view7f091d3a.setOnClickListener(null);
    view7f091d3a = null;
  }
}
