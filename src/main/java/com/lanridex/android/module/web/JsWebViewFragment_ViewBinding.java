/*
 * Binds a JsWebViewFragment's view fields to views found by id under a root view. It also attaches
 * a click handler on the back view that calls clickBackBtn, and collects three title-right buttons
 * into rightBtns. unbind reverses all of this and may run only once per binding; a second call
 * throws IllegalStateException.
 */
package com.lanridex.android.module.web;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.marqueeview.MarqueeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class JsWebViewFragment_ViewBinding implements Unbinder {
  private JsWebViewFragment target;

  private View backBtnView;

  @UiThread
  public JsWebViewFragment_ViewBinding(JsWebViewFragment target, View source) {
    this.target = target;

    // Each findRequired lookup throws when the id is absent or the view has the wrong type. The
    // quoted text names the field or method in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", ViewGroup.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyWebview.class);
    target.mFlVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'mFlVideoContainer'", FrameLayout.class);
    target.bottomWechatView = Utils.findRequiredView(source, R.id.bottom_wechat_view, "field 'bottomWechatView'");
    target.bottomWechatClose = Utils.findRequiredViewAsType(source, R.id.image_close, "field 'bottomWechatClose'", ImageView.class);
    target.bottomWechatNoticeName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_notice_name, "field 'bottomWechatNoticeName'", MarqueeView.class);
    target.bottomAddWechatBtn = Utils.findRequiredView(source, R.id.add_wechat_btn, "field 'bottomAddWechatBtn'");
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.id_nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    target.mLlWebWarrper = Utils.findRequiredViewAsType(source, R.id.ll_web_warrper, "field 'mLlWebWarrper'", LinearLayout.class);
    target.mWvWarrper = Utils.findRequiredViewAsType(source, R.id.id_wv_warrper_rl, "field 'mWvWarrper'", RelativeLayout.class);
    // The back view is kept in backBtnView so that unbind can detach its listener.
    View view = Utils.findRequiredView(source, R.id.back, "method 'clickBackBtn'");
    backBtnView = view;
    // The Butterknife debouncing listener ignores repeated clicks in quick succession. The
    // instrumentation enter and exit calls bracket the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickBackBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // listFilteringNull drops null entries. Every lookup here is required and throws instead of
    // returning null, so the list always holds the buttons in order 0, 1, 2.
    target.rightBtns = Utils.listFilteringNull(
      Utils.findRequiredView(source, R.id.title_right_btn_0, "field 'rightBtns'"),
      Utils.findRequiredView(source, R.id.title_right_btn_1, "field 'rightBtns'"),
      Utils.findRequiredView(source, R.id.title_right_btn_2, "field 'rightBtns'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    JsWebViewFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at once instead of
    // touching the fragment again.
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
    target.nestedscrollview = null;
    target.mLlWebWarrper = null;
    target.mWvWarrper = null;
    target.rightBtns = null;

    // Removing the listener drops the back view's reference to this binding and, through it, to
    // the fragment.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
