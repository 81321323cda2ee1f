/*
 * Builds a refreshable home-page tab made of several sections: a banner carousel, a menu grid of
 * up to four items, a horizontal gallery with dot indicators, one to three product cards, a
 * rotating strip of recent order messages, a two-page ViewPager of BusinessDataFragment pages, and
 * a countdown widget. getNetData asks the presenter for each section. The presenter answers
 * through the show* callbacks, which either fill a section or hide its wrapper view. Static Output
 * streams carry scrolling and menu-reload signals from any source to every subscribed instance.
 * bindView must finish (setting hasInitView) before refreshData does anything, and the first load
 * is started by the onHiddenChanged(false) call at the end of bindView.
 */
package com.lanridex.android.module.home.xhs.business;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.Lists;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.ISaNames;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.AdPosInfo;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AdContentsUtil;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.BannerImageLoaderUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.RxTimer;
import com.lanridex.android.common.utils.RxTimerPool;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.AdContentList;
import com.lanridex.android.data.response.AdContentsExtra;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.TopicSpBean;
import com.lanridex.android.data.response.XhsCpgActivityInfo;
import com.lanridex.android.data.response.XhsIndexCePingList;
import com.lanridex.android.data.response.XhsNewMessages;
import com.lanridex.android.data.response.XhsOrderNewestList;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the contract's view for the presenter's callbacks and as the single item-click listener
 * for both the menu adapter and the gallery adapter; onItemClick tells them apart by adapter type.
 */
