/*
 * Wires the invite-code screen's views: the constructor looks up four views in source, assigns the
 * matching activity fields and installs click listeners. Each listener forwards to target.onClick,
 * bracketed by instrumentation enter and exit calls. The view fields keep the clickable views so
 * unbind can detach their listeners. unbind clears the activity's fields, rejects a second call,
 * and then lets the base binding clear its own views.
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

public class X5jInviteCodeActivity_ViewBinding extends X5jLoginBaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private X5jInviteCodeActivity target;

  private View view7f090911;

  private View view7f09090c;

  private View view7f0905eb;

  private View view7f0905ec;

  public X5jInviteCodeActivity_ViewBinding(X5jInviteCodeActivity target) {
    // Binds against the window's decor view, so the lookups search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public X5jInviteCodeActivity_ViewBinding(final X5jInviteCodeActivity target, View source) {
    // The base binding runs first, binding the views declared by the base activity.
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted string names the
    // field in that error.
    target.mEdtPhoneNum = Utils.findRequiredViewAsType(source, R.id.id_x5j_login_phone_btn1_edt, "field 'mEdtPhoneNum'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_x5j_login_phone_btn2_warrper, "field 'mWarrperGetCode' and method 'onClick'");
    target.mWarrperGetCode = Utils.castView(view, R.id.id_x5j_login_phone_btn2_warrper, "field 'mWarrperGetCode'", ViewGroup.class);
    view7f090911 = view;
    // Debouncing listeners drop clicks that arrive in quick succession, so rapid taps reach
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Here "this" is the anonymous listener, not the activity.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.send_loading, "field 'mPbLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.id_x5j_login_phone_btn1_clear_iv, "field 'mIvClean' and method 'onClick'");
    target.mIvClean = Utils.castView(view, R.id.id_x5j_login_phone_btn1_clear_iv, "field 'mIvClean'", ImageView.class);
    view7f09090c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The two skip views are bound for clicks only; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.goNext, "method 'onClick'");
    view7f0905eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.goNext_img, "method 'onClick'");
    view7f0905ec = view;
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
    X5jInviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.mEdtPhoneNum = null;
    target.mWarrperGetCode = null;
    target.mPbLoading = null;
    target.mIvClean = null;

    // Detaching each listener drops that listener's reference to the activity.
    view7f090911.setOnClickListener(null);
    view7f090911 = null;
    view7f09090c.setOnClickListener(null);
    view7f09090c = null;
    view7f0905eb.setOnClickListener(null);
    view7f0905eb = null;
    view7f0905ec.setOnClickListener(null);
    view7f0905ec = null;

    // Base bindings are released only after this class's own bindings.
    super.unbind();
  }
}
