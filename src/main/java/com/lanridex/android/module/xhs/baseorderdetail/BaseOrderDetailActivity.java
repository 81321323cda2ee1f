package com.lanridex.android.module.xhs.baseorderdetail;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.ObservableScrollView;
import com.lanridex.android.common.view.dialog.ShowXhsNoticeDialogFragment;
import com.lanridex.android.common.view.expandabletextview.ExpandableTextView;
import com.lanridex.android.common.view.flowlayout.TagFlowLayout;
import com.lanridex.android.data.response.BaseOrderDetailBean;
import com.lanridex.android.data.response.ChatOrderExtraData;
import com.lanridex.android.data.response.LogisticsDetailBean;
import com.lanridex.android.data.response.OrderDetailBean;
import com.lanridex.android.data.response.OrderInfoBean;
import com.lanridex.android.data.response.RewardDetailBean;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.data.response.XhsOrderDetailInfo;
import com.lanridex.android.data.response.XhsZeroOrderDetailBean;
import com.lanridex.android.module.xhs.baseordersure.PlatformAdapter;
import com.lanridex.android.module.xhs.goodsdetail.AdditionalRewardAdapter;
import com.lanridex.android.module.xhs.goodsdetail.ListRewardAdapter;
import com.lanridex.android.module.xhs.orderlist.ConfirmReceiptDialog;
import com.lanridex.android.module.xhs.special.EvaluationWhatDialog;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order detail screen. It picks one of several detail requests from orderType and listens for the
 * "pay success" and "pay failed" events while it is alive.
 */
public class BaseOrderDetailActivity extends BaseMvpActivity<BaseOrderDetailContract.View, BaseOrderDetailPresenter> implements BaseOrderDetailContract.View, View.OnClickListener, IEventListener {
    @BindView(R.id.tv_shop_sfjeTitle)
    TextView tvShopSfjeTitle;
    @BindView(R.id.id_orderdetail_xuanshang_notice_tv)
    TextView idOrderdetailXuanshangNoticeTv;
    @BindView(R.id.cp_explain_text)
    ExpandableTextView cpExplainText;

