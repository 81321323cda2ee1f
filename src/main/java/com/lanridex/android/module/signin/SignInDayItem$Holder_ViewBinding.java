/*
 * Binds the tvDay field of a SignInDayItem.Holder to the tv_day_sign_in view inside the given
 * view, and clears it on unbind. A second unbind throws IllegalStateException because the first
 * one nulls the stored target.
 */
package com.lanridex.android.module.signin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class SignInDayItem$Holder_ViewBinding implements Unbinder {
  private SignInDayItem.Holder target;

  @UiThread
  public SignInDayItem$Holder_ViewBinding(SignInDayItem.Holder target, View source) {
    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day_sign_in, "field 'tvDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInDayItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
  }
}
