/*
 * Looks up the notice dialog's views inside the inflated source view, stores them in the
 * fragment's fields and sends clicks on the close, negative and positive views to onClickClose,
 * onClickCancel and onClickOK. The constructor does every lookup and listener hookup in one pass.
 * unbind reverses it by nulling the fragment's fields and detaching the three listeners, and it
 * may run only once per binding. The three View fields keep the clickable views so unbind can
 * still reach them after the fragment's own fields are cleared.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.widget.MsgView;
import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowCommonStyleTwoNoticeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private ShowCommonStyleTwoNoticeDialogFragment target;

  /**
   * The same view as target.close, kept here because unbind nulls target.close before it removes
   * the listener.
   */
  private View closeView;
  private View negativeView;
  private View positiveView;

  public ShowCommonStyleTwoNoticeDialogFragment_ViewBinding(
      final ShowCommonStyleTwoNoticeDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a MsgView;
    // the description string names the field in that error.
    target.time = Utils.findRequiredViewAsType(source, R.id.dialog_time, "field 'time'", MsgView.class);
    // Looked up untyped first so that one view can be cast into the field and also receive the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.dialog_close, "field 'close' and method 'onClickClose'");
    target.close = Utils.castView(view, R.id.dialog_close, "field 'close'", ImageView.class);
    closeView = view;
    // The anonymous listener captures target; the instrumentation enter and exit calls bracket the
    // fragment callback, so the tracked click covers its whole run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickClose(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'content'", TextView.class);
    target.picTextLayout = Utils.findRequiredViewAsType(source, R.id.pic_text_layout, "field 'picTextLayout'", LinearLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.dialog_content2, "field 'content2'", TextView.class);
    // Reuses the local view variable; the negative button follows the same find, cast, store and
    // listen steps as close.
    view = Utils.findRequiredView(source, R.id.dialog_negative, "field 'mTvCancle' and method 'onClickCancel'");
    target.mTvCancle = Utils.castView(view, R.id.dialog_negative, "field 'mTvCancle'", TextView.class);
    negativeView = view;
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
    positiveView = view;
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
    ShowCommonStyleTwoNoticeDialogFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.close = null;
    target.title = null;
    target.content = null;
    target.picTextLayout = null;
    target.pic = null;
    target.content2 = null;
    target.mTvCancle = null;
    target.mTvOk = null;

    // Each listener refers to target, so removing it stops the view from keeping the fragment
    // reachable.
    closeView.setOnClickListener(null);
    closeView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
  }
}
