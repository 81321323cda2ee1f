/*
 * Connects CommonTipDialogFragment to its layout: it looks up title, content, confirm button and
 * divider line into the fragment's fields, and it routes confirm taps through a debouncing, traced
 * listener to onClose. unbind clears those fields and the listener, and it throws if called twice.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CommonTipDialogFragment_ViewBinding implements Unbinder {
  private CommonTipDialogFragment target;

  /**
   * Kept only so unbind can remove the confirm button's click listener.
   */
  private View view7f091bb2;

  public CommonTipDialogFragment_ViewBinding(CommonTipDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The confirm view is both stored in a field and given the click handler, so a single lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'confirm' and method 'onClose'");
    target.confirm = Utils.castView(view, R.id.tv_ok, "field 'confirm'", TextView.class);
    view7f091bb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClose();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Looked up as a plain View because the fragment changes only its visibility.
    target.lineView = Utils.findRequiredView(source, R.id.view_line, "field 'lineView'");
  }

  @Override
  public void unbind() {
    CommonTipDialogFragment target = this.target;
    // Clearing target first makes any later unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.confirm = null;
    target.lineView = null;

    view7f091bb2.setOnClickListener(null);
    view7f091bb2 = null;
  }
}
