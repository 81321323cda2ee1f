/*
 * Shows a feed of posts from followed users in a list with pull-to-refresh and endless paging,
 * plus inline video that plays by itself, comment dialogs, sharing and a block of recommended
 * users to follow. The fragment is the MVP view. It asks FocusPresenter for pages and receives the
 * results through FocusContract.View callbacks, then hands them to FocusController to build the
 * rows. RxEndlessLoadingHelpers drives paging: it is paused during a reload and re-armed with the
 * next page number after each successful load. bindView subscribes to app-wide streams for article
 * edits, deletions, new-feed pushes, login changes, network changes and music playback. A scroll
 * listener picks which visible video plays and records which rows have been seen. Visibility
 * callbacks time how long the page is shown.
 */
package com.lanridex.android.module.home.focus;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.IntPair;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkStatus;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.music.MusicService;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleFocusListPageData;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.NotifyInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResRecommendFollowUser;
import com.lanridex.android.data.response.ResUnReadInfo;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.ShareImageInfo;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.module.home.homepage.HomeFragment;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.userarticle.ArticleCommentDetailFragment;

import java.util.List;

public class FocusFragment extends BaseMvpFragment<FocusContract.View, FocusPresenter>
        implements FocusContract.View, IScrollToTop {

    /**
     * Creates the fragment with an empty argument bundle plus the statistics page info that the
     * base class's setArguments overload receives.
     */
    public static FocusFragment newInstance(SaPageInfo pageInfo) {
        FocusFragment fragment = new FocusFragment();
        fragment.setArguments(new Bundle(), pageInfo);
        return fragment;
    }

    @BindView(R.id.focus_list)
    SimpleRecyclerView recyclerView;

    private FocusController focusController;
    private RxEndlessLoadingHelpers loadingHelpers;
    private LinearLayoutManager layoutManager;

    //记录最后曝光数据Position
    private int exposureNum;
    /**
     * Set after the first time the fragment becomes visible, so the initial page-1 load with a
     * loading dialog runs only once.
     */
    private boolean hasFirstShow;
    /**
     * Holds the comment detail dialog opened by showCommentFragment, so that later comment adds,
     * deletes, likes and hot-status changes can also update that dialog.
     */
    private ArticleCommentDetailFragment dialogFragment;
    /**
     * Last value passed to setUserVisibleHint; the new-feed push handler refreshes only while this
     * is true.
     */
    private boolean isVisibleToUser;
    /**
     * Set from onHiddenChanged; the mobile-data dialog is shown only while this is true.
     */
    private boolean isShown;
    /**
     * True while the mobile-data confirm dialog is open, so repeated network-change events do not
     * stack more dialogs.
     */
    private boolean isShowNetworkDialog;
    /**
     * Latest network type. notifyList reads it to block video autoplay on mobile data unless the
     * user allowed it.
     */
    private NetworkStatus networkStatus;
    /**
     * User id captured on each successful list load and cleared on logout. A login event reloads
     * the list only while this is empty.
     */
    private String currentUid;
    /**
     * 页面停留时长
     */
    private long pageStartTime;
    /**
     * Total visible time in milliseconds, summed over every visible period until
     * resetPageTimeCalculation clears it.
     */
    private long durationTime;
    /**
     * Guards stopPageTimeCalculation so that a second stop without a new start does not add the
     * same period twice.
     */
    private boolean hasStop;

    /**
     * 分页加载数据，推荐关注用户列表
     */
    private int recommendFocusPageNo;
    //这是推荐用户关注分页用户每页加载数量
    private static final int RECOMMEND_FOCUS_PAGE_SIZE = 5;
    //获取我关注的用户列表
    private static final int MAX_USER_NUM = 8;
    //推荐关注的用户列表
    private List<UserPageInfo> userRecommendList;
    //关注动态的新消息数
    private int followFeed;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_focus;
    }

    @Override
    protected FocusPresenter createPresenter(Context context) {
        return new FocusPresenter();
    }

    @Override
    protected void bindView(View rootView) {
        // Uses elapsedRealtime rather than wall-clock time, so the value is not affected by
        // changes to the device clock.
        startTime = SystemClock.elapsedRealtime();
        // Jzvd.SAVE_PROGRESS is a static flag, so turning it off affects every Jzvd player in the
        // process, not only the ones in this list.
        Jzvd.SAVE_PROGRESS = false;
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(rootView.getContext(), DividerItemDecoration.VERTICAL);
        if (null != mContext) {
            divider.setDrawable(mContext.getResources().getDrawable(R.drawable.shape_divider_recycle));
        }
        recyclerView.setClipToPadding(true);
        recyclerView.addItemDecoration(divider);
        // A null item animator turns off change animations, so rows are rebound in place when the
        // controller rebuilds its models.
        recyclerView.setItemAnimator(null);

        focusController = new FocusController(this);
        recyclerView.setController(focusController);
        focusController.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        // Pull-to-refresh pauses the endless helper before clearing the list. Otherwise the empty
        // list could trigger a page request while page 1 is being reloaded.
        recyclerView.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            focusController.clearAll();
            loadPage(1);
        });

        // The helper starts paused because the first load is made directly through loadPage(1).
        // Its page requests are enabled only after showMyFollowList calls reset with a next page
        // number.
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView, 5);
        loadingHelpers.pause();
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(this::loadPage));
        // isEnd true puts the "the end" footer on the list; false hides the loading footer.
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(b -> {
                    if (b) focusController.lastPage();
                    else focusController.loadingState(LoadMoreState.HIDE);
                }));

        // Any edited article published elsewhere replaces the matching row. deleteArticleModify
        // publishes to the delete stream, which this subscription also consumes.
        ArticleDetailInfo.articleOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(optional -> optional.ifPresent(focusController::resetArticleInfoItem)));
        //文章删除后
        ArticleDetailInfo.articleDeleteOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(optional -> optional.ifPresent(focusController::deleteArticle)));

        //监听有新动态，如果是可视的才执行
        PushIntentService.newMailOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(resUnReadInfo -> {
                    // The unread count is read again from the "newMail" preferences on each push.
                    // A refresh happens only if this tab is visible, the parent HomeFragment's
                    // isHidden is true and the count is positive. followFeed keeps the stored
                    // count, and setUserVisibleHint later checks it and clears it.
                    if (getParentFragment() instanceof HomeFragment) {
                        HomeFragment homeFragment = ((HomeFragment) getParentFragment());
                        SharedPreferences newMailPreferences = App.getApp()
                                .getSharedPreferences("newMail", Context.MODE_PRIVATE);
                        RxSharedPreferences newMailFeatures = RxSharedPreferences.create(newMailPreferences);
                        followFeed = newMailFeatures.getInteger("followFeed").get();
                        if (isVisibleToUser
                                && homeFragment.isHidden
                                && followFeed > 0) {
                            onRefresh();
                        }
                    }
                }));

        recyclerView.addOnScrollListener(new VideoScrollListener());
        recyclerView.addOnChildAttachStateChangeListener(new MyOnChildAttachStateChangeListener());

        //这里网络状态用于监听网络变化，以便控制播放视频禁止省流量
        if (null != mContext) {
            networkStatus = NetworkUtils.getNetworkStatus(mContext);
        }
        // Both network streams are moved to the main thread because their handlers show messages
        // and dialogs and change the controller.
        NetworkUtils.networkStatusOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(this::onNetworkChanged));
        NetworkUtils.networkAvailableOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(aBoolean -> {
                    if (!aBoolean) {
                        showMsg(R.string.msg_no_network);
                    }
                }));

        // On login the list is reloaded only if no user's list has been loaded yet (currentUid
        // empty). On logout currentUid is cleared and the list is always reloaded, so the feed
        // always matches the current account.
        UserHelper.getInstance().loginLogoutOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(optional -> optional.ifPresentOrElse(resUserInfo -> {
                    if (focusController != null && TextUtils.isEmpty(currentUid)) {
                        hideErrorView();
                        changeList();
                    }
                }, () -> {
                    currentUid = null;
                    hideErrorView();
                    changeList();
                })));
        MusicService.revertOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(s -> {
                    // The id arrives as a string. Empty strings are skipped, and a string that
                    // does not parse as a Long is silently ignored, so a bad value only leaves the
                    // revert audio id unchanged.
                    if (!TextUtils.isEmpty(s)) {
                        try {
                            focusController.setRevertAudioId(Long.valueOf(s));
                        } catch (Exception e) {
                            // ignored
                        }
                    }
                }));
        MusicService.stopVideoOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(aBoolean -> {
                    focusController.onPause();
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paging requests are allowed only while the fragment is resumed; onPause pauses them
        // again.
        loadingHelpers.resume();
    }

    @Override
    public void onPause() {
        // Playback is paused before super.onPause so the video stops while the views are still in
        // place.
        if (null != focusController) focusController.onPause();
        loadingHelpers.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (null != focusController) {
            focusController.onPause();
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding pauses playback in the controller and showing resumes it; isShown also gates the
        // mobile-data dialog.
        isShown = !hidden;
        if(hidden){
            if(null != focusController) focusController.onPause();
        } else {
            if(null != focusController) focusController.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Becoming visible refreshes once while followFeed is above zero.
        if (isVisibleToUser && followFeed > 0) {
            followFeed = 0;
            onRefresh();
        }
        // On each visible period this starts the page timer, makes the one-time first load,
        // reports a page view for statistics and resumes playback. Becoming invisible stops the
        // timer and pauses playback.
        if (isVisibleToUser) {
            startPageTimeCalculation();
            if (!hasFirstShow) {
                loading(R.string.loading, true);
                loadPage(1);
                hasFirstShow = true;
            }
            SaPageInfo saPageInfo = SaDataHelper.nextSaPageInfo(this);
            SaDataHelper.showAppViewExposure(saPageInfo);
            if (null != focusController) focusController.onResume();
        } else {
            stopPageTimeCalculation();
            if (null != focusController) focusController.onPause();
        }
    }

    @Override
    public void showMsg(CharSequence msg) {
        // Every message also clears the loading dialog and the pull-to-refresh spinner, so error
        // paths that only call showMsg do not leave a spinner running.
        dismissLoading();
        recyclerView.setRefreshing(false);
        super.showMsg(msg);
    }

    /**
     * Full reload used after login changes, error retry and scroll-to-top. Resetting exposureNum
     * to 0 makes the rows of the new list count as unseen again.
     */
    private void changeList() {
        exposureNum = 0;
        loadingHelpers.pause();
        focusController.clearAll();
        presenter.loadMyFollow(1);
    }

    private void onNetworkChanged(NetworkStatus networkStatus) {
        this.networkStatus = networkStatus;
        // Wi-Fi allows autoplay. Mobile data blocks autoplay and pauses playback. Any other status
        // only shows the no-network message and leaves the playback setting as it was.
        switch (networkStatus) {
            case NETWORK_WIFI:
                if (null != focusController) focusController.alwaysAllowPlay = true;
                break;
            case NETWORK_MOBILE:
                // The dialog check runs before this branch pauses the controller, so
                // showMobileNetworkDialog still sees a video in the playing state if one was
                // playing.
                if (!isShowNetworkDialog) showMobileNetworkDialog();
                if (null != focusController) {
                    focusController.alwaysAllowPlay = false;
                    focusController.onPause();
                }
                break;
            default:
                showMsg(R.string.msg_no_network);
                break;
        }
    }

    private void showMobileNetworkDialog() {
        Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
        // The dialog is shown only when the tab is shown and the current Jzvd player is actually
        // playing; otherwise nothing is asked and autoplay simply stays off.
        if (isShown && currentJzvd != null && Jzvd.CURRENT_STATE_PLAYING == currentJzvd.currentState) {
            FragmentManager fm = getChildFragmentManager();
            if (null != fm) {
                isShowNetworkDialog = true;
                DialogFragmentHelper.showConfirmDialog(fm, null,
                        "正在使用移动数据流量，是否继续播放视频？",
                        true, R.string.continue_play, R.string.pause, (dialogInterface, i) -> {
                            // Only the continue button re-enables playback on mobile data. Every
                            // button and the dismiss callback clear isShowNetworkDialog so a later
                            // change can show the dialog again.
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                if (null != focusController) {
                                    focusController.alwaysAllowPlay = true;
                                    focusController.onResume();
                                }
                            }
                            isShowNetworkDialog = false;
                        }, () -> {
                            isShowNetworkDialog = false;
                        });
            }
        }
    }

    /**
     * Page 1 pauses playback because the rows are about to be replaced. Later pages only show the
     * loading footer below the current rows.
     */
    private void loadPage(Integer page) {
        if (null != focusController) {
            if (page > 1) focusController.showLoading();
            else focusController.onPause();
        }
        if (null != presenter) presenter.loadMyFollow(page);
    }

    private void onRefresh() {
        loadingHelpers.pause();
        focusController.clearAll();
        loadPage(1);
    }

    @Override
    public void loadPageError(String msg, int page) {
        // A failed later page keeps the existing rows and shows a retry footer that requests the
        // same page again. A failed first page replaces the list with the error view.
        dismissLoading();
        recyclerView.setRefreshing(false);
        if (page > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            focusController.loadingFailed(v -> loadPage(page));
        } else showErrorView(msg, R.mipmap.error_not_found);
    }

    @Override
    public void showMyFollowList(ArticleFocusListPageData data) {
        // Recorded first so that login events after this point do not trigger another reload.
        currentUid = UserHelper.getInstance().getUserId();
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        PageData.Page page = data.page;
        // When the response has no page info, the data is treated as page 1 and the last page,
        // with next page 0, so the whole list is replaced and no further page is requested.
        int currentPageNo = 1;
        int nextPageNo = 0;
        boolean isLast = true;
        if (page != null) {
            currentPageNo = page.currentPageNo;
            nextPageNo = page.nextPageNo;
            isLast = page.lastPage();
        }
        // Only page 1 decides the recommendation block. A user who follows no one gets recommended
        // users starting from recommendFocusPageNo, which is 0 until showRecFocusList changes it.
        if (currentPageNo == 1) {
            boolean isFollow = data.isFollow;
            focusController.setShowFollow(isFollow);
            if (isFollow) {
                focusController.setRecFocusList(null);
            } else {
                presenter.getRecommendFocusList(recommendFocusPageNo, RECOMMEND_FOCUS_PAGE_SIZE);
            }
        }
        // The flag currentPageNo == 1 makes the controller replace the rows instead of appending
        // them.
        focusController.appendList(data.pageContent, currentPageNo == 1, isLast);
        // Re-arms endless loading with the next page number from the response; for example
        // nextPageNo 2 lets the next scroll to the end request page 2.
        loadingHelpers.reset(nextPageNo);
        recyclerView.requestLayout();
        if (UserHelper.getInstance().checkLogin()) {
            if (currentPageNo == 1)
                presenter.loadMyFollowUserList(MAX_USER_NUM);
        }
        // After a first page, exposure starts again from zero and is checked after 500 ms, so the
        // rows have been laid out before the last visible position is read.
        if(currentPageNo == 1){
            exposureNum = 0;
            recyclerView.postDelayed(this::saveListExposure, 500);
        }
    }

    @Override
    public void onAddShareClicked(ArticleDetailInfo info) {
        if (null == info) {
            showMsg(R.string.share_open_error);
            return;
        }
        // Ownership compares the article's uid with the logged-in user id; owner-only visibility
        // is set when ownVisible is 1, and the multiple flag when the article type is 3.
        boolean isOwn = TextUtils.equals(info.uid, UserHelper.getInstance().getUserId());
        ShareDataInfo shareDataInfo = new ShareDataInfo()
                .setShareId(String.valueOf(info.id))
                .setShareFrom(2)
                .setIntegral(0)
                .setOwner(isOwn)
                .setOnlyOwnerVisible(info.ownVisible == 1)
                .setDetail(true)
                .setMultiple(info.type == 3)
                .setPosKey("follow")
                .setShareType(3)
                .setArticleType(info.type)
                .setArticleDetailInfo(info);
        DialogFragmentHelper.showShareBottomDialog(getChildFragmentManager(), shareDataInfo, info.shareContent,
                getScreenName(), getSaReferrer(), shareArticleCallBack, null, null);
    }

    @Override
    public void deleteArticleModify(long articleId) {
        // Publishes the deleted id on the shared delete stream instead of removing the row here;
        // the bindView subscription removes it through focusController.deleteArticle.
        dismissLoading();
        setPause();
        ArticleDetailInfo.articleDeleteOutput.modify(Optional.ofNullable(articleId));
    }

    @Override
    public void showUserList(ResRecommendFollowUser recommendFollowUser, String nextPageWithFollow) {
        focusController.setUserList(recommendFollowUser, nextPageWithFollow);
    }

    private void showCommentAtHeader(int commentNum, List<ResUnReadInfo.CommentAtUserInfo> commentAtList) {
        focusController.setCommentAtHeader(commentNum, commentAtList);
        // Scrolls to position 0 so the new header is in view.
        recyclerView.scrollToPosition(0);
    }

    /**
     * 推荐关注用户
     */
    @Override
    public void showRecFocusList(List<UserPageInfo> userInfoList, PageData.Page page) {
        // The list is kept so that changeFollowStatus can flip follow flags in it and push it
        // again.
        userRecommendList = userInfoList;
        if (page != null) {
            // The next request uses the server's next page. If the server sends -1 it goes back to
            // page 1, so repeated requests cycle through the recommendations; for example,
            // nextPageNo 3 gives page 3 and -1 gives page 1.
            recommendFocusPageNo = page.nextPageNo != -1 ? page.nextPageNo : 1;
        }
        focusController.setRecFocusList(userRecommendList);
        // The scroll to the top is delayed 500 ms so it runs after the controller has rebuilt the
        // list with the new block.
        recyclerView.postDelayed(() -> recyclerView.scrollToPosition(0), 500);
    }

    @Override
    public void loadRecFocusList() {
        presenter.getRecommendFocusList(recommendFocusPageNo, RECOMMEND_FOCUS_PAGE_SIZE);
    }

    @Override
    public void followAction(boolean isFollow, String recUid) {
        presenter.switchFollowStatus(isFollow, recUid);
    }

    @Override
    public void changeFollowStatus(boolean isFollow, String followUid) {
        // Marks every cached recommended user whose rec_uid equals followUid; entries that are
        // null or have an empty id are skipped. The list is pushed to the controller again even
        // when nothing matched.
        if (ListHelper.hasData(userRecommendList)) {
            Stream.ofNullable(userRecommendList).forEach(it -> {
                if (it != null && !TextUtils.isEmpty(it.rec_uid) && !TextUtils.isEmpty(followUid) && it.rec_uid.equals(followUid))
                    it.isFollow = isFollow;
            });
        }
        focusController.setRecFocusList(userRecommendList);
    }

    @Override
    public void showGetIntegral() {
        DialogFragmentHelper.showConfirmDialog(getChildFragmentManager(),
                getString(R.string.integral_not_enough),
                getString(R.string.integral_not_enough_content),
                true, R.string.get_integral_btn, R.string.no_btn, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        // The positive button opens the home screen with the tab argument "1".
                        RouterHelper.openHome(getActivity(), null, "1", null);
                    }
                }, null
        );
    }

    @Override
    public void showErrorView(CharSequence error, int imageSource) {
        dismissLoading();
        // The retry action shows the loading dialog and does a full reload through changeList.
        updateErrorView(error, null, null, imageSource,
                v -> {
                    loading(R.string.loading, true);
                    changeList();
                });
    }

    @Override
    public void showCommentFragment(long articleId, ArticleDetailInfo info, String lastCommentId, long targetCommentId,
                                    long replyId, String from, boolean fromWinCommentCard, List<ImageInfo> imageList, NotifyInfo notifyInfo) {
        if (null == mContext) return;
        // Keeps the returned dialog in dialogFragment so comment callbacks can update it while it
        // is added.
        dialogFragment = (ArticleCommentDetailFragment) DialogFragmentHelper.showArticleCommentDetailDialog(getChildFragmentManager(),
                1, articleId, info, targetCommentId, replyId, from, lastCommentId, fromWinCommentCard,
                null, imageList, false, this, getScreenName());
    }

    @Override
    public void showCommentPublishFragment(long articleId, long commentId, long replyId, String from, String sendText, boolean fromWindow, List<ImageInfo> imageUrlList, int commentSource) {
        if (null == mActivity) return;
        // Publishing a comment requires login. The publish dialog opens only through the callback
        // once the login check passes.
        RouterHelper.checkAndOpenLoginWithCallback(mActivity, () -> showCommentPubDialog(articleId, commentId, replyId, from, fromWindow, imageUrlList, commentSource));
    }

    @Override
    public void showCommentOperationFragment(long articleId, ArticleDetailInfo articleInfo, ArticleDetailCommentInfo commentInfo, long commentId, long replyId, String from, String showText, boolean showReport, boolean showHot, boolean showAgree, List<ImageInfo> commentImageList, boolean showDelete) {
        DialogFragmentHelper.showArticleCommentOperationDialog(getChildFragmentManager(), SaDataHelper.nextSaPageInfo(this),
                articleId, articleInfo, commentInfo, commentId, replyId, from, showText, showReport, showHot, showAgree, commentImageList, showDelete, 0, this);
    }

    @Override
    public void showDelDialog(ArticleDetailInfo info, ArticleDetailCommentInfo commentInfo, long articleId, long commentId, long replyId, String from) {
        if (null == mContext) return;
        // The extra notice line is passed only when from is not empty.
        DialogFragmentHelper.showCommentDialog(getChildFragmentManager(), info, commentInfo, commentId, mContext.getString(R.string.article_comment_del_comment),
                TextUtils.isEmpty(from) ? null : getString(R.string.article_comment_del_comment_notice_text, from),
                true, R.string.confirm, R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    // On confirm the comment is deleted on the server. Only a successful response
                    // calls onDeleteCommentInfo, which updates the dialog, the row and the
                    // message; errors are shown as a toast.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        //确认删除评论
                        ApiHelper.getApis().delComment(1, articleId, commentId)
                                .compose(PaiRxScheduler.netToMain())
                                .subscribe(ErrorSubscriber.toast(commentDelRsp -> {
                                    onDeleteCommentInfo(articleId, commentId, replyId);
                                }));
                    }
                }, null);
    }

    @Override
    public void showHotDialog(long articleId, long commentId, boolean isHot, String content, boolean isAdded) {
        String setHotComment = ConfigHelper.getInstance().getConfigString("setHotComment");
        // If the config has no "setHotComment" value, "20" is used for the number in the
        // own-article text.
        if (TextUtils.isEmpty(setHotComment)) setHotComment = "20";
        // Already hot uses the cancel title and text. Otherwise an author adding their own hot
        // comment (isAdded) sees the text with the configured number, and everyone else sees the
        // plain set-hot text.
        DialogFragmentHelper.showConfirmDialog(getChildFragmentManager(),
                getString(isHot ? R.string.cancel_hot_comment_title : R.string.set_hot_comment_title),
                isHot ? getString(R.string.cancel_hot_comment_text) : isAdded ? getString(R.string.set_hot_comment_own_text, setHotComment) : getString(R.string.set_hot_comment_text),
                true,
                R.string.confirm, R.string.cancel, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        presenter.switchHotStatus(isHot, articleId, commentId);
                    }
                }, null);
    }

    @Override
    public void showCommentReportDialog(ArticleDetailCommentInfo comment) {
        if (null == comment) return;
        // The chosen report reason is sent straight to the API, and the server's message is shown
        // whether the report succeeded or not; errors go to a toast.
        DialogFragmentHelper.showReportCommentSheet(getChildFragmentManager(), SaDataHelper.viewSaPageInfo(this),
                comment, report -> ApiHelper.getApis().setArticleReport(1, comment.id, report, null, null, null)
                        .compose(bindToLifecycle())
                        .compose(PaiRxScheduler.netToMain())
                        .subscribe(ErrorSubscriber.toast(rsp -> showMsg(rsp.msg))));
    }

    @Override
    public void onAddCommentInfo(long articleId, long commentId, long replyId, ArticleDetailCommentInfo postCommentInfo) {
        // While the comment dialog is open, it gets the new comment first, and its total count
        // becomes the article's comment count. The article is then published on articleOutput so
        // every subscriber, including this list, refreshes the row.
        if (null != dialogFragment && dialogFragment.isAdded()) {
            dialogFragment.addCommentInfo(commentId, replyId, postCommentInfo);
            ArticleDetailInfo oldArticleDetailInfo = focusController.getDetailInfo(articleId);
            if (null != oldArticleDetailInfo) {
                oldArticleDetailInfo.commentNum = dialogFragment.getTotalCount();
                ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(oldArticleDetailInfo));
            }
        }
        // The list row is updated whether the dialog is open or not.
        focusController.addCommentInfo(articleId, postCommentInfo);
    }

    @Override
    public void onDeleteCommentInfo(long articleId, long commentId, long replyId) {
        if (null != dialogFragment && dialogFragment.isAdded()) {
            dialogFragment.delCommentInfo(commentId, replyId);
            ArticleDetailInfo oldArticleDetailInfo = focusController.getDetailInfo(articleId);
            if (null != oldArticleDetailInfo) {
                oldArticleDetailInfo.commentNum = dialogFragment.getTotalCount();
                ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(oldArticleDetailInfo));
            }
        }
        // Removes the comment from the list row and shows the success message after the dialog and
        // the shared article have been updated.
        focusController.deleteCommentInfo(articleId, commentId);
        showMsg(getString(R.string.article_comment_del_comment_notice_success));
    }

    @Override
    public void syncCommentLike(long articleId, long id, String uid, boolean isAgreed) {
        if (null != dialogFragment && !dialogFragment.isDetached()) {
            dialogFragment.syncCommentLike(articleId, id, uid, isAgreed);
        }
        // The presenter receives the negation of isAgreed together with the article id.
        presenter.addCommentLike(!isAgreed, articleId);
    }

    @Override
    public void switchHotStatus(boolean isHot, long articleId, long commentId) {
        if (null != dialogFragment && !dialogFragment.isDetached()) {
            dialogFragment.switchHotStatus(isHot, articleId, commentId);
        }
    }

    @Override
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            // Scrolls to the top, shows the refresh spinner, and reloads the list after 500 ms
            // through changeList. The reload is skipped if the presenter is gone by then.
            recyclerView.refreshAction(() -> {
                recyclerView.setRefreshing(true);
                recyclerView.postDelayed(() -> {
                    if (null != presenter) {
                        changeList();
                    }
                }, 500);
            });
        }
    }

    private void showCommentPubDialog(long articleId, long targetCommentId, long replyId, String from, boolean fromWinCommentCard, List<ImageInfo> imageUrlList, int commentSource) {
        DialogFragmentHelper.showArticleCommentPublishDialog(getChildFragmentManager(), SaDataHelper.nextSaPageInfo(this),
                1, articleId, targetCommentId, replyId, from,
                null, fromWinCommentCard, imageUrlList, this, "star_list",
                getScreenName(), commentSource);
    }

    private class MyShareArticleCallBack implements ShareUtils.ShareArticleCallBack {

        @Override
        public void articleDelete(long articleId) {
            if (null == mContext) return;
            // Asks for confirmation before deleting. Confirming shows the loading dialog and asks
            // the presenter to delete the article.
            CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                    .title(mContext.getString(R.string.article_comment_del))
                    .content(mContext.getString(R.string.article_comment_del_notice))
                    .cancelText(getString(R.string.article_comment_del_notice_cancel))
                    .okText(getString(R.string.delete));
            DialogFragmentHelper.showNoticeDialogFragment(getFragmentManager(), builder, v -> {
                        loading(null, true);
                        presenter.deleteArticle(articleId);
                    },
                    null);
        }

        @Override
        public void articleEdit(String id, String from) {
            // Editing is refused while PublishService is still publishing, and a message is shown
            // instead.
            if (PublishService.isPublishing()) {
                showMsg(R.string.now_uploading_note);
            } else {
                ArticleDetailInfo info = focusController.getDetailInfo(id);
                PublishHelper.openArticleEditor(mActivity, SaDataHelper.nextSaPageInfo(FocusFragment.this),
                        info, from, 0);
            }
        }

        @Override
        public void shareImage(ShareDataInfo shareInfo) {
            // The poster is built from the row's cached article. If the article is no longer in
            // the list, only a message is shown.
            ArticleDetailInfo info = focusController.getDetailInfo(shareInfo.shareId);
            if (null != info) {
                ShareDefaultInfo defaultInfo = info.getDefaultShareContent();
                ShareImageInfo imageInfo = new ShareImageInfo()
                        .setTitle(defaultInfo.title)
                        .setDesc(defaultInfo.content)
                        .setNotice(info.type == 4 ? info.desc : null)
                        .setFromAvatar(info.avatar)
                        .setFromUid(info.uid)
                        .setFromNick(info.nick)
                        .setShareId(shareInfo.shareId)
                        .setShareUrl(defaultInfo.url)
                        .setMiniCode(ShareContent.wxMiniCode(info.shareContent))
                        .setImageInfo(defaultInfo.pictImage)
                        .setShareType(3)
                        .setPosKey("follow")
                        .setAddTime(info.addTime);
                DialogFragmentHelper.showShareImageDialog(getChildFragmentManager(),
                        SaDataHelper.nextSaPageInfo(FocusFragment.this),
                        2, imageInfo, info.shareContent, shareInfo);
            } else {
                showMsg(R.string.share_image_info);
            }
        }
    }

    /**
     * A single callback instance is shared by every share dialog this fragment opens.
     */
    private ShareUtils.ShareArticleCallBack shareArticleCallBack = new MyShareArticleCallBack();

    /**
     * Reports only rows not reported before. For example, with exposureNum 0 and last visible
     * position 7, rows 1 to 7 are saved as exposures, star ads 0 to 6 are reported, and
     * exposureNum becomes 7. Scrolling back up reports nothing new.
     */
    private void saveListExposure() {
        if (null == layoutManager || null == focusController) return;
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        logger.log(Logger.Level.I,"lastPosition: {0}", lastPosition);
        // Nothing is saved unless the last visible position passed the previous high-water mark;
        // this also skips the -1 returned for an empty list.
        if (lastPosition > this.exposureNum) {
            List list = focusController.getList();
            SaLogHelper.getInstance().saveExposureData(list, 1 + this.exposureNum, lastPosition,"myFollow", null);
            SaDataHelper.onStarAdExposure(focusController, this.exposureNum, lastPosition - 1);

            this.exposureNum = lastPosition;
        }
    }

    private class VideoScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Visible ranges are stored in onScrolled and read when scrolling stops, because
         * onScrollStateChanged does not supply positions.
         */
        int firstCompletelyItem;
        int lastCompletelyItem;
        int firstItem;
        int lastItem;
        private boolean isScrollDown;
        /**
         * Adapter position of the video chosen to play, or -1 when none is chosen.
         */
        private int currentPlayPosition = -1;

        @Override
        public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
            // Choosing the video and saving exposure wait for scrolling to stop, so they are not
            // recomputed on every scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                notifyList(isScrollDown);
                saveListExposure();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                firstItem = layoutManager.findFirstVisibleItemPosition();
                lastItem = layoutManager.findLastVisibleItemPosition();
                firstCompletelyItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                lastCompletelyItem = layoutManager.findLastCompletelyVisibleItemPosition();
            }
            // A dy of zero counts as scrolling down.
            isScrollDown = (dy >= 0);
        }

        private void notifyList(final boolean isScrollDown) {
            if(null == focusController){
                return;
            }
            // On mobile data nothing is chosen unless the user allowed playback, so the current
            // choice stays as it is.
            if(networkStatus == NetworkStatus.NETWORK_MOBILE && !focusController.alwaysAllowPlay){
                return;
            }

            logger.log(Logger.Level.I, "====== 当前播放：{0}", this.currentPlayPosition);
            // With no video playing, or when no row is fully visible (index -1), the partly
            // visible range is searched; otherwise only fully visible rows. For example, visible 4
            // to 8, fully visible 5 to 7, playing 6: positions 5 to 7 are checked.
            final int start = this.currentPlayPosition < 0 || this.firstCompletelyItem < 0 ? this.firstItem : this.firstCompletelyItem;
            final int end = this.currentPlayPosition < 0 || this.lastCompletelyItem < 0 ? this.lastItem : this.lastCompletelyItem;
            logger.log(Logger.Level.I, "列表Item start: {0} ; end: {1}", start, end);
            final Stream<IntPair<ArticleDetailInfo>> intPairStream = Stream.rangeClosed(start, end)
                    .map(position -> {
                        try {
                            // Only MyFollowVideoItem_ models give a candidate. A lookup that
                            // throws is logged and treated as no video at that position.
                            EpoxyModel<?> epoxyModel = focusController.getAdapter().getModelAtPosition(position);
                            if(epoxyModel instanceof MyFollowVideoItem_ ){
                                ArticleDetailInfo info = ((MyFollowVideoItem_)epoxyModel).info();
                                logger.log(Logger.Level.I, "获取播放数据：{0} -- {1}", position, info);
                                return new IntPair<>(position, info);
                            }else{
                                return null;
                            }
                        } catch (Exception e) {
                            logger.log(Logger.Level.W, e, "获取EpoxyModel");
                            return null;
                        }
                    })
                    .filter(ObjectUtils::nonNull);
            // Scrolling down picks the last video in the range and scrolling up the first, so the
            // candidate nearest the edge the user is scrolling toward is chosen.
            final Optional<IntPair<ArticleDetailInfo>> first = isScrollDown ? intPairStream.findLast() : intPairStream.findFirst();
            first.ifPresentOrElse(modelArticleDetailInfoIntPair -> {
                        int position = modelArticleDetailInfoIntPair.getFirst();
                        final ArticleDetailInfo info = modelArticleDetailInfoIntPair.getSecond();
                        logger.log(Logger.Level.I, "停止播放：{0}; 开始播放：{1}", this.currentPlayPosition, position);
                        this.currentPlayPosition = position;
                        if(null != info) focusController.setPlayingVideoId(info.id);
                    },
                    () -> {
                        // With no video in range, the current video keeps playing if its position
                        // is still among the partly visible rows. Otherwise the choice is cleared
                        // and -1 tells the controller to stop playback.
                        if (this.currentPlayPosition >= this.firstItem && this.currentPlayPosition <= this.lastItem) {
                            logger.log(Logger.Level.I, "继续播放：{0}", this.currentPlayPosition);
                        } else {
                            logger.log(Logger.Level.I, "停止播放：{0}", this.currentPlayPosition);
                            this.currentPlayPosition = -1;
                            focusController.setPlayingVideoId(-1L);
                        }
                    });
        }
    }

    private static class MyOnChildAttachStateChangeListener implements RecyclerView.OnChildAttachStateChangeListener {

        @Override
        public void onChildViewAttachedToWindow(final View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(final View view) {
            // Releases every video when a row is detached while its player holds the URL that is
            // playing now, so audio does not go on for a row that is off screen. A player in
            // fullscreen is left alone.
            final Jzvd jzvd = view.findViewById(R.id.item_focus_video_player);
            if (jzvd != null && jzvd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                Jzvd current = JzvdMgr.getCurrentJzvd();
                if (current != null && current.currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                    Jzvd.releaseAllVideos();
                }
            }
        }
    }

    /**
     * 这是获取childRecyclerView 滑动的距离
     */
    public int getScrollY() {
        // Estimates the scroll offset by treating every row as the height of the first attached
        // child. For example, first visible 3, height 200, top -50 gives 50 + 600 - 200 = 450. An
        // empty list returns 0.
        View c = recyclerView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int top = c.getTop();
        return -top + firstVisiblePosition * c.getHeight() - c.getHeight();
    }

    public void setPause() {
        if (null != focusController) focusController.onPause();
    }

    public void startPageTimeCalculation() {
        hasStop = false;
        pageStartTime = SystemClock.elapsedRealtime();
    }

    public void stopPageTimeCalculation() {
        // pageStartTime 0 means the timer was reset and never started, so nothing is added;
        // otherwise the time since the last start is added to durationTime.
        if (hasStop) return;
        hasStop = true;
        if (pageStartTime > 0) durationTime += SystemClock.elapsedRealtime() - pageStartTime;
    }

    public long getPageTimeCalculation(){
        return durationTime;
    }

    /**
     * Clears both the start time and the total, so a stop before the next start adds nothing.
     */
    public void resetPageTimeCalculation() {
        pageStartTime = 0;
        durationTime = 0;
    }

    @Override
    public String getDurationName() {
        // The key this page's duration is reported under.
        return "HomeFocus";
    }
}
