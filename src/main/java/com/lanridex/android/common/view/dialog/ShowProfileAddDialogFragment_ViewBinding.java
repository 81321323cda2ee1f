/*
 * Wires the views and buttons of a ShowProfileAddDialogFragment to that fragment, and undoes the
 * wiring on request. The constructor looks up three views in the given root and stores them
 * straight into the fragment's fields. It then attaches debouncing click listeners to the positive
 * and negative buttons, which call onClickOK and onClickCancel. unbind clears those fields and
 * listeners, and can succeed only once per binding.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowProfileAddDialogFragment_ViewBinding implements Unbinder {
  private ShowProfileAddDialogFragment target;

  /**
   * Kept so unbind can detach the listener from the positive button later.
   */
  private View view7f090473;

  private View view7f090471;

  public ShowProfileAddDialogFragment_ViewBinding(ShowProfileAddDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name in its message when the id is absent or
    // the view has another type, so a layout mismatch fails at bind time rather than as a later
    // null.
    target.platImg = Utils.findRequiredViewAsType(source, R.id.plat_img, "field 'platImg'", ImageView.class);
    target.platTitle = Utils.findRequiredViewAsType(source, R.id.plat_title, "field 'platTitle'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.profile_content_edit, "field 'edit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_positive, "method 'onClickOK'");
    view7f090473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit instrumentation calls bracket the fragment callback, so the click is
        // recorded around the fragment's own handling.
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
  public void unbind() {
    ShowProfileAddDialogFragment target = this.target;
    // A second unbind call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.platImg = null;
    target.platTitle = null;
    target.edit = null;

    view7f090473.setOnClickListener(null);
    view7f090473 = null;
    view7f090471.setOnClickListener(null);
    view7f090471 = null;
  }
}
