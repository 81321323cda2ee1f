/*
 * Runs a screen showing one hot comment. The top is an app bar with the title, like button and
 * comment count; below it is a two-column list driven by HotCommentDetailController. bindView
 * needs an article id or a CommentBean from the launch intent. It shows any supplied bean at once,
 * then asks the presenter for the full detail; the presenter answers through showHotCommentDetail,
 * which rebuilds the list and may start loading the first comment page. Comment pages arrive in
 * showCommentInfo, which appends later pages and re-arms endless loading. Add, delete, like and
 * hot-status callbacks update the controller, any open comment dialog and the shared detailInfo
 * counts, which are passed to ArticleDetailInfo.articleOutput.
 */
package com.lanridex.android.module.home.mycomment.hotcomment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Optional;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.Lists;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.common.view.MyStaggeredGridLayoutManager;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.common.view.marqueeview.MarqueeView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.CommentBean;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.NotifyInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.module.home.recommend.ArticleListFragment;
import com.lanridex.android.module.userarticle.ArticleCommentDetailFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened by route path. bindView treats articleId == 0 and detailInfo == null together as nothing
 * to show.
 */
@Route(path = HotCommentDetailActivity.ROUTE_PATH)
public class HotCommentDetailActivity extends BaseMvpActivity<HotCommentDetailContract.View, HotCommentDetailPresenter> implements HotCommentDetailContract.View{

    public static final String ROUTE_PATH = "/mycomment/hot_comment_detail";

    public NBSTraceUnit _nbs_trace;

    /**
     * Zero means no id was supplied; bindView then falls back to detailInfo.id.
     */
    @Autowired(name = "KEY_ID")
    long articleId;

    /**
     * Starts as the intent's parcelable and is replaced by the presenter's result in
     * showHotCommentDetail. Every use checks it for null.
     */
    @Autowired(name = "KEY_CONTENT")
    CommentBean detailInfo;

    @BindView(R.id.appbar_title)
    TextView appbarTitle;

    @BindView(R.id.article_detail_content_list)
    EpoxyRecyclerView recyclerView;

    @BindView(R.id.article_detail_app_bar)
    AppBarLayout appBarLayout;


    @BindView(R.id.article_detail_comment_num)
    TextView commentNumTv;


    @BindView(R.id.article_detail_shadow)
    View shadowView;

    @BindView(com.luck.picture.lib.R.id.back)
    ImageView backBtn;


    @BindView(R.id.article_detail_like_text)
    TextView likeTv;

    @BindView(R.id.article_detail_like_icon)
    LottieAnimationView likeIv;

    @BindView(R.id.like_layout)
    LinearLayout likeLayout;

    @BindView(R.id.article_detail_toolbar)
    Toolbar toolbar;

    @BindView(R.id.article_detail_comment)
    MarqueeView commentTv;

    /**
     * 评论框默认展示的文字
     */
    @Autowired
    String defaultComment;

    /**
     * The comment-detail dialog opened last. The add, delete, like and hot callbacks forward to it
     * only while it is not detached.
     */
    ArticleCommentDetailFragment dialogFragment;

    /**
     * 当前展示的评论页码
     */
    int pageNo;

    /**
     * Static, so every instance of this screen shares it. Emitting true makes the subscription in
     * bindView reset the controller's comment id to -1.
     */
    public static final Output<Boolean> flinkOutput = Output.create();

    /**
     * Copy of detailInfo.pictUrl handed to the comment dialogs. It stays null until a detail with
     * pictures arrives.
     */
    private List<ImageInfo> bannerList;

    /**
     * Set only by a successful page in showCommentInfo. Together with commentLoading, it makes
     * loadBottomList ask for the first page at most once.
     */
    private boolean commentLoaded;

    /**
     * Cleared both on success and in showCommentLoadError, so a failed first load can be retried
     * while commentLoaded is still false.
     */
    private boolean commentLoading;

    private RxEndlessLoadingHelpers loadingHelpers;

    private HotCommentDetailController controller;

    /**
     * Position of the model with id 221 at the last idle scroll, or -1 when that model is absent.
     * The item decoration spaces only positions after it.
     */
    private int dividerPosition = -1;

