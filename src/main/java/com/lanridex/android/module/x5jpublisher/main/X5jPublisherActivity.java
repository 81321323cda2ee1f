/*
 * Runs the screen where a user edits and publishes a note. preBindView reads a shared publisher
 * model from the TimelineData singleton and filters it. bindView then builds the widgets from that
 * model, and later edits are written back into the same model, which onPause saves as JSON while
 * mAutoSave is still true. The content field is plain text into which markers of the form
 * [##TYPE$$a$$b##] are spliced at the caret for brands, mentioned users, keywords, shop codes, PK
 * and VS components; text watchers drop the linked topic when a PK or VS marker disappears. A
 * global-layout listener infers the soft keyboard from the visible window frame, slides the
 * content block and shows an insert menu bar. Publishing runs verifyPublishData, an optional
 * clock-in dialog and the presenter's savePublishInfo, whose outcome returns through
 * savePublishSuccess or savePublishFailed.
 */
package com.lanridex.android.module.x5jpublisher.main;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.common.collect.Lists;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.download.DownloadListener;
import com.lanridex.android.common.download.DownloadUtils;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.swtrack.SWTrackUtil;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.DbcSbcUtils;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LocationUtils;
import com.lanridex.android.common.utils.OutsidePlatUtil;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.RxTimer;
import com.lanridex.android.common.utils.RxTimerPool;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.exception.ExceptionHandlerUtils;
import com.lanridex.android.common.utils.glide.BlurTransformation;
import com.lanridex.android.common.view.GuidePopupWindow;
import com.lanridex.android.common.view.TopicEditText;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.emoji.Utils.KeyBoardUtils;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;
import com.lanridex.android.data.response.ClockInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ImageTagInfo;
import com.lanridex.android.data.response.LivingFloatWindowOutputBean;
import com.lanridex.android.data.response.PkDetailInfo;
import com.lanridex.android.data.response.PkOptionInfo;
import com.lanridex.android.data.response.PublisherPkInfo;
import com.lanridex.android.data.response.PublisherTemplate;
import com.lanridex.android.data.response.RaceTrackInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.data.response.VsDetailInfo;
import com.lanridex.android.data.response.X5jPublisherContentMenu;
import com.lanridex.android.module.livebroadcast.audience.TCAudienceActivity;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.x5jpublisher.X5jPublishManager;
import com.lanridex.android.module.x5jpublisher.bean.NvMedia;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.bean.VideoInfo;
import com.lanridex.android.module.x5jpublisher.domain.CepingKeys;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherMediaType;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherModel;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherType;
import com.lanridex.android.module.x5jpublisher.util.AppManager;
import com.lanridex.android.module.x5jpublisher.util.TimelineUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.functions.BiConsumer;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves four roles: item-click listener for several adapters (onItemClick tells them
 * apart by adapter type), view contract for the presenter, focus listener for both edit fields,
 * and dismiss listener passed to the guide popups it creates.
 */
