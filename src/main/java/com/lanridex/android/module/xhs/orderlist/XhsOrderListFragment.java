/*
 * Shows one tab of the user's orders in a paged, pull-to-refresh list, and turns each row action
 * into a presenter call or a screen change. Row actions include pay, address edit, receipt
 * confirmation, review, delivery reminder, prize claim and outside purchase. Pages go from
 * loadPage to the presenter and come back through showOrderList, which appends them to the
 * controller and resets RxEndlessLoadingHelpers with the next page number. Each row action first
 * stores its order in orderListInfo; later presenter callbacks, activity results and Global events
 * read that same field and rewrite its status in place through refreshData instead of reloading.
 * The wait-review count in orderCount is pushed to the host activity when that host is
 * XhsOrderListActivity.
 */
package com.lanridex.android.module.xhs.orderlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.event.eventdata.DataEvent;
import com.lanridex.android.common.event.eventdata.MyTrialEvent;
import com.lanridex.android.common.event.eventdata.PayEvent;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ErrorNoticeUIHelper;
import com.lanridex.android.common.utils.FlutterNativeParamsHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.OpenAppUtils;
import com.lanridex.android.common.utils.PayUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.TestingUrlUtils;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.ShowXhsNoticeDialogFragment;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.response.AddressInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.PrizeBean;
import com.lanridex.android.data.response.WxPayBean;
import com.lanridex.android.data.response.XhsOrderListInfo;
import com.lanridex.android.module.home.xhs.goodassesstop.fragment.TopRewardZhuLiFragment;

import java.util.HashMap;

/**
 * Acts as the contract View that the presenter calls back into, and as a Global event listener for
 * pay and status events.
 */
public class XhsOrderListFragment extends BaseMvpFragment<MyTrialOrderListContract.View, MyTrialOrderListPresenter> implements MyTrialOrderListContract.View, IEventListener {

    @BindView(R.id.order_list)
    SimpleRefreshRecyclerView recyclerView;

    @BindView(R.id.empty_layout)
    View emptyLayout;

    /**
     * Container that ErrorNoticeUIHelper draws the full-screen error UI into and removes it from.
     */
    @BindView(R.id.warrper)
    ViewGroup warrperView;

    private LinearLayoutManager layoutManager;

    /**
     * Owns the list behind the rows; this class edits that list through getList and then calls
     * requestModelBuild to redraw.
     */
    private XhsOrderListController orderController;

    /**
     * Static and shared, so a value change reloads page 1 in every live instance; each
     * subscription is bound to its fragment's lifecycle.
     */
    public static final Output<Boolean> orderRefreshOutput = Output.create();

    private ConfirmReceiptDialog dialog;

    /**
     * Set only by newInstance and sent with every page request, so each tab asks the presenter for
     * its own list.
     */
    private int tab;

    /**
     * Seeded from the server's waitReviewOrdersCount on each page, then moved by one up or down as
     * local status changes happen.
     */
    private int orderCount;

    /**
     * Next page number from the last successful load; onMainApiError resets the loader to it so
     * the failed page can be asked for again.
     */
    private int lastNextPageNo;

    /**
     * The order most recently acted on; later callbacks apply their results to this object.
     */
    private XhsOrderListInfo orderListInfo;

    private ConfirmReceiptDialog prizeDialog;

    /**
     * Cleared on the first successful page; nothing in this class reads it.
     */
    public boolean isFirstLoad = true;

    public static XhsOrderListFragment newInstance(int tab) {
        XhsOrderListFragment xhsOrderListFragment = new XhsOrderListFragment();
        // The tab is written straight to the field, not to fragment arguments.
        xhsOrderListFragment.tab = tab;
        return xhsOrderListFragment;
    }

    /**
     * Notice shown while payment info is fetched; payCallBack closes it.
     */
    private ShowXhsNoticeDialogFragment payingDialog;

