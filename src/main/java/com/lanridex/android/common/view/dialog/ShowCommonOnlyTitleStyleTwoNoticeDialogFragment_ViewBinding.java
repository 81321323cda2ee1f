/*
 * Connects ShowCommonOnlyTitleStyleTwoNoticeDialogFragment's close icon, title and two button
 * views to its fields. Clicks on them go to onClickClose, onClickCancel and onClickOK. The
 * fragment's onCreateView creates this binding through ButterKnife.bind right after inflating, so
 * the views are ready before any text or visibility is set. unbind clears the fields and
 * listeners, and it can run once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowCommonOnlyTitleStyleTwoNoticeDialogFragment_ViewBinding implements Unbinder {

  private ShowCommonOnlyTitleStyleTwoNoticeDialogFragment target;

  /**
   * One saved view per click target, so unbind can remove each listener. Each listener otherwise
   * keeps the fragment reachable.
   */
  private View closeView;
  private View cancelView;
  private View okView;

  public ShowCommonOnlyTitleStyleTwoNoticeDialogFragment_ViewBinding(
      final ShowCommonOnlyTitleStyleTwoNoticeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.dialog_close, "field 'close' and method 'onClickClose'");
    target.close = Utils.castView(view, R.id.dialog_close, "field 'close'", ImageView.class);
    closeView = view;
    // ButterKnife's debouncing listener. NBS enter and exit surround the fragment call so the
    // click event is timed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickClose(p0);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_negative, "field 'mTvCancle' and method 'onClickCancel'");
    target.mTvCancle = Utils.castView(view, R.id.dialog_negative, "field 'mTvCancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickCancel(p0);
        NBSActionInstrumentation.onClickEventExit();

      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_positive, "field 'mTvOk' and method 'onClickOK'");
    target.mTvOk = Utils.castView(view, R.id.dialog_positive, "field 'mTvOk'", TextView.class);
    okView = view;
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
    ShowCommonOnlyTitleStyleTwoNoticeDialogFragment target = this.target;
    // Guards against a double unbind, because the target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.title = null;
    target.mTvCancle = null;
    target.mTvOk = null;

    // Removing the listeners drops their captured reference to the fragment. The view references
    // are then released as well.
    closeView.setOnClickListener(null);
    closeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
