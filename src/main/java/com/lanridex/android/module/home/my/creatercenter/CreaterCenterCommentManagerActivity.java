/*
 * Shows a creator's management view of one article's comments. The view has an article header with
 * comment counts, three filter tabs, two sort buttons that toggle direction, and a paged comment
 * list. bindView builds the list controller and the endless-loading helper before initData
 * requests the article detail, the count summary and page 1. Every filter or sort change reloads
 * page 1 through loadPage, which reads the shared tab and sort fields, and the presenter answers
 * through the show callbacks. Comment dialogs report additions, deletions and likes back here, and
 * each of these updates the controller and refetches the counts.
 */
package com.lanridex.android.module.home.my.creatercenter;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.common.collect.Lists;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.CreCommentNumInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.NotifyInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.module.common.CommonUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

@Route(path = CreaterCenterCommentManagerActivity.ROUTER_PATH)
public class CreaterCenterCommentManagerActivity extends BaseMvpActivity<CreaterCenterCommentManagerContract.View, CreaterCenterCommentManagerPresenter> implements CreaterCenterCommentManagerContract.View {
    public static final String ROUTER_PATH = "/home/my/creatercenter/comment_manager";
    public NBSTraceUnit _nbs_trace;
    @Autowired(name = "detailInfo")
    ArticleDetailInfo detailInfo;

    /**
     * Owns the list rows and the load-more footer state. It stays null until initRecyclerView
     * runs, so anything that calls it must run after that point in bindView.
     */
    protected CreaterCenterCommentManagerController controller;
    private LinearLayoutManager layoutManager;

    @Autowired(name = "article_id")
    long articleId;
    /**
     * Together with commentLoading, this keeps initData from sending a second first-page request.
     * Both flags are set in initData and in showCreCommentList.
     */
    private boolean commentLoaded;
    private boolean commentLoading;
    private RxEndlessLoadingHelpers loadingHelpers;

    /**
     * Filter code sent with every list request: 1 for all comments, 2 for fans, 3 for non-fans,
     * matching the radio buttons handled in bindView.
     */
    private int tab = 1;
    /**
     * Sort code: 1 and 2 are the two directions of the time button, and 3 and 4 are the two
     * directions of the like button; switchSortBtnStatus sets it.
     */
    private int sort = 1;

    /**
     * Images taken from the count summary and handed to the comment operation dialog; null when
     * the summary has neither a picture nor a banner.
     */
    private List<ImageInfo> bannerList;

