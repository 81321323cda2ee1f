/*
 * Connects TemplateTipDialogFragment to its layout. The constructor stores the required
 * ic_template_loading view in icTemplateLoading and sends back_btn taps to onClick. That call runs
 * inside NBS click enter/exit calls. unbind clears the field and the listener, and it can run only
 * once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TemplateTipDialogFragment_ViewBinding implements Unbinder {
  private TemplateTipDialogFragment target;

  /**
   * The back button is kept here so unbind can remove its listener.
   */
  private View view7f1204f0;

  public TemplateTipDialogFragment_ViewBinding(final TemplateTipDialogFragment target, View source) {
    this.target = target;

    View view;
    // This throws if the layout has no ic_template_loading view or if that view is not an
    // X5jImageView.
    target.icTemplateLoading = Utils.findRequiredViewAsType(source, R.id.ic_template_loading, "field 'icTemplateLoading'", X5jImageView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    view7f1204f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // The tapped view is passed on, and onClick checks its id against back_btn.
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    TemplateTipDialogFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icTemplateLoading = null;

    // The stored view is non-null because the constructor's lookup was required.
    view7f1204f0.setOnClickListener(null);
    view7f1204f0 = null;
  }
}
