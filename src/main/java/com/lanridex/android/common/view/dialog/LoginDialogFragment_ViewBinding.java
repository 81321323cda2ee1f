/*
 * Wires a LoginDialogFragment's inflated layout to its fields and click handlers. The constructor
 * looks up six required views in the source root. It stores the four third-party login buttons
 * into the fragment's fields and keeps all six views in this binder. Each view gets a debounced
 * listener that forwards to one fragment method, wrapped in NBS click enter and exit calls. unbind
 * reverses all of this and may run only once per binder.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LoginDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here also marks the binding as already
   * cleared.
   */
  private LoginDialogFragment target;

  /**
   * Each of the six view fields is held only so unbind can detach its click listener later; the
   * fragment keeps its own references where it has fields.
   */
  private View wechatBtnView;

  private View weiboBtnView;

  private View qqBtnView;

  private View taobaoBtnView;

  private View closeView;

  private View loginView;

  public LoginDialogFragment_ViewBinding(final LoginDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method so the failure message says which binding broke.
    view = Utils.findRequiredView(source, R.id.login_wechat_btn_box, "field 'wechatBtn' and method 'clickWechatBtn'");
    target.wechatBtn = view;
    wechatBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, so a double tap
    // does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the forwarded handler so the NBS agent can time this
        // click; the same pattern repeats for every button below.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickWechatBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_3rd_weibo, "field 'weiboBtn' and method 'clickWeiboBtn'");
    target.weiboBtn = view;
    weiboBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickWeiboBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_3rd_qq, "field 'qqBtn' and method 'clickQqBtn'");
    target.qqBtn = view;
    qqBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickQqBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_3rd_taobao, "field 'taobaoBtn' and method 'clickTaobaoBtn'");
    target.taobaoBtn = view;
    taobaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickTaobaoBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Close and phone login are bound only to methods, so no fragment field is assigned and unbind
    // has no target field to null for them.
    view = Utils.findRequiredView(source, R.id.login_close, "method 'clickClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickClose();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'clickPhoneLogin'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickPhoneLogin();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    LoginDialogFragment target = this.target;
    // The null check comes before any clearing, so a second unbind throws without touching the
    // fragment or the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wechatBtn = null;
    target.weiboBtn = null;
    target.qqBtn = null;
    target.taobaoBtn = null;

    // Removing each listener drops the anonymous classes, which captured target, so the views no
    // longer keep the fragment reachable.
    wechatBtnView.setOnClickListener(null);
    wechatBtnView = null;
    weiboBtnView.setOnClickListener(null);
    weiboBtnView = null;
    qqBtnView.setOnClickListener(null);
    qqBtnView = null;
    taobaoBtnView.setOnClickListener(null);
    taobaoBtnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
