/*
 * Binds the six view fields of SignInRuleDialogFragment from the inflated layout and wires two
 * click handlers: the action text calls onClick and the close icon calls onClose. Each lookup
 * fails if the id is missing or the view has the wrong type. Clicks go through
 * DebouncingOnClickListener and are wrapped in NBS enter and exit calls around the target method.
 * unbind clears the fields, removes both listeners and throws if it is called twice.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SignInRuleDialogFragment_ViewBinding implements Unbinder {
  private SignInRuleDialogFragment target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View tvClickView;

  private View ivCloseView;

  public SignInRuleDialogFragment_ViewBinding(final SignInRuleDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_sign_rule, "field 'tvTitle'", TextView.class);
    // Found once as a plain View and used both for the tvClick field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_click_sign_rule, "field 'tvClick' and method 'onClick'");
    target.tvClick = Utils.castView(view, R.id.tv_click_sign_rule, "field 'tvClick'", TextView.class);
    tvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_sign_rule, "field 'ivClose' and method 'onClose'");
    target.ivClose = Utils.castView(view, R.id.iv_close_sign_rule, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClose();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content_sign_rule, "field 'tvContent'", TextView.class);
    target.slContent = Utils.findRequiredViewAsType(source, R.id.sl_content_sign_in, "field 'slContent'", ScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content_sign_in, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignInRuleDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvClick = null;
    target.ivClose = null;
    target.tvContent = null;
    target.slContent = null;
    target.llContent = null;

    // Removing the listeners stops later clicks from reaching a fragment whose fields are now
    // null.
    tvClickView.setOnClickListener(null);
    tvClickView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
