/*
 * Binds DresserShareActivity's @BindView fields and @OnClick methods to views found under a root
 * view, and undoes this on unbind. The constructor looks up each required view by id, fills the
 * eight view fields, and sets a debouncing click listener on seven buttons that calls the matching
 * activity method between NBSActionInstrumentation enter and exit calls. The button views stay in
 * this object's fields so unbind can remove their listeners. unbind may run once; after it, the
 * activity's view fields are null.
 */
package com.lanridex.android.module.dresser.dresserbox.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class DresserShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, and that null is what makes a second unbind throw.
   */
  private DresserShareActivity target;

  private View closeView;

  private View shareWechatView;

  private View shareWechatCircleView;

  private View shareWeiboView;

  private View shareQzoneView;

  private View shareQqView;

  private View shareSaveView;

  @UiThread
  public DresserShareActivity_ViewBinding(DresserShareActivity target) {
    // With no explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DresserShareActivity_ViewBinding(final DresserShareActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws when an id is missing from the layout, naming the quoted field in
    // the error; findRequiredViewAsType also checks the view's class.
    target.boardView = Utils.findRequiredView(source, R.id.board_view, "field 'boardView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.board_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    target.shareLogo = Utils.findRequiredViewAsType(source, R.id.share_logo, "field 'shareLogo'", X5jImageView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    target.userPic = Utils.findRequiredViewAsType(source, R.id.id_usericon, "field 'userPic'", AvatarVipView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.id_sharedresser_nick_tv, "field 'tvNick'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.id_sharedresser_collection_total_tv, "field 'tvTotal'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
    // DebouncingOnClickListener ignores a second click arriving right after the first, so a double
    // tap runs close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket each handler so the instrumentation sees where every
        // click starts and ends; the same pattern repeats for each button below.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.close();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_wechat, "method 'share2Wechat'");
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.share2Wechat();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_weixin_circle, "method 'share2WechatCircle'");
    shareWechatCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.share2WechatCircle();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_weibo, "method 'share2Weibo'");
    shareWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.share2Weibo();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_qzone, "method 'share2Qzone'");
    shareQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.share2Qzone();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_qq, "method 'share2QQ'");
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.share2QQ();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Save goes through shareSave, which may ask for permissions instead of saving.
    view = Utils.findRequiredView(source, R.id.item_article_share_save, "method 'shareSave'");
    shareSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.shareSave();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    DresserShareActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the activity from holding the views after unbinding.
    target.boardView = null;
    target.recyclerView = null;
    target.contentTitle = null;
    target.shareLogo = null;
    target.qrCode = null;
    target.userPic = null;
    target.tvNick = null;
    target.tvTotal = null;

    // Listeners are removed before each view is dropped, so the views no longer call back into the
    // activity.
    closeView.setOnClickListener(null);
    closeView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    shareWechatCircleView.setOnClickListener(null);
    shareWechatCircleView = null;
    shareWeiboView.setOnClickListener(null);
    shareWeiboView = null;
    shareQzoneView.setOnClickListener(null);
    shareQzoneView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareSaveView.setOnClickListener(null);
    shareSaveView = null;

    // The base class's bindings are released last, after this class's own.
    super.unbind();
  }
}
