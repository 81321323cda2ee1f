/*
 * Shows one order's detail screen: bindView wires clicks, asks the presenter to load the order by
 * orderId and subscribes to pay and after-sale events. Loads and most local status changes funnel
 * through setOrderDetail, which stores the bean, restarts any payment countdown and sets labels
 * and button visibility per numeric status. The bottom buttons change meaning by status, so
 * onClick switches on the stored bean's status, and sometimes on the button text, to pick cancel,
 * pay, confirm, refund or after-sale routes. Presenter callbacks and global events update the
 * stored status and re-render, and onDestroy unsubscribes and stops the timer.
 */
package com.lanridex.android.module.goods.orderdetail;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.event.eventdata.AfterSaleEvent;
import com.lanridex.android.common.event.eventdata.DataEvent;
import com.lanridex.android.common.event.eventdata.OrderDetailEvent;
import com.lanridex.android.common.event.eventdata.PayEvent;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.MyCountDownTimer;
import com.lanridex.android.common.utils.PayUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.ShowXhsNoticeDialogFragment;
import com.lanridex.android.data.response.OrderDetailBean;
import com.lanridex.android.data.response.WxPayBean;
import com.lanridex.android.module.goods.aftersale.AfterSaleActivity;
import com.lanridex.android.module.web.WebUrlConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sobot.chat.SobotApi;

@Route(path = GoodsOrderDetailActivity.ROUTER_PATH)
public class GoodsOrderDetailActivity extends BaseMvpActivity<OrderDetailContract.View, OrderDetailPresenter> implements OrderDetailContract.View, View.OnClickListener, IEventListener {

    public static final String ORDERID = "orderId";
    public static final String ROUTER_PATH = "/goods/GoodsOrderDetailActivity";

    public NBSTraceUnit _nbs_trace;

    /**
     * Filled by the generated injector before bindView runs, and passed to every presenter call
     * and posted event.
     */
    @Autowired(name = ORDERID)
    String orderId;

