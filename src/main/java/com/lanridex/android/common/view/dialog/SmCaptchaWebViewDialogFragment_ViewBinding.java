/*
 * Binding that ButterKnife.bind creates for SmCaptchaWebViewDialogFragment: it looks up the
 * wrapper FrameLayout into mFlWarrper and routes the login text's clicks to the fragment's
 * onClick, and unbind undoes both.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SmCaptchaWebViewDialogFragment_ViewBinding implements Unbinder {
  private SmCaptchaWebViewDialogFragment target;

  private View viewLoginTv;

  public SmCaptchaWebViewDialogFragment_ViewBinding(final SmCaptchaWebViewDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // FrameLayout.
    target.mFlWarrper = Utils.findRequiredViewAsType(source, R.id.id_webview_warrper_fl, "field 'mFlWarrper'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.id_smcaptcha_login_tv, "method 'onClick'");
    viewLoginTv = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick is reached.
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
    SmCaptchaWebViewDialogFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlWarrper = null;

    viewLoginTv.setOnClickListener(null);
    viewLoginTv = null;
  }
}
