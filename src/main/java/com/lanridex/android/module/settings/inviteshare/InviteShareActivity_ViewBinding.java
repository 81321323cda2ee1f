/*
 * Binds InviteShareActivity's view fields to the views found by id under a source view, and sets
 * click listeners that call the activity's five share methods, each call wrapped in
 * instrumentation enter and exit calls. ButterKnife's required-view lookups throw if an id is
 * missing, so the constructor needs the activity's layout already in place and must run on the UI
 * thread. unbind undoes everything: it nulls the fields and clears the listeners, and it may be
 * called only once.
 */
package com.lanridex.android.module.settings.inviteshare;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.umeng.R;

public class InviteShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private InviteShareActivity target;

  /**
   * This field and the four below keep the views that have click listeners, so unbind can remove
   * them; each one pairs with the item id found just before it is assigned.
   */
  private View view2131296503;

  private View view2131296507;

  private View view2131296508;

  private View view2131296506;

  private View view2131296504;

  @UiThread
  public InviteShareActivity_ViewBinding(InviteShareActivity target) {
    // Searches the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteShareActivity_ViewBinding(final InviteShareActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // root uses com.umeng.R.id.root, the same id class as the activity's @BindView; every other
    // lookup uses com.lanridex.android.R.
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
    target.shareCancel = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.shareCancel, "field 'shareCancel'", FrameLayout.class);
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_share_wechat, "method 'share2Wechat'");
    view2131296503 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a quick double tap starts only one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls wrap the handler so the instrumentation can time this click.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2Wechat();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_share_weixin_circle, "method 'share2WechatCircle'");
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2WechatCircle();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_share_weibo, "method 'share2Weibo'");
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2Weibo();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_share_qq, "method 'share2QQ'");
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2QQ();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_share_qzone, "method 'share2Qzone'");
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2Qzone();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    InviteShareActivity target = this.target;
    // A second call fails here because target was already cleared.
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

    // The anonymous listeners capture the activity, so clearing them releases that reference from
    // the views.
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;

    // The base class's bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
