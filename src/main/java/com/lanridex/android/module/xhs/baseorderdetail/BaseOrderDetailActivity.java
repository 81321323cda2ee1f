/*
 * Shows the detail screen for one order and lets the user act on it. The kind of order comes from
 * the orderType string: shop goods, three trial kinds, a logistics reward, a points exchange, or a
 * reward activity as the fallback. getData sends the request for that kind to the presenter, which
 * answers through one of the show callbacks; each callback stores its bean in a field and then
 * fills the sections (goods, order info, address, trial steps, evaluation rules, rewards, top
 * status, bottom buttons), and may also request tracking and evaluation data. Click handlers and
 * dialog callbacks later read the stored bean for the current orderType, so a bean must be stored
 * before its status and button methods run. Countdown timers, payment events from the Global bus
 * and results from the address picker all end by calling getData, which reloads the whole screen.
 */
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
import com.lanridex.android.common.constant.RequestCodes;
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.expandabletextview.app.StatusType;
import com.lanridex.android.module.web.WebUrlConfig;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sobot.chat.SobotApi;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import com.lanridex.android.common.utils.ChangeTextSizeUtils;
import com.lanridex.android.common.view.CenterAlignImageSpan;
import android.view.LayoutInflater;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import java.math.BigDecimal;
import java.text.ParseException;
import android.content.Intent;
import android.net.Uri;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.lanridex.android.common.utils.FlutterNativeParamsHelper;
import com.lanridex.android.common.utils.OpenAppUtils;
import com.lanridex.android.common.utils.TestingUrlUtils;
import com.lanridex.android.module.goods.aftersale.AfterSaleActivity;
import com.lanridex.android.module.home.xhs.goodassesstop.fragment.TopRewardZhuLiFragment;
import com.lanridex.android.module.xhs.StatusTextUtils;
import com.lanridex.android.common.event.eventdata.MyTrialEvent;
import java.util.Date;
import java.util.Objects;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.TestingPhoneUtils;
import android.view.KeyEvent;
import com.lanridex.android.common.event.eventdata.DataEvent;
import com.lanridex.android.common.event.eventdata.PayEvent;
import com.lanridex.android.common.utils.PayUtils;
import com.lanridex.android.data.response.AddressInfo;
import com.lanridex.android.data.response.PrizeBean;
import com.lanridex.android.data.response.WxPayBean;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

/**
 * Acts as the presenter's view, as the click listener for every bottom button and section header,
 * and as a Global event listener for payment outcomes. createPresenter supplies the presenter that
 * getData and the click handlers call.
 */
public class BaseOrderDetailActivity extends BaseMvpActivity<BaseOrderDetailContract.View, BaseOrderDetailPresenter> implements BaseOrderDetailContract.View, View.OnClickListener, IEventListener {
    @BindView(R.id.tv_shop_sfjeTitle)
    TextView tvShopSfjeTitle;
    @BindView(R.id.id_orderdetail_xuanshang_notice_tv)
    TextView idOrderdetailXuanshangNoticeTv;
    @BindView(R.id.cp_explain_text)
    ExpandableTextView cpExplainText;

    /**
     * Event types this screen subscribes to in bindView and drops in onDestroy. onEventResponse
     * compares against the same two strings, so a rename has to be made in both places.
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
    /**
     * Address warning strip. The bottom-button setup shows it for statuses that ask for an
     * address, and setActivityBootom hides it for awards that need no delivery.
     */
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
    /**
     * Connector views between the trial steps, bound under these names. setTrialProcessIsVisible
     * sets connectors 2 to 4 from the visibility of the step after each one and never touches the
     * first.
     */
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


    /**
     * Title and description of the current status, filled by the per-kind top-status methods. Only
     * setTopStatusText writes them to the screen, so a change made after that call does not show
     * unless the view is also set directly.
     */
    private String statusTitle;
    private String statusDesc;

    private PlatformAdapter adapter;
    /**
     * Order id and kind. Both must be set before bindView runs, since nothing here assigns them
     * first and bindView does nothing when either is empty. Kinds used: "1" shop, "2" to "4" trial
     * kinds, "6" logistics reward, "7" points exchange; anything else is a reward activity.
     */
    String orderId;
    String orderType;

    /**
     * Order summary (id, status title, product name and picture) collected while rendering. It is
     * handed to the help-and-feedback page when the service icon is tapped.
     */
    private ChatOrderExtraData mOrderData = new ChatOrderExtraData();
    /**
     * Beans for each order kind. Only the one matching orderType is filled, by its show callback,
     * and the click handlers and dialog callbacks for that kind read it directly.
     */
    private OrderDetailBean goodsOrderDetail;
    private BaseOrderDetailBean logisticsOrderDetailBean;
    private RewardDetailBean activityDetailBean;
    /**
     * Bean passed to the logistics detail page. showDelivery replaces it with a fresh one holding
     * the track list, and getLogisticsBean then writes the address, courier and time fields onto
     * that same object.
     */
    private LogisticsDetailBean logisticsBean = new LogisticsDetailBean();
    /**
     * Formats amounts to two decimals with at least one integer digit: 12.5 becomes "12.50" and
     * 0.5 becomes "0.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private XhsOrderDetailInfo xhsOrderDetailInfo;
    private XhsZeroOrderDetailBean zeroOrderDetailBean;


    /**
     * Rows of the order info list. The same list object is given to OrderInfoAdapter once, so
     * setOrderInfo clears and refills it and then only notifies the adapter.
     */
    private List<OrderInfoBean> orderInfoBeans = new ArrayList<>();
    private OrderInfoAdapter orderInfoAdapter;
    /**
     * Courier name and tracking number, stored when a tracking request is made. showDeliveryError
     * and the copy button rely on them. arriveTime is shown under the logistics row by
     * setArriveTime.
     */
    private String expressCompany;
    private String expressNumber;
    private String arriveTime;

