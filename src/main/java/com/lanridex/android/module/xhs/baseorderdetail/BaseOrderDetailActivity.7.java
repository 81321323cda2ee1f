package com.lanridex.android.module.xhs.baseorderdetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.BaseOrderDetailBean;
import com.lanridex.android.data.response.RewardDetailBean;
import com.lanridex.android.data.response.XhsOrderDetailInfo;
import com.lanridex.android.data.response.XhsZeroOrderDetailBean;
import com.lanridex.android.module.xhs.StatusTextUtils;
import com.lanridex.android.module.xhs.orderlist.ConfirmReceiptDialog;
import java.text.ParseException;

public class BaseOrderDetailActivity extends BaseMvpActivity<BaseOrderDetailContract.View, BaseOrderDetailPresenter> implements BaseOrderDetailContract.View, View.OnClickListener, IEventListener {

    @BindView(R.id.tv_orderDetail_bottomLeft) TextView tvOrderDetailBottomLeft;
    @BindView(R.id.tv_orderDetail_bottomRight) TextView tvOrderDetailBottomRight;
    @BindView(R.id.tv_orderDetail_bottomCenter) TextView tvOrderDetailBottomCenter;
    @BindView(R.id.tv_orderDetail_bottomBig) TextView tvOrderDetailBottomBig;
    @BindView(R.id.tv_orderDetail_bottomBigOpportunity) TextView tvOrderDetailBottomBigOpportunity;
    @BindView(R.id.ll_orderDetail_bootomButton) LinearLayout llOrderDetailBootomButton;
    @BindView(R.id.ll_orderDetail_bootomBig) RelativeLayout llOrderDetailBootomBig;
    @BindView(R.id.tv_baseOrderDetail_time) TextView tvBaseOrderDetailTime;
    @BindView(R.id.tv_baseOrderDetail_statusContent) TextView tvBaseOrderDetailStatusContent;

    String orderType;
    private RewardDetailBean activityDetailBean;
    //orderId
    String orderId;
    //零账详情
    private XhsZeroOrderDetailBean zeroOrderDetailBean;
    private XhsOrderDetailInfo xhsOrderDetailInfo;
    private ConfirmReceiptDialog dialog;
    /**
     * 物流订单详情
     */
    private BaseOrderDetailBean logisticsOrderDetailBean;
    /**
     * 状态抬头
     */
    private String statusTitle;
    /**
     * 状态描述
     */
    private String statusDesc;

    private void clickBottomBigDrs() {
        switch (xhsOrderDetailInfo.getStatus()){
            case 1:
                // TextUtils.isEmpty is true for null as well as "", so a missing address id is
                // passed on as "".
                RouterHelper.openAddress(this, SaDataHelper.viewSaPageInfo(this),3,TextUtils.isEmpty(zeroOrderDetailBean.getR_addrinfo().getId())?"":zeroOrderDetailBean.getR_addrinfo().getId(),209);
                break;
            case 3:
                confirmReceiptDialog(getResources().getString(R.string.is_not_receiving),getResources().getString(R.string.btn_cancel),getResources().getString(R.string.btn_sure),getResources().getString(R.string.text_evaluation_yes));
                break;
            case 4:
            case 10:
            case 14:
                RouterHelper.openBaseEvaluationActivity(this, xhsOrderDetailInfo.getOrderid(),
                    SaDataHelper.viewSaPageInfo(this));
                break;
        }
    }


    private void clickBootomBigZero() {
        // order_status must be a numeric string, or valueOf throws NumberFormatException. A status
        // not listed here makes the click do nothing.
        Integer status = Integer.valueOf(zeroOrderDetailBean.getOrder_status());
            switch (status) {
                case 1:
                case 2:
                    RouterHelper.openAddress(this, SaDataHelper.viewSaPageInfo(this),3,TextUtils.isEmpty(zeroOrderDetailBean.getR_addrinfo().getId())?"":zeroOrderDetailBean.getR_addrinfo().getId(),209);
                    break;
                case 6:
                case 10:
                case 92:
                    RouterHelper.openBaseEvaluationActivity(this, zeroOrderDetailBean.getOrderid(),
                            SaDataHelper.viewSaPageInfo(this));
                    break;
                case 3:
                    confirmReceiptDialog(getResources().getString(R.string.is_not_receiving),
                            getResources().getString(R.string.btn_cancel),
                            getResources().getString(R.string.btn_sure),
                            zeroOrderDetailBean.getCpfw() ==1?getResources().getString(R.string.text_evaluation_yes):getResources().getString(R.string.text_evaluation_no));
                    break;
            }
    }


