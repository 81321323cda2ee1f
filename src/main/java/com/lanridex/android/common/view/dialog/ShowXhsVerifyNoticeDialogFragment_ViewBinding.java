/*
 * Binds ShowXhsVerifyNoticeDialogFragment's annotated fields and click methods to views in the
 * inflated layout, and unbind undoes this. The constructor looks up each id in source, which fails
 * if a required view is missing or has the wrong type. It stores each view in the target's field,
 * and for the three clickable views it keeps a reference and attaches a debouncing listener that
 * wraps the target method in click-tracing calls. unbind clears the fields and listeners; only one
 * call is allowed.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.PileLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowXhsVerifyNoticeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and used to tell that the bindings are already cleared.
   */
  private ShowXhsVerifyNoticeDialogFragment target;

  /**
   * This field and the two below keep the clickable views so unbind can detach their listeners.
   */
  private View view2131301254;

  private View view2131296636;

  private View view2131303346;

  public ShowXhsVerifyNoticeDialogFragment_ViewBinding(
      final ShowXhsVerifyNoticeDialogFragment target, View source) {
    this.target = target;

    View view;
    target.profileHave = Utils.findRequiredViewAsType(source, R.id.profile_have, "field 'profileHave'", TextView.class);
    // findRequiredView is followed by castView because the same view is needed untyped for its
    // listener as well as typed for the field.
    view = Utils.findRequiredView(source, R.id.profile_no, "field 'profileNo' and method 'goProfile'");
    target.profileNo = Utils.castView(view, R.id.profile_no, "field 'profileNo'", TextView.class);
    view2131301254 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the profile
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.goProfile();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.authIcons = Utils.findRequiredViewAsType(source, R.id.auth_icons, "field 'authIcons'", PileLayout.class);
    target.authHave = Utils.findRequiredViewAsType(source, R.id.auth_have, "field 'authHave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_no, "field 'authNo' and method 'goAuth'");
    target.authNo = Utils.castView(view, R.id.auth_no, "field 'authNo'", TextView.class);
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.goAuth();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tv_profile_have = Utils.findRequiredViewAsType(source, R.id.tv_profile_have, "field 'tv_profile_have'", TextView.class);
    // tv_ok has only a click method and no field, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClose'");
    view2131303346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClose();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ShowXhsVerifyNoticeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind call hits the exception above.
    this.target = null;

    target.profileHave = null;
    target.profileNo = null;
    target.authIcons = null;
    target.authHave = null;
    target.authNo = null;
    target.tv_profile_have = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    view2131301254.setOnClickListener(null);
    view2131301254 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131303346.setOnClickListener(null);
    view2131303346 = null;
  }
}
