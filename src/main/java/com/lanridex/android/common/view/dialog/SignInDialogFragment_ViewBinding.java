/*
 * Binds SignInDialogFragment's lottieView and tvSignNum to views found in the inflated layout,
 * failing if either id is missing or the view has the wrong type. unbind clears both fields and
 * throws if it is called a second time.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanridex.android.R;

public class SignInDialogFragment_ViewBinding implements Unbinder {
  private SignInDialogFragment target;

  public SignInDialogFragment_ViewBinding(SignInDialogFragment target, View source) {
    this.target = target;

    target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieView'", LottieAnimationView.class);
    target.tvSignNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_num, "field 'tvSignNum'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieView = null;
    target.tvSignNum = null;
  }
}
