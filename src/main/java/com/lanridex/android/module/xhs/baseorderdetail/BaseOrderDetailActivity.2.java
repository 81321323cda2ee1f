package com.lanridex.android.module.xhs.baseorderdetail;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.dialog.ShowXhsNoticeDialogFragment;
import com.lanridex.android.common.view.expandabletextview.ExpandableTextView;
import com.lanridex.android.common.view.expandabletextview.app.StatusType;
import com.lanridex.android.data.response.BaseOrderDetailBean;
import com.lanridex.android.data.response.ChatOrderExtraData;
import com.lanridex.android.data.response.LogisticsDetailBean;
import com.lanridex.android.data.response.OrderDetailBean;
import com.lanridex.android.data.response.RewardDetailBean;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.data.response.XhsOrderDetailInfo;
import com.lanridex.android.data.response.XhsZeroOrderDetailBean;
import com.lanridex.android.module.web.WebUrlConfig;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.lanridex.android.module.xhs.goodsdetail.ListRewardAdapter;
import com.lanridex.android.module.xhs.special.EvaluationWhatDialog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sobot.chat.SobotApi;
import java.util.ArrayList;
import java.util.List;

/**
 * Order detail screen shared by several order types. orderType decides which of the detail beans
 * below holds the current order, and only that bean is expected to be filled in.
 */
public class BaseOrderDetailActivity extends BaseMvpActivity<BaseOrderDetailContract.View, BaseOrderDetailPresenter> implements BaseOrderDetailContract.View, View.OnClickListener, IEventListener {
    String orderType;
    String orderId;
    private ListRewardAdapter listRewardAdapter;
    private ShowXhsNoticeDialogFragment payingDialog;
    @BindView(R.id.rv_goodsDetail_additionalPrice)
    RecyclerView rvGoodsDetailAdditionalPrice;
    @BindView(R.id.tv_topPriceRule_desc)
    TextView tvTopPriceRuleDesc;
    @BindView(R.id.view_shopLine)
    View viewShopLine;
    @BindView(R.id.iv_shop_orderInfoOpen)
    ImageView ivShopOrderInfoOpen;
    @BindView(R.id.view_orderLine)
    View view_orderLine;
    @BindView(R.id.ll_baseOrderDetail_logisticsDetail)
    LinearLayout llBaseOrderDetailLogisticsDetail;
    private String evaluationInfo;
    private BaseOrderDetailBean logisticsOrderDetailBean;
    private XhsZeroOrderDetailBean zeroOrderDetailBean;
    private XhsOrderDetailInfo xhsOrderDetailInfo;
    private List<XhsGoodsDetailInfo.EmvrankSettings.TopRewardBean> topRewardBeans = new ArrayList<>();
    @BindView(R.id.viewTopPrice)
    View viewTopPrice;
    @BindView(R.id.ll_goodsDetail_additionalPrice)
    LinearLayout llGoodsDetailAdditionalPrice;
    @BindView(R.id.ll_topPrice_open)
    LinearLayout llTopPriceOpen;
    private RewardDetailBean activityDetailBean;
    private OrderDetailBean goodsOrderDetail;
    private String expressNumber;

    @BindView(R.id.ll_evaluation_open)
    LinearLayout llEvaluationOpen;
    private XhsGoodsDetailInfo.CpOptionBean cpOptionBean;
    @BindView(R.id.cp_explain_text)
    ExpandableTextView cpExplainText;