    /**
     * Types registered with Global in bindView and removed in onDestroy; onEventResponse matches
     * the first string.
     */
    public static final String[] EVENT_FILTERS = {"pay success", "pay failed", "my trial event"};
    private RxEndlessLoadingHelpers loadingHelpers;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_xhs_order_list;
    }

    @Override
    protected void bindView(View rootView) {
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        orderController = new XhsOrderListController(this);
        recyclerView.setController(orderController);
        //set loading text message
        orderController.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        // Pull-to-refresh pauses endless loading before asking for page 1, so no next-page request
        // competes with the reload until a callback resets the loader.
        recyclerView.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            loadPage(1);
        });
        // Built with 10 as its second argument; requested page numbers come out of requestPage.
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView, 10);
        // Starts paused so that no page request arrives before the first page loaded below.
        loadingHelpers.pause();
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(this::loadPage));
        // The end signal picks the footer: the last-page footer when true, a hidden footer
        // otherwise.
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(end -> {
                    if (end) {
                        orderController.lastPage();
                    } else {
                        orderController.loadingState(LoadMoreState.HIDE);
                    }
                }));
        this.loadPage(1);
        //注册订阅
        Global.addListeners(EVENT_FILTERS, this);

        // bindToLifecycle ends this subscription with the fragment; the Global listener needs the
        // manual removal in onDestroy.
        orderRefreshOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(v -> {
                    loadPage(1);
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Global.removeListeners(EVENT_FILTERS, this);
    }

    /**
     * Only pages after the first show the loading footer; page 1 relies on the refresh indicator
     * or the loading dialog.
     */
    public void loadPage(int pageNo) {
        if (orderController != null && pageNo > 1) {
            orderController.showLoading();
        }
        presenter.loadOrderList(pageNo, tab);
    }

    /**
     * Stops both loading indicators and rewinds the loader, but shows the full-screen error with a
     * reload-page-1 retry only when there are no rows to keep showing.
     */
    @Override
    public void onMainApiError(String method, Throwable throwable) {
        dismissLoading();
        recyclerView.setRefreshing(false);
        loadingHelpers.reset(lastNextPageNo);
        if (ListHelper.isEmpty(orderController.getList()) && throwable != null) {
            ErrorNoticeUIHelper.showErrorUI(getContext(), warrperView, throwable, () -> {
                loading("", true);
                loadPage(1);
            });
        }

    }

    @Override
    protected MyTrialOrderListPresenter createPresenter(Context context) {
        return new MyTrialOrderListPresenter();
    }

    /**
     * Also closes the paying dialog, so a failed payment request leaves no blocking notice open.
     */
    @Override
    public void showErrorView(CharSequence msg, int code) {
        showMsg(msg);
        payCallBack();
    }

    /**
     * Clears error and loading UI, updates the wait-review count, then decides between the empty
     * layout and appending rows.
     */
    @Override
    public void showOrderList(PageData<XhsOrderListInfo> pageData) {
        ErrorNoticeUIHelper.removeErrorUI(warrperView);
        isFirstLoad = false;
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        if (pageData != null && pageData.page != null) {
            setWaitReviewOrderCount(pageData.page.waitReviewOrdersCount);
        }
        // An empty page 1, or a missing page object, shows the empty layout and returns before
        // appendList and the loader reset. An empty later page hides it and carries on, so the
        // controller still learns that the list has ended.
        if (pageData == null || ListHelper.isEmpty(pageData.pageContent)) {
            if (pageData == null || pageData.page == null || pageData.page.currentPageNo == 1) {
                emptyLayout.setVisibility(View.VISIBLE);
                return;
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        // With no page object the defaults act as a single final first page: current 1, next 0,
        // lastPage true.
        PageData.Page page = pageData.page;
        int currentPageNo = 1;
        int nextPageNo = 0;
        boolean lastPage = true;
        if (page != null) {
            currentPageNo = page.currentPageNo;
            nextPageNo = page.nextPageNo;
            lastPage = page.lastPage();
        }
        if (currentPageNo == 1) {
            recyclerView.smoothScrollToPosition(0);
        }
        // The second argument replaces the list when this is page 1 and appends otherwise; for
        // example, page 3 with nextPageNo 4 appends, then rearms the loader at 4.
        orderController.appendList(pageData.pageContent, currentPageNo == 1, lastPage);
        loadingHelpers.reset(nextPageNo);
        lastNextPageNo = nextPageNo;
        recyclerView.requestLayout();
    }

    /**
     * The count is always stored, but reaches the UI only when the host activity is
     * XhsOrderListActivity.
     */
    private void setWaitReviewOrderCount(int count) {
        orderCount = count;
        if (getActivity() != null && getActivity() instanceof XhsOrderListActivity) {
            XhsOrderListActivity activity = (XhsOrderListActivity) getActivity();
            activity.setEvaluationCount(orderCount);
        }
    }

    /**
     * model 删除回调
     */
    @Override
    public void deleteOrder(XhsOrderListInfo orderListInfo) {
        this.orderListInfo = orderListInfo;
        orderController.getList().remove(orderListInfo);
        orderController.requestModelBuild();
    }

    /**
     * Opens the address picker on the order's current address; the choice comes back in
     * onActivityResult under REQUEST_CODE_ADDRESS.
     */
    @Override
    public void updateAddress(XhsOrderListInfo orderListInfo) {
        this.orderListInfo = orderListInfo;
        RouterHelper.openAddress(XhsOrderListFragment.this, SaDataHelper.viewSaPageInfo(this), 3, orderListInfo.getAddress_id(), RequestCodes.REQUEST_CODE_ADDRESS);
    }

    @Override
    public void addAddress(XhsOrderListInfo xhsOrderListInfo) {
        this.orderListInfo = xhsOrderListInfo;
        // Same picker as updateAddress, started with an empty address id.
        RouterHelper.openAddress(XhsOrderListFragment.this, SaDataHelper.viewSaPageInfo(this), 3, "", RequestCodes.REQUEST_CODE_ADDRESS);
    }

    @Override
    public void seeLogistics(XhsOrderListInfo orderListInfo) {
        this.orderListInfo = orderListInfo;
    }

    @Override
    public void uploadVoucher(XhsOrderListInfo orderListInfo) {
        this.orderListInfo = orderListInfo;
        RouterHelper.openUploadVoucherActivity(getActivity(), orderListInfo.getOrder_id(), false, SaDataHelper.viewSaPageInfo(this));
    }


    /**
     * Orders of type "4" with new_tsy equal to 1 open a Flutter page, with orderID added to the
     * native base params. If those params are null, the page opens without them. All other orders
     * open the native detail screen.
     */
    @Override
    public void seeOrderDetail(XhsOrderListInfo orderListInfo) {
        this.orderListInfo = orderListInfo;
        if (orderListInfo == null) {
            return;
        }
        if (TextUtils.equals("4", orderListInfo.getOrder_type_xwj()) && orderListInfo.getNew_tsy() == 1) {
            //通知的兔书页面
            HashMap arguments = FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext());
            if (arguments != null) {
                arguments.put("orderID", orderListInfo.getOrder_id());
            }
            FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                    .pageName("annunciate_order_details_page")
                    .arguments(arguments)
                    .build();
            FlutterBoost.instance().open(options);
        } else {
            RouterHelper.openNewBaseOrderDetailActivity(getActivity(), orderListInfo.getOrder_id(), orderListInfo.getOrder_type_xwj(),SaDataHelper.viewSaPageInfo(this));
        }
    }


    /**
     * Shows the blocking notice before the request. wxPaySuccessInfo, showErrorView or a later
     * PayEvent closes it through payCallBack.
     */
    @Override
    public void continuePay(XhsOrderListInfo orderListInfo) {
        this.orderListInfo = orderListInfo;
        payingDialog = DialogFragmentHelper.showXhsNoticeDialog(getFragmentManager(), "获取支付结果…",
                "正在获取订单状态中 请不要关闭当前页面", true, true,
                null);
        presenter.getWxPayInfo(orderListInfo.getOrder_id());
    }

    /**
     * 去淘宝购买
     */
    @Override
    public void goTaoBaoPurchase(XhsOrderListInfo info) {
        orderListInfo = info;
        if (OpenAppUtils.checkAppInstalled(getActivity(), "com.taobao.taobao")) {
            //淘宝
            DialogFragmentHelper.showThirdJumpDialog(getActivity(), getFragmentManager(), 0, new TopRewardZhuLiFragment.CallbackListener() {
                @Override
                public void callback() {
                    if (TestingUrlUtils.isLink(info.getSpwzdz())) {
                        OpenAppUtils.openTaoBaoActivity(getActivity(), info.getSpwzdz());
                    } else {
                        AppUtils.copyText(getContext(), null, info.getSpwzdz());
                        OpenAppUtils.openThirdActivity(getActivity(), "com.taobao.taobao");
                    }
                }
            }, null);

        } else {
            // Without that app a link still opens through ACTION_VIEW; plain text only gets a
            // message.
            if (TestingUrlUtils.isLink(info.getSpwzdz())) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getSpwzdz())));
            } else {
                showMsg("未安装此应用");
            }
        }
    }

    @Override
    public void confirmReceipt(XhsOrderListInfo order) {
        orderListInfo = order;
        String title = getResources().getString(R.string.is_not_receiving);
        String left = getResources().getString(R.string.btn_cancel);
        String right = getResources().getString(R.string.btn_sure);
        // A review flag of 0 picks the first content text; any other value picks the second.
        String content = order.getIs_review() == 0 ? getResources().getString(R.string.text_evaluation_no) : getResources().getString(R.string.text_evaluation_yes);
        confirmReceiptDialog(order, title, left, right, content);
    }

    @Override
    public void commitEvaluation(XhsOrderListInfo orderInfo) {
        this.orderListInfo = orderInfo;
        if (orderInfo == null) {
            return;
        }
        // Uses the same type "4" and new_tsy rule as seeOrderDetail to pick the review screen.
        if (TextUtils.equals("4", orderInfo.getOrder_type_xwj()) && orderInfo.getNew_tsy() == 1) {
            //兔书评论页面
            RouterHelper.openAnnunciateEvaluationActivity(getActivity(), orderInfo.getOrder_id(), SaDataHelper.viewSaPageInfo(this));
        } else {
            //通用评论页面
            RouterHelper.openBaseEvaluationActivity(getActivity(), orderInfo.getOrder_id(), SaDataHelper.viewSaPageInfo(this));
        }
    }

    @Override
    public void showRecWard(String msg) {
        // showRecWard, showUpdateStatus and receiptXhsOrderSuccess all finish through
        // startEvaluationActivity.
        startEvaluationActivity(msg);
    }

    @Override
    public void showUpdateStatus(String msg) {
        startEvaluationActivity(msg);
    }

    @Override
    public void receiptXhsOrderSuccess(String msg) {
        startEvaluationActivity(msg);
    }

    @Override
    public void wxPaySuccessInfo(WxPayBean data) {
        // Hands the payment data to PayUtils, then closes the notice; the outcome is handled in
        // onEventResponse when a PayEvent arrives.
        PayUtils.wxPay(getActivity(), data);
        payCallBack();
    }

    /**
     * Stores the new address, then sets a status by order type. For example, type "4" gives 4,
     * type "3" gives 40, and any other type gives 36.
     */
    @Override
    public void changeAddressInfo(String addressId, String msg) {
        if (orderListInfo == null) {
            return;
        }
        showMsg(msg);
        orderListInfo.setAddress_id(addressId);
        int starus = 36;
        if ("4".equals(orderListInfo.getOrder_type_xwj())) {
            starus = 4;
        } else if ("3".equals(orderListInfo.getOrder_type_xwj())) {
            starus = 40;
        }
        refreshData(starus);
        orderController.requestModelBuild();
    }

    /**
     * 催发货
     */
    @Override
    public void remindDelivery(XhsOrderListInfo order) {
        this.orderListInfo = order;
        if (orderListInfo != null) {
            // showRemindMsg sets the remind flag, so a second tap on the same order only shows the
            // message and sends no request.
            if (orderListInfo.isRemind()) {
                showMsg("平台已收到催发货提醒");
            } else {
                //调用催发货接口
                presenter.orderRemind(order.getOrder_id());
            }
        }
    }

    @Override
    public void showRemindMsg(String msg) {
        showMsg(msg);
        if (orderListInfo != null) {
            orderListInfo.setRemind(true);
        }
    }

    /**
     * 获取奖励
     */
    @Override
    public void getPrize(XhsOrderListInfo order) {
        this.orderListInfo = order;
        if (orderListInfo != null) {
            // The prize is requested by activity id, and the reply arrives in showPrizeInfo.
            presenter.getPrize(order.getActivity_id());
        }
    }

    @Override
    public void showPrizeInfo(PrizeBean data) {
        if (data == null) {
            return;
        }
        // Statuses 0 and -1 set 16 and show the failure dialog. Status 1 sets 64 and uses
        // award_type 2 to pick both the text and the button label. Any other status changes
        // nothing.
        switch (data.getStatus()) {
            case 0:
            case -1:
                //奖励领取失败|过期
                refreshData(16);
                showPrizeDialog("奖励领取失败", "抱歉！超过24小时未领取奖励，\n奖励已失效", "取消", "前往首页");
                break;
            case 1:
                //奖励领取成功
                refreshData(64);
                showPrizeDialog("奖励领取成功", "\"" + orderListInfo.getTitle() + "\"" + (orderListInfo.getAward_type() == 2 ? "已发放到你的钱包中，可前往提现" : "已发放到你的街贝账户中，可前往兑换商品"), "取消", orderListInfo.getAward_type() == 2 ? "前往钱包" : "前往街贝");
                break;
        }
    }

    private void showPrizeDialog(String title, String content, String canclText, String sureText) {
        // Rebuilt on every call, so the title, content and button texts come from this call, and
        // sure() switches on this sureText.
            prizeDialog = new ConfirmReceiptDialog(getActivity(), new ConfirmReceiptDialog.CallBack() {
                @Override
                public void sure() {
                    // The labels passed by showPrizeInfo must match these cases exactly; an
                    // unmatched label does nothing. The first case also finishes the host
                    // activity.
                    switch (sureText) {
                        case "前往首页":
                            RouterHelper.openHome(getActivity(), SaDataHelper.nextSaPageInfo(XhsOrderListFragment.this), "0-1", null);
                            getActivity().finish();
                            break;
                        case "前往钱包":
                            RouterHelper.openWallet(getActivity(), SaDataHelper.nextSaPageInfo(XhsOrderListFragment.this));
                            break;
                        case "前往街贝":
                            FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                                    .pageName("street_coin")
                                    .arguments(FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext()))
                                    .build();
                            FlutterBoost.instance().open(options);
                            break;

                    }

                }

                @Override
                public void cancle() {

                }
            }).setLeftText(canclText)
                    .setRightText(sureText)
                    .setTitle(title)
                    .setContent(content);
        prizeDialog.show();
    }

    /**
     * 提交评论等回调
     */
    private void startEvaluationActivity(String msg) {
        if (orderListInfo == null) {
            return;
        }
        showMsg(msg);
        // A review flag of 0 sets status 64. Any other value sets 68, which makes refreshData add
        // one to the wait-review count; only a flag of exactly 1 then opens the review screen.
        refreshData(orderListInfo.getIs_review() == 0 ? 64 : 68);
        //开启评论页
        if (orderListInfo.getIs_review() == 1) {
            RouterHelper.openBaseEvaluationActivity(getActivity(), orderListInfo.getOrder_id(), SaDataHelper.viewSaPageInfo(this));
        }
    }

    /**
     * 确认收货提示
     */
    private void confirmReceiptDialog(XhsOrderListInfo orderListInfo, String title, String left, String right, String content) {
        dialog = null;
        if (dialog == null) {
            dialog = new ConfirmReceiptDialog(getActivity(), new ConfirmReceiptDialog.CallBack() {
                @Override
                public void sure() {
                    // Chooses the request by order type. Type "7" confirms by exchange id with an
                    // empty address; types "2", "3" and "4" go to receiptXhsOrder; all others
                    // claim with "3" and an empty address.
                    switch (orderListInfo.getOrder_type_xwj()) {
                        case "7":
                            //确认收货
                            presenter.updateStatus(String.valueOf(orderListInfo.getExchange_id()), "");
                            break;
                        case "2":
                        case "3":
                        case "4":
                            presenter.receiptXhsOrder(orderListInfo.getOrder_id());
                            break;
                        default:
                            //确认收货
                            presenter.recReward(orderListInfo.getOrder_id(), "3", orderListInfo.getActivity_type(), "");
                            break;
                    }
                }

                @Override
                public void cancle() {

                }
            }).setLeftText(left)
                    .setRightText(right)
                    .setTitle(title)
                    .setContent(content);

        }
        dialog.show();
    }

    /**
     * 支付结果监听
     */
    @Override
    public void onEventResponse(DataEvent event) {

        // Every PayEvent closes the paying notice first. Only "pay success" sets status 40, and
        // every other type counts as a failure.
        if (event instanceof PayEvent) {
            payCallBack();
            switch (event.type) {
                case "pay success":
                    //支付成功
                    if (orderListInfo != null) {
                        refreshData(40);
                    }
                    showMsg("支付成功");
                    break;
                default:
                    //支付失败
                    showMsg("支付失败");

                    break;
            }

        } else if (event instanceof MyTrialEvent) {
            //修改状态
            changeStatus((MyTrialEvent) event);
        }
    }

    /**
     * A null order is ignored. Otherwise the status is changed in place and the rows are redrawn;
     * only 68 adds one to the wait-review count.
     */
    private void refreshData(int status) {
        if (orderListInfo == null) {
            return;
        }
        orderListInfo.setStatus(status);
        orderController.requestModelBuild();
        if (status == 68) {
            orderCount = orderCount + 1;
            setWaitReviewOrderCount(orderCount);
        }
    }

    /**
     * 关闭正在支付对话框
     */
    private void payCallBack() {
        // Only a visible notice is closed; dismissAllowingStateLoss lets this run after the
        // fragment state is saved, as event callbacks may.
        if (payingDialog != null && payingDialog.isVisible()) {
            payingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns early on this code, so super.onActivityResult is skipped on this path.
        if (requestCode == 225) {
            if (resultCode == Activity.RESULT_OK) {
                //去首页
                RouterHelper.openHome(getActivity(), SaDataHelper.nextSaPageInfo(XhsOrderListFragment.this), "0-1", null);
                getActivity().finish();
                return;
            }
        }

        if (requestCode == 193) {
            if (resultCode == Activity.RESULT_OK) {
                // A null event makes changeStatus use only the order's own status and type.
                changeStatus(null);
            }
        }

        if (requestCode == RequestCodes.REQUEST_CODE_ADDRESS && data != null && data.hasExtra("KEY_ADDRESS_RESULT")) {
            //编辑收货地址
            AddressInfo address = data.getParcelableExtra("KEY_ADDRESS_RESULT");
            // Only an address different from the current one triggers a request, and the order
            // type chooses which one.
            if (orderListInfo != null && address != null && !orderListInfo.getAddress_id().equals(address.aid)) {
                switch (orderListInfo.getOrder_type_xwj()) {
                    case "2":
                    case "3":
                    case "4":
                        //修改提交地址
                        presenter.changeXhsOrderAddress(orderListInfo.getOrder_id(), address.aid);
                        break;
                    case "7":
                        //确认收货
                        presenter.updateStatus(String.valueOf(orderListInfo.getExchange_id()), address.aid);
                        break;
                    default:
                        //领奖
                        presenter.recReward(orderListInfo.getOrder_id(), "2", orderListInfo.getActivity_type(), address.aid);
                        break;
                }

            }
        }
        // Reached for every request code except an OK result for 225.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 状态改变
     */
    private void changeStatus(MyTrialEvent event) {
        if (orderListInfo == null) {
            return;
        }
        if ((orderListInfo.getAward_type() == 2 || orderListInfo.getAward_type() == 3) && event != null) {
            refreshData(event.getStatus());
            return;
        }
        switch (orderListInfo.getStatus()) {
            case 0:
            case 36:
            case 40:
                //改变地址
                orderListInfo.setAddress_id(event != null ? event.getAddressId() : orderListInfo.getAddress_id());
                switch (orderListInfo.getOrder_type_xwj()) {
                    case "3":
                        if (event != null) {
                            refreshData(event.getStatus());
                        }
                        break;
                    default:
                        refreshData(36);
                        break;
                }
                break;
            case 60:
                refreshData(orderListInfo.getIs_review() == 0 ? 64 : 68);
                break;
            case 92:
                refreshData(96);
                orderCount = orderCount - 1;
                setWaitReviewOrderCount(orderCount);
                break;
            case 4:
            case 8:
                if (event != null) {
                    // An event with an address sets status 4 and leaves the switch; an event
                    // without one takes the event's status.
                    if (!TextUtils.isEmpty(event.getAddressId())) {
                        orderListInfo.setAddress_id(event.getAddressId());
                        refreshData(4);
                        break;
                    }
                    refreshData(event.getStatus());
                } else {
                    // With no event, only type "4" moves, to 68, which also adds one to the
                    // wait-review count.
                    if (orderListInfo.getOrder_type_xwj().equals("4")) {
                        refreshData(68);
                    }
                }

                break;
            case 112:
                refreshData(116);
                orderCount = orderCount - 1;
                setWaitReviewOrderCount(orderCount);
                break;
            case 68:
                refreshData(76);
                orderCount = orderCount - 1;
                setWaitReviewOrderCount(orderCount);
                break;
            default:
                break;
        }
    }

    private void removeOrderListInfo() {
        // Removes the current order from the rows by equality and redraws them.
        orderController.getList().remove(orderListInfo);
        orderController.requestModelBuild();
        if (orderController.getList().size() == 0) {
            emptyLayout.setVisibility(View.GONE);
        }
    }


}
