/*
 * Shows the user's lipstick cabinet: a three-column paged grid, a count in both the header and the
 * collapsed toolbar, a board ad image and an empty state. bindView wires the listeners, the grid
 * and endless loading, then requests page 1. The presenter answers through showTreasureList, which
 * appends rows and re-arms endless loading with the next page number, or falls back to loadFailed.
 * Page 1 is reloaded on pull-to-refresh, on a true from MyAccountFragment.refreshOutput and after
 * the selector reports an added item. Collapsing the app bar swaps the back icon, the status bar
 * colour and the toolbar count.
 */
package com.lanridex.android.module.home.my.treasure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Stream;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.ExtraInfo;
import com.lanridex.android.data.response.TreasureListPageData;
import com.lanridex.android.module.home.my.MyAccountFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.concurrent.TimeUnit;

@Route(path = TreasureCabinetActivity.ROUTE_PATH)
public class TreasureCabinetActivity extends BaseMvpActivity<TreasureCabinetContract.View, TreasureCabinetPresenter> implements TreasureCabinetContract.View {

  public static final String ROUTE_PATH = "/my/lipstick/lipstick_list";

  @BindView(R.id.treasure_app_bar)
  AppBarLayout appBarLayout;
  @BindView(R.id.back)
  ImageView backBtn;
  @BindView(R.id.toolbar_treasure_num)
  TextView toolbarTreasureNum;
  @BindView(R.id.title_shadow)
  View titleShadow;
  @BindView(R.id.add_treasure)
  View addTreasure;
  @BindView(R.id.treasure_img)
  ImageView treasurePic;
  @BindView(R.id.treasure_num)
  TextView treasureNum;
  @BindView(R.id.treasure_list)
  SimpleRecyclerView recyclerView;
  @BindView(R.id.empty_view)
  View emptyView;
  @BindView(R.id.add_treasure_empty_layout)
  View addTreasureEmptyLayout;
  @BindView(R.id.treasure_board_layout)
  RatioImageView treasureBoardLayout;
  @BindView(R.id.container)
  View container;
  // 添加口红成功 数据
  @Autowired
  ExtraInfo extraInfo;
  /**
   * Owns the grid's rows and footer state; it is created in initRecyclerView, so it does not exist
   * before that step.
   */
  protected TreasureCabinetController controller;
  private GridLayoutManager layoutManager;
  /**
   * Emits page numbers as the user nears the end of the grid; it stays paused until
   * showTreasureList calls reset with the next page number.
   */
  private RxEndlessLoadingHelpers loadingHelpers;
  /**
   * Highest last-visible adapter position seen so far; it is only ever raised.
   */
  private int exposureNum;

  @Override
  protected TreasureCabinetPresenter createPresenter() {
    return new TreasureCabinetPresenter();
  }

  @Override
  public void showErrorView(CharSequence msg, int type) {
    showMsg(msg);
  }

  /**
   * Order matters: initRecyclerView and initLoading create controller and loadingHelpers, which
   * showTreasureList and loadFailed use when initData's first page comes back.
   */
  @Override
  protected void bindView(Bundle savedInstanceState) {
    initListener();
    initRecyclerView();
    initLoading();
    initData();

    // 更新货架展示
    MyAccountFragment.refreshOutput.valueChange()
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.toMain())
        .subscribe(ErrorSubscriber.log(b -> {
          // Only a true emission reloads page 1; bindToLifecycle ends the subscription with the
          // activity lifecycle.
          if (b) {
            loadPage(1);
          }
        }));

    // This is non-null only when the route carried an extraInfo extra; the dialog is then opened
    // with the application context.
    if (extraInfo != null) {
      RouterHelper.openStyleIntegralDialog(App.getApp(), extraInfo);
    }

