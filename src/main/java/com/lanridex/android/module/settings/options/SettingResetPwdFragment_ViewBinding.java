/*
 * Links SettingResetPwdFragment's three EditText fields to the set_password_origin,
 * set_password_input and set_password_repeat views under the given root, and clears them in
 * unbind.
 */
package com.lanridex.android.module.settings.options;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class SettingResetPwdFragment_ViewBinding implements Unbinder {
  private SettingResetPwdFragment target;

  public SettingResetPwdFragment_ViewBinding(SettingResetPwdFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // is of another type.
    target.passwordOriginEt = Utils.findRequiredViewAsType(source, R.id.set_password_origin, "field 'passwordOriginEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.set_password_input, "field 'passwordEt'", EditText.class);
    target.passwordRepeatEt = Utils.findRequiredViewAsType(source, R.id.set_password_repeat, "field 'passwordRepeatEt'", EditText.class);
  }

  @Override
  public void unbind() {
    SettingResetPwdFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordOriginEt = null;
    target.passwordEt = null;
    target.passwordRepeatEt = null;
  }
}
