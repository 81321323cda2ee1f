/*
 * Connects X5jLoginPhoneActivity's views to its fields and click handler. The constructor looks up
 * each required view by id, fills the four view fields, and routes clicks on five views to
 * target.onClick through debouncing listeners wrapped in instrumentation enter and exit calls.
 * Each view with a listener is also kept in a field so unbind can detach the listeners, null the
 * activity's fields, and then let the superclass clear its own bindings.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class X5jLoginPhoneActivity_ViewBinding extends X5jLoginBaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private X5jLoginPhoneActivity target;

  private View viewWarrperGetCode;

  private View viewClean;

  private View viewWechat;

  private View viewQq;

  private View viewBack;

  public X5jLoginPhoneActivity_ViewBinding(X5jLoginPhoneActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public X5jLoginPhoneActivity_ViewBinding(final X5jLoginPhoneActivity target, View source) {
    // The superclass binds its own views first, before this class binds the ones below.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the quoted field description appears in
    // the error message.
    target.mEdtPhoneNum = Utils.findRequiredViewAsType(source, R.id.id_x5j_login_phone_btn1_edt, "field 'mEdtPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_x5j_login_phone_btn2_warrper, "field 'mWarrperGetCode' and method 'onClick'");
    target.mWarrperGetCode = Utils.castView(view, R.id.id_x5j_login_phone_btn2_warrper, "field 'mWarrperGetCode'", ViewGroup.class);
    viewWarrperGetCode = view;
    // The debouncing listener drops a second tap that arrives before it re-enables; onClick makes
    // its own enter and exit calls as well, so each click is recorded at both levels.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.send_loading, "field 'mPbLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.id_x5j_login_phone_btn1_clear_iv, "field 'mIvClean' and method 'onClick'");
    target.mIvClean = Utils.castView(view, R.id.id_x5j_login_phone_btn1_clear_iv, "field 'mIvClean'", ImageView.class);
    viewClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The third-party login buttons and the back button get listeners only, with no activity
    // field, so unbind has only their listeners to detach.
    view = Utils.findRequiredView(source, R.id.id_x5j_login_phone_wechat_iv, "method 'onClick'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_x5j_login_phone_qq_iv, "method 'onClick'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    X5jLoginPhoneActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPhoneNum = null;
    target.mWarrperGetCode = null;
    target.mPbLoading = null;
    target.mIvClean = null;

    viewWarrperGetCode.setOnClickListener(null);
    viewWarrperGetCode = null;
    viewClean.setOnClickListener(null);
    viewClean = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // The superclass is unbound last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
