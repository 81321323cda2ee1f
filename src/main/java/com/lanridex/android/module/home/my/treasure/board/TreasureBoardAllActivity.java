/*
 * Shows every treasure board as a pull-to-refresh list of expandable cards, with a header of
 * monthly totals above it. bindView builds the list controller and then asks the presenter for the
 * boards. The presenter answers through showBoardAllList, which fills the header and hands the
 * boards to the controller. Tapping a card flips the showChild flag on the board objects the
 * controller holds and rebuilds every model from them, so at most one card is open. Pull to
 * refresh empties the controller and repeats the same load.
 */
package com.lanridex.android.module.home.my.treasure.board;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Stream;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.AllTopBoard;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
import com.lanridex.android.data.response.TreasureBoardDetailPageData;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class TreasureBoardAllActivity extends BaseMvpActivity<TreasureBoardContract.View, TreasureBoardPresenter> implements TreasureBoardContract.View {
    public static final String ROUTE_PATH = "/home/my/treasure/board_all";

    public NBSTraceUnit _nbs_trace;

    /**
     * Created in initRecyclerView and used by the refresh callback, the card click handler and
     * showBoardAllList, so all of these need initRecyclerView to have run first.
     */
    protected SimplePagingController controller;

    @BindView(R.id.board_title_image)
    X5jImageView boardTitleImage;
    @BindView(R.id.board_time)
    TextView boardTime;
    @BindView(R.id.brand_num)
    TextView brandNum;
    @BindView(R.id.goods_num)
    TextView goodsNum;
    @BindView(R.id.score_num)
    TextView scoreNum;

    @BindView(R.id.swipe_layout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.board_list)
    SimpleRecyclerView recyclerView;

    /**
     * Set on the first non-empty load so only that load opens the first card; later loads keep the
     * showChild values the boards arrive with.
     */
    private boolean hasFirstShow;

    @Override
    protected TreasureBoardPresenter createPresenter() {
        return new TreasureBoardPresenter();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        initRecyclerView(recyclerView);

        // Runs after initRecyclerView because the presenter's answer goes to showBoardAllList,
        // which writes to controller.
        presenter.loadBoardAllList();

        SaDataHelper.showAppViewExposure(SaDataHelper.nextSaPageInfo(this),
                "6310", null, null, null, null, null);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_treasure_board_all;
    }

    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        // The list is cleared when the answer arrives, so a refresh that returns no boards leaves
        // an empty list instead of the old rows.
        recyclerView.setOnRefreshListener(() -> {
            presenter.loadBoardAllList();
        });
        controller = recyclerView.buildModels(TreasureBoardAllListInfo.class, this::getBoardAllModel);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);
    }

    /**
     * Builds one card from a board; the model id is the board id, and showChild comes from the
     * board object that the click handler toggles.
     */
    public EpoxyModel getBoardAllModel(TreasureBoardAllListInfo info) {
        TreasureBoardAllItem_ item = new TreasureBoardAllItem_();
        item.id(info.id)
                .boardId(info.id)
                .pic(info.bgPic)
                .color(info.color)
                .title(info.title)
                .desc(info.desc)
                .user(info.user)
                .pepopleNum(info.cnum)
                .user(info.user)
                .list(info.list)
                .showChild(info.showChild)
                .info(info)
                .iView(this)
                .clickListener((m, holder, v, pos) -> {
                    // Expand the tapped board and collapse all others
                    Stream.ofNullable(getList())
                            .forEach(item1 -> {
                                // Example: with board A open and board B closed, tapping B sets A
                                // to false through the else branch and B to true here; tapping B
                                // again sets B to false, leaving all cards closed. The click is
                                // tracked only when a card goes from closed to open.
                                if (item1 != null && item1.id == info.id) {
                                    if (!item1.showChild) {
                                        SaDataHelper.trackViewAppClick(v,
                                                "8620",
                                                "8691",
                                                info.id,
                                                info.title,
                                                "8686"
                                        );
                                    }
                                    item1.showChild = !item1.showChild;
                                } else {
                                    item1.showChild = false;
                                }
                            });
                    // Re-submits the same board objects, now with changed flags, so every card is
                    // rebuilt; load-more stays hidden because the screen shows all boards as one
                    // page.
                    controller.setPageList(controller.getList(), LoadMoreState.HIDE);
                });
        return item;
    }

    public List<TreasureBoardAllListInfo> getList() {
        return controller.getList();
    }

    @Override
    public void showBoardAllList(AllTopBoard data) {
        // The indicators are stopped before any check, so they end even when data is null or
        // empty.
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        controller.clearList();
        if (data == null) {
            return;
        }
        // The header is filled only when ext is present; for example, a boardMonth of 5 reads 5月榜,
        // and the three counts are shown as plain numbers.
        AllTopBoard.AllTopBoardExtInfo info = data.ext;
        if (info != null) {
            ImageLoader.loadImage(boardTitleImage, info.boardPic, ImageLoader.MEDIUM_QUALITY);
            boardTime.setText(info.boardMonth + "月榜");
            boardTime.setTypeface(TypefaceHelper.getInstance().youshe);
            brandNum.setText(String.valueOf(info.brandNum));
            goodsNum.setText(String.valueOf(info.goodsNum));
            scoreNum.setText(String.valueOf(info.pingjNum));
        }

        // With no boards the list is left as it is.
        if (!ListHelper.hasData(data.pageContent)) {
            return;
        }
        List<TreasureBoardAllListInfo> list = data.pageContent;
        if (ListHelper.hasData(list) && !hasFirstShow) {
            hasFirstShow = true;
            TreasureBoardAllListInfo item = list.get(0);
            if (item != null) {
                item.showChild = true;
            }
        }
        controller.setPageList(list, LoadMoreState.HIDE);
    }

    /**
     * Part of the shared view contract; this screen shows no detail pages, so the result is
     * dropped.
     */
    @Override
    public void showBoardDetailList(TreasureBoardDetailPageData data) {

    }

    /**
     * Presenter errors and load failures get no handling here; the list and header keep what they
     * showed before.
     */
    @Override
    public void showErrorView(CharSequence errorMsg, int code) {

    }

    @Override
    public void loadFailed(String error, int code) {

    }

    @Override
    protected void initImmersionBar() {
        // Only where immersion is supported: a transparent status bar with light icons, and the
        // backgroundWhite navigation bar colour.
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .navigationBarDarkIcon(false)
                    .statusBarDarkFont(false)
                    .navigationBarColor(R.color.backgroundWhite)
                    .init();
        }
    }

    // NBS performance tracing hooks
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base activity's own setup falls inside the
        // measured creation span.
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
        // Each lifecycle hook wraps the superclass call in begin and end markers of the
        // performance agent.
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
        // Start and stop are reported to the agent's state monitor before the superclass call.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
