/*
 * Connects SubmitEvaluationTipDialogFragment to its inflated layout. The constructor looks up the
 * required views in the source view and stores them in the fragment's fields: its text views, the
 * error-tip RelativeLayout and the close ImageView. It then attaches click listeners that send ok,
 * right and error_url_tip_apply taps to onClickBtn, and the close icon tap to onClose. The four
 * clicked views are also kept here, so unbind can remove their listeners after it has cleared the
 * fragment's fields.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubmitEvaluationTipDialogFragment_ViewBinding implements Unbinder {
  private SubmitEvaluationTipDialogFragment target;

  /**
   * The clicked views are held apart from the target's fields because error_url_tip_apply has no
   * field, yet unbind must still remove its listener.
   */
  private View view7f12036b;

  private View view7f1208c2;

  private View view7f120016;

  private View view7f1210b9;

  public SubmitEvaluationTipDialogFragment_ViewBinding(final SubmitEvaluationTipDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.contentVideoTip = Utils.findRequiredViewAsType(source, R.id.content_video_tip, "field 'contentVideoTip'", TextView.class);
    target.errorUrlContent = Utils.findRequiredViewAsType(source, R.id.error_url_content, "field 'errorUrlContent'", TextView.class);
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onClickBtn'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    view7f12036b = view;
    // The debouncing listener ignores repeat taps until the current one is handled, so a quick
    // double tap reaches onClickBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the handler for NBS instrumentation; exit is not
        // reached if onClickBtn throws.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // onClickBtn receives the tapped view, so it can tell ok, right and error_url_tip_apply
        // apart by id.
        target.onClickBtn(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.errorUrlTipBtns = Utils.findRequiredViewAsType(source, R.id.error_url_tip_btns, "field 'errorUrlTipBtns'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClickBtn'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    view7f1208c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickBtn(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'closeBtn' and method 'onClose'");
    target.closeBtn = Utils.castView(view, R.id.iv_close, "field 'closeBtn'", ImageView.class);
    view7f120016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // onClose takes no argument, unlike onClickBtn, so the tapped view is not passed on.
        target.onClose();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // This view is bound only for its click; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.error_url_tip_apply, "method 'onClickBtn'");
    view7f1210b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickBtn(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitEvaluationTipDialogFragment target = this.target;
    // unbind is single-use: the target is cleared first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are nulled so the fragment no longer references them once unbound.
    target.content = null;
    target.contentVideoTip = null;
    target.errorUrlContent = null;
    target.okBtn = null;
    target.errorUrlTipBtns = null;
    target.rightBtn = null;
    target.closeBtn = null;

    // Each stored view is non-null here, since the constructor's required lookups would have
    // thrown otherwise.
    view7f12036b.setOnClickListener(null);
    view7f12036b = null;
    view7f1208c2.setOnClickListener(null);
    view7f1208c2 = null;
    view7f120016.setOnClickListener(null);
    view7f120016 = null;
    view7f1210b9.setOnClickListener(null);
    view7f1210b9 = null;
  }
}