    /**
     * The dialog is built only on the first call, so the title, button texts and content given
     * then stay for every later call; later calls only show it again.
     */
    private void confirmReceiptDialog(String title,String cancleText,String sureText,String content){
        if(dialog == null){
            dialog = new ConfirmReceiptDialog(this, new ConfirmReceiptDialog.CallBack() {
                @Override
                public void sure() {
                    // The action is chosen from orderType when the user confirms, not when the
                    // dialog was built. The bean that the chosen branch reads must be loaded by
                    // then.
                    switch (orderType){
                        case "2":
                        case "3":
                        case "4":
                            presenter.receiptXhsOrder(orderId);
                            break;
                        case "6":
                            presenter.recReward(logisticsOrderDetailBean.getOrder_id(), "3", logisticsOrderDetailBean.getActivity_type(),"");
                            break;
                        case "7":
                            presenter.updateStatus(zeroOrderDetailBean.getId(),"");
                            break;
                        default:
                            // This branch covers every orderType not listed above. getType() must
                            // hold a plain integer, or parseInt throws NumberFormatException.
                            presenter.recReward(activityDetailBean.getOrderid(), "3", Integer.parseInt(activityDetailBean.getType()),"");
                            break;
                    }
                }

                @Override
                public void cancle() {

                }
            }).setLeftText(cancleText).setRightText(sureText).setTitle(title).setContent(content);
        }
        dialog.show();
    }

    private void setTopStatus(int status){
        // Switching on a String throws NullPointerException when it is null, so orderType must be
        // set before any status is shown.
        switch (orderType){
            case "6":
                setLogisticsTopStatus(status);
                break;
            case "7":
                setZeroTopStatus(status);
                break;
            case "3":
                setXysTopStatus(status);
                break;
            case "4":
                setTsyTopStatus(status);
                break;
            case "2":
                setDrsTopStatus(status);
                break;
            case "1":
                setGoodsTopStatus(status);
                break;
            default:
                setActivityTopStatus(status);
                break;
        }
    }

