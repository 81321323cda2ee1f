/*
 * Connects SettingVerifyMobileNoFragment's number, input and resend views by id and routes resend
 * taps to clickMobileBtn. unbind clears the fields and the listener, and a second call throws an
 * error.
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

public class SettingVerifyMobileNoFragment_ViewBinding implements Unbinder {
  private SettingVerifyMobileNoFragment target;

  /**
   * Kept so that unbind can detach the click listener from the resend view.
   */
  private View view7f091d3c;

  public SettingVerifyMobileNoFragment_ViewBinding(
      final SettingVerifyMobileNoFragment target, View source) {
    this.target = target;

    View view;
    target.mobileNoTv = Utils.findRequiredViewAsType(source, R.id.verify_mobile_no, "field 'mobileNoTv'", TextView.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.verify_mobile_code_input, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_mobile_code_resend, "field 'resendBtn' and method 'clickMobileBtn'");
    target.resendBtn = Utils.castView(view, R.id.verify_mobile_code_resend, "field 'resendBtn'", TextView.class);
    view7f091d3c = view;
    // Debounced taps call clickMobileBtn without the view, and each call is surrounded by
    // NBSActionInstrumentation enter and exit events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickMobileBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SettingVerifyMobileNoFragment target = this.target;
    // A second unbind fails with an error instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileNoTv = null;
    target.codeEt = null;
    target.resendBtn = null;

    view7f091d3c.setOnClickListener(null);
    view7f091d3c = null;
  }
}
