/*
 * Shows a single article as a two-column Epoxy list, with an app bar, bottom action buttons and a
 * comment dialog. bindView checks the routed fields, then builds the app bar and the RecyclerView
 * controller. After that it asks ArticleDetailPresenter for the article, and the
 * ArticleDetailContract.View callbacks render the results. Those callbacks, and the like, collect,
 * follow and comment handlers, change the shared detailInfo in place, refresh the bottom bar and
 * broadcast the article through static Outputs. onStart and onStop add up the visible reading
 * time, which onDestroy reports together with the scroll and page-turn flags. controller is
 * created in initRecyclerView, and most callbacks use it without a null check, so that method must
 * run before any presenter result arrives.
 */
package com.lanridex.android.module.userarticle;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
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
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.IntPair;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.facebook.drawee.drawable.ScalingUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.Lists;
import com.licrafter.tagview.TagViewGroup;
import com.licrafter.tagview.views.ITagView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AdUnionHelper;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.FormatUtils;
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
import com.lanridex.android.common.view.dialog.RewardDialogFragment;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.common.view.marqueeview.MarqueeView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.AdUnionInfo;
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
import com.lanridex.android.data.response.RewardGiftInfo;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.ShareImageInfo;
import com.lanridex.android.module.home.my.collection.MyCollectionFragment;
import com.lanridex.android.module.home.recommend.ArticleListFragment;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The routed fields articleId, detailInfo, isShowComment and from are filled from the launching
 * Intent by the generated injector. bindView needs either a non-zero articleId or a non-null
 * detailInfo, or it closes the screen.
 */
@Route(path = BlockDetailActivity.ROUTE_PATH)
public class BlockDetailActivity extends BaseMvpActivity<ArticleDetailContract.View, ArticleDetailPresenter> implements ArticleDetailContract.View {
    public static final String ROUTE_PATH = "/article/block_detail";

    /**
     * These key strings must match the names the generated injector reads from the Intent extras.
     * Renaming one here without renaming it there leaves the field at its default.
     */
    public static final String ARTICLE_ID = "article_id";
    public static final String ARTICLE_INFO = "detailInfo";
    public static final String ARTICLE_IS_SHOW_COMMENT = "isShowComment";
    public static final String KEY_FROM = "key_from";

    /**
     * getLimitedRatio passes MIN_RATIO and MAX_RATIO to ViewUtils.getRatio. The banner image
     * loader also passes MIN_RATIO to setImageScaleType. The result is multiplied by bannerWidth
     * to get a banner height in pixels.
     */
    public static final float MAX_RATIO = 1.0f;
    public static final float MIN_RATIO = 0.75f;
    /**
     * This code is passed to the article editor. A RESULT_OK reply carrying this code sets
     * isPublishing in onActivityResult.
     */
    public static final int REQUEST_CODE_EDIT = 230;
    public static final int REQUEST_CODE_FROM_ARTICLE = 2732;
    /**
     * Static, so it is shared by every open instance. Each instance's bindView subscription reacts
     * to a true value by resetting the controller's comment id to -1.
     */
    public static final Output<Boolean> flinkOutput = Output.create();

    /**
     * A value of 0 means no id was routed. In that case bindView takes the id from detailInfo.id.
     */
    @Autowired(name = ARTICLE_ID) long articleId;
    @Autowired(name = ARTICLE_INFO) ArticleDetailInfo detailInfo;
    @Autowired(name = ARTICLE_IS_SHOW_COMMENT) boolean isShowComment;
    @Autowired(name = KEY_FROM) String from;
    /**
     * Set by showCommentFragment. The add, delete, like and hot-status callbacks forward their
     * changes to it while it is not detached, so the dialog and the inline list stay in sync.
     */
    ArticleCommentDetailFragment dialogFragment;

    @BindView(R.id.article_detail_banner_box) View bannerBox;
    @BindView(R.id.article_detail_banner) Banner banner;
    @BindView(R.id.article_detail_coordinator) CoordinatorLayout coordinator;
    @BindView(R.id.article_detail_app_bar) AppBarLayout appBarLayout;
    @BindView(R.id.article_detail_toolbar) Toolbar toolbar;
    @BindView(R.id.back) ImageView backBtn;
    @BindView(R.id.share) ImageView shareBtn;
    @BindView(R.id.article_detail_shadow) View shadowView;
    @BindView(R.id.appbar_avatar) AvatarVipView appbarAvatar;
    @BindView(R.id.appbar_username) TextView appbarUsername;
    @BindView(R.id.appbar_follow) TextView appbarFollow;
    @BindView(R.id.article_list_popularize) PopularizeView popularizeView;
    @BindView(R.id.numIndicator) TextView numIndicator;
    @BindView(R.id.article_detail_content_list) EpoxyRecyclerView recyclerView;
    @BindView(R.id.article_detail_bottom) View bottomLayout;
    @BindView(R.id.article_editer_iv) ImageView editerIv;
    @BindView(R.id.article_detail_comment) MarqueeView commentTv;
    @BindView(R.id.comment_layout) LinearLayout commentLayout;
    @BindView(R.id.article_detail_comment_num) TextView commentNumTv;
    @BindView(R.id.collection_layout) LinearLayout collectionLayout;
    @BindView(R.id.article_detail_collection_text) TextView collectionText;
    @BindView(R.id.article_detail_collection_icon) ImageView collectionIcon;
    @BindView(R.id.like_layout) LinearLayout likeLayout;
    @BindView(R.id.article_detail_like_text) TextView likeTv;
    @BindView(R.id.article_detail_like_icon) LottieAnimationView likeIv;
    @BindView(R.id.article_jiequ_tv) TextView jiequTv;

    /**
     * Replaced each time initRecyclerView runs. showArticleDetail creates it lazily, but most
     * other callbacks dereference it directly.
     */
    private BlockDetailController controller;
    /**
     * Drives paging of the comment list at the bottom. It starts paused, each requested page goes
     * to presenter.loadCommentList, and the error callback pauses it again.
     */
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * The last page number taken from a comment response. showCommentInfo stores currentPageNo,
     * showCommentReplyList stores nextPageNo, and a missing page object stores 1.
     */
    int pageNo;
    private boolean isAppbarShown = true;
    /**
     * Reading time in milliseconds, summed over every start-to-stop interval. onDestroy reports it
     * only when it is positive.
     */
    private long durationTime;
    /**
     * slideDown is set by any idle scroll of the list. turnPage is set while the banner is dragged
     * between two pages. onDestroy sends both to the analytics helpers.
     */
    private boolean slideDown;
    private boolean turnPage;
    private boolean isOwner;
    private boolean isShowRec;
    private long startTime;
    private boolean isLottery;
    /**
     * While true, articleEdit refuses to open the editor. An edit result sets it, and
     * updatePublishProgress overwrites it with the progress object's return value.
     */
    private boolean isPublishing;
    private boolean recommendLoading;
    private boolean recommendLoaded;

    /**
     * dividerPosition starts at -1 and is set on each idle scroll to the adapter position of the
     * model with id 221. exposurePosition is the highest relative index already sent as exposure
     * data, and -1 means nothing has been sent yet.
     */
    private int dividerPosition = -1;
    private int exposurePosition = -1;

    private GestureDetector gestureDetector;
    private StaggeredGridLayoutManager mLayoutManager;

    /**
     * showArticleDetail pushes this activity's hashCode into this output after each load. The
     * subscriber applies distinctUntilChanged, so repeated loads of the same instance report the
     * open event only once.
     */
    private final Output<Integer> saOpenOutput = Output.publish();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected ArticleDetailPresenter createPresenter() {
        return new ArticleDetailPresenter();
    }

