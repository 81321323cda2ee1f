/*
 * Runs one feed tab shown as a two-column staggered grid. It reads its channel settings from the
 * fragment arguments, shows a cached page first, then asks the presenter for network pages and
 * hands each page to a StarListController that builds the list. Results come back through the view
 * contract (pages, errors, top blocks, ads, guides, comment events) and update that controller.
 * Shared flags order the work: firstLoading gates the first network load, isArticlePost and
 * isAdInfoPost let a commercial card be inserted only after both the refreshed list and the ad
 * data have arrived, and isFirstExposure with a countdown decides when visible items are first
 * reported. Scroll listeners, visibility callbacks and network changes drive video autoplay,
 * exposure reports and a floating promotion view whose dismissal is kept in shared preferences.
 */
package com.lanridex.android.module.starselect;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.IntPair;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.ChildFragmentRefresh;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkStatus;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.AdPosInfo;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AutoPlayUtils;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.MediaAdUtils;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.WechatAccountUtils;
import com.lanridex.android.common.view.MyStaggeredGridLayoutManager;
import com.lanridex.android.common.view.PopularizeView;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.PageCacheManager;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockCommunityDetailInfo;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.BlockListPageData;
import com.lanridex.android.data.response.DislikeOptional;
import com.lanridex.android.data.response.FeedChannelInfo;
import com.lanridex.android.data.response.GatherInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.LogPoints;
import com.lanridex.android.data.response.NotifyInfo;
import com.lanridex.android.data.response.Opt;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.PopularizeInfo;
import com.lanridex.android.data.response.PopularizeMiddleInfo;
import com.lanridex.android.data.response.RegGuideInfo;
import com.lanridex.android.data.response.ResSearchWords;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.ShareImageInfo;
import com.lanridex.android.data.response.StarGatherInfo;
import com.lanridex.android.data.response.SubjectInfo;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.home.homepage.HomeFragment;
import com.lanridex.android.module.home.recommend.ArticleListFragment;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.userarticle.ArticleCommentDetailFragment;
import com.lanridex.android.module.x5jpublisher.util.OperationUtils;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Implements the list view contract for its presenter, and ChildFragmentRefresh and IScrollToTop
 * let a parent call shouldRefresh and scrollToTop. Many callbacks return early while
 * starListController or loadingHelpers is null, which is the case until bindView has run
 * initRecyclerView.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class StarListFragment
        extends BaseMvpFragment<StarListContract.View, StarListPresenter>
        implements StarListContract.View, ChildFragmentRefresh, IScrollToTop

