/*
 * Looks up the send button and the mobile-number input by id and stores them in the fragment's
 * fields. It attaches no click listener because the fragment subscribes to the button's clicks
 * itself. unbind nulls both fields and throws if it is called a second time.
 */
package com.lanridex.android.module.login.step;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class LoginStepForgetSendCodeFragment_ViewBinding implements Unbinder {
  private LoginStepForgetSendCodeFragment target;

  public LoginStepForgetSendCodeFragment_ViewBinding(LoginStepForgetSendCodeFragment target,
      View source) {
    this.target = target;

    // Bound as a plain View since the fragment only observes its clicks.
    target.sendBtn = Utils.findRequiredView(source, R.id.login_mobile_btn, "field 'sendBtn'");
    target.mobileNoEt = Utils.findRequiredViewAsType(source, R.id.login_mobile_input, "field 'mobileNoEt'", EditText.class);
  }

  @Override
  public void unbind() {
    LoginStepForgetSendCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendBtn = null;
    target.mobileNoEt = null;
  }
}