public class XhsBusinessFragment extends BaseMvpFragment<XhsBusinessContract.View, XhsBusinessPresenter>
        implements XhsBusinessContract.View, OnItemClickListener {
    public static final String PAGE_TAG = XhsBusinessFragment.class.getSimpleName();
    /**
     * 弹幕动画执行时长
     */
    public static long BARRAGE_ANIM_TIME = 250;
    /**
     * Puts the brand name and the item name on two lines of one TextView in the one- and two-card
     * layouts.
     */
    private static final String ENTER_SYMBOL = "\n";
    /**
     * Pool key of the interval timer that drives the message strip; showNewestList arms it and
     * onPause cancels it.
     */
    private static final String BARRAGE = "barrage";
    /**
     * Pool key of the 5000 ms fallback timer that ends a pull-to-refresh if no response has
     * finished it.
     */
    private static final String REFRESH_TIMER = "REFRESH_TIMER";
    @BindView(R.id.xhsbusiness_banner)
    Banner mBanner;
    @BindView(R.id.id_ceping_tab_layout)
    CommonTabLayout mCepingTab;
    @BindView(R.id.id_tab_layout)
    CommonTabLayout mTab;
    @BindView(R.id.id_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.id_xhs_menu_rv)
    RecyclerView mRvXhsMenu;
    @BindView(R.id.id_xhsbusiness_slogan_tv)
    TextView mTvSlogan;
    @BindView(R.id.id_xhsbusniess_weixin_title)
    TextView mTvWeixinTitle;
    @BindView(R.id.id_xhsbusniess_weixin_content_warrper_fl)
    FrameLayout mFlWeixinContentWarrper;
    @BindView(R.id.id_xhsbusiness_banner_warrper_cl)
    ConstraintLayout mClBannerWarrper;
    @BindView(R.id.id_xhsbusiness_ceping_warrper_ll)
    LinearLayout mLlCepingWarrper;
    @BindView(R.id.id_xhsbusiness_weixin_warrper_cl)
    ConstraintLayout mClWeixinWarrper;
    @BindView(R.id.id_xhsbusiness_ceping_recycler)
    RecyclerView mRvCeping;
    @BindView(R.id.id_xhsbusiness_barrage_fl)
    FrameLayout mBarrageWarrper;
    @BindView(R.id.swipe_layout)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.xhs_star_time_text)
    TextView xhsStarTimeText;
    @BindView(R.id.xhs_star_done)
    ImageView xhsStarDone;
    @BindView(R.id.xhs_star_layout)
    View xhsStarLayout;

    /**
     * Holds the two BusinessDataFragment pages built in bindView, in tab order (index 0 and 1),
     * and backs the ViewPager adapter.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Set only at the end of initView; refreshData returns at once while it is false, so no
     * request runs before the adapters exist.
     */
    public boolean hasInitView = false;
    /**
     * Makes onHiddenChanged(false) load network data only the first time the page becomes visible;
     * later loads go through refreshData.
     */
    private boolean isConnect = false;

    /**
     * Length of the last visible session in whole seconds, computed by exposurePage.
     */
    private long mExposureTime;
    /**
     * Wall-clock start of the current visible session in ms; 0 means no session is open, and
     * exposurePage then reports nothing.
     */
    private long startExposureTimemill = 0;
    /**
     * Gates banner exposure reporting in the banner's onPageSelected.
     */
    private boolean isShowingBanner = true;
    //轮播图的数据
    private List<AdContentInfo> mBannerAds = new ArrayList<>();
    /**
     * Ads already reported as exposed since the last banner update; created lazily and cleared in
     * showXhsBanner, so each ad is reported once per data load, matched through contains().
     */
    private List<AdContentInfo> hasScrollList;


    /**
     * Countdown target, stored by setMallStrId or setStarInfo; an empty mallStrId makes
     * setStarCount(true) return without starting anything.
     */
    private String mallUrl;
    private String mallStrId;
    /**
     * Seconds left on the countdown, narrowed from long to int; the timer task decrements it once
     * per second.
     */
    private int mallNumId;
    /**
     * Created by setStarCount(true) and discarded both by setStarCount(false) and when the
     * countdown reaches zero, always while holding the fragment's monitor.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Time of the last refresh that passed the 3000 ms throttle; it starts at 0, so the first
     * refresh always passes.
     */
    private long lastRefreshTime;

    /**
     * Only stores the values and touches no views, so it can be called before binding; bindView
     * then applies them through setStarInfo.
     */
    public void setMallStrId(String strId, String url, long numId) {
        this.mallStrId = strId;
        this.mallUrl = url;
        this.mallNumId = (int) numId;
    }

    /**
     * Hides the widget first, then returns early on an empty strId (leaving the earlier values in
     * place) or on a count of 0 or less. Otherwise it shows the countdown text, for example 15
     * becomes "15s", and hides the done icon. It needs bound views. Each call adds new click
     * subscriptions that live as long as the view stays attached, and throttleFirst drops any
     * further taps within one second.
     */
    public void setStarInfo(String strId, String url, long numId) {
        xhsStarLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(strId)) {
            return;
        }
        this.mallStrId = strId;
        this.mallUrl = url;
        this.mallNumId = (int) numId;
        if (this.mallNumId <= 0) {
            return;
        }
        xhsStarLayout.setVisibility(View.VISIBLE);
        xhsStarTimeText.setVisibility(View.VISIBLE);
        xhsStarTimeText.setText(mallNumId + "s");
        xhsStarDone.setVisibility(View.GONE);
        RxView.clicks(xhsStarTimeText).compose(RxLifecycleAndroid.bindView(xhsStarTimeText))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    // Opens the url as an "appview" page, but only when it is non-empty.
                    if (!TextUtils.isEmpty(url)) {
                        PushExtrasInfo pushExtrasInfo = new PushExtrasInfo();
                        pushExtrasInfo.page = "appview";
                        pushExtrasInfo.url = url;
                        PushIntentService.handleActionOpenPage(getActivity(), SaDataHelper.nextSaPageInfo(this), pushExtrasInfo);
                    }
                }));
        // A tap on the done icon reports the view, hides the icon, clears mallStrId and then opens
        // the same url as a tap on the countdown text.
        RxView.clicks(xhsStarDone).compose(RxLifecycleAndroid.bindView(xhsStarDone))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    // The success handler is empty; errors are handed to ErrorSubscriber.toast.
                    ApiHelper.getApis().xhsStarView(mallStrId, mallNumId)
                            .compose(PaiRxScheduler.netToMain())
                            .compose(bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribe(ErrorSubscriber.toast(msgInfoResponse -> {
                            }));
                    xhsStarDone.setVisibility(View.GONE);
                    // With mallStrId cleared, any later setStarCount(true) returns early, so the
                    // countdown cannot start again for this target.
                    mallStrId = null;
                    xhsCateScrollingOutput.valueChange()
                            .compose(bindUntilEvent(FragmentEvent.DESTROY))
                            .compose(PaiRxScheduler.toMain())
                            .subscribe(ErrorSubscriber.log(aBoolean -> {
                            })
                    );
                    if (!TextUtils.isEmpty(url)) {
                        PushExtrasInfo pushExtrasInfo = new PushExtrasInfo();
                        pushExtrasInfo.page = "appview";
                        pushExtrasInfo.url = url;
                        PushIntentService.handleActionOpenPage(getActivity(), SaDataHelper.nextSaPageInfo(this), pushExtrasInfo);
                    }
                }));
    }


    /**
     * Static streams shared by all instances: xhsCateScrollingOutput values are forwarded to
     * setStarCount, and the app-bar offset listener pushes true into both scrolling streams.
     */
    public static Output<Boolean> xhsCateScrollingOutput = Output.create();
    public static Output<Boolean> xhsAppbarScrollingOutput = Output.create();

    /**
     * Every emission makes subscribed instances reload the navbar data with flag false.
     */
    public static Output<Boolean> notifyXhsMenu = Output.create();

    /**
     * Synchronized on the fragment so that starting, stopping and the task's own cleanup cannot
     * interleave. With true and a target present, it creates the Timer and task only if they are
     * absent and schedules them with no delay and a 1000 ms period. The first tick therefore
     * decrements at once: starting from 3, the ticks show "2s" and "1s", and at 0 the timer is
     * cancelled and the done icon appears. With false, it cancels and discards both, but mallNumId
     * keeps its value, so a later start resumes from the remaining seconds.
     */
    public synchronized void setStarCount(boolean count) {
        if (count) {
            if (TextUtils.isEmpty(mallStrId)) {
                return;
            }
            if (mTimer == null) {
                mTimer = new Timer();
            }
            if (mTimerTask == null) {
                mTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's background thread, so each view change is posted to
                        // the UI thread with View.post.
                        mallNumId--;
                        if (mallNumId > 0) {
                            xhsStarTimeText.post(() -> {
                                xhsStarTimeText.setVisibility(View.VISIBLE);
                                xhsStarTimeText.setText(mallNumId + "s");
                                xhsStarDone.setVisibility(View.GONE);
                            });
                        } else {
                            // Takes the same lock as setStarCount, so this self-cancel cannot race
                            // with a concurrent start or stop.
                            synchronized (XhsBusinessFragment.this) {
                            if (mTimer != null) {
                                mTimer.cancel();
                                mTimer.purge();
                                mTimer = null;
                            }

                            if (mTimerTask != null) {
                                mTimerTask.cancel();
                                mTimerTask = null;
                            }
                            }
                            // At zero the countdown text gives way to the done icon, which is the
                            // only control that runs the view report in setStarInfo.
                            xhsStarTimeText.post(() -> {
                                xhsStarTimeText.setVisibility(View.GONE);
                                xhsStarDone.setVisibility(View.VISIBLE);
                            });
                        }
                    }
                };
            }
            if (mTimer != null && mTimerTask != null)
                mTimer.schedule(mTimerTask, 0, 1000);
        } else {
            // Nulling both fields lets the next setStarCount(true) build a fresh Timer and task; a
            // cancelled Timer cannot be scheduled again.
            if (mTimer != null) {
                mTimer.cancel();
                mTimer.purge();
                mTimer = null;
            }

            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
        }
    }


    /**
     * Starts the refresh layout's auto refresh, which invokes the OnRefreshListener set in
     * bindView and so calls refreshData.
     */
    public void getData() {
        mRefresh.autoRefresh();
    }

    /**
     * Throttled to once per 3000 ms. For example, with the last refresh at t=10000, a call at
     * 12500 does nothing and a call at 13001 proceeds. It reloads this page's sections and then
     * tells each child page to refresh.
     */
    private void refreshData() {//刷新数据
        if (!hasInitView) return;
        if (System.currentTimeMillis() - lastRefreshTime > 3000) {
            getNetData();
            if (!ListHelper.isEmpty(mFragments)) {
                for (Fragment mFragment : mFragments) {
                    // The instanceof test also rejects null entries.
                    if (mFragment != null && mFragment instanceof BusinessDataFragment) {
                        ((BusinessDataFragment) mFragment).refreshData();
                    }
                }
            }
            lastRefreshTime = System.currentTimeMillis();
        }

    }


    /**
     * Takes no arguments; countdown data is supplied later through setMallStrId or setStarInfo.
     */
    public static XhsBusinessFragment getInstance() {
        return new XhsBusinessFragment();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_xhsbusiness;
    }

    /**
     * Order matters here. The refresh listener, the timer pool and the child pages are set up
     * before initView; the stream subscriptions last until DESTROY; onHiddenChanged(false) then
     * opens the exposure session and runs the first load; and setStarInfo finally applies
     * countdown values stored before the views existed.
     */
    @Override
    protected void bindView(View rootView) {
        rootView.setBackgroundColor(ContextCompat.getColor(rootView.getContext(), R.color.color_f7f7f7));
        mTvSlogan.setTypeface(TypefaceHelper.getInstance().youshe);
        mTvWeixinTitle.setTypeface(TypefaceHelper.getInstance().youshe);

        mRefresh.setEnableHeaderTranslationContent(false);
        mRefresh.setHeaderInsetStart(27.5f);
        mRefresh.setReboundInterpolator(new DecelerateInterpolator(0.6f));
        // Each pull refreshes the data and re-arms the 5000 ms fallback. The timer is cancelled
        // first so that repeated pulls restart the window; the lambda only runs after mRxTimerPool
        // has been assigned below.
        mRefresh.setOnRefreshListener((refreshLayout) -> {
            logger.log(Logger.Level.I, "setOnRefreshListener refreshData");
            refreshData();
            mRxTimerPool.getTimerIfNotPresent(REFRESH_TIMER).cancel();
            mRxTimerPool.getTimerIfNotPresent(REFRESH_TIMER).timer(5000, aLong -> {
                if (mRefresh.getState() != RefreshState.RefreshFinish) {
                    mRefresh.finishRefresh();
                }
            });
        });
        mRxTimerPool = new RxTimerPool();
        // Indices 0 and 1 line up with the two tabs set in initView.
        mFragments.add(BusinessDataFragment.getInstance(0));
        mFragments.add(BusinessDataFragment.getInstance(1));

        initView();

        // Any nonzero offset, meaning the app bar has moved, pushes true into both streams, which
        // starts the countdown through the subscription below; returning to offset 0 emits
        // nothing.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset != 0) {
                xhsCateScrollingOutput.modify(true);
                xhsAppbarScrollingOutput.modify(true);
            }
        });

        // Handled on the main thread; true starts the countdown and false stops it.
        xhsCateScrollingOutput.valueChange()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(aBoolean -> {
                    setStarCount(aBoolean);
                }));
        notifyXhsMenu.valueChange()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(aBoolean -> {
                    // The stored timestamp is per user, because the preference key ends with the
                    // current user id.
                    long lastTime = RxSharedPreferences
                            .create(getActivity().getSharedPreferences("splashAd", Context.MODE_PRIVATE))
                            .getLong("homeDialogAdLastUpdateTime_" + UserHelper.getInstance().getUserId()).get();
                    presenter.getNavbarData(false, lastTime);
                }));

        // Treats the page as visible right away: this opens the exposure session and, through
        // isConnect, makes the first network load.
        onHiddenChanged(false);

        setStarInfo(mallStrId, mallUrl, mallNumId);
    }

    /**
     * Fires every section request at once, with no ordering between them; each answer arrives
     * through the matching show* callback. The navbar data is requested twice, with flag false and
     * with flag true, using the same stored timestamp.
     */
    private void getNetData() {
        presenter.getXhsIndexCePingList();
        long lastTime = RxSharedPreferences
                .create(getActivity().getSharedPreferences("splashAd", Context.MODE_PRIVATE))
                .getLong("homeDialogAdLastUpdateTime_" + UserHelper.getInstance().getUserId()).get();
        presenter.getNavbarData(false, lastTime);
        presenter.getNavbarData(true, lastTime);
        presenter.getNavSpList(0, 3, 1);
        presenter.getXhsOrderNewestList();
    }

    /**
     * Named timers keyed by BARRAGE and REFRESH_TIMER; created in bindView and destroyed in
     * onDestroy.
     */
    public RxTimerPool mRxTimerPool;

    private void initView() {
        /*
          tab模块
         */
        mTab.setTabData(Lists.newArrayList(
                new TabEntity("精选试用", R.drawable.divider_transparent, R.drawable.divider_transparent),
                new TabEntity("申请结束", R.drawable.divider_transparent, R.drawable.divider_transparent)));
        // The tab and the pager drive each other: tab selection moves the pager, and page changes
        // move the tab; each direction checks bounds first.
        mTab.setOnTabSelectListener(getTabSelectListener());
        mViewPager.setAdapter(getViewpageAdapter());
        mViewPager.setOnPageChangeListener(getOnPageChangeListener());
        mTab.setCurrentTab(0);
        // Sizes the tab titles for the initial selection, since setCurrentTab(0) does not pass
        // through the pager listener.
        updateXhsBarSelect(0);

        initBanner();

        mXhsMenuAdapter = new XhsBusinessMenuAdapter(new ArrayList<>());
        // Four columns, matching the truncation to four items in showXhsNavbar.
        mRvXhsMenu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvXhsMenu.setAdapter(mXhsMenuAdapter);
        mXhsMenuAdapter.setOnItemClickListener(this);

        mXhsCepingAdapter = new XhsCepingAdapter(new ArrayList<>());
        // The gallery manager reports the centred item, and the listener below moves the dot tabs
        // to match.
        mCepingLayoutManager = new GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL);
        mCepingLayoutManager.attach(mRvCeping);
        mCepingLayoutManager.setOnItemSelectedListener((recyclerView, item, position) -> {
            // The dot-tab count comes from showCePingActivityList and can differ from the
            // adapter's count, hence the bounds check.
            if (mCepingTab != null && position < mCepingTab.getTabCount())
                mCepingTab.setCurrentTab(position);
        });
        mCepingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Ignores positions outside the adapter's data, for example a dot tap while the
                // list is being replaced.
                if (position >= 0 && position < mXhsCepingAdapter.getData().size())
                    mRvCeping.smoothScrollToPosition(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mRvCeping.setAdapter(mXhsCepingAdapter);
        mXhsCepingAdapter.setOnItemClickListener(this);

        hasInitView = true;
    }

    private GalleryLayoutManager mCepingLayoutManager;

    /**
     * Configures and starts the carousel, then replaces the image loader with one that accepts
     * AdContentInfo items. This is needed because showXhsBanner passes AdContentInfo objects, not
     * URLs, to mBanner.update as image paths.
     */
    private void initBanner() {
        //设置banner样式
        mBanner.setIndicatorGravity(7)
                .setBannerStyle(1)
                // 设置图片加载器
                .setImageLoader(new BannerImageLoaderUtils())
                // 设置banner动画效果
                .setBannerAnimation(Transformer.Default)
                // 设置轮播图片间隔时间
                .setDelayTime(5000)
                // 所有设置参数方法都放在此方法之前执行
                .start();
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Null paths and paths of any other type are skipped; an ad without a picture
                // loads an empty url.
                if (path == null) return;
                if (path instanceof AdContentInfo) {
                    AdContentInfo realAd = (AdContentInfo) path;
                    GlideUtils.getInstance().loadRoundTransImage(context, ImageConfigImpl.builder()
                            .imageRadius(4).imageView(imageView).url(realAd.realmGet$pic() != null ? realAd.realmGet$pic().realmGet$src() : "").build());
                }
            }
        });
        // Fills PushExtrasInfo from the ad's extras and navigates only when extras exist, but
        // records the click for any non-null ad. The host activity must implement ISaNames, or the
        // cast throws ClassCastException.
        mBanner.setOnBannerListener(position -> {
            if (ListHelper.isEmpty(mBannerAds)) return;
            PushExtrasInfo pushExtrasInfo = new PushExtrasInfo();
            if (mBannerAds.get(position) != null) {
                if (mBannerAds.get(position).realmGet$extras() != null) {
                    AdContentsExtra extras = mBannerAds.get(position).realmGet$extras();
                    pushExtrasInfo.actionName = extras.realmGet$actionName();
                    pushExtrasInfo.page = extras.realmGet$page();
                    pushExtrasInfo.numId = extras.realmGet$numId();
                    pushExtrasInfo.strId = extras.realmGet$strId();
                    pushExtrasInfo.uid = extras.realmGet$uid();
                    pushExtrasInfo.tab = extras.realmGet$tab();
                    pushExtrasInfo.url = extras.realmGet$url();
                    pushExtrasInfo.title = extras.realmGet$title();
                    pushExtrasInfo.navId = extras.realmGet$navId();
                    PushIntentService.handleActionOpenPage(getActivity(), SaDataHelper.nextSaPageInfo((ISaNames) getActivity()), pushExtrasInfo);
                }

                adClick(position, mBannerAds.get(position));
            }
        });

        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                AdContentInfo adContentInfo = null;
                // A position past the end of mBannerAds leaves adContentInfo null, and
                // adPosExposure then does nothing.
                if (position < mBannerAds.size()) adContentInfo = mBannerAds.get(position);
                if (isShowingBanner)
                    adPosExposure(position, adContentInfo);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reports each ad at most once per data load: it records the ad in hasScrollList, sends the
     * exposure with referrerModule "3024" and the banner index, and pings the ad's exposure url
     * when one is set. The position must be valid for mBannerAds, which the caller checks.
     */
    private void adPosExposure(int position, AdContentInfo adContentInfo) {
        if (hasScrollList == null)
            hasScrollList = new ArrayList<>();
        AdPosInfo adPosInfo;
        if (adContentInfo != null && !hasScrollList.contains(adContentInfo)) {
            hasScrollList.add(adContentInfo);
            adPosInfo = SaDataHelper.getPopularizePos(mBannerAds.get(position));
            if (adPosInfo != null) {
                adPosInfo.referrerModule = "3024";
                adPosInfo.index = position;
            }
            SaDataHelper.onXhsAdPosExposure(adPosInfo, new SaPageInfo(SaDataHelper.getScreenName(this), SaDataHelper.getSaReferrer(this), "HomeAd", null));
            if (!TextUtils.isEmpty(adContentInfo.realmGet$androidExpUrl())) {
                AppUtils.adStatistics(getActivity(), adContentInfo.realmGet$linkType(), adContentInfo.realmGet$id(), adContentInfo.realmGet$androidExpUrl(), false);
            }
        }
    }

    /**
     * Reports a click with clickType "311", referrerModule "3024" and the item index, then pings
     * the ad's click url when one is set. A null ad returns without reporting.
     */
    private void adClick(int position, AdContentInfo adContentInfo) {
        if (adContentInfo == null) return;
        AdPosInfo advInfo = SaDataHelper.getPopularizePos(adContentInfo);
        if (advInfo != null) {
            advInfo.clickType = "311";
            advInfo.referrerModule = "3024";
            advInfo.index = position;
        }

        SaDataHelper.clickXhsAdPos(advInfo, SaDataHelper.viewSaPageInfo(this, "HomeAd", position));
        if (adContentInfo != null && !TextUtils.isEmpty(adContentInfo.realmGet$androidClickUrl())) {
            AppUtils.adStatistics(getActivity(), adContentInfo.realmGet$linkType(), adContentInfo.realmGet$id(), adContentInfo.realmGet$androidClickUrl(), true);
        }
    }


    /**
     * A null or empty list hides the section. Otherwise the adapter gets the list and the dot
     * strip gets one icon-only tab per item, for example three activities give three dots. If the
     * gallery is not at the first item it is scrolled back there, posted so the scroll runs after
     * the new data is laid out.
     */
    @Override
    public void showCePingActivityList(XhsIndexCePingList ceping) {
        if (ceping == null) {
            mLlCepingWarrper.setVisibility(View.GONE);
            return;
        }
        List<XhsCpgActivityInfo> list = ceping.list;
        if (!ListHelper.isEmpty(list)) {
            mLlCepingWarrper.setVisibility(View.VISIBLE);
            mXhsCepingAdapter.setNewInstance(list);
            ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
            Stream.ofNullable(list).forEach(activity ->
                    tabEntities.add(new TabEntity("", R.mipmap.icon_xhs_ceping_ind_select, R.mipmap.icon_xhs_ceping_ind_unselect)));
            mCepingTab.setTabData(tabEntities);
            if (mCepingLayoutManager.getCurSelectedPosition() != 0)
                mRvCeping.post(() -> mRvCeping.smoothScrollToPosition(0));
        } else {
            mLlCepingWarrper.setVisibility(View.GONE);
        }
    }

    @Override
    public void showXhsBanner(AdContentList data, boolean fromMainActivity) {
        logger.log(Logger.Level.I, "finishRefresh 800");
        mRefresh.finishRefresh(800);
        if (data == null) {
            mBannerAds.clear();
            mClBannerWarrper.setVisibility(View.GONE);
            return;
        }
        List<AdContentInfo> adData = Lists.newArrayList(data.ads);
        if (ListHelper.hasData(adData)) {
            List<AdContentInfo> formatData = AdContentsUtil.adResultList(adData);
            if (ListHelper.isEmpty(formatData)) {
                mBannerAds.clear();
                mClBannerWarrper.setVisibility(View.GONE);
            } else {
                if (!ListHelper.isEmpty(hasScrollList)) {
                    hasScrollList.clear();
                }
                mClBannerWarrper.setVisibility(View.VISIBLE);
                // The field now points at the filtered list itself; the click and exposure
                // handlers read banner positions from it.
                mBannerAds = formatData;
                mBanner.update(formatData);
            }
        } else {
            mBannerAds.clear();
            mClBannerWarrper.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWeixinNav(PageData<TopicSpBean> weixinNavData) {
        if (weixinNavData == null) {
            mClWeixinWarrper.setVisibility(View.GONE);
            return;
        }
        if (!ListHelper.isEmpty(weixinNavData.pageContent)) {
            mClWeixinWarrper.setVisibility(View.VISIBLE);
            inflatWeixinUI(weixinNavData.pageContent);
        } else {
            mClWeixinWarrper.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the exposure session; a session already closed by hiding reports nothing a second
     * time.
     */
    @Override
    public void onStop() {
        super.onStop();
        exposurePage();
    }

    /**
     * Restarts the message strip from the last list received; with none yet, showNewestList just
     * hides the strip.
     */
    @Override
    public void onResume() {
        super.onResume();
        showNewestList(mNews);
        logger.log(Logger.Level.I, "onResume showNewestList");
    }

    /**
     * Stops the message strip while paused; onResume arms it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        mRxTimerPool.getTimerIfNotPresent(BARRAGE).cancel();
        logger.log(Logger.Level.I, "onPause cancel");
    }

    /**
     * Last non-empty order list, kept so that onResume can restart the strip without a new
     * request.
     */
    private XhsOrderNewestList mNews;
    /**
     * Index of the next message to show; it survives restarts and wraps to 0 when it passes the
     * end of the list.
     */
    int barrageIndex = 0;

    /**
     * Every 3000 ms tick animates all current messages out and adds one new message that slides up
     * from one view-height below while fading in over BARRAGE_ANIM_TIME. With three messages the
     * order is 0, 1, 2, 0, and so on. The index is checked before use, so a shorter new list is
     * safe: an index of 5 with a list of size 3 resets to 0.
     */
    @Override
    public void showNewestList(XhsOrderNewestList orderList) {
        if (orderList == null || ListHelper.isEmpty(orderList.list)) {
            mBarrageWarrper.setVisibility(View.GONE);
            return;
        }
        mNews = orderList;
        mBarrageWarrper.setVisibility(View.VISIBLE);
        mRxTimerPool.getTimerIfNotPresent(BARRAGE).cancel();
        mRxTimerPool.getTimerIfNotPresent(BARRAGE).interval(3000, new RxTimer.RxAction() {
            @Override
            public void action(long number) {
                //移除之前
                if (mBarrageWarrper.getChildCount() > 0) {
                    // The child count does not shrink inside this loop, because each removal is
                    // posted only after its out-animation ends.
                    for (int i = 0; i < mBarrageWarrper.getChildCount(); i++) {
                        View tagView = mBarrageWarrper.getChildAt(i);
                        if (tagView != null) {
                            startBarrageOutAnim(mBarrageWarrper, tagView);
                        }
                    }
                }

                if (barrageIndex > orderList.list.size() - 1) {
                    barrageIndex = 0;
                }
                XhsNewMessages info = orderList.list.get(barrageIndex);
                // Inflated without a parent, so explicit WRAP_CONTENT layout params are supplied
                // when the view is added.
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_xhsbusiness_barrage, null);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mBarrageWarrper.addView(itemView, layoutParams);
                ((AvatarVipView) itemView.findViewById(R.id.xhsbusiness_barrage1_avatar)).setAvatarUrl(info.userInfo == null ? "" : info.userInfo.avatar);
                ((TextView) itemView.findViewById(R.id.id_xhsbusiness_barrage1_desc_tv)).setText(info.desc);

                AnimationSet as = new AnimationSet(false);//控制多个动画
                as.setDuration(BARRAGE_ANIM_TIME);
                as.setFillAfter(true);
                // Moves the view from one own-height below (Y=1, relative to itself) up to its
                // place (Y=0).
                TranslateAnimation translateAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
                as.addAnimation(translateAnim);
                AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
                as.addAnimation(alphaAnim);
                itemView.startAnimation(as);
                barrageIndex++;
            }
        });
    }

    /**
     * Slides the view up by its own height while fading it out, keeping the end state so it does
     * not flash back. The view is removed only after the alpha animation ends, and the removal is
     * posted so the hierarchy changes after the animation callback has returned.
     */
    private void startBarrageOutAnim(ViewGroup parent, View view) {
        if (view == null) return;
        AnimationSet as = new AnimationSet(false);//控制多个动画
        as.setDuration(BARRAGE_ANIM_TIME);
        as.setRepeatCount(0);
        as.setFillAfter(true);
        TranslateAnimation translateAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1f);
        translateAnim.setFillAfter(true);
        as.addAnimation(translateAnim);
        AlphaAnimation alphaAnim = new AlphaAnimation(1, 0);
        alphaAnim.setFillAfter(true);
        as.addAnimation(alphaAnim);
        alphaAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (parent != null && view != null)
                    parent.post(new Runnable() {
                        @Override
                        public void run() {
                            parent.removeView(view);
                            view.setTag(null);
                        }
                    });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(as);
    }

    private XhsBusinessMenuAdapter mXhsMenuAdapter;
    public XhsCepingAdapter mXhsCepingAdapter;

    /**
     * Picks the layout by item count: one card, two cards, or the three-card layout for any other
     * count. The first two layouts put brand and name in one TextView, joined by ENTER_SYMBOL; the
     * three-card layout uses a separate TextView for each. The default case reads indices 0 to 2,
     * so items past the third are ignored. The caller only passes non-empty lists.
     */
    private void inflatWeixinUI(List<TopicSpBean> weixinNavData) {
        int size = weixinNavData.size();
        View contentView;
        switch (size) {
            case 1: {
                contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_xhsbusiness_weixin_1content, null);
                // Removing the old content first means each response replaces the cards instead of
                // stacking them.
                mFlWeixinContentWarrper.removeAllViews();
                mFlWeixinContentWarrper.addView(contentView);

                TopicSpBean firstWeixin = weixinNavData.get(0);
                loadImageIntoView(contentView.findViewById(R.id.id_xhsbusiness_weixin_1content_1_iv), firstWeixin.fmt);
                ((TextView) contentView.findViewById(R.id.id_xhsbusiness_weixin_1content_1_tv)).setText(firstWeixin.brandname + ENTER_SYMBOL + firstWeixin.name);
                contentView.findViewById(R.id.id_xhsbusiness_weixin_1content_clickwarrper_cl).setOnClickListener((view) -> {
                    openXhsGoodsDetail(firstWeixin);
                });
                break;
            }
            case 2: {
                contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_xhsbusiness_weixin_2content, null);
                mFlWeixinContentWarrper.removeAllViews();
                mFlWeixinContentWarrper.addView(contentView);

                TopicSpBean firstWeixin = weixinNavData.get(0);
                loadImageIntoView(contentView.findViewById(R.id.id_xhsbusiness_weixin_2content_1_iv), firstWeixin.fmt);
                ((TextView) contentView.findViewById(R.id.id_xhsbusiness_weixin_2content_1_tv)).setText(firstWeixin.brandname + ENTER_SYMBOL + firstWeixin.name);
                contentView.findViewById(R.id.id_id_xhsbusiness_weixin_2content_1_warrper_rl).setOnClickListener((view) -> {
                    openXhsGoodsDetail(firstWeixin);
                });

                TopicSpBean secondWeixin = weixinNavData.get(1);
                loadImageIntoView(contentView.findViewById(R.id.id_xhsbusiness_weixin_2content_2_iv), secondWeixin.fmt);
                ((TextView) contentView.findViewById(R.id.id_xhsbusiness_weixin_2content_2_tv)).setText(secondWeixin.brandname + ENTER_SYMBOL + secondWeixin.name);
                contentView.findViewById(R.id.id_id_xhsbusiness_weixin_2content_2_warrper_rl).setOnClickListener((view) -> {
                    openXhsGoodsDetail(secondWeixin);
                });
                break;
            }
            default: {
                contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_xhsbusiness_weixin_3content, null);
                mFlWeixinContentWarrper.removeAllViews();
                mFlWeixinContentWarrper.addView(contentView);

                TopicSpBean firstWeixin = weixinNavData.get(0);
                loadImageIntoView(contentView.findViewById(R.id.id_xhsbusiness_weixin_3content_1_iv), firstWeixin.fmt);
                ((TextView) contentView.findViewById(R.id.id_xhsbusiness_weixin_3content_1_tv)).setText(firstWeixin.brandname);
                ((TextView) contentView.findViewById(R.id.id_xhsbusiness_weixin_3content_1_1_tv)).setText(firstWeixin.name);
                contentView.findViewById(R.id.id_xhsbusiness_weixin_3content_1_clickwarrper_cl).setOnClickListener((view) -> {
                    openXhsGoodsDetail(firstWeixin);
                });

                TopicSpBean secondWeixin = weixinNavData.get(1);
                loadImageIntoView(contentView.findViewById(R.id.id_xhsbusiness_weixin_3content_2_iv), secondWeixin.fmt);
                ((TextView) contentView.findViewById(R.id.id_xhsbusiness_weixin_3content_2_tv)).setText(secondWeixin.brandname);
                ((TextView) contentView.findViewById(R.id.id_xhsbusiness_weixin_3content_2_1_tv)).setText(secondWeixin.name);
                contentView.findViewById(R.id.id_xhsbusiness_weixin_3content_2_clickwarrper_cl).setOnClickListener((view) -> {
                    openXhsGoodsDetail(secondWeixin);
                });

                TopicSpBean thirdWeixin = weixinNavData.get(2);
                loadImageIntoView(contentView.findViewById(R.id.id_xhsbusiness_weixin_3content_3_iv), thirdWeixin.fmt);
                ((TextView) contentView.findViewById(R.id.id_xhsbusiness_weixin_3content_3_tv)).setText(thirdWeixin.brandname);
                ((TextView) contentView.findViewById(R.id.id_xhsbusiness_weixin_3content_3_1_tv)).setText(thirdWeixin.name);
                contentView.findViewById(R.id.id_xhsbusiness_weixin_3content_3_clickwarrper_cl).setOnClickListener((view) -> {
                    openXhsGoodsDetail(thirdWeixin);
                });
                break;
            }
        }
    }

    /**
     * Passes the item's numeric id as a string, together with the fixed argument "2".
     */
    private void openXhsGoodsDetail(TopicSpBean weixin) {
        RouterHelper.openXhsGoodsDetail(getActivity(), null, String.valueOf(weixin.id), "2");
    }

    /**
     * Loads the image with corners of radius 4.
     */
    private void loadImageIntoView(ImageView imageView, String url) {
        GlideUtils.getInstance().loadRoundTransImage(getContext(), ImageConfigImpl.builder()
                .imageRadius(4).imageView(imageView).url(url).build());
    }


    /**
     * Shows at most four menu items, one grid row: six filtered ads show only the first four, as a
     * subList view of the filtered list. Null data or an empty ad list hides the grid.
     */
    @Override
    public void showXhsNavbar(AdContentList data) {
        if (data == null) {
            mRvXhsMenu.setVisibility(View.GONE);
            return;
        }
        mRvXhsMenu.setVisibility(View.VISIBLE);
        List<AdContentInfo> navbar = Lists.newArrayList(data.ads);
        if (ListHelper.hasData(navbar)) {
            List<AdContentInfo> formatData = AdContentsUtil.adResultList(navbar);
            if (formatData.size() > 4)
                formatData = formatData.subList(0, 4);
            mXhsMenuAdapter.setNewInstance(formatData);
        } else {
            mRvXhsMenu.setVisibility(View.GONE);
        }

    }

    /**
     * Gallery taps open the topic detail for the item's subjectId and activityTitle; menu taps
     * navigate through clickAD and then record the click with adClick at the same position.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof XhsCepingAdapter) {
            XhsCepingAdapter cepingAda = (XhsCepingAdapter) adapter;
            XhsCpgActivityInfo activityInfo = cepingAda.getData().get(position);
            RouterHelper.openTopicDetail(getContext(),
                    SaDataHelper.nextSaPageInfo(this),
                    activityInfo.subjectId,
                    activityInfo.activityTitle,
                    0,
                    0,
                    0,
                    null,
                    -1);
        } else if (adapter instanceof XhsBusinessMenuAdapter) {
            XhsBusinessMenuAdapter xhsMenuAda = (XhsBusinessMenuAdapter) adapter;
            AdContentInfo info = xhsMenuAda.getData().get(position);
            clickAD(info);
            adClick(position, info);
        }
    }

    /**
     * Copies the same extras fields as the banner click, but navigates even when extras are
     * missing, passing an empty PushExtrasInfo. The context must implement ISaNames, or the cast
     * throws ClassCastException.
     */
    private void clickAD(AdContentInfo info) {
        if (info == null) return;
        PushExtrasInfo pushExtrasInfo = new PushExtrasInfo();
        if (info.realmGet$extras() != null) {
            pushExtrasInfo.actionName = info.realmGet$extras().realmGet$actionName();
            pushExtrasInfo.page = info.realmGet$extras().realmGet$page();
            pushExtrasInfo.numId = info.realmGet$extras().realmGet$numId();
            pushExtrasInfo.strId = info.realmGet$extras().realmGet$strId();
            pushExtrasInfo.uid = info.realmGet$extras().realmGet$uid();
            pushExtrasInfo.tab = info.realmGet$extras().realmGet$tab();
            pushExtrasInfo.url = info.realmGet$extras().realmGet$url();
            pushExtrasInfo.title = info.realmGet$extras().realmGet$title();
            pushExtrasInfo.navId = info.realmGet$extras().realmGet$navId();
        }
        PushIntentService.handleActionOpenPage(getContext(), SaDataHelper.nextSaPageInfo((ISaNames) getContext()), pushExtrasInfo);
    }

    @OnClick({R.id.userpage_toolbar,
            R.id.id_xhsbusiness_try_tv,
            R.id.id_xhsbusniess_weixin_all_tv})
    public void onClick(View view) {
        // The click is dropped whenever clickTime() returns false.
        if (!clickTime())
            return;
        switch (view.getId()) {
            case R.id.userpage_toolbar:
                RouterHelper.openChinaUnitActivity(getActivity(), SaDataHelper.nextSaPageInfo(this));
                break;
            case R.id.id_xhsbusiness_try_tv:
                RouterHelper.openMyTrialActivity(getActivity(), SaDataHelper.nextSaPageInfo(this));
                break;
            case R.id.id_xhsbusniess_weixin_all_tv:
                RouterHelper.openXhsLandingpageActivity(getActivity(), SaDataHelper.nextSaPageInfo(this), 3,null);
                break;
        }
    }

    /**
     * Returns the pre-built pages; the count always equals the size of mFragments, which the tab
     * listener uses as its bound.
     */
    private FragmentPagerAdapter getViewpageAdapter() {
        return new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
    }

    /**
     * Keeps the tab selection and the title sizes in step when the user swipes the pager.
     */
    private ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position < mTab.getTabCount()) {
                    mTab.setCurrentTab(position);
                    updateXhsBarSelect(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    @Override
    public void onDestroy() {
        // Null when the view was never bound, because the pool is created in bindView.
        if (mRxTimerPool != null)
            mRxTimerPool.destoryPoll();
        super.onDestroy();
    }

    /**
     * The adapter is set in initView before this listener can fire, so getAdapter() is non-null
     * here.
     */
    private OnTabSelectListener getTabSelectListener() {
        return new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position < mViewPager.getAdapter().getCount()) {
                    mViewPager.setCurrentItem(position);
                    updateXhsBarSelect(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        };
    }

    /**
     * The selected title is set to 16sp and the others to 14sp; each width is then set to the
     * measured width of its text at the new size, so the tab shrinks or grows to fit.
     */
    private void updateXhsBarSelect(int position) {
        for (int i = 0; i < mTab.getTabCount(); i++) {
            TextView title = mTab.getTitleView(i);
            if (i == position) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                title.getLayoutParams().width = (int) title.getPaint().measureText(title.getText().toString());
            } else {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                title.getLayoutParams().width = (int) title.getPaint().measureText(title.getText().toString());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens an exposure session each time the fragment starts.
        startExposureTimemill = System.currentTimeMillis();
    }

    /**
     * Also called by hand from bindView. Becoming visible opens an exposure session and makes the
     * first load once. Becoming hidden hides the countdown widget, stops the countdown and reports
     * the session. The null check covers calls made before the views are bound.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            startExposureTimemill = System.currentTimeMillis();
            if(!isConnect){
                isConnect = true;
                getNetData();
            }
        } else {
            if (xhsStarLayout != null) {
                xhsStarLayout.setVisibility(View.GONE);
            }
            setStarCount(false);
            exposurePage();
        }
    }

    @Override
    public void showErrorView(CharSequence message, int retryType) {

    }

    @Override
    protected XhsBusinessPresenter createPresenter(Context context) {
        return new XhsBusinessPresenter();
    }

    /**
     * Reports the session length in whole seconds, then resets the start to 0 so a later onStop
     * does not report it again. For example, a start at 10000 and an end at 12700 reports 2
     * seconds, while a 900 ms session rounds to 0 and is closed without a report.
     */
    private void exposurePage() {
        if (startExposureTimemill <= 0)
            return;
        mExposureTime =(System.currentTimeMillis() - startExposureTimemill) / 1000;
        startExposureTimemill = 0;
        if (mExposureTime > 0) {
            logger.log(Logger.Level.I, "exposurePage " + mExposureTime);
            SaDataHelper.exposureMfsPage(SaDataHelper.nextSaPageInfo(this),
                    mExposureTime);
        }
    }
}