    /**
     * The same array is passed to both addListeners and removeListeners, so the two calls always
     * cover the same event names.
     */
    public static final String[] EVENT_FILTERS = new String[]{"pay success", "pay failed"};
    public static final String ROUTE_PATH = "/xhs/baseorderdetail/BaseOrderDetailActivity";
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_TYPE = "order_type";
    public NBSTraceUnit _nbs_trace;
    @BindView(2131302649)
    TextView titleName;
    @BindView(R.id.rv_orderSure_orderInfo)
    RecyclerView rvOrderSureOrderInfo;
    @BindView(R.id.tv_orderSure_copy)
    TextView tvOrderSureCopy;
    @BindView(R.id.rl_orderSure_orderInfo)
    RelativeLayout rlOrderSureOrderInfo;
    @BindView(R.id.ll_baseOrder_orderNumber)
    LinearLayout llBaseOrderOrderNumber;
    @BindView(R.id.tv_baseOrderDetail_status)
    TextView tvBaseOrderDetailStatus;
    @BindView(R.id.tv_baseOrderDetail_statusContent)
    TextView tvBaseOrderDetailStatusContent;
    @BindView(R.id.tv_baseOrderDetail_time)
    TextView tvBaseOrderDetailTime;
    @BindView(R.id.ll_baseOrderDetail_logisticsInfo)
    LinearLayout llBaseOrderDetailLogisticsInfo;
    @BindView(R.id.tv_baseOrderDetail_logisticsName)
    TextView tvBaseOrderDetailLogisticsName;
    @BindView(R.id.tv_baseOrderDetail_logisticsCompanyNumber)
    TextView tvBaseOrderDetailLogisticsCompanyNumber;
    @BindView(R.id.tv_baseOrderDetail_logisticsCompanyName)
    TextView tvBaseOrderDetailLogisticsCompanyName;
    @BindView(R.id.tv_baseOrderDetail_logisticsTime)
    TextView tvBaseOrderDetailLogisticsTime;
    @BindView(R.id.tv_baseOrderDetail_logisticsInfo)
    TextView tvBaseOrderDetailLogisticsInfo;
    @BindView(R.id.tv_baseOrderDetail_logisticsCompanyNumber_copy)
    TextView tvBaseOrderDetailLogisticsCompanyNumberCopy;
    @BindView(R.id.view_addressInfo_line)
    View viewAddressInfoLine;
    @BindView(R.id.tv_baseOrderDetail_logisticsAddress)
    TextView tvBaseOrderDetailLogisticsAddress;
    @BindView(R.id.view_addressInfo_line1)
    View viewAddressInfoLine1;
    @BindView(R.id.ll_baseOrderDetail_logistics)
    LinearLayout llBaseOrderDetailLogistics;
    @BindView(R.id.ll_baseOrderDetail_addressInfo)
    LinearLayout llBaseOrderDetailAddressInfo;
    @BindView(R.id.ll_baseOrderDetail_addressDetail)
    LinearLayout llBaseOrderDetailAddressDetail;
    @BindView(R.id.ll_baseOrderDetail_logisticsDetail)
    LinearLayout llBaseOrderDetailLogisticsDetail;
    @BindView(R.id.ll_evaluation_releasePlatform)
    LinearLayout llEvaluationReleasePlatform;
    @BindView(R.id.fl_evaluation_platform)
    TagFlowLayout flEvaluationPlatform;
    @BindView(R.id.tv_evaluation_ohter)
    TextView tvEvaluationOhter;
    @BindView(R.id.tv_evaluation_textLength)
    TextView tvEvaluationTextLength;
    @BindView(R.id.tv_evaluation_imageSize)
    TextView tvEvaluationImageSize;
    @BindView(R.id.tv_evaluation_videoDuation)
    TextView tvEvaluationVideoDuation;
    @BindView(R.id.iv_evaluation_whatPrice)
    ImageView ivEvaluationWhatPrice;
    @BindView(R.id.ll_evaluation_textpic)
    LinearLayout llEvaluationTextpic;
    @BindView(R.id.ll_evaluation_video)
    LinearLayout llEvaluationVideo;
    @BindView(R.id.ll_evaluation_evaluationRequirement)
    LinearLayout llEvaluationEvaluationRequirement;
    @BindView(R.id.ll_evaluation_requirements)
    LinearLayout llEvaluationRequirements;
    @BindView(R.id.iv_shop_img)
    X5jImageView ivShopImg;
    @BindView(R.id.tv_goodsDetail_shopInfoPrice)
    TextView tvGoodsDetailShopInfoPrice;
    @BindView(R.id.ll_orderDetail_price_layout)
    LinearLayout llOrderDetailPriceLayout;
    @BindView(R.id.tv_goodsDetail_shopInfoOldPrice)
    TextView tvGoodsDetailShopInfoOldPrice;
    @BindView(R.id.ll_orderDetail_arriveTime)
    LinearLayout llOrderDetailArriveTime;
    @BindView(R.id.tv_orderDetail_arriveTime)
    TextView tvOrderDetailArriveTime;
    @BindView(R.id.tv_orderDetail_shopDesc)
    TextView tvOrderDetailShopDesc;
    @BindView(R.id.tv_orderDetail_bottomLeft)
    TextView tvOrderDetailBottomLeft;
    @BindView(R.id.tv_orderDetail_bottomCenter)
    TextView tvOrderDetailBottomCenter;
    @BindView(R.id.tv_orderDetail_bottomRight)
    TextView tvOrderDetailBottomRight;
    @BindView(R.id.ll_orderDetail_bootomButton)
    LinearLayout llOrderDetailBootomButton;
    @BindView(R.id.ll_orderDetail_platform)
    LinearLayout llOrderDetailPlatform;
    @BindView(R.id.tv_orderDetail_bottomBig)
    TextView tvOrderDetailBottomBig;
    @BindView(R.id.tv_orderDetail_bottomBigOpportunity)
    TextView tvOrderDetailBottomBigOpportunity;
    @BindView(R.id.ll_orderDetail_bootomBig)
    RelativeLayout llOrderDetailBootomBig;
    @BindView(R.id.view_shopLine)
    View viewShopLine;
    @BindView(R.id.view_shop)
    View viewShop;
    @BindView(R.id.ll_shop_orderInfo)
    LinearLayout llShopOrderInfo;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.ll_shop_shopping)
    LinearLayout llShopShopping;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_shop_orderId)
    TextView tvShopOrderId;
    @BindView(R.id.tv_shop_orderIdCopy)
    TextView tvShopOrderIdCopy;
    @BindView(R.id.iv_orderDetail_service)
    ImageView ivOrderDetailService;
    @BindView(R.id.viewTopPrice)
    View viewTopPrice;
    @BindView(R.id.ll_topPrice_open)
    LinearLayout llTopPriceOpen;
    @BindView(R.id.ll_goodsDetail_topPrice)
    LinearLayout llGoodsDetailTopPrice;
    @BindView(R.id.iv_topPriceRule_desc)
    ImageView ivTopPriceRuleDesc;
    @BindView(R.id.tv_topPriceRule_desc)
    TextView tvTopPriceRuleDesc;
    @BindView(R.id.ll_goodsDetail_topPriceRule)
    LinearLayout llGoodsDetailTopPriceRule;
    @BindView(R.id.rv_goodsDetail_topPrice)
    RecyclerView rvGoodsDetailTopPrice;
    @BindView(R.id.iv_orderDetailTopPirce_winning)
    ImageView ivTopPirceWinning;
    @BindView(R.id.ll_goodsDetail_winning)
    LinearLayout llGoodsDetailWinning;
    @BindView(R.id.ll_evaluation_open)
    LinearLayout llEvaluationOpen;
    @BindView(R.id.rv_goodsDetail_additionalPrice)
    RecyclerView rvGoodsDetailAdditionalPrice;
    @BindView(R.id.ll_goodsDetail_additionalPrice)
    LinearLayout llGoodsDetailAdditionalPrice;
    @BindView(R.id.ll_baseOrderDetail_trialProcess)
    LinearLayout llBaseOrderDetailTrialProcess;
    @BindView(R.id.sv_baseOrderDetail)
    ObservableScrollView svBaseOrderDetail;
    @BindView(R.id.ll_baseorderdetail_qr_code)
    LinearLayout llBaseOrderDetailQrCode;
    @BindView(R.id.ll_baseOrderDetail_topStatus)
    LinearLayout llBaseOrderDetailTopStatus;
    @BindView(R.id.ll_orderDetail_evaluationrequirements)
    LinearLayout llOrderDetailEvaluationrequirements;
    @BindView(R.id.ll_goodsDetial_whatPrice)
    LinearLayout llGoodsDetialWhatPrice;
    @BindView(R.id.price_title)
    TextView priceTitle;
    @BindView(R.id.iv_qr_code_img)
    ImageView ivQrCodeImg;
    @BindView(R.id.tv_qr_code_pop)
    TextView tvQrCodePop;
    @BindView(R.id.tv_shop_sfje)
    TextView tvShopSfje;
    @BindView(R.id.tv_shop_discountPrice)
    TextView tvShopDiscountPrice;
    @BindView(R.id.tv_shop_cashbackPrice)
    TextView tvShopCashbackPrice;
    @BindView(R.id.iv_shop_whatEvaluation)
    ImageView ivShopWhatEvaluation;
    @BindView(R.id.iv_additionalPrice_what)
    ImageView ivAdditionalPriceWhat;
    @BindView(R.id.tv_additionalPrice_tips)
    TextView tvAdditionalPriceTips;
    @BindView(R.id.ll_shop_sfje)
    LinearLayout llShopSfje;
    @BindView(R.id.ll_shop_fx)
    LinearLayout llShopFx;
    @BindView(R.id.iv_shop_orderInfoOpen)
    ImageView ivShopOrderInfoOpen;
    @BindView(R.id.id_address_warring_tv)
    LinearLayout llAddressWarring;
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
    @BindView(R.id.ll_trialProcess_step1)
    LinearLayout llTrialProcessStep1;
    @BindView(R.id.ll_trialProcess_step2)
    LinearLayout llTrialProcessStep2;
    @BindView(R.id.ll_trialProcess_step3)
    LinearLayout llTrialProcessStep3;
    @BindView(R.id.ll_trialProcess_step4)
    LinearLayout llTrialProcessStep4;
    @BindView(R.id.ll_trialProcess_progress1)
    LinearLayout ivTrialProcessStep1;
    @BindView(R.id.ll_trialProcess_progress2)
    LinearLayout ivTrialProcessStep2;
    @BindView(R.id.ll_trialProcess_progress3)
    LinearLayout ivTrialProcessStep3;
    @BindView(R.id.ll_trialProcess_progress4)
    LinearLayout ivTrialProcessStep4;
    @BindView(R.id.ll_trialProcess_step5)
    LinearLayout llTrialProcessStep5;
    @BindView(R.id.view_orderLine)
    View view_orderLine;


    private String statusTitle;
    private String statusDesc;

    private PlatformAdapter adapter;
    String orderId;
    String orderType;

    private ChatOrderExtraData mOrderData = new ChatOrderExtraData();
    private OrderDetailBean goodsOrderDetail;
    private BaseOrderDetailBean logisticsOrderDetailBean;
    private RewardDetailBean activityDetailBean;
    private LogisticsDetailBean logisticsBean = new LogisticsDetailBean();
    /**
     * This always prints two decimals and at least one integer digit: 3.5 becomes "3.50" and 0.456
     * becomes "0.46". The default rounding is half-even, so 0.125 becomes "0.12".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private XhsOrderDetailInfo xhsOrderDetailInfo;
    private XhsZeroOrderDetailBean zeroOrderDetailBean;


    private List<OrderInfoBean> orderInfoBeans = new ArrayList<>();
    private OrderInfoAdapter orderInfoAdapter;
    private String expressCompany;
    private String expressNumber;
    private String arriveTime;

    private OrderDetailCountDownTimer timer;
    private ListRewardAdapter listRewardAdapter;
    private ConfirmReceiptDialog dialog;
    private ConfirmReceiptDialog prizeDialog;
    private ShowXhsNoticeDialogFragment payingDialog;
    private XhsGoodsDetailInfo.CpOptionBean cpOptionBean;
    private Map<String, String> mParams = new HashMap<>();
    private String evaluationInfo;
    private EvaluationWhatDialog cashDialog;
    private EvaluationWhatDialog additionalPriceWhatDialog;
    private boolean isEvaluationVis = false;
    private AdditionalRewardAdapter additionalRewardAdapter;
    private List<XhsGoodsDetailInfo.EmvrankSettings.TopRewardBean> topRewardBeans = new ArrayList<>();

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // TextUtils.isEmpty also catches null. If either value is missing, nothing below runs: no
        // click listeners, no event registration and no fetch. This check also keeps the switch in
        // getData from ever getting a null orderType.
        if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(orderType))
            return;
        tvOrderSureCopy.setOnClickListener(this);
        llBaseOrderDetailLogistics.setOnClickListener(this);
        llEvaluationOpen.setOnClickListener(this);
        ivShopWhatEvaluation.setOnClickListener(this);
        llShopOrderInfo.setVisibility(View.VISIBLE);
        tvShopOrderIdCopy.setOnClickListener(this);
        ivOrderDetailService.setOnClickListener(this);
        tvOrderDetailBottomLeft.setOnClickListener(this);
        tvOrderDetailBottomCenter.setOnClickListener(this);
        tvOrderDetailBottomRight.setOnClickListener(this);
        llOrderDetailBootomBig.setOnClickListener(this);
        llBaseOrderOrderNumber.setOnClickListener(this);
        llShopShopping.setOnClickListener(this);
        llGoodsDetailTopPriceRule.setOnClickListener(this);
        llTopPriceOpen.setOnClickListener(this);
        tvBaseOrderDetailLogisticsCompanyNumberCopy.setOnClickListener(this);
        // This icon is hidden from the start and, unlike its neighbours, gets no click listener
        // here.
        ivEvaluationWhatPrice.setVisibility(View.GONE);
        ivAdditionalPriceWhat.setOnClickListener(this);


        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvOrderSureOrderInfo.setLayoutManager(manager);
        // Nested scrolling is turned off so the list moves with the outer ObservableScrollView
        // instead of taking scroll gestures for itself.
        rvOrderSureOrderInfo.setNestedScrollingEnabled(false);
        // This registration is matched by removeListeners in onDestroy. Adding listeners anywhere
        // else would need a matching removal.
        Global.addListeners(EVENT_FILTERS, this);

        initTopPrice();
        // The scroll listener is set only on API 23 and above. On older devices the title alpha is
        // never changed by scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Fade the title in while the top status block scrolls out of view
            svBaseOrderDetail.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
                // The height is read on every scroll event, so the fade follows the status block's
                // current laid-out height.
                int h = llBaseOrderDetailTopStatus.getHeight();
                // At or above the top, the title is fully transparent.
                if (y <= 0) {
                    titleName.setAlpha(0f);
                } else if (y > 0 && y <= h) {
                    // The alpha grows linearly across the block's height. With h = 200 and y = 50
                    // it is 0.25. If h is 0, this branch cannot be reached for y > 0, so there is
                    // no division by zero and the title goes straight to opaque.
                    float scale = (float) y / h;
                    titleName.setAlpha(scale);
                } else {
                    titleName.setAlpha(1f);
                }
            });
        }

        // The fetch runs last, after every list has its layout manager and every listener is
        // attached.
        getData();
    }


    private void initTopPrice() {
        // Both reward lists are vertical and have nested scrolling off, like the order info list,
        // so they scroll as part of the page.
        rvGoodsDetailAdditionalPrice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvGoodsDetailAdditionalPrice.setNestedScrollingEnabled(false);
        rvGoodsDetailTopPrice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvGoodsDetailTopPrice.setNestedScrollingEnabled(false);
    }

    private void getData() {
        // The time row is hidden at the start of every fetch, whatever the order type.
        tvBaseOrderDetailTime.setVisibility(View.GONE);
        // Types "2", "3" and "4" share one request. Only that path turns orderId into a long, and
        // Long.parseLong throws NumberFormatException if the id is not numeric. "5" and any
        // unknown type fall through to the activity order request.
        switch (orderType) {
            case "1":
                presenter.shopOrderDetail(orderId);
                break;
            case "2":
            case "3":
            case "4":
                presenter.xhsOrderDetail(Long.parseLong(orderId));
                break;
            case "6":
                presenter.logisticsOrderDetail(orderId);
                break;
            case "7":
                presenter.zeroOrderDetail(orderId);
                break;
            default:
                presenter.activityOrderDetail(orderId);
        }
    }

    private void clickCach() {
        // The dialog is built on first use and reused afterwards, so repeated taps show the same
        // instance.
        if (cashDialog == null) {
            cashDialog = new EvaluationWhatDialog(this, 2);
        }

        cashDialog.show();
    }

    private void clearTimer() {
        // This is safe to call when no timer exists. Nulling the field makes a second call do
        // nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled and the pay-event listeners are removed as the screen is
        // destroyed, so neither keeps running for it afterwards.
        super.onDestroy();
        clearTimer();
        Global.removeListeners(EVENT_FILTERS, this);
    }
}