    SaDataHelper.showAppViewExposure(SaDataHelper.nextSaPageInfo(this), "6214");
  }

  @Override
  protected void initImmersionBar() {
    // Sets a transparent status bar with dark icons over the expanded header and a white
    // navigation bar; this is skipped when checkSupportImmersionBar returns false.
    if (checkSupportImmersionBar()) {
      ImmersionBar.with(this)
          .navigationBarColor(R.color.backgroundWhite)
          .transparentStatusBar()
          .navigationBarDarkIcon(true)
          .statusBarDarkFont(true)
          .init();
    }
  }

  private void initListener() {
    appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
      @Override
      public void onStateChanged(AppBarLayout appBarLayout, State state) {
        // EXPANDED hides the toolbar count and the title shadow and uses ic_back on a transparent
        // status bar; COLLAPSED shows them, uses common_back and paints the status bar white. Any
        // other state leaves the views as they were.
        switch (state) {
          case EXPANDED:
            // 展开状态
            toolbarTreasureNum.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(toolbarTreasureNum, View.GONE);
            backBtn.setImageResource(R.mipmap.ic_back);
            titleShadow.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(titleShadow, View.GONE);
            if (checkSupportImmersionBar()) {
              ImmersionBar.with(TreasureCabinetActivity.this).transparentStatusBar().init();
            }
            break;
          case COLLAPSED:
            // 折叠状态
            toolbarTreasureNum.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(toolbarTreasureNum, View.VISIBLE);
            backBtn.setImageResource(R.mipmap.common_back);
            titleShadow.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(titleShadow, View.VISIBLE);
            if (checkSupportImmersionBar()) {
              ImmersionBar.with(TreasureCabinetActivity.this)
                  .statusBarColor(R.color.backgroundWhite)
                  .init();
            }
            break;
          default:
            break;
        }
      }
    });

    // throttleFirst passes the first tap and drops further taps for one second, so a double tap
    // does not open the selector twice.
    RxView.clicks(addTreasure)
        .compose(bindToLifecycle())
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(ErrorSubscriber.log(o -> clickAddTreasure(addTreasure)));

    // The empty-state button shares the handler but passes its own view, so the click is tracked
    // against that view.
    RxView.clicks(addTreasureEmptyLayout)
        .compose(bindToLifecycle())
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(ErrorSubscriber.log(o -> clickAddTreasure(addTreasureEmptyLayout)));

    RxView.clicks(treasureBoardLayout)
        .compose(bindToLifecycle())
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(ErrorSubscriber.log(o -> RouterHelper.openBoardAllActivity(this, SaDataHelper.viewSaPageInfo(this), 0, null, null)));

    // With no user info, the counts and the empty view keep their layout state until the first
    // page arrives; a stored count of 0 shows the empty view right away.
    if (UserHelper.getInstance().getUserInfo() != null) {
      int total = UserHelper.getInstance().getUserInfo().lipstickCount;
      treasureNum.setText(getString(R.string.has_lipstick_num, total));
      toolbarTreasureNum.setText(getString(R.string.has_lipstick_num, total));

      showEmptyView(total == 0);
    }
  }

  protected void initData() {
    loadPage(1);
  }

  protected void initRecyclerView() {
    // Three columns; the scroll listener and showTreasureList also read this manager for exposure
    // tracking.
    layoutManager = new GridLayoutManager(this, 3);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addOnScrollListener(scrollListener);
    controller = new TreasureCabinetController(this, false, null);
    recyclerView.setController(controller);
  }

  RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      // This runs only when scrolling stops: exposureNum becomes the larger of itself and the last
      // visible position, so 8 then 5 keeps 8, and 8 then 11 gives 11.
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        //获取最后一个可见view的位置
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        exposureNum = lastItemPosition <= exposureNum ? exposureNum : lastItemPosition;
      }
    }
  };

  protected void loadPage(int pageNo) {
    // Only later pages show the footer spinner; each result comes back through showTreasureList
    // with the same pageNo.
    if (pageNo > 1) {
      controller.showLoading();
    }
    presenter.getTreasureList(pageNo, null);
  }

  protected void initLoading() {
    // Refresh pauses endless loading so no later page is requested while page 1 reloads; the
    // helpers also start paused until the first reset.
    recyclerView.setOnRefreshListener(() -> {
      loadingHelpers.pause();
      loadPage(1);
    });

    loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
    loadingHelpers.pause();

    // Requested page numbers go straight to loadPage, which shows the footer for any page above 1.
    loadingHelpers.requestPage()
        .subscribe(ErrorSubscriber.log(this::loadPage));

    // true marks the footer as the last page; false hides the footer.
    loadingHelpers.isEnd()
        .subscribe(ErrorSubscriber.log(b -> {
          if (b) {
            controller.lastPage();
          } else {
            controller.loadingState(LoadMoreState.HIDE);
          }
        }));
  }

  /**
   * Called for a failed or empty result. A later page keeps the list, pauses endless loading and
   * shows a retry footer that reloads the same pageNo; page 1 resets both counts to 0 and shows
   * the empty view.
   */
  private void loadFailed(int pageNo) {
    dismissLoading();
    recyclerView.setRefreshing(false);
    if (pageNo > 1) {
      hideErrorView();
      loadingHelpers.pause();
      loadingHelpers.loadingFinish(false);
      controller.loadingFailed(v -> {
        VdsAgent.lambdaOnClick(v);
        loadPage(pageNo);
      });
    } else {
      treasureNum.setText(getString(R.string.has_lipstick_num, 0));
      toolbarTreasureNum.setText(getString(R.string.has_lipstick_num, 0));
      showEmptyView(true);
    }
  }

  /**
   * The selector result returns to onActivityResult under REQUEST_CODE_SELECT_TREASURE; v is the
   * tapped view and is used only for click tracking.
   */
  void clickAddTreasure(View v) {
    // 唤起口红选择弹窗
    RouterHelper.openTreasureSelector(this, SaDataHelper.nextSaPageInfo(this), true, RequestCodes.REQUEST_CODE_SELECT_TREASURE);
    SaDataHelper.trackViewAppClick(v, "9210", "9291", null, null, "9292");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only successful results from the selector are handled, and a null intent is ignored.
    if (resultCode == RESULT_OK) {
      if (requestCode == RequestCodes.REQUEST_CODE_SELECT_TREASURE) {
        if (data == null) {
          return;
        }
        if (data.hasExtra("extraInfo")) {
          extraInfo = data.getParcelableExtra("extraInfo");
          if (extraInfo != null) {
            // When the first-time flag is set, extraInfo goes to BaseActivity.firstXimiOutput
            // instead of the dialog, the flag is cleared and the method returns, so a "treasure"
            // extra in the same intent does not reload the list.
            if (UserHelper.getInstance().getFirstXimi()) {
              BaseActivity.firstXimiOutput.modify(extraInfo);
              UserHelper.getInstance().setFirstXimi(false);
              return;
            }
            RouterHelper.openStyleIntegralDialog(App.getApp(), extraInfo);
          }
        }

        // A true "treasure" extra reloads page 1.
        if (data.hasExtra("treasure")) {
          boolean added = data.getBooleanExtra("treasure", false);
          if (added) {
            loadPage(1);
          }
        }
      }
    }
  }

  /**
   * The empty view is hidden first; if pageContent turns out empty, loadFailed shows it again for
   * page 1.
   */
  @Override
  public void showTreasureList(TreasureListPageData data, int pageNo) {
    dismissLoading();
    hideErrorView();
    showEmptyView(false);

    // 更新画册广告
    if (data != null && ListHelper.hasData(data.boardAds) && pageNo == 1) {
      // The board image is updated only for page 1 with ads, and only from the first ad; a null
      // first item leaves the previous image in place.
      Stream.ofNullable(data.boardAds).limit(1).forEach(item -> {
        if (item != null) {
          ImageLoader.loadImage(treasureBoardLayout, item.pic, ImageLoader.MEDIUM_QUALITY);
        }
      });
    }

    if (data != null && ListHelper.hasData(data.pageContent)) {
      // 口红列表
      // 分页信息 判断是否最后一页
      boolean lastPage = true;
      // When data.page is null, these defaults treat the result as the last page with next page 0
      // and leave the counts unchanged. Example: page 1 with nextPageNo 2 and lastPage() false
      // appends rows as page 1 and resets endless loading to request page 2.
      int nextPageNo = 0;
      if (data.page != null) {
        nextPageNo = data.page.nextPageNo;
        lastPage = data.page.lastPage();

        treasureNum.setText(getString(R.string.has_lipstick_num, data.page.total));
        toolbarTreasureNum.setText(getString(R.string.has_lipstick_num, data.page.total));
      }

      controller.appendList(data.pageContent, pageNo, lastPage);
      loadingHelpers.reset(nextPageNo);

      // Page 1 records the initial visible extent, because no scroll-idle event fires before the
      // user touches the grid.
      if (pageNo == 1) {
        //获取最后一个可见view的位置
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        exposureNum = lastItemPosition <= exposureNum ? exposureNum : lastItemPosition;
      }
    } else {
      logger.log(Logger.Level.I, "数据为空: pageData={0}", data);
      loadFailed(pageNo);
    }
  }

  /**
   * true hides the header count and the add button, shows the empty view, and turns off
   * pull-to-refresh and app bar scrolling; false reverses each of these.
   */
  private void showEmptyView(boolean show) {
    if (show) {
      treasureNum.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(treasureNum, View.GONE);
      emptyView.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(emptyView, View.VISIBLE);
      addTreasure.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(addTreasure, View.GONE);
      recyclerView.setRefreshEnabled(false);
      setAppBarScroll(false);
    } else {
      treasureNum.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(treasureNum, View.VISIBLE);
      emptyView.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(emptyView, View.GONE);
      addTreasure.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(addTreasure, View.VISIBLE);
      recyclerView.setRefreshEnabled(true);
      setAppBarScroll(true);
    }
  }

  private void setAppBarScroll(boolean scroll) {
    View toolbar = appBarLayout.getChildAt(0);
    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
    // SCROLL with EXIT_UNTIL_COLLAPSED lets the header scroll away down to the toolbar's minimum
    // height, which produces the EXPANDED and COLLAPSED states handled in initListener.
    if (scroll) {
      params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
      toolbar.setLayoutParams(params);
    } else {
      params.setScrollFlags(0);
    }
  }

  @Override
  protected int getContentViewLayout() {
    return R.layout.activity_treasure_list;
  }

  @Override
  public Context getContext() {
    return this;
  }

  /**
   * Trace handle for the networkbench agent; the lifecycle overrides below only wrap the
   * superclass calls with its begin and end hooks.
   */
  public NBSTraceUnit _nbs_trace;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate, so the base class setup falls inside the traced span.
    NBSTraceEngine.startTracing(this.getClass().getName());
    super.onCreate(savedInstanceState);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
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
    // Start and stop are reported to the state monitor before the superclass runs.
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
