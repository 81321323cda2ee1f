/*
 * Connects CepingTipDialogFragment's content text, OK button and scroll view to its fields, and
 * routes the OK button to onClickOk and the close icon to onClose, each inside NBS click hooks.
 * unbind clears the fields and detaches both listeners, and it throws if called again.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CepingTipDialogFragment_ViewBinding implements Unbinder {
  private CepingTipDialogFragment target;

  private View okBtnView;

  private View closeView;

  public CepingTipDialogFragment_ViewBinding(final CepingTipDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not the requested type.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.okBtn, "field 'okBtn' and method 'onClickOk'");
    target.okBtn = Utils.castView(view, R.id.okBtn, "field 'okBtn'", TextView.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickOk();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mSc = Utils.findRequiredViewAsType(source, R.id.id_ceping_dialog_sc, "field 'mSc'", ScrollView.class);
    // The close icon has no field on the fragment, so closeView is the only reference kept to it,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClose();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CepingTipDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above instead of failing on
    // null views.
    this.target = null;

    target.content = null;
    target.okBtn = null;
    target.mSc = null;

    // Detaching listeners drops the views' references to the fragment through the anonymous
    // listeners.
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
