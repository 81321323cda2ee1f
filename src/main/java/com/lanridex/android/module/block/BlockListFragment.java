/*
 * Shows a paged, refreshable list of block articles in a RecyclerView whose data and item models
 * live in a BlockController. The from and type arguments decide which presenter request loadPage
 * makes, and results come back through the BlockListContract.View callbacks. Page numbers come
 * from RxEndlessLoadingHelpers, pull-to-refresh, scroll-to-top and visibility changes; each result
 * reaches showBlockList, which appends to the controller, re-arms the pager with the next page and
 * picks an empty layout. A scroll listener chooses the playing video and the comment-scroll item
 * when scrolling stops. Lifecycle-bound subscriptions to global outputs patch the cached list, and
 * comment, share and delete dialogs call back here to update it.
 */
package com.lanridex.android.module.block;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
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
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.ChildFragmentRefresh;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.eventdata.HomeEvent;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkStatus;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DisplayUtil;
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
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockHomeModel;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.NotifyInfo;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.ShareImageInfo;
import com.lanridex.android.data.response.TabDataList;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.home.my.MyAccountFragment;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.userarticle.ArticleCommentDetailFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the MVP view for BlockListPresenter and also answers the host's scroll-to-top and
 * child-refresh hooks.
 */
public class BlockListFragment extends BaseMvpFragment<BlockListContract.View, BlockListPresenter>
        implements BlockListContract.View, IScrollToTop, ChildFragmentRefresh {
    /**
     * Bundle keys written by newInstance and read back in onCreate, so both sides must use the
     * same four constants.
     */
    private static final String BLOCK_FROM = "block_from";
    private static final String BLOCK_ID = "block_id";
    private static final String BLOCK_TYPE = "block_type";
    private static final String BLOCK_USER_ID = "block_user_id";

    @BindView(R.id.block_article_list)
    SimpleRefreshRecyclerView recyclerView;
    @BindView(R.id.block_empty_layout)
    View blockEmptyLayout;
    @BindView(R.id.block_empty_mine)
    View blockEmptyMineLayout;
    @BindView(R.id.block_empty_page_mine)
    View blockEmptyPageMineLayout;
    @BindView(R.id.block_empty_page_other)
    View blockEmptyPageOtherLayout;
    @BindView(R.id.btn_open_home_block)
    View btnOpenHomeblock;
    @BindView(R.id.btn_open_find_block)
    View btnOpenFindblock;

    /**
     * Owns the list data and item models; it is created in bindView before initRecyclerView and
     * every subscription, all of which use it.
     */
    private BlockController controller;
    /**
     * Emits page numbers to load; it is paused while a request runs and re-armed with the next
     * page number in showBlockList.
     */
    private RxEndlessLoadingHelpers loadingHelpers;
    private LinearLayoutManager layoutManager;
    /**
     * Last known network type; notifyList skips autoplay on mobile data unless
     * controller.alwaysAllowPlay is set.
     */
    private NetworkStatus networkStatus;
    /**
     * Logged-in user id seen at the last successful load; the login handler reloads only while
     * this is empty, and logout clears it.
     */
    private String currentUid;
    private boolean isShowNetworkDialog;

    /**
     * Selects the request in loadPage: 0 block list by sortNum, 1 home list by type, 2 the list of
     * userId, 3 the logged-in user's list.
     */
    private int from;
    private long blockId;
    private int type = 0;
    /**
     * Sort order for the block list; it starts at 1 and is replaced by values from
     * BlockListActivity's order output when from is 0.
     */
    private int sortNum = 1;
    private String userId;
    /**
     * Last list position already sent to exposure logging; -1 means none, so the next report
     * starts at position 0. changeList resets it.
     */
    private int exposureNum = -1;

    /**
     * Kept as a field so the forEachIndexed lambda in onDeleteCommentInfo can assign it; -1 means
     * no match.
     */
    private int removeIndex;
    /**
     * Comment detail dialog last opened by showCommentFragment; comment add, delete, like and hot
     * callbacks forward to it while it is not detached.
     */
    private ArticleCommentDetailFragment dialogFragment;
    private BlockInterceptor blockInterceptor;
    private ShareUtils.ShareArticleCallBack shareArticleCallBack = new MyShareArticleCallBack();
    /**
     * True when the shown list belongs to the logged-in user; registListener subscribes to
     * own-article, publish and profile events only in that case.
     */
    private boolean mMySelf = false;

    /**
     * Packs the arguments under the BLOCK_* keys and passes saPageInfo along with the bundle to
     * the base class's two-argument setArguments.
     */
    public static BlockListFragment newInstance(SaPageInfo saPageInfo, int from, long id,
                                                int type, String userId) {
        BlockListFragment fragment = new BlockListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BLOCK_FROM, from);
        bundle.putLong(BLOCK_ID, id);
        bundle.putInt(BLOCK_TYPE, type);
        bundle.putString(BLOCK_USER_ID, userId);
        fragment.setArguments(bundle, saPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults (from 0, type 0), so the fragment
        // behaves as a block list, and userId stays null until bindView fills it.
        Bundle args = getArguments();
        if (args != null) {
            from = args.getInt(BLOCK_FROM);
            blockId = args.getLong(BLOCK_ID);
            type = args.getInt(BLOCK_TYPE);
            userId = args.getString(BLOCK_USER_ID);
        }
    }

    /**
     * Jumps to the top, then hands the refresh view an action that shows the spinner and reloads
     * page 1 through changeList after 500 ms.
     */
    @Override
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            recyclerView.refreshAction(() -> {
                recyclerView.setRefreshing(true);
                recyclerView.postDelayed(() -> {
                    // The delayed action may run after the presenter is gone, so it reloads only
                    // while one exists.
                    if (presenter != null) {
                        changeList();
                    }
                }, 500);
            });
        }
    }

    @Override
    protected void bindView(View view) {
        // An empty userId means the list is the logged-in user's; filling it here makes mMySelf
        // true in that case.
        if (TextUtils.isEmpty(userId)) {
            userId = UserHelper.getInstance().getUserId();
        }
        mMySelf = TextUtils.equals(userId, UserHelper.getInstance().getUserId());
        startTime = SystemClock.elapsedRealtime();
        // SAVE_PROGRESS is a static flag of the cn.jzvd player, so this setting applies to every
        // player in the process, not only this list.
        Jzvd.SAVE_PROGRESS = false;
        controller = new BlockController(this, from);
        initRecyclerView();
        // Only the block list (from 0) follows BlockListActivity's sort order output.
        if (from == 0) {
            // 切换排序方式
            BlockListActivity.blockNewOrderOutput.valueChange()
                    .compose(bindToLifecycle())
                    .subscribe(ErrorSubscriber.log(i -> {
                        // A new order stops the playing video, clears the list, shows the loading
                        // footer and asks the presenter for page 1 directly rather than through
                        // loadPage.
                        sortNum = i;
                        controller.setPlayingVideoId(-1);
                        controller.clearAll();
                        controller.loadingState(LoadMoreState.LOADING);
                        presenter.getBlockList(blockId, type, sortNum, 1);
                    }));
        }
        // 跳转到发现话题页面
        RxView.clicks(btnOpenFindblock)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> RouterHelper.openFindBlockActivity(getContext(),
                        SaDataHelper.viewSaPageInfo(this), 0, "6111", null, false, false)));

        // 跳转到话题首页
        RxView.clicks(btnOpenHomeblock)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    // Inside HomeActivity the tab is switched in place; elsewhere a HomeEvent is
                    // posted and this activity closes so the home screen can react.
                    FragmentActivity activity = getActivity();
                    if (activity instanceof HomeActivity) {
                        HomeActivity homeActivity = (HomeActivity) activity;
                        // 切换到话题首页
                        homeActivity.tabIndex = "1";
                        homeActivity.switchTabIntent();
                    } else {
                        Global.post(new HomeEvent("home tab home"));
                        getActivity().finish();
                    }
                }));
        // Registered after the controller exists, since every handler there touches it.
        registListener();

    }

    /**
     * Adds lifecycle-bound subscriptions. Own lists also follow article deletion, publish success,
     * profile changes and MyAccountFragment option events; the two music service outputs apply to
     * every instance.
     */
    private void registListener() {
        if (mMySelf) {
            ArticleDetailInfo.articleDeleteOutput.valueChange().compose(bindToLifecycle())
                    .subscribe(ErrorSubscriber.log(id -> {
                        // Removes the deleted article, then publishes the remaining count as text
                        // for the account page; e.g. three items left posts "3", an empty list
                        // posts "0".
                        id.ifPresent(controller::deleteArticle);
                        List list = controller.getList();
                        MyAccountFragment.blockArticleNumOutput.modify(ListHelper.isEmpty(list) ? "0" : "" + ListHelper.size(list));
                    }));
            // A finished publish reloads page 1 so the new article can appear at the top.
            PublishService.publishSuccess.valueChange()
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log(success -> shouldRefresh()));

            UserHelper.getInstance().userInfoOutput.valueChange()
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log(info -> {
                        // New user info replaces userId with its uid and reloads from page 1; an
                        // absent value is ignored.
                        info.ifPresentOrElse(userInfo -> {
                            userId = userInfo.uid;
                            clearAndReload();
                        }, () -> {
                        });
                    }));

            MyAccountFragment.preArticleOptionOutput.valueChange()
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log(msg -> {
                        shouldRefresh();
                    }));
        }

        MusicService.revertOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(msg -> {
                    // The message carries an audio id as text; text that Long.valueOf cannot parse
                    // is dropped by the empty catch.
                    if (!TextUtils.isEmpty(msg)) {
                        try {
                            controller.setRevertAudioId(Long.valueOf(msg));
                        } catch (Exception e) {
                        }
                    }
                }));
        // A stop-video event pauses playback through the controller, the same call onPause makes.
        MusicService.stopVideoOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(msg -> controller.onPause()));
    }

    @Override
    public void onDetach() {
        blockInterceptor = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only hosts implementing BlockInterceptor are kept; any other host leaves the field null,
        // and onDetach clears it again.
        if (context instanceof BlockInterceptor) {
            blockInterceptor = (BlockInterceptor) context;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_block_list;
    }

    @Override
    protected BlockListPresenter createPresenter(Context context) {
        return new BlockListPresenter();
    }

    @Override
    public void showBlockHomeList(BlockHomeModel models) {
    }

    /**
     * Handles every page result. Missing page info counts as a single last page (current 1, next
     * 0). The page is appended, the pager is re-armed with nextPage, and on page 1 the spinner
     * stops, the list returns to the top, exposure is logged after 500 ms and an empty result
     * picks an empty layout.
     */
    @Override
    public void showBlockList(BlockHomeModel models) {
        // 话题下列表
        blockEmptyLayout.setVisibility(View.GONE);
        // Records who the list was loaded for; the login handler in initRecyclerView compares
        // against this.
        currentUid = UserHelper.getInstance().getUserId();
        dismissLoading();
        hideErrorView();
        // Publishes true on BlockListActivity.stopRefreshOutput for its subscribers; the error
        // paths below do the same.
        BlockListActivity.stopRefreshOutput.modify(true);
        int currentPage = 1;
        int nextPage = 0;
        boolean lastPage = true;
        if (models.page != null) {
            currentPage = models.page.currentPageNo;
            nextPage = models.page.nextPageNo;
            lastPage = models.page.lastPage();
        }

        controller.updateSchedule(models.preArticleNum);
        // currentPage == 1 marks the page as the first one to the controller; lastPage lets it
        // show the end footer.
        controller.appendList(models.pageContent, (currentPage == 1), lastPage);
        // E.g. page 2 arriving with nextPageNo 3 arms the pager so its next request is page 3.
        loadingHelpers.reset(nextPage);
        recyclerView.requestLayout();
        // A null mContext means the fragment is detached, so the first-page view work is skipped.
        if (mContext != null && currentPage == 1) {
            recyclerView.setRefreshing(false);
            recyclerView.scrollToPosition(0);
            recyclerView.postDelayed(this::saveListExposure, 500);
            // Empty first page: from 1 shows the mine-empty layout only for type 1 and leaves type
            // 0 hidden; other sources show the own-page or other-page variant by comparing userId
            // with the logged-in user.
            if (ListHelper.isEmpty(models.pageContent)) {
                boolean mine = TextUtils.equals(UserHelper.getInstance().getUserId(), userId);
                if (from == 1) {
                    if (type == 1) {
                        blockEmptyLayout.setVisibility(View.VISIBLE);
                        blockEmptyMineLayout.setVisibility(View.VISIBLE);
                        blockEmptyPageMineLayout.setVisibility(View.GONE);
                        blockEmptyPageOtherLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (mine) {
                        blockEmptyLayout.setVisibility(View.VISIBLE);
                        blockEmptyMineLayout.setVisibility(View.GONE);
                        blockEmptyPageMineLayout.setVisibility(View.VISIBLE);
                        blockEmptyPageOtherLayout.setVisibility(View.GONE);
                    } else {
                        blockEmptyLayout.setVisibility(View.VISIBLE);
                        blockEmptyMineLayout.setVisibility(View.GONE);
                        blockEmptyPageMineLayout.setVisibility(View.GONE);
                        blockEmptyPageOtherLayout.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
        // Each page's first article, when present, becomes the comment-scroll target, so every
        // later page moves it as well.
        ListHelper.get(models.pageContent, 0).ifPresent(articleDetailInfo -> {
            controller.setCommentScrollId(articleDetailInfo.id);
        });
    }

    @Override
    public void showBlockTopList(List<TabDataList.Tab> tabList, long topCount) {
    }

    /**
     * Pages after the first pause the pager, mark loading unfinished and show a retry footer that
     * calls loadPage with the same number; a first-page failure only shows the message.
     */
    @Override
    public void loadPageError(String msg, int page) {
        dismissLoading();
        BlockListActivity.stopRefreshOutput.modify(true);
        if (page > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed(v -> loadPage(page));
        } else {
            showErrorView(msg, R.mipmap.error_not_found);
        }
    }

    @Override
    public void onPause() {
        // Playback is paused and the pager stopped so no page is requested while the fragment is
        // paused.
        if (controller != null) {
            controller.onPause();
        }
        loadingHelpers.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (controller != null) {
            controller.onPause();
        }
        super.onDestroy();
    }

    /**
     * Builds share data from the article: owner when its uid matches the logged-in user,
     * owner-only when ownVisible is 1, multiple when type is 3, and the video src when a video
     * exists. The sheet reports back through shareArticleCallBack.
     */
    @Override
    public void onAddShareClicked(ArticleDetailInfo info) {
        if (info == null) {
            showMsg(R.string.share_open_error);
            return;
        }
        boolean isSelf = TextUtils.equals(info.uid, UserHelper.getInstance().getUserId());
        ShareDataInfo shareDataInfo = new ShareDataInfo()
                .setShareId(String.valueOf(info.id))
                .setShareFrom(2)
                .setIntegral(0)
                .setOwner(isSelf)
                .setOnlyOwnerVisible(info.ownVisible == 1)
                .setDetail(true)
                .setMultiple(info.type == 3)
                .setPosKey("jiequ")
                .setShareType(3)
                .setArticleType(info.type)
                .setVideo(info.video != null ? info.video.src : null)
                .setArticleDetailInfo(info);

        DialogFragmentHelper.showShareBottomDialog(getChildFragmentManager(),
                shareDataInfo,
                info.shareContent,
                getScreenName(),
                getSaReferrer(),
                shareArticleCallBack,
                null,
                null);
    }

    @Override
    public void followAction(boolean isFollow, String userId) {
        // The presenter performs the switch; changeFollowStatus is the view callback that applies
        // a follow result to the list.
        presenter.switchFollowStatus(isFollow, userId);
    }

    @Override
    public void changeFollowStatus(boolean currentFollow, String userId) {
        // Sets isFollow on every cached article by that author; the cast assumes each list element
        // is an ArticleDetailInfo, and a null list skips the loop.
        Stream.ofNullable(controller.getList())
                .forEach(o -> {
                    ArticleDetailInfo articleDetailInfo = (ArticleDetailInfo) o;
                    if (articleDetailInfo.uid.equals(userId)) {
                        articleDetailInfo.isFollow = currentFollow;
                    }
                });
        // Reposts the same list so the controller rebuilds its models with the new follow flags.
        controller.setDataList(controller.getList());
    }

    @Override
    public void deleteArticleModify(long articleId) {
        dismissLoading();
        // Broadcasts the deleted id; the subscribers in initRecyclerView and registListener remove
        // it from the list.
        ArticleDetailInfo.articleDeleteOutput.modify(Optional.ofNullable(articleId));
    }

    @Override
    public void showGetIntegral() {
        // Offers to earn points; only the positive button opens the home screen with tab argument
        // "1", and either button closes the dialog.
        DialogFragmentHelper.showConfirmDialog(getChildFragmentManager(),
                getString(R.string.integral_not_enough),
                getString(R.string.integral_not_enough_content),
                true,
                R.string.get_integral_btn,
                R.string.no_btn,
                (dialog, which) -> {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // 跳转到主页赚积分
                        RouterHelper.openHome(getActivity(), null, "1", null);
                    }
                }, null);
    }

    /**
     * Replaces the base error view with a plain message; the icon is ignored.
     */
    @Override
    public void showErrorView(CharSequence msg, int icon) {
        dismissLoading();
        BlockListActivity.stopRefreshOutput.modify(true);
        showMsg(msg);
    }

    /**
     * Shared page loader for the pager, refresh, retry and visibility hooks, and a no-op while
     * logged out. Page 1 pauses playback first, later pages show the loading footer. E.g. from 1
     * with type 1 asks for the home mine list; from 3 reloads userId from the logged-in user;
     * other from or type values make no request.
     */
    public void loadPage(Integer page) {
        if (!UserHelper.getInstance().checkLogin()) {
            return;
        }
        if (null != controller) {
            if (page > 1) {
                controller.showLoading();
            } else {
                controller.onPause();
            }
        }
        if (null != presenter) {
            if (from == 0) {
                presenter.getBlockList(blockId, type, sortNum, page);
            } else if (from == 1) {
                if (type == 0) {
                    presenter.getBlockHomeList(page);
                } else if (type == 1) {
                    presenter.getBlockHomeMineList(page);
                }
            } else if (from == 2 || from == 3) {
                if (from == 3) {
                    userId = UserHelper.getInstance().getUserId();
                }
                presenter.getBlockUserList(userId, page);
            }

        }
    }

    @Override
    public void showCommentFragment(long articleId,
                                    ArticleDetailInfo info,
                                    String reward,
                                    long replyId,
                                    long comId,
                                    String content,
                                    boolean canDel,
                                    List<ImageInfo> replys,
                                    NotifyInfo notifyInfo) {
        // Skipped once detached; the opened dialog is kept so later comment callbacks can update
        // it.
        if (mContext == null) {
            return;
        }
        dialogFragment = (ArticleCommentDetailFragment) DialogFragmentHelper.showArticleCommentDetailDialog(
                getFragmentManager(),
                1,
                articleId,
                info,
                replyId,
                comId,
                content,
                reward,
                canDel,
                null,
                replys,
                true,
                this,
                getScreenName());
    }

    @Override
    public void showCommentPublishFragment(long articleId,
                                           long replyId,
                                           long comId,
                                           String content,
                                           String typeName,
                                           boolean onlyOwner,
                                           List<ImageInfo> imgs,
                                           int saParams) {

        if (mContext == null) {
            return;
        }

        // The publish dialog opens only after the login check passes, through the callback.
        RouterHelper.checkAndOpenLoginWithCallback(mContext, () -> showCommentPubDialog(articleId, replyId, comId, content, onlyOwner, imgs, saParams));
    }

    private void showCommentPubDialog(long articleId,
                                      long replyId,
                                      long comId,
                                      String content,
                                      boolean onlyOwner,
                                      List<ImageInfo> imgs,
                                      int saParams) {
        // Passes this fragment as the dialog's listener, together with the next page info for
        // analytics.
        DialogFragmentHelper.showArticleCommentPublishDialog(getFragmentManager(),
                SaDataHelper.nextSaPageInfo(this),
                1,
                articleId,
                replyId,
                comId,
                content,
                null,
                onlyOwner,
                imgs,
                this,
                "star_list",
                getScreenName(), saParams);
    }

    @Override
    public void showCommentOperationFragment(long articleId,
                                             ArticleDetailInfo info,
                                             ArticleDetailCommentInfo comment,
                                             long replyId,
                                             long comId,
                                             String typecontent,
                                             String reward,
                                             boolean canReply,
                                             boolean canDel,
                                             boolean showHot,
                                             List<ImageInfo> replys,
                                             boolean showBottom) {

        DialogFragmentHelper.showArticleCommentOperationDialog(getFragmentManager(),
                SaDataHelper.nextSaPageInfo(this),
                articleId,
                info,
                comment,
                replyId,
                comId,
                typecontent,
                reward,
                canReply,
                canDel,
                showHot,
                replys,
                showBottom,
                0,
                this);
    }

    @Override
    public void showDelDialog(ArticleDetailInfo info,
                              ArticleDetailCommentInfo comment,
                              long replyId,
                              long comId,
                              long commentId,
                              String content) {

        if (mContext == null) {
            return;
        }

        // The confirmation quotes the comment text only when content is non-empty; a confirmed
        // delete goes to the API and a successful response is reported to onDeleteCommentInfo.
        DialogFragmentHelper.showCommentDialog(getFragmentManager(),
                info,
                comment,
                comId,
                mContext.getString(R.string.article_comment_del_comment),
                TextUtils.isEmpty(content) ? null :
                        getString(R.string.article_comment_del_comment_notice_text, content),
                true,
                R.string.confirm, R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // 确定
                        ApiHelper.getApis().delComment(1, replyId, comId)
                                .compose(PaiRxScheduler.netToMain())
                                .subscribe(ErrorSubscriber.toast(res -> onDeleteCommentInfo(replyId, comId, commentId)));
                    }
                }, null);
    }

    @Override
    public void showHotDialog(long articleId, long replyId, boolean followHot, String msg, boolean mine) {
        // The setHotComment config value fills the own-article text; when it is empty, "20" is
        // used.
        String setCount = ConfigHelper.getInstance().getConfigString("setHotComment");
        if (TextUtils.isEmpty(setCount)) {
            setCount = "20";
        }

        String positiveStr = getString(followHot ? R.string.cancel_hot_comment_title : R.string.set_hot_comment_title);
        // Text choice: cancel wording when followHot is true, otherwise own-article wording with
        // the count or the wording for other articles.
        String content = followHot ? getString(R.string.cancel_hot_comment_text) : mine ?
                getString(R.string.set_hot_comment_own_text, setCount) : getString(R.string.set_hot_comment_text);
        DialogFragmentHelper.showConfirmDialog(getChildFragmentManager(),
                positiveStr, content, true,
                R.string.confirm,
                R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // 确定
                        presenter.switchHotStatus(followHot, articleId, replyId);
                    }
                }, null);
    }

    @Override
    public void showCommentReportDialog(ArticleDetailCommentInfo comment) {
        // A null comment opens nothing; otherwise the sheet's chosen reason type is sent as a
        // report and the server message is shown.
        if (null == comment) {
            return;
        }

        DialogFragmentHelper.showReportCommentSheet
                (getChildFragmentManager(), SaDataHelper.viewSaPageInfo(this), comment, type -> ApiHelper.getApis()
                        .setArticleReport(1, comment.id, type, null, null, null)
                        .compose(bindToLifecycle())
                        .compose(PaiRxScheduler.netToMain())
                        .subscribe(ErrorSubscriber.toast(res -> showMsg(res.msg))));

    }

    /**
     * Updates both the open comment dialog and the inline preview of the matching list item, then
     * reposts the list so the controller rebuilds.
     */
    @Override
    public void onAddCommentInfo(long articleId, long replyId, long comId, ArticleDetailCommentInfo info) {
        // The dialog's new total is copied into the cached article and broadcast on articleOutput
        // so other subscribers refresh it.
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.addCommentInfo(replyId, comId, info);
            // 更新数据
            ArticleDetailInfo articleDetailInfo = controller.getDetailInfo(articleId);
            if (articleDetailInfo != null) {
                articleDetailInfo.commentNum = dialogFragment.getTotalCount();
                ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(articleDetailInfo));
            }
        }
        Stream.ofNullable(controller.getList())
                .forEach(o -> {
                    // The cast assumes every list element is a BlockListInfo; the new comment's
                    // avatar and content are appended, e.g. an item with two previews ends with
                    // three.
                    BlockListInfo blockListInfo = (BlockListInfo) o;
                    if (blockListInfo.id == articleId) {
                        // A fresh list is built from the old previews, so the item gets a new list
                        // reference instead of a mutated one.
                        List<ArticleDetailInfo.RecComment> recComments = new ArrayList<>();
                        ArticleDetailInfo.RecComment toRecComment = new ArticleDetailInfo.RecComment();
                        toRecComment.avatar = info.avatar;
                        toRecComment.content = info.content;
                        if (blockListInfo.recComments != null) {
                            recComments.addAll(blockListInfo.recComments);

                        }
                        recComments.add(toRecComment);
                        blockListInfo.recComments = recComments;
                    }
                });
        controller.setDataList(controller.getList());
    }

    /**
     * Mirror of onAddCommentInfo: updates the open dialog, shows a success message, then removes
     * the matching preview from the list item.
     */
    @Override
    public void onDeleteCommentInfo(long articleId, long replyId, long comId) {
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.delCommentInfo(replyId, comId);
            ArticleDetailInfo info = controller.getDetailInfo(articleId);
            if (null != info) {
                info.commentNum = dialogFragment.getTotalCount();
                ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(info));
            }
            showMsg(getString(R.string.article_comment_del_comment_notice_success));
        }

        Stream.ofNullable(controller.getList())
                .forEach(o -> {
                    BlockListInfo blockListInfo = (BlockListInfo) o;
                    if (blockListInfo.id == articleId) {
                        List<ArticleDetailInfo.RecComment> recComments = new ArrayList<>();
                        if (blockListInfo.recComments != null) {
                            recComments.addAll(blockListInfo.recComments);
                        }
                        // 找到索引再删除
                        removeIndex = -1;
                        // Finds the preview whose id equals replyId; with several matches the last
                        // one wins, e.g. ids [5, 7, 5] and replyId 5 remove index 2 only.
                        Stream.ofNullable(recComments).forEachIndexed((index, value) -> {
                            if (value.id == replyId) {
                                removeIndex = index;
                            }
                        });
                        if (removeIndex >= 0) {
                            recComments.remove(removeIndex);
                        }
                        blockListInfo.recComments = recComments;
                    }
                });
        controller.setDataList(controller.getList());
    }

    @Override
    public void syncCommentLike(long replyId, long articleId, String commentUid, boolean isLike) {
        // The open dialog is updated first; the presenter then receives the negated isLike flag.
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.syncCommentLike(replyId, articleId, commentUid, isLike);
        }
        presenter.addCommentLike(!isLike, replyId);
    }

    @Override
    public void switchHotStatus(boolean followHot, long articleId, long replyId) {
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.switchHotStatus(followHot, articleId, replyId);
        }
    }

    /**
     * Implemented by a host activity to receive the model for its top view; onAttach keeps a host
     * that implements it.
     */
    public interface BlockInterceptor {
        void setTopView(BlockHomeModel models);
    }

    /**
     * Clears and requests page 1 without pausing the pager or resetting exposureNum, unlike
     * changeList.
     */
    void clearAndReload() {
        controller.clearAll();
        loadPage(1);
    }

    /**
     * Wires the list, pager and list-wide subscriptions. The block list (from 0) loads page 1
     * right away, while other sources wait for lazyLoadData.
     */
    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setClipToPadding(true);
        // With no item animator, list rebuilds replace rows without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setController(controller);
        // Pull-to-refresh runs the full reset in changeList.
        recyclerView.setOnRefreshListener(this::changeList);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);

        // Created paused, so no page is requested until showBlockList re-arms it; each requested
        // page goes to loadPage.
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView, 5);
        loadingHelpers.pause();
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(this::loadPage));

        // True shows the end footer, false hides the loading footer.
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(isEnd -> {
                    if (isEnd) {
                        controller.lastPage();
                    } else {
                        controller.loadingState(LoadMoreState.HIDE);
                    }
                }));

        // Edited articles replace their item and deleted ids remove theirs, for every list source,
        // not only own lists.
        ArticleDetailInfo.articleOutput.valueChange().compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(info -> {
                    info.ifPresent(controller::resetArticleInfoItem);
                }));

        ArticleDetailInfo.articleDeleteOutput.valueChange().compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(id -> {
                    id.ifPresent(controller::deleteArticle);
                }));

        recyclerView.addOnScrollListener(new VideoScrollListener());
        recyclerView.addOnChildAttachStateChangeListener(new MyOnChildAttachStateChangeListener());
        // The initial network type is read once here; later changes arrive through
        // onNetworkChanged.
        if (mContext != null) {
            networkStatus = NetworkUtils.getNetworkStatus(mContext);
        }
        NetworkUtils.networkStatusOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(this::onNetworkChanged));

        NetworkUtils.networkAvailableOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(isAvailable -> {
                    if (!isAvailable) {
                        showMsg(R.string.msg_no_network);
                    }
                }));

        // Login reloads only when nothing was loaded under a user (currentUid empty). Logout
        // clears currentUid and runs changeList, which empties the list while loadPage makes no
        // request because nobody is logged in.
        UserHelper.getInstance().loginLogoutOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(userInfo -> {
                    userInfo.ifPresentOrElse(user -> {
                        if (controller != null && TextUtils.isEmpty(currentUid)) {
                            hideErrorView();
                            changeList();
                        }
                    }, () -> {
                        currentUid = null;
                        hideErrorView();
                        changeList();
                    });
                }));

        if (from == 0) {
            loading(R.string.loading, true);
            loadPage(1);
        }
    }

    @Override
    protected void lazyLoadData() {
        // Deferred first load for every source except the block list, which initRecyclerView has
        // already started.
        if (from != 0) {
            loading(R.string.loading, true);
            loadPage(1);
        }
    }

    /**
     * Full refresh: exposure restarts from position 0, the pager stays paused until showBlockList
     * re-arms it, the list is cleared and page 1 requested.
     */
    void changeList() {
        exposureNum = -1;
        loadingHelpers.pause();
        controller.clearAll();
        loadPage(1);
    }

    /**
     * Wifi and mobile both set alwaysAllowPlay, so after either event the mobile-data check in
     * notifyList passes; any other status only shows the no-network message.
     */
    private void onNetworkChanged(NetworkStatus status) {
        networkStatus = status;
        switch (status) {
            case NETWORK_WIFI:
                if (controller != null) {
                    controller.alwaysAllowPlay = true;
                }
                break;
            case NETWORK_MOBILE:
                if (controller != null) {
                    controller.alwaysAllowPlay = true;
                }
                break;
            default:
                showMsg(R.string.msg_no_network);
                break;
        }
    }

    private void showMobileNetworkDialog() {
        // Skipped while hidden. The positive button allows play and resumes the controller, and
        // both close paths reset isShowNetworkDialog.
        if (isHidden()) {
            return;
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            isShowNetworkDialog = true;
            DialogFragmentHelper.showConfirmDialog(fragmentManager,
                    null,
                    "\u6b63\u5728\u4f7f\u7528\u79fb\u52a8\u6570\u636e\u6d41\u91cf\uff0c\u662f\u5426\u7ee7\u7eed\u64ad\u653e\u89c6\u9891\uff1f",
                    true,
                    R.string.continue_play,
                    R.string.pause,
                    (dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // 允许播放视频
                            if (controller != null) {
                                controller.alwaysAllowPlay = true;
                                controller.onResume();
                            }
                        }
                        isShowNetworkDialog = false;
                    }, () -> isShowNetworkDialog = false);
        }
    }

    @Override
    public void shouldRefresh() {
        loadPage(1);
    }

    /**
     * Estimates scroll distance assuming every row is as tall as the first visible child. E.g.
     * first visible position 3, height 400, top -100 gives 100 + 1200 - 400 = 900. With no
     * children it returns 0.
     */
    public int getScrollY() {
        View c = recyclerView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int top = c.getTop();// recyclerview 滚动后，顶部会挡住一部分，top一般是负数
        return -top + firstVisiblePosition * c.getHeight() - c.getHeight();
    }

    /**
     * Logs only positions not yet logged, from exposureNum + 1 to the last visible one; e.g.
     * exposureNum 4 with last visible 9 logs 5..9 and stores 9, and scrolling back up logs
     * nothing.
     */
    private void saveListExposure() {
        if (layoutManager != null && controller != null) {
            // 保存曝光sa数据
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            if (lastVisiblePosition > exposureNum) {
                List list = controller.getList();
                SaLogHelper.getInstance().saveExposureData(list, exposureNum + 1, lastVisiblePosition, "jiequ",
                        String.valueOf(blockId));
                // 标记曝光位置
                exposureNum = lastVisiblePosition;
            }
        }
    }

    @Override
    public String getDurationName() {
        // Only the two home lists (from 1 with type 0 or 1) have a duration name; every other case
        // returns null.
        if (from == 1) {
            if (type == 0) {
                return "HomeStreetHot";
            } else if (type == 1) {
                return "HomeStreetMine";
            }
        }
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, records a page view (home lists use fixed names, others the screen
        // name) and reloads page 1.
        if (isVisibleToUser) {
            String pageId = getScreenName();
            if (from == 1) {
                if (type == 0) {
                    pageId = "HomeStreetHot";
                } else if (type == 1) {
                    pageId = "HomeStreetMine";
                }
            }
            SaDataHelper.showAppViewExposure(new SaPageInfo(pageId, getSaReferrer()));

            shouldRefresh();
        }
    }

    /**
     * Records the visible ranges and the direction while scrolling; when scrolling stops it picks
     * the playing video and the comment-scroll item and logs exposure. currentPlayPosition is
     * shared by both pickers.
     */
    private class VideoScrollListener extends RecyclerView.OnScrollListener {
        private int currentPlayPosition = -1;
        private boolean isScrollDown;

        private int firstItem;
        private int lastItem;
        private int firstCompletelyItem;
        private int lastCompletelyItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                firstItem = layoutManager.findFirstVisibleItemPosition();
                lastItem = layoutManager.findLastVisibleItemPosition();

                firstCompletelyItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                lastCompletelyItem = layoutManager.findLastCompletelyVisibleItemPosition();
            }

            // 滚动方向（向上滚动 / 向下滚动）
            isScrollDown = dy >= 0;

            // A dy of 0 counts as downward above; the bar logic below runs only for real downward
            // moves.
            long screenHeight = DisplayUtil.screenHeightPx(getActivity());

            // Inside BlockListActivity, scrolling down past one screen height shows the bottom
            // follow bar and scrolling down within the first screen hides it.
            if (dy > 0) {
                if (getScrollY() >= screenHeight) {
                    if (getActivity() instanceof BlockListActivity) {
                        ((BlockListActivity) getActivity()).showBottomFollow(true, true);
                    }
                } else {
                    if (getActivity() instanceof BlockListActivity) {
                        ((BlockListActivity) getActivity()).showBottomFollow(false, false);
                    }
                }
            }

            if (getScrollY() >= 2 * screenHeight && getScrollY() <= 3 * screenHeight) {
                boolean isBlockList = getActivity() instanceof BlockListActivity;
            } else {
                boolean isBlockList = getActivity() instanceof BlockListActivity;
            }


        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Picks only on idle, so the choice is made once per gesture instead of on every
            // frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (isScrollDown) {
                    notifyList(true);
                    notifyCommentScrollList(true);
                } else {
                    notifyList(false);
                    notifyCommentScrollList(false);
                }
                saveListExposure();
            }

            // On any state change, being back within one screen hides the follow bar, which covers
            // upward scrolls.
            long screenHeight = DisplayUtil.screenHeightPx(getActivity());
            if (getScrollY() < screenHeight) {
                if (getActivity() instanceof BlockListActivity) {
                    ((BlockListActivity) getActivity()).showBottomFollow(false, false);
                }
            }
        }

        /**
         * Skips on mobile data unless play was allowed. Scans visible rows for video items, using
         * fully visible bounds once something plays; down takes the last video, up the first. E.g.
         * visible 3..8, fully visible 4..7, playing 2, videos at 5 and 7, scrolling down picks 7.
         */
        private void notifyList(boolean isDown) {
            BlockController adapter = controller;
            if (adapter == null) {
                return;
            }
            if (networkStatus == NetworkStatus.NETWORK_MOBILE
                    && !adapter.alwaysAllowPlay) {
                return;
            }

            logger.log(Logger.Level.I, "====== 当前播放：{0}", currentPlayPosition);
            logger.log(Logger.Level.I, "获取滚动Item onScrolled：\n" +
                            "firstItem: {0}\n" +
                            " lastItem: {1}\n" +
                            " firstCompletelyItem: {2} lastCompletelyItem: {3}\n" +
                            " isScrollDown: {4}",
                    firstItem, lastItem, firstCompletelyItem, lastCompletelyItem, isDown);
            // 当前播放项可能不可见, 也就是可能在列表外
            int start = currentPlayPosition >= 0 && firstCompletelyItem >= 0 ? firstCompletelyItem : firstItem;
            int end = currentPlayPosition >= 0 && lastCompletelyItem >= 0 ? lastCompletelyItem : lastItem;
            logger.log(Logger.Level.I, "列表Item start: {0} ; end: {1}", start, end);
            // Rows whose model cannot be read are logged and become null, which the filter drops.
            Stream<IntPair<BlockListInfo>> stream = Stream.rangeClosed(start, end)
                    .map(p -> {
                        try {
                            EpoxyModel<?> epoxyModel = (EpoxyModel<?>) adapter.getAdapter().getModelAtPosition(p);
                            if (epoxyModel instanceof BlockVideoItem_) {
                                BlockListInfo info = ((BlockVideoItem_) epoxyModel).info();
                                logger.log(Logger.Level.I, "获取播放数据：{0} -- {1}", p, info);
                                return new IntPair<>(p, info);
                            }
                        } catch (Exception e) {
                            logger.log(Logger.Level.W, e, "获取EpoxyModel");
                        }
                        return null;
                    })
                    .filter(ObjectUtils::nonNull);
            // 向下滚动取最后一个视频项, 否则取第一个; 取不到时判断当前播放项是否还可见
            (isDown ? stream.findLast() : stream.findFirst())
                    .ifPresentOrElse(pair -> {
                        int i = pair.getFirst();
                        BlockListInfo info = pair.getSecond();
                        logger.log(Logger.Level.I, "停止播放：{0}; 开始播放：{1}", currentPlayPosition, i);
                        currentPlayPosition = i;
                        if (info != null) {
                            adapter.setPlayingVideoId(info.id);
                        }
                    }, () -> {
                        // No video found: playback keeps going while the current position is still
                        // within the visible range, otherwise the player id is reset to -1.
                        if (currentPlayPosition >= firstItem && currentPlayPosition <= lastItem) {
                            logger.log(Logger.Level.I, "继续播放：{0}", currentPlayPosition);
                        } else {
                            logger.log(Logger.Level.I, "停止播放：{0}", currentPlayPosition);
                            currentPlayPosition = -1;
                            adapter.setPlayingVideoId(-1);
                        }
                    });
        }


        /**
         * Same range and direction rules as notifyList, applied to article items for the
         * comment-scroll target. It also writes currentPlayPosition, which notifyList reads on the
         * next stop.
         */
        private void notifyCommentScrollList(boolean isDown) {
            BlockController adapter = controller;
            if (adapter == null) {
                return;
            }
            // 当前播放项可能不可见, 也就是可能在列表外
            int start = currentPlayPosition >= 0 && firstCompletelyItem >= 0 ? firstCompletelyItem : firstItem;
            int end = currentPlayPosition >= 0 && lastCompletelyItem >= 0 ? lastCompletelyItem : lastItem;
            Stream<IntPair<ArticleDetailInfo>> stream = Stream.rangeClosed(start, end)
                    .map(p -> getArticleDetailInfoIntPair(adapter, p))
                    .filter(ObjectUtils::nonNull);
            (isDown ? stream.findLast() : stream.findFirst())
                    .ifPresentOrElse(pair -> {
                        int i = pair.getFirst();
                        ArticleDetailInfo info = pair.getSecond();
                        currentPlayPosition = i;
                        if (info != null) {
                            adapter.setCommentScrollId(info.id);
                        }
                    }, () -> {
                        if (currentPlayPosition >= firstItem && currentPlayPosition <= lastItem) {
                            logger.log(Logger.Level.I, "继续播放：{0}", currentPlayPosition);
                        } else {
                            currentPlayPosition = -1;
                            adapter.setCommentScrollId(-1);
                        }
                    });
        }

        /**
         * Other model types give a pair with null info rather than null; only a failure to read
         * the model returns null.
         */
        private IntPair<ArticleDetailInfo> getArticleDetailInfoIntPair(BlockController adapter, Integer p) {
            try {
                EpoxyModel<?> epoxyModel = (EpoxyModel<?>) adapter.getAdapter().getModelAtPosition(p);
                ArticleDetailInfo info = null;
                if (epoxyModel instanceof BlockImage1Item_) {
                    info = ((BlockImage1Item_) epoxyModel).info();
                } else if (epoxyModel instanceof BlockImage2Item_) {
                    info = ((BlockImage2Item_) epoxyModel).info();
                } else if (epoxyModel instanceof BlockImage3Item_) {
                    info = ((BlockImage3Item_) epoxyModel).info();
                } else if (epoxyModel instanceof BlockImage4Item_) {
                    info = ((BlockImage4Item_) epoxyModel).info();
                } else if (epoxyModel instanceof BlockImage6Item_) {
                    info = ((BlockImage6Item_) epoxyModel).info();
                } else if (epoxyModel instanceof BlockVideoItem_) {
                    info = ((BlockVideoItem_) epoxyModel).info();
                } else if (epoxyModel instanceof BlockPlainTextItem_) {
                    info = ((BlockPlainTextItem_) epoxyModel).info();
                }
                return new IntPair<>(p, info);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "获取EpoxyModel");
            }
            return null;
        }

    }

    /**
     * When a row leaving the window holds the player whose source contains the current media URL,
     * all videos are released unless the current player's screen mode is 2.
     */
    private static class MyOnChildAttachStateChangeListener implements RecyclerView.OnChildAttachStateChangeListener {

        @Override
        public void onChildViewAttachedToWindow(View view) {

        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // item 移出窗口时, 若正在播放它的视频且不是全屏, 释放所有视频
            Jzvd jzvd = view.findViewById(R.id.item_focus_video_player);
            if (jzvd != null && jzvd.jzDataSource != null && jzvd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
                if (currentJzvd != null && currentJzvd.currentScreen != 2) {
                    Jzvd.releaseAllVideos();
                }
            }
        }
    }

    /**
     * Share sheet callbacks; each resolves the article from the controller's cached list by share
     * id.
     */
    private class MyShareArticleCallBack implements ShareUtils.ShareArticleCallBack {
        @Override
        public void shareImage(ShareDataInfo shareData) {
            // Builds the share image from the article's default share content; the notice line is
            // set only for type 4 articles, and a missing article shows a message instead.
            ArticleDetailInfo info = controller.getDetailInfo(shareData.shareId);
            if (info != null) {
                ShareDefaultInfo shareInfo = info.getDefaultShareContent();
                ShareImageInfo shareImageInfo = new ShareImageInfo()
                        .setTitle(shareInfo.title)
                        .setDesc(shareInfo.content)
                        .setNotice(info.type == 4 ? info.desc : null)
                        .setFromAvatar(info.avatar)
                        .setFromUid(info.uid)
                        .setFromNick(info.nick)
                        .setShareId(shareData.shareId)
                        .setShareUrl(shareInfo.url)
                        .setMiniCode(ShareContent.wxMiniCode(info.shareContent))
                        .setImageInfo(shareInfo.pictImage)
                        .setShareType(3)
                        .setPosKey("follow")
                        .setAddTime(info.addTime);

                DialogFragmentHelper.showShareImageDialog(getFragmentManager(), SaDataHelper.nextSaPageInfo(BlockListFragment.this), 2, shareImageInfo, info.shareContent, shareData);
            } else {
                showMsg(R.string.share_image_info);
            }
        }

        @Override
        public void articleDelete(long articleId) {
            // Skipped once detached. On confirm it shows loading and asks the presenter to delete;
            // the deleteArticleModify callback later dismisses loading and broadcasts the id.
            if (mContext == null) {
                return;
            }

            CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                    .title(mContext.getString(R.string.article_comment_del))
                    .content(mContext.getString(R.string.article_comment_del_notice))
                    .cancelText(getString(R.string.article_comment_del_notice_cancel))
                    .okText(getString(R.string.delete));

            DialogFragmentHelper.showNoticeDialogFragment(getFragmentManager(), builder, view -> {
                loading(null, true);
                presenter.deleteArticle(articleId);
            }, null);
        }

        @Override
        public void articleEdit(String articleId, String operation) {
            // Editing is refused while PublishService is publishing; otherwise the editor opens
            // with the cached article, which is null if the id is not in the list.
            if (PublishService.isPublishing()) {
                showMsg(R.string.now_uploading_note);
                return;
            }
            ArticleDetailInfo info = controller.getDetailInfo(articleId);
            PublishHelper.openArticleEditor(mActivity, SaDataHelper.nextSaPageInfo(BlockListFragment.this), info, operation, 0);
        }
    }
}
