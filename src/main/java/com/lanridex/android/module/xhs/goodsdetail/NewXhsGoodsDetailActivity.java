/*
 * Shows one trial product's detail page and drives its apply, order, share and help actions.
 * bindView checks the id, builds the tabs, listeners, banner, barrage and waiting list, then asks
 * the presenter for the detail and the reading list. The presenter answers through the show*
 * callbacks; showSpDetail stores the result in xhsGoodsDetailInfo, and every set* method reads
 * that field to fill a section or the bottom button. Countdown ends, apply results and pay or
 * trial events all request the detail again, so the set* methods run many times on the same views.
 * Time on screen is counted from onResume and reported as a statistic in onStop.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.android.material.tabs.TabLayout;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.event.eventdata.DataEvent;
import com.lanridex.android.common.event.eventdata.MyTrialEvent;
import com.lanridex.android.common.event.eventdata.PayEvent;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.utils.statusbarutils.StatusBarUtil;
import com.lanridex.android.common.view.CenterAlignImageSpan;
import com.lanridex.android.common.view.CustomViewPager;
import com.lanridex.android.common.view.ObservableScrollView;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.AddressInfo;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.ChatGoodsExtraData;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.PassingRateBean;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.data.response.XhsOrderResultInfo;
import com.lanridex.android.data.response.ZeroTaskUserInfo;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.web.WebUrlConfig;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.lanridex.android.module.x5jpublisher.util.ToastUtil;
import com.lanridex.android.module.xhs.baseordersure.SecretOrderDialogFragment;
import com.lanridex.android.module.xhs.goodsdetail.orvrlaycardview.SimpleOverlayAdapter;
import com.lanridex.android.module.xhs.special.EvaluationWhatDialog;
import com.lanridex.android.module.zerotask.BaseListAdapter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.sobot.chat.SobotApi;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Serves three roles at once: the presenter's view, the click handler for the controls wired in
 * initListener, and a Global listener for the event names in EVENT_FILTERS.
 */
public class NewXhsGoodsDetailActivity extends BaseMvpActivity<XhsGoodsDetailContract.View, XhsGoodsDetailPresenter> implements XhsGoodsDetailContract.View, View.OnClickListener, IEventListener {
    public static final String ROUTE_PATH = "/xhs/goodsdetail/NewXhsGoodsDetailActivity";

    public static final String ID = "id";
    public static final String TOPIC_NAME = "topicName";
    public static final String TOPIC_TAB = "topicTab";
    public static final String FORM = "form";
    /**
     * Event names registered with Global in bindView and removed in onDestroy. onEventResponse
     * reloads the detail for the two pay names when the event is a PayEvent, and for any
     * MyTrialEvent.
     */
    public static final String[] EVENT_FILTERS = {"pay success", "pay failed", "my trial event"};

    public NBSTraceUnit _nbs_trace;

    /**
     * Product id as a decimal string. bindView closes the page when it is empty, and each
     * presenter call parses it with Long.parseLong, so a non-numeric value throws
     * NumberFormatException there.
     */
    public String id;
    String topicTab;
    String topicName;

    /**
     * Holds one of the ReferrerModule codes; onStop sends it with the view-duration statistic.
     */
    @ReferrerModule
    String referrerModule;
    /**
     * Handed unchanged to presenter.applyTsy and presenter.applyDrs; it stays empty unless set
     * from outside.
     */
    String from = "";

    /**
     * Formats every price on the page with two decimals and at least one integer digit; for
     * example 9.9 gives "9.90", 15 gives "15.00" and 0.5 gives "0.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private List<ArticleFocusListInfo> listInfos = new ArrayList<>();
    private SimpleOverlayAdapter simpleOverlayAdapter;
    /**
     * Page index for the reading list. Only page 0 is ever requested here, so showReadingList
     * clears its list before it appends.
     */
    private int pageNo = 0;
    /**
     * Accumulated reading-list users; showReadingList draws them as avatars and also passes them
     * to the barrage adapter.
     */
    private List<ZeroTaskUserInfo> readList;
    /**
     * Filled in setShopInfo from the loaded detail and passed to the help-and-feedback web page
     * opened from the service icon.
     */
    private ChatGoodsExtraData mChatGoodsData = new ChatGoodsExtraData();
    private ApplyDialogFragment applyDialogFragment;
    private SecretOrderDialogFragment dialogFragment;
    private PassingRateDialogFragment passingRateDialogFragment;
    private PassingRateBean passingRateBean;
    private WaitingAdapter waitingAdapter;
    /**
     * Created lazily in showWaitingList and shared with runnable, which polls the waiting list
     * again; onDestroy clears its queue so no poll fires after the page is gone.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * The adapter's backing list. showWaitingList clears it and adds users to it one at a time, so
     * initWaiting must hand this same instance to the adapter.
     */
    private List<ZeroTaskUserInfo> waitingShowList;
    private BarrageAdapter<ZeroTaskUserInfo> mAdapter;

    /**
     * While true, the scroll listener selects a tab from the scroll position. A tab tap sets it to
     * false so its own smooth scroll cannot move the selection, and handleStop sets it back once a
     * touch-driven scroll has settled.
     */
    private boolean isScroll = true;
    /**
     * Joined service-guarantee and logistics texts. setEvaluationInfo resets both to empty before
     * joining, because the method runs again on each refresh.
     */
    private String fwbzString = "";
    private String explainString = "";

    private AdditionalRewardAdapter additionalRewardAdapter;
    private ListRewardAdapter listRewardAdapter;
    private UnionDialog unionDialog;
    /**
     * Remembered by getWaitingList so that both showWaitingList and each later poll use the same
     * choice between all users and only successful ones.
     */
    private boolean showAllWaitingList;
    /**
     * Set by showApplyResult after a successful drs application; it makes the next
     * showPassingRateBean rebuild and show the pass-rate dialog rather than quietly update it.
     */
    private boolean isRatelist = false;
    private EvaluationWhatDialog additionalPriceWhatDialog;

    /**
     * Last detail received by showSpDetail. It is null until the first response, so click cases
     * that read it without a check rely on the page having loaded.
     */
    public XhsGoodsDetailInfo xhsGoodsDetailInfo;

    @BindView(R.id.ll_goodsDetail_topPrice)
    LinearLayout llGoodsDetailTopPrice;
    @BindView(R.id.ll_goodsDetial_whatPrice)
    LinearLayout llGoodsDetialWhatPrice;
    @BindView(R.id.ll_goodsDetail_additionalPrice)
    LinearLayout llGoodsDetailAdditionalPrice;
    @BindView(R.id.viewTopPrice)
    View viewTopPrice;
    @BindView(R.id.rv_goodsDetail_topPrice)
    RecyclerView rvGoodsDetailTopPrice;
    @BindView(R.id.banner_goodsDetail)
    Banner bannerGoodsDetail;
    @BindView(R.id.bv_goodsDetail)
    BarrageView bvGoodsDetail;
    @BindView(R.id.rv_goodsDetail_additionalPrice)
    RecyclerView rvGoodsDetailAdditionalPrice;
    @BindView(R.id.tv_goodsDetail_currentNum)
    TextView tvGoodsDetailCurrentNum;
    @BindView(R.id.tv_goodsDetail_afterPrice)
    TextView tvGoodsDetailAfterPrice;
    @BindView(R.id.vp_xhsGoodsDetail_blockEvaluation)
    CustomViewPager vpXhsGoodsDetailBlockEvaluation;
    @BindView(R.id.tv_goodsDetail_returnPrice)
    TextView tvGoodsDetailReturnPrice;
    @BindView(R.id.tv_goodsDetail_totalNum)
    TextView tvGoodsDetailTotalNum;
    @BindView(R.id.tv_goodsDetail_see)
    TextView tvGoodsDetailSee;
    @BindView(R.id.ll_goodsDetail_see)
    LinearLayout llGoodsDetailSee;
    @BindView(R.id.plat_icons)
    PileLayout platIcons;
    @BindView(R.id.read_user_icons)
    PileLayout readUserIcons;
    @BindView(R.id.iv_goodsdetail_evaluationWhat)
    ImageView ivGoodsdetailEvaluationWhat;
    @BindView(R.id.iv_goodsDetail_brandInfoImg)
    X5jImageView ivGoodsDetailBrandInfoImg;
    @BindView(R.id.tv_goodsDetail_brandInfoContent)
    TextView tvGoodsDetailBrandInfoContent;
    @BindView(R.id.tv_goodsDetail_shopInfoTitle)
    TextView tvGoodsDetailShopInfoTitle;
    @BindView(R.id.ll_goodsDetail_trialProgress)
    LinearLayout llGoodsDetailTrialProgress;
    @BindView(R.id.tv_goodsDetail_shopInfoPrice)
    TextView tvGoodsDetailShopInfoPrice;
    @BindView(R.id.tv_goodsDetail_shopInfoOldPrice)
    TextView tvGoodsDetailShopInfoOldPrice;
    @BindView(R.id.tv_goodsdetail_task_tip)
    TextView tvGoodsdetailTaskTip;
    @BindView(R.id.tv_goodsDetail_shopInfoTag)
    TextView tvGoodsDetailShopInfoTag;
    @BindView(R.id.tv_goodsDetail_shopTag)
    TextView tvGoodsDetailShopTag;
    @BindView(R.id.tv_goodsDetail_shopInfoNumber)
    TextView tvGoodsDetailShopInfoNumber;
    @BindView(R.id.tv_goodsDetail_brandInfoName)
    TextView tvGoodsDetailBrandInfoName;
    @BindView(R.id.tv_goodsDetail_serviceGuarantee)
    TextView tvGoodsDetailServiceGuarantee;
    @BindView(R.id.tv_goodsDetail_logisticsDescription)
    TextView tvGoodsDetailLogisticsDescription;
    @BindView(R.id.detail_tab_layout)
    TabLayout detailTabLayout;
    @BindView(R.id.detail_list)
    SimpleRecyclerView detailList;
    @BindView(R.id.detail_banner_box)
    FrameLayout detail_banner_box;
    @BindView(R.id.ll_goodsDetail_bottomAdopt)
    LinearLayout llGoodsDetailBottomAdopt;
    @BindView(R.id.ll_goodsDetail_singleButton)
    LinearLayout llGoodsDetailSingleButton;
    @BindView(R.id.tv_goodsDetail_bigButtonStatus)
    TextView tvGoodsDetailBigButtonStatus;
    @BindView(R.id.ll_goodsDetail_inviteButton)
    LinearLayout llGoodsDetailInviteButton;
    @BindView(R.id.ll_goodsDetail_smallButton)
    LinearLayout llGoodsDetailSmallButton;
    @BindView(R.id.tv_goodsDetial_bootomText1)
    TextView tvGoodsDetialBootomText1;
    @BindView(R.id.tv_goodsDetial_bootomText2)
    TextView tvGoodsDetialBootomText2;
    @BindView(R.id.tv_goodsDetail_smallButtonStatus)
    TextView tvGoodsDetailSmallButtonStatus;
    @BindView(R.id.ll_goodsDetail_bottomText)
    LinearLayout llGoodsDetailBottomText;
    @BindView(R.id.ll_goodsDetail_brandInfo)
    LinearLayout llGoodsDetailBrandInfo;
    @BindView(R.id.ll_goodsDetail_rule)
    LinearLayout llGoodsDetailRule;
    @BindView(R.id.tv_goodsDetail_bottomText)
    TextView tvGoodsDetailBottomText;
    @BindView(R.id.tv_goodsDetail_bottomTime)
    TextView tvGoodsDetailBottomTime;
    @BindView(R.id.rl_goodsDetail_adopt)
    RelativeLayout rlGoodsDetailAdopt;
    @BindView(R.id.ll_goodsDetail_evaluationFs)
    LinearLayout llGoodsDetailEvaluationFs;
    @BindView(R.id.tv_goodsDetail_evaluationFs)
    TextView tvGoodsDetailEvaluationFs;
    @BindView(R.id.ll_evaluation_video)
    LinearLayout llEvaluationVideo;
    @BindView(R.id.ll_evaluation_textpic)
    LinearLayout llEvaluationTextpic;
    @BindView(R.id.tv_evaluation_ohter)
    TextView tvEvaluationOhter;
    @BindView(R.id.ll_evaluation_requirements)
    LinearLayout llEvaluationRequirements;
    @BindView(R.id.tv_evaluation_textLength)
    TextView tvEvaluationTextLength;
    @BindView(R.id.tv_evaluation_imageSize)
    TextView tvEvaluationImageSize;
    @BindView(R.id.tv_evaluation_videoDuation)
    TextView tvEvaluationVideoDuation;
    @BindView(R.id.rl_goodsDetail_img)
    RelativeLayout rlGoodsDetailImg;
    @BindView(R.id.ll_goodsdetail_participation)
    LinearLayout llGoodsdetailParticipation;
    @BindView(R.id.iv_goodsDetail_share)
    ImageView ivGoodsDetailShare;
    @BindView(R.id.iv_goodsDetial_trialProgress)
    ImageView ivGoodsDetialTrialProgress;
    @BindView(R.id.tv_goodsDetail_adpotContent)
    TextView tvGoodsDetailAdpotContent;
    @BindView(R.id.tv_goodsDetail_adpot)
    TextView tvGoodsDetailAdpot;

