/*
 * Shows a paged, pull-to-refresh list of large-amount cashout records. Each row's button tap goes
 * either into a declaration flow, behind real-name and phone checks, or to the order's detail
 * page. bindView registers for events, builds the list controller, wires refresh and endless
 * loading, fetches the user's money data if the intent carried none, and requests page 1. The
 * presenter answers through largeAmountList, which appends rows and hands the next page number to
 * the loading helper, or else falls through to loadFailed. Refresh and the cashout-success event
 * both restart from page 1, while the auth-success event closes the screen.
 */
package com.lanridex.android.module.wallet.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.eventdata.AuthSuccessEvent;
import com.lanridex.android.common.event.eventdata.LargeAmountCashoutSuccess;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.response.LargeAmountListBean;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.UserMoney;
import com.lanridex.android.module.wallet.contract.LargeAmountContract;
import com.lanridex.android.module.wallet.item.LargeAmountListItem_;
import com.lanridex.android.module.wallet.presenter.LargeAmountPresenter;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = LargeAmountListActivity.ROUTE_PATH)
public class LargeAmountListActivity extends BaseMvpActivity<LargeAmountContract.View, LargeAmountPresenter>
    implements LargeAmountContract.View, View.OnClickListener {
  public static final String ROUTE_PATH = "/wallet/largeamountlistactivity";
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.back)
  ImageView mIvBack;
  @BindView(R.id.tv_title_right)
  TextView mTvTitleRight;
  @BindView(com.lanridex.android.R.id.rv_large_amount_list)
  SimpleRefreshRecyclerView mRvRecord;
  @BindView(com.lanridex.android.R.id.tv_remark)
  TextView mTvRemark;
  /**
   * Extra key read by the generated injector, so the launching intent must put the UserMoney
   * parcelable under exactly this name.
   */
  public static final String USER_MONEY = "user_money";
  public static final int PAGE_SIZE = 10;

  protected SimplePagingController controller;
  private RxEndlessLoadingHelpers loadingHelpers;
  private boolean isLastPage;
  /**
   * Formats amounts with at least one integer digit and exactly two decimals; for example, 1234.5
   * becomes 1234.50 and 0.5 becomes 0.50.
   */
  private DecimalFormat df = new DecimalFormat("#0.00");

  @Override
  protected int getContentViewLayout() {
    return com.lanridex.android.R.layout.activity_large_amount_list;
  }

  @Autowired(name = USER_MONEY)
  UserMoney mUserMoney;

  @Override
  protected boolean isVisibilityStatusBar() {
    return true;
  }

  @Override
  protected void bindView(Bundle savedInstanceState) {
    // Registered here and unregistered in onDestroy; the two event handlers below run only in
    // between, on the main thread.
    EventBus.getDefault().register(this);
    mTvTitle.setText("大额收益结算");
    // INVISIBLE rather than GONE hides the right title slot while keeping its space in the bar.
    mTvTitleRight.setVisibility(View.INVISIBLE);
    VdsAgent.onSetViewVisibility(mTvTitleRight, View.INVISIBLE);
    mIvBack.setOnClickListener(this);
    initRecyclerView();
    initLoading();
    // The fetch is asynchronous, so a row tap before userMoneySuccess arrives sees null and is
    // shown the not-verified dialog.
    if (mUserMoney == null) {
      presenter.getUserMoney();
    }
    loadPage(1, PAGE_SIZE);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void largeAmountCashoutSuccess(LargeAmountCashoutSuccess eventData) {
    // Same steps as pull-to-refresh: pause the endless loader, empty the list, then request page 1
    // again.
    loadingHelpers.pause();
    controller.clearList();
    loadPage(1, PAGE_SIZE);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void authSuccessEvent(AuthSuccessEvent eventData) {
    this.finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private void initRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    mRvRecord.setLayoutManager(layoutManager);
    controller = mRvRecord.buildModelsIndexed(LargeAmountListBean.class, (pos, bean) -> {
      // The amount string is parsed as a number, divided by 100 and formatted with the 元 suffix,
      // so "12345" shows as 123.45元, while an unparseable or null string shows as 0.00元.
      return new LargeAmountListItem_()
          .id(pos + bean.getOrderid())
          .orderId(bean.getOrderid())
          .title(bean.getTitle())
          .money(df.format(getNumFromStr(bean.getMoney()) / 100) + "元")
          .status(bean.getStatus())
          .invoiceCheckStatus(bean.getInvoiceCheckStatus())
          .withdrawalType(bean.getWithdrawalType())
          .data(bean)
          .listener(((boundItem, boundHolder, itemView, actionId) -> {
            // Only taps on the row's tv_button view act; other clicks reported by the item are
            // ignored.
            if (itemView.getId() == com.lanridex.android.R.id.tv_button) {
              // Status is compared as a string, so a null status does not equal "2" and takes the
              // order-detail branch.
              if ("2".equals(boundItem.status())) {//跳转申报
                // Declaring requires Is_realname equal to 1; a missing UserMoney is treated the
                // same as an unverified account.
                if (mUserMoney != null && mUserMoney.getIs_realname() == 1) {
                  // A verified account without a bound phone (Is_phone not 1) gets a dialog whose
                  // confirm action opens real-name auth with "onlyBind" instead of the declaration
                  // page.
                  if (mUserMoney.getIs_phone() == 1) {
                    RouterHelper.openSelectDeclareDutiable(this, SaDataHelper.nextSaPageInfo(this), bean);
                  } else {
                    CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                        .title("实名认证未绑定手机号")
                        .content("亲，实名认证需要绑定个人手机号！")
                        .okText("去绑定手机号");
                    DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder, v -> {
                      RouterHelper.openAccountRealNameAuth(this, "onlyBind", SaDataHelper.nextSaPageInfo(LargeAmountListActivity.this));
                    }, v -> {

                    });
                  }
                } else {
                  CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                      .title("未实名认证")
                      .content("亲！监管要求，提现前需进行实名认证")
                      .okText("去认证");
                  DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder, v -> {
                    // Unverified accounts are sent to real-name auth with "wallet" as the second
                    // argument, unlike the "onlyBind" used above for the phone-only case.
                    RouterHelper.openAccountRealNameAuth(this, "wallet", SaDataHelper.nextSaPageInfo(LargeAmountListActivity.this));
                  }, v -> {

                  });
                }
              } else {//跳转订单详情
                // Any status other than "2" opens the trade detail for this row's order id.
                RouterHelper.openTradeDetailActivity(this, SaDataHelper.nextSaPageInfo(this), bean.getOrderid());
              }
            }
          }));
    });


    controller.setLoadingMessage(com.lanridex.android.R.string.loading, com.lanridex.android.R.string.the_end, com.lanridex.android.R.string.notify_null);
  }

  /**
   * Returns 0 for any input Double.parseDouble rejects, including null (NullPointerException) and
   * malformed text (NumberFormatException), so a bad amount renders as zero rather than failing
   * the row.
   */
  private double getNumFromStr(String str) {
    try {
      return Double.parseDouble(str);
    } catch (Exception e) {
      e.printStackTrace();
      return 0;
    }
  }

  protected void initLoading() {
    // Pull-to-refresh discards the loaded rows and restarts at page 1; its spinner is stopped in
    // largeAmountList or loadFailed.
    mRvRecord.setOnRefreshListener(() -> {
      loadingHelpers.pause();
      controller.clearList();
      loadPage(1, PAGE_SIZE);
    });

    loadingHelpers = RxEndlessLoadingHelpers.create(mRvRecord);
    // Starts paused; each page number it later emits from requestPage is loaded through loadPage
    // with PAGE_SIZE rows.
    loadingHelpers.pause();
    loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(p -> {
      loadPage(p, PAGE_SIZE);
    }));


    loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
      if (isEnd) {
        controller.lastPage();
      } else {
        controller.loadingState(LoadMoreState.HIDE);
      }
    }));

  }

  private void loadPage(int pageNo, int pageSize) {
    // Only later pages show the footer spinner; page 1 comes from bindView, refresh or the cashout
    // event, which start from an empty list.
    if (pageNo > 1) {
      controller.showLoading();
    }
    presenter.getLargeAmountList(pageNo, pageSize);
  }

  @Override
  protected LargeAmountPresenter createPresenter() {
    return new LargeAmountPresenter();
  }

  @Override
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    NBSActionInstrumentation.onClickEventEnter(v, this);
    // Only the back arrow is registered with this listener, and it closes the screen; the
    // surrounding calls report the click to the instrumentation.
    if (v.getId() == R.id.back) {
      finish();
    }
    NBSActionInstrumentation.onClickEventExit();
  }

  @Override
  public void largeAmountList(PageData<LargeAmountListBean> data, int pageNo) {
    // The remark text is taken only from the first page, so later pages never overwrite it.
    if (pageNo == 1 && data != null) {
      mTvRemark.setText(data.remark);
    }
    dismissLoading();
    hideErrorView();
    mRvRecord.setRefreshing(false);
    if (data != null && ListHelper.hasData(data.pageContent)) {
      mRvRecord.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(mRvRecord, View.VISIBLE);
      // Without page info the list is treated as finished and nextPage stays 0.
      isLastPage = true;
      int nextPage = 0;
      PageData.Page page = data.page;
      if (page != null) {
        nextPage = page.nextPageNo;
        isLastPage = page.lastPage();
      }
      controller.appendList(data.pageContent, page);
      // Hands the server's next page number to the endless loader used by the requestPage
      // subscriber.
      loadingHelpers.reset(nextPage);
    } else {
      // An empty or null result counts as a failure: page 1 hides the list, and later pages get a
      // retry footer.
      loadFailed(getString(com.lanridex.android.R.string.not_found), pageNo);
    }
  }

  @Override
  public void userMoneySuccess(UserMoney money) {
    mUserMoney = money;
  }

  @Override
  public void showLoading(CharSequence message, boolean showInLoadingView) {
    loading(message, showInLoadingView);
  }

  @Override
  public void hideLoading() {
    dismissLoading();
  }


  /**
   * For a later page, the loader is paused and told the load did not succeed, and the footer shows
   * a retry control that reloads that same page number when tapped.
   */
  public void loadFailed(String e, int pageNo) {
    dismissLoading();
    mRvRecord.setRefreshing(false);
    if (pageNo > 1) {
      loadingHelpers.pause();
      loadingHelpers.loadingFinish(false);
      controller.loadingFailed(v -> {
        VdsAgent.lambdaOnClick(v);
        loadPage(pageNo, PAGE_SIZE);
      });
    } else {
      mRvRecord.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(mRvRecord, View.GONE);
    }
  }

  @Override
  public void showErrorView(CharSequence msg, int code) {

  }
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }
  @Override
  public void onStart(){
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }
  @Override
  public void onStop(){
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }
  @Override
  public void onRestart(){
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }
  @Override
  public void onResume(){
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }
  @Override
  public void onCreate(Bundle savedInstanceState){
    NBSTraceEngine.startTracing(getClass().getName());
    super.onCreate(savedInstanceState);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  public NBSTraceUnit _nbs_trace;
}