    @Override
    protected long getLoadingDelay() {
        return 0L;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void bindView(Bundle state) {
        // Without an id or an info object there is nothing to load, so the screen shows a message
        // and finishes. The return stops the rest of the setup from running on a finishing
        // activity.
        if (detailInfo == null && articleId == 0L) {
            showMsg(R.string.article_no_find);
            finish();
            return;
        }
        // detailInfo is non-null here, because the case where both are missing has already
        // returned.
        if (articleId == 0L) {
            articleId = detailInfo.id;
        }
        if (detailInfo != null) {
            // Ownership is worked out from the author uid against the logged-in user id. Owners
            // get one fixed hint, and visitors get a scrolling list of six hints.
            isOwner = TextUtils.equals(detailInfo.uid, UserHelper.getInstance().getUserId());
            // 设置appbar中评论框的提示语
            if (isOwner) {
                commentTv.startWithText(getString(R.string.comment_owner_hint));
            } else {
                List<String> hintList = new ArrayList<>();
                hintList.add(getString(R.string.comment_visitor_article_short_hint1));
                hintList.add(getString(R.string.comment_visitor_article_short_hint2));
                hintList.add(getString(R.string.comment_visitor_article_short_hint3));
                hintList.add(getString(R.string.comment_visitor_article_short_hint4));
                hintList.add(getString(R.string.comment_visitor_article_short_hint5));
                hintList.add(getString(R.string.comment_visitor_article_short_hint6));
                commentTv.startWithList(hintList);
            }
        }
        // Subscribes to the open-event stream before showArticleDetail, further down, pushes its
        // first value into it.
        onSaOpenValueChanged();
        // initAppBar sets hideBanner, which is read a few lines down, and initRecyclerView creates
        // controller, which the ad check needs. Both calls must stay ahead of those lines.
        initAppBar();
        initRecyclerView();
        if (controller != null && controller.canShowAD()) {
            initAdUnion();
        }
        // A routed detailInfo is rendered at once unless its type hid the banner. The presenter
        // request that follows runs on every path, so the routed object only fills the screen
        // until fresh data arrives.
        if (!hideBanner) {
            showArticleDetail(detailInfo, true);
        }
        presenter.loadArticleDetail(articleId, 0, true);
        if (isShowComment) {
            // When no detailInfo was routed, the dialog opens with a comment count of "0" and as a
            // non-owner. bannerList is still null at this point if showArticleDetail did not run.
            showCommentFragment(articleId, detailInfo, detailInfo != null ? detailInfo.commentNum : String.valueOf(0), 0L, -1L, null, detailInfo != null && detailInfo.isOwner, bannerList, null);
        }
        // Follow changes made anywhere come through this stream, and onOtherUserFollowChanged
        // applies only those for this article's author.
        UserHelper.getInstance().otherUserFollowOutput.valueChange()
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log(this::onOtherUserFollowChanged));
        // Reloads the detail after a login event, but only when checkLogin reports a logged-in
        // user. A logout event leaves the current data as it is.
        UserHelper.getInstance().loginLogoutOutput.valueChange()
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log(loginLogout -> loginLogout.ifPresent(logged -> {
                if (UserHelper.getInstance().checkLogin()) {
                    presenter.loadArticleDetail(articleId, 0, true);
                }
            })));
        // throttleLatest with emitLast true passes at most one update per second and still
        // delivers the newest one at the end of a burst, so rapid like or collect changes rebuild
        // the article item only once per second.
        ArticleDetailInfo.articleOutput.valueChange()
            .compose(bindToLifecycle())
            .throttleLatest(1, TimeUnit.SECONDS, true)
            .subscribe(ErrorSubscriber.log(articleDetailInfo -> articleDetailInfo.ifPresent(controller::resetArticleInfoItem)));
        // Progress is handled on the main thread, and a value equal to the one before it is
        // skipped.
        PublishService.progressOutput.valueChange()
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain())
            .distinctUntilChanged()
            .subscribe(ErrorSubscriber.log(progress -> updatePublishProgress(progress)));
        // 重置评论定位
        flinkOutput.valueChange()
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain())
            .subscribe(ErrorSubscriber.log(value -> {
                if (value) {
                    controller.setCommentId(-1);
                }
            }));
        // 音频播放状态还原
        MusicService.revertOutput.valueChange()
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain())
            .subscribe(ErrorSubscriber.log(value -> controller.revertAudioStatus()));
        // Taps on the like and collection layouts are routed through bindClicks, with a 1000
        // argument, to onRxViewClick instead of @OnClick.
        bindClicks(1000, likeLayout, collectionLayout);
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        // The start time is reset on every start, so a pause in the background is not counted. For
        // example, a start at 10,000 ms and a stop at 25,000 ms add 15,000 ms to durationTime.
        startTime = SystemClock.elapsedRealtime();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onPause() {
        dismissLoading();
        super.onPause();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        dismissLoading();
        // The check skips adding time when no start time has been recorded.
        if (startTime > 0) {
            durationTime += (SystemClock.elapsedRealtime() - startTime);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The extra tag lists the interactions seen: both flags give "slideDown,turnPage",
        // slideDown alone gives "slideDown,", and neither gives an empty string.
        if (durationTime > 0) {
            StringBuilder extra = new StringBuilder();
            if (slideDown) {
                extra.append("slideDown,");
            }
            if (turnPage) {
                extra.append("turnPage");
            }
            SaLogHelper.getInstance().saveReadArticleDuration(articleId, durationTime, extra.toString(), from, "articleRead", null);
            // The analytics end event is sent only when the duration, converted to seconds by
            // FormatUtils, is above zero. The raw milliseconds were already saved by SaLogHelper
            // on the line above.
            double second = FormatUtils.formatDurationSeconds(durationTime);
            if (second > 0.d) {
                SaDataHelper.onArticleDurationEnd(detailInfo, second, new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()), turnPage, slideDown);
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Only a successful edit marks publishing, which
        // blocks a second edit until the publish progress clears it.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_EDIT:
                isPublishing = true;
                break;
        }
    }

    @Override
    protected void onRxViewClick(View view) {
        // Receives the taps registered through bindClicks in bindView.
        switch (view.getId()) {
            case R.id.like_layout:
                clickLike();
                break;
            case R.id.collection_layout:
                clickCollect();
                break;
        }
    }

    @Override
    public void showArticleDetail(ArticleDetailInfo info, boolean showContent) {
        // Sets up the layout manager and controller before any early return when none exists yet.
        // Later loads keep the existing controller.
        if (controller == null) {
            initRecyclerView();
        }
        // The loading indicator is dismissed before the null check, so a spinner started by
        // updatePublishProgress closes even when the response has no article.
        dismissLoading();
        if (info == null) {
            return;
        }
        // The new object replaces detailInfo for every later handler. isOwner now comes from the
        // server flag instead of the uid comparison made in bindView.
        detailInfo = info;
        controller.showArticleDetail(info);
        isOwner = detailInfo.isOwner;
        appbarAvatar.setAvatarUrl(info.avatar).setVipType(info.idType);
        appbarUsername.setText(info.nick);
        // 设置appbar中关注按钮的状态
        if (isOwner) {
            appbarFollow.setVisibility(View.GONE);
        } else {
            setFollowBtnStatus(info.isFollow, info.followMe);
            appbarFollow.postDelayed(() -> appbarFollow.setVisibility(View.VISIBLE), 100);
        }
        ArticleDetailInfo.RecComment recCommentDom = null;
        // Picks the banner images. Type 1 uses only pictUrl, otherwise the banner list is used,
        // and with neither, bannerList becomes null. getAllImages and the comment dialogs read
        // this list.
        if (info.type == 1 && !ObjectUtils.isEmpty(info.pictUrl)) {
            // type为1时只展示pictUrl这一张图片
            bannerList = Lists.newArrayList(info.pictUrl);
            banner.update(bannerList);
        } else if (ListHelper.hasData(info.banner)) {
            bannerList = info.banner;
            banner.update(bannerList);
        } else {
            bannerList = null;
        }
        // This branch hides the banner box, stops the toolbar from forwarding touches to the
        // banner, and switches to the icons used for the collapsed title bar.
        hideBanner = true;
        if (hideBanner) {
            bannerBox.setVisibility(View.GONE);
            toolbar.setOnTouchListener(null);
            backBtn.setImageResource(R.mipmap.common_back);
            shareBtn.setImageResource(R.mipmap.ic_article_setting_title);
        } else {
            bannerBox.setVisibility(View.VISIBLE);
            // Runs after layout, so getWidth returns the measured width. For example, a width of
            // 1080 px with a first-image ratio of 0.75 gives an 810 px banner height.
            banner.post(() -> {
                bannerWidth = banner.getWidth();
                if (ListHelper.hasData(bannerList)) {
                    float ratio = getLimitedRatio(bannerList.get(0));
                    ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                    layoutParams.height = (int) (bannerWidth * ratio);
                    banner.setLayoutParams(layoutParams);
                }
            });
            // 判断集区标签
            if (ListHelper.hasData(info.artTags)) {
                jiequTv.setVisibility(View.GONE);
                ArticleTagsInfo articleTag = info.artTags.get(0);
                if (articleTag != null) {
                    List<ArticleDetailInfo.RecComment> tipsData = articleTag.tipsData;
                    if (ListHelper.hasData(tipsData)) {
                        recCommentDom = tipsData.get(0);
                    }
                    // The tag label is shown only when the first tag has type "jiequ" and at least
                    // one tip entry. The first tip's name is used as the text.
                    if (!TextUtils.isEmpty(articleTag.type) && recCommentDom != null) { // 目前仅支持集区类型
                        if ("jiequ".equals(articleTag.type)) {
                            jiequTv.setVisibility(View.VISIBLE);
                            jiequTv.setText(recCommentDom.name);
                        }
                    }
                }
            } else {
                jiequTv.setVisibility(View.GONE);
            }
            editerIv.setVisibility(info.isRec ? View.VISIBLE : View.GONE);
        }

        // 收集全部图片
        allImages = getAllImages();

        collectionIcon.setSelected(info.isFavorite);
        // An empty count or the string "0" shows the label instead of a number. The like count
        // below follows the same rule.
        if (!TextUtils.isEmpty(info.favoriteNum) && !TextUtils.equals(String.valueOf(0), info.favoriteNum)) {
            collectionText.setText(info.favoriteNum);
        } else {
            collectionText.setText(R.string.collect);
        }
        likeTv.setSelected(info.isLike);
        // Jumps the Lottie view to its last frame when liked, or to frame 0 when not, so the view
        // shows the final state without playing the animation.
        likeIv.setFrame(info.isLike ? (int) likeIv.getMaxFrame() : 0);
        if (!TextUtils.isEmpty(info.likeNum) && !TextUtils.equals(String.valueOf(0), info.likeNum)) {
            likeTv.setText(info.likeNum);
        } else {
            likeTv.setText("点赞");
        }
        // Refreshes the comment count from detailInfo and starts the first comment page request,
        // which loadBottomList sends only once. It then fires the open event, which is
        // deduplicated per instance.
        changeCommentStatus();
        loadBottomList();
        saOpenOutput.modify(this.hashCode());
    }

    /**
     * recyclerview设置
     */
    private void initRecyclerView() {
        // A two-span vertical staggered grid, so the list lays out as two columns.
        mLayoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        // 关闭item的闪烁
        recyclerView.setItemAnimator(null);
        // A new controller is created and attached on each call, replacing any earlier one.
        controller = new BlockDetailController(this);

        recyclerView.setController(controller);
        recyclerView.addOnScrollListener(new MyOnScrollListener());

        // The helper is created paused, so scrolling does not request a page until it is resumed.
        // The first comment page comes from loadBottomList.
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();
        loadingHelpers.requestPage()
            .subscribe(ErrorSubscriber.log(integer -> {
                presenter.loadCommentList(articleId, 0L, 0L, integer);
                controller.setRecommendLoading(LoadMoreState.LOADING);
            }));
        // When the helper reports the end, the footer shows END. Any other report shows FAILED.
        loadingHelpers.isEnd()
            .subscribe(ErrorSubscriber.log(isEnd -> {
                if (isEnd) {
                    controller.setRecommendLoading(LoadMoreState.END);
                } else {
                    controller.setRecommendLoading(LoadMoreState.FAILED);
                }
            }));

        // Adds 5dp spacing in the two-span grid only for positions after dividerPosition, and only
        // once that position is above 0. For example, with dividerPosition 12, items 13 and later
        // get the spacing, and with -1 no item does.
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dip_5), 2,
            i -> dividerPosition > 0 && i > dividerPosition));
    }


    /**
     * Recomputes the positions of the two title models on every scroll-state change. When the list
     * settles, it reports which recommendation items have been seen.
     */
    private class MyOnScrollListener extends RecyclerView.OnScrollListener {
        private int recPosition;
        private int titlePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 评论、猜你喜欢item
            recPosition = -1;
            titlePosition = -1;
            // The positions are reset to -1 first, so a model missing from the adapter leaves them
            // at -1.
            EpoxyModel<?> model = controller.getAdapter().getModelById(221L);
            EpoxyModel<?> commentModel = controller.getAdapter().getModelById(controller.getTitleId());
            if (model != null) {
                // 猜你喜欢标题item所对应的position
                recPosition = controller.getAdapter().getModelPosition(model);
            }
            if (commentModel != null) {
                // 评论标题item所对应的position
                titlePosition = controller.getAdapter().getModelPosition(commentModel);
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                onIdleScroll(recPosition);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        private void onIdleScroll(int recPosition) {
            // Any settled scroll counts as sliding, in either direction. dividerPosition follows
            // the current title position, including -1 when the model is gone.
            slideDown = true;
            dividerPosition = recPosition;
            // 检测猜你喜欢是否显示
            if (recPosition > 0) {
                getExposureList(recPosition);
            }
        }

        /**
         * 获取曝光item
         */
        private void getExposureList(int recPosition) {
            if (mLayoutManager == null || controller == null) {
                return;
            }
            // Converts the last visible adapter position into an index relative to the title. For
            // example, title position 10 and last visible position 15 give 15 - 10 - 1 = 4 items
            // past the title.
            int lastPosition = ArticleListFragment.findLastVisibleItemPosition(mLayoutManager);
            lastPosition -= recPosition;
            int count = lastPosition - 1;
            // Only indices beyond those already reported are sent, so each range goes out once.
            // With exposurePosition -1 and count 4, items 0 to 4 are sent. A later count of 6
            // sends 5 to 6.
            if (count > 0 && count > exposurePosition) {
                SaLogHelper.getInstance().saveExposureData(controller.getRecommendList(), exposurePosition + 1, count, "articleRelateRec", String.valueOf(articleId));
                exposurePosition = count;
            }
        }
    }

    @Override
    public void changeCollectStatus(boolean isCollection, long collectId, CollectionFolder folder, String msg) {
        // A null folder only signals a folder change with id 0. A positive folder id shows a
        // snackbar that opens that folder. Any other id shows the default notice, whose tap asks
        // the presenter to load the folder list.
        if (folder == null) {
            MyCollectionFragment.folderChangedOutput.modify(0L);
        } else {
            if (folder.folderId > 0) {
                SnackBarUtils.showCollectionSuccessNotice(this, folder.title, view -> {
                    RouterHelper.openCollectionList(this, SaDataHelper.nextSaPageInfo(this),
                            folder.folderId, folder, UserHelper.getInstance().getUserId());
                });
            } else {
                SnackBarUtils.showDefaultCollectionNotice(this, view -> {
                    presenter.loadCollectionFolder();
                });
            }
            MyCollectionFragment.folderChangedOutput.modify(folder.folderId);
        }
        collectionIcon.setSelected(isCollection);
        if (detailInfo != null) {
            detailInfo.isFavorite = isCollection;
            // The count string is moved up or down by one through FormatUtils.formatCount, and the
            // text falls back to the collect label when the result is empty or "0".
            detailInfo.favoriteNum = FormatUtils.formatCount(detailInfo.favoriteNum, isCollection ? 1 : -1);
            if (!TextUtils.isEmpty(detailInfo.favoriteNum) && !TextUtils.equals(String.valueOf(0), detailInfo.favoriteNum)) {
                collectionText.setText(detailInfo.favoriteNum);
            } else {
                collectionText.setText(R.string.collect);
            }
            // Broadcasts the changed article, which reaches this screen's own throttled subscriber
            // in bindView as well as any other listeners.
            ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(detailInfo));
        }
    }

    @Override
    public void changeLikeStatus(boolean isLike, long likeId) {
        // The like animation and count update are posted to likeIv and need detailInfo. The
        // selected state on the line after the post is applied at once, even without detailInfo.
        likeIv.post(() -> {
            // 点赞动画显示
            if (detailInfo != null) {
                // Picks the like or unlike composition to match the new state before playing it.
                initLikeAnimation(isLike);
                likeIv.playAnimation();
                detailInfo.isLike = isLike;
                detailInfo.likeNum = FormatUtils.formatCount(detailInfo.likeNum, isLike ? 1 : -1);
                if (!TextUtils.isEmpty(detailInfo.likeNum) && !TextUtils.equals(String.valueOf(0), detailInfo.likeNum)) {
                    likeTv.setText(detailInfo.likeNum);
                } else {
                    likeTv.setText(R.string.like);
                }
                ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(detailInfo));
            }
        });
        likeTv.setSelected(isLike);
    }

    @Override
    public void showRecommendList(PageData<ArticleDetailInfo> data, int pageNo) {
        // The page data is ignored here. The only effect is resetting the loading helper with -1.
        loadingHelpers.reset(-1);
    }

    @Override
    public void showArticleLoadError(Throwable throwable) {
        // A failed load marks the footer FAILED, pauses the helper and reports an unsuccessful
        // finish, so scrolling does not retry on its own.
        recommendLoading = false;
        controller.setRecommendLoading(LoadMoreState.FAILED);
        loadingHelpers.pause();
        loadingHelpers.loadingFinish(false);
    }

    @Override
    public void changeCommentLike(boolean isLike) {
    }

    @Override
    public void controllerCallBack(HashMap<String, Object> map) {
    }

    @Override
    public void changeFollowStatus(boolean isFollow, String uid) {
        // Does not touch the button directly. It publishes (uid, isFollow), and this activity's
        // own onOtherUserFollowChanged subscriber updates the button and the detail.
        if (detailInfo != null && !TextUtils.isEmpty(detailInfo.uid)) {
            // 修改用户的关注状态
            UserHelper.getInstance().otherUserFollowOutput.modify(Optional.ofNullable(new Pair<>(detailInfo.uid, isFollow)));
        }
    }

    /**
     * 点赞动画
     */
    private void initLikeAnimation(boolean isLike) {
        // fromAssetSync reads and parses the asset on the calling thread. A null composition
        // leaves the previous animation in place.
        LottieComposition composition = LottieCompositionFactory.fromAssetSync(getContext(), isLike ? "art_detail_like.json" : "art_detail_unlike.json").getValue();
        if (composition != null) {
            likeIv.setComposition(composition);
        }
    }

    private void initAppBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // 标题栏初始化
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // toolbar的点击事件分发
        toolbar.setOnTouchListener((v, event) -> findViewById(R.id.article_detail_banner).dispatchTouchEvent(event));
        backBtn.setImageResource(R.mipmap.ic_back);
        shareBtn.setImageResource(R.mipmap.ic_article_setting);
        // At this point isOwner comes only from the uid comparison in bindView, and is false when
        // no detailInfo was routed.
        appbarFollow.setVisibility(isOwner ? View.INVISIBLE : View.VISIBLE);
        // Only article type 4 hides the banner. bindView reads this flag right after initAppBar
        // returns to decide whether to render the routed detail.
        hideBanner = detailInfo != null && detailInfo.type == 4;
        appBarLayout.addOnOffsetChangedListener(new MyOnOffsetChangedListener());
        // Used by each banner image view's touch listener. A confirmed single tap opens the image
        // viewer.
        gestureDetector = new GestureDetector(this, new ArticleDetailGestureListener());
        initBanner();
    }

    /**
     * 轮播设置
     */
    private void initBanner() {
        // 设置指示器的位置
        banner.setIndicatorGravity(6)
            .setBannerStyle(2)
            .setBannerAnimation(Transformer.Default)
            // 关闭自动轮播
            .isAutoPlay(false)
            // 设置轮播时间
            .setDelayTime(5000)
            // 设置图片加载器
            .setImageLoader(new TagImageLoaderInterface())
            .setOnBannerListener(position -> {
            });
        banner.setOnPageChangeListener(new BannerPageChangeListener());
    }

    /**
     * Cached result of getAllImages, rebuilt in showArticleDetail and used by both image-viewer
     * entry points.
     */
    private List<ImageInfo> allImages;

    /**
     * 返回轮播图与正文中的全部图片
     *
     * @return 图片列表
     */
    public List<ImageInfo> getAllImages() {
        // Banner images come first, followed by the images in the content. An "img" entry gives
        // its content, an "imgtext" entry gives its nested image, and anything else becomes null
        // and is filtered out. For example, banner [A, B] and content [img C, text, imgtext D]
        // give [A, B, C, D].
        Stream<ImageInfo> stream = Stream.ofNullable(bannerList);
        if (detailInfo != null) {
            stream = Stream.concat(stream, Stream.ofNullable(detailInfo.content)
                .filter(info -> info != null && info.content != null)
                .map(info -> {
                    if (TextUtils.equals(info.type, "img")) {
                        return (ImageInfo) info.content;
                    } else if (TextUtils.equals(info.type, "imgtext") && ((ImageTextArticleInfo) info.content).image != null) {
                        return ((ImageTextArticleInfo) info.content).image;
                    }
                    return null;
                }));
        }
        return stream.filter(ObjectUtils::nonNull).toList();
    }

    private void updatePublishProgress(PublishProgress progress) {
        // The progress object works out the new publishing flag. Its callback reloads this
        // article, showing a refreshing indicator, only for request code -2 and a matching
        // articleId.
        logger.log(Logger.Level.D, "updatePublishProgress: {0}", progress);
        if (progress == null) {
            return;
        }
        isPublishing = progress.updatePublishProgress(this, isPublishing, isStop(), requestCode -> {
            if (requestCode == -2 && progress.articleId == articleId) {
                loading(R.string.refreshing_content, true);
                presenter.loadArticleDetail(articleId, 0, true);
            }
        });
    }

    @OnClick(R.id.share)
    void clickShare(View view) {
        // The share callback is created on first use and then reused.
        if (shareArticleCallBack == null) {
            shareArticleCallBack = new MyShareArticleCallBack();
        }
        if (detailInfo == null) {
            showMsg(R.string.share_open_error);
            return;
        }
        // Builds the share payload from the loaded detail. Type 3 is marked as multiple,
        // ownVisible 1 as visible to the owner only, and the duration comes from
        // getDurationFromCreated.
        ShareDataInfo info = new ShareDataInfo()
            .setShareId(String.valueOf(articleId))
            .setShareFrom(2)
            .setIntegral(0)
            .setOwner(isOwner)
            .setOnlyOwnerVisible(detailInfo.ownVisible == 1)
            .setDetail(view.getId() == R.id.share)
            .setMultiple(detailInfo.type == 3)
            .setPosKey("article")
            .setShareType(3)
            .setArticleType(detailInfo.type)
            .setArticleDetailInfo(detailInfo)
            .setShareDuration(getDurationFromCreated());
        // The top action passes the opposite of detailInfo.isUcTop to setTop, so each tap toggles
        // the pinned state.
        DialogFragmentHelper.showTopShareBottomDialog(getSupportFragmentManager(), info, detailInfo.shareContent, getScreenName(), getSaReferrer(), shareArticleCallBack, null, null, v -> setTop(v, !detailInfo.isUcTop, detailInfo.id));

    }

    /**
     * Sends either the add-top or the delete-top request. On success it shows the server message,
     * reloads the detail so isUcTop is refreshed, and broadcasts a top change.
     */
    void setTop(View view, boolean isTop, long id) {
        Apis apis = ApiHelper.getApis();
        (isTop ? apis.articleTopAdd((int) id) : apis.articleTopDel((int) id))
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.toast(baseResponse -> {
                showMsg(baseResponse.msg);
                presenter.loadArticleDetail(id, 0, true);
                ArticleDetailInfo.articleTopOutput.modify(true);
            }));

    }

    /**
     * Handles the actions in the share sheet. Delete asks for confirmation first, with
     * lottery-specific text once showLottery has run. Edit opens the editor unless a publish is in
     * progress. Share-image builds an image card from the default share content.
     */
    private class MyShareArticleCallBack implements ShareUtils.ShareArticleCallBack {
        @Override
        public void articleDelete(long articleId) {
            if (isLottery) {
                showDeletDialog(getString(R.string.article_comment_del),
                    getString(R.string.article_comment_del_notice_lottery),
                    articleId);
            } else {
                showDeletDialog(getString(R.string.article_comment_del),
                    getString(R.string.article_comment_del_notice),
                    articleId);
            }
        }

        private void showDeletDialog(String title, String content, long articleId) {
            CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                .title(title)
                .content(content)
                .cancelText(getString(R.string.article_comment_del_notice_cancel))
                .okText(getString(R.string.delete));
            DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder, view1 -> presenter.deleteArticle(articleId), null);
        }

        @Override
        public void articleEdit(String title, String content) {
            // Refuses while either this screen's flag or PublishService reports a publish in
            // progress.
            if (isPublishing || PublishService.isPublishing()) {
                showMsg(R.string.now_uploading_note);
                return;
            }
            PublishHelper.openArticleEditor(BlockDetailActivity.this, SaDataHelper.nextSaPageInfo(BlockDetailActivity.this), detailInfo, content, REQUEST_CODE_EDIT);
        }

        @Override
        public void shareImage(ShareDataInfo shareDataInfo) {
            if (detailInfo != null) {
                ShareDefaultInfo defaultInfo = detailInfo.getDefaultShareContent();
                // The notice text is included only for type 4 articles. All other fields come from
                // detailInfo and its default share content.
                ShareImageInfo shareImageInfo = new ShareImageInfo()
                    .setTitle(defaultInfo.title)
                    .setDesc(defaultInfo.content)
                    .setNotice(detailInfo.type == 4 ? detailInfo.desc : null)
                    .setFromUid(detailInfo.uid)
                    .setFromNick(detailInfo.nick)
                    .setFromAvatar(detailInfo.avatar)
                    .setShareId(shareDataInfo.shareId)
                    .setShareUrl(defaultInfo.url)
                    .setMiniCode(ShareContent.wxMiniCode(detailInfo.shareContent))
                    .setImageInfo(defaultInfo.pictImage)
                    .setShareType(3)
                    .setPosKey("article")
                    .setAddTime(detailInfo.addTime);
                DialogFragmentHelper.showShareImageDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(BlockDetailActivity.this), 2, shareImageInfo, detailInfo.shareContent, shareDataInfo);
            } else {
                showMsg(R.string.share_image_info);
            }
        }
    }

    @Override
    public void closeActivity() {
        finish();
    }

    private ShareUtils.ShareArticleCallBack shareArticleCallBack;

    @Override
    public void onArticleLottery(int code, LuckDrawDetailBean.LotteryBean content) {
    }

    @Override
    public void showLottery() {
        // Only changes the text of the delete confirmation dialog.
        isLottery = true;
    }


    /**
     * 显示评论列表
     *
     * @param commentList    最新评论列表
     * @param hotCommentList 热门评论列表
     * @param commentNum     评论总数
     * @param pageData       评论页数
     */
    @Override
    public void showCommentInfo(List<ArticleDetailCommentInfo> commentList, List<ArticleDetailCommentInfo> hotCommentList, String commentNum, PageData.Page pageData) {
        // A missing page object is treated as a single, final page 1.
        boolean islastPage;
        if (pageData != null) {
            // 页面加载完成必须设置pageNo
            pageNo = pageData.currentPageNo;
            islastPage = pageData.lastPage();
        } else {
            pageNo = 1;
            islastPage = true;
        }
        this.commentLoading = false;
        this.commentLoaded = true;
        List<ArticleDetailCommentInfo> list = controller.getCommentList();
        // Pages after the first are appended to the controller's current list. Page 1, or an empty
        // current list, replaces it.
        if (pageNo != 1 && ListHelper.hasData(list)) {
            list.addAll(commentList);
            commentList = list;
        }
        // The formatted total is passed to the controller and also stored in detailInfo, so
        // changeCommentStatus and the broadcast show the same count.
        controller.setCommentList(commentList, hotCommentList, FormatUtils.formatCount(commentNum), isOwner);
        if (detailInfo != null) {
            detailInfo.commentNum = FormatUtils.formatCount(commentNum);
            changeCommentStatus();
        }
        controller.setCommentLastPage(islastPage);
        // Broadcasts even when detailInfo is null, in which case the Optional is empty.
        ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(detailInfo));
    }

    /**
     * 加载评论回复列表
     *
     * @param commentId
     * @param commentList
     * @param pageData
     * @see BlockDetailController#setCommentReplyList(long, List, int)
     */
    @Override
    public void showCommentReplyList(long commentId, List<ArticleDetailCommentInfo> commentList, PageData.Page pageData) {
        // The next page number is stored so that tapping "load more" on replies asks for the
        // following page. An empty reply list changes nothing in the controller.
        if (pageData != null) {
            // 回复评论如果需要点击加载更多则必须设置pageNo
            pageNo = pageData.nextPageNo;
        } else {
            pageNo = 1;
        }
        if (ListHelper.hasData(commentList)) {
            controller.setCommentReplyList(commentId, commentList, pageNo);
        }
    }

    @Override
    public void showBarrageList(List<ArticleDetailCommentInfo> commentInfo) {
    }

    /**
     * commentLoading is true while the first request is pending, and commentLoaded becomes true
     * after it succeeds. Together they stop loadBottomList from sending that request again. An
     * error clears only commentLoading, so the next showArticleDetail retries.
     */
    private boolean commentLoading, commentLoaded;

    /**
     * 评论加载异常
     */
    @Override
    public void showCommentLoadError(Throwable throwable) {
        commentLoading = false;
    }

    /**
     * 刷新评论列表与评论数
     */
    public void changeCommentStatus() {
        // Passes the controller's current lists back to it with detailInfo's count, which
        // refreshes the count header without changing the comments. The bottom count shows the
        // number, or the comment label for empty or "0".
        if (detailInfo == null) {
            return;
        }
        controller.setCommentList(controller.getCommentList(), controller.getHotCommentList(), detailInfo.commentNum, isOwner);
        if (!TextUtils.isEmpty(detailInfo.commentNum) && !TextUtils.equals(String.valueOf(0), detailInfo.commentNum)) {
            commentNumTv.setText(detailInfo.commentNum);
        } else {
            commentNumTv.setText(R.string.comment);
        }
    }

    /**
     * 显示评论浮层
     *
     * @param articleId  文章articleId
     * @param commentNum 文章的总评论数
     * @param commentId  评论Id
     * @param isOwner    当前文章是否是自己发的
     */
    @Override
    public void showCommentFragment(long articleId, ArticleDetailInfo detailInfo, String commentNum, long commentId, long replyId, String replyUid, boolean isOwner, List<ImageInfo> imageList, NotifyInfo notifyInfo) {
        // The dialog gets the comments already loaded in the controller and the current
        // bannerList. The fragment is kept so later comment changes can be mirrored into it.
        dialogFragment = (ArticleCommentDetailFragment) DialogFragmentHelper.showArticleCommentDetailDialog(getSupportFragmentManager(), 1, articleId, detailInfo, commentId, replyId, replyUid, commentNum, isOwner, controller.getCommentList(), bannerList, true, this, getScreenName());
    }

    /**
     * 【弹出评论发布对话框】
     *
     * @param parentId     回复的评论ID
     * @param level2Id     二级评论ID
     * @param hint         显示的评论相关昵称
     * @param isOwner      当前登录者是否文章的主人
     * @param imgList      文章里面的图片列表
     * @param openFromFlag 打开评论框的来源
     * @see #openPubDialog(long, long, String, boolean, List, int)
     */
    @Override
    public void showCommentPublishFragment(long articleId, long parentId, long level2Id, String hint, String reply, boolean isOwner, List<ImageInfo> imgList, int openFromFlag) {
        // Opens the publish dialog only after the login check passes, or once login completes
        // through the callback.
        RouterHelper.checkAndOpenLoginWithCallback(this, () ->
            openPubDialog(parentId, level2Id, hint, isOwner, imgList, openFromFlag));
    }

    @Override
    public void showCommentOperationFragment(long articleId, ArticleDetailInfo detailInfo, ArticleDetailCommentInfo commentInfo, long commentId, long commentUid, String commentContent, String commentNick, boolean isOwner, boolean isHot, boolean isAdmin, List<ImageInfo> imgList, boolean isLottery) {
        RouterHelper.checkAndOpenLoginWithCallback(this, () -> openOperationDialog(articleId,
            detailInfo, commentInfo, commentId, commentUid, commentContent, commentNick, isOwner, isHot, isAdmin,
            isLottery));
    }

    /**
     * 【删除评论-弹窗】
     *
     * @param articleId
     * @param commentId
     * @param level2Id
     * @param nick
     */
    @Override
    public void showDelDialog(ArticleDetailInfo detailInfo,
                              ArticleDetailCommentInfo commentInfo,
                              long articleId, long commentId,
                              long level2Id, String nick) {
        // The notice text is included only when a nick is given. Only the positive button deletes,
        // passing level2Id so a reply can be removed instead of a top-level comment.
        DialogFragmentHelper.showCommentDialog(getSupportFragmentManager(), detailInfo, commentInfo, commentId,
            getString(R.string.article_comment_del_comment),
            TextUtils.isEmpty(nick) ? null : getString(R.string.article_comment_del_comment_notice_text, nick),
            true, R.string.confirm, R.string.cancel,
            (dialog, which) -> {
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    presenter.deleteComment(articleId, commentId, level2Id);
                }
            },
            null);
    }

    /**
     * 【标记热门评论-弹窗】
     */
    @Override
    public void showHotDialog(long articleId, long commentId, boolean isHot, String nick, boolean isOwner) {
        // The threshold comes from the "setHotComment" config value, with "20" when that is empty,
        // and is shown only in the owner's set-hot text. Cancelling, setting as owner and setting
        // as a visitor each get a different message.
        String number = ConfigHelper.getInstance().getConfigString("setHotComment");
        if (TextUtils.isEmpty(number)) {
            number = "20";
        }
        DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(),
            getString(isHot ? R.string.cancel_hot_comment_title : R.string.set_hot_comment_title),
            isHot ? getString(R.string.cancel_hot_comment_text) : isOwner ? getString(R.string.set_hot_comment_own_text, number) : getString(R.string.set_hot_comment_text),
            true, R.string.confirm, R.string.cancel,
            (dialog, which) -> {
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    presenter.switchHotStatus(isHot, articleId, commentId);
                }
            },
            null);
    }

    /**
     * 打开评论举报对话框
     *
     * @param comment
     */
    @Override
    public void showCommentReportDialog(ArticleDetailCommentInfo comment) {
        if (comment == null) {
            return;
        }
        // The report type the user picks is sent with the comment id, and the server message is
        // shown as the result.
        DialogFragmentHelper.showReportCommentSheet(getSupportFragmentManager(),
            SaDataHelper.viewSaPageInfo(this),
            comment,
            type -> ApiHelper.getApis().setArticleReport(1,
                comment.id, type, null, null, null)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> showMsg(response.msg))));
    }

    @Override
    public void onAddCommentInfo(long articleId, long commentInfoId, long commentInfoId2, ArticleDetailCommentInfo commentInfo) {
        // The new comment goes to the inline list, and to the dialog when it is attached and the
        // comment is non-null, and then the count goes up by one. For example, "12" becomes "13".
        controller.addComment(commentInfoId, commentInfoId2, commentInfo);
        if (dialogFragment != null && !dialogFragment.isDetached() && commentInfo != null) {
            dialogFragment.addCommentInfo(commentInfoId, commentInfoId2, commentInfo);
        }
        if (detailInfo != null) {
            int formatInteger = FormatUtils.formatInteger(detailInfo.commentNum);
            detailInfo.commentNum = formatInteger + 1 + "";
        }
        changeCommentStatus();
    }

    @Override
    public void onDeleteCommentInfo(long articleId, long commentInfoId, long commentInfoId2) {
        // The count goes down by one but never below zero, so "0" stays "0".
        controller.deleteComment(commentInfoId, commentInfoId2);
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.delCommentInfo(commentInfoId, commentInfoId2);
        }
        if (detailInfo != null) {
            int formatInteger = FormatUtils.formatInteger(detailInfo.commentNum);
            int commentNumber = formatInteger - 1;
            detailInfo.commentNum = commentNumber < 0 ? String.valueOf(0) : String.valueOf(commentNumber);
        }
        changeCommentStatus();
        showMsg(getString(R.string.article_comment_del_comment_notice_success));
    }

    /**
     * 【评论点赞】
     *
     * @param articleId,
     * @param commentId,
     * @param likeNum,  点赞数字
     * @param isLike    当前是否点赞
     */
    @Override
    public void syncCommentLike(long articleId, long commentId, String likeNum, boolean isLike) {
        // The like is shown first in both lists, and only then is the presenter called with the
        // negated flag.
        controller.syncCommentLike(articleId, commentId, likeNum, isLike);
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.syncCommentLike(articleId, commentId, likeNum, isLike);
        }
        presenter.addCommentLike(!isLike, articleId);
    }

    /**
     * 热门评论标记成功
     *
     * @param isHot     是否热门
     * @param articleId
     * @param commentId
     */
    @Override
    public void switchHotStatus(boolean isHot, long articleId, long commentId) {
        controller.switchHotStatus(isHot, articleId, commentId);
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.switchHotStatus(isHot, articleId, commentId);
        }
    }

    @Override
    public void loadCommentReplyListPageData(long articleId, long commentInfoId, String commentInfoId2, int pageNo) {
        presenter.loadCommentReplyListPageData(articleId, commentInfoId, commentInfoId2, pageNo);
    }

    @Override
    public void showCollectionFolderList(CollectionPageData collectionPageData) {
        String mediaId = String.valueOf(articleId);
        ArticleDetailInfo detailInfo = this.detailInfo;
        // With no folders, or only one, the create-folder sheet opens, and a created folder gets a
        // snackbar linking to it. With two or more, the list sheet opens: choosing a folder moves
        // an already-favorited article, or otherwise adds it.
        if (collectionPageData == null || ListHelper.isEmpty(collectionPageData.pageContent) || collectionPageData.pageContent.size() <= 1) {
            DialogFragmentHelper.showCreateCollectionSheet(getSupportFragmentManager(),
                SaDataHelper.nextSaPageInfo(this),
                mediaId,
                detailInfo,
                folder -> {
                    if (folder != null) {
                        SnackBarUtils.showCollectionSuccessNotice(BlockDetailActivity.this, "", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                RouterHelper.openCollectionList(BlockDetailActivity.this.getContext(),
                                    SaDataHelper.nextSaPageInfo(BlockDetailActivity.this),
                                    folder.folderId,
                                    folder,
                                    UserHelper.getInstance().getUserId());
                            }
                        });
                    }
                });
        } else {
            DialogFragmentHelper.showCollectionFolderListSheet(getSupportFragmentManager(),
                SaDataHelper.nextSaPageInfo(this),
                mediaId,
                detailInfo,
                collectionPageData.pageContent,
                collectionPageData.createEnabled,
                (folder, refresh) -> {
                    if (detailInfo != null && detailInfo.isFavorite) {
                        presenter.moveToCollection(articleId, folder);
                    } else {
                        presenter.addToCollection(articleId, folder);
                    }
                });
        }
    }

    @Override
    public void showGetIntegral() {
        // Only the positive button navigates, and it opens the home screen with "1" as its tab
        // argument.
        DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(),
            getString(R.string.integral_not_enough),
            getString(R.string.integral_not_enough_content),
            true,
            R.string.get_integral_btn,
            R.string.no_btn,
            (dialog, which) -> {
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // 去赚积分
                    RouterHelper.openHome(BlockDetailActivity.this, null, "1", null);
                }
            },
            null);
    }

    @Override
    public void openCommentPublish() {
        onClickPublishComment();
    }

    @OnClick({R.id.edittext_layout, R.id.edittext_comment})
    void onClickPublishComment() {
        // Passes -1 for parent and second-level ids to mark a new top-level comment. This reads
        // detailInfo.isOwner once the detail is loaded.
        showCommentPublishFragment(articleId, -1, -1, "", null, detailInfo != null && detailInfo.isOwner, bannerList, 0);
    }

    @OnClick({R.id.appbar_avatar, R.id.appbar_username})
    void clickUserInfo() {
        if (detailInfo != null) {
            RouterHelper.openUserPage(BlockDetailActivity.this, SaDataHelper.nextSaPageInfo(BlockDetailActivity.this), detailInfo.uid);
        }
    }

    @Override
    @OnClick(R.id.appbar_follow)
    public void followUser() {
        // Runs after the login check. An author already followed gets a confirmation dialog before
        // unfollowing, and anyone else is followed at once. Without detailInfo or a uid, the id
        // falls back to an empty string.
        RouterHelper.checkLoginOrExecute(this, () -> {
            boolean isFollow;
            String userId;
            if (detailInfo != null && !TextUtils.isEmpty(detailInfo.uid)) {
                isFollow = detailInfo.isFollow;
                userId = detailInfo.uid;
            } else {
                isFollow = false;
                userId = "";
            }
            if (isFollow) {
                DialogFragmentHelper.showFollowDialog(BlockDetailActivity.this,
                    getSupportFragmentManager(),
                    getString(R.string.cancel_follow),
                    getString(R.string.cancel_follow_notice),
                    true,
                    R.string.confirm,
                    R.string.cancel,
                    userId,
                    view -> {
                        presenter.switchFollowStatus(false, userId);
                    },
                    null);
            } else {
                presenter.switchFollowStatus(true, userId);
            }
        });
    }

    @Override
    public void deleteArticle() {
        // Broadcasts the deleted id so other screens can drop the article, then closes this screen
        // after 1500 ms.
        showMsg("删除成功");
        if (detailInfo != null) {
            ArticleDetailInfo.articleDeleteOutput.modify(Optional.ofNullable(detailInfo.id));
        }
        shareBtn.postDelayed(this::finish, 1500);
    }

    @Override
    public void clickContentImage(ImageInfo imageInfo) {
        // The viewer opens at the first image equal to the tapped one. When there is no match it
        // starts at 0. For example, tapping C in [A, B, C, D] opens at index 2.
        if (ListHelper.isEmpty(allImages)) {
            showMsg(R.string.image_list_empty);
            return;
        }
        int position = Stream.ofNullable(allImages)
            .findIndexed((index, image) -> ObjectUtils.equals(imageInfo, image))
            .map(IntPair::getFirst)
            .orElse(0);
        SaPageInfo pageInfo = SaDataHelper.nextSaPageInfo(this);
        RouterHelper.openImageListViewer(this, pageInfo, allImages, String.valueOf(articleId),
            position, detailInfo != null ? detailInfo.nick : null, true);
    }

    @OnClick(R.id.comment_num)
    void clickCommentNum() {
        // Goes straight to the publish dialog only when the count is exactly "0". A null detail or
        // an empty count falls through to the scroll logic.
        if (detailInfo == null || TextUtils.isEmpty(detailInfo.commentNum) ? false : TextUtils.equals(String.valueOf(0), detailInfo.commentNum)) {
            onClickPublishComment();
            return;
        }
        // Nothing happens unless the model with id 222 is in the adapter. The second lookup, which
        // may be absent, leaves its position at -1.
        EpoxyModel<?> jingModel = controller.getAdapter().getModelById(222L);
        EpoxyModel<?> commentModel = controller.getAdapter().getModelById(2131297188L);
        if (jingModel != null) {
            int firstVisibleItemPosition = ArticleListFragment.findFirstVisibleItemPosition(mLayoutManager);
            int lastPosition = ArticleListFragment.findLastVisibleItemPosition(mLayoutManager);
            int commentaryPosition = controller.getAdapter().getModelPosition(jingModel);
            int jingPosition = -1;
            if (commentModel != null) {
                jingPosition = controller.getAdapter().getModelPosition(commentModel);
            }
            // If the target is below the first visible item, the app bar collapses without
            // animation and the target scrolls to the top. The exception is a collapsed bar with
            // the other model as the last visible item, which opens the publish dialog. A target
            // at or above the first visible item also opens publishing.
            if (commentaryPosition > firstVisibleItemPosition) {
                if (!isAppbarShown) {
                    if (jingPosition == lastPosition) {
                        onClickPublishComment();
                        return;
                    }
                }
                appBarLayout.setExpanded(false, false);
                // 滚动至评论区
                mLayoutManager.scrollToPositionWithOffset(commentaryPosition, 0);
            } else {
                onClickPublishComment();
            }
        }
    }

    private boolean isShowUser;

    /**
     * 用户关注回调
     *
     * @param user - 返回关注用户状态
     */
    private void onOtherUserFollowChanged(Optional<Pair<String, Boolean>> user) {
        // Applies only to this article's author and only to a non-null state. It updates
        // detailInfo, then the button for non-owners, and rebuilds the models so list items show
        // the new state.
        user.ifPresent(userInfo -> {
            if (detailInfo == null) {
                return;
            }
            if (TextUtils.equals(detailInfo.uid, userInfo.first)) {
                if (userInfo.second != null) {
                    detailInfo.isFollow = userInfo.second;
                    if (!isOwner) {
                        setFollowBtnStatus(detailInfo.isFollow, detailInfo.followMe);
                    }
                    controller.requestModelBuild();
                }
            }
        });
    }

    /**
     * 当person不是本人则刷新关注按钮
     *
     * @param isFollow
     * @param followedMe
     */
    private void setFollowBtnStatus(boolean isFollow, boolean followedMe) {
        // The label comes from detailInfo.isFollow and followedMe: mutual, followed, follow back
        // or follow. The gray or green style comes from the isFollow argument.
        String followText;
        String textColor;
        int backgroundRes;
        if (detailInfo.isFollow) {
            if (followedMe) {
                followText = "互相关注";
            } else {
                followText = "已关注";
            }
        } else {
            if (followedMe) {
                followText = "回关";
            } else {
                followText = "关注";
            }
        }
        if (isFollow) {
            textColor = "#CCCCCC";
            backgroundRes = R.drawable.shape_articledetail_follow_gray;
        } else {
            textColor = "#05B0A8";
            backgroundRes = R.drawable.shape_articledetail_follow_green;
        }
        appbarFollow.setText(followText);
        appbarFollow.setTextColor(Color.parseColor(textColor));
        appbarFollow.setBackgroundResource(backgroundRes);
    }

    private void showBannerImage(int currentBannerPosition) {
        // Banner images come first in allImages, so the current banner page index points at the
        // same image in the viewer.
        if (!ListHelper.hasData(allImages)) {
            showMsg(R.string.image_list_empty);
            return;
        }
        SaPageInfo pageInfo = SaDataHelper.nextSaPageInfo(this);
        RouterHelper.openImageListViewer(this, pageInfo, allImages, String.valueOf(articleId),
            currentBannerPosition, detailInfo != null ? detailInfo.nick : null, true);
    }

    /**
     * 点赞操作
     */
    private void clickLike() {
        // Runs after the login check. It requests the opposite of the current like state, or a
        // like when no detail is loaded. The presenter's reply comes back through
        // changeLikeStatus.
        RouterHelper.checkLoginOrExecute(this, () -> {
            boolean isLiked = true;
            if (detailInfo != null) {
                isLiked = !detailInfo.isLike;
            }
            presenter.switchLikeStatus(isLiked, articleId);
        });
    }

    /**
     * 收藏操作
     */
    private void clickCollect() {
        // A favorited article is removed. Otherwise it is added to a default folder with id 0, and
        // changeCollectStatus applies the result.
        if (detailInfo == null) {
            return;
        }
        boolean isCollected = detailInfo.isFavorite;
        long articleId = detailInfo.id;

        if (isCollected) {
            presenter.removeFromCollection(articleId);
        } else {
            presenter.addToCollection(articleId, new CollectionFolder(0L, "默认收藏夹", true));
        }
    }

    @Override
    public void showErrorView(CharSequence errorMsg, int errorCode) {
        showMsg(errorMsg);
    }

    /**
     * Only a confirmed single tap is handled. It opens the viewer at the current banner page and
     * consumes the event.
     */
    private class ArticleDetailGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            logger.log(Logger.Level.I, "onSingleTapConfirmed");
            showBannerImage(currentBannerPosition);
            return true;
        }
    }

    @Override
    public void trackArticleDetailEvent(ArticleDetailInfo detailInfo) {
    }

    private class TagImageLoaderInterface implements ImageLoaderInterface<TagImageView> {
        @Override
        public void displayImage(Context context, Object path, TagImageView imageView) {
            if (path instanceof ImageInfo) {
                ImageInfo imageInfo = (ImageInfo) path;
                imageView.setImageScaleType(ScalingUtils.ScaleType.CENTER_CROP, MIN_RATIO,
                    ViewUtils.getRatio(imageInfo.realmGet$w(), imageInfo.realmGet$h()));
                imageView.setImageUrl(imageInfo, "");
                if (ListHelper.hasData(imageInfo.realmGet$tag())) {
                    imageView.setTagGroupClickListener(new MyOnTagGroupClickListener(imageView, context));
                    imageView.post(() -> {
                        imageView.setTagList(Stream.ofNullable(imageInfo.realmGet$tag())
                            .map(ImageTagInfo::copy)
                            .toList());
                    });
                }
            }
        }

        /**
         * 创建ImageView，触摸事件交给手势识别处理，单击时打开图片浏览
         *
         * @param context
         * @return
         */
        @Override
        public TagImageView createImageView(Context context) {
            logger.log(Logger.Level.I, "createImageView");
            TagImageView imageView = new TagImageView(context);
            // Every touch goes to gestureDetector. A null detector or an exception returns false,
            // so the event is not consumed.
            imageView.setOnTouchListener((v, event) -> {
                boolean result = false;
                try {
                    if (gestureDetector != null) {
                        result = gestureDetector.onTouchEvent(event);
                    }
                } catch (Exception ignore) {
                }
                return result;
            });
            return imageView;
        }
    }

    /**
     * Measured in the banner post in showArticleDetail. Until then it is 0, and every height
     * computed from it is 0.
     */
    private int bannerWidth;

    /**
     * banner的显示比例
     */
    private float getLimitedRatio(ImageInfo imageInfo) {
        return ViewUtils.getRatio(imageInfo, MIN_RATIO, MAX_RATIO);
    }

    /**
     * 轮播图片列表
     */
    private List<ImageInfo> bannerList;

    private boolean hideBanner;
    private int currentBannerPosition;

    private class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
        private int currentOffsetPixels = -1;

        @Override
        public void onPageScrolled(int currentPosition, float positionOffset, int positionOffsetPixels) {
            // The list is disabled while the banner is moving and re-enabled when the pixel offset
            // returns to 0, so a horizontal drag does not also scroll the list.
            currentBannerPosition = currentPosition;
            recyclerView.setEnabled(false);
            if (positionOffsetPixels == 0) {
                recyclerView.setEnabled(true);
            }
            // Nothing is done when the offset has not changed since the last callback, or when
            // there are no banner images.
            int offset = currentOffsetPixels;
            currentOffsetPixels = positionOffsetPixels;
            if (offset == positionOffsetPixels || !ListHelper.hasData(bannerList)) {
                return;
            }
            // When the drag settles on a page, the height is set from that page's ratio. An index
            // outside the list, or a null image, leaves the height unchanged.
            if (positionOffset == 0) {
                // 停止滑动时按当前图片比例设置高度
                if (currentPosition < 0 || currentPosition >= bannerList.size()) {
                    return;
                }
                ImageInfo imageInfo = bannerList.get(currentPosition);
                if (imageInfo == null) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                float ratio = getLimitedRatio(imageInfo);
                layoutParams.height = (int) (bannerWidth * ratio);
                banner.setLayoutParams(layoutParams);
            } else {
                int positionStart, positionEnd;
                // A falling pixel offset means a drag back toward the previous page. The fraction
                // is inverted and the start and end pages swapped, so the height still moves from
                // the page being left. An offset of 0.4 while moving back becomes 0.6 from the
                // next page to the current one.
                if (offset > positionOffsetPixels) {
                    positionOffset = 1 - positionOffset;
                    positionStart = (currentPosition + 1) % bannerList.size();
                    positionEnd = currentPosition;
                } else {
                    positionStart = currentPosition;
                    positionEnd = (currentPosition + 1) % bannerList.size();
                }
                ImageInfo imageInfoStart = bannerList.get(positionStart);
                ImageInfo imageInfoEnd = bannerList.get(positionEnd);
                if (imageInfoStart == null || imageInfoEnd == null) {
                    return;
                }
                float ratio = getLimitedRatio(imageInfoStart);
                float ratio2 = getLimitedRatio(imageInfoEnd);
                float heightStart = bannerWidth * ratio;
                float heightEnd = bannerWidth * ratio2;
                // The height is interpolated linearly between the two pages. For example, width
                // 1000, start ratio 0.75, end ratio 1.0 and offset 0.4 give 750 + 0.4 * 250 = 850
                // px.
                float targetHeight = heightStart + positionOffset * (heightEnd - heightStart);
                ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                layoutParams.height = (int) targetHeight;
                banner.setLayoutParams(layoutParams);
                // 记录已翻页
                turnPage = true;
            }
        }

        @Override
        public void onPageSelected(int position) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this);
            NBSActionInstrumentation.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private class MyRewardListener implements RewardDialogFragment.RewardListener {
        @Override
        public void setRewardResult(RewardGiftInfo data, int count) {
            controller.setRewardGiftInfo(data);
            if (detailInfo == null) {
                return;
            }
            detailInfo.likeNum = FormatUtils.formatCount(detailInfo.likeNum, count);
            likeTv.setText(detailInfo.likeNum);
            ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(detailInfo));
        }
    }

    private class MyOnTagGroupClickListener implements TagViewGroup.OnTagGroupClickListener {
        private final TagImageView imageView;
        private final Context context;

        public MyOnTagGroupClickListener(TagImageView imageView, Context context) {
            this.imageView = imageView;
            this.context = context;
        }

        @Override
        public void onTagClick(TagViewGroup tagViewGroup, ITagView tagView, int position) {
            ImageTagInfo bean = imageView.getTagInfo(tagViewGroup);
            // Tag type 1 opens a user page and type 2 opens a brand page, both with the tag id.
            // Other types do nothing.
            if (bean.realmGet$type() == 1) {
                RouterHelper.openUserPage(context, SaDataHelper.nextSaPageInfo(BlockDetailActivity.this), bean.realmGet$id());
            } else if (bean.realmGet$type() == 2) {
                RouterHelper.openBrandDetailPage(context, SaDataHelper.viewSaPageInfo(BlockDetailActivity.this), "6502", bean.realmGet$id(), bean.realmGet$content());
            }
        }

        @Override
        public void onLongPress(TagViewGroup tagViewGroup) {

        }

        @Override
        public void onCircleClick(TagViewGroup tagViewGroup) {

        }
    }

    private class MyOnOffsetChangedListener extends AppBarStateChangeListener {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            // Returns early if the app bar views are not bound, so no listener acts on unbound
            // views.
            if (appbarAvatar == null || appbarUsername == null || appbarFollow == null) {
                return;
            }
            // Expanded restores touch forwarding to the banner and the overlay icons, and hides
            // the shadow. Collapsed removes the forwarding, switches to the title-bar icons and
            // shows the shadow. Other states change nothing.
            switch (state) {
                case EXPANDED:
                    backBtn.setImageResource(R.mipmap.ic_back);
                    shareBtn.setImageResource(R.mipmap.ic_article_setting);
                    toolbar.setOnTouchListener((v, event) -> findViewById(R.id.article_detail_banner).dispatchTouchEvent(event));
                    shadowView.setVisibility(View.GONE);
                    break;
                case COLLAPSED:
                    toolbar.setOnTouchListener(null);
                    backBtn.setImageResource(R.mipmap.common_back);
                    shareBtn.setImageResource(R.mipmap.ic_article_setting_title);
                    shadowView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void startLikeAnimation(ArticleDetailInfo data) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so bindView runs inside the traced span.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * 【打开评论发布对话框】
     *
     * @param parentId     回复的评论ID
     * @param level2Id     二级评论ID
     * @param hint         提示文字
     * @param isOwner      当前登录者是否文章的主人
     * @param imgList      文章里面的图片列表
     * @param openFromFlag 打开评论框的来源
     */
    private void openPubDialog(long parentId, long level2Id, String hint, boolean isOwner, List<ImageInfo> imgList, int openFromFlag) {
        // Uses this screen's articleId with content type 1 and the "article_detail" source.
        DialogFragmentHelper.showArticleCommentPublishDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this), 1, this.articleId, parentId, level2Id, hint, null, isOwner,
            imgList, this, "article_detail", getScreenName(), openFromFlag);
    }

    private void openOperationDialog(long articleId, ArticleDetailInfo detailInfo,
                                     ArticleDetailCommentInfo commentInfo,
                                     long commentId, long commentUid, String commentContent,
                                     String commentNick, boolean isOwner, boolean isHot,
                                     boolean isAdmin, boolean isLottery) {
        // The operation dialog gets the current bannerList as its image list.
        DialogFragmentHelper.showArticleCommentOperationDialog(getSupportFragmentManager(),
            SaDataHelper.nextSaPageInfo(this),
            articleId, detailInfo, commentInfo, commentId, commentUid, commentContent, commentNick, isOwner, isHot, isAdmin, bannerList,
            isLottery, 0, BlockDetailActivity.this);
    }

    /**
     * Ad 广点通SDK
     */
    private NativeExpressAD mADManager;
    /**
     * SHOW is passed as the first argument to the exposure and click analytics calls, and AD_COUNT
     * sets how many ads the slot asks for.
     */
    private static final int SHOW = 0;
    static final int AD_POSITION = 0;
    private static final int AD_COUNT = 1;


    private class GdtNativeExpressADListener implements NativeExpressAD.NativeExpressADListener {

        @Override
        public void onADLoaded(List<NativeExpressADView> items) {
            // Loaded ad views go to the controller, which needs to exist at that point.
            logger.log(Logger.Level.D, "广告数据加载成功");
            if (controller != null) {
                controller.setGdtAd(items);
            }
        }

        @Override
        public void onRenderFail(NativeExpressADView view) {
            logger.log(Logger.Level.W, "NativeExpressADView 渲染广告失败");
        }

        @Override
        public void onRenderSuccess(NativeExpressADView view) {
            logger.log(Logger.Level.D, "NativeExpressADView 渲染广告成功");
        }

        @Override
        public void onADExposure(NativeExpressADView view) {
            logger.log(Logger.Level.D, "广告曝光");
            if (view == null) {
                return;
            }
            // Exposure is reported only when the view carries bound data, using its title and
            // description under the "GDT" label.
            AdData data = view.getBoundData();
            if (data == null) {
                return;
            }
            SaDataHelper.onShowAdUnion(SHOW, "GDT", data.getTitle(), data.getDesc(),
                new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
        }

        @Override
        public void onADClicked(NativeExpressADView view) {
            logger.log(Logger.Level.D, "广告点击");
            if (view == null) {
                return;
            }
            AdData data = view.getBoundData();
            if (data == null) {
                return;
            }
            SaDataHelper.clickAdUnion(SHOW, "GDT", data.getTitle(), data.getDesc(),
                new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
        }

        @Override
        public void onADClosed(NativeExpressADView view) {
            logger.log(Logger.Level.D, "广告被关闭，将不再显示广告，此时广告对象已经释放资源，不可以再次用来展示了");
            // Tells the controller to drop the closed view.
            if (controller != null) {
                controller.closeGdtAd(view);
            }
        }

        @Override
        public void onADLeftApplication(NativeExpressADView view) {
            logger.log(Logger.Level.D, "因为广告点击等原因离开当前 app 时调用");
        }

        @Override
        public void onNoAD(AdError adError) {
            logger.log(Logger.Level.W, "无广告填充");
        }
    }

    /**
     * 穿山甲信息流广告管理类
     */
    private TTAdNative adNative;

    private AdSlot adSlot;

    private class CsjFeedAdListener implements TTAdNative.FeedAdListener {

        @Override
        public void onError(int code, String message) {
            logger.log(Logger.Level.W, "【穿山甲】REC广告加载失败 code: {0}; message: {1}", code, message);
        }

        @Override
        public void onFeedAdLoad(List<TTFeedAd> ads) {
            logger.log(Logger.Level.D, "【穿山甲】REC广告加载成功");
            // Only the first ad in the list is used, and a null list does nothing.
            Stream.ofNullable(ads)
                .findFirst()
                .ifPresent(ad -> {
                    controller.setCsjAd(ad);
                });
        }
    }


    /**
     * 初始化广告
     */
    private void initAdUnion() {
        // Reads the rec page entry from the ad config. Type 1 sets up GDT with the config's app
        // id, type 2 sets up CSJ, and any other type returns before the ad position is set.
        AdUnionInfo info = AdUnionHelper.getInstance().get().orElse(null);
        if (ObjectUtils.isEmpty(info)) {
            return;
        }
        AdUnionInfo.AdInfo adInfo = info.pages.rec;
        if (adInfo == null) {
            return;
        }
        if (adInfo.type == 1) {
            initGdtAd(info.appId.gdt, adInfo);
        } else if (adInfo.type == 2) {
            initCsjAd(adInfo);
        } else {
            return;
        }
        if (controller != null) {
            controller.setAdUnionPosition(adInfo.index);
        }
    }

    /**
     * 初始化广点通广告
     */
    private void initGdtAd(String gdtAppId, AdUnionInfo.AdInfo adInfo) {
        // Asks for full-width, auto-height native ads.
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        mADManager = new NativeExpressAD(this.getContext(), adSize, adInfo.adId, new GdtNativeExpressADListener());
    }

    private void initCsjAd(AdUnionInfo.AdInfo adInfo) {
        // Requests one ad at an image size of 690 x 388 with deep links allowed. If the SDK is
        // missing or throws, adNative stays null and only a warning is logged.
        adSlot = new AdSlot.Builder()
            .setCodeId(adInfo.adId)
            .setImageAcceptedSize(690, 388)
            .setSupportDeepLink(true)
            .setAdCount(AD_COUNT).build();
        try {
            TTAdManager adManager = TTAdSdk.getAdManager();
            if (adManager != null) {
                adNative = adManager.createAdNative(this);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "初始化穿山甲失败");
        }
    }

    /**
     * 向底部评论列表发起首次请求
     */
    private void loadBottomList() {
        // Runs only once per successful load. The flag is set at once, so repeated calls within
        // the one-second delay do not queue duplicate requests.
        if (commentLoading || commentLoaded) {
            return;
        }
        recyclerView.postDelayed(() -> {
            presenter.loadCommentList(articleId, 0L, 0L, 1);
        }, 1000);
        controller.setRecommendLoading(LoadMoreState.LOADING);
        commentLoading = true;
    }

    private void onSaOpenValueChanged() {
        saOpenOutput.valueChange()
            .compose(bindToLifecycle())
            .distinctUntilChanged()
            .subscribe(ErrorSubscriber.log(hashCode -> {
                // Reads detailInfo when the event fires, so the report carries the article just
                // rendered by showArticleDetail.
                SaDataHelper.onOpenArticleDetail(BlockDetailActivity.this, detailInfo, new SaPageInfo(
                    getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()), from);
            }));
    }
}
