package com.lanridex.android.module.xhs.baseorderdetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.event.eventdata.DataEvent;
import com.lanridex.android.common.event.eventdata.MyTrialEvent;
import com.lanridex.android.common.event.eventdata.PayEvent;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.FlutterNativeParamsHelper;
import com.lanridex.android.common.utils.PayUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.ObservableScrollView;
import com.lanridex.android.common.view.dialog.ShowXhsNoticeDialogFragment;
import com.lanridex.android.data.response.AddressInfo;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;
import com.lanridex.android.data.response.BaseOrderDetailBean;
import com.lanridex.android.data.response.PrizeBean;
import com.lanridex.android.data.response.RewardDetailBean;
import com.lanridex.android.data.response.WxPayBean;
import com.lanridex.android.data.response.XhsOrderDetailInfo;
import com.lanridex.android.data.response.XhsZeroOrderDetailBean;
import com.lanridex.android.module.xhs.orderlist.ConfirmReceiptDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

/**
 * Order detail screen shared by several order types, chosen by the orderType string. Each family
 * of types keeps its own detail bean, and the matching bean must be loaded before the callbacks
 * that read it run. Payment results arrive through the global event bus, not through activity
 * results.
 */
public class BaseOrderDetailActivity extends BaseMvpActivity<BaseOrderDetailContract.View, BaseOrderDetailPresenter> implements BaseOrderDetailContract.View, View.OnClickListener, IEventListener {

    @BindView(R.id.sv_baseOrderDetail)
    ObservableScrollView svBaseOrderDetail;

    String orderId;
    String orderType;
    private XhsOrderDetailInfo xhsOrderDetailInfo;

    private BaseOrderDetailBean logisticsOrderDetailBean;

    private RewardDetailBean activityDetailBean;

    private XhsZeroOrderDetailBean zeroOrderDetailBean;


    @BindView(R.id.tv_baseOrderDetail_statusContent)
    TextView tvBaseOrderDetailStatusContent;
    private String expressNumber;
    private String expressCompany;
    @BindView(R.id.tv_baseOrderDetail_logisticsCompanyNumber)
    TextView tvBaseOrderDetailLogisticsCompanyNumber;
    @BindView(R.id.tv_baseOrderDetail_logisticsCompanyName)
    TextView tvBaseOrderDetailLogisticsCompanyName;
    @BindView(R.id.ll_baseOrderDetail_logisticsDetail)
    LinearLayout llBaseOrderDetailLogisticsDetail;
    @BindView(R.id.ll_baseOrderDetail_logisticsInfo)
    LinearLayout llBaseOrderDetailLogisticsInfo;
    private String arriveTime;

    @BindView(R.id.view_addressInfo_line1)
    View viewAddressInfoLine1;
    @BindView(R.id.ll_baseOrderDetail_logistics)
    LinearLayout llBaseOrderDetailLogistics;
    @BindView(R.id.view_addressInfo_line)
    View viewAddressInfoLine;
    @BindView(R.id.tv_orderDetail_arriveTime)
    TextView tvOrderDetailArriveTime;
    @BindView(R.id.ll_orderDetail_arriveTime)
    LinearLayout llOrderDetailArriveTime;

