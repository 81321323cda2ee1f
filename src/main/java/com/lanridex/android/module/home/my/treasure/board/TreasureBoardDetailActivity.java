/*
 * Shows one treasure board: reads the board id and the fromAllBoard flag from the launching
 * intent, asks the presenter for that board's detail page in bindView, and fills the screen when
 * showBoardDetailList is called back. A loaded page sets the collapsing header (background image,
 * optional colored overlay, title, description) and replaces the item list. The header info is
 * kept in treasureBoardInfo, which the share button and the app bar collapse listener read later.
 * Until a page with board info arrives, sharing shows an error and the collapsed toolbar shows no
 * overlay. Pull-to-refresh reloads the same board id.
 */
package com.lanridex.android.module.home.my.treasure.board;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.AllTopBoard;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.TreasureBoardDetailPageData;
import com.lanridex.android.data.response.TreasureInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

@Route(path = TreasureBoardDetailActivity.ROUTE_PATH)
public class TreasureBoardDetailActivity extends BaseMvpActivity<TreasureBoardContract.View, TreasureBoardPresenter> implements
    TreasureBoardContract.View {

  public static final String ROUTE_PATH = "/home/my/treasure/board_detail";

  public static final String FROM_ALL_BOARD = "fromAllBoard";

  public NBSTraceUnit _nbs_trace;

  /**
   * Board id, used for every detail load, for the share screen route and for the exposure event.
   */
  @Autowired(name = "KEY_ID")
  String id;

  /**
   * Controls whether the button to the all-boards screen is shown; it stays false when the extra
   * is absent.
   */
  @Autowired(name = FROM_ALL_BOARD)
  boolean fromAllBoard;

  @BindView(R.id.app_bar_layout)
  AppBarLayout appBarLayout;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_header_bg)
  X5jImageView toobarHeaderBg;
  @BindView(R.id.toolbar_header_bg_cover)
  View toobarHeaderBgCover;
  @BindView(2131302647)
  View titleLayout;
  @BindView(R.id.appbar_title)
  TextView appbarTitle;
  @BindView(R.id.appbar_desc)
  TextView appbarDesc;
  @BindView(R.id.share)
  ImageView shareBtn;
  @BindView(R.id.board_btn_shadow)
  View boardBtn;

  @BindView(2131297857)
  X5jImageView headerBg;
  @BindView(R.id.header_bg_cover)
  View headerBgCover;
  @BindView(butterknife.R.id.title)
  TextView title;
  @BindView(R.id.desc)
  TextView desc;
  @BindView(R.id.swipe_layout)
  SmartRefreshLayout swipeRefreshLayout;
  @BindView(R.id.board_list)
  SimpleRecyclerView recyclerView;
  /**
   * Created in initRecyclerView; showBoardDetailList clears and refills it on every non-null page.
   */
  protected SimplePagingController controller;

  /**
   * Replaced by every non-null page, so a later page without boardInfo sets it back to null and
   * disables sharing again.
   */
  private TreasureInfo.TreasureBoardInfo treasureBoardInfo;

  @Override protected TreasureBoardPresenter createPresenter() {
    return new TreasureBoardPresenter();
  }

  /**
   * Header views, refresh settings and list setup are all done before the first load is started,
   * because showBoardDetailList uses the controller and the cover views.
   */
  @Override protected void bindView(Bundle savedInstanceState) {
    int boardBtnVisibility = fromAllBoard ? View.VISIBLE : View.GONE;
    boardBtn.setVisibility(boardBtnVisibility);
    VdsAgent.onSetViewVisibility(boardBtn, boardBtnVisibility);
    // The compact title, toolbar background and toolbar overlay appear only when the bar is fully
    // collapsed, and are hidden again when it is idle or expanded.
    appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
      @Override public void onStateChanged(AppBarLayout appBarLayout, State state) {
        switch (state) {
          case IDLE:
          case EXPANDED:
            titleLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(titleLayout, View.GONE);
            toobarHeaderBg.setVisibility(View.GONE);
            toobarHeaderBgCover.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(toobarHeaderBgCover, View.GONE);
            break;
          case COLLAPSED:
            titleLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(titleLayout, View.VISIBLE);
            toobarHeaderBg.setVisibility(View.VISIBLE);
            // The toolbar overlay only gets its background color in showBoardDetailList when the
            // color string is non-empty, so it is shown only under that same condition.
            if (treasureBoardInfo != null && !TextUtils.isEmpty(treasureBoardInfo.color)) {
              toobarHeaderBgCover.setVisibility(View.VISIBLE);
              VdsAgent.onSetViewVisibility(toobarHeaderBgCover, View.VISIBLE);
            }
            break;
        }
      }
    });
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(TreasureBoardDetailActivity.this);
    recyclerView.setLayoutManager(mLayoutManager);

    // This must run before the load below so that controller is not null when the page is
    // delivered.
    initRecyclerView(recyclerView);
    setRefresh();
    presenter.loadBoardDetailList(id);

    // throttleFirst lets one tap through and then drops any further taps for one second;
    // bindToLifecycle ties the subscription to the activity's lifecycle.
    RxView.clicks(shareBtn)
        .compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(ErrorSubscriber.log(o -> clickShareBtn()));
  }

  /**
   * Bound to the board_btn_shadow view by the view binding, and visible only when the screen was
   * opened with fromAllBoard true.
   */
  @OnClick(R.id.board_btn_shadow) void clickBoard() {
    RouterHelper.openTreasureBoardAllActivity(this, SaDataHelper.viewSaPageInfo(this));
  }

  /**
   * Needs a loaded board: the share id comes from treasureBoardInfo.id, and the board's
   * shareContent is passed on as it is, even if null. The last callback of the bottom dialog opens
   * the share screen with the same id, share info and content.
   */
  private void clickShareBtn() {
    if (treasureBoardInfo == null) {
      showMsg(R.string.share_open_error);
      return;
    }
    ShareDataInfo shareInfo = new ShareDataInfo()
        .setShareId(String.valueOf(treasureBoardInfo.id))
        .setShareFrom(13)
        .setPosKey("treasureBoardDetail")
        .setShareType(11);
    ShareContent shareContent = treasureBoardInfo.shareContent;
    DialogFragmentHelper.showActionShareBottomDialog(getSupportFragmentManager(),
        shareInfo, shareContent, getScreenName(), getSaReferrer(), null, null, null,
        v -> RouterHelper.openTreasureBoardShareActivity(
            TreasureBoardDetailActivity.this,
            SaDataHelper.viewSaPageInfo(TreasureBoardDetailActivity.this),
            id,
            shareInfo,
            shareContent));
  }

  /**
   * The refresh header is drawn over the list instead of pushing it down, and it starts below the
   * status bar: DisplayUtil.px2dip of statusBarHeight plus 27.5.
   */
  private void setRefresh() {
    swipeRefreshLayout.setEnableHeaderTranslationContent(false);
    swipeRefreshLayout.setHeaderInsetStart(DisplayUtil.px2dip(this, statusBarHeight) + 27.5f);
    swipeRefreshLayout.setReboundInterpolator(new DecelerateInterpolator(0.6F));
  }

  /**
   * Each TreasureInfo in the list becomes one model through getBoardDetailListModel; the three
   * strings are the loading, end-of-list and empty messages.
   */
  protected void initRecyclerView(SimpleRecyclerView recyclerView) {
    recyclerView.setOnRefreshListener(() -> {
      // The list is emptied when a page arrives. If the reload returns no items, the list therefore
      // stays empty.
      presenter.loadBoardDetailList(id);
    });
    controller = recyclerView.buildModels(TreasureInfo.class, this::getBoardDetailListModel);
    controller.setLoadingMessage(
        R.string.loading,
        R.string.the_end,
        R.string.notify_null);
  }

  /**
   * Models are keyed by gid, so two items with the same gid get the same model id. A click opens
   * the evaluation detail for that gid with the current user id and the whole TreasureInfo.
   */
  public EpoxyModel getBoardDetailListModel(TreasureInfo product) {
    return new TreasureBoardChildListItem_().id(product.gid)
        .rank(product.rank)
        .pic(product.pic)
        .title(product.title)
        .tags(product.tags)
        .cptags(product.cptags)
        .score(product.score)
        .pepopleNum(product.cnum)
        .info(product)
        .clickListener((v2, modelBuilder2, clickInfo, position) -> {
          // A click whose model or info is missing is ignored instead of opening a detail screen
          // with no data.
          if (v2 == null || v2.info == null) {
            return;
          }
          TreasureInfo treasureInfo = v2.info;
          RouterHelper.openEvaluationDetailActivity(
              clickInfo.getContext(),
              SaDataHelper.viewSaPageInfo(this),
              treasureInfo.gid,
              UserHelper.getInstance().getUserId(), treasureInfo);
        });
  }

  @Override public void showErrorView(CharSequence msg, int errorType) {

  }

  @Override public void loadFailed(String msg, int errorType) {

  }

  @Override public void showBoardAllList(AllTopBoard boardData) {

  }

  /**
   * Loading and refresh indicators are stopped first, so they end even when the page is null. A
   * null page is only logged and leaves the header and the list as they were.
   */
  @Override public void showBoardDetailList(TreasureBoardDetailPageData pageData) {
    dismissLoading();
    hideErrorView();
    recyclerView.setRefreshing(false);
    if (pageData == null) {
      logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
    } else {
      this.treasureBoardInfo = pageData.boardInfo;
      // Header views are updated only when the page has board info; otherwise the previous header
      // stays while the list below is still replaced.
      if (treasureBoardInfo != null) {
        ImageLoader.loadImage(toobarHeaderBg,
            treasureBoardInfo.bgPic,
            ImageLoader.MEDIUM_QUALITY);
        ImageLoader.loadImage(headerBg,
            treasureBoardInfo.bgPic,
            ImageLoader.MEDIUM_QUALITY);

        // With no color, both overlays are hidden and only the background image shows.
        if (TextUtils.isEmpty(treasureBoardInfo.color)) {
          toobarHeaderBgCover.setVisibility(View.GONE);
          VdsAgent.onSetViewVisibility(toobarHeaderBgCover, View.GONE);
          headerBgCover.setVisibility(View.GONE);
          VdsAgent.onSetViewVisibility(headerBgCover, View.GONE);
        } else {
          // Both overlays get the board color at 90% opacity, but only the large header overlay is
          // made visible here; the toolbar overlay is shown later by the collapse listener.
          int bgColor = Color.parseColor(treasureBoardInfo.color);
          toobarHeaderBgCover.setBackgroundColor(bgColor);
          toobarHeaderBgCover.setAlpha(0.9f);
          headerBgCover.setBackgroundColor(bgColor);
          headerBgCover.setAlpha(0.9f);
          headerBgCover.setVisibility(View.VISIBLE);
          VdsAgent.onSetViewVisibility(headerBgCover, View.VISIBLE);
        }
        String treasureTitle = treasureBoardInfo.title;
        String treasureDesc = treasureBoardInfo.desc;
        appbarTitle.setText(treasureTitle);
        appbarDesc.setText(treasureDesc);

        // The same title and description are shown in both the compact toolbar layout and the
        // expanded header.
        this.title.setText(treasureTitle);
        this.desc.setText(treasureDesc);
        // The exposure event is sent once per loaded page that has board info, with the board id
        // and title.
        SaDataHelper.showAppViewExposure(SaDataHelper.nextSaPageInfo(this),
            "6311",
            id,
            treasureBoardInfo.title,
            null,
            null,
            null);
      }
      // Absent or empty content leaves the list empty.
      controller.clearList();
      // New items are added only when pageContent has data, so an empty reload shows the
      // controller's empty state.
      if (ListHelper.hasData(pageData.pageContent)) {
        controller.refreshList(pageData.pageContent);
      }
    }
  }

  /**
   * Nothing is changed when checkSupportImmersionBar returns false.
   */
  @Override protected void initImmersionBar() {
    if (checkSupportImmersionBar()) {
      ImmersionBar.with(this)
          .transparentStatusBar()
          .navigationBarDarkIcon(true)
          .statusBarDarkFont(true)
          .navigationBarColor(R.color.backgroundWhite)
          .init();
    }
  }

  @Override protected int getContentViewLayout() {
    return R.layout.activity_treasure_board_detail;
  }

  /**
   * The trace starts before super.onCreate and its end is recorded after it, so the timed span
   * covers the base class's creation work.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(this.getClass().getName());
    super.onCreate(savedInstanceState);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Restart, resume and start follow the same pattern, with a begin call before the super call and
   * an end call after it; onStop only reports before calling super.
   */
  @Override public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
    super.onStop();
  }
}
