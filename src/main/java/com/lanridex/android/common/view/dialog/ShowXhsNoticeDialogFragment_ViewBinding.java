/*
 * Wires a notice dialog fragment's views from an inflated layout. Two text views and an OK button
 * are looked up by id and stored into the fragment's fields, and clicks on the button are routed
 * to the fragment's onClose. unbind reverses this by nulling the fields and the button's listener,
 * and it may run only once per binding.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowXhsNoticeDialogFragment_ViewBinding implements Unbinder {
  private ShowXhsNoticeDialogFragment target;

  private View view7f091bb2;

  @UiThread
  public ShowXhsNoticeDialogFragment_ViewBinding(final ShowXhsNoticeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
    // One lookup serves both the button field and the click handler, so the same view is cast into
    // the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'button' and method 'onClose'");
    target.button = Utils.castView(view, R.id.tv_ok, "field 'button'", TextView.class);
    view7f091bb2 = view;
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
  @CallSuper
  public void unbind() {
    ShowXhsNoticeDialogFragment target = this.target;
    // A second unbind fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.button = null;

    // Detaching the listener drops the reference to the fragment that the anonymous handler keeps
    // on the view.
    view7f091bb2.setOnClickListener(null);
    view7f091bb2 = null;
  }
}
