/*
 * Connects the five social share buttons of a poster dialog layout to SharePosterDialogFragment's
 * share methods. Unlike the image dialog binding, it sets no fields on the fragment. Each button
 * is kept only in a private field here and given a debouncing listener that calls the matching
 * method inside NBS click tracking. unbind then detaches those listeners. The ids are the same
 * item_article_share_* ids that the image dialog binding uses.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public final class SharePosterDialogFragment_ViewBinding implements Unbinder {
  private SharePosterDialogFragment target;

  /**
   * These five references are unbind's only way to reach the buttons, because the fragment holds
   * none of them.
   */
  private View wechatShareView;
  private View weixinCircleShareView;
  private View weiboShareView;
  private View qzoneShareView;
  private View qqShareView;

  /**
   * target is final so the anonymous listeners can capture it; it stays reachable from the buttons
   * until unbind detaches them.
   */
  public SharePosterDialogFragment_ViewBinding(final SharePosterDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws during construction, and the message names the method that view was
    // meant to trigger.
    view = Utils.findRequiredView(source, R.id.item_article_share_wechat, "method 'share2Wechat'");
    wechatShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2Wechat();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_weixin_circle, "method 'share2WechatCircle'");
    weixinCircleShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2WechatCircle();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_weibo, "method 'share2Weibo'");
    weiboShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2Weibo();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_qzone, "method 'share2Qzone'");
    qzoneShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2Qzone();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_qq, "method 'share2QQ'");
    qqShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2QQ();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // The check reads the field directly with no local copy, because there are no fragment fields
    // to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener releases the captured target, and nulling the field afterwards lets
    // this binding release the button.
    wechatShareView.setOnClickListener(null);
    wechatShareView = null;
    weixinCircleShareView.setOnClickListener(null);
    weixinCircleShareView = null;
    weiboShareView.setOnClickListener(null);
    weiboShareView = null;
    qzoneShareView.setOnClickListener(null);
    qzoneShareView = null;
    qqShareView.setOnClickListener(null);
    qqShareView = null;
  }
}
