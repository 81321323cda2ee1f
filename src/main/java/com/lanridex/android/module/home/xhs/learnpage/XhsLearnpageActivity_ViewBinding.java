/*
 * Connects the views of the learn-page activity's layout to that activity's fields, and sends
 * clicks on seven views to the activity's single onClickbtn handler. The constructor finds each
 * view by id in the source tree, stores it on the target, and wraps each click handler in a
 * DebouncingOnClickListener. The seven clickable views are also kept in private fields so that
 * unbind can remove their listeners. unbind must be called exactly once: it clears the activity's
 * fields, detaches the listeners, and then lets the base binding clear its own fields.
 */
package com.lanridex.android.module.home.xhs.learnpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class XhsLearnpageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind. A null value means the bindings are already cleared,
   * which is what unbind checks.
   */
  private XhsLearnpageActivity target;

  /**
   * Each of the seven View fields here holds a view whose listener unbind must remove. Only
   * wechatGroupQrcodeBtn is also stored on the activity; the other six views are kept only in this
   * class.
   */
  private View wechatGroupQrcodeBtnView;

  private View cepingJingxuanView;

  private View cepingSankengView;

  private View cepingWechatView;

  private View cepingView;

  private View shenghuoView;

  private View topshangjinView;

  public XhsLearnpageActivity_ViewBinding(XhsLearnpageActivity target) {
    // The lookups search the whole window tree, so the activity's layout must already be set.
    // Otherwise findRequiredView throws for the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  public XhsLearnpageActivity_ViewBinding(final XhsLearnpageActivity target, View source) {
    // The base binding fills in the fields that BaseActivity declares, before this class fills in
    // the page's own fields.
    super(target, source);

    this.target = target;

    // This is a scratch variable reused for each clickable view, so each view can be saved to its
    // own field before the next lookup overwrites it.
    View view;
    // A required view that is absent makes Utils throw an IllegalStateException, which includes
    // the quoted description. The AsType variants also cast the view to the given class.
    target.topCepingLayout = Utils.findRequiredView(source, R.id.top_ceping_layout, "field 'topCepingLayout'");
    target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
    target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.xhs_appBar, "field 'appBarLayout'", AppBarLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back, "field 'backBtn'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.bannerCeping = Utils.findRequiredView(source, R.id.banner_ceping, "field 'bannerCeping'");
    target.bannerImg = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'bannerImg'", ImageView.class);
    target.bannerWechatGroup = Utils.findRequiredView(source, R.id.banner_wechat_group, "field 'bannerWechatGroup'");
    target.middleBanner = Utils.findRequiredViewAsType(source, R.id.middle_banner, "field 'middleBanner'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", SimpleRecyclerView.class);
    // The description names both the field and the method, because this one view serves as an
    // activity field and as a click source.
    view = Utils.findRequiredView(source, R.id.wechat_group_qrcode_btn, "field 'wechatGroupQrcodeBtn' and method 'onClickbtn'");
    target.wechatGroupQrcodeBtn = view;
    wechatGroupQrcodeBtnView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled. This guards against double taps that would run onClickbtn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The instrumentation enter and exit calls bracket the handler, so the timing covers only
        // onClickbtn.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // All seven listeners call the same method, so onClickbtn must tell the source apart by
        // v.getId().
        target.onClickbtn(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mClBannerHead = Utils.findRequiredViewAsType(source, R.id.cl_banner_head, "field 'mClBannerHead'", ConstraintLayout.class);
    target.mIvXhsLearnTopWechat1 = Utils.findRequiredViewAsType(source, R.id.iv_xhs_learn_top_wechat1, "field 'mIvXhsLearnTopWechat1'", ImageView.class);
    target.mIvXhsLearnTopWechat2 = Utils.findRequiredViewAsType(source, R.id.iv_xhs_learn_top_wechat2, "field 'mIvXhsLearnTopWechat2'", ImageView.class);
    target.mIvXhsLearnTopWechat3 = Utils.findRequiredViewAsType(source, R.id.iv_xhs_learn_top_wechat3, "field 'mIvXhsLearnTopWechat3'", ImageView.class);
    // This view only needs a click handler, so nothing is assigned on the target and only
    // cepingJingxuanView keeps a reference for unbind.
    view = Utils.findRequiredView(source, R.id.ceping_jingxuan, "method 'onClickbtn'");
    cepingJingxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickbtn(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ceping_sankeng, "method 'onClickbtn'");
    cepingSankengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickbtn(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ceping_wechat, "method 'onClickbtn'");
    cepingWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickbtn(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ceping, "method 'onClickbtn'");
    cepingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickbtn(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.shenghuo, "method 'onClickbtn'");
    shenghuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickbtn(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.topshangjin, "method 'onClickbtn'");
    topshangjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickbtn(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    XhsLearnpageActivity target = this.target;
    // A second call to unbind fails here rather than setting already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCepingLayout = null;
    target.rootLayout = null;
    target.titleLayout = null;
    target.appBarLayout = null;
    target.backBtn = null;
    target.titleTv = null;
    target.bannerCeping = null;
    target.bannerImg = null;
    target.bannerWechatGroup = null;
    target.middleBanner = null;
    target.recyclerView = null;
    target.wechatGroupQrcodeBtn = null;
    target.mClBannerHead = null;
    target.mIvXhsLearnTopWechat1 = null;
    target.mIvXhsLearnTopWechat2 = null;
    target.mIvXhsLearnTopWechat3 = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // keeping the activity reachable after unbind.
    wechatGroupQrcodeBtnView.setOnClickListener(null);
    wechatGroupQrcodeBtnView = null;
    cepingJingxuanView.setOnClickListener(null);
    cepingJingxuanView = null;
    cepingSankengView.setOnClickListener(null);
    cepingSankengView = null;
    cepingWechatView.setOnClickListener(null);
    cepingWechatView = null;
    cepingView.setOnClickListener(null);
    cepingView = null;
    shenghuoView.setOnClickListener(null);
    shenghuoView = null;
    topshangjinView.setOnClickListener(null);
    topshangjinView = null;

    // The base fields are cleared last, after everything this class added.
    super.unbind();
  }
}