    @BindView(com.luck.picture.lib.R.id.back)
    ImageView backBtn;
    @BindView(R.id.article_image)
    X5jImageView articleImage;
    @BindView(R.id.article_title)
    TextView articleTitle;
    @BindView(R.id.article_time)
    TextView articleTime;
    @BindView(R.id.commReply)
    TextView commReply;
    @BindView(R.id.commTotal)
    TextView commTotal;
    @BindView(R.id.commFansReply)
    TextView commFansReply;
    @BindView(R.id.commFansTotal)
    TextView commFansTotal;
    @BindView(R.id.comment_total)
    RadioButton commentTotal;
    @BindView(R.id.comment_fans)
    RadioButton commentFans;
    @BindView(R.id.comment_unfans)
    RadioButton commentUnfans;
    @BindView(R.id.btn_time_text)
    TextView btnTimeText;
    @BindView(R.id.btn_like_text)
    TextView btnLikeText;
    @BindView(R.id.btn_time_up)
    ImageView btnTimeUp;
    @BindView(R.id.btn_time_down)
    ImageView btnTimeDown;
    @BindView(R.id.btn_like_up)
    ImageView btnLikeUp;
    @BindView(R.id.btn_like_down)
    ImageView btnLikeDown;
    @BindView(R.id.comment_num_title)
    TextView commentNumTitle;
    @BindView(R.id.list)
    SimpleRecyclerView recyclerView;
    @BindView(R.id.comment_btns)
    RadioGroup commentBtns;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.article_layout)
    View articleLayout;
    @BindView(R.id.title_layout)
    View titleLayout;

    @Override
    protected CreaterCenterCommentManagerPresenter createPresenter() {
        return new CreaterCenterCommentManagerPresenter();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_creater_center_comment_manager;
    }

    /**
     * Order matters here. The controller and the loading helper must exist before initData,
     * because initData calls controller.setCommentLoading right after its first loadPage.
     */
    @Override
    protected void bindView(@Nullable Bundle savedInstanceState) {
        commentBtns.setOnCheckedChangeListener((group, checkedId) -> {
            VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkedId);
            Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            Typeface typefaceBold = Typeface.defaultFromStyle(Typeface.BOLD);
            // After RadioGroup.clearCheck the checked id is -1 and no view is found, hence the
            // null check. The chosen button turns bold and the switch below sets the other two
            // back to normal.
            RadioButton rb = (RadioButton) findViewById(checkedId);
            if (rb != null) {
                rb.setTypeface(typefaceBold);
            }
            // Example: tapping comment_fans sets tab to 2 and resets the total and non-fans
            // buttons to the normal typeface.
            switch (checkedId) {
                case R.id.comment_fans:
                    tab = 2;
                    commentTotal.setTypeface(typeface);
                    commentUnfans.setTypeface(typeface);
                    break;
                case R.id.comment_total:
                    tab = 1;
                    commentFans.setTypeface(typeface);
                    commentUnfans.setTypeface(typeface);
                    break;
                case R.id.comment_unfans:
                    tab = 3;
                    commentTotal.setTypeface(typeface);
                    commentFans.setTypeface(typeface);
                    break;
            }
            // Any tab change restarts the list at page 1 and keeps the current sort.
            loadPage(1);
        });
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        initRecyclerView(recyclerView);
        initLoading();
        initData();
    }

    /**
     * Uses the routed detail when it is present. Otherwise it shows a loading indicator and asks
     * the presenter, whose answer arrives in showArticleDetail. The count summary is fetched in
     * both cases.
     */
    void initData() {
        if (detailInfo != null) {
            showArticleDetail(detailInfo);
        } else {
            loading("", true);
            presenter.loadArticleDetail(articleId);
        }
        presenter.getCreCommentNumInfo(articleId);
        // commentLoading is set after the request is sent and is cleared in showCreCommentList, so
        // calling initData again before the reply arrives does not repeat page 1.
        if (!commentLoading && !commentLoaded) {
            //如果没有数据，显示加载更多布局，查询列表数据
            loadPage(1);
            controller.setCommentLoading(LoadMoreState.LOADING);
            commentLoading = true;
        }
    }

    /**
     * Pull-to-refresh is turned off, so new pages come only through the loading helper. The
     * controller built here becomes the list's controller.
     */
    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        recyclerView.setRefreshEnabled(false);
        controller = new CreaterCenterCommentManagerController(this);
        recyclerView.setController(controller);
    }

    protected void initLoading() {
        //加载更多
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // The helper is paused right after it is created. Page numbers then arrive through
        // requestPage, and the end-of-list state arrives through isEnd.
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.<Integer>log(pageNo -> {
            //请求数据
            loadPage(pageNo);
            controller.setCommentLoading(LoadMoreState.LOADING);
        }));
        // true shows the end footer and false shows the failed footer.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            if (isEnd) {
                controller.setCommentLoading(LoadMoreState.END);
            } else {
                controller.setCommentLoading(LoadMoreState.FAILED);
            }
        }));
    }

    /**
     * Single entry point for list requests. Tab is sent as a string and sort as an int, so every
     * caller gets the current filter and sort without passing them.
     */
    private void loadPage(int pageNo) {
        presenter.getCreCommentList(articleId, String.valueOf(tab), pageNo, sort);
    }

    @OnClick({R.id.article_layout, R.id.btn_time, R.id.btn_like})
    void onClickbtn(View v) {
        // Null views and rapid repeat clicks are dropped before the switch.
        if (v == null) {
            return;
        }
        if (CommonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_time:
                switchSortBtnStatus(true);
                break;
            case R.id.btn_like:
                switchSortBtnStatus(false);
                break;
            // Does nothing until an article detail is known. Type 2 opens the video player; any
            // other type opens the article page.
            case R.id.article_layout:
                if (detailInfo != null) {
                    if (detailInfo.type == 2) {
                        RouterHelper.openVideoPlayer(this, null, detailInfo.id, null, false, "Others");
                    } else {
                        RouterHelper.openArticleDetail(this, null, detailInfo.id, null, false, null);
                    }
                }
                break;
        }
    }

    /**
     * Tapping the active button flips its direction, and tapping the other button selects that
     * button's first direction. Example: with sort 1, tapping time gives 2 and tapping again gives
     * 1; from 3 or 4, tapping time gives 1. The chosen label turns dark, the other turns gray, and
     * both arrows of the idle button turn gray.
     */
    public void switchSortBtnStatus(boolean isTime) {
        int orignColor = getResources().getColor(R.color.color_262626);
        int grayColor = getResources().getColor(R.color.color_999999);

        if (isTime) {
            btnTimeText.setTextColor(orignColor);
            btnLikeText.setTextColor(grayColor);

            if (sort != 1) {
                sort = 1;

                btnTimeUp.setImageResource(R.mipmap.ic_up_black);
                btnTimeDown.setImageResource(R.mipmap.ic_down_gray);
            } else {
                sort = 2;

                btnTimeUp.setImageResource(R.mipmap.ic_up_gray);
                btnTimeDown.setImageResource(R.mipmap.ic_down_black);
            }
            btnLikeUp.setImageResource(R.mipmap.ic_up_gray);
            btnLikeDown.setImageResource(R.mipmap.ic_down_gray);
        } else {
            btnTimeText.setTextColor(grayColor);
            btnLikeText.setTextColor(orignColor);

            if (sort != 3) {
                sort = 3;

                btnLikeUp.setImageResource(R.mipmap.ic_up_black);
                btnLikeDown.setImageResource(R.mipmap.ic_down_gray);
            } else {
                sort = 4;

                btnLikeUp.setImageResource(R.mipmap.ic_up_gray);
                btnLikeDown.setImageResource(R.mipmap.ic_down_black);
            }
            btnTimeUp.setImageResource(R.mipmap.ic_up_gray);
            btnTimeDown.setImageResource(R.mipmap.ic_down_gray);
        }

        // Reloads from page 1 even when only the direction changed.
        loadPage(1);
    }

    @Override
    public String getScreenName() {
        return "CreaterCenterCommentManager";
    }

    /**
     * A transparent status bar lets content draw under it, so the title layout gets a top margin
     * of statusBarHeight. This only happens when the base class reports support.
     */
    @Override
    protected void initImmersionBar() {
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.backgroundWhite)
                    .transparentStatusBar()
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
            layoutParams.setMargins(0, statusBarHeight, 0, 0);
            titleLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Dismisses the loading indicator started in initData, then stores the detail so later header
     * taps and operation dialogs can use it. The controller update is skipped when the detail or
     * the controller is null.
     */
    @Override
    public void showArticleDetail(ArticleDetailInfo detailInfo) {
        dismissLoading();

        this.detailInfo = detailInfo;

        if (this.detailInfo != null && this.controller != null) {
            this.controller.showArticleDetail(detailInfo);
        }
    }

    @Override
    public void showCreCommentNumInfo(CreCommentNumInfo creCommentNumInfo) {
        // A null summary leaves the whole header as it was.
        if (creCommentNumInfo != null) {
            // bannerList takes the single picture first, then the banner list if it has data, and
            // is null otherwise.
            if (!ObjectUtils.isEmpty(creCommentNumInfo.pictUrl)) {
                bannerList = Lists.newArrayList(creCommentNumInfo.pictUrl);
            } else if (ListHelper.hasData(creCommentNumInfo.banner)) {
                bannerList = creCommentNumInfo.banner;
            } else {
                bannerList = null;
            }
            // The header image is the first banner only when pictUrl is null and banners exist; in
            // every other case it is pictUrl.
            ImageInfo imgInfo = creCommentNumInfo.pictUrl == null && ListHelper.hasData(creCommentNumInfo.banner) ? creCommentNumInfo.banner.get(0) : creCommentNumInfo.pictUrl;
            ImageLoader.loadImage(articleImage, imgInfo, ImageLoader.MEDIUM_QUALITY);
            // The title falls back to desc when it is empty.
            articleTitle.setText(TextUtils.isEmpty(creCommentNumInfo.title) ? creCommentNumInfo.desc : creCommentNumInfo.title);
            articleTime.setText(creCommentNumInfo.publishTime);
            commReply.setText(creCommentNumInfo.commReply);
            commTotal.setText(creCommentNumInfo.commTotal);
            commFansReply.setText(creCommentNumInfo.commFansReply);
            commFansTotal.setText(creCommentNumInfo.commFansTotal);
        }
    }

    @Override
    public void showCommentLoadError(Throwable e) {
    }

    @Override
    public void showCreCommentList(List<ArticleDetailCommentInfo> commentList, PageData.Page page) {
        // Missing page info is treated as page 1 with a next page number of 0.
        int currentPageNo = 1;
        int nextPageNo = 0;
        if (page != null) {
            currentPageNo = page.currentPageNo;
            nextPageNo = page.nextPageNo;
        }
        // The next page number goes to the loading helper before the flags and the list are
        // updated.
        loadingHelpers.reset(nextPageNo);
        commentLoaded = true;
        commentLoading = false;
        // The count label uses page.total, or 0 when there is no page info.
        commentNumTitle.setText("共" + (page != null ? page.total : 0) + "条评论");

        emptyLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(emptyLayout, View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(recyclerView, View.VISIBLE);
        // On page 1, an empty result shows the empty layout and returns without touching the
        // controller's list. A non-empty first page scrolls back to the top after 500 ms.
        if (currentPageNo == 1) {
            if (ListHelper.isEmpty(commentList)) {
                emptyLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(emptyLayout, View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
                return;
            } else {
                recyclerView.postDelayed(() -> {
                    recyclerView.smoothScrollToPosition(0);
                }, 500L);
            }
        }
        // Later pages are appended in place to the list the controller already holds. Example: 20
        // rows shown plus 10 on page 2 gives 30 rows passed to setCommentList. On page 1 the new
        // list replaces the old one.
        List<ArticleDetailCommentInfo> list = controller.getCommentList();
        if (currentPageNo != 1 && ListHelper.hasData(list)) {
            list.addAll(commentList);
            commentList = list;
        }
        controller.setCommentList(commentList, true);
    }

    @Override
    public void showCommentFragment(long articleId, ArticleDetailInfo detailInfo, String introText, long parentId, long targetId, String targetUserName, boolean showIntro, List<ImageInfo> userInfo, NotifyInfo notifyInfo) {

    }

    @Override
    public void showHotDialog(long articleId, long commentId, boolean isTop, String toast, boolean isHot){

    }

    /**
     * The articleId and pointContent arguments are not forwarded; openPubDialog uses the
     * activity's articleId field and a null point text.
     */
    @Override
    public void showCommentPublishFragment(long articleId, long parentId, long targetId, String targetUserName, String pointContent, boolean showPoint, List<ImageInfo> userInfo, int sign) {
        openPubDialog(parentId, targetId, targetUserName, showPoint, userInfo, sign);
    }

    /**
     * Passes this.detailInfo rather than the detailInfo argument, and does not forward imgList
     * because the dialog receives bannerList. isHot and isFans fill openOperationDialog's
     * isMyComment and isMyFocus slots.
     */
    @Override
    public void showCommentOperationFragment(long articleId, ArticleDetailInfo detailInfo, ArticleDetailCommentInfo commentInfo, long ownerId, long commentId, String nickname, String pointContent, boolean showPoint, boolean isHot, boolean isTop, List<ImageInfo> imgList, boolean isFans) {
        openOperationDialog(articleId, this.detailInfo, commentInfo, ownerId, commentId, nickname, pointContent, showPoint, isHot, isTop, isFans);
    }


    /**
     * The type value here is the sign argument from showCommentPublishFragment, and this activity
     * is passed to the dialog helper.
     */
    private void openPubDialog(long parentId, long targetId, String nickname, boolean showIntro, List<ImageInfo> userInfo, int type) {
        DialogFragmentHelper.showArticleCommentPublishDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this), 1, articleId, parentId, targetId, nickname, null, showIntro, userInfo, this, "article_detail", getScreenName(), type);

    }

    private void openOperationDialog(long articleId, ArticleDetailInfo articleDetailInfo, ArticleDetailCommentInfo commentInfo, long ownerId, long commentId, String nickname, String pointContent, boolean showPoint, boolean isMyComment, boolean isTop, boolean isMyFocus) {
        DialogFragmentHelper.showArticleCommentOperationDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this), articleId, articleDetailInfo, commentInfo, ownerId, commentId, nickname, pointContent, showPoint, isMyComment, isTop, this.bannerList, isMyFocus,0,true, this);
    }

    /**
     * The notice line naming the user appears only when nickname is non-empty. Either button
     * dismisses the dialog, and only the positive button asks the presenter to delete.
     */
    @Override
    public void showDelDialog(ArticleDetailInfo article, ArticleDetailCommentInfo commentInfo, long articleId, long commentId, long ownerId, String nickname) {
        DialogFragmentHelper.showCommentDialog(getSupportFragmentManager(), article, commentInfo, commentId, getString(R.string.article_comment_del_comment),
                TextUtils.isEmpty(nickname) ? null : getString(R.string.article_comment_del_comment_notice_text, nickname),
                true,
                R.string.confirm, R.string.cancel, (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        presenter.deleteComment(articleId, commentId, ownerId);
                    }
                }, null);
    }

    @Override
    public void showCommentReportDialog(ArticleDetailCommentInfo commentInfo) {
        // Without a comment there is nothing to report.
        if (commentInfo == null) {
            return;
        }
        // The sheet supplies the reporting user id. The report call is bound to the activity
        // lifecycle, scheduled from network to main thread, and shows the response message.
        DialogFragmentHelper.showReportCommentSheet(getSupportFragmentManager()
                , SaDataHelper.viewSaPageInfo(this)
                , commentInfo
                , reportUserId -> ApiHelper.getApis().setArticleReport(1, commentInfo.id, reportUserId, null, null, null)
                        .compose(bindToLifecycle())
                        .compose(PaiRxScheduler.netToMain())
                        .subscribe(ErrorSubscriber.toast(baseResponse -> {
                            showMsg(baseResponse.msg);
                        }))
        );
    }

    @Override
    public void onAddCommentInfo(long articleId, long ownerId, long commentId, ArticleDetailCommentInfo newComment) {
        // A null comment is ignored. Otherwise the row is added and the summary counts are
        // reloaded, so the header figures follow the list.
        if (newComment == null) {
            return;
        }
        controller.addComment(ownerId, commentId, newComment);
        presenter.getCreCommentNumInfo(articleId);
    }

    @Override
    public void onDeleteCommentInfo(long articleId, long ownerId, long commentId) {
        // Removes the row, then reloads the counts so the header figures match the list.
        controller.deleteComment(ownerId, commentId);
        presenter.getCreCommentNumInfo(articleId);
    }

    @Override
    public void syncCommentLike(long articleId, long commentId, String articleName, boolean plus) {
        // Updates the row's like state first, then passes the negated plus flag to the presenter.
        controller.syncCommentLike(articleId, commentId, articleName, plus);
        presenter.addCommentLike(!plus, articleId);
    }

    @Override
    public void changeCommentLike(boolean plus) {
    }

    @Override
    public void showErrorView(CharSequence msg, int errorCode) {

    }

    @Override
    public void switchHotStatus(boolean isTop, long commentId, long articleId){

    }

    /**
     * Each lifecycle override brackets its super call with tracing calls: a start or begin call
     * before it and, where present, an end call after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Defers entirely to the base class.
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

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