    private void setActivityTopStatus(int status) {
        // Both texts start from StatusTextUtils. The award_type and status checks below may
        // replace them, so setTopStatusText() has to run last.
        statusTitle = StatusTextUtils.getActivityStatusText(Integer.parseInt(activityDetailBean.getType()), status, "", true);
        statusDesc = StatusTextUtils.getActivityStatusText(Integer.parseInt(activityDetailBean.getType()), status, "", false);
        if (activityDetailBean.getAward_type() == 2 || activityDetailBean.getAward_type() == 3) {
            switch (activityDetailBean.getStatus()) {
                case "0":
                    statusTitle = "待领取";
                    statusDesc = "请在截止时间内领取奖品，逾期奖励失效";
                    break;
                case "-1":
                    statusTitle = "已超时";
                    statusDesc = "未在规定时间内领取奖品，奖品已失效";
                    break;
            }
        }
        switch (status) {
            case 0:
                tvBaseOrderDetailTime.setVisibility(View.VISIBLE);
                tvBaseOrderDetailTime.setText("领取截止时间：" + activityDetailBean.getReceive_time());
                break;
            case 5:
                tvBaseOrderDetailTime.setVisibility(View.VISIBLE);
                tvBaseOrderDetailTime.setText("测评截止：" + activityDetailBean.getCpjzsj());
                break;
            case 6:
                try {
                    tvBaseOrderDetailTime.setTextColor(getResources().getColor(R.color.color_F92D18));
                    // The countdown subtracts the host time rather than the device clock. It is
                    // subtracted from getTime() as is, so getHost_time() must already be in
                    // milliseconds.
                    setTopTime(DateTimeUtils.stringToDate(activityDetailBean.getCpjzsj(),"yyyy-MM-dd HH:mm:ss").getTime()- activityDetailBean.getHost_time(),2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                try {
                    tvBaseOrderDetailTime.setTextColor(getResources().getColor(R.color.color_F92D18));
                    setTopTime(DateTimeUtils.stringToDate(activityDetailBean.getCpjzsj(),"yyyy-MM-dd HH:mm:ss").getTime()- activityDetailBean.getHost_time(),1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 12:
            case 13:
            case 14:
                // Only activity type "1" gets a description that includes the end time. Other
                // types keep the text set above.
                if("1".equals(activityDetailBean.getType())){
                    statusDesc = StatusTextUtils.getActivityStatusText(Integer.parseInt(activityDetailBean.getType()), status,activityDetailBean.getXy_endtime(),false);
                }
                break;
            case 53:
                // A closed order shows the server's closing reason in place of the generated
                // description.
                statusDesc = activityDetailBean.getReason_closed();
                break;
            case 88:
                if("1".equals(activityDetailBean.getType())) {
                    statusDesc = StatusTextUtils.getActivityStatusText(Integer.parseInt(activityDetailBean.getType()), status,activityDetailBean.getXy_endtime(),false);
                }
                break;
        }
        setTopStatusText();
    }

    private void setLogisticsTopStatus(int status) {
        statusTitle = logisticsOrderDetailBean.getStatus_comment();
        statusDesc = logisticsOrderDetailBean.getStatus_desc();
        switch (status) {
            case 0:
                //待领取：
                tvBaseOrderDetailTime.setVisibility(View.VISIBLE);
                tvBaseOrderDetailTime.setText("领取截止时间：" + logisticsOrderDetailBean.getFetch_reward_time());
                break;
            // Status 88 has no body and falls through to 92.
            case 88:

            case 92:
                try {
                    // This appends to whatever the view already shows. Calling it again adds the
                    // reason again on a new line.
                    tvBaseOrderDetailStatusContent.setText(tvBaseOrderDetailStatusContent.getText().toString()
                            + "\n"
                            + logisticsOrderDetailBean.getReason_audit_refused());
                    // getCurrent_time() is in seconds and is scaled to milliseconds, e.g.
                    // 1700000000 becomes 1700000000000. The L suffix keeps the product in long
                    // arithmetic.
                    setTopTime(DateTimeUtils.stringToDate(logisticsOrderDetailBean.getReview_close_time(), "yyyy-MM-dd HH:mm:ss").getTime() - logisticsOrderDetailBean.getCurrent_time() * 1000L,1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 96:
            case 104:
                tvBaseOrderDetailStatusContent.setText(tvBaseOrderDetailStatusContent.getText().toString()
                        + "\n"
                        + logisticsOrderDetailBean.getReason_audit_refused());
                break;
            case 100:
            case 120:
                tvBaseOrderDetailStatusContent.setText(tvBaseOrderDetailStatusContent.getText().toString()
                        + "\n"
                        + logisticsOrderDetailBean.getReason_appeal_refused());
                break;
            case 112:
                try {
                    setTopTime(DateTimeUtils.stringToDate(logisticsOrderDetailBean.getReview_close_time(), "yyyy-MM-dd HH:mm:ss").getTime() - logisticsOrderDetailBean.getCurrent_time() * 1000L,2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 53:
                statusDesc = logisticsOrderDetailBean.getReason_closed();
                break;
            case 68:
                tvBaseOrderDetailTime.setVisibility(View.VISIBLE);
                tvBaseOrderDetailTime.setText("测评截止："+logisticsOrderDetailBean.getReview_close_time());
                break;
        }
        setTopStatusText();
    }


    /**
     * The big button and the three small buttons share one container. This hides the small ones,
     * so only the big button shows.
     */
    private void setBottomBigText(String buttonText) {
        tvOrderDetailBottomLeft.setVisibility(View.GONE);
        tvOrderDetailBottomCenter.setVisibility(View.GONE);
        tvOrderDetailBottomRight.setVisibility(View.GONE);

        llOrderDetailBootomButton.setVisibility(View.VISIBLE);
        llOrderDetailBootomBig.setVisibility(View.VISIBLE);
        tvOrderDetailBottomBigOpportunity.setVisibility(View.GONE);
        tvOrderDetailBottomBig.setText(buttonText);

        // The opportunity label appears only for these two exact button texts. Any other wording
        // leaves it hidden.
        if ("修改测评".equals(buttonText) || "补交测评".equals(buttonText)) {
            tvOrderDetailBottomBigOpportunity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Everything is hidden first, so a null or empty argument leaves its button hidden. The big
     * button stays hidden while these are used.
     */
    private void setBootomButton(String left,String center,String right){
        llOrderDetailBootomButton.setVisibility(View.VISIBLE);
        tvOrderDetailBottomLeft.setVisibility(View.GONE);
        tvOrderDetailBottomCenter.setVisibility(View.GONE);
        tvOrderDetailBottomRight.setVisibility(View.GONE);
        llOrderDetailBootomBig.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(left)){
            tvOrderDetailBottomLeft.setVisibility(View.VISIBLE);
            tvOrderDetailBottomLeft.setText(left);
        }
        if(!TextUtils.isEmpty(center)){
            tvOrderDetailBottomCenter.setVisibility(View.VISIBLE);
            tvOrderDetailBottomCenter.setText(center);
        }
        if(!TextUtils.isEmpty(right)){
            tvOrderDetailBottomRight.setVisibility(View.VISIBLE);
            tvOrderDetailBottomRight.setText(right);
        }
    }



    private void setTopStatusColor(String color){
        tvBaseOrderDetailTime.setVisibility(View.VISIBLE);
        tvBaseOrderDetailTime.setText(color);
    }
}
