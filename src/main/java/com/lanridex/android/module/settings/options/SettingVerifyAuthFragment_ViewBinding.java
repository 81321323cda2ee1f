/*
 * Binds SettingVerifyAuthFragment's two password fields and attaches click listeners to the
 * verify_auth_mobile and verify_auth_pwd views, forwarding to clickMobileBtn and clickPasswordBtn.
 * The clicked views are kept in fields so unbind can remove their listeners and then release the
 * views and the fragment's fields.
 */
package com.lanridex.android.module.settings.options;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SettingVerifyAuthFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also makes it the guard against unbinding twice.
   */
  private SettingVerifyAuthFragment target;

  /**
   * Held only so unbind can detach this view's listener.
   */
  private View mobileView;

  private View passwordView;

  public SettingVerifyAuthFragment_ViewBinding(final SettingVerifyAuthFragment target, View source) {
    this.target = target;

    // A reused local for each click target before it is stored in its own field.
    View view;
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.set_password_input, "field 'passwordEt'", EditText.class);
    target.passwordRepeatEt = Utils.findRequiredViewAsType(source, R.id.set_password_repeat, "field 'passwordRepeatEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_auth_mobile, "method 'clickMobileBtn'");
    mobileView = view;
    // Each click into the fragment is placed between NBSActionInstrumentation.onClickEventEnter
    // and onClickEventExit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // This uses the final constructor parameter, not the binding's target field, so it keeps
        // reaching the fragment after unbind clears that field. Removing the listener in unbind is
        // what stops it.
        target.clickMobileBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_auth_pwd, "method 'clickPasswordBtn'");
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickPasswordBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SettingVerifyAuthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEt = null;
    target.passwordRepeatEt = null;

    // Listeners are removed before the references are dropped, so the views stop holding these
    // anonymous listeners that capture the fragment.
    mobileView.setOnClickListener(null);
    mobileView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
  }
}
