package com.lanridex.android.module.xhs.baseorderdetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.data.response.ChatOrderExtraData;
import com.lanridex.android.data.response.OrderInfoBean;
import com.lanridex.android.data.response.RewardDetailBean;
import com.lanridex.android.data.response.XhsOrderDetailInfo;
import com.lanridex.android.data.response.XhsZeroOrderDetailBean;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情页面
 */
public class BaseOrderDetailActivity extends BaseMvpActivity<BaseOrderDetailContract.View,
        BaseOrderDetailPresenter> implements BaseOrderDetailContract.View, View.OnClickListener, IEventListener {
    private XhsOrderDetailInfo xhsOrderDetailInfo;
    String orderType;
    private RewardDetailBean activityDetailBean;
    private XhsZeroOrderDetailBean zeroOrderDetailBean;
    @BindView(R.id.rv_orderSure_orderInfo)
    RecyclerView rvOrderSureOrderInfo;
    @BindView(R.id.tv_orderDetail_bottomLeft)
    TextView tvOrderDetailBottomLeft;
    @BindView(R.id.tv_shop_orderId)
    TextView tvShopOrderId;
    @BindView(R.id.tv_orderDetail_bottomRight)
    TextView tvOrderDetailBottomRight;
    @BindView(R.id.ll_orderDetail_bootomButton)
    LinearLayout llOrderDetailBootomButton;
    @BindView(R.id.ll_orderDetail_bootomBig)
    RelativeLayout llOrderDetailBootomBig;
    private ChatOrderExtraData mOrderData = new ChatOrderExtraData();
    private List<OrderInfoBean> orderInfoBeans = new ArrayList<>();
    private OrderInfoAdapter orderInfoAdapter;
    @BindView(R.id.ll_trialProcess_step1)
    LinearLayout llTrialProcessStep1;
    @BindView(R.id.ll_trialProcess_step2)
    LinearLayout llTrialProcessStep2;
    @BindView(R.id.ll_trialProcess_step3)
    LinearLayout llTrialProcessStep3;
    @BindView(R.id.ll_trialProcess_step4)
    LinearLayout llTrialProcessStep4;
    @BindView(R.id.ll_trialProcess_step5)
    LinearLayout llTrialProcessStep5;
    @BindView(R.id.ll_trialProcess_progress2)
    LinearLayout ivTrialProcessStep2;
    @BindView(R.id.ll_trialProcess_progress3)
    LinearLayout ivTrialProcessStep3;
    @BindView(R.id.ll_trialProcess_progress4)
    LinearLayout ivTrialProcessStep4;
    @BindView(R.id.tv_trialProcess_step1)
    TextView tvTrialProcessStep1;
    @BindView(R.id.tv_trialProcess_step2)
    TextView tvTrialProcessStep2;
    @BindView(R.id.tv_trialProcess_step3)
    TextView tvTrialProcessStep3;
    @BindView(R.id.tv_trialProcess_step4)
    TextView tvTrialProcessStep4;
    @BindView(R.id.tv_trialProcess_step5)
    TextView tvTrialProcessStep5;
    @BindView(R.id.id_address_warring_tv)
    LinearLayout llAddressWarring;

    /**
     * 订单信息
     */
    private void setOrderInfo(String orderNo, String createTime, String payTime, String reward_time, String ship_time) {
        tvShopOrderId.setText(orderNo);
        // The order number is also kept on mOrderData, so it stays in step with the displayed ID.
        mOrderData.orderId = orderNo;
        // The adapter holds this same list, so it is refilled in place rather than replaced.
        // Clearing first stops rows from doubling on repeated calls. Rows appear in the order they
        // are added below.
        orderInfoBeans.clear();
        if (!TextUtils.isEmpty(createTime)) {
            // The createTime argument is shown as text under either the secret-key or the remarks
            // label. When it is non-empty, xhsOrderDetailInfo must already be set.
            if ("1".equals(xhsOrderDetailInfo.getShow_secret_key())) {
                orderInfoBeans.add(new OrderInfoBean("密令   ", createTime));
            } else {
                orderInfoBeans.add(new OrderInfoBean("备注信息", createTime));
            }
        }
        // A value containing "0000" counts as unset. For example, "0000-00-00 00:00:00" adds no
        // row.
        if (!TextUtils.isEmpty(payTime) && !payTime.contains("0000")) {
            switch (orderType) {
                case "2":
                case "3":
                case "4":
                    orderInfoBeans.add(new OrderInfoBean("下单时间", payTime));
                    break;
                case "7":
                    orderInfoBeans.add(new OrderInfoBean("兑换时间", payTime));
                    break;
                case "6":
                default:
                    orderInfoBeans.add(new OrderInfoBean("活动名称", payTime));
                    break;
            }
        }
        if (!TextUtils.isEmpty(reward_time) && !reward_time.contains("0000")) {
            switch (orderType) {
                case "2":
                case "3":
                case "4":
                case "7":
                    orderInfoBeans.add(new OrderInfoBean("支付时间", reward_time));
                    break;
                case "6":
                default:
                    orderInfoBeans.add(new OrderInfoBean("获奖时间", reward_time));
                    break;
            }
        }
        // Type 4 never shows a ship-time row.
        if (!TextUtils.isEmpty(ship_time) && !ship_time.contains("0000") && !"4".equals(orderType)) {
            orderInfoBeans.add(new OrderInfoBean("发货时间", ship_time));
        }
        // The adapter is built once with the shared list. Later calls only need to report that the
        // list has changed.
        if (orderInfoAdapter == null) {
            orderInfoAdapter = new OrderInfoAdapter(this, orderInfoBeans, R.layout.orderinfo_adapter);
            rvOrderSureOrderInfo.setAdapter(orderInfoAdapter);
        } else {
            orderInfoAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 试用流程进度
     */
    private void setTrialProcess(int status, boolean isPrw) {
        // orderType must be non-null before any method that switches on it, or the String switch
        // throws.
        switch (orderType) {
            case "2":
                setTrialProcessIsVisible(0, 0, 0, 0, 0);
                setTrialProcessText("申请试用", "审核通过", "确认收货", "提交测评", "测评通过");
                break;
            case "3":
                // Cashback must parse as a number or parseDouble throws. Any zero form, such as
                // "0" or "0.00", hides step 5 and blanks its label, so the flow ends at the review
                // being approved.
                setTrialProcessIsVisible(0, 0, 0, 0, 0.0 == Double.parseDouble(xhsOrderDetailInfo.getCashback()) ? 4 : 0);
                setTrialProcessText("提交订单", "确认收货", "提交测评", "测评通过", 0.0 == Double.parseDouble(xhsOrderDetailInfo.getCashback()) ?
                        "" : "获得返现");
                break;
            case "4":
                setTrialProcessIsVisible(0, 0, 0, 0, 0.0 == Double.parseDouble(xhsOrderDetailInfo.getCashback()) ? 4 : 0);
                setTrialProcessText("提交订单", "淘宝购买", "提交测评", "测评通过", 0.0 == Double.parseDouble(xhsOrderDetailInfo.getCashback()) ?
                        "" : "获得返现");
                break;
            // Type 6 shows the same steps as the default branch does when status is not 1.
            case "6":
                if (isPrw) {
                    setTrialProcessIsVisible(0, 0, 0, 0, 0);
                    setTrialProcessText("等待开奖", "确认领奖", "确认收货", "提交测评", "测评通过");
                } else {
                    setTrialProcessIsVisible(0, 0, 0, 0, 4);
                    setTrialProcessText("等待开奖", "确认领奖", "平台发货", "确认收货", "");
                }
                break;
            case "7":
                if (isPrw) {
                    setTrialProcessIsVisible(0, 0, 0, 0, 4);
                    setTrialProcessText("兑换成功", "确认收货", "提交测评", "测评通过", "");
                } else {
                    setTrialProcessIsVisible(0, 0, 4, 4, 4);
                    setTrialProcessText("兑换成功", "确认收货", "", "", "");
                }
                break;
            default:
                if (status == 1) {
                    setTrialProcessIsVisible(0, 0, 0, 0, isPrw ? 0 : 4);
                    setTrialProcessText("参与活动", "活动入选", "确认收货", "提交测评", "测评通过");
                } else {
                    if (isPrw) {
                        setTrialProcessIsVisible(0, 0, 0, 0, 0);
                        setTrialProcessText("等待开奖", "确认领奖", "确认收货", "提交测评", "测评通过");
                    } else {
                        setTrialProcessIsVisible(0, 0, 0, 0, 4);
                        setTrialProcessText("等待开奖", "确认领奖", "平台发货", "确认收货", "");
                    }
                }
                break;
        }
    }

    /**
     * 试用流程
     */
    private void setTrialProcessIsVisible(int step1, int step2, int step3, int step4, int step5) {
        // Arguments are raw visibility codes: 0 is View.VISIBLE and 4 is View.INVISIBLE. They go
        // straight to setVisibility, so only 0, 4 or 8 are valid.
        llTrialProcessStep1.setVisibility(step1);
        // Each setVisibility is paired with a VdsAgent call that reports the same value to the
        // GrowingIO SDK. Keep the pairs together when changing either one.
        VdsAgent.onSetViewVisibility(llTrialProcessStep1, step1);
        llTrialProcessStep2.setVisibility(step2);
        VdsAgent.onSetViewVisibility(llTrialProcessStep2, step2);
        llTrialProcessStep3.setVisibility(step3);
        VdsAgent.onSetViewVisibility(llTrialProcessStep3, step3);
        llTrialProcessStep4.setVisibility(step4);
        VdsAgent.onSetViewVisibility(llTrialProcessStep4, step4);
        llTrialProcessStep5.setVisibility(step5);
        VdsAgent.onSetViewVisibility(llTrialProcessStep5, step5);
        // Each connector follows the step after it: connector 2 shows only when step 3 is visible,
        // 3 with step 4, 4 with step 5. With (0, 0, 4, 4, 4) only steps 1 and 2 show and no
        // connector is drawn. INVISIBLE rather than GONE keeps the row's spacing fixed.
        int progress2 = step3 == 0 ? View.VISIBLE : View.INVISIBLE;
        ivTrialProcessStep2.setVisibility(progress2);
        VdsAgent.onSetViewVisibility(ivTrialProcessStep2, progress2);
        int progress3 = step4 == 0 ? View.VISIBLE : View.INVISIBLE;
        ivTrialProcessStep3.setVisibility(progress3);
        VdsAgent.onSetViewVisibility(ivTrialProcessStep3, progress3);
        int progress4 = step5 == 0 ? View.VISIBLE : View.INVISIBLE;
        ivTrialProcessStep4.setVisibility(progress4);
        VdsAgent.onSetViewVisibility(ivTrialProcessStep4, progress4);
    }

    /**
     * 试用流程
     */
    private void setTrialProcessText(String step1, String step2, String step3, String step4, String step5) {
        tvTrialProcessStep1.setText(step1);
        tvTrialProcessStep2.setText(step2);
        tvTrialProcessStep3.setText(step3);
        tvTrialProcessStep4.setText(step4);
        tvTrialProcessStep5.setText(step5);
    }

    /**
     * 底部按钮
     */
    private void setBootom(int status) {
        // Every bottom view is hidden first so the per-type method only has to show what the
        // current status needs. Otherwise buttons from an earlier status would stay on screen.
        // llAddressWarring is not part of this reset.
        llOrderDetailBootomButton.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llOrderDetailBootomButton, View.GONE);
        llOrderDetailBootomBig.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llOrderDetailBootomBig, View.GONE);
        tvOrderDetailBottomLeft.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvOrderDetailBottomLeft, View.GONE);
        tvOrderDetailBottomRight.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvOrderDetailBottomRight, View.GONE);
        switch (orderType) {
            case "1":
                setGoodsBootom(status);
                break;
            case "2":
                setDrsBootom(status);
                break;
            case "3":
                setXysBootom(status);
                break;
            case "4":
                setTsyBootom(status);
                break;
            case "6":
                setLogisticsBottom(status);
                break;
            case "7":
                setZeroBootom(status);
                break;
            default:
                setActivityBootom(status);
                break;
        }

    }

    private void setActivityBootom(int status) {
        switch (status) {
            case 0:
                // Award types 0 and 1 need a delivery address, so the button asks for one and the
                // address warning is shown. Other award types are claimed directly.
                // activityDetailBean must be set for statuses 0 and 4.
                boolean isLogistics = activityDetailBean.getAward_type() == 1 || activityDetailBean.getAward_type() == 0;
                setBottomBigText(isLogistics ? "填写地址" : "立即领取");
                int warringVisibility = isLogistics ? View.VISIBLE : View.GONE;
                llAddressWarring.setVisibility(warringVisibility);
                VdsAgent.onSetViewVisibility(llAddressWarring, warringVisibility);
                break;
            case 1:
                setBottomBigText("修改地址");
                break;
            case 3:
                setBottomBigText("确认收货");
                break;
            case 4:
                // Only award types 2 and 3 have a destination at status 4. Any other type leaves
                // the bottom area hidden.
                switch (activityDetailBean.getAward_type()) {
                    case 2:
                        setBottomBigText("前往我的钱包");
                        break;
                    case 3:
                        setBottomBigText("前往我的街贝");
                        break;
                    default:
                        break;
                }
                break;
            case 5:
                setBottomBigText("提交测评");
                break;
            case 6:
                setBottomBigText("补交测评");
                break;
            case 9:
                setBottomBigText("修改测评");
                break;
            default:
                break;
        }
    }

    private void setXysBootom(int status) {
        switch (status) {
            // Statuses not listed here, including negative ones other than -4, leave the bottom
            // area hidden from the reset in setBootom.
            case -4:
                setBottomBigText("再次发起退款申请");
                break;
            case 0:
                setBootomButton("取消订单", "", "继续支付");
                break;
            case 1:
                setBootomButton("修改地址", "", "申请退款");
                break;
            case 3:
                setBottomBigText("确认收货");
                break;
            case 4:
                setBottomBigText("提交测评");
                break;
            case 10:
                setBottomBigText("补交测评");
                break;
            case 14:
                setBottomBigText("修改测评");
                break;
            default:
                break;
        }
    }

    /**
     * 虚拟商品不显示底部按钮
     */
    private void setZeroBootom(int status) {
        // A missing bean is treated as a physical item. Only getIsVirtual() == 1 suppresses every
        // bottom button.
        if (zeroOrderDetailBean == null || zeroOrderDetailBean.getIsVirtual() != 1) {
            switch (status) {
                case 1:
                    setBottomBigText("填写地址");
                    llAddressWarring.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(llAddressWarring, View.VISIBLE);
                    break;
                case 2:
                    setBottomBigText("修改地址");
                    break;
                case 3:
                    setBottomBigText("确认收货");
                    break;
                case 6:
                    setBottomBigText("提交测评");
                    break;
                case 10:
                    setBottomBigText("补交测评");
                    break;
                case 92:
                    setBottomBigText("修改测评");
                    break;
                default:
                    break;
            }
        }
    }

    private void setTsyBootom(int status) {
        switch (status) {
            case 0:
                setBootomButton("取消订单", "上传购买凭证", "去淘宝购买");
                break;
            case 4:
                setBottomBigText("提交测评");
                break;
            case 10:
                setBottomBigText("补交测评");
                break;
            case 14:
                setBottomBigText("修改测评");
                break;
            default:
                break;
        }
    }
}
