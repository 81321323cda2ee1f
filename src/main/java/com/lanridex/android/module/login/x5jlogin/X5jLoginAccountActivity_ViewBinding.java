/*
 * Binds the account login screen's views onto the activity's fields and sends clicks on the login
 * and other-account text views to the activity's single onClick. The constructor runs the base
 * binding first, so the shared login views are bound before these. Each click handler is wrapped
 * in NBS enter and exit calls. unbind undoes the work in reverse: it clears this class's fields
 * and listeners, then calls the base unbind.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class X5jLoginAccountActivity_ViewBinding extends X5jLoginBaseActivity_ViewBinding {
  private X5jLoginAccountActivity target;

  private View loginClickView;

  private View otherAccountClickView;

  /**
   * Binds against the window's decor view, so the activity must already have set its content view
   * when this runs.
   */
  public X5jLoginAccountActivity_ViewBinding(X5jLoginAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public X5jLoginAccountActivity_ViewBinding(final X5jLoginAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mAvHeadpic = Utils.findRequiredViewAsType(source, R.id.id_login_account_headpic_avv, "field 'mAvHeadpic'", AvatarVipView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.id_login_account_nick_tv, "field 'mTvNick'", TextView.class);
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.id_login_account_login_tv, "field 'mTvLogin' and method 'onClick'");
    target.mTvLogin = Utils.castView(view, R.id.id_login_account_login_tv, "field 'mTvLogin'", TextView.class);
    // The view is kept only so unbind can remove its listener later.
    loginClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, and the NBS calls wrap the activity's
    // handler for tracing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_account_otherlogin_tv, "field 'mTvOtherAccount' and method 'onClick'");
    target.mTvOtherAccount = Utils.castView(view, R.id.id_login_account_otherlogin_tv, "field 'mTvOtherAccount'", TextView.class);
    otherAccountClickView = view;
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
    X5jLoginAccountActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvHeadpic = null;
    target.mTvNick = null;
    target.mTvLogin = null;
    target.mTvOtherAccount = null;

    // Removing the listener lets go of the anonymous class that captures target, so the view no
    // longer keeps the activity reachable.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    otherAccountClickView.setOnClickListener(null);
    otherAccountClickView = null;

    // The base class's fields are cleared last, after this subclass's own fields and listeners.
    super.unbind();
  }
}
