/*
 * Attaches the click handlers for the WeChat dialog. The constructor finds each required view in
 * the inflated layout, keeps a reference to it, and sets a DebouncingOnClickListener that forwards
 * to the fragment between NBS click enter and exit calls. unbind detaches every listener, drops
 * the references, and may run only once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowWechatDialogFragment_ViewBinding implements Unbinder {
  private ShowWechatDialogFragment target;

  private View view7f090b09;

  private View view7f090632;

  private View view7f091e22;

  @UiThread
  public ShowWechatDialogFragment_ViewBinding(final ShowWechatDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is missing from the layout; the quoted text names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClose'");
    view7f090b09 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // Both iv_close and had_in_view pass the clicked view, so onClose can tell them apart by
        // id.
        target.onClose(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.had_in_view, "method 'onClose'");
    view7f090632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClose(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_btn, "method 'clickAddWechat'");
    view7f091e22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickAddWechat();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops the views from keeping the fragment reachable through their
    // handlers.
    view7f090b09.setOnClickListener(null);
    view7f090b09 = null;
    view7f090632.setOnClickListener(null);
    view7f090632 = null;
    view7f091e22.setOnClickListener(null);
    view7f091e22 = null;
  }
}
