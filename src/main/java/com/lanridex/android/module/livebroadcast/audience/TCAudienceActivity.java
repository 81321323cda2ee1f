/*
 * Runs the audience side of a live broadcast room: it reads the room description from the
 * launching intent, asks the presenter to enter the room, and starts pulling the stream only once
 * that entry succeeds. Live room callbacks, such as text and custom messages, stream events,
 * errors and anchor joins, arrive through the listener methods and update chat, product, note,
 * lottery and online-user views. Many periodic jobs run through one shared timer pool under string
 * keys, and all of them are torn down together in onDestroy. A static observable drives a floating
 * playback window: lifecycle callbacks, a 500 ms foreground check and the close button push values
 * into it, and its subscriber moves the stream between the full-screen view and the floating view.
 * Chat entries are buffered in a synchronized list and flushed into the adapter once per second.
 */
package com.lanridex.android.module.livebroadcast.audience;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.App;
import com.lanridex.android.AppProfile;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.RxTimer;
import com.lanridex.android.common.utils.RxTimerPool;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.utils.music.MusicService;
import com.lanridex.android.common.view.AnimatorUtils;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.data.response.EnterRoomResult;
import com.lanridex.android.data.response.IMCustomMessage;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveBreakRuleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;
import com.lanridex.android.data.response.LiveLotteryCondition;
import com.lanridex.android.data.response.LiveLotteryInfo;
import com.lanridex.android.data.response.LivePlayerNetStatus;
import com.lanridex.android.data.response.LiveRoomExtraInfo;
import com.lanridex.android.data.response.LivingFloatWindowOutputBean;
import com.lanridex.android.data.response.LotteryLuckers;
import com.lanridex.android.data.response.LotteryQualification;
import com.lanridex.android.data.response.ReportErrorAndWarning;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.SimpleLiveroomInfo;
import com.lanridex.android.data.response.TCChatEntityHttp;
import com.lanridex.android.data.response.UserPageOtherInfo;
import com.lanridex.android.data.response.X5jRoomInfo;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.livebroadcast.anchor.LiveArticleSendController;
import com.lanridex.android.module.livebroadcast.anchor.PlatAdapter;
import com.lanridex.android.module.livebroadcast.anchor.TCCameraAnchorActivity;
import com.lanridex.android.module.livebroadcast.anchor.screen.widget.FloatPlayCDNStreamView;
import com.lanridex.android.module.livebroadcast.common.msg.TCChatEntity;
import com.lanridex.android.module.livebroadcast.common.msg.TCSimpleUserInfo;
import com.lanridex.android.module.livebroadcast.common.ui.ErrorDialogFragment;
import com.lanridex.android.module.livebroadcast.common.utils.TCConstants;
import com.lanridex.android.module.livebroadcast.common.utils.TCUtils;
import com.lanridex.android.module.livebroadcast.common.widget.TCInputTextMsgDialog;
import com.lanridex.android.module.livebroadcast.common.widget.TCSwipeAnimationController;
import com.lanridex.android.module.livebroadcast.common.widget.danmaku.TCDanmuMgr;
import com.lanridex.android.module.livebroadcast.common.widget.like.TCHeartLayout;
import com.lanridex.android.module.livebroadcast.common.widget.video.TCVideoView;
import com.lanridex.android.module.livebroadcast.common.widget.video.TCVideoViewMgr;
import com.lanridex.android.module.livebroadcast.dialog.exit.LiveExitDialogFragment;
import com.lanridex.android.module.livebroadcast.dialog.lottery.LiveLotteryOpenNowDialogFragment;
import com.lanridex.android.module.livebroadcast.login.TCUserMgr;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.IMLVBLiveRoomListener;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.IMMessageHandler;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.MLVBLiveRoom;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.MLVBLiveRoomImpl;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.lanridex.android.module.livebroadcast.main.LinearLayoutSmoothManager;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.orhanobut.logger.Logger;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * 直播_观看页面
 */
