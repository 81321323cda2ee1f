/*
 * Wires EditDataSurplusDialogFragment's views in the inflated layout. The constructor requires the
 * title, content and both button views and assigns the four fields. It gives the negative and
 * positive buttons debounced listeners that pass the clicked view to onClickCancel and onClickOK
 * inside NBS click enter and exit calls. unbind clears the fields and listeners and may run only
 * once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class EditDataSurplusDialogFragment_ViewBinding implements Unbinder {
  private EditDataSurplusDialogFragment target;

  /**
   * Negative button reference kept only so that unbind can detach its listener.
   */
  private View view7f090471;

  private View view7f090473;

  public EditDataSurplusDialogFragment_ViewBinding(EditDataSurplusDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'content'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both; a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.dialog_negative, "field 'mTvCancle' and method 'onClickCancel'");
    target.mTvCancle = Utils.castView(view, R.id.dialog_negative, "field 'mTvCancle'", TextView.class);
    view7f090471 = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself after a click,
    // so a quick double tap does not run the callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickCancel(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The positive button is looked up, assigned to mTvOk and kept in its own field in the same
    // way as the negative one.
    view = Utils.findRequiredView(source, R.id.dialog_positive, "field 'mTvOk' and method 'onClickOK'");
    target.mTvOk = Utils.castView(view, R.id.dialog_positive, "field 'mTvOk'", TextView.class);
    view7f090473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickOK(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    EditDataSurplusDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws above rather than clearing
    // views that are already gone.
    this.target = null;

    target.title = null;
    target.content = null;
    target.mTvCancle = null;
    target.mTvOk = null;

    // Listeners are removed from the kept views because the fragment's own fields were already
    // nulled just above.
    view7f090471.setOnClickListener(null);
    view7f090471 = null;
    view7f090473.setOnClickListener(null);
    view7f090473 = null;
  }
}
