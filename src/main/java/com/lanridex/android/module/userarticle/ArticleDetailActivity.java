/*
 * Runs the detail screen for a single note: a header image banner, an author bar, an Epoxy list
 * with the body, comments and related notes, and a bottom bar for like, collect and comment. The
 * note comes from route extras, either as an id or as a prefilled detailInfo from a feed, and the
 * presenter then loads it. The presenter answers through view callbacks such as showArticleDetail
 * and showCommentInfo, which update the shared detailInfo, bannerList and comment flags and pass
 * the data to ArticleDetailController. bindView must set up the app bar and list before any detail
 * is rendered. Static Output streams keep other screens and other instances in sync. Reading time
 * is summed between onStart and onStop and reported in onDestroy.
 */
package com.lanridex.android.module.userarticle;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.IntPair;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.drawable.ScalingUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.Lists;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.licrafter.tagview.TagViewGroup;
import com.licrafter.tagview.views.ITagView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.strategy.ImageUrlProcess;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.FrescoLoadUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.SnackBarUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.music.MusicService;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.MyStaggeredGridLayoutManager;
import com.lanridex.android.common.view.PopularizeView;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.TagImageView;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.common.view.marqueeview.MarqueeView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ArticleContentInfo;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleTagsInfo;
import com.lanridex.android.data.response.CollectionFolder;
import com.lanridex.android.data.response.CollectionPageData;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ImageTagInfo;
import com.lanridex.android.data.response.ImageTextArticleInfo;
import com.lanridex.android.data.response.LuckDrawDetailBean;
import com.lanridex.android.data.response.NotifyInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.ShareImageInfo;
import com.lanridex.android.data.response.VsDetailInfo;
import com.lanridex.android.module.home.my.collection.MyCollectionFragment;
import com.lanridex.android.module.home.recommend.ArticleListFragment;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoaderInterface;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * desc : 笔记详情页
 */
