/*
 * Connects LoginVerifyCodeFragment to its layout. It looks up each required view by id, stores
 * them in the fragment's fields, and wires the resend and skip views to clickResendCode and
 * clickSkipCode. unbind reverses all of this, and it can run only once per binding.
 */
package com.lanridex.android.module.login.step;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.tuo.customview.VerificationCodeView;

public class LoginVerifyCodeFragment_ViewBinding implements Unbinder {
    private LoginVerifyCodeFragment target;

    /**
     * The clickable views are kept here so unbind can remove their listeners even after the
     * fragment's fields have been cleared.
     */
    private View resendView;
    private View skipView;

    /**
     * Each required view must exist in the source layout. The message string names the field and
     * method that rely on it. DebouncingOnClickListener drops extra clicks that arrive while one
     * is still being handled.
     */
    public LoginVerifyCodeFragment_ViewBinding(final LoginVerifyCodeFragment target, View source) {
        this.target = target;

        View view;
        target.mobileNoTv = Utils.findRequiredViewAsType(source, R.id.login_step_verify_mobile_no, "field 'mobileNoTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.login_step_verify_code_resend, "field 'resendBtn' and method 'clickResendCode'");
        target.resendBtn = Utils.castView(view, R.id.login_step_verify_code_resend, "field 'resendBtn'", TextView.class);
        resendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickResendCode();
            }
        });
        target.verifyCodeTv = Utils.findRequiredViewAsType(source, R.id.login_step_verify_code, "field 'verifyCodeTv'", VerificationCodeView.class);
        view = Utils.findRequiredView(source, R.id.login_step_verify_code_skip_layout, "field 'skip' and method 'clickSkipCode'");
        target.skip = view;
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickSkipCode();
            }
        });
    }

    @Override
    public void unbind() {
        LoginVerifyCodeFragment target = this.target;
        // A second call to unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mobileNoTv = null;
        target.resendBtn = null;
        target.verifyCodeTv = null;
        target.skip = null;

        // Clearing the listeners stops late clicks from reaching a fragment whose views have been
        // unbound.
        resendView.setOnClickListener(null);
        resendView = null;
        skipView.setOnClickListener(null);
        skipView = null;
    }
}
