/*
 * Binds the login entry screen's views onto X5jLoginActivity after the base binding has run. It
 * connects four click targets, other-login, skip, WeChat and phone, to the activity's single
 * onClick, which tells them apart by view id. Only other-login is also stored in a field. The
 * other three views are kept here only so unbind can detach their listeners. unbind clears the
 * fields and listeners and then hands over to the base unbind.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class X5jLoginActivity_ViewBinding extends X5jLoginBaseActivity_ViewBinding {
  private X5jLoginActivity target;

  private View otherloginClickView;

  private View skipClickView;

  private View wechatClickView;

  private View phoneClickView;

  public X5jLoginActivity_ViewBinding(X5jLoginActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public X5jLoginActivity_ViewBinding(final X5jLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // X5jLoginActivity declares its own scrollRecyclerView, so this sets that field even though
    // the base binding already bound the same id.
    target.scrollRecyclerView = Utils.findRequiredViewAsType(source, R.id.scrollRecyclerView, "field 'scrollRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_login_otherlogin_tv, "field 'mTvOtherlogin' and method 'onClick'");
    target.mTvOtherlogin = Utils.castView(view, R.id.id_login_otherlogin_tv, "field 'mTvOtherlogin'", TextView.class);
    otherloginClickView = view;
    // Each listener debounces rapid taps and wraps onClick in NBS enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Skip, WeChat and phone have no field on the activity, so only a listener is attached; the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.id_login_skip_tv, "method 'onClick'");
    skipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_wechat_tv, "method 'onClick'");
    wechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_phone_tv, "method 'onClick'");
    phoneClickView = view;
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
    X5jLoginActivity target = this.target;
    // A second unbind call throws here, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollRecyclerView = null;
    target.mTvOtherlogin = null;

    // Detaching each listener drops the anonymous class that captures target, so the views no
    // longer keep the activity reachable.
    otherloginClickView.setOnClickListener(null);
    otherloginClickView = null;
    skipClickView.setOnClickListener(null);
    skipClickView = null;
    wechatClickView.setOnClickListener(null);
    wechatClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;

    // Base fields are cleared after this subclass's own.
    super.unbind();
  }
}
