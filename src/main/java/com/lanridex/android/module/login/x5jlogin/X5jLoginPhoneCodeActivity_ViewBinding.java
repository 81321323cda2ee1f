/*
 * Connects the activity's layout to its fields and click handler. The constructor finds three
 * required views by id and assigns them to mEdtPhoneCode, mTvGetCode and mTvPhoneDesc. It routes
 * clicks on the resend text and the back button to onClick through a debouncing listener, wrapping
 * each click in NBSActionInstrumentation enter and exit calls. unbind reverses this: it nulls the
 * fields, detaches both listeners, then lets the base binding clean up its own views. An instance
 * may be unbound only once.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class X5jLoginPhoneCodeActivity_ViewBinding extends X5jLoginBaseActivity_ViewBinding {
  private X5jLoginPhoneCodeActivity target;

  private View view7f0906c5;

  private View view7f090912;

  public X5jLoginPhoneCodeActivity_ViewBinding(X5jLoginPhoneCodeActivity target) {
    // With no explicit root, the window's decor view serves as the source for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public X5jLoginPhoneCodeActivity_ViewBinding(final X5jLoginPhoneCodeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEdtPhoneCode = Utils.findRequiredViewAsType(source, R.id.id_x5j_login_phone_code_num_edt, "field 'mEdtPhoneCode'", EditText.class);
    // The description names both the field and the method so that a missing view produces a clear
    // error message.
    view = Utils.findRequiredView(source, R.id.id_x5j_login_phone_code_again_tv, "field 'mTvGetCode' and method 'onClick'");
    target.mTvGetCode = Utils.castView(view, R.id.id_x5j_login_phone_code_again_tv, "field 'mTvGetCode'", TextView.class);
    // The clickable views are kept so that unbind can detach their listeners.
    view7f090912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mTvPhoneDesc = Utils.findRequiredViewAsType(source, R.id.id_x5j_login_phone_code_phonenum_tv, "field 'mTvPhoneDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onClick'");
    view7f0906c5 = view;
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
    X5jLoginPhoneCodeActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPhoneCode = null;
    target.mTvGetCode = null;
    target.mTvPhoneDesc = null;

    view7f090912.setOnClickListener(null);
    view7f090912 = null;
    view7f0906c5.setOnClickListener(null);
    view7f0906c5 = null;

    // The base class is unbound last, after this class has released its own views.
    super.unbind();
  }
}
