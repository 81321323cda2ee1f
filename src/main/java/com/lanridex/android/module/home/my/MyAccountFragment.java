/*
 * Drives a profile screen with two modes, picked by its arguments: the signed-in user's account
 * hub, with ads, orders, sign-in and invite banners, or a user page with a header image, follow
 * controls and attention popups. bindView reads the arguments, sets which views show, and wires Rx
 * click streams and data listeners. Later visibility changes in onHiddenChanged ask the presenter
 * for user info, orders, invites and sign-in. Presenter results come back through the View
 * callbacks, most ending in bindUserInfo, which fills the header and builds the tab pager once. Ad
 * data flows from showMediaAdInfo into showUserCenterAds and updateBannerView, and a shared list
 * keeps each exposure report from repeating.
 */
package com.lanridex.android.module.home.my;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.flyco.tablayout.SlidingTextScaleTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.App;
import com.lanridex.android.AppProfile;
import com.lanridex.android.R;
import com.lanridex.android.common.adapter.BaseTabStateAdapter;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageloader.strategy.ImageUrlProcess;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.AdPosInfo;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.swtrack.SWDataHelper;
import com.lanridex.android.common.utils.AdContentsUtil;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.FlutterNativeParamsHelper;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.FrescoLoadUtil;
import com.lanridex.android.common.utils.ImageBackgroundUtils;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.MediaAdUtils;
import com.lanridex.android.common.utils.OutsidePlatUtil;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.RxTimer;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.PaiProgressDialog;
import com.lanridex.android.common.view.PaiRingProgressDialog;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.ZoomInScrollView;
import com.lanridex.android.common.view.banner.Banner;
import com.lanridex.android.common.view.banner.adapter.BannerAdapter;
import com.lanridex.android.common.view.banner.indicator.CircleIndicator;
import com.lanridex.android.common.view.banner.listener.OnPageChangeListener;
import com.lanridex.android.common.view.banner.util.BannerUtils;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.expandabletextview.ExpandableTextView;
import com.lanridex.android.common.view.expandabletextview.app.LinkType;
import com.lanridex.android.common.view.photo.OnResultListener;
import com.lanridex.android.common.view.photo.PhotoPicker;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.AdContentList;
import com.lanridex.android.data.response.AdContentsExtra;
import com.lanridex.android.data.response.AppGrayConfigInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.InviteInfo;
import com.lanridex.android.data.response.InviteOrderInfo;
import com.lanridex.android.data.response.OrderNumInfo;
import com.lanridex.android.data.response.ProfileTagInfo;
import com.lanridex.android.data.response.ResSignSuccessInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.home.my.treasure.DresserListFragment;
import com.lanridex.android.module.livebroadcast.anchor.TCCameraAnchorActivity;
import com.lanridex.android.module.livebroadcast.audience.TCAudienceActivity;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.userpage.GoodsListFragment;
import com.lanridex.android.module.userpage.UserDetailDdynamicFragment;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.lanridex.android.module.x5jpublisher.util.ColorUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the contract View for MyAccountPresenter, the scroll-to-top hook, scroll callbacks
 * from the zoom scroll view and tab callbacks from the dynamic-feed fragment. The Sensors
 * annotation stops the analytics SDK from logging this fragment as an automatic page view; the
 * exposures below are reported by explicit calls.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class MyAccountFragment extends BaseMvpFragment<MyAccountContract.View, MyAccountPresenter>
        implements MyAccountContract.View, IScrollToTop, ZoomInScrollView.OnScrollListener, UserDetailDdynamicFragment.UserFragmentCallBack {

    public static final String PAGE_TAG = MyAccountFragment.class.getSimpleName();
    public static final String FROM_MYACCOUNT="from_myaccount";//是否来自我的
    /**
     * Static flag that the user-info listener in registDataListener reads and then clears. Only
     * when it is true does a user-info change also force presenter.loadUserInfo, so other changes
     * do not cause a network reload. Being static, it is shared by every instance of this
     * fragment.
     */
    public static boolean isRefresh;
    /**
     * Last user bound to the screen, null until local or network data arrives, so click handlers
     * and the follow logic check it before use. bindUserInfo, showUserInfo and changeFollowStatus
     * replace or change it.
     */
    private ResUserInfo mUserInfo;
    /**
     * Id of the profile being shown. It starts as the signed-in user's id, bindView overrides it
     * with the KEY_ID argument, and on the own page or hub the user-info listener may switch it to
     * the updated user's id.
     */
    private String mUid;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.userpage_toolbar)
    Toolbar userpageToolbar;
    @BindView(R.id.account_title)
    View mTitleWarrper;
    @BindView(R.id.userpage_viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab_line)
    View tabLine;
    @BindView(R.id.account_tab_layout)
    SlidingTextScaleTabLayout tabLayout;
    @BindView(R.id.account_user_top_trans_bg)
    View mHeadPicViewSpace;//头部图片容器外层
    @BindView(R.id.account_user_top_bg_layout)
    View accountUserTopBgLayout;
    @BindView(R.id.account_user_top_bg)
    X5jImageView accountUserTopBg;
    @BindView(R.id.account_user_avatar)
    AvatarVipView avatarIv;
    @BindView(R.id.account_user_nick)
    TextView nick;
    @BindView(R.id.account_user_nick_title)
    TextView nickTitle;
    @BindView(R.id.account_user_id)
    TextView gaiId;
    @BindView(R.id.account_user_id_title)
    TextView gaiIdTitle;
    @BindView(R.id.account_sex_iv)
    ImageView accountSexIv;
    @BindView(R.id.account_sex_age_tv)
    TextView accountSexAgeTv;
    @BindView(R.id.account_sex_age_layout)
    LinearLayout accountSexAgeLayout;
    @BindView(R.id.account_user_constellation)
    TextView accountUserConstellation;
    @BindView(R.id.account_user_constellation_layout)
    LinearLayout accountUserConstellationLayout;
    @BindView(R.id.account_user_city)
    TextView cityTv;
    @BindView(R.id.account_user_city_layout)
    LinearLayout citylayout;
    @BindView(R.id.account_user_level)
    TextView userLevel;
    @BindView(R.id.id_nick_warrper_ll)
    LinearLayout mLlNickWarrper;
    @BindView(R.id.id_userpage_living_iv)
    ImageView mIvLiving;
    @BindView(R.id.account_user_fans_board)
    ImageView accountUserFansBoard;
    @BindView(R.id.account_user_board_btns)
    LinearLayout accountUserBoardBtns;
    @BindView(R.id.account_signature)
    ExpandableTextView signature;
    @BindView(R.id.account_signature_layout)
    View accountSignatureLayout;
    @BindView(R.id.account_user_layout)
    View accountUserLayout;
    @BindView(R.id.account_user_follow_layout)
    View userFollowLayout;
    @BindView(R.id.account_profile_settings)
    TextView mTvEditorProfile;
    @BindView(R.id.account_mine_layout)
    View accountMineLayout;
    @BindView(R.id.account_more)
    ImageView accountMore;
    @BindView(R.id.account_more_black)
    ImageView accountMoreBlack;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_back_user)
    ImageView mIvBackUser;
    @BindView(R.id.account_mine_avatar)
    AvatarVipView avatarMineIv;
    @BindView(R.id.account_mine_nick)
    TextView mineNick;
    @BindView(R.id.account_mine_nick_warp)
    View mineNickWarp;
    @BindView(R.id.account_mine_userpage_btn)
    LinearLayout mineUserpageBtn;

    @BindView(R.id.account_share)
    ImageView accountShare;
    @BindView(R.id.account_share_black)
    ImageView accountShareBlack;
    @BindView(R.id.account_setting)
    ImageView accountSetting;
    @BindView(R.id.account_setting_toolbar)
    ImageView accountSettingToolbar;

    @BindView(R.id.account_creater)
    View accountCreater;
    @BindView(R.id.account_street_coin)
    View accountStreetCoin;
    @BindView(R.id.account_street_coin_sign_in)
    View accountStreetCoinSignIn;
    @BindView(R.id.account_order)
    View accountOrder;
    @BindView(R.id.account_mine_article_num)
    TextView articleMineTv;
    @BindView(R.id.account_mine_follow_num)
    TextView followMineTv;
    @BindView(R.id.account_mine_fans_num)
    TextView fansMineTv;
    @BindView(R.id.account_mine_like_num)
    TextView likeMineTv;
    @BindView(R.id.account_follow_num)
    TextView followTv;
    @BindView(R.id.account_fans_num)
    TextView fansTv;
    @BindView(R.id.account_like_num)
    TextView likeTv;
    @BindView(R.id.account_user_chair)
    ImageView accountUserChair;
    @BindView(R.id.account_mine_auth_tags_btn)
    LinearLayout mineAuthTagsBtn;
    @BindView(R.id.account_profile_tags_group)
    LinearLayout profileTagsGroup;
    @BindView(R.id.account_profile_tags_box)
    View profileTagsBox;
    @BindView(R.id.account_auth_tags_group)
    LinearLayout authTagsGroup;
    @BindView(R.id.account_mine_auth_tags_group)
    LinearLayout mineAuthTagsGroup;
    @BindView(R.id.account_auth_tags_box)
    View authTagsBox;
    @BindView(R.id.account_mine_auth_tags_box)
    View mineAuthTagsBox;
    @BindView(R.id.account_wallet)
    View accountWallet;
    @BindView(R.id.account_ad_banner)
    Banner banner;

    @BindView(R.id.account_profile_follow)
    TextView accountProfileFollow;
    @BindView(R.id.account_profile_sendmsg)
    LinearLayout accountProfileSendmsg;
    @BindView(R.id.account_title_layout)
    View accountTitleLayout;
    @BindView(R.id.account_profile_top_btn_tv)
    TextView mTvTopBtn;
    @BindView(R.id.account_commect_medal_iv)
    ImageView mIvCommectMedal;
    @BindView(R.id.id_account_title_tv)
    TextView mTvTitle;
    @BindView(R.id.sign_lottie_view)
    LottieAnimationView signLottieView;
    @BindView(R.id.next_grade_grow)
    TextView nextGradeGrow;
    @BindView(R.id.level_text)
    TextView levelText;
    @BindView(R.id.level_progress)
    ProgressBar levelProgress;
    @BindView(R.id.level_card)
    View levelCard;
    @BindView(R.id.hide_title_layout)
    View hideTitleLayout;
    @BindView(R.id.right_arrow)
    ImageView rightArrow;
    @BindView(R.id.level_layout)
    View levelLayout;
    @BindView(R.id.level_image)
    X5jImageView levelImage;
    @BindView(R.id.tv_myAccount_sign)
    TextView tvMyAccountSign;//领取街贝文案
    @BindView(R.id.rl_myAccount_sign)
    RelativeLayout rlMyAccountSign;
    @BindView(R.id.id_treasure_collection_btn_tv)
    TextView mTvTreasureCollection;
    @BindView(R.id.street_coin_msg_dot)
    MsgView streetCoinMsgDot;
    @BindView(R.id.street_coin_msg_dot_sign_in)
    MsgView streetCoinSignInMsgDot;
    @BindView(R.id.street_coin_text_sign_in)
    TextView streetCoinTextSignIn;
    @BindView(R.id.order_msg_dot)
    MsgView orderMsgDot;
    @BindView(R.id.level_bg)
    View levelBg;
    @BindView(R.id.account_order_banner)
    Banner orderBanner;
    @BindView(R.id.now_grade_grow)
    TextView nowGradeGrow;

    public AppGrayConfigInfo config;
    /**
     * True when the shown uid equals the signed-in user. It selects the edit button over the
     * follow controls, a header tap that changes the background, and which set of streams
     * registDataListener subscribes to.
     */
    private boolean mMySelef = false;
    /**
     * Set in onHiddenChanged to show whether the fragment is on screen. Ad exposures are reported
     * only while it is true, so a banner that keeps looping while hidden is not counted.
     */
    private boolean isShowingBanner =true;
    private PaiProgressDialog loading;
    private PhotoPicker photoPicker;
    /**
     * Tab titles and pages, kept in the same order. setTagFragment clears and refills both
     * together before passing them to the adapter, so index i of one matches index i of the other.
     */
    private List<String> strings = new ArrayList<>();
    private BaseTabStateAdapter tabAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Makes setTagFragment build the pager once per user. Only the user-info listener resets it to
     * false, and only when it sees a different uid.
     */
    private boolean hasLoadViewpage = false;
    /**
     * Set on the first visible pass of onHiddenChanged so the initial load runs once. bindUserInfo
     * also requires it before the medal dialog may appear, which keeps that dialog off the first
     * local bind made just before it is set.
     */
    private boolean hasFirstShow;
    private UserDetailDdynamicFragment mUserDetailDdynamicFragment;
    private PopupWindow mAttentionPopWnd, mPopWnd;
    private TextView mTvAttentionPopuGuide;
    /**
     * Once true, neither the collapse-triggered hint bubble nor the bottom attention bar appears
     * again. updateFollowUI also sets it once the viewer follows, so an outdated prompt cannot
     * come back.
     */
    private boolean mHasShowAttentionPopu = false;//是否已经手动/自动展示过一次气泡
    /**
     * Static streams shared with other code. This fragment pushes counts into articleNumOutput and
     * blockArticleNumOutput and listens to refreshOutput, dressListFragmentDataOutput and
     * articleScrollOutput. It does not touch the rest.
     */
    public static final Output<String> articleNumOutput = Output.create();
    public static final Output<String> preArticleOptionOutput = Output.create();
    public static final Output<String> blockArticleNumOutput = Output.create();
    public static final Output<Integer> treasureNumOutput = Output.create();
    /**
     * Carries (article index, uid) pairs. On someone else's page, an index of ARTICLE_POS or more
     * for the shown uid opens the bottom attention bar once.
     */
    public static final Output<Pair<Integer, String>> articleScrollOutput = Output.publish();
    public static final Output<Boolean> maskClick = Output.create();
    public static final Output<Boolean> switchOutput = Output.create();
    public static final Output<Boolean> authDotOutput = Output.create();
    private PaiRingProgressDialog progressDialog;
    public static final Output<Boolean> refreshOutput = Output.create();
    public static final Output<Boolean> dressListFragmentDataOutput = Output.create();
    public static final Output<Boolean> personalDataComplete = Output.create();
    private AvatarVipView popAv;
    private TextView popTvNick;
    private String index;
    /**
     * Screen height in px. The app bar listener compares it with the viewpager's on-screen top to
     * decide whether the collection button has room.
     */
    private int mScreenHeight;
    /**
     * Screen Y at which the title strip counts as pinned. bindView computes it as the content
     * view's top plus the status bar height, and onScroll compares the title layout's Y against
     * it.
     */
    private int topHeight;
    private boolean mFromMyAccount = false;
    /**
     * Threshold compared with the index from articleScrollOutput. With 7, indexes 0 to 6 never
     * trigger the attention bar.
     */
    public static final int ARTICLE_POS = 7;
    /**
     * Opens only LINK_TYPE links from the signature text, in an in-app web dialog; other link
     * types are ignored.
     */
    private ExpandableTextView.OnLinkClickListener linkClickListener = (type, url, text) -> {
        if (type.equals(LinkType.LINK_TYPE)) {
            DialogFragmentHelper.showWebviewDialog(getChildFragmentManager(), this, url);
        }
    };
    private AdImageAdapter adImageAdapter;
    /**
     * Items the ad banner currently shows, with the media ad first when there is one.
     * showUserCenterAds and onlyDspDataNotEmpty replace it, and the page listener reads it to find
     * the selected ad.
     */
    private List<AdContentInfo> adList;
    private boolean dressListFragmentHasData;
    /**
     * Last server ad list that produced a visible banner. onHiddenChanged replays it through
     * showUserCenterAds with isFromCache true each time the hub is shown again.
     */
    private AdContentList mAdContent;
    /**
     * Single media ad delivered by showMediaAdInfo. It goes at index 0 of the banner, and when the
     * server list is empty or missing it becomes the only item.
     */
    private AdContentInfo mAdContentInfo;
    /**
     * In-memory copy of the per-user value that myAccountShowCount stores in preferences.
     */
    private int showCount = 0;//打开我的页面的次数

    /**
     * Overload for a plain user page: fromMyAccount is false and no tab index is passed.
     */
    public static MyAccountFragment newInstance(String uid,SaPageInfo saPageInfo) {
        return newInstance(uid, false,saPageInfo);
    }

    /**
     * Stores uid under KEY_ID and the mode flag under FROM_MYACCOUNT. bindView reads both keys
     * back, so their names must stay in step with it.
     */
    public static MyAccountFragment newInstance(String uid, boolean fromMyAccount,SaPageInfo saPageInfo) {
        MyAccountFragment fragment = new MyAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ID", uid);
        bundle.putBoolean(FROM_MYACCOUNT, fromMyAccount);
        fragment.setArguments(bundle,saPageInfo);
        return fragment;
    }

    /**
     * Also passes index, which bindView stores and setTagFragment forwards to the dynamic-feed
     * fragment. A missing index reads back as an empty string.
     */
    public static MyAccountFragment newInstance(String uid, String index, boolean fromMyAccount,
            SaPageInfo saPageInfo) {
        MyAccountFragment fragment = new MyAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ID", uid);
        bundle.putString("index", index);
        bundle.putBoolean(FROM_MYACCOUNT, fromMyAccount);
        fragment.setArguments(bundle,saPageInfo);
        return fragment;
    }

    @Override
    public void showErrorView(CharSequence msg, int errorCode) {
        showMsg(msg);
    }

    /**
     * Runs on show and hide transactions, not when the fragment is first added, so the initial
     * load is guarded by hasFirstShow. Nothing loads while logged out. The else branch, which
     * covers hidden and logged-out cases alike, only stops ad exposure counting.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && UserHelper.getInstance().checkLogin()) {
            // First visible pass. The own page binds the locally cached user at once so the header
            // is not empty, then requests fresh data. The launch counter goes up only on the hub.
            if (!hasFirstShow) {
                if(mMySelef) {//自己，第一次显示，需要加载本地用户信息
                    mUserInfo = UserHelper.getInstance().getUserInfo();
                    bindUserInfo(mUserInfo);
                }
                getUserInfo();
                if(mMySelef && mFromMyAccount){
                    myAccountShowCount();
                }
                hasFirstShow = true;
            }
            // Runs on every show of the hub, not just the first. It re-requests invites, order
            // counts and sign-in, refreshes the home tab dot, and redraws the last ad list from
            // memory once an adapter exists.
            if(mMySelef && mFromMyAccount){
                presenter.getInviteList();
                presenter.getOrderNumInfo();
                presenter.submitSign();
                     /*插入小红点*/
                if(getActivity() instanceof HomeActivity){
                    ((HomeActivity)getActivity()).showTabRedDot();
                }
                if (this.adImageAdapter != null) {
                    if (this.mAdContent != null) {
                        showUserCenterAds(this.mAdContent, true);
                    }
                }
            }
            isShowingBanner = true;
        } else {
            isShowingBanner = false;
        }
    }

    private static final String KEY_SHOW_COUNT = "account_show_count";
    /**
     * Reads the per-user counter from a preferences file named after KEY_SHOW_COUNT, adds one and
     * writes it back. Example: uid 42 with a stored 3 uses key account_show_count_42 and stores 4;
     * a user with no stored value starts from the default 0 and stores 1.
     */
    private void myAccountShowCount() {
        Preference<Integer> showCountP = RxSharedPreferences.create(
                App.getApp().getSharedPreferences(KEY_SHOW_COUNT, Context.MODE_PRIVATE))
                .getInteger(KEY_SHOW_COUNT+"_"+UserHelper.getInstance().getUserId(), 0);
        showCount = showCountP.get();
        showCount++;
        logger.log(Logger.Level.I,"我的页面打开次数："+showCount);
        showCountP.set(showCount);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_account_new;
    }

    /**
     * Runs before any data arrives. mUid and the mode flags must be set first, because
     * registDataListener picks its streams from them and the visibility block below depends on
     * them.
     */
    @Override
    protected void bindView(View view) {
        mScreenHeight = ScreenUtils.getScreenHeight(getContext());
        mUid = UserHelper.getInstance().getUserId();
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getString("index", "");
            // KEY_ID falls back to the signed-in user's id, so a bundle where it is missing or
            // null opens the own profile and mMySelef becomes true.
            mUid = bundle.getString("KEY_ID", mUid);
            mFromMyAccount = bundle.getBoolean(FROM_MYACCOUNT, false);
        }
        mMySelef = mUid.equals(UserHelper.getInstance().getUserId());
        Rect frame = new Rect();
        // The visible display frame's top is taken as the status bar height. Adding the content
        // view's top gives the pinning line that onScroll uses.
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        topHeight = getActivity().findViewById(android.R.id.content).getTop() + statusBarHeight;
        registDataListener();
        registClicks();
        // Hub layout: a thicker grey divider, the mine header in place of the user header,
        // side-menu and settings buttons, and no back or share buttons.
        if(mFromMyAccount){
            tabLine.setBackgroundColor(Color.parseColor("#F7F8F9"));
            ViewGroup.LayoutParams lp = tabLine.getLayoutParams();
            lp.height = DisplayUtil.dip2px(getContext(), 8);
            tabLine.setLayoutParams(lp);
            accountUserTopBgLayout.setVisibility(View.GONE);
            accountMineLayout.setVisibility(View.VISIBLE);
            accountUserLayout.setVisibility(View.GONE);
            accountMore.setVisibility(View.VISIBLE);
            accountMoreBlack.setVisibility(View.VISIBLE);
            accountSetting.setVisibility(View.VISIBLE);
            accountSettingToolbar.setVisibility(View.VISIBLE);
            mIvBackUser.setVisibility(View.GONE);
            mIvBack.setVisibility(View.GONE);
            accountShare.setVisibility(View.GONE);
            accountShareBlack.setVisibility(View.GONE);
            mTitleWarrper.setVisibility(View.GONE);
            mTvTitle.setVisibility(View.VISIBLE);
        }else{
            // User-page layout: a hairline divider, the user header with its background image, and
            // back and share buttons. The own page then gets the edit button; other users get the
            // follow controls and popups.
            tabLine.setBackgroundColor(Color.parseColor("#F1F1F6"));
            ViewGroup.LayoutParams lp = tabLine.getLayoutParams();
            lp.height = DisplayUtil.dip2px(getContext(), 0.5f);
            tabLine.setLayoutParams(lp);
            accountUserTopBgLayout.setVisibility(View.VISIBLE);
            accountMineLayout.setVisibility(View.GONE);
            accountUserLayout.setVisibility(View.VISIBLE);
            accountMore.setVisibility(View.GONE);
            accountMoreBlack.setVisibility(View.GONE);
            accountSetting.setVisibility(View.GONE);
            accountSettingToolbar.setVisibility(View.GONE);
            mIvBackUser.setVisibility(View.VISIBLE);
            mIvBack.setVisibility(View.VISIBLE);
            accountShare.setVisibility(View.VISIBLE);
            accountShareBlack.setVisibility(View.VISIBLE);
            mTitleWarrper.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.GONE);
            if (mMySelef) {
                userFollowLayout.setVisibility(View.GONE);
                mTvEditorProfile.setVisibility(View.VISIBLE);
            } else {
                userFollowLayout.setVisibility(View.VISIBLE);
                mTvEditorProfile.setVisibility(View.GONE);
                initAttentionPopu();
                // Both follow buttons take raw touches through a GestureDetector instead of click
                // listeners. This lets one view tell a single tap (follow or message) from a
                // double tap (mutual-follow invite).
                GestureDetector mGestureDetector = getGestureDetector(accountProfileFollow);
                accountProfileFollow.setOnTouchListener((v, event) -> {
                    return mGestureDetector.onTouchEvent(event);
                });
                GestureDetector mGestureDetector2 = getGestureDetector(mTvTopBtn);
                mTvTopBtn.setOnTouchListener((v, event) -> {
                    return mGestureDetector2.onTouchEvent(event);
                });
            }
        }
        // The offset listener drives the toolbar fade, button visibility, the collection button
        // and the automatic hint bubble. It is added last, after every view it touches has been
        // set up.
        appBar.addOnOffsetChangedListener(getOnOffsetChangedListener());
    }

    /**
     * Builds two popups used only on other users' pages: a small hint bubble anchored under the
     * top button, and a full-width bottom bar with avatar, nick and a follow button.
     * updateFollowUI fills their text and avatar later.
     */
    private void initAttentionPopu() {
        //单击引导
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popuplayout_account_attention_notice, null);
        mTvAttentionPopuGuide = view.findViewById(R.id.id_popup_account_attention_notice_tv);
        mPopWnd = new PopupWindow(getContext());
        // A non-null background, even an empty BitmapDrawable, is what lets outside touches
        // dismiss a PopupWindow on older platform versions.
        mPopWnd.setBackgroundDrawable(new BitmapDrawable());
        mPopWnd.setOutsideTouchable(true);
        mPopWnd.setContentView(view);
        mPopWnd.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWnd.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Returning true consumes every touch event delivered to the bubble window before its
        // views see it.
        mPopWnd.setTouchInterceptor((v, event) -> true);
        //互相关注
        View view3 = LayoutInflater.from(getContext()).inflate(R.layout.popuplayout_account_attention_notice2, null);
        View tvAttention = view3.findViewById(R.id.id_account_attention_tv);
        popTvNick = view3.findViewById(R.id.id_account_nick_tv);
        popAv = view3.findViewById(R.id.id_account_av);
        mAttentionPopWnd = new PopupWindow(getContext());
        mAttentionPopWnd.setBackgroundDrawable(new BitmapDrawable());
        mAttentionPopWnd.setOutsideTouchable(true);
        mAttentionPopWnd.setContentView(view3);
        mAttentionPopWnd.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mAttentionPopWnd.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Neither focusable nor outside-touchable, so the page behind stays scrollable and
        // clickable. The bar closes through its follow button, updateFollowUI, or the timed
        // dismiss in showAttentionPop.
        mAttentionPopWnd.setFocusable(false);
        mAttentionPopWnd.setOutsideTouchable(false);
        // Following from the bar reuses the normal follow flow with the bar's own view as the
        // source, then closes the bar at once.
        tvAttention.setOnClickListener(v -> {
            clickFollowBtn(tvAttention); //互相关注点击动作
            mAttentionPopWnd.dismiss();
        });
    }

    /**
     * Reused buffer for getLocationOnScreen, because the offset listener fires on every scroll
     * frame.
     */
    int[] pos=new int[2];//复用数组，避免多次创建
    /**
     * 300dp in px, computed once at construction from the application context.
     */
    private int dp300 = ScreenUtils.dp2px(App.getApp(), 300);
    /**
     * Updated by onTabSelect and read by showDressCollectionBtn.
     */
    boolean curIsDressFragment = false;//当前是否是仓库收集fragment
    /**
     * Maps the app bar offset into three bands. An offset of 0 (expanded) restores the floating
     * buttons. Up to a threshold, the toolbar fades in. Beyond it, the toolbar is opaque and the
     * top follow button and the one-time hint bubble may show. The threshold is 50dp on the hub
     * and the header image's measured height on a user page.
     */
    private AppBarLayout.OnOffsetChangedListener getOnOffsetChangedListener() {
        return (appBarLayout, i) -> {
            //根据viewpager在屏幕中的位置判断是否可显示收藏按钮
            viewpager.getLocationOnScreen(pos);
            // dy is the distance from the viewpager top to the screen bottom. Example: a 2340px
            // screen with the pager top at 1900px gives 440px. At density 3, 300dp is 900px, so
            // the button stays hidden until the pager top rises to 1440px or above.
            int dy = mScreenHeight - pos[1];
            canShowDressCollectionBtn = dy>=dp300;
            showDressCollectionBtn();
            // The listener reports zero or a negative value while collapsing, so the absolute
            // value is the collapsed distance.
            float offset = Math.abs(i) * 1.0f;
            if (offset <= 0) {
                userpageToolbar.setAlpha(0);
                accountMore.setVisibility(mFromMyAccount ? View.VISIBLE : View.GONE);
                mIvBackUser.setVisibility(mFromMyAccount ? View.GONE : View.VISIBLE);
                accountShare.setVisibility(mFromMyAccount ? View.GONE : View.VISIBLE);
                accountSetting.setVisibility(mFromMyAccount ? View.VISIBLE : View.GONE);
                hidenTopbtn();
            } else if (offset > 0 && offset <= (mFromMyAccount ? DisplayUtil.dip2px(getContext(), 50) : accountUserTopBg.getMeasuredHeight())) {
                // Linear fade. On the hub at density 3 the band is 150px, so an offset of 75px
                // gives toolbar alpha 0.5, and at exactly 150px the alpha reaches 1.0 inside this
                // branch.
                float alpha = (offset / (mFromMyAccount ? DisplayUtil.dip2px(getContext(), 50) : accountUserTopBg.getMeasuredHeight()));
                userpageToolbar.setAlpha(alpha);
                accountMore.setVisibility(View.INVISIBLE);
                mIvBackUser.setVisibility(View.INVISIBLE);
                accountShare.setVisibility(View.INVISIBLE);
                accountSetting.setVisibility(View.INVISIBLE);
                hidenTopbtn();
            } else {
                userpageToolbar.setAlpha(1);
                mTvTopBtn.setVisibility(mMySelef ? View.INVISIBLE : View.VISIBLE);
                boolean canShowPopu;
                canShowPopu = mUserInfo != null && !mUserInfo.followMe && mUserInfo.isFollow;
                // The hint bubble needs all of these: a loaded user who is followed but does not
                // follow back, a built popup (only other users' pages have one), not the own page,
                // no earlier bubble, and no bubble already on screen.
                if (!canShowPopu || mPopWnd == null || mMySelef || mHasShowAttentionPopu || mPopWnd.isShowing()) {
                    return;
                }
                mHasShowAttentionPopu = true;
                // Shows the bubble 500ms after full collapse, skipping it if the fragment was
                // detached in the meantime, and closes it 5s later if still showing. The flag is
                // set before the delay so further offset events cannot queue a second bubble.
                new RxTimer().timer(500, time -> {
                    if(!isAdded()){
                        return;
                    }
                    mPopWnd.showAsDropDown(mTvTopBtn, getResources().getDimensionPixelOffset(R.dimen.dp__15), 10, Gravity.CENTER);
                    //5秒钟过后自动消失
                    new RxTimer().timer(5000, dismissTime -> {
                        try {
                            if(mPopWnd.isShowing()){
                                mPopWnd.dismiss();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    });
                });
            }
        };

    }

    /**
     * The collection button needs all four conditions: room on screen, the collection tab
     * selected, that tab reporting data through dressListFragmentDataOutput, and a page that
     * belongs to the signed-in user. Changes to these inputs call back here.
     */
    private void showDressCollectionBtn() {
        if(canShowDressCollectionBtn && curIsDressFragment && dressListFragmentHasData && TextUtils.equals(mUid, UserHelper.getInstance().getUserId())){
            mTvTreasureCollection.setVisibility(View.VISIBLE);
        } else {
            mTvTreasureCollection.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the top follow button and its hint bubble whenever the toolbar is not fully opaque.
     */
    private void hidenTopbtn() {
        mTvTopBtn.setVisibility(View.INVISIBLE);
        if (mPopWnd != null && mPopWnd.isShowing()) {
            mPopWnd.dismiss();
        }
    }

    /**
     * tagView picks the single-tap action; the double-tap path is the same for both views.
     */
    private GestureDetector getGestureDetector(View tagView) {
        GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                logger.log(Logger.Level.I, "onSingleTapConfirmed");
                if (accountProfileFollow == tagView) {
                    clickFollowBtn(accountProfileFollow);
                } else if (mTvTopBtn == tagView) {
                    //互相关注时发消息，否则关注
                    clickTopBtn(mTvTopBtn);
                }
                return false;
            }

            // A double tap sends a mutual-follow invite only when the viewer already follows and
            // is not followed back. In any other state it only logs.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                //已关注但对方未关注时，双击发送互粉邀请
                logger.log(Logger.Level.I, "onDoubleTap");
                if (mUserInfo != null) {
                    boolean isFollow = mUserInfo.followMe; // 对方是否关注了我
                    if (mUserInfo.isFollow && !isFollow) {
                        SaDataHelper.trackViewAppClick(accountProfileFollow, "9631", null, null, null, null);
                        String otherUserId = mUserInfo.uid;
                        // The invite result is moved to the main thread and bound to the
                        // lifecycle; the success message appears only after the request completes.
                        ApiHelper.getApis().sendChatInvite(otherUserId).map(r -> r.data).compose(PaiRxScheduler.netToMain())
                                .compose(bindToLifecycle()).subscribe(ErrorSubscriber.toast(o -> {
                            showMsg("互粉邀请发送成功");
                        }));
                    }
                }
                return false;
            }

        });
        return mGestureDetector;
    }

    /**
     * Maps (followMe, isFollow) to labels and styles for both follow buttons. Neither set gives
     * follow; only followMe gives follow-back; only isFollow gives followed; both give mutual,
     * with a message action on the top button. It is skipped on the own page and the hub, where
     * the popups were never built.
     */
    private void updateFollowUI(ResUserInfo userInfo) {
        if (userInfo == null || mMySelef || mFromMyAccount) return;
        // Nick and avatar come from mUserInfo, not the argument. Every caller passes that same
        // object or assigns mUserInfo first.
        popTvNick.setText(mUserInfo.nick);
        popAv.setAvatarUrl(mUserInfo.avatar);
        mTvTopBtn.setVisibility(View.VISIBLE); //显示
        boolean isFollow = userInfo.followMe; // 回关
        if (!isFollow && !userInfo.isFollow) { //关注
            accountProfileFollow.setTextColor(getResources().getColor(R.color.tv_26));
            accountProfileFollow.setText("关注");
            mTvTopBtn.setBackgroundResource(R.drawable.shape_articledetail_follow_green);
            mTvTopBtn.setTextColor(getResources().getColor(R.color.color_05B0A8));
            mTvTopBtn.setText("关注");
            mTvAttentionPopuGuide.setText("看我这么久关注一下");
        } else if (isFollow && !userInfo.isFollow) { //回关
            accountProfileFollow.setTextColor(getResources().getColor(R.color.tv_26));
            accountProfileFollow.setText("回关");
            mTvTopBtn.setBackgroundResource(R.drawable.shape_articledetail_follow_green);
            mTvTopBtn.setTextColor(getResources().getColor(R.color.color_05B0A8));
            mTvTopBtn.setText("回关");
        } else if (!isFollow && userInfo.isFollow) {
            // Once followed, the bottom bar closes and both popups stay blocked for the page's
            // life. The hint text switches to the double-tap invite prompt.
            accountProfileFollow.setTextColor(getResources().getColor(R.color.color_999999));
            accountProfileFollow.setText("已关注");
            mTvTopBtn.setText("已关注");
            mTvTopBtn.setTextColor(getResources().getColor(R.color.color_999999));
            mTvTopBtn.setBackgroundResource(R.drawable.shape_bg_line_cccccc_radius);
            mTvAttentionPopuGuide.setText("双击我申请互粉吧");
            dismissAttentionWindow();
            mHasShowAttentionPopu = true;
        } else if (isFollow && userInfo.isFollow) {
            accountProfileFollow.setTextColor(getResources().getColor(R.color.color_999999));
            accountProfileFollow.setText("互相关注");
            mTvTopBtn.setText("发消息");
            mTvTopBtn.setBackgroundResource(R.drawable.shape_bg_line_cccccc_radius);
            mTvTopBtn.setTextColor(getResources().getColor(R.color.color_999999));
            dismissAttentionWindow();
            mHasShowAttentionPopu = true;
        }
    }

    private void dismissAttentionWindow() {
        if (mAttentionPopWnd != null && mAttentionPopWnd.isShowing()) {
            mAttentionPopWnd.dismiss();
        }
    }

    /**
     * Each click stream uses throttleFirst: the first click within a second passes and later ones
     * in that second are dropped, which prevents double opens. Most handlers open a Flutter page
     * through FlutterBoost with the shared native base params.
     */
    private void registClicks() {
        RxView.clicks(avatarIv)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> clickUserAccount()));

        RxView.clicks(accountProfileSendmsg)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> clickChatBtn(accountProfileSendmsg)));

        RxView.clicks(avatarMineIv)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    RouterHelper.openUserPage(getContext(), SaDataHelper.viewSaPageInfo(this), UserHelper.getInstance().getUserId());
                }));
        RxView.clicks(mineNick)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    RouterHelper.openUserPage(getContext(), SaDataHelper.viewSaPageInfo(this), UserHelper.getInstance().getUserId());
                }));

        RxView.clicks(mineUserpageBtn)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    RouterHelper.openUserPage(getContext(), SaDataHelper.viewSaPageInfo(this), UserHelper.getInstance().getUserId());
                }));
        //创作中心
        RxView.clicks(accountCreater)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    // When the base params are null, the page opens without the user fields. isKol
                    // is "1" only for userLevel 3.
                    HashMap fooParams = FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext());
                    if (fooParams != null && mUserInfo != null) {
                        fooParams.put("uid", mUserInfo.uid);
                        fooParams.put("isKol", mUserInfo.userLevel == 3 ? "1" : "0");
                        fooParams.put("mineUid", UserHelper.getInstance().getUserId());
                        fooParams.put("nick", mUserInfo.nick);
                        fooParams.put("avatar", mUserInfo.avatar);
                    }
                    FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                            .pageName("creater_center_home")
                            .arguments(fooParams)
                            .build();
                    FlutterBoost.instance().open(options);
                    try {
                        JSONObject params = new JSONObject();
                        params.put("pageName_pvar", "我的个人中心");
                        params.put("buttonName_var", "创作者中心");
                        // Click tracking. A JSONException only skips the event; the navigation
                        // above has already run.
                        GioDataHelper.track("click_event", params);
                    } catch (JSONException e) {
                    }
                }));
        //街贝市场
        RxView.clicks(accountStreetCoin)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                            .pageName("street_coin_free")
                            .arguments(FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext()))
                            .build();
                    FlutterBoost.instance().open(options);
                    try {
                        JSONObject params = new JSONObject();
                        params.put("pageName_pvar", "我的个人中心");
                        params.put("buttonName_var", "街贝市场");
                        GioDataHelper.track("click_event", params);
                    } catch (JSONException e) {
                    }
                }));
        //领街贝
        RxView.clicks(accountStreetCoinSignIn)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                            .pageName("street_coin")
                            .arguments(FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext()))
                            .build();
                    FlutterBoost.instance().open(options);
                    try {
                        JSONObject params = new JSONObject();
                        params.put("pageName_pvar", "我的个人中心");
                        params.put("buttonName_var", "每日打卡");
                        GioDataHelper.track("click_event", params);
                    } catch (JSONException e) {
                    }
                }));
        RxView.clicks(accountOrder)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    clickOrder();
                    SaDataHelper.trackViewAppClick(accountOrder, "8715", null, null, null, "8787");
                }));
        RxView.clicks(accountWallet)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> clickWallet(accountWallet)));
        RxView.clicks(accountUserChair)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    // A visitor on someone else's page opens the show page, with that user's nick
                    // and avatar. The own page or the hub opens the manage page without them.
                    HashMap fooParams = FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext());
                    if (fooParams != null && mUserInfo != null) {
                        fooParams.put("uid", mUserInfo.uid);
                        fooParams.put("isKol", mUserInfo.userLevel == 3 ? "1" : "0");
                        fooParams.put("mineUid", UserHelper.getInstance().getUserId());
                        if (!mMySelef && !mFromMyAccount) {
                            fooParams.put("nick", mUserInfo.nick);
                            fooParams.put("avatar", mUserInfo.avatar);
                        }
                    }
                    FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                            .pageName(!mMySelef && !mFromMyAccount ? "seat_show_page" : "seat_manage_page")
                            .arguments(fooParams)
                            .build();
                    FlutterBoost.instance().open(options);
                }));
        RxView.clicks(accountUserFansBoard)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    // Opens the ranking page keyed by the shown uid. bindUserInfo makes this badge
                    // visible only for userLevel 3.
                    HashMap fooParams = FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext());
                    if (fooParams != null && mUserInfo != null) {
                        fooParams.put("kol_id", mUserInfo.uid);
                    }
                    FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                            .pageName("rank_list")
                            .arguments(fooParams)
                            .build();
                    FlutterBoost.instance().open(options);
                }));
        RxView.clicks(userLevel)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                            .pageName("mine_level")
                            .arguments(FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext()))
                            .build();
                    FlutterBoost.instance().open(options);
                }));
        //成长入口
        RxView.clicks(levelCard)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                            .pageName("mine_level")
                            .arguments(FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext()))
                            .build();
                    FlutterBoost.instance().open(options);
                }));
    }

    /**
     * With a mutual follow, the top button becomes a message shortcut; in every other state it
     * acts as follow.
     */
    private void clickTopBtn(TextView mTvTopBtn) {
        if (mUserInfo == null) return;
        boolean isFollow = mUserInfo.followMe;
        if (isFollow && mUserInfo.isFollow) {
            clickChatBtn(mTvTopBtn);
        } else {
            clickFollowBtn(mTvTopBtn);
        }
    }

    /**
     * With teenager mode on, chat is replaced by the teenager web page and nothing is tracked.
     * Otherwise it needs loaded user info for the nick, avatar, pendant and honor picture.
     */
    void clickChatBtn(View view) {
        // 点击发消息
        if(UserHelper.getInstance().getNeedShowTeenagerMode()){
            String url = PaiEnvConfig.env().shareHost("teenagers/home?xwjNav=1");
            RouterHelper.openJsWebViewForAppWeb(getActivity(), SaDataHelper.viewSaPageInfo(this), url, "");
            return;
        }
        if (mUserInfo == null) return;
        RouterHelper.openChatMsg(getContext(), SaDataHelper.nextSaPageInfo(this), mUid,
                mUserInfo.nick, mUserInfo.avatar, mUserInfo.pendant, mUserInfo.honorPic, false);
        SaDataHelper.trackViewAppClick(view, "8730", null, mUid, mUserInfo.nick, "8787");
    }

    /**
     * The own page and the hub listen to user-info changes, manual refresh, reconnection and
     * collection-tab data. Other pages listen only to follow changes made elsewhere for this uid
     * and to article scroll positions.
     */
    private void registDataListener() {
        if (mMySelef || mFromMyAccount) {
            UserHelper.getInstance().userInfoOutput.valueChange()
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log(resUserInfoOptional -> resUserInfoOptional
                            .ifPresentOrElse(user -> {
                                Log.i("", "registDataListener resUserInfoOptional uid " + user.uid);
                                // A different uid means another account is now bound, so
                                // setTagFragment must rebuild the pager.
                                if (!TextUtils.equals(mUid, user.uid)) {
                                    hasLoadViewpage = false;
                                }
                                mUid = user.uid;
                                presenter.loadUserAuthInfo(user.uid);
                                // Only a change marked by isRefresh forces a network reload. The
                                // flag is cleared before the request, so later changes do not
                                // reload unless it is set again.
                                if (isRefresh) {//由“用户信息更新”触发，才强制刷新网络数据
                                    isRefresh = false;
                                    presenter.loadUserInfo(user.uid);
                                }
                                // Binds the new user, then tries to build the pager;
                                // setTagFragment returns early once it has already been built for
                                // this uid.
                                bindUserInfo(user);
                                setTagFragment();
                            }, () -> {
                               // An empty value clears the header to its blank state through
                               // bindUserInfo(null).
                               bindUserInfo(null);
                            })));
            // A true value on this stream, or on the reconnection stream below, reloads user info
            // and auth tags; false is ignored.
            refreshOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log(b -> {
                        if (b) {
                            getUserInfo();
                        }
                    }));
            //网络重新连接，要自动刷新
            NetworkUtils.networkAvailableOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log(b -> {
                        if (b) {
                            getUserInfo();
                        }
                    }));
            // Only stores the flag; showDressCollectionBtn reads it on the next offset or tab
            // change.
            dressListFragmentDataOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log(b -> {
                        dressListFragmentHasData = b;
                    }));
        } else {
            // Follow changes arrive as (uid, status) pairs. Only an entry for this page's uid with
            // a non-null status updates the buttons.
            UserHelper.getInstance().otherUserFollowOutput.valueChange()
                    .compose(bindToLifecycle())
                    .subscribe(ErrorSubscriber.log(resUserInfoOptional -> {
                        resUserInfoOptional.ifPresent(r -> {
                            if (TextUtils.equals(mUid, r.first) && r.second != null) {
                                changeFollowStatus(r.second);
                            }
                        });
                    }));
            articleScrollOutput.valueChange()
                    .compose(bindToLifecycle())
                    .subscribe(ErrorSubscriber.log(r -> {
                        if (r != null) {
                            int index = r.first;
                            String uid = r.second;
                            // 动态滑到第7条及以后时，展示一次吸底关注气泡
                            if (TextUtils.equals(mUid, uid) && index >= ARTICLE_POS && !mHasShowAttentionPopu) {
                                showAttentionPop();
                            }
                        }
                    }));
        }
    }

    /**
     * Shows the bottom bar 37dp above the window bottom and schedules a close in 5 seconds on the
     * follow button's handler. If the bar is already showing, nothing happens.
     */
    private void showAttentionPop() {
        if (mAttentionPopWnd != null && !mAttentionPopWnd.isShowing()) {
            mHasShowAttentionPopu = true;
            mAttentionPopWnd.showAtLocation(mTvTopBtn, Gravity.BOTTOM, 0, DisplayUtil.dip2px(getContext(), 37));
            accountProfileFollow.postDelayed(() -> {
                if (mAttentionPopWnd != null) {
                    mAttentionPopWnd.dismiss();
                }
            }, 5 * 1000);
        }
    }

    /**
     * setAppGrayConfig fills AppProfile.functionSwitch, so while online and before that config
     * arrives, a click shows the not-open message.
     */
    void clickWallet(View anchor) {
        if (NetworkUtils.isConnected(mContext))
            if (AppProfile.functionSwitch != null && AppProfile.functionSwitch.xhs) {
                RouterHelper.openWallet(mActivity, SaDataHelper.nextSaPageInfo(this));
            } else {
                showMsg("暂未开放，敬请期待");
            }
        else
            RouterHelper.openWallet(mActivity, SaDataHelper.nextSaPageInfo(this));
        // The click is tracked on every path, including when only the message was shown.
        SaDataHelper.trackViewAppClick(anchor, "8713", null, null, null, "8787");
        try {
            JSONObject params = new JSONObject();
            params.put("pageName_pvar", "我的个人中心");
            params.put("buttonName_var", "我的钱包");
            GioDataHelper.track("click_event", params);
        } catch (JSONException e) {
        }
    }

    /**
     * Called by the dynamic-feed fragment when the tab changes. Only a DresserListFragment counts
     * as the collection tab.
     */
    @Override
    public void onTabSelect(Fragment fragment) {
        curIsDressFragment = fragment!=null && (fragment instanceof DresserListFragment);
        showDressCollectionBtn();
    }

    /**
     * Central render for a user, reached from the first show, the user-info stream and
     * showUserInfo. Each call clears the exposure list and, when logged in, re-requests ads and
     * the gray config, so the first banner item is reported again after every bind.
     */
    private void bindUserInfo(ResUserInfo user) {
        this.mUserInfo = user;
        if (ListHelper.hasData(hasScrollList)) {
            hasScrollList.clear();
        }
        if (UserHelper.getInstance().checkLogin()) {
            // With the media ad switch on, ads load in two steps: the media ad first, then
            // showMediaAdInfo requests the server list. Otherwise the server list is fetched
            // directly, passing the last stored update time.
            if (MediaAdUtils.getDspOpenStatus() == 1) {
                presenter.getMediaAdInfoList(SaDataHelper.nextSaPageInfo(this));
            } else {
                long updateTime = RxSharedPreferences.create(App.getApp().getSharedPreferences("splashAd", Context.MODE_PRIVATE))
                        .getLong("mineAdLastUpdateTime_" + UserHelper.getInstance().getUserId()).get();
                //获取我的页面的广告
                presenter.getUserCenterAds(updateTime);
            }
            presenter.getAppGrayConfig();
        }
        if (user != null) {
            //初始化背景图片展示
            if (!mFromMyAccount) {
                // An empty background is replaced in place with a default, one for the own page
                // and another for others. This also lets a visitor's header tap open it in the
                // viewer.
                if (TextUtils.isEmpty(mUserInfo.bgimg)) {
                    mUserInfo.bgimg = mMySelef ? ImageBackgroundUtils.getImageBackground()
                            : ImageBackgroundUtils.getTheirImageBackground();
                }
                if (!TextUtils.isEmpty(user.bgimg)) {
                    GlideUtils.getInstance().loadImage(getActivity(), ImageConfigImpl
                            .builder()
                            .imageView(accountUserTopBg)
                            .placeholder(R.mipmap.bg_brand_detail_top)
                            .url(user.bgimg)
                            .build());
                } else {
                    GlideUtils.getInstance().loadImage(getActivity(), ImageConfigImpl
                            .builder()
                            .imageView(accountUserTopBg)
                            .placeholder(R.mipmap.bg_brand_detail_top)
                            .url(ImageBackgroundUtils.getImageBackground())
                            .build());
                }
            }
            updateFollowUI(user);
            //是否正在直播
            if (user.liveInfo != null && !TextUtils.isEmpty(user.liveInfo.getRoom_id())) {
                // While live, the avatar gets only a border and the live marker is shown.
                // Otherwise the honor picture is added as a badge.
                avatarMineIv.setAvatarBorderWithColor(user.avatar, 0.5f, R.color.bg_f7);
                avatarIv.setAvatarBorderWithColor(user.avatar, 0.5f, R.color.bg_f7);
                mIvLiving.setVisibility(View.VISIBLE);
            } else {
                avatarMineIv.setAvatarBorderWithColor(user.avatar, 0.5f, R.color.bg_f7).setVipTypeNoPlace(user.honorPic);
                avatarIv.setAvatarBorderWithColor(user.avatar, 0.5f, R.color.bg_f7).setVipTypeNoPlace(user.honorPic);
            }
            avatarIv.setPendantUrl(user.pendant);
            mineNick.setText(user.nick);
            nick.setText(user.nick);
            gaiId.setText(getString(R.string.gai_id_text, user.uid));
            //吸顶区域数据填充
            nickTitle.setText(user.nick);
            mTvTitle.setText(user.nick);
            gaiIdTitle.setText(getString(R.string.gai_id_text, user.uid));
            // Grade styling comes from the server: the icon, two background colours, a progress
            // colour and the font colours are all optional strings.
            ResUserInfo.UserGradeInfo ngradeInfo = user.ngradeInfo;
            if (ngradeInfo != null) {
                // The icon loads as a bitmap. On failure or cancel, the previous image stays.
                FrescoLoadUtil.getInstance().loadImageBitmap(ngradeInfo.icon,
                        new FrescoLoadUtil.FrescoBitmapCallback<Bitmap>() {
                            @Override
                            public void onCancel(Uri uri) {

                            }

                            @Override
                            public void onFailure(Uri uri, Throwable throwable) {

                            }

                            @Override
                            public void onSuccess(Uri uri, Bitmap bitmap) {
                                if (bitmap != null) {
                                    levelImage.setImageBitmap(bitmap);
                                }
                            }
                        });
                // The whole gradient and progress block is inside one try. A malformed colour
                // string makes Color.parseColor throw, and then none of the background, progress
                // colour, counts or progress are set; an empty progressColor throws the same way.
                if (!TextUtils.isEmpty(ngradeInfo.lGradeBgColor)
                        && !TextUtils.isEmpty(ngradeInfo.rGradeBgColor)) {
                    try {
                        //创建GradientDrawable对象
                        int[] colors = {Color.parseColor(ngradeInfo.lGradeBgColor),
                                Color.parseColor(ngradeInfo.rGradeBgColor)};
                        // The background runs diagonally, from the left colour at the top-left to
                        // the right colour at the bottom-right.
                        GradientDrawable bg = new GradientDrawable(
                                GradientDrawable.Orientation.TL_BR,
                                colors);
                        bg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        levelBg.setBackground(bg);

                        // Both stops use progressColor, so the bar is a solid rounded fill drawn
                        // through a gradient drawable.
                        int[] progressColors = {Color.parseColor(ngradeInfo.progressColor),
                                Color.parseColor(ngradeInfo.progressColor)};
                        GradientDrawable bg2 = new GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                progressColors);
                        bg2.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        bg2.setCornerRadius(5);
                        levelProgress.setBackground(bg2);
                        nowGradeGrow.setText(String.valueOf(user.ngrowv));
                        nextGradeGrow.setText("/" + user.nextGradeGrowv);
                        // Integer percent. ngrowv 30 and nextGradeGrowv 120 give 30*100/120 = 25.
                        // A zero in either value skips the division and shows 0.
                        if (user.ngrowv != 0 && user.nextGradeGrowv != 0) {
                            levelProgress.setProgress((user.ngrowv * 100 / user.nextGradeGrowv));
                        } else {
                            levelProgress.setProgress(0);
                        }

                    } catch (Exception e) {

                    }
                }
                //左侧文字色
                if (!TextUtils.isEmpty(ngradeInfo.lGradeFontColor)) {
                    // The default is overwritten before use. A parse failure skips all three
                    // colour updates together.
                    int defaultColor = getResources().getColor(R.color.tv_26);
                    try {
                        defaultColor = Color.parseColor(ngradeInfo.lGradeFontColor);
                        levelText.setTextColor(defaultColor);
                        nowGradeGrow.setTextColor(defaultColor);
                        ColorUtil.setImageColor(rightArrow, R.mipmap.icon_user_dresser_arrow, ngradeInfo.lGradeFontColor);
                    } catch (Exception e) {

                    }
                }
                // 右侧文字色(只管右侧文字颜色)
                if (!TextUtils.isEmpty(ngradeInfo.rlGradeFontColor)) {
                    // This colour applies only to the next-grade total.
                    int defaultColor = getResources().getColor(R.color.tv_26);
                    try {
                        defaultColor = Color.parseColor(ngradeInfo.rlGradeFontColor);
                        nextGradeGrow.setTextColor(defaultColor);
                    } catch (Exception e) {

                    }

                }
            }
            // Level label built from ngrade, for example "LV." followed by 3.
            userLevel.setText("LV." + user.ngrade);
            //勋章
            if(!TextUtils.isEmpty(user.medal) && "1".equals(user.medalShow)){
                // The medal shows only when a URL exists and medalShow is the string "1".
                mIvCommectMedal.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImage(getContext(), ImageConfigImpl.builder()
                        .imageView(mIvCommectMedal)
                        .url(user.medal)
                        .build());
            }else{
                mIvCommectMedal.setVisibility(View.GONE);
            }
            //勋章弹窗提示
            if(hasFirstShow && mMySelef && mFromMyAccount && "0".equals(user.showStatus)
                    && !TextUtils.isEmpty(user.medal)){
                // The medal dialog needs the first show to be done, the hub, and showStatus "0".
                // Afterwards the presenter is told, and the local copy is marked "1", so binding
                // the same object again does not reopen it.
                DialogFragmentHelper.showMedalDialog(getChildFragmentManager(), user);
                presenter.setMedalShow();
                user.showStatus = "1";
            }

            //新版动态
            articleMineTv.setText(TextUtils.isEmpty(user.anum1) ? "0" : user.anum1);
            // Empty count strings show as 0; other values are displayed as the server sends them.
            followMineTv.setText(TextUtils.isEmpty(user.followNum) ? "0" : user.followNum);
            fansMineTv.setText(TextUtils.isEmpty(user.fansNum) ? "0" : user.fansNum);
            likeMineTv.setText(TextUtils.isEmpty(user.likeFavCommentNum) ? "0" : user.likeFavCommentNum);
            //老版动态
            followTv.setText(TextUtils.isEmpty(user.followNum) ? "0" : user.followNum);
            fansTv.setText(TextUtils.isEmpty(user.fansNum) ? "0" : user.fansNum);
            likeTv.setText(!TextUtils.isEmpty(user.likeFavCommentNum) ? user.likeFavCommentNum : "0");

            // 官方认证账号
            boolean isOfficeMember = user.honor == 120;
            // Honor 120 marks the official account, per the existing comment. Such accounts hide
            // the sex icon, the city chip and the signature area.
            boolean showSex = user.showSex && !isOfficeMember;
            if (user.sex == 0) {//女
                accountSexIv.setImageResource(R.mipmap.ic_sex_female);
            } else if (user.sex == 1) {//男
                accountSexIv.setImageResource(R.mipmap.ic_sex_male);
            }
            // Sex values other than 0 and 1 keep whatever icon was set before. Visibility depends
            // only on showSex and the official flag.
            int showSexIv = showSex ? View.VISIBLE : View.GONE;
            accountSexIv.setVisibility(showSexIv);
            accountSexAgeTv.setText(String.valueOf(user.age));
            // An age of 0 hides the age chip.
            accountSexAgeLayout.setVisibility(user.age != 0 ? View.VISIBLE : View.GONE);
            citylayout.setVisibility(isOfficeMember ? View.GONE : View.VISIBLE);
            // Builds the location text: province, then city when it differs from province,
            // otherwise area. Example: province A and city B give "A B "; province X, city X and
            // area Y give "X Y".
            StringBuilder city = new StringBuilder();
            if (!TextUtils.isEmpty(user.province)) {//省份
                city.append(user.province);
                city.append(' ');
            }
            if (user != null && !TextUtils.equals(user.province, user.city)) {
                if (!TextUtils.isEmpty(user.city)) {
                    city.append(user.city);
                    city.append(' ');
                }
            } else {
                if (!TextUtils.isEmpty(user.area)) {
                    city.append(user.area);
                }
            }
            // An empty result hides the city chip even for accounts that are not official.
            String cityStr = city.toString();
            if (!TextUtils.isEmpty(cityStr)) {
                cityTv.setText(cityStr);
            } else {
                cityTv.setText("");
                citylayout.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(user.birthday)) {
                accountUserConstellation.setText("");
                accountUserConstellationLayout.setVisibility(View.GONE);
            } else {
                accountUserConstellation.setText(StringUtils.getConstellation(user.birthday));
                // A birthday yields a constellation, but its chip shows only when showSign allows
                // it.
                accountUserConstellationLayout.setVisibility(user.showSign ? View.VISIBLE : View.GONE);
            }
            accountUserFansBoard.setVisibility(user.userLevel == 3 ? View.VISIBLE : View.GONE);
            accountSignatureLayout.setVisibility(isOfficeMember ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(user.signature)) {
                signature.setContent(getString(R.string.userpage_no_signature));
                signature.setTextColor(getResources().getColor(R.color.color_666666));
            } else {
                // Pairs of newlines become one newline in a single pass, so three newlines in a
                // row become two.
                signature.setContent(user.signature.replaceAll("\n\n", "\n"));
                signature.setTextColor(getResources().getColor(R.color.tv_26));
            }
            signature.setLinkClickListener(linkClickListener);
            // Tags are rebuilt from scratch on each bind; null entries are skipped.
            profileTagsGroup.removeAllViews();
            if (ListHelper.hasData(user.signatureExt)) {
                profileTagsBox.setVisibility(View.VISIBLE);
                Stream.ofNullable(user.signatureExt)
                        .forEach(tag -> {
                            if (tag != null)
                                addProfileTagItem(profileTagsGroup, tag);
                        });
            } else {
                profileTagsBox.setVisibility(View.GONE);
            }
        } else {
            // No user: header text is cleared and counts are zeroed. The pager step below then
            // returns early because mUserInfo is null.
            ImageLoader.loadImage(avatarIv, (String) null, ImageLoader.CIRCLE_BORDER);
            nick.setText(null);
            gaiId.setText(null);
            accountSexAgeLayout.setVisibility(View.GONE);
            citylayout.setVisibility(View.GONE);
            accountUserConstellationLayout.setVisibility(View.GONE);
            followTv.setText(String.valueOf(0));
            fansTv.setText(String.valueOf(0));
            likeTv.setText(String.valueOf(0));
        }
        // Called on both branches; it builds the pager only the first time a user is present.
        setTagFragment();
    }

    /**
     * Refits text in a view that uses uniform auto-size, starting from the largest size. Auto-size
     * is switched off, the text is set at max size, then auto-size is switched back on after a
     * post, with the old min and max and a step of at least 1px. When min or max is not positive,
     * it only sets the text.
     */
    public static void setAutoSizeText(TextView view, String title) {
        int minSizeTextToFit = TextViewCompat.getAutoSizeMinTextSize(view);
        int maxSize = TextViewCompat.getAutoSizeMaxTextSize(view);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        if (minSizeTextToFit > 0 && maxSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
            view.setText(title);
            view.post(() -> TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view,
                    minSizeTextToFit, maxSize, Math.max(1, TextViewCompat.getAutoSizeStepGranularity(view)),
                    TypedValue.COMPLEX_UNIT_PX));
        } else {
            view.setText(title);
        }
    }

    /**
     * Builds the tab pager once per user. The dynamic feed comes first; the goods tab is added
     * only when showShop is true; the tab strip is hidden when the feed is the only tab. The feed
     * gets 4 as its last argument on the hub and 3 on a user page, and reports tab changes back
     * through setCallback.
     */
    private void setTagFragment() {
        if (hasLoadViewpage || mUserInfo == null) return;
        strings.clear();
        fragments.clear();
        strings.add("动态");
        mUserDetailDdynamicFragment = UserDetailDdynamicFragment.newInstance(new SaPageInfo(SaDataHelper.getScreenName(this)), mUserInfo.uid, mUserInfo, index
                , mFromMyAccount ? 4 : 3);
        fragments.add(mUserDetailDdynamicFragment);
        mUserDetailDdynamicFragment.setCallback(this);
        //是否展示商品tab由服务端字段决定
        if (mUserInfo.showShop != null && mUserInfo.showShop) {
            tabLayout.setVisibility(View.VISIBLE);
            strings.add("商品");
            fragments.add(GoodsListFragment.getInstance(mUserInfo.uid));
        } else {
            tabLayout.setVisibility(View.GONE);
        }
        // A new adapter is built on the child fragment manager, so the pages are children of this
        // fragment.
        tabAdapter = new BaseTabStateAdapter(getChildFragmentManager(), fragments, strings);
        viewpager.setAdapter(tabAdapter);
        tabLayout.setViewPager(viewpager);
        tabLayout.setCurrentTab(0);
        viewpager.setCurrentItem(0);
        hasLoadViewpage = true;
    }

    /**
     * Requests user info and auth tags for the current mUid.
     */
    public void getUserInfo() {
        presenter.loadUserInfo(mUid);
        presenter.loadUserAuthInfo(mUid);
    }

    /**
     * On a user page, the exposure event is sent once per fragment, even before the null checks.
     * On the hub, the result goes into UserHelper, and only the article count and the two
     * article-count streams are updated here. On a user page, the full bindUserInfo runs.
     */
    @Override
    public void showUserInfo(ResUserInfo user) {
        if (!mFromMyAccount) {
            if (!mHasEventTracking && user != null) {
                SaDataHelper.showUserPageExposure(SaDataHelper.viewSaPageInfo(this), user);
                mHasEventTracking = true;
            }
        }
        if (mContext == null || user == null) return;
        this.mUserInfo = user;
        if (mFromMyAccount) {
            UserHelper.getInstance().resetUserInfo(user);
            try {
                articleMineTv.setText(TextUtils.isEmpty(user.anum1) ? "0" : user.anum1);
                articleNumOutput.modify(TextUtils.isEmpty(user.anum1) ? "0" : user.anum1);
                blockArticleNumOutput.modify(!TextUtils.isEmpty(user.anum2) ? user.anum2 : "0");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            bindUserInfo(user);
        }
    }

    /**
     * Ensures showUserInfo sends the user page exposure only once.
     */
    private boolean mHasEventTracking = false;
    /**
     * Recomputed on every app bar offset change.
     */
    private boolean canShowDressCollectionBtn; //当前位置是否能显示仓库收集按钮

    /**
     * Fills two tag areas: the hub's mine box, with at most two xiwujie tags or else the add-auth
     * button, and the user header's tag row. An enterprise tag is shown alone; when it is present,
     * the other platform tags are not added.
     */
    @Override
    public void showUserAuthInfo(UserAuthShowTagsInfo result) {
        mineAuthTagsGroup.removeAllViews();
        authTagsGroup.removeAllViews();
        // A null result shows the add-auth button and hides both boxes.
        if (result == null) {
            mineAuthTagsBox.setVisibility(View.GONE);
            mineAuthTagsBtn.setVisibility(View.VISIBLE);
            authTagsBox.setVisibility(View.GONE);
            return;
        }
        if (result.xiwujie != null && ListHelper.hasData(result.xiwujie)) {
            mineAuthTagsBox.setVisibility(View.VISIBLE);
            mineAuthTagsBtn.setVisibility(View.GONE);
            // limit(2) keeps the first two tags, so three tags give two chips.
            Stream.ofNullable(Stream.ofNullable(result.xiwujie).limit(2).toList())
                    .forEach(tag -> {
                        if (tag != null)
                            addMineAuthShowTag(tag, "xiwujie");
                    });
        } else {
            mineAuthTagsBox.setVisibility(View.GONE);
            mineAuthTagsBtn.setVisibility(View.VISIBLE);
        }
        // The header box becomes visible when any source is non-null, even if every chip is later
        // dropped for an empty title.
        if (result.xiwujie != null || result.sina != null || result.bili != null || result.xhs != null
                || result.douyin != null || result.enterprise != null) {
            authTagsBox.setVisibility(View.VISIBLE);
        }
        if (result.enterprise != null) {
            addAuthShowTag(result.enterprise, "enterprise");
            return;
        }
        if (ListHelper.hasData(result.xiwujie)) {
            Stream.ofNullable(result.xiwujie)
                    .forEach(tag -> {
                        if (tag != null)
                            addAuthShowTag(tag, "xiwujie");
                    });
        }
        if (result.sina != null) {
            addAuthShowTag(result.sina, "sina");
        }
        if (result.bili != null) {
            addAuthShowTag(result.bili, "bili");
        }
        if (result.xhs != null) {
            addAuthShowTag(result.xhs, "xhs");
        }
        if (result.douyin != null) {
            addAuthShowTag(result.douyin, "douyin");
        }
    }

    /**
     * Inflates one header chip. getAuthTagRes(type) returns an int array read as [background
     * drawable, icon, text colour]. A lookup failure is logged and the chip is still added with
     * the default look; chips with an empty title are not added.
     */
    private void addAuthShowTag(UserAuthShowTagsInfo.AuthTagsInfo info, String type) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_auth, authTagsGroup, false);
        view.setOnClickListener(v -> {
            if (mUserInfo == null) return;
            RouterHelper.openAuthShowActivity(getContext(),
                    SaDataHelper.nextSaPageInfo(this), mUserInfo.uid, mUserInfo.avatar, mUserInfo.honorPic, mUserInfo.nick);
        });
        ImageView img = view.findViewById(R.id.iv_auth);
        TextView tv = view.findViewById(R.id.tv_auth);
        if (info == null || TextUtils.isEmpty(type)) {
            return;
        }
        if (TextUtils.isEmpty(info.title)) return;
        tv.setText(info.title);
        try {
            int[] res = ImageUtils.getAuthTagRes(type);
            view.setBackground(getResources().getDrawable(res[0]));
            img.setImageResource(res[1]);
            tv.setTextColor(getResources().getColor(res[2]));
        } catch (Exception e) {
            logger.log(Logger.Level.D, "标签资源错误");
        }
        authTagsGroup.addView(view);
    }

    /**
     * Mine variant: text only, no per-type styling, and the same empty-title rule.
     */
    private void addMineAuthShowTag(UserAuthShowTagsInfo.AuthTagsInfo info, String type) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_auth_mine, mineAuthTagsGroup, false);
        view.setOnClickListener(v -> {
            if (mUserInfo == null) return;
            RouterHelper.openAuthShowActivity(getContext(),
                    SaDataHelper.nextSaPageInfo(this), mUserInfo.uid, mUserInfo.avatar, mUserInfo.honorPic, mUserInfo.nick);
        });
        TextView tv = view.findViewById(R.id.tv_auth);
        if (info == null || TextUtils.isEmpty(type)) {
            return;
        }
        if (TextUtils.isEmpty(info.title)) return;
        tv.setText(info.title);
        mineAuthTagsGroup.addView(view);
    }

    /**
     * Merges the server ad list with the media ad and shows the banner. The per-user update time
     * is stored on every non-null list, while the list JSON is stored only for network results, so
     * replays from memory do not rewrite it. Example: two server ads plus a media ad give three
     * items with the media ad first; no server ads plus a media ad give that one item.
     */
    @Override
    public void showUserCenterAds(AdContentList adContentList, boolean isFromCache) {
        // With nothing to show at all, the banner is hidden.
        if (adContentList == null && mAdContentInfo == null) {
            banner.setVisibility(View.GONE);
            return;
        }
        if (adContentList != null) {
            RxSharedPreferences rxPreferences = RxSharedPreferences.create(
                    App.getApp().getSharedPreferences("splashAd", Context.MODE_PRIVATE));
            //无论是否本地缓存，都要更新替换缓存更新时间
            rxPreferences.getLong("mineAdLastUpdateTime_" + UserHelper.getInstance().getUserId()).set(adContentList.lastUpdateTime);
            if (!isFromCache) {
                String adContentListJson = new Gson().toJson(adContentList);
                if (TextUtils.isEmpty(adContentListJson)) {
                    adContentListJson = "";
                }
                rxPreferences.getString("mineAdLastUpdateJson_" + UserHelper.getInstance().getUserId()).set(adContentListJson);
            }
            // Guava copies the ads into a new list, so the insert below does not change
            // adContentList.ads.
            adList = Lists.newArrayList(adContentList.ads);
            if (!ListHelper.hasData(adList)) {
                if (mAdContentInfo != null) {
                    onlyDspDataNotEmpty();
                } else {
                    banner.setVisibility(View.GONE);
                }
            } else {
                adList = AdContentsUtil.adResultList(adList);
                // A null result from adResultList is replaced by an empty list only when a media
                // ad must be inserted.
                if (mAdContentInfo != null) {
                    if (adList == null) {
                        adList = new ArrayList<>();
                    }
                    //添加dsp广告在首位
                    adList.add(0, mAdContentInfo);
                }
                // mAdContent is kept only when something will show, so onHiddenChanged never
                // replays a list that produced no banner.
                if (ListHelper.hasData(adList)) {
                    mAdContent = adContentList;
                    updateBannerView();
                } else {
                    banner.setVisibility(View.GONE);
                }
            }
        }else if(mAdContentInfo != null){//adContentList 没返回
            // With no server list, the media ad alone fills the banner.
            onlyDspDataNotEmpty();
        }
        // After layout, a visible banner's height is reset from its measured width using a 375 by
        // 65 ratio; a hidden banner keeps its size.
        banner.post(() -> {
            if(banner.getVisibility() == View.VISIBLE){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)banner.getLayoutParams();
                float imageRadio = ViewUtils.getRatio(375, 65);
                ViewUtils.resetViewHeight(banner,imageRadio,banner.getMeasuredWidth());
                banner.setLayoutParams(layoutParams);
            }
        });
    }
    /**
     * Replaces whatever the banner held with the media ad alone; does nothing without one.
     */
    private void onlyDspDataNotEmpty() {
        if (mAdContentInfo == null) {
            return;
        }
        if (adList == null) {
            adList = new ArrayList<>();
        }
        adList.clear();
        adList.add(mAdContentInfo);
        updateBannerView();
    }
    /**
     * Shows the banner and binds adList, reusing the adapter once it exists. The first item's
     * exposure is reported only while the fragment is shown and only if the item is not yet in
     * hasScrollList, so repeated updates send one exposure until bindUserInfo clears the list.
     */
    private void updateBannerView() {
        if (!ListHelper.isEmpty(adList)) {
            banner.setVisibility(View.VISIBLE);
            logger.log(Logger.Level.I, "testAds showUserCenterAds update " + new Gson().toJson(adList));
            if (adImageAdapter == null) {
                adImageAdapter = new AdImageAdapter(adList);
                banner.setAdapter(adImageAdapter);
            } else {
                adImageAdapter.setDatas(adList);
                adImageAdapter.notifyDataSetChanged();
            }
            banner.setIndicator(new CircleIndicator(getContext()));
            banner.addOnPageChangeListener(getScrollListener());
            banner.isAutoLoop(true);
            banner.start();
            AdContentInfo contentInfo = null;
            if (adList.size() >= 1) {
                contentInfo = adList.get(0);
                if (isShowingBanner) {
                    if (hasScrollList == null) {
                        hasScrollList = new ArrayList<>();
                    }
                    if (!hasScrollList.contains(contentInfo)) {
                        hasScrollList.add(contentInfo);
                        AdPosInfo adPosInfo = SaDataHelper.getPopularizePos(contentInfo);
                        if (null != adPosInfo){
                            adPosInfo.referrerModule = "3023";
                        }
                        SaDataHelper.onAdPosExposure(adPosInfo, new SaPageInfo(SaDataHelper.getScreenName(this),
                                SaDataHelper.getSaReferrer(this), "HomeAd", null));
                        // 广告曝光上报
                        if (!TextUtils.isEmpty(contentInfo.realmGet$androidExpUrl())) {
                            // Each exposure sends up to three reports: the ad's own exposure URL,
                            // then its impression URLs through either the ADX path or the plain
                            // media path, chosen by isAdx.
                            AppUtils.adStatistics(getActivity(), contentInfo.realmGet$linkType(), contentInfo.realmGet$id(), contentInfo.realmGet$androidExpUrl(), false);
                        }
                        if (ListHelper.hasData(contentInfo.realmGet$impressionUrls())) {
                            if (contentInfo.realmGet$isAdx()) {
                                AppUtils.mediaAdxAdExp(getActivity(), contentInfo.realmGet$impressionUrls(), String.valueOf(contentInfo.realmGet$price()));
                            } else {
                                AppUtils.mediaAdExp(getActivity(), contentInfo.realmGet$impressionUrls(), false, contentInfo.realmGet$isPdd());
                            }
                        }

                        // hasGioShow is cleared 500ms later, so updates within that window send
                        // the slot-1 resource event once.
                        if (!hasGioShow) {
                            GioDataHelper.trackResourceLocation("\u201c\u6211\u7684\u201d\u9875\u9762\u8f6e\u64ad\u56fe", "1", contentInfo.realmGet$title(), false);
                            SWDataHelper.trackResourceLocation("\u201c\u6211\u7684\u201d\u9875\u9762\u8f6e\u64ad\u56fe", "1", contentInfo.realmGet$title(), false);
                            hasGioShow = true;
                            banner.postDelayed(() -> hasGioShow = false, 500);
                        }
                    }
                }
            }
        } else {
            banner.setVisibility(View.GONE);
        }
    }
    private boolean hasGioShow = false;
    /**
     * Reports an exposure the first time each ad is selected while the fragment is shown. Resource
     * events use position + 1 as a one-based slot, so selecting index 2 reports slot 3.
     */
    public OnPageChangeListener getScrollListener() {
        return new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                AdContentInfo contentInfo = null;
                // A position past the end of the list leaves contentInfo null, and nothing is
                // reported.
                if (position < adList.size()) {
                    contentInfo = adList.get(position);
                }
                if (isShowingBanner) {
                    if (hasScrollList == null) {
                        hasScrollList = new ArrayList<>();
                    }
                    if (null != contentInfo && !hasScrollList.contains(contentInfo)) {
                        hasScrollList.add(contentInfo);
                        AdPosInfo posInfo = SaDataHelper.getPopularizePos(contentInfo);
                        if (null != posInfo) {
                            posInfo.referrerModule = "3023";
                        }
                        SaDataHelper.onAdPosExposure(posInfo, new SaPageInfo(SaDataHelper.getScreenName(MyAccountFragment.this),
                                SaDataHelper.getSaReferrer(MyAccountFragment.this), "HomeAd", null));
                        // 广告曝光上报
                        if (!TextUtils.isEmpty(contentInfo.realmGet$androidExpUrl())) {
                            AppUtils.adStatistics(MyAccountFragment.this.getActivity(), contentInfo.realmGet$linkType(), contentInfo.realmGet$id(), contentInfo.realmGet$androidExpUrl(), false);
                        }
                        if (ListHelper.hasData(contentInfo.realmGet$impressionUrls())) {
                            if (contentInfo.realmGet$isAdx()) {
                                AppUtils.mediaAdxAdExp(MyAccountFragment.this.getActivity(), contentInfo.realmGet$impressionUrls(), String.valueOf(contentInfo.realmGet$price()));
                            } else {
                                AppUtils.mediaAdExp(MyAccountFragment.this.getActivity(), contentInfo.realmGet$impressionUrls(), false, contentInfo.realmGet$isPdd());
                            }
                        }
                        GioDataHelper.trackResourceLocation("\u201c\u6211\u7684\u201d\u9875\u9762\u8f6e\u64ad\u56fe", String.valueOf(position + 1), contentInfo.realmGet$title(), false);
                        SWDataHelper.trackResourceLocation("\u201c\u6211\u7684\u201d\u9875\u9762\u8f6e\u64ad\u56fe", String.valueOf(position + 1), contentInfo.realmGet$title(), false);
                    }
                }
            }
        };
    }
    /**
     * When isSign is true, plays the sign-in animation once and hides it and its container one
     * second after it ends. The reward text includes result.num and is set whether or not the
     * animation plays.
     */
    @Override
    public void showSignSuccess(ResSignSuccessInfo result) {
        if(result != null){
            if(result.isSign){
                rlMyAccountSign.setVisibility(View.VISIBLE);
                signLottieView.setVisibility(View.VISIBLE);
                signLottieView.setImageAssetsFolder("popularize_sign_images/");
                // fromAssetSync parses the animation on the calling thread; a null composition
                // skips playback.
                LottieComposition composition = LottieCompositionFactory.fromAssetSync(getContext(), "popularize_sign.json").getValue();
                if (null != composition) {
                    signLottieView.setComposition(composition);
                    // A repeat count of 0 means one play, so onAnimationEnd fires once per
                    // playback.
                    signLottieView.setRepeatCount(0);
                    signLottieView.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            signLottieView.postDelayed(() -> {
                                rlMyAccountSign.setVisibility(View.GONE);
                                signLottieView.setVisibility(View.GONE);
                            }, 1 * 1000);
                        }
                    });
                    signLottieView.playAnimation();
                }
            }else{
                rlMyAccountSign.setVisibility(View.GONE);
                signLottieView.setVisibility(View.GONE);
            }
            tvMyAccountSign.setText("本次签到获得"+result.num+"街贝");
        }
    }

    @Override
    public void modifyComplete(String msg) {
        dismissLoading();
        showMsg(R.string.modify_success);
    }

    /**
     * Creates the ring dialog on the first progress event, using the file name as the prompt;
     * later events only update it.
     */
    @Override
    public void updateUploadProgress(String fileName, double progress) {
        if(progressDialog == null){
            loading(fileName, false);
        }
        progressDialog.setProgress(fileName, progress);
    }

    /**
     * Keeps the config and copies the function switches and the bubble config into AppProfile
     * statics, which clickWallet among others reads. isNewUser 1 switches the sign-in label to the
     * new-user text; any other value uses the daily check-in text.
     */
    @Override
    public void setAppGrayConfig(AppGrayConfigInfo config) {
        this.config = config;
        if(config!=null){
            if(config.functionSwitch!=null){
                AppProfile.functionSwitch = config.functionSwitch;
            }
            if(config.exchangeEntryPromptBubble!=null){
                AppProfile.exchangeEntryPromptBubble = config.exchangeEntryPromptBubble;
                if(config.exchangeEntryPromptBubble.isNewUser==1){
                    streetCoinTextSignIn.setText("新人福利");
                }else{
                    streetCoinTextSignIn.setText("每日打卡");
                }
            }
        }
    }

    @Override
    protected MyAccountPresenter createPresenter(Context context) {
        return new MyAccountPresenter();
    }

    /**
     * One handler for many static buttons; clickTime() gates repeated taps before the switch.
     * Fans, follows and likes each have four view ids, covering hub and user-page variants, and
     * each group shares one login-checked action.
     */
    @OnClick({R.id.account_share, R.id.account_share_black, R.id.account_setting_toolbar, R.id.account_setting,
            R.id.account_user_id, R.id.account_user_nick, R.id.id_treasure_collection_btn_tv,R.id.account_more,R.id.account_more_black,
            R.id.account_profile_settings, R.id.account_commect_medal_iv, R.id.account_mine_follow_num, R.id.account_fans_num, R.id.account_follow_num, R.id.account_like_num, R.id.account_mine_fans_num, R.id.account_mine_like_num,
            R.id.account_user_top_trans_bg, R.id.iv_back, R.id.iv_back_user, R.id.account_mine_auth_tags_btn,
            R.id.id_account_fans_warrper_ll,R.id.id_account_attention_warrper_ll,R.id.id_account_honor_warrper_ll,
            R.id.ll_account_mine_fans,R.id.ll_account_mine_follow,R.id.ll_account_mine_like, R.id.account_title})
    void clickSettings(View view) {
        if (!clickTime()) return;
        switch (view.getId()) {
            case R.id.account_commect_medal_iv:{
                //跳转勋章
                RouterHelper.openJsWebView(getContext(), SaDataHelper.nextSaPageInfo(this),
                        PaiEnvConfig.env().webHost("/app/dist/medalActivity.html"),"");
                break;
            }
            // Tapping the id, nick or title copies the uid and shows a toast only when the copy
            // reports success.
            case R.id.account_user_id:
            case R.id.account_user_nick:
            case R.id.account_title: {
                if (mUserInfo != null) {
                    boolean ret = getContext() != null ?
                            AppUtils.copyText(getContext(), null, mUserInfo.uid) : false;
                    if (ret) {
                        PaiToast.builder().buildText(getString(R.string.gai_id_copyed), Gravity.TOP).show(getContext());
                    }
                }
                break;
            }
            case R.id.ll_account_mine_fans: //粉丝
            case R.id.account_mine_fans_num:
            case R.id.id_account_fans_warrper_ll:
            case R.id.account_fans_num:
                RouterHelper.checkAndOpenLoginWithCallback(mActivity, () -> openFanList());
                break;
            case R.id.ll_account_mine_follow: //关注
            case R.id.account_mine_follow_num:
            case R.id.id_account_attention_warrper_ll:
            case R.id.account_follow_num:
                RouterHelper.checkAndOpenLoginWithCallback(mActivity, () -> openFollowList());
                break;
            case R.id.ll_account_mine_like: //获赞
            case R.id.account_mine_like_num:
            case R.id.id_account_honor_warrper_ll:
            case R.id.account_like_num:
                RouterHelper.checkAndOpenLoginWithCallback(mActivity, () -> openLikeDialog());
                break;
            case R.id.account_mine_auth_tags_btn:
                RouterHelper.openAuthXwjActivity(getContext(), SaDataHelper.nextSaPageInfo(this), null, 0, false, null);
                break;
            case R.id.account_more:
            case R.id.account_more_black:
                // 打开侧滑菜单
                if(getActivity() != null && getActivity() instanceof HomeActivity){
                    ((HomeActivity) getActivity()).openDrawer();
                }
                break;
            case R.id.account_profile_settings:
                // 编辑个人资料
                RouterHelper.openSettingProfileActivity(mActivity, SaDataHelper.nextSaPageInfo(this), false);
                SaDataHelper.trackViewAppClick(view, "8711", null, null, null, "8787");
                break;
            case R.id.account_share:
            case R.id.account_share_black:
                // 分享
                userPageShareClick();
                SaDataHelper.trackViewAppClick(avatarIv, "10813", null, null, null, "10810");
                break;
            case R.id.account_setting:
            case R.id.account_setting_toolbar:
                // 系统设置
                RouterHelper.openSettings(mActivity, SaDataHelper.nextSaPageInfo(this), 0);
                SaDataHelper.trackViewAppClick(view, "8710", null, null, null, "8787");
                break;
            case R.id.iv_back:
            case R.id.iv_back_user:
                // 关闭个人主页
                if(getActivity() != null)
                    getActivity().finish();
                break;
            // Header background: the owner picks and uploads a new one; a visitor opens it full
            // screen when a URL exists, which bindUserInfo normally ensures by filling in a
            // default.
            case R.id.account_user_top_trans_bg:
                if(mMySelef) {
                    clickBg();
                    break;
                }else {
                    if (mUserInfo != null) {
                        //查看大图
                        if (!TextUtils.isEmpty(this.mUserInfo.bgimg)) {
                            RouterHelper.openSingleImageViewer(getContext(), SaDataHelper.nextSaPageInfo(this),
                                    new ImageInfo(this.mUserInfo.bgimg, 0, 0,
                                            MimeType.JPEG.toString()),
                                    mUserInfo.uid, mUserInfo.nick,
                                    null, true);
                        }
                    }
                }
                break;
            case R.id.id_treasure_collection_btn_tv:
                RouterHelper.openGoodsBrandListActivity(getActivity(),null,"",0,SaDataHelper.nextSaPageInfo(this));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the share data for this user and shows the share sheet with two extra actions: toggle
     * block and open the QR page. The block toggle calls the API; after success, if the user was
     * not blocked and was followed, it also unfollows, then reloads user info to refresh isBlack.
     */
    void userPageShareClick() {
        if (mUserInfo == null) {
            showMsg(R.string.share_open_error);
            return;
        }
        ShareDataInfo shareInfo = new ShareDataInfo()
                .setShareId(String.valueOf(mUserInfo.uid))
                .setShareFrom(3)
                .setIntegral(0)
                .setOwner(mMySelef)
                .setPosKey("userpage")
                .setShareType(5)
                .setTopic(true)
                .setFromUid(mUserInfo.uid)
                .setFromNick(mUserInfo.nick)
                .setBlack(mUserInfo.isBlack)
                .setShareDuration(getDurationFromCreated())
                .setShowChat(true)
                .setChatInfo(mUserInfo);
        DialogFragmentHelper.showBlackQRShareBottomDialog(getChildFragmentManager(), shareInfo, mUserInfo.shareContent, getScreenName(), getSaReferrer(), null, null, null,
                blackItem -> DialogFragmentHelper.showConfirmDialog(getChildFragmentManager(),
                        getString(mUserInfo.isBlack ? R.string.share_remove_black : R.string.share_add_black),
                        mUserInfo.isBlack ? getString(R.string.share_remove_black_notice, mUserInfo.nick) : getString(R.string.share_add_black_notice),
                        true, R.string.ok, R.string.cancel, (DialogInterface dialog, int which) -> {
                            dialog.dismiss();
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                try {
                                    // mUserInfo.uid must parse as a long; a bad id throws inside
                                    // the try and no request is sent.
                                    long targetUid = Long.parseLong(mUserInfo.uid);
                                    ApiHelper.getApis().setUserBlackStatus(targetUid)
                                            .compose(bindToLifecycle())
                                            .compose(PaiRxScheduler.netToMain())
                                            .subscribe(ErrorSubscriber.toast(response -> {
                                                showMsg(response.msg);
                                                // isBlack still holds the value from before the
                                                // toggle, so !isBlack here means the user has just
                                                // been blocked.
                                                if (!mUserInfo.isBlack && mUserInfo.isFollow) {
                                                    presenter.switchFollowStatus(false, mUserInfo.uid);
                                                }
                                                presenter.loadUserInfo(mUserInfo.uid);
                                            }));
                                } catch (Exception e) { }
                            }
                        }, null),
                shareItem -> clickMyQrcode());
    }
    /**
     * Runs after a login check. If already followed, it asks for confirmation, then unfollows. If
     * not followed but blocked, and the source is not the app bar follow view, it offers an
     * unblock in the same flow as the share sheet. Otherwise it follows at once and sends the
     * interaction event.
     */
    void clickFollowBtn(View tagView) {
        int viewId = tagView.getId();
        RouterHelper.checkLoginOrExecute(getContext(), () -> {
            if (mUserInfo == null) return;
            boolean isFollow = mUserInfo != null ? mUserInfo.isFollow : false;
            if (isFollow) {
                DialogFragmentHelper.showFollowDialog(getContext(), getChildFragmentManager(), getString(R.string.cancel_follow), getString(R.string.cancel_follow_notice), true,
                        R.string.confirm, R.string.cancel, mUid, (View view) -> {
                            presenter.switchFollowStatus(false, mUid);
                        }, null);
            } else {
                // viewId is read before the login check, so the comparison uses the view that was
                // actually tapped.
                if (mUserInfo.isBlack && viewId != R.id.userpage_follow_appbar) {
                    DialogFragmentHelper.showConfirmDialog(getChildFragmentManager(),
                            getString(mUserInfo.isBlack ? R.string.share_remove_black : R.string.share_add_black),
                            mUserInfo.isBlack ? getString(R.string.share_remove_black_notice, mUserInfo.nick) : getString(R.string.share_add_black_notice),
                            true, R.string.ok, R.string.cancel, (DialogInterface dialog, int which) -> {
                                dialog.dismiss();
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    try {
                                        long targetUid = Long.parseLong(mUid);
                                        ApiHelper.getApis().setUserBlackStatus(targetUid)
                                                .compose(bindToLifecycle())
                                                .compose(PaiRxScheduler.netToMain())
                                                .subscribe(ErrorSubscriber.toast(response -> {
                                                    showMsg(response.msg);
                                                    if (!mUserInfo.isBlack && mUserInfo.isFollow) {
                                                        presenter.switchFollowStatus(false, mUid);
                                                    }
                                                    presenter.loadUserInfo(mUid);
                                                }));
                                    } catch (Exception e) { }
                                }
                            }, null);
                } else {
                    presenter.switchFollowStatus(true, mUid);
                    SaDataHelper.clickInteraction(mUserInfo.uid, mUserInfo.nick, null, "541", "562", "546", null, SaDataHelper.nextSaPageInfo(this));
                }
            }
        });
    }


    /**
     * Reuses one progress dialog, updating its prompt and cancel setting, and shows it only while
     * the activity is alive and not finishing.
     */
    @Override
    public void showLoading(CharSequence msg, boolean cancelable) {
        if (loading == null) {
            loading = new PaiProgressDialog(mActivity, msg, cancelable);
        } else {
            loading.updatePrompt(msg);
            loading.setCancelable(cancelable);
        }
        if (mActivity != null && !mActivity.isFinishing())
            loading.show(getLoadingDelay());
    }

    @Override
    public void hideLoading() {
        if (loading != null) loading.dismiss();
    }

    /**
     * Upload dialog: replaces any previous one, and cancelling it cancels the presenter's upload.
     * dismissLoading closes it.
     */
    @Override
    public void loading(CharSequence prompt, boolean needHint) {
        if(progressDialog != null) progressDialog.dismiss();
        progressDialog = new PaiRingProgressDialog(getContext(), prompt, needHint);
        progressDialog.setOnCancelListener((DialogInterface dialogInterface) -> {
            presenter.cancelUpload();
        });
        progressDialog.show();
    }

    @Override
    public void dismissLoading() {
        if(progressDialog != null) progressDialog.dismiss();
    }

    /**
     * Second step of the media ad flow started in bindUserInfo. It stores the media ad, which may
     * be null, then asks for the server list so showUserCenterAds can merge both.
     */
    @Override
    public void showMediaAdInfo(AdContentInfo contentInfo) {
        mAdContentInfo = contentInfo;
        if(UserHelper.getInstance().checkLogin()){
            //获取主页广告
            long updateTime = RxSharedPreferences.create(App.getApp().getSharedPreferences("splashAd", Context.MODE_PRIVATE)).getLong("mineAdLastUpdateTime_" + UserHelper.getInstance().getUserId()).get();
            presenter.getUserCenterAds(updateTime);
        }
    }

    /**
     * Sets two badges. The coin badge shows the multiplier only when timeTask is 1 and the scale
     * is positive; for example, scale 2 shows 2 plus the suffix. The order badge shows a status
     * word for types 1 and 2, the count for type 3 when above 0, and is hidden otherwise;
     * clickOrder hides it on tap.
     */
    @Override
    public void setOrderNumInfo(OrderNumInfo orderNumInfo) {
        this.orderNumInfo = orderNumInfo;
        if(orderNumInfo != null){
            if(orderNumInfo.getTimeTask() == 1 && orderNumInfo.getJiebeiTaskScale() > 0){
                streetCoinMsgDot.setVisibility(View.VISIBLE);
                streetCoinMsgDot.setText(orderNumInfo.getJiebeiTaskScale()+"倍");
            }else{
                streetCoinMsgDot.setVisibility(View.GONE);
            }
            switch (orderNumInfo.getType()){
                case 1:
                    orderMsgDot.setText("待返文");
                    orderMsgDot.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    orderMsgDot.setText("待收货");
                    orderMsgDot.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    if(orderNumInfo.getNum() > 0){
                        orderMsgDot.setText(orderNumInfo.getNum()+"");
                        orderMsgDot.setVisibility(View.VISIBLE);
                    }else{
                        orderMsgDot.setVisibility(View.GONE);
                    }
                    break;
                default:
                    orderMsgDot.setVisibility(View.GONE);
                    break;
            }
        }else{
            streetCoinMsgDot.setVisibility(View.GONE);
            orderMsgDot.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the invite cards in a looping banner with no indicator, 5000ms per card; an empty or
     * null list hides the banner.
     */
    @Override
    public void showInviteList(List<InviteInfo> inviteInfos) {
        if(ListHelper.hasData(inviteInfos)){
            orderBanner.setVisibility(View.VISIBLE);
            if (inviteOrderAdapter == null) {
                inviteOrderAdapter = new InviteOrderAdapter(inviteInfos);
                orderBanner.setAdapter(inviteOrderAdapter);
            } else {
                inviteOrderAdapter.setDatas(inviteInfos);
                inviteOrderAdapter.notifyDataSetChanged();
            }
            orderBanner.removeIndicator();
            orderBanner.setDelayTime(5000L);
            orderBanner.isAutoLoop(true);
            orderBanner.start();
        }else{
            orderBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeFollowStatus(boolean isFollow) {
        if (mUserInfo == null) return;
        mUserInfo.isFollow = isFollow;
        updateFollowUI(mUserInfo);
    }

    private InviteOrderAdapter inviteOrderAdapter;
    private OrderNumInfo orderNumInfo;

    /**
     * Banner adapter for invite cards. The price area depends on cooperType, the status line and
     * tip depend on the order's status string, and a tap routes by whether an order exists and by
     * newTsy.
     */
    public class InviteOrderAdapter extends BannerAdapter<InviteInfo, InviteOrderAdapter.InviteOrderHolder> {

        public InviteOrderAdapter(List<InviteInfo> datas) {
            super(datas);
        }

        @Override
        public InviteOrderHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new InviteOrderHolder(BannerUtils.getView(parent, R.layout.item_invitelist));
        }

        @Override
        public void onBindView(InviteOrderHolder holder, InviteInfo data, int position, int size) {
            if(data != null){
                ImageLoader.loadImage(holder.ivImage, data.getFmt(), ImageLoader.MEDIUM_QUALITY);
                holder.tvName.setText(data.getName());
                // cooperType 1 shows the item value. Type 2 shows earnings parsed from getSy with
                // two decimals, plus the struck-through item value. Example: "12.5" shows 12.50,
                // and an empty or unparsable value shows 0.00.
                if(data.getCooperType() == 1){//置换
                    holder.ivCooperType.setVisibility(View.VISIBLE);
                    holder.ivCooperType.setImageResource(R.mipmap.icon_zhihuan);
                    holder.priceTitle.setText("商品价值");
                    holder.tvPrice.setText(data.getSpjg());
                    holder.tvOldPrice.setVisibility(View.GONE);
                }else if(data.getCooperType() == 2){//悬赏
                    holder.ivCooperType.setVisibility(View.VISIBLE);
                    holder.ivCooperType.setImageResource(R.mipmap.icon_xuanshang);
                    holder.priceTitle.setText("收益金额");
                    //数字转字符串
                    double s = 0;
                    if(!TextUtils.isEmpty(data.getSy())){
                        try {
                            s = Double.parseDouble(data.getSy());
                        }catch (Exception e){

                        }
                    }
                    DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                    holder.tvPrice.setText(decimalFormat.format(s));
                    holder.tvOldPrice.setVisibility(View.VISIBLE);
                    holder.tvOldPrice.setText("商品价值￥"+data.getSpjg());
                    // OR-ing in the strike-through flag keeps the paint flags already set.
                    holder.tvOldPrice.setPaintFlags(holder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // No order id yet means the campaign is still open; the invite icon shows only
                // when inviteStatus is set.
                if(data.getOrder() == null || TextUtils.isEmpty(data.getOrder().getOrderId())){//尚无订单
                    holder.tvStatus.setText("活动进行中");
                    holder.ivBusinessInvite.setVisibility(TextUtils.isEmpty(data.getInviteStatus()) ? View.GONE : View.VISIBLE);
                    holder.llInviteTip.setVisibility(View.GONE);
                }else{
                    InviteOrderInfo order = data.getOrder();
                    holder.llInviteTip.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(order.getStatus())){
                        // Status codes are strings; an unknown code leaves the status text
                        // unchanged. Code 10 turns the tip into a single-line marquee, which
                        // scrolls only while the view is selected and focusable.
                        switch (order.getStatus()){
                            case "3"://待收货
                                holder.tvStatus.setText("待收货");
                                if(!TextUtils.isEmpty(order.getQrshsj())){
                                    holder.llInviteTip.setVisibility(View.VISIBLE);
                                    holder.tvInviteTip.setText("预计"+order.getQrshsj()+"送达");
                                }
                                break;
                            case "4":
                                holder.tvStatus.setText("待测评");
                                if(!TextUtils.isEmpty(order.getQrshsj())){
                                    holder.llInviteTip.setVisibility(View.VISIBLE);
                                    holder.tvInviteTip.setText("测评截止至"+order.getCpjzsj());
                                }
                                break;
                            case "10":
                                holder.tvStatus.setText("测评逾期");
                                if(!TextUtils.isEmpty(order.getQrshsj())){
                                    holder.llInviteTip.setVisibility(View.VISIBLE);
                                    holder.tvInviteTip.setText("请于"+order.getCpjzsj()+"前补交，否则后续将无法申请任务");
                                    holder.tvInviteTip.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                    holder.tvInviteTip.setSingleLine(true);
                                    holder.tvInviteTip.setSelected(true);
                                    holder.tvInviteTip.setFocusable(true);
                                    holder.tvInviteTip.setFocusableInTouchMode(true);
                                }
                                break;
                            case "11"://待审核
                                holder.tvStatus.setText("测评待审核");
                                if(!TextUtils.isEmpty(order.getQrshsj())){
                                    holder.llInviteTip.setVisibility(View.VISIBLE);
                                    holder.tvInviteTip.setText("测评截止至"+order.getCpjzsj());
                                }
                                break;
                            case "12"://完成
                                holder.tvStatus.setText("测评完成");
                                break;
                            case "13":
                                holder.tvStatus.setText("测评未完成");
                                if(!TextUtils.isEmpty(order.getQrshsj())){
                                    holder.llInviteTip.setVisibility(View.VISIBLE);
                                    holder.tvInviteTip.setText("测评截止至"+order.getCpjzsj());
                                }
                                break;
                            case "14"://驳回
                                holder.tvStatus.setText("测评被驳回");
                                if(!TextUtils.isEmpty(order.getQrshsj())){
                                    holder.llInviteTip.setVisibility(View.VISIBLE);
                                    holder.tvInviteTip.setText("测评截止至"+order.getCpjzsj());
                                }
                                break;
                        }
                    }
                    // With an order, the business invite area shows unless newTsy is 1.
                    holder.ivBusinessInvite.setVisibility(View.GONE);
                    holder.clBusinessInvite.setVisibility(View.VISIBLE);
                    if(data.getNewTsy() == 1){
                        holder.clBusinessInvite.setVisibility(View.GONE);
                    }
                }
            }
            // Routes a tap: with no order it opens the goods detail by campaign id; with newTsy 1
            // it opens the Flutter order page with orderID; otherwise it opens the native order
            // detail.
            holder.rootView.setOnClickListener(v -> {
                InviteOrderInfo order = data.getOrder();
                if(order == null || TextUtils.isEmpty(order.getOrderId())){//尚无订单
                    //打开商品详情
                    RouterHelper.openXhsGoodsDetail(MyAccountFragment.this.getActivity(), SaDataHelper.nextSaPageInfo(MyAccountFragment.this), data.getId(), "1");
                }else{
                    if(data.getNewTsy() == 1){//新版订单详情
                        HashMap fooParams = FlutterNativeParamsHelper.getInstance().getNativeBaseParams(MyAccountFragment.this.getContext());
                        if (fooParams != null) {
                            fooParams.put("orderID", order.getOrderId());
                        }
                        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                                .pageName("annunciate_order_details_page")
                                .arguments(fooParams)
                                .build();
                        FlutterBoost.instance().open(options);
                    }else{
                        RouterHelper.openNewBaseOrderDetailActivity(MyAccountFragment.this.getActivity(), order.getOrderId(),
                                "2",SaDataHelper.nextSaPageInfo(MyAccountFragment.this));
                    }
                }

            });
        }

        /**
         * Holds the card views, looked up once per inflated item.
         */
        public class InviteOrderHolder extends RecyclerView.ViewHolder {
            public FrameLayout rootView;
            public X5jImageView ivImage;
            public ImageView ivCooperType;
            public TextView tvName;
            public TextView tvStatus;
            public ConstraintLayout clBusinessInvite;
            public ImageView ivBusinessInvite;
            public TextView priceTitle;
            public TextView tvPrice;
            public TextView tvOldPrice;
            public LinearLayout llInviteTip;
            public TextView tvInviteTip;
            public InviteOrderHolder(View itemView) {
                super(itemView);
                rootView = itemView.findViewById(R.id.rootView);
                ivImage = itemView.findViewById(R.id.iv_image);
                ivCooperType = itemView.findViewById(R.id.iv_cooper_type);
                tvName = itemView.findViewById(R.id.tv_name);
                tvStatus = itemView.findViewById(R.id.tv_status);
                clBusinessInvite = itemView.findViewById(R.id.cl_business_invite);
                ivBusinessInvite = itemView.findViewById(R.id.iv_business_invite);
                priceTitle = itemView.findViewById(R.id.price_title);
                tvPrice = itemView.findViewById(R.id.tv_Price);
                tvOldPrice = itemView.findViewById(R.id.tv_OldPrice);
                llInviteTip = itemView.findViewById(R.id.ll_invite_tip);
                tvInviteTip = itemView.findViewById(R.id.tv_invite_tip);
            }
        }
    }


    /**
     * Banner adapter for account ads: the ad tip is hidden for adType 0, and a tap opens the ad's
     * target and reports the click.
     */
    public class AdImageAdapter extends BannerAdapter<AdContentInfo, AdImageAdapter.AdImageHolder> {

        public AdImageAdapter(List<AdContentInfo> datas) {
            super(datas);
        }

        @Override
        public AdImageHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new AdImageHolder(BannerUtils.getView(parent, R.layout.item_account_ad_pic_banner));
        }

        @Override
        public void onBindView(AdImageHolder holder, AdContentInfo data, int position, int size) {
            if (data != null) {
                holder.adTip.setVisibility(data.realmGet$adType() == 0 ? View.GONE : View.VISIBLE);
                ImageLoader.loadImage(holder.imageView, data.realmGet$pic(), ImageLoader.MEDIUM_QUALITY);
                holder.imageView.setOnClickListener(view -> {
                    // Without extras the tap does nothing, neither navigation nor click tracking.
                    AdContentsExtra extra = data.realmGet$extras();
                    if (extra != null) {
                        PushExtrasInfo info = new PushExtrasInfo();
                        info.actionName = extra.realmGet$actionName();
                        info.page = extra.realmGet$page();
                        info.numId = extra.realmGet$numId();
                        info.strId = extra.realmGet$strId();
                        info.uid = extra.realmGet$uid();
                        info.tab = extra.realmGet$tab();
                        info.url = extra.realmGet$url();
                        info.title = extra.realmGet$title();
                        info.navId = extra.realmGet$navId();
                        info.trackUrl = extra.realmGet$trackUrl();
                        // The extras are copied field by field into a push payload, so the push
                        // page handler resolves the destination.
                        PushIntentService.handleActionOpenPage(MyAccountFragment.this.getContext(), SaDataHelper.nextSaPageInfo(MyAccountFragment.this, "MineBanner", null), info);
                        AdPosInfo posInfo = SaDataHelper.getPopularizePos(data);
                        if (null != posInfo) {
                            posInfo.clickType = "311";
                            posInfo.referrerModule = "3023";
                        }
                        // Click reports mirror the exposure ones: the click URL, then the click
                        // URLs through the ADX or plain path, then resource events with slot
                        // position + 1.
                        SaDataHelper.clickAdPos(posInfo, SaDataHelper.viewSaPageInfo(MyAccountFragment.this, "HomeAd", position));
                        if (!TextUtils.isEmpty(data.realmGet$androidClickUrl())) {
                            AppUtils.adStatistics(MyAccountFragment.this.getActivity(), data.realmGet$linkType(), data.realmGet$id(), data.realmGet$androidClickUrl(), true);
                        }
                        if (ListHelper.hasData(data.realmGet$clickUrls())) {
                            if (data.realmGet$isAdx()) {
                                AppUtils.mediaAdxAdExp(MyAccountFragment.this.getActivity(), data.realmGet$clickUrls(), String.valueOf(data.realmGet$price()));
                            } else {
                                AppUtils.mediaAdExp(MyAccountFragment.this.getActivity(), data.realmGet$clickUrls(), true, data.realmGet$isPdd());
                            }
                        }
                        GioDataHelper.trackResourceLocation("\u201c\u6211\u7684\u201d\u9875\u9762\u8f6e\u64ad\u56fe", String.valueOf(position + 1), data.realmGet$title(), true);
                        SWDataHelper.trackResourceLocation("\u201c\u6211\u7684\u201d\u9875\u9762\u8f6e\u64ad\u56fe", String.valueOf(position + 1), data.realmGet$title(), true);
                    }
                });
            }
        }

        public class AdImageHolder extends RecyclerView.ViewHolder {
            public TextView adTip;
            public X5jImageView imageView;

            public AdImageHolder(View itemView) {
                super(itemView);
                adTip = itemView.findViewById(R.id.ad_tip);
                imageView = itemView.findViewById(R.id.image);
            }
        }
    }

    /**
     * Shows the pinned title strip once the title layout reaches topHeight or above on screen, and
     * hides it when it drops below. Example: with topHeight 210, a title at Y 180 shows it and one
     * at Y 260 hides it. The visibility checks skip updates that would change nothing.
     */
    @Override
    public void onScroll(int l, int t, int oldl, int oldt) {
        int[] location = new int[2];
        accountTitleLayout.getLocationOnScreen(location);
        int currentY = location[1];
        if( currentY <= topHeight && (hideTitleLayout.getVisibility() == View.GONE || hideTitleLayout.getVisibility() == View.INVISIBLE)) {
            hideTitleLayout.setVisibility(View.VISIBLE);
        }
        if (currentY > topHeight && hideTitleLayout.getVisibility() == View.VISIBLE) {
            hideTitleLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void scrollToTop() {
        //占位方法
    }

    /**
     * Opens the follow list with a last argument of 0; a uid that formats to 0 stops here.
     * openFanList differs only by passing 1.
     */
    private void openFollowList() {
        long uid = FormatUtils.formatLong(mUid);
        if (uid == 0) return;
        RouterHelper.openFollowUserList(mActivity, SaDataHelper.nextSaPageInfo(this), uid, 0);
    }


    private void openFanList() {
        long uid = FormatUtils.formatLong(mUid);
        if (uid == 0) return;
        RouterHelper.openFollowUserList(mActivity, SaDataHelper.nextSaPageInfo(this), uid, 1);
    }

    /**
     * Needs loaded user info to show the likes dialog with the nick and count.
     */
    private void openLikeDialog() {
        if (mUserInfo == null) return;
        DialogFragmentHelper.showLikeFavNumDialog(getChildFragmentManager(),
                mUserInfo.nick, mUserInfo.likeFavCommentNum);
    }

    /**
     * For a user who is live: if this device is anchoring, a toast blocks the jump; if the
     * audience screen already holds this room, that screen is started again; otherwise the room
     * opens. Without a live room, the avatar opens full screen, requested at 1080 by 1080.
     */
    private void clickUserAccount() {
        if (mUserInfo != null && mUserInfo.liveInfo != null && !TextUtils.isEmpty(mUserInfo.liveInfo.getRoom_id())) {
            if (TCCameraAnchorActivity.LIVING) {
                showMsg(R.string.text_living_nojump);
            } else {
                if (TextUtils.equals(TCAudienceActivity.AUDIENCE_ROOMID, mUserInfo.liveInfo.getRoom_id())) {
                    Intent intent = new Intent(getContext(), TCAudienceActivity.class);
                    startActivity(intent);
                } else {
                    RouterHelper.openLivebroadcast(getContext(), SaDataHelper.nextSaPageInfo(this), mUserInfo.liveInfo.getRoom_id());
                }
            }
            return;
        }
        // 查看大图
        if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.avatar) && mContext != null) {
            String avatarUrl = ImageUrlProcess.transformUrl(mUserInfo.avatar, 1080, 1080, 80);
            RouterHelper.openSingleImageViewer(mContext, SaDataHelper.nextSaPageInfo(this),
                    new ImageInfo(avatarUrl, 0, 0, MimeType.JPEG.toString()),
                    mUserInfo.uid, this.mUserInfo.nick, "pendant", true, false, false);
        }
    }

    private void clickMyQrcode() {
        if (mUserInfo == null) return;
        RouterHelper.openMyQrcodeActivity(mActivity, SaDataHelper.nextSaPageInfo(this), mUserInfo);
    }

    /**
     * Background change for the owner: pick an image, crop it to 1080x810 at 4:3, then upload it
     * behind a progress dialog. The picker is created once and reused, and onActivityResult
     * forwards its results.
     */
    void clickBg() {
        if (photoPicker == null) {
            photoPicker = new PhotoPicker((AppCompatActivity) this.getActivity(), null, false);
        }

        photoPicker.setOnResultListener(new OnResultListener() {

            @Override
            public void onSelectSuccess(File imageFile) {
                logger.log(Logger.Level.I, "imagePath is {0}", imageFile);
                if (imageFile == null || !imageFile.exists()) {
                    showMsg(R.string.upload_avatar_failed);
                    return;
                }
                photoPicker.crop(imageFile, 1080, 810, 4, 3);
            }

            @Override
            public void onCropSuccess(File imageFile) {
                if (imageFile != null && imageFile.exists()) {
                    loading(R.string.start_upload_avatar, false);
                    presenter.uploadAvatar(imageFile);
                } else {
                    showMsg(R.string.upload_avatar_failed);
                }
            }

            @Override
            public void onCancel() {
                logger.log(Logger.Level.W, "PhotoPicker canceled");
            }

            @Override
            public void onRequestPermission(boolean isAllGranted, boolean isFirstAllDenied) {
            }

        });
        photoPicker.show();
    }
    /**
     * Opens the order list, hides the order badge at once, and tracks the click.
     */
    private void clickOrder(){
        RouterHelper.openXhsOrderList(mActivity, 0, SaDataHelper.nextSaPageInfo(this));

        //消除小圆点
        orderMsgDot.setVisibility(View.GONE);

        try {
            JSONObject params = new JSONObject();
            params.put("pageName_pvar", "我的个人中心");
            params.put("buttonName_var", "我的订单");
            GioDataHelper.track("click_event", params);
        } catch (JSONException e) {
        }
    }

    /**
     * Results other than OK are ignored. Codes 100 to 102 are forwarded to the photo picker, and a
     * collection result with treasure set to true reloads user info.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if(photoPicker!=null && (requestCode == 100 || requestCode == 101 || requestCode == 102)) {
            photoPicker.setResult(requestCode, data);
        }
        if(requestCode == RequestCodes.REQUEST_CODE_SELECT_TREASURE && data != null
                && data.hasExtra("treasure") && data.getBooleanExtra("treasure", false)) {
            //刷新用户信息
            getUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when the fragment is visible and the user is logged in does the home activity
        // refresh its user state.
        if(isVisible() && UserHelper.getInstance().checkLogin()){
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).initUserStateInfo();
            }
        }
    }


    /**
     * Closes the upload dialog and releases the picker before the base destroy runs.
     */
    @Override
    public void onDestroy() {
        dismissLoading();
        if (photoPicker != null) {
            photoPicker.release();
        }
        photoPicker = null;
        super.onDestroy();
    }

    /**
     * Adds one profile tag chip to group, with layout params taken from profileTagsGroup. The
     * label is a platform word picked by linkType 100 to 110, plus the name cut to five
     * characters. Example: name "abcdefgh" shows "abcde…"; an unknown linkType leaves the prefix
     * empty.
     */
    public void addProfileTagItem(ViewGroup group, ProfileTagInfo tag) {
        if (group == null || getContext() == null) return;
        if (tag == null) return;

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_profile_tag_account, profileTagsGroup, false);
        TextView textTv = view.findViewById(R.id.tv_profile_name);
        ImageView arrowIv = view.findViewById(R.id.iv_end);
        String str="";
        switch (tag.linkType) {

            case 100://微博
                str = "微博";
                break;
            case 101:
                str = "小红书";
                break;
            case 102:
                str = "绿洲";
                break;
            case 103:
                str = "抖音";
                break;
            case 104:
                str = "哔哩哔哩";
                break;
            case 105:
                str = "快手";
                break;
            case 106:
                str = "淘宝";
                break;
            case 107:
                str = "微信";
                break;
            case 108:
                str = "邮箱";
                break;
            case 109:
                str = "链接";
                break;
            case 110:
                str = "ins";
                break;
        }
        if(!TextUtils.isEmpty(tag.name)){
            String copyStr = "";
            if(tag.name.length()> 5){//仅做显示上的长度截取
                copyStr = tag.name.substring(0,5)+"…";
            }else{
                copyStr = tag.name;
            }

            textTv.setText(str+" "+copyStr);
        }
        // Tap handling: types 107 and 108 copy the name; type 110 does nothing; other types need a
        // link. Type 102 resolves a non-URL link through OutsidePlatUtil.getUrl and opens a web
        // dialog when that yields a URL; otherwise it opens an app deep link with the raw link as
        // uid, if that app is installed. Type 106 opens URLs in the web dialog, and otherwise
        // copies the link and launches the app.
        view.setOnClickListener(v -> {
            if(tag != null){
                if(tag.linkType == 107){
                    if(!TextUtils.isEmpty(tag.name)){//微信是用name
                        AppUtils.copyText(getActivity(), null, tag.name);
                        showMsg("已复制微信号~");
                    }
                }else if(tag.linkType == 108){
                    if(!TextUtils.isEmpty(tag.name)){//邮箱是用name
                        AppUtils.copyText(getActivity(), null, tag.name);
                        showMsg("已复制邮箱地址~");
                    }
                }else if(tag.linkType != 110 && !TextUtils.isEmpty(tag.link)){
                    if(tag.linkType == 102){//绿洲需要特殊处理
                        String originLink = tag.link;
                        String webUrl = "";
                        if(!StringUtils.isUrl(originLink)){//非域名
                            webUrl = OutsidePlatUtil.getUrl(originLink);
                        }else{//域名只用于webView
                            webUrl = originLink;
                        }
                        if(StringUtils.isUrl(webUrl)){//域名只用于webView，不会跳原生
                            DialogFragmentHelper.showWebviewDialog(getChildFragmentManager(), this, webUrl);
                        }else{//转用户id跳转
                            String compock = "oasis://user?uid=";
                            String uid = tag.link;//uid
                            String uriAdr = compock + uid;//声明url
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");//设置action为指定int常量
                                intent.addCategory(Intent.CATEGORY_DEFAULT);//设置category为默认常量
                                Uri mUri = Uri.parse(uriAdr);
                                intent.setData(mUri);
                                PackageManager packageManager = App.getApp().getPackageManager();
                                // The launch-intent lookup only checks that the package is
                                // installed; the deep-link intent is what actually starts.
                                Intent packageIntent = packageManager.getLaunchIntentForPackage("com.sina.oasis");
                                if (packageIntent != null) {
                                    startActivity(intent);
                                } else {
                                    showMsg("你还没有安装绿洲哦～");
                                }
                            } catch (Exception e) {
                                logger.log(Logger.Level.W, e, "站外地址错误");
                            }
                        }
                    }else if(tag.linkType == 106){
                        if(StringUtils.isUrl(tag.link)){
                            DialogFragmentHelper.showWebviewDialog(getChildFragmentManager(), this, tag.link);
                        }else{
                            //复制到剪切板
                            try {
                                AppUtils.copyText(getActivity(), null, tag.link);
                                String taoBaoPackageName = "com.taobao.taobao";
                                PackageManager packageManager = getContext().getPackageManager();
                                Intent taobaoIntent = packageManager.getLaunchIntentForPackage(taoBaoPackageName);
                                if (taobaoIntent != null) {
                                    startActivity(taobaoIntent);
                                } else {
                                    showMsg("你还没有安装淘宝哦～");
                                }
                            } catch (Exception e) {
                                logger.log(Logger.Level.W, e, "站外地址错误");
                            }

                        }
                    }else{
                        // Default case: a non-URL link is converted by OutsidePlatUtil.getUrl, and
                        // the result is opened in the web dialog whether or not it became a URL.
                        String originLink = tag.link;
                        String webUrl = "";
                        if(!StringUtils.isUrl(originLink)){//非域名
                            webUrl = OutsidePlatUtil.getUrl(originLink);
                        }else{//域名只用于webView
                            webUrl = originLink;
                        }
                        DialogFragmentHelper.showWebviewDialog(getChildFragmentManager(), this, webUrl);
                    }
                }

            }
        });
        group.addView(view);
    }

    @Override
    public String getDurationName() {
        return "HomeMy";
    }

    /**
     * Ads already reported as exposed. bindUserInfo clears it, so exposures repeat after each
     * rebind, and the banner methods create it on first use.
     */
    private List<AdContentInfo> hasScrollList;
}
