/*
 * Fills the dialog's phone, code and code-button fields from the inflated view. It wires the code
 * button to onClickGetCode and the close view to onClose, and each click passes through NBS click
 * enter and exit calls. unbind sets the three fields to null and removes both listeners.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.ClearButtonEditText;

public class PhoneBindingDialogFragment_ViewBinding implements Unbinder {
  private PhoneBindingDialogFragment target;

  private View view2131297767;

  private View view2131297374;

  public PhoneBindingDialogFragment_ViewBinding(final PhoneBindingDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a ClearButtonEditText,
    // so a mismatched layout fails at bind time instead of on first use.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", ClearButtonEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", ClearButtonEditText.class);
    // One lookup serves both the getCodeBtn field, cast to TextView, and its click listener.
    view = Utils.findRequiredView(source, R.id.get_code_btn, "field 'getCodeBtn' and method 'onClickGetCode'");
    target.getCodeBtn = Utils.castView(view, R.id.get_code_btn, "field 'getCodeBtn'", TextView.class);
    view2131297767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClickGetCode();
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_close, "method 'onClose'");
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClose();
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so its view fields can still be set to
    // null afterwards. A second call throws.
    PhoneBindingDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editCode = null;
    target.getCodeBtn = null;

    view2131297767.setOnClickListener(null);
    view2131297767 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
  }
}
