/*
 * Wires BlockDetailActivity to its layout: the constructor finds each required view under a root
 * view by id, casts it and stores it in the activity's fields. Views with handlers are also kept
 * here and get debouncing click listeners that call the activity method between instrumentation
 * enter and exit calls. unbind undoes this by nulling the activity fields, detaching every
 * listener it attached and then running the base unbind. Calling unbind a second time throws,
 * because the cleared target marks the binding as already released.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.PopularizeView;
import com.lanridex.android.common.view.marqueeview.MarqueeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.youth.banner.Banner;

public class BlockDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a repeated
   * call.
   */
  private BlockDetailActivity target;

  /**
   * Seven views that have click handlers are kept here so unbind can detach their listeners;
   * commentUpView has no field in the activity.
   */
  private View shareBtnView;

  private View commentView;

  private View commentLayoutView;

  private View appbarAvatarView;

  private View appbarUsernameView;

  private View appbarFollowView;

  private View commentUpView;

  public BlockDetailActivity_ViewBinding(BlockDetailActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BlockDetailActivity_ViewBinding(final BlockDetailActivity target, View source) {
    // The base class binds its own fields before this class binds the activity-specific views.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails, with a message built from the quoted field text, if the id is absent or
    // the view has the wrong type.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.article_detail_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.bannerBox = Utils.findRequiredView(source, R.id.article_detail_banner_box, "field 'bannerBox'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.article_detail_banner, "field 'banner'", Banner.class);
    target.jiequTv = Utils.findRequiredViewAsType(source, R.id.article_jiequ_tv, "field 'jiequTv'", TextView.class);
    target.editerIv = Utils.findRequiredViewAsType(source, R.id.article_editer_iv, "field 'editerIv'", ImageView.class);
    // This id comes from the picture library's resources, not the app's, but it must still be
    // found in this layout.
    target.backBtn = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.back, "field 'backBtn'", ImageView.class);
    // The view is found once, with a message naming both the field and the method, then cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.share, "field 'shareBtn' and method 'clickShare'");
    target.shareBtn = Utils.castView(view, R.id.share, "field 'shareBtn'", ImageView.class);
    shareBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so clickShare runs once per burst and
    // receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickShare(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_detail_content_list, "field 'recyclerView'", EpoxyRecyclerView.class);
    // Both this marquee and the article_detail_comment_up view lead to onClickPublishComment.
    view = Utils.findRequiredView(source, R.id.article_detail_comment, "field 'commentTv' and method 'onClickPublishComment'");
    target.commentTv = Utils.castView(view, R.id.article_detail_comment, "field 'commentTv'", MarqueeView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickPublishComment();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_layout, "field 'commentLayout' and method 'clickCommentNum'");
    target.commentLayout = Utils.castView(view, R.id.comment_layout, "field 'commentLayout'", LinearLayout.class);
    commentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickCommentNum();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.article_detail_comment_num, "field 'commentNumTv'", TextView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.like_layout, "field 'likeLayout'", LinearLayout.class);
    target.likeIv = Utils.findRequiredViewAsType(source, R.id.article_detail_like_icon, "field 'likeIv'", LottieAnimationView.class);
    target.likeTv = Utils.findRequiredViewAsType(source, R.id.article_detail_like_text, "field 'likeTv'", TextView.class);
    target.collectionLayout = Utils.findRequiredViewAsType(source, R.id.collection_layout, "field 'collectionLayout'", LinearLayout.class);
    target.collectionIcon = Utils.findRequiredViewAsType(source, R.id.article_detail_collection_icon, "field 'collectionIcon'", ImageView.class);
    target.collectionText = Utils.findRequiredViewAsType(source, R.id.article_detail_collection_text, "field 'collectionText'", TextView.class);
    // The avatar and the username further down both call clickUserInfo, so taps on either element
    // open the same handler.
    view = Utils.findRequiredView(source, R.id.appbar_avatar, "field 'appbarAvatar' and method 'clickUserInfo'");
    target.appbarAvatar = Utils.castView(view, R.id.appbar_avatar, "field 'appbarAvatar'", AvatarVipView.class);
    appbarAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickUserInfo();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.appbar_username, "field 'appbarUsername' and method 'clickUserInfo'");
    target.appbarUsername = Utils.castView(view, R.id.appbar_username, "field 'appbarUsername'", TextView.class);
    appbarUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickUserInfo();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.appbar_follow, "field 'appbarFollow' and method 'followUser'");
    target.appbarFollow = Utils.castView(view, R.id.appbar_follow, "field 'appbarFollow'", TextView.class);
    appbarFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.followUser();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.bottomLayout = Utils.findRequiredView(source, R.id.article_detail_bottom, "field 'bottomLayout'");
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.article_detail_coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.numIndicator = Utils.findRequiredViewAsType(source, R.id.numIndicator, "field 'numIndicator'", TextView.class);
    target.shadowView = Utils.findRequiredView(source, R.id.article_detail_shadow, "field 'shadowView'");
    target.popularizeView = Utils.findRequiredViewAsType(source, R.id.article_list_popularize, "field 'popularizeView'", PopularizeView.class);
    // This view is looked up only for its click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.article_detail_comment_up, "method 'onClickPublishComment'");
    commentUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickPublishComment();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    BlockDetailActivity target = this.target;
    // A second unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so the binding is marked as released while the cleanup below
    // runs.
    this.target = null;

    // The fields are nulled in the same order they were bound, so the activity keeps no references
    // to views after unbind.
    target.appBarLayout = null;
    target.toolbar = null;
    target.bannerBox = null;
    target.banner = null;
    target.jiequTv = null;
    target.editerIv = null;
    target.backBtn = null;
    target.shareBtn = null;
    target.recyclerView = null;
    target.commentTv = null;
    target.commentLayout = null;
    target.commentNumTv = null;
    target.likeLayout = null;
    target.likeIv = null;
    target.likeTv = null;
    target.collectionLayout = null;
    target.collectionIcon = null;
    target.collectionText = null;
    target.appbarAvatar = null;
    target.appbarUsername = null;
    target.appbarFollow = null;
    target.bottomLayout = null;
    target.coordinator = null;
    target.numIndicator = null;
    target.shadowView = null;
    target.popularizeView = null;

    // Detaching each listener drops the anonymous class that captures target, so the views no
    // longer reach the activity.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
    appbarAvatarView.setOnClickListener(null);
    appbarAvatarView = null;
    appbarUsernameView.setOnClickListener(null);
    appbarUsernameView = null;
    appbarFollowView.setOnClickListener(null);
    appbarFollowView = null;
    commentUpView.setOnClickListener(null);
    commentUpView = null;

    // The base unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
