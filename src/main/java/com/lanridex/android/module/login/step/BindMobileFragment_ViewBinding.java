/*
 * Connects BindMobileFragment's annotated fields and click methods to its inflated layout. The
 * constructor looks up each required view, writes okBtn and mobileNoEt into the target and keeps
 * the three clickable views so unbind can later detach their listeners and null every reference.
 * Each click is wrapped in NBSActionInstrumentation enter and exit calls around the fragment
 * method.
 */
package com.lanridex.android.module.login.step;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BindMobileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private BindMobileFragment target;

  private View view7f09020f;

  private View view7f09020e;

  private View view7f090212;

  public BindMobileFragment_ViewBinding(final BindMobileFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception raised when the view is
    // missing from the layout.
    target.okBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.bind_mobile_btn, "field 'okBtn' and method 'clickOkBtn'"), R.id.bind_mobile_btn, "field 'okBtn'", TextView.class);
    view7f09020f = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one is
    // handled, so a fast double tap does not call clickOkBtn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickOkBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mobileNoEt = Utils.findRequiredViewAsType(source, R.id.bind_mobile_input, "field 'mobileNoEt'", ClearButtonEditText.class);
    view = Utils.findRequiredView(source, R.id.bind_agree_license, "method 'clickAgreeLicense'");
    view7f09020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickAgreeLicense();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_mobile_no_login, "method 'noLoginClick'");
    view7f090212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.noLoginClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    BindMobileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okBtn = null;
    target.mobileNoEt = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // target through the anonymous listeners.
    view7f09020f.setOnClickListener(null);
    view7f09020f = null;
    view7f09020e.setOnClickListener(null);
    view7f09020e = null;
    view7f090212.setOnClickListener(null);
    view7f090212 = null;
  }
}