{

    public static final String PAGE_TAG = StarListFragment.class.getSimpleName();
    static final int DEFAULT_AD_POSITION = 3;
    /**
     * Preference file and keys: SP_LAST_RID names the file, SP_LAST_RID_VALUE and
     * SP_LAST_SID_VALUE hold the rankId and sid of the latest page so loadPage can send them back,
     * and SP_DIOSCOVER_DOT_VALUE is opened as a Long preference in bindView.
     */
    public static final String SP_DIOSCOVER_DOT_VALUE = "discover_dot_value";
    private static final String SP_LAST_RID_VALUE = "sp_last_rid_value";
    private static final String SP_LAST_SID_VALUE = "sp_last_sid_value";
    public static final String SP_LAST_RID = "sp_last_rid";
    /**
     * Passed to the StarListController constructor; initRecyclerView also sets the grid to two
     * spans.
     */
    private static final boolean TWO_SPAN_LIST = true;
    public static final Output<Object> refreshTabOutput = Output.create();
    /**
     * Static stream shared by every instance; each instance subscribes in bindView, so one
     * emission closes the promotion view in all bound tabs.
     */
    public static final Output<Boolean> closePopularizeOutput = Output.create();
    @BindView(R.id.star_article_list)
    SimpleRefreshRecyclerView recyclerView;

    @BindView(R.id.tab_layout)
    SimpleRecyclerView imageTabLayout;

    @BindView(R.id.recommend_appbar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.bg_title)
    View bgTitle;

    @BindView(R.id.popularize_ad_image)
    ImageView popularizeAdImage;

    @BindView(R.id.popularize_ad_image2)
    ImageView popularizeAdImage2;

    @BindView(R.id.popularize_btn)
    X5jImageView popularizeBtn;

    @BindView(R.id.popularize_btn_box)
    View popularizeBtnBox;

    @BindView(R.id.popularize_btn_bubble)
    TextView popularizeBtnBubble;

    /**
     * Tab position from the arguments. Only tab 0 restarts video on becoming visible, gets the
     * commercial card in insertData and drops adContentInfo on pull refresh.
     */
    private int index;
    private FeedChannelInfo feedChannelInfo;
    private RecyclerView.LayoutManager layoutManager;
    private RxEndlessLoadingHelpers loadingHelpers;
    private StarListController starListController;

    /**
     * Tri-state: null before bindView, true while the next loadPage counts as a first load that
     * also fetches top data and ads, and false once loadPage has run.
     */
    private Boolean firstLoading;

    /**
     * Parsed from feedChannelInfo in onCreate; id and jiequId both come from feedChannelInfo.id.
     * type picks the branch in loadPage, getTopData and showBlockList: 1 uses block pages, -1 also
     * loads the C5tv gather list, other values use the default feed.
     */
    private int cid;
    private int id;
    private int jiequId;
    private int rankId;
    private int type;
    private String channelName;
    private boolean fromHomelistActivity;    //是否从首页页面跳转过来
    /**
     * Written by setUserVisibleHint and forced true in onCreate when the home-list flag is set. It
     * gates the delayed first load, endless page requests, scrollToTop and the exposure countdown.
     */
    public boolean isVisibleToUser;
    private List<ResSearchWords.HotWordsInfo> searchWords;

    private BlockCommunityDetailInfo blockCommunityDetailInfo;

    public NBSTraceUnit _nbs_trace;
    private ShareUtils.ShareArticleCallBack shareArticleCallBack = new MyShareArticleCallBack();
    /**
     * Session value from the last page response. shouldRefresh and clearListAndReload clear it,
     * but the default-feed path of loadPage replaces it with the persisted value before sending
     * the request.
     */
    private String sid = "";
    private RegGuideInfo regGuideInfo;
    private RxSharedPreferences preferences;
    /**
     * Per-user, per-date preference key that counts today's displays of the registration guide;
     * built inside showRegGuide.
     */
    private String publish_tip_shown_key;
    private PopularizeInfo popularizeInfo;
    /**
     * isShowPopularize is the wanted visibility that isShowPopularView applies to the promotion
     * view.
     */
    private boolean isShowPopularize;
    /**
     * Cleared by shouldRefresh so that the first scroll of tab 0 afterwards may start a video
     * once.
     */
    private boolean isFirstPlay;
    /**
     * Comment detail dialog opened last by showCommentFragment. Comment add, delete, like and hot
     * changes are passed to it while it is not detached.
     */
    private ArticleCommentDetailFragment dialogFragment;

    @BindView(R.id.article_list_popularize)
    PopularizeView popularizeView;

    /**
     * Bound by a raw resource id instead of an R constant; getTopData sets its background colour
     * for each channel type.
     */
    @BindView(2131301566)
    View rootLayout;

    /**
     * Created in bindView only when mActivity is non-null. While it is null, loadPage sends no
     * request for non-block types and showBlockList stores nothing.
     */
    private RxSharedPreferences lastRidPreference;    //记录上次位置

    /**
     * Long preference under SP_DIOSCOVER_DOT_VALUE in the SP_LAST_RID file, opened in bindView.
     */
    private Preference<Long> discoverPreference;

    /**
     * Stops a second mobile-data dialog from opening while one is showing; cleared by the dialog's
     * button and dismiss callbacks.
     */
    private boolean isShowNetworkDialog;

    private NetworkStatus networkStatus;
    /**
     * Mirrors !hidden from onHiddenChanged and starts false; the mobile-data dialog only opens
     * while it is true.
     */
    private boolean isShown;

    /**
     * lastPosition is the last list index counted as visible by setExposureList.
     */
    private int lastPosition = 0;
    /**
     * Highest index already reported, with -1 meaning none, so each report covers exposureNum + 1
     * up to lastPosition; clearListAndReload sets it back to -1.
     */
    private int exposureNum = -1;

    /**
     * Handshake for the commercial card: isArticlePost turns true when a refreshed list arrives
     * and isAdInfoPost when ad data arrives, or when no ad source is switched on. Whichever
     * arrives second calls insertData.
     */
    private boolean isArticlePost = false;
    private boolean isAdInfoPost = false;

    /**
     * Starts at the creation time in milliseconds. getLastId and clearListAndReload overwrite it
     * with the first or last positive lastId in the list, or with 0 when no item has one.
     */
    private long lastId = System.currentTimeMillis();
    /**
     * Ad data from showUserCenterAds. shouldRefresh clears it, and clearListAndReload clears it
     * for tab 0, so an older ad is not inserted into a new list.
     */
    private AdContentInfo adContentInfo;

    /**
     * Stores index, channel info and the home-list flag under the keys that onCreate reads back.
     * An exception while setting the arguments is only logged, and the fragment is returned
     * anyway.
     */
    public static StarListFragment newInstance(SaPageInfo pageInfo, int index, FeedChannelInfo feedChannelInfo, boolean fromHomelistActivity) {

        StarListFragment fragment = new StarListFragment();
        try {
            Bundle args = new Bundle();
            args.putInt("index", index);
            args.putParcelable("KEY_OBJECT", feedChannelInfo);
            args.putBoolean("KEY_CONTENT", fromHomelistActivity);
            fragment.setArguments(args, pageInfo);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The base view creation is wrapped in session begin and end markers for the tracing
        // hooks.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.starselect.StarListFragment", container);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.starselect.StarListFragment");
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Stays false when there are no arguments or reading them threw, and in that case the
        // channel parsing below is skipped.
        boolean argumentsRead = false;
        try {
            Bundle args = getArguments();
            if (args != null) {
                index = args.getInt("index");
                feedChannelInfo = args.getParcelable("KEY_OBJECT");
                fromHomelistActivity = args.getBoolean("KEY_CONTENT");
                if (fromHomelistActivity) {
                    isVisibleToUser = true;
                }
                argumentsRead = true;
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        // Integer.valueOf throws NumberFormatException on non-numeric text, and the catch leaves
        // every field after the failing one at its default. With cid "12" and id "x", cid becomes
        // 12 while id, jiequId, channelName and type stay 0, 0, null and 0.
        if (argumentsRead && feedChannelInfo != null) {
            try {
                if (!TextUtils.isEmpty(feedChannelInfo.cid)) {
                    cid = Integer.valueOf(feedChannelInfo.cid);
                }
                if (!TextUtils.isEmpty(feedChannelInfo.id)) {
                    id = Integer.valueOf(feedChannelInfo.id);
                }
                if (!TextUtils.isEmpty(feedChannelInfo.id)) {
                    jiequId = Integer.valueOf(feedChannelInfo.id);
                }
                channelName = feedChannelInfo.name;
                type = feedChannelInfo.type;
            } catch (Exception ignored) {
                // 频道 id 不是数字时忽略
            }
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The floating ad exposure is reported each time the fragment is shown. shouldRefresh runs
        // only when no first load has been sent yet, that is while firstLoading is still true.
        if (!hidden) {
            showFloadAdExposure();
        }
        if (!hidden && (firstLoading != null && firstLoading)) {
            shouldRefresh();
        }
        isShown = !hidden;
        // Hiding pauses playback in the controller. Showing runs autoplay again over the visible
        // range of the staggered grid.
        if (starListController != null) {
            if (hidden) {
                starListController.onPause();
            } else {
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    AutoPlayUtils.onScrollPlayVideo(recyclerView, R.id.imageView, ArticleListFragment.findFirstVisibleItemPosition((StaggeredGridLayoutManager) layoutManager), ArticleListFragment.findLastVisibleItemPosition((StaggeredGridLayoutManager) layoutManager));
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        // type 1 waits 500 ms before the first load and other types post it at once. Losing
        // visibility removes the pending load, so quickly passing a tab does not fetch it.
        if (isVisibleToUser) {
            handler.postDelayed(loadData, type == 1 ? 500 : 0);
            // Sent 200 ms later through a new Handler, which losing visibility does not cancel.
            new Handler().postDelayed(() -> {
                showFloadAdExposure();
            }, 200);
            // Each visible period is reported as a page view and timed; stopPageTimeCalculation
            // reports the elapsed seconds when the tab is hidden.
            SaDataHelper.showAppViewExposure(SaDataHelper.nextSaPageInfo(this));
            startPageTimeCalculation();
        } else {
            handler.removeCallbacks(loadData);
            stopPageTimeCalculation();
        }

        // Tab 0 runs autoplay again 300 ms after becoming visible, over the visible range of the
        // staggered grid.
        if (index == 0 && isVisibleToUser && layoutManager instanceof StaggeredGridLayoutManager) {
            recyclerView.postDelayed(() -> {
                AutoPlayUtils.onScrollPlayVideo(recyclerView, R.id.imageView, ArticleListFragment.findFirstVisibleItemPosition((StaggeredGridLayoutManager) layoutManager), ArticleListFragment.findLastVisibleItemPosition((StaggeredGridLayoutManager) layoutManager));
            }, 300);
        }

        // Posted on handler, not mHandler, so the stopCountDown below does not remove it. Before
        // the first exposure, a running countdown is stopped here and startCountDown arms it again
        // 50 ms later from showMinDuration, if its visibility checks pass.
        handler.postDelayed(() -> {
            startCountDown();
        }, 50);

        if (!isFirstExposure) {
            stopCountDown();
        }

    }

    /**
     * Lets a caller start the first refresh early. After any load has been sent, firstLoading is
     * false and this does nothing.
     */
    public void preLoadData() {
        if ((firstLoading != null && firstLoading)) {
            shouldRefresh();
        }
    }

    /**
     * Builds the floating ad position from HomeActivity's middle promotion data with position code
     * 3041. Outside HomeActivity, or without extras, the exposure is still sent with a null
     * position.
     */
    private void showFloadAdExposure() {

        AdPosInfo adPosInfo = null;

        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            PopularizeMiddleInfo popularizeMiddleInfo = ((HomeActivity) getActivity()).getMiddleInfo();
            PopularizeMiddleInfo.SusImgData susImgData = (popularizeMiddleInfo != null) ? popularizeMiddleInfo.susImgData : null;
            if (susImgData != null && susImgData.extras != null) {
                adPosInfo = new AdPosInfo(String.valueOf(susImgData.extras.pushId), susImgData.extras.page, "3041");
            }
        }

        SaDataHelper.onAdPosExposure(adPosInfo, new SaPageInfo(SaDataHelper.getScreenName(this), SaDataHelper.getSaReferrer(this), "FloatAd", null));

    }

    @Override
    protected void bindView(View rootView) {
        // initRecyclerView must run first because it creates the controller and loading helper;
        // without them showBlockList and showArticleListCache drop their results. firstLoading is
        // set before firstLoadData so that the network load that follows the cache also fetches
        // top data and ads.
        WechatAccountUtils.initWeChatUserNum(getContext(), "index");
        initRecyclerView();
        firstLoading = true;
        firstLoadData();

        // Starting network state; later changes reach onNetworkChanged on the main thread until
        // the lifecycle binding ends.
        if (mContext != null) {
            networkStatus = NetworkUtils.getNetworkStatus(mContext);
        }
        NetworkUtils.networkStatusOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(this::onNetworkChanged));

        // A scroll-to-top signal shared by the tabs; scrollToTop ignores it unless this tab is
        // visible to the user.
        StarlistBaseFragment.scrollTopOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(aVoid -> scrollToTop()));

        if (null != mActivity) {
            lastRidPreference = RxSharedPreferences.create(mActivity.getSharedPreferences(SP_LAST_RID, Context.MODE_PRIVATE));
            discoverPreference = lastRidPreference.getLong(SP_DIOSCOVER_DOT_VALUE);
        }

        // Search words are requested once per view binding and kept in searchWords.
        presenter.loadSearchWords(1);

        // The promotion view reports clicks from several children: the close button dismisses it
        // and records the dismissal, while the image, video and click areas open its target page.
        popularizeView.setClickListener((View.OnClickListener) view -> {
            VdsAgent.lambdaOnClick(view);
            switch (view.getId()) {
                case R.id.popular_close:
                    onClosePopularizeView();
                    break;
                case R.id.popular_img:
                case R.id.popular_video:
                case R.id.popular_click_view:
                    onClickPopularizeView(view);
                    break;
            }
        });

        closePopularizeOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(aVoid -> onClosePopularizeView()));

        // After a successful publish, the registration guide is removed from the list.
        PublishService.publishSuccess.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(pair -> {
                    if (starListController != null) {
                        starListController.setRegGuideInfo(null, null);
                    }
                }));

        // Each floating ad view passes on only the first click in each one-second window, so a
        // double tap is reported as one click.
        RxView.clicks(popularizeAdImage)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log((aVoid) -> clickFloatAd()));

        RxView.clicks(popularizeAdImage2)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log((aVoid) -> clickFloatAd()));

        RxView.clicks(popularizeBtn)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log((aVoid) -> clickFloatAd()));

        // The bubble sends its own click event first and then the shared ad click.
        RxView.clicks(popularizeBtnBubble)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log((aVoid) -> {
                    SaDataHelper.trackViewAppClick(popularizeBtnBubble, "8211", "8290", null, null);
                    clickFloatAd();
                }));

        // Both config values must be present to be used; if either is empty the defaults are 3
        // seconds and 0.66. Present values are parsed without a guard, so non-numeric text throws
        // here. time is filled with the duration so the countdown starts full.
        if (TextUtils.isEmpty(ConfigHelper.getInstance().getConfigString(keyItemShowMinShow)) || TextUtils.isEmpty(ConfigHelper.getInstance().getConfigString(keyItemShowMinRatio))) {
            showMinDuration = 3;
            time = showMinDuration;
            showMinRatio = 0.66f;
        } else {
            showMinDuration = Integer.parseInt(ConfigHelper.getInstance().getConfigString(keyItemShowMinShow));
            time = showMinDuration;
            showMinRatio = Float.parseFloat(ConfigHelper.getInstance().getConfigString(keyItemShowMinRatio));
        }

    }

    /**
     * Plays HomeActivity's middle promotion animation and reports a click on ad position 3041 with
     * click type 311. The report is still sent when no position could be built.
     */
    private void clickFloatAd() {
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showMiddlePushPopularizeAnim();
        }

        AdPosInfo adPosInfo = null;
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            PopularizeMiddleInfo popularizeMiddleInfo = ((HomeActivity) getActivity()).getMiddleInfo();
            PopularizeMiddleInfo.SusImgData susImgData = (popularizeMiddleInfo != null) ? popularizeMiddleInfo.susImgData : null;
            if (susImgData != null && susImgData.extras != null) {
                adPosInfo = new AdPosInfo(String.valueOf(susImgData.extras.pushId), susImgData.extras.page, "3041");
                adPosInfo.clickType = "311";
            }
        }
        SaDataHelper.clickAdPos(adPosInfo, new SaPageInfo(SaDataHelper.getScreenName(this), SaDataHelper.getSaReferrer(this), "FloatAd", null));
    }

    @Override
    public void shouldRefresh() {
        // Restarts the feed: videos stop, session and ad state are cleared and both handshake
        // flags reset, so the next list and ad results can insert a new commercial card. With
        // firstLoading true, loadPage fetches top data and ads again. Nothing happens before the
        // presenter exists.
        if (presenter != null) {
            //获取最新的数据，重新开始，所以isFirstPlay标志位改为false
            isFirstPlay = false;
            Jzvd.releaseAllVideos();
            sid = "";
            firstLoading = true;
            adContentInfo = null;
            isArticlePost = false;
            isAdInfoPost = false;
            loadPage(1, 0, false);
        }
    }

    @Override
    public void showBlockCommunityDetail(BlockCommunityDetailInfo info) {
        // Also kept in a field because setExposureList counts its plugins when it works out the
        // visible offset for type 1.
        blockCommunityDetailInfo = info;
        if (starListController != null) {
            starListController.setBlockCommunityDetail(info);
        }
    }

    @Override
    public void showC5tvGatherList(PageData<SubjectInfo> pageData) {
        // A missing or empty gather page leaves the controller as it is.
        if (starListController != null && pageData != null && ListHelper.hasData(pageData.pageContent)) {
            starListController.setC5tvGatherList(pageData.pageContent);
        }
    }

    @Override
    public void showSearchWords(List<ResSearchWords.HotWordsInfo> result) {
        this.searchWords = result;
    }

    @Override
    public void setPopularId(PopularizeInfo popularizeInfo) {

        // Without a usable image the view is hidden and the earlier popularizeInfo is kept. A
        // logged-out user is shown the new promotion; a logged-in user sees it unless
        // getPopularizeId finds a stored dismissal.
        if (popularizeInfo == null || popularizeInfo.pic == null || TextUtils.isEmpty(popularizeInfo.pic.realmGet$src())) {
            isShowPopularize = false;
            isShowPopularView();
            return;
        }

        this.popularizeInfo = popularizeInfo;
        popularizeView.setPopularizeInfo(this.popularizeInfo, "3021");

        if (!UserHelper.getInstance().checkLogin()) {
            isShowPopularize = true;
        } else {
            getPopularizeId();
        }
        isShowPopularView();
    }

    @Override
    public void onAddShareClicked(ArticleDetailInfo info) {
        if (info == null) {
            showMsg(R.string.share_open_error);
            return;
        }
        boolean isOwner = TextUtils.equals(info.uid, UserHelper.getInstance().getUserId());
        ShareDataInfo shareDataInfo = new ShareDataInfo()
                .setShareId(String.valueOf(info.id))
                .setShareFrom(2)
                .setIntegral(0)
                .setOwner(isOwner)
                .setMultiple(info.type == 3)
                .setPosKey("star")
                .setShareType(3)
                .setArticleType(info.type)
                .setArticleDetailInfo(info);
        DialogFragmentHelper.showShareBottomDialog(getChildFragmentManager(), shareDataInfo, info.shareContent, getScreenName(), getSaReferrer(), shareArticleCallBack, null, null);
    }

    @Override
    public void showBlockList(BlockListPageData result, int page, boolean cache) {
        // Loading and error views are cleared even when the controller does not exist yet, and in
        // that case the page itself is dropped. result must be non-null because result.page is
        // read without a check.
        dismissLoading();
        hideErrorView();
        if (starListController == null || loadingHelpers == null) {
            return;
        }
        recyclerView.setRefreshing(false);
        // Used when the response has no page block: treated as page 1 and the last page, with next
        // page 0.
        int pageNo = 1;
        int nextPageId = 0;
        boolean last = true;

        PageData.Page pageEntity = result.page;
        if (pageEntity != null) {
            // rankId and sid from the response are kept for the next request; the default-feed
            // branch also stores them below.
            rankId = pageEntity.rankId;
            sid = pageEntity.sid;
            pageNo = pageEntity.currentPageNo;
            nextPageId = pageEntity.nextPageNo;
            last = pageEntity.lastPage();
        }

        List<BlockListInfo> list = result.pageContent;

        // Block pages (type 1) replace the list when the server's page number is 1, take the end
        // state from the response and arm endless loading with the server's next page number.
        if (type == 1) {
            starListController.appendList(list, pageNo == 1, last);
            loadingHelpers.reset(nextPageId);
            recyclerView.requestLayout();
            recyclerView.postDelayed(() -> startCountDown(), 50);
            return;
        }

        boolean isRefresh = false;

        // page 0 marks a refresh. showArticleListCache passes -1, so cached content is appended
        // instead of replacing the list, and the ad flags are left alone.
        if (page == 0) {
            isRefresh = true;
        }

        //预加载文章详情的视频
        if (ListHelper.hasData(result.pageContent)) {

            for (BlockListInfo blockListInfo : result.pageContent) {
                if (blockListInfo != null && blockListInfo.video != null) {
                    // Preloading is controlled by the videopreload config and happens only when
                    // its value is exactly "true"; each video source is preloaded with the size
                    // argument 1024.
                    String isOpenPreload = ConfigHelper.getInstance().getConfigString("videopreload", "false");
                    if (!TextUtils.isEmpty(isOpenPreload) && TextUtils.equals("true", isOpenPreload)) {
                        //开启预缓存
                        logger.log(Logger.Level.I, "preLoad src " + blockListInfo.video.src);
                        App.getPercentProxy(getContext()).preLoadFixSize(blockListInfo.video.src, 1024 * 1L);
                    }
                }
            }
        }
        //刷新的时候重置广告信息
        if (isRefresh) {
            isDspInsert = false;
            isinsert = false;
            // This is the list half of the handshake with showUserCenterAds.
            isArticlePost = true;
        }

        // The default feed does not mark a last page here and arms endless loading with page 1 as
        // the next request.
        starListController.appendList(list, isRefresh, false);
        loadingHelpers.reset(1);
        recyclerView.requestLayout();
        // The first item's id goes to setCommentScrollId, the same call that notifyList makes when
        // scrolling stops.
        ListHelper.get(result.pageContent, 0)
                .ifPresent(commentInfo -> {
                    starListController.setCommentScrollId(commentInfo.id);
                });

        // Stored so that loadPage can send them again, also after the fragment has been recreated.
        if (null != lastRidPreference) {
            lastRidPreference.getInteger(SP_LAST_RID_VALUE).set(rankId);
            lastRidPreference.getString(SP_LAST_SID_VALUE).set(sid);
        }

        // If the ad data arrived first, the card is inserted now.
        if (isAdInfoPost) {
            insertData();
        }
        // A refresh inside HomeActivity starts the exposure countdown 50 ms later, after the new
        // items have been added.
        if (isRefresh && getActivity() instanceof HomeActivity) {
            recyclerView.postDelayed(() -> startCountDown(), 50);
        }
    }

    /**
     * isDspInsert and isinsert make each list change in insertData happen once per refresh;
     * showBlockList clears both when a refreshed list arrives.
     */
    private boolean isDspInsert;
    private boolean isinsert;


    private void insertData() {

        // Runs only for tab 0 with ad data. The card is placed at index 4 once the list has at
        // least 5 items; with fewer items isDspInsert stays false and the next call tries again.
        if (adContentInfo != null && index == 0) {

            List<BlockListInfo> list = starListController.getList();

            //在第5个位置插入商业广告
            if (!isDspInsert) {
                if (!isDspInsert && adContentInfo != null && list.size() >= 5) {
                    isDspInsert = true;
                    // The card is a BlockListInfo with model 101 and the fixed id 1000. It carries
                    // the ad's extras for opening its page, a dislike option of type
                    // businessAdGeneric and log points with card id 1000.
                    BlockListInfo blockListInfo = new BlockListInfo();
                    blockListInfo.setMztrack_params(adContentInfo);
                    blockListInfo.model = 101;

                    PushExtrasInfo extrasInfo = new PushExtrasInfo();
                    // adContentInfo must have extras, since every field is read from them without
                    // a check.
                    extrasInfo.actionName = adContentInfo.realmGet$extras().realmGet$actionName();
                    extrasInfo.page = adContentInfo.realmGet$extras().realmGet$page();
                    extrasInfo.numId = adContentInfo.realmGet$extras().realmGet$numId();
                    extrasInfo.strId = adContentInfo.realmGet$extras().realmGet$strId();
                    extrasInfo.uid = adContentInfo.realmGet$extras().realmGet$uid();
                    extrasInfo.tab = adContentInfo.realmGet$extras().realmGet$tab();
                    extrasInfo.url = adContentInfo.realmGet$extras().realmGet$url();
                    extrasInfo.navId = adContentInfo.realmGet$extras().realmGet$navId();
                    extrasInfo.trackUrl = adContentInfo.realmGet$extras().realmGet$trackUrl();

                    blockListInfo.extra = extrasInfo;
                    blockListInfo.pictUrl = adContentInfo.realmGet$pic();
                    blockListInfo.id = 1000;

                    DislikeOptional dislikeOptional = new DislikeOptional();
                    dislikeOptional.type = "businessAdGeneric";
                    dislikeOptional.typeId = "1000";
                    dislikeOptional.typeTitle = "第三方商业广告";
                    blockListInfo.dislikeOptional = dislikeOptional;

                    LogPoints logPoints = new LogPoints();
                    logPoints.cardId = "1000";
                    logPoints.cardType = "101";
                    logPoints.itemId = "1000";
                    logPoints.itemType = "card";
                    blockListInfo.logPoints = logPoints;

                    // Added to the list returned by getList, after which the controller is asked
                    // to rebuild its models.
                    list.add(4, blockListInfo);
                    starListController.requestModelBuild();

                }
            }
            //第12条为广告时，把它移到第11个位置
            if (ListHelper.hasData(starListController.getList())) {
                // Moves a model 10 or 11 item from index 11 to 10: add(10, get(11)) puts a second
                // reference at 10 and shifts the original to 12, which remove(12) drops. With
                // fewer than 12 items the method returns and checks again on the next call;
                // isinsert is set only when the move happens.
                if (!isinsert && index == 0) {
                    if (list.size() < 12) {
                        return;
                    }
                    if (list.get(11).model == 11 || list.get(11).model == 10) {
                        isinsert = true;
                        list.add(10, list.get(11));
                        list.remove(12);
                    }
                    starListController.requestModelBuild();
                }
            }

        }

    }

    @Override
    public void loadPageError(int page, String msg) {
        // For pages above 1 the endless loader is paused and the footer turns into a retry that
        // loads the same page again with direction 1. For page 1 or below an error view is shown,
        // which showErrorView turns into a short message when the list already has items.
        dismissLoading();
        if (starListController == null || loadingHelpers == null) {
            return;
        }
        recyclerView.setRefreshing(false);

        //分页时候的异常重试
        if (page > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            starListController.loadingFailed(view -> {
                VdsAgent.lambdaOnClick(view);
                loadPage(page, 1, false);
            });
            showMsg(msg);
        } else {
            // The empty case is detected by comparing msg with the decimal text of the
            // R.string.result_empty id, so the presenter must pass exactly that text for the
            // empty-box image to appear.
            if (Objects.equals(msg, String.valueOf(R.string.result_empty))) {
                showErrorView(getString(R.string.result_empty), R.mipmap.icon_empty_box);
            } else {
                //默认显示error数据
                showErrorView(msg, R.mipmap.error_not_found);
            }
        }
    }

    @Override
    public void showGatherData(StarGatherInfo info) {
        if (starListController != null) {
            starListController.setGatherData(info);
        }
    }

    @Override
    public void showArticleListCache(Optional<BlockListPageData> data) {
        // The cache is shown first as page -1, then page 1 is requested from the network with the
        // cache flag set. That request is skipped when the fragment is visible but its
        // user-visible hint is false; firstLoading then stays true for setUserVisibleHint or
        // onHiddenChanged.
        dismissLoading();
        data.ifPresent(o -> {
            showBlockList(o, -1, false);
        });
        if (!this.getUserVisibleHint() && isVisible()) {
            return;
        }
        sid = "";
        loadPage(1, 0, true);
    }

    private void getTopData(boolean cache) {
        switch (type) {
            // Type -1: grey background and the C5tv gather list.
            case -1:
                rootLayout.setBackgroundColor(getResources().getColor(R.color.bg_f7));
                presenter.loadC5tvGatherList();
                break;
            // Type 1 turns transparent when the channel has an open nav background with a
            // non-empty image, or is marked transparent. The block detail comes from the page
            // cache or the network, depending on cache. This branch needs feedChannelInfo to be
            // non-null.
            case 1:
                rootLayout.setBackgroundColor(getResources().getColor(R.color.bg_f7));
                //设置背景图
                if (feedChannelInfo.extendInfo != null && feedChannelInfo.extendInfo.jiequBackground != null &&
                        feedChannelInfo.extendInfo.jiequBackground.isOpen && feedChannelInfo.extendInfo.jiequBackground.navBackground != null
                        && !TextUtils.isEmpty(feedChannelInfo.extendInfo.jiequBackground.navBackground.realmGet$src())) {
                    rootLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                if (feedChannelInfo.isTransparent) {
                    rootLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                if (cache) {
                    showBlockCommunityDetail(PageCacheManager.getBlockCommunityDetail(jiequId));
                } else {
                    presenter.loadBlockCommunityDetail(jiequId);
                }
                break;
            // Other types show bgTitle for channel id "0" or for the channel name compared below.
            default:
                rootLayout.setBackgroundColor(getResources().getColor(R.color.bg_f7));
                if ((feedChannelInfo != null && TextUtils.equals("0", feedChannelInfo.id)) || TextUtils.equals("推荐", channelName)) {
                    bgTitle.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(bgTitle, View.VISIBLE);
                }
        }

    }

    @Override
    public void deleteArticleModify(long id) {
        // Publishes the deleted id on the shared articleDeleteOutput stream; removing the item
        // from lists is left to that stream's subscribers.
        dismissLoading();
        ArticleDetailInfo.articleDeleteOutput.modify(Optional.ofNullable(id));
    }

    @Override
    public void showGetIntegral() {
        // Only the positive button calls RouterHelper.openHome with "1"; both buttons close the
        // dialog.
        DialogFragmentHelper.showConfirmDialog(getChildFragmentManager(),
                getString(R.string.integral_not_enough),
                getString(R.string.integral_not_enough_content),
                true,
                R.string.get_integral_btn,
                R.string.no_btn,
                (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        RouterHelper.openHome(getActivity(), null, "1", null);
                    }
                }, null);
    }

    @Override
    public void showRegGuide(RegGuideInfo regGuideInfo) {
        // regGuideInfo is stored even without a controller. The guide is hidden when there is none
        // or the user has already published. Otherwise, 500 ms later, a per-user, per-date counter
        // decides: it reads -1 at first and stores the read value plus one at each display, so -1,
        // 0, 1 and 2 show the guide and 3 hides it, which gives four displays per day.
        this.regGuideInfo = regGuideInfo;
        if (starListController == null) {
            return;
        }
        if (regGuideInfo == null || regGuideInfo.isPublish) {
            starListController.setRegGuideInfo(null, null);
        } else {
            if (preferences == null) {
                // The "firstLogin" preference file is shared with the promotion dismissal keys.
                preferences = RxSharedPreferences.create(mContext.getSharedPreferences("firstLogin", Context.MODE_PRIVATE));
            }
            recyclerView.postDelayed(() -> {
                publish_tip_shown_key = "publish_tip_shown" + UserHelper.getInstance().getUserId() + "_" + DateTimeUtils.getDateString(new Date());
                int tip_shown_time = (preferences != null && !TextUtils.isEmpty(publish_tip_shown_key)) ? preferences.getInteger(publish_tip_shown_key, -1).get() : -1;
                if (tip_shown_time >= 3) {
                    starListController.setRegGuideInfo(null, null);
                } else {
                    starListController.setRegGuideInfo(regGuideInfo.title, regGuideInfo.list);
                    preferences.getInteger(publish_tip_shown_key).set(tip_shown_time + 1);
                }
            }, 500);
        }
    }

    @Override
    public void dislikeSubmitResult(long articleId) {
        // Removes the article from the controller after the presenter reports the dislike as
        // submitted.
        if (starListController != null) {
            starListController.deleteArticle(articleId);
        }
    }

    @Override
    public void showUserCenterAds(AdContentInfo adContentInfo) {
        // Ad half of the insertion handshake: if the refreshed list has already arrived the card
        // is inserted now, otherwise showBlockList does it later.
        this.adContentInfo = adContentInfo;
        isAdInfoPost = true;

        if (isArticlePost) {
            insertData();
        }
    }


    @Override
    public void showCommentFragment(long id, ArticleDetailInfo info, String hint, long aid, long rid,
                                    String replyHint, boolean own, List<ImageInfo> headInfoList, NotifyInfo notifyInfo) {
        if (mContext == null) {
            return;
        }
        // Kept in dialogFragment so that later comment events can update the open dialog.
        dialogFragment = (ArticleCommentDetailFragment) DialogFragmentHelper.showArticleCommentDetailDialog(getChildFragmentManager(),
                1, id, info, aid, rid, replyHint, hint, own, null, headInfoList, false,
                this, getScreenName());
    }

    @Override
    public void showCommentPublishFragment(long id, long aid, long rid, String replyHint, String hint, boolean own, List<ImageInfo> imageInfos, int categoryId) {
        if (mContext == null) {
            return;
        }
        // The arguments are captured in the callback, so the dialog uses this call's values even
        // if it opens after a login.
        RouterHelper.checkAndOpenLoginWithCallback(mContext, () -> showCommentPubDialog(id, aid, rid, replyHint, own, imageInfos, categoryId));
    }

    @Override
    public void showCommentOperationFragment(long id, ArticleDetailInfo info, ArticleDetailCommentInfo commentInfo, long aid, long rid,
                                             String hint, String replyHint, boolean own, boolean isview, boolean isLike,
                                             List<ImageInfo> headInfoList, boolean showReply) {
        DialogFragmentHelper.showArticleCommentOperationDialog(getChildFragmentManager(), SaDataHelper.nextSaPageInfo(this),
                id, info, commentInfo, aid, rid, hint, replyHint, own, isview, isLike, headInfoList, showReply, 0, this);
    }

    @Override
    public void showDelDialog(ArticleDetailInfo info, ArticleDetailCommentInfo commentInfo, long id,
                              long aid, long rid, String hint) {
        if (mContext == null) {
            return;
        }
        // The notice line appears only when hint is non-empty. On confirm the comment is deleted
        // through the API and, on success, onDeleteCommentInfo gets id, aid and rid as its
        // shareId, id and acid.
        DialogFragmentHelper.showCommentDialog(getChildFragmentManager(),
                info, commentInfo,
                aid,
                mContext.getString(R.string.article_comment_del_comment),
                TextUtils.isEmpty(hint) ? null : getString(R.string.article_comment_del_comment_notice_text, hint),
                true,
                R.string.confirm,
                R.string.cancel,
                (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        ApiHelper.getApis().delComment(1, id, aid)
                                .compose(PaiRxScheduler.netToMain())
                                .subscribe(ErrorSubscriber.toast((response) -> onDeleteCommentInfo(id, aid, rid)));
                    }
                }, null
        );
    }

    @Override
    public void showHotDialog(long id, long aid, boolean isSetHot, String hint, boolean isTrue) {
        // The limit shown in the own-comment text comes from the setHotComment config and defaults
        // to 20. Title and text depend on whether the comment is already hot, and confirming asks
        // the presenter to switch that state.
        String hotNumber = ConfigHelper.getInstance().getConfigString("setHotComment");
        if (TextUtils.isEmpty(hotNumber)) {
            hotNumber = 20 + "";
        }
        DialogFragmentHelper.showConfirmDialog(getChildFragmentManager(),
                getString(isSetHot ? R.string.cancel_hot_comment_title : R.string.set_hot_comment_title),
                isSetHot ? getString(R.string.cancel_hot_comment_text) : (isTrue ? getString(R.string.set_hot_comment_own_text, hotNumber) : getString(R.string.set_hot_comment_text)),
                true,
                R.string.confirm,
                R.string.cancel,
                (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        presenter.switchHotStatus(isSetHot, id, aid);
                    }
                }, null
        );
    }

    @Override
    public void showCommentReportDialog(ArticleDetailCommentInfo commentInfo) {
        if (commentInfo == null) {
            return;
        }
        DialogFragmentHelper.showReportCommentSheet(getChildFragmentManager(),
                SaDataHelper.viewSaPageInfo(this),
                commentInfo,
                type -> {
                    // type here is the lambda parameter chosen in the report sheet; it hides the
                    // fragment's type field.
                    ApiHelper.getApis().setArticleReport(1, commentInfo.id, type, null, null, null)
                            .compose(bindToLifecycle())
                            .compose(PaiRxScheduler.netToMain())
                            .subscribe(ErrorSubscriber.toast((response) -> showMsg(response.msg)));
                });
    }

    @Override
    public void onAddCommentInfo(long shareId, long id, long acid, ArticleDetailCommentInfo commentInfo) {
        if (starListController == null) {
            return;
        }
        // The open dialog is updated first, and its total count becomes the article's comment
        // count, which is broadcast on articleOutput.
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.addCommentInfo(id, acid, commentInfo);
            ArticleDetailInfo detailInfo = starListController.getDetailInfo(shareId);
            if (detailInfo != null) {
                detailInfo.commentNum = dialogFragment.getTotalCount();
                ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(detailInfo));
            }
        }


        // The matching item gets a new preview list made of its existing previews plus one built
        // from the new comment's avatar and content; setDataList is then given the list again so
        // the controller rebuilds.
        List<ArticleDetailInfo.RecComment> recCommentList = new ArrayList<>();
        Stream.ofNullable(starListController.<BlockListInfo>getList()).forEach(info -> {
            if (info.id == shareId) {
                ArticleDetailInfo.RecComment comment = new ArticleDetailInfo.RecComment();
                comment.avatar = commentInfo.avatar;
                comment.content = commentInfo.content;
                if (info.recComments != null) {
                    recCommentList.addAll(info.recComments);
                }
                recCommentList.add(comment);
                info.recComments = recCommentList;
            }
        });
        starListController.setDataList(starListController.getList());
    }


    @Override
    public void onDeleteCommentInfo(long shareId, long id, long acid) {
        if (starListController == null) {
            return;
        }
        // The success message appears only when the comment dialog is open.
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.delCommentInfo(id, acid);
            ArticleDetailInfo detailInfo = starListController.getDetailInfo(shareId);
            if (detailInfo != null) {
                detailInfo.commentNum = dialogFragment.getTotalCount();
                ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(detailInfo));
            }
            showMsg(getString(R.string.article_comment_del_comment_notice_success));
        }

        Stream.ofNullable(starListController.<BlockListInfo>getList()).forEach(info -> {
            if (info.id == shareId) {
                if (ListHelper.isEmpty(info.recComments)) {
                    return;
                }
                // A copy is edited, so the item's old list object stays unchanged. removeIndex is
                // a field because a lambda cannot assign a local variable; forEachIndexed keeps
                // the last match, so if two previews share the deleted id only the later one is
                // removed.
                final List<ArticleDetailInfo.RecComment> recCommentList = new ArrayList<>(info.recComments);
                removeIndex = -1;
                Stream.ofNullable(recCommentList).forEachIndexed((index, comment) -> {
                    if (comment.id == id) {
                        removeIndex = index;
                    }
                });
                if (removeIndex >= 0) {
                    recCommentList.remove(removeIndex);
                }
                info.recComments = recCommentList;
            }
        });
        starListController.setDataList(starListController.getList());
    }

    private int removeIndex;

    @Override
    public void syncCommentLike(long shareId, long commentId, String userId, boolean isLike) {
        // The dialog is synced only when it is open; the presenter is called either way, with the
        // negated flag.
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.syncCommentLike(shareId, commentId, userId, isLike);
        }
        presenter.addCommentLike(!isLike, shareId);
    }

    @Override
    public void switchHotStatus(boolean isSetHot, long shareId, long commentId) {
        if (dialogFragment != null && !dialogFragment.isDetached()) {
            dialogFragment.switchHotStatus(isSetHot, shareId, commentId);
        }
    }

    @Override
    public void scrollToTop() {
        // Ignored for tabs not visible to the user, since the signal is shared. The app bar
        // expands without animation, the list jumps to position 0, and refreshAction shows the
        // refresh indicator and reloads 500 ms later.
        if (!isVisibleToUser) {
            return;
        }
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true, false);
        }
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            recyclerView.refreshAction(() -> {
                recyclerView.setRefreshing(true);
                recyclerView.postDelayed(() -> {
                    if (presenter != null) {
                        clearListAndReload();
                    }
                }, 500);
            });
        }

    }

    @Override
    public void showErrorView(CharSequence errorMsg, int resId) {
        // With items on screen the error is only a message. With an empty or missing list an error
        // view is shown whose retry runs firstLoadData again, starting from the cache.
        dismissLoading();
        if (recyclerView != null) {
            recyclerView.setRefreshing(false);
        }
        if (ListHelper.hasData((starListController != null) ? starListController.getList() : null)) {
            showMsg(errorMsg);
        } else {
            updateErrorView(errorMsg, null, null, resId, view -> {
                VdsAgent.lambdaOnClick(view);
                firstLoadData();
            });
        }
    }

    @Override
    protected StarListPresenter createPresenter(Context context) {
        return new StarListPresenter();
    }

    private void loadGatherList(GatherInfo gatherInfo) {
        // Nothing happens unless gatherInfo.pos is below the list size. With stored gather models,
        // one load is requested for each stored model whose gid differs, so stored gids 5 and 7
        // with an incoming 5 give one request; with none stored, exactly one request is made.
        if (gatherInfo == null || starListController == null || starListController.getList().size() <= gatherInfo.pos) {
            return;
        }
        HashMap starGatherModels = starListController.getStarGatherModels();
        if (starGatherModels != null && starGatherModels.size() > 0) {
            Stream.ofNullable((HashMap<?, ?>) starGatherModels)
                    .forEach((info) -> {
                        if (gatherInfo.gid != ((StarGatherInfo) info.getValue()).gid) {
                            presenter.loadGatherList(gatherInfo.gid);
                        }
                    });
        } else {
            presenter.loadGatherList(gatherInfo.gid);
        }

    }


    private void onClickPopularizeView(View view) {

        // The target is read from the clicked view's tag and opened with HomeAd as the source;
        // p.extras must be non-null. For showType 1 the click also stores the promotion id under
        // the user's key, which getPopularizeId then treats as dismissed.
        Object object = view.getTag(R.id.tag_id);
        if (mActivity != null && object instanceof PopularizeInfo) {
            PopularizeInfo p = (PopularizeInfo) object;
            PushExtrasInfo pushExtrasInfo = new PushExtrasInfo();
            pushExtrasInfo.actionName = p.extras.actionName;
            pushExtrasInfo.page = p.extras.page;
            pushExtrasInfo.url = p.extras.url;
            pushExtrasInfo.numId = p.extras.numId;
            pushExtrasInfo.strId = p.extras.strId;
            pushExtrasInfo.uid = p.extras.uid;
            pushExtrasInfo.tab = p.extras.tab;
            pushExtrasInfo.title = p.title;
            PushIntentService.handleActionOpenPage(mActivity, SaDataHelper.nextSaPageInfo(this, "HomeAd", null), pushExtrasInfo);
        }
        if (mContext != null) {
            RxSharedPreferences preferences = RxSharedPreferences.create(mContext.getSharedPreferences("firstLogin", Context.MODE_PRIVATE));
            if (this.popularizeInfo != null && this.popularizeInfo.showType == 1) {
                preferences.getString(UserHelper.getInstance().getUserId() + "_popularizeId", "0").set(String.valueOf(this.popularizeInfo.id));
                isShowPopularize = false;
                isShowPopularView();
            }
        }


    }

    private void isShowPopularView() {
        // Applies isShowPopularize and reports the visibility change to the tracking hook.
        popularizeView.setVisibility(isShowPopularize ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(popularizeView, isShowPopularize ? View.VISIBLE : View.GONE);
    }


    private void getPopularizeId() {
        // Both rules read the "firstLogin" file: showType 0 is shown unless today's date key holds
        // false, and showType 1 is shown unless the id stored for this user equals the promotion
        // id. Other showType values, a null popularizeInfo or a null context leave
        // isShowPopularize unchanged.
        if (mContext != null) {
            RxSharedPreferences preferences = RxSharedPreferences.create(mContext.getSharedPreferences("firstLogin", Context.MODE_PRIVATE));
            if (this.popularizeInfo != null) {
                if (this.popularizeInfo.showType == 0) {
                    isShowPopularize = preferences.getBoolean(DateTimeUtils.getDateString(new Date()).toString(), true).get();
                } else if (this.popularizeInfo.showType == 1) {
                    String localId = preferences.getString(UserHelper.getInstance().getUserId() + "_popularizeId", "0").get();
                    isShowPopularize = TextUtils.equals(localId, String.valueOf(this.popularizeInfo.id)) ? false : true;
                }
            }

        }
    }


    private void onClosePopularizeView() {
        //未登录的时候
        if (!UserHelper.getInstance().checkLogin()) {
            isShowPopularize = false;
            isShowPopularView();
            return;
        }
        if (mContext != null) {
            RxSharedPreferences preferences = RxSharedPreferences.create(mContext.getSharedPreferences("firstLogin", Context.MODE_PRIVATE));
            if (this.popularizeInfo != null) {
                if (this.popularizeInfo.showType == 0) {
                    preferences.getBoolean(DateTimeUtils.getDateString(new Date()).toString()).set(false);
                } else if (this.popularizeInfo.showType == 1) {
                    preferences.getString(UserHelper.getInstance().getUserId() + "_popularizeId", "0").set(String.valueOf(this.popularizeInfo.id));
                }
            }
            isShowPopularize = false;
            isShowPopularView();
        }
    }

    private void onNetworkChanged(NetworkStatus networkStatus) {
        this.networkStatus = networkStatus;
        // Wi-Fi allows playback; mobile data forbids it, pauses the controller and may ask the
        // user; any other state shows a no-network message and leaves playback settings alone.
        switch (networkStatus) {
            case NETWORK_WIFI:
                if (starListController != null) {
                    starListController.alwaysAllowPlay = true;
                }
                break;
            case NETWORK_MOBILE:
                if (starListController != null) {
                    starListController.alwaysAllowPlay = false;
                    starListController.onPause();
                }
                if (!isShowNetworkDialog) {
                    showMobileNetworkDialog();
                }
                break;
            default:
                showMsg(R.string.msg_no_network);
                break;
        }
    }

    private void showMobileNetworkDialog() {
        // 3: 正在播放
        if (!isShown || JzvdMgr.getCurrentJzvd() == null || JzvdMgr.getCurrentJzvd().currentState != 3) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager != null) {
            isShowNetworkDialog = true;
            DialogFragmentHelper.showConfirmDialog(fragmentManager, null,
                    ("正在使用移动数据流量，是否继续播放视频？"), true,
                    R.string.continue_play, R.string.pause,
                    (dialog, which) -> {
                        VdsAgent.lambdaOnDialogClick(dialog, which);
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            if (starListController != null) {
                                starListController.alwaysAllowPlay = true;
                                starListController.onResume();
                            }
                        }
                        isShowNetworkDialog = false;
                    }, () -> isShowNetworkDialog = false);
        }
    }

    //评论
    private void showCommentPubDialog(long shareId, long id, long acid, String hint, boolean isview, List<ImageInfo> headInfoList, int categoryId) {
        // Opens the publish dialog with this fragment as the listener, so a published comment
        // comes back through onAddCommentInfo.
        DialogFragmentHelper.showArticleCommentPublishDialog(getChildFragmentManager(),
                SaDataHelper.nextSaPageInfo(this),
                1,
                shareId,
                id,
                acid,
                hint,
                null,
                isview,
                headInfoList,
                this,
                "star_list",
                getScreenName(),
                categoryId);
    }

    /**
     * Handles the actions of the share sheet opened in onAddShareClicked, finding the article
     * through the controller.
     */
    private class MyShareArticleCallBack implements ShareUtils.ShareArticleCallBack {

        @Override
        public void articleEdit(String source, String actionName) {
            if (starListController == null) {
                return;
            }
            // Editing is refused while a publish job is running.
            if (PublishService.isPublishing()) {
                showMsg(R.string.now_uploading_note);
                return;
            }
            ArticleDetailInfo detailInfo = starListController.getDetailInfo(source);
            PublishHelper.openArticleEditor(mActivity, SaDataHelper.nextSaPageInfo(StarListFragment.this), detailInfo, actionName, 0);
        }

        @Override
        public void articleDelete(long shareId) {
            if (mContext == null) {
                return;
            }
            CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                    .title(mContext.getString(R.string.article_comment_del))
                    .content(mContext.getString(R.string.article_comment_del_notice))
                    .cancelText(getString(R.string.article_comment_del_notice_cancel))
                    .okText(getString(R.string.delete));
            // The notice dialog goes to getFragmentManager, not the child manager. Confirming
            // shows a loading state and asks the presenter to delete; deleteArticleModify
            // dismisses that loading state.
            DialogFragmentHelper.showNoticeDialogFragment(getFragmentManager(), builder, v -> {
                loading(null, true);
                presenter.deleteArticle(shareId);
            }, null);
        }

        @Override
        public void shareImage(ShareDataInfo shareInfo) {
            if (starListController == null) {
                return;
            }
            ArticleDetailInfo detailInfo = starListController.getDetailInfo(shareInfo.shareId);
            if (detailInfo != null) {
                ShareDefaultInfo defaultShareContent = detailInfo.getDefaultShareContent();
                // Built from the article's default share content. The notice text is set only for
                // type 4, and without article details a message is shown instead.
                ShareImageInfo imageInfo = new ShareImageInfo()
                        .setTitle(defaultShareContent.title)
                        .setDesc(defaultShareContent.content)
                        .setNotice(detailInfo.type == 4 ? detailInfo.desc : null)
                        .setFromAvatar(detailInfo.avatar)
                        .setFromUid(detailInfo.uid)
                        .setFromNick(detailInfo.nick)
                        .setShareId(shareInfo.shareId)
                        .setShareUrl(defaultShareContent.url)
                        .setMiniCode(ShareContent.wxMiniCode(detailInfo.shareContent))
                        .setImageInfo(defaultShareContent.pictImage)
                        .setShareType(3)
                        .setPosKey("follow")
                        .setAddTime(detailInfo.addTime);
                DialogFragmentHelper.showShareImageDialog(getChildFragmentManager(),
                        SaDataHelper.nextSaPageInfo(StarListFragment.this),
                        2,
                        imageInfo,
                        detailInfo.shareContent,
                        shareInfo);
            } else {
                showMsg(R.string.share_image_info);
            }
        }
    }

    //设置曝光数据
    private void setExposureList() {
        // Turns the last visible position into a list index and reports each index not reported
        // yet. In the staggered grid the offset is 2 for type -1 and 1 otherwise; type 1 adds the
        // plugin count, or 2 when there is exactly one plugin. Example: type 1 with 3 plugins and
        // last visible position 10 gives 10 - 4 = 6.
        if (starListController != null && layoutManager != null) {
            if (layoutManager instanceof LinearLayoutManager) {
                lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int lastPosition1;
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;

                lastPosition1 = type == -1 ? 2 : 1;

                if (type == 1) {
                    int size;
                    if (blockCommunityDetailInfo != null) {
                        size = ListHelper.size(blockCommunityDetailInfo.plugins);
                        lastPosition1 += size == 1 ? size + 1 : size;
                    }
                }
                lastPosition = ArticleListFragment.findLastVisibleItemPosition(staggeredGridLayoutManager) - lastPosition1;
            }

            Log.i("====", channelName + "  " + lastPosition + " " + exposureNum);

            // showArticleLongClickPop may lower lastPosition for partly covered items first. With
            // exposureNum -1 and lastPosition 6, indices 0 to 6 are saved and sent as ad
            // exposures, and next time only indices above 6 count.
            if (lastPosition > exposureNum) {

                showArticleLongClickPop();
                List<BlockListInfo> list = starListController.getList();

                SaLogHelper.getInstance().saveExposureData(list, exposureNum + 1, lastPosition, "articleRecommend", String.valueOf(0));

                SaDataHelper.onStarAdExposure(starListController, exposureNum + 1, lastPosition, new SaPageInfo(getScreenName(), getSaReferrer(), "StarAd", null));

                exposureNum = lastPosition;

            }
        }
    }

    /**
     * 末尾两个条目被遮挡比例超过阈值时不计入曝光
     */
    private void showArticleLongClickPop() {

        // Positions up to 2 are left alone. The views checked are at lastPosition + 1 and
        // lastPosition, and a missing view ends the check. Each covered height gets 34 dp added
        // and is divided by the view height; a result above 1 - showMinRatio, which is 0.34 with
        // the default 0.66, lowers lastPosition by one, so 120 px of cover on a 300 px view gives
        // 0.4 and drops one item.
        if (lastPosition <= 2) {
            return;
        }

        for (int i = 0; i < 2; i++) {
            View view = layoutManager.findViewByPosition(lastPosition - i + 1);
            if (view == null) {
                return;
            }
            int useViewHeight = view.getMeasuredHeight();
            ScreenUtils.getViewCoverStatus(view, (useViewCorverStatus, useViewVisibility) -> {

                int coverHeight = Math.abs(useViewCorverStatus);
                coverHeight += ScreenUtils.dp2px(getActivity(), 34);
                if (OperationUtils.div(coverHeight, useViewHeight, 2) > (1 - showMinRatio)) {
                    lastPosition--;
                }

            });
        }

    }


    /**
     * Config keys for the exposure rule: seconds an item must stay on screen before the first
     * report, and the visible ratio used by showArticleLongClickPop.
     */
    private String keyItemShowMinShow = "itemShowMinDuration";
    private String keyItemShowMinRatio = "itemShowMinRatio";
    private int showMinDuration;
    private float showMinRatio;

    /**
     * Seconds left in the first-exposure countdown; startCountDown refills it from
     * showMinDuration.
     */
    private int time = 0;
    private Handler mHandler = new Handler();
    /**
     * Each run takes one second off. The first run is posted without delay, so with the default 3
     * it runs at 0, 1 and 2 seconds and reports on the third run, about 2 seconds after the start.
     * It reports once; after that isFirstExposure stops startCountDown from arming it again.
     */
    private Runnable myRunnale = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time > 0) {
                mHandler.postDelayed(myRunnale, 1000);
            } else {
                if (!isFirstExposure) {
                    isFirstExposure = true;
                    setExposureList();
                    stopCountDown();
                }
            }
        }
    };

    /**
     * True once the first report has happened, from the countdown or from the first scroll; before
     * that, idle scroll states do not report. clearListAndReload sets it back to false.
     */
    private boolean isFirstExposure;
    private Handler handler = new Handler();
    /**
     * Checks visibility and firstLoading again when it runs, since either may have changed during
     * the delay.
     */
    private Runnable loadData = () -> {
        if (isVisibleToUser && firstLoading != null && firstLoading) {
            shouldRefresh();
        }
    };

    /**
     * Used by pull-to-refresh and scrollToTop. Exposure tracking starts again from -1, the endless
     * loader is paused until the new page arms it, and the same flags as in shouldRefresh are
     * reset before page 1 is requested. Unlike shouldRefresh it keeps adContentInfo for tabs other
     * than 0 and does not release videos.
     */
    private void clearListAndReload() {
        if (starListController == null || loadingHelpers == null) {
            return;
        }

        exposureNum = -1;
        stopCountDown();

        isFirstExposure = false;

        loadingHelpers.pause();
        lastId = Stream.ofNullable(starListController.<BlockListInfo>getList())
                .filter(info -> info != null && info.lastId > 0)
                .map(info -> info.lastId)
                .findFirst()
                .orElse(0L);
        sid = "";

        if (index == 0) {
            adContentInfo = null;
        }

        firstLoading = true;
        isArticlePost = false;
        isAdInfoPost = false;
        loadPage(1, 0, false);
    }

    private void initRecyclerView() {
        // Without a context the method returns and the controller stays null, so later callbacks
        // return early.
        if (mContext == null) {
            return;
        }

        // Two-column vertical staggered grid with dip_6 spacing and no item animator; the endless
        // loader and a loading indicator are set up before the controller is attached.
        layoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dip_6), 2, false, 1));
        recyclerView.addOnScrollListener(new MyOnScrollListener());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);

        bindEndlessLoading(recyclerView);
        loading(R.string.loading, true);

        starListController = new StarListController(this, TWO_SPAN_LIST);

        // 设置频道名
        starListController.setChannelName(channelName);

        starListController.setOnClickDisLikeListener(new StarListController.OnClickDisLikeListener() {
            @Override
            public void onClick(View view, BlockListInfo info, Opt opt) {
                // cardId is null when the item has no log points. A dislike is sent only when the
                // item has a dislike option and an option was chosen.
                String cardId = info != null && info.logPoints != null && !TextUtils.isEmpty(info.logPoints.cardId) ? info.logPoints.cardId : null;

                if (info != null && info.dislikeOptional != null && opt != null) {
                    presenter.dislikeSubmit(opt.getOp(), opt.getId(), info.dislikeOptional.type, info.id, cardId, info.dislikeOptional.typeTitle, "home");
                }
            }

            @Override
            public void changeLike() {
                // Like changes are broadcast on BaseActivity.isCommentOrFollowOutput.
                BaseActivity.isCommentOrFollowOutput.modify(true);
            }
        });
        recyclerView.setController(starListController);
        starListController.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);
        recyclerView.setOnRefreshListener(this::clearListAndReload);
    }

    private void bindEndlessLoading(RecyclerView recyclerView) {
        // Created paused; showBlockList arms it with reset. Page requests are honoured only while
        // the tab is visible to the user, and the end signal switches the footer between the
        // last-page state and hidden.
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView, 20);
        loadingHelpers.pause();
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(pageId -> {
                    if (isVisibleToUser) {
                        loadPage(pageId, 1, false);
                    }
                }));
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(end -> {
                    if (starListController == null) {
                        return;
                    }
                    if (end) {
                        starListController.lastPage();
                    } else {
                        starListController.loadingState(LoadMoreState.HIDE);
                    }
                }));
    }

    /**
     * @param direction 方向
     */
    private void loadPage(int page, int direction, boolean cache) {
        // Pages above 1 show the footer spinner. Type 1 fetches top data again on each page 1 and
        // requests block pages with the in-memory rankId and sid.
        if (starListController == null) {
            return;
        }
        if (page > 1) {
            starListController.showLoading();
        }

        if (type == 1) {
            if (page == 1) {
                getTopData(false);
            }
            presenter.getStarSelectList(page, id, direction, rankId, sid, cid, cache, type);
            firstLoading = false;
            return;
        }

        //初始化广告数据
        if (page == 1) {

            // The first load of page 1 fetches top data and, depending on the ad switch, one of
            // two ad sources. For any other switch value no ad request is made and isAdInfoPost is
            // set, so insertData later finds no ad and does nothing.
            if (!isArticlePost && !isAdInfoPost && firstLoading) {
                getTopData(false);
                //需要加载ad数据
                int dspOpenStatus = MediaAdUtils.getDspOpenStatus();
                if (dspOpenStatus == 1) {
                    presenter.getMediaAdInfoList(SaDataHelper.nextSaPageInfo(this));
                } else if (dspOpenStatus == 2) {
                    // 拼多多联盟
                    presenter.getMediaPddAdInfoList(SaDataHelper.nextSaPageInfo(this));
                } else {
                    isAdInfoPost = true;
                }

            }
        }

        // lastId is refreshed from the current list first. Then rankId and sid come from the
        // persisted values, with rankId defaulting to 0, and without lastRidPreference no request
        // is sent.
        getLastId(direction, starListController.getList());
        if (null != lastRidPreference) {
            Preference<Integer> lastlidPreference = lastRidPreference.getInteger(SP_LAST_RID_VALUE, 0);
            Preference<String> sidPreference = lastRidPreference.getString(SP_LAST_SID_VALUE);
            rankId = lastlidPreference.get();
            sid = sidPreference.get();

            presenter.getStarSelectList(page, id, direction, rankId, sid, cid, cache, type);
        }
        // firstLoading becomes false even when no request was sent, so later loads skip top data
        // and ads.
        firstLoading = false;
    }

    private void getLastId(int direction, List<BlockListInfo> dataList) {

        // An empty or null list keeps the previous lastId. Direction 0 takes the first positive
        // lastId, any other direction the last one, and 0 is used when none is positive.
        if (ListHelper.hasData(dataList)) {
            if (direction == 0) {
                lastId = Stream.ofNullable(dataList)
                        .filter(info -> info != null && info.lastId > 0)
                        .map(info -> info.lastId)
                        .findFirst()
                        .orElse(0L);
            } else {
                lastId = Stream.ofNullable(dataList)
                        .filter(info -> info != null && info.lastId > 0)
                        .map(info -> info.lastId)
                        .findLast()
                        .orElse(0L);
            }
        }
    }

    private void firstLoadData() {
        // Starts from the cache: type 1 shows the cached block detail and loads the block page
        // cache for id; other types load the star page cache for cid.
        if (type == 1) {
            getTopData(true);
            presenter.loadBlockPageCache(id);
        } else {
            presenter.loadStarPageCache(cid);
        }
    }

    public int getScrollY() {
        // Estimates the scroll distance from the first child: with first visible position 3, child
        // top -40 and child height 200 it returns 40 + 600 - 200 = 440. Returns 0 when there are
        // no children.
        View c = recyclerView.getChildAt(0);
        if (c == null) {
            return 0;
        }

        int firstVisiblePosition = 0;
        int[] firstVisiblePositions = null;
        int[] last = null;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            firstVisiblePositions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(last);
        }
        if (firstVisiblePositions.length > 0) {
            firstVisiblePosition = firstVisiblePositions[0];
        }

        return -c.getTop() + firstVisiblePosition * c.getHeight() - c.getHeight();
    }

    /**
     * The listener installed by initRecyclerView; it records the visible range for autoplay, the
     * comment-scroll target and exposure reports.
     */
    private class MyOnScrollListener extends RecyclerView.OnScrollListener {
        private boolean isScrollDown;

        private int firstItem;
        private int lastItem;

        private int firstCompletelyItem;
        private int lastCompletelyItem;

        private int currentPlayPosition = -1;


        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {
            super.onScrollStateChanged(recyclerView, state);

            // Any scroll away from the top counts as the first-exposure trigger: the countdown
            // stops, and from then on every idle state reports exposures.
            if (!isFirstExposure && recyclerView.computeVerticalScrollOffset() > 0) {
                isFirstExposure = true;
                stopCountDown();
            }

            if (state == RecyclerView.SCROLL_STATE_IDLE && isFirstExposure) {
                // 当滚动停止的时候
                notifyList(isScrollDown);
                setExposureList();
            }

            // Autoplay is tried on every idle state, using the range recorded in onScrolled.
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                AutoPlayUtils.onScrollPlayVideo(recyclerView, R.id.imageView, firstItem, lastItem);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // 获取显示范围
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                firstItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastItem = linearLayoutManager.findLastVisibleItemPosition();
                firstCompletelyItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                lastCompletelyItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                firstItem = ArticleListFragment.findFirstVisibleItemPosition(staggeredGridLayoutManager);
                lastItem = ArticleListFragment.findLastVisibleItemPosition(staggeredGridLayoutManager);
                firstCompletelyItem = ArticleListFragment.findFirstCompletelyVisibleItemPosition(staggeredGridLayoutManager);
                lastCompletelyItem = ArticleListFragment.findLastCompletelyVisibleItemPosition(staggeredGridLayoutManager);
            }

            // A dy of 0 counts as scrolling down.
            isScrollDown = dy >= 0;

            // Tab 0 only. The first scroll after a refresh starts autoplay when the controller's
            // video index lies in [firstItem, lastItem); later scrolls with movement pass the
            // range and a ratio of 0.2 to onScrollReleaseAllVideos. A video index of 0 skips both
            // branches.
            if (index == 0) {
                if (!isFirstPlay && starListController.getVideoIndex() != 0) {
                    //防止进来不滚动的时候 视频不播放
                    if (starListController != null && starListController.getVideoIndex() >= firstItem && starListController.getVideoIndex() < lastItem) {
                        AutoPlayUtils.onScrollPlayVideo(recyclerView, R.id.imageView, firstItem, lastItem);
                    }
                    isFirstPlay = true;

                } else if (dy != 0 && starListController.getVideoIndex() != 0) {

                    AutoPlayUtils.onScrollReleaseAllVideos(firstItem, lastItem, 0.2f);

                }
            }
        }

        private void notifyList(boolean isScrollDown) {
            if (starListController == null) {
                return;
            }

            // Once an item is selected, only fully visible positions are searched, so a
            // half-visible neighbour cannot take over the selection.
            final int first = (currentPlayPosition >= 0 && firstCompletelyItem >= 0) ? firstCompletelyItem : firstItem;
            final int last = (currentPlayPosition >= 0 && lastCompletelyItem >= 0) ? lastCompletelyItem : lastItem;
            // Among article models in range, scrolling down picks the last one and scrolling up
            // the first: with articles at 5 and 6 in range 4 to 7, scrolling down selects 6.
            final Optional<IntPair<ArticleDetailInfo>> result = Stream.rangeClosed(first, last)
                    .map(position -> getArticleDetailInfoIntPair(starListController, position))
                    .filter(Objects::nonNull)
                    .reduce((a, b) -> isScrollDown ? b : a);
            if (result.isPresent()) {
                final int position = result.get().getFirst();
                final ArticleDetailInfo blockListInfo = result.get().getSecond();
                currentPlayPosition = position;
                if (blockListInfo != null) {
                    starListController.setCommentScrollId(blockListInfo.id);
                }
            } else {
                // When nothing is found, the selection is kept while it stays in the visible
                // range, and is cleared to -1 otherwise.
                if (currentPlayPosition >= firstItem && currentPlayPosition <= lastItem) {
                    logger.log(Logger.Level.I, "继续滚动：{0}", currentPlayPosition);
                } else {
                    logger.log(Logger.Level.I, "停止滚动：{0}", currentPlayPosition);
                    currentPlayPosition = -1;
                    starListController.setCommentScrollId(-1);
                }
            }
        }

        private IntPair<ArticleDetailInfo> getArticleDetailInfoIntPair(StarListController starListController, Integer position) {
            try {
                // Only the two article model types give a pair; other models give null, and any
                // exception from the lookup is logged and also gives null, which the caller's
                // filter removes.
                EpoxyModel<?> model = starListController.getAdapter().getModelAtPosition(position);
                if (model instanceof StarListArticleItem_) {
                    BlockListInfo blockListInfo = ((StarListArticleItem_) model).info();
                    return new IntPair<>(position, blockListInfo);
                } else if (model instanceof StarListVideoArticleItem_) {
                    BlockListInfo blockListInfo = ((StarListVideoArticleItem_) model).info();
                    return new IntPair<>(position, blockListInfo);
                }
            } catch (Exception ex) {
                logger.log(Logger.Level.W, ex, "获取EpoxyModel");
            }
            return null;
        }
    }

    /**
     * Same selection scheme as MyOnScrollListener but for video models only, setting the playing
     * video id. It takes positions only from a LinearLayoutManager.
     */
    private class VideoScrollListener extends RecyclerView.OnScrollListener {

        private boolean isScrollDown;

        private int firstItem;
        private int lastItem;

        private int firstCompletelyItem;
        private int lastCompletelyItem;

        private int currentPlayPosition = -1;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                videoNotifyList(isScrollDown);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                firstItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastItem = linearLayoutManager.findLastVisibleItemPosition();
                firstCompletelyItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                lastCompletelyItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            }
            isScrollDown = dy >= 0;

        }

        private void videoNotifyList(boolean isScrollDown) {
            StarListController starListController = StarListFragment.this.starListController;
            if (starListController == null) {
                return;
            }

            // On mobile data nothing is selected unless playback was allowed, through Wi-Fi or the
            // continue button of the network dialog.
            if (networkStatus == NetworkStatus.NETWORK_MOBILE && !starListController.alwaysAllowPlay) {
                return;
            }

            final int first = (currentPlayPosition >= 0 && firstCompletelyItem >= 0) ? firstCompletelyItem : firstItem;
            final int last = (currentPlayPosition >= 0 && lastCompletelyItem >= 0) ? lastCompletelyItem : lastItem;
            final Optional<IntPair<ArticleDetailInfo>> result = Stream.rangeClosed(first, last)
                    .map(position -> getArticleDetailInfoIntPair(starListController, position))
                    .filter(Objects::nonNull)
                    .reduce((a, b) -> isScrollDown ? b : a);
            if (result.isPresent()) {
                final int position = result.get().getFirst();
                final ArticleDetailInfo blockListInfo = result.get().getSecond();
                currentPlayPosition = position;
                if (blockListInfo != null) {
                    starListController.setPlayingVideoId(blockListInfo.id);
                }
            } else {
                if (currentPlayPosition >= firstItem && currentPlayPosition <= lastItem) {
                    logger.log(Logger.Level.I, "继续播放：{0}", currentPlayPosition);
                } else {
                    currentPlayPosition = -1;
                    starListController.setPlayingVideoId(-1);
                }
            }
        }

        private IntPair<ArticleDetailInfo> getArticleDetailInfoIntPair(StarListController starListController, Integer position) {
            try {
                EpoxyModel<?> model = starListController.getAdapter().getModelAtPosition(position);
                if (model instanceof StarListVideoArticleItem_) {
                    BlockListInfo blockListInfo = ((StarListVideoArticleItem_) model).info();
                    return new IntPair<>(position, blockListInfo);
                }
            } catch (Exception ex) {
                logger.log(Logger.Level.W, ex, "获取EpoxyModel");
            }
            return null;
        }
    }


    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.starselect.StarListFragment");
        // The promotion view resumes and the countdown is armed again; startCountDown's own checks
        // keep it off when the list is empty, the tab is hidden or the first exposure has already
        // happened.
        if (popularizeView != null) {
            popularizeView.onResume();
        }
        startCountDown();
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.starselect.StarListFragment");
    }

    public void startCountDown() {
        if (null != mHandler && null != myRunnale) {
            // Tab 0 also tries autoplay again 300 ms later.
            if (index == 0) {
                recyclerView.postDelayed(() -> {
                    if (layoutManager instanceof StaggeredGridLayoutManager) {
                        AutoPlayUtils.onScrollPlayVideo(recyclerView, R.id.imageView, ArticleListFragment.findFirstVisibleItemPosition((StaggeredGridLayoutManager) layoutManager), ArticleListFragment.findLastVisibleItemPosition((StaggeredGridLayoutManager) layoutManager));
                    }
                }, 300);
            }

            // The countdown starts only when the list has items, the tab is visible to the user,
            // the grandparent fragment is a HomeFragment that is not hidden, and no first exposure
            // has happened; it then starts again from showMinDuration.
            if (null != starListController && null != starListController.getList() && starListController.getList().size() > 0
                    && isVisibleToUser && (getParentFragment() != null) && (getParentFragment().getParentFragment() != null)
                    && (getParentFragment().getParentFragment()) instanceof HomeFragment && !((HomeFragment) getParentFragment().getParentFragment()).isHidden
                    && !isFirstExposure) {
                time = showMinDuration;
                mHandler.post(myRunnale);
            }
        }
    }

    public void stopCountDown() {
        if (null != mHandler && null != myRunnale) {
            // Removes only the pending countdown run from mHandler; delayed actions on other
            // handlers are unaffected.
            mHandler.removeCallbacks(myRunnale);
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        if (popularizeView != null) {
            popularizeView.onPause();
        }
        // Stopped only before the first exposure; after it the runnable has already stopped
        // itself.
        if (!isFirstExposure) {
            stopCountDown();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Accumulated milliseconds for the current visible period, and its start time, 0 when no
     * period is being timed.
     */
    private long pageTimeCalculation = 0L;
    private long pageStartTime = 0L;

    private void startPageTimeCalculation() {
        // Drops any earlier total and starts a new period from elapsedRealtime.
        pageTimeCalculation = 0L;
        pageStartTime = 0L;
        pageStartTime = SystemClock.elapsedRealtime();
    }

    private void stopPageTimeCalculation() {
        // A stop without a start adds nothing to the total. The total is turned into seconds by
        // FormatUtils, reported only when above 0, and reset.
        if (pageStartTime > 0) {
            pageTimeCalculation += SystemClock.elapsedRealtime() - pageStartTime;
            pageStartTime = 0L;
        }
        double elapsed = FormatUtils.formatDurationSeconds(pageTimeCalculation);
        pageTimeCalculation = 0L;
        if (elapsed > 0) {
            // Type -1 is reported with the block flag set and no channel; other types send the
            // channel id and name, held here in locals that hide the field of the same name.
            if (type == -1) {
                SaDataHelper.onBlockExposure(elapsed, SaDataHelper.nextSaPageInfo(this), null, null, true);
            } else {
                String channelId = null;
                String channelName = null;
                if (feedChannelInfo != null) {
                    channelId = feedChannelInfo.id;
                    channelName = feedChannelInfo.name;
                }
                SaDataHelper.onBlockExposure(elapsed, SaDataHelper.nextSaPageInfo(this), channelId, channelName, false);
            }

        }
    }

    @Override
    public String getDurationName() {
        // Fixed duration name, the same for every channel tab.
        return "HomeHot";
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_star_list;
    }

    @Override
    public void onStart() {
        // Session markers around the base start, like those in onCreateView and onResume.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.lanridex.android.module.starselect.StarListFragment",
                        this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.starselect.StarListFragment");
    }
}
