/*
 * Connects LoginStepMobileNoFragment's view fields to the views in the source hierarchy, sends
 * clicks on eight of those views to the fragment's handler methods, and undoes all of it in
 * unbind. The constructor looks up each view by resource id. Views that have a click handler are
 * also kept in this class's own fields, so that unbind can detach their listeners; the other views
 * are only assigned onto the target. unbind may run once, after the constructor; a second call
 * throws, because target has already been cleared.
 */
package com.lanridex.android.module.login.step;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LoginStepMobileNoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value is how unbind detects a second
   * call.
   */
  private LoginStepMobileNoFragment target;

  /**
   * Each of these per-button fields holds a clickable view so that unbind can remove its listener;
   * weiboBtnView is the one with no matching field on the target.
   */
  private View qqBtnView;

  private View wechatBtnView;

  private View taobaoBtnView;

  private View okBtnView;

  private View passwordBtnView;

  private View forgetBtnView;

  private View verifyCodeBtnView;

  private View weiboBtnView;

  public LoginStepMobileNoFragment_ViewBinding(final LoginStepMobileNoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView; the quoted description appears in that error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.login_step_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_3rd_qq, "field 'qqBtn' and method 'clickQqBtn'");
    // The same view is first found by id and then cast, so a single lookup serves both the field
    // and the click listener.
    target.qqBtn = Utils.castView(view, R.id.login_3rd_qq, "field 'qqBtn'", ImageView.class);
    qqBtnView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before it has
    // re-enabled itself on the main thread, which guards against double taps; every button below
    // uses it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
				// The enter and exit calls bracket the handler so that the instrumentation agent
				// records the click; each listener below follows this same pattern.
				NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickQqBtn();
				NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_3rd_wechat, "field 'wechatBtn' and method 'clickWechatBtn'");
    target.wechatBtn = Utils.castView(view, R.id.login_3rd_wechat, "field 'wechatBtn'", ImageView.class);
    wechatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
				NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickWechatBtn();
				NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_3rd_taobao, "field 'taobaoBtn' and method 'clickTaobaoBtn'");
    target.taobaoBtn = Utils.castView(view, R.id.login_3rd_taobao, "field 'taobaoBtn'", ImageView.class);
    taobaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
				NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickTaobaoBtn();
				NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_mobile_btn, "field 'okBtn' and method 'clickOkBtn'");
    // No castView here: the raw View is stored, so a view of any type at this id is accepted.
    target.okBtn = view;
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
				NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickOkBtn();
				NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The label and progress bar inside the OK button are bound separately, so the fragment can
    // change its text and loading state apart from its clicks.
    target.tvOkBtn = Utils.findRequiredViewAsType(source, R.id.tv_login_mobile_btn, "field 'tvOkBtn'", TextView.class);
    target.sendLoading = Utils.findRequiredViewAsType(source, R.id.send_loading, "field 'sendLoading'", ProgressBar.class);
    target.mobileNoEt = Utils.findRequiredViewAsType(source, R.id.login_mobile_input, "field 'mobileNoEt'", ClearButtonEditText.class);
    view = Utils.findRequiredView(source, R.id.login_step_password_btn, "field 'passwordBtn' and method 'switchToPassword'");
    target.passwordBtn = Utils.castView(view, R.id.login_step_password_btn, "field 'passwordBtn'", TextView.class);
    passwordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
				NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.switchToPassword();
				NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_step_password_forget_btn, "field 'forgetBtn' and method 'clickForgetBtn'");
    target.forgetBtn = Utils.castView(view, R.id.login_step_password_forget_btn, "field 'forgetBtn'", TextView.class);
    forgetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
				NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickForgetBtn();
				NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_step_verify_code_btn, "field 'verifyCodeBtn' and method 'switchToVerifyCode'");
    target.verifyCodeBtn = Utils.castView(view, R.id.login_step_verify_code_btn, "field 'verifyCodeBtn'", TextView.class);
    verifyCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
				NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.switchToVerifyCode();
				NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Like okBtn, passwordBox is stored as a plain View with no type check.
    target.passwordBox = Utils.findRequiredView(source, R.id.login_mobile_password_box, "field 'passwordBox'");
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.login_mobile_password_input, "field 'passwordEt'", ClearButtonEditText.class);
    target.ckConfirm = Utils.findRequiredViewAsType(source, R.id.ck_confirm, "field 'ckConfirm'", CheckBox.class);
    target.agreeLicenseTv = Utils.findRequiredViewAsType(source, R.id.login_step_agree_license, "field 'agreeLicenseTv'", TextView.class);
    // The Weibo view is bound only for its click; the description names just the method, and no
    // target field receives it.
    view = Utils.findRequiredView(source, R.id.login_3rd_weibo, "method 'clickWeiboBtn'");
    weiboBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
				NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickWeiboBtn();
				NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    LoginStepMobileNoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call to unbind fails at the guard above.
    this.target = null;

    // Nulling the target's fields drops its references to views from a hierarchy that may already
    // be destroyed.
    target.titleTv = null;
    target.qqBtn = null;
    target.wechatBtn = null;
    target.taobaoBtn = null;
    target.okBtn = null;
    target.tvOkBtn = null;
    target.sendLoading = null;
    target.mobileNoEt = null;
    target.passwordBtn = null;
    target.forgetBtn = null;
    target.verifyCodeBtn = null;
    target.passwordBox = null;
    target.passwordEt = null;
    target.ckConfirm = null;
    target.agreeLicenseTv = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // fragment reachable.
    qqBtnView.setOnClickListener(null);
    qqBtnView = null;
    wechatBtnView.setOnClickListener(null);
    wechatBtnView = null;
    taobaoBtnView.setOnClickListener(null);
    taobaoBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    passwordBtnView.setOnClickListener(null);
    passwordBtnView = null;
    forgetBtnView.setOnClickListener(null);
    forgetBtnView = null;
    verifyCodeBtnView.setOnClickListener(null);
    verifyCodeBtnView = null;
    weiboBtnView.setOnClickListener(null);
    weiboBtnView = null;
  }
}
