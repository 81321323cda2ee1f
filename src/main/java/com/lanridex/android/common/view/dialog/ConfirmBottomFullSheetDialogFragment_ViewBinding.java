/*
 * Connects ConfirmBottomFullSheetDialogFragment to its inflated view. The constructor looks up
 * each required view by id, stores it in the fragment's fields, and routes clicks on the positive,
 * negative and cancel buttons to clickPositiveBtn, clickNegativeBtn and clickCancelBtn. unbind
 * later clears those fields and listeners, and may run only once per binding.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ConfirmBottomFullSheetDialogFragment_ViewBinding implements Unbinder {
  private ConfirmBottomFullSheetDialogFragment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131301968;

  private View view2131301966;

  private View view2131301963;

  @UiThread
  public ConfirmBottomFullSheetDialogFragment_ViewBinding(
      final ConfirmBottomFullSheetDialogFragment target, View source) {
    this.target = target;

    View view;
    // When an id is missing from the layout, findRequiredView throws, naming the field. A renamed
    // id therefore fails at bind time instead of later as a null field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.sheet_title, "field 'titleTv'", TextView.class);
    target.titleDiv = Utils.findRequiredView(source, R.id.title_div, "field 'titleDiv'");
    view = Utils.findRequiredView(source, R.id.sheet_positive, "field 'positiveBtn' and method 'clickPositiveBtn'");
    target.positiveBtn = Utils.castView(view, R.id.sheet_positive, "field 'positiveBtn'", TextView.class);
    view2131301968 = view;
    // DebouncingOnClickListener drops further taps until it re-enables itself, so a quick double
    // tap does not dismiss and report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The NBSActionInstrumentation enter and exit calls wrap the fragment method.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickPositiveBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.sheet_negative, "field 'negativeBtn' and method 'clickNegativeBtn'");
    target.negativeBtn = Utils.castView(view, R.id.sheet_negative, "field 'negativeBtn'", TextView.class);
    view2131301966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickNegativeBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.sheet_cancel, "field 'cancelBtn' and method 'clickCancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.sheet_cancel, "field 'cancelBtn'", TextView.class);
    view2131301963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickCancelBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.otherBtns = Utils.findRequiredViewAsType(source, R.id.sheet_other_btns, "field 'otherBtns'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ConfirmBottomFullSheetDialogFragment target = this.target;
    // A second unbind throws instead of clearing twice. target is cleared before the other steps
    // so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleDiv = null;
    target.positiveBtn = null;
    target.negativeBtn = null;
    target.cancelBtn = null;
    target.otherBtns = null;

    // Removing the listeners releases the anonymous listener objects, which hold the fragment
    // through target.
    view2131301968.setOnClickListener(null);
    view2131301968 = null;
    view2131301966.setOnClickListener(null);
    view2131301966 = null;
    view2131301963.setOnClickListener(null);
    view2131301963 = null;
  }
}
