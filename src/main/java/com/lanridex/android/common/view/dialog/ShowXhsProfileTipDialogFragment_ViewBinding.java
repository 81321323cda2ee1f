/*
 * Binds the profile tip dialog's title text view and its positive and negative buttons from the
 * inflated layout. Positive clicks go to onClickOK and negative clicks to onClickCancel, each
 * through a debouncing listener. The button views are kept in fields only so that unbind can
 * remove their listeners; unbind also nulls the title field and may be called only once.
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

public class ShowXhsProfileTipDialogFragment_ViewBinding implements Unbinder {
  private ShowXhsProfileTipDialogFragment target;

  private View view7f090473;

  private View view7f090471;

  @UiThread
  public ShowXhsProfileTipDialogFragment_ViewBinding(final ShowXhsProfileTipDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'title'", TextView.class);
    // The button is looked up as a plain view because only its click handler is bound, not a
    // field.
    view = Utils.findRequiredView(source, R.id.dialog_positive, "method 'onClickOK'");
    view7f090473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickOK();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_negative, "method 'onClickCancel'");
    view7f090471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickCancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowXhsProfileTipDialogFragment target = this.target;
    // A repeated unbind throws, since the button fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Clearing the listeners releases the references to the fragment that the anonymous handlers
    // hold.
    view7f090473.setOnClickListener(null);
    view7f090473 = null;
    view7f090471.setOnClickListener(null);
    view7f090471 = null;
  }
}
