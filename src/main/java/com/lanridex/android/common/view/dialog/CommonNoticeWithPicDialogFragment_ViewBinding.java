/*
 * Connects CommonNoticeWithPicDialogFragment to its inflated layout by looking up each id and
 * storing the view in the fragment's fields. The top and bottom close icons both route to
 * onClickClose through a debouncing listener wrapped in click tracing. unbind reverses this by
 * clearing the fields and both listeners, and it can run only once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.widget.MsgView;
import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CommonNoticeWithPicDialogFragment_ViewBinding implements Unbinder {
  private CommonNoticeWithPicDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener from the close icon.
   */
  private View view7f09045e;

  /**
   * Kept only so unbind can remove the click listener from the bottom close icon.
   */
  private View view7f0906d3;

  public CommonNoticeWithPicDialogFragment_ViewBinding(CommonNoticeWithPicDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once when the id is missing or the view has the wrong type, so
    // the layout must contain every id bound here. The button views are not bound here because
    // inflateBtn finds them.
    target.time = Utils.findRequiredViewAsType(source, R.id.dialog_time, "field 'time'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.dialog_close, "field 'close' and method 'onClickClose'");
    target.close = Utils.castView(view, R.id.dialog_close, "field 'close'", ImageView.class);
    view7f09045e = view;
    // The debouncing listener drops a rapid repeat click, so onClickClose is not run twice for one
    // double-tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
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
    view7f0906d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClickClose(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mIvTopImg = Utils.findRequiredViewAsType(source, R.id.id_top_img_iv, "field 'mIvTopImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommonNoticeWithPicDialogFragment target = this.target;
    // A second unbind finds target already null and throws.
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

    view7f09045e.setOnClickListener(null);
    view7f09045e = null;
    view7f0906d3.setOnClickListener(null);
    view7f0906d3 = null;
  }
}