    @BindView(R.id.wl_company)
    TextView wlCompany;
    @BindView(R.id.wl_id)
    TextView wlId;
    @BindView(R.id.wl_layout)
    View wlLayout;
    @BindView(R.id.order_detail_wl_copy_layout)
    View wlCopyLayout;
    @BindView(R.id.tv_orderDetail_status)
    TextView tvOrderDetailStatus;
    @BindView(R.id.tv_orderDetaiL_statusContent)
    TextView tvOrderDetaiLStatusContent;
    @BindView(R.id.ll_orderDetail_wlStatus)
    LinearLayout llOrderDetailWlStatus;
    @BindView(R.id.iv_goodsShopInfo_img)
    ImageView ivGoodsShopInfoImg;
    @BindView(R.id.tv_goodsShopInfo_title)
    TextView tvGoodsShopInfoTitle;
    @BindView(R.id.tv_goodsShopInfo_skuName)
    TextView tvGoodsShopInfoSkuName;
    @BindView(R.id.tv_goodsShopInfo_price)
    TextView tvGoodsShopInfoPrice;
    @BindView(R.id.ll_goodsShopPrice_totalPrice)
    LinearLayout llGoodsShopPriceTotalPrice;
    @BindView(R.id.tv_shopPrice_distributionMode)
    TextView tvShopPriceDistributionMode;
    @BindView(R.id.tv_shopPrice_goodsPrice)
    TextView tvShopPriceGoodsPrice;
    @BindView(R.id.tv_shopPrice_totalPrice)
    TextView tvShopPriceTotalPrice;
    @BindView(R.id.tv_shopPrice_preferentialAmount)
    TextView tvShopPricePreferentialAmount;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_phone)
    TextView addressPhone;
    @BindView(R.id.address_detail)
    TextView addressDetail;
    @BindView(R.id.tv_orderDetail_deliverTime)
    TextView tvOrderDetailDeliverTime;
    @BindView(R.id.tv_orderDetail_orderNum)
    TextView tvOrderDetailOrderNum;
    @BindView(R.id.tv_orderDetail_placeOrderTime)
    TextView tvOrderDetailPlaceOrderTime;
    @BindView(R.id.tv_orderDetail_payTime)
    TextView tvOrderDetailPayTime;
    @BindView(R.id.ll_orderDetail_bootom)
    LinearLayout llOrderDetailBootom;

    @BindView(R.id.tv_orderDetail_confirmeRceipt)
    TextView tvOrderDetailConfirmeRceipt;
    @BindView(R.id.tv_orderDetail_cancleOrder)
    TextView tvOrderDetailCancleOrder;
    @BindView(R.id.tv_orderDetail_pay)
    TextView tvOrderDetailPay;
    @BindView(R.id.back)
    ImageView mIvBack;
    @BindView(R.id.tv_orderDetail_copy)
    TextView tvOrderDetailCopy;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;

    /**
     * Last bean shown; stays null until the first load succeeds, which is why the action buttons
     * check it before switching on its status.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Countdown shown only while the order awaits payment (status 1); it is cancelled before each
     * re-render and in onDestroy so that only one timer runs.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Event types this screen subscribes to in bindView and unsubscribes from in onDestroy;
     * onEventResponse tells them apart by event class.
     */
    public static final String[] EVENT_FILTERS = {"pay success", "pay failed", "after sale event"};

    /**
     * Progress dialog shown when payment starts; paySuccess only updates the status while this
     * dialog is visible, so pay results for payments not started here are ignored.
     */
    private ShowXhsNoticeDialogFragment payingDialog;
    /**
     * 申请售后后没有刷新页面的情况（仅订单详情刷新页面）
     */
    private boolean isAfterSale = false;

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    /**
     * Runs once the layout is bound: hides the logistics status block and the right title,
     * attaches this as the click listener, then starts the load and the event subscription.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {

        llOrderDetailWlStatus.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llOrderDetailWlStatus, View.GONE);
        mTvTitle.setText(R.string.order_detail);
        mTvTitleRight.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mTvTitleRight, View.INVISIBLE);

        mIvBack.setOnClickListener(this);
        wlCopyLayout.setOnClickListener(this);
        tvGoodsShopInfoPrice.setOnClickListener(this);

        tvOrderDetailConfirmeRceipt.setOnClickListener(this);
        tvOrderDetailCopy.setOnClickListener(this);
        tvOrderDetailPay.setOnClickListener(this);
        tvOrderDetailCancleOrder.setOnClickListener(this);


        // Loading is asynchronous; the result comes back through showOrderDetail or showErrorView.
        presenter.orderDetail(orderId);
        Global.addListeners(EVENT_FILTERS, this);

        tvOrderDetailCopy.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvGoodsShopInfoPrice.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The price view is reused as an underlined help-center link; its click opens the support
        // web page rather than showing a price.
        tvGoodsShopInfoPrice.setText("帮助中心");
    }

    @Override
    public void showErrorView(CharSequence title, int mode) {
        showMsg(title);
        if (payingDialog != null && payingDialog.isVisible()) {
            payingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Clicks are handled only when clickTime() returns true; the instrumentation exit below
        // still runs either way.
        if (clickTime()) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;

                case R.id.tv_goodsShopInfo_price: {
                    // The unread-message count appended to the support URL comes from the chat SDK
                    // while App.isFirstLoad is true, and from the locally stored count otherwise.
                    RouterHelper.openJsWebView(this, SaDataHelper.nextSaPageInfo(this)
                            , WebUrlConfig.CUSTORM +
                                    (App.isFirstLoad ? SobotApi.getUnreadMsg(this, UserHelper.getInstance().getUserId())
                                            : SharedUtils.getNoReadMessage())
                            , "帮助与反馈");
                }
                break;

                case R.id.order_detail_wl_copy_layout: {
                    AppUtils.copyText(getContext(), null, orderDetailBean.getDelivery_code());
                    showMsg("已复制物流单号");
                }
                break;

                case R.id.tv_orderDetail_copy: {
                    // Copies the label's current text, which setOrderDetail sets with the
                    // order-number prefix in front.
                    AppUtils.copyText(getContext(), null, tvOrderDetailOrderNum.getText().toString());
                    showMsg("复制成功");
                }
                break;

                case R.id.tv_orderDetail_cancleOrder: {
                    if (orderDetailBean == null) {
                        // Early returns must close the click instrumentation themselves, because
                        // they skip the exit call at the end of the method.
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // For status 1 this button cancels; for status 7 its text, set in
                    // setOrderDetail, decides between starting an after-sale and opening the
                    // existing after-sale detail.
                    switch (orderDetailBean.getStatus()) {
                        case 1:
                            presenter.orderCancle(orderId);
                            break;
                        case 7:
                            if (tvOrderDetailCancleOrder.getText().equals("申请售后")) {
                                RouterHelper.openAfterSaleActivity(this, AfterSaleActivity.TYPE_ORDER_DETAIL, "", orderDetailBean.getItem_id(), orderId,
                                        "", "", "", null, SaDataHelper.nextSaPageInfo(this));
                            } else if (orderDetailBean.getAftersales() != null) {
                                // Opening the detail needs the after-sale number, so nothing
                                // happens when the bean has no after-sale record.
                                RouterHelper.openAfterSaleDetailActivity(this, orderDetailBean.getAftersales().getAftersales_bn(), SaDataHelper.nextSaPageInfo(this));
                            }
                            break;
                    }
                }
                break;
                case R.id.tv_orderDetail_confirmeRceipt: {
                    if (orderDetailBean == null) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // Status 5 or 6 opens the refund form for a result (handled in
                    // onActivityResult), status 9 routes to after-sale by button text, and status
                    // 7 confirms receipt.
                    switch (orderDetailBean.getStatus()) {
                        case 5:
                        case 6:
                            RouterHelper.openGoodsApplyRefundActivity(this, SaDataHelper.nextSaPageInfo(this), orderDetailBean, RequestCodes.REQUEST_CODE_ORDER);
                            break;
                        case 9:
                            if (tvOrderDetailConfirmeRceipt.getText().equals("申请售后")) {
                                RouterHelper.openAfterSaleActivity(this, AfterSaleActivity.TYPE_ORDER_DETAIL, "", orderDetailBean.getItem_id(), orderId,
                                        "", "", "", null, SaDataHelper.nextSaPageInfo(this));
                            } else if (orderDetailBean.getAftersales() != null) {
                                RouterHelper.openAfterSaleDetailActivity(this, orderDetailBean.getAftersales().getAftersales_bn(), SaDataHelper.nextSaPageInfo(this));
                            }
                            break;
                        case 7:
                            presenter.orderConfirm(orderId);
                            break;
                    }
                }
                break;
                case R.id.tv_orderDetail_pay: {
                    if (orderDetailBean == null) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    switch (orderDetailBean.getStatus()) {
                        case 1:
                            // The dialog is shown before the payment request, so showErrorView or
                            // a later pay event can dismiss it.
                            payingDialog = DialogFragmentHelper.showXhsNoticeDialog(getSupportFragmentManager(), "获取支付结果…", "正在获取订单状态中 请不要关闭当前页面"
                                    , true, true, null);
                            // The response arrives in paymentSuccess, which hands it to the
                            // payment SDK; the outcome then comes back as a pay event.
                            presenter.paymentApp("wxpay", orderId);
                            break;
                        case 7:
                            presenter.orderConfirm(orderId);
                            break;
                    }
                }
                break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    @Override
    public void showOrderDetail(OrderDetailBean bean) {
        setOrderDetail(bean);
    }

    /**
     * After the server confirms cancellation, other listeners are told, and the local bean is
     * marked closed (2) and re-rendered without reloading.
     */
    @Override
    public void cancleSuccess() {
        Global.post(new OrderDetailEvent("order detail event", 1, orderId));
        orderDetailBean.setStatus(2);
        setOrderDetail(orderDetailBean);
    }

    @Override
    public void confirmSuccess() {
        // Receipt confirmed: posts the event with 7 and re-renders locally as completed (9).
        Global.post(new OrderDetailEvent("order detail event", 7, orderId));
        orderDetailBean.setStatus(9);
        setOrderDetail(orderDetailBean);
    }

    @Override
    public void paymentSuccess(WxPayBean bean) {
        PayUtils.wxPay(this, bean);
    }

    /**
     * Assumes bean and its address info are non-null. It first resets the bottom bar and the
     * confirm-receipt button to hidden, so each status case turns on only what it needs, whatever
     * the previous status was.
     */
    private void setOrderDetail(OrderDetailBean bean) {
        this.orderDetailBean = bean;
        // Re-rendering from the countdown's own finish callback passes through here too, so the
        // old timer is cancelled before any new one is made.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        tvGoodsShopInfoTitle.setText(bean.getTitle());
        if (!TextUtils.isEmpty(bean.getItem_spec_desc())) {
            tvGoodsShopInfoSkuName.setText(bean.getItem_spec_desc());
        }
        GlideUtils.getInstance().loadRoundTransImage(App.getApp(), ImageConfigImpl.builder().url(bean.getPic())
                .imageRadius(4).placeholder(R.mipmap.error_item_image).imageView(ivGoodsShopInfoImg).build());
        tvOrderDetailCopy.setText("复制");
        llOrderDetailBootom.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llOrderDetailBootom, View.GONE);
        tvOrderDetailConfirmeRceipt.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvOrderDetailConfirmeRceipt, View.GONE);
        switch (bean.getStatus()) {
            //待付款
            case 1:
                // Converts the seconds left before automatic cancellation into milliseconds with a
                // 1-second tick, e.g. 900 seconds gives 900000 ms. The label counts down, and when
                // it ends the order is treated as cancelled locally, like cancleSuccess.
                myCountDownTimer = new MyCountDownTimer(Long.valueOf(bean.getAuto_cancel_seconds()) * 1000, 1000,
                        tvOrderDetaiLStatusContent, new MyCountDownTimer.CallBack() {
                    @Override
                    public void finish() {
                        Global.post(new OrderDetailEvent("order detail event", 1, orderId));
                        orderDetailBean.setStatus(2);
                        setOrderDetail(orderDetailBean);
                    }
                });
                myCountDownTimer.start();
                tvOrderDetailStatus.setText("待付款");
                llOrderDetailBootom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llOrderDetailBootom, View.VISIBLE);
                tvOrderDetailCancleOrder.setText("取消订单");
                tvOrderDetailPay.setText("立即支付");
                break;
            //交易关闭
            case 2:
                tvOrderDetaiLStatusContent.setText("超时关闭或取消订单");
                tvOrderDetailStatus.setText("交易关闭");
                break;
            //申请退款
            case 3:
                tvOrderDetaiLStatusContent.setText("您的退款申请正在受理中，请耐心等待");
                tvOrderDetailStatus.setText("退款申请中");
                break;
            //退款成功
            case 4:
                tvOrderDetaiLStatusContent.setText("退款成功，再次购买商品需重新发起");
                tvOrderDetailStatus.setText("退款成功");
                break;
            //退款驳回
            case 5:
                tvOrderDetaiLStatusContent.setText("申请退款被驳回，不支持再次提交申请");
                tvOrderDetailStatus.setText("退款被驳回");
                tvOrderDetailConfirmeRceipt.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvOrderDetailConfirmeRceipt, View.GONE);
                tvOrderDetailConfirmeRceipt.setText("再次发起退款申请");
                break;
            // 待发货
            case 6:
                tvOrderDetailStatus.setText("待发货");
                tvOrderDetaiLStatusContent.setText("7~15个工作日发货，请耐心等待");
                tvOrderDetailConfirmeRceipt.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvOrderDetailConfirmeRceipt, View.VISIBLE);
                tvOrderDetailConfirmeRceipt.setText("申请退款");
                break;
            // 待收货
            case 7:
                // Marks the stored bean as within the after-sale window, so a later local switch
                // to status 9 (confirmSuccess) shows the after-sale button.
                orderDetailBean.setAftersales_overtime(false);
                tvOrderDetailStatus.setText("待收货");
                tvOrderDetaiLStatusContent.setText("自发货时间起6天后会自动确认收货哦");
                llOrderDetailBootom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llOrderDetailBootom, View.VISIBLE);
                tvOrderDetailCancleOrder.setBackground(getResources().getDrawable(R.drawable.bg_979797_radius_line_4));
                // A missing after-sale record or an empty after-sale status means none has been
                // filed; onClick reads this text to choose its route.
                if ((bean.getAftersales() == null || TextUtils.isEmpty(bean.getAftersales().getAftersales_status()))) {
                    tvOrderDetailCancleOrder.setText("申请售后");
                } else {
                    tvOrderDetailCancleOrder.setText("售后详情");
                }
                tvOrderDetailPay.setText("确认收货");
                break;
            //交易完成
            case 9:
                tvOrderDetaiLStatusContent.setText("您的交易已完成");
                tvOrderDetailStatus.setText("交易完成");
                // isAfterSale covers an after-sale filed on this screen whose result has not been
                // reloaded into the bean. Otherwise, when the after-sale window has passed, the
                // button stays hidden.
                if ((bean.getAftersales() != null && !TextUtils.isEmpty(bean.getAftersales().getAftersales_status()))
                        || isAfterSale) {
                    tvOrderDetailConfirmeRceipt.setText("售后详情");
                    tvOrderDetailConfirmeRceipt.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvOrderDetailConfirmeRceipt, View.VISIBLE);
                } else if (!bean.isAftersales_overtime()) {
                    tvOrderDetailConfirmeRceipt.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvOrderDetailConfirmeRceipt, View.VISIBLE);
                    tvOrderDetailConfirmeRceipt.setText("申请售后");
                }
                break;
        }

        addressName.setText(bean.getAddress_info().getReceiver_name());
        tvShopPriceDistributionMode.setText("¥ " + bean.getFreight_fee());
        tvShopPriceGoodsPrice.setText("¥ " + bean.getItem_fee());
        tvShopPriceTotalPrice.setText("¥ " + bean.getTotal_fee());
        tvShopPricePreferentialAmount.setText("¥ " + bean.getDiscount_fee());
        addressPhone.setText(bean.getAddress_info().getReceiver_mobile());
        // The four address parts are joined with no separator between them.
        addressDetail.setText("收件地址：" + String.format("%1$s%2$s%3$s%4$s"
                , bean.getAddress_info().getReceiver_state()
                , bean.getAddress_info().getReceiver_city()
                , bean.getAddress_info().getReceiver_district()
                , bean.getAddress_info().getReceiver_address()));

        //待收货、交易完成
        if (bean.getStatus() == 7 || bean.getStatus() == 9) {
            // The logistics block is shown only when both the tracking number and the carrier are
            // present.
            if (!(TextUtils.isEmpty(bean.getDelivery_code()) || TextUtils.isEmpty(bean.getDelivery_corp()))) {
                wlLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(wlLayout, View.VISIBLE);
                wlCompany.setText(bean.getDelivery_corp());
                wlId.setText(bean.getDelivery_code());
            }
            tvOrderDetailDeliverTime.setText("发货时间：" + bean.getDelivery_date());
        } else {
            tvOrderDetailDeliverTime.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvOrderDetailDeliverTime, View.GONE);
        }

        tvOrderDetailOrderNum.setText("订单编号：" + bean.getOrder_id());
        tvOrderDetailPlaceOrderTime.setText("下单时间：" + bean.getCreate_date());
        //未付款,取消
        if (bean.getStatus() == 1 || bean.getStatus() == 2) {
            tvOrderDetailPayTime.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvOrderDetailPayTime, View.GONE);
        } else {
            tvOrderDetailPayTime.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvOrderDetailPayTime, View.VISIBLE);
            tvOrderDetailPayTime.setText("付款时间：" + bean.getPayed_date());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the refund form started for status 5 or 6 moves the order to refund in
        // progress (3) locally, without reloading.
        if (requestCode == RequestCodes.REQUEST_CODE_ORDER && resultCode == RESULT_OK) {
            orderDetailBean.setStatus(3);
            setOrderDetail(orderDetailBean);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the registration in bindView so the global event bus no longer calls a destroyed
        // activity.
        Global.removeListeners(EVENT_FILTERS, this);
        // Stops the countdown so its finish callback cannot post an event or touch views after
        // destroy.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    public void onEventResponse(DataEvent dataEvent) {
        if (dataEvent instanceof PayEvent) {
            // Any pay event type other than "pay success" is treated as a failure through the
            // default branch.
            switch (dataEvent.type) {
                case "pay success":
                    paySuccess();
                    showMsg("支付成功");
                    break;
                case "pay failed":
                default:
                    payFail();
                    showMsg("支付失败");
                    break;
            }
        } else if (dataEvent instanceof AfterSaleEvent) {
            // Set before checking the status, so the next render of a completed order shows
            // after-sale detail even if the bean has no after-sale status yet.
            isAfterSale = true;
            if (orderDetailBean.getStatus() == 7) {
                // Operation type 1 reloads the whole order from the server; other types only
                // relabel the after-sale button to detail.
                if (((AfterSaleEvent) dataEvent).getOperationType() == 1) {
                    presenter.orderDetail(orderId);
                } else {
                    tvOrderDetailCancleOrder.setText("售后详情");
                }
            } else if (orderDetailBean.getStatus() == 9) {
                if (((AfterSaleEvent) dataEvent).getOperationType() == 1) {
                    presenter.orderDetail(orderId);
                } else {
                    tvOrderDetailConfirmeRceipt.setText("售后详情");
                }
            }
        }
    }


    private void paySuccess() {
        // Acts only while the paying dialog is visible, then marks the order as awaiting shipment
        // (6), re-renders and broadcasts the change.
        if (payingDialog != null && payingDialog.isVisible()) {
            payingDialog.dismissAllowingStateLoss();
            orderDetailBean.setStatus(6);
            setOrderDetail(orderDetailBean);
            Global.post(new OrderDetailEvent("order detail event", 6, orderId));
        }
    }

    private void payFail() {
        if (payingDialog != null && payingDialog.isVisible()) {
            payingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each lifecycle override brackets the super call with begin and end instrumentation calls, so
     * super must stay between them.
     */
    @Override
    public void onRestart() {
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
