/*
 * ButterKnife binder for the invite-share dialog. The constructor finds each required view in the
 * inflated layout, stores it in the fragment's fields, and attaches debounced click listeners that
 * call the five share2 methods. Each handler wraps its fragment call in NBSActionInstrumentation
 * enter and exit calls. unbind reverses this by nulling the fragment's view fields and detaching
 * the five listeners. It can run only once, because a second call throws.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.common.imageview.X5jImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.umeng.R;

public class ShowInviteShareDialogFragment_ViewBinding implements Unbinder {

  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private ShowInviteShareDialogFragment target;

  /**
   * The five clickable share views are kept so unbind can remove their listeners.
   */
  private View shareWechatView;

  private View shareWechatCircleView;

  private View shareWeiboView;

  private View shareQqView;

  private View shareQzoneView;

  /**
   * Utils.findRequiredView throws, with the given field or method description in the message, when
   * an id is missing from source. A layout lacking any of these views therefore cannot be bound.
   */
  @UiThread
  public ShowInviteShareDialogFragment_ViewBinding(ShowInviteShareDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // root is resolved through com.umeng.R, the R class imported here; every other id is qualified
    // with com.lanridex.android.R.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.screenView = Utils.findRequiredView(source, com.lanridex.android.R.id.screen_view, "field 'screenView'");
    target.bgQrcode = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.bg_qrcode, "field 'bgQrcode'", ImageView.class);
    target.topLabel = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.topLabel, "field 'topLabel'", TextView.class);
    target.inviteLabel = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.inviteLabel, "field 'inviteLabel'", TextView.class);
    target.copy_btn = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.copy_btn, "field 'copy_btn'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.avatar, "field 'avatar'", X5jImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.user_name, "field 'name'", TextView.class);
    target.qrcode = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.qrcode, "field 'qrcode'", ImageView.class);
    target.saveQrcode = Utils.findRequiredView(source, com.lanridex.android.R.id.save_qrcode, "field 'saveQrcode'");
    target.shareLink = Utils.findRequiredView(source, com.lanridex.android.R.id.share_link, "field 'shareLink'");
    target.shareCancel = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.share_cancel, "field 'shareCancel'", FrameLayout.class);
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_share_wechat, "method 'share2Wechat'");
    shareWechatView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable runnable it posts after
    // the first click has run, so a quick double tap calls share2Wechat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the fragment call so the tracing agent records this
        // click.
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.share2Wechat();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_share_weixin_circle, "method 'share2WechatCircle'");
    shareWechatCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.share2WechatCircle();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_share_weibo, "method 'share2Weibo'");
    shareWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.share2Weibo();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_share_qq, "method 'share2QQ'");
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.share2QQ();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_share_qzone, "method 'share2Qzone'");
    shareQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.share2Qzone();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowInviteShareDialogFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException, so callers must unbind
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.screenView = null;
    target.bgQrcode = null;
    target.topLabel = null;
    target.inviteLabel = null;
    target.copy_btn = null;
    target.avatar = null;
    target.name = null;
    target.qrcode = null;
    target.saveQrcode = null;
    target.shareLink = null;
    target.shareCancel = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the fragment reachable.
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    shareWechatCircleView.setOnClickListener(null);
    shareWechatCircleView = null;
    shareWeiboView.setOnClickListener(null);
    shareWeiboView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareQzoneView.setOnClickListener(null);
    shareQzoneView = null;
  }
}
