/*
 * Shows a paged, refreshable video list drawn by C5TvController, requesting pages through the
 * presenter and rendering each reply in showC5TvData, which also hands the endless-loading helper
 * the next page number. At startup it clears the music player, shows the cached page, then
 * requests page 1; login changes, publish success and the error retry also request page 1 again. A
 * scroll listener chooses which visible video item may play once scrolling stops, and network
 * changes switch controller.alwaysAllowPlay, pausing on mobile data and offering a dialog to
 * continue. Lifecycle callbacks pause, resume and release the Jzvd players and log the viewing
 * time between onStart and onStop.
 */
package com.lanridex.android.module.video.c5tv;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.IntPair;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkStatus;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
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
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * C5TV界面
 */
@Route(path = C5TvActivity.ROUTE_PATH)
public class C5TvActivity extends BaseMvpActivity<C5TvContract.View, C5TvPresenter> implements C5TvContract.View {

    public static final String ROUTE_PATH = "/video/c5tv";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.back) ImageView back;
    @BindView(R.id.title) TextView titleTv;
    @BindView(R.id.share) ImageView shareBtn;
    @BindView(R.id.toolbar) View toolbar;
    @BindView(R.id.c5_tv_list) SimpleRefreshRecyclerView recyclerView;
    @BindView(R.id.iv_head) AvatarVipView head;
    C5TvController controller;
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * Taken from c5TvInfo.page.nextPageNo in showC5TvData and passed to loadingHelpers.reset; it
     * keeps its old value when a reply has no page data.
     */
    private int nextPageNo = 0;
    /**
     * Filled by the ARouter injector from the "KEY_ID" extra; used as the list id in every
     * getC5TvListData call and as the share id.
     */
    @Autowired(name = "KEY_ID") String id;
    /**
     * Last non-null reply shown; clickShareBtn refuses to share while this is still null.
     */
    private C5TvInfo c5TvInfo;

    /**
     * Kept up to date by updatePublishProgress; clickPublishBtn checks it together with
     * PublishService.isPublishing().
     */
    private boolean isPublishing;

    public static final String RESULT_PLAY_TIME = "result_play_time";
    public static final String RESULT_ARTICLE_ID = "result_article_id";
    public static final String RESULT_ITEM_ID = "result_item_id";

    /**
     * onActivityResult only reads results that come back with this request code.
     */
    public static final int VIDEO_DETAIL_CODE = 1000;

    /**
     * Play position from the video detail screen plus 500 ms, passed to
     * controller.resultFromVideoDetail.
     */
    private long playingTime;
    private long resultArticleId;

    private long resultItemId;

    /**
     * Set in onStart; onStop logs the difference, e.g. start at 10000 ms and stop at 25000 ms logs
     * 15000 ms.
     */
    long startScanTime;

    /**
     * Keeps a second mobile-data dialog from opening while one is shown; the button callback and
     * the dismiss callback both clear it.
     */
    private boolean isShowNetworkDialog;

    /**
     * Read by VideoScrollListener to block autoplay on mobile data unless the controller allows
     * it.
     */
    private NetworkStatus networkStatus;

    /**
     * Order matters: initRecyclerView creates the controller that initLoading and showC5TvData
     * use, and the cached page is drawn before the network request is sent.
     */
    @Override protected void bindView(Bundle savedInstanceState) {
        MusicService musicService = App.getApp().getMusicService();
        if (musicService != null) {
            musicService.clearMediaPlayer();
        }
        // Lets the players keep their positions while this screen is open; onDestroy turns it off
        // again and clears what was saved.
        Jzvd.SAVE_PROGRESS = true;
        initRecyclerView();
        initLoading();
        // The cached page is drawn as page 1; a null cache is ignored by showC5TvData, so the list
        // stays empty until the request below answers.
        showC5TvData(PageCacheManager.getC5TvPgCache(), 1);

        SaLogHelper.getInstance().saveC5TVExposureData();
        ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            head.setAvatarUrl(userInfo.avatar).setVipType(userInfo.honorPic);
        }
        // Fresh page 1 request; its reply goes through showC5TvData like the cached one.
        presenter.getC5TvListData(id, 1);
        // Every login or logout change reloads page 1; bindToLifecycle ends this and the following
        // subscriptions with the activity.
        UserHelper.getInstance()
                .loginLogoutOutput
                .valueChange()
                .compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(v -> presenter.getC5TvListData(id, 1)));

        //分享
        RxView.clicks(shareBtn)
                .compose(this.bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(v -> clickShareBtn()));

        // Starting value, so VideoScrollListener has a status before the first change event
        // arrives.
        networkStatus = NetworkUtils.getNetworkStatus(this);
        NetworkUtils.networkStatusOutput
                .valueChange()
                .compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(this::onNetworkChanged));
        // distinctUntilChanged drops a progress value equal to the one before it, so
        // updatePublishProgress runs only on real changes.
        PublishService.progressOutput
                .valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .distinctUntilChanged()
                .subscribe(ErrorSubscriber.log(this::updatePublishProgress));
        PublishService.publishSuccess
                .valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(pair -> {
                    // The published pair is handled first, then the list is reloaded from page 1.
                    PublishProgress.afterPublishSuccess(this, pair.first, pair.second, null);
                    presenter.getC5TvListData(id, 1);
                }));
    }

    /**
     * A null progress is ignored; otherwise the new isPublishing state is worked out from the
     * previous state and whether the activity is stopped.
     */
    private void updatePublishProgress(PublishProgress progress) {
        logger.log(Logger.Level.D, "updatePublishProgress: {0}", progress);
        if (progress != null) {
            isPublishing = progress.updatePublishProgress(this, isPublishing, isStop(), null);
        }
    }

    /**
     * Needs the loaded c5TvInfo for its shareContent; the share id is the list id.
     */
    private void clickShareBtn() {
        if (c5TvInfo == null) {
            showMsg(R.string.share_open_error);
            return;
        }
        ShareDataInfo shareDataInfo = new ShareDataInfo().setShareId(String.valueOf(id))
                .setShareFrom(10)
                .setIntegral(0)
                .setPosKey("c5tv")
                .setShareType(10)
                .setTopic(true);
        DialogFragmentHelper.showShareBottomDialog(getSupportFragmentManager(), shareDataInfo, c5TvInfo.shareContent, getScreenName(), getSaReferrer(), null, null, null);
    }

    /**
     * Wi-Fi always allows play; mobile data withdraws that, pauses the controller and shows the
     * dialog unless it is already open; any other status only shows the no-network message and
     * leaves alwaysAllowPlay unchanged.
     */
    private void onNetworkChanged(NetworkStatus networkStatus) {
        this.networkStatus = networkStatus;
        switch (networkStatus) {
            case NETWORK_WIFI:
                if (controller != null) {
                    controller.alwaysAllowPlay = true;
                }
                break;
            case NETWORK_MOBILE:
                if (controller != null) {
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

    /**
     * Opens only while the current Jzvd is playing; otherwise the flag stays false, so the next
     * mobile-data event can try again.
     */
    private void showMobileNetworkDialog() {
        Jzvd jzvd = JzvdMgr.getCurrentJzvd();
        // state 3: playing
        if (jzvd != null && jzvd.currentState == 3) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager != null) {
                isShowNetworkDialog = true;
                DialogFragmentHelper.showConfirmDialog(fragmentManager,
                        null,
                        "正在使用移动数据流量，是否继续播放视频？",
                        true,
                        R.string.continue_play,
                        R.string.pause,
                        (dialog, which) -> {
                            VdsAgent.lambdaOnDialogClick(dialog, which);
                            // Only the positive button allows play again and resumes; the other
                            // button leaves the controller paused.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                if (controller != null) {
                                    controller.alwaysAllowPlay = true;
                                    controller.onResume();
                                }
                            }
                            isShowNetworkDialog = false;
                        },
                        () -> isShowNetworkDialog = false
                );
            }
        }
    }

    /**
     * Two scroll listeners are added: VideoScrollListener picks the playable item, and the
     * anonymous one switches the toolbar background.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new VideoScrollListener());
        // The controller has to exist before setController and before initLoading or showC5TvData
        // use it.
        controller = new C5TvController(this);
        recyclerView.setController(controller);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The toolbar is transparent while position 0 is still on screen and black once
                // the first visible position is 1 or higher.
                int first = layoutManager != null ? ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() : 0;
                C5TvActivity.this.toolbar.setBackgroundColor(first > 0
                        ? ContextCompat.getColor(C5TvActivity.this, R.color.black)
                        : ContextCompat.getColor(C5TvActivity.this, R.color.transparent));
            }
        });
    }

    /**
     * Pull-to-refresh pauses the endless helper, empties the list and loads page 1; the helper
     * also starts paused, and showC5TvData later calls reset with the next page number.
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
        // True shows the last-page footer; false hides the load-more state.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(ended -> {
            if (ended) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
    }

    /**
     * Only later pages show the footer spinner; page 1 comes from the first load or
     * pull-to-refresh.
     */
    protected void loadPage(int page) {
        if (page > 1) {
            controller.showLoading();
        }
        presenter.getC5TvListData(id, page);
    }

    /**
     * With items already shown, the error is only a message; with an empty list, the error view
     * offers a retry that redraws the cache and requests page 1 again.
     */
    @Override public void showErrorView(CharSequence error, int code) {
        if (controller != null && ListHelper.hasData(controller.getDataList())) {
            showMsg(error);
        } else {
            updateErrorView(error, null, getString(R.string.retry), code, v -> {
                VdsAgent.lambdaOnClick(v);
                showC5TvData(PageCacheManager.getC5TvPgCache(), 1);
                presenter.getC5TvListData(id, 1);
            });
        }
    }

    /**
     * A null reply is ignored completely. A reply without page data counts as the last page and
     * leaves nextPageNo as it was.
     */
    @Override public void showC5TvData(C5TvInfo c5TvInfo, int pageNo) {
        if (c5TvInfo != null) {
            this.c5TvInfo = c5TvInfo;
            hideErrorView();
            String title = c5TvInfo.title;
            if (!TextUtils.isEmpty(title)) {
                titleTv.setText(title);
            }
            boolean isLast;
            if (c5TvInfo.page != null) {
                this.nextPageNo = c5TvInfo.page.nextPageNo;
                isLast = c5TvInfo.page.lastPage();
            } else {
                isLast = true;
            }
            controller.appendList(c5TvInfo.pageContent, pageNo, isLast);
            // On page 1 the first item may play, and the scroll to the top and the helper reset
            // wait 200 ms; later pages reset the helper at once.
            if (pageNo == 1) {
                // An empty page gives an empty Optional, so the playable id stays as it was.
                ListHelper.get(c5TvInfo.pageContent, 0).ifPresent(item -> controller.setCanPlayItemId(item.id));
                recyclerView.postDelayed(() -> {
                    recyclerView.smoothScrollToPosition(0);
                    loadingHelpers.reset(this.nextPageNo);
                }, 200L);
            } else {
                loadingHelpers.reset(this.nextPageNo);
            }
        }
    }

    /**
     * The status bar is made transparent and the toolbar is padded by its height so the toolbar
     * sits below it.
     */
    @Override protected void initImmersionBar() {
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this).transparentStatusBar().init();
            toolbar.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    @Override protected int getContentViewLayout() {
        return R.layout.activity_c5_tv;
    }

    @NonNull @Override protected C5TvPresenter createPresenter() {
        return new C5TvPresenter();
    }

    /**
     * When Jzvd.backPress reports it handled the key, the activity stays open.
     */
    @Override public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Players are released, mute is set again, progress saving is turned off and saved
        // progress for this context is cleared.
        Jzvd.releaseAllVideos();
        C5TvController.isMute(true);
        Jzvd.SAVE_PROGRESS = false;
        JZUtils.clearSavedProgress(this, null);
    }

    @Override protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Any exception from the player is logged and swallowed so onResume still reaches
        // activityResumeEndIns.
        try {
            JzvdStd.goOnPlayOnResume();
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "goOnPlayOnResume");
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override protected void onPause() {
        super.onPause();
        try {
            JzvdStd.goOnPlayOnPause();
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "goOnPlayOnPause");
        }
    }

    @Override protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        // The video display type is 2 while the screen is visible and 0 after onStop.
        Jzvd.setVideoImageDisplayType(0);
        long stopTime = SystemClock.elapsedRealtime();
        SaLogHelper.getInstance().saveC5TVDurationData(stopTime - startScanTime);
    }

    @Override protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        Jzvd.setVideoImageDisplayType(2);
        startScanTime = SystemClock.elapsedRealtime();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override public String getDurationName() {
        return "C5TV";
    }

    @Override public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * onScrolled records the visible and fully visible ranges and the direction; when scrolling
     * goes idle, videoNotifyList picks at most one item that may play.
     */
    private class VideoScrollListener extends RecyclerView.OnScrollListener {

        private int firstItem;
        private int lastItem;

        private int firstCompletelyItem;
        private int lastCompletelyItem;

        private boolean isScrollDown;

        /**
         * -1 means no item has been chosen; once one has, the search is limited to fully visible
         * items.
         */
        private int currentPlayPosition = -1;

        @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                videoNotifyList(isScrollDown);
            }
        }

        @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                firstItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                lastItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                firstCompletelyItem = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                lastCompletelyItem = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
            }
            // A dy of 0 counts as scrolling down.
            isScrollDown = dy >= 0;
        }

        private void videoNotifyList(boolean isDown) {
            C5TvController adapter = controller;
            if (adapter == null) {
                return;
            }
            // On mobile data without permission the playable id is left unchanged.
            if (networkStatus == NetworkStatus.NETWORK_MOBILE && !adapter.alwaysAllowPlay) {
                return;
            }
            // With a playing position such as 3 and fully visible items 4..5, only 4..5 are
            // searched; with no playing position, or a fully visible value of -1, the partly
            // visible range firstItem..lastItem is used.
            int start = currentPlayPosition >= 0 && firstCompletelyItem >= 0 ? firstCompletelyItem : firstItem;
            int end = currentPlayPosition >= 0 && lastCompletelyItem >= 0 ? lastCompletelyItem : lastItem;
            // Models that are neither of the two video item types, or whose lookup throws, become
            // null and are filtered out.
            Stream<IntPair<C5TvItemInfo>> stream = Stream.rangeClosed(start, end)
                    .map(index -> {
                        try {
                            EpoxyModel<?> model = adapter.getAdapter().getModelAtPosition(index);
                            if (model instanceof C5TvRecVideoItem_) {
                                C5TvItemInfo info =
                                        ((C5TvRecVideoItem_) model).info();
                                return new IntPair<>(index, info);
                            } else if (model instanceof C5TvGatherListItem_) {
                                C5TvItemInfo info =
                                        ((C5TvGatherListItem_) model).info();
                                return new IntPair<>(index, info);
                            }
                        } catch (Exception e) {
                            logger.log(Logger.Level.W, e, "获取EpoxyModel");
                        }
                        return null;
                    })
                    .filter(ObjectUtils::nonNull);
            // Scrolling down picks the last candidate and scrolling up the first; with candidates
            // at 2 and 4, scrolling down picks 4.
            Optional<IntPair<C5TvItemInfo>> first = isDown ? stream.findLast() : stream.findFirst();
            first
                    .ifPresentOrElse(pair -> {
                        int position = pair.getFirst();
                        C5TvItemInfo info = pair.getSecond();
                        currentPlayPosition = position;
                        if (info != null) {
                            adapter.setCanPlayItemId(info.id);
                        }
                    }, () -> {
                        // With no candidate, the current item keeps playing while it is still in
                        // the visible range; otherwise the choice is cleared with -1.
                        if (currentPlayPosition >= firstItem && currentPlayPosition <= lastItem) {
                            logger.log(Logger.Level.I, "继续播放：{0}", currentPlayPosition);
                        } else {
                            currentPlayPosition = -1;
                            adapter.setCanPlayItemId(-1L);
                        }
                    });
        }
    }

    @Override public void followAction(boolean isFollow, String uid) {
        presenter.switchFollowStatus(isFollow, uid);
    }

    /**
     * Sets isFollow on every C5TvUserInfo with a matching uid inside the items whose showType is
     * 2, then gives the same list back to the controller for a rebuild.
     */
    @Override public void changeFollowStatus(boolean isFollow, String uid) {
        List<C5TvItemInfo> dataList = controller.getDataList();
        Stream.ofNullable(dataList)
                .filter(item -> item != null && item.showType == 2)
                .flatMap(item -> Stream.ofNullable((List<C5TvUserInfo>) item.list))
                .filter(item -> item != null && TextUtils.equals(item.uid, uid))
                .forEach(item -> item.isFollow = isFollow);
        controller.setDataList(dataList);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                // The volume is read before super.onKeyDown runs, so the mute state is taken from
                // the volume the key leads to: down from one step or less reaches zero, up never does.
                int currVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                boolean isMute = keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && currVolume <= 1;
                // The model rebuild lets the items pick up the new mute state; the key is still
                // passed to super.onKeyDown.
                C5TvController.isMute(isMute);
                controller.requestModelBuild();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for VIDEO_DETAIL_CODE are used; a play time of 12000 becomes
        // 12500.
        if (resultCode == RESULT_OK && requestCode == VIDEO_DETAIL_CODE) {
            playingTime = data.getLongExtra(RESULT_PLAY_TIME, 0) + 500L;
            resultArticleId = data.getLongExtra(RESULT_ARTICLE_ID, 0l);
            resultItemId = data.getLongExtra(RESULT_ITEM_ID, 0l);
            controller.resultFromVideoDetail(resultArticleId, playingTime, resultItemId);
        }
    }

    @Override public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // orientation requests are ignored on API 26
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * While this activity or PublishService reports a publish in progress, a message is shown
     * instead of opening the publish screen.
     */
    @OnClick(R.id.c5tv_publish_btn_shadow) void clickPublishBtn() {
        if (!isPublishing && !PublishService.isPublishing()) {
            PublishHelper.openVideoPublish(this, SaDataHelper.nextSaPageInfo(this), RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE);
        } else {
            showMsg(R.string.now_uploading_note);
        }
    }
}
