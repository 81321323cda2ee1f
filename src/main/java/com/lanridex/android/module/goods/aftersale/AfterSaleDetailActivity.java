/*
 * Shows one after-sale request and lets the user act on it. bindView sets up the title bar and
 * click listeners, then asks the presenter to load the record for aftersalesId. The presenter
 * answers through showAfterSaleOrderInfo, which stores the response in detailBean and fills the
 * views. The two bottom buttons branch on the text each currently shows, so the labels set while
 * the views are filled decide which action runs. Closing the request posts two events and finishes
 * the screen, and a result under request code 200 reloads the record.
 */
package com.lanridex.android.module.goods.aftersale;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.eventdata.AfterSaleEvent;
import com.lanridex.android.common.event.eventdata.MySaleEvent;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.StatusUtils;
import com.lanridex.android.data.response.AfterSaleDetailBean;
import com.lanridex.android.data.response.AfterSaleInfoBean;
import com.lanridex.android.data.response.LogisticsBean;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class AfterSaleDetailActivity extends BaseMvpActivity<AfterSaleDetailContract.View, AfterSaleDetailPresenter> implements AfterSaleDetailContract.View, View.OnClickListener {
    public static final String ROUTER_PATH = "/goods/aftersale/AfterSaleDetailActivity";
    public static final String AFTERSALE_ID = "aftersales_id";
    public NBSTraceUnit _nbs_trace;
    /**
     * Package-private so the router injector in the same package can write it; this id is sent to
     * the presenter for loading and closing, and onActivityResult can replace it.
     */
    String aftersalesId;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_titleName)
    TextView titleName;
    @BindView(R.id.tv_title_right)
    TextView titleBtn;
    @BindView(com.lanridex.android.R.id.tv_afterSaleDetail_status)
    TextView tvAerSaleDetailStatus;
    @BindView(com.lanridex.android.R.id.tv_afterSaleDetail_content)
    TextView tvAfterSaleDetailContent;
    @BindView(com.lanridex.android.R.id.tv_afterSaleDetail_reason)
    TextView tvAfterSaleDetailReason;
    @BindView(com.lanridex.android.R.id.tv_afterSaleDetail_createTime)
    TextView tvAfterSaleDetailCreateTime;
    @BindView(com.lanridex.android.R.id.tv_afterSaleDetail_refundNumber)
    TextView tvAfterSaleDetailRefundNumber;
    @BindView(com.lanridex.android.R.id.tv_afterSaleDetail_left)
    TextView tvAfterSaleDetailLeft;
    @BindView(com.lanridex.android.R.id.ll_orderDetail_bootom)
    LinearLayout llOrderDetailBootom;
    @BindView(com.lanridex.android.R.id.ll_afterSaleDetail_reason)
    LinearLayout llAfterSaleDetailReason;
    @BindView(com.lanridex.android.R.id.tv_afterSaleDetail_right)
    TextView tvAfterSaleDetailRight;
    @BindView(com.lanridex.android.R.id.tv_afterSaleDetail_refuseReason)
    TextView tvAfterSaleDetailRefuseReason;

    /**
     * Latest record from the presenter, null until the first load returns; the edit and re-apply
     * branches of onClick read it.
     */
    private AfterSaleDetailBean detailBean;


    @Override
    public void showAfterSaleSuccess(AfterSaleInfoBean response) {

    }

    @Override
    public void showAfterSaleOrderInfo(AfterSaleDetailBean response) {
        // Stored before the views are filled because setAfterSaleOrderInfo and the click handler
        // read the record from this field.
        this.detailBean = response;
        setAfterSaleOrderInfo();
    }

    @Override
    public void showAfterSaleCloseSuccess() {
        // Both events are posted on the global bus before the screen finishes; the AfterSaleEvent
        // carries the value 2.
        Global.post(new MySaleEvent("my sale"));
        Global.post(new AfterSaleEvent("after sale event", 2));
        finish();

    }

    @Override
    public void showAfterSaleSendBackSuccess() {

    }

    @Override
    public void showKuaiDiList(LogisticsBean response) {

    }

    @Override
    protected AfterSaleDetailPresenter createPresenter() {
        return new AfterSaleDetailPresenter();
    }

    @Override
    protected int getContentViewLayout() {
        return com.lanridex.android.R.layout.activity_after_sale_detail;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The right title button is hidden but still takes its space; each visibility change is
        // also reported to VdsAgent.
        titleBtn.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility((View) titleBtn, View.INVISIBLE);
        titleName.setText("售后详情");
        back.setOnClickListener(this);
        tvAfterSaleDetailLeft.setOnClickListener(this);
        tvAfterSaleDetailRight.setOnClickListener(this);
        // The load is requested only after the click listeners are attached.
        presenter.aftersalesInfo(aftersalesId);

    }

    @Override
    public void showErrorView(CharSequence des, int error) {
        // Failures from any presenter call only show the message; the image id is not used here.
        showMsg(des);
    }

    @Override
    public void onClick(View v) {
        // The enter hook here pairs with the exit hook at the end, which runs whether or not
        // clickTime accepts the click.
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (clickTime()) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case com.lanridex.android.R.id.tv_afterSaleDetail_left: {
                    // Only the label "撤销申请" sends a close request for aftersalesId; any other text
                    // on this button does nothing.
                    switch (tvAfterSaleDetailLeft.getText().toString()) {
                        case "撤销申请":
                            presenter.aftersalesClose(aftersalesId);
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case com.lanridex.android.R.id.tv_afterSaleDetail_right: {
                    switch (tvAfterSaleDetailRight.getText().toString()) {
                        // This label opens the logistics selection screen for the current request
                        // id.
                        case "填写物流信息": {
                            RouterHelper.openSelectLogisticsDetailActivity(this, aftersalesId, null);
                            break;
                        }
                        case "修改申请": {
                            // Editing reopens the application form in detail mode with the current
                            // id plus the stored record's item, order, type, reason, description
                            // and the record itself.
                            RouterHelper.openAfterSaleActivity(this, AfterSaleActivity.TYPE_AFTER_DETAIL, aftersalesId,
                                    detailBean.getOrderInfo().getAftersales().getItem_id(), detailBean.getOrderInfo().getAftersales().getOrder_id(),
                                    detailBean.getOrderInfo().getAftersales().getAftersales_type(), detailBean.getOrderInfo().getAftersales().getReason(),
                                    detailBean.getOrderInfo().getAftersales().getDescription(), detailBean.getOrderInfo().getAftersales(), null);
                            break;
                        }
                        case "再次申请": {
                            // Re-applying passes an empty string as the id, unlike the edit
                            // branch, with the same stored fields.
                            RouterHelper.openAfterSaleActivity(this, AfterSaleActivity.TYPE_AFTER_DETAIL, "",
                                    detailBean.getOrderInfo().getAftersales().getItem_id(), detailBean.getOrderInfo().getAftersales().getOrder_id(),
                                    detailBean.getOrderInfo().getAftersales().getAftersales_type(), detailBean.getOrderInfo().getAftersales().getReason(),
                                    detailBean.getOrderInfo().getAftersales().getDescription(), detailBean.getOrderInfo().getAftersales(), null);
                            break;
                        }
                        default:
                            break;
                    }

                    break;
                }
                default:
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 售后订单详情
     */
    private void setAfterSaleOrderInfo() {
        // Multiplying by 1000L forces long arithmetic: a create time of 1,700,000,000 becomes
        // 1,700,000,000,000, which an int could not hold.
        tvAfterSaleDetailCreateTime.setText(DateTimeUtils.getDateTimeString(detailBean.getOrderInfo().getAftersales().getCreate_time() * 1000L));
        tvAfterSaleDetailReason.setText(detailBean.getOrderInfo().getAftersales().getReason());
        tvAfterSaleDetailRefundNumber.setText(detailBean.getOrderInfo().getTradeInfo().getTradeId());
        // StatusUtils receives the progress, the item refund status, the status views and both
        // bottom buttons, whose labels the click handler later switches on.
        StatusUtils.setAfterSaleDetail(detailBean.getOrderInfo().getAftersales().getProgress(), detailBean.getOrderInfo().getItem_refund_status(),
                llOrderDetailBootom, tvAerSaleDetailStatus, tvAfterSaleDetailContent, tvAfterSaleDetailLeft, tvAfterSaleDetailRight);
        // The refuse-reason row shows only for progress 3 or 5; any other value sets it to GONE,
        // which also hides it again when a reload brings a different progress.
        if (detailBean.getOrderInfo().getAftersales().getProgress() == 3 || detailBean.getOrderInfo().getAftersales().getProgress() == 5) {
            llAfterSaleDetailReason.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) llAfterSaleDetailReason, View.VISIBLE);
            tvAfterSaleDetailRefuseReason.setText(detailBean.getOrderInfo().getAftersales().getRefuse_reason());
        } else {
            llAfterSaleDetailReason.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) llAfterSaleDetailReason, View.GONE);
        }

    }

    //选择物流信息，刷新
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 200 is handled. A RESULT_OK with data replaces aftersalesId with the
        // "aftersales_bn" extra and reloads the record; a cancelled result or null data leaves the
        // screen unchanged.
        switch (requestCode) {
            case 200: {
                if (resultCode == RESULT_OK && data != null) {
                    aftersalesId = data.getStringExtra("aftersales_bn");
                    presenter.aftersalesInfo(aftersalesId);
                }

                break;
            }
        }
        // super runs for every request code, after any reload has been requested.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class's creation work falls inside the
        // trace.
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
        // Each lifecycle override surrounds its super call with the agent's begin and end hooks;
        // onStop only reports the stop before super.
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