@Route(path = ArticleDetailActivity.ROUTE_PATH)
public class ArticleDetailActivity extends BaseMvpActivity<ArticleDetailContract.View, ArticleDetailPresenter>
    implements ArticleDetailContract.View {
  public static final String ROUTE_PATH = "/article/detail";
  public static final String ARTICLE_ID = "article_id";
  public static final String ARTICLE_COMMENT_ID = "comment_id";
  public static final String ARTICLE_COMMENT_PID = "comment_pid";
  public static final String ARTICLE_INFO = "detailInfo";
  public static final String ARTICLE_DEFAULT_COMMENT = "defaultComment";
  public static final String ARTICLE_IS_SHOW_COMMENT = "isShowComment";
  public static final String KEY_FROM = "key_from";

  /**
   * Bounds for the banner's height-to-width ratio, applied through getLimitedRatio. For a 1080 px
   * wide banner whose first image is very tall, the ratio clamps to 1.333333 and the height
   * becomes (int)(1080 * 1.333333) = 1439.
   */
  public static final float MAX_RATIO = 1.333333F;
  public static final float MIN_RATIO = 0.5F;
  public static final int REQUEST_CODE_FROM_ARTICLE = 2732;
  /**
   * Passed to openArticleEditor. A RESULT_OK coming back with this code sets isPublishing, so the
   * edit entry points refuse a second edit.
   */
  public static final int REQUEST_CODE_EDIT = 230;
  public static final String SP_CLOSE_BARRAGE_NUM_VALUE = "close_barrage_num";
  public static final String SP_BARRAGE_VALUE = "barrage_value";

  /**
   * These streams are static, so every live instance that subscribed in bindView receives a
   * change. goPk, goVs and refresh check isActivityTop before acting; flinkOutput has no such
   * check and clears the comment highlight in every instance.
   */
  public static final Output<Boolean> flinkOutput = Output.create();
  /** 跳转到PK区域 */
  public static final Output<Boolean> goPkOutput = Output.create();
  /** vs 挑战 */
  public static final Output<Boolean> goVsOutput = Output.create();
  /** 刷新详情 */
  public static final Output<Boolean> refreshArticleDetailOutput = Output.create();

  public NBSTraceUnit _nbs_trace;

  @BindView(R.id.appbar_rec_btn) TextView appbarRecBtn;
  @BindView(R.id.article_detail_content_list) EpoxyRecyclerView recyclerView;
  @BindView(R.id.article_detail_toolbar) Toolbar toolbar;
  @BindView(R.id.article_detail_app_bar) AppBarLayout appBarLayout;
  @BindView(R.id.appbar_avatar) AvatarVipView appbarAvatar;
  @BindView(R.id.appbar_username) TextView appbarUsername;
  @BindView(R.id.appbar_follow) TextView appbarFollow;
  @BindView(R.id.comment_layout) LinearLayout commentLayout;
  @BindView(R.id.article_detail_comment_num) TextView commentNumTv;
  @BindView(com.luck.picture.lib.R.id.back) ImageView backBtn;
  @BindView(R.id.share) ImageView shareBtn;
  @BindView(R.id.article_detail_banner) Banner banner;
  @BindView(R.id.banner_currentnum) TextView bannerCurrentnum;
  @BindView(R.id.banner_totalnum) TextView bannerTotalnum;
  @BindView(R.id.banner_totalnum_layout) View bannerTotalnumLayout;
  @BindView(R.id.article_weed_iv) ImageView weedIv;
  @BindView(R.id.article_jiequ_tv) TextView jiequTv;
  @BindView(R.id.article_editer_iv) ImageView editerIv;
  @BindView(R.id.article_pk_iv) ImageView pkIv;
  @BindView(R.id.article_detail_shadow) View shadowView;
  @BindView(R.id.article_detail_bottom) View bottomLayout;
  @BindView(R.id.like_layout) LinearLayout likeLayout;
  @BindView(R.id.article_detail_like_icon) LottieAnimationView likeIv;
  @BindView(R.id.article_detail_like_text) TextView likeTv;
  @BindView(R.id.collection_layout) LinearLayout collectionLayout;
  @BindView(R.id.article_detail_collection_icon) ImageView collectionIcon;
  @BindView(R.id.article_detail_collection_text) TextView collectionText;
  @BindView(R.id.article_detail_banner_box) View bannerBox;
  @BindView(R.id.article_detail_comment) MarqueeView commentTv;
  @BindView(R.id.article_detail_coordinator) CoordinatorLayout coordinator;
  @BindView(R.id.id_article_detail_lottery_tv)
  TextView mTvLottery;
  @BindView(R.id.id_ximi_lottery_notice_num_tv)
  TextView mTvXimiNum;
  @BindView(R.id.id_ximi_lottery_notice_time_tv)
  TextView mTvLotteryTime;
  @BindView(R.id.id_ximi_lottery_notice_people_tv)
  TextView mTvLotteryJoiner;
  @BindView(R.id.ximi_lottery_nick_tv)
  TextView mTvAuthNick;
  @BindView(R.id.notice_ximi_lottery_avatar_view)
  AvatarVipView mVipViewAuth;
  @BindView(R.id.id_notice_ximi_lottery_warrper_cl)
  ConstraintLayout mClLotterNoticeWarrper;
  @BindView(R.id.article_list_popularize)
  PopularizeView popularizeView;

  /**
   * PK tip popup for the owner. It is replaced on each detail render and closed by a tap, by a 3 s
   * timer and in onDestroy.
   */
  private EasyPopup mPopupWindow;

  static final int AD_POSITION = 0; //广告出现的位置
  /**
   * Subscribed in bindView with distinctUntilChanged, so only a changed value sends the
   * open-article tracking event.
   */
  private final Output<Integer> saOpenOutput = Output.publish();
  /**
   * Position of the list model with id 221, set on each idle scroll, or -1 when that model is
   * absent. The SpaceItemDecoration adds spacing only to positions after it, and only while it is
   * positive.
   */
  private int dividerPosition = -1;//记录相关文章出现的位置
  /**
   * Highest related-note index already reported. Reports cover exposurePosition + 1 up to the last
   * visible index, so no index is sent twice.
   */
  private int exposurePosition = -1;//记录下标
  /**
   * Last page index from onPageScrolled. A single tap opens the image viewer at this index, which
   * lines up with allImages because banner images come first there.
   */
  private int currentBannerPosition;//记录当前banner Position
  private Output<Boolean> heartAnimationOutput = Output.publish();
  private StaggeredGridLayoutManager mLayoutManager;
  private ArticleDetailController controller;

  private RxEndlessLoadingHelpers loadingHelpers;
  private GestureDetector gestureDetector;
  private ShareUtils.ShareArticleCallBack shareArticleCallBack;
  private int bannerWidth;
  /**
   * Chosen in showArticleDetail: the single pictUrl for type 1 notes, else the banner list, else
   * null.
   */
  private List<ImageInfo> bannerList;
  /**
   * The banner images followed by the images found in the body content. Both the viewer and the
   * banner tap index into this list.
   */
  private List<ImageInfo> allImages;

  /**
   * Injected from route extras. bindView finishes the screen when both articleId is 0 and
   * detailInfo is null.
   */
  @Autowired(name = ARTICLE_ID)
  long articleId;
  @Autowired(name = ARTICLE_COMMENT_ID)
  long articleCommentId;
  @Autowired(name = ARTICLE_COMMENT_PID)
  long articleCommentPid;
  @Autowired(name = ARTICLE_INFO)
  ArticleDetailInfo detailInfo;
  @Autowired(name = KEY_FROM)
  String from;
  @Autowired(name = ARTICLE_DEFAULT_COMMENT)
  String defaultComment;
  @Autowired(name = ARTICLE_IS_SHOW_COMMENT)
  boolean isShowComment;

  /**
   * Set when the lottery activity returns RESULT_OK for request 200, or by showLottery. It picks
   * the delete-warning text.
   */
  private boolean isLottery;//是否是抽奖笔记
  private boolean hideBanner;//是否不显示banner
  private boolean isOwner;//是否是作者
  private boolean isOwnerVisible;//作者是否可见
  /**
   * True when a feed passed detailInfo in, so the screen renders before the network answers.
   */
  private boolean hasFeedDetailInfo;//feed页传递过来的详情信息
  /**
   * commentLoading and commentLoaded together make sure the first comment page is requested at
   * most once from showArticleDetail.
   */
  private boolean commentLoading;
  private boolean commentLoaded;
  /**
   * Makes sure the scroll to the comment given in the route extras happens only once, on the first
   * comment response.
   */
  private boolean commentJumped;
  /**
   * Set to 1 in bindView so the first detail response can show the violation dialog.
   * updatePublishProgress sets it to 2 after a violating note is republished, which changes that
   * dialog to an appeal prompt.
   */
  private int showApperalStatus;
  private boolean isPublishing;

  /** 是否可以显示商品卡片 */
  int showGoodsCard;
  /** 记录详情浏览时长 */
  private long startTime;
  private long durationTime;
  /**
   * turnPage is set by banner paging and slideDown by any idle scroll. Both are sent with the
   * duration report in onDestroy.
   */
  private boolean turnPage;//记录翻页
  private boolean slideDown;//记录滑动
  private boolean isPause = false;
  private boolean isAppbarShown = true;

  /**
   * Comment page number. showCommentInfo sets it to the current page; showCommentReplyList
   * overwrites it with the reply list's next page.
   */
  int pageNo;
  /**
   * Comment detail dialog. Added, deleted, liked and hot-toggled comments are copied into it while
   * it is not detached.
   */
  ArticleCommentDetailFragment dialogFragment;

  @Override
  protected int getContentViewLayout() {
    return R.layout.activity_article_detail;
  }

  @Nullable
  @Override
  public Context getContext() {
    return this;
  }

  /**
   * The error type is ignored; every error is shown as a plain message.
   */
  @Override
  public void showErrorView(CharSequence errorText, int type) {
    showMsg(errorText);
  }

  @Override
  protected ArticleDetailPresenter createPresenter() {
    return new ArticleDetailPresenter();
  }

  @Override
  protected long getLoadingDelay() {
    return 0;
  }

  @Override
  protected void initImmersionBar() {
  }

  @Override
  protected boolean isVisibilityStatusBar() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(getClass().getName());
    super.onCreate(savedInstanceState);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Builds the screen in a fixed order. The app bar and list are set up first, because
   * showArticleDetail needs the banner setup and the controller. A prefilled note is then rendered
   * at once, the detail request is sent, and the Output subscriptions are wired to this activity's
   * lifecycle.
   */
  @Override
  protected void bindView(@Nullable Bundle savedInstanceState) {
    // With neither an id nor prefilled info there is nothing to load, so the screen reports that
    // and closes.
    if (detailInfo == null && articleId == 0) {
      showMsg(R.string.article_no_find);
      finish();
      return;
    }
    initAppBar();
    initRecyclerView();
    if (detailInfo != null) {
      hasFeedDetailInfo = true;
      if (articleId == 0) {
        articleId = detailInfo.id;
      }
      // Ownership is first guessed by comparing uids. showArticleDetail later replaces it with the
      // server's isOwner flag.
      isOwner = TextUtils.equals(detailInfo.uid, UserHelper.getInstance().getUserId());
      // Bottom input hint: a given default comment shows as fixed 12sp text with no animation; the
      // owner gets one hint; visitors get a rotating list of six hints.
      if (!TextUtils.isEmpty(defaultComment)) {
        commentTv.setTextSize(12);
        commentTv.setAnimDisable(true);
        commentTv.startWithText(defaultComment);
      } else if (isOwner) {
        commentTv.startWithText(getString(R.string.comment_owner_hint));
      } else {
        List<String> stringList = new ArrayList<>();
        stringList.add(getString(R.string.comment_visitor_article_short_hint1));
        stringList.add(getString(R.string.comment_visitor_article_short_hint2));
        stringList.add(getString(R.string.comment_visitor_article_short_hint3));
        stringList.add(getString(R.string.comment_visitor_article_short_hint4));
        stringList.add(getString(R.string.comment_visitor_article_short_hint5));
        stringList.add(getString(R.string.comment_visitor_article_short_hint6));
        commentTv.startWithList(stringList);
      }
      // hideBanner here comes from initAppBar (type 4). Such notes wait for the network response
      // and are not pre-rendered.
      if (!hideBanner) showArticleDetail(detailInfo, true);
    }
    showApperalStatus = 1;
    // The last argument is true only when nothing was pre-rendered from feed data.
    presenter.loadArticleDetail(articleId, showGoodsCard, !hasFeedDetailInfo);
    if (isShowComment) {
      // Opens the comment dialog at once with placeholder values: a count of "0" when there is no
      // info yet, comment id 0 and reply id -1.
      showCommentFragment(articleId, detailInfo, detailInfo != null ? detailInfo.commentNum : String.valueOf(0), 0L, -1L, null,
          detailInfo != null && detailInfo.isOwner, bannerList, null);
    }

    saOpenOutput.valueChange().compose(bindToLifecycle()).distinctUntilChanged()
        .subscribe(ErrorSubscriber.log((Integer integer) ->
            SaDataHelper.onOpenArticleDetail(this, detailInfo,
                new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()), from)));

    UserHelper.getInstance().otherUserFollowOutput.valueChange().compose(bindToLifecycle())
        .subscribe(ErrorSubscriber.log(this::onOtherUserFollowChanged));
    // After a login event that carries a value, the detail is reloaded if a user is now logged in.
    UserHelper.getInstance().loginLogoutOutput.valueChange().compose(bindToLifecycle()).subscribe(
        ErrorSubscriber.log(optional -> optional.ifPresent(info -> {
          if (UserHelper.getInstance().checkLogin()) {
            presenter.loadArticleDetail(articleId, showGoodsCard, true);
          }
        })));
    // This screen also writes to articleOutput (likes, collects, comments). throttleLatest with
    // emitLast set merges bursts into at most one controller reset per second and still delivers
    // the last value.
    ArticleDetailInfo.articleOutput.valueChange().compose(bindToLifecycle())
        .throttleLatest(1, TimeUnit.SECONDS, true)
        .subscribe(ErrorSubscriber.log((Optional<ArticleDetailInfo> optional) -> optional.ifPresent(controller::resetArticleInfoItem)));
    // Background publish progress, moved to the main thread with repeated values dropped. See
    // updatePublishProgress.
    PublishService.progressOutput.valueChange().compose(bindToLifecycle())
        .compose(PaiRxScheduler.toMain()).distinctUntilChanged()
        .subscribe(ErrorSubscriber.log(this::updatePublishProgress));
    flinkOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
        .subscribe(ErrorSubscriber.log(aBoolean -> {
          if (aBoolean) {
            controller.setCommentId(-1);
          }
        }));
    goPkOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
        .subscribe(ErrorSubscriber.log(aBoolean -> {
          // Scrolls to the list model with id 223; jumpCommentId does nothing if that model is
          // absent or already scrolled past.
          if (isActivityTop() && aBoolean) jumpCommentId(223L);
        }));
    goVsOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
        .subscribe(ErrorSubscriber.log(aBoolean -> {
          if (isActivityTop() && aBoolean) jumpCommentId(218L);
        }));
    refreshArticleDetailOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
        .subscribe(ErrorSubscriber.log(aBoolean -> {
          if (isActivityTop() && aBoolean) {
            presenter.loadArticleDetail(articleId, showGoodsCard, true);
          }
        }));
    MusicService.revertOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
        .subscribe(ErrorSubscriber.log(s -> controller.revertAudioStatus()));

    // These views send their clicks to onRxViewClick, with 1000 ms passed as the click window.
    bindClicks(1000L, appbarFollow, likeLayout, collectionLayout,mTvLottery,mClLotterNoticeWarrper);
  }

  @Override
  protected void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    startTime = SystemClock.elapsedRealtime();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  protected void onPause() {
    dismissLoading();
    // While paused, showBannerImage ignores taps, so the image viewer is not opened from a
    // background state.
    isPause = true;
    super.onPause();
  }

  @Override
  protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    isPause = false;
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  protected void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    dismissLoading();
    //本地获取浏览时长
    if (startTime > 0) durationTime += SystemClock.elapsedRealtime() - startTime;
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    //有浏览时长才记录
    if (durationTime > 0) {
      StringBuilder builder = new StringBuilder();
      if (slideDown) {
        builder.append("slideDown,");
      }
      if (turnPage) {
        builder.append("turnPage");
      }
      SaLogHelper.getInstance().saveReadArticleDuration(articleId, durationTime, builder.toString(), from, "articleRead", null);
      //sa埋点_详情页浏览时长
      double seconds_Sa = FormatUtils.formatDurationSeconds(durationTime);
      // The second report is sent only when the formatted seconds are positive.
      if (seconds_Sa > 0)
        SaDataHelper.onArticleDurationEnd(detailInfo, seconds_Sa,
            new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(),
                getReferrerIndex()), turnPage, slideDown);
    }
    // Dismissed here so the popup does not outlive the activity window.
    if (mPopupWindow != null && mPopupWindow.isShowing()) {
      mPopupWindow.dismiss();
    }
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only successful results matter: code 200 marks the note as a lottery note, and
    // REQUEST_CODE_EDIT marks an edit as being published.
    if (resultCode != RESULT_OK) {
      return;
    }
    if (requestCode == 200) {
      isLottery = true;
    } else if (requestCode == REQUEST_CODE_EDIT) {
      isPublishing = true;
    }
  }

  /**
   * 根据抽奖信息显示抽奖入口
   */
  @Override
  public void onArticleLottery(int requestCode, LuckDrawDetailBean.LotteryBean lotteryBean) {
    // The entry is hidden first. Only request code 200 with status "1" shows it again, along with
    // the notice panel filled from the lottery data and the author.
    mTvLottery.setVisibility(View.GONE);
    VdsAgent.onSetViewVisibility(mTvLottery, View.GONE);
    if (requestCode == 200) {
      if (lotteryBean != null) {
        if ("1".equals(lotteryBean.getStatus())) {
          mTvLottery.setVisibility(View.VISIBLE);
          VdsAgent.onSetViewVisibility(mTvLottery, View.VISIBLE);
          mTvLottery.setText(lotteryBean.getTotal());
          mVipViewAuth.setAvatarUrl(detailInfo.avatar).setVipType(detailInfo.idType);
          mTvAuthNick.setText(detailInfo.nick);
          String zhigestr = "";
          if (lotteryBean.getZigestr() != null) {
            // Joins the items with "+": ["a","b"] gives "a+b+", and the trailing plus is then
            // trimmed to "a+b". An empty or null list leaves an empty prefix.
            for (String item : lotteryBean.getZigestr()) {
              zhigestr += item + "+";
            }
          }
          if (zhigestr.length() > 0) zhigestr = zhigestr.substring(0,zhigestr.length() - 1);
          mTvXimiNum.setText(zhigestr + getString(R.string.text_ximi_lottery_notice_num,lotteryBean.getAmount()));
          mTvLotteryTime.setText(getString(R.string.text_ximi_lottery_notice_time, lotteryBean.getOpen_date()));
          mTvLotteryJoiner.setText(getString(R.string.text_ximi_lottery_notice_people, lotteryBean.getNum()
              , lotteryBean.getTotal()));
        } else if ("2".equals(lotteryBean.getStatus()) || "0".equals(lotteryBean.getStatus())) {

          // For status "2" or "0" the in-list lottery entry is shown through the controller, not
          // the floating view.
          controller.setArticleLotteryEnter(true, lotteryBean.getTotal());
        }
      }
    }
  }

  /**
   * articleDetailInfo Epoxy修改回调通知，触发埋点统计
   *
   * @param info info
   */
  @Override
  public void trackArticleDetailEvent(ArticleDetailInfo info){
    if (null == info) return;
    SaDataHelper.onOpenArticleDetail(this, info,
        new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(),
            getReferrerIndex()), from);
  }

  @Override
  public void openCommentPublish(){
    onClickPublishComment();
  }

  /**
   * 来自详情页不同type回调
   *
   * @param paramsMap key 标识符 --- type
   */
  @Override
  public void controllerCallBack(HashMap<String, Object> paramsMap) {
    // Ignores calls without a non-null String "type" entry, so a bad map cannot throw a
    // ClassCastException in the cast below.
    if (paramsMap == null || !paramsMap.containsKey("type") || paramsMap.get("type") == null || !(paramsMap.get("type") instanceof String)) {
      return;
    }
    String type = (String) paramsMap.get("type");
    if (TextUtils.isEmpty(type)) {
      return;
    }
    switch (type) {
      case "refreshCommentList":
        // Restarts comments from page 1 and sets the loading flag, so showArticleDetail does not
        // request the first page a second time.
        presenter.loadCommentList(articleId, articleCommentId, articleCommentPid, 1);
        controller.setCommentLoading(LoadMoreState.LOADING);
        commentLoading = true;
        break;
        // vs 挑战
      case "acceptVs":
        // A VS challenge needs a login, and a user cannot challenge a view they started.
        if (!UserHelper.getInstance().checkLogin()) {
          jumpLogin();
          return;
        }
        if (detailInfo != null && detailInfo.vsDetail != null) {
          String originUid = detailInfo.vsDetail.getOriginUid();
          if (!TextUtils.isEmpty(originUid) && TextUtils.equals(originUid, UserHelper.getInstance().getUserId())) {
            showMsg("无法挑战自己的观点哦");
            return;
          }
          DialogFragmentHelper.showPublisherVsAcceptDialog(getSupportFragmentManager(), SaDataHelper.viewSaPageInfo(this), null, detailInfo.vsDetail,
              (Boolean isSuccess, VsDetailInfo vsDetailInfo) -> {
                if (!isSuccess) return;
                // The returned VS data replaces the note's copy before the publish flow opens, so
                // a refresh shows the accepted challenge.
                detailInfo.vsDetail = vsDetailInfo;
                // 参与挑战，进入发稿流程
                PublishHelper.openPublishWithVsData(this, vsDetailInfo, "publish_entryType13");
              });
          // gio埋点
          GioDataHelper.comeFight("笔记详情");
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void showArticleDetail(ArticleDetailInfo info, boolean isFirstLoad) {
    dismissLoading();
    if (info == null) {
      return;
    }
    // A first render, or a change of note type, is treated as a first load, so the banner is
    // rebuilt and exposure is logged.
    if (detailInfo == null || detailInfo.type != info.type) {
      isFirstLoad = true;
    }
    detailInfo = info;
    if (isFirstLoad) {
      //更新列表
      GioDataHelper.viewExposureNotes(info, true);
    }
    // Owners of a note with PK data see a tip anchored to the share button. Any earlier popup is
    // closed first so only one is on screen.
    if(detailInfo.isOwner && detailInfo.pkDetail != null){
      if (mPopupWindow != null && mPopupWindow.isShowing()) {
        mPopupWindow.dismiss();
      }
      mPopupWindow = EasyPopup.create()
          .setContentView(this, R.layout.popup_pk_tip)
          .setFocusAndOutsideEnable(true)
          .apply();
      mPopupWindow.getContentView().setOnClickListener(view -> {
        VdsAgent.lambdaOnClick(view);
        mPopupWindow.dismiss();
      });
      mPopupWindow.showAtAnchorView(shareBtn, 4, 4, -25, 80);
      shareBtn.postDelayed(()->{
        if (mPopupWindow != null && mPopupWindow.isShowing()){
          mPopupWindow.dismiss();
        }
      },3000);
    }
    //banner图片
    if (detailInfo.type == 1 && !ObjectUtils.isEmpty(detailInfo.pictUrl)) {
      bannerList = Lists.newArrayList(detailInfo.pictUrl);
    } else if (ListHelper.hasData(detailInfo.banner)) {
      bannerList = detailInfo.banner;
    } else {
      bannerList = null;
    }
    if (ListHelper.hasData(bannerList) && isFirstLoad) {
      //设置缓存banner数
      banner.setOffscreenPageLimit(bannerList.size());
      //预加载下一张的图片
      if (bannerList.size() >= 2) {
        // Warms the cache with a 130dp-wide version of the second banner image. The callbacks are
        // empty because only the cache effect is needed.
        ImageInfo middleBitmapBanner = bannerList.get(1);
        if (middleBitmapBanner != null) {
          String thumbUrl = ImageUrlProcess.transformUrl(middleBitmapBanner.realmGet$src(), DisplayUtil.dip2px(getContext(), 130), middleBitmapBanner.realmGet$w(), 80);
          FrescoLoadUtil.getInstance().loadImageBitmap(thumbUrl, new FrescoLoadUtil.FrescoBitmapCallback<Bitmap>() {
            @Override public void onSuccess(Uri imageUri, Bitmap bitmap) {
            }

            @Override public void onFailure(Uri imageUri, Throwable throwable) {
            }

            @Override public void onCancel(Uri imageUri) {
            }
          });
        }
      }
      banner.update(bannerList);
    }
    // Bitmap loads into empty targets act as prefetches for the avatar and share images used later
    // in sharing.
    Glide.with(getContext()).asBitmap()
        .load(detailInfo.avatar)
        .into(new SimpleTarget<Bitmap>() {
          @Override public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
          }
        });
    ShareDefaultInfo shareDefaultInfo = detailInfo.getDefaultShareContent();
    if (shareDefaultInfo != null && shareDefaultInfo.pictImage != null) {

      // The share thumbnail width is half of 375dp in pixels; for example, at a density of 3 that
      // is 1125 >> 1 = 562 px.
      String thumbUrl = ImageUrlProcess.transformUrl(shareDefaultInfo.pictImage.realmGet$src(),
          DisplayUtil.dip2px(getContext(), 375) >> 1, shareDefaultInfo.pictImage.realmGet$w(), 80,
          50, 50, false);
      //预先加载图片
      Glide.with(getContext()).asBitmap()
          .load(shareDefaultInfo.pictImage.realmGet$src())
          .into(new SimpleTarget<Bitmap>() {
            @Override public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            }
          });
      //预先加载分享的缩略图
      Glide.with(getContext()).asBitmap()
          .load(thumbUrl)
          .into(new SimpleTarget<Bitmap>() {
            @Override public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            }
          });
    }

    // Type 4 notes have no header image. The banner box is hidden and toolbar touches are no
    // longer forwarded to the banner.
    hideBanner = detailInfo.type == 4;
    if (hideBanner) {
      bannerBox.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(bannerBox, View.GONE);
      toolbar.setOnTouchListener(null);
      backBtn.setImageResource(R.mipmap.common_back);
    } else {
      bannerBox.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(bannerBox, View.VISIBLE);
      //修改banner的宽高比
      banner.post(() -> {
        bannerWidth = banner.getWidth();
        if (ListHelper.hasData(bannerList)) {
          float limitedRatio = getLimitedRatio(bannerList.get(0));
          ViewGroup.LayoutParams params = banner.getLayoutParams();
          params.height = (int)(bannerWidth * limitedRatio);
          banner.setLayoutParams(params);
        }
      });
      int totalnumVisibility = ListHelper.hasData(bannerList) ? View.VISIBLE : View.GONE;
      bannerTotalnumLayout.setVisibility(totalnumVisibility);
      VdsAgent.onSetViewVisibility(bannerTotalnumLayout, totalnumVisibility);
      bannerTotalnum.setText(ListHelper.size(bannerList) + "");
      // Only the first tag's first tip is shown, and only when that tag's type is "jiequ".
      // Otherwise the label stays hidden.
      if (ListHelper.hasData(detailInfo.artTags)) {//解去标签
        jiequTv.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(jiequTv, View.GONE);
        ArticleTagsInfo articleTagsInfo = detailInfo.artTags.get(0);
        if (articleTagsInfo != null) {
          List<ArticleDetailInfo.RecComment> recommends = articleTagsInfo.tipsData;
          ArticleDetailInfo.RecComment articleTagRecommend = null;
          if (ListHelper.hasData(recommends)) {
            articleTagRecommend = recommends.get(0);
          }
          if (!TextUtils.isEmpty(articleTagsInfo.type) && articleTagRecommend != null && "jiequ".equals(articleTagsInfo.type)) {
            jiequTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(jiequTv, View.VISIBLE);
            jiequTv.setText(articleTagRecommend.name);
          }
        }
      } else {
        jiequTv.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(jiequTv, View.GONE);
      }
      editerIv.setVisibility(detailInfo.isRec ? View.VISIBLE : View.GONE);//推荐标签
      weedIv.setVisibility(detailInfo.isWeed ? View.VISIBLE : View.GONE);
      pkIv.setVisibility(detailInfo.isPk == 1 ? View.VISIBLE : View.GONE);//开启pk标签
    }
    // Must run after bannerList is set, because the image list starts with the banner images.
    allImages = getAllImages();

    controller.showArticleDetail(detailInfo);
    if (ListHelper.hasData(detailInfo.eGoods) || ListHelper.hasData(detailInfo.newGoods) || ListHelper.hasData(detailInfo.topicBoard)) {
      // When goods or topic blocks exist, the list is scrolled back to the top 50 ms after the
      // controller update, once the new models are laid out.
      recyclerView.postDelayed(() -> recyclerView.smoothScrollToPosition(0), 50);
    }
    controller.setArticle(articleId);
    // Lottery data is requested when the note's article types include 4. Otherwise the floating
    // lottery entry is hidden.
    if (detailInfo == null && articleId > 0 || detailInfo.articleTypes != null && detailInfo.articleTypes.contains(4)) {
      presenter.getLottery(articleId);
    } else {
      mTvLottery.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(mTvLottery, View.GONE);
    }
    isOwner = detailInfo.isOwner;
    isOwnerVisible = detailInfo.ownVisible == 1;
    appbarAvatar.setAvatarBorderWithColor(detailInfo.avatar, 0.5F, R.color.color_eeeeee)
        .setVipType(detailInfo.idType)
        .setPendantUrl(detailInfo.pendant);
    appbarUsername.setText(detailInfo.nick);
    if (isOwner) {
      appbarFollow.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(appbarFollow, View.GONE);
    } else {
      setFollowBtnStatus(detailInfo.isFollow, detailInfo.followMe);
      // The follow button appears 100 ms later; owners never see it.
      appbarFollow.postDelayed(() -> {
        appbarFollow.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(appbarFollow, View.VISIBLE);
      }, 100);
    }
    collectionIcon.setSelected(detailInfo.isFavorite);
    // An empty or "0" count shows the plain label; any other value shows the count text as the
    // server formatted it.
    if (TextUtils.isEmpty(detailInfo.favoriteNum) || TextUtils.equals(String.valueOf(0), detailInfo.favoriteNum)) {
      collectionText.setText(R.string.collect);
    } else {
      collectionText.setText(detailInfo.favoriteNum);
    }
    likeTv.setSelected(detailInfo.isLike);
    // The like icon jumps to its last frame (liked) or frame 0 with no animation. Animation plays
    // only on a user toggle.
    likeIv.setFrame(detailInfo.isLike ? (int)likeIv.getMaxFrame() : 0);
    if (TextUtils.isEmpty(detailInfo.likeNum) || TextUtils.equals(String.valueOf(0), detailInfo.likeNum)) {
      likeTv.setText("点赞");
    } else {
      likeTv.setText(detailInfo.likeNum);
    }
    changeCommentStatus();
    // The first comment page is requested once, here or from the refresh callback.
    if (!commentLoading && !commentLoaded) {
      presenter.loadCommentList(articleId, articleCommentId, articleCommentPid, 1);
      controller.setCommentLoading(LoadMoreState.LOADING);
      commentLoading = true;
    }
    if (isOwner) {
      // Owner dialogs for a note with status -2. With showApperalStatus 1 and publishStatus 0, an
      // appeal-pending notice is shown. With any other publishStatus, a notice titled by
      // publishType (2 or 3, else no title) offers editing as the OK action and an appeal page as
      // the cancel action.
      if (showApperalStatus == 1) {
        int status = detailInfo.status;
        int publishType = detailInfo.publishType;
        int publishStatus = detailInfo.publishStatus;
        if (-2 == status){
          if (publishStatus == 0){
            DialogFragmentHelper.showCommonStyleTwoNoticeDialogFragment(getSupportFragmentManager(),
                "笔记申诉中",
                "笔记因违规被" + (publishType == 2 ? "下架" : "限流") + "，当前正在申诉中，请耐心等待～",
                null,
                "我知道了",
                false,
                v -> {},
                v -> {
                });
          }else {
            String title = null;
            if (publishType == 2) {
              title = "笔记违规下架";
            } else if (publishType == 3) {
              title = "笔记违规限流";
            }
            CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                .title(title)
                .content(detailInfo.tipContent)
                .cancelText("我要申诉")
                .showClose(true)
                .okText("立即修改");
            DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder, view -> {
                  // Editing is refused while this screen or the publish service is uploading.
                  if (isPublishing || PublishService.isPublishing()) {
                    showMsg(R.string.now_uploading_note);
                  } else {
                    // 文稿编辑
                    if(!detailInfo.isRecArticle && !detailInfo.isSubjectPerfect){
                      PublishHelper.openArticleEditor(this, SaDataHelper.nextSaPageInfo(this), detailInfo,
                          null, REQUEST_CODE_EDIT);
                    }else {
                      // Notes that carry recommendation flags get a warning before editing. With
                      // both flags set the text lists both items, separated by "/".
                      StringBuilder revisedText = new StringBuilder();
                      revisedText.append("该篇笔记如被编辑将取消");
                      if (detailInfo.isSubjectPerfect) {
                        revisedText.append("话题优选");
                        if(detailInfo.isRecArticle) {
                          revisedText.append("/");
                        }
                      }
                      if(detailInfo.isRecArticle){
                        revisedText.append("编辑推荐");
                      }

                      CommonNoticeDialogFragment.Builder revisedBuilder = CommonNoticeDialogFragment.builder()
                          .title("修改提醒")
                          .content(revisedText.toString())
                          .showClose(true)
                          .cancelText("我要申诉")
                          .okText("确认修改");
                      DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), revisedBuilder, v -> {
                        // 文稿编辑
                        PublishHelper.openArticleEditor(this, SaDataHelper.nextSaPageInfo(this), detailInfo,
                            null, REQUEST_CODE_EDIT);
                      }, v->{
                        // The appeal page gets the publish type, note id, URL-encoded title and a
                        // cover URL. The cover is pictUrl's source, else the first banner image's
                        // source.
                        String url = null;
                        if (detailInfo != null) {
                          if (detailInfo.pictUrl != null) {
                            url = detailInfo.pictUrl.realmGet$src();
                          } else if (ListHelper.hasData(detailInfo.banner)) {
                            ImageInfo imageInfo = detailInfo.banner.get(0);
                            if (imageInfo != null) {
                              url = imageInfo.realmGet$src();
                            }
                          }
                          RouterHelper.openJsWebView(this,
                              SaDataHelper.viewSaPageInfo(this),
                              PaiEnvConfig.env().webHost(String.format("/article/sendAppeal?type=%1$d&aid=%2$s&title=%3$s&banner=%4$s", detailInfo.publishType, articleId, Uri.encode(detailInfo.title), url)),
                              null);
                        }
                      });

                    }
                  }
                },v->{
                  String url = null;
                  if (detailInfo != null) {
                    if (detailInfo.pictUrl != null) {
                      url = detailInfo.pictUrl.realmGet$src();
                    } else if (ListHelper.hasData(detailInfo.banner)) {
                      ImageInfo imageInfo = detailInfo.banner.get(0);
                      if (imageInfo != null) {
                        url = imageInfo.realmGet$src();
                      }
                    }
                    RouterHelper.openJsWebView(this,
                        SaDataHelper.viewSaPageInfo(this),
                        PaiEnvConfig.env().webHost(String.format("/article/sendAppeal?type=%1$d&aid=%2$s&title=%3$s&banner=%4$s", detailInfo.publishType, articleId, Uri.encode(detailInfo.title), url)),
                        null);
                  }
                });
          }
        }
      }else if(showApperalStatus == 2){
        // After a violating note is republished, this dialog offers to open the appeal page
        // straight away.
        DialogFragmentHelper.showCommonStyleTwoNoticeDialogFragment(getSupportFragmentManager(),
            "笔记修改完成",
            "笔记修改完成，是否立即申诉？",
            "暂不申诉",
            "立即申诉",
            true,
            v -> {
              String url = null;
              if (detailInfo != null) {
                if (detailInfo.pictUrl != null) {
                  url = detailInfo.pictUrl.realmGet$src();
                } else if (ListHelper.hasData(detailInfo.banner)) {
                  ImageInfo imageInfo = detailInfo.banner.get(0);
                  if (imageInfo != null) {
                    url = imageInfo.realmGet$src();
                  }
                }
                RouterHelper.openJsWebView(this,
                    SaDataHelper.viewSaPageInfo(this),
                    PaiEnvConfig.env().webHost(String.format("/article/sendAppeal?type=%1$d&aid=%2$s&title=%3$s&banner=%4$s", detailInfo.publishType, articleId, Uri.encode(detailInfo.title), url)),
                    null);
              }
            },
            v -> {
            });
      }
    }
    // Same hint choice as in bindView, repeated because ownership may have changed with the server
    // data.
    if (!TextUtils.isEmpty(defaultComment)) {
      commentTv.setTextSize(12);
      commentTv.setAnimDisable(true);
      commentTv.startWithText(defaultComment);
    } else if (isOwner) {
      commentTv.startWithText(getString(R.string.comment_owner_hint));
    } else {
      List<String> stringList = new ArrayList<>();
      stringList.add(getString(R.string.comment_visitor_article_short_hint1));
      stringList.add(getString(R.string.comment_visitor_article_short_hint2));
      stringList.add(getString(R.string.comment_visitor_article_short_hint3));
      stringList.add(getString(R.string.comment_visitor_article_short_hint4));
      stringList.add(getString(R.string.comment_visitor_article_short_hint5));
      stringList.add(getString(R.string.comment_visitor_article_short_hint6));
      commentTv.startWithList(stringList);
    }
  }

  @Override
  public void showArticleLoadError(Throwable throwable) {
  }

  @Override
  public void showBarrageList(List<ArticleDetailCommentInfo> commentList) {
  }

  @Override
  public void showRecommendList(PageData<ArticleDetailInfo> pageData, int page) {
  }

  @Override
  public void changeCollectStatus(boolean isCollect, long folderId, CollectionFolder folder, String errorMsg) {
    // With no folder, a folder change for id 0 is sent. A folder id of 0 or less shows the
    // default-folder notice, whose action loads the folder list; a real folder shows a success
    // notice that opens it.
    if (folder == null) {
      MyCollectionFragment.folderChangedOutput.modify(0L);
    } else {
      if (folder.folderId <= 0) {
        SnackBarUtils.showDefaultCollectionNotice(ArticleDetailActivity.this, v -> {
          VdsAgent.lambdaOnClick(v);
          presenter.loadCollectionFolder();
        });
      } else {
        SnackBarUtils.showCollectionSuccessNotice(ArticleDetailActivity.this, folder.title, v -> {
          VdsAgent.lambdaOnClick(v);
          RouterHelper.openCollectionList(ArticleDetailActivity.this, SaDataHelper.nextSaPageInfo(ArticleDetailActivity.this), folder.folderId, folder, UserHelper.getInstance().getUserId());
        });
      }
      MyCollectionFragment.folderChangedOutput.modify(folder.folderId);
    }

    collectionIcon.setSelected(isCollect);
    if (detailInfo != null) {
      detailInfo.isFavorite = isCollect;
      // The count text moves by +1 or -1 through formatCount. The change is sent on articleOutput
      // so other screens, and this screen's throttled subscription, pick it up.
      detailInfo.favoriteNum = FormatUtils.formatCount(detailInfo.favoriteNum, isCollect ? 1 : -1);
      if (TextUtils.isEmpty(detailInfo.favoriteNum) || TextUtils.equals(String.valueOf(0), detailInfo.favoriteNum)) {
        collectionText.setText(R.string.collect);
      } else {
        collectionText.setText(detailInfo.favoriteNum);
      }
      ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(detailInfo));
    }
  }

  @Override
  public void changeLikeStatus(boolean isLike, long articleId) {
    // Posted to the UI queue. The matching animation is loaded synchronously, then the like state
    // and count are updated and sent on articleOutput. The label's selected state below changes at
    // once, outside the post.
    likeIv.post(() -> {
      if (detailInfo != null) {
        //初始化动画
        initLikeAnimation(isLike);
        likeIv.playAnimation();

        detailInfo.isLike = isLike;
        detailInfo.likeNum = FormatUtils.formatCount(detailInfo.likeNum, isLike ? 1 : -1);
        if (TextUtils.isEmpty(detailInfo.likeNum) || TextUtils.equals(String.valueOf(0), detailInfo.likeNum)) {
          likeTv.setText(R.string.like);
        } else {
          likeTv.setText(detailInfo.likeNum);
        }
        ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(detailInfo));
      }
    });
    isCommentOrFollowOutput.modify(true);
    likeTv.setSelected(isLike);
  }

  @Override
  public void changeFollowStatus(boolean isFollow, String uid) {
    // The button is not changed directly. The change goes out on otherUserFollowOutput, which this
    // activity also listens to, so onOtherUserFollowChanged updates the button and the list.
    if (detailInfo != null && !TextUtils.isEmpty(detailInfo.uid)) {
      isCommentOrFollowOutput.modify(true);
      UserHelper.getInstance().otherUserFollowOutput.modify(Optional.ofNullable(new Pair<>(detailInfo.uid, isFollow)));
    }
  }

  /**
   * A follow change of this note's author, from any screen: the button (the owner has none) and
   * the list's author row take it.
   */
  private void onOtherUserFollowChanged(Optional<Pair<String, Boolean>> user) {
    user.ifPresent(userInfo -> {
      // Events for other users, or events without a follow value, are ignored.
      if (detailInfo != null && TextUtils.equals(detailInfo.uid, userInfo.first) && userInfo.second != null) {
        detailInfo.isFollow = userInfo.second;
        if (!isOwner) {
          setFollowBtnStatus(detailInfo.isFollow, detailInfo.followMe);
        }
        controller.requestModelBuild();
      }
    });
  }

  @Override
  public void showCommentInfo(List<ArticleDetailCommentInfo> commentList, List<ArticleDetailCommentInfo> hotCommentList,
      String commentNum, PageData.Page page) {
    // The local pageNo is the next page handed to the endless loader; the field keeps the current
    // page. With page 2 of many, the field becomes 2 and the loader is reset to 3. With no page
    // data, the field is 1 and the loader is reset to 0.
    int pageNo = 0;
    if (page != null) {
      this.pageNo = page.currentPageNo;
      pageNo = page.nextPageNo;
    } else {
      this.pageNo = 1;
    }
    loadingHelpers.reset(pageNo);
    commentLoaded = true;
    commentLoading = false;
    //数据追加处理
    List<ArticleDetailCommentInfo> currentCommentList = controller.getCommentList();
    // Pages after the first are appended to the controller's list, and page 1 replaces it.
    if (this.pageNo != 1 && ListHelper.hasData(currentCommentList)) {
      currentCommentList.addAll(commentList);
      commentList = currentCommentList;
    }
    controller.setCommentList(commentList, hotCommentList, FormatUtils.formatCount(commentNum), isOwner);
    if (detailInfo != null) {
      detailInfo.commentNum = FormatUtils.formatCount(commentNum);
      changeCommentStatus();
    }
    ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(detailInfo));
    // When the route named a comment, the screen scrolls to the comments once, 100 ms after the
    // first response, and highlights that comment.
    if (!commentJumped && (articleCommentId != 0 || articleCommentPid != 0)) {
      commentJumped = true;
      commentNumTv.postDelayed(() -> {
        clickCommentNum();
        controller.setCommentId(articleCommentId);
      }, 100);
    }
  }

  @Override
  public void showCommentReplyList(long commId, List<ArticleDetailCommentInfo> commentList, PageData.Page page) {
    if (page != null) {
      pageNo = page.nextPageNo;
    } else {
      pageNo = 1;
    }
    // Replies go to the controller only when the list is non-empty, tagged with the next page
    // number.
    if (ListHelper.hasData(commentList)) controller.setCommentReplyList(commId, commentList, pageNo);
  }

  @Override
  public void showCommentLoadError(Throwable throwable) {
    commentLoading = false;
    controller.setCommentLoading(LoadMoreState.FAILED);
    // The loader is paused so scrolling does not retry at once; the footer shows the failed state.
    loadingHelpers.pause();
    loadingHelpers.loadingFinish(false);
  }

  @Override
  public void followUser() {
    RouterHelper.checkLoginOrExecute(this, () -> {
      boolean isFollow;
      String uid;
      // Without a known author uid the call goes ahead with an empty uid and treats the author as
      // not followed.
      if (detailInfo != null && !TextUtils.isEmpty(detailInfo.uid)) {
        isFollow = detailInfo.isFollow;
        uid = detailInfo.uid;
      } else {
        isFollow = false;
        uid = "";
      }
      // Unfollowing asks for confirmation first. Following is sent directly.
      if (isFollow) {
        DialogFragmentHelper.showFollowDialog(this, getSupportFragmentManager(),
            getString(R.string.cancel_follow),
            getString(R.string.cancel_follow_notice),
            true,
            R.string.confirm,
            R.string.cancel,
            uid,
            view -> presenter.switchFollowStatus(false, uid), null);
      } else {
        presenter.switchFollowStatus(true, uid);
      }
    });
  }

  @Override
  public void deleteArticle() {
    showMsg("删除成功");
    if (detailInfo != null) {
      ArticleDetailInfo.articleDeleteOutput.modify(Optional.ofNullable(detailInfo.id));
    }
    // The deletion is announced on articleDeleteOutput, and the screen closes 1.5 s later so the
    // message can be read.
    shareBtn.postDelayed(this::finish, 1500);
  }

  @Override
  public void clickContentImage(ImageInfo image) {

    if (ListHelper.isEmpty(allImages)) {
      showMsg(R.string.image_list_empty);
      return;
    }

    // Finds the tapped image in allImages by equality. If it is not found, the viewer opens at
    // index 0.
    int imageIndex = Stream.ofNullable(allImages)
        .findIndexed((index, imageInfo) -> ObjectUtils.equals(image, imageInfo))
        .map(IntPair::getFirst)
        .orElse(0);

    SaPageInfo refer = SaDataHelper.nextSaPageInfo(this);
    RouterHelper.openImageListViewer(this, refer, allImages, String.valueOf(articleId), imageIndex, detailInfo != null ? detailInfo.nick : null,true);
  }

  @Override
  public void closeActivity() {
    finish();
  }

  @Override
  public void loadCommentReplyListPageData(long rootCommentId, long replyId, String targetUserId, int page) {
    presenter.loadCommentReplyListPageData(rootCommentId, replyId, targetUserId, page);
  }

  @Override
  public void showCollectionFolderList(CollectionPageData collectionPageData) {
    String articleId = String.valueOf(this.articleId);
    // Local copies capture the id and info at call time for the picker callback. The callback
    // still passes this.articleId to the presenter.
    ArticleDetailInfo detailInfo = this.detailInfo;
    // With more than one folder, a picker opens. An already collected note is moved to the chosen
    // folder; otherwise it is added. With one folder or none, a create-folder sheet opens, and a
    // new folder is offered through a notice whose action moves the note into it.
    if (collectionPageData != null && !ListHelper.isEmpty(collectionPageData.pageContent) && collectionPageData.pageContent.size() > 1) {
      DialogFragmentHelper.showCollectionFolderListSheet(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this), articleId, detailInfo, collectionPageData.pageContent,
          collectionPageData.createEnabled, (folder, clickCreate) -> {
            if (detailInfo != null && detailInfo.isFavorite) {
              presenter.moveToCollection(this.articleId, folder);
            } else {
              presenter.addToCollection(this.articleId, folder);
            }
          });
    } else {
      DialogFragmentHelper.showCreateCollectionSheet(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this), articleId, this.detailInfo, folder -> {
        if (folder != null) {
          SnackBarUtils.showCollectionSuccessNotice(ArticleDetailActivity.this, "", v -> {
            presenter.moveToCollection(this.articleId, folder);
          });
        }
      });
    }
  }

  @Override
  public void showGetIntegral() {
    DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(),
        getString(R.string.integral_not_enough),
        getString(R.string.integral_not_enough_content), true, R.string.get_integral_btn, R.string.no_btn, (dialog, which) -> {
          VdsAgent.lambdaOnDialogClick(dialog, which);
          dialog.dismiss();
          // Only the positive button leaves the screen for the home page.
          if (which == DialogInterface.BUTTON_POSITIVE) {
            RouterHelper.openHome(this, null, "1", null);
          }
        }, null);
  }

  @Override
  public void showLottery() {
    isLottery = true;
  }

  public void changeCommentStatus() {
    if (detailInfo == null) return;
    // An empty comment list in the controller forces the count to "0" before the controller and
    // bottom label are refreshed.
    if (ListHelper.isEmpty(controller.getCommentList())) {
      detailInfo.commentNum = "0";
    }
    controller.setCommentList(controller.getCommentList(), controller.getHotCommentList(), detailInfo.commentNum, isOwner);
    if (TextUtils.isEmpty(detailInfo.commentNum) || TextUtils.equals(String.valueOf(0), detailInfo.commentNum)) {
      commentNumTv.setText(R.string.comment);
    } else {
      commentNumTv.setText(detailInfo.commentNum);
    }
  }

  @Override
  public void showCommentFragment(long articleId, ArticleDetailInfo articleDetailInfo, String commentNum, long commentId,
      long replyId, String targetUserId, boolean isOwner, List<ImageInfo> imgUrls, NotifyInfo notifyInfo) {
    // Uses the controller's current comment list and bannerList; the given imgUrls and notifyInfo
    // are not passed on.
    dialogFragment = (ArticleCommentDetailFragment) DialogFragmentHelper.showArticleCommentDetailDialog(
        getSupportFragmentManager(), 1, articleId, articleDetailInfo, commentId, replyId, targetUserId, commentNum, isOwner,
        controller.getCommentList(), bannerList, false, this,getScreenName());
  }

  @Override
  public void showCommentPublishFragment(long articleId, long commentId, long replyId, String targetUserId, String commentId2
      , boolean isOwner, List<ImageInfo> imgUrls, int type) {
    // Publishing a comment needs a login; the dialog opens once the login check or login flow
    // finishes.
    RouterHelper.checkAndOpenLoginWithCallback(this, () -> openPubDialog(commentId, replyId, targetUserId, isOwner, imgUrls, type));
  }

  @Override
  public void showCommentOperationFragment(long articleId, ArticleDetailInfo detailInfo, ArticleDetailCommentInfo info
      , long commentId, long replyId, String targetUserId, String commentId2, boolean isOwner, boolean canReport, boolean canDelete
      , List<ImageInfo> imgUrls, boolean openLongClick) {
    // The operation dialog gets the activity's current detailInfo, not the detailInfo parameter.
    RouterHelper.checkAndOpenLoginWithCallback(this, () -> openOperationDialog(articleId, this.detailInfo, info, commentId, replyId, targetUserId
        , commentId2, isOwner, canReport, canDelete, openLongClick));
  }


  @Override
  public void showDelDialog(ArticleDetailInfo detailInfo, ArticleDetailCommentInfo info, long articleId, long commentId, long replyId, String content) {
    DialogFragmentHelper.showCommentDialog(getSupportFragmentManager(),
        detailInfo,
        info,
        commentId,
        getString(R.string.article_comment_del_comment),
        TextUtils.isEmpty(content) ? null : getString(R.string.article_comment_del_comment_notice_text, content),
        true,
        R.string.confirm,
        R.string.cancel, (dialog, which) -> {
          VdsAgent.lambdaOnDialogClick(dialog, which);
          dialog.dismiss();
          if (DialogInterface.BUTTON_POSITIVE == which) {
            presenter.deleteComment(articleId, commentId, replyId);
          }
        }, null);
  }

  @Override
  public void showHotDialog(long articleId, long commentId, boolean isHot, String targetUserId, boolean isOwnComment) {
    // The limit text for setting one's own comment as hot comes from remote config, or "20" when
    // it is empty.
    String hotCommentLimit = ConfigHelper.getInstance().getConfigString("setHotComment");
    if (TextUtils.isEmpty(hotCommentLimit)) hotCommentLimit = "20";
    DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(),
        getString(isHot ? R.string.cancel_hot_comment_title : R.string.set_hot_comment_title),
        isHot ? getString(R.string.cancel_hot_comment_text) : isOwnComment ? getString(R.string.set_hot_comment_own_text, hotCommentLimit) : getString(
            R.string.set_hot_comment_text),
        true,
        R.string.confirm,
        R.string.cancel, (dialog, which) -> {
          VdsAgent.lambdaOnDialogClick(dialog, which);
          dialog.dismiss();
          if (DialogInterface.BUTTON_POSITIVE == which) {
            presenter.switchHotStatus(isHot, articleId, commentId);
          }
        }, null);
  }

  @Override
  public void showCommentReportDialog(ArticleDetailCommentInfo info) {
    if (info == null) return;
    // The chosen report type is sent straight to the API with category 1. The server's message is
    // shown on success.
    DialogFragmentHelper.showReportCommentSheet(getSupportFragmentManager(),
        SaDataHelper.viewSaPageInfo(this),
        info,
        type -> ApiHelper.getApis().setArticleReport(1, info.id, type, null, null, null)
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.toast(response -> showMsg(response.msg))));
  }

  @Override
  public void onAddCommentInfo(long articleId, long commentId, long replyId, ArticleDetailCommentInfo info) {
    if (info == null) return;
    // A new comment goes into the list, into the open comment dialog if any, and into the count;
    // for example, "12" becomes "13".
    controller.addComment(commentId, replyId, info);
    if (dialogFragment != null && !dialogFragment.isDetached() && info != null) {
      dialogFragment.addCommentInfo(commentId, replyId, info);
    }
    if (detailInfo != null) {
      int commentNumInt = FormatUtils.formatInteger(detailInfo.commentNum);
      detailInfo.commentNum = String.valueOf(commentNumInt + 1);
    }
    isCommentOrFollowOutput.modify(true);
    changeCommentStatus();
  }

  @Override
  public void onDeleteCommentInfo(long articleId, long commentId, long replyId) {
    controller.deleteComment(commentId, replyId);
    if (dialogFragment != null && !dialogFragment.isDetached()) {
      dialogFragment.delCommentInfo(commentId, replyId);
    }
    if (detailInfo != null) {
      int commentNumInt = FormatUtils.formatInteger(detailInfo.commentNum);
      // The count is clamped at zero, so deleting from a count of "0" keeps "0".
      detailInfo.commentNum = commentNumInt - 1 < 0 ? String.valueOf(0) : String.valueOf(commentNumInt - 1);
    }
    changeCommentStatus();
    showMsg(getString(R.string.article_comment_del_comment_notice_success));
  }

  @Override
  public void syncCommentLike(long commentId, long replyId, String uid, boolean isLike) {
    // The list and the open dialog both update first; then the presenter is called.
    controller.syncCommentLike(commentId, replyId, uid, isLike);
    if (dialogFragment != null && !dialogFragment.isDetached()) {
      dialogFragment.syncCommentLike(commentId, replyId, uid, isLike);
    }
    presenter.addCommentLike(!isLike, commentId);
  }

  @Override
  public void switchHotStatus(boolean isHot, long commentId, long replyId) {
    controller.switchHotStatus(isHot, commentId, replyId);
    if (dialogFragment != null && !dialogFragment.isDetached()) {
      dialogFragment.switchHotStatus(isHot, commentId, replyId);
    }
  }

  @Override
  public void changeCommentLike(boolean is) {

  }

  @Override
  public void startLikeAnimation(ArticleDetailInfo info) {}

  /**
   * Builds the viewer's image list: banner images first, then body blocks in order. An "img" block
   * adds its image, an "imgtext" block adds its image if present, and other blocks add nothing.
   * For example, 3 banner images plus [text, img, imgtext without image] give 4 images, and banner
   * positions 0 to 2 stay valid indexes.
   */
  public List<ImageInfo> getAllImages() {
    return Stream.concat(
            Stream.ofNullable(bannerList),
            detailInfo == null ?
                Stream.empty()
                :
                Stream.ofNullable(detailInfo.content)
            .filter((ArticleContentInfo contentInfo) -> contentInfo != null && contentInfo.content != null)
            .map((ArticleContentInfo contentInfo) -> {
              if (TextUtils.equals("img", contentInfo.type)) {
                return (ImageInfo) contentInfo.content;
              } else if (TextUtils.equals("imgtext", contentInfo.type)) {
                if (((ImageTextArticleInfo)contentInfo.content).image != null) {
                  return ((ImageTextArticleInfo)contentInfo.content).image;
                }
              }
              return null;
            }))
        .filter(ObjectUtils::nonNull)
        .toList();
  }

  @Override protected void onRxViewClick(View target) {
    // Every click handled here (like, collect, follow and both lottery views) needs a login.
    if (!UserHelper.getInstance().checkLogin()) {
      jumpLogin();
      return;
    }
    switch (target.getId()) {
      case R.id.like_layout:
        clickLike();
        break;
      case R.id.collection_layout:
        clickCollect();
        break;
      case R.id.appbar_follow:
        followUser();
        break;
      case R.id.id_article_detail_lottery_tv:
        SaDataHelper.trackViewAppClick(target, "10022", null, null, null,
            "10010");
        // The lottery entry opens the notice panel, and a tap on the panel closes it again.
        mClLotterNoticeWarrper.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mClLotterNoticeWarrper, View.VISIBLE);
        break;
      case R.id.id_notice_ximi_lottery_warrper_cl:
        mClLotterNoticeWarrper.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mClLotterNoticeWarrper, View.GONE);
        break;
    }
  }

  @OnClick(R.id.share) void clickShare() {
    if (!UserHelper.getInstance().checkLogin()) {
      jumpLogin();
      return;
    }
    if (shareArticleCallBack == null) {
      shareArticleCallBack = new MyShareArticleCallBack();
    }
    if (detailInfo == null) {
      showMsg(R.string.share_open_error);
      return;
    }
    // gio 分享笔记
    GioDataHelper.interactBehavior(detailInfo, "分享");

    int status = detailInfo.status;
    int publishType = detailInfo.publishType;
    int publishStatus = detailInfo.publishStatus;
    // An owner of a note with status -2 and publishType 2 or 3 gets an appeal sheet (appeal, edit,
    // delete) instead of the share sheet.
    if (isOwner && -2 == status) {
      //违规下架或违规限流
      if (publishType == 2 || publishType == 3) {
        DialogFragmentHelper.showAppealConfirmBottomSheetDialogFragment(getSupportFragmentManager(),
            SaDataHelper.viewSaPageInfo(this),
            publishStatus == 0,
            view -> {
              String url = null;
              if (detailInfo != null) {
                if (detailInfo.pictUrl != null) {
                  url = detailInfo.pictUrl.realmGet$src();
                } else if (ListHelper.hasData(detailInfo.banner)) {
                  ImageInfo imageInfo = detailInfo.banner.get(0);
                  if (imageInfo != null) {
                    url = imageInfo.realmGet$src();
                  }
                }
                RouterHelper.openJsWebView(this,
                    SaDataHelper.viewSaPageInfo(this),
                    PaiEnvConfig.env().webHost(String.format("/article/sendAppeal?type=%1$d&aid=%2$s&title=%3$s&banner=%4$s", publishType, articleId, Uri.encode(detailInfo.title), url)),
                    null);
              }
            },
            view -> {
              if (isPublishing || PublishService.isPublishing()) {
                showMsg(R.string.now_uploading_note);
              } else {
                if(!detailInfo.isRecArticle && !detailInfo.isSubjectPerfect){
                  PublishHelper.openArticleEditor(this, SaDataHelper.nextSaPageInfo(this), detailInfo,
                      null, REQUEST_CODE_EDIT);
                }else {
                  StringBuilder builder = new StringBuilder();
                  builder.append("该篇笔记如被编辑将取消");
                  if (detailInfo.isSubjectPerfect) {
                    builder.append("话题优选");
                    if(detailInfo.isRecArticle) {
                      builder.append("/");
                    }
                  }
                  if(detailInfo.isRecArticle){
                    builder.append("编辑推荐");
                  }

                  DialogFragmentHelper.showCommonStyleTwoNoticeDialogFragment(getSupportFragmentManager(),
                      "修改提醒",
                      builder.toString(),
                      "我要申诉",
                      "确认修改",
                      true,
                      v -> {
                        PublishHelper.openArticleEditor(this, SaDataHelper.nextSaPageInfo(this), detailInfo,
                            null, REQUEST_CODE_EDIT);
                      },
                      v->{
                        String url = null;
                        if (detailInfo != null) {
                          if (detailInfo.pictUrl != null) {
                            url = detailInfo.pictUrl.realmGet$src();
                          } else if (ListHelper.hasData(detailInfo.banner)) {
                            ImageInfo imageInfo = detailInfo.banner.get(0);
                            if (imageInfo != null) {
                              url = imageInfo.realmGet$src();
                            }
                          }
                          RouterHelper.openJsWebView(this,
                              SaDataHelper.viewSaPageInfo(this),
                              PaiEnvConfig.env().webHost(String.format("/article/sendAppeal?type=%1$d&aid=%2$s&title=%3$s&banner=%4$s", detailInfo.publishType, articleId, Uri.encode(detailInfo.title), url)),
                              null);
                        }
                      });
                }

              }
            },
            view -> {
              if (isLottery) {
                showDeletDialog(getString(R.string.article_comment_del),
                    getString(R.string.article_comment_del_notice_lottery), articleId);
              } else {
                showDeletDialog(getString(R.string.article_comment_del),
                    getString(R.string.article_comment_del_notice), articleId);
              }
            });
        return;
      }
    }
    // Normal share data. Type 3 notes are marked as multiple, and the sheet's extra action toggles
    // pinning via setTop with the reverse of isUcTop.
    ShareDataInfo shareDataInfo = new ShareDataInfo()
        .setShareId(String.valueOf(articleId))
        .setShareFrom(2)
        .setShareFromType(1)
        .setIntegral(0)
        .setLottery(isLottery)
        .setOwner(isOwner)
        .setOnlyOwnerVisible(isOwnerVisible)
        .setDetail(true)
        .setItemType("article")
        .setItemId(String.valueOf(articleId))
        .setMultiple(detailInfo.type == 3)
        .setPosKey("article")
        .setShareType(3)
        .setArticleType(detailInfo.type)
        .setArticleDetailInfo(detailInfo)
        .setShareDuration(getDurationFromCreated())
        .setShowChat(true)
        .setChatInfo(detailInfo);
    DialogFragmentHelper.showTopShareBottomDialog(getSupportFragmentManager(), shareDataInfo, detailInfo.shareContent,
        getScreenName(),
        getSaReferrer(),
        shareArticleCallBack, null, null, v -> setTop(v, !detailInfo.isUcTop, detailInfo.id));
  }

  /**
   * Pins or unpins the note; the id is cast to int for these endpoints. On success the detail is
   * reloaded and articleTopOutput tells other screens.
   */
  void setTop(View v, boolean isTop, long articleId) {
    Apis apis = ApiHelper.getApis();
    (isTop ? apis.articleTopAdd((int)articleId) : apis.articleTopDel((int)articleId))
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.netToMain())
        .subscribe(ErrorSubscriber.toast(r -> {
          showMsg(r.msg);
          presenter.loadArticleDetail(articleId, showGoodsCard, true);
          ArticleDetailInfo.articleTopOutput.modify(true);
        }));
  }

  @OnClick({R.id.publish_comment, R.id.publish_comment_tv}) void onClickPublishComment() {
    if (!UserHelper.getInstance().checkLogin()) {
      jumpLogin();
      return;
    }
    if (detailInfo != null) {
      // Reply ids of -1 and an empty target user start a top-level comment on the note.
      showCommentPublishFragment(articleId, -1, -1, "", null, detailInfo.isOwner, bannerList, 0);
      GioDataHelper.interactBehavior(detailInfo, "评论");
    }
  }

  @OnClick({R.id.appbar_avatar, R.id.appbar_username}) void clickUserInfo() {
    if (detailInfo == null) return;
    RouterHelper.openUserPage(this, SaDataHelper.nextSaPageInfo(this), detailInfo.uid);
  }

  /**
   * Scrolls so the model with this id is at the top. It does nothing when the model is absent or
   * already at or above the first visible position. The app bar is collapsed without animation
   * first so the offset of 0 lands below the toolbar.
   */
  void jumpCommentId(long modelId) {
    EpoxyModel model = controller.getAdapter().getModelById(modelId);
    if (model == null) {
      return;
    }
    int firstVisibleItemPosition = ArticleListFragment.findFirstVisibleItemPosition(mLayoutManager);
    int modelPosition = controller.getAdapter().getModelPosition(model);
    if (modelPosition <= firstVisibleItemPosition) {
      return;
    }
    appBarLayout.setExpanded(false, false);
    mLayoutManager.scrollToPositionWithOffset(modelPosition, 0);
  }

  @OnClick(R.id.comment_layout) void clickCommentNum() {
    if (!UserHelper.getInstance().checkLogin()) {
      jumpLogin();
      return;
    }
    // A count of exactly "0" goes straight to the comment composer.
    boolean noComment = detailInfo != null && !TextUtils.isEmpty(detailInfo.commentNum) &&
        TextUtils.equals(String.valueOf(0), detailInfo.commentNum);
    if (noComment) {
      onClickPublishComment();
      return;
    }
    // The scroll needs the model with id 222; when it is absent, the click does nothing.
    EpoxyModel goodsHide = controller.getAdapter().getModelById(222);
    EpoxyModel bigGoods = controller.getAdapter().getModelById(2131297188L);
    if (goodsHide != null) {
      int firstVisibleItemPosition = ArticleListFragment.findFirstVisibleItemPosition(mLayoutManager);
      int lastVisibleItemPosition = ArticleListFragment.findLastVisibleItemPosition(mLayoutManager);
      int modelPosition = controller.getAdapter().getModelPosition(goodsHide);
      int bigGoodsModelPosition = -1;
      if(bigGoods != null){
        bigGoodsModelPosition = controller.getAdapter().getModelPosition(bigGoods);
      }
      // Scrolls to that model when it is below the first visible item. If the app bar is collapsed
      // and the model with id 2131297188 is the last visible item, the composer opens instead.
      // When the model is already at or above the top, the composer also opens.
      if (modelPosition > firstVisibleItemPosition) {
        if(!isAppbarShown && bigGoodsModelPosition == lastVisibleItemPosition) {
          onClickPublishComment();
          return;
        }
        appBarLayout.setExpanded(false, false);
        mLayoutManager.scrollToPositionWithOffset(modelPosition, 0);
      } else {
        onClickPublishComment();
      }
    }
  }

  private void openPubDialog(long commentId, long replyId, String targetUserId, boolean isOwner, List<ImageInfo> imgUrls, int type) {
    DialogFragmentHelper.showArticleCommentPublishDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this), 1, articleId, commentId, replyId, targetUserId,
        null, isOwner, imgUrls, this, "article_detail",getScreenName(),type);
  }

  private void openOperationDialog(long articleId, ArticleDetailInfo detailInfo, ArticleDetailCommentInfo info, long commentId, long replyId, String targetUserId
      , String commentId2, boolean isOwner, boolean canReport, boolean canDelete, boolean openLongClick) {
    DialogFragmentHelper.showArticleCommentOperationDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this), articleId, detailInfo, info, commentId,
        replyId, targetUserId, commentId2, isOwner, canReport, canDelete, bannerList, openLongClick,0, this);
  }

  private void clickCollect() {
    if (detailInfo == null) return;
    GioDataHelper.interactBehavior(detailInfo, "收藏");
    boolean collection = detailInfo.isFavorite;
    long articleId = detailInfo.id;
    // A collected note is removed from collections; an uncollected one goes into folder 0 with the
    // default name.
    if (collection) {
      presenter.removeFromCollection(articleId);
    } else {
      presenter.addToCollection(articleId, new CollectionFolder(0L, "默认收藏夹", true));
    }
  }

  private void clickLike() {
    GioDataHelper.interactBehavior(detailInfo, "点赞");
    RouterHelper.checkLoginOrExecute(this, () -> {
      // Toggles the current like state; with no detail yet, it defaults to liking.
      boolean isLike = true;
      if (detailInfo != null) {
        isLike = !detailInfo.isLike;
      }
      presenter.switchLikeStatus(isLike, articleId);
      // 点赞
      if (isLike) {
        heartAnimationOutput.modify(true);
      }
    });
  }

  private void initLikeAnimation(boolean isLike) {
    // Loads the like or unlike composition synchronously from assets. A failed load leaves the
    // current composition in place.
    LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(getContext(),
        isLike ? "art_detail_like.json" : "art_detail_unlike.json");
    LottieComposition composition = result.getValue();
    if (composition != null) {
      likeIv.setComposition(composition);
    }
  }

  private void initAppBar() {
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
    }
    // While the app bar is expanded, toolbar touches are sent to the banner underneath, so a swipe
    // over the toolbar still pages the images.
    toolbar.setOnTouchListener((View v, MotionEvent event) -> findViewById(R.id.article_detail_banner).dispatchTouchEvent(event));

    backBtn.setImageResource(R.mipmap.common_back);
    // Set before bindView's prefilled render, which skips type 4 notes.
    hideBanner = detailInfo != null && detailInfo.type == 4;

    appBarLayout.addOnOffsetChangedListener(new MyOnOffsetChangedListener());
    gestureDetector = new GestureDetector(this, new ArticleDetailGestureListener());
    // The banner shows no indicator style, does not autoplay, and loads pages through
    // TagImageLoaderInterface.
    banner.setBannerStyle(-1)
        .setIndicatorGravity(6)
        .setBannerAnimation(Transformer.Default)
        .isAutoPlay(false)
        .setDelayTime(5000)
        .setImageLoader(new TagImageLoaderInterface())
        .setOnBannerListener(position -> {
        });
    //监听viewpager回调
    banner.setOnPageChangeListener(new BannerPageChangeListener());
  }

  /**
   * Draws each banner page as a center-cropped TagImageView at the image's own ratio. If the image
   * has tags, copies of them are attached with a click listener.
   */
  private class TagImageLoaderInterface implements ImageLoaderInterface<TagImageView> {

    @Override
    public void displayImage(Context context, Object path, TagImageView imageView) {
      if (path instanceof ImageInfo) {
        ImageInfo imageInfo = ((ImageInfo)path);
        imageView.setImageScaleType(ScalingUtils.ScaleType.CENTER_CROP,
            0.5f,
            ViewUtils.getRatio(imageInfo.realmGet$w(), imageInfo.realmGet$h()));
        // The first banner image's source is passed as a second argument to every page.
        imageView.setImageUrl(imageInfo,ListHelper.hasData(bannerList) && bannerList.get(0) != null ?  bannerList.get(0).realmGet$src() : null);
        if (ListHelper.hasData(imageInfo.realmGet$tag())) {
          imageView.setTagGroupClickListener(new MyOnTagGroupClickListener(imageView,context));
          // 延迟到下一帧设置标签列表
          imageView.post(() -> imageView.setTagList(Stream.ofNullable(imageInfo.realmGet$tag())
              .map(ImageTagInfo::copy)
              .toList()));
        }
      }
    }

    @Override
    public TagImageView createImageView(Context context) {
      logger.log(Logger.Level.I, "createImageView");
      TagImageView photoView = new TagImageView(context);
      // The gesture detector catches single taps. An exception from it is ignored, and returning
      // false lets the pager still handle swipes.
      photoView.setOnTouchListener((View v, MotionEvent event) -> {
        // 手势识别出现异常时忽略该事件
        try {
          if (null != gestureDetector && gestureDetector.onTouchEvent(event)) {
            return true;
          }
        } catch (Exception e) {

        }
        return false;
      });
      return photoView;
    }
  }

  /**
   * Tracks banner paging. The list is disabled while a page is moving and enabled again when the
   * offset returns to 0, so vertical scrolling does not fight horizontal paging.
   */
  private class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Starts at -1, so the first callback always counts as a change of offset.
     */
    private int currentOffsetPixels = -1;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      currentBannerPosition = position;
      recyclerView.setEnabled(false);
      if (positionOffsetPixels == 0) {
        recyclerView.setEnabled(true);
      }
      int oldOffset = currentOffsetPixels;
      currentOffsetPixels = positionOffsetPixels;
      //过滤无效的翻页
      if (oldOffset != positionOffsetPixels && ListHelper.hasData(bannerList)) {
        turnPage = true;
      }
    }

    @Override
    public void onPageSelected(int position) {
      NBSActionInstrumentation.onPageSelectedEnter(position, this);
      // The counter is one-based: position 0 shows "1".
      bannerCurrentnum.setText((position + 1) + "");
      NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
  }

  /**
   * Expanded: touch forwarding to the banner comes back and the toolbar shadow hides. Collapsed:
   * forwarding stops and the shadow shows. isAppbarShown is false only while collapsed, which
   * clickCommentNum checks.
   */
  private class MyOnOffsetChangedListener extends AppBarStateChangeListener {

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
      if (null == appbarAvatar || null == appbarUsername || null == appbarFollow) {
        return;
      }
      switch (state){
        case EXPANDED:
          backBtn.setImageResource(R.mipmap.common_back);
          toolbar.setOnTouchListener((v, e) -> findViewById(R.id.article_detail_banner).dispatchTouchEvent(e));
          shadowView.setVisibility(View.GONE);
          VdsAgent.onSetViewVisibility(shadowView, View.GONE);
          isAppbarShown = true;
          break;
        case COLLAPSED:
          toolbar.setOnTouchListener(null);
          backBtn.setImageResource(R.mipmap.common_back);
          shadowView.setVisibility(View.VISIBLE);
          VdsAgent.onSetViewVisibility(shadowView, View.VISIBLE);
          isAppbarShown = false;
          break;
        case IDLE:
          isAppbarShown = true;
      }
    }
  }

  private class ArticleDetailGestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
      logger.log(Logger.Level.I, "onSingleTapConfirmed");
      showBannerImage(currentBannerPosition);
      return true;
    }
  }

  private class MyShareArticleCallBack implements ShareUtils.ShareArticleCallBack {
    @Override
    public void shareImage(ShareDataInfo shareDataInfo) {
      // Builds the share-image poster from the default share content. The notice line is filled
      // only for type 4 notes. Without default share content, a message is shown instead.
      ShareDefaultInfo defaultShareContent = detailInfo != null ? detailInfo.getDefaultShareContent() : null;
      if (defaultShareContent != null) {
        ShareImageInfo shareImageInfo = new ShareImageInfo().setTitle(defaultShareContent.title)
            .setDesc(defaultShareContent.content)
            .setNotice(detailInfo.type == 4 ? detailInfo.desc : null)
            .setFromUid(detailInfo.uid)
            .setFromNick(detailInfo.nick)
            .setFromAvatar(detailInfo.avatar)
            .setShareId(shareDataInfo.shareId)
            .setShareUrl(defaultShareContent.url)
            .setMiniCode(ShareContent.wxMiniCode(detailInfo.shareContent))
            .setImageInfo(defaultShareContent.pictImage)
            .setShareType(3)
            .setPosKey("article")
            .setAddTime(detailInfo.addTime);
        DialogFragmentHelper.showShareImageDialog(getSupportFragmentManager(),
            SaDataHelper.nextSaPageInfo(ArticleDetailActivity.this),
            2,
            shareImageInfo, detailInfo.shareContent,shareDataInfo);
      } else {
        showMsg(R.string.share_image_info);
      }
    }

    @Override public void articleDelete(long articleId) {
      if (isLottery) {
        showDeletDialog(getString(R.string.article_comment_del),
            getString(R.string.article_comment_del_notice_lottery), articleId);
      } else {
        showDeletDialog(getString(R.string.article_comment_del),
            getString(R.string.article_comment_del_notice), articleId);
      }
    }

    /**
     * The same publish guard and recommendation warning as the other edit paths, here keeping the
     * original content passed by the share sheet.
     */
    @Override public void articleEdit(String content, String oringinContent) {
      if (isPublishing || PublishService.isPublishing()) {
        showMsg(R.string.now_uploading_note);
      } else {
        if(!detailInfo.isRecArticle && !detailInfo.isSubjectPerfect){
          PublishHelper.openArticleEditor(ArticleDetailActivity.this, SaDataHelper.nextSaPageInfo(ArticleDetailActivity.this), detailInfo,
              oringinContent, REQUEST_CODE_EDIT);
        }else {
          StringBuilder builder = new StringBuilder();
          builder.append("该篇笔记如被编辑将取消");
          if (detailInfo.isSubjectPerfect) {
            builder.append("话题优选");
            if(detailInfo.isRecArticle) {
              builder.append("/");
            }
          }
          if(detailInfo.isRecArticle){
            builder.append("编辑推荐");
          }

          DialogFragmentHelper.showCommonStyleTwoNoticeDialogFragment(ArticleDetailActivity.this.getSupportFragmentManager(),
              "修改提醒",
              builder.toString(),
              "放弃修改",
              "确认修改",
              true,
              v -> {
                PublishHelper.openArticleEditor(ArticleDetailActivity.this, SaDataHelper.nextSaPageInfo(ArticleDetailActivity.this), detailInfo,
                    oringinContent, REQUEST_CODE_EDIT);
              },
              v->{
              });
        }

      }
    }
  }

  private class MyOnTagGroupClickListener implements TagViewGroup.OnTagGroupClickListener{

    private final TagImageView view;
    private final Context context;

    MyOnTagGroupClickListener(TagImageView photoView, Context context){
      this.view = photoView;
      this.context = context;
    }

    @Override
    public void onTagClick(TagViewGroup holder, ITagView tagView, int position) {
      // Tag type 1 opens a user page and type 2 opens a brand page. Every click is tracked,
      // including other types.
      ImageTagInfo imageTag = view.getTagInfo(holder);
      if (imageTag.realmGet$type() == 1) {
        RouterHelper.openUserPage(context, SaDataHelper.nextSaPageInfo(ArticleDetailActivity.this), imageTag.realmGet$id());
      } else if (imageTag.realmGet$type() == 2) {
        RouterHelper.openBrandDetailPage(context, SaDataHelper.nextSaPageInfo(ArticleDetailActivity.this),
            "6502", imageTag.realmGet$id(), imageTag.realmGet$content());
      }
      SaDataHelper.trackViewAppClick(view, "9412", null, null, null, "9494");
    }

    @Override
    public void onCircleClick(TagViewGroup holder) {

    }

    @Override public void onLongPress(TagViewGroup holder) {

    }
  }

  /**
   * The label comes from the note's follow flag and whether the author follows back, giving one of
   * four texts. The text color and background come from the isFollow argument: gray when
   * following, green otherwise.
   */
  private void setFollowBtnStatus(boolean isFollow,boolean isFollowMe){
    String content = null;
    String color = null;
    int resId = 0;
    if(detailInfo.isFollow){
      content = isFollowMe ? "互相关注" : "已关注";
    }else {
      content = isFollowMe ? "回关" : "关注";
    }
    color = isFollow ? "#999999" : "#05B0A8";

    resId = isFollow ? R.drawable.shape_articledetail_follow_gray : R.drawable.shape_articledetail_follow_green;
    appbarFollow.setText(content);
    appbarFollow.setTextColor(Color.parseColor(color));
    appbarFollow.setBackgroundResource(resId);
  }

  private void setRecBtnStatus(boolean isGrey){
    String content = null;
    int resId = 0;
    if(detailInfo.isFollow){
      content = "已推荐";
    }else {
      content = "热门推荐";
    }
    resId = isGrey ?  R.drawable.shape_btn_999999 : R.drawable.bg_rec_e7b81f_btn;
    appbarRecBtn.setText(content);
    appbarRecBtn.setBackgroundResource(resId);
  }

  private void showBannerImage(int position) {
    // Taps reaching here while paused are dropped, as are taps when there are no images.
    if (isPause) {
      return;
    }
    if (!ListHelper.hasData(allImages)) {
      showMsg(R.string.image_list_empty);
      return;
    }
    SaPageInfo refer = SaDataHelper.nextSaPageInfo(this);
    RouterHelper.openImageListViewer(this, refer, allImages, String.valueOf(articleId), position, detailInfo != null ? detailInfo.nick : null,true);
  }

  /**
   * On confirm, the presenter deletes the note; its success callback is deleteArticle.
   */
  private void showDeletDialog(String title, String content, long articleId) {
    CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
        .title(title)
        .content(content)
        .cancelText(getString(R.string.article_comment_del_notice_cancel))
        .okText(getString(R.string.delete));
    DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder, v -> {
      presenter.deleteArticle(articleId);
    }, null);
  }

  private void updatePublishProgress(PublishProgress progress) {
    logger.log(Logger.Level.D, "updatePublishProgress: {0}", progress);
    if (progress != null) {
      // The progress object returns the new isPublishing value. On state -2, the detail reloads
      // with a loading indicator if the publish was for this note, or if its challenge id matches
      // this note's VS challenge.
      isPublishing = progress.updatePublishProgress(ArticleDetailActivity.this, this.isPublishing, isStop(), state -> {
        if (state == -2) {
          if (progress.articleId == articleId) {
            loading(R.string.refreshing_content, true);
            // A note that still has status -2 here has just been republished, so the next render
            // shows the appeal prompt.
            if(detailInfo != null && detailInfo.status == -2){
              showApperalStatus = 2;
            }
            presenter.loadArticleDetail(articleId, showGoodsCard, true);
          } else if (progress.challenge_id.length() > 0 && detailInfo != null && detailInfo.vsDetail != null
              && progress.challenge_id.equals(detailInfo.vsDetail.getChallengeId())) {
            // vs 挑战
            loading(R.string.refreshing_content, true);
            if(detailInfo != null && detailInfo.status == -2){
              showApperalStatus = 2;
            }
            presenter.loadArticleDetail(articleId, showGoodsCard, true);
          }
        }
      });
    }
  }

  private float getLimitedRatio(ImageInfo info) {
    return ViewUtils.getRatio(info, MIN_RATIO, MAX_RATIO);
  }

  private void initRecyclerView() {
    // Two columns, so related notes can sit side by side. Item animations are off, so model
    // rebuilds do not animate.
    mLayoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.setItemAnimator(null);

    controller = new ArticleDetailController(this);
    recyclerView.setController(controller);
    recyclerView.addOnScrollListener(new MyOnScrollListener());
    loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
    // The endless loader starts paused; showCommentInfo resets it with the next page after the
    // first load succeeds.
    loadingHelpers.pause();
    loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(page -> {
      presenter.loadCommentList(articleId, articleCommentId, articleCommentPid, page);
      controller.setCommentLoading(LoadMoreState.LOADING);
    }));
    // The end of the list shows the end footer; any other end signal shows the failed footer.
    loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(end -> {
      if (end) {
        controller.setCommentLoading(LoadMoreState.END);
      } else {
        controller.setCommentLoading(LoadMoreState.FAILED);
      }
    }));
    recyclerView.addItemDecoration(new SpaceItemDecoration(
        getResources().getDimensionPixelSize(R.dimen.dip_5), 2,
        position -> dividerPosition > 0 && position > dividerPosition));
  }

  private class MyOnScrollListener extends RecyclerView.OnScrollListener {
    private int recPosition;

    /**
     * On each scroll state change, the list model with id 221 is located (position -1 if absent).
     * When scrolling stops, that position is used as the start of the related notes.
     */
    @Override public void onScrollStateChanged(RecyclerView rv, int newState) {
      super.onScrollStateChanged(rv, newState);
      recPosition = -1;
      EpoxyModel lastFooter = controller.getAdapter().getModelById(221);
      controller.getAdapter().getModelById(controller.getTitleId());
      if(lastFooter != null){
        recPosition = controller.getAdapter().getModelPosition(lastFooter);
      }
      switch (newState) {
        // 空闲状态
        case RecyclerView.SCROLL_STATE_IDLE:
          onIdleScroll(recPosition);
          break;
      }
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
    }

    private void onIdleScroll(int position) {
      // Any idle state counts as the reader having scrolled, for the duration report.
      slideDown = true;
      dividerPosition = position;
      //从相关笔记开始
      if (position > 0) {
        getExposureList(position);
      }
    }

    /** 曝光埋点 */
    private void getExposureList(int position) {
      // Reports related notes that newly became visible. For example, with that model at position
      // 10 and the last visible item at 15, the index is 15 - 10 - 1 = 4, so items 0 to 4 are
      // reported. A later last-visible 18 reports items 5 to 7.
      if (mLayoutManager == null || controller == null) return;
      // 最后一条可见的相关笔记index
      int lastExposurePosition =
          ArticleListFragment.findLastVisibleItemPosition(mLayoutManager) - position - 1;
      if (lastExposurePosition > 0 && lastExposurePosition > exposurePosition) {
        SaLogHelper.getInstance()
            .saveExposureData(controller.getRecommendList(), exposurePosition + 1,
                lastExposurePosition, "articleRelateRec", String.valueOf(articleId));
        //sa埋点_触发广告曝光
        SaDataHelper.onStarAdExposure(controller, String.valueOf(articleId), "article",
                exposurePosition + 1, lastExposurePosition,
                new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(),
                        getReferrerIndex()));
        exposurePosition = lastExposurePosition;
      }
    }
  }
}