    @BindView(R.id.rl_orderSure_orderInfo)
    RelativeLayout rlOrderSureOrderInfo;
    @Override
    public void onClick(View view) {
        // Instrumentation is entered here and exited after the switch. Every branch ends in break
        // rather than return, so the exit call always runs; a branch that returns early would
        // leave the enter call unpaired.
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.ll_baseOrder_orderNumber:
                //展开订单详情
                ivShopOrderInfoOpen.setVisibility(View.GONE);
                view_orderLine.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(view_orderLine, View.GONE);
                rlOrderSureOrderInfo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rlOrderSureOrderInfo, View.VISIBLE);
                viewShopLine.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewShopLine, View.VISIBLE);
                break;
            case R.id.tv_shop_orderIdCopy:
                AppUtils.copyText(getContext(), null, orderId);
                showMsg("订单编号已复制");
                break;
            case R.id.ll_topPrice_open:
                // Clearing first means repeated taps reload the full top reward list instead of
                // appending duplicates to it.
                topRewardBeans.clear();
                // Unlike the other branches, this one does not check for null. It relies on
                // xhsOrderDetailInfo and its emvrank settings already being loaded, because the
                // expand row is only meant to be usable for that order data.
                topRewardBeans.addAll(xhsOrderDetailInfo.getEmvrank_settings().getTop_reward());
                listRewardAdapter.notifyDataSetChanged();
                llTopPriceOpen.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llTopPriceOpen, View.GONE);
                viewTopPrice.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewTopPrice, View.VISIBLE);
                // The bonus reward block stays hidden when the list is null or empty.
                if (xhsOrderDetailInfo.getEmvrank_settings().getBonus_reward() != null && xhsOrderDetailInfo.getEmvrank_settings().getBonus_reward().size() != 0) {
                    llGoodsDetailAdditionalPrice.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(llGoodsDetailAdditionalPrice, View.VISIBLE);
                    rvGoodsDetailAdditionalPrice.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(rvGoodsDetailAdditionalPrice, View.VISIBLE);
                }
                break;
            case R.id.iv_shop_whatEvaluation:
                clickCach();
                break;
            case R.id.tv_orderSure_copy:
                StringBuilder builder = new StringBuilder();
                if (cpOptionBean != null) {
                    String picAndText = "";
                    // The picture-and-text clause is built only when both counts are non-zero. It
                    // ends with "，或者" so that the video clause can follow it.
                    if (cpOptionBean.getText() != 0 && cpOptionBean.getPic() != 0) {
                        picAndText = "图片" + cpOptionBean.getPic() + "张和文字" + cpOptionBean.getText() + "字，或者";
                    }
                    String videoText = "";
                    if (cpOptionBean.getVideo() != 0) {
                        videoText = "视频介绍" + cpOptionBean.getVideo() + "s";
                    }
                    if (TextUtils.isEmpty(videoText) && !TextUtils.isEmpty(picAndText)) {
                        // When there is no video clause, the trailing three characters "，或者" are
                        // cut off. For example, "图片3张和文字100字，或者" becomes "图片3张和文字100字".
                        builder.append(picAndText.substring(0, picAndText.length() - 3));
                    } else {
                        builder.append(picAndText + videoText);
                    }

                }
                // The newline is added only when a requirement line was built, so the copied text
                // never starts with an empty line.
                if (!TextUtils.isEmpty(builder.toString())) {
                    builder.append("\n");
                }
                builder.append(evaluationInfo);
                AppUtils.copyText(getContext(), null, builder.toString());
                showMsg("测评要求已复制");
                break;
            case R.id.ll_evaluation_open:
                cpExplainText.action(StatusType.STATUS_EXPAND);
                llEvaluationOpen.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llEvaluationOpen, View.GONE);
                break;
            case R.id.tv_topPrice_ranking:
                if (xhsOrderDetailInfo != null && xhsOrderDetailInfo.getEmvrank_settings() != null) {
                    RouterHelper.openEvaluationRewardActivity(this, SaDataHelper.viewSaPageInfo(this), String.valueOf(xhsOrderDetailInfo.getPid()), xhsOrderDetailInfo.getEmvrank_settings().getReward(), xhsOrderDetailInfo.getRank_ranking(), xhsOrderDetailInfo.getRank_status());
                }
                break;
            case R.id.iv_additionalPrice_what:
                showAddtionalPriceWhat();
                break;
            case R.id.tv_orderDetail_bottomLeft:
                clickBootomLeft();
                break;
            case R.id.tv_orderDetail_bottomCenter:
                clickBootomCenter();
                break;
            case R.id.tv_orderDetail_bottomRight:
                clickBootomRight();
                break;
            case R.id.ll_orderDetail_bootomBig:
                clickBootomBig();
                break;
            case R.id.ll_goodsDetail_topPriceRule:
                if (xhsOrderDetailInfo != null) {
                    // The action is chosen by the label text currently shown, so these strings
                    // must match whatever text is set on tvTopPriceRuleDesc elsewhere.
                    if ("规则介绍".equals(tvTopPriceRuleDesc.getText().toString())) {
                        RouterHelper.openJsWebView(this, null, PaiEnvConfig.env().webHost("/static/topAwardMoney/awardMoneyRule.html"), null, true);
                    } else if ("查看榜单".equals(tvTopPriceRuleDesc.getText().toString())) {
                        // An is_old value of "1" goes to the older evaluation reward screen. Any
                        // other value, including null settings, opens the money reward ranking
                        // instead.
                        if (xhsOrderDetailInfo.getEmvrank_settings() != null && "1".equals(xhsOrderDetailInfo.getEmvrank_settings().getIs_old())){
                            RouterHelper.openEvaluationRewardActivity(this, SaDataHelper.viewSaPageInfo(this), String.valueOf(xhsOrderDetailInfo.getPid()), xhsOrderDetailInfo.getEmvrank_settings().getReward(), xhsOrderDetailInfo.getRank_ranking(), xhsOrderDetailInfo.getRank_status());
                        }else {
                            RouterHelper.openMoneyRewardRankingActivity(getContext(),SaDataHelper.nextSaPageInfo(this), String.valueOf(xhsOrderDetailInfo.getPid()), null);
                        }
                    } else if ("前往钱包查看".equals(tvTopPriceRuleDesc.getText().toString())) {
                        RouterHelper.openWallet(getContext(), SaDataHelper.nextSaPageInfo(this));
                    }
                }
                break;
            case R.id.tv_baseOrderDetail_logisticsCompanyNumber_copy:
                AppUtils.copyText(getContext(), null, expressNumber);
                showMsg("快递单号已复制");
                break;
            case R.id.ll_baseOrderDetail_logistics:
                // The logistics detail opens only while its summary block is visible, which keeps
                // getLogisticsDataBean from running for orders without logistics data.
                if (llBaseOrderDetailLogisticsDetail.getVisibility() == View.VISIBLE) {
                    RouterHelper.openLogisticsDetailActivity(this, getLogisticsDataBean(), SaDataHelper.viewSaPageInfo(this));
                }
                break;
            case R.id.ll_shop_shopping:
                if (xhsOrderDetailInfo != null) {
                    RouterHelper.openXhsGoodsDetail(this, SaDataHelper.viewSaPageInfo(this), String.valueOf(xhsOrderDetailInfo.getPid()), "11");
                }
                break;
            case R.id.iv_orderDetail_service:
                // The unread count is taken from the Sobot API on first load and from the stored
                // value otherwise. It is placed directly after the CUSTORM prefix, followed by the
                // order id parameter.
                RouterHelper.openJsWebView(this
                        , SaDataHelper.viewSaPageInfo(this)
                        , WebUrlConfig.CUSTORM + (App.isFirstLoad ? SobotApi.getUnreadMsg(this, UserHelper.getInstance().getUserId()) : SharedUtils.getNoReadMessage()) + "&orderid=" + orderId, "帮助与反馈", mOrderData);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }



    @Override
    protected BaseOrderDetailPresenter createPresenter() {
        return new BaseOrderDetailPresenter();
    }


    @Override
    public void showErrorView(CharSequence msg, int type) {
        showMsg(msg);
        //如果是支付弹窗
        if (payingDialog != null && payingDialog.isVisible()) {
            payingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showOrderDetail(OrderDetailBean bean) {
        // A null response is ignored, so whatever was shown before stays on screen.
        if (bean == null) {
            return;
        }
        this.goodsOrderDetail = bean;
        setShopInfo(goodsOrderDetail.getPic(), goodsOrderDetail.getTitle(), String.valueOf(bean.getItem_fee()), String.valueOf(bean.getMarket_price()));
        // address_info is dereferenced without a check, so the response must always include it.
        setAddressInfo(bean.getAddress_info().getReceiver_name(), bean.getAddress_info().getReceiver_mobile(), bean.getAddress_info().getReceiver_address());
        setBootom(bean.getStatus());
        setTopStatus(bean.getStatus());
    }





    private EvaluationWhatDialog additionalPriceWhatDialog;



    private void showAddtionalPriceWhat() {
        // The dialog is created on first use and reused on later taps.
        if (additionalPriceWhatDialog == null) {
            additionalPriceWhatDialog = new EvaluationWhatDialog(this, 3);
        }
        additionalPriceWhatDialog.show();
    }




    private ChatOrderExtraData mOrderData = new ChatOrderExtraData();

    private LogisticsDetailBean logisticsBean = new LogisticsDetailBean();

    /**
     * Fills and returns the single shared logisticsBean. Every field is overwritten on each call,
     * so nothing carries over from a previous order type.
     */
    private LogisticsDetailBean getLogisticsBean(String deliveryAddress, String receivePhone, String deliveryCorpName, String deliveryCode, String paySussess, String deliverySuccess) {
        if (logisticsBean == null) {
            logisticsBean = new LogisticsDetailBean();
        }

        logisticsBean.setLogisticsAddressInfo(deliveryAddress);
        logisticsBean.setPhone(receivePhone);
        logisticsBean.setWlcsName(deliveryCorpName);
        logisticsBean.setWldh(deliveryCode);
        logisticsBean.setZfsj(paySussess);
        logisticsBean.setFhsj(deliverySuccess);

        return logisticsBean;
    }

    /**
     * orderType must not be null, because a switch on a null String throws NullPointerException.
     * For "1" the bean is returned unchanged. Each other case reads the bean belonging to its
     * order type, and that bean must already be loaded.
     */
    private LogisticsDetailBean getLogisticsDataBean() {
        switch (orderType) {
            case "1":
                break;
            case "2":
            case "3":
            case "4":
                getLogisticsBean(xhsOrderDetailInfo.getShdzinfo().address, xhsOrderDetailInfo.getShdzinfo().phone, xhsOrderDetailInfo.getWlcs_name(), xhsOrderDetailInfo.getWldh(), xhsOrderDetailInfo.getXdsj(), xhsOrderDetailInfo.getFhsj());
                break;
            case "6":
                // Province, city and address are joined with no separator between them.
                getLogisticsBean(logisticsOrderDetailBean.getReceiver_address_info().getProvince() + logisticsOrderDetailBean.getReceiver_address_info().getCity() + logisticsOrderDetailBean.getReceiver_address_info().getAddress(), logisticsOrderDetailBean.getReceiver_address_info().getPhone(), logisticsOrderDetailBean.getDelivery_corp_name(), logisticsOrderDetailBean.getDelivery_code(), logisticsOrderDetailBean.getPay_time(), logisticsOrderDetailBean.getDelivery_time());
                break;
            case "7":
                getLogisticsBean(zeroOrderDetailBean.getR_addrinfo().getAddress(), zeroOrderDetailBean.getR_addrinfo().getPhone(), zeroOrderDetailBean.getR_wlid(), zeroOrderDetailBean.getR_wlbh(), zeroOrderDetailBean.getOrder_paytime(), zeroOrderDetailBean.getOrder_fhtime());
                break;
            default:
                getLogisticsBean(activityDetailBean.getAddress().getProvince() + activityDetailBean.getAddress().getCity() + activityDetailBean.getAddress().getAddress(), activityDetailBean.getAddress().getPhone(), activityDetailBean.getExpress_company(), activityDetailBean.getExpress(), activityDetailBean.getAdd_time(), activityDetailBean.getShip_time());
                break;
        }
        return logisticsBean;
    }
}
