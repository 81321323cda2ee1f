/*
 * Hosts two switchable lists: a paged VS challenge list driven by HomeVSNewController, and a paged
 * "waiting" battle list driven by XWJNewBattleController with video autoplay. The presenter is
 * asked for pages through loadVSPage and loadBattlePage, and it answers through the view
 * callbacks. Each list has an RxEndlessLoadingHelpers that emits the next page number, is paused
 * during reloads and is reset with the server's next page number after each result. tabIndex is
 * state shared by the click handlers and callbacks: it decides which list is visible and which
 * results are applied. bindView fixes the setup order: controller, views, streams, first VS load,
 * then the music listeners. On the waiting list, a scroll listener picks the video to play and
 * logs item exposure once scrolling stops.
 */
package com.lanridex.android.module.home.vsnew;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.ChildFragmentRefresh;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkStatus;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.music.MusicService;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockHomeModel;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.NotifyInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.VsDetailInfo;
import com.lanridex.android.module.block.BlockListActivity;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.home.vs.XWJHomeVSEntity;
import com.lanridex.android.module.home.vsnew.battle.XWJNewBattleContract;
import com.lanridex.android.module.home.vsnew.battle.XWJNewBattleController;
import com.lanridex.android.module.home.vsnew.battle.XWJNewBattleImageItem_;
import com.lanridex.android.module.home.vsnew.battle.XWJNewBattlePlainTextItem_;
import com.lanridex.android.module.home.vsnew.battle.XWJNewBattlePresenter;
import com.lanridex.android.module.home.vsnew.battle.XWJNewBattleVideoItem_;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.userarticle.ArticleCommentDetailFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 发现首页-VS底部VSwaiting，tablayout
 */
public class HomeVSNewFragment extends BaseMvpFragment<XWJNewBattleContract.View, XWJNewBattlePresenter> implements XWJNewBattleContract.View, IScrollToTop, ChildFragmentRefresh {
    /**
     * Contract a host context may implement. onAttach keeps the context here only when it
     * implements the interface, and onDetach drops the reference again.
     */
    public interface BlockInterceptor {
        /**
         * 设置顶部视图
         */
        void setTopView(BlockHomeModel info);
    }

    /**
     * Paging driver for the waiting list. Its requestPage stream calls loadBattlePage, and
     * showHomeVSWaitingList re-arms it with reset(nextPageNo).
     */
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * Paging driver for the VS list, wired to loadVSPage and re-armed in showHomeVSChallengeList.
     */
    private RxEndlessLoadingHelpers vsHelpers;
    private HomeVSNewController vsController;
    @BindView(R.id.news_tab_view)
    View tabView;