    private void setArriveTime() {
        viewAddressInfoLine.setVisibility(View.VISIBLE);
        // Each setVisibility is mirrored to the GrowingIO agent so it records the change, and both
        // calls must stay in pairs.
        VdsAgent.onSetViewVisibility(viewAddressInfoLine, View.VISIBLE);
        llBaseOrderDetailLogistics.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llBaseOrderDetailLogistics, View.VISIBLE);
        // The arrival row only turns visible here. When arriveTime is empty, those views keep
        // whatever visibility they already had.
        if (!TextUtils.isEmpty(arriveTime)) {
            viewAddressInfoLine1.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewAddressInfoLine1, View.VISIBLE);
            llOrderDetailArriveTime.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llOrderDetailArriveTime, View.VISIBLE);
            tvOrderDetailArriveTime.setText("预计到达时间  " + arriveTime);
        }
    }

    @Override
    public void showDeliveryError() {
        // This fallback needs both the company and the number. If either is empty, the views stay
        // as they were.
        if (TextUtils.isEmpty(expressCompany) || TextUtils.isEmpty(expressNumber))
            return;
        // When tracking fails, the tracking detail is hidden and the plain company and number are
        // shown instead.
        llBaseOrderDetailLogisticsDetail.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llBaseOrderDetailLogisticsDetail, View.GONE);
        llBaseOrderDetailLogisticsInfo.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llBaseOrderDetailLogisticsInfo, View.VISIBLE);

        tvBaseOrderDetailLogisticsCompanyNumber.setText("快递单号：" + expressNumber);
        tvBaseOrderDetailLogisticsCompanyName.setText("快递公司：" + expressCompany);
        setArriveTime();
    }

    @Override
    public void showRecWard(String recWard) {
        // Type 5 reads a String status from activityDetailBean, and all other types read an int
        // status from logisticsOrderDetailBean. Any status not listed here gets no refresh and no
        // event.
        if ("5".equals(orderType)) {
            switch (activityDetailBean.getStatus()) {
                case "0":
                case "1":
                    Global.post(new MyTrialEvent("my trial event", recWard));
                    getData();
                    break;
                case "3":
                    getData();
                    Global.post(new MyTrialEvent("my trial event", 0));
                    // The evaluation screen is skipped when cpfw is "0". In the branch below it is
                    // skipped when is_review is 0.
                    if (!"0".equals(activityDetailBean.getCpfw())) {
                        RouterHelper.openBaseEvaluationActivity(this, activityDetailBean.getOrderid(), SaDataHelper.viewSaPageInfo(this));
                    }
                    break;
            }
        } else {
            switch (logisticsOrderDetailBean.getStatus()) {
                case 0:
                case 36:
                    Global.post(new MyTrialEvent("my trial event", recWard));
                    getData();
                    break;
                case 60:
                    getData();
                    Global.post(new MyTrialEvent("my trial event", 0));
                    if (logisticsOrderDetailBean.getIs_review() != 0) {
                        RouterHelper.openBaseEvaluationActivity(this, logisticsOrderDetailBean.getOrder_id(), SaDataHelper.viewSaPageInfo(this));
                    }
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void showUpdateStatus(String type, String msg) {
        showMsg(msg);
        getData();
        if ("3".equals(zeroOrderDetailBean.getOrder_status())) {
            Global.post(new MyTrialEvent("my trial event", 0));
            if (zeroOrderDetailBean.getCpfw() != 0) {
                RouterHelper.openBaseEvaluationActivity(this, zeroOrderDetailBean.getOrderid(), SaDataHelper.viewSaPageInfo(this));
            }
        } else {
            Global.post(new MyTrialEvent("my trial event", type));
        }
    }

    @Override
    public void opreateSuccess(String nextType, String msg) {
        showMsg(msg);
        getData();
        Global.post(new MyTrialEvent("my trial event", nextType));
    }

    @Override
    public void receiptXhsOrderSuccess(String msg) {
        showMsg(msg);
        getData();
        Global.post(new MyTrialEvent("my trial event", 0));
        // Unlike the other success paths, this always opens the evaluation screen, with no flag
        // check.
        RouterHelper.openBaseEvaluationActivity(this, xhsOrderDetailInfo.getOrderid(), SaDataHelper.viewSaPageInfo(this));
    }

    @Override
    public void cancleSuccess(String msg) {
        showMsg(msg);
        Global.post(new MyTrialEvent("my trial event", 12));
        getData();
    }

    @Override
    public void showEvaluationPlatform(BaseEvaluationPlatformBean evaluationPlatformBean) {
        setEvaluationContent(evaluationPlatformBean.cpList);
        // Status 92 replaces the status text with the rejection reason.
        if (evaluationPlatformBean.status == 92) {
            tvBaseOrderDetailStatusContent.setText("驳回理由：" + evaluationPlatformBean.cpExamine);
        }
    }

    @Override
    public void goodsConfirmSuccess() {
        getData();
    }

    @Override
    public void wxPaySuccessInfo(WxPayBean wxPayInfo) {
        PayUtils.wxPay(this, wxPayInfo);
    }

    @Override
    public void showPrizeInfo(PrizeBean prizeBean) {
        // A null result returns early, without the getData() refresh.
        if (prizeBean == null)
            return;
        switch (prizeBean.getStatus()) {
            // Statuses -1 and 0 are both handled as an expired reward.
            case -1:
            case 0:
                Global.post(new MyTrialEvent("my trial event", 16));
                showPrizeDialog("奖励领取失败", "抱歉！超过24小时未领取奖励，\n奖励已失效", "取消", "前往首页");
                break;
            case 1:
                Global.post(new MyTrialEvent("my trial event", 64));
                // award_type 2 picks the wallet wording and button, and every other value picks
                // the 街贝 wording and button.
                showPrizeDialog("奖励领取成功", "\"" + activityDetailBean.getTitle() + "\"" + (activityDetailBean.getAward_type() == 2 ? "已发放到你的钱包中，可前往提现" : "已发放到你的街贝账户中，可前往兑换商品"), "取消", activityDetailBean.getAward_type() == 2 ? "前往钱包" : "前往街贝");
                break;
            default:
                break;
        }
        getData();
    }

    private ConfirmReceiptDialog prizeDialog;

    private void showPrizeDialog(String title, String content, String leftText, final String rightText) {
        // The dialog is built only on the first call. Later calls show that same instance with the
        // title, content and button texts from the first call.
        if (prizeDialog == null) {
            prizeDialog = new ConfirmReceiptDialog(this, new ConfirmReceiptDialog.CallBack() {
                @Override
                public void cancle() {
                }

                @Override
                public void sure() {
                    // These cases match the button labels passed in by showPrizeInfo word for
                    // word, so if a label changes there, this switch must change with it.
                    switch (rightText) {
                        case "前往街贝":
                            FlutterBoostRouteOptions flutterBoostRouteOptions = new FlutterBoostRouteOptions.Builder().pageName("street_coin")
                                    // 要传递的参数，可选
                                    .arguments(FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext()))
                                    .build();
                            FlutterBoost.instance().open(flutterBoostRouteOptions);
                            break;
                        case "前往首页":
                            // The result is set before finish() so the launching screen receives
                            // RESULT_OK.
                            setResult(RESULT_OK);
                            finish();
                            break;
                        case "前往钱包":
                            RouterHelper.openWallet(BaseOrderDetailActivity.this, SaDataHelper.nextSaPageInfo(BaseOrderDetailActivity.this));
                            break;
                    }
                }
            }).setLeftText(leftText).setRightText(rightText).setTitle(title).setContent(content);
        }
        prizeDialog.show();
    }

    private ShowXhsNoticeDialogFragment payingDialog;

    private void paySuccess() {
        if (payingDialog != null && payingDialog.isVisible()) {
            // dismissAllowingStateLoss lets the dialog close even when the pay result arrives
            // after the activity's state has been saved. The dialog is dismissed only while it is
            // visible.
            payingDialog.dismissAllowingStateLoss();
        }
        Global.post(new MyTrialEvent("my trial event", 40));
    }


    private void payFail() {
        if (payingDialog != null && payingDialog.isVisible()) {
            payingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // address picker result
        if (requestCode == 209) {
            if (data == null || !data.hasExtra("KEY_ADDRESS_RESULT"))
                return;
            AddressInfo result = data.getParcelableExtra("KEY_ADDRESS_RESULT");
            if (result == null)
                return;
            // Each order type sends the chosen address id to a different presenter call. Types 6,
            // 7 and the default case do nothing while their detail bean is still null.
            switch (orderType) {
                case "2":
                case "3":
                case "4":
                    presenter.changeXhsOrderAddress(orderId, result.aid);
                    break;
                case "6":
                    if (logisticsOrderDetailBean != null)
                        presenter.recReward(orderId, "2", logisticsOrderDetailBean.getActivity_type(), result.aid);
                    break;
                case "7":
                    if (zeroOrderDetailBean != null) {
                        presenter.updateStatus(zeroOrderDetailBean.getId(), result.aid);
                    }
                    break;
                default:
                    if (activityDetailBean != null)
                        presenter.recReward(orderId, "2", Integer.parseInt(activityDetailBean.getType()), result.aid);
            }
        }

        if (requestCode == 193) {
            if (resultCode == RESULT_OK) {
                // On success the view scrolls back to the top before the refresh. Order type 3
                // with xhs status 1 posts a different event code than every other case.
                svBaseOrderDetail.smoothScrollTo(0, 0);
                if (orderType.equals("3") && xhsOrderDetailInfo != null && xhsOrderDetailInfo.getStatus() == 1) {
                    Global.post(new MyTrialEvent("my trial event", 52));
                } else {
                    Global.post(new MyTrialEvent("my trial event", 68));
                }
                getData();
            }
        }
    }

    @Override
    public void onEventResponse(DataEvent event) {
        if (event instanceof PayEvent) {
            switch (event.type) {
                case "pay success":
                    // The refresh is requested before the paying dialog is dismissed and the
                    // success event is posted.
                    getData();
                    paySuccess();
                    showMsg("支付成功");
                    break;
                case "pay failed":
                    payFail();
                    showMsg("支付失败");
                    break;
            }
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_base_order_detail;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the trace includes it, and it ends right after.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end calls wrap super so the agent measures only the lifecycle call itself.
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
        // The agent is told about start and stop before super runs.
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
