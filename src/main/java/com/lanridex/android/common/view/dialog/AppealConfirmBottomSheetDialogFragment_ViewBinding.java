/*
 * Binds the four rows of the bottom sheet layout. For each id, the constructor finds the required
 * view, casts it into the matching TextView field on the fragment, keeps the view, and attaches a
 * debounced click listener. That listener calls the fragment's handler between instrumentation
 * enter and exit calls. unbind clears the fragment fields first, then detaches and drops every
 * stored view.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AppealConfirmBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private AppealConfirmBottomSheetDialogFragment target;

  private View appealView;

  /**
   * Unlike its siblings, this holds the raw edit view and is separate from the fragment's field of
   * the same name; target.edit is the TextView.
   */
  private View edit;

  private View delView;

  private View cancelBtnView;

  public AppealConfirmBottomSheetDialogFragment_ViewBinding(
      final AppealConfirmBottomSheetDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the layout lacks this id, so the
    // layout has to keep all four ids.
    view = Utils.findRequiredView(source, R.id.sheet_appeal, "field 'appeal' and method 'clickAppealBtn'");
    target.appeal = Utils.castView(view, R.id.sheet_appeal, "field 'appeal'", TextView.class);
    appealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls wrap the handler so the instrumentation sees the whole click.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickAppealBtn(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.sheet_edit, "field 'edit' and method 'clickEditBtn'");
    target.edit = Utils.castView(view, R.id.sheet_edit, "field 'edit'", TextView.class);
    edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickEditBtn(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.sheet_del, "field 'del' and method 'clickDelBtn'");
    target.del = Utils.castView(view, R.id.sheet_del, "field 'del'", TextView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickDelBtn(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.sheet_cancel, "field 'cancelBtn' and method 'clickCancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.sheet_cancel, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // clickCancelBtn takes no argument, so the clicked view reaches only the instrumentation
        // call.
        target.clickCancelBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    AppealConfirmBottomSheetDialogFragment target = this.target;
    // Calling unbind a second time throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appeal = null;
    target.edit = null;
    target.del = null;
    target.cancelBtn = null;

    appealView.setOnClickListener(null);
    appealView = null;
    edit.setOnClickListener(null);
    edit = null;
    delView.setOnClickListener(null);
    delView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
