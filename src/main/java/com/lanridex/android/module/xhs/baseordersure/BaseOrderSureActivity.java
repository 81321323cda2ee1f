/*
 * Shows the order confirmation page for one goods item received through the Intent, then submits
 * an application for it. bindView fills the shop, requirement, platform, agreement and reward
 * sections, then requests ext links and the user's addresses. For type 0 goods it also asks the
 * presenter for saved platform cards. Each publishing-platform row must get a link before a type 0
 * submit, from the card data, the clipboard on resume, or third-party login. Submit checks the
 * address, then the secret key, then the links, and calls applyDrs or applyXys. showApplyResult
 * then opens the order detail, or for type 1 requests payment info. Global pay events end the flow
 * on the order detail page.
 */
package com.lanridex.android.module.xhs.baseordersure;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.base.IMonitorListener;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.event.eventdata.DataEvent;
import com.lanridex.android.common.event.eventdata.PayEvent;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ChangeTextSizeUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.OutsidePlatUtil;
import com.lanridex.android.common.utils.PayUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.CustomLinkMovementMethod;
import com.lanridex.android.common.view.dialog.CommonDialog;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.ProfileHelpDialogFragment;
import com.lanridex.android.common.view.dialog.ShowXhsNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.emoji.Utils.KeyBoardUtils;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.expandabletextview.ExpandableTextView;
import com.lanridex.android.common.view.expandabletextview.app.StatusType;
import com.lanridex.android.common.view.flowlayout.TagFlowLayout;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.request.ReqAuthOuterInfo;
import com.lanridex.android.data.response.AddressInfo;
import com.lanridex.android.data.response.ExtLinksInfo;
import com.lanridex.android.data.response.PlatformBean;
import com.lanridex.android.data.response.WxPayBean;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.data.response.XhsOrderResultInfo;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.lanridex.android.module.xhs.special.EvaluationWhatDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/*
 * 下单页
 */