    private StaggeredGridLayoutManager mLayoutManager;

    private SpaceItemDecoration spaceItemDecoration;

    /**
     * appbar 是否展开了
     */
    private boolean isAppbarShown = true;

    /**
     * Any error shown here also closes the screen after the message.
     */
    @Override
    public void showErrorView(CharSequence title, int errorCode) {
        showMsg(title);
        finish();
    }

    @Override
    public void showHotCommentDetail(CommentBean detailInfo, boolean loadComment) {
        // Runs before the null check, so even a null detail leaves a fresh controller and list and
        // dismisses the loading indicator.
        initRecyclerView();
        dismissLoading();
        if (detailInfo == null) {
            return;
        }
        this.detailInfo = detailInfo;
        appbarTitle.setText(detailInfo.title);
        controller.showArticleDetail(detailInfo);
        if (detailInfo.pictUrl != null) {
            bannerList = Lists.newArrayList(detailInfo.pictUrl);
        }
        likeTv.setSelected(detailInfo.isLike);
        // Jumps to the final frame when liked and to frame 0 otherwise, without playing, so the
        // icon matches the loaded state.
        likeIv.setFrame(detailInfo.isLike ? (int) likeIv.getMaxFrame() : 0);
        // An empty count or "0" shows the like label instead of a number.
        if (!TextUtils.isEmpty(detailInfo.likeNum) && !TextUtils.equals(String.valueOf(0), detailInfo.likeNum)) {
            likeTv.setText(detailInfo.likeNum);
        } else {
            likeTv.setText("点赞");
        }
        // bindView passes false for the bean from the intent, so comments are not requested before
        // the full detail has loaded.
        if (loadComment) {
            loadBottomList();
        }
    }