    @BindView(R.id.vs_tab_vs_view)
    View publishView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.vs_tab_vs_button)
    TextView vsButton;
    @BindView(R.id.vs_tab_waiting_button)
    TextView waitingButton;

    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.sw_vs_list)
    SimpleRefreshRecyclerView vsTableView;
    @BindView(R.id.sw_waiting_list)
    SimpleRefreshRecyclerView waitingTableView;
    /**
     * Created in bindView before initView, because setupWaitingView attaches it to the waiting
     * list. Every pause and resume of video playback in this fragment goes through it.
     */
    private XWJNewBattleController battleController;
    /**
     * Layout manager of the waiting list only; getScrollY and saveListExposure read positions from
     * it. The VS list uses its own local manager.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Most recent comment detail dialog. Like and hot-state changes are forwarded to it while it
     * is not detached.
     */
    private ArticleCommentDetailFragment dialogFragment;

    /**
     * 0 means the VS tab and 1 means the waiting tab, with 0 as the start value. Each tab button
     * returns early when its tab is already selected. showHomeVSChallengeList ignores results
     * while this is 1, and updateVoteStatus only acts while it is 0.
     */
    private int tabIndex;
    /**
     * Set while the mobile-data confirm dialog is open; it is cleared by a button press or by
     * dismissal.
     */
    private boolean isShowNetworkDialog;

    /**
     * Passed unchanged to the battle controller's constructor in bindView.
     */
    private int from = 3;

    private BlockInterceptor blockInterceptor;

    /**
     * Stores index and title in the argument bundle and hands it, together with the page info, to
     * the base class's two-argument setArguments.
     */
    public static HomeVSNewFragment newInstance(SaPageInfo pageInfo, int index, String title) {
        HomeVSNewFragment fragment = new HomeVSNewFragment();
        Bundle bundle =new Bundle();
        bundle.putInt("index", index);
        bundle.putString("KEY_TITLE", title);
        fragment.setArguments(bundle, pageInfo);
        return fragment;
    }

    @Override
    public String getDurationName() {
        return "HomeVS";
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home_vs_new;
    }

    @Override
    protected void bindView(View rootView) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableHeaderTranslationContent(false);
            mRefreshLayout.setHeaderInsetStart(27.5f);
            mRefreshLayout.setReboundInterpolator(new DecelerateInterpolator(0.6f));
            // Pull-to-refresh on the outer layout reloads page 1 of the VS list only, through
            // lazyLoadData.
            mRefreshLayout.setOnRefreshListener(refreshLayout -> lazyLoadData());
        }

        startTime = SystemClock.elapsedRealtime();
        // SAVE_PROGRESS is a static flag of the Jzvd library, so this setting affects every Jzvd
        // player in the process, not only this fragment's.
        Jzvd.SAVE_PROGRESS = false;

        // Must come before initView, because setupWaitingView sets this controller on the waiting
        // list and subscribes its article updates.
        battleController = new XWJNewBattleController(this, from);
        initView();
        initOutput();
        lazyLoadData();
        registListener();
    }


    private int removeIndex;

    /**
     * Static, so a single stream is shared by every instance of this fragment. Each instance
     * subscribes in initOutput, bound to its own lifecycle, and applies the values through
     * updateVoteStatus.
     */
    private final static Output<VsDetailInfo> mRefreshVoteStatusOutput = Output.create();

    /**
     * Replaces a challenge whose id matches data in both the hot list and the VS list, then
     * re-submits each changed list to the controller. Only the first match in each list is
     * replaced. For example, with hot ids [a, b, c] and incoming id b, position becomes 1, entry 1
     * is swapped, and setHotData redraws. The method does nothing on the waiting tab, for a
     * missing id, or before the controller exists.
     */
    private void updateVoteStatus(VsDetailInfo data) {
        if (data == null || TextUtils.isEmpty(data.getChallengeId()) || tabIndex != 0 || vsController == null) {
            return;
        }
        //热门
        List<VsDetailInfo> hotList = vsController.getHotList();
        if (hotList != null) {
            int position = -1;
            for (int i = 0; i < hotList.size(); i++) {
                if (hotList.get(i).getChallengeId().equals(data.getChallengeId())) {
                    position = i;
                    break;
                }
            }

            if (position != -1) {
                // The list returned by the controller is changed in place and then passed back, so
                // the setter sees the updated element.
                hotList.set(position, data);
                vsController.setHotData(hotList);
                Log.d("111111", "找到了 " + position);
            }
        }

        //列表
        List<VsDetailInfo> vsList = vsController.getVsList();
        if (vsList != null) {
            int position = -1;
            for (int i = 0; i < vsList.size(); i++) {
                if (vsList.get(i).getChallengeId().equals(data.getChallengeId())) {
                    position = i;
                    break;
                }
            }

            if (position != -1) {
                vsList.set(position, data);
                vsController.setVSList(vsList);
                Log.d("111111", "找到了 " + position);
            }
        }
    }

    private void updatePublishProgress(PublishProgress progress) {
        if (progress == null) {
            return;
        }

        int p = progress.progress;
        String message = progress.msg;

        // Only a non-null progress event reaches this point, and only a HomeActivity host is
        // notified.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).isStop();
        }
    }

    /**
     * Both subscriptions are bound to the fragment lifecycle and deliver on the main thread, so
     * the handlers can touch views directly.
     */
    private void initOutput() {
        PublishService.progressOutput
            .valueChange()
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain())
            .subscribe(ErrorSubscriber.log(event -> {
                logger.log(Logger.Level.I, " progressOutput valuechange");
                if (event != null) {
                    updatePublishProgress(event);
                }
            }));

        mRefreshVoteStatusOutput.valueChange()
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain())
            .subscribe(ErrorSubscriber.log(data -> {
                if (data != null) {
                    updateVoteStatus(data);
                }
            }));
    }

    /**
     * A page above 1 shows the footer loading row. Page 1 relies on the refresh indicator instead,
     * and showHomeVSChallengeList clears the old items when page 1 arrives.
     */
    private void loadVSPage(int page) {
        if (page > 1 && vsController != null) {
            vsController.showLoading();
        }

        if (presenter != null) {
            presenter.getHomeVSChallengeList(page);
        }
    }

    /**
     * Takes an Integer so it can serve directly as the consumer of loadingHelpers.requestPage.
     * Page 1 first pauses any playing battle video, because the list it belongs to is about to be
     * replaced.
     */
    public void loadBattlePage(Integer page) {
        if (battleController != null) {
            if (page  > 1) {
                battleController.showLoading();
            } else {
                battleController.onPause();
            }
        }
        if (presenter != null) {
            presenter.getHomeVSWaitingList(page);
        }
    }

    private void initView() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Switches to the VS tab: it stops battle playback, shows the VS list and hides the
        // waiting list and publish button. It also re-registers the VS list's refresh handler.
        vsButton.setOnClickListener(v -> {
            if (tabIndex == 0) {
                return;
            }
            setPause();

            tabIndex = 0;
            tabView.setBackgroundResource(R.mipmap.vs_tab0);
            publishView.setVisibility(View.GONE);
            vsTableView.setVisibility(View.VISIBLE);
            waitingTableView.setVisibility(View.GONE);

            vsButton.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
            waitingButton.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));

            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }

            if (vsTableView != null) {
                vsTableView.setOnRefreshListener(() -> {
                    // The paging helper is paused before page 1 is requested, so a load-more for
                    // the old list is not requested while the reload is running.
                    if (vsHelpers != null) {
                        vsHelpers.pause();
                    }
                    loadVSPage(1);
                });
            }

            GioDataHelper.hpClick("发现","VS","频道","","否",vsButton.getText().toString(),"");
        });

        // Switches to the waiting tab and shows the publish button. The list is loaded on the
        // first visit only, while the controller still has no list.
        waitingButton.setOnClickListener(v -> {
            if (tabIndex == 1) {
                return;
            }
            GioDataHelper.hpClick("发现","VS","频道","","否",waitingButton.getText().toString(),"");
            tabIndex = 1;
            tabView.setBackgroundResource(R.mipmap.vs_tab1);
            publishView.setVisibility(View.VISIBLE);
            vsTableView.setVisibility(View.GONE);
            waitingTableView.setVisibility(View.VISIBLE);

            vsButton.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            waitingButton.setTextColor(ContextCompat.getColor(context, R.color.color_262626));

            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }

            if (waitingTableView != null) {
                waitingTableView.setOnRefreshListener(() -> {
                    if (loadingHelpers != null) {
                        loadingHelpers.pause();
                    }
                    // changeList also resets the exposure counter, so rows of the refreshed list
                    // are logged again from the top.
                    changeList();
                });
            }

            if (battleController != null && battleController.getList() == null) {
                this.changeList();
            }
        });
        setupVSView();
        setupWaitingView();
    }

    private void setupVSView() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        vsTableView.setLayoutManager(layoutManager);

        vsController = new HomeVSNewController(this);
        vsController.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        vsTableView.setController(vsController);

        // The helper starts paused; showHomeVSChallengeList later re-arms it through reset with
        // the next page number.
        vsHelpers = RxEndlessLoadingHelpers.create(vsTableView);
        vsHelpers.pause();
        vsHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(pageNo -> this.loadVSPage((int) pageNo)));
        // A true value shows the end-of-list footer; a false value hides the footer.
        vsHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            if (isEnd) {
                vsController.lastPage();
            } else {
                vsController.loadingState(LoadMoreState.HIDE);
            }
        }));
    }

    private void setupWaitingView() {
        layoutManager = new LinearLayoutManager(this.mActivity, RecyclerView.VERTICAL, false);
        waitingTableView.setLayoutManager(layoutManager);
        waitingTableView.setClipToPadding(true);
        // Without an item animator, rows whose models change are rebound in place instead of being
        // cross-faded.
        waitingTableView.setItemAnimator(null);
        waitingTableView.setController(battleController);
        waitingTableView.setOnRefreshListener(this::changeList);

        battleController.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        loadingHelpers = RxEndlessLoadingHelpers.create(waitingTableView, 5);
        loadingHelpers.pause();
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(this::loadBattlePage));
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(isEnd -> {
                    if (isEnd) {
                        battleController.lastPage();
                    } else {
                        battleController.loadingState(LoadMoreState.HIDE);
                    }
                }));

        // Article edits and deletions published elsewhere through these static outputs are applied
        // to the battle list while this fragment is alive.
        ArticleDetailInfo.articleOutput
                .valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(articleOptional ->
                        articleOptional.ifPresent(battleController::resetArticleInfoItem)));
        ArticleDetailInfo.articleDeleteOutput
                .valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(articleIdOptional ->
                        articleIdOptional.ifPresent(battleController::deleteArticle)));

        // The scroll listener drives autoplay and exposure logging. The attach-state listener
        // releases the player when its row leaves the window.
        waitingTableView.addOnScrollListener(new VideoScrollListener());
        waitingTableView.addOnChildAttachStateChangeListener(new MyOnChildAttachStateChangeListener());

        if (mContext != null) {
            // Seeds the last known network status, which notifyList uses to hold back autoplay on
            // mobile data.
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

        // Hidden at start because the VS tab is the default; the waiting-tab handler shows it.
        publishView.setVisibility(View.GONE);
        publishView.setOnClickListener(v ->showPublisher());
    }

    @Override
    public void onAddCommentInfo(long aid, long cid, long pcid, ArticleDetailCommentInfo data) {

    }

    @Override
    public void onDeleteCommentInfo(long aid, long cid, long pcid) {

    }

    @Override
    public void scrollToTop() {
    }

    /**
     * Results that arrive while the waiting tab is selected are dropped. On page 1 the old items
     * are cleared before the empty check, so an empty first page ends with the error view rather
     * than stale rows.
     */
    @Override
    public void showHomeVSChallengeList(XWJHomeVSEntity data, int currentPageNo, boolean first) {
        if (tabIndex == 1) {
            return;
        }

        if (currentPageNo == 1) {
            vsController.clearData();
        }

        hideErrorView();
        if (vsTableView != null) {
            vsTableView.setRefreshing(false);
        }
        // A null entity or an empty content list counts as failure. A null content list passes and
        // is handed to the controller.
        if (data == null || (data.getPageContent() != null && data.getPageContent().isEmpty())) {
            loadFailed(getString(R.string.not_found), currentPageNo);
            return;
        }

        // Stays 0 when the response carries no page info, and that 0 is what reset receives.
        int nextPageNo = 0;
        if (data.getPage() != null) {
            nextPageNo = data.getPage().nextPageNo;
        }

        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }

        if (currentPageNo == 1) {
            vsController.setDataEntity(data);
            if (vsTableView != null) {
                vsTableView.setVisibility(View.VISIBLE);
                // Posted so the scroll runs after the new models have been laid out.
                vsTableView.post(() -> vsTableView.scrollToPosition(0));
            }
        } else {
            vsController.addVSList(data.getPageContent());
        }
        vsHelpers.reset(nextPageNo);
    }

    /**
     * Unlike the VS callback, this one does not check tabIndex. It takes the page numbers from the
     * response's page data, falling back to current page 1, next page 0 and last page true when
     * that data is absent.
     */
    @Override
    public void showHomeVSWaitingList(XWJHomeVSEntity data, int pageNo, boolean first) {

        emptyLayout.setVisibility(View.GONE);
        dismissLoading();
        hideErrorView();
        // Tells a BlockListActivity host, through its static output, that loading is done, so any
        // refresh indicator there can stop.
        BlockListActivity.stopRefreshOutput.modify(true);

        int currentPageNo = 1;
        int nextPageNo = 0;
        boolean isLastPage = true;

        PageData.Page page = data.getPage();
        if (page != null) {
            currentPageNo = page.currentPageNo;
            nextPageNo = page.nextPageNo;
            isLastPage = page.lastPage();
        }

        // Replace or append is decided by the server's currentPageNo, while the requested pageNo
        // is passed to appendList as a flag. For example, a server page 2 answering a request for
        // page 1 is appended with that flag set to true.
        if (currentPageNo == 1) {
            battleController.setDataList(data.getPageContent());
            if (waitingTableView != null) {
                waitingTableView.post(() -> waitingTableView.scrollToPosition(0));
            }
        } else {
            battleController.appendList(data.getPageContent(), pageNo == 1, isLastPage);
        }
        loadingHelpers.reset(nextPageNo);

        this.waitingTableView.requestLayout();

        // After a page-1 load the spinner stops and the list returns to the top. Exposure is
        // logged 500 ms later, so the rows have been laid out when the visible range is read.
        if (mContext != null && pageNo == 1) {
            this.waitingTableView.setRefreshing(false);
            this.waitingTableView.scrollToPosition(0);
            waitingTableView.postDelayed(this::saveListExposure, 500);
        }
    }

    @Override
    public void showVsAcceptDialog(final VsDetailInfo vsInfo) {

        // A guest is sent to login. A user whose id equals the challenge's originUid is refused
        // with a message, and only an accepted dialog opens the publisher with the VS data.
        if (!UserHelper.getInstance().checkLogin()) {
            jumpLogin();
            return;
        }

        String originUid = vsInfo.getOriginUid();
        if (!TextUtils.isEmpty(originUid) && TextUtils.equals(originUid, UserHelper.getInstance().getUserId())) {
            showMsg("无法挑战自己的观点哦");
            return;
        }

        DialogFragmentHelper.showPublisherVsAcceptDialog(getChildFragmentManager(),
            SaDataHelper.viewSaPageInfo(this),
            null,
            vsInfo, (accepted, acceptedInfo) -> {
                if (!accepted) return;
                PublishHelper.openPublishWithVsData(getActivity(), vsInfo, "publish_entryType13");
            });

        GioDataHelper.comeFight("VS频道");
    }

    @Override
    public void showPublisher() {
        PublishHelper.openPublishFromChallenge(getActivity());
        GioDataHelper.clickEvent("发布挑战", "发现");
    }

    /**
     * On a later page the loaded rows stay, and the footer's retry requests the same page again.
     * On page 1 the list is hidden and the empty layout with the error message takes its place.
     */
    private void loadFailed(String msg, int page) {
        vsTableView.setRefreshing(false);
        if (page > 1) {
            if (vsHelpers != null) {
                vsHelpers.pause();
                vsHelpers.loadingFinish(false);
                vsController.loadingFailed(v -> loadVSPage(page));
            }
        } else {
            if (vsTableView != null) {
                vsTableView.setVisibility(View.GONE);
            }
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.VISIBLE);
                showErrorView(msg, R.mipmap.error_not_found);
            }
        }
    }

    /**
     * Last status seen, whether from the initial query or from onNetworkChanged. notifyList reads
     * it to decide whether autoplay may start.
     */
    private NetworkStatus networkStatus;

    private void registListener() {
        MusicService.revertOutput.valueChange()
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain())
            .subscribe(ErrorSubscriber.log(audioId -> {
                if (!TextUtils.isEmpty(audioId)) {
                    // The audio id arrives as a string; a value that fails to parse as a Long is
                    // skipped without effect.
                    try {
                        battleController.setRevertAudioId(Long.valueOf(audioId));
                    } catch (Exception ignore) {}
                }
            }));

        MusicService.stopVideoOutput.valueChange()
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain())
            .subscribe(ErrorSubscriber.log(aBoolean -> {
                battleController.onPause();
            }));
    }

    /**
     * Both WIFI and MOBILE set alwaysAllowPlay. After a switch to mobile, notifyList's check of
     * mobile network and not alwaysAllowPlay is therefore false, and autoplay continues. Any other
     * status only shows the no-network message.
     */
    private void onNetworkChanged(NetworkStatus status) {
        networkStatus = status;
        switch (status) {
            case NETWORK_WIFI:
            case NETWORK_MOBILE:
                if (battleController != null) {
                    battleController.alwaysAllowPlay = true;
                }
                break;
            default:
                showMsg(R.string.msg_no_network);
                break;
        }
    }

    /**
     * Shown only while the fragment is not hidden. The positive button allows playback and resumes
     * it, and every way of closing the dialog clears isShowNetworkDialog.
     */
    private void showMobileNetworkDialog() {
        if (isHidden()) {
            return;
        }

        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            isShowNetworkDialog = true;
            DialogFragmentHelper.showConfirmDialog(fragmentManager,
                    null,
                    "正在使用移动数据流量，是否继续播放视频？",
                    true,
                    R.string.continue_play,
                    R.string.pause,
                    (dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            if (battleController != null) {
                                battleController.alwaysAllowPlay = true;
                                battleController.onResume();
                            }
                        }
                        isShowNetworkDialog = false;
                    },
                    () -> isShowNetworkDialog = false);
        }
    }

    @Override
    public void onDetach() {
        this.blockInterceptor = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BlockInterceptor) {
            this.blockInterceptor = (BlockInterceptor) context;
        }
    }

    @Override
    protected XWJNewBattlePresenter createPresenter(Context context) {
        return new XWJNewBattlePresenter();
    }

    /**
     * Loads only the VS list. The waiting list loads on the first visit to its tab, on refresh, or
     * through shouldRefresh.
     */
    @Override
    protected void lazyLoadData() {
        this.loadVSPage(1);
    }

    /**
     * Error path for the waiting list. A later page keeps its rows and shows a retry footer for
     * the same page number, while page 1 only reports the message.
     */
    @Override
    public void loadPageError(String msg, int page) {
        dismissLoading();
        BlockListActivity.stopRefreshOutput.modify(true);
        if (page > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            battleController.loadingFailed(v -> loadBattlePage(page));
        } else {
            showErrorView(msg, R.mipmap.error_not_found);
        }
    }

    /**
     * Reports the error as a message only; imageId has no effect in this override.
     */
    @Override
    public void showErrorView(CharSequence msg, int imageId) {
        dismissLoading();
        BlockListActivity.stopRefreshOutput.modify(true);
        showMsg(msg.toString());
    }

    @Override
    public void showCommentFragment(long aid, ArticleDetailInfo info, String articleInfoJson, long fid,
                                    long uid, String ruName, boolean replyLive,
                                    List<ImageInfo> coverImageInfoUrls, NotifyInfo notifyInfo) {
        if (mContext == null) {
            return;
        }
        // A guest is sent to login. Otherwise the dialog is opened and kept in dialogFragment, so
        // later like and hot changes can reach it.
        if (!UserHelper.getInstance().checkLogin()) {
            jumpLogin();
        } else {
            dialogFragment = (ArticleCommentDetailFragment) DialogFragmentHelper.showArticleCommentDetailDialog(getFragmentManager(),
                    1,
                    aid,
                    info,
                    fid,
                    uid,
                    ruName,
                    articleInfoJson,
                    replyLive,
                    null,
                    coverImageInfoUrls,
                    true,
                    this,
                    getScreenName());
        }
    }

    @Override
    public void showCommentPublishFragment(long aid, long fid, long uid, String ruName,
                                           String comJ, boolean canReply,
                                           List<ImageInfo> coverImageInfoUrls, int replyCommentCount) {

        if (mContext == null) return;
        if (!UserHelper.getInstance().checkLogin()) {
            jumpLogin();
        } else {
            // The parameters are passed by position to showCommentPubDialog: fid becomes cid, uid
            // becomes rid, ruName becomes comJ and canReply becomes ruAnonymous.
            RouterHelper.checkAndOpenLoginWithCallback(mContext,
                    () -> showCommentPubDialog(aid, fid, uid, ruName, canReply, coverImageInfoUrls,
                            replyCommentCount));
        }
    }

    private void showCommentPubDialog(long aid, long cid, long rid, String comJ, boolean ruAnonymous, List<ImageInfo> coverImageInfoUrls, int replyCommentCount) {
        DialogFragmentHelper.showArticleCommentPublishDialog(this.getFragmentManager(),
                SaDataHelper.nextSaPageInfo(this),
                1,
                aid, cid, rid, comJ, null,
                ruAnonymous, coverImageInfoUrls,
                this, "star_list", getScreenName(), replyCommentCount);
    }

    @Override
    public void showCommentOperationFragment(long aid, ArticleDetailInfo articleInfo, final ArticleDetailCommentInfo commentInfo,
                                             long cid, long pcid, String replyUser, String content, boolean ruAnonymous,
                                             boolean hot, boolean isManager, List<ImageInfo> coverImageInfoUrls, boolean reply_live) {
        if (!UserHelper.getInstance().checkLogin()) {
            jumpLogin();
        } else {
            DialogFragmentHelper.showArticleCommentOperationDialog(this.getFragmentManager(),
                SaDataHelper.nextSaPageInfo(this),
                aid,
                articleInfo,
                commentInfo,
                cid,
                pcid,
                replyUser,
                content,
                ruAnonymous,
                hot,
                isManager,
                coverImageInfoUrls,
                reply_live,
                0,
                this);
        }
    }

    @Override
    public void showHotDialog(long aid, long cid, boolean isHot, final String subTitle, boolean extendShow) {
    }

    @Override
    public void showDelDialog(ArticleDetailInfo info, ArticleDetailCommentInfo article, final long aid, final long cid, final long pcid, String replyUser) {
        if (mContext == null) return;
        if (!UserHelper.getInstance().checkLogin()) {
            jumpLogin();
            return;
        }

        String title = mContext.getString(R.string.article_comment_del_comment);
        // A reply-specific notice is only added when replyUser is non-empty; otherwise the dialog
        // has no subtitle.
        String subTitle = TextUtils.isEmpty(replyUser) ? null:
                getString(R.string.article_comment_del_comment_notice_text, replyUser);


        DialogFragmentHelper.showCommentDialog(this.getFragmentManager(),
                info,
                article,
                cid,
                title,
                subTitle,
                true,
                R.string.confirm, R.string.cancel,
                (dialog, which) -> {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // The dialog is dismissed first. Only the positive button calls the delete
                        // API, and onDeleteCommentInfo runs only after a successful response.
                        ApiHelper.getApis().delComment(1, aid, cid)
                                .compose(PaiRxScheduler.netToMain())
                                .subscribe(ErrorSubscriber.toast(
                                        base -> onDeleteCommentInfo(aid, cid, pcid)));
                    }
                },
                null);

    }

    @Override
    public void showCommentReportDialog(ArticleDetailCommentInfo commentInfo) {

        if (commentInfo == null) return;
        // A null comment opens nothing. The chosen report reason is sent for the comment's id, and
        // the server's message is shown on success.
        DialogFragmentHelper.showReportCommentSheet(this.getChildFragmentManager(),
            SaDataHelper.viewSaPageInfo(this), commentInfo,
                report -> {
            ApiHelper.getApis()
                .setArticleReport(1, commentInfo.id, report, null, null, null)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(base -> showMsg(base.msg)));
        });
    }

    @Override
    public void syncCommentLike(long aid, long cid, String hotJson, boolean hot) {
        // The open dialog is updated first, then the presenter is called with the inverted hot
        // flag.
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.syncCommentLike(aid, cid, hotJson, hot);
        }
        presenter.addCommentLike(!hot, aid);
    }

    @Override
    public void switchHotStatus(boolean hot, long aid, long cid) {

        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.switchHotStatus(hot, aid, cid);
        }
    }

    @Override
    public void deleteArticleModify(long articleId) {
        dismissLoading();
        setPause();
        // Publishing the deletion on the static output also reaches this fragment's own
        // subscription in setupWaitingView, which removes the article from the battle list.
        // articleId is a boxed primitive, so the Optional is never empty.
        ArticleDetailInfo.articleDeleteOutput.modify(Optional.ofNullable(articleId));
    }

    public void setPause() {
        if (battleController != null) {
            battleController.onPause();
        }
    }

    public void setResume() {
        if (battleController != null) {
            battleController.onResume();
        }
    }


    @Override
    public void onPause() {
        if (battleController != null) {
            battleController.onPause();
        }
        // Stops load-more requests while the fragment is paused. Nothing in this class resumes the
        // helper on return; the next reset does that.
        loadingHelpers.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (battleController != null) {
            battleController.onPause();
        }
        super.onDestroy();
    }

    /**
     * Hiding the fragment pauses battle playback, and showing it again resumes playback.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (battleController != null) {
                battleController.onPause();
            }
        } else {
            if (battleController != null) {
                battleController.onResume();
            }
        }
    }

    /**
     * Playback follows the pager's visibility hint: resumed when the fragment becomes visible,
     * paused when it does not.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (battleController != null) {
                battleController.onResume();
            }
        } else {
            if (battleController != null) {
                battleController.onPause();
            }
        }
    }

    @Override
    public void shouldRefresh() {
        // Reloads page 1 of the waiting list without resetting exposureNum, unlike changeList.
        this.loadBattlePage(1);
    }

    /**
     * Estimates the scroll offset, assuming every row is as tall as the first attached child. For
     * example, with first visible position 3, row height 400 and top at -100, the result is 100 +
     * 1200 - 400 = 900.
     */
    public int getScrollY() {
        View view = waitingTableView.getChildAt(0);
        if (view == null) return 0;
        int itemPosition = layoutManager.findFirstVisibleItemPosition();
        int itemHeight = view.getHeight();
        return -view.getTop() + itemPosition * itemHeight - itemHeight;
    }

    void clearAndReload() {
        battleController.clearAll();
        loadBattlePage(1);
    }

    /**
     * Resets exposure tracking and pauses paging before requesting page 1, so the new list is
     * logged from position 0.
     */
    void changeList() {
        exposureNum = -1;
        this.loadingHelpers.pause();
        this.loadBattlePage(1);
    }

    /**
     * onScrolled records the visible range and direction. When scrolling stops, the listener picks
     * the video row to play and the row whose comments are tracked, then logs exposure.
     */
    private class VideoScrollListener extends RecyclerView.OnScrollListener {
        private int firstItem;
        private int lastItem;
        private int firstCompletelyItem;
        private int lastCompletelyItem;
        private boolean isScrollDown;
        /**
         * -1 means no row is tracked; the range choice in both notify methods depends on whether
         * this is at least 0.
         */
        private int currentPlayPosition = -1;
        private int currentCommentPosition = -1;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            //停止滚动时播放或停止可见视频
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                notifyList(isScrollDown);
                notifyCommentScrollList(isScrollDown);

                saveListExposure();
            }

            // Runs on every scroll state change. While the estimated offset is under one screen
            // height, a BlockListActivity host is told to hide its bottom follow view.
            long screenHeight = DisplayUtil.screenHeightPx(getActivity());
            long scrollY = getScrollY();
            if (scrollY < screenHeight) {
                if (getActivity() instanceof BlockListActivity) {
                    ((BlockListActivity) getActivity()).showBottomFollow(false, false);
                }
            }
        }

        /**
         * 评论列表滚动中标记视频id
         * @param scrollDown
         */
        private void notifyCommentScrollList(boolean scrollDown) {
            XWJNewBattleController controller = battleController;
            if (controller == null) return;

            // While a row is tracked, only completely visible rows are candidates, if any exist.
            // For example, with visible range 2..6, completely visible range 3..5 and a tracked
            // row, positions 3..5 are scanned; with no tracked row, 2..6 are scanned.
            int start = (currentCommentPosition >= 0 && firstCompletelyItem >= 0) ? firstCompletelyItem : firstItem;
            int end = (currentCommentPosition >= 0 && lastCompletelyItem >= 0) ? lastCompletelyItem : lastItem;

            // Null pairs from failed model lookups are dropped. Pairs whose info is null are kept,
            // so a non-article row can still win and move currentCommentPosition without changing
            // the comment scroll id.
            final Stream<IntPair<VsDetailInfo>> first = Stream.rangeClosed(start, end)
                    .map(position -> getArticleDetailInfoIntPair(controller, position))
                    .filter(ObjectUtils::nonNull);

            // 按滑动方向取可见范围内最后一个或第一个项
            Optional<IntPair<VsDetailInfo>> vsDetailInfoIntPair = (scrollDown ? first.findLast() : first.findFirst());
            // Runs when no candidate was found. A tracked row still partly visible is kept;
            // otherwise tracking is cleared and the comment scroll id is set to -1.
            Runnable firstAction = () -> {
                int index = currentCommentPosition;
                if (index >= firstItem && index <= lastItem) {
                    logger.log(Logger.Level.I, "继续播放：{0}", currentCommentPosition);
                } else {
                    currentCommentPosition = -1;
                    controller.setCommentScrollId(-1);
                }
            };
            vsDetailInfoIntPair.ifPresentOrElse(pair -> {
                int position = pair.getFirst();
                VsDetailInfo info = pair.getSecond();

                currentCommentPosition = position;
                // A row of another type yields a pair with null info. It still moves
                // currentCommentPosition but leaves the controller's comment scroll id unchanged.
                if (info != null) {
                    controller.setCommentScrollId(Integer.parseInt(info.getOriginAid()));
                }
            }, firstAction);
        }

        /**
         * Pairs a position with its VsDetailInfo for image, video and plain-text battle items, and
         * with null info for other models. Returns null when the model lookup throws, and the
         * caller filters those results out.
         */
        private IntPair<VsDetailInfo> getArticleDetailInfoIntPair(XWJNewBattleController controller, Integer position) {
            try {
                EpoxyModel<?> model = controller.getAdapter().getModelAtPosition(position);
                VsDetailInfo info = null;
                if (model instanceof XWJNewBattleImageItem_) {
                    info = ((XWJNewBattleImageItem_) model).info();
                } else if (model instanceof XWJNewBattleVideoItem_) {
                    info = ((XWJNewBattleVideoItem_) model).info();
                } else if (model instanceof XWJNewBattlePlainTextItem_) {
                    info = ((XWJNewBattlePlainTextItem_) model).info();
                }
                return new IntPair<>(position, info);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "获取EpoxyModel");
            }
            return null;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            //记录当前可见范围和滑动方向
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (manager != null) {
                firstItem = manager.findFirstVisibleItemPosition();
                lastItem = manager.findLastVisibleItemPosition();
                firstCompletelyItem = manager.findFirstCompletelyVisibleItemPosition();
                lastCompletelyItem = manager.findLastCompletelyVisibleItemPosition();
            }
            // A dy of 0 counts as scrolling down, so the downward choice of the last candidate is
            // used.
            isScrollDown = dy >= 0;

            DisplayUtil.screenHeightPx(getActivity());
        }

        /**
         * 在列表停止滚动时调用,自动播放下一个可见视频
         */
        private void notifyList(boolean scrollDown) {
            XWJNewBattleController controller = battleController;
            if (controller == null) return;

            // On mobile data, autoplay is held back until alwaysAllowPlay has been set.
            if (networkStatus == NetworkStatus.NETWORK_MOBILE && !controller.alwaysAllowPlay) return;

            logger.log(Logger.Level.I, "====== 当前播放：{0}", currentPlayPosition);
            logger.log(Logger.Level.I, "获取滚动Item onScrolled：\n" +
                            "firstItem: {0}\n lastItem: {1}\n firstCompletelyItem: {2} lastCompletelyItem: {3}\n isScrollDown: {4}",
                    firstItem, lastItem, firstCompletelyItem, lastCompletelyItem, scrollDown);

            // 若列表当前未播放视频，则firstCompletelyItem、lastCompletelyItem的值为当前可见item的实际值
            // 列表当前是否存在播放视频，当播放时只部分可见，取部分可见的范围作为视频播放的范围
            int start = (currentPlayPosition >= 0 && firstCompletelyItem >= 0) ? firstCompletelyItem : firstItem;
            int end = (currentPlayPosition >= 0 && lastCompletelyItem >= 0) ? lastCompletelyItem : lastItem;
            logger.log(Logger.Level.I, "列表Item start: {0} ; end: {1}", start, end);

            // 获取列表当前可见范围内视频item项的播放数据和当前item项数
            final Stream<IntPair<VsDetailInfo>> first = Stream.rangeClosed(start, end)
                    .map(position -> {
                        try {
                            EpoxyModel<?> model = controller.getAdapter().getModelAtPosition(position);
                            // Only video rows are candidates here. A row of any other type, or a
                            // failed lookup, becomes null and is filtered out.
                            if (model instanceof XWJNewBattleVideoItem_) {
                                VsDetailInfo videoInfo = ((XWJNewBattleVideoItem_) model).info();
                                logger.log(Logger.Level.I, "获取播放数据：{0} -- {1}", position, videoInfo);
                                return new IntPair<>(position, videoInfo);
                            }
                        } catch (Exception e) {
                            logger.log(Logger.Level.W, e, "获取EpoxyModel");
                        }
                        return null;
                    })
                    .filter(ObjectUtils::nonNull);

            // Runs when no video is in range. The current video keeps playing if it is still
            // partly visible; otherwise playback stops and the playing id becomes -1.
            Runnable firstAction = () -> {
                int index = currentPlayPosition;
                if (index >= firstItem && index <= lastItem) {
                    logger.log(Logger.Level.I, "继续播放：{0}", currentPlayPosition);
                } else {
                    logger.log(Logger.Level.I, "停止播放：{0}", currentPlayPosition);
                    currentPlayPosition = -1;
                    controller.setPlayingVideoId(-1);
                }
            };
            // 按滑动方向取可见范围内最后一个或第一个视频项
            final Optional<IntPair<VsDetailInfo>> vsDetailInfoIntPair = scrollDown ? first.findLast() : first.findFirst();
            // Downward scrolling picks the last visible video and upward scrolling picks the
            // first. The chosen row's origin aid becomes the playing video id.
            vsDetailInfoIntPair.ifPresentOrElse(pair -> {
                int position = pair.getFirst();
                VsDetailInfo info = pair.getSecond();

                logger.log(Logger.Level.I, "停止播放：{0}; 开始播放：{1}", currentPlayPosition, position);
                currentPlayPosition = position;
                if (info != null) {
                    controller.setPlayingVideoId(Integer.parseInt(info.getOriginAid()));
                }
            }, firstAction);
        }
    }

    /**
     * When a row whose player holds the URL now playing in the media manager leaves the window,
     * all videos are released. Playback is kept only when the current player's screen mode is 2.
     */
    private static class MyOnChildAttachStateChangeListener implements RecyclerView.OnChildAttachStateChangeListener {
        @Override
        public void onChildViewAttachedToWindow(View view) {

        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            Jzvd jzvd = view.findViewById(R.id.item_focus_video_player);
            if (jzvd != null && jzvd.jzDataSource != null) {
                if (jzvd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
                    // 2: 全屏播放
                    if (currentJzvd != null && currentJzvd.currentScreen != 2) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        }
    }

    /**
     * Highest list position already reported for exposure; -1 means nothing has been reported yet.
     */
    private int exposureNum = -1;

    /**
     * Reports only the positions that are newly visible. For example, with exposureNum 4 and last
     * visible position 9, positions 5 to 9 are sent and 9 is stored. On an empty list the last
     * visible position is -1, which is not above -1, so nothing is sent.
     */
    private void saveListExposure() {
        if (layoutManager == null || battleController == null) {
            return;
        }

        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (lastVisibleItem <= exposureNum) {
            return;
        }

        List data = battleController.getList();
        SaLogHelper.getInstance().saveExposureData(data,
            exposureNum + 1, lastVisibleItem, "jiequ", String.valueOf(12));

        this.exposureNum = lastVisibleItem;
    }

}
