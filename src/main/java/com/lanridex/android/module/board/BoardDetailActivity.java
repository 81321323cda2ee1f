/*
 * Shows one board: a collapsing header filled from its top info, a paged goods list, and, for type
 * "2" boards, a row of links to other boards. Loading is a chain through the presenter: bindView
 * asks for top info, showBoardTopInfo asks for the other-boards list, and showBoardAllMoreList
 * loads goods page 1. showBoardGoodsList then appends each page and passes the next page number to
 * the endless-loading helper, which calls loadPage for later pages. The controller must therefore
 * exist before any result arrives. Page views and time on screen are reported through
 * SaDataHelper.
 */
package com.lanridex.android.module.board;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.coverview.CoverAdapter;
import com.lanridex.android.common.view.coverview.CoverView;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.BoardTopInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BoardDetailActivity extends BaseMvpActivity<BoardContract.View, BoardPresenter> implements BoardContract.View {
    public static final String ROUTE_PATH = "/board/board_detail"; // 制定页面地址
    public static final String SHOW_BOARD = "showBoard";
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_top_layout)
    FrameLayout titleTopLayout;
    @BindView(R.id.title_layout)
    View titleLayout;
    @BindView(R.id.back)
    ImageView backBtn;
    @BindView(R.id.appbar_title)
    TextView appbarTitle;
    @BindView(R.id.share)
    ImageView shareBtn;
    @BindView(R.id.header_bg)
    X5jImageView headerBg;
    @BindView(R.id.num_layout)
    View numLayout;
    @BindView(R.id.brand_num)
    TextView brandNum;
    @BindView(R.id.goods_num)
    TextView goodsNum;
    @BindView(R.id.score_num)
    TextView scoreNum;
    @BindView(R.id.people_layout)
    View peopleLayout;
    @BindView(R.id.head_icons)
    CoverView<String> headIcons;
    @BindView(R.id.board_people_num)
    TextView boardPeopleNum;
    @BindView(R.id.board_more_tab_view)
    View boardMoreTabView;
    @BindView(R.id.more_title)
    View boardMoreTitle;
    @BindView(R.id.board_more_group)
    LinearLayout boardMoreGroup;
    @BindView(R.id.swipe_layout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.board_list)
    SimpleRecyclerView recyclerView;

    @BindView(R.id.root)
    View root;

    protected BoardDetailController controller;

    /**
     * Board id used for every presenter request and for sharing. It is package-private so the
     * injector in the same package can assign it from the KEY_ID extra.
     */
    String id;

    String referrerModule;

    boolean fromAllBoard;


    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * Last app bar state seen by the offset listener, so the title bar's visibility is changed
     * only on a state transition rather than on every scroll frame.
     */
    private AppBarStateChangeListener.State mCurrentState = AppBarStateChangeListener.State.IDLE;

    /**
     * Null until showBoardTopInfo runs; sharing refuses to open and analytics send a null title
     * while it is null.
     */
    private BoardTopInfo boardTopInfo;
    /**
     * Board type from the top info. "1" and "2" pick the header layout, and showBoardAllMoreList
     * reads it again to decide whether to build the other-boards tab.
     */
    private String type;
    /**
     * Other boards for this board, set in showBoardAllMoreList. They are shown as header tags for
     * type "2" and appended to the list once the last goods page has loaded.
     */
    private List<TreasureBoardAllListInfo> allMoreListInfos;
    @Override
    protected BoardPresenter createPresenter() {
        return new BoardPresenter();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The offset is zero when fully expanded and grows in magnitude as the bar collapses.
        // Example: with a 600 px scroll range and 13 dp converting to 39 px, any distance from 561
        // up counts as collapsed and shows the title bar. A distance of 0 hides it, and anything
        // in between also hides it.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, i) -> {
            int totalScrollRange = appBarLayout1.getTotalScrollRange();
            int dis = Math.abs(i);
            if(dis == 0) {
                // Each visibility change is applied and then reported to VdsAgent with the same
                // value.
                if(mCurrentState != AppBarStateChangeListener.State.EXPANDED){
                    titleLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(titleLayout, View.GONE);
                }
                mCurrentState = AppBarStateChangeListener.State.EXPANDED;
            } else if(dis >= totalScrollRange - DisplayUtil.dip2px(this, 13.0f)) {
                if(mCurrentState != AppBarStateChangeListener.State.COLLAPSED) {
                    titleLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(titleLayout, View.VISIBLE);
                }
                mCurrentState = AppBarStateChangeListener.State.COLLAPSED;

            } else {
                if(mCurrentState != AppBarStateChangeListener.State.IDLE) {
                    //中间状态
                    titleLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(titleLayout, View.GONE);
                }
                mCurrentState = AppBarStateChangeListener.State.IDLE;

            }
        });

        LinearLayoutManager linerLayoutManager = new LinearLayoutManager(this,  LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linerLayoutManager);

        // initRecyclerView must run first because it creates the controller that initLoading's
        // listeners use. initLoading then registers its own refresh listener after the one set
        // there.
        initRecyclerView(recyclerView);
        initLoading();
        // Starts the load chain; goods are not requested until the top info and the other-boards
        // list have both come back.
        presenter.loadBoardTopInfo(id, null);

        // Only the first tap in each one-second window reaches clickShareBtn. The subscription is
        // tied to the activity lifecycle.
        RxView.clicks(shareBtn).compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> clickShareBtn()));
    }

    private void clickShareBtn() {
        // A tap before the top info has arrived shows an error message instead of the share sheet.
        if(boardTopInfo == null) {
            showMsg(R.string.share_open_error);
            return;
        }
        ShareDataInfo shareDataInfo = new ShareDataInfo()
                .setShareId(String.valueOf(boardTopInfo.id))
                .setShareFrom(13)
                .setPosKey("treasureBoardDetail")
                .setShareType(11);
        ShareContent shareContent = boardTopInfo.shareContent;

        // The final callback opens the board share activity with the same share data and content
        // built here.
        DialogFragmentHelper.showActionShareBottomDialog(getSupportFragmentManager(), shareDataInfo,
                shareContent, getScreenName(), getSaReferrer(), null, null, null,
                v -> RouterHelper.openBoardShareActivity(this,
                        SaDataHelper.viewSaPageInfo(this), id, shareDataInfo, shareContent));
    }

    private void setRefresh() {
        swipeRefreshLayout.setEnableHeaderTranslationContent(false);
        // The header starts below the status bar plus 27.5 dp. For example, a status bar that
        // px2dip turns into 24 dp gives an inset of 51.5 dp.
        swipeRefreshLayout.setHeaderInsetStart(DisplayUtil.px2dip(this, statusBarHeight) + 27.5f);
        swipeRefreshLayout.setReboundInterpolator(new DecelerateInterpolator(0.6f));
    }

    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        setRefresh();
        recyclerView.setOnRefreshListener(() -> {
            controller.clearList();

            presenter.getBoardGoodsList(id, 1);
        });

        // The item click callback ignores which item was tapped and always routes to the home
        // screen.
        controller = new BoardDetailController(this, id, false, (item, holder, view, position) -> {
            RouterHelper.openHome(this, SaDataHelper.viewSaPageInfo(this), "0-2", null);
        });

        recyclerView.setController(controller);
    }

    protected void initLoading() {
        recyclerView.setOnRefreshListener(() -> {
            // The helper is paused so it cannot request a later page while the list is cleared and
            // page 1 reloads.
            loadingHelpers.pause();
            controller.clearList();
            loadPage(1);
        });

        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // Paused from creation, so the helper never asks for page 1; that request comes from
        // showBoardAllMoreList.
        loadingHelpers.pause();

        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));

        // When the helper reports the end, the load-more footer is hidden.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(is -> {
            controller.loadingState(LoadMoreState.HIDE);
        }));
    }

    protected void loadPage(int pageNo) {
        // The footer spinner is shown only for later pages; page 1 comes from the initial chain or
        // from pull-to-refresh.
        if (pageNo > 1) {
            controller.showLoading();
        }
        presenter.getBoardGoodsList(id, pageNo);
    }

    @Override
    public void showBoardTopInfo(BoardTopInfo boardTopInfo) {
        this.boardTopInfo = boardTopInfo;
        // The page view is reported on every call, even when the top info is null.
        showDetailPage();
        if(boardTopInfo != null) {
            ImageLoader.loadImage(headerBg, boardTopInfo.coverPic, true, ImageLoader.MEDIUM_QUALITY);
            String title = boardTopInfo.title;
            appbarTitle.setText(title);

            type = boardTopInfo.type;
            // An empty or unrecognised type leaves both stat layouts untouched.
            if(!TextUtils.isEmpty(type)){
                switch (type){
                    case "1":
                        try {
                            // Both the background colour and the card style are inside one try. A
                            // malformed colour string makes Color.parseColor throw, which also
                            // skips setCardstyle; the rest of the header still shows.
                            if (!TextUtils.isEmpty(boardTopInfo.detailcolor)) {
                                root.setBackgroundColor(Color.parseColor(boardTopInfo.detailcolor));
                            }
                            if (controller != null) {
                                controller.setCardstyle(type, boardTopInfo.moreColor, boardTopInfo.cardstyle);
                            }
                        }catch ( Exception e ){
                        }
                        peopleLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(peopleLayout, View.VISIBLE);

                        headIcons.setAdapter(new CoverAdapter<String>() {

                            @Override
                            public void onDisplayImage(Context mContext, X5jCircleImageView imageView, String url) {
                                if (imageView == null)
                                    return;
                                // Each avatar gets a 0.5 dp white border before its image loads.
                                imageView.setBorderWidth(DisplayUtil.dip2px(mContext, 0.5f));
                                imageView.setBorderColor(BoardDetailActivity.this.getContext().getResources().getColor(R.color.white));
                                ImageLoader.loadImage(imageView, url, ImageLoader.AVATAR_NORMAL);
                            }

                        });

                        headIcons.setData(boardTopInfo.user);

                        boardPeopleNum.setText(boardTopInfo.cnum + "人测评");
                        break;
                    case "2":
                        numLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(numLayout, View.VISIBLE);
                        brandNum.setText(String.valueOf(boardTopInfo.inbrands));
                        goodsNum.setText(String.valueOf(boardTopInfo.ingoods));
                        scoreNum.setText(String.valueOf(boardTopInfo.cnum));
                        break;
                    default:
                        break;

                }
            }
        }

        // Called whether or not the top info was null, so the chain continues to the goods list
        // either way.
        presenter.getBoardAllMoreList(id);
    }

    @Override
    public void showBoardAllMoreList(PageData<TreasureBoardAllListInfo> infoPageData) {
        // Null page data keeps the previous list, which is still null on the first load.
        if(infoPageData != null) {
            allMoreListInfos = infoPageData.pageContent;
        }

        // Only type "2" boards reshape the header: a 93 dp title area with 20 dp top padding, and
        // a tab strip below it.
        if(TextUtils.equals("2", type)){
            ViewGroup.LayoutParams tabLayoutParams = titleTopLayout.getLayoutParams();
            if(tabLayoutParams != null ){
                tabLayoutParams.height = DisplayUtil.dip2px(this, 93.0f);
                titleTopLayout.setLayoutParams(tabLayoutParams);
            }
            titleTopLayout.setPadding(0,DisplayUtil.dip2px(this, 20.0f),0,0);
            recyclerView.setPadding(0,0,0,0);

            ViewGroup.LayoutParams moreTabLayoutParams = boardMoreTabView.getLayoutParams();
            // With other boards, the strip is 54 dp and holds one tag per board. Without them, it
            // shrinks to a 20 dp spacer and its title is hidden.
            if(ListHelper.hasData(allMoreListInfos)) {

                if(moreTabLayoutParams != null ){
                    moreTabLayoutParams.height = DisplayUtil.dip2px(this, 54.0f);
                }
                boardMoreTitle.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(boardMoreTitle, View.VISIBLE);
                // Old tags are removed first so a repeated call does not duplicate them.
                boardMoreGroup.removeAllViews();

                Stream.ofNullable(allMoreListInfos)
                        .forEachIndexed((index, info) -> {
                            if(info != null) {
                                TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_board_all_tag,
                                        boardMoreGroup, false);
                                textView.setText(info.title);
                                textView.setOnClickListener(v->{
                                    VdsAgent.lambdaOnClick(v);
                                    // Each tag opens that board's detail page with a fixed
                                    // referrer code and fromAllBoard set to false.
                                    RouterHelper.openBoardDetailActivity(this,
                                            SaDataHelper.viewSaPageInfo(this),
                                            info.id,
                                            "2714",
                                            false);
                                });
                                boardMoreGroup.addView(textView);
                            }
                        });

            }else{
                boardMoreTitle.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(boardMoreTitle, View.GONE);
                if(moreTabLayoutParams != null ){
                    moreTabLayoutParams.height = DisplayUtil.dip2px(this, 20.0f);
                }
            }

            if(moreTabLayoutParams != null) {
                boardMoreTabView.setLayoutParams(moreTabLayoutParams);
            }

            boardMoreTabView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(boardMoreTabView, View.VISIBLE);

        }

        // Goods loading starts here for every board type, after the other-boards list has arrived.
        loadPage(1);

    }

    @Override
    public void showBoardAllList(int pageIndex, PageData<TreasureBoardAllListInfo> infoPageDatas) {

    }

    @Override
    public void showBoardGoodsList(PageData<TreasureInfo> pageData, int pageNo) {
        dismissLoading();
        hideErrorView();
        // The refresh indicator is stopped before the empty check, so it also stops when no data
        // came back.
        recyclerView.setRefreshing(false);

        logger.log(Logger.Level.I, "showUserList: pageNo={0}", pageNo);
        // && binds tighter than ||, so only a null response or an empty page 1 counts as no data.
        // An empty later page falls through, is appended as nothing, and still resets the helper.
        if (pageData == null || pageNo == 1 && ListHelper.isEmpty(pageData.pageContent)) {

            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
            loadFailed(getString(R.string.not_found), pageNo);
            return;
        }

        PageData.Page page = pageData.page;
        int nextPageNo = 0;
        boolean isEnd = false;
        // Without paging info, nextPageNo stays 0 and isEnd stays false. For example, nextPageNo 3
        // with lastPage false resets the helper to 3.
        if (page != null) {
            nextPageNo = page.nextPageNo;
            isEnd = page.lastPage();
        }

        controller.appendList(pageData.pageContent);
        // The other-boards list is added below the goods only after the last goods page, so it
        // stays at the end of the list.
        if(isEnd){
            if(ListHelper.hasData(allMoreListInfos)){
                controller.setTreasureBoardAllListInfoList(allMoreListInfos);
            }
        }

        loadingHelpers.reset(nextPageNo);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_board_detail;
    }

    @Override
    protected void initImmersionBar() {
        // When supported, the status bar is transparent with dark text, and the navigation bar is
        // white with dark icons.
        if (checkSupportImmersionBar()) {
                        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarDarkIcon(
                    true
                )
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.backgroundWhite)
                .init();
        }
    }

    @Override
    public void showErrorView(CharSequence message, int errorType) {

    }

    @Override
    public void loadFailed(String errmsg, int pageNo) {

    }
    /**
     * Seconds on screen measured by the last exposureDetailPage call.
     */
    private long mExposureTime = 0;
    /**
     * Timer start in milliseconds. It is set in onStart and onResume, and 0 means no span is being
     * timed.
     */
    private long startExposureTimemill = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps its super call in the network agent's begin and end
        // tracing calls.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        startExposureTimemill = System.currentTimeMillis();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        startExposureTimemill = System.currentTimeMillis();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The start time is cleared after reporting, so the onStop that follows reports nothing
        // until the next resume restarts the timer.
        exposureDetailPage();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        exposureDetailPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void exposureDetailPage() {
        // Only a running timer is reported, so back-to-back calls report a span once.
        if (startExposureTimemill <= 0) {
            return;
        }
        // Whole seconds via integer division; for example, 4,500 ms gives 4. The timer is cleared
        // even when under one second, so those spans are dropped rather than carried over.
        mExposureTime = (System.currentTimeMillis() - startExposureTimemill) / 1000L;
        startExposureTimemill = 0;
        if (mExposureTime > 0) {
            logger.log(Logger.Level.I, "exposurePage " + mExposureTime);

            String title = (boardTopInfo != null) ? boardTopInfo.title : null;
            SaDataHelper.exposureBoardDetailPage(SaDataHelper.nextSaPageInfo(this),
                    title,
                    mExposureTime);
        }
    }

    private void showDetailPage() {
        // The referrer comes from the referrer_module intent extra.
        String title = (boardTopInfo != null) ? boardTopInfo.title : null;
        SaDataHelper.showBoardDetailPage(SaDataHelper.nextSaPageInfo(this),
                referrerModule,
                title);
    }
}