    @Override
    public void changeLikeStatus(boolean likeState, long commentId) {
        // This runs after the setSelected call below, so the text state changes first. The lambda
        // then swaps in the like or unlike animation, plays it and shifts the count by +1 or -1.
        likeIv.post(() -> {
            if (detailInfo != null){
                initLikeAnimation(likeState);
                likeIv.playAnimation();
                detailInfo.isLike = likeState;
                detailInfo.likeNum = FormatUtils.formatCount(detailInfo.likeNum, likeState ? 1 : -1);
                if (!TextUtils.isEmpty(detailInfo.likeNum) && !TextUtils.equals(String.valueOf(0), detailInfo.likeNum)) {
                    likeTv.setText(detailInfo.likeNum);
                } else {
                    likeTv.setText(R.string.like);
                }
                // Passes the updated bean on, so observers of articleOutput see the new like state
                // and count.
                ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(detailInfo));
            }
        });
        likeTv.setSelected(likeState);
    }

    @Override
    public void showCommentInfo(List<ArticleDetailCommentInfo> commentList, List<ArticleDetailCommentInfo> commentStickList, String commentNum, PageData.Page page) {
        // A missing page is treated as page 1 with next page 0.
        if (page != null) {
            pageNo = page.currentPageNo;
        } else {
            pageNo = 1;
        }
        final int nextPageNo;
        if (page != null) {
            page.lastPage();
            nextPageNo = page.nextPageNo;
        } else {
            nextPageNo = 0;
        }
        // Re-arms endless loading so the next scroll to the end requests nextPageNo.
        loadingHelpers.reset(nextPageNo);
        commentLoading = false;
        commentLoaded = true;
        List<ArticleDetailCommentInfo> oldComments = controller.getCommentList();
        // Later pages are appended in place to the controller's list. For example, page 2 with 10
        // comments already shown and 10 new ones hands back one 20-item list; page 1 replaces the
        // list.
        if (pageNo != 1 && ListHelper.hasData(oldComments)) {
            oldComments.addAll(commentList);
            commentList = oldComments;
        }
        controller.setCommentList(commentList, commentStickList, FormatUtils.formatCount(commentNum), false);
        // Stores the formatted count on the bean, then changeCommentStatus redraws the list header
        // and the count label from it.
        if (detailInfo != null){
            detailInfo.commentNum = FormatUtils.formatCount(commentNum);
            changeCommentStatus();
        }
        ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(detailInfo));
    }

    /**
     * Unlike showCommentInfo, pageNo takes the next page number here, and it overwrites the same
     * field. An empty reply list leaves the controller untouched.
     */
    @Override
    public void showCommentReplyList(long parentId, List<ArticleDetailCommentInfo> replyList, PageData.Page page) {
        if (page != null) {
            pageNo = page.nextPageNo;
        } else {
            pageNo = 1;
        }
        if (ListHelper.hasData(replyList)) {
            controller.setCommentReplyList(parentId, replyList, pageNo);
        }
    }

    @Override
    public void showCommentLoadError(Throwable e) {
        // commentLoaded stays false, so loadBottomList can start again.
        commentLoading = false;
    }

    @Override
    public void loadCommentReplyListPageData(long commentId, long maxReplyId, String replyRandCode, int pageNo) {
        presenter.loadCommentReplyListPageData(commentId, maxReplyId, replyRandCode, pageNo);
    }

    @Override
    public void showGetIntegral() {
        // Either button dismisses; only the positive one routes to the home screen.
        DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(), getString(R.string.integral_not_enough), getString(R.string.integral_not_enough_content), true, R.string.get_integral_btn, R.string.no_btn, (dialog, which) -> {
            VdsAgent.lambdaOnDialogClick(dialog, which);
            dialog.dismiss();
            if (which == DialogInterface.BUTTON_POSITIVE) {
                RouterHelper.openHome(this, null, "1", null);
            }
        }, null);
    }

    @Override
    public void openCommentPublish() {
        onClickPublishComment();
    }

    /**
     * Pushes the controller's current comment and hot lists back with detailInfo.commentNum, so
     * the list and the bottom count label agree. It does nothing without a detail.
     */
    public void changeCommentStatus() {
        if (detailInfo == null) {
            return;
        }
        controller.setCommentList(controller.getCommentList(), controller.getHotCommentList(), detailInfo.commentNum, false);
        if (!TextUtils.isEmpty(detailInfo.commentNum) && !TextUtils.equals(String.valueOf(0), detailInfo.commentNum)) {
            commentNumTv.setText(detailInfo.commentNum);
        } else {
            commentNumTv.setText(R.string.comment);
        }
    }

    @Override
    public void showCommentFragment(long id, ArticleDetailInfo detailInfo, String commentId, long commentIdL, long commentIdR, String replyId, boolean needShowInput, List<ImageInfo> bannerList, NotifyInfo notifyInfo) {
        // The dialog gets the activity's own bannerList and the controller's current comment list.
        // The reference is kept so later add, delete and like events reach it.
        dialogFragment = (ArticleCommentDetailFragment) DialogFragmentHelper.showArticleCommentDetailDialog(getSupportFragmentManager(), 4, id, detailInfo,
                commentIdL, commentIdR, replyId, commentId, needShowInput, controller.getCommentList(), this.bannerList, true, this, getScreenName());
    }

    @Override
    public void showCommentPublishFragment(long articleId, long commentIdL, long commentIdR, String commentId, String replyId,
                                           boolean needShowInput, List<ImageInfo> bannerList, int commonType) {
        // Login is checked first; the publish dialog opens only after the callback runs.
        // openPubDialog reads the field articleId, not this parameter.
        RouterHelper.checkAndOpenLoginWithCallback(this, () -> openPubDialog( commentIdL, commentIdR, commentId, needShowInput, bannerList, commonType));
    }

    @Override
    public void showCommentOperationFragment(long articleId, ArticleDetailInfo articleInfo, ArticleDetailCommentInfo stickInfo, long commentId, long replyId, String replyUserId,
                                             String content, boolean showHot, boolean needShowInput,
                                             boolean authorOfTheComment, List<ImageInfo> bannerList, boolean isArticleOwner) {
        // Login is checked first, as in showCommentPublishFragment.
        RouterHelper.checkAndOpenLoginWithCallback(this, () -> openOperationDialog( articleId, articleInfo, stickInfo, commentId, replyId, replyUserId, content, showHot, needShowInput, authorOfTheComment,
                    isArticleOwner));
    }

    @Override
    public void showDelDialog(ArticleDetailInfo articleInfo, ArticleDetailCommentInfo stickInfo, long articleId, long commentId, long replyId, String nickname) {
        // The nickname notice appears only when a nickname is given. Only the positive button
        // sends the delete to the presenter.
        DialogFragmentHelper.showCommentDialog(getSupportFragmentManager(), articleInfo, stickInfo, commentId, getString(R.string.article_comment_del_comment),
                TextUtils.isEmpty(nickname) ? null : getString(R.string.article_comment_del_comment_notice_text, nickname), true, R.string.confirm, R.string.cancel, ((dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        presenter.deleteComment(articleId, commentId, replyId);
                    }
                }), null);
    }

    @Override
    public void showHotDialog(long articleId, long commentId, boolean isHot, String setHotNumLimits, boolean isAuthorOfComment) {
        // Falls back to "20" when the config holds no value. The limit appears only in the set-hot
        // text for the comment's own author.
        String defaultLimitNum = ConfigHelper.getInstance().getConfigString("setHotComment");
        if (TextUtils.isEmpty(defaultLimitNum)) {
            defaultLimitNum = "20";
        }
        // Message choice: the cancel text when the comment is already hot, the own-comment text
        // when the user wrote it, and the generic set-hot text otherwise.
        DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(), getString(isHot ? R.string.cancel_hot_comment_title : R.string.set_hot_comment_title),
                isHot ? getString(R.string.cancel_hot_comment_text) : isAuthorOfComment ? getString(R.string.set_hot_comment_own_text, defaultLimitNum) : getString(R.string.set_hot_comment_text),
                true, R.string.confirm, R.string.cancel, (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        presenter.switchHotStatus(isHot, articleId, commentId);
                    }
                }, null);
    }

    @Override
    public void showCommentReportDialog(ArticleDetailCommentInfo stickInfo) {
        // Without a comment there is nothing to report, so no sheet opens.
        if (stickInfo == null) {
            return;
        }
        DialogFragmentHelper.showReportCommentSheet(getSupportFragmentManager(), SaDataHelper.viewSaPageInfo(this) , stickInfo,
                (reportStatus) -> {
                    // The request is tied to the activity lifecycle and delivered on the main
                    // thread; the server's msg is shown on success.
                    ApiHelper.getApis().setArticleReport(1, stickInfo.id, reportStatus, null, null, null)
                            .compose(bindToLifecycle())
                            .compose(PaiRxScheduler.netToMain())
                            .subscribe(ErrorSubscriber.toast(response -> {
                                showMsg(response.msg);
                            }));
                });
    }

    @Override
    public void onAddCommentInfo(long articleId, long rootId, long parentId, ArticleDetailCommentInfo stickInfo) {
        // The controller is updated first, then the open dialog; the dialog is skipped when
        // stickInfo is null.
        controller.addComment(rootId, parentId, stickInfo);
        if (dialogFragment != null && !dialogFragment.isDetached() && stickInfo != null) {
            dialogFragment.addCommentInfo(rootId, parentId, stickInfo);
        }
        if (detailInfo != null) {
            // Increments the parsed count: a parsed 5 becomes "6". The raw sum is stored without
            // reformatting.
            int oldValue = FormatUtils.formatInteger(detailInfo.commentNum);
            detailInfo.commentNum = String.valueOf(oldValue + 1);
        }
        changeCommentStatus();
    }

    @Override
    public void onDeleteCommentInfo(long articleId, long rootId, long parentId) {
        controller.deleteComment(rootId, parentId);
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.delCommentInfo(rootId, parentId);
        }
        if (detailInfo != null) {
            int oldValue = FormatUtils.formatInteger(detailInfo.commentNum);
            int newValue = oldValue - 1;
            // Clamped at zero: a parsed 0 would give -1 and is stored as "0".
            detailInfo.commentNum = newValue < 0 ? String.valueOf(0) : String.valueOf(newValue);
        }
        changeCommentStatus();
        showMsg(getString(R.string.article_comment_del_comment_notice_success));
    }

    @Override
    public void syncCommentLike(long rootId, long commentId, String replyUserId, boolean isLike) {
        // The list and the open dialog are updated before the presenter is told, so the change
        // shows immediately.
        controller.syncCommentLike(rootId, commentId, replyUserId, isLike);
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.syncCommentLike(rootId, commentId, replyUserId, isLike);
        }
        presenter.addCommentLike(!isLike, rootId);
    }

    @Override
    public void switchHotStatus(boolean isHot, long articleId, long commentId) {
        controller.switchHotStatus(isHot, articleId, commentId);
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.switchHotStatus(isHot, articleId, commentId);
        }
    }

    @Override
    public void changeCommentLike(boolean enableLike) {

    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_hotcomment_detail;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected HotCommentDetailPresenter createPresenter() {
        return new HotCommentDetailPresenter();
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
        // Tracing starts before super.onCreate so the base class's setup falls inside the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onPause() {
        // Dismissed here and again in onStop so the loading indicator does not stay up once the
        // screen leaves the foreground.
        dismissLoading();
        super.onPause();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        dismissLoading();
        super.onStop();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Without either an id or a bean there is nothing to load, so the screen shows a message
        // and closes.
        if (detailInfo == null && articleId == 0) {
            showMsg(R.string.article_no_find);
            finish();
            return;
        }
        if (articleId == 0) {
            articleId = detailInfo.id;
        }
        // A supplied default text is shown fixed at size 12 with animation off; otherwise six hint
        // strings rotate in the marquee.
        if (!TextUtils.isEmpty(defaultComment)) {
            commentTv.setTextSize(12);
            commentTv.setAnimDisable(true);
            commentTv.startWithText(defaultComment);
        } else {
            List<String> list = new ArrayList<>();
            list.add(getString(R.string.comment_visitor_article_short_hint1));
            list.add(getString(R.string.comment_visitor_article_short_hint2));
            list.add(getString(R.string.comment_visitor_article_short_hint3));
            list.add(getString(R.string.comment_visitor_article_short_hint4));
            list.add(getString(R.string.comment_visitor_article_short_hint5));
            list.add(getString(R.string.comment_visitor_article_short_hint6));
            commentTv.startWithList(list);
        }
        showHotCommentDetail(detailInfo, false);
        initAppBar();
        initRecyclerView();
        // The indicator stays until showHotCommentDetail or onPause/onStop dismisses it; the id is
        // narrowed to int for the detail request.
        loading("",true);
        presenter.loadDetail((int) articleId);
        // Bound to the lifecycle and delivered on the main thread, so the controller is touched
        // only while the screen lives.
        flinkOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain()).subscribe(ErrorSubscriber.log(b -> {
            if (b) {
                controller.setCommentId(-1);
            }
        }));
        // Clicks on likeLayout pass through bindClicks with 1000 and arrive in onRxViewClick,
        // which routes them to clickLike.
        bindClicks(1000, likeLayout);
    }

    @Override
    protected long getLoadingDelay() {
        return 0;
    }

    @Override
    protected void onRxViewClick(View v) {
        if (v.getId() == R.id.like_layout) {
            clickLike();
        }
    }

    @OnClick({R.id.article_detail_comment, R.id.publish_comment_hotcomment})
    void onClickPublishComment() {
        // Also reached through openCommentPublish. needShowInput is true only when a detail exists
        // and is marked isOwner.
        showCommentPublishFragment(articleId, -1, -1, "", null, detailInfo != null && detailInfo.isOwner, bannerList, 0);
    }

    @OnClick(R.id.article_detail_comment_num)
    void clickCommentNum() {
        // With a count of exactly "0" there is nothing to scroll to, so the publish dialog opens
        // instead.
        if (detailInfo != null && !TextUtils.isEmpty(detailInfo.commentNum) && TextUtils.equals(String.valueOf(0), detailInfo.commentNum)) {
            onClickPublishComment();
            return;
        }
        EpoxyModel model = controller.getAdapter().getModelById(222);
        EpoxyModel modelTitle = controller.getAdapter().getModelById(2131297188L);
        // Without the model with id 222 in the adapter, the click does nothing.
        if (model == null)
            return;
        int first = ArticleListFragment.findFirstVisibleItemPosition(mLayoutManager);
        int last = ArticleListFragment.findLastVisibleItemPosition(mLayoutManager);

        int index = controller.getAdapter().getModelPosition(model);
        int indexTitle = -1;
        if (modelTitle != null) {
            indexTitle = controller.getAdapter().getModelPosition(modelTitle);
        }
        // Scrolls only when the target lies below the first visible item and either the app bar is
        // expanded or the title model is not the last visible one. The bar collapses without
        // animation and the target is moved to the top; for example, first 0 and index 5 scroll.
        // Otherwise, such as index ≤ first, the publish dialog opens.
        if (index > first) {
            if (isAppbarShown || indexTitle != last) {
                appBarLayout.setExpanded(false, false);
                mLayoutManager.scrollToPositionWithOffset(index, 0);
            } else {
                onClickPublishComment();
            }
        } else {
            onClickPublishComment();
        }
    }

    /**
     * 打开评论Dialog
     */
    private void openPubDialog( long commentId, long commentRootId, String pid, boolean needShowInput, List<ImageInfo> bannerList, int commonType) {
        // Arguments arrive shifted: commentIdL as commentId, commentIdR as commentRootId, and the
        // string commentId as pid. The article id comes from the field.
        DialogFragmentHelper.showArticleCommentPublishDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this), 4, articleId, commentId, commentRootId, pid,
                null, needShowInput, bannerList, this, "article_detail", getScreenName(), commonType);
    }

    /**
     * Runs what showCommentOperationFragment's lambda runs once logged in;
     * {@link HotCommentOperationRunnable} calls it.
     */
    void openCommentOperationDialog(long articleId, ArticleDetailInfo articleInfo, ArticleDetailCommentInfo stickInfo, long commentId, long replyId, String replyUserId,
                                    String content, boolean showHot, boolean needShowInput, boolean authorOfTheComment, boolean isArticleOwner) {
        openOperationDialog(articleId, articleInfo, stickInfo, commentId, replyId, replyUserId, content, showHot, needShowInput, authorOfTheComment, isArticleOwner);
    }

    /**
     * Called both from the login callback and from openCommentOperationDialog. replyId arrives as
     * commentRootId and replyUserId as pid, and the activity's bannerList is used.
     */
    private void openOperationDialog(long articleId, ArticleDetailInfo articleInfo, ArticleDetailCommentInfo stickInfo, long commentId, long commentRootId, String pid,
                                     String content, boolean showHot, boolean needShowInput,
                                     boolean authorOfTheComment, boolean isArticleOwner) {
        DialogFragmentHelper.showArticleCommentOperationDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this), articleId, articleInfo, stickInfo, commentId, commentRootId, pid,
                content, showHot, needShowInput, authorOfTheComment, bannerList, isArticleOwner, 0, this);
    }

    /**
     * 点赞
     */
    private void clickLike() {
        RouterHelper.checkLoginOrExecute(this, () -> {
            // The requested state is the inverse of the current one; with no detail loaded it
            // requests liked.
            boolean likeStatus = detailInfo != null ? !detailInfo.isLike : true;
            presenter.switchLikeStatus(likeStatus, articleId);
        });
    }


    /**
     * 初始化点赞动画
     */
    private void initLikeAnimation(boolean isLike) {
        // Loads synchronously on the calling thread, which is the UI thread from changeLikeStatus.
        // A failed load gives a null value and leaves the previous composition in place.
        LottieComposition lottieComposition = LottieCompositionFactory.fromAssetSync(getContext(), isLike ? "art_detail_like.json" : "art_detail_unlike.json").getValue();
        if (lottieComposition != null) {
            likeIv.setComposition(lottieComposition);
        }
    }

    //=================================给ActionBar添加过渡style和滑动效果=================================
    private void initAppBar() {

        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar != null) {
            // The title is shown in appbarTitle, so the toolbar's own title is turned off.
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        // While the bar is expanded, touches on the toolbar are forwarded to the banner under it
        // so the banner still gets gestures; the collapsed state removes this.
        toolbar.setOnTouchListener((v1, event) -> {
            return findViewById(R.id.article_detail_banner).dispatchTouchEvent(event);
        });
        backBtn.setImageResource(R.mipmap.common_back);
        appBarLayout.addOnOffsetChangedListener(new MyOnOffsetChangedListener());
    }

    /**
     * Reacts only to fully expanded or fully collapsed states. It records isAppbarShown for
     * clickCommentNum, switches toolbar touch forwarding and shows the shadow only when collapsed;
     * the VdsAgent calls report each visibility change to the analytics agent.
     */
    private class MyOnOffsetChangedListener extends AppBarStateChangeListener {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            // Skips the work when the views are not bound.
            if(appbarTitle == null)
                return;
            switch (state) {
                case EXPANDED:
                    isAppbarShown = true;
                    backBtn.setImageResource(R.mipmap.common_back);
                    toolbar.setOnTouchListener((v1, event) -> {
                        return findViewById(R.id.article_detail_banner).dispatchTouchEvent(event);
                    });
                    shadowView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(shadowView, View.GONE);
                    break;
                case COLLAPSED:
                    isAppbarShown = false;
                    toolbar.setOnTouchListener(null);
                    backBtn.setImageResource(R.mipmap.common_back);
                    shadowView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(shadowView, View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

    }

    private void initRecyclerView() {
        // A two-column vertical staggered grid with no item animations. Each call replaces the
        // layout manager and the controller, dropping the previous controller's models.
        mLayoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(null);
        controller = new HotCommentDetailController(this);
        recyclerView.setController(controller);
        // Cleared first so repeated calls do not stack scroll listeners.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new MyOnScrollListener());
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // Created paused; showCommentInfo's reset re-arms it. Each requested page asks the
        // presenter for that page and shows the loading footer.
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(pageNo -> {
            presenter.loadCommentList(articleId, 0, 0, pageNo);
            controller.setCommentLoading(LoadMoreState.LOADING);
        }));
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            // true shows the end footer; false shows the failed footer.
            if (isEnd) {
                controller.setCommentLoading(LoadMoreState.END);
            } else {
                controller.setCommentLoading(LoadMoreState.FAILED);
            }
        }));
        // Added only once, because item decorations accumulate across calls while the RecyclerView
        // persists.
        if (spaceItemDecoration == null) {
            spaceItemDecoration = new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dip_5), 2, (pos) -> {
                // Spacing applies only after a positive divider: with dividerPosition 3, positions
                // 4 and up are spaced; with 0 or -1, none are.
                return dividerPosition > 0 && pos > dividerPosition;
            });
            recyclerView.addItemDecoration(spaceItemDecoration);
        }
    }


    /**
     * On every scroll-state change it looks up the positions of the model with id 221 and the
     * title model, using -1 when absent. Only the idle state acts, storing the first as
     * dividerPosition.
     */
    private class MyOnScrollListener extends RecyclerView.OnScrollListener {

        private int recPosition;
        private int titlePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            recPosition = -1;
            titlePosition = -1;
            EpoxyModel recModel = controller.getAdapter().getModelById(221);
            EpoxyModel titleModel = controller.getAdapter().getModelById(controller.getTitleId());
            if (recModel != null) {
                recPosition = controller.getAdapter().getModelPosition(recModel);
            }
            if (titleModel != null) {
                titlePosition = controller.getAdapter().getModelPosition(titleModel);
            }
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    //空闲状态
                    onIdleScroll(recPosition);
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    // 拖动状态
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    // 惯性滚动中状态
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        private void onIdleScroll(int pos) {
            dividerPosition = pos;
        }
    }

    /**
     * Each call returns at once while a load is pending or after a page has loaded.
     */
    private void loadBottomList() {
        if (commentLoading || commentLoaded) {
            return;
        }
        // The first page is requested after a 1000 ms delay, while the loading footer and flag are
        // set at once; repeated calls during the delay therefore do not queue a second request.
        recyclerView.postDelayed(() -> {
            presenter.loadCommentList(articleId, 0, 0, 1);
        }, 1000);
        controller.setCommentLoading(LoadMoreState.LOADING);
        commentLoading = true;
    }

}