    @BindView(R.id.ll_goodsDetail_logisticsDescription)
    LinearLayout llGoodsDetailLogisticsDescription;
    @BindView(R.id.ll_goodsDetail_serviceGuarantee)
    LinearLayout llGoodsDetailServiceGuarantee;
    @BindView(R.id.ll_goodsDetail_shop)
    ConstraintLayout llGoodsDetailShop;
    @BindView(R.id.ll_goodsDetail_totolImageNum)
    LinearLayout llGoodsDetailTotolImageNum;
    @BindView(R.id.ll_goodsDetail_winning)
    LinearLayout llGoodsDetailWinning;
    @BindView(R.id.ll_goodsDetail_evaluationReward)
    LinearLayout llGoodsDetailEvaluationReward;
    @BindView(R.id.ll_goodsDetail_topPriceRule)
    LinearLayout llGoodsDetailTopPriceRule;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.ll_goodsDetail_scrollview1)
    LinearLayout llGoodsDetailScrollview1;
    @BindView(R.id.ll_goodsDetail_scrollview2)
    LinearLayout llGoodsDetailScrollview2;
    @BindView(R.id.iv_goodsDetail_adoptClose)
    ImageView ivGoodsDetailAdoptClose;
    @BindView(R.id.iv_evaluation_whatPrice)
    ImageView ivEvaluationWhatPrice;
    @BindView(R.id.ll_goodsdetail_task_tip)
    LinearLayout llGoodsdetailTaskTip;
    @BindView(R.id.tv_goodsDetail_streetFriendNum)
    TextView tvGoodsDetailStreetFriendNum;
    @BindView(R.id.iv_goodsDetail_topPrice)
    ImageView ivGoodsDetailTopPrice;//置顶价
    @BindView(R.id.iv_goodsDetail_service)
    ImageView ivGoodsDetailService;
    @BindView(R.id.iv_goodsDetail_pass)
    ImageView ivGoodsDetailPass;
    @BindView(R.id.iv_business_invite)
    ImageView ivBusinessInvite;
    @BindView(R.id.ll_goodsDetail_topTitle)
    LinearLayout llGoodsDetailTopTitle;
    @BindView(R.id.tv_line)
    View tvLine;
    @BindView(R.id.rl_goodsDetail_cpyq)
    RelativeLayout rlGoodsDetailCpyq;
    @BindView(R.id.tv_goodsDetail_cpyq)
    TextView tvGoodsDetailCpyq;//创作要求
    @BindView(R.id.ll_goodsDetail_evaluation)
    LinearLayout llGoodsDetailEvaluation;
    @BindView(R.id.tv_goodsdetail_smallButtonPrice)
    TextView tvGoodsdetailSmallButtonPrice;
    @BindView(R.id.tv_goodsDetail_inviteNoButton)
    TextView tvGoodsDetailInviteNoButton;
    @BindView(R.id.tv_goodsDetail_inviteOkButton)
    TextView tvGoodsDetailInviteOkButton;
    @BindView(R.id.iv_goodsDetail_back)
    ImageView ivGoodsDetailBack;
    @BindView(R.id.ll_goodsdetail_union)
    LinearLayout llGoodsdetailUnion;
    @BindView(R.id.ll_goodsDetail_participationSecretKey)
    LinearLayout llGoodsDetailParticipationSecretKey;
    @BindView(R.id.ll_goodsDetail_streetfriend)
    LinearLayout llGoodsDetailStreetfriend;
    @BindView(R.id.tv_xhsGoodsDetail_evaluation)
    TextView tvXhsGoodsDetailEvaluation;
    @BindView(R.id.ll_xhsGoodsDetail_close)
    LinearLayout llXhsGoodsDetailClose;
    @BindView(R.id.ll_xhsGoodsDetail_open)
    LinearLayout llXhsGoodsDetailOpen;
    @BindView(R.id.iv_additionalPrice_what)
    ImageView ivAdditionalPriceWhat;
    @BindView(R.id.tv_additionalPrice_tips)
    TextView tvAdditionalPriceTips;
    @BindView(R.id.ll_xuanshang_platform)
    LinearLayout llXuanshangPlatform;
    @BindView(R.id.ll_goodsDetail_extra_xuanshang)
    LinearLayout llXuanshanginfoLayout;
    @BindView(R.id.expand_all_btn)
    TextView expandAllBtn;
    @BindView(R.id.iv_xuanshang_tip)
    ImageView ivXuanshangTip;
    @BindView(R.id.mask_layout)
    View maskLayout;
    @BindView(R.id.waiting_list)
    ListView waitingListView;

    /**
     * Tab labels. The index of each label is the tab position that onTabSelected and the scroll
     * listener map to a scroll offset, so adding or reordering a label means changing both
     * mappings.
     */
    private String[] titles = {"测评要求", "商品详情", "报名人数"};

    /**
     * Returns the apply dialog, which stays null until showDrsDialog first builds it.
     */
    public ApplyDialogFragment getApplyDialogFragment() {
        return applyDialogFragment;
    }

    /**
     * Row view for the barrage of people browsing: one avatar and the nick followed by a fixed
     * suffix.
     */
    class ViewHolder extends BarrageAdapter.BarrageViewHolder<ZeroTaskUserInfo> {
        private TextView mContent;
        private X5jCircleImageView imageView;

        ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.image);
            mContent = v.findViewById(R.id.content);
        }


        @Override
        protected void onBind(ZeroTaskUserInfo data) {
            // The barrage may hand over null items; they leave the row as it was inflated.
            if (data == null) {
                return;
            }
            imageView.setBorderWidth(DisplayUtil.dip2px(NewXhsGoodsDetailActivity.this, 0));
            imageView.setBorderColor(getResources().getColor(R.color.white));
            ImageLoader.loadImage(imageView, data.avatar, ImageLoader.AVATAR_NORMAL);
            mContent.setText(data.nick + " 正在浏览");
        }
    }

    /**
     * Wires the scroll-to-tab and tab-to-scroll sync, the banner page counter and every click
     * target. It reads view heights lazily, inside callbacks, because sizes are not known until
     * layout.
     */
    private void initListener() {
        ivAdditionalPriceWhat.setOnClickListener(this);
        llGoodsDetailTopPriceRule.setOnClickListener(this);
        ivEvaluationWhatPrice.setOnClickListener(this);
        ivGoodsDetailTopPrice.setOnClickListener(this);
        llGoodsDetailRule.setOnClickListener(this);
        ivGoodsdetailEvaluationWhat.setOnClickListener(this);

        // The scroll callback is installed only on API 23 and above; on older devices the title
        // bar and tabs keep their layout alpha and the tabs never follow the scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
                // Scroll distance over which the title bar and tabs fade in. With a screen 1080 px
                // wide and a title bar 200 px high, c is 880, so y = 440 gives alpha 0.5 and any y
                // above 880 gives full opacity.
                int c = ScreenUtils.getScreenWidth(this) - llGoodsDetailTopTitle.getHeight();
                if (y <= 0) {
                    llGoodsDetailTopTitle.setAlpha(0);
                    detailTabLayout.setAlpha(0);
                } else if (y > 0 && y <= c) {
                    float scale = (float) y / c;
                    llGoodsDetailTopTitle.setAlpha(scale);
                    detailTabLayout.setAlpha(scale);
                } else {
                    llGoodsDetailTopTitle.setAlpha(1);
                    detailTabLayout.setAlpha(1);
                }

                TabLayout.Tab tabAt = null;
                // The tabs follow the scroll only when no tab tap is still in charge, and only
                // once the detail has loaded.
                if (isScroll) {
                    if (xhsGoodsDetailInfo == null) {
                        return;
                    }
                    // Maps the scroll offset to a section. With section heights 2000, 800 and 3000
                    // px and a top bar of 150 px, tab 0 covers 0 < y < 1850, tab 1 covers 2650 ≤ y
                    // < 5650 and tab 2 covers y ≥ 5650. Between 1850 and 2650, and at y ≤ 0, the
                    // selection stays as it was.
                    if (y > 0 && y < llGoodsDetailScrollview1.getHeight() - getTopBarHeight()) {
                        tabAt = detailTabLayout.getTabAt(0);
                        changeTabSelect(tabAt, true);
                    } else if (y >= llGoodsDetailScrollview1.getHeight() + llGoodsDetailScrollview2.getHeight() - getTopBarHeight() && y < llGoodsDetailScrollview1.getHeight() + llGoodsDetailScrollview2.getHeight() + rlGoodsDetailImg.getHeight() - getTopBarHeight()) {
                        tabAt = detailTabLayout.getTabAt(1);
                        changeTabSelect(tabAt, true);
                    } else if (y >= llGoodsDetailScrollview2.getHeight() + llGoodsDetailScrollview1.getHeight() + rlGoodsDetailImg.getHeight() - getTopBarHeight()) {
                        tabAt = detailTabLayout.getTabAt(2);
                        changeTabSelect(tabAt, true);
                    }
                }
            });
        }

        // Polls the scroll position after each touch so isScroll can be restored once the view
        // stops moving. Until that happens, a tab tap keeps control of the selection.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            // Message code that marks this listener's own poll messages in the handler below.
            private int touchEventId = -9983761;

            // 轮询滚动位置，停止滚动后恢复按滚动位置切换 tab
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // An unchanged scrollY across a 5 ms gap counts as stopped. Otherwise the
                        // handler records the new position and polls again, which repeats through
                        // the whole fling.
                        if (lastY == scrollView.getScrollY()) {
                            handleStop(scrollView);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scrollView), 5);
                            int i = scrollView.getScrollY();
                            lastY = i;
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch event starts another poll chain and returns false, so the scroll
                // view still receives the touch and scrolls normally.
                handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                return false;
            }
        });

        // Tapping a tab restyles it and smooth-scrolls to that tab's section, using the same
        // height sums as the scroll listener.
        detailTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabSelect(tab, true);
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        // Target offsets subtract the top bar height, so each section ends up just
                        // below the overlaid title bar rather than under it.
                        scrollView.smoothScrollTo(0, llGoodsDetailScrollview1.getHeight() - getTopBarHeight());
                        break;

                    case 1:
                        scrollView.smoothScrollTo(0, llGoodsDetailScrollview1.getHeight() + llGoodsDetailScrollview2.getHeight() - getTopBarHeight());
                        break;
                    case 2:
                        scrollView.smoothScrollTo(0, llGoodsDetailScrollview1.getHeight() + llGoodsDetailScrollview2.getHeight() + rlGoodsDetailImg.getHeight() - getTopBarHeight());
                        break;
                }
                // Set only after the scroll has started, so that the listener's callbacks during
                // this smooth scroll leave the tapped tab selected.
                isScroll = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the selected tab again scrolls back to its section.
                onTabSelected(tab);

            }
        });

        bannerGoodsDetail.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Banner positions are zero-based, so page 0 shows "1" next to the "/N" total that
                // setShopInfo writes.
                tvGoodsDetailCurrentNum.setText((position + 1) + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ivGoodsDetailAdoptClose.setOnClickListener(this);
        llGoodsDetailBottomAdopt.setOnClickListener(this);
        llGoodsDetailSmallButton.setOnClickListener(this);
        tvGoodsDetailInviteNoButton.setOnClickListener(this);
        tvGoodsDetailInviteOkButton.setOnClickListener(this);
        tvGoodsDetailBigButtonStatus.setOnClickListener(this);
        llGoodsDetailBrandInfo.setOnClickListener(this);
        llGoodsDetailParticipationSecretKey.setOnClickListener(this);
        ivGoodsDetailBack.setOnClickListener(this);
        ivGoodsDetailService.setOnClickListener(this);
        ivGoodsDetailShare.setOnClickListener(this);
    }

    /**
     * Only effect is to give tab selection back to the scroll listener; the argument is ignored.
     */
    private void handleStop(Object object) {
        isScroll = true;
    }

    /**
     * Restyles every tab so that exactly the given one looks selected; a null tab, for example
     * from getTabAt out of range, changes nothing.
     */
    private void changeTabSelect(TabLayout.Tab tabAt, boolean isChecked) {
        if (tabAt == null) {
            return;
        }
        for (int i = 0; i < detailTabLayout.getTabCount(); i++) {
            View customView = detailTabLayout.getTabAt(i).getCustomView();
            if (tabAt.equals(detailTabLayout.getTabAt(i))) {
                setSelectTabLayout(customView, true);
            } else {
                setSelectTabLayout(customView, false);
            }
        }
    }


    /**
     * Needs a custom view that contains txt_title and img_title, as built by getTabView; the
     * selected tab gets bold dark text and a visible indicator.
     */
    private void setSelectTabLayout(View customView, boolean isChecked) {
        TextView txtTitle = customView.findViewById(R.id.txt_title);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        txtTitle.setTextColor(getResources().getColor(isChecked ? R.color.tv_26 : R.color.color_999999));
        txtTitle.setTypeface(null, isChecked ? Typeface.BOLD : Typeface.NORMAL);
        ImageView indicator = customView.findViewById(R.id.img_title);
        indicator.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Builds the custom view for one tab. Position 0 starts selected, matching the page's scroll
     * position before any scrolling.
     */
    private View getTabView(int position) {
        boolean isSelect = position == 0 ? true : false;
        @SuppressLint("InflateParams") View customView = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
        TextView txtTitle = customView.findViewById(R.id.txt_title);
        txtTitle.setText(titles[position]);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        txtTitle.setTextColor(getResources().getColor(isSelect ? R.color.tv_26 : R.color.color_999999));
        txtTitle.setTypeface(null, isSelect ? Typeface.BOLD : Typeface.NORMAL);
        ImageView indicator = customView.findViewById(R.id.img_title);
        indicator.setImageResource(R.drawable.shape_tablayout_notice_line);
        indicator.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
        return customView;
    }

    /**
     * Height of the area the scroll math treats as covered: status bar plus 32 dp. bindView makes
     * the title bar itself status bar plus 44 dp tall.
     */
    private int getTopBarHeight() {
        return StatusBarUtil.getStatusBarHeight(this) + ScreenUtils.dp2px(this, 32);
    }

    /**
     * Both reward lists sit inside the outer scroll view, so nested scrolling is turned off and
     * they scroll with the page.
     */
    private void initTopPrice() {
        rvGoodsDetailAdditionalPrice.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvGoodsDetailAdditionalPrice.setNestedScrollingEnabled(false);

        rvGoodsDetailTopPrice.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvGoodsDetailTopPrice.setNestedScrollingEnabled(false);

        viewTopPrice.setVisibility(View.VISIBLE);
    }

    /**
     * Binds the adapter to waitingShowList once; showWaitingList later refills the same list and
     * only calls notifyDataSetChanged.
     */
    private void initWaiting() {
        if (waitingShowList == null) {
            waitingShowList = new ArrayList<>();
        }
        waitingAdapter = new WaitingAdapter(this);
        waitingListView.setAdapter(waitingAdapter);
        waitingAdapter.setDatas(waitingShowList);
    }

    /**
     * Sets up the page once per creation. An empty id ends the page before any view or request is
     * touched.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        if (TextUtils.isEmpty(id)) {
            showMsg("商品不存在或已下架");
            finish();
            return;
        }
        // The title bar height includes the status bar, so the bar can sit under a transparent
        // status bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = StatusBarUtil.getStatusBarHeight(this) + ScreenUtils.dp2px(this, 44);
        llGoodsDetailTopTitle.setLayoutParams(params);

        // Makes the banner box square: its height equals the screen width.
        LinearLayout.LayoutParams bgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bgParams.height = ScreenUtils.getScreenWidth(this);
        detail_banner_box.setLayoutParams(bgParams);
        // Tabs must exist before initListener, because the scroll listener looks them up by index;
        // the detail request comes last so every view is ready when its answer arrives.
        initView();
        initListener();
        initBanner();
        initBarrage();
        initWaiting();
        initTopPrice();
        getData(id);
        Global.addListeners(EVENT_FILTERS, this);

        // After a publish from this page completes, the follow-up runs on the main thread and
        // stops with the activity lifecycle.
        PublishService.publishSuccess.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(result -> {
                    PublishProgress.afterPublishSuccess(this, result.first, result.second, null);
                }));
    }

    /**
     * Adds one tab per title and gives it the custom view from getTabView, which changeTabSelect
     * and setSelectTabLayout later restyle.
     */
    private void initView() {

        if (titles != null && titles.length > 0) {
            for (int i = 0; i < titles.length; i++) {
                detailTabLayout.addTab(detailTabLayout.newTab());
                detailTabLayout.getTabAt(i).setCustomView(getTabView(i));
            }
        }
    }

    /**
     * Requests the detail and the first reading-list page together; the callbacks may arrive in
     * any order, and showReadingList does not depend on the detail.
     */
    private void getData(String id) {
        //商品详情
        presenter.spDetail(Long.parseLong(id));
        //阅读列表
        getReadingList(pageNo);
    }

    /**
     * Whole seconds since the last onResume, updated once a second on the main thread and reported
     * by onStop.
     */
    private int duration;
    private long baseTimer;
    private Handler startTimehandler;
    private Timer startTimer;

    /**
     * Reloads the pass-rate data each time the page returns to the front and restarts the duration
     * clock from zero.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        presenter.getSuccessRateList();
        duration = 0;
        //开机计时器开始
        baseTimer = SystemClock.elapsedRealtime();
        startTimehandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                duration = (Integer) msg.obj;
            }
        };
        // Cancels a timer left from an earlier resume so two timers never feed the handler at
        // once.
        if (startTimer != null) {
            startTimer.cancel();
        }
        startTimer = new Timer("开机计时器");
        // Runs every 1000 ms from the start; the Timer thread only computes the seconds and posts
        // them, so duration is written on the main thread.
        startTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Elapsed whole seconds since resume, truncated: 7.9 s gives 7.
                int simpleTime = (int) ((SystemClock.elapsedRealtime() - baseTimer) / 1000);
                Message message = new Message();
                message.obj = simpleTime;
                startTimehandler.sendMessage(message);
            }
        }, 0, 1000);//每隔一秒记录一次时间

        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Requests the given page with a page size of 100.
     */
    private void getReadingList(int pageNo) {
        presenter.getReadingList(Long.parseLong(id), pageNo, 100);
    }

    @Override
    protected XhsGoodsDetailPresenter createPresenter() {
        return new XhsGoodsDetailPresenter();
    }


    /**
     * A null result is ignored and the previous state stays. The set* calls below all read the
     * field, so it must be assigned first; the street-friend list is fetched after each detail
     * load.
     */
    @Override
    public void showSpDetail(XhsGoodsDetailInfo result) {
        if (result == null) {
            return;
        }
        this.xhsGoodsDetailInfo = result;
        llGoodsDetailTrialProgress.setVisibility(View.VISIBLE);
        setShopInfo();
        setEvaluationInfo();
        setBrandInfo();
        setImageInfo();//图文详情
        setParicipationInfo();//参与流程（参与即通过流程）
        setBottomButton();
        setSingUpInfo();
        setEvaluationReward();//测评有望获得xx
        setEmvrankInfo();//置顶价和追加价
        setTrialInfo();//试用进度
        //cplist
        presenter.cpList(Long.parseLong(id));
    }

    /**
     * Picks the trial-progress banner and sizes it to the content width of screen minus 24 dp.
     * Types other than 0, 1 and 2 leave the image untouched.
     */
    private void setTrialInfo() {//试用进度

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 24);

        int type = xhsGoodsDetailInfo.type;
        switch (type) {
            case 0:
                int imageId = R.mipmap.icon_goodsdetail_trialprogress1;
                if (!TextUtils.isEmpty(xhsGoodsDetailInfo.cooperType)) {
                    switch (xhsGoodsDetailInfo.cooperType) {

                        case "1":
                            break;
                        case "2":
                            imageId = R.mipmap.icon_goodsdetail_trialprogress4;
                            break;
                    }
                }
                GlideUtils.getInstance().loadImage(this, ImageConfigImpl
                        .builder()
                        .url(imageId)
                        .imageView(ivGoodsDetialTrialProgress)
                        .build());
                // Keeps the 702:62 aspect of the image. For a content width of 1008 px the height
                // is 1008 * 62 / 702 = 89 px after integer division.
                params.height = params.width * 62 / 702;
                ivGoodsDetialTrialProgress.setLayoutParams(params);
                break;
            case 1:
            case 2:
                //钱包
                if (Double.parseDouble(xhsGoodsDetailInfo.cashback) > 0) {
                    GlideUtils.getInstance().loadImage(this, ImageConfigImpl
                            .builder()
                            .url(R.mipmap.icon_goodsdetail_trialprogress2)
                            .imageView(ivGoodsDetialTrialProgress)
                            .build());
                    params.height = params.width * 90 / 702;
                    ivGoodsDetialTrialProgress.setLayoutParams(params);
                } else {
                    //要领
                    GlideUtils.getInstance().loadImage(this, ImageConfigImpl
                            .builder()
                            .url(R.mipmap.icon_goodsdetail_trialprogress3)
                            .imageView(ivGoodsDetialTrialProgress)
                            .build());
                    params.height = params.width * 94 / 702;
                    ivGoodsDetialTrialProgress.setLayoutParams(params);
                }

                break;
        }
    }

    /**
     * The reward row is only ever made visible here, never hidden. Both texts are set whatever the
     * cashback, so the row shows current values whenever it is visible.
     */
    private void setEvaluationReward() {

        double cashback = Double.parseDouble(xhsGoodsDetailInfo.cashback);
        if (cashback > 0) {
            llGoodsDetailEvaluationReward.setVisibility(View.VISIBLE);
        }
        tvGoodsDetailReturnPrice.setText("¥" + df.format(cashback));
        tvGoodsDetailAfterPrice.setText("返现后价 ¥" + getCashBackPrice());
    }

    /**
     * Price after cashback: the shown price (the seckill price when actType is 1, otherwise syj)
     * plus cpx plus yf, minus cashback. For syj 9.9, cpx 0, yf 10 and cashback 15 this gives 19.9
     * - 15 = "4.90". Each field must parse as a double.
     */
    private String getCashBackPrice() {
        double cpx = Double.parseDouble(xhsGoodsDetailInfo.cpx);
        double yf = Double.parseDouble(xhsGoodsDetailInfo.yf);
        double price = Double.parseDouble(xhsGoodsDetailInfo.actType == 1 ? xhsGoodsDetailInfo.seckillPrice : xhsGoodsDetailInfo.syj);
        double add = add(cpx, yf);
        add = add(price, add);
        double cashback = Double.parseDouble(xhsGoodsDetailInfo.cashback);
        BigDecimal b1 = BigDecimal.valueOf(add);
        BigDecimal b2 = BigDecimal.valueOf(cashback);
        double result = b1.subtract(b2).doubleValue();
        return df.format(result);
    }

    /**
     * Adds through BigDecimal built from the decimal strings, so 0.1 + 0.2 returns 0.3 rather than
     * 0.30000000000000004.
     */
    public double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }


    /**
     * Chooses between the bonus-reward list alone and the top-price ranking with an optional bonus
     * list. Without emvrank settings nothing here changes.
     */
    private void setEmvrankInfo() {
        //判断是否显示置顶价
        //判断是否显示追加奖励
        if (xhsGoodsDetailInfo == null || xhsGoodsDetailInfo.getEmvrank_settings() == null) {
            return;
        }
        tvAdditionalPriceTips.setText(xhsGoodsDetailInfo.bonusTips);
        // Both adapters are reset first, so each call installs new adapters built from the current
        // detail's lists.
        additionalRewardAdapter = null;
        listRewardAdapter = null;
        // Any emvrank other than 1 shows only the bonus list, and only when the list has items and
        // isbonus is 1; the top-price widgets stay hidden in that case.
        if (xhsGoodsDetailInfo.getEmvrank() != 1) {//显示追加奖励
            if (xhsGoodsDetailInfo.getEmvrank_settings().getBonus_reward() != null && xhsGoodsDetailInfo.getEmvrank_settings().getBonus_reward().size() != 0 && xhsGoodsDetailInfo.isbonus == 1) {
                llGoodsDetailTopPrice.setVisibility(View.VISIBLE);
                llGoodsDetialWhatPrice.setVisibility(View.GONE);
                llGoodsDetailAdditionalPrice.setVisibility(View.VISIBLE);
                rvGoodsDetailAdditionalPrice.setVisibility(View.VISIBLE);
                rvGoodsDetailTopPrice.setVisibility(View.GONE);
                llGoodsDetailWinning.setVisibility(View.GONE);
                if (additionalRewardAdapter == null) {
                    additionalRewardAdapter = new AdditionalRewardAdapter(this, xhsGoodsDetailInfo.getEmvrank_settings().getBonus_reward(), R.layout.topprice_adapter);
                    rvGoodsDetailAdditionalPrice.setAdapter(additionalRewardAdapter);
                } else {
                    additionalRewardAdapter.notifyDataSetChanged();
                }
            }
            return;
        }
        //EmvRank置顶榜数据源
        llGoodsDetailTopPrice.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        // Keeps the banner at the 750:68 aspect across the full screen width; 1080 px wide gives
        // 1080 * 68 / 750 = 97 px.
        layoutParams.height = layoutParams.width * 68 / 750;
        ivGoodsDetailTopPrice.setLayoutParams(layoutParams);
        // Status 0 hides the top-price image and 1 shows it; any other value keeps its current
        // visibility.
        switch (xhsGoodsDetailInfo.getEmvrank_settings().getRank_scoring_status()) {
            case 0://开关关闭
                ivGoodsDetailTopPrice.setVisibility(View.GONE);//置顶价
                break;
            case 1://开关打开
                ivGoodsDetailTopPrice.setVisibility(View.VISIBLE);//置顶价
                break;
        }
        if (listRewardAdapter == null) {
            listRewardAdapter = new ListRewardAdapter(this, xhsGoodsDetailInfo.getEmvrank_settings().getTop_reward(), R.layout.topprice_adapter);
            rvGoodsDetailTopPrice.setAdapter(listRewardAdapter);
        } else {
            listRewardAdapter.notifyDataSetChanged();
        }
        if (xhsGoodsDetailInfo.getEmvrank_settings().getBonus_reward() != null && xhsGoodsDetailInfo.getEmvrank_settings().getBonus_reward().size() != 0 && xhsGoodsDetailInfo.isbonus == 1) {
            llGoodsDetailAdditionalPrice.setVisibility(View.VISIBLE);
            rvGoodsDetailAdditionalPrice.setVisibility(View.VISIBLE);
            if (additionalRewardAdapter == null) {
                additionalRewardAdapter = new AdditionalRewardAdapter(this, xhsGoodsDetailInfo.getEmvrank_settings().getBonus_reward(), R.layout.topprice_adapter);
                rvGoodsDetailAdditionalPrice.setAdapter(additionalRewardAdapter);
            } else {
                additionalRewardAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Shows view and sign-up counts, for example vcount 120 and bmrs 35 give "120查看 | 35报名".
     */
    private void setSingUpInfo() {
        tvGoodsDetailSee.setText(xhsGoodsDetailInfo.vcount + "查看" + " | " + xhsGoodsDetailInfo.bmrs + "报名");
    }

    /**
     * The participation flow shows for type 0 when either secret-key sign-up is on with navType
     * "1" or navType is "3". It is never hidden here, so once shown it stays shown across
     * refreshes.
     */
    private void setParicipationInfo() {
        //判断是否显示参与即通过流程
        if (((xhsGoodsDetailInfo.type == 0 && "1".equals(xhsGoodsDetailInfo.show_secret_key) && "1".equals(xhsGoodsDetailInfo.navType)))
                || (xhsGoodsDetailInfo.type == 0 && "3".equals(xhsGoodsDetailInfo.navType))) {
            llGoodsdetailParticipation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides every bottom widget first so that each refresh starts clean; the status handlers then
     * reveal only what their state needs. Types other than 0, 1 and 2 leave the bottom bar empty.
     */
    private void setBottomButton() {
        ivGoodsDetailPass.setVisibility(View.GONE);
        rlGoodsDetailAdopt.setVisibility(View.GONE);
        llGoodsDetailSingleButton.setVisibility(View.GONE);
        tvGoodsDetailBigButtonStatus.setVisibility(View.GONE);
        llGoodsDetailInviteButton.setVisibility(View.GONE);
        llGoodsDetailSmallButton.setVisibility(View.GONE);
        tvGoodsDetailBottomText.setVisibility(View.GONE);
        llGoodsDetailBottomText.setVisibility(View.GONE);
        tvGoodsDetailBottomTime.setVisibility(View.GONE);
        tvGoodsdetailSmallButtonPrice.setVisibility(View.GONE);
        switch (xhsGoodsDetailInfo.type) {
            case 0:
                setDrsBottonStatus();
                break;
            case 1:
            case 2:
                setXhsApplyBottonStatus();
                break;
        }
    }

    /**
     * Bottom bar for type 1 and 2 products, chosen by status 1 to 7. Seckill products also start
     * the waiting-list poll in the running, ordered and sold-out states.
     */
    private void setXhsApplyBottonStatus() {
        boolean isSeckillTask = xhsGoodsDetailInfo.actType == 1;
        switch (xhsGoodsDetailInfo.status) {
            case 1:
                //进行中 立即申请
                if (xhsGoodsDetailInfo.actType == 1) {
                    tvGoodsdetailSmallButtonPrice.setVisibility(View.VISIBLE);
                    double price = Double.parseDouble(xhsGoodsDetailInfo.seckillPrice);
                    tvGoodsdetailSmallButtonPrice.setText("秒杀价" + df.format(price) + "元");
                }
                applyTrial(xhsGoodsDetailInfo.actType == 1 ? "马上抢" : "立即试用");

                if (isSeckillTask) {
                    getWaitingList(true);
                }
                break;
            case 2:
                //已成交 查看订单
                setBigButtonText(true, "查看订单");
                if (isSeckillTask) {
                    getWaitingList(true);
                }
                break;
            case 3:
                setBigButtonText(false, "商品已下架");
                break;
            case 4:
                //未开始 设置开始时间，
                notStart(xhsGoodsDetailInfo.actType == 1 ? "等待开抢" : "未开始");
                break;
            case 5:
                //已结束
                setBigButtonText(false, "已结束");
                break;
            case 6:
                setBigButtonText(false, "申请已截止");
                break;
            case 7:
                setBigButtonText(false, "已抢光");
                if (isSeckillTask) {
                    getWaitingList(true);
                }
                break;
        }
    }

    /**
     * Shows the big button. Text size follows applyStatus: 4 gives 15, 0 gives 15 only when
     * spStatus is 3 and otherwise keeps the current size, and every other value gives 18.
     */
    private void setBigButtonText(boolean isEnable, String text) {
        tvGoodsDetailBigButtonStatus.setVisibility(View.VISIBLE);
        tvGoodsDetailBigButtonStatus.setEnabled(isEnable);
        tvGoodsDetailBigButtonStatus.setText(text);
        switch (xhsGoodsDetailInfo.applyStatus) {
            case 0:
                if (xhsGoodsDetailInfo.spStatus == 3) {
                    tvGoodsDetailBigButtonStatus.setTextSize(15.0f);
                }
                break;
            case 4:
                tvGoodsDetailBigButtonStatus.setTextSize(15.0f);
                break;
            default:
                tvGoodsDetailBigButtonStatus.setTextSize(18.0f);
                break;
        }
    }

    /**
     * Shows the small button; its label shrinks to 14 when the price line above it is visible,
     * else it is 18.
     */
    private void setSmallButtonText(boolean isEnable, String text) {
        llGoodsDetailSmallButton.setVisibility(View.VISIBLE);
        llGoodsDetailSmallButton.setEnabled(isEnable);
        tvGoodsDetailSmallButtonStatus.setText(text);
        if (tvGoodsdetailSmallButtonPrice.getVisibility() == View.VISIBLE) {
            tvGoodsDetailSmallButtonStatus.setTextSize(14.0f);
        } else {
            tvGoodsDetailSmallButtonStatus.setTextSize(18.0f);
        }
    }

    //未开始、等待开抢，显示距活动开始倒计时
    private void notStart(String text) {
        // Used for "not started" states: the button is disabled and the countdown runs to the
        // start time.
        llGoodsDetailSingleButton.setVisibility(View.VISIBLE);
        tvGoodsDetailBottomText.setVisibility(View.VISIBLE);
        tvGoodsDetailBottomTime.setVisibility(View.VISIBLE);
        tvGoodsDetailBottomText.setText("距活动开始");
        setSmallButtonText(false, text);
        llGoodsDetailSmallButton.setBackground(getResources().getDrawable(R.drawable.bg_passingrate_textview_background1));
        // kssj and currentTime are in seconds, so the remainder is converted to milliseconds; a
        // gap of 3600 s gives 3,600,000 ms.
        setCountDownTimer(xhsGoodsDetailInfo.kssj * 1000L - xhsGoodsDetailInfo.currentTime * 1000L);
    }

    //显示可点击的小按钮及距活动结束倒计时
    private void applyTrial(String text) {
        // Enabled apply button with a countdown to sqjz, the application deadline; a deadline
        // already past starts no countdown.
        llGoodsDetailSingleButton.setVisibility(View.VISIBLE);
        tvGoodsDetailBottomText.setVisibility(View.VISIBLE);
        tvGoodsDetailBottomTime.setVisibility(View.VISIBLE);
        tvGoodsDetailBottomText.setText("距活动结束");
        setSmallButtonText(true, text);
        setCountDownTimer(xhsGoodsDetailInfo.sqjz * 1000L - xhsGoodsDetailInfo.currentTime * 1000L);
    }

    /**
     * 业务邀约状态
     */
    private void applyInviteStatus() {
        //0 新建 1通过 2拒绝
        int inviteStatus = -1;
        // Maps the string invite status to 0, 1 or 2; any other value stays -1 and shows nothing.
        switch (xhsGoodsDetailInfo.inviteStatus) {
            case "0":
                inviteStatus = 0;
                break;
            case "1":
                inviteStatus = 1;
                break;
            case "2":
                inviteStatus = 2;
                break;
        }
        // Status 0 shows the accept and refuse buttons with a countdown to sqjz; 1 and 2 show the
        // big button as accepted or declined.
        switch (inviteStatus) {
            case 0://接受邀请
                llGoodsDetailSingleButton.setVisibility(View.VISIBLE);
                tvGoodsDetailBottomText.setVisibility(View.VISIBLE);
                tvGoodsDetailBottomTime.setVisibility(View.VISIBLE);
                llGoodsDetailInviteButton.setVisibility(View.VISIBLE);
                tvGoodsDetailBottomText.setText("距活动结束");
                setCountDownTimer(xhsGoodsDetailInfo.sqjz * 1000L - xhsGoodsDetailInfo.currentTime * 1000L);
                break;
            case 1:
                setBigButtonText(true, "恭喜申请通过");
                break;
            case 2:
                setBigButtonText(false, "很遗憾，下次再合作吧");
                break;
        }
    }

    /**
     * Bottom bar for type 0 products, chosen by spStatus. States 1 and 3 both depend on the user's
     * own application, so both go to setApplyStatus; other values leave the bar empty.
     */
    private void setDrsBottonStatus() {
        switch (xhsGoodsDetailInfo.spStatus) {
            case 1://進行中
                //根据申请状态去判断展示那种
                setApplyStatus();
                break;
            case 2://未开始，距离活动开始 还差
                notStart("待开始");
                break;
            case 3:
                setApplyStatus();
                break;
            case 0://已下架
                setBigButtonText(false, "商品已下架");
                break;
        }
    }

    /**
     * spStatus 1,3
     */
    private void setApplyStatus() {
        // Chooses the bottom bar by the user's application state; only states 0 to 4 are handled.
        switch (xhsGoodsDetailInfo.applyStatus) {
            case 0:
                //未申请
                if (xhsGoodsDetailInfo.spStatus == 1) {
                    // An invited user whose invite status is known gets the invite buttons instead
                    // of the plain apply button.
                    if (xhsGoodsDetailInfo.boolinvite && !TextUtils.isEmpty(xhsGoodsDetailInfo.inviteStatus)) {
                        applyInviteStatus();
                    } else {
                        applyTrial("申请试用");
                    }
                } else if (xhsGoodsDetailInfo.spStatus == 3) {
                    setBigButtonText(false, "已结束，下次记得早点来哟~");
                }
                break;
            case 1:
                //已申请，即将开始审核
                tvGoodsDetailBottomText.setVisibility(View.VISIBLE);
                tvGoodsDetailBottomTime.setVisibility(View.VISIBLE);
                llGoodsDetailSingleButton.setVisibility(View.VISIBLE);
                tvGoodsDetailBottomText.setText("距开始审核");
                setSmallButtonText(false, "已申请");
                setCountDownTimer(xhsGoodsDetailInfo.sqjz * 1000L - xhsGoodsDetailInfo.currentTime * 1000L);
                setAdoptInfo("还不知道如何提升申请通过率？", "提升通过率");
                break;
            case 2://审核中
                llGoodsDetailBottomText.setVisibility(View.VISIBLE);
                llGoodsDetailSingleButton.setVisibility(View.VISIBLE);
                setSmallButtonText(false, "审核中");
                // Shows the audit window as month and day for start and end, in the form
                // "M月D日-M月D日"; the audit times are in seconds and are converted to milliseconds
                // first.
                tvGoodsDetialBootomText1.setText(DateTimeUtils.timeStamp2DateMonth(xhsGoodsDetailInfo.auditStartTime * 1000L) + "月" + DateTimeUtils.timeStamp2DateDay(xhsGoodsDetailInfo.auditStartTime * 1000L) + "日" + "-" + DateTimeUtils.timeStamp2DateMonth(xhsGoodsDetailInfo.auditEndTime * 1000L) + "月" + DateTimeUtils.timeStamp2DateDay(xhsGoodsDetailInfo.auditEndTime * 1000L) + "日");
                tvGoodsDetialBootomText2.setText("为平台审核期，请耐心等待");
                llGoodsDetailSmallButton.setBackground(getResources().getDrawable(R.drawable.evaluation_submit_unenable));
                setAdoptInfo("还不知道如何提升申请通过率？", "提升通过率");
                break;
            case 3://申请通过
                setBigButtonText(true, "恭喜申请通过，查看订单");
                setAdoptInfo("还不知道怎么写测评？", "跟我学");
                ivGoodsDetailPass.setVisibility(View.VISIBLE);
                break;
            case 4:
                setBigButtonText(false, "很遗憾申请未通过，做任务可以提升通过率哦~");
                setAdoptInfo("还不知道如何提升申请通过率？", "提升通过率");
                break;
        }
    }

    /**
     * 提升申请通过率
     */
    private void setAdoptInfo(String adoptText, String btnName) {
        rlGoodsDetailAdopt.setVisibility(View.VISIBLE);
        tvGoodsDetailAdpotContent.setText(adoptText);
        tvGoodsDetailAdpot.setText(btnName);
    }

    /**
     * The single running countdown; setCountDownTimer and clearTimer cancel it before replacing or
     * dropping it.
     */
    private GoodsDetailCountDownTimer timer;

    /**
     * A negative remainder cancels any running countdown and starts none. A zero remainder still
     * starts a timer.
     */
    private void setCountDownTimer(long remainTime) {
        if (remainTime < 0) {
            clearTimer();
            return;
        }
        // Cancels the earlier countdown first so that two timers never write to the same time
        // label.
        if (timer != null) {
            timer.cancel();
        }
        // Ticks every 1000 ms into the bottom time label; when it finishes it reloads the detail,
        // and showSpDetail then rebuilds the bottom bar and starts the next countdown if one
        // applies.
        timer = new GoodsDetailCountDownTimer(remainTime, 1000, tvGoodsDetailBottomTime, () -> {
            //刷新数据
            presenter.spDetail(Long.parseLong(id));
        });
        timer.start();
    }

    /**
     * Lists the image details inside the outer scroll view. With no images the list is not set up
     * at all.
     */
    private void setImageInfo() {
        if (xhsGoodsDetailInfo.xq == null || xhsGoodsDetailInfo.xq.size() == 0) {
            return;
        }
        detailList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                // An AT_MOST height this large lets the list measure all its rows at full height
                // instead of being clipped. The value is shifted right by 2 because MeasureSpec
                // keeps its mode in the top two bits.
                int measureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
                super.onMeasure(recycler, state, widthSpec, measureSpec);
            }
        });
        detailList.setNestedScrollingEnabled(false);
        detailController = new XhsGoodsDetailDescController();
        detailList.setController(detailController);
        detailController.setDataList(xhsGoodsDetailInfo.xq);
        rlGoodsDetailImg.setVisibility(ListHelper.hasData(xhsGoodsDetailInfo.xq) ? View.VISIBLE : View.GONE);
    }

    /**
     * The brand block is only ever made visible, and only when brandname is set; its texts and
     * image are set either way.
     */
    private void setBrandInfo() {

        if (!TextUtils.isEmpty(xhsGoodsDetailInfo.brandname)) {
            llGoodsDetailBrandInfo.setVisibility(View.VISIBLE);
        }
        tvGoodsDetailBrandInfoContent.setText(xhsGoodsDetailInfo.brandText);
        ImageLoader.loadImage(ivGoodsDetailBrandInfoImg, xhsGoodsDetailInfo.brandPic, ImageLoader.MEDIUM_QUALITY);
        tvGoodsDetailBrandInfoName.setText(xhsGoodsDetailInfo.brandname);
    }

    private XhsGoodsDetailDescController detailController;

    /**
     * Fills the evaluation requirements, the collapsible creation text and the service and
     * logistics lines. Views here are only made visible, except the requirements block, which is
     * set both ways.
     */
    private void setEvaluationInfo() {

        if (!TextUtils.isEmpty(xhsGoodsDetailInfo.fsyq)) {
            llGoodsDetailEvaluationFs.setVisibility(View.VISIBLE);
            tvGoodsDetailEvaluationFs.setText(xhsGoodsDetailInfo.fsyq);
        }
        // Each nonzero count in cp_option shows its block: video on its own, text and picture
        // together, with the "other" label only when both kinds are allowed.
        if (xhsGoodsDetailInfo.getCp_option() != null) {
            if (xhsGoodsDetailInfo.getCp_option().getVideo() != 0) {
                llEvaluationVideo.setVisibility(View.VISIBLE);
            }
            if (xhsGoodsDetailInfo.getCp_option().getText() != 0 || xhsGoodsDetailInfo.getCp_option().getPic() != 0) {
                llEvaluationTextpic.setVisibility(View.VISIBLE);
            }
            // The "other" label sits between the two kinds, so it appears only when text or
            // pictures and video are all allowed.
            if ((xhsGoodsDetailInfo.getCp_option().getText() != 0 || xhsGoodsDetailInfo.getCp_option().getPic() != 0) && (xhsGoodsDetailInfo.getCp_option().getVideo() != 0)) {
                tvEvaluationOhter.setVisibility(View.VISIBLE);
            }
            if (xhsGoodsDetailInfo.getCp_option().getText() == 0 && xhsGoodsDetailInfo.getCp_option().getPic() == 0 && xhsGoodsDetailInfo.getCp_option().getVideo() == 0) {
                llEvaluationRequirements.setVisibility(View.GONE);
            } else {
                llEvaluationRequirements.setVisibility(View.VISIBLE);
            }
            tvEvaluationTextLength.setText(xhsGoodsDetailInfo.getCp_option().getText() + "字");
            tvEvaluationImageSize.setText(xhsGoodsDetailInfo.getCp_option().getPic() + "张");
            tvEvaluationVideoDuation.setText(xhsGoodsDetailInfo.getCp_option().getVideo() + "s");
        } else {
            llEvaluationRequirements.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(xhsGoodsDetailInfo.cpyq)) {
            rlGoodsDetailCpyq.setVisibility(View.VISIBLE);
            tvGoodsDetailCpyq.setVisibility(View.VISIBLE);
            tvXhsGoodsDetailEvaluation.setText(xhsGoodsDetailInfo.cpyq);
        }
        if (!(TextUtils.isEmpty(xhsGoodsDetailInfo.fsyq)) || !(TextUtils.isEmpty(xhsGoodsDetailInfo.cpyq)) ||
                llEvaluationRequirements.getVisibility() == View.VISIBLE) {
            llGoodsDetailEvaluation.setVisibility(View.VISIBLE);
        }
        // Posted so that the line count reflects the laid-out text. More than 4 lines collapses to
        // 4 and offers expand; the captured count, for example 7, is what expand restores.
        tvXhsGoodsDetailEvaluation.post(() -> {
            int lineCount = tvXhsGoodsDetailEvaluation.getLineCount();
            if (lineCount > 4) {
                tvXhsGoodsDetailEvaluation.setLines(4);
                llXhsGoodsDetailOpen.setVisibility(View.VISIBLE);
            }

            // The expand and collapse handlers swap the two toggles, and collapse goes back to 4
            // lines.
            llXhsGoodsDetailOpen.setOnClickListener(v -> {
                tvXhsGoodsDetailEvaluation.setText(xhsGoodsDetailInfo.cpyq);
                tvXhsGoodsDetailEvaluation.setLines(lineCount);
                llXhsGoodsDetailClose.setVisibility(View.VISIBLE);
                llXhsGoodsDetailOpen.setVisibility(View.GONE);
            });
            llXhsGoodsDetailClose.setOnClickListener(v -> {
                tvXhsGoodsDetailEvaluation.setText(xhsGoodsDetailInfo.cpyq);
                tvXhsGoodsDetailEvaluation.setLines(4);//收起后的行数
                llXhsGoodsDetailClose.setVisibility(View.GONE);
                llXhsGoodsDetailOpen.setVisibility(View.VISIBLE);
            });
            // When the text fits in 4 lines neither toggle is visible, and a divider line is shown
            // in their place.
            if (llXhsGoodsDetailOpen.getVisibility() == View.GONE && llXhsGoodsDetailClose.getVisibility() == View.GONE) {
                tvLine.setVisibility(View.VISIBLE);
            }
        });

        // Both strings are rebuilt from empty on each call; without this reset a refresh would
        // append to the old text.
        fwbzString = "";
        explainString = "";

        if (ListHelper.hasData(xhsGoodsDetailInfo.fwbznr)) {
            // Joins the guarantee items with " · ", for example ["包邮", "7天退换"] gives "包邮 · 7天退换";
            // the last item has no separator.
            Stream.ofNullable(xhsGoodsDetailInfo.fwbznr).forEachIndexed((i, d) -> {
                if (i == xhsGoodsDetailInfo.fwbznr.size() - 1) {
                    fwbzString = fwbzString + d;
                } else {
                    fwbzString = fwbzString + d + " · ";
                }
            });
        }
        if (ListHelper.hasData(xhsGoodsDetailInfo.wlnr)) {
            // Joins logistics items with "/", so ["A", "B", "C"] gives "A/B/C".
            Stream.ofNullable(xhsGoodsDetailInfo.wlnr).forEachIndexed((i, d) -> {
                if (i == xhsGoodsDetailInfo.wlnr.size() - 1) {
                    explainString = explainString + d;
                } else {
                    explainString = explainString + d + "/";
                }
            });
        }
        if (!TextUtils.isEmpty(explainString)) {
            llGoodsDetailLogisticsDescription.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(fwbzString)) {
            llGoodsDetailServiceGuarantee.setVisibility(View.VISIBLE);
        }
        tvGoodsDetailLogisticsDescription.setText(explainString);
        tvGoodsDetailServiceGuarantee.setText(fwbzString);
    }

    //品牌信息
    private void setShopInfo() {
        // Fills the top product block: banner, title with an optional icon, prices, stock,
        // platform icons, tags and the type-specific tag and tips.
        llGoodsDetailShop.setVisibility(View.VISIBLE);
        // The "N/M" image counter appears only when there is more than one banner image.
        if (xhsGoodsDetailInfo.lbt != null && xhsGoodsDetailInfo.lbt.size() > 1) {
            llGoodsDetailTotolImageNum.setVisibility(View.VISIBLE);
        }

        // A null image list is passed as empty so that the banner simply shows nothing.
        bannerGoodsDetail.update(xhsGoodsDetailInfo.lbt != null ? xhsGoodsDetailInfo.lbt : new ArrayList<>());
        tvGoodsDetailTotalNum.setText("/" + ListHelper.size(xhsGoodsDetailInfo.lbt));
        ivBusinessInvite.setVisibility(xhsGoodsDetailInfo.boolinvite ? View.VISIBLE : View.GONE);

        if (xhsGoodsDetailInfo.type == 0) {//drs商品
            int resId = 0;
            if (!TextUtils.isEmpty(xhsGoodsDetailInfo.cooperType)) {
                switch (xhsGoodsDetailInfo.cooperType) {
                    case "1":
                        resId = R.mipmap.icon_zhihuan;
                        break;
                    case "2":
                        resId = R.mipmap.icon_xuanshang;
                        break;
                }
            }
            // resId stays 0 for cooperType values other than "1" and "2", and in that case the
            // title is plain text.
            if (resId != 0) {
                Drawable drawable = App.getApp().getResources().getDrawable(resId);
                // 设置图片的大小和位置
                drawable.setBounds(0, 0,
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());

                // 创建 ImageSpan
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);

                // 创建 SpannableString
                SpannableString spannableString = new SpannableString("icon " + xhsGoodsDetailInfo.brandname + " " + xhsGoodsDetailInfo.name);
                // The first four characters, the word "icon", are covered by the image span, so
                // the icon replaces that placeholder at the start of the title.
                spannableString.setSpan(imageSpan, 0, "icon".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 设置到 TextView
                tvGoodsDetailShopInfoTitle.setText(spannableString);
            } else {
                tvGoodsDetailShopInfoTitle.setText(xhsGoodsDetailInfo.brandname + " " + xhsGoodsDetailInfo.name);
            }
        } else {//xhs商品
            if (xhsGoodsDetailInfo.isbonus == 1) {
                // ImageSpan draws the drawable within its bounds, so the bounds are set to the
                // intrinsic size before the span is made.
                Drawable drawable = App.getApp().getResources().getDrawable(R.mipmap.icon_mustrewarded);
                // 设置图片的大小和位置
                drawable.setBounds(0, 0,
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
                // 创建 ImageSpan
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                // 创建 SpannableString
                SpannableString spannableString = new SpannableString("icon " + xhsGoodsDetailInfo.brandname + " " + xhsGoodsDetailInfo.name);
                spannableString.setSpan(imageSpan, 0, "icon".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置到 TextView
                tvGoodsDetailShopInfoTitle.setText(spannableString);
            } else {
                tvGoodsDetailShopInfoTitle.setText(xhsGoodsDetailInfo.brandname + " " + xhsGoodsDetailInfo.name);
            }
        }

        // The shown price is the seckill price for actType 1 and the trial price syj otherwise;
        // both this and spjg must parse as doubles.
        double discountPrice = Double.parseDouble(xhsGoodsDetailInfo.actType == 1 ? xhsGoodsDetailInfo.seckillPrice : xhsGoodsDetailInfo.syj);
        double price = Double.parseDouble(xhsGoodsDetailInfo.spjg);

        double coopPrice = 0;
        // A missing or unparseable sy counts as 0.
        if (!TextUtils.isEmpty(xhsGoodsDetailInfo.sy)) {
            try {
                coopPrice = Double.parseDouble(xhsGoodsDetailInfo.sy);
            } catch (Exception e) {
                coopPrice = 0;
            }
        }

        // Type 0 products with cooperType "1" or "2" show sy instead of the trial price; for
        // example sy "30" shows "30.00", while a type 1 seckill item with seckillPrice "9.9" shows
        // "9.90".
        boolean isCooperType = xhsGoodsDetailInfo.type == 0 && (!TextUtils.isEmpty(xhsGoodsDetailInfo.cooperType) && ("1".equals(xhsGoodsDetailInfo.cooperType) || "2".equals(xhsGoodsDetailInfo.cooperType)));
        tvGoodsDetailShopInfoPrice.setText(df.format(isCooperType ? coopPrice : discountPrice));
        tvGoodsDetailShopInfoOldPrice.setText("商品价值￥" + df.format(price));

        // Adds the strike-through bit while keeping the other paint flags.
        tvGoodsDetailShopInfoOldPrice.setPaintFlags(tvGoodsDetailShopInfoOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 添加删除线

        tvGoodsDetailShopInfoNumber.setText(" " + xhsGoodsDetailInfo.kc + " ");
        if (xhsGoodsDetailInfo.unionType == 1) {
            llGoodsdetailUnion.setVisibility(View.VISIBLE);
        }
        // The icons are cleared first so a refresh does not add a second set; each platform code
        // "1" to "7" maps to its icon.
        platIcons.removeAllViews();
        if (ListHelper.hasData(xhsGoodsDetailInfo.fbpt)) {
            platIcons.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(this);
            Stream.ofNullable(xhsGoodsDetailInfo.fbpt).forEach(platform -> {
                if (platform != null) {
                    X5jCircleImageView imageView = (X5jCircleImageView) inflater.inflate(R.layout.item_xhs_goods_detail_plat, platIcons, false);
                    imageView.setBorderWidth(DisplayUtil.dip2px(NewXhsGoodsDetailActivity.this, 0));
                    imageView.setBorderColor(getResources().getColor(R.color.white));
                    int resId = 0;
                    // An unrecognised platform code leaves resId at 0, and that 0 is passed on as
                    // is.
                    switch (platform) {
                        case "1":
                            resId = R.mipmap.ic_auth_xwj_applyed;
                            break;
                        case "2":
                            resId = R.mipmap.ic_auth_weibo;
                            break;
                        case "3":
                            resId = R.mipmap.ic_auth_bili;
                            break;
                        case "4":
                            resId = R.mipmap.ic_auth_xhs;
                            break;
                        case "5":
                            resId = R.mipmap.ic_auth_dy;
                            break;
                        case "6":
                            resId = R.mipmap.ic_profile_green_circle;
                            break;
                        case "7":
                            resId = R.mipmap.ic_profile_ks_circle;
                            break;
                    }
                    imageView.setActualImageResource(resId);
                    platIcons.addView(imageView);
                }
            });
        } else {
            platIcons.setVisibility(View.GONE);
        }

        mChatGoodsData.picUrl = xhsGoodsDetailInfo.fmt;
        // shareContent and its defaultInfo must be present, since both are dereferenced here
        // without a check.
        mChatGoodsData.fromLink = xhsGoodsDetailInfo.shareContent.defaultInfo.url;
        mChatGoodsData.goodsName = xhsGoodsDetailInfo.name;
        mChatGoodsData.brand = xhsGoodsDetailInfo.brandname;
        // A shown price of 0 is labelled free; any other price gets the yuan sign and two
        // decimals.
        mChatGoodsData.goodsPrice = discountPrice == 0 ? "免费" : "¥" + df.format(discountPrice);
        if (xhsGoodsDetailInfo.getSp_tag() != null && xhsGoodsDetailInfo.getSp_tag().size() != 0) {
            tvGoodsDetailShopTag.setVisibility(View.VISIBLE);
            String a = "";
            // Tag titles are joined with two spaces after each, trailing spaces included, for
            // example "A  B  ".
            for (XhsGoodsDetailInfo.SpTagBean bean : xhsGoodsDetailInfo.getSp_tag()) {
                a = a + bean.getTitle() + "  ";
            }
            tvGoodsDetailShopTag.setText(a);
        }
        // The task tip is hidden first, and only type 0 with a nonzero seat dividend shows it
        // again.
        llGoodsdetailTaskTip.setVisibility(View.GONE);
        switch (xhsGoodsDetailInfo.type) {
            case 0://drs

                if (!TextUtils.isEmpty(xhsGoodsDetailInfo.cooperType)) {
                    switch (xhsGoodsDetailInfo.cooperType) {
                        case "1":
                            tvGoodsDetailShopInfoTag.setText("置换");
                            break;
                        case "2":
                            tvGoodsDetailShopInfoTag.setText("收益");
                            break;
                    }
                }

                // A missing or unparseable xwfh counts as 0, and then the tip stays hidden.
                double xwfh = 0;
                if (!TextUtils.isEmpty(xhsGoodsDetailInfo.xwfh)) {
                    try {
                        xwfh = Double.parseDouble(xhsGoodsDetailInfo.xwfh);
                    } catch (Exception e) {
                        e.printStackTrace();
                        xwfh = 0;
                    }
                }
                if (xwfh != 0) {
                    llGoodsdetailTaskTip.setVisibility(View.VISIBLE);
                    tvGoodsdetailTaskTip.setText("完成任务，预计获得席位分红" + xwfh + "元");
                }

                // With more than two reward rows the list starts collapsed to two under a mask;
                // the expand button shows them all. Two or fewer rows are shown in full at once.
                if (ListHelper.hasData(xhsGoodsDetailInfo.cooperReward)) {
                    llXuanshanginfoLayout.setVisibility(View.VISIBLE);
                    ivXuanshangTip.setOnClickListener(v -> {
                        CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                                .content("同一平台，按照粉丝量获取最高悬赏金额；多个平台发布则可获取多个平台的悬赏金额")
                                .okText("我知道了");
                        DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder, null, null);
                    });
                    expandAllBtn.setOnClickListener(v -> {
                        setXuanshanginfoList(true);
                    });

                    if (ListHelper.size(xhsGoodsDetailInfo.cooperReward) > 2) {
                        setXuanshanginfoList(false);
                    } else {
                        setXuanshanginfoList(true);
                    }
                } else {
                    llXuanshanginfoLayout.setVisibility(View.GONE);
                }
                break;
            case 1:
            case 2:
                // Type 1 and 2 products have no rule entry, so the row is disabled as well as
                // hidden.
                llGoodsDetailRule.setEnabled(false);
                llGoodsDetailRule.setVisibility(View.GONE);

                if (xhsGoodsDetailInfo.type == 2) {
                    tvGoodsDetailShopInfoTag.setText("试用价");
                } else {
                    if (xhsGoodsDetailInfo.actType == 1) {
                        tvGoodsDetailShopInfoTag.setText("限时秒杀");
                    } else {
                        tvGoodsDetailShopInfoTag.setText("试用价");
                    }
                }

                break;
        }
    }

    /**
     * Rebuilds the reward rows from scratch: collapsed shows the first two behind the mask, and
     * expanded shows all rows without it.
     */
    private void setXuanshanginfoList(boolean expand) {
        maskLayout.setVisibility(expand ? View.GONE : View.VISIBLE);
        llXuanshangPlatform.removeAllViews();
        if (xhsGoodsDetailInfo != null && ListHelper.hasData(xhsGoodsDetailInfo.cooperReward)) {
            List<XhsGoodsDetailInfo.CooperReward> datas = new ArrayList<>();
            if (expand) {
                datas.addAll(xhsGoodsDetailInfo.cooperReward);
            } else {
                // limit(2) keeps the first two rows in server order.
                datas = Stream.ofNullable(xhsGoodsDetailInfo.cooperReward).limit(2).collect(Collectors.toList());
            }
            LayoutInflater inflater = LayoutInflater.from(this);
            List<XhsGoodsDetailInfo.CooperReward> finalDatas = datas;
            Stream.ofNullable(finalDatas).forEach(reward -> {
                if (reward != null) {
                    View recommendItem = inflater.inflate(R.layout.item_goodsinfo_xuanshang_tip, llXuanshangPlatform, false);
                    if (recommendItem != null) {
                        ImageView ivPlatform = recommendItem.findViewById(R.id.iv_platform);
                        TextView tvXuanshangTips = recommendItem.findViewById(R.id.tv_xuanshang);
                        String platName = "";
                        int resId = 0;
                        // Platform codes "1" to "7" map to an icon and a name; any other code
                        // keeps resId 0 and an empty name.
                        switch (reward.platformId) {
                            case "1":
                                resId = R.mipmap.ic_auth_xwj_applyed;
                                platName = "西五街";
                                break;
                            case "2":
                                resId = R.mipmap.ic_auth_weibo;
                                platName = "微博";
                                break;
                            case "3":
                                resId = R.mipmap.ic_auth_bili;
                                platName = "B站";
                                break;
                            case "4":
                                resId = R.mipmap.ic_auth_xhs;
                                platName = "小红书";
                                break;
                            case "5":
                                resId = R.mipmap.ic_auth_dy;
                                platName = "抖音";
                                break;
                            case "6":
                                resId = R.mipmap.ic_profile_green_circle;
                                platName = "绿洲";
                                break;
                            case "7":
                                resId = R.mipmap.ic_profile_ks_circle;
                                platName = "快手";
                                break;
                        }
                        ivPlatform.setImageResource(resId);
                        // Builds the row text as "<platform
                        // name>粉丝<followersCount>以上，额外悬赏￥<reward>元 / 人".
                        tvXuanshangTips.setText(platName + "粉丝" + reward.followersCount + "以上，额外悬赏￥" + reward.reward + "元 / 人");
                        llXuanshangPlatform.addView(recommendItem);
                    }
                }
            });

        }
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        //设置banner样式
        bannerGoodsDetail.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        bannerGoodsDetail.setIndicatorGravity(BannerConfig.CENTER);
        //设置banner动画效果
        bannerGoodsDetail.setBannerAnimation(Transformer.Default);
        //是否自动轮播
        bannerGoodsDetail.isAutoPlay(true);
        //设置轮播间隔时间
        bannerGoodsDetail.setDelayTime(5000);
        //设置图片加载器
        bannerGoodsDetail.setImageLoader(new GlideImageLoader());
        //设置点击事件
        bannerGoodsDetail.setOnBannerListener(position -> {

        });

    }

    /**
     * Banner image loader. Each banner item must be an ImageInfo, since the cast fails for any
     * other type.
     */
    public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageInfo item = (ImageInfo) path;
            if (item == null) {
                return;
            }
            // Loads through the application context rather than the page's own.
            GlideUtils.getInstance().loadImage(App.getApp(), ImageConfigImpl
                    .builder()
                    .url(item.realmGet$src())
                    .imageView(imageView)
                    .build());
        }
    }

    //申请通过率
    private void showPassingRateDialog() {
        // Built once with the pass-rate data known at that moment; later data reaches it through
        // showPassingRateBean.
        if (passingRateDialogFragment == null) {
            passingRateDialogFragment = PassingRateDialogFragment.newInstance(passingRateBean);
        }
        passingRateDialogFragment.show(getSupportFragmentManager(), this, passingRateDialogFragment, "passingRate dialog");
    }

    private void showAddtionalPriceWhat() {
        // Created once and reused on later taps.
        if (additionalPriceWhatDialog == null) {
            additionalPriceWhatDialog = new EvaluationWhatDialog(this, 3);
        }
        additionalPriceWhatDialog.show();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Every branch runs only when clickTime() returns true.
        if (clickTime()) {
            switch (v.getId()) {
                case R.id.ll_goodsDetail_bottomAdopt:
                    // A user whose application passed (applyStatus 3) is sent to a fixed article;
                    // everyone else gets the pass-rate dialog.
                    if (xhsGoodsDetailInfo.applyStatus == 3) {
                        RouterHelper.openArticleDetail(this, SaDataHelper.viewSaPageInfo(this), 137061004L, "Others");
                    } else {
                        showPassingRateDialog();
                    }
                    break;
                case R.id.ll_goodsDetail_brandInfo:
                    if (xhsGoodsDetailInfo != null) {
                        RouterHelper.openBrandDetailPage(this, SaDataHelper.viewSaPageInfo(this), "6503", String.valueOf(xhsGoodsDetailInfo.brandid), xhsGoodsDetailInfo.brandname);
                    }
                    break;
                case R.id.ll_goodsDetail_participationSecretKey:
                    // Opens the secret-key dialog only for secret-key sign-up or navType "3", and
                    // only when the detail carries secret-key parameters.
                    if ((!TextUtils.isEmpty(xhsGoodsDetailInfo.show_secret_key) && "1".equals(xhsGoodsDetailInfo.show_secret_key)) || "3".equals(xhsGoodsDetailInfo.navType)) {//秘钥报名才弹窗
                        if (xhsGoodsDetailInfo.getSecret_key_param() == null) {
                            break;
                        }
                        // The dialog is built once from the first detail; navType "3" then
                        // switches it to page type 5 before each show.
                        if (dialogFragment == null) {
                            dialogFragment = DialogFragmentHelper.showSecretOrderDialogFragment(xhsGoodsDetailInfo.getSecret_key_param().getSecret_desc(), xhsGoodsDetailInfo.getSecret_key_param().getSecret_pic(), 1, () -> {
                            });
                        }
                        if ("3".equals(xhsGoodsDetailInfo.navType)) {
                            dialogFragment.setPageType(5);
                        }
                        dialogFragment.show(getSupportFragmentManager(), this, dialogFragment, DialogFragmentHelper.TAG_HEADER + ":secret_order");
                    }
                    break;
                case R.id.ll_goodsDetail_rule:
                    SaPageInfo saPageInfo = SaDataHelper.nextSaPageInfo(this);
                    // navType "0", "1" and "2" pass through as the learn-page type; any other
                    // value uses 5.
                    int pageType = 5;
                    if ("0".equals(xhsGoodsDetailInfo.navType)) {
                        pageType = 0;
                    } else if ("1".equals(xhsGoodsDetailInfo.navType)) {
                        pageType = 1;
                    } else if ("2".equals(xhsGoodsDetailInfo.navType)) {
                        pageType = 2;
                    }
                    RouterHelper.openXhsLearnpageActivity(this, saPageInfo, pageType);
                    break;
                case R.id.tv_goodsDetail_bigButtonStatus:
                    String type = "";
                    // Maps the product type to the order-detail type code: 0 gives "2", 1 gives
                    // "3" and 2 gives "4"; any other type passes an empty string.
                    switch (xhsGoodsDetailInfo.type) {
                        case 0:
                            type = "2";
                            break;

                        case 1:
                            type = "3";
                            break;
                        case 2:
                            type = "4";
                            break;
                    }
                    RouterHelper.openNewBaseOrderDetailActivity(this, xhsGoodsDetailInfo.orderid, type, SaDataHelper.viewSaPageInfo(this));
                    break;
                case R.id.tv_goodsDetail_inviteOkButton:
                case R.id.ll_goodsDetail_smallButton:
                    if (xhsGoodsDetailInfo == null) {
                        break;
                    }
                    // An account without a bound phone must bind one first; a successful bind
                    // reloads the page so bindPhone is current.
                    if (!xhsGoodsDetailInfo.bindPhone) {
                        DialogFragmentHelper.showPhoneBindingDialog(getSupportFragmentManager(), SaDataHelper.viewSaPageInfo(this), success -> {
                            if (success) {
                                getData(id);
                            }
                        });
                        break;
                    }
                    switch (xhsGoodsDetailInfo.type) {
                        case 0://drs
                            // A drs user barred from applying sees the notice with its end date,
                            // and the blocked attempt is recorded.
                            if (xhsGoodsDetailInfo.forbidApply) {
                                CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                                        .title("您当前不能申请西红试")
                                        .content("您有测评未按要求提交，14天内无法申请西红试免费试用商品，截止到" + xhsGoodsDetailInfo.xy_endtime)
                                        .canceledOnTouchOutside(false)
                                        .okText("我知道了");
                                DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder, null, null);
                                SaDataHelper.clickXhsApply("443",
                                        null, id, "4401", "4401", false, "4404", 0);
                                break;
                            }
                            // Only the running state (spStatus 1) opens the apply dialog.
                            switch (xhsGoodsDetailInfo.spStatus) {
                                case 1: //申请
                                    showDrsDialog();
                                    break;
                            }
                            break;
                        case 1:
                            // Type 1 goes to order confirmation only if authenticationNotice shows
                            // no blocking dialog.
                            if (!authenticationNotice("445")) {
                                RouterHelper.openXhsOrderConfirm(this, SaDataHelper.viewSaPageInfo(this), topicTab, topicName, xhsGoodsDetailInfo);
                            }
                            break;
                        case 2:
                            // Type 2 applies directly through the presenter once
                            // authenticationNotice passes; the answer arrives in showApplyResult.
                            if (authenticationNotice("444")) {
                                break;
                            }
                            presenter.applyTsy(id, topicTab, topicName, from);
                            break;
                    }
                    break;
                case R.id.iv_goodsDetail_adoptClose:
                    rlGoodsDetailAdopt.setVisibility(View.GONE);
                    break;
                case R.id.iv_goodsDetail_topPrice:
                    RouterHelper.openMoneyRewardRankingActivity(getContext(), SaDataHelper.nextSaPageInfo(this), xhsGoodsDetailInfo.id, null);
                    break;
                case R.id.ll_goodsDetail_topPriceRule:
                    RouterHelper.openXhsLearnpageActivity(this, SaDataHelper.nextSaPageInfo(this), 6);
                    break;
                case R.id.iv_evaluation_whatPrice:
                    String url = "/static/topAwardMoney/awardMoneyRule.html";
                    RouterHelper.openJsWebView(this, null, PaiEnvConfig.env().webHost(url), null, true);
                    break;
                case R.id.iv_goodsdetail_evaluationWhat:
                    if (unionDialog == null) {
                        unionDialog = new UnionDialog(this);
                    }
                    unionDialog.show();
                    break;
                // The help URL ends with an unread-message count, taken from SobotApi while
                // App.isFirstLoad is set and from the saved count otherwise; the goods data goes
                // with it.
                case R.id.iv_goodsDetail_service:
                    //临时会话
                    RouterHelper.openJsWebView(this, null,
                            WebUrlConfig.CUSTORM + (App.isFirstLoad ? SobotApi.getUnreadMsg(this, UserHelper.getInstance().getUserId()) : SharedUtils.getNoReadMessage()),
                            "帮助与反馈", mChatGoodsData);
                    break;
                case R.id.iv_goodsDetail_back:
                    finish();
                    break;
                case R.id.iv_goodsDetail_share:
                    // This early return calls onClickEventExit itself, because returning skips the
                    // call at the end of the method and the enter and exit calls must stay paired.
                    if (xhsGoodsDetailInfo == null) {
                        showMsg(R.string.share_open_error);
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    ShareDataInfo shareDataInfo = new ShareDataInfo()
                            .setShareId(String.valueOf(id))
                            .setShareFrom(12)
                            .setShareType(6)
                            .setShowChat(true)
                            .setChatInfo(xhsGoodsDetailInfo);
                    DialogFragmentHelper.showShareBottomDialog(getSupportFragmentManager(), shareDataInfo, xhsGoodsDetailInfo.shareContent, getScreenName(), getSaReferrer(),null,null,null);
                    break;
                case R.id.tv_goodsDetail_inviteNoButton:
                    // A successful refusal reloads the detail, so the invite buttons give way to
                    // the declined state.
                    DialogFragmentHelper.showRefuseInviteDialog(getSupportFragmentManager(), SaDataHelper.viewSaPageInfo(this), id, (success) -> {
                        if (success) {
                            getData(id);
                        }
                    });
                    break;
                case R.id.iv_additionalPrice_what:
                    showAddtionalPriceWhat();
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * Returns true when a blocking dialog has been shown and the apply must stop. An
     * enterprise-certified account (honor 120) is checked first and returns before the profile
     * checks.
     */
    private boolean authenticationNotice(String pageType) {
        ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
        if (userInfo != null && userInfo.honor == 120 && ListHelper.hasData(xhsGoodsDetailInfo.bzzx)) {
            DialogFragmentHelper.showXhsNoticeDialog(getSupportFragmentManager(), "申请资格说明", "您已进行企业认证，无法申请标明“西五街博主专享”试用商品，请更换账户或先更换账号认证形式。", false, false, null);
            SaDataHelper.clickXhsApply(pageType,
                    null, id, "4401", "4401", false, "4405", 0);
            return true;
        }
        // The local profile counts as complete when sex is set (not -1), nick, avatar and birthday
        // are present, and at least one of city, province or area is present.
        boolean userProfile = userInfo != null && userInfo.sex != -1 && !TextUtils.isEmpty(userInfo.nick) && !TextUtils.isEmpty(userInfo.avatar) && !TextUtils.isEmpty(userInfo.birthday) && (!TextUtils.isEmpty(userInfo.city) || !TextUtils.isEmpty(userInfo.province) || !TextUtils.isEmpty(userInfo.area));
        if ((!xhsGoodsDetailInfo.userProfile && !userProfile)
                || (ListHelper.hasData(xhsGoodsDetailInfo.bzzx) && !xhsGoodsDetailInfo.isAuth)
                || (xhsGoodsDetailInfo.cphz == 1 && !xhsGoodsDetailInfo.huizhang)) {//是否认证
            DialogFragmentHelper.showXhsVerifyNoticeDialog(getSupportFragmentManager(), xhsGoodsDetailInfo);
            // Later checks overwrite failCode, so the profile failure "4401" wins over "4402",
            // which wins over "4403". With an incomplete profile and missing authentication the
            // code sent is "4401".
            String failCode = null;
            if (xhsGoodsDetailInfo.cphz == 1 && !xhsGoodsDetailInfo.huizhang) {
                failCode = "4403";
            }
            if (ListHelper.hasData(xhsGoodsDetailInfo.bzzx) && !xhsGoodsDetailInfo.isAuth) {
                failCode = "4402";
            }
            if (!xhsGoodsDetailInfo.userProfile && !userProfile) {
                failCode = "4401";
            }
            SaDataHelper.clickXhsApply(pageType,
                    null, id, "4401", "4401", false, failCode, 0);
            return true;
        }
        return false;
    }


    /**
     * The dialog is built once from the first detail but is marked first-load on every show; the
     * callbacks are set again after each show.
     */
    private void showDrsDialog() {
        if (applyDialogFragment == null) {
            applyDialogFragment = ApplyDialogFragment.newInstance(xhsGoodsDetailInfo);
        }
        applyDialogFragment.setFirstLoad(true);
        applyDialogFragment.show(getSupportFragmentManager(), this, applyDialogFragment, "apply dialog");
        applyDialogFragment.setIApplyCallBack(new ApplyDialogFragment.IApplyCallBack() {

            @Override
            public void clickPlatUrl(String url) {
                DialogFragmentHelper.showWebviewDialog(getSupportFragmentManager(), NewXhsGoodsDetailActivity.this, url);
            }

            @Override
            public void applyDrs(String partyId, String name, String phone, String address, String form) {
                // Forwards the form with this page's topic and source fields; the answer arrives
                // in showApplyResult.
                presenter.applyDrs(partyId, name, phone, address, topicTab, topicName, form, from);
            }

            @Override
            public void openJsWebView(String title) {
                RouterHelper.openJsWebView(getContext(), SaDataHelper.viewSaPageInfo(NewXhsGoodsDetailActivity.this), PaiEnvConfig.env().webHost("/static/xhs/tryRule.html"), "西五街APP试用服务协议", true);
            }

            @Override
            public void openAddress(AddressInfo addressInfo) {
                // Address picking returns through onActivityResult, which passes it on to this
                // dialog while it is visible.
                RouterHelper.openAddress(NewXhsGoodsDetailActivity.this, SaDataHelper.viewSaPageInfo(NewXhsGoodsDetailActivity.this), 3, addressInfo == null ? "" : addressInfo.aid, RequestCodes.REQUEST_CODE_ADDRESS);
            }
        });
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_new_xhs_goods_detail;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    /**
     * Stores the mode so that repeated polls through runnable keep it, then requests the list; the
     * answer arrives in showWaitingList.
     */
    private void getWaitingList(boolean showAllWaitingList) {
        this.showAllWaitingList = showAllWaitingList;
        presenter.getWaitingList(id);
    }


    /**
     * Rows for seckill participants, each showing avatar, nick and a status label.
     */
    private class WaitingAdapter extends BaseListAdapter<ZeroTaskUserInfo> {
        private int taskStartStatus;
        /**
         * Each bind picks one of these colours at random, so a name's colour can change when its
         * row is redrawn.
         */
        private final int[] TEXT_COLORS = {R.color.zero_task_wating_color1, R.color.zero_task_wating_color2, R.color.zero_task_wating_color3};

        public WaitingAdapter(Context context) {
            super(context);
        }

        public void setStatus(int status) {
            taskStartStatus = status;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View v = convertView;
            if (v == null) {
                holder = new ViewHolder();
                v = inflater.inflate(R.layout.item_waiting_user, null, false);
                holder.bg = v.findViewById(R.id.bg);
                holder.name = (TextView) v.findViewById(R.id.name);
                holder.status = (TextView) v.findViewById(R.id.status);
                holder.image = (X5jCircleImageView) v.findViewById(R.id.image);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }
            ZeroTaskUserInfo info = datas.get(position);
            int colorMax = TEXT_COLORS.length - 1;
            // nextInt(3) gives an index from 0 to 2, one for each entry of TEXT_COLORS.
            int index = new Random().nextInt(colorMax - 0 + 1) + 0;
            holder.image.setBorderWidth(DisplayUtil.dip2px(NewXhsGoodsDetailActivity.this, 0));
            holder.image.setBorderColor(getResources().getColor(R.color.white));

            ImageLoader.loadImage(holder.image, info.avatar, ImageLoader.AVATAR_NORMAL);
            holder.name.setTextColor(getResources().getColor(TEXT_COLORS[index]));
            holder.name.setText(info.nick);
            // Successful users read as succeeded. For the rest, a task in status 4 (not yet
            // started) reads as about to start, and any other status as in progress.
            holder.status.setText(info.success ? "秒杀成功" : (taskStartStatus == 4 ? "准备秒杀" : "正在秒杀"));
            holder.bg.setBackgroundResource(info.success ? R.drawable.shape_waiting_user_success : R.drawable.shape_barrage);
            return v;
        }


        public class ViewHolder {
            View bg;
            X5jCircleImageView image;
            TextView name;
            TextView status;

        }
    }


    @Override
    public void showSpDetailErrorResult(String error) {
    }


    @Override
    public void showSpDetailErrorResult(int code, String msg) {
        showMsg(msg);
        // Code 1001 also closes the page; other codes only show the message.
        if (code == 1001) {//商品下架后不展示
            finish();
        }
    }

    /**
     * Replaces the street-friend list and rebuilds the pager; data.pageContent must be non-null
     * for addAll.
     */
    @Override
    public void showCpList(PageData<ArticleFocusListInfo> data) {
        listInfos.clear();
        listInfos.addAll(data.pageContent);
        setViewPagerAdatepr();
    }

    private void setViewPagerAdatepr() {
        simpleOverlayAdapter = new SimpleOverlayAdapter(this);
        simpleOverlayAdapter.setImgUrlsAndBindViewPager(vpXhsGoodsDetailBlockEvaluation, listInfos, 3);
        vpXhsGoodsDetailBlockEvaluation.setAdapter(simpleOverlayAdapter);
        // The pager starts far from index 0 at size * 1000, so the user can swipe back as well
        // as forward. With 5 items it starts at 5000, which folds to the first item and matches
        // the "1/5" label.
        vpXhsGoodsDetailBlockEvaluation.setCurrentItem(listInfos.size() * 1000);

        //设置初始的数字

        if (listInfos != null && listInfos.size() != 0) {
            // The section appears only when there are entries; the counter text is written even
            // for an empty list.
            llGoodsDetailStreetfriend.setVisibility(View.VISIBLE);
        }
        tvGoodsDetailStreetFriendNum.setText("  (1/" + listInfos.size() + "）");

        vpXhsGoodsDetailBlockEvaluation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // Folds the virtual position back to a real index: with 5 items, position 5003
                // gives 3 and the label reads "(4/5)".
                position = position % listInfos.size();
                tvGoodsDetailStreetFriendNum.setText("  (" + (position + 1) + "/" + listInfos.size() + "）");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * Drives the seckill waiting list: reveals users one every 2 seconds, then schedules the next
     * poll.
     */
    @Override
    public void showWaitingList(List<ZeroTaskUserInfo> zeroTaskUserInfoList) {
        // The poll runnable is created once and reused, so removeCallbacks below can always find
        // it.
        if (handler == null) {
            handler = new Handler();
            runnable = () -> {
                getWaitingList(showAllWaitingList);
            };
        }
        // Drops any pending poll so that only one is ever queued.
        handler.removeCallbacks(runnable);
        // A failed or empty response retries after 60 seconds without touching the shown list.
        if (zeroTaskUserInfoList == null) {
            if (handler != null && runnable != null) {
                handler.postDelayed(runnable, 1000 * 60);
            }
            return;
        }

        // Entries belonging to the signed-in user.
        List<ZeroTaskUserInfo> zeroTaskUserInfoList1 = Stream.ofNullable(zeroTaskUserInfoList)
                .filter(info -> info != null && TextUtils.equals(info.uid, UserHelper.getInstance().getUserId()))
                .collect(Collectors.toList());
        // In all-users mode, a user missing from the list is added to the end as not yet
        // successful, so they see themselves waiting; this changes the list that was passed in.
        if (ListHelper.isEmpty(zeroTaskUserInfoList1)) {
            //自己正在秒杀且未成功才显示
            if (showAllWaitingList) {
                ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
                if (userInfo != null && zeroTaskUserInfoList != null) {
                    ZeroTaskUserInfo info = new ZeroTaskUserInfo();
                    info.uid = userInfo.uid;
                    info.nick = userInfo.nick;
                    info.avatar = userInfo.avatar;
                    info.success = false;
                    zeroTaskUserInfoList.add(info);
                }
            }

        } else if (ListHelper.size(zeroTaskUserInfoList1) > 1) {
            zeroTaskUserInfoList.remove(zeroTaskUserInfoList1.get(0));
        }

        if (ListHelper.hasData(zeroTaskUserInfoList)) {
            waitingListView.setVisibility(View.VISIBLE);
            if (xhsGoodsDetailInfo != null) {
                waitingAdapter.setStatus(xhsGoodsDetailInfo.status);
            }

            // The adapter is emptied at once and then refilled by the delayed emissions below.
            waitingShowList.clear();
            waitingAdapter.setDatas(waitingShowList);
            // In all-users mode everyone is revealed; otherwise only successful users. The item at
            // index n arrives after 2n seconds, each reveal scrolls to the newest row, and pending
            // reveals end with the activity lifecycle.
            if (showAllWaitingList) {
                Stream.ofNullable(zeroTaskUserInfoList).forEachIndexed((index, d) -> {
                    Observable.just(d)
                            .delay(2 * index, TimeUnit.SECONDS)

                            .compose(PaiRxScheduler.toMain())
                            .compose(bindToLifecycle())
                            .subscribe(ErrorSubscriber.log(currentInfo -> {
                                if (currentInfo != null && waitingShowList != null) {
                                    waitingShowList.add(currentInfo);
                                    waitingAdapter.notifyDataSetChanged();
                                    waitingListView.setSelection(waitingAdapter.getCount() - 1);
                                }
                            }));
                });
            } else {
                Stream.ofNullable(zeroTaskUserInfoList).filter(zeroTaskUserInfo -> zeroTaskUserInfo.success).forEachIndexed((index, d) -> {
                    Observable.just(d)
                            .delay(2 * index, TimeUnit.SECONDS)

                            .compose(PaiRxScheduler.toMain())
                            .compose(bindToLifecycle())
                            .subscribe(ErrorSubscriber.log(currentInfo -> {
                                if (currentInfo != null && waitingShowList != null) {
                                    waitingShowList.add(currentInfo);
                                    waitingAdapter.notifyDataSetChanged();
                                    waitingListView.setSelection(waitingAdapter.getCount() - 1);
                                }
                            }));
                });
            }

            if (handler != null && runnable != null) {
                // The next poll waits two seconds per user but at least 10 s: 8 users give 16,000
                // ms, and 3 users give 6,000, raised to 10,000.
                long delay = ListHelper.size(zeroTaskUserInfoList) * 2 * 1000;
                if (delay <= 10000) {
                    delay = 10000;
                }
                handler.postDelayed(runnable, delay);
            }
        } else {
            waitingListView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a reading-list page, draws every reader as an avatar and feeds the whole list to the
     * barrage.
     */
    @Override
    public void showReadingList(PageData<ZeroTaskUserInfo> data, int pageNo) {
        if (data == null) {
            return;
        }
        if (readList == null) {
            readList = new ArrayList<>();
        }
        // Page 0 starts over; later pages append.
        if (pageNo == 0) {
            readList.clear();
        }
        readList.addAll(data.pageContent);
        // Avatars are rebuilt from the full list each time, so none are duplicated.
        readUserIcons.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        Stream.ofNullable(readList).forEach(readInfo -> {
            if (readInfo != null) {
                X5jCircleImageView imageView = (X5jCircleImageView) inflater.inflate(R.layout.item_zero_task_user, readUserIcons, false);
                imageView.setBorderWidth(DisplayUtil.dip2px(NewXhsGoodsDetailActivity.this, 0));
                imageView.setBorderColor(getResources().getColor(R.color.white));

                ImageLoader.loadImage(imageView, readInfo.avatar, ImageLoader.AVATAR_NORMAL);
                readUserIcons.addView(imageView);
            }
        });

        // The barrage receives the whole accumulated list on each call.
        if (mAdapter != null) {
            mAdapter.addList(readList);
        }
        llGoodsDetailSee.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the barrage adapter and options once; the option values go to the barrage library as
     * they stand.
     */
    private void initBarrage() {
        if (mAdapter == null) {
            mAdapter = new BarrageAdapter<ZeroTaskUserInfo>(null, this) {

                @Override
                public BarrageViewHolder<ZeroTaskUserInfo> onCreateViewHolder(View v, int itemType) {
                    return new ViewHolder(v);
                }

                @Override
                public int getItemLayout(ZeroTaskUserInfo data) {
                    return R.layout.item_barrage_custom;
                }
            };
            BarrageView.Options options = new BarrageView.Options()
                    .setGravity(2)
                    .setInterval(50)
                    .setSpeed(300, 29)
                    .setModel(1)
                    .setRepeat(1)
                    .setClick(false);
            bvGoodsDetail.setOptions(options);
            bvGoodsDetail.setAdapter(mAdapter);
        }
    }

    /**
     * Always shows the message and reloads the detail, so the bottom bar reflects the new
     * application.
     */
    @Override
    public void showApplyResult(XhsOrderResultInfo xhsOrderResultInfo, String msg) {
        showMsg(msg);
        //返回刷新数据
        presenter.spDetail(Long.parseLong(id));
        // A missing result or an order id of 0 means no order was made, so nothing else happens.
        if (xhsOrderResultInfo == null || xhsOrderResultInfo.orderid == 0) {
            return;
        }
        // A drs application asks for fresh pass-rate data with isRatelist set, so
        // showPassingRateBean pops the dialog. A type 2 product opens the new order straight away;
        // other types do nothing more.
        switch (xhsGoodsDetailInfo.type) {
            case 0://申请
                //刷新率弹窗
                isRatelist = true;
                ToastUtil.showToastCenter(App.getApp(), "申请提交成功，来做任务提升申请通过率吧~");
                presenter.getSuccessRateList();
                break;
            case 2:

                RouterHelper.openNewBaseOrderDetailActivity(this, String.valueOf(xhsOrderResultInfo.orderid), "4", SaDataHelper.viewSaPageInfo(this));
                break;
        }

    }

    /**
     * Keeps the latest pass-rate data. Normally it refreshes an existing dialog in place; after an
     * application it rebuilds the dialog, shows it and clears the flag.
     */
    @Override
    public void showPassingRateBean(PassingRateBean passingRateBean) {
        this.passingRateBean = passingRateBean;
        // Without the flag, a dialog that was never built stays unbuilt, and the data waits in the
        // field for showPassingRateDialog.
        if (!isRatelist) {
            if (passingRateDialogFragment != null) {
                passingRateDialogFragment.setPassingRateBean(passingRateBean);
                passingRateDialogFragment.initView();
            }
        }

        // Clearing the dialog makes showPassingRateDialog build a new one from the data just
        // stored.
        if (isRatelist) {
            passingRateDialogFragment = null;
            showPassingRateDialog();
            isRatelist = false;
        }
    }

    @Override
    public void showErrorView(CharSequence msg, int code) {
        showMsg(msg);
    }


    /**
     * Reloads the detail after a payment succeeds or fails, and after any trial event, so the
     * buttons match the new state.
     */
    @Override
    public void onEventResponse(DataEvent event) {
        // 支付成功或失败后刷新购买按钮状态
        if (event instanceof PayEvent) {
            switch (event.type) {
                case "pay success":
                case "pay failed":
                    presenter.spDetail(Long.parseLong(id));
                    break;
            }
        } else if (event instanceof MyTrialEvent) {
            presenter.spDetail(Long.parseLong(id));
        }
    }

    /**
     * 清除定时器
     */
    private void clearTimer() {
        // Cancels and forgets the countdown; calling it with no countdown does nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Stops the countdown and the waiting-list polls and unregisters from Global, so no callback
     * touches views after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearTimer();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        //清除监听
        Global.removeListeners(EVENT_FILTERS, this);
    }


    /**
     * Result codes are passed on to the apply dialog only while it is showing; otherwise they are
     * dropped here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (applyDialogFragment != null && applyDialogFragment.isVisible()) {
            applyDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Source-only marker listing the allowed referrer codes "1" to "16" for referrerModule; it is
     * gone from the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReferrerModule {
        String REFERRER_MODULE1 = "1";
        String REFERRER_MODULE2 = "2";
        String REFERRER_MODULE3 = "3";
        String REFERRER_MODULE4 = "4";
        String REFERRER_MODULE5 = "5";
        String REFERRER_MODULE6 = "6";
        String REFERRER_MODULE7 = "7";
        String REFERRER_MODULE8 = "8";
        String REFERRER_MODULE9 = "9";
        String REFERRER_MODULE10 = "10";
        String REFERRER_MODULE11 = "11";
        String REFERRER_MODULE12 = "12";
        String REFERRER_MODULE13 = "13";
        String REFERRER_MODULE14 = "14";
        String REFERRER_MODULE15 = "15";
        String REFERRER_MODULE16 = "16";
    }


    /**
     * Tracing begins before super.onCreate, so bindView and the initial requests fall within the
     * traced span.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The restart markers enclose super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    @Override
    public void onStart() {
        // Tells the monitoring library the activity has started before super.onStart runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Stops the duration clock and its pending messages, then reports the time on screen in
        // milliseconds, for example 42 seconds sends 42000, but only once the detail has loaded.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        if (startTimer != null) {
            startTimer.cancel();
            startTimer = null;
        }
        if (startTimehandler != null) {
            startTimehandler.removeCallbacksAndMessages(null);
        }
        if (xhsGoodsDetailInfo != null) {
            SaDataHelper.showXhsGoodsDetail(SaDataHelper.viewSaPageInfo(this, "", 0), "OpenGoods", referrerModule, id, duration * 1000);
        }

    }
}
