/*
 * Links SettingSetPwdFragment's new-password and repeat EditText fields to the set_password_input
 * and set_password_repeat views under the root, and nulls them in unbind.
 */
package com.lanridex.android.module.settings.options;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class SettingSetPwdFragment_ViewBinding implements Unbinder {
  private SettingSetPwdFragment target;

  public SettingSetPwdFragment_ViewBinding(SettingSetPwdFragment target, View source) {
    this.target = target;

    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.set_password_input, "field 'passwordEt'", EditText.class);
    target.passwordRepeatEt = Utils.findRequiredViewAsType(source, R.id.set_password_repeat, "field 'passwordRepeatEt'", EditText.class);
  }

  @Override
  public void unbind() {
    SettingSetPwdFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEt = null;
    target.passwordRepeatEt = null;
  }
}