    /**
     * Running countdown, either on the status content or on the deadline line. clearTimer cancels
     * it in onDestroy, in setTopTime, and at the start of each trial detail load.
     */
    private OrderDetailCountDownTimer timer;
    private ListRewardAdapter listRewardAdapter;
    /**
     * Confirm-receipt and prize dialogs, each built on first use and then reused. The texts and
     * callback given on that first call stay in place for later shows.
     */
    private ConfirmReceiptDialog dialog;
    private ConfirmReceiptDialog prizeDialog;
    /**
     * Waiting dialog shown while a payment request runs. showErrorView, paySuccess and payFail
     * dismiss it when it is visible.
     */
    private ShowXhsNoticeDialogFragment payingDialog;
    /**
     * Evaluation requirement counts (text length, picture count, video seconds) of the loaded
     * order. setEvaluationInfo and the copy button both read it, so it must be stored before
     * either runs.
     */
    private XhsGoodsDetailInfo.CpOptionBean cpOptionBean;
    /**
     * Query parameters of the last URL parsed by splitUrl; cleared on each parse.
     */
    private Map<String, String> mParams = new HashMap<>();
    /**
     * Free-text evaluation rules, kept for the copy button after setEvaluationInfo shows them.
     */
    private String evaluationInfo;
    private EvaluationWhatDialog cashDialog;
    private EvaluationWhatDialog additionalPriceWhatDialog;
    /**
     * Becomes true when setEvaluationContent adds a row, and from then on keeps the platform
     * section visible.
     */
    private boolean isEvaluationVis = false;
    private AdditionalRewardAdapter additionalRewardAdapter;
    /**
     * Rows shown in the ranking reward list. setTopPrice fills it with at most three copies as a
     * preview, and the expand click replaces them with the full list. The list object is shared
     * with listRewardAdapter, so it is only ever cleared and refilled.
     */
    private List<XhsGoodsDetailInfo.EmvrankSettings.TopRewardBean> topRewardBeans = new ArrayList<>();

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Without an id and a kind, no listener, event subscription or request is set up, and the
        // screen stays as the layout defines it.
        if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(orderType))
            return;
        // Each listener set here is routed by view id in onClick, so a new clickable view needs
        // both a registration here and a case there.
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
        // The help icon next to the evaluation price is hidden for every order on this screen.
        ivEvaluationWhatPrice.setVisibility(View.GONE);
        ivAdditionalPriceWhat.setOnClickListener(this);


        // Nested scrolling is turned off so the order info list moves with the outer
        // ObservableScrollView rather than scrolling on its own.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvOrderSureOrderInfo.setLayoutManager(manager);
        rvOrderSureOrderInfo.setNestedScrollingEnabled(false);
        // Subscribes to the two payment events before the first request is sent; the matching
        // removal happens in onDestroy.
        Global.addListeners(EVENT_FILTERS, this);

        initTopPrice();
        // The scroll callback is installed only on API 23 and above, so on older devices the title
        // keeps whatever alpha the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Fade the title in while the top status block scrolls out of view
            svBaseOrderDetail.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
                // The height is read on every scroll, so the fade follows the block's current
                // size. Example: h = 300 and y = 150 give alpha 0.5. Once y passes h the title is
                // fully opaque. With h = 0, any positive y also gives 1, so there is no division
                // by zero.
                int h = llBaseOrderDetailTopStatus.getHeight();
                if (y <= 0) {
                    titleName.setAlpha(0f);
                } else if (y > 0 && y <= h) {
                    float scale = (float) y / h;
                    titleName.setAlpha(scale);
                } else {
                    titleName.setAlpha(1f);
                }
            });
        }

        // First load. It runs after every listener and layout manager is in place because the show
        // callbacks write straight into these views.
        getData();
    }


    /**
     * Gives both reward lists a vertical layout and turns off their own scrolling. Their adapters
     * are attached later by setTopPrice, once the data arrives.
     */
    private void initTopPrice() {
        rvGoodsDetailAdditionalPrice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvGoodsDetailAdditionalPrice.setNestedScrollingEnabled(false);
        rvGoodsDetailTopPrice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvGoodsDetailTopPrice.setNestedScrollingEnabled(false);
    }

    /**
     * Hides the deadline line before each load, because only the status methods that need it show
     * it again. Kinds "2" to "4" send the id as a long, so a non-numeric id throws
     * NumberFormatException there. Any kind not listed, including "5", goes to the activity
     * request.
     */
    private void getData() {
        tvBaseOrderDetailTime.setVisibility(View.GONE);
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

    /**
     * Builds the evaluation help dialog in mode 2 on the first tap and reuses it afterwards.
     */
    private void clickCach() {
        if (cashDialog == null) {
            cashDialog = new EvaluationWhatDialog(this, 2);
        }

        cashDialog.show();
    }

    /**
     * Stops the current countdown and drops the reference, so the next countdown starts from a
     * clean state. It does nothing when no countdown runs.
     */
    private void clearTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearTimer();
        Global.removeListeners(EVENT_FILTERS, this);
    }

    /**
     * The two agent calls at the start and the exit call at the end bracket every click for the
     * analytics and tracing libraries. A return inside the switch would skip the exit call.
     */
    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            // Expands the order info: hides the arrow and the divider and shows the list that
            // setOrderInfo filled.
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
                // Copies the id this screen was opened with, not the one in the loaded bean.
                AppUtils.copyText(getContext(), null, orderId);
                showMsg("订单编号已复制");
                break;
            // Reachable only after setTopPrice made this control visible. That happens only with
            // more than three ranking rewards and after listRewardAdapter exists, so both the
            // settings and the adapter are present here. The three preview copies are replaced
            // with the full list.
            case R.id.ll_topPrice_open:
                topRewardBeans.clear();
                topRewardBeans.addAll(xhsOrderDetailInfo.getEmvrank_settings().getTop_reward());
                listRewardAdapter.notifyDataSetChanged();
                llTopPriceOpen.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llTopPriceOpen, View.GONE);
                viewTopPrice.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewTopPrice, View.VISIBLE);
                // setTopPrice hid the bonus section whenever the preview is shown; expanding
                // brings it back if the bonus list has entries.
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
            // Builds the text to copy from the requirement counts. Example: text 100, pic 3, video
            // 15 gives "图片3张和文字100字，或者视频介绍15s". With video 0, the trailing three characters "，或者"
            // are cut, leaving "图片3张和文字100字". If text or pic is 0, the first part stays empty.
            case R.id.tv_orderSure_copy:
                StringBuilder builder = new StringBuilder();
                if (cpOptionBean != null) {
                    String picAndText = "";
                    if (cpOptionBean.getText() != 0 && cpOptionBean.getPic() != 0) {
                        picAndText = "图片" + cpOptionBean.getPic() + "张和文字" + cpOptionBean.getText() + "字，或者";
                    }
                    String videoText = "";
                    if (cpOptionBean.getVideo() != 0) {
                        videoText = "视频介绍" + cpOptionBean.getVideo() + "s";
                    }
                    if (TextUtils.isEmpty(videoText) && !TextUtils.isEmpty(picAndText)) {
                        builder.append(picAndText.substring(0, picAndText.length() - 3));
                    } else {
                        builder.append(picAndText + videoText);
                    }

                }
                // A line break is added only when the requirement line is not empty; otherwise the
                // free-text rules start the copied text.
                if (!TextUtils.isEmpty(builder.toString())) {
                    builder.append("\n");
                }
                builder.append(evaluationInfo);
                AppUtils.copyText(getContext(), null, builder.toString());
                showMsg("测评要求已复制");
                break;
            // Expands the evaluation rules text and hides this control, which setEvaluationInfo
            // handed to the text view as its expand view.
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
            // The action follows the label that setTopPrice wrote, so these three strings must
            // match the ones set there. Any other label, such as the publish-date notice, makes
            // the tap do nothing. Old rankings (is_old "1") open the older reward page; others
            // open the newer ranking page.
            case R.id.ll_goodsDetail_topPriceRule:
                if (xhsOrderDetailInfo != null) {
                    if ("规则介绍".equals(tvTopPriceRuleDesc.getText().toString())) {
                        RouterHelper.openJsWebView(this, null, PaiEnvConfig.env().webHost("/static/topAwardMoney/awardMoneyRule.html"), null, true);
                    } else if ("查看榜单".equals(tvTopPriceRuleDesc.getText().toString())) {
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
            // This copy button sits in the plain courier block, which showDeliveryError shows only
            // when expressNumber is non-empty.
            case R.id.tv_baseOrderDetail_logisticsCompanyNumber_copy:
                AppUtils.copyText(getContext(), null, expressNumber);
                showMsg("快递单号已复制");
                break;
            // Opens the tracking page only once showDelivery has shown a track. The bean is built
            // from the loaded order of the current kind; for kind "1" it is passed as it stands.
            case R.id.ll_baseOrderDetail_logistics:
                if (llBaseOrderDetailLogisticsDetail.getVisibility() == View.VISIBLE) {
                    RouterHelper.openLogisticsDetailActivity(this, getLogisticsDataBean(), SaDataHelper.viewSaPageInfo(this));
                }
                break;
            // The product page link exists only for trial orders, whose bean supplies the product
            // id.
            case R.id.ll_shop_shopping:
                if (xhsOrderDetailInfo != null) {
                    RouterHelper.openXhsGoodsDetail(this, SaDataHelper.viewSaPageInfo(this), String.valueOf(xhsOrderDetailInfo.getPid()), "11");
                }
                break;
            // The feedback URL is the base address plus an unread message count, then the order
            // id. The count comes from the chat SDK on first load and from SharedUtils otherwise.
            // mOrderData goes along as the order summary.
            case R.id.iv_orderDetail_service:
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


    /**
     * Besides the message, closes the waiting dialog so a failed payment or order request does not
     * leave it covering the screen.
     */
    @Override
    public void showErrorView(CharSequence msg, int type) {
        showMsg(msg);
        //如果是支付弹窗
        if (payingDialog != null && payingDialog.isVisible()) {
            payingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Shop order (kind "1"). The bean is stored first because setBootom reads its after-sales
     * data. The address block expects address_info to be present.
     */
    @Override
    public void showOrderDetail(OrderDetailBean bean) {
        if (bean == null) {
            return;
        }
        this.goodsOrderDetail = bean;
        setShopInfo(goodsOrderDetail.getPic(), goodsOrderDetail.getTitle(), String.valueOf(bean.getItem_fee()), String.valueOf(bean.getMarket_price()));
        setAddressInfo(bean.getAddress_info().getReceiver_name(), bean.getAddress_info().getReceiver_mobile(), bean.getAddress_info().getReceiver_address());
        setBootom(bean.getStatus());
        setTopStatus(bean.getStatus());
    }



    /**
     * Builds the bonus reward help dialog in mode 3 on the first tap and reuses it.
     */
    private void showAddtionalPriceWhat() {
        if (additionalPriceWhatDialog == null) {
            additionalPriceWhatDialog = new EvaluationWhatDialog(this, 3);
        }
        additionalPriceWhatDialog.show();
    }

    /**
     * Writes the address, phone, courier, tracking number, payment time and shipping time onto the
     * shared bean. The track list already set on it is kept, and the same object is returned.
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
     * Picks the source bean by order kind. Address parts are joined without separators: province
     * "A", city "B" and street "C 1" give "ABC 1". Kind "1" leaves the bean unchanged.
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


    /**
     * Trial order detail for kinds "2" to "4". Fills the shared fields first and then the
     * sections, and at the end asks for tracking and evaluation data as the status requires.
     */
    @Override
    public void showOrderDetail(XhsOrderDetailInfo infoBean) {
        if (infoBean == null) {
            return;
        } else {
            // Cancels the previous countdown, because the content countdown that the top-status
            // methods may start does not cancel an old one itself.
            clearTimer();
        }
        // From here on the server type decides the kind: type 1 makes orderType "3", and other
        // type values keep the kind the screen was opened with. Every later dispatch (status,
        // buttons, trial steps, clicks) uses this value.
        switch (infoBean.getType()) {
            case 0:
                orderType = "2";
                break;
            case 1:
                orderType = "3";
                break;
            case 2:
                orderType = "4";
                break;
        }

        // Kept for setArriveTime, which runs only after a tracking reply.
        arriveTime = infoBean.getArriveTime();

        //数据源
        orderInfoBeans.clear();

        // Trial steps are shown for every trial kind; their labels come from setTrialProcess.
        llBaseOrderDetailTrialProcess.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llBaseOrderDetailTrialProcess, View.VISIBLE);
        // Stored before the section setters, since setOrderInfo reads the secret-key flag from it
        // and the status methods read times and reasons from it.
        this.xhsOrderDetailInfo = infoBean;
        // Requirement counts must be set before setEvaluationInfo. The order info then receives
        // the reason as its note, followed by the order time, payment time and shipping time. The
        // trial steps are set before the cooper_type branch below, which may overwrite them.
        cpOptionBean = this.xhsOrderDetailInfo.getCp_option();

        //订单信息
        setOrderInfo(String.valueOf(xhsOrderDetailInfo.getOrderid()), infoBean.getReason(), infoBean.getXdsj(), xhsOrderDetailInfo.getZfsj(), infoBean.getFhsj());
        //插入评价列表信息
        setEvaluationInfo(xhsOrderDetailInfo.getCpyq());
        //设置顶部状态
        setTopStatus(xhsOrderDetailInfo.getStatus());
        //设置底部按钮功能
        setBootom(xhsOrderDetailInfo.getStatus());
        //初始化试用流程
        setTrialProcess(0, true);


        //发布平台
        setPlatForm(infoBean.getFbpt());


        //插入地址信息
        setAddressInfo(infoBean.getShdzinfo().consignee, infoBean.getShdzinfo().phone, infoBean.getShdzinfo().address);
        //设置顶部信息
        setTopPrice();

        //秒杀活动按秒杀价计算
        if (infoBean.getAct_type() == 1) {
            // Replaces syj in the bean, so the total below and getCashBackPrice both use the
            // seckill price.
            infoBean.setSyj(infoBean.getSeckill_price());
        }
        // All four amounts must be numeric strings. An empty or non-numeric value throws
        // NumberFormatException and stops rendering of this order.
        double cpx = Double.parseDouble(infoBean.getCpx());
        double yuanjia = Double.parseDouble(infoBean.getSyj());
        double fx = Double.parseDouble(infoBean.getCashback());//返现
        double yf = Double.parseDouble(infoBean.getYf());//运费

        // Total paid = syj + (cpx + freight), summed through BigDecimal of the decimal strings.
        // Example: syj 9.9, cpx 0.1, freight 0.2. add(0.1, 0.2) gives 0.3 rather than
        // 0.30000000000000004, then 9.9 + 0.3 gives 10.2, shown as "10.20".
        double sfje = add(yuanjia, add(cpx, yf));


        //商品信息
        setShopInfo(infoBean.getFmt(), infoBean.getName(), infoBean.getSpjg(), df.format(sfje));


        //按订单类型设置商品标题和价格
        switch (this.orderType) {
            // Only kind "2" changes the product block further; kinds "3" and "4" keep what
            // setShopInfo wrote.
            case "2":

                // cooper_type 1: the title gets a leading icon, and only the product value is
                // shown instead of a paid amount.
                if (infoBean.getCooper_type() == 1) {
                    Drawable drawable = App.getApp().getResources().getDrawable(R.mipmap.icon_zhihuan);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                    String imgText = "icon " + infoBean.getName();
                    SpannableString spannableString = new SpannableString(imgText);
                    // The image span covers characters 0 to 4, the word "icon", so the icon takes
                    // its place and the space and name follow.
                    spannableString.setSpan(imageSpan, 0, "icon".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvShopTitle.setText(spannableString);
                    tvShopPrice.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvShopPrice, View.GONE);
                    tvOrderDetailShopDesc.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvOrderDetailShopDesc, View.GONE);
                    llOrderDetailPriceLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(llOrderDetailPriceLayout, View.VISIBLE);
                    priceTitle.setText("商品价值");
                    tvGoodsDetailShopInfoPrice.setText(infoBean.getSpjg());
                    tvGoodsDetailShopInfoOldPrice.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvGoodsDetailShopInfoOldPrice, View.GONE);
                    llShopSfje.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(llShopSfje, View.GONE);
                } else if (infoBean.getCooper_type() == 2) {//悬赏
                    String s = null;
                    // cooper_status 1 and 2 read as settling, 3 as paid out, 4 as failed. 0 and
                    // any other value leave s null, which hides the notice.
                    switch (infoBean.getCooper_status()) {
                        case 0:
                            break;
                        case 1:
                            s = "正在结算中～";
                            break;
                        case 2:
                            s = "正在结算中～";
                            break;
                        case 3:
                            s = "已到账";
                            break;
                        case 4:
                            s = "结算失败";
                            break;
                    }
                    if (!TextUtils.isEmpty(s) && infoBean.getCooper_status() != 0) {
                        idOrderdetailXuanshangNoticeTv.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(idOrderdetailXuanshangNoticeTv, View.VISIBLE);
                        idOrderdetailXuanshangNoticeTv.setText("悬赏金额" + s);
                    } else {
                        idOrderdetailXuanshangNoticeTv.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(idOrderdetailXuanshangNoticeTv, View.GONE);
                    }

                    // Overrides the steps set earlier by setTrialProcess: four steps with these
                    // labels, and the fifth invisible with empty text.
                    setTrialProcessIsVisible(0, 0, 0, 0, View.INVISIBLE);
                    setTrialProcessText("申请试用", "审核通过", "收货试用", "审核结算", "");

                    Drawable drawable = App.getApp().getResources().getDrawable(R.mipmap.icon_xuanshang);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                    String imgText = "icon " + infoBean.getName();
                    SpannableString spannableString = new SpannableString(imgText);
                    spannableString.setSpan(imageSpan, 0, "icon".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvShopTitle.setText(spannableString);
                    tvShopPrice.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvShopPrice, View.GONE);
                    tvOrderDetailShopDesc.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvOrderDetailShopDesc, View.GONE);
                    llOrderDetailPriceLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(llOrderDetailPriceLayout, View.VISIBLE);
                    // The sy amount falls back to 0.0 when empty or not a number, so the price
                    // shows "0.00"; "12.5" shows "12.50".
                    double sy = 0.0;
                    if (!TextUtils.isEmpty(infoBean.getSy())) {
                        try {
                            sy = Double.parseDouble(infoBean.getSy());
                        } catch (Exception e) {
                            sy = 0.0;
                        }
                    }
                    tvGoodsDetailShopInfoPrice.setText(df.format(sy));
                    tvGoodsDetailShopInfoOldPrice.setText("商品价值￥" + infoBean.getSpjg());
                    // OR-ing the flag adds strike-through while keeping any paint flags already
                    // set.
                    tvGoodsDetailShopInfoOldPrice.setPaintFlags(tvGoodsDetailShopInfoOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    llShopSfje.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(llShopSfje, View.GONE);
                }
                break;
        }

        //返现
        if (0.0 != fx) {
            // Shown only for a non-zero cashback. The after-cashback price is syj + cpx + freight
            // − cashback, computed by getCashBackPrice.
            llShopFx.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llShopFx, View.VISIBLE);
            tvShopCashbackPrice.setText("返¥" + infoBean.getCashback());
            tvShopDiscountPrice.setText(ChangeTextSizeUtils.changTVsize("返现后 ¥" + getCashBackPrice()));
        }


        // Tracking is requested only when both courier and number are present. Storing them first
        // lets showDeliveryError fall back to them if the tracking reply is empty.
        if (!TextUtils.isEmpty(xhsOrderDetailInfo.getWlcs_name()) && !TextUtils.isEmpty(xhsOrderDetailInfo.getWldh())) {
            expressCompany = xhsOrderDetailInfo.getWlcs_name();
            expressNumber = xhsOrderDetailInfo.getWldh();
            presenter.deliveryDetails(xhsOrderDetailInfo.getWlcs_name(), xhsOrderDetailInfo.getWldh());
        }

        // Only these statuses ask for the submitted evaluation data, which arrives in
        // showEvaluationPlatform. Every other status shows no platform rows.
        switch (infoBean.getStatus()) {
            case 11:
                presenter.cpInfo(orderId);
                break;


            case 12:
                presenter.cpInfo(orderId);
                break;
            case 13:
                presenter.cpInfo(orderId);

                break;
            case 14:
                presenter.cpInfo(orderId);

                break;
            case 16:
                presenter.cpInfo(orderId);
                break;
            case 17:
                presenter.cpInfo(orderId);
                break;
            case 20:
                presenter.cpInfo(orderId);

                break;
            case 21:
            case 76:
            case 80:
            case 84:
            case 88:
            case 92:
            case 96:
            case 100:
            case 104:
            case 116:
            case 120:
            case 124:
                presenter.cpInfo(orderId);
                break;
        }

    }

    /**
     * 设置排行榜奖励和额外奖励
     * is_bonus 0关闭 1开启
     * emvrank 0关闭 1开启
     */
    private void setTopPrice() {
        // Without ranking settings nothing in the reward area is touched, so it keeps its layout
        // state.
        if (xhsOrderDetailInfo == null || xhsOrderDetailInfo.getEmvrank_settings() == null) {
            return;
        }
        tvAdditionalPriceTips.setText(this.xhsOrderDetailInfo.getBonus_tips());
        // Dropped on each call so a new bonus adapter is built from the current list.
        // listRewardAdapter, by contrast, is kept and only notified.
        additionalRewardAdapter = null;
        //当排行榜关闭时
        if (xhsOrderDetailInfo.getEmvrank() != 1) {
            if (xhsOrderDetailInfo.getEmvrank_settings().getBonus_reward() != null && xhsOrderDetailInfo.getEmvrank_settings().getBonus_reward().size() != 0 && xhsOrderDetailInfo.getIs_bonus() == 1) {
                llGoodsDetailAdditionalPrice.setVisibility(View.VISIBLE);
                rvGoodsDetailAdditionalPrice.setVisibility(View.VISIBLE);
                llGoodsDetailTopPrice.setVisibility(View.VISIBLE);
                llGoodsDetialWhatPrice.setVisibility(View.GONE);
                llGoodsDetailWinning.setVisibility(View.GONE);
                rvGoodsDetailTopPrice.setVisibility(View.GONE);
                viewTopPrice.setVisibility(View.VISIBLE);
                if (additionalRewardAdapter == null) {
                    additionalRewardAdapter = new AdditionalRewardAdapter(BaseOrderDetailActivity.this, xhsOrderDetailInfo.getEmvrank_settings().getBonus_reward(), R.layout.topprice_adapter);
                    rvGoodsDetailAdditionalPrice.setAdapter(additionalRewardAdapter);
                } else {
                    additionalRewardAdapter.notifyDataSetChanged();
                }
                // is_prize "2" shows the winning badge and turns the label into the wallet link
                // handled in onClick.
                if ("2".equals(xhsOrderDetailInfo.getIs_prize())) {
                    ivTopPirceWinning.setVisibility(View.VISIBLE);
                    tvTopPriceRuleDesc.setText("前往钱包查看");
                    llGoodsDetailWinning.setVisibility(View.VISIBLE);
                }
            }
            return;
        } else {
            llGoodsDetailTopPrice.setVisibility(View.VISIBLE);
        }
        // Preview rule: with more than three rewards only indices 0, 1 and 2 are copied in, so
        // five rewards give three rows until the expand control is tapped. With three or fewer,
        // the originals are all added.
        topRewardBeans.clear();
        //排行榜的奖励
        if (xhsOrderDetailInfo.getEmvrank_settings().getTop_reward().size() > 3) {
            for (int i = 0; i < xhsOrderDetailInfo.getEmvrank_settings().getTop_reward().size(); i++) {
                if (i <= 2) {
                    topRewardBeans.add(xhsOrderDetailInfo.getEmvrank_settings().getTop_reward().get(i).clone());
                }
            }
        } else {
            topRewardBeans.addAll(xhsOrderDetailInfo.getEmvrank_settings().getTop_reward());
        }
        // Created once and bound to topRewardBeans; later loads only notify it after the list is
        // refilled.
        if (listRewardAdapter == null) {
            listRewardAdapter = new ListRewardAdapter(BaseOrderDetailActivity.this, topRewardBeans, R.layout.topprice_adapter);
            rvGoodsDetailTopPrice.setAdapter(listRewardAdapter);
        } else {
            listRewardAdapter.notifyDataSetChanged();
        }
        //排行榜下加奖励
        if (xhsOrderDetailInfo.getEmvrank_settings().getBonus_reward() != null && xhsOrderDetailInfo.getEmvrank_settings().getBonus_reward().size() != 0 && xhsOrderDetailInfo.getIs_bonus() == 1) {
            // Ranking on and bonus on: the bonus list shows under the ranking list. It may be
            // hidden again below when the preview is active.
            llGoodsDetailAdditionalPrice.setVisibility(View.VISIBLE);
            rvGoodsDetailAdditionalPrice.setVisibility(View.VISIBLE);
            if (additionalRewardAdapter == null) {
                additionalRewardAdapter = new AdditionalRewardAdapter(BaseOrderDetailActivity.this, xhsOrderDetailInfo.getEmvrank_settings().getBonus_reward(), R.layout.topprice_adapter);
                rvGoodsDetailAdditionalPrice.setAdapter(additionalRewardAdapter);
            } else {
                additionalRewardAdapter.notifyDataSetChanged();
            }
        }
        // New ranking (is_old "0"). Scoring status 0 shows the publish-date notice when a date is
        // set and the rule link otherwise; a date that fails to parse leaves the label as it was.
        // Scoring status 1 links to the wallet when rank_is_prize is 1 and to the ranking
        // otherwise.
        if (!TextUtils.isEmpty(xhsOrderDetailInfo.getEmvrank_settings().getIs_old()) && "0".equals(xhsOrderDetailInfo.getEmvrank_settings().getIs_old())) {
            //新版排行榜
            switch (xhsOrderDetailInfo.getEmvrank_settings().getRank_scoring_status()) {
                case 0:
                    try {
                        if (!TextUtils.isEmpty(xhsOrderDetailInfo.getEmvrank_settings().getRank_publish_time())) {
                            ivTopPriceRuleDesc.setVisibility(View.GONE);
                            // The date is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and
                            // reduced to month and day by DateTimeUtils before the notice text is
                            // appended.
                            tvTopPriceRuleDesc.setText(DateTimeUtils.getMonthDay(DateTimeUtils.stringToDate(xhsOrderDetailInfo.getEmvrank_settings().getRank_publish_time(), "yyyy-MM-dd HH:mm:ss").getTime()) + "开启榜单公示");
                        } else {
                            tvTopPriceRuleDesc.setText("规则介绍");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    if (xhsOrderDetailInfo.getEmvrank_settings().getRank_is_prize() == 1) {
                        tvTopPriceRuleDesc.setText("前往钱包查看");
                    } else {
                        tvTopPriceRuleDesc.setText("查看榜单");
                    }
                    break;
            }
        } else if (!TextUtils.isEmpty(xhsOrderDetailInfo.getEmvrank_settings().getIs_old()) && "1".equals(xhsOrderDetailInfo.getEmvrank_settings().getIs_old())) {
            //旧版排行榜
            switch (xhsOrderDetailInfo.getRank_status()) {
                // Old ranking: rank status 1 or 2 links to the ranking, 3 to the wallet, and any
                // other value hides both the label and its icon. The default label is listed
                // first, which does not change how the cases match.
                default:
                    ivTopPriceRuleDesc.setVisibility(View.GONE);
                    tvTopPriceRuleDesc.setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                    tvTopPriceRuleDesc.setText("查看榜单");
                    break;
                case 3:
                    tvTopPriceRuleDesc.setText("前往钱包查看");
                    break;
            }
        }
        // Same threshold as the preview. Above three rewards the divider and bonus list are hidden
        // and the expand control appears; onClick reverses this.
        if (xhsOrderDetailInfo.getEmvrank_settings().getTop_reward().size() > 3) {
            viewTopPrice.setVisibility(View.GONE);
            llGoodsDetailAdditionalPrice.setVisibility(View.GONE);
            rvGoodsDetailAdditionalPrice.setVisibility(View.GONE);
            llTopPriceOpen.setVisibility(View.VISIBLE);
        } else {
            viewTopPrice.setVisibility(View.VISIBLE);
            llTopPriceOpen.setVisibility(View.GONE);
        }
        // A win by any route (rank_is_prize 1, old ranking at status 3, or is_prize "2") overrides
        // the label chosen above with the wallet link and shows the badge.
        if (xhsOrderDetailInfo.getEmvrank_settings().getRank_is_prize() == 1 || ("1".equals(xhsOrderDetailInfo.getEmvrank_settings().getIs_old()) && 3 == xhsOrderDetailInfo.getRank_status()) || "2".equals(xhsOrderDetailInfo.getIs_prize())) {
            ivTopPirceWinning.setVisibility(View.VISIBLE);
            tvTopPriceRuleDesc.setText("前往钱包查看");
        }
    }


    /**
     * After-cashback price = (cpx + freight) + syj − cashback. Example: cpx "0", syj "19.9",
     * freight "5", cashback "3" give 5, then 24.9, minus 3 = 21.9, shown as "21.90". The cashback
     * goes through float and new BigDecimal(double), so its binary value is subtracted and the
     * two-decimal format rounds the result.
     */
    private String getCashBackPrice() {
        double dC = Double.parseDouble(xhsOrderDetailInfo.getCpx());
        double dShouyongjin = Double.parseDouble(xhsOrderDetailInfo.getSyj());
        double dYunfei = Double.parseDouble(xhsOrderDetailInfo.getYf());
        double da = add(dC, dYunfei);
        double dc = add(dShouyongjin, da);
        float x = Float.valueOf(xhsOrderDetailInfo.getCashback());
        BigDecimal dcBig = new BigDecimal(dc);
        BigDecimal xBig = new BigDecimal(x);
        double dmoney = dcBig.subtract(xBig).doubleValue();
        return df.format(dmoney);
    }

    /**
     * An empty list returns before the container is cleared, so rows from an earlier load remain.
     * Otherwise the rows are rebuilt, one per entry that has a title, a URL, or platform 0.
     */
    private void setEvaluationContent(List<BaseEvaluationPlatformBean.CplistData> list) {
        if (list.size() == 0) {
            return;
        }
        llOrderDetailPlatform.removeAllViews();
        for (BaseEvaluationPlatformBean.CplistData cplistData : list) {
            if (!TextUtils.isEmpty(cplistData.title) || !TextUtils.isEmpty(cplistData.url) || cplistData.platform == 0) {
                isEvaluationVis = true;
                View itemView = LayoutInflater.from(BaseOrderDetailActivity.this).inflate(R.layout.orderdetail_platform_item, null);
                llOrderDetailPlatform.addView(itemView);
                // The row reports which action was tapped. 0 opens the picture in the image
                // viewer, 1 opens the page named in the URL query, and 2 to 7 show the URL in a
                // web dialog; other values do nothing.
                new OrderDetailPlatformItemView(itemView, cplistData.platform, list, cplistData, (which, img) -> {
                    switch (which) {
                        case 0:
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.realmSet$src(img);
                            RouterHelper.openSingleImageViewer(BaseOrderDetailActivity.this, SaDataHelper.nextSaPageInfo(this), imageInfo, null, null, null, true);
                            break;
                        case 1:
                            splitUrl(cplistData.url);
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            DialogFragmentHelper.showWebviewDialog(getSupportFragmentManager(), BaseOrderDetailActivity.this, cplistData.url);
                            break;
                    }
                });
            }
        }
        if (isEvaluationVis) {
            llOrderDetailPlatform.setVisibility(View.VISIBLE);
        }
    }

    private void splitUrl(String url) {
        if (url.contains("?")) {
            url = url.substring(url.indexOf("?") + 1, url.length());
            String[] paramArr = url.split("&");
            mParams.clear();
            for (String param : paramArr) {
                if (param.contains("=")) {
                    String[] str = param.split("=");
                    if (str.length == 2) {
                        mParams.put(str[0], str[1]);
                    }
                }
            }

            if (mParams.size() > 0) {

                String parame = mParams.get("page");
                String numid = mParams.get("numId");

                // A page is opened only when "page" is non-empty. A numId that is present must be
                // a valid long, otherwise Long.parseLong throws.
                if (!TextUtils.isEmpty(parame)) {
                    PushExtrasInfo info = new PushExtrasInfo();
                    info.page = parame;
                    if (!TextUtils.isEmpty(numid))
                        info.numId = Long.parseLong(numid);
                    // strId gets the raw numId string, which is null when the parameter is
                    // missing.
                    info.strId = numid;

                    // 按链接参数打开对应页面
                    PushIntentService.handleActionOpenPage(this, SaDataHelper.nextSaPageInfo(this), info);
                }

            }
        }
    }

    /**
     * All three parts are needed; if any is empty, the address block keeps its earlier state. The
     * name and phone share one line, separated by two spaces.
     */
    private void setAddressInfo(String name, String phone, String detail) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(detail)) {
            return;
        }
        llBaseOrderDetailAddressDetail.setVisibility(View.VISIBLE);
        llBaseOrderDetailAddressInfo.setVisibility(View.VISIBLE);
        tvBaseOrderDetailLogisticsName.setText(name + "  " + phone);
        tvBaseOrderDetailLogisticsAddress.setText(detail);
    }

    /**
     * An empty list leaves both sections as they were.
     */
    private void setPlatForm(List<String> list) {
        if (list.size() == 0) {
            return;
        }
        llOrderDetailEvaluationrequirements.setVisibility(View.VISIBLE);
        llEvaluationReleasePlatform.setVisibility(View.VISIBLE);
        // A new adapter is built on each call, so the list passed in is the one shown.
        adapter = new PlatformAdapter(BaseOrderDetailActivity.this, list);
        flEvaluationPlatform.setAdapter(adapter);
    }

    /**
     * 订单信息
     */
    private void setOrderInfo(String orderNo, String createTime, String payTime, String reward_time, String ship_time) {
        tvShopOrderId.setText(orderNo);
        mOrderData.orderId = orderNo;
        orderInfoBeans.clear();
        if (!TextUtils.isEmpty(createTime)) {
            // The label depends on the trial order's secret-key flag. Only the trial path reaches
            // here with a non-empty value and the others pass "", so xhsOrderDetailInfo is loaded
            // whenever this runs.
            if ("1".equals(xhsOrderDetailInfo.getShow_secret_key())) {
                orderInfoBeans.add(new OrderInfoBean("密令   ", createTime));
            } else {
                orderInfoBeans.add(new OrderInfoBean("备注信息", createTime));
            }
        }
        // Values containing "0000" count as unset, so an all-zero timestamp is skipped. The label
        // depends on the kind; kind "6" and the activity kind label this slot as the activity
        // name.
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
        // Kinds "2" to "4" and "7" call this the payment time; the others call it the award time.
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
        // Kind "4" never lists a shipping time.
        if (!TextUtils.isEmpty(ship_time) && !ship_time.contains("0000") && !"4".equals(orderType)) {
            orderInfoBeans.add(new OrderInfoBean("发货时间", ship_time));
        }
        // The adapter is created once on this list; later calls refresh it in place.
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
        // status is read only in the activity branch, where showRewardDetail passes the activity
        // type and 1 selects the selection-flow labels. isPrw adds or drops the evaluation steps.
        // Visibility values 0 and 4 are View.VISIBLE and View.INVISIBLE.
        switch (orderType) {
            case "2":
                setTrialProcessIsVisible(0, 0, 0, 0, 0);
                setTrialProcessText("申请试用", "审核通过", "确认收货", "提交测评", "测评通过");
                break;
            case "3":
                // For kinds "3" and "4", a cashback that parses to 0.0 hides the fifth step and
                // blanks its label; a non-numeric cashback throws here.
                setTrialProcessIsVisible(0, 0, 0, 0, 0.0 == Double.parseDouble(xhsOrderDetailInfo.getCashback()) ? 4 : 0);
                setTrialProcessText("提交订单", "确认收货", "提交测评", "测评通过", 0.0 == Double.parseDouble(xhsOrderDetailInfo.getCashback()) ?
                        "" : "获得返现");
                break;
            case "4":
                setTrialProcessIsVisible(0, 0, 0, 0, 0.0 == Double.parseDouble(xhsOrderDetailInfo.getCashback()) ? 4 : 0);
                setTrialProcessText("提交订单", "淘宝购买", "提交测评", "测评通过", 0.0 == Double.parseDouble(xhsOrderDetailInfo.getCashback()) ?
                        "" : "获得返现");
                break;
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
        llTrialProcessStep1.setVisibility(step1);
        VdsAgent.onSetViewVisibility(llTrialProcessStep1, step1);
        llTrialProcessStep2.setVisibility(step2);
        VdsAgent.onSetViewVisibility(llTrialProcessStep2, step2);
        llTrialProcessStep3.setVisibility(step3);
        VdsAgent.onSetViewVisibility(llTrialProcessStep3, step3);
        llTrialProcessStep4.setVisibility(step4);
        VdsAgent.onSetViewVisibility(llTrialProcessStep4, step4);
        llTrialProcessStep5.setVisibility(step5);
        VdsAgent.onSetViewVisibility(llTrialProcessStep5, step5);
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

    /**
     * Reads activityDetailBean, which must be stored first. Award types 0 and 1 are delivered
     * goods, so status 0 asks for an address and shows the warning; other award types get a claim
     * button with the warning hidden. Status 4 links to the wallet for award 2 and to the
     * street_coin page for award 3.
     */
    private void setActivityBootom(int status) {
        switch (status) {
            case 0:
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

    /**
     * Kind "3". Status 0 gets cancel and pay, status 1 gets address change and refund, and later
     * statuses get a single button; -4 offers a new refund request.
     */
    private void setXysBootom(int status) {
        switch (status) {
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
        // Runs the status switch only when the bean is missing or not virtual. With isVirtual 1
        // the bar stays hidden from setBootom.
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

    /**
     * Kind "4". Status 0 gets cancel, upload-proof and buy buttons, which clickBootomLeft,
     * clickBootomCenter and clickBootomRight handle.
     */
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

    /**
     * For kind "1" at status 7, the label chosen by setGoodsBootom decides between a new
     * after-sales request and the existing after-sales detail. Kind "3" at status 1 opens the
     * address picker with the current address id or ""; the result comes back in onActivityResult.
     */
    private void clickBootomLeft() {
        switch (orderType) {
            case "1":
                switch (goodsOrderDetail.getStatus()) {
                    case 1:
                        presenter.goodsOrderCancle(goodsOrderDetail.getOrder_id());
                        break;
                    case 7:
                        if (tvOrderDetailBottomLeft.getText().equals("申请售后")) {
                            RouterHelper.openAfterSaleActivity(this,
                                    AfterSaleActivity.TYPE_ORDER_DETAIL,
                                    "",
                                    goodsOrderDetail.getItem_id(),
                                    orderId,
                                    "",
                                    "",
                                    "", null,
                                    SaDataHelper.viewSaPageInfo(this));
                        } else {
                            RouterHelper.openAfterSaleDetailActivity(this, goodsOrderDetail.getAftersales().getAftersales_bn(), SaDataHelper.viewSaPageInfo(this));
                        }
                        break;
                }
                break;
            case "2":
            case "4":
                presenter.cancelXhsOrder(Long.parseLong(xhsOrderDetailInfo.getOrderid()));
                break;
            case "3":
                if (xhsOrderDetailInfo.getStatus() == 0) {
                    presenter.cancelXhsOrder(Long.parseLong(xhsOrderDetailInfo.getOrderid()));
                } else if (xhsOrderDetailInfo.getStatus() == 1) {
                    RouterHelper.openAddress(
                            this,
                            SaDataHelper.viewSaPageInfo(this),
                            3,
                            TextUtils.isEmpty(xhsOrderDetailInfo.getShdzinfo().aid) ? "" : xhsOrderDetailInfo.getShdzinfo().aid,
                            RequestCodes.REQUEST_CODE_ADDRESS);
                }
                break;
        }
    }

    /**
     * The waiting dialog is shown before the payment request, so it stays up until a payment event
     * or an error closes it. Shop orders pay through paymentApp with a fixed channel code; kind
     * "3" fetches payment parameters that reach wxPaySuccessInfo.
     */
    private void clickBootomRight() {
        switch (orderType) {
            case "1":
                switch (goodsOrderDetail.getStatus()) {
                    case 1:
                        payingDialog = DialogFragmentHelper.showXhsNoticeDialog(getSupportFragmentManager(),
                                "获取支付结果…",
                                "正在获取订单状态中 请不要关闭当前页面",
                                true,
                                true, null);
                        presenter.paymentApp("wxpay", goodsOrderDetail.getOrder_id());
                        break;
                    case 7:
                        presenter.goodsOrderConfirm(goodsOrderDetail.getOrder_id());
                        break;
                }
                break;
            case "2":
                RouterHelper.openAddress(
                        this,
                        SaDataHelper.viewSaPageInfo(this),
                        3,
                        TextUtils.isEmpty(xhsOrderDetailInfo.getShdzinfo().aid) ? "" : xhsOrderDetailInfo.getShdzinfo().aid,
                        RequestCodes.REQUEST_CODE_ADDRESS);
                break;
            case "3":
                if (xhsOrderDetailInfo.getStatus() == 0) {
                    payingDialog = DialogFragmentHelper.showXhsNoticeDialog(getSupportFragmentManager(),
                            "获取支付结果…",
                            "正在获取订单状态中 请不要关闭当前页面", true, true, null);
                    presenter.getWxPayInfo(String.valueOf(xhsOrderDetailInfo.getOrderid()));
                } else if (xhsOrderDetailInfo.getStatus() == 1) {
                    RouterHelper.openXhsOrderRefund(this, SaDataHelper.viewSaPageInfo(this),
                            String.valueOf(xhsOrderDetailInfo.getOrderid()), xhsOrderDetailInfo.getSfje(),
                            xhsOrderDetailInfo.getName(), xhsOrderDetailInfo.getFmt(), xhsOrderDetailInfo.getSyj());
                }
                break;
            case "4":
                clickTsyTaobao();
                break;
        }
    }

    /**
     * Checks for the shopping app by its package name. When it is installed, a confirm dialog
     * comes first: its callback opens the product address in the app if it is a link, and
     * otherwise copies the text and launches the app. Without the app, a link opens through
     * ACTION_VIEW and anything else only shows a message.
     */
    void clickTsyTaobao() {
        if (OpenAppUtils.checkAppInstalled(this, "com.taobao.taobao")) {
            DialogFragmentHelper.showThirdJumpDialog(this, getSupportFragmentManager(), 0, new TopRewardZhuLiFragment.CallbackListener() {
                @Override
                public void callback() {
                    if (TestingUrlUtils.isLink(xhsOrderDetailInfo.getSpwzdz())) {
                        OpenAppUtils.openTaoBaoActivity(BaseOrderDetailActivity.this, xhsOrderDetailInfo.getSpwzdz());
                    } else {
                        AppUtils.copyText(getContext(), null, xhsOrderDetailInfo.getSpwzdz());
                        OpenAppUtils.openThirdActivity(BaseOrderDetailActivity.this, "com.taobao.taobao");
                    }

                }
            }, null);
        } else {
            if (TestingUrlUtils.isLink(xhsOrderDetailInfo.getSpwzdz())) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(xhsOrderDetailInfo.getSpwzdz())));
            } else {
                showMsg("未安装此应用");
            }
        }
    }

    /**
     * Only kind "4" has a centre button, which opens the proof upload page.
     */
    private void clickBootomCenter() {
        switch (orderType) {
            case "4":
                RouterHelper.openUploadVoucherActivity(this, String.valueOf(xhsOrderDetailInfo.getOrderid()), false, SaDataHelper.viewSaPageInfo(this));
                break;
        }
    }

    /**
     * Shop statuses: 1 gives cancel and pay, 6 a refund request, 7 after-sales plus confirm
     * receipt, 9 after-sales alone, and 5 another refund request. Status 9 shows nothing when
     * there is no after-sales record and the after-sales window is over.
     */
    private void setGoodsBootom(int orderStatus) {
        switch (orderStatus) {
            case 1:
                setBootomButton(
                        "取消订单",
                        "",
                        "立即支付");
                break;
            case 6:
                setBottomBigText("申请退款");
                break;
            case 7:
                // An after-sales record with a non-empty status switches the label to the detail
                // page; clickBootomLeft reads this label back.
                if (goodsOrderDetail.getAftersales() != null && !TextUtils.isEmpty(goodsOrderDetail.getAftersales().getAftersales_status())) {
                    setBootomButton(
                            "售后详情",
                            "",
                            "确认收货");
                } else {
                    setBootomButton("申请售后",
                            "",
                            "确认收货");
                }
                break;
            case 9:
                if (goodsOrderDetail.getAftersales() != null && !TextUtils.isEmpty(goodsOrderDetail.getAftersales().getAftersales_status())) {
                    setBottomBigText("售后详情");
                } else if (!goodsOrderDetail.isAftersales_overtime()) {
                    setBottomBigText("申请售后");
                }
                break;
            case 5:
                setBottomBigText("再次发起退款申请");
                break;
        }
    }

    /**
     * Logistics reward status codes and their single button; any other code leaves the bar hidden.
     */
    private void setLogisticsBottom(int status) {
        switch (status) {
            case 0:
                setBottomBigText("填写地址");
                llAddressWarring.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llAddressWarring, View.VISIBLE);
                break;
            case 36:
                setBottomBigText("修改地址");
                break;
            case 60:
                setBottomBigText("确认收货");
                break;
            case 68:
                setBottomBigText("提交测评");
                break;
            case 92:
                setBottomBigText("修改测评");
                break;
            case 112:
                setBottomBigText("补交测评");
                break;
        }
    }

    /**
     * Kind "2". Status 0 gets cancel-application and address-change buttons; later statuses get
     * one button.
     */
    private void setDrsBootom(int orderStatus) {
        switch (orderStatus) {
            case 0:
                setBootomButton(
                        "取消申请",
                        "",
                        "修改地址");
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
        }
    }

    /**
     * Mirrors the kind dispatch in setBootom, so each big button's handler reads the same bean
     * that produced its label.
     */
    private void clickBootomBig() {
        switch (orderType) {
            case "2":
                clickBottomBigDrs();
                break;
            case "4":
                clickBootomBigTsy();
                break;
            case "3":
                clickBootomBigXys();
                break;
            case "7":
                clickBootomBigZero();
                break;
            case "6":
                clickBootomBigLogistics();
                break;
            case "1":
                clickBootomBigShop();
                break;
            default:
                clickBootomBigActivity();
                break;
        }
    }

    /**
     * Virtual awards (types 2 and 3) are claimed through getPrize, which is answered in
     * showPrizeInfo, or open the wallet or street_coin page once claimed. Other awards use the
     * address picker, the receipt dialog (content chosen by cpfw) or the evaluation page. The
     * status is matched as a string here.
     */
    private void clickBootomBigActivity() {
        if(activityDetailBean.getAward_type()==2||activityDetailBean.getAward_type()==3){
            switch (activityDetailBean.getStatus()) {
                case "0":
                    presenter.getPrize(activityDetailBean.getActivity_id());
                    break;
                case "4":
                    if(activityDetailBean.getAward_type()==2) {
                        RouterHelper.openWallet(this, SaDataHelper.nextSaPageInfo(this));
                    }else if(activityDetailBean.getAward_type()==3){
                        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                                .pageName("street_coin")
                                .arguments(FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext()))
                                .build();
                        FlutterBoost.instance().open(options);
                    }
                    break;
            }
        }else {
            switch (activityDetailBean.getStatus()) {
                case "0":
                case "1":
                    RouterHelper.openAddress(this, SaDataHelper.viewSaPageInfo(this),
                            3, TextUtils.isEmpty(activityDetailBean.getAddress().getId()) ? "" : activityDetailBean.getAddress().getId(), RequestCodes.REQUEST_CODE_ADDRESS);
                    break;
                case "3":
                    confirmReceiptDialog(getResources().getString(R.string.is_not_receiving),
                            getResources().getString(R.string.btn_cancel),
                            getResources().getString(R.string.btn_sure),
                            "0".equals(activityDetailBean.getCpfw()) ? getResources().getString(R.string.text_evaluation_no) : getResources().getString(R.string.text_evaluation_yes));
                    break;
                case "5":
                case "6":
                case "9":
                    RouterHelper.openBaseEvaluationActivity(this, orderId,SaDataHelper.viewSaPageInfo(this));
                    break;
            }
        }
    }


    /**
     * Logistics statuses 0 and 36 open the address picker. Status 60 asks to confirm receipt, with
     * wording chosen by is_review. Statuses 68, 92 and 112 open the evaluation page.
     */
    private void clickBootomBigLogistics() {
        switch (logisticsOrderDetailBean.getStatus()) {
            case 0:
            case 36:
                RouterHelper.openAddress(
                        this,
                        SaDataHelper.viewSaPageInfo(this),
                        3,
                        TextUtils.isEmpty(logisticsOrderDetailBean.getReceiver_address_info().getId()) ? "" : logisticsOrderDetailBean.getReceiver_address_info().getId(), RequestCodes.REQUEST_CODE_ADDRESS);
                break;
            case 60:
                confirmReceiptDialog(
                        getResources().getString(R.string.is_not_receiving),
                        getResources().getString(R.string.btn_cancel),
                        getResources().getString(R.string.btn_sure),
                        logisticsOrderDetailBean.getIs_review() == 0 ? getResources().getString(R.string.text_evaluation_no) : getResources().getString(R.string.text_evaluation_yes));
                break;
            case 68:
            case 92:
            case 112:
                RouterHelper.openBaseEvaluationActivity(this, orderId,SaDataHelper.viewSaPageInfo(this));
                break;
        }
    }

    /**
     * Statuses 4, 10 and 14 open the evaluation page with the trial order id; status 3 opens the
     * receipt dialog.
     */
    private void clickBootomBigTsy() {
        switch (xhsOrderDetailInfo.getStatus()) {
            case 4:
            case 10:
            case 14:
                RouterHelper.openBaseEvaluationActivity(this, xhsOrderDetailInfo.getOrderid(),SaDataHelper.viewSaPageInfo(this));
                break;
            case 1:
                RouterHelper.openAddress(this, SaDataHelper.viewSaPageInfo(this),
                        3, TextUtils.isEmpty(zeroOrderDetailBean.getR_addrinfo().getId()) ? "" : zeroOrderDetailBean.getR_addrinfo().getId(), RequestCodes.REQUEST_CODE_ADDRESS);
                break;
            case 3:
                confirmReceiptDialog(
                        getResources().getString(R.string.is_not_receiving),
                        getResources().getString(R.string.btn_cancel),
                        getResources().getString(R.string.btn_sure),
                        getResources().getString(R.string.text_evaluation_yes));
                break;
        }
    }


    /**
     * Statuses 4, 10 and 14 open the evaluation page; status 3 opens the receipt dialog.
     */
    private void clickBootomBigXys() {
        switch (xhsOrderDetailInfo.getStatus()) {
            case 4:
            case 10:
            case 14:
                RouterHelper.openBaseEvaluationActivity(this, xhsOrderDetailInfo.getOrderid(),SaDataHelper.viewSaPageInfo(this));
                break;
            case -4:
                setBottomBigText("再次发起退款申请");
                break;
            case 3:
                confirmReceiptDialog(
                        getResources().getString(R.string.is_not_receiving),
                        getResources().getString(R.string.btn_cancel),
                        getResources().getString(R.string.btn_sure),
                        getResources().getString(R.string.text_evaluation_yes));
                break;
        }
    }

    /**
     * Statuses 5 and 6 open the refund form with the order request code; status 9 follows the
     * label set by setGoodsBootom.
     */
    private void clickBootomBigShop() {
        switch (goodsOrderDetail.getStatus()) {
            case 5:
            case 6:
                RouterHelper.openGoodsApplyRefundActivity(this, SaDataHelper.viewSaPageInfo(this),goodsOrderDetail,RequestCodes.REQUEST_CODE_ORDER);
                break;
            case 9:
                if (tvOrderDetailBottomBig.getText().equals("申请售后")) {
                    RouterHelper.openAfterSaleActivity(this,
                            AfterSaleActivity.TYPE_ORDER_DETAIL,
                            "",
                            goodsOrderDetail.getItem_id(),
                            orderId,
                            "",
                            "",
                            "",null,
                            SaDataHelper.viewSaPageInfo(this));
                } else {
                    RouterHelper.openAfterSaleDetailActivity(this, goodsOrderDetail.getAftersales().getAftersales_bn(),SaDataHelper.viewSaPageInfo(this));
                }
                break;
        }
    }

    /**
     * Status 3 (receipt) and statuses 4, 10 and 14 (evaluation) match the buttons set by
     * setDrsBootom.
     */
    private void clickBottomBigDrs() {
        switch (xhsOrderDetailInfo.getStatus()){
            case 1:
                RouterHelper.openAddress(this, SaDataHelper.viewSaPageInfo(this),3,TextUtils.isEmpty(zeroOrderDetailBean.getR_addrinfo().getId())?"":zeroOrderDetailBean.getR_addrinfo().getId(),RequestCodes.REQUEST_CODE_ADDRESS);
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
        // order_status is a string, and Integer.valueOf throws on a non-numeric value. Statuses 1
        // and 2 open the address picker, 6, 10 and 92 the evaluation page, and 3 the receipt
        // dialog, whose wording depends on cpfw being 1.
        Integer status = Integer.valueOf(zeroOrderDetailBean.getOrder_status());
            switch (status) {
                case 1:
                case 2:
                    RouterHelper.openAddress(this, SaDataHelper.viewSaPageInfo(this),3,TextUtils.isEmpty(zeroOrderDetailBean.getR_addrinfo().getId())?"":zeroOrderDetailBean.getR_addrinfo().getId(),RequestCodes.REQUEST_CODE_ADDRESS);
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
     * The callback reads orderType and the stored bean at tap time, so it follows reloads, but the
     * title and texts are fixed when the dialog is first built. Confirming sends the receipt
     * request for the kind: trial receipt, reward receipt with action "3", or a status update with
     * an empty address.
     */
    private void confirmReceiptDialog(String title,String cancleText,String sureText,String content){
        if(dialog == null){
            dialog = new ConfirmReceiptDialog(this, new ConfirmReceiptDialog.CallBack() {
                @Override
                public void sure() {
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

    /**
     * Chooses the status texts and deadline line by kind. Each branch reads its own bean, so the
     * show callback must store it before calling.
     */
    private void setTopStatus(int status){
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

    /**
     * Title and description come from StatusTextUtils by activity type and status, and virtual
     * awards override them for statuses "0" and "-1". All overrides happen before setTopStatusText
     * at the end, which writes them out.
     */
    private void setActivityTopStatus(int status) {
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
        // Statuses 0 and 5 show a fixed deadline. Statuses 6 and 9 run a countdown from the
        // evaluation deadline minus host_time, both in milliseconds: a deadline 90 000 ms after
        // host_time counts down 90 s. Status 6 uses mode 2 and status 9 mode 1.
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
                // For activity type "1" the description is rebuilt with xy_endtime.
                if("1".equals(activityDetailBean.getType())){
                    statusDesc = StatusTextUtils.getActivityStatusText(Integer.parseInt(activityDetailBean.getType()), status,activityDetailBean.getXy_endtime(),false);
                }
                break;
            case 53:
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
        // Title and description come straight from the server bean.
        statusTitle = logisticsOrderDetailBean.getStatus_comment();
        statusDesc = logisticsOrderDetailBean.getStatus_desc();
        switch (status) {
            case 0:
                //待领取：
                tvBaseOrderDetailTime.setVisibility(View.VISIBLE);
                tvBaseOrderDetailTime.setText("领取截止时间：" + logisticsOrderDetailBean.getFetch_reward_time());
                break;
            // Status 88 has no body of its own and falls into the status 92 case.
            case 88:

            case 92:
                try {
                    // The refusal reason is added to the status description on a new line.
                    statusDesc = statusDesc
                            + "\n"
                            + logisticsOrderDetailBean.getReason_audit_refused();
                    // current_time is multiplied by 1000 to match the millisecond deadline.
                    // Example: a close time 3 600 000 ms after current_time × 1000 gives a
                    // one-hour countdown. A parse failure keeps the appended reason but starts no
                    // countdown.
                    setTopTime(DateTimeUtils.stringToDate(logisticsOrderDetailBean.getReview_close_time(), "yyyy-MM-dd HH:mm:ss").getTime() - logisticsOrderDetailBean.getCurrent_time() * 1000L,1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 96:
            case 104:
                // The audit refusal reason is appended on a new line, as for 88 and 92, but
                // without a countdown.
                statusDesc = statusDesc
                        + "\n"
                        + logisticsOrderDetailBean.getReason_audit_refused();
                break;
            case 100:
            case 120:
                // The appeal refusal reason is appended instead.
                statusDesc = statusDesc
                        + "\n"
                        + logisticsOrderDetailBean.getReason_appeal_refused();
                break;
            case 112:
                try {
                    // Same countdown in mode 2, with no reason appended.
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
     * Switches the bar to the single big button. The extra tag shows only for the two evaluation
     * labels "修改测评" and "补交测评".
     */
    private void setBottomBigText(String buttonText) {
        tvOrderDetailBottomLeft.setVisibility(View.GONE);
        tvOrderDetailBottomCenter.setVisibility(View.GONE);
        tvOrderDetailBottomRight.setVisibility(View.GONE);

        llOrderDetailBootomButton.setVisibility(View.VISIBLE);
        llOrderDetailBootomBig.setVisibility(View.VISIBLE);
        tvOrderDetailBottomBigOpportunity.setVisibility(View.GONE);
        tvOrderDetailBottomBig.setText(buttonText);

        if ("修改测评".equals(buttonText) || "补交测评".equals(buttonText)) {
            tvOrderDetailBottomBigOpportunity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the three-button row; an empty string hides that slot. Example: ("取消订单", "", "立即支付")
     * shows left and right only.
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



    /**
     * Shows the given text on the deadline line; its colour is set separately by setTopStatusText.
     */
    private void setTopStatusColor(String color){
        tvBaseOrderDetailTime.setVisibility(View.VISIBLE);
        tvBaseOrderDetailTime.setText(color);
    }

    /**
     * setTopStatusText runs before the switch here, so the closed reason for status 53 is also
     * written to the content view directly. Other statuses only add the deadline line or a
     * countdown.
     */
    private void setTsyTopStatus(int status) {
        statusTitle = StatusTextUtils.getTsyStatusText(status,"",true);
        statusDesc = StatusTextUtils.getTsyStatusText(status,"",false);
        setTopStatusText();
        switch (status) {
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
                // The difference is multiplied by 1000 to get milliseconds. Example: a difference
                // of 600 gives 600 000 ms, a ten-minute countdown on the status content in mode 4.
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
     * Sums the decimal string forms through BigDecimal, so values like 0.1 + 0.2 come out as 0.3
     * instead of 0.30000000000000004.
     */
    public double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * Status 0 shows the amount due with a payment countdown in mode 3. Statuses 10 and 14 count
     * down to the evaluation deadline in modes 2 and 1. Status 4 shows the deadline as text.
     */
    private void setXysTopStatus(int status) {
        statusTitle = StatusTextUtils.getXysStatusText(status,"",true);
        statusDesc = StatusTextUtils.getXysStatusText(status,"",false);
        switch (status) {
            case 0:
                // The amount due uses the seckill price when act_type is 1, plus cpx and freight.
                // Example: 9.9, 0 and 0 give the prefix "需付款:￥9.90 , 支付剩余时间: ".
                double syj = Double.parseDouble(xhsOrderDetailInfo.getAct_type()==1?xhsOrderDetailInfo.getSeckill_price():xhsOrderDetailInfo.getSyj());
                double cpx = Double.parseDouble(xhsOrderDetailInfo.getCpx());
                double yf = Double.parseDouble(xhsOrderDetailInfo.getYf());
                    double needPrice = add(syj, add(cpx, yf));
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
        setTopStatusText();
    }
    //倒计时显示在状态内容上，结束后刷新数据
    private void setTopStatusContentTime(long millisInFuture, int Operating_status, String status) {
        // A negative time starts no countdown. Callers clear the old timer first, since this
        // method does not. On finish, kind "3" always, and kind "4" only while still at status 0,
        // also post MyTrialEvent code 16.
        if (millisInFuture < 0) {
            return;
        }
        timer = new OrderDetailCountDownTimer(millisInFuture, 1000, tvBaseOrderDetailStatusContent, status, Operating_status, new OrderDetailCountDownTimer.CallBack() {
            @Override
            public void finish() {
                getData();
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
     * Writes the title and description to the status views and the toolbar title, and keeps the
     * title for the feedback page. Four titles (overdue, not completed, rejected, closed) turn the
     * status and deadline text red; any other resets both to the title colour.
     */
    private void setTopStatusText(){
        mOrderData.orderState = statusTitle;
        tvBaseOrderDetailStatus.setText(mOrderData.orderState);
        tvBaseOrderDetailStatusContent.setText(statusDesc);
        titleName.setText(statusTitle);
        if ("逾期待补交".equals(statusTitle)||"测评未完成".equals(statusTitle)||"测评被驳回".equals(statusTitle)||"订单已关闭".equals(statusTitle)){
            tvBaseOrderDetailStatus.setTextColor(getResources().getColor(R.color.color_F92D18));
            tvBaseOrderDetailTime.setTextColor(getResources().getColor(R.color.color_F92D18));
        }else {
            tvBaseOrderDetailStatus.setTextColor(getResources().getColor(R.color.textTitle));
            tvBaseOrderDetailTime.setTextColor(getResources().getColor(R.color.textTitle));
        }
    }
    /**
     * Statuses 13, 17, 88, 100 and 108 rebuild the description with xy_endtime. Statuses 10 and 14
     * count down to the evaluation deadline in modes 2 and 1. Status 4 shows the deadline as text.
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
     * The old timer is cleared before the negative check, so a passed deadline stops the previous
     * countdown without starting a new one and leaves the line as it was. When the count ends, the
     * screen reloads.
     */
    private void setTopTime(long time, int status) {
        clearTimer();
        if (time < 0) {
            return;
        }
        tvBaseOrderDetailTime.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tvBaseOrderDetailTime, View.VISIBLE);
        timer = new OrderDetailCountDownTimer(time, 1000, tvBaseOrderDetailTime, status, new OrderDetailCountDownTimer.CallBack() {
            @Override
            public void finish() {
                getData();
            }
        });
        timer.start();
    }
    private void setZeroTopStatus(int status) {
        statusTitle = StatusTextUtils.getZeroStatusText(status,"",true);
        statusDesc = StatusTextUtils.getZeroStatusText(status,"",false);

        // For virtual goods, a shipping estimate of 7 to 15 working days is replaced with 1 to 3;
        // the match is on the exact text.
        if (zeroOrderDetailBean!=null&&zeroOrderDetailBean.getIsVirtual()==1&& Objects.equals(statusDesc, "7~15个工作日发货，请耐心等待")){
            statusDesc = "1~3个工作日发货，请耐心等待";
        }
        // Statuses 10 and 92 count down to the evaluation deadline (modes 2 and 1), 6 shows the
        // deadline as text, 1 shows the claim deadline, and 53 the closed reason.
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

    /**
     * Rows follow the requirements: the video row when video > 0, the text-and-picture row when
     * both are > 0, and the "or" line only when all three are > 0. The whole block is hidden when
     * all are 0 or the counts are missing. Example: text 100, pic 0, video 15 makes only the video
     * row visible, labelled "15s".
     */
    private void setEvaluationInfo(String evaluationInfo){
        this.evaluationInfo = evaluationInfo;
        if (cpOptionBean!=null){
            if (cpOptionBean.getVideo()!=0){
                llEvaluationVideo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llEvaluationVideo, View.VISIBLE);
            }
            if (cpOptionBean.getText()!=0&&cpOptionBean.getPic()!=0){
                llEvaluationTextpic.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llEvaluationTextpic, View.VISIBLE);
            }
            if (cpOptionBean.getText()!=0&&cpOptionBean.getPic()!=0&&cpOptionBean.getVideo()!=0){
                tvEvaluationOhter.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvEvaluationOhter, View.VISIBLE);
            }
            if (cpOptionBean.getText()==0&&cpOptionBean.getPic()==0&&cpOptionBean.getVideo()==0){
                llEvaluationRequirements.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llEvaluationRequirements, View.GONE);
            }
            tvEvaluationTextLength.setText(cpOptionBean.getText()+"字");
            tvEvaluationImageSize.setText(cpOptionBean.getPic()+"张");
            tvEvaluationVideoDuation.setText(cpOptionBean.getVideo()+"s");
        }else {
            llEvaluationRequirements.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llEvaluationRequirements, View.GONE);
        }
        // The rules block appears only with non-empty text. llEvaluationOpen becomes the text
        // view's expand control, which onClick uses.
        if (!TextUtils.isEmpty(evaluationInfo)){
            llOrderDetailEvaluationrequirements.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llOrderDetailEvaluationrequirements, View.VISIBLE);
            llEvaluationEvaluationRequirement.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llEvaluationEvaluationRequirement, View.VISIBLE);
            cpExplainText.setContent(evaluationInfo);
            cpExplainText.setExpendView(llEvaluationOpen);
        }
    }

    /**
     * @param mPicUrl      商品图片
     * @param proName      商品名字
     * @param originalPrice 商品价格
     * @param payPrice          实付金额
     */
    private void setShopInfo(String mPicUrl, String proName, String originalPrice, String payPrice) {
        // The paid amount is shown with its standard title by default. Kind "4" relabels it as the
        // off-site trial price. Kind "7" shows payPrice followed by 街贝 in both price views instead
        // of a currency sign. Kinds other than "2" to "4" and "7" only set the original price.
        llShopSfje.setVisibility(View.VISIBLE);
        tvShopSfjeTitle.setText("实付金额");
        tvShopSfje.setText(ChangeTextSizeUtils.changTVsize("¥" + payPrice));

        switch (orderType) {
            case "2":
            case "3":
                tvShopPrice.setText(ChangeTextSizeUtils.changTVsize("¥" + originalPrice));
                viewShop.setVisibility(View.VISIBLE);
                break;
            case "4":
                tvShopSfjeTitle.setText("试用价（需站外购买）");
                tvShopPrice.setText(ChangeTextSizeUtils.changTVsize("¥" + originalPrice));
                viewShop.setVisibility(View.VISIBLE);
                tvShopSfje.setTextColor(getResources().getColor(R.color.textTitle));
                break;
            case "7":
                tvShopSfje.setText(payPrice + "街贝");
                viewShop.setVisibility(View.VISIBLE);
                tvShopPrice.setText(payPrice+"街贝");
                break;
            default:
                tvShopPrice.setText(ChangeTextSizeUtils.changTVsize("¥" + originalPrice));
                break;
        }
        tvShopTitle.setText(proName);
        mOrderData.proName = proName;
        mOrderData.mPicUrl = mPicUrl;
        ImageLoader.loadImage(ivShopImg, mPicUrl, ImageLoader.MEDIUM_QUALITY);
    }

    /**
     * 显示核销二维码信息，点击可查看二维码详情
     */
    private void setQrCodeInfo(XhsZeroOrderDetailBean xhsZeroOrderDetailBean) {
        // Only a non-empty verifyCode shows the block. The code is loaded as an image, and both
        // the image and the caption open the detail dialog with the code and description.
        String verifyCode = xhsZeroOrderDetailBean.getVerifyCode();
        String verifyDesc = xhsZeroOrderDetailBean.getVerifyDesc();
        if(verifyCode!=null && !verifyCode.isEmpty()){
            llBaseOrderDetailQrCode.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(ivQrCodeImg, verifyCode, ImageLoader.MEDIUM_QUALITY);
            ivQrCodeImg.setOnClickListener(v -> showQrCodeDetail(verifyCode, verifyDesc));
            tvQrCodePop.setOnClickListener(v -> showQrCodeDetail(verifyCode, verifyDesc));
        }else{
            llBaseOrderDetailQrCode.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the code dialog in mode 1 with an empty callback, under a fixed fragment tag.
     */
    void showQrCodeDetail(String qrCode, String qrCodeDesc) {
        DialogFragmentHelper.showQrCodeExchangeDialogFragment(qrCodeDesc, qrCode, 1, () -> {
        }).show(getSupportFragmentManager(), DialogFragmentHelper.TAG_HEADER + ":qrcode_detail");
    }

    /**
     * Stores the bean before setTopStatus and setBootom, which read it. Virtual awards (2 or 3)
     * stop after the order info, so trial steps, address, platforms, rules, tracking and
     * evaluation data are all skipped for them.
     */
    @Override
    public void showRewardDetail(RewardDetailBean bean) {
        if (bean == null) return;
        this.activityDetailBean = bean;
        arriveTime = activityDetailBean.getArriveTime();
        // Integer.parseInt throws on a non-numeric status, before any section is drawn.
        int status = Integer.parseInt(bean.getStatus());
        setTopStatus(status);
        setBootom(status);
        setShopInfo(bean.getPict_url() != null ? bean.getPict_url().getSrc() : "",
                                                activityDetailBean.getTitle(), "0.00", "0.00");

        //订单信息
        setOrderInfo(bean.getOrderid(), "",bean.getAct_title(),
                bean.getPrz_time(),bean.getShip_time());

        //虚拟商品时，屏蔽现金金币部分
        if (bean.getAward_type() == 2 || activityDetailBean.getAward_type() == 3) {
            tvOrderDetailShopDesc.setText("虚拟商品");
            tvShopPrice.setVisibility(View.GONE);
            return;
        }

        llBaseOrderDetailTrialProcess.setVisibility(View.VISIBLE);

        //试用进程弹窗数据
        cpOptionBean = bean.getCp_option();
        // The activity type goes in as the status argument, and cpfw "1" keeps the evaluation
        // steps.
        setTrialProcess(Integer.parseInt(bean.getType()), "1".equals(bean.getCpfw()));
        //收货信息
        setAddressInfo(bean.getAddress().getConsignee(), bean.getAddress().getPhone(),
                bean.getAddress().getProvince()+bean.getAddress().getCity()
                        +bean.getAddress().getArea()+bean.getAddress().getAddress()
                );
        //发布平台
        setPlatForm(bean.getFbpt());
        //评价信息
        setEvaluationInfo(bean.getCpyq());
        //获取物流信息
        if (!TextUtils.isEmpty(activityDetailBean.getExpress_company()) && !TextUtils.isEmpty(activityDetailBean.getExpress())){
            expressCompany = activityDetailBean.getExpress_company();
            expressNumber = activityDetailBean.getExpress();
            presenter.deliveryDetails(bean.getExpress_company(), bean.getExpress());
        }

        //获取试用反馈数据
        switch (bean.getStatus()) {
            // These statuses fetch the submitted evaluation data for showEvaluationPlatform.
            case "8":
            case "7":
            case "9":
            case "10":
            case "12":
            case "11":
            case "14":case "88":
            case "124":
            case "104":
                presenter.cpInfo(orderId);
                break;
        }
    }

    /**
     * Logistics reward detail: the requirements and evaluation steps appear only when is_review is
     * 1. setOrderInfo gets the activity name in the time slot, which kind "6" labels as the
     * activity name, and the creation time as the award time.
     */
    @Override
    public void showLogisticsDetail(BaseOrderDetailBean bean) {
        if (bean == null) return;
        llBaseOrderDetailTrialProcess.setVisibility(View.VISIBLE);
        logisticsOrderDetailBean = bean;
        arriveTime = logisticsOrderDetailBean.getArriveTime();
        //试用进程弹窗数据
        cpOptionBean = bean.getCp_option();
        llOrderDetailEvaluationrequirements.setVisibility(bean.getIs_review()==1?View.VISIBLE:View.GONE);
        setTrialProcess(0, bean.getIs_review()==1);
        //商品信息
        if (bean.getItems() != null) {
            setShopInfo(bean.getItems().getPic()!=null?bean.getItems().getPic().getSrc():"",
                    bean.getItems().getTitle(), "0.00", "0.00");
        }
        //收货信息
        if (bean.getReceiver_address_info() != null) {
            setAddressInfo(bean.getReceiver_address_info().getConsignee(), bean.getReceiver_address_info().getPhone(),
            bean.getReceiver_address_info().getProvince() + bean.getReceiver_address_info().getCity() + bean.getReceiver_address_info().getAddress());


        }

        setOrderInfo(bean.getOrder_id(), "",bean.getActivity_name(),
                bean.getCreate_time(),bean.getDelivery_time());
        //发布任务
        setPlatForm(bean.getReview_platforms());
        //详细评价
        setEvaluationInfo(bean.getReview_rules());

        // The status texts and buttons run after the bean and sections are in place; both read
        // logisticsOrderDetailBean.
        setTopStatus(bean.getStatus());
        setBootom(bean.getStatus());
        //获取物流信息
        if (!TextUtils.isEmpty(bean.getDelivery_corp_name()) && !TextUtils.isEmpty(bean.getDelivery_code())){
            expressCompany = bean.getDelivery_corp_name();
            expressNumber = bean.getDelivery_code();
            presenter.deliveryDetails(bean.getDelivery_corp_name(), bean.getDelivery_code());
        }
        //获取试用反馈数据
        switch (bean.getStatus()){
            case 76:
            case 80:
            case 88:
            case 92:
            case 96:
            case 100:
            case 104:
            case 116:
            case 120:
            case 124:
                presenter.cpInfo(orderId);
                break;
        }
    }

    /**
     * Points exchange detail: cpfw 1 shows the requirements and evaluation steps. The paid slot
     * receives order_integral, which setShopInfo shows with 街贝. The status string must be numeric
     * for setTopStatus and setBootom.
     */
    @Override
    public void showZeroOrderDetail(XhsZeroOrderDetailBean bean) {
        if (bean == null) return;
        llBaseOrderDetailTrialProcess.setVisibility(View.VISIBLE);
        this.zeroOrderDetailBean = bean;
        arriveTime = zeroOrderDetailBean.getArriveTime();
        //试用进程弹窗数据
        cpOptionBean = bean.getCp_option();
        llOrderDetailEvaluationrequirements.setVisibility(bean.getCpfw() == 1?View.VISIBLE:View.GONE);
        setTrialProcess(0, bean.getCpfw() == 1);
        //商品信息
        setShopInfo(bean.getSp_headimg(),
                bean.getSp_title(), "", bean.getOrder_integral());
        setQrCodeInfo(bean);
        //收货信息
        setAddressInfo(bean.getR_addrinfo().getConsignee(), bean.getR_addrinfo().getPhone(),
                bean.getR_addrinfo().getAddress());
        setOrderInfo(bean.getOrderid(), "",bean.getOrder_time(),
                "",bean.getOrder_fhtime());
        //发布任务
        setPlatForm(bean.getFbpt());
        //详细评价
        setEvaluationInfo(bean.getSp_cpzy());
        setTopStatus(Integer.parseInt(bean.getOrder_status()));
        setBootom(Integer.parseInt(bean.getOrder_status()));
        //获取物流信息
        if (!TextUtils.isEmpty(bean.getR_wlid()) && !TextUtils.isEmpty(bean.getR_wlbh())){
            expressCompany = bean.getR_wlid();
            expressNumber = bean.getR_wlbh();
            presenter.deliveryDetails(bean.getR_wlid(), bean.getR_wlbh());
        }
        //获取试用反馈数据
        switch (bean.getOrder_status()){
            case "12":
            case "92":
            case "96":
            case "100":
            case "104":
            case "120":
            case "124":
            case "116":
            case "76":
            case "88":
                presenter.cpInfo(orderId);
                break;
        }

        //通知flutter 刷新状态
        Map<String, Object> params = new HashMap<>();
        // After each exchange detail load, sends an event to the Flutter side naming the page in
        // the map.
        params.put("eventType", "RefreshKanYiDaoStatus");
        params.put("pageName", "street_coin");
        FlutterBoost.instance().sendEventToFlutter("Event", params);

    }

    @Override
    public void showDelivery(List<LogisticsDetailBean> trackInfo) {
        // An empty or null list falls back to the courier block. Otherwise a fresh bean holds the
        // track list, and the first entry's station text and time are shown, with the numbers
        // found in the text passed to changeText. The arrival row is updated last.
        if(trackInfo == null || trackInfo.size() == 0){
            showDeliveryError();
            return;
        }
        logisticsBean = new LogisticsDetailBean();
        logisticsBean.setDataBean(trackInfo);
        llBaseOrderDetailLogisticsDetail.setVisibility(View.VISIBLE);
        llBaseOrderDetailLogisticsInfo.setVisibility(View.GONE);
        tvBaseOrderDetailLogisticsInfo.setText(TestingPhoneUtils.getInstance(this).changeText(
                trackInfo.get(0).getAcceptStation(), TestingPhoneUtils.getInstance(this).
                        getNumbers(trackInfo.get(0).getAcceptStation())));
        tvBaseOrderDetailLogisticsTime.setText(trackInfo.get(0).getAcceptTime());
        setArriveTime();
    }

    /**
     * Shows the logistics row and its divider. The arrival line appears only when the loaded order
     * gave an arrival time.
     */
    private void setArriveTime() {
        viewAddressInfoLine.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewAddressInfoLine, View.VISIBLE);
        llBaseOrderDetailLogistics.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llBaseOrderDetailLogistics, View.VISIBLE);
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
        // Nothing shows when no courier or number has been stored, which happens when no tracking
        // request was made.
        if (TextUtils.isEmpty(expressCompany) || TextUtils.isEmpty(expressNumber))
            return;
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
        // Kind "5" reads the activity bean's status; every other kind reads the logistics bean's.
        // Address steps (0 and 1, or 0 and 36) post the reply code and reload. Receipt steps (3 or
        // 60) reload, post 0, and open evaluation when it is required.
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
        // Zero-order status update. When the bean held now is at "3", it posts 0 and opens
        // evaluation if cpfw is non-zero; otherwise it posts the returned type.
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
        // Posts the next type returned by the server after asking for the reload.
        Global.post(new MyTrialEvent("my trial event", nextType));
    }

    @Override
    public void receiptXhsOrderSuccess(String msg) {
        showMsg(msg);
        getData();
        Global.post(new MyTrialEvent("my trial event", 0));
        // A successful receipt always leads to the evaluation page for the trial order.
        RouterHelper.openBaseEvaluationActivity(this, xhsOrderDetailInfo.getOrderid(), SaDataHelper.viewSaPageInfo(this));
    }

    @Override
    public void cancleSuccess(String msg) {
        showMsg(msg);
        // Posts MyTrialEvent code 12 before reloading.
        Global.post(new MyTrialEvent("my trial event", 12));
        getData();
    }

    @Override
    public void showEvaluationPlatform(BaseEvaluationPlatformBean evaluationPlatformBean) {
        setEvaluationContent(evaluationPlatformBean.cpList);
        // Status 92 replaces the status content with the rejection reason from this reply.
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
        // Passes the payment parameters to PayUtils; onEventResponse handles the payment events.
        PayUtils.wxPay(this, wxPayInfo);
    }

    @Override
    public void showPrizeInfo(PrizeBean prizeBean) {
        if (prizeBean == null)
            return;
        // Status -1 or 0 means the claim failed: event 16 and a dialog leading home. Status 1
        // means success: event 64 and a dialog naming the wallet for award 2 and the 街贝 account
        // otherwise. Every non-null reply reloads.
        switch (prizeBean.getStatus()) {
            case -1:
            case 0:
                Global.post(new MyTrialEvent("my trial event", 16));
                showPrizeDialog("奖励领取失败", "抱歉！超过24小时未领取奖励，\n奖励已失效", "取消", "前往首页");
                break;
            case 1:
                Global.post(new MyTrialEvent("my trial event", 64));
                showPrizeDialog("奖励领取成功", "\"" + activityDetailBean.getTitle() + "\"" + (activityDetailBean.getAward_type() == 2 ? "已发放到你的钱包中，可前往提现" : "已发放到你的街贝账户中，可前往兑换商品"), "取消", activityDetailBean.getAward_type() == 2 ? "前往钱包" : "前往街贝");
                break;
            default:
                break;
        }
        getData();
    }

    /**
     * The right-button text is captured when the dialog is first built, so the action and texts of
     * the first call apply to later shows. "前往首页" returns RESULT_OK and closes this screen.
     */
    private void showPrizeDialog(String title, String content, String leftText, final String rightText) {
        if (prizeDialog == null) {
            prizeDialog = new ConfirmReceiptDialog(this, new ConfirmReceiptDialog.CallBack() {
                @Override
                public void cancle() {
                }

                @Override
                public void sure() {
                    switch (rightText) {
                        case "前往街贝":
                            FlutterBoostRouteOptions flutterBoostRouteOptions = new FlutterBoostRouteOptions.Builder().pageName("street_coin")
                                    // 要传递的参数，可选
                                    .arguments(FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext()))
                                    .build();
                            FlutterBoost.instance().open(flutterBoostRouteOptions);
                            break;
                        case "前往首页":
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

    /**
     * Closes the waiting dialog and posts MyTrialEvent code 40.
     */
    private void paySuccess() {
        if (payingDialog != null && payingDialog.isVisible()) {
            payingDialog.dismissAllowingStateLoss();
        }
        Global.post(new MyTrialEvent("my trial event", 40));
    }


    private void payFail() {
        if (payingDialog != null && payingDialog.isVisible()) {
            payingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * For the address picker, the result must carry an AddressInfo under KEY_ADDRESS_RESULT; the
     * new address id goes to the request for the current kind, with action "2" for reward orders.
     * Request code 193 with RESULT_OK scrolls to the top, posts 52 for a kind "3" order at status
     * 1 and 68 otherwise, then reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // address picker result
        if (requestCode == RequestCodes.REQUEST_CODE_ADDRESS) {
            if (data == null || !data.hasExtra("KEY_ADDRESS_RESULT"))
                return;
            AddressInfo result = data.getParcelableExtra("KEY_ADDRESS_RESULT");
            if (result == null)
                return;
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
        // Only PayEvent instances are handled. Success reloads, closes the waiting dialog and
        // posts event 40; failure only closes the dialog. Both show a message.
        if (event instanceof PayEvent) {
            switch (event.type) {
                case "pay success":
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
        // Tracing starts before super.onCreate and the end mark follows it, so the base class's
        // creation work falls inside the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each lifecycle method from here on only wraps the super call in the tracing library's begin
     * and end marks.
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
        // Reports the stop to the state monitor before the super call.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