public class TCAudienceActivity extends BaseMvpActivity<TCAudienceContact.View, TCAudiencePresenter>
        implements TCAudienceContact.View, IMLVBLiveRoomListener,
        View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener {

    /**
     * Room id of the audience page that is currently open; set from the intent in getIntentData
     * and reset to empty in onDestroy so other code can read it as global state.
     */
    public static String AUDIENCE_ROOMID = "";

    // 悬浮窗播放
    public static Output<LivingFloatWindowOutputBean> mFloatWindowOutput = Output.create();
    public static final String ROUTE_PATH = "/livebroadcast/audience/TCAudienceActivity";

    private static final String TAG = TCAudienceActivity.class.getSimpleName();
    private static final int MAX_HEADICON_NUM = 3;
    /**
     * True between onResume and onStop; the background timer and float-window subscriber only show
     * the floating window while this is false.
     */
    boolean mActivityIsVisible = false;
    /**
     * Cleared by showLivingEndNotice and by values from the float-window observable; reset to true
     * in onResume. While false the floating window is never shown.
     */
    boolean mFloatWindowSwitch = true;
    private RxTimerPool mRxTimerPool; // 定时器管理

    private ImageView mBgImageView;
    @BindView(R.id.id_anchor_info_attention_tv)
    TextView mTvPusherAttention;
    @BindView(R.id.id_pusher_info_warrper_cl)
    View mPusherInfoView;
    private AvatarVipView mIvAvatar;
    @BindView(R.id.id_audience_share_iv)
    ImageView mIvShare;

    private ImageView mIvBack;
    private ImageView mIvBack2;
    private FrameLayout mFlClearScreen;
    private View mViewClearScreen;
    private ConstraintLayout mClWidgetWarrper;

    private View mFloatLiveView;
    private TXCloudVideoView mFloatLiveVideoview;
    private ImageView mIvCloseFloat;
    private FloatPlayCDNStreamView mFloatingWindow;

    private RelativeLayout mControlLayer;
    private TCSwipeAnimationController mTCSwipeAnimationController;
    private TXCloudVideoView mTXCloudVideoView;
    private TCVideoViewMgr mVideoViewMgr;
    private MLVBLiveRoom mLiveRoom;
    private TCHeartLayout mHeartLayout;
    private TCInputTextMsgDialog mInputTextMsgDialog;
    private TextView mTvTotalViewCount;
    private IDanmakuView mDanmuView;
    private TCDanmuMgr mDanmuMgr;

    private boolean mIsBeingLinkMic;

    /**
     * Starts true and is cleared only in onEnterRoomSuccess, so onResume does not start the
     * full-screen stream until the server has admitted the user.
     */
    private boolean mHasBlackBan = true;
    /**
     * Set as soon as startPlay asks the room to enter and cleared by stopPlay; it guards both
     * methods against running twice.
     */
    private boolean mPlaying = false;

    private String mRoomId = "";
    private String mUserId = "";
    private String mNickname = "";
    private String mAvatar = "";
    private String mFileId = "";
    private boolean mFollowMe;
    private boolean mIsFollow;

    private String mTimeStamp = "";
    private long mStartPlayPts;
    /**
     * Online count shown in the header; seeded from the room info, changed by one on local joins
     * or leaves, and replaced wholesale by cmd 9 updates.
     */
    private long mCurrentAudienceCount = 0;
    /**
     * Head icons of online users, capped at MAX_HEADICON_NUM by handleOnlineMsg and
     * updateOnlineHeadIcon, and handed to the horizontal adapter by updateOnlins.
     */
    private List<TCSimpleUserInfo> mSimpleHeadicons = new ArrayList<>();
    private ShareContent mShareContent;

    private long mHeartCount;
    private long mTotalViewNum;
    /**
     * Formats prices already divided by 100 with two decimals, for example 12900 becomes "129.00".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");


    private String mCoverUrl = "";
    private String mTitle = "";

    private String mPusherAvatar;
    private String mPusherNickname;
    private String mPusherId;


    private TextView mTvPusherName;
    protected IMMessageHandler mMessageHandler;

    /**
     * Anchors with a running remote view, deduplicated by case-insensitive uid in onAnchorEnter
     * and pruned in onDoAnchorExit.
     */
    private List<AnchorInfo> mPusherList = new ArrayList<>();
    /**
     * Buffer of playback errors and warnings; filled by onErrorAndWarningToReport, sent as JSON by
     * reportErrorAndWarning, and emptied only after the presenter reports success.
     */
    private List<ReportErrorAndWarning> mReportErrorAndWarningLists;

    private ErrorDialogFragment mErrDlgFragment = new ErrorDialogFragment();

    private int pusherHonor;
    private String pusherHonorPic;


    @BindView(R.id.id_client_note_warrper_rl)
    RelativeLayout mRlNoteWarrper;
    @BindView(R.id.id_client_note_title_tv)
    TextView mTvNoteTitle;
    @BindView(R.id.id_client_note_iv)
    ImageView mIvNote;
    private LiveArticleSendController liveArticleSendController;

    LiveArticleShowController liveArticleShowController;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.article_list)
    SimpleRefreshRecyclerView articleList;

    @BindView(R.id.btn_like)
    ImageView mIvLike;

    private TCFrequeControl mLikeFrequeControl; // 点赞频率控制
    private long mLastZanTimemill = 0;
    private int mTempLikeNum = 0; // 点赞数量
    /**
     * Minimum gap in milliseconds between two cmd 4 like broadcasts sent from clickzan.
     */
    private long ZAN_NOTIFY_INTERVAL = 5000;

    @BindView(R.id.im_audience_message_srv)
    RecyclerView mRvMesage;
    private LinearLayoutManager mLinerLayoutManager;

    /**
     * Set when the activity is being finished on purpose, or after a forced offline, so onStop no
     * longer turns the page into a floating window.
     */
    private boolean isFinishAction = false;
    /**
     * Speaking ban flag: seeded from the enter-room result and toggled by ban and unban messages;
     * showInputMsgDialog refuses to open while it is true.
     */
    private boolean mIsForbitten = false;

    private long mServerTimeDelay = 0L; // 与服务器的时间差毫秒数


    /**
     * Backing list of the chat adapter. Index 0 holds the notice added in initRecyclerView, which
     * notifyMsg keeps when it trims the list.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    private LivebroadcastMessageAdapter mMessageAdapter;
    /**
     * Creation time of the page; exitAndCheckAttention measures viewing time from it to decide
     * whether to offer the follow dialog.
     */
    private long mImTime = System.currentTimeMillis();
    /**
     * Count of chat entries that arrived while the list was not scrolled to the bottom; shown in
     * the new-message pill and reset when the last item becomes visible.
     */
    private int mNewMsgNum;

    @BindView(R.id.id_audience_newmsg_tv)
    TextView mTvNewmsg;
    @BindView(R.id.id_audience_shownote_tv)
    TextView mTvShowNote;

    private AnimatorSet msgNotifyOutAnimator;

    /**
     * Incoming chat entries waiting for the one-second flush; created in startChatTimer, which
     * must run before any text message arrives because handleTextMsg adds to it without a null
     * check.
     */
    private List<TCChatEntity> mTempChatData;
    @BindView(R.id.id_audience_comein_notify_warrper_ll)
    LinearLayout mLlNotifyWarrper;
    @BindView(R.id.id_audience_comein_notify_vipicon_iv)
    ImageView mIvNotifyVipIcon;
    @BindView(R.id.id_audience_comein_notify_tv)
    TextView mTvComeinNotify;
    @BindView(R.id.id_audience_notice2_tv)
    TextView mTvNotice2;

    @BindView(R.id.audience_liver_id_tv)
    TextView mTvLiverId;

    @BindView(R.id.id_client_product_warrper_cl)
    ConstraintLayout mClProductWarrper;
    @BindView(R.id.id_client_product_iv)
    X5jImageView mIvProduct;
    @BindView(R.id.id_client_product_title_tv)
    TextView mTvProductTitle;
    @BindView(R.id.id_client_product_price1_tv)
    TextView mTvProductPrice1;
    @BindView(R.id.id_client_product_price2_tv)
    TextView mTvProductPrice2;
    @BindView(R.id.id_client_product_btn_tv)
    TextView mTvProductBtn;

    @BindView(R.id.id_audience_endnotice_fl)
    FrameLayout mFlEndNotice;
    @BindView(R.id.id_clearscreen_guide_cl)
    ConstraintLayout mClClearscreenguideWarrper;
    @BindView(R.id.id_audience_plat_icons_rv)
    RecyclerView mRvPlat;
    private PlatAdapter mPlatAdapter;

    @BindView(R.id.id_audience_input_text_edt)
    TextView mTvInput;
    @BindView(R.id.id_audience_zan_count_tv)
    TextView mTvZancount;
    @BindView(R.id.audience_online_num_tv)
    TextView mTvOnLineNum;
    @BindView(R.id.id_client_note_close_iv)
    ImageView mIvCloseNote;

    @BindView(R.id.id_audience_shopping_trolley_iv)
    ImageView mIvShoppingTrolley;

    // 抽奖
    @BindView(R.id.id_audience_lottery_small_warrper_cl)
    ConstraintLayout mClLotteryWarrper;
    @BindView(R.id.id_lottery_big_warrper_cl)
    ConstraintLayout mClBigWarrper;
    @BindView(R.id.id_camera_anchor_biglottery_view)
    View mBiglotteryView;
    @BindView(R.id.id_lottery_small_num_tv)
    TextView mTvLotteryNum;
    @BindView(R.id.id_lottery_small_countdown_tv)
    TextView mTvLotteryCountdown;
    @BindView(R.id.id_lottery_big_time_tv)
    TextView mTvLotteryBigCountdown;
    @BindView(R.id.id_view_lottery_icon_iv)
    ImageView mIvBigLotteryIcon;
    @BindView(R.id.id_lottery_rightnow_warrper_ll)
    LinearLayout mLlBigRightnowWarrper;
    private LiveLotteryInfo mCurLotteryInfo; // 当前抽奖信息
    /**
     * Last known number of lottery bags; zero means no lottery is known yet, which makes the next
     * lottery play the entry animation.
     */
    private int mLotteryBagNum = 0;
    /**
     * Maps a lottery bag id to whether the current user qualifies; filled from room extra data and
     * cmd 18, read and cleared when cmd 20 announces winners.
     */
    private HashMap<Integer, Boolean> lotteryQualificationMap;
    private DialogFragment mLotteryOpenNowDialog; // 立即开奖弹框

    @BindView(android.R.id.progress)
    ProgressBar mLoadingPb;

    private LiveGoodsInfo mLiveGoodsInfo;
    private LiveArticleInfo mLiveArticleInfo;


    /**
     * Most recently shown dialog, dismissed by showLivingEndNotice when the broadcast ends.
     */
    private DialogFragment mCurDialogFragment;
    private X5jRoomInfo mX5jRoomInfo;

    /**
     * Runs before the content view is set: it creates the timer pool and the message queue every
     * later step depends on, records the play start time, and asks the window to wake and keep the
     * screen on; onDestroy clears both flags.
     */
    @Override
    protected void preOnCreate(Bundle savedInstanceState) {
        super.preOnCreate(savedInstanceState);
        mRxTimerPool = new RxTimerPool();
        mStartPlayPts = System.currentTimeMillis();
        mMessageHandler = new IMMessageHandler();
        // 点亮屏幕
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Wires the page up in a fixed order: intent data first, because every later step needs the
     * room info and user ids, then login checks, float-window and background observers, the chat
     * flush timer, views, and finally the enter-room request whose success triggers startPlay.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        getIntentData();

        // Without room info there is nothing to play, so the page closes before touching the live
        // room or any view.
        if (mX5jRoomInfo == null) {
            showMsg("config is null");
            finish();
            return;
        }

        // Marks the app as busy with a live room until onDestroy writes false back.
        HomeActivity.liveBusyOutput.modify(true);

        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
        lotteryQualificationMap = new HashMap<>();
        // checkLogin may call finish when there is no network or no login.
        checkLogin();

        // Both observers must be registered before any lifecycle callback pushes a float-window
        // value or the app goes to the background.
        registFloatwindowStatechanged();
        startAppBackgroundTimer();

        // Starts the chat flush timer here, before any room callback, so mTempChatData exists when
        // handleTextMsg first runs.
        startChatTimer();

        mRvPlat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        mPlatAdapter = new PlatAdapter(this, new ArrayList());
        mRvPlat.setAdapter(mPlatAdapter);

        // 悬浮窗
        mFloatingWindow = new FloatPlayCDNStreamView(getApplicationContext(), this);
        mFloatLiveView = LayoutInflater.from(this).inflate(R.layout.view_floating_live, null);
        mIvCloseFloat = mFloatLiveView.findViewById(R.id.id_float_live_close_iv);
        mFloatLiveVideoview = mFloatLiveView.findViewById(R.id.id_live_window_tcvv);
        setSwipeBackEnable(false);

        mVideoViewMgr = new TCVideoViewMgr(this, null);
        // Falls back to the user id so join notices never show an empty name.
        if (TextUtils.isEmpty(mNickname)) {
            mNickname = mUserId;
        }

        initView();
        // The presenter answers through onEnterRoomSuccess, which starts pulling the stream.
        presenter.enterRoom(mRoomId);// 进入直播间

        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        requestInfo();
        initDrawerLayout();

        // 订阅初始化
        UserHelper.getInstance().otherUserFollowOutput.valueChange().compose(bindToLifecycle()).subscribe(ErrorSubscriber.log(c -> {
            // Only follow changes for this room's anchor are applied; other users' changes are
            // ignored.
            c.ifPresent(pair -> {
                if (TextUtils.equals(mPusherId, pair.first)) {
                    if (pair.second != null) {
                        attentionPusherStateChange(pair.second);
                    }
                }
            });

        }));

        // Seeds the head-icon list and online count from the room info before the local user is
        // added.
        List<SimpleLiveroomInfo.SimpleUserPageInfo> temp = SimpleLiveroomInfo.SimpleUserPageInfo.convertList(mX5jRoomInfo.getOnline_users_list());
        for (SimpleLiveroomInfo.SimpleUserPageInfo simpleUserPageInfo : temp) {
            mSimpleHeadicons.add(TCSimpleUserInfo.convert(simpleUserPageInfo));
        }
        mCurrentAudienceCount = mX5jRoomInfo.getOnline_users();
        TCSimpleUserInfo simpleUserInfo = new TCSimpleUserInfo(mUserId, mNickname, mAvatar);
        simpleUserInfo.honor_pic = TCUserMgr.getInstance().getHonorPic();
        simpleUserInfo.honor = TCUserMgr.getInstance().getHonor();
        // Adds the local user as a join; if the user is not yet in the list, this also raises the
        // online count by one and re-renders the header.
        updateOnlineHeadIcon(simpleUserInfo, true);
        generalMsgNotify(mNickname + "加入了直播间", simpleUserInfo.honor_pic);

        // Registered last, so a network recovery can only refetch extra data once the views exist.
        registNetworkListener();
    }

    /**
     * Each time the network becomes available again, lottery extra data is refetched with isTemp
     * true, so chat history is not appended a second time.
     */
    private void registNetworkListener() {
        // 添加网络监听如果有网络了，重新请求

        NetworkUtils.networkAvailableOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(isAvaliable -> {
                    if (isAvaliable) {
                        presenter.getLiveExtraInfo(mRoomId, true);
                    }
                }));
    }

    /**
     * Closes the page when there is no network or when either the user manager or the live room
     * has no logged-in user, showing a short message first.
     */
    private void checkLogin() {

        if (!TCUtils.isNetworkAvailable(this)) {
            showMsg("网络不可以用");
            finish();
            return;
        }

        if (!TCUserMgr.getInstance().hasUser() || !mLiveRoom.hasLogin()) {
            showMsg("账号登录失效，重新登录试试");
            finish();
            return;
        }
    }


    /**
     * Reacts to float-window commands. A value with showWindow false mutes remote audio and hides
     * the window. A value with showWindow true shows it only while the page is hidden and the
     * switch is on; when multe is false, the music service's player is cleared first so the stream
     * audio is not mixed with it.
     */
    private void registFloatwindowStatechanged() {
        mFloatWindowOutput.valueChange().compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(clazz -> {
                    if (clazz != null) {
                        mFloatWindowSwitch = clazz.floatWindowSwitch;
                        if (!clazz.showWindow) {
                            mLiveRoom.muteAllRemoteAudio(true);
                            hidenFloatwindow();
                        } else {
                            if (!mActivityIsVisible && mFloatWindowSwitch) {
                                if (!clazz.multe) {
                                    // 不静音暂停音乐
                                    MusicService musicService = App.getApp().getMusicService();
                                    if (musicService != null)
                                        musicService.clearMediaPlayer();
                                }
                                mLiveRoom.muteAllRemoteAudio(clazz.multe);
                                showFloatWindow();
                            }
                        }
                    }
                }));
    }

    /**
     * Copies everything the page needs out of the "room_info" parcelable into fields; it leaves
     * mX5jRoomInfo null when the extra is missing, which bindView treats as fatal.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra("room_info"))
            return;


        mX5jRoomInfo = intent.getParcelableExtra("room_info");
        if (mX5jRoomInfo == null) {
            return;
        }

        mPusherId = String.valueOf(mX5jRoomInfo.getUser().getUid());
        mRoomId = mX5jRoomInfo.getRoom_id();
        mPusherNickname = mX5jRoomInfo.getUser().getNick();
        mPusherAvatar = mX5jRoomInfo.getUser().getAvatar();
        mHeartCount = mX5jRoomInfo.getLike_nums();
        mTotalViewNum = mX5jRoomInfo.getView_nums();
        mFileId = "";
        mTimeStamp = "";
        mTitle = mX5jRoomInfo.getTitle();
        mUserId = TCUserMgr.getInstance().getUserId();
        mNickname = TCUserMgr.getInstance().getNickname();
        mAvatar = TCUserMgr.getInstance().getAvatar();
        mCoverUrl = mX5jRoomInfo.getCover();
        mFollowMe = mX5jRoomInfo.getUser().isFollow_me();
        mIsFollow = mX5jRoomInfo.getUser().isIs_follow();
        mShareContent = mX5jRoomInfo.getShare_content();
        pusherHonor = mX5jRoomInfo.getUser().getHonor();
        pusherHonorPic = mX5jRoomInfo.getUser().getHonor_pic();
        // Play-event reporting and cache tuning are applied to the shared live room instance
        // before any stream is started.
        MLVBLiveRoomImpl.sharedInstance(this).setEnableMessage(mX5jRoomInfo.isReport_delay());

        // Cache time auto-adjust is only configured when the room info carries a play config;
        // otherwise the live room keeps its current settings.
        if (mX5jRoomInfo.getPlay_config() != null) {
            boolean auto_adjust_cache_time = mX5jRoomInfo.getPlay_config().auto_adjust_cache_time;
            float min_auto_adjust_cache_time = mX5jRoomInfo.getPlay_config().min_auto_adjust_cache_time;
            float max_auto_adjust_cache_time = mX5jRoomInfo.getPlay_config().max_auto_adjust_cache_time;
            MLVBLiveRoomImpl.sharedInstance(this).setAutoAdjustCacheTime(auto_adjust_cache_time, min_auto_adjust_cache_time, max_auto_adjust_cache_time);
        }

        // Published globally so other screens can tell which room is open.
        AUDIENCE_ROOMID = mRoomId;
    }

    /**
     * Marks the finish as intentional before finishing, so onStop does not start a floating
     * window.
     */
    @Override
    public void finishAct() {
        isFinishAction = true;
        finish();
    }

    @Override
    public void showErrorView(CharSequence text, int type) {

    }

    /**
     * Stores the clock offset to the server, lifts the initial block on playing, takes over the
     * speaking ban and starts the stream. For example, a local time of 1000500 and a server
     * timestamp of 1000000 give an offset of 500 ms, which is later passed with delay reports.
     */
    @Override
    public void onEnterRoomSuccess(EnterRoomResult result) {
        mServerTimeDelay = System.currentTimeMillis() - result.curr_timestamp;
        mHasBlackBan = false;
        mIsForbitten = result.is_banpost;
        // 开始拉流
        startPlay();
    }

    /**
     * Starts the 5-second like upload that sends the pending count in mTempLikeNum, then loads
     * goods, speaking state and room extra data.
     */
    private void requestInfo() {
        mRxTimerPool.getTimerIfNotPresent(KeyForTimer.KEY_UPLOAD_ZAN).interval(5000, c -> {
            presenter.updateLikeNum(mRoomId, mTempLikeNum);
        });

        // 获取商品信息和讲话状态
        presenter.getGoodsSpeakingInfo(mRoomId);
        presenter.getLiveExtraInfo(mRoomId, false);
    }

    /**
     * @param isTemp true 时只更新抽奖信息
     */
    @Override
    public void onExtraDataResult(boolean isTemp, LiveRoomExtraInfo info) {
        // Lottery data is applied on every call; with isTemp true the chat history is skipped, so
        // a refetch after a network recovery does not duplicate messages.
        if (info == null) {
            return;
        }

        setLotteryData(info.lotteryInfo, true);

        if (isTemp) {
            return;
        }

        List<TCChatEntityHttp> data = info.chatEntity;
        if (data != null && data.size() > 0) {

            for (TCChatEntityHttp chatEntity : data) {
                mArrayListChatEntity.add(TCChatEntity.convertToTCChatEntity(chatEntity));
            }
            // The scroll is posted 50 ms later so the adapter has laid out the new rows before
            // scrolling to the last one.
            mMessageAdapter.notifyDataSetChanged();
            mRvMesage.postDelayed(() -> {
                mTvNewmsg.setVisibility(View.GONE);
                mRvMesage.smoothScrollToPosition(mArrayListChatEntity.size() - 1);
            }, 50);
        }
    }

    /**
     * On success removes the amount the server accepted from the pending like count; for example 7
     * pending and 5 accepted leaves 2.
     */
    @Override
    public void onUpdateLikeNumResult(boolean success, int likeNum) {
        if (success) {
            mTempLikeNum = Math.abs(mTempLikeNum - likeNum);
        }
    }

    /**
     * Clears the report buffer only after the server has received it, so a failed upload is
     * retried with the same entries plus newer ones.
     */
    @Override
    public void onReportPlayEventSuccess() {
        if (mReportErrorAndWarningLists != null) {
            mReportErrorAndWarningLists.clear();
        }
    }


    /**
     * Applies a lottery from extra data or cmd 21. The small widget stays hidden when no lottery
     * was known or the bag count did not change, and a growing or first count plays the entry
     * animation that reveals it. With fromExtor true the user's participation status is also
     * stored as qualification; null data or a missing bag_info resets the count and hides the
     * widget.
     */
    private void setLotteryData(LiveLotteryInfo lotteryInfo, boolean fromExtor) {
        if (lotteryInfo != null && lotteryInfo.bag_info != null) {
            mCurLotteryInfo = lotteryInfo;
            if (mLotteryBagNum == 0 || lotteryInfo.bag_nums == mLotteryBagNum) {
                mClLotteryWarrper.setVisibility(View.INVISIBLE);
            } else {
                mClLotteryWarrper.setVisibility(View.VISIBLE);
            }

            // A countdown only runs while the bag still has time left; a bag with zero remaining
            // time just updates visibility.
            if (lotteryInfo.bag_info.remaining_time > 0) {

                // A first lottery, or more bags than before, plays the entry animation, whose end
                // updates the count label; fewer bags update the label directly.
                if (mLotteryBagNum == 0 || lotteryInfo.bag_nums >= mLotteryBagNum) {
                    mLotteryBagNum = lotteryInfo.bag_nums;
                    newLotteryAnim();
                } else {
                    // 数量减少时直接更新数量
                    mLotteryBagNum = lotteryInfo.bag_nums;
                    mTvLotteryNum.setText("" + mLotteryBagNum);
                    mTvLotteryNum.setVisibility(mLotteryBagNum > 1 ? View.VISIBLE : View.INVISIBLE);
                }

                // Cancels any running countdown first so two lotteries never tick into the same
                // label.
                mRxTimerPool.getTimerIfNotPresent("key_lottery_countdown").cancel();
                mRxTimerPool.getTimerIfNotPresent("key_lottery_countdown").intervalRange(lotteryInfo.bag_info.remaining_time, c -> {
                    // Tick c shows remaining_time minus c minus 1, so with 60 seconds the first
                    // tick shows 59 and tick 59 shows 0.
                    long leftTime = lotteryInfo.bag_info.remaining_time - c - 1;
                    updateLotteryTime(leftTime);
                });
            }

            // Only the extra-data path carries a participation status for the current user; cmd 21
            // leaves existing qualification entries alone.
            if (fromExtor) {
                lotteryQualificationMap.put(lotteryInfo.bag_info.bag_id, lotteryInfo.bag_info.participate_status == 1);
            }
        } else {
            mLotteryBagNum = 0;
            mClLotteryWarrper.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Publishes the formatted time to the shared countdown observable and the small label, which
     * reads the end text at zero.
     */
    private void updateLotteryTime(long leftTime) {
        String leftTimeStr = StringUtils.formatNumStrForTime(leftTime);
        TCConstants.mCurLotteryCountDownOutput.modify(leftTimeStr);
        mTvLotteryCountdown.setText(leftTime == 0L ? getString(R.string.text_end) : leftTimeStr);
        // At zero the small widget is hidden only when at most one bag remains; with more bags it
        // stays so the next one can be opened.
        if (leftTime == 0L && mLotteryBagNum <= 1) {
            mClLotteryWarrper.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Binds the views that are not injected, sets the anchor header and follow button, and
     * prepares chat, danmaku, listeners and the notes drawer.
     */
    private void initView() {
        updateZan();
        // An anchor the user already follows hides the follow button; an anchor who follows the
        // user changes it to the follow-back text.
        if (mIsFollow) {
            mTvPusherAttention.setVisibility(View.GONE);
        } else if (mFollowMe) {
            mTvPusherAttention.setText(R.string.text_attentonback);
        }

        mIvAvatar = findViewById(R.id.anchor_iv_head_icon);
        mIvAvatar.setAvatarUrl(mPusherAvatar).setVipType(pusherHonorPic);

        mIvBack = findViewById(R.id.id_audience_close);
        mIvBack2 = findViewById(R.id.id_audience_close2);
        mFlClearScreen = findViewById(R.id.id_audience_clearscreen_fl);
        mViewClearScreen = findViewById(R.id.id_audience_clearscreen_view);
        mClWidgetWarrper = findViewById(R.id.id_audience_widget_cl);
        mFlClearScreen.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mIvBack2.setOnClickListener(this);

        mControlLayer = findViewById(R.id.anchor_rl_controllLayer);

        mTCSwipeAnimationController = new TCSwipeAnimationController(this);
        mTCSwipeAnimationController.setAnimationView(mControlLayer);

        mTXCloudVideoView = findViewById(R.id.anchor_video_view);
        mHeartLayout = findViewById(R.id.heart_layout);

        mTvPusherName = findViewById(R.id.anchor_tv_broadcasting_name_tv);
        mTvPusherName.setText(TCUtils.getLimitString(mPusherNickname, 10));
        mTvLiverId.setText("ID: " + mPusherId);


        View recordBallView = findViewById(R.id.anchor_iv_record_ball);
        recordBallView.setVisibility(View.GONE);

        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.InputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);

        mTvTotalViewCount = findViewById(R.id.anchor_tv_member_counts);
        // Counts this viewer into the total view number before it is first rendered.
        mTotalViewNum ++;

        mDanmuView = (IDanmakuView) findViewById(R.id.anchor_danmaku_view);
        mDanmuView.setVisibility(View.VISIBLE);
        mDanmuMgr = new TCDanmuMgr(this);
        mDanmuMgr.setDanmakuView(mDanmuView);

        mBgImageView = findViewById(R.id.audience_background);
        mBgImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        initRecyclerView();
        initListener();
        initDrawerLayout();

        presenter.getLiveArticleList(mRoomId);
        TCUtils.blurBgPic(this, mBgImageView, mCoverUrl, R.drawable.bg);
    }

    /**
     * Hides the like counter while it is zero; otherwise shows it through the W-unit formatter.
     */
    private void updateZan() {
        mTvZancount.setVisibility(mHeartCount > 0 ? View.VISIBLE : View.INVISIBLE);
        mTvZancount.setText(StringUtils.formatNumStrForW(String.valueOf(mHeartCount)));
    }

    private void initRecyclerView() {
        mLinerLayoutManager = new LinearLayoutSmoothManager(this, LinearLayoutManager.VERTICAL, false);
        mRvMesage.setLayoutManager(mLinerLayoutManager);
        mMessageAdapter = new LivebroadcastMessageAdapter(mArrayListChatEntity, false);
        mRvMesage.setAdapter(mMessageAdapter);
        mMessageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                final TCChatEntity entity = mArrayListChatEntity.get(position);
                // Only type 0 entries, the user text messages built in handleTextMsg and
                // onTextSend, open the user dialog; the notice at the top has type 4.
                if (entity != null && entity.getType() == 0) {
                    mCurDialogFragment = DialogFragmentHelper.showLiveUserDetailDialog(getSupportFragmentManager(), entity.getSenderId(), mRoomId, mPusherId, false, (type, info) -> {
                        // Dialog result types map as follows: 1 and 3 go to onBanUser, 0 and 2 to
                        // onUnBanUser, and 4 starts an @mention unless the sender is the current
                        // user.
                        boolean isBanOrUnban = (type == 1 || type == 3);
                        boolean isInviteOrChat = (type == 0 || type == 2);

                        if (isBanOrUnban) {
                            // Type 3 becomes speakType 2 and type 1 becomes 1; onBanUser only
                            // sends a ban message for 2, so only type 3 has an effect.
                            int speakType = type == 3 ? 2 : 1;
                            onBanUser(speakType, info);
                        } else if (isInviteOrChat) {
                            // Type 2 becomes speakType 2 and type 0 becomes 1; onUnBanUser only
                            // acts on 2, so only type 2 sends an unban.
                            int speakType = type == 0 ? 1 : 2;
                            onUnBanUser(speakType, info);
                        } else if (type == 4) {
                            // 聊天
                            if (!mUserId.equals(entity.getSenderId())) {
                                showInputMsgDialog("@" + entity.getSenderName() + " ");
                            }
                        }
                    });
                }
            }
        });

        // A long press on the user's own message mentions the user's own nickname; any other
        // message mentions its sender.
        mMessageAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                final TCChatEntity entity = mArrayListChatEntity.get(position);
                if (!mUserId.equals(entity.getSenderId())) {
                    showInputMsgDialog("@" + entity.getSenderName() + " ");
                } else {
                    showInputMsgDialog("@" + mNickname + " ");
                }
                return true;
            }
        });


        // When scrolling stops, the pill is hidden if the last message is visible, or shows the
        // number of unread messages.
        mRvMesage.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: //停止滚动
                        visibleNewmsgNotify();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING: //拖动中
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Adds the room notice as the very first chat entry; notifyMsg relies on it staying at
        // index 0.
        notifyMsg(new TCChatEntity(getString(R.string.text_livebroadcast_notice), 4));
    }

    /**
     * Compares the last visible row with the last index; for example with 20 entries, row 19
     * visible resets the unread count to 0 and hides the pill.
     */
    private void visibleNewmsgNotify() {
        // 如果最后的聊天信息不可见，显示新消息通知
        if (mLinerLayoutManager.findLastVisibleItemPosition() == mArrayListChatEntity.size() - 1) {
            mNewMsgNum = 0;
            mTvNewmsg.setVisibility(View.GONE);
        } else if (mNewMsgNum > 0) {
            mTvNewmsg.setVisibility(View.VISIBLE);
            mTvNewmsg.setText(getString(R.string.text_newmsg, mNewMsgNum));
        } else {
            mTvNewmsg.setVisibility(View.GONE);
        }
    }

    /**
     * Routes every tap on the listed views to onClick; the head-icon list also gets a touch
     * listener.
     */
    private void initListener() {
        mRvPlat.setOnClickListener(this);
        // A RecyclerView does not send plain clicks from its own touches, so lifting the finger is
        // turned into performClick, and returning false still lets the list scroll.
        mRvPlat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                return false;
            }
        });

        mClLotteryWarrper.setOnClickListener(this);

        mIvCloseFloat.setOnClickListener(this);
        mFloatLiveVideoview.setOnClickListener(this);
        mTvOnLineNum.setOnClickListener(this);

        mClProductWarrper.setOnClickListener(this);
        mIvCloseNote.setOnClickListener(this);
        mRlNoteWarrper.setOnClickListener(this);
        mTvProductBtn.setOnClickListener(this);
        mViewClearScreen.setOnClickListener(this);
        mPusherInfoView.setOnClickListener(this);
        mIvAvatar.setOnClickListener(this);

        mTvNewmsg.setOnClickListener(this);
        mTvShowNote.setOnClickListener(this);
        mTvPusherAttention.setOnClickListener(this);

        mFlEndNotice.setOnClickListener(this);
        mClClearscreenguideWarrper.setOnClickListener(this);
        mTvInput.setOnClickListener(this);
        mIvShoppingTrolley.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        mIvLike.setOnClickListener(this);

    }

    /**
     * Back presses go through the same exit path as the close buttons, so the follow prompt can
     * appear.
     */
    @Override
    public void onBackPressed() {
        exitAndCheckAttention(true);
    }

    /**
     * Offers a follow-or-leave dialog only to a viewer who has watched for at least 60 seconds,
     * does not follow the anchor and is playing; anyone else exits at once and the close click is
     * tracked.
     */
    private void exitAndCheckAttention(boolean fromBackOrWxCode) {
        // For example, a viewer leaving 45 seconds after opening the page exits directly, while
        // one leaving after 2 minutes without following sees the dialog.
        if ((System.currentTimeMillis() - this.mImTime >= 60000) && !this.mIsFollow && mPlaying) {
            this.mCurDialogFragment = DialogFragmentHelper.showLiveExitDialog(this.getSupportFragmentManager(), this, new LiveExitDialogFragment.LiveExitCallback() {

                @Override
                public void onCloseDialog(int type, DialogFragment dialogFragment) {
                    switch (type) {
                        case 1:
                            // 再看看
                            dialogFragment.dismiss();
                            break;
                        case 2:
                            // 关注一下直接退出
                            presenter.follow(mPusherId, "3908");
                            presenter.exitRoom(mRoomId, true, false);
                            break;
                        case 3:
                            // 直接退出
                            presenter.exitRoom(mRoomId, true, false);
                            break;
                        default:
                            // The exit dialog only reports types 1 to 3, so any other value fails
                            // loudly.
                            throw new IllegalStateException("Unexpected value: " + type);
                    }
                }

            });

        } else {
            presenter.exitRoom(this.mRoomId, fromBackOrWxCode, false);
            SaDataHelper.trackViewAppClick(mIvBack, "9781"
                    , null, null, null, "9797");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.i(TAG + " onRestart ");

    }

    /**
     * Returning to the page takes the stream back from the floating window: the CDN stream is
     * stopped and, if the server already admitted the user, restarted on the full-screen view, and
     * the floating window is turned off.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Logger.i(TAG + " onResume ");
        mActivityIsVisible = true;

        // Stopping first ensures a stream that was playing in the floating window is detached
        // before the full-screen view is bound.
        stopPlayCDNStream();
        if (!this.mHasBlackBan) {
            startPlayCDNStream(mTXCloudVideoView);
        }

        // Re-enables the floating window for the next time the page goes to the background.
        mFloatWindowSwitch = true;
        mFloatWindowOutput.modify(new LivingFloatWindowOutputBean(false, false));
        if (this.mDanmuMgr != null) {
            this.mDanmuMgr.resume();
        }

        // 非首次进入时重新进入房间
        if (!this.isFirstIn) {
            // The first resume follows the enter request sent in bindView, so only later resumes
            // tell the presenter the viewer is back.
            presenter.enterRoomTemp(false, this.mRoomId);
        }
        this.isFirstIn = false;

    }


    /**
     * Only a floating window that is actually shown is dismissed, and the presenter then records a
     * temporary exit.
     */
    private void hidenFloatwindow() {
        if (mFloatingWindow.isShown()) {
            mFloatingWindow.dismiss();
            presenter.exitRoomTemp(true, mRoomId);
        }
    }

    /**
     * The danmaku view is paused while the page is not in front and resumed in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Logger.i(TAG + " onPause ");

        if (this.mDanmuMgr != null) {
            this.mDanmuMgr.pause();
        }

    }

    /**
     * Leaving the page without finishing asks for the floating window and tells the presenter
     * about a temporary exit; an intentional finish skips both.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Logger.i(TAG + " onStop ");

        mActivityIsVisible = false;
        if (!this.isFinishAction) {
            mFloatWindowOutput.modify(new LivingFloatWindowOutputBean(false, true));
            presenter.exitRoomTemp(false, mRoomId);
        }

    }

    /**
     * Lets onResume tell the first resume, which follows bindView's enter request, from later
     * returns.
     */
    private boolean isFirstIn = true;

    /**
     * Forwards results to the report dialog fragment when it is present, then handles the return
     * from the overlay permission screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(DialogFragmentHelper.TAG_HEADER + ":report_user");
        if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TCCameraAnchorActivity.OVERLAY_PERMISSION_REQ_CODE) {
            // Above API 24, a refusal leaves a hint; otherwise a float-window request is pushed
            // again now that permission may have been granted.
            if (Build.VERSION.SDK_INT > 24 && !Settings.canDrawOverlays(this)) {
                showMsg("请在设置-权限设置里打开悬浮窗权限");
            } else {
                mFloatWindowOutput.modify(new LivingFloatWindowOutputBean(false, true));
            }
        }
    }


    /**
     * On API 23 and up without overlay permission, a dialog offers to open the system overlay
     * settings for this package, and the result returns to onActivityResult.
     */
    public void requestDrawOverLays() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                mCurDialogFragment = DialogFragmentHelper.showCommonNoticeCustomDialogFragment(getSupportFragmentManager(),
                        "需要悬浮窗权限", "忽略", "去设置",
                        false, true, v -> {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivityForResult(intent, TCCameraAnchorActivity.OVERLAY_PERMISSION_REQ_CODE);
                        }, view -> {
                        });

            }
        }
    }

    /**
     * Without overlay permission the floating window cannot be drawn, so remote audio is only
     * muted; with permission, a window not yet shown gets the stream, product info and a temporary
     * room entry.
     */
    private void showFloatWindow() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            mLiveRoom.muteAllRemoteAudio(true);
            return;
        }

        if (!mFloatingWindow.isShown()) {
            mFloatingWindow.show();

            // The stream is stopped before being restarted on the floating view, because one
            // stream is bound to only one video view at a time.
            stopPlayCDNStream();
            startPlayCDNStream(mFloatingWindow.getmLiveView());
            updateFloatLivewindowInfo();
            presenter.enterRoomTemp(true, mRoomId);
        }
    }


    /**
     * Every 500 ms checks the app state: in the background, audio is muted and the floating window
     * closed; in the foreground with this page hidden and the switch on, the floating window is
     * shown again. Any older timer under the key is cancelled first so only one runs.
     */
    private void startAppBackgroundTimer() {
        mRxTimerPool.cancelTimer(KeyForTimer.KEY_APP_BACKGROUND);
        mRxTimerPool.getTimerIfNotPresent(KeyForTimer.KEY_APP_BACKGROUND).interval(500, new RxTimer.RxAction() {
            @Override
            public void action(long number) {
                if (!AppUtils.isAppOnForeground(TCAudienceActivity.this)) {
                    mLiveRoom.muteAllRemoteAudio(true);
                    hidenFloatwindow();
                } else if (!mActivityIsVisible && mFloatWindowSwitch) {
                    showFloatWindow();
                }
            }
        });
    }


    /**
     * With a product shown, the floating window swaps its living label for the product title and
     * rounded picture; without one, it shows the living label.
     */
    private void updateFloatLivewindowInfo() {
        if (mLiveGoodsInfo != null) {
            TextView tv = mFloatingWindow.getmTvLiving();
            tv.setVisibility(View.GONE);
            LinearLayout ll = mFloatingWindow.getmProductWarrper();
            ll.setVisibility(View.VISIBLE);
            mFloatingWindow.getmTvTitle().setText(mLiveGoodsInfo.title);

            GlideUtils.getInstance().loadRoundTransImage(this, ImageConfigImpl.builder().
                    imageRadius(2).imageView(mFloatingWindow.getmIvPic()).url(mLiveGoodsInfo.picture).build());

        } else {
            TextView tv = mFloatingWindow.getmTvLiving();
            tv.setVisibility(View.VISIBLE);
            LinearLayout ll = mFloatingWindow.getmProductWarrper();
            ll.setVisibility(View.GONE);
        }
    }


    /**
     * Tears down everything the page started: the global room id and busy flag, the message queue,
     * the floating window, the screen flags, every pooled timer, danmaku, the live room session,
     * the video views and the notice toast.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AUDIENCE_ROOMID = "";
        mMessageHandler.clearAllMessage();
        HomeActivity.liveBusyOutput.modify(false);

        if (this.mFloatingWindow != null && mFloatingWindow.isShown()) {
            mFloatingWindow.dismiss();
        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (mRxTimerPool != null) {
            // Destroying the pool cancels every keyed timer at once, including chat flush, like
            // upload, background check, message polling and countdowns.
            mRxTimerPool.destoryPoll();
        }

        if (this.mDanmuMgr != null) {
            this.mDanmuMgr.destroy();
            this.mDanmuMgr = null;
        }

        stopPlay();

        if (this.mVideoViewMgr != null) {
            mVideoViewMgr.recycleVideoView();
            mVideoViewMgr = null;
        }

        hideNoticeToast();

    }

    @Override
    protected TCAudiencePresenter createPresenter() {
        return new TCAudiencePresenter();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_audience;
    }

    @Override
    protected void initImmersionBar() {
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this).navigationBarColor(com.lanridex.android.R.color.transparent).transparentStatusBar()
                    .navigationBarDarkIcon(true).init();
        }
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return false;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    //开始拉流
    private void startPlay() {
        // Entering twice would open a second session, so once playback has been requested this
        // returns at once.
        if (this.mPlaying) {
            return;
        }

        // Profile and listener are set before entering so the first room callbacks already reach
        // this activity.
        mLiveRoom.setSelfProfile(this.mNickname, this.mAvatar);
        mLiveRoom.setListener(this);
        Logger.i(TAG + " startPlay");

        //开始拉流
        mLiveRoom.enterRoom(mRoomId, this.mTXCloudVideoView, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                stopPlay();
                showLivingEndNotice();
            }

            @Override
            public void onSuccess() {
                // After entering, a custom message 2 is sent, which other clients handle as a join
                // notice; then the overlay permission is requested and the 3-second poll that
                // summarizes queued IM messages begins.
                Logger.i(TAG + " startPlay 加入房间成功");
                // 房间操作消息
                mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                //申请悬浮窗权限
                requestDrawOverLays();
                // 启动间隔拉取消息
                mRxTimerPool.getTimerIfNotPresent("key_message_update").interval(3000, c -> {
                    updateIMMesage();
                });

                // The report interval is given in seconds with a floor of 5 seconds: a value of 3
                // gives 5000 ms and a value of 10 gives 10000 ms.
                if (mX5jRoomInfo.isReport_play_event()) {
                    final long time = mX5jRoomInfo.getReport_play_event_interval() < 5 ? 5000 : mX5jRoomInfo.getReport_play_event_interval() * 1000L;
                    // 上传网络指标
                    mRxTimerPool.getTimerIfNotPresent("key_report_error_warring").interval(time, c -> {
                        reportErrorAndWarning();
                    });
                }

            }
        });

        // Set right after the request, not in the callback, so a second call made while entering
        // is still blocked.
        this.mPlaying = true;
    }


    /**
     * Runs every 3 seconds and shows at most one summary, preferring cmd 14 messages over follows
     * (cmd 6) over VIP joins, then clears the whole queue, so lower-priority messages from the
     * same window are dropped. For example, three queued cmd 14 messages from A, B and C produce
     * "A 等3人正在申请试用".
     */
    private void updateIMMesage() {
        List applyMessages = mMessageHandler.getMessages(14);
        List followMessages = mMessageHandler.getMessages(6);
        List vipMemberJoinMessages = mMessageHandler.getVipMemberJoinMessages();
        if (!ListHelper.isEmpty(applyMessages)) {
            IMCustomMessage message = (IMCustomMessage) applyMessages.get(0);
            if (message != null) {
                String msg = applyMessages.size() > 1 ? (message.userinfo.nickname + " 等" + applyMessages.size() + "人正在申请试用") : (message.userinfo.nickname + "正在申请试用");
                generalMsgNotify(msg);
            }
        } else if (!ListHelper.isEmpty(followMessages)) {
            IMCustomMessage message = (IMCustomMessage) followMessages.get(0);
            if (message != null) {
                String msg = followMessages.size() > 1 ? (message.userinfo.nickname + " 等" + followMessages.size() + "人关注了主播") : (message.userinfo.nickname + "关注了主播");
                generalMsgNotify(msg);
            }

        } else if (!ListHelper.isEmpty(vipMemberJoinMessages)) {
            IMCustomMessage message = (IMCustomMessage) vipMemberJoinMessages.get(0);
            if (message != null) {
                String msg = vipMemberJoinMessages.size() > 1 ? (message.userinfo.nickname + " 等" + vipMemberJoinMessages.size() + "人加入了直播间") : (message.userinfo.nickname + "加入了直播间");
                generalMsgNotify(msg, message.userinfo.honor_pic);
            }
        }
        // Clearing every queue here keeps each 3-second window independent of the last one.
        mMessageHandler.clearAllMessage();
    }


    // 停止观看 停止播放
    @Override
    public void showLivingEndNotice() {
        // Switches the page to its ended state: dialogs closed, floating window off and not
        // allowed to return, loading hidden, widgets shown and the end notice displayed.
        if (this.mCurDialogFragment != null) {
            this.mCurDialogFragment.dismiss();
        }
        mFloatWindowSwitch = false;
        streamLoading(false);
        hidenFloatwindow();
        mIvBack2.setVisibility(View.GONE);
        mClWidgetWarrper.setVisibility(View.VISIBLE);
        mFlEndNotice.setVisibility(View.VISIBLE);
    }

    /**
     * Restarts the CDN stream on whichever view is active, the floating window if shown, otherwise
     * the full-screen view.
     */
    @Override
    public void pullStream() {
        TXCloudVideoView playView = mTXCloudVideoView;
        if (this.mFloatingWindow.isShown()) {
            playView = this.mFloatingWindow.getmLiveView();
        }
        stopPlayCDNStream();
        startPlayCDNStream(playView);
    }

    /**
     * Fills the notes drawer with the presenter's article list; it does nothing until
     * initDrawerLayout has created the controller.
     */
    @Override
    public void refreshArticleList(List<LiveArticleInfo> result) {
        if (liveArticleShowController != null) {
            liveArticleShowController.refreshList(result);
            liveArticleShowController.setTitle("测评笔记");
        }
    }

    /**
     * Audio is unmuted only once the stream has started, which undoes the mute applied while the
     * page was in the background.
     */
    private void startPlayCDNStream(TXCloudVideoView mLiveVideoView) {
        if (this.mLiveRoom != null) {
            this.mLiveRoom.startPlayCDNStream(mLiveVideoView, this.mRoomId, new IMLVBLiveRoomListener.EnterRoomCallback() {
                public void onSuccess() {
                    mLiveRoom.muteAllRemoteAudio(false);
                }

                public void onError(int errCode, String errInfo) {

                }
            });
        }

    }

    private void stopPlayCDNStream() {
        if (this.mLiveRoom != null) {
            this.mLiveRoom.stopPlayCDNStream();
        }
    }

    /**
     * Leaves the live room only when a session was requested, and detaches the listener so no late
     * callbacks reach this activity.
     */
    @Override
    public void stopPlay() {
        if (this.mPlaying) {
            if (this.mLiveRoom != null) {
                mLiveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {
                        TXLog.w(TAG, "exit room error : " + errInfo);
                    }

                    @Override
                    public void onSuccess() {
                        TXLog.d(TAG, "exit room success ");
                    }
                });
                this.mPlaying = false;
                this.mLiveRoom.setListener(null);
            }
        }
    }

    // ---------------------------------------------主播连麦-------------------------------------------//


    @Override
    public void onAudienceEnter(AudienceInfo anchorInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo anchorInfo) {

    }

    /**
     * Refuses while already linked or without camera and microphone permission; otherwise it only
     * shows a waiting notice.
     */
    private void startLinkMic() {
        if (mIsBeingLinkMic)
            return;

        if (!TCUtils.checkRecordPermission(this)) {
            showNoticeToast("请先打开摄像头与麦克风权限");
            return;
        }

        showNoticeToast("等待主播接受......");
    }


    /**
     * Takes the first free video view for the local user and starts the camera preview on it, with
     * a pause image for a muted camera.
     */
    private void joinPusher() {

        TCVideoView view = this.mVideoViewMgr.getFirstRoomView();
        view.setUsed(true);
        view.userID = this.mUserId;

        // 开启本地摄像头预览
        mLiveRoom.startLocalPreview(true, view.videoView);
        mLiveRoom.setCameraMuteImage(NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.pause_publish));

    }

    /**
     * Shows a remote anchor's video: ignores a missing uid or a lack of free views, records the
     * anchor once in mPusherList, and shows loading until playback begins.
     */
    @Override
    public void onAnchorEnter(final AnchorInfo pusherInfo) {

        if (pusherInfo == null || pusherInfo.uid == null) {
            return;
        }

        // Returns null when the manager has no view to give, in which case this anchor is not
        // shown.
        final TCVideoView view = mVideoViewMgr.applyVideoView(pusherInfo.uid);
        if (view == null) {
            return;
        }

        if (this.mPusherList != null) {
            boolean exist = false;
            for (AnchorInfo a : this.mPusherList) {
                if (pusherInfo.uid.equalsIgnoreCase(a.uid)) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                this.mPusherList.add(pusherInfo);
            }
        }
        // The loading indicator stops on success or error; an error also removes the anchor again
        // through onDoAnchorExit.
        view.startLoading();
        mLiveRoom.startRemoteView(pusherInfo, view.videoView, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {
                view.stopLoading(false);
            }

            @Override
            public void onError(int errCode, String errInfo) {

                view.stopLoading(false);
                onDoAnchorExit(pusherInfo);
            }

            @Override
            public void onEvent(int event, Bundle param) {

            }
        });
    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
        onDoAnchorExit(anchorInfo);
    }

    /**
     * Removes the anchor by case-insensitive uid, then stops its remote view and returns its video
     * view to the manager.
     */
    private void onDoAnchorExit(AnchorInfo anchorInfo) {
        if (mPusherList != null) {
            for (AnchorInfo a : mPusherList) {
                if (anchorInfo.uid.equalsIgnoreCase(a.uid)) {
                    // Removing during the loop is only possible because the loop breaks at once.
                    mPusherList.remove(a);
                    break;
                }
            }
        }

        mLiveRoom.stopRemoteView(anchorInfo);
        mVideoViewMgr.recycleVideoView(anchorInfo.uid);
    }

    /**
     * Plain room text is turned into a chat entry, carrying honor level and badge, and queued for
     * the next flush.
     */
    @Override
    public void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, String message, int honor, String honorPic) {
        final TCSimpleUserInfo user = new TCSimpleUserInfo(userId, userName, userAvatar);
        user.honor_pic = honorPic;
        user.honor = honor;
        handleTextMsg(user, message);
    }


    @Override
    public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, int honor, String honorPic, String cmd, String message) {

        // Messages for another room are ignored so a stale session cannot change this page.
        if (!this.mRoomId.equals(roomId)) return;

        final TCSimpleUserInfo user = new TCSimpleUserInfo(userId, userName, userAvatar);
        user.honor = honor;
        user.honor_pic = honorPic;
        // A cmd that is not a number throws NumberFormatException here, before anything is queued.
        int cmdInt = Integer.valueOf(cmd);
        // IM消息入队列
        IMCustomMessage imCumstomMsg = new IMCustomMessage(roomId, user, cmdInt, message);
        // Every custom message is queued first, so the 3-second poll can summarize cmd 14, cmd 6
        // and VIP joins whatever the switch below does.
        mMessageHandler.onRecvRoomCustomMsg(imCumstomMsg);

        // Dispatch by cmd: 5 danmaku, 2 join, 1 text, 7 product, 8 and 13 note show and close, 9
        // online list, 11 and 12 speaking ban and unban, 10 removal from the room, 17 break-rule
        // state, 16 product close, 18 qualification, 20 winners, 21 next lottery; other values
        // only stay queued.
        switch (cmdInt) {
            case 5:
                // 飘窗消息
                handleDanmuMsg(user, message);
                break;
            case 2:
                // 加入直播间
                handleAudienceJoinMsg(user);
                break;
            case 1:
                // 文本消息
                handleTextMsg(user, message);
                break;
            case 7:
                // 商品展示
                Gson gson = new Gson();
                // The payload is parsed as product JSON; an empty payload gives null, which
                // handleProductMsg ignores.
                LiveGoodsInfo liveGoodsInfo = gson.fromJson(message, LiveGoodsInfo.class);
                handleProductMsg(liveGoodsInfo);

                break;
            case 8:
                // 展示笔记消息
                handNoteMsg(message);
                break;
            case 13:
                // 关闭笔记
                mLiveArticleInfo = null;
                mRlNoteWarrper.setVisibility(View.GONE);
                break;

            case 9:
                // 观看人员列表更新
                handleOnlineMsg(message);
                break;
            case 11:
                handleBanSpeakMsg(userId, userName, message);
                break;
            case 12:
                handleUnBanSpeakMsg(message);
                break;

            case 10:
                handleBanBlackMsg(message);
                break;

            case 17:

                handleBreakRulesMsg(user, message);

                break;

            case 16:
                // 关闭商品
                handleCloseProductMsg(message);
                break;
            case 18:
                // 抽奖资格
                handleLotteryQualification(message);

                break;
            case 20: // 中奖名单
                handleLotteryLucker(message);
                break;
            case 21:
                // 下一个抽奖信息
                handleLotteryList(message);
                break;
            default:
                break;
        }
    }

    /**
     * Parses the next lottery and applies it without touching qualifications; bad JSON is logged
     * and ignored.
     */
    private void handleLotteryList(String message) {
        try {

            Gson gson = new Gson();
            Type t = new TypeToken<LiveLotteryInfo>() {
            }.getType();
            LiveLotteryInfo liveLotteryInfo = gson.fromJson(message, t);
            setLotteryData(liveLotteryInfo, false);

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger.e(TAG + " handleLotteryQualification " + e.getLocalizedMessage());
        }
    }

    /**
     * On a winner announcement: closes the open-now dialog, plays the draw animation if the user
     * qualified for this bag, stops the regular countdown and runs a final 6-second countdown
     * whose end shows the result.
     */
    private void handleLotteryLucker(String message) {
        try {
            if (mLotteryOpenNowDialog != null) {
                mLotteryOpenNowDialog.dismiss();
            }

            Gson gson = new Gson();
            Type t = new TypeToken<LotteryLuckers>() {
            }.getType();
            LotteryLuckers lotteryLucktInfo = gson.fromJson(message, t);
            // Only users marked qualified for this bag id see the animation and the result dialog.
            boolean isLotteryLablel = false;
            if (lotteryQualificationMap.containsKey(lotteryLucktInfo.bagId) && lotteryQualificationMap.get(lotteryLucktInfo.bagId)) { // 有资格即弹出开奖弹框
                // 弹出开奖通知
                isLotteryLablel = true;
            }

            if (isLotteryLablel) {
                lotteryNotice5SAnim();
            }

            // getTimer does not create a timer, so the regular countdown is cancelled only if it
            // exists.
            RxTimer timer = mRxTimerPool.getTimer("key_lottery_countdown");
            if (timer != null) {
                timer.cancel();
            }

            final boolean fIsLotteryLablel = isLotteryLablel;

            mRxTimerPool.getTimerIfNotPresent("key_lottery_countdown_LAST").intervalRange(6, t2 -> {
                // Six ticks give 5, 4, 3, 2, 1 and 0 seconds on both the small and the big
                // countdown labels.
                long leftTime = 6 - t2 - 1;
                updateLotteryTime(leftTime);
                String leftTimeStr = StringUtils.formatNumStrForTime(leftTime);
                Logger.i(TAG + " initRoomExtraData leftTime " + leftTimeStr);

                TCAudienceActivity.this.mTvLotteryBigCountdown.setText(leftTimeStr);
                // At zero the big overlay closes and a qualified user gets the result dialog,
                // which says whether this user's id is among the winners.
                if (leftTime == 0) {
                    if (mLotteryOpenNowDialog != null) {
                        mLotteryOpenNowDialog.dismiss();
                    }
                    mClBigWarrper.setVisibility(View.GONE);
                    // 更新中奖弹框
                    if (fIsLotteryLablel) {
                        boolean isLotteryLable = Stream.ofNullable(lotteryLucktInfo.luckerId)
                                .filter(uid -> {
                                    return TextUtils.equals(mUserId, uid);
                                })
                                .findFirst()
                                .isPresent();

                        DialogFragmentHelper
                                .showLotteryResult(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this), isLotteryLable,
                                        mPusherNickname, lotteryLucktInfo.bagId);
                        // The bag's entry is removed so a repeated announcement for it does not
                        // show the dialog again.
                        lotteryQualificationMap.remove(lotteryLucktInfo.bagId);
                    }
                }
            });

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger.e(TAG + " handleLotteryQualification " + e.getLocalizedMessage());
        }
    }

    /**
     * Records qualification only when the current user's id is among the listed uids; state 1
     * means qualified and any other value stores false.
     */
    private void handleLotteryQualification(String message) {
        try {
            Gson gson = new Gson();
            Type t = new TypeToken<LotteryQualification>() {
            }.getType();
            LotteryQualification lotteryQualification = gson.fromJson(message, t);
            if (lotteryQualification != null && lotteryQualification.toUid != null && lotteryQualification.toUid.size() > 0) {
                boolean isIn = Stream.ofNullable(lotteryQualification.toUid)
                        .filter(uid -> {
                            return TextUtils.equals(mUserId, uid);
                        })
                        .findFirst()
                        .isPresent();
                if (isIn) {
                    lotteryQualificationMap.put(lotteryQualification.bagId, lotteryQualification.state == 1);

                }
            }

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger.e(TAG + " handleLotteryQualification " + e.getLocalizedMessage());
        }
    }

    /**
     * A state of 1 in the break-rule payload shows a notice to the viewer; other states are
     * ignored.
     */
    private void handleBreakRulesMsg(TCSimpleUserInfo user, String message) {
        try {
            Gson gson = new Gson();
            Type t = new TypeToken<LiveBreakRuleInfo>() {
            }.getType();
            LiveBreakRuleInfo breakRuleInfo = gson.fromJson(message, t);
            if (breakRuleInfo != null && breakRuleInfo.getState() == 1) {
                showMsg("主播被外星人抓走了");
            }

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger.e(TAG + " handleBreakRulesMsg " + e.getLocalizedMessage());
        }
    }

    /**
     * Drops the current product so the floating window falls back to its living label; the product
     * card keeps its own 10-second hide timer.
     */
    private void handleCloseProductMsg(String message) {
        mLiveGoodsInfo = null;
        updateFloatLivewindowInfo();
    }

    /**
     * Replaces the head icons with the first three users of the page, takes the view and online
     * counts from the payload, and raises the like count without ever lowering it. For example,
     * local 120 likes and a payload with 100 keep 120. A payload that cannot be parsed is logged
     * and leaves the header unchanged.
     */
    private void handleOnlineMsg(String message) {

        try {
            Gson gson = new Gson();
            SimpleLiveroomInfo info = gson.fromJson(message, SimpleLiveroomInfo.class);
            // The old icons are cleared before the loop so an empty page leaves no users shown.
            mSimpleHeadicons.clear();
            List<SimpleLiveroomInfo.SimpleUserPageInfo> list = info.getPageContent();
            mTotalViewNum = info.getView_nums();
            mCurrentAudienceCount = info.getOnline_users();
            mHeartCount = Math.max(mHeartCount, info.getLike_nums());
            if (!ListHelper.isEmpty(list)) {
                for (SimpleLiveroomInfo.SimpleUserPageInfo userInfo : list) {
                    if (mSimpleHeadicons.size() >= MAX_HEADICON_NUM)
                        break;
                    mSimpleHeadicons.add(TCSimpleUserInfo.convert(userInfo));
                }
            }

            updateZan();
            updateOnlins();

        } catch (Exception e) {
            Logger.e(TAG + " onRecvRoomCustomMsg cmd 9 parse error message " + message);
        }
    }

    /**
     * Only an unban aimed at the current user clears the ban flag and shows a notice; errors are
     * swallowed.
     */
    private void handleUnBanSpeakMsg(String message) {
        try {
            Gson gson = new Gson();
            SimpleLiveroomInfo.SimpleUserPageInfo info = gson.fromJson(message, SimpleLiveroomInfo.SimpleUserPageInfo.class);
            if (mUserId.equals(info.getUid())) {
                mIsForbitten = false;
                showMsg("您已被解除禁言");
            }
        } catch (Exception e) {

        }
    }

    /**
     * A ban of the current user sets the flag and closes an open input dialog; a ban of anyone
     * else is announced, naming the anchor when the sender is the anchor and an administrator
     * otherwise.
     */
    private void handleBanSpeakMsg(String senderId, String senderNick, String message) {

        try {
            Gson gson = new Gson();
            SimpleLiveroomInfo.SimpleUserPageInfo info = gson.fromJson(message, SimpleLiveroomInfo.SimpleUserPageInfo.class);
            String header = mPusherId.equals(senderId) ? "主播" : "管理员";
            if (mUserId.equals(info.getUid())) {
                showMsg("您已被禁言");
                mIsForbitten = true;
                hidenInputMsgDialog();

            } else {
                String msg = header + "将" + info.getNick() + "禁言";
                generalMsgNotify2(msg);
            }
        } catch (Exception e) {

        }
    }


    /**
     * A removal aimed at the current user shows a notice and exits the room; for others the short
     * notice line reports it.
     */
    private void handleBanBlackMsg(String message) {
        // 主播对观众进行黑名单处理
        try {
            Gson gson = new Gson();
            SimpleLiveroomInfo.SimpleUserPageInfo info = gson.fromJson(message, SimpleLiveroomInfo.SimpleUserPageInfo.class);
            if (mUserId.equals(info.getUid())) {
                showMsg("您已被主播拉黑");
                presenter.exitRoom(mRoomId, true, false);
            } else {
                String msg = "主播将" + info.getNick() + "踢出直播间";
                generalMsgNotify2(msg);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows the note card with a rounded picture and title; a null parse result leaves the card as
     * it is.
     */
    private void handNoteMsg(String message) {
        Gson gson = new Gson();
        mLiveArticleInfo = gson.fromJson(message, LiveArticleInfo.class);
        if (mLiveArticleInfo == null) {
            return;
        }

        mRlNoteWarrper.setVisibility(View.VISIBLE);

        GlideUtils.getInstance().loadRoundTransImage(this, ImageConfigImpl.builder()
                .imageView(mIvNote).url(mLiveArticleInfo.picture).imageRadius(3).build());
        mTvNoteTitle.setText(mLiveArticleInfo.title);

    }

    /**
     * Shows the product card, replacing any earlier one, and hides it after 10 seconds; the
     * floating window is updated and the chat scrolls to the end 200 ms later, once the card has
     * moved the layout.
     */
    @Override
    public void handleProductMsg(LiveGoodsInfo info) {
        mLiveGoodsInfo = info;
        if (mLiveGoodsInfo == null) {
            return;
        }

        // 取消定时器
        mRxTimerPool.cancelTimer(KeyForTimer.KEY_PRODUCT_SHOW);
        // Cancelling the previous hide timer before showing gives each new product its full 10
        // seconds.
        mClProductWarrper.setVisibility(View.VISIBLE);

        GlideUtils.getInstance()
                .loadRoundTransImage(this,
                        ImageConfigImpl.builder().imageRadius(8).imageView(mIvProduct).url(mLiveGoodsInfo.picture).build());
        mTvProductTitle.setText(mLiveGoodsInfo.title);
        // Prices arrive in cents: 990 becomes "9.90".
        String salePrice = df.format(mLiveGoodsInfo.salePrice / 100.0); // 销售价
        String marketPrice = df.format(mLiveGoodsInfo.marketPrice / 100.0); // 市场价

        // A sale price of exactly 0 shows the free text instead of an amount.
        mTvProductPrice1.setText(mLiveGoodsInfo.salePrice == 0 ? "免费" : (" ¥" + salePrice));
        // The market price is struck through by adding the flag to the existing paint flags.
        mTvProductPrice2.getPaint().setFlags(mTvProductPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中间横线

        mTvProductPrice2.setText("xhs".equals(mLiveGoodsInfo.source) ? ("商品价 ¥" + marketPrice) : ("¥" + marketPrice));
        // 默认10秒之后消失
        mRxTimerPool.getTimerIfNotPresent(KeyForTimer.KEY_PRODUCT_SHOW).timer(10000, t -> {
            mClProductWarrper.setVisibility(View.GONE);
        });

        updateFloatLivewindowInfo();

        mRvMesage.postDelayed(() -> {
            showLastMsg();
        }, 200);
    }

    /**
     * The anchor closed the room: the end notice is shown and the presenter is told to exit.
     */
    @Override
    public void onRoomDestroy(String roomID) {
        showLivingEndNotice();
        presenter.exitRoom(mRoomId, false, true);
    }

    /**
     * The first played frame hides the loading bar and the blurred cover behind the video.
     */
    @Override
    public void onSuccess(int event, String message, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            streamLoading(false);
            mBgImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the buffered reports as one JSON array; an empty or missing buffer sends nothing.
     */
    private void reportErrorAndWarning() {
        if (this.mReportErrorAndWarningLists != null && this.mReportErrorAndWarningLists.size() > 0) {
            Gson gsonSercive = new Gson();
            presenter.reportErrorAndWarning(gsonSercive.toJson(this.mReportErrorAndWarningLists));
        }
    }

    /**
     * Latest network status bundle from the player, attached to each error report.
     */
    private Bundle mNetStatusExtra;

    @Override
    public void onErrorAndWarningToReport(int event, String tip, Bundle param) {
        if (this.mReportErrorAndWarningLists == null) {
            mReportErrorAndWarningLists = new ArrayList();
        }

        // Each report carries the time, the room, the event code and the last network status seen.
        mReportErrorAndWarningLists.add(new ReportErrorAndWarning(System.currentTimeMillis(), mRoomId, event, new LivePlayerNetStatus(mNetStatusExtra)));
    }

    @Override
    public void onNetStatus(Bundle status) {
        mNetStatusExtra = status;
    }

    /**
     * Error -7 is handled by focusOffline, which stops playback without ending the page; a network
     * disconnect schedules a re-pull; every other error ends the broadcast view.
     */
    @Override
    public void onError(int errCode, String errInfo, Bundle param) {
        switch (errCode) {
            case -7:
                focusOffline();
                break;
            // While offline the re-pull is tried every 3 seconds; with network it runs once after
            // 3 seconds. The old timer is cancelled first so only one is pending.
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT: // 连接中断
                // 重连检测
                mRxTimerPool.cancelTimer(KeyForTimer.KEY_REPULL_STREAM);
                if (!TCUtils.isNetworkAvailable(this)) {
                    mRxTimerPool.getTimerIfNotPresent(KeyForTimer.KEY_REPULL_STREAM).interval(3000, getRePullStreamAction());
                } else {
                    mRxTimerPool.getTimerIfNotPresent(KeyForTimer.KEY_REPULL_STREAM).timer(3000, getRePullStreamAction());
                }

                break;
            default:
                showLivingEndNotice();
                break;
        }
    }

    /**
     * The shared re-pull step: it waits while offline, otherwise asks the presenter for fresh room
     * info and cancels its own timer.
     */
    public RxTimer.RxAction getRePullStreamAction() {
        return count1 -> {
            if (!TCUtils.isNetworkAvailable(this)) {
                return;
            }

            presenter.getRoomInfoForRePull(mRoomId);
            mRxTimerPool.getTimerIfNotPresent(KeyForTimer.KEY_REPULL_STREAM).cancel();
        };
    }

    /**
     * Warning 2012 carries a message whose bytes are read as a string and reported with the server
     * clock offset; 2007 and 2103 show the loading bar.
     */
    @Override
    public void onWarning(int event, String tip, Bundle param) {
        switch (event) {
            case 2012:
                String disTime = new String(param.getByteArray("EVT_GET_MSG"));
                presenter.reportDelay(disTime, mRoomId, mServerTimeDelay);
                break;
            case 2007:
            case 2103:
                streamLoading(true);
                break;
            default:
                break;
        }
    }

    /**
     * 开奖动画
     */
    private void lotteryNotice5SAnim() {
        // Slides the lottery icon from 500 px off the left edge to the screen center and keeps it
        // there, because fillAfter holds the end position.
        mClBigWarrper.setVisibility(View.VISIBLE);
        mTvLotteryBigCountdown.setVisibility(View.VISIBLE);
        mIvBigLotteryIcon.setVisibility(View.VISIBLE);
        mLlBigRightnowWarrper.setVisibility(View.GONE);
        // Half the overlay width, for example 200 for a width of 400, so the icon ends centered
        // rather than starting at mid-screen.
        float left = mClBigWarrper.getWidth() / 2;
        // 中奖icon 动画
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, -500, Animation.ABSOLUTE,
                DisplayUtil.screenWidthPx(this) / 2 - left, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        mBiglotteryView.startAnimation(translateAnimation);
    }

    /**
     * Plays the new-lottery sequence: the icon slides in from the left over 500 ms, then shrinks
     * to 0.37 scale, fades to 0.2 alpha and drops to the small widget, and only then the small
     * widget and its count appear.
     */
    private void newLotteryAnim() {
        mClBigWarrper.setVisibility(View.VISIBLE);
        mIvBigLotteryIcon.setVisibility(View.VISIBLE);
        mLlBigRightnowWarrper.setVisibility(View.GONE);
        mTvLotteryBigCountdown.setVisibility(View.INVISIBLE);


        // 获取动画开始结束位置
        int startlocation[] = new int[2];
        // Screen positions of the big icon and the small widget give the vertical distance the
        // icon travels.
        mBiglotteryView.getLocationOnScreen(startlocation);
        int endlocation[] = new int[2];
        mClLotteryWarrper.getLocationOnScreen(endlocation);

        AnimationSet animationSet = new AnimationSet(false);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, endlocation[1] - startlocation[1]);
        // Pivot 0,0 shrinks toward the top-left corner, so the translation lines that corner up
        // with the small widget.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.37f, 1, 0.37f,
                0, 0);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.2f);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setDuration(500);
        // A 200 ms pause between the slide-in and the shrink.
        animationSet.setStartOffset(200);

        // 中奖icon 动画
        TranslateAnimation translateAnimation2 = new TranslateAnimation(Animation.ABSOLUTE, -500, Animation.ABSOLUTE,
                0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0);
        translateAnimation2.setDuration(500);
        mBiglotteryView.startAnimation(translateAnimation2);

        translateAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The second stage is chained from the end of the slide-in rather than started at
                // once.
                mBiglotteryView.startAnimation(animationSet);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The big overlay is swapped for the small widget; the count is shown only for
                // more than one bag.
                mClLotteryWarrper.setVisibility(View.VISIBLE);
                mClBigWarrper.setVisibility(View.GONE);
                mTvLotteryNum.setText("" + mLotteryBagNum);
                mTvLotteryNum.setVisibility(mLotteryBagNum > 1 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    public void streamLoading(boolean isShow) {
        mLoadingPb.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Stops the background check and playback and marks the page as finishing, so onStop no longer
     * asks for a floating window.
     */
    protected void focusOffline() {

        mRxTimerPool.cancelTimer(KeyForTimer.KEY_APP_BACKGROUND);
        stopPlay();
        isFinishAction = true;
    }

    @Override
    public void onDebugLog(String log) {
        Log.d(TAG, log);
    }


    /**
     * Join notices only appear for users with honor 0; users with an honor badge are summarized by
     * the VIP join poll instead.
     */
    public void handleAudienceJoinMsg(TCSimpleUserInfo user) {

        if (user.honor == 0) {
            String playerName = getString(R.string.text_enterliveroom, user.nickname);
            generalMsgNotify2(playerName);
        }
    }

    public void handleAttentionMsg(TCSimpleUserInfo user) {
        String msg = getString(R.string.text_attentionpusher, user.nickname);
        generalMsgNotify(msg);
    }

    /**
     * A danmaku is added to chat and also shown as a flying comment while the danmaku manager
     * exists.
     */
    public void handleDanmuMsg(TCSimpleUserInfo user, String message) {
        handleTextMsg(user, message);
        if (this.mDanmuMgr != null) {
            this.mDanmuMgr.addDanmu(user.avatar, user.nickname, message);
        }
    }

    public void handlePraiseMsg(TCSimpleUserInfo user) {
    }

    /**
     * Builds a type 0 chat entry, the type the item click handler treats as a user message, and
     * queues it for the next one-second flush instead of touching the adapter.
     */
    public void handleTextMsg(TCSimpleUserInfo user, String message) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderId(user.userid);
        entity.setHonorPic(user.honor_pic);
        entity.setHonor(user.honor);
        entity.setSenderName(user.nickname);
        entity.setContent(message);
        entity.setType(0);

        mTempChatData.add(entity);
    }

    /**
     * The buffer is synchronized because messages may be added from the room callbacks while the
     * timer drains it; every second, any buffered entries are flushed and the buffer cleared.
     */
    private void startChatTimer() {
        mTempChatData = Collections.synchronizedList(new ArrayList());
        mRxTimerPool.getTimerIfNotPresent(KeyForTimer.KEY_CHAT_TIMER).interval(1000, c -> {

            if (mTempChatData != null && mTempChatData.size() > 0) {
                notifyMsg(mTempChatData);
                mTempChatData.clear();
            }

        });
    }


    /**
     * Appends entries and decides whether to follow them: if the last row was visible before
     * adding, or the list was trimmed, it scrolls to the end; otherwise it adds to the unread
     * count.
     */
    private synchronized void notifyMsg(final List<TCChatEntity> datas) {

        if (ListHelper.isEmpty(datas)) {
            return;
        }

        // Measured before adding, because afterwards the old last row is no longer the last index.
        boolean isLastShow = mLinerLayoutManager != null && mLinerLayoutManager.findLastVisibleItemPosition() == mArrayListChatEntity.size() - 1;
        mArrayListChatEntity.addAll(datas);
        boolean isScroll = isLastShow;
        // Above 1500 entries, index 1 is removed until 800 remain, so the notice at index 0
        // survives; for example 1501 entries lose 701.
        if (mArrayListChatEntity.size() > 1500) {
            // 清理内存
            while (mArrayListChatEntity.size() > 800) {
                mArrayListChatEntity.remove(1); // 保持聊天公告在第一个位置
            }
            // Jumps near the end first so the smooth scroll below only covers a few rows.
            if (mArrayListChatEntity.size() > 5) {
                mRvMesage.scrollToPosition(mArrayListChatEntity.size() - 5);
            }

            isScroll = true;
        }

        mMessageAdapter.notifyDataSetChanged();

        if (isScroll) {
            mTvNewmsg.setVisibility(View.GONE);
            // For large batches the list jumps to five rows from the end before the smooth scroll,
            // so it does not animate through the whole batch.
            if (datas.size() > 5) {
                mRvMesage.scrollToPosition(mArrayListChatEntity.size() - 5);
            }
            mRvMesage.smoothScrollToPosition(mArrayListChatEntity.size() - 1);
        } else {
            // 显示新消息通知
            mNewMsgNum += datas.size();
            visibleNewmsgNotify();
        }
    }

    /**
     * Wraps one entry in a list so single messages follow the same scroll and unread logic.
     */
    private synchronized void notifyMsg(TCChatEntity entity) {
        ArrayList<TCChatEntity> temp = new ArrayList<>();
        temp.add(entity);

        notifyMsg(temp);
    }

    /**
     * One click handler for every view bound in initListener and initView, switched by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.anchor_iv_head_icon:
                clickPusher();
                break;
            case R.id.audience_online_num_tv:
            case R.id.id_audience_plat_icons_rv:
                clickOnline(v);
                break;
            case R.id.id_audience_shopping_trolley_iv: // 下单
                clickShopCar(v);
                break;

            case R.id.id_audience_close:
            case R.id.id_audience_close2:
                close();
                break;

            case R.id.id_client_note_warrper_rl: // 笔记
                gotoArticleDetail(v);
                break;
            case R.id.id_float_live_product_warrper_ll:
            case R.id.id_client_product_btn_tv:
            case R.id.id_client_product_warrper_cl: // 商品主页
                gotoProductDetail(v);
                break;
            case R.id.id_float_live_close_iv: // 悬浮窗关闭
                // The close button on the floating window asks the observer to hide it.
                mFloatWindowOutput.modify(new LivingFloatWindowOutputBean(true, false, false));
                break;
            case R.id.id_live_window_tcvv: // 点击悬浮窗
                // Tapping the floating window starts this activity class again with a fresh
                // intent.
                startActivity(new Intent(this, TCAudienceActivity.class));

                break;
            case R.id.id_client_note_close_iv:
                mRlNoteWarrper.setVisibility(View.GONE);
                break;
            case R.id.id_anchor_info_attention_tv:
                presenter.follow(mPusherId, "3906");
                break;
            case R.id.btn_like:
                clickzan();
                break;
            case R.id.id_audience_newmsg_tv: // 最新信息
                showLastMsg();
                break;

            case R.id.id_audience_clearscreen_view: // 清屏
                clearScreen();
                break;
            case R.id.id_clearscreen_guide_cl:
                clearGuide();
                break;
            case R.id.id_audience_share_iv: // 分享
                share();
                break;
            case R.id.id_audience_shownote_tv: // 展示笔记列表
                drawer.openDrawer(GravityCompat.END);
                break;
            case R.id.id_audience_lottery_small_warrper_cl: // 抽奖
                clickSmallLottery(v);
                break;
            case R.id.id_audience_input_text_edt: // 发言
                showInputMsgDialog("");
                break;
            default:
                break;
        }

    }


    /**
     * Opens the open-now dialog for the current bag; "do it" on a condition closes the dialog and
     * performs the first unmet action: send the required phrase, open the notes drawer, open the
     * cart, like the anchor, or follow.
     */
    private void clickSmallLottery(View view) {
        if (mCurLotteryInfo != null && mCurLotteryInfo.bag_info != null) {
            mLotteryOpenNowDialog = DialogFragmentHelper.showLiveLotteryOpenNowDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this), true, mCurLotteryInfo.bag_info.bag_id, new LiveLotteryOpenNowDialogFragment.LotteryOpenNowCallback() {
                @Override
                public void onConditionBtnClick(DialogFragment dialog, LiveLotteryCondition condition) {
                    if (condition != null) {
                        // 去完成
                        dialog.dismiss();
                        if (!TextUtils.isEmpty(condition.send_word)) {
                            onTextSend(condition.send_word, false);
                        } else if (condition.collect_article || condition.like_article) {
                            drawer.openDrawer(GravityCompat.END);
                        } else if (condition.buy_goods) {
                            clickShopCar(view);
                        } else if (condition.like_anchor) {
                            clickzan();
                            // The like is uploaded at once instead of waiting for the 5-second
                            // timer.
                            presenter.updateLikeNum(mRoomId, mTempLikeNum);
                        } else if (condition.follow_anchor) {
                            presenter.follow(mPusherId, "3906");
                        }

                    }
                }

                @Override
                public void onOpenNowBtnClick(DialogFragment dialog, int bagId) {

                }
            });
        }
    }

    public void clickPusher() {
        mCurDialogFragment = DialogFragmentHelper.showLiveUserDetailDialog(getSupportFragmentManager(), mPusherId, mRoomId, mPusherId, false, (type, info) -> {
            if (type == 4) {
                showInputMsgDialog("@" + mPusherNickname + " ");
            }
        });
    }

    /**
     * Shows the online user list; results come back on the UI thread, where 4 mentions the user, 2
     * unbans and 3 bans, both with speakType 2 so the messages are sent.
     */
    public void clickOnline(View v) {
        mCurDialogFragment = DialogFragmentHelper.showOnlineUsersDialog(getSupportFragmentManager(),
                this, mRoomId, mPusherId, false, (type, simpleUserInfo) ->
                        runOnUiThread(() -> {
                            if (type == 4) {
                                showInputMsgDialog("@" + simpleUserInfo.nick + " ");
                            } else if (type == 2) {
                                int speakType = 2;
                                onUnBanUser(speakType, simpleUserInfo);
                            } else if (type == 3) {
                                int speakType = 2;
                                onBanUser(speakType, simpleUserInfo);
                            }
                        }));

    }

    /**
     * Opens the cart dialog; any result sends custom message 14 to the room.
     */
    public void clickShopCar(View v) {
        mCurDialogFragment = DialogFragmentHelper.showGoodsCartDialog(getSupportFragmentManager(), this, mRoomId, mLiveGoodsInfo, mX5jRoomInfo, (type, info) -> {
            mLiveRoom.sendRoomCustomMsg(String.valueOf(14), "", null);
        });
    }

    /**
     * Dismissing the guide also toggles the widget layer and saves a preference so clearScreen
     * does not show the guide again.
     */
    public void clearGuide() {
        mClClearscreenguideWarrper.setVisibility(View.GONE);
        mClWidgetWarrper.setVisibility(mClWidgetWarrper.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ConfigHelper.getInstance().getPreferences().getBoolean("clearscreenGuideFlag").set(true);
    }

    /**
     * Returns the counts to the caller, with the viewer removed from the online count and floored
     * at zero, then leaves through the same path as back.
     */
    public void close() {
        Intent intent = new Intent();
        intent.putExtra("member_count", mCurrentAudienceCount - 1 < 0 ? 0 : mCurrentAudienceCount - 1);
        intent.putExtra("heart_count", mHeartCount);
        intent.putExtra("pusher_id", mPusherId);
        setResult(Activity.RESULT_CANCELED, intent);

        exitAndCheckAttention(true);
    }


    /**
     * Opens the current note as an article (type 1) or video (type 2) and sends custom message 15
     * to the room; other types only send the message.
     */
    public void gotoArticleDetail(View v) {
        if (mLiveArticleInfo != null) {
            if (mLiveArticleInfo.type == 1) {
                // 文章
                RouterHelper.openArticleDetail(this, SaDataHelper.viewSaPageInfo(this), mLiveArticleInfo.articleId, "Others");

            } else if (mLiveArticleInfo.type == 2) {
                // 视频
                RouterHelper.openVideoPlayer(this, SaDataHelper.viewSaPageInfo(this), mLiveArticleInfo.articleId, null, false, "Others");

            }
            mLiveRoom.sendRoomCustomMsg(String.valueOf(15), "", null);
        }
    }


    /**
     * Opens the current product. A tap from the floating window is tracked first and swaps the
     * window back to the living label; sources other than "xhs" and "mall" get an upgrade hint;
     * custom message 14 is sent after opening.
     */
    public void gotoProductDetail(View v) {
        if (mLiveGoodsInfo != null) {

            if (v.getId() == R.id.id_float_live_product_warrper_ll) {
                String saCode = "xhs".equals(mLiveGoodsInfo.source) ? "9795" : "9796";

                SaDataHelper.trackViewAppClick(v, "9771", null,
                        String.valueOf(mLiveGoodsInfo.goodsId), null, "9797", saCode, 0);
                TextView tv = mFloatingWindow.getmTvLiving();
                tv.setVisibility(View.VISIBLE);
                LinearLayout ll = mFloatingWindow.getmProductWarrper();
                ll.setVisibility(View.GONE);
            }

            // An empty source is allowed through and takes the mall branch below.
            if (!TextUtils.isEmpty(mLiveGoodsInfo.source) &&
                    !(TextUtils.equals("xhs", mLiveGoodsInfo.source) || TextUtils.equals("mall", mLiveGoodsInfo.source))
            ) {
                showMsg("当前版本不支持，请升级最新版本");
                return;
            }

            if (TextUtils.equals("xhs", mLiveGoodsInfo.source)) {
                RouterHelper.openXhsGoodsDetail(this, SaDataHelper.viewSaPageInfo(this), String.valueOf(mLiveGoodsInfo.goodsId), "12");
            } else {
                RouterHelper.openShopGoodsDetailActivity(this, SaDataHelper.viewSaPageInfo(this), String.valueOf(mLiveGoodsInfo.mallParams.itemId), mLiveGoodsInfo.mallParams.distributorId, 1);
            }
            mLiveRoom.sendRoomCustomMsg(String.valueOf(14), "", null);
        }
    }

    /**
     * Toggles the widget layer. The second close button appears when the layer is being hidden, so
     * the page can still be left; the guide shows until clearGuide has set its preference.
     */
    public void clearScreen() {
        mIvBack2.setVisibility(mClWidgetWarrper.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        mClWidgetWarrper.setVisibility(mClWidgetWarrper.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);

        boolean guideFlag = ConfigHelper.getInstance().getPreferences().getBoolean("clearscreenGuideFlag").get();
        if (!guideFlag) {
            mClClearscreenguideWarrper.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Jumps to the newest message and clears the pill along with its text.
     */
    private void showLastMsg() {
        mRvMesage.smoothScrollToPosition(mArrayListChatEntity.size() - 1);
        mTvNewmsg.setVisibility(View.GONE);
        mTvNewmsg.setText("");
    }

    /**
     * Only speakType 2 sends cmd 11 with the user's data as JSON and announces the ban locally; a
     * null user or any other type does nothing.
     */
    private void onBanUser(final int interval, UserPageOtherInfo info) {
        if (info == null) {
            return;
        }
        SimpleLiveroomInfo.SimpleUserPageInfo simpleUserPageInfo = SimpleLiveroomInfo.SimpleUserPageInfo.convert(info);
        if (interval == 2) {
            mLiveRoom.sendRoomCustomMsg(String.valueOf(11), new Gson().toJson(simpleUserPageInfo), null);
            generalMsgNotify("管理员已将" + info.nick + "禁言");
        }
    }

    /**
     * Only speakType 2 sends cmd 12 with the user's data; other values do nothing.
     */
    private void onUnBanUser(final int interval, UserPageOtherInfo info) {
        if (info == null) {
            return;
        }
        SimpleLiveroomInfo.SimpleUserPageInfo simpleUserPageInfo = SimpleLiveroomInfo.SimpleUserPageInfo.convert(info);
        if (interval == 2) {
            mLiveRoom.sendRoomCustomMsg(String.valueOf(12), new Gson().toJson(simpleUserPageInfo), null);
        }
    }

    /**
     * Sharing needs the app-wide switch and share content from the room info; the share record
     * carries the viewing time taken from getDurationFromCreated.
     */
    private void share() {
        if (!AppProfile.functionSwitch.shareRoom) {
            showMsg("暂时不支持分享");
            return;
        }
        if (mShareContent != null) {
            ShareDataInfo shareDataInfo = new ShareDataInfo().setShareId(mUserId).setPosKey("zhibo")
                    .setShareFrom(11).setShareType(12)
                    .setShareDuration(getDurationFromCreated());
            mCurDialogFragment = DialogFragmentHelper.showShareBottomDialog(getSupportFragmentManager(),
                    shareDataInfo, mShareContent, getScreenName(), getSaReferrer(), null, null, d -> {
                    });
        } else {
            showMsg("分享失败");
        }
    }

    /**
     * Every tap floats a heart; only taps the rate control lets through count toward the pending
     * upload and the shown total, and the room is told with cmd 4 at most once every 5 seconds.
     */
    private void clickzan() {
        if (this.mHeartLayout != null) {
            this.mHeartLayout.addFavor();
        }
        // The rate control is created lazily on the first tap.
        if (mLikeFrequeControl == null) {
            mLikeFrequeControl = new TCFrequeControl();
            mLikeFrequeControl.init(2, 1);
        }
        if (mLikeFrequeControl.canTrigger()) {
            mTempLikeNum++;
            mHeartCount++;
            updateZan();
            // For example, taps at 0 s, 2 s and 6 s, all allowed by the rate control, send cmd 4
            // at 0 s and 6 s only.
            if (System.currentTimeMillis() - mLastZanTimemill > ZAN_NOTIFY_INTERVAL) {
                mLastZanTimemill = System.currentTimeMillis();
                mLiveRoom.sendRoomCustomMsg(String.valueOf(4), "", null);
            }
        }
    }

    /**
     * Acts only on a real change: following hides the button, announces the follow locally and
     * sends cmd 6; unfollowing shows the button again.
     */
    @Override
    public void attentionPusherStateChange(boolean isFollow) {
        if (mIsFollow != isFollow) {
            mIsFollow = isFollow;

            if (isFollow) {
                mTvPusherAttention.setVisibility(View.GONE);
                generalMsgNotify(getString(R.string.text_attentionpusher, mNickname));
                mLiveRoom.sendRoomCustomMsg(String.valueOf(6), "", null);
            } else {
                mTvPusherAttention.setVisibility(View.VISIBLE);
            }
        }
    }


    private void showInputMsgDialog(String prefix) {

        if (this.mIsForbitten) {
            showMsg("您已被禁言");
            return;
        }

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Window window = mInputTextMsgDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = defaultDisplay.getWidth();
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.show(prefix);
    }

    private void hidenInputMsgDialog() {
        if (mInputTextMsgDialog != null && mInputTextMsgDialog.isShowing()) {
            mInputTextMsgDialog.dismiss();
        }
    }

    /**
     * Rejects empty text and text over 160 UTF-8 bytes, shows the message in chat at once and then
     * sends it to the room; for example 54 Chinese characters at 3 bytes each are 162 bytes and
     * are rejected.
     */
    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        if (msg.length() == 0)
            return;

        try {
            int length = msg.getBytes("utf8").length;
            if (length > 160) {
                Toast towast = Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT);
                towast.show();
                VdsAgent.showToast(towast);
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        // The local echo takes honor data from the live room's own profile, so it looks like
        // messages from others.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderId(this.mUserId);
        entity.setSenderName(this.mNickname);
        entity.setHonor(mLiveRoom.getSelfProfile().honor);
        entity.setHonorPic(mLiveRoom.getSelfProfile().honorPic);
        entity.setContent(msg);
        entity.setType(0);
        notifyMsg(entity);

        mLiveRoom.sendRoomTextMsg(msg, null);
    }

    //////////////////////////////////Toast/////////////////////////

    private Toast mNoticeToast;
    /**
     * Shared timer that keeps re-showing the notice toast; it exists until hideNoticeToast cancels
     * it.
     */
    private Timer mNoticeTimer;

    /**
     * Reuses one toast and re-shows it every 3 seconds from now on, until hideNoticeToast; each
     * call schedules one more repeating task on the same timer.
     */
    private void showNoticeToast(String msg) {

        if (mNoticeToast == null) {
            mNoticeToast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
        }

        if (mNoticeTimer == null) {
            mNoticeTimer = new Timer();
        }

        mNoticeToast.setText(msg);
        mNoticeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Toast towast = mNoticeToast;
                towast.show();
                VdsAgent.showToast(towast);
            }
        }, 0, 3000);
    }

    /**
     * Cancels the toast and the timer and drops both, so the next showNoticeToast creates them
     * again.
     */
    private void hideNoticeToast() {

        if (mNoticeToast != null) {
            mNoticeToast.cancel();
            mNoticeToast = null;
        }
        if (mNoticeTimer != null) {
            mNoticeTimer.cancel();
            mNoticeTimer = null;
        }
    }
    //////////////////////////////////Toast END/////////////////////////

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request code 100 link mic starts only when every permission is granted; an empty
        // result array also counts as granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            boolean isPermit = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isPermit = false;
                    break;
                }
            }
            if (isPermit) {
                //同意权限，开启连麦
                startLinkMic();
            }
        }
    }


    /**
     * Timer pool keys shared by the keyed timers; the lottery, message polling and report timers
     * use literal keys instead.
     */
    public static class KeyForTimer {
        public static final String KEY_CHAT_TIMER = "key_chat_timer";
        public static final String KEY_REPULL_STREAM = "key_repull_stream";
        public static final String KEY_UPLOAD_ZAN = "key_upload_zan";
        public static final String KEY_PRODUCT_SHOW = "key_product_show";
        public static final String KEY_APP_BACKGROUND = "key_app_background";
        public static final String KEY_NOTIFY = "key_notify";
        public static final String KEY_NOTIFY2 = "key_notify2";

    }


    //////////////////////////////////////////////// general ui method //////////////////////////////
    private void generalMsgNotify(String msg) {
        // Notice without a badge icon.
        generalMsgNotify(msg, "");
    }


    /**
     * Shows a notice on the join bar with an optional badge. It slides in only when the bar is
     * fully transparent and no slide-out is running; each call restarts the 3-second timer, so
     * notices that follow each other keep the bar up.
     */
    private void generalMsgNotify(String msg, String vipIcon) {
        mLlNotifyWarrper.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(vipIcon)) {
            mIvNotifyVipIcon.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().loadImage(App.getApp(), ImageConfigImpl.builder()
                    .url(vipIcon).imageView(mIvNotifyVipIcon).build());
        } else {
            mIvNotifyVipIcon.setVisibility(View.GONE);
        }
        mTvComeinNotify.setText(msg);

        if (mLlNotifyWarrper.getAlpha() == 0
                && (msgNotifyOutAnimator == null || !msgNotifyOutAnimator.isRunning())) {
            // 播放动画
            AnimatorSet animatorSet = AnimatorUtils.getLivebroadcastNotifyInAnimator(mLlNotifyWarrper,
                    getWindowManager().getDefaultDisplay().getWidth(), 0);
            animatorSet.start();
        }
        // 3秒后消失
        mRxTimerPool.cancelTimer(KeyForTimer.KEY_NOTIFY);
        // Alpha is reset to 1 so a bar that was fading is fully visible again for the new text.
        mLlNotifyWarrper.setAlpha(1);
        mRxTimerPool.getTimerIfNotPresent(KeyForTimer.KEY_NOTIFY).timer(3000, t -> {
            msgNotifyOutAnimator = AnimatorUtils.getLivebroadcastNotifyOutAnimator(mLlNotifyWarrper);
            msgNotifyOutAnimator.start();
        });
    }

    /**
     * Plain text on the second notice line, hidden again 3 seconds after the latest message.
     */
    private void generalMsgNotify2(String msg) {
        mTvNotice2.setVisibility(View.VISIBLE);
        mTvNotice2.setText(msg);
        // 3秒后消失
        mRxTimerPool.cancelTimer(KeyForTimer.KEY_NOTIFY2);
        mRxTimerPool.getTimerIfNotPresent(KeyForTimer.KEY_NOTIFY2).timer(3000, t -> {
            mTvNotice2.setVisibility(View.GONE);
        });
    }

    /**
     * @param item
     * @param isJoin true 加入 false 退出
     */
    private void updateOnlineHeadIcon(TCSimpleUserInfo item, boolean isJoin) {
        // A join adds a user not yet listed and raises the online count, then sorts and keeps the
        // first three; a leave removes a listed user and lowers the count. The header is
        // re-rendered only when the list changed.
        if (item == null) {
            return;
        }

        boolean isMatch = false;
        if (isJoin) {
            // Users are matched by id, so a repeated join of the same user changes nothing.
            boolean isContain = Stream.ofNullable(mSimpleHeadicons)
                    .filter(c -> {
                        return c.userid.equals(item.userid);
                    }).findFirst()
                    .isPresent();

            if (!isContain) {
                mCurrentAudienceCount++;
                isMatch = true;
                mSimpleHeadicons.add(item);
                // 排序
                Collections.sort(mSimpleHeadicons);
                // For example, a fourth user leaves only the first three after sorting.
                if (mSimpleHeadicons.size() > MAX_HEADICON_NUM) {
                    mSimpleHeadicons = mSimpleHeadicons.subList(0, MAX_HEADICON_NUM);
                }
            }
        } else {
            Optional<TCSimpleUserInfo> optional = Stream.ofNullable(mSimpleHeadicons)
                    .filter(c -> {
                        return c.userid.equals(item.userid);
                    })
                    .findFirst();

            if (optional.isPresent()) {
                mCurrentAudienceCount--;
                isMatch = true;
                mSimpleHeadicons.remove(optional.get());
            }
        }

        // 列表有变化时更新
        if (isMatch) {
            updateOnlins();
        }
    }

    /**
     * Shows or hides the head icons and online label by whether any icon remains, then refreshes
     * the numbers.
     */
    private void updateOnlins() {
        visibleUserHeadIcon(mSimpleHeadicons.size() > 0);
        mPlatAdapter.setData(mSimpleHeadicons);
        updateViewNums();
    }

    /**
     * Renders the view count and the online label; the label is hidden while the online count is
     * zero.
     */
    private void updateViewNums() {
        mTvTotalViewCount.setText(getString(R.string.text_hasview, StringUtils.formatNumStrForW("" + mTotalViewNum)));
        mTvOnLineNum.setVisibility(mCurrentAudienceCount > 0 ? View.VISIBLE : View.INVISIBLE);

        String ss = StringUtils.formatNumStrForW("" + mCurrentAudienceCount);
        ss = ss + "在线";
        SpannableString spannableString = new SpannableString(ss);
        // The last two characters, the online suffix, are drawn at 70 % size, for example "1.2w"
        // stays full size before it.
        spannableString.setSpan(new RelativeSizeSpan(0.7f), ss.length() - 2, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        mTvOnLineNum.setText(spannableString);
    }

    /**
     * Head icons and online label are always shown or hidden together.
     */
    private void visibleUserHeadIcon(boolean isVisible) {
        mTvOnLineNum.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        mRvPlat.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /////////////////////////////////////////////////////// 笔记侧滑栏 ////////////////////////////////////////////////////////////

    private void initDrawerLayout() {
        // A transparent scrim keeps the video visible while the notes drawer is open.
        drawer.setScrimColor(Color.TRANSPARENT);
        // Notes appear in a two-column staggered grid with 5 dp spacing.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        articleList.setLayoutManager(layoutManager1);
        articleList.addItemDecoration(new SpaceItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.dip_5), 3));
        // Tapping a note of type 1 or 2 in the drawer sends custom message 15 to the room; other
        // types and null do nothing.
        liveArticleShowController = new LiveArticleShowController(liveArticle -> {

            if (liveArticle != null) {
                if (liveArticle.type == 1) {
                    // 文章
                    mLiveRoom.sendRoomCustomMsg(String.valueOf(15), "", null);

                } else if (liveArticle.type == 2) {
                    // 视频
                    mLiveRoom.sendRoomCustomMsg(String.valueOf(15), "", null);

                }


            }
        });

        articleList.setController(liveArticleShowController);

    }


}