@Route(path = BaseOrderSureActivity.ROUTE_PATH)
public class BaseOrderSureActivity extends BaseMvpActivity<BaseOrderSureContract.View, BaseOrderSurePresenter> implements
        BaseOrderSureContract.View, View.OnClickListener, IEventListener {
    public static final String ROUTE_PATH = "/xhs/baseordersure/BaseOrderSureActivity";
    /**
     * Event names registered in bindView and removed in onDestroy; onEventResponse treats every
     * PayEvent other than "pay success" as a failure.
     */
    public static final String[] EVENT_FILTERS = {"pay success", "pay failed"};
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.tv_topPrice_ranking)
    TextView tvTopPriceRanking;
    @BindView(R.id.tv_topPrice_status)
    TextView tvTopPriceStatus;
    @BindView(R.id.iv_topPirce_winning)
    ImageView ivTopPirceWinning;
    @BindView(R.id.ll_evaluation_topPrice)
    LinearLayout llEvaluationTopPrice;
    @BindView(R.id.iv_evaluation_whatPrice)
    ImageView ivEvaluationWhatPrice;
    @BindView(R.id.tv_evaluation_topPrice)
    TextView tvEvaluationTopPrice;
    @BindView(R.id.ll_evaluation_releasePlatform)
    LinearLayout llEvaluationReleasePlatform;
    @BindView(R.id.fl_evaluation_platform)
    TagFlowLayout flEvaluationPlatform;
    @BindView(R.id.ll_ordersure_address)
    LinearLayout llOrdersureAddress;
    @BindView(R.id.sv_orderSure)
    ScrollView svOrderSure;
    @BindView(R.id.tv_orderSure_copy)
    TextView tvOrderSureCopy;
    @BindView(R.id.cp_explain_text)
    ExpandableTextView cpExplainText;
    @BindView(R.id.ll_evaluation_open)
    LinearLayout llEvaluationOpen;
    @BindView(R.id.ll_evaluation_requirements)
    LinearLayout llEvaluationRequirements;
    @BindView(R.id.iv_shop_whatEvaluation)
    ImageView ivShopWhatEvaluation;
    @BindView(R.id.ll_shop_sfje)
    LinearLayout llShopSfje;
    @BindView(R.id.tv_shop_sfje)
    TextView tvShopSfje;
    @BindView(R.id.ll_shop_fx)
    LinearLayout llShopFx;
    @BindView(R.id.ll_shop_message)
    LinearLayout llShopMessage;
    @BindView(R.id.iv_shop_clearMessage)
    ImageView ivShopClearMessage;
    @BindView(R.id.et_shop_message)
    EditText etShopMessage;
    @BindView(R.id.tv_orderSure_price)
    TextView tvOrderSurePrice;
    @BindView(R.id.tv_shop_cashbackPrice)
    TextView tvShopCashbackPrice;
    @BindView(R.id.tv_shop_discountPrice)
    TextView tvShopDiscountPrice;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.iv_shop_img)
    X5jImageView ivShopImg;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.ll_ordersure_shop)
    LinearLayout llOrdersureShop;
    @BindView(R.id.ll_ordersure_evaluationrequirements)
    LinearLayout llOrdersureEvaluationrequirements;
    @BindView(R.id.ll_address_noAddress)
    LinearLayout llAddressNoAddress;
    @BindView(R.id.ll_evaluation_video)
    LinearLayout llEvaluationVideo;
    @BindView(R.id.ll_evaluation_textpic)
    LinearLayout llEvaluationTextpic;
    @BindView(R.id.ll_evaluation_evaluationRequirement)
    LinearLayout llEvaluationEvaluationRequirement;
    @BindView(R.id.tv_evaluation_videoDuation)
    TextView tvEvaluationVideoDuation;
    @BindView(R.id.tv_evaluation_imageSize)
    TextView tvEvaluationImageSize;
    @BindView(R.id.tv_evaluation_textLength)
    TextView tvEvaluationTextLength;
    @BindView(R.id.tv_evaluation_ohter)
    TextView tvEvaluationOhter;
    @BindView(R.id.tv_orderSure_commit)
    TextView tvOrderSureCommit;
    @BindView(R.id.tv_address_address)
    TextView tvAddressAddress;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_address_default)
    TextView tvAddressDefault;
    @BindView(R.id.tv_address_namePhone)
    TextView tvAddressNamePhone;
    @BindView(R.id.ll_address_addressInfo)
    LinearLayout llAddressAddressInfo;
    @BindView(R.id.tv_baseOrderSure_remarksInfo)
    TextView tvBaseOrderSureRemarksInfo;
    @BindView(R.id.ll_orderSure_platform)
    LinearLayout llOrderSurePlatform;
    @BindView(R.id.tv_orderSure_agreement)
    TextView tvOrderSureAgreement;
    @BindView(R.id.titleBtn)
    TextView titleBtn;
    @BindView(R.id.titleName)
    TextView titleName;

    /**
     * Set asynchronously by getExtLinks and still null until that request succeeds, so
     * getExtLinksInfo callers must accept null.
     */
    private ExtLinksInfo extLinksInfo;

    public ExtLinksInfo getExtLinksInfo() {
        return extLinksInfo;
    }

    /**
     * Runs once from bindView; the error handler is empty, so a failed request just leaves
     * extLinksInfo unchanged.
     */
    private void getExtLinks() {
        ApiHelper.getApis().getExtLinksInfo(0).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> extLinksInfo = response.data, e -> {
                }));
    }

    /**
     * Intent extra keys; the generated injector reads the same literal strings into from,
     * xhsGoodsDetailInfo, topicTab and topicName.
     */
    public static final String XHS_GOODS_INFO = "xhs_goodsInfo";
    public static final String FORM = "form";
    public static final String TOPIC_TAB = "topic_tab";
    public static final String TOPIC_NAME = "topic_name";
    /**
     * Defaults to "" so submit sends an empty value when the "form" extra is absent, while
     * topicTab and topicName stay null in that case.
     */
    String from = "";

    String topicTab;
    String topicName;

    //商品信息
    XhsGoodsDetailInfo xhsGoodsDetailInfo;

    /**
     * Kept so distinguishPlatform can close the help dialog as soon as a clipboard link is
     * detected.
     */
    private ProfileHelpDialogFragment profileHelpDialogFragment;

    //发布平台条目
    private List<OrderSurePlatformItemView> platformItemViews = new ArrayList<>();
    //最终需提交用户发布的链接
    private JsonArray jsonArray;
    //收货地址
    private AddressInfo addressInfo;
    /**
     * Each help dialog is created on first click and reused afterwards.
     */
    private EvaluationWhatDialog whatDialog;

    private EvaluationWhatDialog cashDialog;
    private CommonDialog commonDialog;
    private PlatformAdapter adapter;
    /**
     * Scratch buffer that getPlat clears and rebuilds on every call.
     */
    private String platform = "";
    /**
     * Two-decimal money format, e.g. 20.0 becomes "20.00" and 15.5 becomes "15.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private LinkPopuwWindow popuwWindow;
    /**
     * Lets onResume skip the clipboard check on the first resume after creation and run it on
     * every later one.
     */
    private boolean isFirstOpen = true;
    /**
     * Set by showApplyResult for type 1 orders; the pay handlers need it to open the right order
     * detail.
     */
    private String orderId;
    private ShowXhsNoticeDialogFragment payingDialog;
    /**
     * Created once on the first blocked submit and shown again on later ones.
     */
    private SecretOrderDialogFragment dialogFragment;

    /**
     * Checks the clipboard for a publishing link, only for type 0 goods. platformId selects which
     * row may accept it; -1 accepts any detected platform.
     */
    private void distinguishPlatform(int platformId) {
        if (xhsGoodsDetailInfo != null && xhsGoodsDetailInfo.type == 0) {
            // Reads the clipboard 100 ms later on the scroll view's message queue instead of
            // synchronously.
            svOrderSure.postDelayed(() -> {
                CharSequence text = AppUtils.getClipboardString(BaseOrderSureActivity.this);
                if (text != null) {
                    String link = OutsidePlatUtil.pullLinks(text.toString());
                    if (profileHelpDialogFragment != null) {
                        profileHelpDialogFragment.dismiss();
                    }
                    // No link found: text made only of digits goes to platform 6, and any other
                    // text is ignored.
                    if (TextUtils.isEmpty(link)) {
                        if (StringUtils.isNumeric(text.toString())) {
                            getPlatInfo(6, text.toString());
                        }
                    } else {
                        int platformType = OutsidePlatUtil.getPlatInfo(link);
                        // A link counts only if its detected platform equals the requested one, or
                        // the request was -1.
                        if (platformId == platformType || platformId == -1) {
                            getPlatInfo(platformType, link);
                        }
                    }
                }
            }, 100);
        }
    }


    /**
     * Offers the link to the row with this platform id in a popup, and starts resolving the
     * account name when the user confirms.
     */
    private void getPlatInfo(int platformId, String link) {
        OrderSurePlatformItemView platformItemView = getPlatformItemView(platformId);
        // The row must exist and still have no URL, so a filled row is never replaced from the
        // clipboard.
        if (platformItemView != null && TextUtils.isEmpty(platformItemView.getPlatUrl())) {
            // Scroll target worked through: row top 1000 and screen height 1920 give 1000 +
            // 1066.67 + 200, cast to 2266.
            svOrderSure.smoothScrollTo(0, (int) (platformItemView.ll_platformItem.getTop() + ScreenUtils.getScreenHeight(BaseOrderSureActivity.this) / 1.8 + 200));
            // Closes any earlier popup so only one is open at a time.
            if (popuwWindow != null) {
                popuwWindow.dismiss();
            }
            // The popup is built and anchored to the row's link label 200 ms later, after the
            // scroll has started.
            new Handler().postDelayed(() -> {
                popuwWindow = new LinkPopuwWindow(link, this, () -> {
                    // Clearing the clipboard stops the next resume's distinguishPlatform from
                    // offering the same text again.
                    AppUtils.clearClipboard(BaseOrderSureActivity.this);
                    // Maps the row id to its OutsidePlatUtil constant. Other ids start no lookup,
                    // but the row still switches to the analysing state below.
                    switch (platformId) {
                        case 2:
                            getPlatInfoName(OutsidePlatUtil.WEIBO, link, platformItemView);
                            break;
                        case 3:
                            getPlatInfoName(OutsidePlatUtil.BILIBILI, link, platformItemView);
                            break;
                        case 4:
                            getPlatInfoName(OutsidePlatUtil.XHS, link, platformItemView);
                            break;
                        case 5:
                            getPlatInfoName(OutsidePlatUtil.TIKTOK, link, platformItemView);
                            break;
                        case 6:
                            getPlatInfoName(OutsidePlatUtil.GREEN, link, platformItemView);
                            break;
                        case 7:
                            getPlatInfoName(OutsidePlatUtil.KS, link, platformItemView);
                            break;
                        default:
                            break;
                    }
                    // Replaces the link and add labels with the analysing label and spinner; the
                    // lookup result then comes back through setPlatUrl.
                    platformItemView.tv_platformItem_link.setVisibility(View.GONE);
                    platformItemView.tv_platformItem_add.setVisibility(View.GONE);
                    platformItemView.tv_platformItem_analysis.setVisibility(View.VISIBLE);
                    platformItemView.iv_analysis_loading.setVisibility(View.VISIBLE);
                    startAnimation(platformItemView.iv_analysis_loading);
                });
                popuwWindow.showPopupWindow(platformItemView.tv_platformItem_link);
            }, 200);

        }
    }

    /**
     * Loads R.anim.analysis_loading with a linear interpolator, so it runs at constant speed
     * instead of easing in and out.
     */
    private void startAnimation(ImageView iv_analysisLoading) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.analysis_loading);
        LinearInterpolator lin = new LinearInterpolator(); //设定插补器
        animation.setInterpolator(lin);
        iv_analysisLoading.startAnimation(animation);
    }


    /**
     * Resolves the account name for a link through OutsidePlatUtil and writes the outcome into the
     * row.
     */
    private void getPlatInfoName(int platformId, String text, OrderSurePlatformItemView platformItemView) {
        OutsidePlatUtil.getOutsidePlatInfo(platformId, text, new IMonitorListener() {
            @Override
            public void onSuccess(String name) {
                platformItemView.setPlatUrl(text, name);
            }

            @Override
            public void onFail(String fail) {
                // On failure the row's URL is cleared to "". A later clipboard check can then
                // offer a link again, and submit still treats the row as unfilled.
                platformItemView.setPlatUrl("", "");
                showMsg(fail);
            }
        });
    }

    /**
     * Linear search that does not stop early. If several rows share an id the last one wins, and
     * it returns null when none match.
     */
    private OrderSurePlatformItemView getPlatformItemView(int platformId) {
        OrderSurePlatformItemView platformItemView = null;
        for (OrderSurePlatformItemView itemView : platformItemViews) {
            if (itemView.getPlatformId() == platformId) {
                platformItemView = itemView;
            }
        }
        return platformItemView;
    }

    /**
     * Runs after the content view is bound. It wires clicks, fills every section and starts the
     * card, address and login-result streams.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        titleName.setText(getResources().getString(R.string.order_sure));
        // Without goods info only the title is set; no listeners, sections or requests are set up.
        if (xhsGoodsDetailInfo == null) {
            return;
        }
        titleBtn.setVisibility(View.GONE);
        llEvaluationEvaluationRequirement.setVisibility(View.VISIBLE);
        llEvaluationReleasePlatform.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        llAddressAddressInfo.setOnClickListener(this);
        tvOrderSureCopy.setOnClickListener(this);
        llEvaluationOpen.setOnClickListener(this);
        ivShopClearMessage.setOnClickListener(this);
        tvOrderSureCommit.setOnClickListener(this);
        llShopMessage.setVisibility(View.VISIBLE);
        ivEvaluationWhatPrice.setOnClickListener(this);
        ivShopWhatEvaluation.setOnClickListener(this);
        llAddressNoAddress.setOnClickListener(this);

        getExtLinks();

        //商品信息
        setShopInfo();
        //测评要求
        setEvaluationInfo();
        //发布平台
        setPlatform();
        //底部信息
        setBottom();
        //置顶奖金
        setTopPrice();

        // The paid-amount row is shown for both types; setShopInfo has already filled its value.
        llShopSfje.setVisibility(View.VISIBLE);
        switch (xhsGoodsDetailInfo.type) {
            case 0://代入售
                // The card result reaches showCard, which fills the rows setPlatform created
                // above, so setPlatform must run before this.
                presenter.getCard();
                break;
            case 1://线上售
                // Cashback arrives as a string; the rebate row shows only when it parses to
                // non-zero, so "0.00" keeps it hidden.
                if (0 != Double.parseDouble(xhsGoodsDetailInfo.cashback)) {
                    llShopFx.setVisibility(View.VISIBLE); //0代入售  1线上售

                }
                break;
            default:
                break;
        }

        // Receives third-party login results for the lifetime of this page. Every emission first
        // closes the loading indicator.
        UserHelper.getInstance().login3rdOutput.valueChange().compose(bindToLifecycle()).subscribe(ErrorSubscriber.log(value -> {
            //新浪授权结果
            dismissLoading();
            value.ifPresent(o -> {
                // A Throwable, or an empty String, counts as failed authorization and shows a
                // retry message.
                if (o instanceof Throwable) {
                    showMsg("授权失败，请重试");
                } else if (o instanceof String) {
                    String sinaOutput = (String) o;
                    if (TextUtils.isEmpty(sinaOutput)) {
                        showMsg("授权失败，请重试");
                        return;
                    }
                    // The JSON must yield both uid and name. The platform 2 row then gets a
                    // profile URL built from the uid, with the name as nick.
                    ReqAuthOuterInfo.SinaInfo sinaInfo = new Gson().fromJson(sinaOutput, ReqAuthOuterInfo.SinaInfo.class);
                    if (sinaInfo != null && !TextUtils.isEmpty(sinaInfo.uid) && !TextUtils.isEmpty(sinaInfo.name)) {
                        OrderSurePlatformItemView platformItemView = getPlatformItemView(2);
                        if (platformItemView != null) {
                            platformItemView.setPlatUrl("https://weibo.com/u/" + sinaInfo.uid, sinaInfo.name);
                        }
                    }
                }
            });
        }));

        // Pay events arrive through onEventResponse until onDestroy removes this listener.
        Global.addListeners(EVENT_FILTERS, this);

        // Answered by loadAddressList or noAddress.
        presenter.getAddress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in bindView so pay events stop reaching a destroyed page.
        Global.removeListeners(EVENT_FILTERS, this);
    }

    /**
     * The bonus block appears only when emvrank equals 1; any other value leaves it hidden.
     */
    private void setTopPrice() {
        if (xhsGoodsDetailInfo.getEmvrank() == 1) {
            llEvaluationTopPrice.setVisibility(View.VISIBLE);
            tvEvaluationTopPrice.setText(xhsGoodsDetailInfo.getEmvrank_settings().getReward());
            tvTopPriceStatus.setText("提交测评链接后，所有平台数据综合排名第1获得奖金");
        }
    }

    /**
     * Builds the agreement line, whose bracketed title opens the agreement page in a web view.
     */
    private void setBottom() {
        SpannableStringBuilder spannable = new SpannableStringBuilder("提交申请则表示您同意《示例购APP试用服务协议》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouterHelper.openJsWebView(getContext(), SaDataHelper.viewSaPageInfo(BaseOrderSureActivity.this), PaiEnvConfig.env().webHost("/static/xhs/tryRule.html"), "示例购APP试用服务协议", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去掉下划线
                ds.setUnderlineText(false);
                //设置字体颜色
                ds.setColor(getResources().getColor(R.color.textTitle));
            }
        };

        // The string is 24 characters long, so indices 10 to 24 cover the bracketed title
        // including both 《 and 》.
        spannable.setSpan(clickableSpan, 10, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//表示可以点击的开始位置和结束位置
        tvOrderSureAgreement.setText(spannable);
        // A link movement method is what routes touches to a ClickableSpan; without one the title
        // would not respond.
        tvOrderSureAgreement.setMovementMethod(CustomLinkMovementMethod.getInstance());

    }

    /**
     * Creates one row per publishing platform id in fbpt and collects them in platformItemViews
     * for the link checks and submit.
     */
    private void setPlatform() {
        // Type 1 goods get no platform rows, so platformItemViews stays empty and submit skips the
        // link check.
        if (xhsGoodsDetailInfo.type == 1) {
            return;
        }
        if (xhsGoodsDetailInfo != null && xhsGoodsDetailInfo.fbpt.size() != 0) {
            for (String s : xhsGoodsDetailInfo.fbpt) {
                //界面中不显示本地数据-淘宝、京东
                if ("1".equals(s)) {
                    continue;
                }
                // Inflated without a parent and then added, so the layout uses the container's
                // default layout params.
                View inflate = LayoutInflater.from(this).inflate(R.layout.ordersure_platform_item, null);
                llOrderSurePlatform.addView(inflate);
                // The row reports clicks back here: opening the platform, viewing a link, help,
                // and asking for a clipboard check.
                OrderSurePlatformItemView platformItemView = new OrderSurePlatformItemView(this, inflate, Integer.valueOf(s), xhsGoodsDetailInfo.fbpt, new OrderSurePlatformItemView.OrderSurePlatformCallBack() {
                    @Override
                    public void clickPlatform(int platform) {
                        onClickPlatform(platform);
                    }

                    @Override
                    public void clickPlatUrl(String url) {
                        DialogFragmentHelper.showWebviewDialog(getSupportFragmentManager(), BaseOrderSureActivity.this, url);
                    }

                    @Override
                    public void clickWhat(int platFormId) {
                        // Maps ids 3 to 7 to help types 104, 101, 103, 102 and 105; any other id,
                        // including 2, keeps type 0.
                        int type = 0;
                        switch (platFormId) {
                            case 3:
                                type = 104;
                                break;
                            case 4:
                                type = 101;
                                break;
                            case 5:
                                type = 103;
                                break;
                            case 6:
                                type = 102;
                                break;
                            case 7:
                                type = 105;
                                break;
                            default:
                                break;
                        }

                        // Stored so distinguishPlatform can dismiss it when a link is found.
                        profileHelpDialogFragment = DialogFragmentHelper.showProfileHelpDialog(getSupportFragmentManager(), type, true, true, dialog -> {
                        });

                    }

                    @Override
                    public void clickDistinguishPlatform(int platformId) {
                        distinguishPlatform(platformId);
                    }
                });
                platformItemViews.add(platformItemView);
            }
        }
        // The container appears only if at least one row was created, e.g. fbpt ["1"] creates none
        // and stays hidden.
        if (platformItemViews != null && platformItemViews.size() != 0) {
            llOrderSurePlatform.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the requirement text and option rows, and the platform tags from the full fbpt list,
     * which includes the ids setPlatform skips.
     */
    private void setEvaluationInfo() {

        cpExplainText.setContent(xhsGoodsDetailInfo.cpyq);
        cpExplainText.setExpendView(llEvaluationOpen);

        // With no cp_option the whole requirement block is hidden and the labels below stay
        // untouched.
        if (xhsGoodsDetailInfo.getCp_option() == null) {
            llEvaluationRequirements.setVisibility(View.GONE);
        } else {
            if (xhsGoodsDetailInfo.getCp_option().getVideo() != 0) {
                llEvaluationVideo.setVisibility(View.VISIBLE);
            }
            // The text-and-picture row needs both counts non-zero, e.g. text 100 with pic 0 keeps
            // it hidden.
            if (xhsGoodsDetailInfo.getCp_option().getText() != 0 && xhsGoodsDetailInfo.getCp_option().getPic() != 0) {
                llEvaluationTextpic.setVisibility(View.VISIBLE);
            }
            // The extra line shows only when text, picture and video are all non-zero.
            if (xhsGoodsDetailInfo.getCp_option().getText() != 0 && xhsGoodsDetailInfo.getCp_option().getPic() != 0 && xhsGoodsDetailInfo.getCp_option().getVideo() != 0) {
                tvEvaluationOhter.setVisibility(View.VISIBLE);
            }
            // The three labels are set whatever their values, so a zero option reads "0字", "0张" or
            // "0s" inside a hidden row.
            tvEvaluationTextLength.setText(xhsGoodsDetailInfo.getCp_option().getText() + "字");
            tvEvaluationImageSize.setText(xhsGoodsDetailInfo.getCp_option().getPic() + "张");
            tvEvaluationVideoDuation.setText(xhsGoodsDetailInfo.getCp_option().getVideo() + "s");
        }

        // Creates the adapter once; later calls only refresh it.
        if (adapter == null) {
            adapter = new PlatformAdapter(this, xhsGoodsDetailInfo.fbpt);
            flEvaluationPlatform.setAdapter(adapter);
        } else {
            adapter.notifyDataChanged();
        }


    }

    /**
     * Fills the shop card, wires the message box, and computes the paid and after-rebate prices
     * from the goods' string fields.
     */
    private void setShopInfo() {
        ImageLoader.loadImage(ivShopImg, xhsGoodsDetailInfo.fmt, ImageLoader.MEDIUM_QUALITY);
        tvShopTitle.setText(xhsGoodsDetailInfo.name);
        etShopMessage.addTextChangedListener(new TextWatcher() {  //EditText添加监听事件
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//,当正在编辑EditText时调用此方法
                if (s == null || s.length() == 0) { //s.length()返回文本框内容的字符长度
                    ivShopClearMessage.setVisibility(View.GONE); //隐藏“删除内容”按钮
                } else {
                    // At 50 or more characters each further change shows the toast again; nothing
                    // here truncates the input.
                    if (s.length() >= 50) {
                        showMsg("最多50个字");
                    }
                    ivShopClearMessage.setVisibility(View.VISIBLE); //显示“删除内容”按钮
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Returns true for every action, so the editor consumes them all; only DONE closes the
        // keyboard.
        etShopMessage.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                //点完成关闭软键盘
                KeyBoardUtils.closeKeybord(etShopMessage, BaseOrderSureActivity.this);
            }
            return true;
        });
        // Prices are shown as received, prefixed with ¥.
        tvShopPrice.setText(ChangeTextSizeUtils.changTVsize("¥" + xhsGoodsDetailInfo.spjg));
        tvShopCashbackPrice.setText("返¥" + xhsGoodsDetailInfo.cashback);
        //实付金额 = syj + cpx + yf
        double mCpx = Double.parseDouble(xhsGoodsDetailInfo.cpx);
        // Seckill goods replace syj with seckillPrice, and this must happen before both price
        // calculations read syj.
        if(xhsGoodsDetailInfo.actType == 1) {
            xhsGoodsDetailInfo.syj = xhsGoodsDetailInfo.seckillPrice;
        }
        tvShopDiscountPrice.setText(ChangeTextSizeUtils.changTVsize("返现后 ¥" + getCashBackPrice()));
        // Worked example: syj "19.9", cpx "0.1" and yf "0" give 20.0, shown as "¥20.00" and
        // "20.00".
        double mSfje = add(Double.parseDouble(xhsGoodsDetailInfo.syj), add(mCpx, Double.parseDouble(xhsGoodsDetailInfo.yf)));
        tvShopSfje.setText(ChangeTextSizeUtils.changTVsize("¥" + df.format(mSfje)));
        tvOrderSurePrice.setText(df.format(mSfje));
        // A configured hint takes priority; the secret-key hint below applies only when none is
        // set.
        if (!TextUtils.isEmpty(xhsGoodsDetailInfo.applyReasonConf)) {
            etShopMessage.setHint(xhsGoodsDetailInfo.applyReasonConf);
        }

        // show_secret_key "1" turns the message box into the secret-key field, which submit then
        // requires to be non-empty.
        if (!TextUtils.isEmpty(xhsGoodsDetailInfo.show_secret_key) && "1".equals(xhsGoodsDetailInfo.show_secret_key)) {
            tvBaseOrderSureRemarksInfo.setText("密令");
            if(TextUtils.isEmpty(xhsGoodsDetailInfo.applyReasonConf)) {
                etShopMessage.setHint("如无密令，请扫商品详情页的二维码进群获取");
            }
        }
    }

    /**
     * Adds the two values through their decimal strings, so 0.1 + 0.2 returns 0.3 and not
     * 0.30000000000000004.
     */
    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * Returns the paid amount minus cashback as two-decimal text, e.g. paid 20.0 and cashback "5"
     * give "15.00".
     */
    private String getCashBackPrice() {
        float cashback = Float.valueOf(xhsGoodsDetailInfo.cashback);
        double mCpx = Double.parseDouble(xhsGoodsDetailInfo.cpx);
        double price = add(Double.parseDouble(xhsGoodsDetailInfo.syj), add(mCpx, Double.parseDouble(xhsGoodsDetailInfo.yf)));
        double getPrice;
        BigDecimal mCashback = new BigDecimal(price);
        BigDecimal mPrice = new BigDecimal(cashback);
        getPrice = mCashback.subtract(mPrice).doubleValue();
        return df.format(getPrice);
    }

    @Override
    protected BaseOrderSurePresenter createPresenter() {
        return new BaseOrderSurePresenter();
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    /**
     * Called by the presenter on request errors. It also closes the payment-wait dialog so it does
     * not stay on screen after a failure.
     */
    @Override
    public void showErrorView(CharSequence msg, int errorCode) {
        showMsg(msg);
        if (payingDialog != null && payingDialog.isVisible()) {
            payingDialog.dismissAllowingStateLoss();
        }
    }


    /**
     * Help dialog variant 1, opened from the reward question icon.
     */
    private void clickEvaluationreward() {
        if (whatDialog == null) {
            whatDialog = new EvaluationWhatDialog(this, 1);
        }
        whatDialog.show();
    }

    /**
     * Help dialog variant 2, opened from the rebate question icon.
     */
    private void clickCash() {
        if (cashDialog == null) {
            cashDialog = new EvaluationWhatDialog(this, 2);
        }
        cashDialog.show();
    }


    /**
     * Every click is handled only when clickTime() returns true; otherwise it is dropped.
     */
    @Override
    public void onClick(View v) {
        if (clickTime()) {
            switch (v.getId()) {

                case R.id.iv_evaluation_whatPrice:
                    clickEvaluationreward();
                    break;
                case R.id.iv_shop_whatEvaluation:
                    clickCash();
                    break;
                case R.id.iv_shop_clearMessage:
                    etShopMessage.setText("");
                    break;
                case R.id.tv_orderSure_copy:

                    // Builds a summary line before the requirement text, e.g. pic 3, text 100,
                    // video 30 give "图片3张和文字100字，或者视频介绍30s".
                    String timeRequest = "";
                    if (xhsGoodsDetailInfo != null && xhsGoodsDetailInfo.getCp_option() != null) {
                        String textPicstr = "";
                        if (xhsGoodsDetailInfo.getCp_option().getText() != 0 && xhsGoodsDetailInfo.getCp_option().getPic() != 0) {
                            textPicstr = "图片" + xhsGoodsDetailInfo.getCp_option().getPic() + "张和文字" + xhsGoodsDetailInfo.getCp_option().getText() + "字，或者";
                        }
                        String videoStr = "";
                        if (xhsGoodsDetailInfo.getCp_option().getVideo() != 0) {
                            videoStr = "视频介绍" + xhsGoodsDetailInfo.getCp_option().getVideo() + "s";
                        }
                        if (TextUtils.isEmpty(videoStr) && !TextUtils.isEmpty(textPicstr)) {
                            // Without a video the trailing "，或者" is cut, e.g. "图片3张和文字100字，或者"
                            // becomes "图片3张和文字100字".
                            timeRequest = textPicstr.substring(0, textPicstr.length() - 3);
                        } else {
                            timeRequest = textPicstr + videoStr;
                        }
                    }
                    // The summary and a newline are prepended only when the summary is non-empty.
                    AppUtils.copyText(getContext(), null, (!TextUtils.isEmpty(timeRequest) ? (timeRequest + "\n") : "") + xhsGoodsDetailInfo.cpyq);
                    showMsg("测评要求已复制");
                    break;
                case R.id.ll_evaluation_open:
                    // Expands the text fully and hides the expand control, so it cannot be
                    // collapsed again from here.
                    cpExplainText.action(StatusType.STATUS_EXPAND);
                    llEvaluationOpen.setVisibility(View.GONE);
                    break;
                // Both address views open the address picker with the current aid, or "" when none
                // is set; the choice returns through onActivityResult.
                case R.id.ll_address_addressInfo:
                case R.id.ll_address_noAddress:
                    //跳转地址管理
                    RouterHelper.openAddress(this, SaDataHelper.viewSaPageInfo(this), 3, (addressInfo != null ? addressInfo.aid : ""), RequestCodes.REQUEST_CODE_ADDRESS);
                    break;
                case R.id.back:
                    finish();
                    break;
                // Submit checks run in order, each stopping on failure: an address, then a secret
                // key when required, then a link on every type 0 platform row.
                case R.id.tv_orderSure_commit:
                    //提交订单
                    //判断是否有地址
                    if (addressInfo == null) {
                        showMsg("请填写或选择收货地址");
                        return;
                    }
                    // A required but empty secret key shows the dialog; its callback scrolls to
                    // the top, focuses the message box and opens the keyboard.
                    if (!TextUtils.isEmpty(xhsGoodsDetailInfo.show_secret_key) && "1".equals(xhsGoodsDetailInfo.show_secret_key) && TextUtils.isEmpty(etShopMessage.getText().toString())) {
                        //显示密令弹窗
                        if (dialogFragment == null) {
                            dialogFragment = DialogFragmentHelper.showSecretOrderDialogFragment(xhsGoodsDetailInfo.getSecret_key_param().getSecret_desc(), xhsGoodsDetailInfo.getSecret_key_param().getSecret_pic(), 2, () -> {
                                svOrderSure.smoothScrollTo(0, 0);
                                etShopMessage.requestFocus();
                                KeyBoardUtils.openKeybord(etShopMessage, BaseOrderSureActivity.this);
                            });
                        }
                        dialogFragment.show(getSupportFragmentManager(), DialogFragmentHelper.TAG_HEADER + ":secret_order");
                        return;
                    }

                    // Rebuilds the array on every submit. The first row without a URL stops the
                    // loop, so no partial array is sent.
                    if (xhsGoodsDetailInfo.type == 0) {
                        jsonArray = new JsonArray();
                        for (OrderSurePlatformItemView itemView : platformItemViews) {
                            if (TextUtils.isEmpty(itemView.getPlatUrl())) {
                                // Scrolls so the row sits about mid-screen: row top plus half the
                                // screen height minus the row height.
                                svOrderSure.smoothScrollTo(0, itemView.ll_platformItem.getTop() + ScreenUtils.getScreenHeight(BaseOrderSureActivity.this) / 2 - itemView.ll_platformItem.getHeight());
                                // The row's own link label text becomes the prompt shown to the
                                // user.
                                showMsg(itemView.tv_platformItem_link.getText().toString());
                                return;
                            }
                            jsonArray.add(getJsonArray(itemView));
                        }
                    }
                    // Type 0 sends the platform JSON with applyDrs, while type 1 calls applyXys
                    // without it; both report back through showApplyResult.
                    switch (xhsGoodsDetailInfo.type) {

                        case 0://代入售
                            if (!TextUtils.isEmpty(jsonArray.toString())) {
                                //申请
                                presenter.applyDrs(xhsGoodsDetailInfo.id, addressInfo.aid, getPlat().isEmpty() ? "" : getPlat().substring(0, getPlat().length() - 1), etShopMessage.getText().toString(), topicTab, topicName, jsonArray.toString(), from);
                            }
                            break;
                        case 1://线上售
                            // getPlat returns ids with a trailing comma that substring removes,
                            // e.g. fbpt ["1","4","6"] gives "1,4,6,", sent as "1,4,6".
                            presenter.applyXys(xhsGoodsDetailInfo.id, addressInfo.aid, getPlat().isEmpty() ? "" : getPlat().substring(0, getPlat().length() - 1), etShopMessage.getText().toString(), topicTab, topicName, from);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    //单个平台的提交信息
    private JsonObject getJsonArray(OrderSurePlatformItemView itemView) {
        // Builds one submitted entry from the row's current values, e.g.
        // {"plat":4,"url":"…","nick":"…"}.
        JsonObject subject = new JsonObject();
        subject.addProperty("plat", itemView.getPlatformId());
        subject.addProperty("url", itemView.getPlatUrl());
        subject.addProperty("nick", itemView.getNickName());
        return subject;
    }

    /**
     * Joins every fbpt id, including "1", each followed by a comma; returns "" when there is no
     * goods info or the list is empty.
     */
    public String getPlat() {
        platform = "";
        if (xhsGoodsDetailInfo != null && ListHelper.hasData(xhsGoodsDetailInfo.fbpt)) {
            Stream.ofNullable(xhsGoodsDetailInfo.fbpt).forEachIndexed((index, value) -> {
                platform = platform + (value + ",");
            });
        }
        return platform;
    }


    /**
     * Presenter callback with the user's addresses. An empty list shows the no-address view and a
     * prompt dialog, created once and reused.
     */
    @Override
    public void loadAddressList(List<AddressInfo> addressInfoList) {
        if (addressInfoList == null || ListHelper.isEmpty(addressInfoList)) {
            llAddressNoAddress.setVisibility(View.VISIBLE);
            llAddressAddressInfo.setVisibility(View.GONE);
            if (commonDialog == null) {
                commonDialog = new CommonDialog(this);
            }
            commonDialog.show();
        } else {
            Stream.ofNullable(addressInfoList).forEach(address -> {
                if (address != null) {
                    // Only addresses with isDefault "1" are applied, and the last one wins. With
                    // no default, addressInfo stays null and submit asks for an address.
                    if (address.isDefault.equals("1")) {
                        setAddressInfo(address);
                    }
                }
            });
        }

    }

    /**
     * Same empty-state handling as an empty list in loadAddressList.
     */
    @Override
    public void noAddress() {
        llAddressNoAddress.setVisibility(View.VISIBLE);
        llAddressAddressInfo.setVisibility(View.GONE);
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);
        }
        commonDialog.show();
    }

    /**
     * 申请代入售/申领线上售结果
     */
    @Override
    public void showApplyResult(XhsOrderResultInfo mXhsOrderResultInfo, String msg) {
        // A null result or orderid 0 is ignored, leaving the page as it is.
        if (mXhsOrderResultInfo == null || mXhsOrderResultInfo.orderid == 0) {
            return;
        }
        switch (xhsGoodsDetailInfo.type) {

            // Type 0 needs no payment: it opens the order detail with atype "2" and closes this
            // page.
            case 0://代入售
                //跳转到导入订单详情
                RouterHelper.openNewBaseOrderDetailActivity(getContext(), String.valueOf(mXhsOrderResultInfo.orderid), String.valueOf(2), SaDataHelper.viewSaPageInfo(this));
                showMsg(msg);
                finish();
                break;
            case 1://线上售
                // Shows the payment-wait dialog, requests payment info for the new order and keeps
                // its id for the pay event handlers.
                payingDialog = DialogFragmentHelper.showXhsNoticeDialog(getSupportFragmentManager(), "获取支付结果…", "正在获取订单状态中 请不要关闭当前页面", true, true, null);
                presenter.getWxPayInfo(String.valueOf(mXhsOrderResultInfo.orderid));
                orderId = String.valueOf(mXhsOrderResultInfo.orderid);
                break;
            default:
                break;
        }


    }

    /**
     * Prefills rows from the saved cards by matching each row id to the parsed plat value; if
     * several entries match, the last one applies.
     */
    @Override
    public void showCard(PlatformBean platformBean) {
        for (OrderSurePlatformItemView itemView : platformItemViews) {
            for (int i = 0; i < platformBean.getPlatList().size(); i++) {
                if (itemView.getPlatformId() == Integer.valueOf(platformBean.getPlatList().get(i).getPlat())) {
                    itemView.setPlatUrl(platformBean.getPlatList().get(i).getUrlX(), platformBean.getPlatList().get(i).getNick());
                }
            }
        }
    }

    /**
     * 线上售下订单，返回微信支付信息,调起支付
     *
     * @param wxPayInfo
     */
    @Override
    public void wxPaySuccessInfo(WxPayBean wxPayInfo) {
        // Starts payment with the returned info; the outcome comes back later as a global pay
        // event handled by onEventResponse.
        PayUtils.wxPay(this, wxPayInfo);
    }

    /**
     * Id 2 starts third-party login, whose result returns through the login3rdOutput subscription
     * in bindView. Ids 3 to 7 open the external platform, and any other id does nothing.
     */
    public void onClickPlatform(int platformId) {
        switch (platformId) {
            case 2:
                UserHelper.getInstance().loginBy3rdParty(BaseOrderSureActivity.this, SHARE_MEDIA.SINA);
                break;
            case 3:
                OutsidePlatUtil.jumpOutsidePlat(this, OutsidePlatUtil.BILIBILI);
                break;
            case 4:
                OutsidePlatUtil.jumpOutsidePlat(this, OutsidePlatUtil.XHS);
                break;
            case 5:
                OutsidePlatUtil.jumpOutsidePlat(this, OutsidePlatUtil.TIKTOK);
                break;
            case 6:
                OutsidePlatUtil.jumpOutsidePlat(this, OutsidePlatUtil.GREEN);
                break;
            case 7:
                OutsidePlatUtil.jumpOutsidePlat(this, OutsidePlatUtil.KS);
                break;
            default:
                break;
        }
    }

    /**
     * The tracing calls bracket the normal resume.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Every resume after the first, for example on returning from an external platform, checks
        // the clipboard for a link of any platform.
        if (!isFirstOpen) {
            distinguishPlatform(-1);
        }
        isFirstOpen = false;
        NBSAppInstrumentation.activityResumeEndIns();
    }


    /**
     * Only results for the address request code that carry KEY_ADDRESS_RESULT replace the current
     * address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCodes.REQUEST_CODE_ADDRESS && data != null) {
            if (data.hasExtra("KEY_ADDRESS_RESULT")) {
                AddressInfo address = data.getParcelableExtra("KEY_ADDRESS_RESULT");
                setAddressInfo(address);
            }
        }
    }

    /**
     * Stores the address used by submit and by the picker's aid, then switches the page from the
     * no-address view to the address card.
     */
    private void setAddressInfo(AddressInfo address) {
        if (address == null) {
            return;
        }
        addressInfo = address;
        llAddressNoAddress.setVisibility(View.GONE);
        llAddressAddressInfo.setVisibility(View.VISIBLE);
        tvAddressNamePhone.setText(address.consignee + "  " + address.phone);
        tvAddressDefault.setVisibility(TextUtils.equals(address.isDefault, "1") ? View.VISIBLE : View.GONE);
        tvAddressAddress.setText(address.province + "  " + address.city + "  " + address.area);
        tvAddressDetail.setText(address.address);
    }

    /**
     * 支付成功
     */
    private void paySuccess() {
        // Closes the payment-wait dialog if it is still showing before leaving the page.
        if (payingDialog != null && payingDialog.isVisible()) {
            payingDialog.dismissAllowingStateLoss();
        }
        // Order detail type code: "2" for type 0, "3" for type 1, and "" for any other type.
        String atype = "";
        switch (xhsGoodsDetailInfo.type) {

            case 0://代入售
                atype = "2";
                break;
            case 1://线上售
                atype = "3";
                break;
            default:
                break;
        }
        //跳转到订单详情
        RouterHelper.openNewBaseOrderDetailActivity(BaseOrderSureActivity.this, orderId, atype, SaDataHelper.viewSaPageInfo(this));
        finish();
    }

    /**
     * 支付失败
     */
    private void payFail() {
        if (payingDialog != null && payingDialog.isVisible()) {
            payingDialog.dismissAllowingStateLoss();
        }
        // On failure the page stays until the notice dialog's callback runs; that callback opens
        // the order detail and closes this page.
        DialogFragmentHelper.showXhsNoticeDialog(getSupportFragmentManager(), "支付失败", null, false, false, dialog -> {
            String atype = "";
            switch (xhsGoodsDetailInfo.type) {

                case 0://代入售
                    atype = "2";
                    break;
                case 1://线上售
                    atype = "3";
                    break;
                default:
                    break;
            }
            //跳转到订单详情
            RouterHelper.openNewBaseOrderDetailActivity(BaseOrderSureActivity.this, orderId, atype, SaDataHelper.viewSaPageInfo(this));
            finish();
        });
    }

    /**
     * 事件监听
     *
     * @param event
     */
    @Override
    public void onEventResponse(DataEvent event) {
        // Only PayEvent instances are handled; other DataEvents are ignored.
        if (event instanceof PayEvent) {
            switch (event.type) {
                case "pay success":
                    paySuccess();
                    showMsg("支付成功");
                    break;
                // Any event type other than "pay success" falls through to the failure path.
                default:
                    payFail();
                    showMsg("支付失败");
            }
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_base_order_sure;
    }

    /**
     * The tracing start must come before super.onCreate so that it covers the base activity's
     * creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Only delegates to the superclass; no keys are handled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The tracing calls bracket the normal restart.
     */
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Reports the start to the state monitor before the normal start, then ends the start trace.
     */
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop to the state monitor before the normal stop.
     */
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }


}
