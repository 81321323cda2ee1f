/*
 * ButterKnife binder for SettingOptionsFragment. It assigns the six label fields and attaches
 * click listeners to seven views. Each listener forwards to changeMobile, which dispatches by view
 * id. Each view that gets a listener is also kept in a field so unbind can detach it. The Weibo
 * label is both a bound field and a click target, so it is looked up once and then cast.
 */
package com.lanridex.android.module.settings.options;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SettingOptionsFragment_ViewBinding implements Unbinder {
  private SettingOptionsFragment target;

  /**
   * Kept only so unbind can clear their listeners. Each is set in the constructor and nulled in
   * unbind.
   */
  private View weiboClickView;
  private View cancelBoxView;
  private View qqBoxView;
  private View taobaoBoxView;
  private View mobileBoxView;
  private View wechatBoxView;
  private View pwdBoxView;

  public SettingOptionsFragment_ViewBinding(final SettingOptionsFragment target, View source) {
    this.target = target;

    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.setting_options_mobile, "field 'mobileTv'", TextView.class);
    target.passwordTv = Utils.findRequiredViewAsType(source, R.id.setting_options_pwd, "field 'passwordTv'", TextView.class);
    target.wechatTv = Utils.findRequiredViewAsType(source, R.id.setting_options_wechat, "field 'wechatTv'", TextView.class);
    target.taobaoTv = Utils.findRequiredViewAsType(source, R.id.setting_options_taobao, "field 'taobaoTv'", TextView.class);
    View view;
    // The description names both the field and the method, and it appears in the error thrown if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.setting_options_weibo, "field 'weiboTv' and method 'changeMobile'");
    target.weiboTv = Utils.castView(view, R.id.setting_options_weibo, "field 'weiboTv'", TextView.class);
    weiboClickView = view;
    // DebouncingOnClickListener drops a click that comes before it re-enables itself on the main
    // thread, so a rapid double tap reaches changeMobile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the handler so the instrumentation sees the whole
        // click; keep the pair around the call when changing the handler.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.changeMobile(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.qqTv = Utils.findRequiredViewAsType(source, R.id.setting_options_qq, "field 'qqTv'", TextView.class);
    // The cancel box has no field on the fragment, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.setting_options_cancel_box, "method 'changeMobile'");
    cancelBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.changeMobile(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The remaining boxes follow the same pattern: look up, keep the reference, attach a debounced
    // listener that forwards to changeMobile.
    view = Utils.findRequiredView(source, R.id.setting_options_qq_box, "method 'changeMobile'");
    qqBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.changeMobile(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_options_taobao_box, "method 'changeMobile'");
    taobaoBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.changeMobile(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_options_mobile_box, "method 'changeMobile'");
    mobileBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.changeMobile(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_options_wechat_box, "method 'changeMobile'");
    wechatBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.changeMobile(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_options_pwd_box, "method 'changeMobile'");
    pwdBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.changeMobile(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SettingOptionsFragment target = this.target;
    // A second unbind throws; target is nulled before the fields so the check trips on the next
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Label fields are nulled first. Then each click view loses its listener before its reference
    // is dropped, so no view keeps a listener that calls back into the fragment.
    target.mobileTv = null;
    target.passwordTv = null;
    target.wechatTv = null;
    target.taobaoTv = null;
    target.weiboTv = null;
    target.qqTv = null;

    weiboClickView.setOnClickListener(null);
    weiboClickView = null;
    cancelBoxView.setOnClickListener(null);
    cancelBoxView = null;
    qqBoxView.setOnClickListener(null);
    qqBoxView = null;
    taobaoBoxView.setOnClickListener(null);
    taobaoBoxView = null;
    mobileBoxView.setOnClickListener(null);
    mobileBoxView = null;
    wechatBoxView.setOnClickListener(null);
    wechatBoxView = null;
    pwdBoxView.setOnClickListener(null);
    pwdBoxView = null;
  }
}
