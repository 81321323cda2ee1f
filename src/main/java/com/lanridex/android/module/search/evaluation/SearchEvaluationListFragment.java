/*
 * Shows a paged list of evaluation items for one gatherid, with a horizontal strip of at most five
 * treasure-board cards above it, and picks which visible video row may play. bindView sets up
 * network monitoring, both recycler views and the endless-loading helper, then starts the first
 * load. The presenter answers through showEvaluationList and showAllBoardAds. The page number goes
 * out in loadPage and comes back with the result, so a failed first page shows the no-result state
 * while a failed later page ends the list. Network changes set the controller's alwaysAllowPlay
 * flag, which VideoScrollListener checks before choosing a row to play when scrolling stops.
 */
package com.lanridex.android.module.search.evaluation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.airbnb.epoxy.EpoxyItemSpacingDecorator;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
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
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.music.MusicService;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.C5TvItemInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.publish.brand.SearchTreasureItem;
import com.lanridex.android.module.publish.brand.SearchTreasureItem_;

import java.util.List;

public class SearchEvaluationListFragment extends BaseMvpFragment<SearchEvaluationContract.View, SearchEvaluationPresenter>
        implements SearchEvaluationContract.View, IScrollToTop {
    @BindView(R.id.evaluation_treasre_board_list)
    SimpleRecyclerView boardRecyclerView;
    @BindView(R.id.search_evaluation_list)
    SimpleRecyclerView recyclerView;
    @BindView(R.id.evaluation_search_empty)
    View bgEmpty;

    /**
     * Stored both in the field and in the arguments bundle by newInstance; onCreate reads it back
     * from the bundle so it survives recreation.
     */
    private long gatherid;
    /**
     * Drives the board strip; built in initRecyclerView and read by BoardScrollListener to find
     * the cards on screen.
     */
    private SimplePagingController boardController;
    protected SearchEvaluationController controller;
    /**
     * Turns scrolling near the list's end into page requests for loadPage; paused during a refresh
     * or after a failed page, and reset with the next page number after each page that has data.
     */
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * Last network type seen; VideoScrollListener blocks autoplay on mobile data until the user
     * has allowed it.
     */
    private NetworkStatus networkStatus;
    //播放时间
    private long playingTime;
    private long resultArticleId;
    private long resultItemId;

    /**
     * Keeps a second mobile-data dialog from opening when NETWORK_MOBILE is emitted again; cleared
     * by both the button and the dismiss callback.
     */
    private boolean isShowNetworkDialog;

    public static SearchEvaluationListFragment newInstance(SaPageInfo parent, long gatherid) {
        SearchEvaluationListFragment fragment = new SearchEvaluationListFragment();
        fragment.gatherid = gatherid;
        // A failure in setArguments is only logged, and the fragment is still returned with
        // gatherid held in the field set above.
        try {
            Bundle args = new Bundle();
            args.putLong("gatherid", gatherid);
            fragment.setArguments(args, parent);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The field's current value is the default, so a bundle without the key keeps whatever
            // newInstance stored.
            gatherid = getArguments().getLong("gatherid", gatherid);
        }
    }

    @Override
    public Context getContext() {
        // Returns the base class's mContext field, which setMute and the board click listener use
        // for system services and navigation.
        return mContext;
    }

    @Override
    public void showEvaluationList(PageData<C5TvItemInfo> pageData, int pageNo) {
        // A null page or an empty pageContent counts as a failure; loadFailed uses pageNo to
        // choose between showing no results and ending the list.
        if (null == pageData || !ListHelper.hasData(pageData.pageContent)) {
            loadFailed(pageNo);
        } else {
            bgEmpty.setVisibility(View.GONE);
            controller.loadingState(LoadMoreState.HIDE);
            // Used when the response has no page info: next page 0 and lastPage true, so the list
            // is treated as complete.
            int nextPageNo = 0;
            boolean lastPage = true;
            if (pageData.page != null) {
                nextPageNo = pageData.page.nextPageNo;
                lastPage = pageData.page.lastPage();
            }
            // The list is appended before the helper is reset, so the next request asks for
            // nextPageNo. Example: page 1 with nextPageNo 2 leads to loadPage(2) once the user
            // scrolls near the end.
            controller.appendList(pageData.pageContent, pageNo, lastPage);
            loadingHelpers.reset(nextPageNo);
        }
    }

    @Override
    public void showAllBoardAds(PageData<TreasureBoardAllListInfo> pageData) {
        if(null == pageData || !ListHelper.hasData(pageData.pageContent)) {
            boardRecyclerView.setVisibility(View.GONE);
        } else {
            boardRecyclerView.setVisibility(View.VISIBLE);
            // Only the first five boards are kept. Example: 8 boards give 5 cards. boardLists also
            // gates the exposure event in onHiddenChanged.
            boardLists = Stream.ofNullable(pageData.pageContent).limit(5).collect(Collectors.toList());
            //提交列表
            boardController.refreshList(boardLists);
        }
    }

    @Override
    public void scrollToTop() {
        if(recyclerView != null) {

            // Jumps to the top first, then shows the refresh spinner and reloads both lists after
            // a 500 ms delay.
            recyclerView.scrollToPosition(0);

            recyclerView.refreshAction(() -> {
                recyclerView.setRefreshing(true);
                recyclerView.postDelayed(this::initData, 500);
            });
        }
    }

    @Override
    protected SearchEvaluationPresenter createPresenter(Context context) {
        return new SearchEvaluationPresenter();
    }

    @Override
    protected void bindView(View view) {
        // Clears the app's shared music player, if there is one, before any video row can start.
        MusicService musicService = App.getApp().getMusicService();
        if(null != musicService) {
            musicService.clearMediaPlayer();
        }
        //视频播放后是否保存播放进度
        Jzvd.SAVE_PROGRESS = true;
        //监听网络状态变化
        networkStatus = NetworkUtils.getNetworkStatus(getActivity());
        // The current status is read synchronously above so networkStatus is set before the first
        // change arrives; changes are handled on the main thread and stop with the fragment's
        // lifecycle.
        NetworkUtils.networkStatusOutput
                .valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(this::onNetworkChanged));

        // Order matters: initRecyclerView creates controller, which initLoading and loadPage use,
        // and initLoading creates loadingHelpers before any page result can reset it.
        initRecyclerView();
        initLoading();
        initData();
    }

    protected void initData() {
        // Both requests run independently; their results arrive separately through
        // showEvaluationList and showAllBoardAds.
        loadPage(1);
        presenter.getAllBoardAds();
    }

    protected void initRecyclerView() {
        //藏宝阁
        boardRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        boardRecyclerView.addOnScrollListener(new BoardScrollListener());
        boardRecyclerView.addItemDecoration(new EpoxyItemSpacingDecorator());
        // Each TreasureBoardAllListInfo becomes a card through getTreasureBoardItem.
        boardController = boardRecyclerView.buildModels(TreasureBoardAllListInfo.class, this::getTreasureBoardItem);

        //被搜索列表
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.addOnScrollListener(new VideoScrollListener());
        // onClickGather is handed to the controller as the click handler for evaluation rows.
        controller = new SearchEvaluationController(this, this::onClickGather);
        recyclerView.setController(controller);
    }

    private void onClickGather(SearchTreasureItem_ item, SearchTreasureItem.Holder holder, View view, int position) {
        // Opens the evaluation detail screen for the clicked row, passing the treasure's gid and
        // the full info with this page's analytics page info.
        TreasureInfo info = item.treasureInfo();
        RouterHelper.openEvaluationDetailActivity(view.getContext(), SaDataHelper.viewSaPageInfo(this),
                info.gid, null, info);
    }

    private EvaluationTreasureBoardItem_ getTreasureBoardItem(TreasureBoardAllListInfo info) {
        // Builds one card per board; info.id is the Epoxy model id and is also the id opened by
        // the click.
        return new EvaluationTreasureBoardItem_()
                .id(info.id)
                .image(info.bgPic)
                .color(info.color)
                .title(info.title)
                .desc(info.desc)
                .info(info)
                .onClickListener((item, holder, view, position) -> {
                    if (null != info) {
                        RouterHelper.openTreasureBoardDetailActivity(getContext(), SaDataHelper.viewSaPageInfo(this), info.id, true);
                    }
                });
    }

    protected void loadPage(int pageNo) {
        // Only later pages show the footer loading row; page 1 loads without it.
        if(pageNo > 1) {
            controller.showLoading();
        }
        presenter.searchEvaluationList(pageNo,gatherid);
    }

    protected void initLoading() {
        // Paging is paused and the rows cleared before page 1 is requested, so no older page
        // request lands on the reloaded list.
        recyclerView.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            controller.clearList();
            loadPage(1);
        });

        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // Paused from the start, because the first page is requested by initData and not by
        // scrolling.
        loadingHelpers.pause();
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(this::loadPage));
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(isEnd -> {
                    // true shows the last-page footer, false hides the loading footer.
                    if (isEnd) {
                        controller.lastPage();
                    } else {
                        controller.loadingState(LoadMoreState.HIDE);
                    }
                }));
    }

    @Override
    public void showErrorView(CharSequence error, int errorImageId) {
    }

    private void loadFailed(int pageNo) {
        dismissLoading();
        // A later page that fails keeps the rows already shown: paging is paused, the load is
        // marked failed and the footer shows the end of the list. A failed first page clears the
        // list and shows the no-result error.
        if (pageNo > 1) {
            hideErrorView();
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingState(LoadMoreState.END);
        } else {
            controller.clearList();
            controller.loadingState(LoadMoreState.HIDE);
            showErrorView(getString(R.string.error_tag_no_search_result), R.mipmap.error_not_found);
        }
    }

    //是否禁音频播放
    public void setMute(boolean volumeDown) {
        // Called before the key changes the volume, so the mute state is taken from the volume
        // the key leads to: down from one step or less reaches zero, up never does. isMute is
        // called on the class, so the value is not tied to this fragment's controller. The rebuild
        // lets rows pick it up.
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (null != audioManager) {
            // Example: volume 1 with volumeDown true gives isMute true; volume 2, or any volume
            // with volumeDown false, gives false.
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            //当前是否静音
            boolean isMute = volumeDown && currentVolume <= 1;

            SearchEvaluationController.isMute(isMute);
            controller.requestModelBuild();
        }
    }

    private void onNetworkChanged(NetworkStatus status) {
        this.networkStatus = status;
        // Wi-Fi allows autoplay. Mobile data turns it off, pauses playback and asks the user once.
        // Any other status only shows a no-network message and leaves the controller as it was.
        switch (status) {
            case NETWORK_WIFI:
                if (null != controller) {
                    controller.alwaysAllowPlay = true;
                }
                break;
            case NETWORK_MOBILE:
                if (null != controller) {
                    controller.alwaysAllowPlay = false;
                    controller.onPause();
                }
                if (!isShowNetworkDialog) {
                    showMobileNetworkDialog();
                }
                break;
            default:
                showMsg(R.string.msg_no_network);
                break;
        }
    }

    private void showMobileNetworkDialog() {
        // 3: 视频正在播放
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentState == 3) {
            FragmentManager fm = this.getChildFragmentManager();
            if (fm != null) {
                isShowNetworkDialog = true;
                DialogFragmentHelper.showConfirmDialog(fm, null, "正在使用移动数据流量，是否继续播放视频？",
                        true, R.string.continue_play, R.string.pause,
                        (dialog, which) -> {

                            // Only the positive button turns autoplay back on and resumes
                            // playback; the negative button leaves it off. Both clear the flag.
                            if (DialogInterface.BUTTON_POSITIVE == which) {
                                if (null != controller) {
                                    controller.alwaysAllowPlay = true;
                                    controller.onResume();
                                }
                            }
                            isShowNetworkDialog = false;
                        }, () -> {
                            // Dismissing the dialog without a button also clears the flag so a
                            // later switch to mobile data can ask again.
                            isShowNetworkDialog = false;
                        });
            }
        }
    }

    //自动播放视频
    private class VideoScrollListener extends RecyclerView.OnScrollListener {
        /**
         * onScrolled records the visible range and the direction, and videoNotifyList picks the
         * row to play from them once scrolling becomes idle.
         */
        private boolean isScrollDown;
        private int firstItem;
        private int lastItem;
        private int firstCompletelyItem;
        private int lastCompletelyItem;
        /**
         * -1 means no row has been chosen yet, or the last chosen row has left the screen.
         */
        private int currentPlayPosition = -1;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                videoNotifyList(isScrollDown);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (null != linearLayoutManager) {
                firstItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastItem = linearLayoutManager.findLastVisibleItemPosition();
                firstCompletelyItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                lastCompletelyItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            }
            // A dy of 0 counts as scrolling down, so the last matching row is picked.
            isScrollDown = dy >= 0;
        }

        private void videoNotifyList(boolean scrollDown) {
            SearchEvaluationController controller = SearchEvaluationListFragment.this.controller;
            // Nothing is chosen on mobile data unless the user has allowed playback through the
            // dialog.
            if (controller == null) return;
            //非wifi网络 且用户未确认允许播放 则不处理
            if (networkStatus == NetworkStatus.NETWORK_MOBILE && !controller.alwaysAllowPlay) return;

            //取上次播放的，如果上次没播放或者不在可视范围，则不取了
            int first = (currentPlayPosition >= 0 && firstCompletelyItem >= 0 ? firstCompletelyItem : firstItem);
            // Once a row has played, only fully visible rows are scanned, unless none is fully
            // visible (-1). Example: visible rows 3 to 6, fully visible 4 to 5,
            // currentPlayPosition 4: rows 4 and 5 are scanned, and scrolling down picks 5 if it is
            // a video row.
            int last = (currentPlayPosition >= 0 && lastCompletelyItem >= 0 ? lastCompletelyItem : lastItem);
            Stream<IntPair<C5TvItemInfo>> stream = Stream.rangeClosed(first, last)
                    .map(idx -> {
                        try {
                            // Any exception while fetching a model is logged and that position is
                            // skipped.
                            EpoxyModel<?> model = controller.getAdapter().getModelAtPosition(idx);
                            // Only EvaluationGatherListItem_ rows carry a video item; other rows
                            // in the range are ignored.
                            if (model instanceof EvaluationGatherListItem_) {
                                C5TvItemInfo info = ((EvaluationGatherListItem_) model).info();
                                return new IntPair<>(idx, info);
                            }
                        } catch (Exception e) {
                            logger.log(Logger.Level.W, e, "获取EpoxyModel");
                        }
                        return null;
                    })
                    .filter(ObjectUtils::nonNull);
            (scrollDown ? stream.findLast() : stream.findFirst())
                    .ifPresentOrElse(p -> {
                        int pos = p.getFirst();
                        C5TvItemInfo info = p.getSecond();
                        currentPlayPosition = pos;
                        if (info != null) {
                            // The controller is told which item id may play.
                            controller.setCanPlayItemId(info.id);
                        }
                    }, () -> {
                        //上次的仍然可见，则延续播放
                        if (currentPlayPosition >= firstItem && currentPlayPosition <= lastItem) {
                            logger.log(Logger.Level.I, "继续播放：{0}", currentPlayPosition);
                        } else {
                            currentPlayPosition = -1;
                            controller.setCanPlayItemId(-1);
                        }
                    });

        }
    }

    /**
     * Tracks the board strip like VideoScrollListener, but uses the chosen card only to send an
     * exposure event.
     */
    private class BoardScrollListener extends RecyclerView.OnScrollListener {
        private boolean isScrollDown;
        private int firstItem;
        private int lastItem;
        private int firstCompletelyItem;
        private int lastCompletelyItem;
        /**
         * Starts at 0 and is only ever set to a found position, so the fully visible range is used
         * whenever the layout manager reports one.
         */
        private int currentPlayPosition = 0;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                notifyList(isScrollDown);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (null != linearLayoutManager) {
                firstItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastItem = linearLayoutManager.findLastVisibleItemPosition();
                firstCompletelyItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                lastCompletelyItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            }
            // In this horizontal list dy stays 0, so isScrollDown is true and notifyList picks the
            // last card in range.
            isScrollDown = dy >= 0;
        }

        private void notifyList(boolean scrollDown) {
            SimplePagingController controller = SearchEvaluationListFragment.this.boardController;
            if (controller == null) return;

            //取上次播放的，如果上次没播放或者不在可视范围，则不取了
            int first = (currentPlayPosition >= 0 && firstCompletelyItem >= 0 ? firstCompletelyItem : firstItem);
            int last = (currentPlayPosition >= 0 && lastCompletelyItem >= 0 ? lastCompletelyItem : lastItem);
            Stream<IntPair<TreasureBoardAllListInfo>> stream = Stream.rangeClosed(first, last)
                    .map(idx -> {
                        try {
                            EpoxyModel<?> model = controller.getAdapter().getModelAtPosition(idx);
                            if (model instanceof EvaluationTreasureBoardItem_) {
                                TreasureBoardAllListInfo info = ((EvaluationTreasureBoardItem_) model).info();
                                return new IntPair<>(idx, info);
                            }
                        } catch (Exception e) {
                            logger.log(Logger.Level.W, e, "获取EpoxyModel");
                        }
                        return null;
                    })
                    .filter(ObjectUtils::nonNull);
            (scrollDown ? stream.findLast() : stream.findFirst())
                    .ifPresentOrElse(p -> {
                        int pos = p.getFirst();
                        TreasureBoardAllListInfo info = p.getSecond();
                        currentPlayPosition = pos;
                        if (info != null) {
                            // Sends an exposure event with the chosen card's id and title, using
                            // the analytics page info for this fragment.
                            SaDataHelper.showAppViewExposure(SaDataHelper.nextSaPageInfo(SearchEvaluationListFragment.this),
                                    "6312", info.id, info.title,
                                    null, null, null);
                        }
                    }, () -> {
                    });
        }
    }

    /**
     * Set by showAllBoardAds; still null if no boards have arrived.
     */
    private List<TreasureBoardAllListInfo> boardLists;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 1000 with RESULT_OK are handled. 500 ms is added to the
        // returned play time; example: 12000 becomes 12500.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            playingTime = data.getLongExtra("result_play_time", 0) + 500;
            resultArticleId = data.getLongExtra("result_article_id", 0);
            resultItemId = data.getLongExtra("result_item_id", 0);
            controller.resultFromVideoDetail(resultArticleId,playingTime,resultItemId);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Sends a page exposure event each time the fragment is shown again, but only once boards
        // have loaded.
        if (!hidden && ListHelper.hasData(boardLists)) {
            SaDataHelper.showAppViewExposure(SaDataHelper.nextSaPageInfo(this),
                    "6213");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_evaluation_list;
    }
}
