/*
 * Binds the tip dialog's tv_ok view both as the confirm field and as the click source for onClose,
 * and undoes both in unbind. One lookup serves both roles, with castView checking that the view is
 * a TextView.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowPublishHomeTipDialogFragment_ViewBinding implements Unbinder {
  private ShowPublishHomeTipDialogFragment target;

  private View view7f091bb2;

  public ShowPublishHomeTipDialogFragment_ViewBinding(
      final ShowPublishHomeTipDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'confirm' and method 'onClose'");
    target.confirm = Utils.castView(view, R.id.tv_ok, "field 'confirm'", TextView.class);
    // Held apart from target.confirm so unbind can still remove the listener after the fragment's
    // field is cleared.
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
  public void unbind() {
    ShowPublishHomeTipDialogFragment target = this.target;
    // unbind works only once; a repeat call throws here instead of reaching the already-null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm = null;

    view7f091bb2.setOnClickListener(null);
    view7f091bb2 = null;
  }
}
