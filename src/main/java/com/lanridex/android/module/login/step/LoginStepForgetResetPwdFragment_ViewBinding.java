/*
 * Binds the reset-password fragment's two password inputs and its confirm button from an inflated
 * view. Debounced taps on the button go to the fragment's clickOkBtn, with an instrumentation
 * enter call before it and an exit call after it. unbind() nulls the fields and detaches the
 * listener, and it may run only once.
 */
package com.lanridex.android.module.login.step;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LoginStepForgetResetPwdFragment_ViewBinding implements Unbinder {
  private LoginStepForgetResetPwdFragment target;

  /**
   * Holds the button as a plain View so unbind can still detach its listener after the fragment's
   * okBtn field has been nulled.
   */
  private View okBtnView;

  public LoginStepForgetResetPwdFragment_ViewBinding(
      final LoginStepForgetResetPwdFragment target, View source) {
    this.target = target;

    View view;
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_input, "field 'pwdEt'", EditText.class);
    target.pwdRepeatEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_input_repeat, "field 'pwdRepeatEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_pwd_btn, "field 'okBtn' and method 'clickOkBtn'");
    target.okBtn = Utils.castView(view, R.id.login_pwd_btn, "field 'okBtn'", TextView.class);
    // Stores the button so the listener set on the next line can be removed in unbind.
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.clickOkBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    LoginStepForgetResetPwdFragment target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdEt = null;
    target.pwdRepeatEt = null;
    target.okBtn = null;

    // Removing the listener stops a late tap from calling clickOkBtn on a fragment whose views are
    // gone.
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
