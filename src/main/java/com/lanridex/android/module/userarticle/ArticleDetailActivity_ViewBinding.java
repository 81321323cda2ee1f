/*
 * Wires ArticleDetailActivity's fields to the views of its layout and routes clicks on six views
 * to four activity handlers, then undoes all of it on unbind. The constructor calls the base
 * binding first, then looks up every required view, failing fast if one is missing or has the
 * wrong type. It also keeps a reference to each clickable view. unbind nulls the activity's
 * fields, detaches those six listeners and only then lets the base class clear its own bindings.
 * Construction must happen after the layout exists, and unbind may run only once.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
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

public class ArticleDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArticleDetailActivity target;

  /**
   * These six fields keep each view that received a click listener so unbind can remove it. For
   * the two publish views, which have no activity field, they are the only reference.
   */
  private View viewAppbarAvatar;

  private View viewAppbarUsername;

  /**
   * Holds the comment_layout view, whose listener calls clickCommentNum.
   */
  private View view7f0903b0;

  private View viewShare;

  private View viewPublishComment;

  private View viewPublishCommentTv;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set or
   * every required lookup throws.
   */
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    // The base binding binds its own fields before this class adds the detail-page ones.
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a field and a click listener, so the listener goes on
    // exactly the view that was looked up.
    View view;
    // findRequiredViewAsType throws IllegalStateException carrying the quoted field description
    // when the id is absent or the view has another type.
    target.appbarRecBtn = Utils.findRequiredViewAsType(source, R.id.appbar_rec_btn, "field 'appbarRecBtn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_detail_content_list, "field 'recyclerView'", EpoxyRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.article_detail_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // Lookup and cast are split so the untyped view can be kept for its listener; the description
    // names both the field and clickUserInfo for the error message.
    view = Utils.findRequiredView(source, R.id.appbar_avatar, "field 'appbarAvatar' and method 'clickUserInfo'");
    target.appbarAvatar = Utils.castView(view, R.id.appbar_avatar, "field 'appbarAvatar'", AvatarVipView.class);
    viewAppbarAvatar = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread has processed an
    // earlier one from any such listener. Each doClick brackets its handler with
    // NBSActionInstrumentation enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickUserInfo();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The username label calls the same clickUserInfo handler as the avatar, so tapping either
    // runs the same method.
    view = Utils.findRequiredView(source, R.id.appbar_username, "field 'appbarUsername' and method 'clickUserInfo'");
    target.appbarUsername = Utils.castView(view, R.id.appbar_username, "field 'appbarUsername'", TextView.class);
    viewAppbarUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickUserInfo();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.appbarFollow = Utils.findRequiredViewAsType(source, R.id.appbar_follow, "field 'appbarFollow'", TextView.class);
    // Same split lookup as the avatar; the view is kept in view7f0903b0 so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.comment_layout, "field 'commentLayout' and method 'clickCommentNum'");
    target.commentLayout = Utils.castView(view, R.id.comment_layout, "field 'commentLayout'", LinearLayout.class);
    view7f0903b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickCommentNum();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.article_detail_comment_num, "field 'commentNumTv'", TextView.class);
    // The back button's id constant comes from com.luck.picture.lib's R class rather than the
    // app's, yet it is still looked up in this activity's view tree.
    target.backBtn = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.back, "field 'backBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'shareBtn' and method 'clickShare'");
    target.shareBtn = Utils.castView(view, R.id.share, "field 'shareBtn'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickShare();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.article_detail_banner, "field 'banner'", Banner.class);
    target.bannerCurrentnum = Utils.findRequiredViewAsType(source, R.id.banner_currentnum, "field 'bannerCurrentnum'", TextView.class);
    target.bannerTotalnum = Utils.findRequiredViewAsType(source, R.id.banner_totalnum, "field 'bannerTotalnum'", TextView.class);
    // bannerTotalnumLayout, shadowView, bottomLayout and bannerBox use findRequiredView without a
    // type, so any View subclass is accepted.
    target.bannerTotalnumLayout = Utils.findRequiredView(source, R.id.banner_totalnum_layout, "field 'bannerTotalnumLayout'");
    target.weedIv = Utils.findRequiredViewAsType(source, R.id.article_weed_iv, "field 'weedIv'", ImageView.class);
    target.jiequTv = Utils.findRequiredViewAsType(source, R.id.article_jiequ_tv, "field 'jiequTv'", TextView.class);
    target.editerIv = Utils.findRequiredViewAsType(source, R.id.article_editer_iv, "field 'editerIv'", ImageView.class);
    target.pkIv = Utils.findRequiredViewAsType(source, R.id.article_pk_iv, "field 'pkIv'", ImageView.class);
    target.shadowView = Utils.findRequiredView(source, R.id.article_detail_shadow, "field 'shadowView'");
    target.bottomLayout = Utils.findRequiredView(source, R.id.article_detail_bottom, "field 'bottomLayout'");
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.like_layout, "field 'likeLayout'", LinearLayout.class);
    target.likeIv = Utils.findRequiredViewAsType(source, R.id.article_detail_like_icon, "field 'likeIv'", LottieAnimationView.class);
    target.likeTv = Utils.findRequiredViewAsType(source, R.id.article_detail_like_text, "field 'likeTv'", TextView.class);
    target.collectionLayout = Utils.findRequiredViewAsType(source, R.id.collection_layout, "field 'collectionLayout'", LinearLayout.class);
    target.collectionIcon = Utils.findRequiredViewAsType(source, R.id.article_detail_collection_icon, "field 'collectionIcon'", ImageView.class);
    target.collectionText = Utils.findRequiredViewAsType(source, R.id.article_detail_collection_text, "field 'collectionText'", TextView.class);
    target.bannerBox = Utils.findRequiredView(source, R.id.article_detail_banner_box, "field 'bannerBox'");
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.article_detail_comment, "field 'commentTv'", MarqueeView.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.article_detail_coordinator, "field 'coordinator'", CoordinatorLayout.class);
    // The lottery notice views are required too, so the layout must always contain them.
    target.mTvLottery = Utils.findRequiredViewAsType(source, R.id.id_article_detail_lottery_tv, "field 'mTvLottery'", TextView.class);
    target.mTvXimiNum = Utils.findRequiredViewAsType(source, R.id.id_ximi_lottery_notice_num_tv, "field 'mTvXimiNum'", TextView.class);
    target.mTvLotteryTime = Utils.findRequiredViewAsType(source, R.id.id_ximi_lottery_notice_time_tv, "field 'mTvLotteryTime'", TextView.class);
    target.mTvLotteryJoiner = Utils.findRequiredViewAsType(source, R.id.id_ximi_lottery_notice_people_tv, "field 'mTvLotteryJoiner'", TextView.class);
    target.mTvAuthNick = Utils.findRequiredViewAsType(source, R.id.ximi_lottery_nick_tv, "field 'mTvAuthNick'", TextView.class);
    target.mVipViewAuth = Utils.findRequiredViewAsType(source, R.id.notice_ximi_lottery_avatar_view, "field 'mVipViewAuth'", AvatarVipView.class);
    target.mClLotterNoticeWarrper = Utils.findRequiredViewAsType(source, R.id.id_notice_ximi_lottery_warrper_cl, "field 'mClLotterNoticeWarrper'", ConstraintLayout.class);
    target.popularizeView = Utils.findRequiredViewAsType(source, R.id.article_list_popularize, "field 'popularizeView'", PopularizeView.class);
    // publish_comment and publish_comment_tv bind only a method: no activity field is set, and
    // both run onClickPublishComment.
    view = Utils.findRequiredView(source, R.id.publish_comment, "method 'onClickPublishComment'");
    viewPublishComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickPublishComment();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_comment_tv, "method 'onClickPublishComment'");
    viewPublishCommentTv = view;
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
    ArticleDetailActivity target = this.target;
    // Reading target and then nulling it makes a second unbind throw instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so any later dereference of them
    // throws NullPointerException.
    target.appbarRecBtn = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.appbarAvatar = null;
    target.appbarUsername = null;
    target.appbarFollow = null;
    target.commentLayout = null;
    target.commentNumTv = null;
    target.backBtn = null;
    target.shareBtn = null;
    target.banner = null;
    target.bannerCurrentnum = null;
    target.bannerTotalnum = null;
    target.bannerTotalnumLayout = null;
    target.weedIv = null;
    target.jiequTv = null;
    target.editerIv = null;
    target.pkIv = null;
    target.shadowView = null;
    target.bottomLayout = null;
    target.likeLayout = null;
    target.likeIv = null;
    target.likeTv = null;
    target.collectionLayout = null;
    target.collectionIcon = null;
    target.collectionText = null;
    target.bannerBox = null;
    target.commentTv = null;
    target.coordinator = null;
    target.mTvLottery = null;
    target.mTvXimiNum = null;
    target.mTvLotteryTime = null;
    target.mTvLotteryJoiner = null;
    target.mTvAuthNick = null;
    target.mVipViewAuth = null;
    target.mClLotterNoticeWarrper = null;
    target.popularizeView = null;

    // Each listener captured the final target in the constructor, so removing the listeners stops
    // these views from keeping the activity reachable.
    viewAppbarAvatar.setOnClickListener(null);
    viewAppbarAvatar = null;
    viewAppbarUsername.setOnClickListener(null);
    viewAppbarUsername = null;
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewPublishComment.setOnClickListener(null);
    viewPublishComment = null;
    viewPublishCommentTv.setOnClickListener(null);
    viewPublishCommentTv = null;

    // The base binding is released last, the reverse of construction order.
    super.unbind();
  }
}
