package com.lanridex.android.module.xhs.baseorderdetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.event.eventdata.MyTrialEvent;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.view.expandabletextview.ExpandableTextView;
import com.lanridex.android.data.response.ChatOrderExtraData;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.data.response.XhsOrderDetailInfo;
import com.lanridex.android.data.response.XhsZeroOrderDetailBean;
import com.lanridex.android.module.xhs.StatusTextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Objects;

public class BaseOrderDetailActivity extends BaseMvpActivity<BaseOrderDetailContract.View, BaseOrderDetailPresenter> implements BaseOrderDetailContract.View, View.OnClickListener, IEventListener {
    @BindView(R.id.tv_baseOrderDetail_time)
    TextView tvBaseOrderDetailTime;
    @BindView(R.id.tv_baseOrderDetail_status)
    TextView tvBaseOrderDetailStatus;
    @BindView(R.id.tv_baseOrderDetail_statusContent)
    TextView tvBaseOrderDetailStatusContent;
    private XhsOrderDetailInfo xhsOrderDetailInfo;
    private XhsZeroOrderDetailBean zeroOrderDetailBean;
    private OrderDetailCountDownTimer timer;
    private ChatOrderExtraData mOrderData = new ChatOrderExtraData();
    private String statusTitle, statusDesc;
    String orderType;
    /**
     * Always two decimals and at least one integer digit, so 0.5 is shown as "0.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    private void setTsyTopStatus(int status) {
        statusTitle = StatusTextUtils.getTsyStatusText(status,"",true);
        statusDesc = StatusTextUtils.getTsyStatusText(status,"",false);
        // Runs before the switch, unlike the other status setters, so case 53 below has to write
        // the close reason into the view itself.
        setTopStatusText();
        switch (status) {
            case 14:
                String ss_sj = xhsOrderDetailInfo.getCpjzsj();
                try {
                    Date date = DateTimeUtils.stringToDate(ss_sj, "yyyy-MM-dd HH:mm:ss");
                    // The parsed deadline is in epoch milliseconds and the difference goes to the
                    // timer as milliseconds, so host_time has to be in milliseconds too.
                    long sheyu = date.getTime() - xhsOrderDetailInfo.getHost_time();
                    setTopTime(sheyu, 1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 10:
                String pc_sj = xhsOrderDetailInfo.getCpjzsj();
                try {
                    Date date = DateTimeUtils.stringToDate(pc_sj, "yyyy-MM-dd HH:mm:ss");
                    long dqShengyu = date.getTime()-xhsOrderDetailInfo.getHost_time();
                    setTopTime(dqShengyu, 2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 0:
                long time = (xhsOrderDetailInfo.getCssj() - xhsOrderDetailInfo.getDqsj()) * 1000L;
                setTopStatusContentTime(time, 4, "确认剩余时间:");
                break;
            case 53:
                statusDesc = xhsOrderDetailInfo.getReason_closed();
                tvBaseOrderDetailStatusContent.setText(statusDesc);
                break;
            case 4:
                setTopStatusColor("测评截止: " + xhsOrderDetailInfo.getCpjzsj());
                break;
        }
    }
    /**
     * Adds through BigDecimal built from Double.toString so the decimal digits are summed, not
     * their binary approximations: 0.1 + 0.2 returns 0.3 here, where plain double addition gives
     * 0.30000000000000004.
     */
    public double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    private void setXysTopStatus(int status) {
        statusTitle = StatusTextUtils.getXysStatusText(status,"",true);
        statusDesc = StatusTextUtils.getXysStatusText(status,"",false);
        switch (status) {
            case 0:
                // Flash-sale orders (act_type 1) charge seckill_price instead of syj. A null or
                // non-numeric price string throws from parseDouble, and nothing in this method
                // catches it.
                double syj = Double.parseDouble(xhsOrderDetailInfo.getAct_type()==1?xhsOrderDetailInfo.getSeckill_price():xhsOrderDetailInfo.getSyj());
                double cpx = Double.parseDouble(xhsOrderDetailInfo.getCpx());
                double yf = Double.parseDouble(xhsOrderDetailInfo.getYf());
                    // Amount due is price + cpx + yf, e.g. 9.9 + 2.0 + 0.1 = 12.0, shown as
                    // "12.00".
                    double needPrice = add(syj, add(cpx, yf));
                    // cssj and dqsj are in seconds. The 1000L keeps the product in long while
                    // converting to milliseconds, e.g. 90 s left becomes 90000 ms.
                    long time = (xhsOrderDetailInfo.getCssj() - xhsOrderDetailInfo.getDqsj()) * 1000L;
                    setTopStatusContentTime(time, 3, "需付款:￥" + df.format(needPrice) + " , 支付剩余时间: ");
                break;
            case 10:
                String pc_sj = xhsOrderDetailInfo.getCpjzsj();
                try {
                    Date date = DateTimeUtils.stringToDate(pc_sj, "yyyy-MM-dd HH:mm:ss");
                    long dqShengyu = date.getTime() - xhsOrderDetailInfo.getHost_time();
                    setTopTime(dqShengyu, 2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 14:
                String ss_sj = xhsOrderDetailInfo.getCpjzsj();
                try {
                    Date date = DateTimeUtils.stringToDate(ss_sj, "yyyy-MM-dd HH:mm:ss");
                    long sheyu = date.getTime() - xhsOrderDetailInfo.getHost_time();
                    setTopTime(sheyu, 1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 53:
                statusDesc = xhsOrderDetailInfo.getReason_closed();
                break;
            case 4:
                setTopStatusColor("测评截止: " + xhsOrderDetailInfo.getCpjzsj());
                break;
        }
        // Runs after the switch so that a statusDesc replaced in a case (such as the close reason
        // for 53) is the one displayed.
        setTopStatusText();
    }
    //倒计时显示在状态内容上，结束后刷新数据
    private void setTopStatusContentTime(long millisInFuture, int Operating_status, String status) {
        if (millisInFuture < 0) {
            return;
        }
        timer = new OrderDetailCountDownTimer(millisInFuture, 1000, tvBaseOrderDetailStatusContent, status, Operating_status, new OrderDetailCountDownTimer.OnChangeListener() {
            @Override
            public void oncountdown() {
                getData();
                // orderType must be set before the countdown ends. Type "3" always posts the trial
                // event, but type "4" posts it only while the order is still at status 0.
                if (orderType.equals("3")){
                    Global.post(new MyTrialEvent("my trial event", 16));
                }else if (orderType.equals("4")){
                    if (xhsOrderDetailInfo!=null&&xhsOrderDetailInfo.getStatus()==0){
                        Global.post(new MyTrialEvent("my trial event", 16));
                    }
                }

            }
        });
        timer.start();
    }

    //设置商品订单状态
    private void setGoodsTopStatus(int status) {
        statusTitle = StatusTextUtils.getShopStatusText(status,true);
        statusDesc = StatusTextUtils.getShopStatusText(status,false);
        setTopStatusText();
    }
    /**
     * Also stores the title in mOrderData.orderState and mirrors it into the page title.
     */
    private void setTopStatusText(){
        mOrderData.orderState = statusTitle;
        tvBaseOrderDetailStatus.setText(mOrderData.orderState);
        tvBaseOrderDetailStatusContent.setText(statusDesc);
        titleName.setText(statusTitle);
        // These four titles switch both the status and the time text to the alert color, and every
        // other title restores the normal color. Both branches set the color because the views may
        // be reused across refreshes.
        if ("逾期待补交".equals(statusTitle)||"测评未完成".equals(statusTitle)||"测评被驳回".equals(statusTitle)||"订单已关闭".equals(statusTitle)){
            tvBaseOrderDetailStatus.setTextColor(getResources().getColor(R.color.color_F92D18));
            tvBaseOrderDetailTime.setTextColor(getResources().getColor(R.color.color_F92D18));
        }else {
            tvBaseOrderDetailStatus.setTextColor(getResources().getColor(R.color.textTitle));
            tvBaseOrderDetailTime.setTextColor(getResources().getColor(R.color.textTitle));
        }
    }
    /**
     * Statuses 13, 17, 88, 100 and 108 build their description from xy_endtime instead of an empty
     * string.
     */
    private void setDrsTopStatus(int status) {

        statusTitle = StatusTextUtils.getDrsStatusText(status,"",true);
        statusDesc = StatusTextUtils.getDrsStatusText(status,"",false);

        switch (status) {
            case 13:
            case 17:
            case 88:
            case 100:
            case 108:
                statusDesc = StatusTextUtils.getDrsStatusText(status,xhsOrderDetailInfo.getXy_endtime(),false);
                break;
            case 10:
                String ss_sj = xhsOrderDetailInfo.getCpjzsj();
                try {
                    Date date = DateTimeUtils.stringToDate(ss_sj, "yyyy-MM-dd HH:mm:ss");
                    long sheyu = date.getTime() - xhsOrderDetailInfo.getHost_time();
                    setTopTime(sheyu, 2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 53:
                statusDesc = xhsOrderDetailInfo.getReason_closed();
                break;
            case 4:
                tvBaseOrderDetailTime.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvBaseOrderDetailTime, View.VISIBLE);
                tvBaseOrderDetailTime.setText("测评截止: " + xhsOrderDetailInfo.getCpjzsj());
                break;
            case 14:
                try {
                    Date date = DateTimeUtils.stringToDate(xhsOrderDetailInfo.getCpjzsj(), "yyyy-MM-dd HH:mm:ss");
                    setTopTime(date.getTime() - xhsOrderDetailInfo.getHost_time(), 1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
        setTopStatusText();
    }
    /**
     * Shows the time row only when a countdown actually starts. When time is negative, the row
     * keeps whatever visibility it already had. When the countdown finishes, the data is fetched
     * again.
     */
    private void setTopTime(long time, int status) {
        if (time < 0) {
            return;
        }
        tvBaseOrderDetailTime.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tvBaseOrderDetailTime, View.VISIBLE);
        timer = new OrderDetailCountDownTimer(time, 1000, tvBaseOrderDetailTime, status, new OrderDetailCountDownTimer.OnChangeListener() {
            @Override
            public void oncountdown() {
                getData();
            }
        });
        timer.start();
    }
    /**
     * Reads from zeroOrderDetailBean, not xhsOrderDetailInfo. Only the isVirtual check guards
     * against null, so the status cases require the bean to be set.
     */
    private void setZeroTopStatus(int status) {
        statusTitle = StatusTextUtils.getZeroStatusText(status,"",true);
        statusDesc = StatusTextUtils.getZeroStatusText(status,"",false);

        // Virtual items (isVirtual 1) replace the standard 7~15-day shipping message with a
        // 1~3-day one. Any other description is left untouched.
        if (zeroOrderDetailBean!=null&&zeroOrderDetailBean.getIsVirtual()==1&& Objects.equals(statusDesc, "7~15个工作日发货，请耐心等待")){
            statusDesc = "1~3个工作日发货，请耐心等待";
        }
        switch (status) {
            case 10:
                try {
                    long time = DateTimeUtils.stringToDate(zeroOrderDetailBean.getCpjzsj(), "yyyy-MM-dd HH:mm:ss").getTime() - zeroOrderDetailBean.getHost_time();
                    setTopTime(time, 2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                tvBaseOrderDetailTime.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvBaseOrderDetailTime, View.VISIBLE);
                tvBaseOrderDetailTime.setText("测评截止：" + zeroOrderDetailBean.getCpjzsj());
                break;
            case 92:
                try {
                    long sheyu = DateTimeUtils.stringToDate(zeroOrderDetailBean.getCpjzsj(), "yyyy-MM-dd HH:mm:ss").getTime() - zeroOrderDetailBean.getHost_time();
                    setTopTime(sheyu, 1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 1: {
                tvBaseOrderDetailTime.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvBaseOrderDetailTime, View.VISIBLE);
                tvBaseOrderDetailTime.setText("领取截止时间：" + zeroOrderDetailBean.getReceive_time() );
                break;
            }
            case 53:
                statusDesc = zeroOrderDetailBean.getReason_closed();
                break;
        }
        setTopStatusText();
    }
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_orderDetail_evaluationrequirements)
    LinearLayout llOrderDetailEvaluationrequirements;
    @BindView(R.id.ll_evaluation_video)
    LinearLayout llEvaluationVideo;
    @BindView(R.id.ll_evaluation_textpic)
    LinearLayout llEvaluationTextpic;
    @BindView(R.id.ll_evaluation_evaluationRequirement)
    LinearLayout llEvaluationEvaluationRequirement;
    @BindView(R.id.tv_evaluation_ohter)
    TextView tvEvaluationOhter;
    @BindView(R.id.ll_evaluation_open)
    LinearLayout llEvaluationOpen;
    @BindView(R.id.ll_evaluation_requirements)
    LinearLayout llEvaluationRequirements;
    @BindView(R.id.tv_evaluation_textLength)
    TextView tvEvaluationTextLength;
    @BindView(R.id.tv_evaluation_imageSize)
    TextView tvEvaluationImageSize;
    @BindView(R.id.tv_evaluation_videoDuation)
    TextView tvEvaluationVideoDuation;
    @BindView(R.id.cp_explain_text)
    ExpandableTextView cpExplainText;
    private XhsGoodsDetailInfo.CpOptionBean cpOptionBean;
    private String evaluationInfo;

    /**
     * Rows are only ever made visible here, never hidden again, except for the whole requirements
     * block. A row that was not turned on keeps its layout visibility.
     */
    private void setEvaluationInfo(String evaluationInfo){
        this.evaluationInfo = evaluationInfo;
        if (cpOptionBean!=null){
            // The video row appears when any video length is required.
            if (cpOptionBean.getVideo()!=0){
                llEvaluationVideo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llEvaluationVideo, View.VISIBLE);
            }
            // The text-and-picture row appears only when both counts are nonzero.
            if (cpOptionBean.getText()!=0&&cpOptionBean.getPic()!=0){
                llEvaluationTextpic.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llEvaluationTextpic, View.VISIBLE);
            }
            // The extra note appears only when text, picture and video are all required.
            if (cpOptionBean.getText()!=0&&cpOptionBean.getPic()!=0&&cpOptionBean.getVideo()!=0){
                tvEvaluationOhter.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvEvaluationOhter, View.VISIBLE);
            }
            // The whole requirements block is hidden when nothing is required, or below when there
            // is no option bean at all.
            if (cpOptionBean.getText()==0&&cpOptionBean.getPic()==0&&cpOptionBean.getVideo()==0){
                llEvaluationRequirements.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llEvaluationRequirements, View.GONE);
            }
            // Counts are written even when zero, though their rows may be hidden.
            tvEvaluationTextLength.setText(cpOptionBean.getText()+"字");
            tvEvaluationImageSize.setText(cpOptionBean.getPic()+"张");
            tvEvaluationVideoDuation.setText(cpOptionBean.getVideo()+"s");
        }else {
            llEvaluationRequirements.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llEvaluationRequirements, View.GONE);
        }
        // The evaluation notes and their expand control are shown only for non-empty text. With
        // null or empty text the section keeps its layout visibility.
        if (!TextUtils.isEmpty(evaluationInfo)){
            llOrderDetailEvaluationrequirements.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llOrderDetailEvaluationrequirements, View.VISIBLE);
            llEvaluationEvaluationRequirement.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llEvaluationEvaluationRequirement, View.VISIBLE);
            cpExplainText.setContent(evaluationInfo);
            cpExplainText.setExpendView(llEvaluationOpen);
        }
    }

}
