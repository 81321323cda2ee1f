/*
 * Wires X5JsWebViewFragment's views into its fields from a given root view and attaches a
 * debounced click handler on the back button that calls clickBackBtn. It also gathers the three
 * title-bar right buttons into a list. unbind nulls every field, detaches the click handler and
 * may run only once, and any later use of these fields sees null.
 */
package com.lanridex.android.module.web;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.common.view.marqueeview.MarqueeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class X5JsWebViewFragment_ViewBinding implements Unbinder {
  private X5JsWebViewFragment target;

  /**
   * Kept so unbind can remove the click listener, because the fragment has no field for this view.
   */
  private View backView;

  public X5JsWebViewFragment_ViewBinding(final X5JsWebViewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so the
    // layout must contain every view bound here.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", ViewGroup.class);
    target.titleTv = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_tv, "field 'titleTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.web_progress, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.web_view, "field 'webView'", X5MyWebview.class);
    target.mFlVideoContainer = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.flVideoContainer, "field 'mFlVideoContainer'", FrameLayout.class);
    target.bottomWechatView = Utils.findRequiredView(source, com.lanridex.android.R.id.bottom_wechat_view, "field 'bottomWechatView'");
    target.bottomWechatClose = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.image_close, "field 'bottomWechatClose'", ImageView.class);
    target.bottomWechatNoticeName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_wechat_notice_name, "field 'bottomWechatNoticeName'", MarqueeView.class);
    target.bottomAddWechatBtn = Utils.findRequiredView(source, com.lanridex.android.R.id.add_wechat_btn, "field 'bottomAddWechatBtn'");
    target.clWebviewWarrper = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.x5_webview_warrper_cl, "field 'clWebviewWarrper'", ConstraintLayout.class);
    // The back button's id is taken from the picture library's R class, not the app's.
    View view = Utils.findRequiredView(source, com.luck.picture.lib.R.id.back, "method 'clickBackBtn'");
    backView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls clickBackBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickBackBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // List order is title_right_btn_0, title_right_btn_1, title_right_btn_2, so index n maps to
    // button n.
    target.rightBtns = Utils.listFilteringNull(Utils.findRequiredView(source, com.lanridex.android.R.id.title_right_btn_0, "field 'rightBtns'"), Utils.findRequiredView(source, com.lanridex.android.R.id.title_right_btn_1, "field 'rightBtns'"), Utils.findRequiredView(source, com.lanridex.android.R.id.title_right_btn_2, "field 'rightBtns'"));
  }

  @Override
  public void unbind() {
    X5JsWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.titleTv = null;
    target.progressBar = null;
    target.webView = null;
    target.mFlVideoContainer = null;
    target.bottomWechatView = null;
    target.bottomWechatClose = null;
    target.bottomWechatNoticeName = null;
    target.bottomAddWechatBtn = null;
    target.clWebviewWarrper = null;
    target.rightBtns = null;

    // The anonymous listener captures the fragment, so removing it keeps the back view from
    // holding the fragment after unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
