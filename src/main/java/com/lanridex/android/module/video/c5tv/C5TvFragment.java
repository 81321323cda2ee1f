/*
 * Shows a scrolling list of video feed items through a controller, loads pages through the
 * presenter, and picks at most one item that is allowed to play. bindView sets everything up: it
 * shows the cached first page, requests fresh data, and subscribes to login, network,
 * publish-progress and publish-success streams, each of which reloads page 1 or adjusts playback.
 * A scroll listener chooses the playable item when scrolling stops. That choice is gated by
 * networkStatus and the controller's alwaysAllowPlay flag, which the network handler and the
 * mobile-data dialog toggle. Lifecycle callbacks pause and resume the player and report viewing
 * time measured between onStart and onStop.
 */
package com.lanridex.android.module.video.c5tv;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;
import cn.jzvd.JzvdStd;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkStatus;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.music.MusicService;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.http.PageCacheManager;
import com.lanridex.android.data.response.C5TvInfo;
import com.lanridex.android.data.response.C5TvItemInfo;
import com.lanridex.android.data.response.C5TvUserInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;

import java.util.List;

public class C5TvFragment extends BaseMvpFragment<C5TvContract.View, C5TvPresenter> implements C5TvContract.View {
    public static final String PAGE_TAG = C5TvFragment.class.getSimpleName();
    public static final int VIDEO_DETAIL_CODE = 1000;
    public static final String RESULT_PLAY_TIME = "result_play_time";
    public static final String RESULT_ARTICLE_ID = "result_article_id";
    public static final String RESULT_ITEM_ID = "result_item_id";
    /**
     * Set from elapsedRealtime in onStart; onStop subtracts it from a fresh elapsedRealtime
     * reading to get the duration it reports, so the value only means something after onStart has
     * run.
     */
    long startScanTime;//统计期间
    private long playingTime;

    @BindView(R.id.c5_tv_list)
    SimpleRefreshRecyclerView recyclerView;
    @BindView(R.id.iv_head)
    AvatarVipView head;

    private C5TvInfo c5TvInfo;
    /**
     * Next page number from the most recent response's page info, passed to loadingHelpers.reset
     * so endless loading asks for it next; a response without page info leaves the previous value
     * in place.
     */
    private int nextPageNo = 0;
    C5TvController controller;
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * True while the mobile-data confirmation dialog is open, so repeated switches to mobile data
     * cannot stack dialogs; both dialog callbacks set it back to false.
     */
    private boolean isShowNetworkDialog;
    /**
     * 网络切换时会重置此值<p/>
     * {@link #onNetworkChanged(NetworkStatus)}
     */
    private NetworkStatus networkStatus;
    /**
     * Last publish state returned by PublishProgress.updatePublishProgress; clickPublishBtn checks
     * it together with PublishService.isPublishing before opening the publish screen.
     */
    private boolean isPublishing;
    private long resultArticleId;
    private long resultItemId;

    /**
     * The empty bundle is attached together with the owner page info through the base class's
     * two-argument setArguments.
     */
    public static C5TvFragment newInstance(SaPageInfo ownerSaPageInfo) {
        C5TvFragment c5TvFragment = new C5TvFragment();
        Bundle args = new Bundle();
        c5TvFragment.setArguments(args, ownerSaPageInfo);
        return c5TvFragment;
    }

    @Override
    public void showErrorView(CharSequence msg, int code) {
        // With nothing listed, the full error view replaces the list, and its retry button
        // redisplays the cached first page and then re-requests page 1; once items are shown, only
        // a message appears and the existing content stays visible.
        if (controller == null || !ListHelper.hasData(controller.getDataList())) {
            updateErrorView(msg, null, getString(R.string.retry), code, v -> {
                showC5TvData(PageCacheManager.getC5TvPgCache(), 1);
                presenter.getC5TvListData(null, 1);
            });
        } else {
            showMsg(msg);
        }
    }


    @Override
    protected C5TvPresenter createPresenter(Context context) {
        return new C5TvPresenter();
    }