public class X5jPublisherActivity extends BaseMvpActivity<X5jPublisherContract.View, X5jPublisherPresenter> implements
        OnItemClickListener, X5jPublisherContract.View, View.OnFocusChangeListener, PopupWindow.OnDismissListener {
    public static final String ROUTER_PATH = "/community/x5jpublisher";
    /**
     * Page name used for exposure tracking in bindView and for click tracking on the product
     * footer.
     */
    public static final String TITLE = "编辑发布页";
    /**
     * Upper bound on attached images. checkPicNum trims lists above it and removes the add-picture
     * footer once it is reached, and the footer click subtracts the current count from it to size
     * the picker.
     */
    public static final int IMAGE_MAX_NUM = 9;
    /**
     * Newline used to separate template titles inserted into the content.
     */
    public static final String ENTER_SYMBOL = "\n";
    /**
     * Fallback content height, used when a third of the screen height comes out as zero or
     * negative.
     */
    public static final int CONTENT_EDT_MIN_HEIGHT = 50;
    public static final String TAG = "X5jPublisherActivity";
    /**
     * Cap on linked treasure items, checked by selectTreasure and addTreasure before anything is
     * added.
     */
    public static final int MAX_TREASURE = 20;
    /**
     * Default content length limit, used when the remote "pubMaxLength" config is missing, not a
     * number or not positive.
     */
    private static final int CONTENT_MAX_LENGTH = 2000;
    @BindView(R.id.id_scrollview_sc)
    NestedScrollView mSc;
    @BindView(R.id.id_publisher_headcontent_warrper_cl)
    View mHeadContentWarrper;
    @BindView(R.id.pub_note_text)
    // 内容
            TopicEditText mEdtContent;
    @BindView(R.id.id_publisher_title_edt)
    TopicEditText mEdtTitle; // 标题
    @BindView(R.id.id_publisher_selected_block_del_iv)
    View mIvRemoveBlock;
    @BindView(R.id.id_publisher_topics_rv)
    RecyclerView mRvSelectedTopic;
    @BindView(R.id.id_topic_desc)
    TextView mTvTopic;
    @BindView(R.id.id_private_tv)
    TextView mTvPrivate;
    @BindView(R.id.id_private_iv)
    ImageView mIvPrivateArrow;
    @BindView(R.id.id_private_tip_iv)
    ImageView mIvPrivateNotice;
    @BindView(R.id.id_publisher_treasures_rv)
    RecyclerView mRvSelectedTreasure;
    @BindView(R.id.id_link_treasure_title_tv)
    TextView mTvLinkTitle;
    @BindView(R.id.id_publish_location_name_tv)
    TextView mTvLocation;
    @BindView(R.id.id_publisher_video_cover_iv)
    ImageView mIvVideoConver;
    /**
     * Points at the model held by TimelineData. It is re-read from the singleton after data-output
     * events and after the settings and location results, because the singleton's model may have
     * been replaced while another screen was open.
     */
    X5jPublisherModel mPublisherData;
    @BindView(R.id.id_publisher_content_menu_closekeyboard_iv)
    ImageView mIvCloseKeyboard;
    @BindView(R.id.id_publisher_contentwarrper_ll)
    LinearLayout mLlContentWarrper;
    @BindView(R.id.id_publisher_content_menu_warrper_ll)
    LinearLayout mLlContentMenuWarrper;
    @BindView(R.id.id_publisher_content_menu_rv)
    RecyclerView mRvContentMenu;
    @BindView(R.id.id_publisher_coneten_menu_modle_rv)
    RecyclerView mRvModel;
    @BindView(R.id.id_publisher_content_menu_second_rv)
    RecyclerView mRvSecondMenu;
    @BindView(R.id.id_publisher_product_rv)
    RecyclerView rvProduct;
    /**
     * Cached TimelineData singleton. It carries media, video info, draft id and the publisher
     * model across the publishing screens.
     */
    private TimelineData mTimelineData;
    /**
     * Mirrors the model's mediaType as last set by changePublishTypeValue. It decides whether the
     * picture list or the video block is built.
     */
    private X5jPublisherMediaType mContentType = X5jPublisherMediaType.IMAGE;
    /**
     * First template returned when the presenter reports a non-model menu result. The TITLE menu
     * turns its templateTitles into sub-title chips.
     */
    private PublisherTemplate mCepingTitle;//测评标题
    private MyKeyboardChangeListener mKeyboardChangeListener;
    /**
     * Adapter of the main horizontal insert menu. For non-evaluation notes, item 0 toggles between
     * the template row and the keyboard.
     */
    private PublisherContentMenuAdapter mMenuAdapter;
    /**
     * Adapter of the second row, which holds evaluation keywords, brand and sub-title chips. It is
     * created only for evaluation notes, so other code checks it for null.
     */
    private PublisherSecondContentMenuAdapter mSecondMenuAdapter;
    /**
     * 测评关键词
     */
    private List<CepingKeys> mCepingKeys;
    /**
     * Adapter of the template row shown by the MODEL menu item. It is created only for
     * non-evaluation notes.
     */
    private ContentMenuModelAdapter mModelAdapter;
    /**
     * Footer label of the vote product list. checkHasVoteTopic rewrites it to "shop" or "product"
     * wording from the vote topic's boardType.
     */
    private TextView mTvProRvFootDesc;
    @BindView(R.id.id_x5jpublisher_savedraft_tv)
    TextView mTvSavedraft;
    @BindView(R.id.id_publisher_desc_tv)
    TextView mTvContentDesc;
    @BindView(R.id.id_publisher_video_change_cover_tv)
    TextView mTvChangeCover;
    @BindView(R.id.id_publish_location_clear_iv)
    ImageView mIvClearLocation;
    @BindView(R.id.id_publisher_rule_tv)
    TextView mTvCepingRule;
    @BindView(R.id.id_publisher_rule_warrper_ll)
    View mViewCepingRuleWarrper;
    @BindView(R.id.id_publisher_ceping_missingkey_tv)
    TextView mTvCepingMissingkey;
    @BindView(R.id.id_publisher_video_content_warrper_rl)
    View mVideoContent;
    @BindView(R.id.publish_pic_tip)
    TextView publishPicTipTv;
    @BindView(R.id.id_publisher_pics_rv)
    RecyclerView mRvPics;
    @BindView(R.id.id_publisher_selectblock_tv)
    TextView mTvSelectblock;
    @BindView(R.id.id_publisher_selectblock_warrper_ll)
    View mSelectblockWarrper;
    @BindView(R.id.id_publisher_block_notice_tv)
    TextView tvBlockNotice;
    @BindView(R.id.id_publisher_block_notice_warrper_ll)
    View blockNoticeWarrper;
    @BindView(R.id.id_publisher_selectblock_empty_tv)
    TextView mTvSelectblockEmpty;
    @BindView(R.id.id_publisher_selecttopic_empty_tv)
    TextView mTvTopicEmptyNotice;
    private X5jPublisherPicAdapter mX5jPublisherPicAdapter;
    /**
     * Format string with one %d, built in inflateData from the three '#'-separated parts of
     * publishTextTip. invalidCepingMissingKeys fills it with the number of characters still
     * missing.
     */
    private String mCpgTopicTextLenDesc;
    /**
     * Minimum content length for the campaign topic, taken from the middle part of publishTextTip.
     * It stays 0 when no tip is configured.
     */
    private int mCpgTopicTextMinLimit;
    /**
     * Campaign tips copied from cpgInfo in preBindView. A non-empty picture tip together with
     * mIsCpgTopic switches onClose to the give-up-prize dialog.
     */
    private String publishPicTip, publishTextTip;
    /**
     * True only when the model has cpgInfo with a non-null publishJson. It selects the campaign
     * branch of the content-length hints.
     */
    private boolean mIsCpgTopic = false;
    /**
     * Set by checkHasVoteTopic when the only selected topic is a running vote topic. While set,
     * treasure linking is refused and the vote product list is shown.
     */
    private boolean mHasVotingTopic = false;
    /**
     * Guide popups currently on screen, so that onDismiss can close them all when the keyboard
     * hides.
     */
    private List<PopupWindow> mPopupWindows = new ArrayList<>();
    /**
     * A single tap on the content field triggers the clipboard shop-code check. Returning false
     * leaves the tap to the EditText's normal handling.
     */
    private GestureDetector.OnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            showTaocode();
            return false;
        }
    };
    /**
     * Content length limit used by invalidPublicContentLen. It is set in preBindView from config,
     * with CONTENT_MAX_LENGTH replacing any value of zero or below.
     */
    private int mContentMaxLength;
    /**
     * Timers keyed by guide sign, one per guide, that dismiss guide popups after a delay. The pool
     * is destroyed in onDestroy so no timer fires after the screen is gone.
     */
    private RxTimerPool mRxTimerPool;
    private static final long PAGE_OFFSET_ANIM_DURATION = 250;
    private static final long GUIDE_POP_DELAY = 400;
    /**
     * A guide popup stays up for 5000 ms unless dismissed earlier.
     */
    private static final long GUIDE_SHOW_TIME = 5 * 1000;
    private static final int TOPIC_NUM_MAX = 15; // 话题最多选择数量
    private static final int TITLE_TEXT_NUM_MAX = 30; // 标题最多字数
    /**
     * Content returned by the latest shop-code lookup. It is reset to null at the start of each
     * lookup and passed as the leading text when the code is inserted.
     */
    private String taoDetail;
    // 查询VS活动参与信息
    private PublisherPkInfo publisherPkInfo;
    /**
     * Content-watcher flags. toDelPkInfo and toDelVsInfo record, before an edit, whether a PK or
     * VS/SUBJECT marker existed, so that afterTextChanged can tell when one was deleted.
     * bothDelSubjectAndVS records that both VS and SUBJECT were present.
     */
    private boolean toDelPkInfo, bothDelSubjectAndVS, toDelVsInfo;
    /**
     * Tracks whether mKeyboardChangeListener is attached, so repeated open calls do not register
     * it twice.
     */
    boolean addOnGlobalLayoutListener = false;
    /**
     * Resting height of the content field (a third of the screen height). It is restored when the
     * keyboard hides.
     */
    private int mContentHeight = CONTENT_EDT_MIN_HEIGHT;
    /**
     * Created once by downLoading and reused. A cancel from the loading dialog cancels the
     * download and resets the download state.
     */
    private BiConsumer<String, Boolean> downloadCancelConsumer;
    private DownloadUtils downloadUtils;
    /**
     * Local path chosen for a remote video download. It is set before the download starts, so a
     * non-empty value makes needDownloadVideo skip further downloads; cancel and failure reset it
     * to "".
     */
    private String downloadVieoPath = "";
    /**
     * True between onStartDownload and finish, failure or cancel. Late callbacks check it and
     * return once the download has been cancelled.
     */
    private boolean mDownloading = false;
    private TopicProductAdapter voteProductAdapter;
    /**
     * Last running vote topic found by getVotingTopic. Its code is the activity id passed to the
     * product selector.
     */
    private TopicInfo voteTopic = null;
    /**
     * 是否有活动话题
     */
    private boolean hasActTopic = false;
    @BindView(R.id.id_publisher_warrper)
    View mPublisherWarrper;
    @BindView(R.id.pk_warrper)
    View mPkWarrper;
    @BindView(R.id.iv_pk_title)
    View ivPkTitle;
    @BindView(R.id.iv_vs_title)
    View ivVsTitle;
    @BindView(R.id.vs_warrper)
    View mVsWarrper;
    @BindView(R.id.head_warrper)
    View mViewHeadWarrper;
    @BindView(R.id.id_publisher_selecttopic_warrper_ll)
    View blockWarrper;
    @BindView(R.id.insert_brand_content_btn)
    View mInsertBrandWarrper;
    @BindView(R.id.insert_brand_content_text)
    TextView mTvBrandName;
    private ClockInfo mClockInfo;
    /**
     * True while the content block is slid up for the keyboard. It stops the layout listener from
     * starting the same animation on every layout pass.
     */
    private boolean mContentLayoutUp = false;
    /**
     * When true, onPause stores the model as the auto-save draft. Manual save and discard set it
     * false, and onDestroy then clears that cached draft.
     */
    private boolean mAutoSave = true;
    // 权限页
    @BindView(R.id.permission_tip_layout)
    View permissionTipLayout;
    private SelectedTopicAdapter mSelectedTopicAdapter;
    private SelectedTreasureAdapter mSelectedTreasureAdapter;

    /**
     * Both edit fields share this listener. Content focus toggles the insert menu and long-click
     * (text selection). Title focus scrolls to the top, and losing title focus stores the title
     * text in the model.
     */
    @Override
    public void onFocusChange(final View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.pub_note_text:
                showContentMenu(hasFocus);
                mEdtContent.setLongClickable(hasFocus);
                break;
            case R.id.id_publisher_title_edt:
                // 记录标题
                if (!hasFocus) {
                    mPublisherData.title = mEdtTitle.getText().toString();
                } else {
                    mSc.scrollTo(0, 0);
                }
                showContentMenu(hasFocus);
                break;
            default:
        }
    }

    /**
     * Closes every tracked guide popup and empties the list. The size check inside the loop keeps
     * the index valid if the list shrinks while a window is being dismissed.
     */
    @Override
    public void onDismiss() {
        if (ListHelper.isEmpty(mPopupWindows)) {
            return;
        }
        int size = mPopupWindows.size();
        for (int i = 0; i < size; i++) {
            if (mPopupWindows.size() > i) {
                PopupWindow window = mPopupWindows.get(i);
                if (window != null) {
                    window.dismiss();
                }
            }
        }
        mPopupWindows.clear();
    }

    /**
     * Builds the screen in a fixed order. Data listeners are attached first, then initUI creates
     * the adapters that inflateData fills with the model's media, title and content. After that
     * the hint text is computed and the content field gets its resting height.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        SaDataHelper.pageExposure(SaDataHelper.nextSaPageInfo(this), TITLE);
        initDataListener();
        // One second after creation, the live float window output is told to change state.
        // onDestroy sends a different state to undo it.
        new RxTimer().timer(1000, l -> {
            TCAudienceActivity.mFloatWindowOutput.modify(new LivingFloatWindowOutputBean(true, false, false));
        });
        setSwipeBackEnable(false);
        initUI();
        initListener();
        inflateData();

        invalidCepingMissingKeys();
        // The insert menu is hidden 50 ms after layout so it does not appear before any keyboard
        // is shown.
        mEdtContent.postDelayed(() -> showContentMenu(false), 50);
        // A third of the screen height. For example, a screen 2340 px tall gives a 780 px content
        // field; zero or negative falls back to 50.
        mContentHeight = ScreenUtils.getScreenHeight(this) / 3;
        mContentHeight = mContentHeight <= 0 ? CONTENT_EDT_MIN_HEIGHT : mContentHeight;
        mEdtContent.setHeight(mContentHeight);
        // Asks the presenter for clock-in info. It arrives in onClockInfo and is used by
        // showClockTopic during publishing.
        presenter.getClockInfo();
        // 捕获的异常上报到 Bugly
        ExceptionHandlerUtils.getInstance().install((t, ex) -> {
            if (ex != null) {
                CrashReport.postCatchedException(ex);
            }
        });
    }

    /**
     * Marks the shared data as coming from page 2, stores the tracking referrer ("" when absent)
     * and refreshes the treasure list, which may have changed while another screen was on top. The
     * outer begin/end calls are performance-tracing hooks.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        TimelineData.instance().setFromPage(2);
        TimelineData.instance().getPublisherModel().referrer = TextUtils.isEmpty(getSaReferrer()) ? "" : getSaReferrer();

        if (mSelectedTreasureAdapter != null) {
            mSelectedTreasureAdapter.notifyDataSetChanged();
            notifyTreeasureListData();
        }
        // Sends a resource-exposure tracking event. A JSON failure only skips the event.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageName_pvar", "发布页面");
            jsonObject.put("module_var", "发布功能");
            jsonObject.put("channel_var", "发布-创作页面");
            SWTrackUtil.tracking("kf_mkt_resource_sw", jsonObject);

        } catch (JSONException e) {
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Copies both fields into the model before the auto-save, so the saved JSON holds what is on
     * screen. No draft is written when mAutoSave was turned off by saving or discarding.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mPublisherData.title = mEdtTitle.getText().toString();
        mPublisherData.content = mEdtContent.getText().toString();
        TimelineData.instance().setFromPage(2);
        if (mAutoSave) {
            X5jPublishManager.getInstance().autoSavePublishData(TimelineData.toJson());
        }
    }

    /**
     * Runs before views are bound. It refuses entry while an upload is running, asks for storage
     * permission, registers this activity with AppManager, then normalises the shared model (type,
     * campaign tips, topics, length limit, draft id, locks, treasures) for the later UI code.
     */
    @Override
    protected void preBindView(Bundle savedInstanceState) {
        super.preBindView(savedInstanceState);
        // Only one publish can be in flight. The user is told to wait and the screen closes before
        // any state is touched.
        if (PublishService.isPublishing()) {
            showMsg("正在上传笔记，请稍后...");
            finish();
            return;
        }
        // Asks for both storage permissions with request code 1 when either is missing.
        // onRequestPermissionsResult closes the screen if the first one is denied.
        if (!PermissionChecker.checkSelfPermission(X5jPublisherActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionChecker.checkSelfPermission(X5jPublisherActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // closeActivity later finishes every activity registered here, closing the whole
        // publishing flow together.
        AppManager.getInstance().addActivity(X5jPublisherActivity.this);
        mRxTimerPool = new RxTimerPool();
        mTimelineData = TimelineData.instance();
        mPublisherData = mTimelineData.getPublisherModel();
        changePublishTypeValue();
        // Campaign mode needs both cpgInfo and its publishJson. The picture and text tips are
        // copied whenever cpgInfo exists.
        if (mPublisherData.cpgInfo != null) {
            mIsCpgTopic = mPublisherData.cpgInfo != null && mPublisherData.cpgInfo.publishJson != null;
            publishPicTip = mPublisherData.cpgInfo.picTips;
            publishTextTip = mPublisherData.cpgInfo.textTips;
        }
        // 过滤掉既没有 code 也没有 id 的话题
        List<TopicInfo> infos = Stream.ofNullable(mPublisherData.getTopicInfos())
                .filter(topicInfo ->  {
                    if (topicInfo != null && (!TextUtils.isEmpty(topicInfo.code) || !TextUtils.isEmpty(topicInfo.id))) {
                        if (!TextUtils.isEmpty(topicInfo.left_tag) || !TextUtils.isEmpty(topicInfo.right_tag)) {
                            hasActTopic = true;
                        }
                        return true;
                    }
                    return false;
                })
                .toList();
        mPublisherData.setTopicInfos(infos);
        mContentMaxLength = parseInt(ConfigHelper.getInstance().getConfigString("pubMaxLength"));
        // 记录草稿id
        if (mPublisherData.mIsEditor) {
            mTimelineData.setDraftId(TextUtils.isEmpty(mPublisherData.preArticleId) ? mPublisherData.articleId + "" : mPublisherData.preArticleId);
        }
        mContentMaxLength = mContentMaxLength <= 0 ? CONTENT_MAX_LENGTH : mContentMaxLength;
        // When the topic list is locked, every topic is marked noEdit, which the topic adapter can
        // use to hide delete controls.
        if (mPublisherData.modifyDisabled != null && mPublisherData.modifyDisabled.topicList) {
            List<TopicInfo> topicInfos = mPublisherData.getTopicInfos();
            if (!ListHelper.isEmpty(topicInfos)) {
                for (TopicInfo topicInfo : topicInfos) {
                    if (topicInfo != null) {
                        topicInfo.noEdit = true;
                    }
                }
            }
        }
        // 删除商品活动
        List<TreasureInfo> treasureInfos = mPublisherData.getTreasureInfos();
        if (!ListHelper.isEmpty(treasureInfos)) {
            Iterator<TreasureInfo> iterator = treasureInfos.iterator();
            while (iterator.hasNext()) {
                TreasureInfo treasureInfo = iterator.next();
                if (treasureInfo.dataType == 2) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Lenient integer parse. It returns 0 for empty text or a NumberFormatException, so callers
     * treat 0 as "not configured".
     */
    private int parseInt(String configString) {
        try {
            if (!TextUtils.isEmpty(configString)) {
                return Integer.parseInt(configString);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Subscribes to two manager streams, unsubscribed with the activity lifecycle. One delivers
     * treasures picked elsewhere; the other signals that TimelineData changed and the media area
     * must be rebuilt.
     */
    private void initDataListener() {
        X5jPublishManager.mX5jpublishTreasureDataOutput.valueChange().compose(bindToLifecycle()).subscribe(output -> {
            // Only TreasureInfo values are accepted; anything else, including null, is ignored.
            if (output == null || !(output instanceof TreasureInfo)) {
                return;
            }
            addTreasure(output);
        });
        // The singleton and its model are re-read on every signal because they may be new objects.
        // A true signal re-derives the media type and rebuilds the video or image UI; the
        // requirement hints are refreshed for any signal.
        X5jPublishManager.mX5jpublishDataOutput.valueChange().compose(bindToLifecycle()).subscribe(output -> {
            mTimelineData = TimelineData.instance();
            mPublisherData = mTimelineData.getPublisherModel();
            if (output) {
                changePublishTypeValue();
                showVideoUI(mPublisherData.mediaType == X5jPublisherMediaType.VIDEO);
                if (mPublisherData.mediaType == X5jPublisherMediaType.VIDEO) {
                    showVideoCover(mTimelineData.getVideoInfo());
                    // The guide is anchored to the video block and lifted by half its height. It
                    // is posted after a delay so the view has been measured.
                    mVideoContent.postDelayed(() -> showGuidePop(mVideoContent, false, 20, -(mVideoContent.getHeight() / 2), "视频预览功能全新上线，快来试试吧", R.mipmap.bg_guide_bl, "GUIDE_TYPE_VIDEO"), GUIDE_POP_DELAY);
                } else {
                    ArrayList<NvMedia> medias = mTimelineData.getLocalMedia();
                    if (!ListHelper.isEmpty(medias)) {
                        // Trims the list to nine and fixes the footer before the adapter receives
                        // it.
                        checkPicNum(medias);
                        mX5jPublisherPicAdapter.setNewInstance(medias);
                        mX5jPublisherPicAdapter.notifyDataSetChanged();
                        mRvModel.postDelayed(() -> showPicDragGuide(), GUIDE_POP_DELAY);
                    }
                }
            }
            invalidCepingMissingKeys();
            refreshCpgPublishPicTip();
        });
    }

    /**
     * 视频封面
     */
    private void showVideoCover(VideoInfo videoInfo) {
        // Loads the cover from the video's cover image src into the preview. Without a chosen
        // frame the image is blurred and the label invites adding a cover; with a frame it is
        // loaded sharp and the label offers to change it. An empty src skips loading but still
        // sets the label. Load exceptions are only logged.
        if (videoInfo == null) {
            return;
        }

        // 获取封面图信息
        ImageInfo coverImageInfo = videoInfo.getCoverImageInfo();
        String src = coverImageInfo != null ? coverImageInfo.realmGet$src() : "";

        // 设置缩放类型为CENTER_CROP，确保图片填充视图
        mIvVideoConver.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // 根据是否有自定义图片帧来决定加载的封面图和文字
        if (videoInfo.getImageInfoFrame() == null) {
            // 加载模糊处理的默认封面图
            if (!src.isEmpty()) {
                try {
                    Glide.with(X5jPublisherActivity.this)
                            .load(src)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(this, 5, 3)))
                            .into(mIvVideoConver);
                } catch (Exception e) {
                    // 记录加载错误
                    Log.e("GlideError", "Failed to load blurred image: " + e.getMessage());
                }
            }
            mTvChangeCover.setText("添加封面");
        } else {
            // 加载非模糊处理的封面图
            if (!src.isEmpty()) {
                try {
                    Glide.with(mIvVideoConver)
                            .load(src)
                            .into(mIvVideoConver);
                } catch (Exception e) {
                    // 记录加载错误
                    Log.e("GlideError", "Failed to load blurred image: " + e.getMessage());
                }
            }
            mTvChangeCover.setText("更换封面");
        }
    }


    /**
     * 根据是否含有视频更新发布的媒体类型
     */
    private void changePublishTypeValue() {
        // Sets the model's mediaType to VIDEO when the timeline holds a video, otherwise to IMAGE,
        // and mirrors it into mContentType. A plain-text type set elsewhere is overwritten here.
        if (mTimelineData == null) {
            return;
        }
        if (mTimelineData.isHasVideo()) {
            mTimelineData.getPublisherModel().mediaType = X5jPublisherMediaType.VIDEO;
        } else {
            mTimelineData.getPublisherModel().mediaType = X5jPublisherMediaType.IMAGE;
        }
        mContentType = mTimelineData.getPublisherModel().mediaType;
    }

    /**
     * Keeps the image list within IMAGE_MAX_NUM and the add-picture footer in sync. At nine or
     * more items the footer is removed; below nine it is added if missing.
     */
    private void checkPicNum(ArrayList<NvMedia> medias) {
        if (ListHelper.isEmpty(medias)) {
            return;
        }
        if (medias.size() >= IMAGE_MAX_NUM) {
            mX5jPublisherPicAdapter.removeAllFooterView();
        } else if (!mX5jPublisherPicAdapter.hasFooterLayout()) {
            setPicRVFootView();
        }

        // The list is cut in place by repeatedly removing index 9. For example, 11 items lose two
        // entries and the first nine remain.
        if (medias.size() > IMAGE_MAX_NUM) {
            //超过最大个数的缩减操作
            showMsg("最多只支持" + IMAGE_MAX_NUM + "张图片哦!");
            while (medias.size() > IMAGE_MAX_NUM) {
                medias.remove(IMAGE_MAX_NUM);
            }
        }
    }

    /**
     * Fills the widgets from the model. Images go into the picture adapter; a video shows the
     * video block and loads its cover after 250 ms. Then brand, title, content, hints, campaign
     * text format, clock title, visibility label, schedule icon and location are set.
     */
    private void inflateData() {
        ArrayList<NvMedia> medias = mTimelineData.getLocalMedia();
        if (mTimelineData.isHasVideo() || !ListHelper.isEmpty(medias)) {
            if (mContentType == X5jPublisherMediaType.IMAGE) {
                mX5jPublisherPicAdapter.setNewInstance(mTimelineData.getLocalMedia());
                mRvPics.postDelayed(() -> showPicDragGuide(), GUIDE_POP_DELAY);
            } else if (mContentType == X5jPublisherMediaType.VIDEO && mTimelineData.getVideoInfo() != null) {
                showVideoUI(true);
                mVideoContent.postDelayed(() -> showVideoCover(mTimelineData.getVideoInfo()), PAGE_OFFSET_ANIM_DURATION);
                mVideoContent.postDelayed(() -> showGuidePop(mVideoContent, false, 20, -(mVideoContent.getHeight() / 2), "视频预览功能全新上线，快来试试吧", R.mipmap.bg_guide_bl, "GUIDE_TYPE_VIDEO"), GUIDE_POP_DELAY);
            }
        }
        if (mPublisherData.brandInfo != null) {
            mInsertBrandWarrper.setVisibility(View.VISIBLE);
            mTvBrandName.setText(mPublisherData.brandInfo.brandName);
        }
        // A model hint replaces the layout hint only when non-empty. The same rule applies to the
        // content hint below.
        mEdtTitle.setHint(TextUtils.isEmpty(mPublisherData.titleHint) ? mEdtTitle.getHint()
                : mPublisherData.titleHint);
        mEdtTitle.setText(TextUtils.isEmpty(mPublisherData.title) ? "" : mPublisherData.title);
        mEdtContent.setHint(TextUtils.isEmpty(mPublisherData.contentHint) ? mEdtContent.getHint()
                : mPublisherData.contentHint);
        mEdtContent.setText(TextUtils.isEmpty(mPublisherData.content) ? "" : mPublisherData.content);
        // 设置活动类型或者配置的文本
        String publishText = "";
        String text = "";
        if (!TextUtils.isEmpty(publishTextTip)) {
            String[] publishTextSplit = publishTextTip.split("#");
            if (publishTextSplit != null && publishTextSplit.length >= 3) {
                publishText = publishTextSplit[0];
                text = publishTextSplit[1];
                if (!TextUtils.isEmpty(text)) {
                    mCpgTopicTextMinLimit = Integer.valueOf(text);
                }
                text = publishTextSplit[2];
            }
        }
        // With no usable tip, prefix and suffix stay "", so the format is just "%d" and only the
        // number is shown.
        mCpgTopicTextLenDesc = publishText + "%d" + text;

        initClockUIData();
        mTvPrivate.setText(mPublisherData.ownVisible ? "仅自己可见" : "所有人可见");
        // Evaluation, clock-in and the "publish_entryType7" entry force public visibility. The
        // arrow is replaced by an info icon, whose click explains the rule.
        if (isCeping() || isClock() || TextUtils.equals(mPublisherData.enterFrom, "publish_entryType7")) {
            mIvPrivateArrow.setVisibility(View.GONE);
            mIvPrivateNotice.setVisibility(View.VISIBLE);
            mTvPrivate.setText("所有人可见");
        }
        // A positive scheduled time shows the schedule icon beside the visibility label; otherwise
        // the drawable is cleared with 0.
        mTvPrivate.setCompoundDrawablesRelativeWithIntrinsicBounds(mPublisherData.scheduledTimeMillis > 0 ? R.mipmap.icon_schedule_green : 0, 0, 0, 0);
        updateLocation();
    }

    /**
     * Shows the placeholder prompt and hides the clear button when no location is set; otherwise
     * shows the location name with the clear button.
     */
    private void updateLocation() {
        if (mPublisherData.location == null) {
            mTvLocation.setText("你在哪里");
            mIvClearLocation.setVisibility(View.GONE);
        } else {
            mTvLocation.setText(mPublisherData.location.name);
            mIvClearLocation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds the first topic with isClock or subjectType 1. For a new note (no draft id, not
     * editing) it prefixes the title with a "date + clock-in + separator" stamp. Any such topic
     * then focuses the title with the keyboard open.
     */
    private void initClockUIData() {
        TopicInfo topicInfo = Stream.ofNullable(mPublisherData.getTopicInfos())
                .filterIndexed((i, topicInfo1) -> topicInfo1 != null && (topicInfo1.isClock || topicInfo1.subjectType == 1))
                .findFirst().orElse(null);
        if (topicInfo != null && TextUtils.isEmpty(mPublisherData.draftId) && !mPublisherData.mIsEditor) {
            String title = mEdtTitle.getText().toString();
            String dateStr = null;
            // Without a clockDate, the date part comes from the topic's rule and the current time
            // via DateTimeUtils.
            if (TextUtils.isEmpty(mPublisherData.clockDate)) {
                String rule = topicInfo.rule;
                long currentTimeMillis = new Date().getTime();
                dateStr = DateTimeUtils.getRuleTime(rule, currentTimeMillis) + "打卡" + " | ";
            } else if (mPublisherData.clockDate.contains("-")) {
                // A clockDate with three '-' parts uses its last two parts as month and day,
                // zero-padded. For example, parts 3 and 7 give "03.07". If parsing fails, the
                // parts are used as they are.
                String[] split = mPublisherData.clockDate.split("-");
                if (split.length == 3) {
                    String month = split[1];
                    String day = split[2];
                    try {
                        int m = !TextUtils.isEmpty(month) ? Integer.valueOf(month) : 0;
                        int d = !TextUtils.isEmpty(day) ? Integer.valueOf(day) : 0;
                        if (m < 10) {
                            month = "0" + m;
                        }
                        if (d < 10) {
                            day = "0" + d;
                        }
                        dateStr = month + "." + day + "打卡" + " | ";
                    } catch (Exception e) {
                        dateStr = month + "." + day + "打卡" + " | ";
                    }
                }
            }
            if (TextUtils.isEmpty(title)) {
                mEdtTitle.setText(dateStr);
                mEdtTitle.setSelection(mEdtTitle.getText().length());
            } else if (dateStr != null && title.indexOf(dateStr) != 0) {
                if (dateStr.length() + title.length() > TITLE_TEXT_NUM_MAX) {
                    showMsg(R.string.pub_note_title_max_count);
                    String lastContent = title.substring(0, TITLE_TEXT_NUM_MAX - dateStr.length());
                    mEdtTitle.setText(dateStr + lastContent);
                    mEdtTitle.setSelection(mEdtTitle.getText().length());
                } else {
                    mEdtTitle.setText(dateStr + title);
                    mEdtTitle.setSelection(mEdtTitle.getText().length());
                    KeyBoardUtils.closeKeybord(mEdtTitle, this);
                }
            }
        }
        if (topicInfo != null) {
            mEdtTitle.requestFocus();
            KeyboardUtils.openSoftKeyboard(getContext(), mEdtTitle);
        }
    }

    /**
     * The drag-to-sort guide is shown only when at least two images exist, since one image cannot
     * be reordered.
     */
    private void showPicDragGuide() {
        if (mX5jPublisherPicAdapter != null && !ListHelper.isEmpty(mX5jPublisherPicAdapter.getData()) && mX5jPublisherPicAdapter.getData().size() >= 2) {
            showGuidePop(mRvPics, false, 220, 5, "长按图片拖拽排序", R.mipmap.bg_guide_tlr, "GUIDE_TYPE_DRAG_PIC");
        }
    }

    /**
     * Shows the chosen block name and hides the "no block" placeholder.
     */
    private void showBlock(String jqName) {
        mSelectblockWarrper.setVisibility(View.VISIBLE);
        mTvSelectblockEmpty.setVisibility(View.GONE);
        mTvSelectblock.setText(jqName);
    }

    /**
     * 内容中同时含有 VS 和 SUBJECT 标记时记录标志位
     */
    private void cheackIsHasVsSubject() {
        // Sets bothDelSubjectAndVS when the content holds both a VS and a SUBJECT marker. Each
        // pattern needs the closing "##]" followed by a space, as the insert code writes them. The
        // flag is cleared only in deleteVsSubjectFromContent.
        String content = mEdtContent.getText().toString();
        Pattern vsPat = Pattern.compile("\\[##(VS)\\$\\$.+?\\$\\$.+?##] ");
        Matcher vsMatc = vsPat.matcher(content);
        Pattern subjectPat = Pattern.compile("\\[##(SUBJECT)\\$\\$.+?\\$\\$.+?##] ");
        Matcher subjectMatc = subjectPat.matcher(content);
        if (vsMatc.find() && subjectMatc.find()) {
            bothDelSubjectAndVS = true;
        }
    }

    /**
     * Runs after each content change. When the pair recorded as both present is broken,
     * deleteVsSubjectContent strips the remaining VS and SUBJECT markers and the flag is reset. &&
     * binds tighter than ||, and each find() call continues from the matcher's previous position.
     */
    private void deleteVsSubjectFromContent(CharSequence s) {
        Pattern vsPat = Pattern.compile("\\[##(VS)\\$\\$.+?\\$\\$.+?##] ");
        Matcher vsMatc = vsPat.matcher(s);
        Pattern subjectPat = Pattern.compile("\\[##(SUBJECT)\\$\\$.+?\\$\\$.+?##] ");
        Matcher subjectMatc = subjectPat.matcher(s);
        if (bothDelSubjectAndVS && vsMatc.find() && !subjectMatc.find() || !vsMatc.find() && subjectMatc.find()) {
            deleteVsSubjectContent();
            bothDelSubjectAndVS = false;
        }
    }

    /**
     * Wires paste counters, scroll pinning, focus listeners, the keyboard layout listener, touch
     * forwarding and two text watchers. The content watcher drives mentions, the counters and the
     * clean-up of PK/VS topics; the title watcher enforces the 30-character cap.
     */
    private void initListener() {
        // Pastes are recorded in the model's behavior data; content pastes are also counted.
        mEdtTitle.setPastListener(result -> {
            if (result) {
                mPublisherData.behavior.action.title_paste.used = true;
            }
        });
        mEdtContent.setPastListener(result -> {
            if (result) {
                mPublisherData.behavior.action.text_paste.used = true;
                mPublisherData.contentPasteNum++;
                logger.log(Logger.Level.I, "initListener paste num " + mPublisherData.contentPasteNum);
            }
        });
        // While either field has focus and the keyboard is up, any scroll of the outer view is
        // reset to the top, so the slid-up layout stays aligned with the keyboard.
        mSc.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if ((mEdtTitle.hasFocus() || mEdtContent.hasFocus()) && hasShowKeyboard()) {
                mSc.scrollTo(0, 0);
            }
        });
        mEdtTitle.setOnFocusChangeListener(this);
        mEdtContent.setOnFocusChangeListener(this);
        mKeyboardChangeListener = new MyKeyboardChangeListener();
        // Attaches the keyboard layout listener immediately.
        optionKeyboardListener(true);
        GestureDetector gestureDetector = new GestureDetector(getContext(), mGestureListener);
        // When the content field can scroll itself, the parent is told not to intercept touches
        // until the finger lifts, so the text scrolls instead of the page. Returning false keeps
        // the EditText's own handling.
        mEdtContent.setOnTouchListener((view, event) -> {
            if (view.getId() == R.id.pub_note_text && canVerticalScroll(mEdtContent)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            // Every event goes to the gesture detector so a single tap can trigger the shop-code
            // check.
            gestureDetector.onTouchEvent(event);
            return false;
        });
        mEdtContent.addTextChangedListener(new OnTextChangedSimpleListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
                // The flags are recomputed before every edit from the text as it was. A PK marker
                // takes priority; otherwise VS or SUBJECT sets toDelVsInfo.
                toDelPkInfo = false;
                toDelVsInfo = false;
                s.subSequence(start, count + start);
                cheackIsHasVsSubject();
                String content = mEdtContent.getText().toString();
                if (content.contains("[##PK")) {
                    toDelPkInfo = true;
                } else if (content.contains("[##VS") || content.contains("[##SUBJECT")) {
                    toDelVsInfo = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                deleteVsSubjectFromContent(s);
                mPublisherData.contentChangeNum++;
                // The mention picker opens only when the inserted slice is exactly "@". A paste
                // such as "@abc" has a longer slice and does not open it.
                if (!TextUtils.isEmpty(s) && count > 0) {
                    String input = s.toString().substring(start, start + count);
                    if ("@".equals(input)) {
                        DialogFragmentHelper.showArticleUserBottomDialog(
                                getSupportFragmentManager(),
                                (s1) -> {
                                    if (!ListHelper.isEmpty(s1)) {
                                        int selectionStart = mEdtContent.getSelectionStart();
                                        // After users are picked, the typed '@' just before the
                                        // caret is removed, the caret moves back one, and the user
                                        // markers are then inserted at the caret.
                                        if ('@' == s.toString().charAt(selectionStart - 1)) {
                                            CharSequence replace = StringsKt.replaceRange(s.toString(), selectionStart - 1, selectionStart, "");
                                            mEdtContent.setText(replace);
                                            mEdtContent.setSelection(selectionStart - 1);
                                        }
                                        addUserToContent(s1);
                                    }
                                }, -1, null, "publisherAt"
                        );
                    }
                }
                logger.log(Logger.Level.I, "initListener contentChangeNum " + mPublisherData.contentChangeNum);
                logger.log(Logger.Level.I, "initListener contentChangeNum start/" + start + " before/" + before + " count/" + count);
                // Evaluation, quality and campaign notes show requirement hints; other notes show
                // the plain character counter.
                if (isCeping() || isQuality() || mIsCpgTopic) {
                    invalidCepingMissingKeys();
                } else {
                    invalidPublicContentLen();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // If a PK marker existed before this edit and is now gone, the PK activity's
                // subject topic is removed from the selected topics and the empty-notice and
                // vote-topic state are refreshed.
                if (toDelPkInfo) {
                    if (!mEdtContent.getText().toString().contains("[##PK")) {
                        if (publisherPkInfo != null) {
                            if (!TextUtils.isEmpty(publisherPkInfo.getSubjectId())) {
                                mSelectedTopicAdapter.removeData(publisherPkInfo.getSubjectId());
                                showTopicEmptyNotice();
                                checkHasVoteTopic();
                            }
                        }
                        toDelPkInfo = false;
                    }
                } else if (toDelVsInfo) {
                    if (!mEdtContent.getText().toString().contains("[##VS")) {
                        if (publisherPkInfo != null) {
                            if (publisherPkInfo.getVsInfo() != null && !TextUtils.isEmpty(publisherPkInfo.getVsInfo().getSubjectId())) {
                                mSelectedTopicAdapter.removeData(publisherPkInfo.getVsInfo().getSubjectId());
                                showTopicEmptyNotice();
                                checkHasVoteTopic();
                            }
                        }
                        toDelVsInfo = false;
                    }
                }
            }
        });
        mEdtTitle.addTextChangedListener(new OnTextChangedSimpleListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Titles longer than 30 characters are cut back to 30 with a message. The setText
                // re-enters this watcher with exactly 30 characters, so it does not loop.
                if (!TextUtils.isEmpty(s) && s.length() > TITLE_TEXT_NUM_MAX) {
                    showMsg("标题最多30个字哦");
                    mEdtTitle.setText(s.subSequence(0, TITLE_TEXT_NUM_MAX));
                    mEdtTitle.setSelection(TITLE_TEXT_NUM_MAX);
                }
            }
        });
    }

    /**
     * 淘口令
     */
    public void showTaocode() {
        // Reads the clipboard and, when an extracted link contains "tb.cn", asks OutsidePlatUtil
        // for the code's content and image. A dialog then offers to insert it; a lookup without
        // content or url shows a failure message. Titles over 10 characters are cut to 10 plus
        // "...", so 14 characters become 10 and the ellipsis.
        taoDetail = null;
        CharSequence clipboardString = AppUtils.getClipboardString(getContext());
        String codeStr = clipboardString != null ? clipboardString.toString() : null;
        if (!TextUtils.isEmpty(codeStr)) {
            String pullLinks = OutsidePlatUtil.pullLinks(clipboardString.toString());
            if (!TextUtils.isEmpty(pullLinks)) {
                if (pullLinks.contains("tb.cn")) {
                    OutsidePlatUtil.getTaocodeInfo(codeStr, taobao -> {
                        if (taobao != null && !TextUtils.isEmpty(taobao.content) && !TextUtils.isEmpty(taobao.url)) {
                            taoDetail = taobao.content;
                            String title = taobao.content;
                            if (title.length() > 10) {
                                title = title.substring(0, 10) + "...";
                            }
                            String img = taobao.url;
                            DialogFragmentHelper.showTaoCodeDialog(getSupportFragmentManager()
                                    , img, title, "571", (img1, s) -> addTaocodeToContent(taoDetail, img1, "\uD83C\uDF51:" + s));
                        } else {
                            showMsg("淘口令解析失败");
                        }
                    });
                }
            }
        }
    }

    /**
     * Inserts a shop-code marker at the caret, replacing any selection. Non-empty text is placed
     * on its own line before the marker. The caret moves to the end of the insert, and the
     * clipboard is cleared so the next tap does not offer the same code again. Nothing happens
     * when both desc and taocode are empty.
     */
    private void addTaocodeToContent(String text, String desc, String taocode) {
        if (TextUtils.isEmpty(desc) && TextUtils.isEmpty(taocode)) {
            return;
        }
        int selectionStart = mEdtContent.getSelectionStart();
        int selectionEnd = mEdtContent.getSelectionEnd();
        // A negative start (no selection) becomes 0, and an end before the start is pulled up to
        // it, so replace() gets a valid range.
        selectionStart = selectionStart < 0 ? 0 : selectionStart;
        selectionEnd = selectionStart > selectionEnd ? selectionStart : selectionEnd;
        logger.log(Logger.Level.D, "selectionStart: {0}; selectionEnd: {1}", selectionStart, selectionEnd);

        String content = StringUtils.stringOrEmpty(mEdtContent.getText());
        StringBuilder oSB = new StringBuilder(content);
        String tString = !TextUtils.isEmpty(text) ? text + "\uD83D\uDC47" + "\n" : "";
        tString = tString + String.format("[##TAOCode$$%s$$%s##] ", desc, taocode);
        // 选区超出内容长度时插入到末尾
        int oTextLength = oSB.length();
        // A selection past the end of the text, for example after the text was replaced, is moved
        // to the end, so the insert is appended.
        if (selectionStart > oTextLength || selectionEnd > oTextLength) {
            selectionStart = selectionEnd = oTextLength;
        }
        oSB.replace(selectionStart, selectionEnd, tString);
        mEdtContent.setText(oSB);
        mEdtContent.setSelection(selectionStart + tString.length());
        AppUtils.clearClipboard(this);
    }

    /**
     * Updates the counter below the content. With a limit of 2000: 1990 characters shows "10 left"
     * in grey; 2005 shows "5 over" in red; 100 shows "written 100"; 0 hides it but keeps its
     * space. The grey band covers lengths 1981 to 2000.
     */
    private void invalidPublicContentLen() {
        int oLength = mEdtContent.getLen();
        if (oLength > mContentMaxLength - 20 && oLength <= mContentMaxLength) {
            mTvContentDesc.setTextColor(getResources().getColor(R.color.color_cccccc));
            mTvContentDesc.setVisibility(View.VISIBLE);
            mTvContentDesc.setText("还可输入" + (mContentMaxLength - oLength) + "字");
        } else if (oLength > mContentMaxLength) {
            mTvContentDesc.setTextColor(getResources().getColor(R.color.red_dot));
            mTvContentDesc.setVisibility(View.VISIBLE);
            mTvContentDesc.setText("已超过" + (oLength - mContentMaxLength) + "字");
        } else if (oLength > 0) {
            mTvContentDesc.setVisibility(View.VISIBLE);
            mTvContentDesc.setText("已写" + oLength + "字");
        } else {
            mTvContentDesc.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * True only for the CEPING publisher type; a null model or type counts as false.
     */
    private boolean isCeping() {
        if (mPublisherData == null || mPublisherData.publisherType == null) {
            return false;
        }
        if (X5jPublisherType.CEPING == mPublisherData.publisherType) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same test as initClockUIData: any topic with isClock or subjectType 1 makes this a
     * clock-in note.
     */
    private boolean isClock() {
        TopicInfo topicInfo = Stream.ofNullable(mPublisherData.getTopicInfos())
                .filterIndexed((i, topicInfo1) -> topicInfo1 != null && (topicInfo1.isClock || topicInfo1.subjectType == 1))
                .findFirst().orElse(null);
        return topicInfo != null;
    }

    /**
     * True only for the QUALITY publisher type; a null model or type counts as false.
     */
    private boolean isQuality() {
        if (mPublisherData == null || mPublisherData.publisherType == null) {
            return false;
        }
        if (mPublisherData.publisherType == X5jPublisherType.QUALITY) {
            return true;
        }
        return false;
    }

    /**
     * Builds the static UI: permission tip, rule banner, edit locks, then the adapters. The topic
     * and treasure adapters must exist before initTopicProductRecycleview, because its
     * checkHasVoteTopic reads both. It ends by fetching PK/VS configuration.
     */
    private void initUI() {
        if (PermissionChecker.checkSelfPermission(X5jPublisherActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) && PermissionChecker.checkSelfPermission(X5jPublisherActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionTipLayout.setVisibility(View.GONE);
        } else {
            permissionTipLayout.setVisibility(View.VISIBLE);
        }

        // Evaluation shows the rule link with a one-time guide. Quality and campaign notes show
        // the banner for hints but hide the rule link.
        if (isCeping()) {
            mViewCepingRuleWarrper.setVisibility(View.VISIBLE);
            mTvCepingRule.postDelayed(() -> showGuidePop(mTvCepingRule, true, 0, 0, "想知道测评要求，点我啊!", R.mipmap.bg_guide_brr, "GUIDE_TYPE_CEPING_RULE"), GUIDE_POP_DELAY);
        } else if (isQuality()) {
            mViewCepingRuleWarrper.setVisibility(View.VISIBLE);
            mTvCepingRule.setVisibility(View.GONE);
        } else if (mIsCpgTopic) {
            mViewCepingRuleWarrper.setVisibility(View.VISIBLE);
            mTvCepingRule.setVisibility(View.GONE);
        }

        mEdtContent.setHint(getString(R.string.pub_note_hint));
        if (mPublisherData != null) {
            // Each modifyDisabled flag disables its control. A null modifyDisabled leaves
            // everything editable.
            mEdtTitle.setEnabled(mPublisherData.modifyDisabled != null && mPublisherData.modifyDisabled.title ? false : true);
            mEdtContent.setEnabled(mPublisherData.modifyDisabled != null && mPublisherData.modifyDisabled.content ? false : true);
            mIvRemoveBlock.setVisibility(mPublisherData.modifyDisabled != null && mPublisherData.modifyDisabled.block ? View.INVISIBLE : View.VISIBLE);
            mPkWarrper.setVisibility(mPublisherData.isHiddenPK ? View.GONE : View.VISIBLE);
        }
        initSelectedTopicRecycleview();
        initContentMenuRecycleview();
        initSelectedTreasureRecycleview();
        initTopicProductRecycleview();
        if (mContentType == X5jPublisherMediaType.VIDEO) {
            if (mTimelineData.getVideoInfo() != null) {
                showVideoUI(true);
            }
        } else {
            initPicsRecyclerview();
            showVideoUI(false);
        }
        refreshCpgPublishPicTip();

        // With no block chosen, a prompt invites joining one; its text depends on whether a
        // recommended block exists.
        if (mPublisherData != null && ListHelper.isEmpty(mPublisherData.getBlockInfos())) {
            if (mPublisherData.recommendBlock != null) {
                tvBlockNotice.setVisibility(View.VISIBLE);
                tvBlockNotice.setText("戳这里加入#街区名称#，玩转街区");
            } else {
                tvBlockNotice.setVisibility(View.VISIBLE);
                tvBlockNotice.setText("戳这里笔记同步到街区，与相同兴趣的人相遇");
            }
        }

        // Fetches PK/VS configuration and stores it in publisherPkInfo. On success it shows a
        // guide, locks the PK subject topic and may prepare vsDetail; on error publisherPkInfo
        // becomes null, so selectPk and selectVs ask the user to retry.
        ApiHelper.getApis().getPublisherPkInfo()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(response -> response.data)
                .subscribe(ErrorSubscriber.log(publisherPkInfo -> {
                    this.publisherPkInfo = publisherPkInfo;
                    if (this.publisherPkInfo != null) {
                        // VS引导弹窗
                        if (!ConfigHelper.getInstance().getPublisherGuideFlag("GUIDE_TYPE_VS")) {
                            mVsWarrper.postDelayed(() -> showPkGuidePop(mVsWarrper, true, 15, 0, "点击这里关联测评眼", R.mipmap.bg_guide_bl, "GUIDE_TYPE_VS"), 500);
                        } else {
                            if (publisherPkInfo.getActivityStatus() == 2) {
                                mPkWarrper.postDelayed(() -> showPkGuidePop(mPkWarrper, true, 15, 0, "点击这里关联谁是全能眼", R.mipmap.bg_guide_bl, "GUIDE_TYPE_PK"), 500);
                            }
                        }
                        // A selected topic matching the PK subject id is marked noEdit, and the
                        // adapter is reloaded to show the lock.
                        if (!TextUtils.isEmpty(publisherPkInfo.getSubjectId()) && ListHelper.hasData(mPublisherData.getTopicInfos())) {
                            Stream.ofNullable(mPublisherData.getTopicInfos()).forEach(topicInfo -> {
                                if (topicInfo != null) {
                                    if (TextUtils.equals(topicInfo.getTopicRealId(), publisherPkInfo.getSubjectId())) {
                                        topicInfo.noEdit = true;
                                    }
                                }
                            });
                            mSelectedTopicAdapter.setList(mPublisherData.getTopicInfos());
                        }
                        if (publisherPkInfo.getVsInfo() != null) {
                            // When vsDetail status is "4", it is rebuilt against the current VS
                            // info: the participate title becomes the origin title, the subject
                            // and first race track ids are copied, and the challenge id is reset
                            // to "0".
                            if (mPublisherData.vsDetail != null && TextUtils.equals("4", mPublisherData.vsDetail.getStatus())) {
                                mPublisherData.vsDetail.setOriginTitle(mPublisherData.vsDetail.getParticipateTitle());
                                mPublisherData.vsDetail.setSubjectId(publisherPkInfo.getVsInfo().getSubjectId());
                                if (ListHelper.hasData(publisherPkInfo.getVsInfo().getRaceTrack())) {
                                    RaceTrackInfo raceTrackInfo = publisherPkInfo.getVsInfo().getRaceTrack().get(0);
                                    if (raceTrackInfo != null) {
                                        mPublisherData.vsDetail.setRaceTrack(raceTrackInfo.getId() + "");
                                    }
                                }
                                mPublisherData.vsDetail.setChallengeId("0");
                            }
                        }
                    }
                    // With VS acceptance locked, the stored vsDetail is applied as a participant
                    // (not initiator), inserting its markers and topic.
                    if (mPublisherData.modifyDisabled != null && mPublisherData.modifyDisabled.acceptVs) {
                        if (mPublisherData.vsDetail != null) {
                            setVsData(mPublisherData.vsDetail, false);
                        }
                    }
                }, e -> {
                    this.publisherPkInfo = null;
                }));
    }

    /**
     * Builds the vote product list with a footer that opens the product picker for the current
     * vote topic; the chosen products return under REQUEST_CODE_PRODUCT. Items from the model are
     * loaded, then the vote-topic state is checked.
     */
    private void initTopicProductRecycleview() {
        voteProductAdapter = new TopicProductAdapter();
        View footView = LayoutInflater.from(this).inflate(R.layout.foot_topic_product, null);
        mTvProRvFootDesc = footView.findViewById(R.id.id_foot_topic_pro_desc_tv);
        footView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(getVoteTopicId())) {
                SaDataHelper.trackViewAppClick(v, mTvProRvFootDesc.getText().toString(), TITLE);
                RouterHelper.openSelectProductActivity(this, getVoteTopicId(), mTvProRvFootDesc.getText().toString(), SaDataHelper.nextSaPageInfo(this), RequestCodes.REQUEST_CODE_PRODUCT);
            } else {
                showMsg("无活动id");
            }
        });
        voteProductAdapter.addFooterView(footView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvProduct.setLayoutManager(linearLayoutManager);
        rvProduct.setAdapter(voteProductAdapter);
        voteProductAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ActivityVoteInfo voteInfo = voteProductAdapter.getData().get(position);
            // Voting buttons act only on items whose joinType is "0".
            if (!"0".equals(voteInfo.getJoinType())) {
                return;
            }
            switch (view.getId()) {
                // 投票
                case R.id.vote_support_tv:
                    // Vote type 1 or 2 is sent with the row position; the presenter reports back
                    // through onVoteResult.
                    presenter.activityVote(voteInfo, 1, position);
                    break;
                // 投票
                case R.id.vote_equal_tv:
                    presenter.activityVote(voteInfo, 2, position);
                    break;
                default:
            }
        });
        if (mPublisherData != null) {
            if (!ListHelper.isEmpty(mPublisherData.getTopicProduct())) {
                voteProductAdapter.setNewInstance(mPublisherData.getTopicProduct());
            }
        }
        checkHasVoteTopic();
    }

    @Override
    public void onVoteResult(boolean success, int pos) {
        // Refreshes just the voted row when the position is valid, otherwise the whole list.
        if (pos >= 0 && pos < voteProductAdapter.getItemCount()) {
            voteProductAdapter.notifyItemChanged(pos);
        } else {
            voteProductAdapter.notifyDataSetChanged();
        }
    }

    private String getVoteTopicId() {
        // The vote topic's code serves as the activity id; "" means no vote topic, which the
        // footer reports to the user.
        if (voteTopic != null) {
            return voteTopic.code;
        }
        return "";
    }

    /**
     * Switches between the video block and the picture list. For video, the block's width is
     * derived from its fixed layout height and the ratio code. With height 300: code 1 or 8 gives
     * 400, code 2 gives 300, other codes give 225. Code 0 uses the pixel ratio: square gives 300,
     * wider gives 400, taller gives 225.
     */
    private void showVideoUI(boolean show) {
        if (show) {
            mVideoContent.setVisibility(View.VISIBLE);
            mRvPics.setVisibility(View.GONE);
            VideoInfo videoInfo = mTimelineData.getVideoInfo();
            if (videoInfo != null) {
                float width = 1f * videoInfo.getVideoWidth();
                float height = 1f * videoInfo.getVideoHeight();
                float vRatio = width / height;
                // Posted so the layout params are read after the view is attached. A zero video
                // height gives an infinite ratio (4:3 branch), or NaN when both are zero (0.75
                // branch).
                mVideoContent.post(() -> {
                    ViewGroup.LayoutParams layoutParams = mVideoContent.getLayoutParams();
                    int width1;
                    // 按视频比例由高度计算宽度
                    switch (videoInfo.getRatio()) {
                        case 0:
                            if (vRatio == 1) {
                                width1 = layoutParams.height;
                            } else if (vRatio > 1) {
                                width1 = (int) (layoutParams.height * 1.3333334F);
                            } else {
                                width1 = (int) (layoutParams.height * 0.75F);
                            }
                            break;
                        case 1:
                        case 8:
                            width1 = (int) (layoutParams.height * 1.3333334F);
                            break;
                        case 2:
                            width1 = layoutParams.height;
                            break;
                        default:
                            width1 = (int) (layoutParams.height * 0.75F);
                    }
                    layoutParams.width = width1;
                    mVideoContent.setLayoutParams(layoutParams);
                });
            }
        } else {
            mVideoContent.setVisibility(View.GONE);
            mRvPics.setVisibility(View.VISIBLE);
            // Switching to images may happen before the picture adapter exists, for example after
            // the video is deleted, so it is built lazily.
            if (mX5jPublisherPicAdapter == null) {
                initPicsRecyclerview();
            }
        }
    }

    public void refreshCpgPublishPicTip() {
        // Shows the campaign picture tip until media targets are met. For video, it is hidden when
        // media exist and the duration, divided by a million, reaches 15. For images, it is hidden
        // at four or more. Without a tip it stays hidden.
        if (!TextUtils.isEmpty(publishPicTip)) {
            publishPicTipTv.setText(publishPicTip);
            if (mContentType == X5jPublisherMediaType.VIDEO) {
                VideoInfo videoInfo = mTimelineData.getVideoInfo();
                long videoDuration = videoInfo != null ? videoInfo.getDuration() / 1000 / 1000 : 0;
                if (!ListHelper.isEmpty(mTimelineData.getLocalMedia()) && videoInfo != null && videoDuration >= 15) {
                    publishPicTipTv.setVisibility(View.GONE);
                } else {
                    publishPicTipTv.setVisibility(View.VISIBLE);
                }
            } else {
                if (ListHelper.size(mTimelineData.getLocalMedia()) >= 4) {
                    publishPicTipTv.setVisibility(View.GONE);
                } else {
                    publishPicTipTv.setVisibility(View.VISIBLE);
                }
            }
        } else {
            publishPicTipTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from AppManager and, when auto-save was turned off by saving or discarding,
        // clears the cached auto-save JSON. It then stops guide timers, detaches the keyboard
        // listener, restores the float window state and uninstalls the exception hook.
        super.onDestroy();
        AppManager.getInstance().finishActivity(X5jPublisherActivity.this);
        if (!mAutoSave) {
            //清空草稿缓存数据
            X5jPublishManager.getInstance().autoSavePublishData("");
        }
        if (mRxTimerPool != null) {
            mRxTimerPool.destoryPoll();
        }
        optionKeyboardListener(false);
        TCAudienceActivity.mFloatWindowOutput.modify(new LivingFloatWindowOutputBean(true, true));
        ExceptionHandlerUtils.getInstance().uninstall();
    }

    /**
     * Builds the insert menus. Evaluation notes get the evaluation menu plus a keyword row (brand
     * first, then each comma-separated keyword) and request templates for the product category.
     * Other notes get the template row and request templates with category 0. The main menu is
     * built in both cases.
     */
    private void initContentMenuRecycleview() {
        List<X5jPublisherContentMenu> menu = X5jPublisherHelper.getMenu();
        if (isCeping()) {
            mRvSecondMenu.setVisibility(View.VISIBLE);
            menu = X5jPublisherHelper.getEvaluationMenu();
            LinearLayoutManager layoutManager = new LinearLayoutManager(X5jPublisherActivity.this, RecyclerView.HORIZONTAL, false);
            mRvSecondMenu.setLayoutManager(layoutManager);
            mSecondMenuAdapter = new PublisherSecondContentMenuAdapter();
            mSecondMenuAdapter.setOnItemClickListener(X5jPublisherActivity.this);
            mRvSecondMenu.setAdapter(mSecondMenuAdapter);
            mSecondMenuAdapter.setNewInstance(mCepingKeys);
            BaseEvaluationPlatformBean cpInfo = mPublisherData.cpInfo;
            if (cpInfo != null) {
                if (cpInfo.cpOption != null && !TextUtils.isEmpty(cpInfo.cpOption.keyword)) {
                    // For example, brand "X" and keyword "a,b" give the chips [X (type 1), a, b].
                    String[] keywords = cpInfo.cpOption.keyword.split(",");
                    mCepingKeys = new ArrayList<>();
                    // 类型 1：品牌
                    mCepingKeys.add(new CepingKeys(1,
                            cpInfo.cpOption.brand, cpInfo.cpOption.brandId));
                    for (String key : keywords) {
                        mCepingKeys.add(new CepingKeys(key));
                    }
                    mSecondMenuAdapter.setNewInstance(mCepingKeys);
                }
                presenter.getMenuModel(cpInfo.spCat);
            }
        } else {
            mRvSecondMenu.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(X5jPublisherActivity.this, RecyclerView.HORIZONTAL, false);
            mRvModel.setLayoutManager(layoutManager);
            mModelAdapter = new ContentMenuModelAdapter();
            mModelAdapter.setOnItemChildClickListener(this::onItemClick);
            mModelAdapter.setOnItemClickListener(X5jPublisherActivity.this);
            mRvModel.setAdapter(mModelAdapter);
            presenter.getMenuModel(0);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(X5jPublisherActivity.this, RecyclerView.HORIZONTAL, false);
        mRvContentMenu.setLayoutManager(layoutManager);
        mMenuAdapter = new PublisherContentMenuAdapter();
        mRvContentMenu.setAdapter(mMenuAdapter);
        mMenuAdapter.setNewInstance(menu);
        mMenuAdapter.setOnItemClickListener(X5jPublisherActivity.this);
    }

    /**
     * Model results replace the template row. Any other result keeps only its first template, used
     * by the TITLE menu; null or empty results change nothing.
     */
    @Override
    public void onMenuModelResult(List<PublisherTemplate> result, boolean isModel) {
        if (result == null || ListHelper.isEmpty(result)) {
            return;
        }
        if (isModel) {
            mModelAdapter.setNewInstance(result);
        } else {
            mCepingTitle = result.get(0);
        }
    }

    /**
     * Stored for showClockTopic, which checks it just before publishing.
     */
    @Override
    public void onClockInfo(ClockInfo clockInfo) {
        mClockInfo = clockInfo;
    }

    /**
     * Shows or hides the insert bar. With title focus it becomes INVISIBLE, keeping its space. It
     * is shown only for content focus with the keyboard visible. Evaluation notes preselect menu
     * 0; others reset the template item. One-time guides appear 600 ms later.
     */
    private void showContentMenu(boolean focus) {
        if (focus) {
            // When the bar is already visible, the template item is only reset for non-evaluation
            // notes.
            if (mLlContentMenuWarrper.getVisibility() == View.VISIBLE) {
                if (!isCeping()) {
                    recoverModelMenuStyle();
                }
                return;
            }
            if (mEdtTitle.hasFocus()) {
                mLlContentMenuWarrper.setVisibility(View.INVISIBLE);
                return;
            }
            if (!hasShowKeyboard()) {
                return;
            }
            mLlContentMenuWarrper.setVisibility(View.VISIBLE);
            mRvModel.setVisibility(View.GONE);
            if (mPublisherData.publisherType == X5jPublisherType.CEPING) {
                onContentMenuClick(0, mMenuAdapter);
                mRvSecondMenu.postDelayed(() -> showGuidePop(mRvSecondMenu, true, 10, -5, "测评要求添加的关键词都在这里啦！快来一键填写吧!", R.mipmap.bg_guide_bl, "GUIDE_TYPE_CEPING_KEY"), GUIDE_POP_DELAY + 200);
            } else {
                recoverModelMenuStyle();
                mRvSecondMenu.postDelayed(() -> showGuidePop(mRvSecondMenu, true, 10, 30, "快来给文案选个模板试试吧!", R.mipmap.bg_guide_bl, "GUIDE_TYPE_MODEL"), GUIDE_POP_DELAY + 200);
            }
            mIvCloseKeyboard.postDelayed(() -> showGuidePop(mIvCloseKeyboard, true, -315, 30, "点击可以收起键盘啦!", R.mipmap.bg_guide_brr, "GUIDE_TYPE_INPUT1"), GUIDE_POP_DELAY + 200);
        } else {
            if (mEdtTitle.hasFocus()) {
                mLlContentMenuWarrper.setVisibility(View.INVISIBLE);
                return;
            }
            mLlContentMenuWarrper.setVisibility(View.GONE);
        }
    }

    /**
     * Restores menu item 0 to its template icon and title and hides the template row. This undoes
     * the keyboard-toggle state set by the MODEL branch of onContentMenuClick. Evaluation notes
     * are left alone.
     */
    private void recoverModelMenuStyle() {
        if (mMenuAdapter != null) {
            if (!ListHelper.isEmpty(mMenuAdapter.getData()) && !isCeping()) {
                X5jPublisherContentMenu menu = mMenuAdapter.getItem(0);
                menu.iconRes = R.mipmap.icon_menu_modle;
                menu.selectedIconRes = R.mipmap.icon_menu_modle;
                menu.title = "测评模板";
                mMenuAdapter.notifyItemChanged(0);
                mRvModel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each guide is shown once. A persisted flag keyed by sign is checked and then set before
     * showing, the popup is tracked for onDismiss, and a timer keyed by the same sign closes it
     * after five seconds.
     */
    final void showGuidePop(View anchor, boolean bottom, int xoff, int yoff, String text, int background, String sign) {
        if (ConfigHelper.getInstance().getPublisherGuideFlag(sign)) {
            return;
        }
        ConfigHelper.getInstance().setPublisherGuideFlag(sign, true);
        GuidePopupWindow showPop = new GuidePopupWindow(getContext(), this).show(anchor, bottom, xoff, yoff, text, background);
        mPopupWindows.add(showPop);
        RxTimer timerIfNotPresent = mRxTimerPool.getTimerIfNotPresent(sign);
        timerIfNotPresent.timer(GUIDE_SHOW_TIME, new GuideAction(showPop));
    }

    /**
     * PK/VS guide variant: it does not check the flag (the caller decides), sets it, and closes
     * the popup after three seconds.
     */
    final void showPkGuidePop(View anchor, boolean bottom, int xoff, int yoff, String text, int background, String sign) {
        ConfigHelper.getInstance().setPublisherGuideFlag(sign, true);
        GuidePopupWindow showPop = new GuidePopupWindow(getContext(), this).show(anchor, bottom, xoff, yoff, text, background);
        mPopupWindows.add(showPop);
        mRxTimerPool.getTimerIfNotPresent(sign).timer(3 * 1000, new GuideAction(showPop));
    }

    /**
     * The shared item-click entry point. The concrete adapter type picks the handler: picture
     * sheet, main menu, second-row chip or template.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof X5jPublisherPicAdapter) {
            showPhotosEditSheet(position);
        } else if (adapter instanceof PublisherContentMenuAdapter) {
            onContentMenuClick(position, (PublisherContentMenuAdapter) adapter);
        } else if (adapter instanceof PublisherSecondContentMenuAdapter) {
            onSecondMenuClick(position, (PublisherSecondContentMenuAdapter) adapter);
        } else if (adapter instanceof ContentMenuModelAdapter) {
            onMenuModelClick(position, (ContentMenuModelAdapter) adapter);
        }
    }

    /**
     * Builds text from the template's titles, each followed by a newline, with an extra newline
     * before every title after the first; ["A","B"] gives "A\n\nB\n". The keyboard listener is
     * detached during the insert and reattached after 100 ms, then the keyboard returns.
     */
    private void onMenuModelClick(int position, ContentMenuModelAdapter adapter) {
        optionKeyboardListener(false);
        PublisherTemplate template = adapter.getItem(position);
        StringBuilder sb = new StringBuilder();
        Stream.ofNullable(template.templateTitles).forEachIndexed((i, title) -> {
            if (i != 0) {
                sb.append(ENTER_SYMBOL);
            }
            sb.append(title.title);
            sb.append(ENTER_SYMBOL);
        });
        addCepingTitle(sb.toString());
        optionKeyboardListener(true, true);
        menu2keyboard();
    }

    /**
     * Marks the menu item selected and hides the second row (keeping GONE if it was GONE) before
     * acting on the menu type. TITLE and KEYWORD show the row again only when they have chips;
     * otherwise it is left INVISIBLE.
     */
    public void onContentMenuClick(int position, PublisherContentMenuAdapter adapter) {
        adapter.setSelectPosition(position);
        X5jPublisherContentMenu menu = adapter.getData().get(position);
        mRvSecondMenu.setVisibility(mRvSecondMenu.getVisibility() == View.GONE ? View.GONE : View.INVISIBLE);
        switch (menu.menu_type) {
            // The template item toggles. From keyboard mode it hides the keyboard with the
            // listener detached, shows templates and relabels itself as "keyboard"; pressed again
            // it goes back through menu2keyboard. The listener is reattached 400 ms later with the
            // guide.
            case MODEL:
                X5jPublisherContentMenu tmp = mMenuAdapter.getItem(position);
                if (mRvModel.getVisibility() == View.GONE) {
                    optionKeyboardListener(false);
                    KeyboardUtils.hideSoftKeyboard(this, mEdtContent);
                    mRvModel.setVisibility(View.VISIBLE);
                    tmp.title = "键盘";
                    tmp.iconRes = R.mipmap.icon_keyboard_menu;
                    tmp.selectedIconRes = R.mipmap.icon_keyboard_menu;
                    mRvSecondMenu.postDelayed(() -> {
                        showGuidePop(mRvSecondMenu, true, 10, 30, "点击切回键盘模式!", R.mipmap.bg_guide_bl, "GUIDE_TYPE_INPUT2");
                        optionKeyboardListener(true, true);
                    }, 400);
                } else {
                    menu2keyboard();
                }
                mMenuAdapter.notifyItemChanged(position);
                break;
            case BRAND:
                RouterHelper.openBrandOrTreasureSelector(this, SaDataHelper.nextSaPageInfo(this), true, false, false, RequestCodes.REQUEST_CODE_SELECT_BRAND);
                break;
            case TREASURE:
                selectTreasure();
                break;
            case TITLE:
                mRvSecondMenu.setVisibility(View.VISIBLE);
                if (mSecondMenuAdapter == null || mCepingTitle == null || ListHelper.isEmpty(mCepingTitle.templateTitles)) {
                    mRvSecondMenu.setVisibility(View.INVISIBLE);
                    return;
                }
                // 类型 2：小标题
                List<CepingKeys> keys = Stream.ofNullable(mCepingTitle.templateTitles)
                        .mapIndexed((i, t) -> new CepingKeys(2, t.title)).toList();
                mSecondMenuAdapter.setNewInstance(keys);
                showGuidePop(mRvSecondMenu, true, 10, 30, "来给内容加个小标题吧~", R.mipmap.bg_guide_bl, "GUIDE_TYPE_TITLE");
                break;
            case KEYWORD:
                mRvSecondMenu.setVisibility(View.VISIBLE);
                if (mSecondMenuAdapter == null || ListHelper.isEmpty(mCepingKeys)) {
                    mRvSecondMenu.setVisibility(View.INVISIBLE);
                    return;
                }
                mSecondMenuAdapter.setNewInstance(mCepingKeys);
                break;

            case TOPIC:
                selectTopic();
                break;
            case BLOCK:
                selectBlock();
                break;
            case FRIEND:
                DialogFragmentHelper.showArticleUserBottomDialog(
                        getSupportFragmentManager(),
                        (s1) -> addUserToContent(s1), -1, null, "publisherAt"
                );
                break;
            default:
        }

    }

    /**
     * Reopens the keyboard with the layout listener detached, so the transient layout does not
     * hide the menu, then resets the template item and reattaches the listener after a delay.
     */
    private void menu2keyboard() {
        optionKeyboardListener(false);
        KeyboardUtils.openSoftKeyboard(this, mEdtContent);
        recoverModelMenuStyle();
        optionKeyboardListener(true, true);
    }

    private void onSecondMenuClick(int position, PublisherSecondContentMenuAdapter adapter) {
        // Chip type 1 inserts a brand marker, 0 a keyword marker, 2 a sub-title line; other types
        // are ignored.
        CepingKeys keys = adapter.getItem(position);
        switch (keys.type) {
            // 品牌
            case 1:
                onSelectedBrand(keys.brandId + "", keys.title);
                break;
            // 关键词
            case 0:
                addCepingKey(keys.title);
                break;
            // 小标题
            case 2:
                addCepingTitle(keys.title + ENTER_SYMBOL);
                break;
            default:
        }
    }

    @Override
    protected X5jPublisherPresenter createPresenter() {
        return new X5jPublisherPresenter();
    }

    /**
     * Builds the horizontal, draggable picture list over the timeline's media. The add footer is
     * set before checkPicNum, which may remove it again when nine images are present. The drag
     * callbacks only log.
     */
    private void initPicsRecyclerview() {
        if (mTimelineData == null) {
            mTimelineData = TimelineData.instance();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(X5jPublisherActivity.this, RecyclerView.HORIZONTAL, false);
        mRvPics.setLayoutManager(layoutManager);
        mX5jPublisherPicAdapter = new X5jPublisherPicAdapter(mTimelineData.getLocalMedia());
        mRvPics.setAdapter(mX5jPublisherPicAdapter);
        setPicRVFootView();
        checkPicNum(mTimelineData.getLocalMedia());
        mX5jPublisherPicAdapter.setOnItemClickListener(X5jPublisherActivity.this);
        mX5jPublisherPicAdapter.getDraggableModule().setDragEnabled(true);
        mX5jPublisherPicAdapter.getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Log.i(TAG, "onItemDragStart pos:" + pos);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                Log.i(TAG, "onItemDragMoving from:" + from + " to:" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                Log.i(TAG, "onItemDragEnd pos:" + pos);
            }
        });
    }

    /**
     * Adds the "add picture" footer unless the image list is locked. The footer opens the picker
     * sized to the free slots: 3 images leave 6.
     */
    private void setPicRVFootView() {
        if (mX5jPublisherPicAdapter == null) {
            return;
        }
        if (mPublisherData == null) {
            return;
        }
        // 添加图片
        if (mPublisherData.modifyDisabled == null || !mPublisherData.modifyDisabled.imageList) {
            // 添加图片foot
            if (!mX5jPublisherPicAdapter.hasFooterLayout()) {
                mX5jPublisherPicAdapter.removeAllFooterView();
                View footView = LayoutInflater.from(X5jPublisherActivity.this).inflate(R.layout.item_x5jpublisher_pic_foot, null);
                footView.setOnClickListener(v -> {
                    List<NvMedia> data = mX5jPublisherPicAdapter.getData();
                    int count = IMAGE_MAX_NUM - (ListHelper.isEmpty(data) ? 0 : data.size());
                    // New notes with no media may pick images or video; with media or in edit mode
                    // only images; editing a video note picks video.
                    int type = mPublisherData.mIsEditor || !ListHelper.isEmpty(mTimelineData.getLocalMedia()) ? PictureMimeType.ofImage() : PictureMimeType.ofAll();
                    if (mPublisherData.mIsEditor && (mPublisherData.rawMediaTypeForEditor == X5jPublisherMediaType.VIDEO || mPublisherData.mediaType == X5jPublisherMediaType.VIDEO)) {
                        type = PictureMimeType.ofVideo();
                    }
                    X5jPublishManager.getInstance().openPictureSelector(X5jPublisherActivity.this, type, type, false, count >= 0 ? count : 0, true, 100);
                });
                mX5jPublisherPicAdapter.addFooterView(footView, -1, LinearLayout.HORIZONTAL);
            }
        }
    }

    /**
     * Shows the model's topics horizontally. Tapping a delete icon removes that topic and
     * re-checks the empty notice and vote-topic state.
     */
    private void initSelectedTopicRecycleview() {
        if (mPublisherData == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(X5jPublisherActivity.this, RecyclerView.HORIZONTAL, false);
        mRvSelectedTopic.setLayoutManager(layoutManager);
        mSelectedTopicAdapter = new SelectedTopicAdapter(mPublisherData.getTopicInfos());
        mSelectedTopicAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            if (view.getId() == R.id.id_item_selected_topic_del_iv) {
                mSelectedTopicAdapter.removeAt(pos);
                showTopicEmptyNotice();
                checkHasVoteTopic();
            }
        });
        mRvSelectedTopic.setAdapter(mSelectedTopicAdapter);
        showTopicEmptyNotice();
    }

    /**
     * Shows the "no topic" hint when the model's topic list is empty.
     */
    private void showTopicEmptyNotice() {
        mTvTopicEmptyNotice.setVisibility(ListHelper.isEmpty(mPublisherData.getTopicInfos()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Lists linked treasures vertically. The adapter gets a flag from the linkedTreasure lock;
     * deleting an item refreshes the list visibility.
     */
    private void initSelectedTreasureRecycleview() {
        if (mPublisherData != null && !ListHelper.isEmpty(mPublisherData.getTreasureInfos())) {
            mRvSelectedTreasure.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(X5jPublisherActivity.this, RecyclerView.VERTICAL, false);
        mRvSelectedTreasure.setLayoutManager(layoutManager);
        if (mPublisherData != null) {
            mSelectedTreasureAdapter = new SelectedTreasureAdapter(mPublisherData.getTreasureInfos()
                    , mPublisherData.modifyDisabled != null && mPublisherData.modifyDisabled.linkedTreasure ? true : false);
        } else {
            mSelectedTreasureAdapter = new SelectedTreasureAdapter(new ArrayList<>(), false);
        }
        mSelectedTreasureAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.id_item_selected_treasure_del_iv) {
                mSelectedTreasureAdapter.removeAt(position);
                notifyTreeasureListData();
            }
        });
        mRvSelectedTreasure.setAdapter(mSelectedTreasureAdapter);

        if (mSelectedTreasureAdapter.getData().size() > 0 && mSelectedTreasureAdapter.getData().size() < MAX_TREASURE) {
            addTreasureFoot();
        }
    }

    /**
     * Hides the treasure list once it is empty.
     */
    private void notifyTreeasureListData() {
        if (ListHelper.isEmpty(mSelectedTreasureAdapter.getData())) {
            mRvSelectedTreasure.setVisibility(View.GONE);
        } else if (mSelectedTreasureAdapter.getData().size() == MAX_TREASURE - 1) {
            addTreasureFoot();
        }
    }

    /**
     * Butter Knife routes these views' clicks into one switch.
     */
    @OnClick({R.id.id_publisher_video_content_warrper_rl
            , R.id.id_x5jpublisher_savedraft_tv
            , R.id.id_x5jpublisher_publisher_tv
            , R.id.id_publisher_selecttopic_warrper_ll
            , R.id.id_publisher_selected_block_del_iv
            , R.id.id_publisher_content_menu_closekeyboard_iv
            , R.id.back
            , R.id.id_publisher_rule_tv
            , R.id.id_publisher_video_change_cover_tv
            , R.id.id_topic_desc
            , R.id.vs_warrper
            , R.id.pk_warrper
            , R.id.insert_brand_content_btn
            , R.id.id_publisher_block_notice_tv
            , R.id.id_publisher_block_notice_close_iv
            , R.id.id_publisher_link_treasure_warrper_ll
            , R.id.id_private_tip_iv
            , R.id.id_publish_location_name_tv
            , R.id.id_publish_location_clear_iv
            , R.id.id_private_tv
            , R.id.id_topic_desc_click_tv
    })
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onClose(view);
                break;
            case R.id.id_private_tip_iv:
                // The info icon explains the forced public visibility only in the locked cases
                // that show it.
                if (isCeping() || isClock() || TextUtils.equals(mPublisherData.enterFrom, "publish_entryType7")) {
                    CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                            .title("温馨提示")
                            .content("发布的内容涉及活动等奖励时默认所有人可见，不支持选择\"仅自己可见“或“定时发布\"等功能")
                            .okText("确认")
                            .canceledOnTouchOutside(false)
                            .autoDismiss(true);
                    DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder, null, null);
                }
                break;
            case R.id.id_private_tv:
                if (!isCeping() && !isClock() && !TextUtils.equals(mPublisherData.enterFrom, "publish_entryType7")) {
                    RouterHelper.openPublishSettingsActivity(X5jPublisherActivity.this, SaDataHelper.nextSaPageInfo(X5jPublisherActivity.this), RequestCodes.REQUEST_CODE_PUBLISH_SETTING);
                }
                break;

            case R.id.id_publisher_block_notice_tv:
                // A recommended block with a positive id is applied directly; otherwise the block
                // picker opens. The notice is hidden either way.
                if (mPublisherData.recommendBlock != null && mPublisherData.recommendBlock.jqId > 0) {
                    onSelectBlock(mPublisherData.recommendBlock);
                    blockNoticeWarrper.setVisibility(View.GONE);
                    return;
                }
                selectBlock();
                blockNoticeWarrper.setVisibility(View.GONE);
                break;
            // 清除定位
            case R.id.id_publish_location_clear_iv:
                // Clearing the location only nulls it in the model and refreshes the label.
                mPublisherData.location = null;
                updateLocation();
                break;
            case R.id.id_x5jpublisher_publisher_tv:
                if (clickTimeCustom(3000)) {
                    createPublish();
                }
                break;
            case R.id.id_x5jpublisher_savedraft_tv:
                // Saving a draft turns off auto-save so onDestroy clears the auto-save cache,
                // leaving the saved draft as the only copy.
                if (!isContentEmpty()) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("pageName_pvar", "发布页面");
                        jsonObject.put("module_var", "发布功能");
                        jsonObject.put("channel_var", "草稿箱");
                        SWTrackUtil.tracking("kf_mkt_resource_ck", jsonObject);
                    } catch (JSONException e) {
                        Log.i(TAG, "SWTrackUtil JSONException", e);
                    }
                    mAutoSave = false;
                    presenter.savePublishInfo(false, false);
                } else {
                    showMsg("内容为空不可保存草稿");
                }
                break;
            case R.id.id_topic_desc:
            case R.id.id_topic_desc_click_tv:
                selectTopic();
                break;
            case R.id.insert_brand_content_btn:
                if (mPublisherData.brandInfo != null) {
                    onSelectedBrand(mPublisherData.brandInfo.brandId + "", mPublisherData.brandInfo.brandName);
                }
                break;
            case R.id.id_publisher_selecttopic_warrper_ll:
                selectBlock();
                break;
            case R.id.id_publish_location_name_tv:
                selectLocation();
                break;
            case R.id.item_treasure_foot_fl:
            case R.id.id_publisher_link_treasure_warrper_ll:
                selectTreasure();
                break;
            case R.id.id_publisher_content_menu_closekeyboard_iv:
                KeyboardUtils.hideSoftKeyboard(this, mEdtContent);
                mLlContentMenuWarrper.setVisibility(View.GONE);
                break;
            case R.id.id_publisher_video_change_cover_tv:
                // A remote video is downloaded first; the menu action is replayed after the
                // download, so this tap returns.
                if (needDownloadVideo(R.string.text_cover_from_video)) {
                    return;
                }
                X5jPublishManager.getInstance().startUpdateFrameActivity(X5jPublisherActivity.this, 0, true, SaDataHelper.nextSaPageInfo(X5jPublisherActivity.this));
                break;
            case R.id.id_publisher_video_content_warrper_rl:
                showVideoEditSheet();
                break;
            case R.id.id_publisher_rule_tv:
                if (mPublisherData.cpInfo != null) {
                    // When the rule dialog confirms, the evaluation brand (if named with a
                    // positive id) and every keyword are inserted, and the content is focused with
                    // the keyboard after 100 ms.
                    DialogFragmentHelper.showCepingTipDialog(getSupportFragmentManager(), null, mPublisherData.cpInfo, success -> {
                        if (success && mPublisherData.cpInfo != null && mPublisherData.cpInfo.cpOption != null) {
                            BaseEvaluationPlatformBean.CpOption cpOption = mPublisherData.cpInfo.cpOption;
                            if (!TextUtils.isEmpty(cpOption.brand) && cpOption.brandId > 0) {
                                onSelectedBrand(cpOption.brandId + "", cpOption.brand);
                            }
                            if (!TextUtils.isEmpty(cpOption.keyword)) {
                                String[] keywords = cpOption.keyword.split(",");
                                for (String key : keywords) {
                                    addCepingKey(key);
                                }
                                mEdtContent.postDelayed(() -> {
                                    mEdtContent.requestFocus();
                                    KeyboardUtils.openSoftKeyboard(getApplicationContext(), mEdtContent);
                                }, 100L);
                            }
                        }
                    }, null);
                }
                break;
            case R.id.id_publisher_block_notice_close_iv:
                blockNoticeWarrper.setVisibility(View.GONE);
                break;
            case R.id.id_publisher_selected_block_del_iv:
                // Removing the block clears every block from the model and restores the
                // placeholder.
                mPublisherData.clearBlocks();
                mSelectblockWarrper.setVisibility(View.GONE);
                mTvSelectblockEmpty.setVisibility(View.VISIBLE);
                break;
            case R.id.vs_warrper:
                selectVs();
                break;
            case R.id.pk_warrper:
                selectPk();
                break;
            default:
        }
    }

    /**
     * Opens the location picker. System location services must be on, and fine-location permission
     * is asked for when missing. Below API 23 the rationale is treated as true, so the request is
     * made; when the system says no rationale should be shown, only a message appears.
     */
    private void selectLocation() {
        if (!LocationUtils.isLocationEnabled()) {
            showMsg("请开启位置权限");
            return;
        }
        if (!AppUtils.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            boolean showRationale = Build.VERSION.SDK_INT >= 23
                    ? this.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) : true;
            if (showRationale) {
                new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(ErrorSubscriber.log(aBoolean -> {
                            if (aBoolean) {
                                RouterHelper.openSelectLocation(X5jPublisherActivity.this, SaDataHelper.nextSaPageInfo(X5jPublisherActivity.this), RequestCodes.REQUEST_CODE_SELECT_LOCATION);
                            }
                        }));
            } else {
                showMsg("请开启位置权限");
            }
        } else {
            RouterHelper.openSelectLocation(X5jPublisherActivity.this, SaDataHelper.nextSaPageInfo(X5jPublisherActivity.this), RequestCodes.REQUEST_CODE_SELECT_LOCATION);
        }
    }

    /**
     * Treasures cannot be linked while a vote topic is active or when 20 already exist. The last
     * linked item's category and goods id are passed so the picker can start near it.
     */
    private void selectTreasure() {
        if (mHasVotingTopic) {
            showMsg("当前话题活动不可添加此类商品");
            return;
        }
        if (mPublisherData.getTreasureInfos().size() >= MAX_TREASURE) {
            showMsg(getString(R.string.linked_treasure_exists_error));
            return;
        }
        String cateId = ListHelper.isEmpty(mPublisherData.getTreasureInfos()) ? null : mPublisherData.getTreasureInfos().get(mPublisherData.getTreasureInfos().size() - 1).cateId;
        String gid = !ListHelper.isEmpty(mPublisherData.getTreasureInfos()) ? mPublisherData.getTreasureInfos().get(mPublisherData.getTreasureInfos().size() - 1).gid : null;
        RouterHelper.openGoodsBrandListActivityFromPub(X5jPublisherActivity.this, cateId, gid, 1, SaDataHelper.nextSaPageInfo(X5jPublisherActivity.this), true);
    }

    /**
     * 获取已选话题中已开始的投票类活动话题
     */
    private List<TopicInfo> getVotingTopic() {
        // Collects selected topics with boardType "1" or "2" whose activity has started and whose
        // publish time fits. voteTopic is set to the last match found and is not reset here when
        // nothing matches.
        List<TopicInfo> topicInfos = new ArrayList<>();
        for (TopicInfo topic : mSelectedTopicAdapter.getData()) {
            if (!TextUtils.isEmpty(topic.boardType)) {
                if (voteHasStart(topic) && publisherTimeIsRight(topic)) {
                    if ("1".equals(topic.boardType) || "2".equals(topic.boardType)) {
                        topicInfos.add(topic);
                        voteTopic = topic;
                    }
                }

            }
        }

        return topicInfos;
    }

    /**
     * 编辑时，判断首次发布时间是否晚于活动的开始时间
     */
    public static boolean publisherTimeIsRight(TopicInfo topic) {
        // New notes pass. In edit mode the first publish time must be strictly later than the
        // activity start, both parsed as "yyyy-MM-dd HH:mm:ss"; a parse failure returns false.
        X5jPublisherModel publisherModel =  TimelineData.instance().getPublisherModel();
        if (publisherModel.mIsEditor) {
            try {
                String publisherTime = publisherModel.firstPublishTime;
                String boardBegin = topic.boardStartTime;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long begin = simpleDateFormat.parse(boardBegin).getTime();
                long publish = simpleDateFormat.parse(publisherTime).getTime();
                return publish > begin;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            return true;
        }
        return false;
    }

    private void selectTopic() {
        // Refuses when the topic list is locked, with wording depending on hasActTopic, and when
        // 15 topics are selected; otherwise opens the topic picker.
        List<TopicInfo> infos = mSelectedTopicAdapter.getData();
        if (mPublisherData.modifyDisabled != null && mPublisherData.modifyDisabled.topicList) {
            if (hasActTopic) {
                showMsg("当前活动不可关联其他话题");
            } else {
                showMsg("话题不可编辑");
            }
            return;
        }
        if (!ListHelper.isEmpty(infos) && infos.size() >= TOPIC_NUM_MAX) {
            showMsg("最多支持" + TOPIC_NUM_MAX + "个话题哦");
            return;
        }
        RouterHelper.openSelectTopicActivity(X5jPublisherActivity.this, SaDataHelper.nextSaPageInfo(X5jPublisherActivity.this), null, null, RequestCodes.REQUEST_CODE_SELECT_TOPIC);
    }

    private void selectVs() {
        // PK and VS exclude each other, so an existing PK marker blocks VS.
        if (mEdtContent.getText().toString().contains("[##PK")) {
            showMsg("不服来战和PK组件只能参与一个哦");
            return;
        }
        if (publisherPkInfo == null) {
            showMsg("无VS组件配置信息，请重试");
            return;
        }
        // Without vsDetail, without an origin user, or when the current user is the origin, the
        // send (initiator) dialog opens; otherwise the accept dialog. Any returned detail is
        // stored, but markers are inserted only on success.
        VsDetailInfo vsDetail = mPublisherData.vsDetail;
        if (vsDetail == null || TextUtils.isEmpty(vsDetail.getOriginUid())
                || TextUtils.equals(vsDetail.getOriginUid(), UserHelper.getInstance().getUserId())) {
            DialogFragmentHelper.showPublisherVsSendDialog(getSupportFragmentManager(), SaDataHelper.viewSaPageInfo(this), publisherPkInfo.getVsInfo(), (success, object) -> {
                if (object != null) {
                    mPublisherData.vsDetail = object;
                    if (success) {
                        setVsData(object, true);
                    }
                }
            });
        } else {
            DialogFragmentHelper.showPublisherVsAcceptDialog(getSupportFragmentManager(), SaDataHelper.viewSaPageInfo(this), publisherPkInfo.getVsInfo(), null, (success, object) -> {
                if (object != null) {
                    mPublisherData.vsDetail = object;
                    if (success) {
                        setVsData(object, false);
                    }
                }
            });
        }
    }

    /**
     * Inserts the SUBJECT and VS markers, using the origin title for initiators and the
     * participate title otherwise. Unless topics are locked, the VS subject is added as a locked
     * topic, chosen products are cleared and the lists are refreshed.
     */
    private void setVsData(VsDetailInfo object, boolean iniatorFlag) {
        if (object != null) {
            addVsToContent(object.getChallengeSubject(), iniatorFlag ? object.getOriginTitle() : object.getParticipateTitle());
            if (mPublisherData.modifyDisabled != null && mPublisherData.modifyDisabled.topicList) {
                if (hasActTopic) {
                    showMsg("当前活动不可关联其他话题");
                } else {
                    showMsg("话题不可编辑");
                }
                return;
            }
            if (publisherPkInfo != null) {
                if (publisherPkInfo.getVsInfo() != null && !TextUtils.isEmpty(publisherPkInfo.getVsInfo().getSubjectId()) && !TextUtils.isEmpty(publisherPkInfo.getVsInfo().getSubjectTitle())) {
                    TopicInfo topicInfo = new TopicInfo(publisherPkInfo.getVsInfo().getSubjectId(), publisherPkInfo.getVsInfo().getSubjectTitle(), 1);
                    topicInfo.noEdit = true;
                    if (mSelectedTopicAdapter != null) {
                        mSelectedTopicAdapter.addDataNoRepeat(topicInfo);
                        showTopicEmptyNotice();
                        checkHasVoteTopic();
                        voteProductAdapter.getData().clear();
                        voteProductAdapter.notifyDataSetChanged();
                        mSelectedTopicAdapter.notifyDataSetChanged();
                        notifyTreeasureListData();
                    }
                }
            }
        }
    }

    /**
     * Strips VS markers and then SUBJECT markers from the content. The text is re-read between the
     * passes so the SUBJECT pass starts from the text left by the VS pass.
     */
    private void deleteVsSubjectContent() {
        String content = StringUtils.stringOrEmpty(mEdtContent.getText());
        Pattern vsPat = Pattern.compile("\\[##(VS)\\$\\$.+?\\$\\$.+?##] ");
        Matcher vsMatc = vsPat.matcher(content);
        while (vsMatc.find()) {
            String text = content.replace(vsMatc.group(), "");
            mEdtContent.setText(text);
        }
        String headContent = StringUtils.stringOrEmpty(mEdtContent.getText());
        Pattern subjectPat = Pattern.compile("\\[##(SUBJECT)\\$\\$.+?\\$\\$.+?##] ");
        Matcher subjectMatc = subjectPat.matcher(headContent);
        while (subjectMatc.find()) {
            String text = headContent.replace(subjectMatc.group(), "");
            mEdtContent.setText(text);
        }
    }

    /**
     * Replaces any old VS/SUBJECT pair with a new SUBJECT marker followed by a VS marker, inserted
     * at the very start of the content. The caret goes to its old offset plus the inserted length:
     * a caret at 5 with a 40-character insert lands at 45, after the same character.
     */
    private void addVsToContent(String subject, String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        deleteVsSubjectContent();
        int selectionStart = mEdtContent.getSelectionStart();
        int selectionEnd = mEdtContent.getSelectionEnd();
        selectionStart = selectionStart < 0 ? 0 : selectionStart;
        selectionEnd = selectionStart > selectionEnd ? selectionStart : selectionEnd;
        logger.log(Logger.Level.D, "selectionStart: {0}; selectionEnd: {1}", selectionStart, selectionEnd);
        String content = StringUtils.stringOrEmpty(mEdtContent.getText());
        StringBuilder oSB = new StringBuilder(content);
        String tString = String.format("[##SUBJECT$$%s$$%s##] ", "subjectid", " " + subject);
        tString = tString + String.format("[##VS$$%s$$%s##] ", "vs组件", " " + name);
        int oTextLength = 0;
        oSB.replace(0, oTextLength, tString);
        mEdtContent.setText(oSB);
        mEdtContent.setSelection(selectionStart + tString.length());
    }

    /**
     * Opens the PK dialog when no VS marker exists and PK config is loaded. On success it inserts
     * the PK marker and, unless topics are locked, adds the PK subject as a locked topic and
     * clears chosen products.
     */
    private void selectPk() {
        if (mEdtContent.getText().toString().contains("[##VS")) {
            showMsg("不服来战和PK组件只能参与一个哦");
            return;
        }
        if (publisherPkInfo == null) {
            showMsg("无PK组件配置信息，请重试");
            return;
        }
        DialogFragmentHelper.showPublisherPkDialog(getSupportFragmentManager(), SaDataHelper.viewSaPageInfo(this), publisherPkInfo, (success, object) -> {
            if (object != null) {
                mPublisherData.pkDetail = object;
                if (success) {
                    addPkToContent(object.getTitle());
                    if (mPublisherData.modifyDisabled != null && mPublisherData.modifyDisabled.topicList) {
                        if (hasActTopic) {
                            showMsg("当前活动不可关联其他话题");
                        } else {
                            showMsg("话题不可编辑");
                        }
                        return;
                    }
                    if (publisherPkInfo != null) {
                        if (!TextUtils.isEmpty(publisherPkInfo.getSubjectId()) && !TextUtils.isEmpty(publisherPkInfo.getSubjectTitle())) {
                            TopicInfo topicInfo = new TopicInfo(publisherPkInfo.getSubjectId(), publisherPkInfo.getSubjectTitle(), 1);
                            topicInfo.noEdit = true;
                            if (mSelectedTopicAdapter != null) {
                                mSelectedTopicAdapter.addDataNoRepeat(topicInfo);
                                showTopicEmptyNotice();
                                checkHasVoteTopic();
                                voteProductAdapter.getData().clear();
                                voteProductAdapter.notifyDataSetChanged();
                                mSelectedTopicAdapter.notifyDataSetChanged();
                                notifyTreeasureListData();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Removes existing PK markers, then inserts a new one at the start of the content. The caret
     * keeps its place by adding the inserted length. The removal pattern does not require the
     * trailing space.
     */
    private void addPkToContent(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }

        String content = StringUtils.stringOrEmpty(mEdtContent.getText());

        Pattern pat = Pattern.compile("\\[##(PK)\\$\\$.+?\\$\\$.+?##]");
        Matcher matc = pat.matcher(content);
        while (matc.find()) {
            String text = content.replace(matc.group(), "");
            mEdtContent.setText(text);
        }

        int selectionStart = mEdtContent.getSelectionStart();
        int selectionEnd = mEdtContent.getSelectionEnd();
        selectionStart = selectionStart < 0 ? 0 : selectionStart;
        selectionEnd = selectionStart > selectionEnd ? selectionStart : selectionEnd;

        logger.log(Logger.Level.D, "selectionStart: {0}; selectionEnd: {1}", selectionStart, selectionEnd);
        content = StringUtils.stringOrEmpty(mEdtContent.getText());
        StringBuilder oSB = new StringBuilder(content);
        String tString = String.format("[##PK$$%s$$%s##] ", "pk组件", name);
        int oTextLength = 0;

        oSB.replace(0, oTextLength, tString);
        mEdtContent.setText(oSB);
        mEdtContent.setSelection(selectionStart + tString.length());
    }

    /**
     * Opens the block picker unless block editing is locked.
     */
    private void selectBlock() {
        if (mPublisherData.modifyDisabled != null && mPublisherData.modifyDisabled.block) {
            showMsg("街区不可编辑");
            return;
        }
        RouterHelper.openPublishSelectBlockActivity(X5jPublisherActivity.this, SaDataHelper.nextSaPageInfo(X5jPublisherActivity.this), null, null, RequestCodes.REQUEST_CODE_SELECT_BLOCK);
    }

    /**
     * Timer action that closes the popup given at construction; the timer passes a count that is
     * not used.
     */
    private class GuideAction implements RxTimer.RxAction {
        private PopupWindow pop;

        public GuideAction(PopupWindow pop) {
            this.pop = pop;
        }

        @Override
        public void action(long number) {
            if (pop != null) {
                pop.dismiss();
            }
        }
    }

    /**
     * 验证测评信息填写是否满足要求
     */
    private void invalidCepingMissingKeys() {
        // Builds the requirement hint. In evaluation mode, missing text comes first. After that,
        // video passes when its duration reaches option.video seconds, and images need option.pic
        // files. For example, with a 300-character target and 120 written, the hint asks for 180
        // more.
        if (isCeping() && mPublisherData.cpInfo != null && mPublisherData.cpInfo.cpOption != null) {
            BaseEvaluationPlatformBean.CpOption option = mPublisherData.cpInfo.cpOption;
            int len = mEdtContent.getLen();
            String str = "";
            if (len < option.text) {
                str = "再写" + (option.text - len) + "字，就符合测评字数要求啦!";
            } else if (mTimelineData.isHasVideo()) {
                // 视频时长超过要求的最小时长时，内容只要填够文字即可满足要求
                if (mTimelineData.getVideoInfo() != null && mTimelineData.getVideoInfo().getDuration() / 1000 / 1000 >= option.video) {
                    str = "已写" + len + "字";
                } else if (mPublisherData.mIsEditor) {
                    str = "已写" + len + "字，更换" + option.pic + "张图片或" + option.video + "S视频的文章就符合测评要求啦!";
                } else {
                    str = "已写" + len + "字，更换" + option.pic + "张图片或" + option.video + "S视频就符合测评要求啦!";
                }
            } else {
                if (ListHelper.isEmpty(mTimelineData.getLocalMedia())) {
                    if (mPublisherData.mIsEditor) {
                        str = "已写" + len + "字，再上传" + option.pic + "张图片或更换" + option.video + "S视频的文章就符合测评要求啦!";
                    } else {
                        str = "已写" + len + "字，再上传" + option.pic + "张图片或" + option.video + "S视频就符合测评要求啦!";
                    }
                } else if (mTimelineData.getLocalMedia().size() < option.pic) {
                    if (mPublisherData.mIsEditor) {
                        str = "已写" + len + "字，再上传" + (option.pic - mTimelineData.getLocalMedia().size()) + "张图片或更换" + option.video + "S视频的文章就符合测评要求啦!";
                    } else {
                        str = "已写" + len + "字，再上传" + (option.pic - mTimelineData.getLocalMedia().size()) + "张图片或" + option.video + "S视频就符合测评要求啦!";
                    }
                } else {
                    str = "已写" + len + "字";
                }
            }
            mTvCepingMissingkey.setText(str);
        } else if (isQuality()) {
            int len = mEdtContent.getLen();
            String str = "";
            // Quality mode uses fixed targets of 50 characters, 15 seconds of video or 3 images.
            // For example, with 60 characters and 2 images the hint asks for 1 more image. The
            // HTML font tag colours the reward words.
            if (len < 50) {
                str = "再写" + (50 - len) + "字，就有机会成为<font color='#05B0A8'>优质笔记</font>";
            } else if (mTimelineData.isHasVideo()) {
                // 视频时长超过要求的最小时长时，内容只要填够文字即可满足要求
                if (mTimelineData.getVideoInfo() != null && mTimelineData.getVideoInfo().getDuration() / 1000 / 1000 >= 15) {
                    str = "已写" + len + "字";
                } else {
                    str = "已写" + len + "字，更换3张图片或15S视频就有机会成为<font color='#05B0A8'>优质笔记</font>";
                }
            } else {
                if (ListHelper.isEmpty(mTimelineData.getLocalMedia())) {
                    str = "已写" + len + "字，再上传3张图片或15S视频就有机会成为<font color='#05B0A8'>优质笔记</font>";
                } else if (mTimelineData.getLocalMedia().size() < 3) {
                    str = "已写" + len + "字，再上传" + (3 - mTimelineData.getLocalMedia().size()) + "张图片或15S视频就有机会成为<font color='#05B0A8'>优质笔记</font>";
                } else {
                    str = "已写" + len + "字";
                }
            }
            mTvCepingMissingkey.setText(Html.fromHtml(str));
        } else if (mIsCpgTopic) {
            // Campaign mode shows the configured "missing N" text while below the minimum, then
            // the plain count. For example, a minimum of 50 with 30 written fills the format with
            // 20.
            int diff = mCpgTopicTextMinLimit - mEdtContent.getLen();
            String text = "";
            if (diff > 0) {
                text = String.format(mCpgTopicTextLenDesc, diff);
            } else {
                text = "已写" + mEdtContent.getLen() + "字";
            }
            mTvCepingMissingkey.setText(text);
        } else {
            // Other modes clear the hint.
            mTvCepingMissingkey.setText("");
        }
    }

    /**
     * 监听软键盘的开键盘与收起键盘事件
     */
    private void optionKeyboardListener(boolean open) {
        // Shortcut that attaches or detaches without delay.
        optionKeyboardListener(open, false);
    }

    /**
     * Attaches or detaches the keyboard layout listener, with the flag guarding against double
     * registration. The delayed variant waits 100 ms and re-checks the flag, because another call
     * may attach in between. Detaching always clears the flag.
     */
    private void optionKeyboardListener(boolean open, boolean delay) {
        if (open) {
            if (addOnGlobalLayoutListener) {
                return;
            }
            if (delay) {
                mPublisherWarrper.postDelayed(() -> {
                    logger.log(Logger.Level.I, " optionKeyboardListener addOnGlobalLayoutListener");
                    if (addOnGlobalLayoutListener) {
                        return;
                    }
                    addOnGlobalLayoutListener = true;
                    mPublisherWarrper.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardChangeListener);
                }, 100);
            } else {
                logger.log(Logger.Level.I, " optionKeyboardListener addOnGlobalLayoutListener");
                addOnGlobalLayoutListener = true;
                mPublisherWarrper.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardChangeListener);
            }
        } else {
            logger.log(Logger.Level.I, " optionKeyboardListener removeOnGlobalLayoutListener");
            addOnGlobalLayoutListener = false;
            mPublisherWarrper.getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardChangeListener);
        }
    }

    /**
     * Offered when the scheduled time has passed. The LinkedHashMap keeps insertion order, so the
     * clicked index maps to key 0 or 1. Key 0 sets the schedule to -1, which fails the "> 0"
     * check, and publishes at once. Key 1 reopens the settings.
     */
    private void showErrorScheduleSheet() {
        Map<Integer, CharSequence> menuItems = new LinkedHashMap<>();
        menuItems.put(0, "立即发布");
        menuItems.put(1, "重新设置定时");
        Collection<CharSequence> values = menuItems.values();
        List<CharSequence> titles = new ArrayList<CharSequence>(values);
        DialogFragmentHelper.showConfirmBottomFullSheetDialog(getSupportFragmentManager(),
                SaDataHelper.nextSaPageInfo(X5jPublisherActivity.this),
                "定时发布时间已过",
                null, null,
                titles,
                getText(R.string.cancel),
                (dialog, which) -> {
                    if (which < 0) {
                        return;
                    }
                    // 菜单的顺序跟menuItems的顺序是相对应的
                    List<Integer> keys = new ArrayList<>(menuItems.keySet());
                    if (keys.get(which) == 0) {
                        mPublisherData.scheduledTimeMillis = -1;
                        createPublish();
                    } else if (keys.get(which) == 1) {
                        RouterHelper.openPublishSettingsActivity(X5jPublisherActivity.this, SaDataHelper.nextSaPageInfo(X5jPublisherActivity.this), RequestCodes.REQUEST_CODE_PUBLISH_SETTING);
                    }
                });
    }

    /**
     * 视频编辑菜单
     */
    private void showVideoEditSheet() {
        // Builds the video menu, keyed by string resource id so the clicked index maps back to an
        // action. Editing a published note offers covers and preview. Other cases add edit and
        // delete. The local-cover option is hidden when TimelineUtil.isPhotoAlbum() is true.
        if (mPublisherData.modifyDisabled != null && mPublisherData.modifyDisabled.videoInfo) {
            showMsg("视频不可编辑");
            return;
        }
        Map<Integer, CharSequence> menuItems = new LinkedHashMap<>();
        if (mPublisherData.mIsEditor && !isOffShelf()) {
            menuItems.put(R.string.text_cover_from_video, getString(R.string.text_cover_from_video));
            if (!TimelineUtil.isPhotoAlbum()) {
                menuItems.put(R.string.text_cover_from_local, getString(R.string.text_cover_from_local));
            }
            menuItems.put(R.string.text_view_video, getString(R.string.text_view_video));
        } else {
            menuItems.put(R.string.text_cover_from_video, getString(R.string.text_cover_from_video));
            if (!TimelineUtil.isPhotoAlbum()) {
                menuItems.put(R.string.text_cover_from_local, getString(R.string.text_cover_from_local));
            }
            menuItems.put(R.string.text_edit_video, getString(R.string.text_edit_video));
            menuItems.put(R.string.text_view_video, getString(R.string.text_view_video));
            menuItems.put(R.string.delete_red, getText(R.string.delete_red));
        }

        Collection<CharSequence> values = menuItems.values();
        List<CharSequence> titles = new ArrayList<CharSequence>(values);
        DialogFragmentHelper.showConfirmBottomFullSheetDialog(getSupportFragmentManager(),
                SaDataHelper.nextSaPageInfo(X5jPublisherActivity.this), null, null, null,
                titles,
                getText(R.string.cancel),
                (dialog, which) -> {
                    if (which < 0) {
                        return;
                    }
                    // 菜单的顺序跟menuItems的顺序是相对应的
                    List<Integer> keys = new ArrayList<>(menuItems.keySet());
                    int id = keys.get(which);
                    videoMenuOption(id);
                });
    }

    /**
     * Runs a video menu action. Every option except delete first passes through needDownloadVideo,
     * which may start a download and replay this same id when it finishes.
     */
    private void videoMenuOption(int id) {
        switch (id) {
            case R.string.text_cover_from_video:
                if (needDownloadVideo(id)) {
                    return;
                }
                X5jPublishManager.getInstance().startUpdateFrameActivity(X5jPublisherActivity.this, 0, true, SaDataHelper.nextSaPageInfo(X5jPublisherActivity.this));
                break;
            case R.string.text_cover_from_local:
                if (needDownloadVideo(id)) {
                    return;
                }
                X5jPublishManager.getInstance().startUpdateFrameActivity(X5jPublisherActivity.this, 1, true, SaDataHelper.nextSaPageInfo(X5jPublisherActivity.this));
                break;
            case R.string.text_edit_video:
                if (needDownloadVideo(id)) {
                    return;
                }
                X5jPublishManager.getInstance().startPhotoEditActivity(X5jPublisherActivity.this, true, 0);
                break;
            case R.string.text_view_video:
                if (needDownloadVideo(id)) {
                    return;
                }
                X5jPublishManager.getInstance().startPreviewVideoActivity(X5jPublisherActivity.this, SaDataHelper.nextSaPageInfo(X5jPublisherActivity.this));
                break;
            // Deleting the video removes the local media and switches back to the picture list,
            // refreshing both hint texts.
            case R.string.delete_red:
                mTimelineData.removeLocalMedia();
                invalidCepingMissingKeys();
                showVideoUI(false);
                refreshCpgPublishPicTip();
                break;
            default:
        }
    }

    /**
     * Shows a loading dialog with a cancel button. The cancel handler, created once, stops the
     * download, clears the flag and the path so a later tap downloads again, and closes the
     * dialog.
     */
    public void downLoading(CharSequence text) {
        super.loading(text, false, true);
        // 取消时中断下载并重置状态
        if (downloadCancelConsumer == null) {
            downloadCancelConsumer = (txt, isCanceled) -> {
                if (isCanceled) {
                    if (downloadUtils != null) {
                        downloadUtils.cancelDownloadDispos();
                    }
                    mDownloading = false;
                    downloadVieoPath = "";
                    dismissLoading();
                }
            };
        }
        if (getLoading() != null) {
            getLoading().showCancelBtn(true, downloadCancelConsumer);
        }
    }

    /**
     * 编辑时视频为远程地址需先下载到本地，下载完成后再执行对应的菜单操作
     */
    private boolean needDownloadVideo(int id) {
        // Returns true when the tap must wait for a download. This applies only when editing, with
        // no download done or running, and when the first media path is a remote URL. The local
        // file path is chosen and stored before the download starts. On finish the media and video
        // info are pointed at it and the action id is replayed; failure resets the path.
        if (mPublisherData.mIsEditor && TextUtils.isEmpty(downloadVieoPath) && !mDownloading) {
            ArrayList<NvMedia> mediaList = mTimelineData.getLocalMedia();
            if (!ListHelper.isEmpty(mediaList)) {
                String videoUrl = mediaList.get(0).getPath();
                if (!ImageInfo.isRemoteUrl(videoUrl)) {
                    return false;
                }
                downloadUtils = new DownloadUtils(new DownloadListener() {
                    @Override
                    public void onStartDownload() {
                        mDownloading = true;
                        downLoading("正在下载资源...");
                    }

                    @Override
                    public void onProgress(int progress) {
                        if (mDownloading) {
                            // Progress is posted through a view so the dialog text is updated on
                            // the main thread.
                            mEdtTitle.post(() -> downLoading("正在下载资源..." + progress + "%"));
                            logger.log(Logger.Level.I, " needDownloadVideo progress " + progress);
                        }
                    }

                    @Override
                    public void onFinishDownload() {
                        dismissLoading();
                        if (!mDownloading) {
                            return;
                        }
                        mDownloading = false;
                        if (!TextUtils.isEmpty(downloadVieoPath) && !ListHelper.isEmpty(mTimelineData.getLocalMedia())) {
                            mTimelineData.getLocalMedia().get(0).setPath(downloadVieoPath);
                            VideoInfo videoInfo = mTimelineData.getVideoInfo();
                            if (videoInfo != null) {
                                videoInfo.setVideoPath(downloadVieoPath);
                            }
                            videoMenuOption(id);
                            showMsg("视频下载完成");
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        dismissLoading();
                        if (!mDownloading) {
                            return;
                        }
                        mDownloading = false;
                        mEdtTitle.post(() -> {
                            dismissLoading();
                            logger.log(Logger.Level.E, "needDownloadVideo error " + error);
                            showMsg("下载失败，请重试");
                            downloadVieoPath = "";
                        });
                    }
                });
                // The download target is a new .mp4 named by the current time in the draft
                // directory, whose parent directories are created when the file is absent.
                File vFile = new File(X5jPublishDraftHelper.getDraftLocalDirPath(), System.currentTimeMillis() + ".mp4");
                if (!vFile.exists()) {
                    vFile.getParentFile().mkdirs();
                }
                downloadVieoPath = vFile.getPath();
                downloadUtils.downloadUpdate(videoUrl, vFile);
            }
            return true;
        }
        return false;
    }

    private boolean isOffShelf() {
        // An edited note whose articleStatus is not 1 counts as off-shelf, which gives it the full
        // video menu.
        return mPublisherData.mIsEditor && mPublisherData.articleStatus != 1;
    }

    /**
     * Image sheet: positive edits the tapped image, negative previews all images from the tapped
     * one, item 0 deletes it and re-checks hints, the count limit and the footer. Locked image
     * lists only show a message.
     */
    private void showPhotosEditSheet(int clickIndex) {
        if (mPublisherData.modifyDisabled != null && mPublisherData.modifyDisabled.imageList) {
            showMsg("图片不可编辑");
            return;
        }
        DialogFragmentHelper.showConfirmBottomFullSheetDialog(getSupportFragmentManager(),
                SaDataHelper.nextSaPageInfo(X5jPublisherActivity.this), null,
                getText(R.string.edit), getText(R.string.preview),
                Lists.newArrayList(getText(R.string.delete_red)),
                getText(R.string.cancel),
                (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // 编辑图片
                        X5jPublishManager.getInstance().startPhotoEditActivity(X5jPublisherActivity.this, true, clickIndex);

                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                        // 预览图片
                        List<ImageInfo> medias = X5jPublisherDataConvert.dataListNvMedia2ImageInfo(getContext(), mX5jPublisherPicAdapter.getData());
                        if (!ListHelper.isEmpty(medias)) {
                            RouterHelper.openImageListViewer(this, SaDataHelper.nextSaPageInfo(X5jPublisherActivity.this),
                                    medias, null, clickIndex, null, false);
                        }
                    } else if (which == 0) {
                        // 移除图片
                        mX5jPublisherPicAdapter.removeAt(clickIndex);
                        invalidCepingMissingKeys();
                        checkPicNum(mTimelineData.getLocalMedia());
                        refreshCpgPublishPicTip();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 1 is the storage request from preBindView. Only the first result is checked; an
        // empty array (cancelled request) or a denial closes the whole flow.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionTipLayout.setVisibility(View.GONE);
                } else {
                    showMsg("未给予存储权限，请授予权限之后再进行发布");
                    closeActivity();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored, except request 16, which also finishes this screen.
        if (resultCode != RESULT_OK) {
            if (requestCode == 16) {
                finish();
            }
            return;
        }
        switch (requestCode) {
            // 发布设置
            case RequestCodes.REQUEST_CODE_PUBLISH_SETTING:
                // Settings may have changed visibility or schedule, so the model is re-read and
                // both labels refreshed.
                mTimelineData = TimelineData.instance();
                mPublisherData = mTimelineData.getPublisherModel();
                mTvPrivate.setText(mPublisherData.ownVisible ? "仅自己可见" : "所有人可见");
                mTvPrivate.setCompoundDrawablesRelativeWithIntrinsicBounds(mPublisherData.scheduledTimeMillis > 0 ? R.mipmap.icon_schedule_green : 0, 0, 0, 0);
                break;
            // 选择位置
            case RequestCodes.REQUEST_CODE_SELECT_LOCATION:
                mTimelineData = TimelineData.instance();
                mPublisherData = mTimelineData.getPublisherModel();
                updateLocation();
                break;
            // 选择话题
            case RequestCodes.REQUEST_CODE_SELECT_TOPIC:
                TopicInfo temp = data.getParcelableExtra("topic");
                if (temp != null && mSelectedTopicAdapter != null) {
                    // addDataNoRepeat returns false for a topic already present, which shows a
                    // duplicate message. The lists are refreshed and chosen vote products cleared
                    // in either case.
                    if (!mSelectedTopicAdapter.addDataNoRepeat(temp)) {
                        showMsg(getString(R.string.add_topic_duplicate));
                    }
                    showTopicEmptyNotice();
                    checkHasVoteTopic();
                    voteProductAdapter.getData().clear();
                    voteProductAdapter.notifyDataSetChanged();
                    mSelectedTopicAdapter.notifyDataSetChanged();
                    notifyTreeasureListData();
                }
                break;
            // 选择街区
            case RequestCodes.REQUEST_CODE_SELECT_BLOCK:
                if (data != null) {
                    ResBlockInfo block = data.getParcelableExtra("block");
                    onSelectBlock(block);
                }
                break;
            // 选择宝贝
            case RequestCodes.REQUEST_CODE_SELECT_TREASURE:
                if (data != null && data.hasExtra("treasure")) {
                    TreasureInfo treasure = data.getParcelableExtra("treasure");
                    addTreasure(treasure);
                }
                break;
            // 选择品牌
            case RequestCodes.REQUEST_CODE_SELECT_BRAND:
                if (data == null) {
                    return;
                }
                ImageTagInfo brandInfo = data.getParcelableExtra("brand");
                // The picked brand's id and text become a brand marker at the caret.
                onSelectedBrand(brandInfo.realmGet$id(), brandInfo.realmGet$content());
                break;
            // 选择活动商品
            case RequestCodes.REQUEST_CODE_PRODUCT:
                if (data != null && data.hasExtra("products")) {
                    // Chosen products replace the list and are stored in the model for publishing.
                    ArrayList<ActivityVoteInfo> voteInfos = data.getParcelableArrayListExtra("products");
                    voteProductAdapter.setNewInstance(voteInfos);
                    mPublisherData.setTopicProduct(voteInfos);
                }
                break;
            default:
        }
    }

    /**
     * 判断活动是否已经开始
     */
    public static boolean voteHasStart(TopicInfo vote) {
        // Requires a non-empty end time, then reports whether now is at or after the start time
        // ("yyyy-MM-dd HH:mm:ss"). A parse failure returns false.
        if (vote != null && !TextUtils.isEmpty(vote.boardEndTime)) {
            try {
                String boardBegin = vote.boardStartTime;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long begin = simpleDateFormat.parse(boardBegin).getTime();
                long now = System.currentTimeMillis();
                // 是否已经开始
                return now >= begin;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Vote mode is on only when exactly one topic is selected and it is a running vote topic.
     * Mixed with other topics, a dialog lists the vote topics and removes them on confirm; for
     * example [A vote, B normal] names "#A " and drops A. Vote mode clears linked treasures, other
     * modes clear chosen products.
     */
    private void checkHasVoteTopic() {
        List<TopicInfo> all = mSelectedTopicAdapter.getData();
        List<TopicInfo> temps = getVotingTopic();
        if (!ListHelper.isEmpty(temps) && temps.size() == 1 && all.size() == 1) {
            mHasVotingTopic = true;
        } else {
            mHasVotingTopic = false;
            voteTopic = null;
            if (!ListHelper.isEmpty(temps)) {
                String titles = "";
                for (TopicInfo temp : temps) {
                    titles += "#" + temp.title + " ";
                }
                DialogFragmentHelper.showCommonTipDialogWithCallback(getSupportFragmentManager(), "提示", "抱歉~您添加的" + titles + "当前已变为活动类型话题，与其他话题不可同时添加，系统自动清除相关信息后您可以重新进行编辑，望您理解~",
                        (position, id) -> {
                            for (TopicInfo temp : temps) {
                                all.remove(temp);
                            }
                            mSelectedTopicAdapter.notifyDataSetChanged();
                        });
            }
        }
        rvProduct.setVisibility(mHasVotingTopic ? View.VISIBLE : View.GONE);
        if (mTvProRvFootDesc != null) {
            if (voteTopic != null) {
                mTvProRvFootDesc.setText("1".equals(voteTopic.boardType) ? "关联活动店铺" : "关联活动商品");
            }
        }
        voteProductAdapter.notifyDataSetChanged();
        if (mHasVotingTopic) {
            mSelectedTreasureAdapter.getData().clear();
            mSelectedTreasureAdapter.notifyDataSetChanged();
            notifyTreeasureListData();
        } else {
            List<ActivityVoteInfo> voteInfoList = voteProductAdapter.getData();
            if (!ListHelper.isEmpty(voteInfoList)) {
                voteInfoList.clear();
                voteProductAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Adds a treasure unless 20 are linked. addDataNoRepeat skips duplicates. A new item scrolls
     * the page to the bottom after 250 ms, once the list has laid out.
     */
    private void addTreasure(TreasureInfo tempInfo) {
        if (mPublisherData.getTreasureInfos().size() >= MAX_TREASURE) {
            showMsg(getString(R.string.linked_treasure_exists_error));
            return;
        }

        if (tempInfo != null) {
            List<TreasureInfo> infos = mPublisherData.getTreasureInfos();
            if (ListHelper.isEmpty(infos)) {
                addTreasureFoot();
            }
            boolean need = mSelectedTreasureAdapter.addDataNoRepeat(tempInfo);
            if (need) {
                mRvSelectedTreasure.postDelayed(() -> {
                    mSc.fullScroll(View.FOCUS_DOWN);
                }, 250);
            }
            if (infos.size() >= MAX_TREASURE) {
                mSelectedTreasureAdapter.removeAllFooterView();
            }
        }

    }

    private void addTreasureFoot() {
    }

    /**
     * A null block is ignored; otherwise its name is shown and it is added to the model.
     */
    private void onSelectBlock(ResBlockInfo result) {
        if (result != null) {
            showBlock(result.jqName);
            mPublisherData.addBlockInfo(result);
        }
    }

    /**
     * Inserts a brand marker, then refocuses the content and opens the keyboard after 250 ms, once
     * any dialog has closed.
     */
    private void onSelectedBrand(String brandId, String name) {
        addFromatTextToContent(String.format("[##BRAND$$%s$$%s##] ", brandId, name));
        mEdtContent.postDelayed(() -> {
            mEdtContent.requestFocus();
            KeyboardUtils.openSoftKeyboard(getContext(), mEdtContent);
        }, 250);
    }

    /**
     * Builds one ATUSER marker per non-null user, holding uid and nick. An empty result inserts
     * nothing but still refocuses the content.
     */
    private void addUserToContent(List<UserPageInfo> result) {
        if (result == null) {
            return;
        }
        String content = "";
        for (UserPageInfo info : result) {
            if (info != null) {
                content = content + String.format("[##ATUSER$$%s$$%s##] ", info.uid, info.nick);
            }
        }

        addFromatTextToContent(content);
        mEdtContent.postDelayed(() -> {
            mEdtContent.requestFocus();
            KeyboardUtils.openSoftKeyboard(getContext(), mEdtContent);
        }, 250);
    }

    /**
     * Keyword markers carry a single space in their first field and the keyword in the second.
     */
    private void addCepingKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        addFromatTextToContent(String.format("[##CepingKey$$%s$$%s##] ", " ", key));
    }

    /**
     * Sub-titles start on a new line unless the caret is at offset 0.
     */
    private void addCepingTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (mEdtContent.getSelectionStart() == 0) {
            addFromatTextToContent(title);
        } else {
            addFromatTextToContent(ENTER_SYMBOL + title);
        }
    }

    /**
     * Shared insert used by most markers. The text replaces the current selection and the caret
     * moves to its end. For example, "hello" with 1..3 selected and "X" inserted becomes "hXlo"
     * with the caret at 2. Empty text is ignored.
     */
    private void addFromatTextToContent(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int selectionStart = mEdtContent.getSelectionStart();
        int selectionEnd = mEdtContent.getSelectionEnd();
        selectionStart = selectionStart < 0 ? 0 : selectionStart;
        selectionEnd = selectionStart > selectionEnd ? selectionStart : selectionEnd;
        logger.log(Logger.Level.D, "selectionStart: {0}; selectionEnd: {1}", selectionStart, selectionEnd);

        String content = StringUtils.stringOrEmpty(mEdtContent.getText());
        StringBuilder oSB = new StringBuilder(content);
        // 选区超出内容长度时插入到末尾
        int oTextLength = oSB.length();
        if (selectionStart > oTextLength || selectionEnd > oTextLength) {
            selectionStart = selectionEnd = oTextLength;
        }

        oSB.replace(selectionStart, selectionEnd, text);
        mEdtContent.setText(oSB);
        mEdtContent.setSelection(selectionStart + text.length());
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same exit flow as the back button.
        onClose(null);
    }

    /**
     * Exit flow. A campaign note with a picture tip asks to confirm giving up the prize: "stay"
     * does nothing, "exit" discards without a draft. Empty content closes at once. Otherwise a
     * sheet offers saving a draft or discarding, which also deletes a downloaded video copy.
     */
    void onClose(View v) {
        if (!TextUtils.isEmpty(publishPicTip) && mIsCpgTopic) {
            String title = "放弃奖品";
            String notice = "差一点就能拿到奖品了，\n确定要退出吗？";
            String ok = "退出";
            String cancel = "留下";
            DialogFragmentHelper.showCommonStyleTwoNoticeDialogFragment(getSupportFragmentManager(), title, notice, ok, cancel, false,
                    v1 -> {

                    },
                    v1 -> {
                        // 无草稿保存
                        mAutoSave = false;
                        mTimelineData.clear();
                        closeActivity();
                    });
            return;
        }
        if (isContentEmpty()) {
            mTimelineData.clear();
            closeActivity();
        } else {
            DialogFragmentHelper.showConfirmBottomFullSheetDialog(getSupportFragmentManager(),
                    SaDataHelper.nextSaPageInfo(X5jPublisherActivity.this), getText(R.string.exit_publish),
                    getText(R.string.to_save), getText(R.string.abandon_save), null,
                    getText(R.string.cancel),
                    (dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {// 保存
                            if (!isContentEmpty()) {
                                mAutoSave = false;
                                presenter.savePublishInfo(false, false);
                            } else {
                                showMsg("内容为空不可保存草稿");
                            }
                        } else if (which == DialogInterface.BUTTON_NEGATIVE) {// 不保存
                            // 删除下载的视频文件
                            deleteDownloadFile();
                            // 无草稿保存
                            mAutoSave = false;
                            mTimelineData.clear();
                            closeActivity();
                        }
                    });
        }
    }

    private void deleteDownloadFile() {
        // Only an edited video note whose first media path is local is cleaned up. That path is
        // the downloaded copy, since the original is a remote URL.
        if (mPublisherData.mIsEditor && mPublisherData.rawMediaTypeForEditor == X5jPublisherMediaType.VIDEO) {
            if (!ListHelper.isEmpty(mTimelineData.getLocalMedia()) && mTimelineData.getLocalMedia().get(0) != null) {
                if (!ImageInfo.isRemoteUrl(mTimelineData.getLocalMedia().get(0).getPath())) {
                    X5jPublishDraftHelper.deleteDraftCacheFile(Arrays.asList(mTimelineData.getLocalMedia().get(0).getPath()));
                }
            }
        }
    }

    private boolean isContentEmpty() {
        // The fields are copied into the model first so its isEmpty check sees the on-screen text.
        // Empty means no media, an empty model and no selected data from getSelectedMimoData.
        mPublisherData.title = mEdtTitle.getText().toString();
        mPublisherData.content = mEdtContent.getText().toString();
        return !ListHelper.hasData(mTimelineData.getLocalMedia()) && mPublisherData.isEmpty() && mTimelineData.getSelectedMimoData() == null;
    }

    private void closeActivity() {
        // Hides the keyboard, finishes every activity registered with AppManager, then this one.
        KeyBoardUtils.closeKeybord(mEdtTitle, this);
        AppManager.getInstance().finishAllActivity();
        X5jPublisherActivity.this.finish();
    }

    public void createPublish() {
        // Publishing order: validation, then a possible clock-in prompt that resumes the save
        // itself, then tracking and savePublishInfo(true, true).
        if (!verifyPublishData()) {
            return;
        }
        if (showClockTopic()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageName_pvar", "发布页面");
            jsonObject.put("module_var", "发布功能");
            jsonObject.put("channel_var", "发布-创作页面");
            SWTrackUtil.tracking("kf_mkt_resource_ck", jsonObject);
        } catch (JSONException e) {
        }
        presenter.savePublishInfo(true, true);
    }

    private boolean showClockTopic() {
        // Before publishing an unclocked activity, a selected topic whose code equals the
        // activity's subject id triggers a notice. The loading shown by verifyPublishData is
        // hidden during the dialog and restored when saving resumes; true stops createPublish.
        if (mClockInfo != null && !mClockInfo.clock && !ListHelper.isEmpty(mPublisherData.getTopicInfos()) && mClockInfo.activityId > 0) {

            Optional<TopicInfo> clockTopic = Stream.ofNullable(mPublisherData.getTopicInfos()).filter(new Predicate<TopicInfo>() {
                @Override
                public boolean test(TopicInfo value) {
                    if (value != null) {
                        return TextUtils.equals(value.code, mClockInfo.activisubjectId + "");
                    }
                    return false;
                }
            }).findFirst();
            if (clockTopic != null && !clockTopic.isEmpty()) {
                TopicInfo topicInfo = clockTopic.get();
                if (topicInfo != null) {
                    dismissLoading();
                    DialogFragmentHelper.showX5jClockNoticeDialog(getSupportFragmentManager(), mClockInfo.activityId, topicInfo.title, success -> {
                        loading("", false);
                        presenter.savePublishInfo(true, true);
                    }, SaDataHelper.nextSaPageInfo(X5jPublisherActivity.this));
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Checks, in order: plain text needs a title and at least 4 content characters (raw and
     * trimmed); more than 4000 fails; entry type 11 needs vsDetail; media are required unless a VS
     * marker with vsDetail exists; the schedule must not have passed; a PK needs a title and two
     * titled options. On success it shows loading, stores the fields, assigns a draft id and
     * refreshes mediaType.
     */
    private boolean verifyPublishData() {

        Editable title = mEdtTitle.getText();
        Integer checkContentResult = null;
        // 纯文本时需要标题
        boolean needTitle = mPublisherData.mediaType == X5jPublisherMediaType.PLAINTEXT;
        if (needTitle && (TextUtils.isEmpty(title))) {
            checkContentResult = R.string.check_input_title;
            showValidResult(checkContentResult);
            mEdtTitle.requestFocus();
            return false;
        }
        Editable content = mEdtContent.getText();
        int length = DbcSbcUtils.getLength(content);
        // For example, "  ab  " passes the raw length but trims to 2 and is rejected.
        if (needTitle
                && (length < 4 || DbcSbcUtils.getLength(String.valueOf(content).trim()) < 4)) {
            checkContentResult = R.string.pub_valid_content;
            showValidResult(checkContentResult);
            mEdtContent.requestFocus();
            return false;
        }
        if (length > 4000) {
            checkContentResult = R.string.pub_note_too_long;
            showValidResult(checkContentResult);
            mEdtContent.requestFocus();
            return false;
        }
        if (Objects.equals(mPublisherData.enterFrom, "publish_entryType11") && mPublisherData.vsDetail == null) {
            DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(), null,
                    "需要主题和观点才可以发布哦",
                    false, (dialog, which) -> {
                    }, null);
            return false;
        }
        List<NvMedia> mediaList = mTimelineData.getLocalMedia();
        VideoInfo videoInfo = mTimelineData.getVideoInfo();
        // 内容中含有VS组件时可不带图片或视频
        boolean hasVs = content != null && !TextUtils.isEmpty(content.toString()) && content.toString().contains("[##VS") && mPublisherData.vsDetail != null;
        if (ListHelper.isEmpty(mediaList) && videoInfo == null && !hasVs) {
            if (mPublisherData.mIsEditor && mPublisherData.rawMediaTypeForEditor == X5jPublisherMediaType.VIDEO) {
                DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(), null, "至少添加一段视频哦", false, (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        X5jPublishManager.getInstance().openPictureSelector(this, PictureMimeType.ofVideo(), PictureMimeType.ofVideo(), 9, true, 100);
                    }
                }, null);
            } else {
                DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(), null, "需要添加照片或视频才可以发布哦~", false, (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        X5jPublishManager.getInstance().openPictureSelector(this, PictureMimeType.ofAll(), PictureMimeType.ofAll(), 9, true, 100);
                    }
                }, null);
            }
            return false;
        }
        // A public note whose schedule time has already passed goes to the fix-up sheet instead of
        // publishing.
        if (!mPublisherData.ownVisible && mPublisherData.scheduledTimeMillis > 0 && mPublisherData.scheduledTimeMillis <= System.currentTimeMillis()) {
            // 定时时间已过
            showErrorScheduleSheet();
            return false;
        }
        // 进行PK合法性验证
        if (!TextUtils.isEmpty(content.toString()) && content.toString().contains("[##PK") && mPublisherData.pkDetail != null) {
            PkDetailInfo pkDetailInfo = mPublisherData.pkDetail;
            // 题目为空
            boolean titleEmpty = TextUtils.isEmpty(pkDetailInfo.getTitle());
            // 选项是否不完整
            boolean optionInvalid = true;
            // Options count as valid only when exactly two exist and both have titles; any other
            // count fails.
            if (ListHelper.size(pkDetailInfo.getOption()) == 2) {
                PkOptionInfo option0 = pkDetailInfo.getOption().get(0);
                PkOptionInfo option1 = pkDetailInfo.getOption().get(1);
                optionInvalid = option0 == null || option1 == null || TextUtils.isEmpty(option0.getTitle()) || TextUtils.isEmpty(option1.getTitle());
            }
            if (titleEmpty || optionInvalid) {
                showMsg("请完善pk信息");
                return false;
            }
        }
        super.loading(R.string.publishing, false);
        mPublisherData.title = mEdtTitle.getText().toString();
        mPublisherData.content = mEdtContent.getText().toString();
        // 设置草稿ID
        mTimelineData.setDraftId(TextUtils.isEmpty(mPublisherData.draftId) ? UUID.randomUUID().toString() : mPublisherData.draftId);
        // 切换为最新的媒体类型
        mPublisherData.mediaType = mTimelineData.isHasVideo() ? X5jPublisherMediaType.VIDEO : X5jPublisherMediaType.IMAGE;
        return true;
    }

    @Override
    public void savePublishSuccess(String articleId, boolean publish) {
        // A publish hands the article id to X5jPublisherHelper and closes with RESULT_OK. A draft
        // save shows a message, clears the shared data and closes.
        if (publish) {
            X5jPublisherHelper.publish(articleId);
            setResult();
        } else {
            dismissLoading();
            showMsg("草稿保存成功");
            mTimelineData.clear();
            closeActivity();
        }
    }

    private void setResult() {
        setResult(RESULT_OK);
        closeActivity();
    }

    @Override
    public void savePublishFailed() {
        // Any failed save hides loading and shows a single generic error.
        dismissLoading();
        showMsg("数据异常,无法发布");
    }

    private void showValidResult(final Integer checkContentResult) {
        if (checkContentResult != null) {
            String msg = getString(checkContentResult);
            if (!TextUtils.isEmpty(msg)) {
                showMsg(msg);
            }
        }
    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Content that exactly fits cannot scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // For example, content 500 px in a 300 px view gives a difference of 200; scrollY 0 passes
        // via 0 < 199. Content shorter than the view gives a negative difference, so scrollY 0
        // returns false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Called on every layout pass. Keyboard up: the menu follows content focus and the content
     * slides up once. Keyboard down: it slides back once, the menu hides, and guide popups close
     * on every such pass.
     */
    private class MyKeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            if (hasShowKeyboard()) {
                showContentMenu(mEdtContent.hasFocus());
                // 笔记基本信息上移
                if (!mContentLayoutUp) {
                    mContentLayoutUp = true;
                    // The bottom of the visible frame is where the keyboard begins.
                    int keyboardHeight = getKeyboardRect().bottom;
                    contentLayoutAnimatorOption(true, keyboardHeight);
                }
            } else {
                if (mContentLayoutUp) {
                    mContentLayoutUp = false;
                    int keyboardHeight = getKeyboardRect().bottom;
                    contentLayoutAnimatorOption(false, keyboardHeight);
                    showContentMenu(false);
                }
                onDismiss();
            }
        }
    }

    /**
     * 上移下移动画
     *
     * @param up
     * @param keyboardY 键盘顶端Y坐标
     */
    public void contentLayoutAnimatorOption(boolean up, int keyboardY) {
        // Slides the content block by the header's height. Up starts only from translation 0; when
        // the animation ends, the content is resized to fit above the menu: 1500 keyboard top, 400
        // field top, 120 menu, 60 hint leaves 920. Down animates back, restores the resting height
        // and clears both fields' focus.
        int offset = 0;
        int height = mHeadContentWarrper.getHeight();
        if (up) {
            mSc.scrollTo(0, 0);
            if (mLlContentWarrper.getTranslationY() == 0) {
                offset = -height;
                Log.i(TAG, "contentLayoutAnimatorOption up " + offset);
                ObjectAnimator animator = ObjectAnimator.ofFloat(mLlContentWarrper, "translationY", 0f, offset);
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // 调整编辑框高度，使其底部位于菜单栏之上
                        mSc.scrollTo(0, 0);
                        int[] locationEdt = new int[2];
                        mEdtContent.getLocationOnScreen(locationEdt);
                        int offsetY = 0;
                        if (mViewCepingRuleWarrper.getVisibility() == View.VISIBLE) {
                            offsetY = mViewCepingRuleWarrper.getHeight();
                        } else {
                            offsetY = mTvContentDesc.getHeight();
                        }
                        int height = keyboardY - locationEdt[1] - mLlContentMenuWarrper.getHeight() - offsetY;
                        mEdtContent.setHeight(height);
                        Log.i(TAG, "contentLayoutAnimatorOption set mEdtContent height " + height + " keyboardY " + keyboardY + " locationEdt[1] " + locationEdt[1]);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animator.setDuration(PAGE_OFFSET_ANIM_DURATION);
                animator.start();
            }
        } else {
            // 动画下移
            if (mLlContentWarrper.getTranslationY() != 0) {
                Log.i(TAG, "contentLayoutAnimatorOption down " + height);
                ObjectAnimator animator = ObjectAnimator.ofFloat(mLlContentWarrper, "translationY", -mHeadContentWarrper.getHeight(), 0f);
                animator.setDuration(PAGE_OFFSET_ANIM_DURATION);
                animator.start();
            }
            // 还原编辑框的高度
            mEdtContent.setHeight(mContentHeight);
            mEdtTitle.clearFocus();
            mEdtContent.clearFocus();
        }
    }

    /**
     * 判断软键盘是否显示
     */
    private boolean hasShowKeyboard() {
        // Compares the visible frame's bottom with the root view height; a gap over a quarter of
        // the height counts as the keyboard. For example, 2400 px with the frame ending at 1500
        // leaves 900, above 600. Errors are printed and treated as hidden.
        boolean isShow = false;
        //获取当前屏幕内容的高度
        int screenHeight = 0;
        try {
            Rect rect = new Rect();
            //获取当前界面可视部分
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            screenHeight = getWindow().getDecorView().getRootView().getHeight();
            int heightDiff = screenHeight - rect.bottom;
            logger.log(Logger.Level.I, "heightDiff: {0}", heightDiff);
            // 可见区域底部与屏幕底部的差值超过屏幕高度的四分之一时认为键盘已显示
            isShow = heightDiff > screenHeight >> 2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isShow;
    }

    /**
     * 获取软键盘矩形
     *
     * @return
     */
    private Rect getKeyboardRect() {
        // Returns the window's visible frame, whose bottom is the keyboard's top when it is open.
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return r;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_x5j_publisher;
    }

    @Override
    public void showErrorView(CharSequence message, int errorCode) {

    }

    @Override
    public boolean isShouldHideInput(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    protected int getKeyboardMode() {
        // Starts with the keyboard hidden, and the window resizes when the keyboard opens.
        return WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return false;
    }
    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The lifecycle overrides below wrap the superclass calls with begin/end calls to the
        // imported performance-tracing agent.
        NBSTraceEngine.startTracing(getClass().getName());

        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
