/*
 * Binds the views of the notice layout with a close icon to
 * ShowCommonDigitalStyleTwoNoticeDialogFragment. The close icon, cancel and confirm views are
 * wired to onClickClose, onClickCancel and onClickOK. The constructor does every lookup against
 * the inflated root and fails at once if an id is missing. unbind clears all eight fields and
 * detaches the three click listeners, and it may be called only once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowCommonDigitalStyleTwoNoticeDialogFragment_ViewBinding implements Unbinder {
  /**
   * unbind nulls this, so a second unbind call can detect it and throw.
   */
  private ShowCommonDigitalStyleTwoNoticeDialogFragment target;

  /**
   * These three fields keep the clickable views reachable for unbind after the fragment's own
   * references are cleared.
   */
  private View view2131297374;

  private View view2131297393;

  private View view2131297395;

  public ShowCommonDigitalStyleTwoNoticeDialogFragment_ViewBinding(
      final ShowCommonDigitalStyleTwoNoticeDialogFragment target, View source) {
    this.target = target;

    View view;
    // This lookup throws if the layout lacks the close icon, and castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.dialog_close, "field 'close' and method 'onClickClose'");
    target.close = Utils.castView(view, R.id.dialog_close, "field 'close'", ImageView.class);
    view2131297374 = view;
    // The debouncing listener drops a tap that comes before the previous one has reset it, so
    // onClickClose runs once per double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClickClose(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views that take no clicks only need the type-checked lookup; none of them is kept for
    // unbind.
    target.title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'content'", TextView.class);
    target.picTextLayout = Utils.findRequiredViewAsType(source, R.id.pic_text_layout, "field 'picTextLayout'", LinearLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.dialog_content2, "field 'content2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_negative, "field 'mTvCancle' and method 'onClickCancel'");
    target.mTvCancle = Utils.castView(view, R.id.dialog_negative, "field 'mTvCancle'", TextView.class);
    view2131297393 = view;
    // Cancel taps reach the fragment through the same debouncing and instrumentation wrapper as
    // the close icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClickCancel(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_positive, "field 'mTvOk' and method 'onClickOK'");
    target.mTvOk = Utils.castView(view, R.id.dialog_positive, "field 'mTvOk'", TextView.class);
    view2131297395 = view;
    // Confirm taps reach onClickOK through the same wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClickOK(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and then nulled first, so a repeated call throws before touching any
    // view.
    ShowCommonDigitalStyleTwoNoticeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.title = null;
    target.content = null;
    target.picTextLayout = null;
    target.pic = null;
    target.content2 = null;
    target.mTvCancle = null;
    target.mTvOk = null;

    // Clearing each listener drops the anonymous instances that hold the final target, so the
    // views no longer keep the fragment reachable.
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131297393.setOnClickListener(null);
    view2131297393 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
  }
}