    @Override
    protected void bindView(View rootView) {
        // Clears the app's music player, if the service exists, before any feed video can start.
        MusicService musicService = App.getApp().getMusicService();
        if (musicService != null) {
            musicService.clearMediaPlayer();
        }
        // Turns on the player library's saved playback progress; onDestroy turns it off again and
        // clears what was saved.
        Jzvd.SAVE_PROGRESS = true;
        // Order matters: the controller and recycler view must exist before initLoading builds the
        // loading helper on them and before showC5TvData appends the cached page to the
        // controller.
        initRecyclerView();
        initLoading();
        // The cached page appears at once; the fresh page-1 result from the request below later
        // goes through the same showC5TvData path.
        showC5TvData(PageCacheManager.getC5TvPgCache(), 1);
        SaLogHelper.getInstance().saveC5TVExposureData();
        ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            head.setAvatarUrl(userInfo.avatar)
                    .setVipType(userInfo.honorPic);
        }
        presenter.getC5TvListData(null, 1);
        // Every login or logout reloads the first page; bindToLifecycle ends each of these
        // subscriptions with the fragment and toMain delivers events on the main thread.
        UserHelper.getInstance().loginLogoutOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(unused -> {
                    presenter.getC5TvListData(null, 1);
                }));
        // Seeds networkStatus before subscribing, so the scroll listener's mobile-data check has a
        // value before the first change event arrives.
        networkStatus = NetworkUtils.getNetworkStatus(getActivity());
        NetworkUtils.networkStatusOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(this::onNetworkChanged));
        // distinctUntilChanged drops a progress value equal to the previous one, so the host is
        // only updated when the progress actually changes.
        PublishService.progressOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .distinctUntilChanged()
                .subscribe(ErrorSubscriber.log(this::updatePublishProgress));
        // A finished publish reloads page 1.
        PublishService.publishSuccess.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(mediaInfo -> {
                    presenter.getC5TvListData(null, 1);
                }));

    }

    private void updatePublishProgress(PublishProgress progress) {
        logger.log(Logger.Level.D, "updatePublishProgress: {0}", progress);
        // Progress is ignored when null or when the fragment is detached; only a HomeActivity host
        // receives it, and the returned flag replaces isPublishing.
        if (progress == null || getActivity() == null) return;
        if (getActivity() instanceof HomeActivity) {
            isPublishing = progress.updatePublishProgress((HomeActivity) getActivity(), isPublishing, false, null);
        }
    }


    /**
     * Stores the new status for the scroll listener. Wi-Fi lets the controller play freely; mobile
     * data revokes that, pauses playback and may ask the user; any other status only shows a
     * no-network message and leaves playback as it is.
     */
    private void onNetworkChanged(NetworkStatus newNetworkStatus) {
        networkStatus = newNetworkStatus;
        switch (networkStatus) {
            case NETWORK_WIFI:
                if (controller != null) {
                    controller.alwaysAllowPlay = true;
                }
                break;
            case NETWORK_MOBILE: {
                if (controller != null) {
                    controller.alwaysAllowPlay = false;
                    //先暂停，用户选择播放后，再播放
                    controller.onPause();
                }
                // Keeps a second dialog from opening while one is still showing.
                if (!isShowNetworkDialog) {
                    showMobileNetworkDialog();
                }
            }
            break;
            default:
                showMsg(R.string.msg_no_network);
                break;
        }
    }

    /**
     * Asks only when a video is playing; otherwise no dialog appears and the pause from
     * onNetworkChanged stands until play is allowed again.
     */
    private void showMobileNetworkDialog() {
        // 状态 3：正在播放
        Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
        if (currentJzvd != null && currentJzvd.currentState == 3) {
            FragmentManager fmg = getChildFragmentManager();
            if (fmg != null) {
                // Set before the dialog is shown, so a network event that arrives while it is open
                // cannot open another.
                isShowNetworkDialog = true;
                DialogFragmentHelper.showConfirmDialog(fmg, null, "正在使用移动数据流量，是否继续播放视频？",
                        true, R.string.continue_play, R.string.pause,
                        (dialog, which) -> {
                            // Continue sets alwaysAllowPlay, which lasts until the next switch to
                            // mobile data, and resumes playback; any other button or a cancel only
                            // clears the dialog flag and leaves playback paused.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                if (controller != null) {
                                    controller.alwaysAllowPlay = true;
                                    controller.onResume();
                                }
                            }
                            isShowNetworkDialog = false;
                        },
                        () -> isShowNetworkDialog = false);
            }
        }

    }

    /**
     * The controller is created here; initLoading, showC5TvData and the scroll listener all use it
     * afterwards.
     */
    private void initRecyclerView() {
        LinearLayoutManager manage = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manage);
        recyclerView.addOnScrollListener(new VideoScrollListener());
        controller = new C5TvController(this);
        recyclerView.setController(controller);
    }

    /**
     * Records the visible range on every scroll event and, once scrolling stops, picks one list
     * item to be playable; isScrollDown keeps the direction of the last scroll event, and a zero
     * dy counts as down.
     */
    private class VideoScrollListener extends RecyclerView.OnScrollListener {
        private int firstItem;
        private int lastItem;
        private int firstCompletelyItem;
        private int lastCompletelyItem;
        private boolean isScrollDown;
        /**
         * Position of the item currently allowed to play, or -1 when there is none; once it is
         * set, only completely visible items can take over.
         */
        private int currentPlayPosition = -1;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // The choice is made only when the list comes to rest, not on each scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                videoNotifyList(isScrollDown);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager linearManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (linearManager != null) {
                firstItem = linearManager.findFirstVisibleItemPosition();
                lastItem = linearManager.findLastVisibleItemPosition();
                firstCompletelyItem = linearManager.findFirstCompletelyVisibleItemPosition();
                lastCompletelyItem = linearManager.findLastCompletelyVisibleItemPosition();
            }
            isScrollDown = dy >= 0;
        }

        private void videoNotifyList(boolean isScrollDown) {
            C5TvController controller = C5TvFragment.this.controller;
            if (controller == null) return;
            // On mobile data without the user's consent no item is made playable, so scrolling
            // cannot start a video.
            if (networkStatus == NetworkStatus.NETWORK_MOBILE
                    && !controller.alwaysAllowPlay) {
                return;
            }
            int start;
            int end;
            // Example: visible 3..6, completely visible 4..5. With currentPlayPosition -1 the
            // range is 3..6; with 4 it is 4..5. A -1 completely visible index, meaning no item is
            // fully on screen, falls back to the partly visible bound.
            if (currentPlayPosition < 0 || firstCompletelyItem < 0) {
                start = firstItem;
            } else {
                start = firstCompletelyItem;
            }
            if (currentPlayPosition < 0 || lastCompletelyItem < 0) {
                end = lastItem;
            } else {
                end = lastCompletelyItem;
            }

            // Each position becomes its model paired with its item info, but only for
            // recommended-video and gather-list models; other model types and lookup failures
            // yield null (failures are logged) and are filtered out.
            Stream<IntPair<C5TvItemInfo>> c5TvInfoStream = Stream.rangeClosed(start, end)
                    .map(position -> {
                        EpoxyModel<?> model = null;
                        try {
                            model = controller.getAdapter().getModelAtPosition(position);
                            if (model instanceof C5TvRecVideoItem_) {
                                C5TvItemInfo info = ((C5TvRecVideoItem_) model).info();
                                return new IntPair<>(position, info);
                            } else if (model instanceof C5TvGatherListItem_) {
                                C5TvItemInfo info = ((C5TvGatherListItem_) model).info();
                                return new IntPair<>(position, info);
                            }
                        } catch (Exception e) {
                            logger.log(Logger.Level.W, e, "获取EpoxyModel");
                        }
                        return null;
                    }).filter(ObjectUtils::nonNull);


            (isScrollDown ? c5TvInfoStream.findLast() : c5TvInfoStream.findFirst())
                    .ifPresentOrElse(intC5TVPair -> {
                                // Scrolling down takes the last qualifying item in range and
                                // scrolling up the first, which is the one entering from the
                                // scroll direction; that position and its item id become the
                                // playable one.
                                int position = intC5TVPair.getFirst();
                                C5TvItemInfo info = intC5TVPair.getSecond();
                                currentPlayPosition = position;
                                if (info != null) {
                                    controller.setCanPlayItemId(info.id);
                                }

                            },
                            () -> {
                                // With no qualifying item, the current one keeps playing while it
                                // is still at least partly visible; otherwise play permission is
                                // withdrawn with -1.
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
     * Pull-to-refresh pauses endless loading and empties the list before requesting page 1. The
     * helper starts paused and is reset with the next page number in showC5TvData. Requested pages
     * go to loadPage, and the end signal switches the footer between the last-page state and
     * hidden.
     */
    protected void initLoading() {
        recyclerView.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            controller.clearList();
            loadPage(1);
        });
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            if (isEnd) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));

    }

    protected void loadPage(int pageNo) {
        // Only later pages show the footer spinner; page 1 is covered by the refresh view or the
        // cached content.
        if (pageNo > 1) {
            controller.showLoading();
        }
        presenter.getC5TvListData(null, pageNo);
    }


    @Override
    public void showC5TvData(C5TvInfo data, int pageNo) {
        // A null result changes nothing. Missing page info counts as the last page and keeps the
        // old nextPageNo. On page 1 the first item becomes playable, and 200 ms later the list
        // scrolls to the top and paging is reset; later pages reset paging at once.
        if (data != null) {
            c5TvInfo = data;
            hideErrorView();
            boolean isLastPage = true;
            if (data.page != null) {
                nextPageNo = data.page.nextPageNo;
                isLastPage = data.page.lastPage();
            }
            controller.appendList(data.pageContent, pageNo, isLastPage);
            if (pageNo == 1) {
                ListHelper.get(data.pageContent, 0)
                        .ifPresent(info -> controller.setCanPlayItemId(info.id));

                // Runs 200 ms later through the recycler view; until then, endless loading keeps
                // its previous page state.
                recyclerView.postDelayed(() -> {
                    recyclerView.smoothScrollToPosition(0);
                    loadingHelpers.reset(nextPageNo);
                }, 200);
            } else {
                loadingHelpers.reset(nextPageNo);
            }
        }

    }


    //详情页退出视频继续播放
    @Override
    public void onResume() {
        super.onResume();
        // Player calls are wrapped so an exception from the player library is only logged and the
        // lifecycle callback still completes.
        try {
            JzvdStd.goOnPlayOnResume();
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "goOnPlayOnResume");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            JzvdStd.goOnPlayOnPause();
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "goOnPlayOnPause");
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // The display type passed to the player library goes back to 0 while the fragment is
        // stopped; onStart sets it to 2.
        Jzvd.setVideoImageDisplayType(0);
        // 统计离开逻辑
        final long endScanTime = SystemClock.elapsedRealtime();
        // Time in milliseconds from onStart to now, measured with elapsedRealtime, which does not
        // follow wall-clock changes.
        SaLogHelper.getInstance().saveC5TVDurationData(endScanTime - startScanTime);

    }

    @Override
    public void onStart() {
        super.onStart();
        Jzvd.setVideoImageDisplayType(2);

        // 统计开始逻辑
        startScanTime = SystemClock.elapsedRealtime();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_c5tv;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player, sets the controller's shared mute state back to true, turns off
        // the progress saving enabled in bindView, and clears saved progress.
        Jzvd.releaseAllVideos();
        C5TvController.isMute(true);
        Jzvd.SAVE_PROGRESS = false;
        JZUtils.clearSavedProgress(getActivity(), null);
    }

    @Override
    public void followAction(boolean followAction, String targetUserId) {
        presenter.switchFollowStatus(followAction, targetUserId);
    }

    @Override
    public void changeFollowStatus(boolean switchFollowAction, String targetUserId) {
        // Sets isFollow on every user with the target uid inside items whose showType is 2,
        // changing the shared objects in place, then hands the same list back to the controller.
        // Null lists, items and users are skipped, and a user who appears in several items is
        // updated in each.
        List<C5TvItemInfo> dataList = controller.getDataList();
        Stream<C5TvUserInfo> stream = Stream.ofNullable(dataList)
                .filter(info -> info != null)
                .filter(info -> info.showType == 2)
                .flatMap(info -> Stream.ofNullable((List<C5TvUserInfo>) info.list))
                .filter(info -> info != null)
                .filter(info -> TextUtils.equals(info.uid, targetUserId));
        // Nothing in the stream above runs until this terminal forEach.
        stream.forEach(info -> info.isFollow = switchFollowAction);
        controller.setDataList(dataList);
    }

    @OnClick(R.id.c5tv_publish_btn_shadow)
    void clickPublishBtn() {
        // Logged-out users are sent to login and nothing else happens; publishing is refused while
        // either this fragment's last progress or the publish service reports an upload.
        if (!UserHelper.getInstance().checkLogin()) {
            jumpLogin();
            return;
        }
        if (isPublishing || PublishService.isPublishing()) {
            showMsg(R.string.now_uploading_note);
        } else {
            PublishHelper.openVideoPublish(getActivity(), SaDataHelper.nextSaPageInfo(this), RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE);
        }
    }

}
