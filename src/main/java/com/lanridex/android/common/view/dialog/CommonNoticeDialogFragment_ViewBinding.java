/*
 * Connects a CommonNoticeDialogFragment to its inflated layout. The constructor looks up each
 * required view, stores it in the fragment's fields, and routes four views' clicks to onClickClose
 * through debouncing listeners wrapped in tracing enter and exit calls. Four fields keep those
 * clicked views so that unbind can detach their listeners after clearing the fragment's fields.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.widget.MsgView;
import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CommonNoticeDialogFragment_ViewBinding implements Unbinder {
  private CommonNoticeDialogFragment target;

  /**
   * Keeps the dialog_close view so unbind can detach its listener. The next three fields hold the
   * bottom close icon, dialog_warrper and dialog_content_warrper, in that order.
   */
  private View view2131297374;

  private View view2131298003;

  private View view2131297405;

  private View view2131297390;

  /**
   * Each required lookup fails when the id is absent or the view has a different type, so the
   * layout must contain every view named here.
   */
  @UiThread
  public CommonNoticeDialogFragment_ViewBinding(final CommonNoticeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.time = Utils.findRequiredViewAsType(source, R.id.dialog_time, "field 'time'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.dialog_close, "field 'close' and method 'onClickClose'");
    target.close = Utils.castView(view, R.id.dialog_close, "field 'close'", ImageView.class);
    view2131297374 = view;
    // This listener and the three below call onClickClose between tracing enter and exit calls,
    // through ButterKnife's debouncing base class.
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
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.content_warrper, "field 'scrollView'", NestedScrollView.class);
    target.mFlBtnWarrper = Utils.findRequiredViewAsType(source, R.id.id_btn_warrper_fl, "field 'mFlBtnWarrper'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.id_bottom_close_iv, "field 'mIvBottomClose' and method 'onClickClose'");
    target.mIvBottomClose = Utils.castView(view, R.id.id_bottom_close_iv, "field 'mIvBottomClose'", ImageView.class);
    view2131298003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickClose(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mIvTopImg = Utils.findRequiredViewAsType(source, R.id.id_top_img_iv, "field 'mIvTopImg'", ImageView.class);
    target.mIvMiddleImg = Utils.findRequiredViewAsType(source, R.id.id_middle_img_iv, "field 'mIvMiddleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dialog_warrper, "field 'dialogWarrper' and method 'onClickClose'");
    target.dialogWarrper = view;
    view2131297405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickClose(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.contentWarrper = Utils.findRequiredViewAsType(source, R.id.id_content_warrper, "field 'contentWarrper'", ConstraintLayout.class);
    // Only a click is bound here, with no field, so taps inside the content are consumed and reach
    // onClickClose, which ignores this id.
    view = Utils.findRequiredView(source, R.id.dialog_content_warrper, "method 'onClickClose'");
    view2131297390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickClose(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before anything else, so a second call finds it null and throws
    // IllegalStateException. After the fragment's fields, the four click listeners are detached.
    CommonNoticeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.close = null;
    target.title = null;
    target.content = null;
    target.scrollView = null;
    target.mFlBtnWarrper = null;
    target.mIvBottomClose = null;
    target.mIvTopImg = null;
    target.mIvMiddleImg = null;
    target.dialogWarrper = null;
    target.contentWarrper = null;

    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131298003.setOnClickListener(null);
    view2131298003 = null;
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
    view2131297390.setOnClickListener(null);
    view2131297390 = null;
  }
}
