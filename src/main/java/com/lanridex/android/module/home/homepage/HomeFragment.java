/*
 * Builds the home screen: a three-page pager (follow feed, discover list, SeeWow), a custom tab
 * strip kept in step with it, and a header whose background and search icon change with the page
 * and with a cached block-ad entry. bindView wires the views, pager and tabs, subscribes to
 * publish-progress and new-mail outputs, and asks the presenter for search words, the block ad, a
 * popup and preset words. The presenter answers through the view callbacks (showSearchWords,
 * showHomeBlockAd, showBlockSnackBar, savePresetWords). A street-coin browsing countdown runs on a
 * Timer only while home is visible and its target page is selected, and claims the reward by
 * itself when the count reaches zero. Hidden, pause and resume events start and stop that
 * countdown and the child pages' dwell-time counters.
 */
package com.lanridex.android.module.home.homepage;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.backend.AnimationBackendDelegate;
import com.flyco.tablayout.widget.MsgView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.ListenerRemover;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.App;
import com.lanridex.android.AppProfile;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.swtrack.SWTrackUtil;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.FlutterNativeParamsHelper;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.NotchInScreen;
import com.lanridex.android.common.utils.PresetWordsUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.NoScrollViewPager2;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.AppGrayConfigInfo;
import com.lanridex.android.data.response.HomeBlockAdBean;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PresetWordsBean;
import com.lanridex.android.data.response.ResSearchWords;
import com.lanridex.android.data.response.SimpleBlockInfo;
import com.lanridex.android.data.response.SnackInfoBean;
import com.lanridex.android.module.block.specialblock.ui.fragment.BlockHomePageFragment;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.home.focus.FocusFragment;
import com.lanridex.android.module.home.seewow.SeeWowFragment;
import com.lanridex.android.module.livebroadcast.effects.OnPageChangeListenerAdapter;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.starselect.StarlistBaseFragment;
import com.lanridex.android.module.x5jpublisher.util.ColorUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen fragment. The presenter type comes from createPresenter, and the view callbacks are
 * driven by that presenter. Scroll-to-top requests are passed on to whichever child page is
 * current.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class HomeFragment extends BaseMvpFragment<HomeContract.View, HomePresenter> implements HomeContract.View, IScrollToTop {

    private static final String LAST_CLICK_DATE_KEY = "LastGiftTipButtonClickDate";//新用户有显示红包提示按钮的点击时间
    private static final String PREFS_NAME = "home_gift_tip";//存放新用户有显示红包提示按钮的点击时间

    /**
     * These indexes match the order in which bindView adds the pages to mFragments, so they can be
     * passed straight to the pager and the adapter.
     */
    public final static int PAGER_INDEX_FOCUS = 0;
    public final static int PAGER_INDEX_HOT = 1;
    public final static int PAGER_INDEX_BLOCK = 2;

    private FocusFragment focusFragment;
    private StarlistBaseFragment starlistBaseFragment;
    private SeeWowFragment seeWowFragment;
    public final static String PAGE_TAG = HomeFragment.class.getSimpleName();
    /**
     * Static, so every subscriber sees the latest hidden state of the home fragment;
     * onHiddenChanged pushes each change into it.
     */
    public static final Output<Boolean> notifyHomeHiddenOutput = Output.create();

    /**
     * Mirrors the last value passed to onHiddenChanged, and the resume, countdown and red-dot
     * logic reads it. It starts as false, so home counts as shown until the first hide event.
     */
    public boolean isHidden;

    boolean isPause;
    /**
     * Child pages held for the adapter, in pager order; getItem hands back these same instances
     * rather than creating new ones.
     */
    private ArrayList<Fragment> mFragments;
    private MyPagerAdapter pagerAdapter;

    @BindView(R.id.home_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.home_viewpager)
    NoScrollViewPager2 viewpager;
    @BindView(R.id.publish_progress_layout)
    View publishProgressLayout;

    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.bg_home_block)
    RatioImageView bgHomeBlock;
    @BindView(R.id.home_search_btn)
    ImageView mHomeSearchBtn;
    @BindView(R.id.publish_progress_pic)
    X5jImageView publishProgressPic;
    @BindView(R.id.publish_progress_tv)
    TextView publishProgressTv;
    @BindView(R.id.publish_progress)
    ProgressBar publishProgress;
    @BindView(R.id.weed_activity_tip)
    TextView weedActivityTip;
    // 跳转福利社
    @BindView(R.id.ic_home_top)
    X5jImageView icHomeTop;
    @BindView(R.id.streetcoin_task_time_layout)
    View streetcoinTaskTimeLayout;
    @BindView(R.id.street_coin_task_time_text)
    TextView streetCoinTaskTimeText;
    @BindView(R.id.street_coin_task_close)
    View streetCoinTaskTimeClose;
    @BindView(R.id.time_progress)
    ProgressBar timeProgress;
    @BindView(R.id.id_home_fragment_warrper)
    View warrper;
    @BindView(R.id.id_fragment_home_jiequ_layout_warrper)
    View blockNoticeWarrper;
    @BindView(R.id.iv_snackbarBottom_background)
    X5jImageView ivBlockpic;
    @BindView(R.id.iv_snackbarBottom_close)
    ImageView ivBlockSnackClose;
    @BindView(R.id.id_snackbar_warrper_cv)
    CardView cvBlockNotice;
    @BindView(R.id.newuser_tip_paopao)
    ConstraintLayout newUserTipPaoPao;

    private String[] mTitles;

    /**
     * Hint word for the search page, taken from the first hot word in showSearchWords; it stays
     * null until one arrives.
     */
    public String searchWord;
    private HomeBlockAdBean homeBlockAdBean;//首页街区入口信息

    /**
     * Source URL of the header background now on screen. setHomeBlockResource uses it to skip
     * reloading the same image and clears it when the background fades out.
     */
    private String currentBgHomeBlockUrl;

    /**
     * Background saved by a call to setHomeBlockResource with save set; the discover page
     * reapplies it each time it is selected.
     */
    private ImageInfo bgHomeBlockUrl;
    private String selectTextColor, unselectTextColor;
    private boolean isDark;
    /**
     * Day stamp for the block snackbar counter, so that a change of calendar day resets the count.
     */
    SimpleDateFormat blockDataeFormat = new SimpleDateFormat("yyyyMMdd");

    /**
     * Most times the block snackbar may be shown on one day; once the stored count for today
     * reaches this value, showBlockSnackBar returns early.
     */
    static final int SHOW_BLOCK_MAXTIMES = 4;

    /**
     * 街币赚取信息
     */
    private String streetCoinTaskStrId; // 任务ID
    /**
     * The timer task decrements this field once per tick, so in practice it holds the seconds
     * still remaining, whatever the inline note says. Zero or below means no countdown is running.
     */
    private int streetCoinTaskNumId; // 任务需要时间
    /**
     * Keeps the task's total seconds as set in setStreetCoinTaskInfo and is never decremented, so
     * it serves as the denominator for the progress bar.
     */
    private int streetCoinTaskNumTemp; // 动态变化, 展示剩余浏览时间
    @BindView(R.id.titleLayout)
    View titleLayout;
    /**
     * Recreated each time the countdown starts. A cancelled java.util.Timer cannot schedule again,
     * so each stop path sets both this field and the task to null.
     */
    private Timer mTimer; // 街币任务倒计时
    private TimerTask mTimerTask;
    /**
     * Pager page on which the street-coin countdown is shown and run; pages other than this one
     * stop it.
     */
    private int tabIndex;
    private boolean isStop;

    /**
     * Creates the fragment with an empty argument bundle plus the analytics page info, stored
     * through the base class's two-argument setArguments.
     */
    public static HomeFragment newInstance(SaPageInfo saPageInfo) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(new Bundle(), saPageInfo);
        return fragment;
    }

    @Override
    protected HomePresenter createPresenter(@Nullable Context context) {
        return new HomePresenter();
    }

    @Nullable
    public FocusFragment getFocusFragment() {
        return focusFragment;
    }

    /**
     * Runs once the layout is inflated. Wiring order matters here: the pager and its page listener
     * exist before initTabLayout creates the tabs, and the tabs exist before the red-dot view is
     * looked up from tab 0.
     */
    @Override
    protected void bindView(View rootView) {
        // With no context, the string lookups and fragment creation below cannot run, so the whole
        // setup is skipped.
        if (mContext == null)
            return;

        // Plays the welfare entry icon as an animated GIF through Glide.
        Glide.with(getActivity()).asGif().load(R.mipmap.ic_home_top).into(icHomeTop);
        icHomeTop.setOnClickListener(v -> {
            // Logged-out users are sent to login and the welfare page is not opened.
            if (!UserHelper.getInstance().checkLogin()) {
                jumpLogin();
                return;
            }
            //跳转福利社
            Map<String, Object> params = FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext());
            FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                    .pageName("street_coin_free")
                    .arguments(params)
                    .build();
            FlutterBoost.instance().open(options);
            try {
                JSONObject params2 = new JSONObject();
                params2.put("pageName_pvar", "首页");
                params2.put("buttonName_var", "街贝市场");
                GioDataHelper.track("click_event", params2);
            } catch (JSONException e) {
            }
            // Opening the welfare page also dismisses the new-user gift bubble and records the
            // dismissal for today.
            if (newUserTipPaoPao.getVisibility() == View.VISIBLE) {
                hiddenNewGiftTip();
            }
        });
        newUserTipPaoPao.setOnClickListener(v -> hiddenNewGiftTip());
        //判断灰度开关
        String majorEventsGrayValue = ConfigHelper.getInstance().getConfigString("majorEventsGray", "false");
        // A remote config switch with the value "true" greys out the whole home view. A hardware
        // layer is drawn with a zero-saturation colour matrix, which removes all colour from every
        // child view.
        if (!TextUtils.isEmpty(majorEventsGrayValue)) {
            if (TextUtils.equals("true", majorEventsGrayValue)) {//置灰
                Paint paint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(0);
                paint.setColorFilter(new ColorMatrixColorFilter(cm));
                rootView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        }
        //处理箭头与背景tip的间距
        ViewGroup.LayoutParams cvBlockNoticeLayoutParams = cvBlockNotice.getLayoutParams();
        // Sets a 16dp bottom margin on the snackbar card, and only when its parent is a
        // RelativeLayout, since other LayoutParams types lack that field in the same form.
        if (cvBlockNoticeLayoutParams != null && cvBlockNoticeLayoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) cvBlockNoticeLayoutParams).bottomMargin = ScreenUtils.dp2px(getContext(), 16f);
        }
        // Pads the title bar by the status bar height so the tabs sit below the system bar drawn
        // over the layout.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        titleLayout.setPadding(0, statusBarHeight, 0, 0);
        // Titles are listed in the same order as the pages added below; the adapter and getTabView
        // index into this array by page position.
        mTitles = new String[]{mContext.getString(R.string.notify_type_follow), mContext.getString(R.string.hot), mContext.getString(R.string.seeWow)};
        mFragments = new ArrayList<>();
        focusFragment = FocusFragment.newInstance(new SaPageInfo(SaDataHelper.getScreenName(mActivity), SaDataHelper.getSaReferrer(mActivity)));
        starlistBaseFragment = StarlistBaseFragment.newInstance(new SaPageInfo(SaDataHelper.getScreenName(mActivity), SaDataHelper.getSaReferrer(mActivity)));
        seeWowFragment = new SeeWowFragment();

        // Page order here sets PAGER_INDEX_FOCUS, PAGER_INDEX_HOT and PAGER_INDEX_BLOCK, and
        // positions 0 to 2 in the switch below.
        mFragments.add(focusFragment);
        mFragments.add(starlistBaseFragment);
        mFragments.add(seeWowFragment);
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // Sets the offscreen limit to the page count (three), so all pages stay alive and keep
        // their state when the user switches tabs.
        viewpager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewpager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab strip in step when the page changes by swipe or code, not only by
                // tapping a tab.
                tabLayout.selectTab(tabLayout.getTabAt(position));
                // The countdown runs only on the page saved as tabIndex, and leaving that page
                // stops the timer and hides the bar.
                setStreetCoinTimeCount(position == tabIndex ? true : false);
                // Each page change resets the horizontal intercept flag, which the ScrollPan event
                // listener may have turned on.
                viewpager.setIntercept(false);
                MsgView msgView;
                switch (position) {
                    // The follow page needs login. A logged-in user gets the plain header without
                    // a background and has the tab-0 red dot cleared, while anyone else is sent to
                    // login.
                    case 0:
                        if (UserHelper.getInstance().checkLogin()) {
                            setHomeBlockResource(false, null, null, null, false);
                            View titleTab0 = getPostionTabView(0);
                            msgView = titleTab0 != null ? titleTab0.findViewById(R.id.rtv_msg_tip) : null;
                            if (msgView != null) {
                                msgView.setVisibility(View.GONE);
                            }
                            if (homeBlockAdBean != null) {
                                setTabBarResources(R.color.tv_26, R.color.tv_26, R.mipmap.search_home_icon, R.mipmap.c5tv_0);
                            }
                        } else {
                            jumpLogin();
                        }
                        break;
                    // The discover page restores the background last saved through
                    // setHomeBlockResource. If a block ad is cached, the search icon follows the
                    // ad's text colour.
                    case 1:
                        setHomeBlockResource(isDark, selectTextColor, unselectTextColor, bgHomeBlockUrl, false);
                        if (homeBlockAdBean != null) {
                            String androidPic;
                            // Screens with a notch use the taller image. An empty platform image
                            // falls back to the generic pic, and white icons are used only when
                            // the ad's text colour is "white".
                            if (NotchInScreen.hasNotchInScreen(getActivity())) {
                                androidPic = homeBlockAdBean.getAndroidPicMax();
                            } else {
                                androidPic = homeBlockAdBean.getAndroidPic();
                            }
                            String url;
                            if (TextUtils.isEmpty(androidPic)) {
                                url = homeBlockAdBean.getPic();
                            } else {
                                url = androidPic;
                            }
                            if (!TextUtils.isEmpty(url)) {
                                if ("white".equals(homeBlockAdBean.getTextColor())){
                                    setTabBarResources(R.color.white, R.color.white, R.mipmap.search_home_icon_white, R.mipmap.icon_c5tv_white);
                                }else {
                                    setTabBarResources(R.color.tv_26, R.color.tv_26, R.mipmap.search_home_icon, R.mipmap.c5tv_0);
                                }

                            }
                        }
                        break;
                    // The SeeWow page always uses a fixed 1125x2436 background image and does not
                    // save it, so returning to discover brings back the saved one.
                    case 2:
                        setHomeBlockResource(false, null, null, new ImageInfo("https://cdn.example/app/bg_0001.png", 1125, 2436, null), false);
                        if (homeBlockAdBean != null) {
                            setTabBarResources(R.color.tv_26, R.color.tv_26, R.mipmap.search_home_icon, R.mipmap.c5tv_0);
                        }
                        break;
                }
            }
        });
        // Tabs are built before selecting, because selecting needs the tab objects and the
        // selection listener that initTabLayout adds.
        initTabLayout();
        // Home opens on the discover page, and the tab name is set to match because that name
        // drives click tracking.
        tabLayout.selectTab(tabLayout.getTabAt(1));
        currentTopTabName = "发现";

        //这里监听首页tab的小红点
        View titleTab0 = getPostionTabView(0);
        MsgView msgView = titleTab0 != null ? titleTab0.findViewById(R.id.rtv_msg_tip) : null;
        // When new mail arrives, the follow tab shows its red dot only while home is visible and
        // another page is current. Whether it shows depends on a followFeed count above zero in
        // the newMail preferences.
        PushIntentService.newMailOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(it -> {
                    if (msgView != null && !isHidden && viewpager.getCurrentItem() != 0) {
                        SharedPreferences newMail = App.getApp().getSharedPreferences("newMail", Context.MODE_PRIVATE);
                        RxSharedPreferences rxSharedPreferences = RxSharedPreferences.create(newMail);
                        Preference<Integer> beanInfoPreference = rxSharedPreferences.getInteger("followFeed");
                        Integer followFeed = beanInfoPreference.get();
                        if (followFeed > 0) {
                            msgView.setVisibility(View.VISIBLE);
                        } else {
                            msgView.setVisibility(View.GONE);
                        }
                    }
                }));

        // Starts the presenter's loads. Results arrive later through showSearchWords,
        // showHomeBlockAd, showBlockSnackBar and savePresetWords.
        presenter.loadSearchWords(1);
        //获取首页街区信息
        presenter.getHomeBlockAd();

        // Publish progress is handled on the main thread and bound to this fragment's lifecycle,
        // so updates stop once the fragment is gone.
        PublishService.progressOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(progress -> {
                    logger.log(Logger.Level.I, " progressOutput valuechange");
                    if (progress != null) {
                        updatePublishProgress(progress);
                    }
                }));

        // A finished publish clears the progress strip, whatever its last percentage was.
        PublishService.publishSuccess.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(toastResult -> {
                    hidePublishProgress();
                }));

        presenter.homePop();
        presenter.getPresetWords();
    }

    /**
     * Pausing while home is visible stops the countdown. The remaining seconds stay in
     * streetCoinTaskNumId, so a later resume continues from the same count.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        if (!isHidden) {
            setStreetCoinTimeCount(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        // On resume the countdown starts again only when home is visible and the street coin task
        // page is showing.
        if (!isHidden && viewpager.getCurrentItem() == tabIndex) {
            setStreetCoinTimeCount(true);
        }
        // Records an exposure event for the publish entry each time home resumes, then uploads the
        // pending tracking data. JSON errors are ignored.
        try {
            JSONObject params = new JSONObject();
            params.put("pageName_pvar", "首页");
            params.put("module_var", "发布功能");
            params.put("channel_var", "发布一级页面");
            SWTrackUtil.tracking("kf_mkt_resource_sw", params);
        } catch (JSONException e) {
        }
        SWTrackUtil.upload();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home;
    }

    /**
     * Shows the block snackbar at most SHOW_BLOCK_MAXTIMES times per day. The count is stored in
     * config as day stamp, underscore, count.
     */
    @Override
    public void showBlockSnackBar(SimpleBlockInfo simpleBlockInfo) {
        // For example, a stored value for today with count 3 lets the snackbar show and later
        // writes count 4. With count 4 today the method returns at once, and a value from another
        // day resets the count to 0, so the next write stores 1.
        String message = ConfigHelper.getInstance().getConfigString("key_home_fragment_block_snackbar_showtime", "");
        int times = 0;
        String todayDate = blockDataeFormat.format(new Date());
        if (!TextUtils.isEmpty(message)) {
            String[] dateAndTimes = message.split("_");
            times = Integer.parseInt(dateAndTimes[1]);
            String date = dateAndTimes[0];
            if (todayDate.equals(date)) {// 当天
                if (times >= SHOW_BLOCK_MAXTIMES) {//超过最大显示次数
                    return;
                }
            } else {//不是当天
                times = 0;
            }
        }

        // Builds the analytics record used by both the show event and the click event. An id that
        // is not numeric leaves the message id unset.
        final SnackInfoBean snackInfoBean = new SnackInfoBean();
        snackInfoBean.setType(simpleBlockInfo.getType());
        snackInfoBean.setPosition("bottom");
        snackInfoBean.setRouter(simpleBlockInfo.getExtras());
        try {
            snackInfoBean.setMsgId(Integer.valueOf(simpleBlockInfo.getId()));
        } catch (Exception e) {
        }

        if (simpleBlockInfo != null) {
            final String content = simpleBlockInfo.getPic();
            // The new count is worked out now but written only when the delayed show actually
            // runs, so the daily count goes up only for snackbars that are displayed.
            final int showtime = times + 1;

            // The snackbar appears five seconds after the call, at which point the show is
            // tracked, the view is made visible and the new count is saved.
            blockNoticeWarrper.postDelayed(() -> {
                //埋点
                SaDataHelper.onSnackbarClickAndShow(null, snackInfoBean, false);
                blockNoticeWarrper.setVisibility(View.VISIBLE);

                // Slides the snackbar up from twice its own height below its final place over 500
                // ms. Fill-after is off, so the view keeps its laid-out position when the
                // animation ends.
                TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 2f,
                        Animation.RELATIVE_TO_SELF, 0);
                anim.setFillAfter(false);
                anim.setDuration(500);
                blockNoticeWarrper.startAnimation(anim);
                //记录展示次数
                ConfigHelper.getInstance().setConfigString("key_home_fragment_block_snackbar_showtime", blockDataeFormat.format(new Date()) + "_" + showtime);
            }, 5 * 1000);

            ImageLoader.loadImage(ivBlockpic, content,
                    ImageLoader.MEDIUM_QUALITY);

            // Closing only hides the snackbar. The daily count has already gone up, because it is
            // written when the snackbar is shown.
            ivBlockSnackClose.setOnClickListener(view -> {
                blockNoticeWarrper.setVisibility(View.GONE);
            });

            // A tap opens the page described by the block extras, hides the snackbar and sends a
            // click event with the same record as the show event.
            ivBlockpic.setOnClickListener(view -> {
                if (simpleBlockInfo != null) {
                    PushIntentService.handleActionOpenPage(getContext(), SaDataHelper.nextSaPageInfo(HomeFragment.this), simpleBlockInfo.getExtras());
                    blockNoticeWarrper.setVisibility(View.GONE);
                    //Sensors SDK 通知栏点击与广告弹窗点击事件
                    SaDataHelper.onSnackbarClickAndShow(null, snackInfoBean, true);
                }
            });
        }
    }

    @Override
    public void savePresetWords(List<PresetWordsBean> presetWords) {
        PresetWordsUtils.getInstance().setPresetWords(presetWords);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Only the first hot word is used, and an empty or null list keeps the previous hint.
     */
    @Override
    public void showSearchWords(List<ResSearchWords.HotWordsInfo> hotWords) {
        if ((ListHelper.hasData(hotWords))) {
            ResSearchWords.HotWordsInfo hotWordsInfo = hotWords.get(0);
            if (hotWordsInfo != null) {
                searchWord = hotWordsInfo.words;
            }
        }
    }

    /**
     * Rebuilds the header from the block ad cached as JSON in the "home_block_ad" preferences.
     * Every branch sets at least the search icon, and any exception is caught and logged, leaving
     * the header as it was.
     */
    private void initHomeBlockAd() {
        try {
            SharedPreferences homeBlocksp = App.getApp().getSharedPreferences("home_block_ad", Context.MODE_PRIVATE);
            //检查home_block_ad是否有
            RxSharedPreferences rxSharedPreferences = RxSharedPreferences.create(homeBlocksp);
            Preference<String> pref = rxSharedPreferences.getString("home_block_ad_bean");
            String json = pref.get();

            // A parsed bean is also kept in homeBlockAdBean, which the page listener reads to
            // choose icons on later page changes.
            if (!TextUtils.isEmpty(json)) {//有缓存，走缓存数据
                Gson gson = new Gson();
                HomeBlockAdBean homeBlockAdBeanTmp = gson.fromJson(json, HomeBlockAdBean.class);

                if (homeBlockAdBeanTmp != null) {
                    this.homeBlockAdBean = homeBlockAdBeanTmp;
                    // The reference image is 1080 wide, and 312 tall on notched screens or 276
                    // otherwise. The ratio from these sizes scales the title bar height to the
                    // screen width.
                    int height = 312;
                    int width = 1080;
                    String url;
                    if (NotchInScreen.hasNotchInScreen(getActivity())) {
                        url = homeBlockAdBeanTmp.getAndroidPicMax();
                        height = 312;
                    } else {
                        height = 276;
                        url = homeBlockAdBeanTmp.getAndroidPic();
                    }
                    float ratio = ViewUtils.getRatio(width, height);
                    String url2;
                    // An empty platform image falls back to the generic pic. Only when both are
                    // empty does the header drop back to wrap_content height.
                    if (TextUtils.isEmpty(url)) {
                        url2 = homeBlockAdBeanTmp.getPic();
                    } else {
                        url2 = url;
                    }
                    if (!TextUtils.isEmpty(url2)) {
                        // White text in the ad selects the white search icon; any other value
                        // selects the dark one.
                        if ("white".equals(homeBlockAdBeanTmp.getTextColor())){
                            setTabBarResources(R.color.white,R.color.white, getTitleLayoutHeight(ratio, ScreenUtils.getScreenWidth(getActivity())), R.mipmap.search_home_icon_white, R.mipmap.icon_c5tv_white);
                        }else {
                            setTabBarResources(R.color.tv_26, R.color.tv_26, getTitleLayoutHeight(ratio, ScreenUtils.getScreenWidth(getActivity())), R.mipmap.search_home_icon, R.mipmap.c5tv_0);
                        }
                    } else {
                        // With no image to show, the title bar returns to wrap_content height and
                        // uses the default icon.
                        setTabBarResources(R.color.tv_26, R.color.tv_26, ConstraintLayout.LayoutParams.WRAP_CONTENT, R.mipmap.search_home_icon, R.drawable.title_c5tv);
                    }
                } else {
                    setTabBarResources(R.color.tv_26, R.color.tv_26, ConstraintLayout.LayoutParams.WRAP_CONTENT, R.mipmap.search_home_icon, R.drawable.title_c5tv);
                }

            } else {
                setTabBarResources(R.color.tv_26, R.color.tv_26, ConstraintLayout.LayoutParams.WRAP_CONTENT, R.mipmap.search_home_icon, R.drawable.title_c5tv);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.E, "加载首页街区入口失败");
        }
    }

    /**
     * Of its arguments, only the search icon resource is applied. The colour and logo arguments
     * are accepted but not used.
     */
    private void setTabBarResources(int titleSelectColorId, int titleUnSelectColorId, int searchIconRes, int srcId) {
        mHomeSearchBtn.setImageResource(searchIconRes);
    }

    /**
     * Same as the four-argument form, but also sets the title bar height, either a pixel value
     * from getTitleLayoutHeight or a LayoutParams constant such as WRAP_CONTENT.
     */
    private void setTabBarResources(int titleSelectColorId, int titleUnSelectColorId, int pic_h, int searchIconRes, int srcId) {
        ViewGroup.LayoutParams params = titleLayout.getLayoutParams();
        params.height = pic_h;
        titleLayout.setLayoutParams(params);
        mHomeSearchBtn.setImageResource(searchIconRes);
    }


    /**
     * Writes the new ad to the cache, or an empty string when it is null, and then redraws from
     * the cache. A null ad therefore clears the stored entry, and the next draw uses the default
     * header.
     */
    @Override
    public void showHomeBlockAd(HomeBlockAdBean homeBlockAdBean) {
        //存入首页缓存数据
        SharedPreferences sp = App.getApp().getSharedPreferences("home_block_ad", Context.MODE_PRIVATE);
        RxSharedPreferences rxSharedPreferences = RxSharedPreferences.create(sp);
        Preference<String> pref = rxSharedPreferences.getString("home_block_ad_bean");

        if (homeBlockAdBean != null) {
            Gson gson = new Gson();
            String jsonBean = gson.toJson(homeBlockAdBean);
            pref.set(jsonBean);
        } else {
            pref.set("");
        }
        // The header is always drawn from what was just stored, so this path and a later cold
        // start take the same code.
        initHomeBlockAd();
    }

    /**
     * Opens search with the current hot-word hint, which may be null before showSearchWords has
     * run.
     */
    @OnClick(R.id.home_search_btn)
    void onSearchClick() {
        RouterHelper.openSearch(getActivity(), SaDataHelper.nextSaPageInfo(this), "", this.searchWord, null, false, 0, "home", "191");
    }

    /**
     * Switches pages without animation and ignores indexes that are out of range. The view check
     * lets callers invoke this before bindView.
     */
    public void setTabIndex(int tabIndex) {
        if (viewpager != null && tabIndex < pagerAdapter.getCount()) {
            viewpager.setCurrentItem(tabIndex, false);
            if (tabIndex == PAGER_INDEX_FOCUS) {
                // On the follow page, the scroll to top runs 500 ms after the switch rather than
                // in the same call.
                viewpager.postDelayed(() -> scrollToTop(), 500);
            }
        }
    }

    /**
     * Returns the pre-built page instances and titles by position, so the adapter never creates
     * fragments of its own.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Stores the gift bubble config globally. The bubble is shown only for a new user (isNewUser
     * equal to 1) who has not dismissed it today. A null config or bubble leaves the current
     * visibility as it is.
     */
    public void setAppGrayConfig(AppGrayConfigInfo appGrayConfigInfo) {
        if (appGrayConfigInfo != null && appGrayConfigInfo.exchangeEntryPromptBubble != null) {
            AppProfile.exchangeEntryPromptBubble = appGrayConfigInfo.exchangeEntryPromptBubble;
            //当isNewUser值为1(且没有点击特定区域隐藏)时才显示提示的红包
            if (appGrayConfigInfo.exchangeEntryPromptBubble.isNewUser == 1 && isButtonVisible()) {
                newUserTipPaoPao.setVisibility(View.VISIBLE);
            } else {
                newUserTipPaoPao.setVisibility(View.GONE);
            }
        }
    }

    //判断是否应该显示新用户礼包提示的按钮
    private boolean isButtonVisible() {
        // The dismissal date is kept per user, under the user id followed by LAST_CLICK_DATE_KEY,
        // so each account on the device has its own record.
        String userName = UserHelper.getInstance().getUserId();
        SharedPreferences sharedPreferences = App.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String lastClickDate = sharedPreferences.getString(userName + LAST_CLICK_DATE_KEY, null);
        if (lastClickDate != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date savedDate = sdf.parse(lastClickDate);
                Calendar calSaved = Calendar.getInstance();
                calSaved.setTime(savedDate);
                Calendar calNow = Calendar.getInstance();
                // 检查年月日是否相同
                int savedYear = calSaved.get(Calendar.YEAR);
                int savedMonth = calSaved.get(Calendar.MONTH);
                int savedDay = calSaved.get(Calendar.DAY_OF_MONTH);
                int currentYear = calNow.get(Calendar.YEAR);
                int currentMonth = calNow.get(Calendar.MONTH);
                int currentDay = calNow.get(Calendar.DAY_OF_MONTH);
                // Year, month and day are compared one by one. A dismissal made today makes all
                // three equal, so false is returned and the bubble stays hidden. On a later day at
                // least one part is larger, so true is returned.
                return !(currentYear <= savedYear &&
                        currentMonth <= savedMonth &&
                        currentDay <= savedDay);
            } catch (Exception ignored) {
            }
        }
        // With no stored date, or one that fails to parse, the bubble counts as visible.
        return true;
    }

    //隐藏新用户提示按钮
    private void hiddenNewGiftTip() {
        // Hides the bubble and saves today's date in yyyy-MM-dd form under the same per-user key
        // that isButtonVisible reads, so the bubble stays hidden for the rest of the day.
        newUserTipPaoPao.setVisibility(View.GONE);
        String userName = UserHelper.getInstance().getUserId();
        SharedPreferences sharedPreferences = App.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = sdf.format(new Date());
        editor.putString(userName + LAST_CLICK_DATE_KEY, currentDate);
        editor.apply();
    }

    /**
     * 设置街币任务数据
     *
     * @param tabIndex          tab Index
     * @param strRead           街币任务ID
     * @param streetCoinTaskNum 街币任务时间
     */
    public void setStreetCoinTaskInfo(int tabIndex, String strRead, long streetCoinTaskNum) {
        // Sets up a street-coin browsing task. The bar is hidden first, so an empty id or a
        // non-positive duration leaves no stale bar behind. The countdown itself starts only
        // through setStreetCoinTimeCount.
        streetcoinTaskTimeLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(strRead))
            return;
        this.tabIndex = tabIndex;
        streetCoinTaskStrId = strRead;
        // Both counters start at the full duration. The cast to int truncates the long duration,
        // and the remaining count is then decremented once per timer tick.
        streetCoinTaskNumId = streetCoinTaskNumTemp = (int) streetCoinTaskNum;
        if (streetCoinTaskNumId <= 0) return;
        // The bar is shown at once only when the task's page is already current; otherwise the
        // page listener or a resume shows it later.
        if (viewpager.getCurrentItem() == tabIndex) {
            streetcoinTaskTimeLayout.setVisibility(View.VISIBLE);
        }
        if (streetCoinTaskNumId != 0 && streetCoinTaskNumTemp != 0) {
            // Progress is (total - remaining) * 100 / total. For a 30-second task with 21 seconds
            // left, that gives 9 * 100 / 30 = 30. At setup both values are equal, so the bar
            // starts at 0.
            timeProgress.setProgress((streetCoinTaskNumTemp - streetCoinTaskNumId) * 100 / streetCoinTaskNumTemp);
        } else {
            timeProgress.setProgress(0);
        }
        // Shows the remaining seconds in the browse prompt. The timer task rewrites this text on
        // every tick.
        streetCoinTaskTimeText.setText("浏览" + streetCoinTaskNumId + "秒得奖励");

        //绑定点击事件
        RxView.clicks(streetcoinTaskTimeLayout)
                .compose(RxLifecycleAndroid.bindView(streetcoinTaskTimeLayout))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(it -> {
                    // Tapping the bar claims the reward only once the timer has changed the text
                    // to the claim label. Taps are throttled to one per second and the
                    // subscription ends with the bar's view.
                    if (TextUtils.equals("立即领取", streetCoinTaskTimeText.getText().toString())) {
                        clickStreetCoinTask();
                    }
                }));

        // Closing the bar abandons the task. The timer is torn down and the id and counts are
        // cleared, so a later show request returns early.
        RxView.clicks(streetCoinTaskTimeClose)
                .compose(RxLifecycleAndroid.bindView(streetcoinTaskTimeLayout))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(it -> {
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer.purge();
                        mTimer = null;
                    }
                    if (mTimerTask != null) {
                        mTimerTask.cancel();
                        mTimerTask = null;
                    }
                    streetcoinTaskTimeLayout.setVisibility(View.GONE);
                    streetCoinTaskStrId = null;
                    streetCoinTaskNumId = 0;
                    streetCoinTaskNumTemp = 0;
                }));
    }

    /**
     * 设置街币任务剩余时间
     */
    public void setStreetCoinTimeCount(boolean show) {
        // With show set, this starts or continues the countdown for the stored task. Without it,
        // it stops the countdown and hides the bar, keeping the remaining seconds.
        if (show) {
            if (TextUtils.isEmpty(streetCoinTaskStrId) || streetCoinTaskNumId <= 0) return;
            streetcoinTaskTimeLayout.setVisibility(View.VISIBLE);
            // 倒计时定时器
            if (mTimer == null) {
                // A new Timer is created on each start because the stop path cancels the old one
                // and cancelled Timers reject new schedules.
                mTimer = new Timer();
            }

            // The task runs on the Timer's own background thread and posts every view change to
            // the main thread.
            if (mTimerTask == null) {
                mTimerTask = new TimerTask() {

                    @Override
                    public void run() {
                        // One decrement per one-second tick. The first tick fires with no delay,
                        // so a 30-second task shows 29 right after it starts.
                        streetCoinTaskNumId -= 1;
                        if (streetCoinTaskNumId > 0) {
                            streetCoinTaskTimeText.post(() -> {
                                // Redraws the progress bar from the current counters, using the
                                // same formula as setStreetCoinTaskInfo.
                                if (streetCoinTaskNumId != 0 && streetCoinTaskNumTemp != 0) {
                                    int progress = streetCoinTaskNumTemp - streetCoinTaskNumId;
                                    timeProgress.setProgress(progress * 100 / streetCoinTaskNumTemp);
                                } else {
                                    timeProgress.setProgress(0);
                                }
                                streetCoinTaskTimeText.setText("浏览" + streetCoinTaskNumId + "秒得奖励");
                            });
                        } else {
                            // The count has reached zero, so the task stops itself here and the
                            // timer and task fields are torn down on the UI thread. The UI then
                            // shows the claim text and claims at once without waiting for a tap.
                            cancel();
                            // Tearing down on the main thread keeps the field changes in line with
                            // the start and stop calls, which also run there.
                            streetCoinTaskTimeText.post(() -> {
                                if (mTimer != null) {
                                    mTimer.cancel();
                                    mTimer.purge();
                                    mTimer = null;
                                }
                                if (mTimerTask != null) {
                                    mTimerTask.cancel();
                                    mTimerTask = null;
                                }
                                timeProgress.setProgress(100);
                                streetCoinTaskTimeText.setText("立即领取");
                                // 自动 点击
                                clickStreetCoinTask();
                            });
                        }
                    }
                };
            }
            if (mTimer != null && mTimerTask != null) {
                // Ticks start at once and repeat every second until the task cancels itself or the
                // stop path runs.
                mTimer.schedule(mTimerTask, 0, 1000);
            }
        } else {
            // Cancelling clears both the Timer and its task. A later start builds new ones and
            // carries on from the remaining seconds.
            if (mTimer != null) {
                mTimer.cancel();
                mTimer.purge();
                mTimer = null;
            }
            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
            streetcoinTaskTimeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 定时器结束立即领取点击事件 或者 完全浏览后事件
     */
    public void clickStreetCoinTask() {
        // Reports the viewed task by its id, and on success opens the street-coin page in Flutter.
        // Network errors are shown as a toast. The call is bound to the fragment's lifecycle.
        ApiHelper.getApis().jiebeiArticleShow(streetCoinTaskStrId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(dataBeanBaseResponse -> {
                    //跳转福利社
                    Map<String, Object> params = FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext());
                    FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                            .pageName("street_coin")
                            .arguments(params)
                            .build();
                    FlutterBoost.instance().open(options);
                }));
        // The id is read when the request is built, before these resets run, so the request still
        // carries it. Clearing it afterwards makes any later start request return early.
        streetcoinTaskTimeLayout.setVisibility(View.GONE);
        streetCoinTaskStrId = null;
        streetCoinTaskNumId = 0;
        streetCoinTaskNumTemp = 0;
    }

    /**
     * 设置推广图
     */
    public void setPopularizeImg(ImageInfo imageInfo) {
        // Forwards the promotion image to the discover page, if that page is a
        // StarlistBaseFragment. Before bindView the adapter is null and the call does nothing.
        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getItem(PAGER_INDEX_HOT);
            if (fragment != null && fragment instanceof StarlistBaseFragment) {
                ((StarlistBaseFragment) fragment).showPopularizeBtn(imageInfo);
            }
        }
    }

    /**
     * 设置动画数据集合
     *
     * @param animList 动画数据集合
     */
    public void setAnimPopularizeAdList(List<AdContentInfo> animList) {
        // Forwards the animated promotion list to the discover page in the same way, and does
        // nothing before bindView.
        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getItem(PAGER_INDEX_HOT);
            if (fragment != null && fragment instanceof StarlistBaseFragment) {
                ((StarlistBaseFragment) fragment).setAnimPopularizeAdList(animList);
            }
        }
    }

    @Override
    public void scrollToTop() {
        // Passes the request to the current page only if that page implements IScrollToTop; other
        // pages ignore it.
        if (pagerAdapter != null) {
            int currentItem = viewpager.getCurrentItem();
            Fragment fragment = pagerAdapter.getItem(currentItem);
            if (fragment instanceof IScrollToTop)
                ((IScrollToTop) fragment).scrollToTop();
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        // Publishes the new hidden state, then pauses or resumes the work of the current page, the
        // dwell-time counters and the street-coin countdown.
        super.onHiddenChanged(isHidden);
        this.isHidden = isHidden;
        notifyHomeHiddenOutput.modify(this.isHidden);
        final int currentItem = viewpager.getCurrentItem();
        // When hidden, each page type is told in its own way. The follow page is paused, the
        // discover page gets the hidden event passed on, and a block page reports exposure.
        if (isHidden()) {
            if (pagerAdapter != null) {
                Fragment fragment = pagerAdapter.getItem(currentItem);
                if (fragment instanceof FocusFragment) {
                    ((FocusFragment) fragment).setPause();
                } else if (fragment instanceof StarlistBaseFragment) {
                    fragment.onHiddenChanged(isHidden);
                } else if (fragment instanceof BlockHomePageFragment) {
                    ((BlockHomePageFragment) fragment).exposureHomeStreet();
                }
            }
            stopHomePageDuration();
            setStreetCoinTimeCount(false);
        } else {
            startHomePageDuration();
            // On becoming visible again, the countdown resumes only when its task's page is the
            // current one.
            if (currentItem == tabIndex) setStreetCoinTimeCount(true);
        }
        // Sets the discover page's first-exposure flag to match visibility, and only when discover
        // is the current page.
        if ((pagerAdapter != null) && pagerAdapter.getItem(currentItem) instanceof StarlistBaseFragment) {
            if (!this.isHidden && starlistBaseFragment != null) {
                starlistBaseFragment.setCurrentFragmentIsFirstExposure(true);
            }
            if (this.isHidden && starlistBaseFragment != null) {
                starlistBaseFragment.setCurrentFragmentIsFirstExposure(false);
            }
        }
    }

    /**
     * Chooses among three states from the callback code. -1 means publishing has started and shows
     * the strip with the cover image, a non-negative percentage updates the bar, and any other
     * value hides the strip.
     */
    private void updatePublishProgress(PublishProgress progress) {
        logger.log(Logger.Level.D, "updatePublishProgress: {0}", progress);
        if (progress == null) {
            return;
        }
        int value = progress.progress;
        String url = progress.msg;
        // The activity's stopped state is passed on and also decides whether the start toast is
        // shown. It is read only when the host is a HomeActivity; otherwise the last value is
        // kept.
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            isStop = ((HomeActivity) getActivity()).isStop();
        }
        progress.updatePublishProgress((BaseActivity) getActivity(), true, isStop, ret -> {
            if (ret == -1) {
                //开始发布
                showPublishProgress();
                // Remote covers load at medium quality and local files through the local-image
                // path, based on whether the message is a remote URL.
                ImageLoader.loadImage(publishProgressPic, url, ImageInfo.isRemoteUrl(url) ? ImageLoader.MEDIUM_QUALITY : ImageLoader.LOCAL_IMAGE);
                if (!isStop)
                    showMsg(R.string.publish_service_start);

            } else if (value >= 0) {
                showPublishProgress();
                publishProgressTv.setText(value + "%");
                publishProgress.setProgress(value);
            } else {
                hidePublishProgress();
            }
        });
    }

    private void showPublishProgress() {
        publishProgressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding also clears the cover image, text and bar, so the next publish starts from an empty
     * strip.
     */
    private void hidePublishProgress() {
        ImageLoader.loadImage(publishProgressPic, "", ImageLoader.MEDIUM_QUALITY);
        publishProgressLayout.setVisibility(View.GONE);
        publishProgressTv.setText("");
        publishProgress.setProgress(0);
    }

    /**
     * 开始统计主页的停留时间
     */
    public void startHomePageDuration() {
        // Starts dwell-time counting only for the current page, and only when it is the follow or
        // the discover page.
        if (pagerAdapter != null && viewpager != null) {
            int currentItem = viewpager.getCurrentItem();
            Fragment fragment = pagerAdapter.getItem(currentItem);
            if (fragment != null) {
                if (fragment instanceof FocusFragment) {
                    ((FocusFragment) fragment).startPageTimeCalculation();
                } else if (fragment instanceof StarlistBaseFragment) {
                    ((StarlistBaseFragment) fragment).startPageTimeCalculation();
                }
            }
        }
    }

    /**
     * 终止统计主页的停留时间
     */
    public void stopHomePageDuration() {
        // Stops the counters on both pages whichever one is current, so no counter keeps running
        // while home is hidden.
        if (focusFragment != null) {
            focusFragment.stopPageTimeCalculation();
        }
        if (starlistBaseFragment != null) {
            starlistBaseFragment.stopPageTimeCalculation();
        }
    }

    /**
     * 上报数据并重新计算主页的停留时间
     */
    public void trackHomePageDuration() {
        // Reports each page's dwell time and then resets its counter. Follow is reported with code
        // "12" and discover with "11". A counter at zero is left alone, and a time that formats to
        // zero seconds is reset without being reported.
        if (focusFragment != null) {
            if (focusFragment.getPageTimeCalculation() > 0) {
                double seconds = FormatUtils.formatDurationSeconds(focusFragment.getPageTimeCalculation());
                if (seconds > 0) {
                    //主页标签“关注”的停留时长
                    SaDataHelper.onHomePageDurationEnd("12", seconds, new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
                }

                focusFragment.resetPageTimeCalculation();
            }
        }
        if (starlistBaseFragment != null) {
            if (starlistBaseFragment.getPageTimeCalculation() > 0) {
                double seconds = FormatUtils.formatDurationSeconds(starlistBaseFragment.getPageTimeCalculation());
                if (seconds > 0) {
                    //主页标签“发现”的停留时长
                    SaDataHelper.onHomePageDurationEnd("11", seconds, new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
                }
                starlistBaseFragment.resetPageTimeCalculation();
            }
        }
    }

    /**
     * Applies the header style. Passing save stores the arguments so the discover page can apply
     * them again later, while other calls change only what is on screen.
     */
    public void setHomeBlockResource(boolean isDark, String selectTextColor, String unselectTextColor, ImageInfo bgHomeBlockUrl, boolean save) {
        if (save) {
            this.isDark = isDark;
            this.selectTextColor = selectTextColor;
            this.unselectTextColor = unselectTextColor;
            this.bgHomeBlockUrl = bgHomeBlockUrl;
        }
        refreshTabStyle(isDark);
        // The search icon takes the unselected text colour only when both colours are given, and
        // is black otherwise.
        if (!TextUtils.isEmpty(selectTextColor) && !TextUtils.isEmpty(unselectTextColor)) {
            //设置搜索图标颜色
            ColorUtil.setImageColor(mHomeSearchBtn, R.mipmap.search_home_icon, unselectTextColor);
        } else {
            ColorUtil.setImageColor(mHomeSearchBtn, R.mipmap.search_home_icon, "#000000");
        }
        // A background with a source loads it unless it is already on screen. A null background or
        // one with no source fades the current one out.
        if (bgHomeBlockUrl != null && !TextUtils.isEmpty(bgHomeBlockUrl.realmGet$src())) {
            if (TextUtils.equals(currentBgHomeBlockUrl, bgHomeBlockUrl.realmGet$src())) {
                return;
            }
            // The divider line is hidden while a background image covers the header.
            topLine.setVisibility(View.GONE);
            // 背景图加载完成后淡入显示
            bgHomeBlock.setRatio(bgHomeBlockUrl.realmGet$w(), bgHomeBlockUrl.realmGet$h(), () -> {
                // The image loads only after setRatio runs its callback, so the view already has
                // its final aspect when the bitmap arrives.
                Glide.with(mActivity).asBitmap().load(bgHomeBlockUrl.realmGet$src()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            // Alpha is set to zero before the bitmap is set, so the new image
                            // fades in over 150 ms instead of showing at once.
                            bgHomeBlock.setAlpha(0);
                            bgHomeBlock.setImageBitmap(resource);

                            bgHomeBlock.animate().alpha(1f).setDuration(150).start();
                        }
                    }
                });
            });
            currentBgHomeBlockUrl = bgHomeBlockUrl.realmGet$src();
        } else {
            // The divider comes back after 150 ms, the same length as the fade-out, so it appears
            // as the image finishes fading.
            bgHomeBlock.animate().alpha(0).setDuration(150).start();
            this.topLine.postDelayed(() -> {
                this.topLine.setVisibility(View.VISIBLE);
            }, 150);
            // Clearing the tracked source makes the next non-empty background load again, even if
            // it has the same URL as before.
            currentBgHomeBlockUrl = null;
        }
    }

    /**
     * Returns the discover page's id only while that page is really visible, and null otherwise.
     */
    public String getCid() {
        if (starlistBaseFragment != null && starlistBaseFragment.isReallyVisible()) {
            return starlistBaseFragment.getCid();
        }
        return null;
    }

    public void goBlockPage(String cid) {
        if (starlistBaseFragment != null) {
            starlistBaseFragment.goBlockPage(cid);
        }
    }

    /**
     * Creates one custom tab per title, replacing any existing tabs, and adds a listener that
     * drives the pager and the tab styling.
     */
    private void initTabLayout() {
        tabLayout.setTabRippleColor(null);
        if (mTitles != null && mTitles.length > 0) {
            if (tabLayout.getTabCount() > 0) {
                tabLayout.removeAllTabs();
            }
            for (int i = 0; i < mTitles.length; i++) {
                tabLayout.addTab(tabLayout.newTab());
                // The custom view set here is what getPostionTabView later returns for styling and
                // for finding the red dot.
                tabLayout.getTabAt(i).setCustomView(getTabView(i));
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabSelect(tab, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Moves the pager to the tab's index when it is in range, restyles every tab, and tracks the
     * click under the tab's display name.
     */
    private void changeTabSelect(TabLayout.Tab tab, int index) {
        if (tab == null) {
            return;
        }
        if (viewpager != null && pagerAdapter != null && index < pagerAdapter.getCount()) {
            viewpager.setCurrentItem(index, false);
        }
        // Only the tab equal to the selected one is styled as selected; every other tab is reset
        // to the unselected style.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tabView = getPostionTabView(i);
            if (tabView != null) {
                if (tab.equals(tabLayout.getTabAt(i))) {
                    setSelectTabLayout(index, tabView, true);
                } else {
                    setSelectTabLayout(index, tabView, false);
                }
            }
        }

        switch (index) {
            case 0:
                currentTopTabName = "关注";
                break;
            case 1:
                currentTopTabName = "发现";
                break;
            case 2:
                currentTopTabName = "SeeWoW";
                break;
            default:
                break;
        }
        // The position is reported counting from 1, so the follow tab is reported as "1".
        GioDataHelper.hpClick(currentTopTabName, "-", "顶部导航", String.valueOf(index + 1), "否", currentTopTabName, "-");
    }

    private String currentTopTabName;

    public String getCurrentTopTabName() {
        return currentTopTabName;
    }

    /**
     * The selected title is dark and bold, and the others are grey and normal weight; both use
     * 16sp. The index argument is not read.
     */
    private void setSelectTabLayout(int index, View tabView, boolean isSelect) {
        TextView txt_title = tabView.findViewById(R.id.txt_title);
        String color;
        if (isSelect) {
            color = "#262626";
            txt_title.setTextColor(Color.parseColor(color));
            txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            txt_title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            color = "#999999";
            txt_title.setTextColor(Color.parseColor(color));
            txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            txt_title.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
    }

    /**
     * The new tab view starts bold and dark only at position 1, matching the discover tab that
     * bindView selects first.
     */
    private View getTabView(int position) {
        boolean isSelect = position == 1 ? true : false;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tab_home, null);
        TextView txt_title = view.findViewById(R.id.txt_title);
        txt_title.setText(mTitles[position]);

        String color = isSelect ? "#262626" : "#999999";
        txt_title.setTextColor(Color.parseColor(color));
        txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        Typeface typeface = isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        txt_title.setTypeface(Typeface.DEFAULT, typeface.getStyle());

        return view;
    }

    /**
     * Returns the custom view set in initTabLayout for that position.
     */
    private View getPostionTabView(int position) {
        return tabLayout.getTabAt(position).getCustomView();
    }

    private void refreshTabStyle(boolean isDark) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tabView = getPostionTabView(i);
            if (tabView != null) {
                TextView txt_title = tabView.findViewById(R.id.txt_title);
            }
        }
    }

    // Flutter 页面横向滑动状态，控制 ViewPager 是否拦截滑动
    EventListener listener = (name, arguments) -> {
        // Ignores events with no name or no arguments. Only "ScrollPan" is acted on.
        if (TextUtils.isEmpty(name) || arguments == null) return;
        switch (name) {
            case "ScrollPan":
                Integer status = (Integer) arguments.get("status");
                Log.i("====", "ScrollPan    " + status);
                // Status 4 makes the pager take over horizontal drags. Statuses 1, 2, 3 and 5 hand
                // them back to the Flutter content, and any other value leaves the current
                // setting.
                if (status == 1 || status == 2 || status == 3 || status == 5) {
                    viewpager.setIntercept(false);
                } else if (status == 4) {
                    viewpager.setIntercept(true);
                }
                break;
            default:
                break;
        }
    };
    /**
     * The listener is registered when the fragment object is constructed, not in bindView, and
     * stays registered until onDestroy removes it.
     */
    ListenerRemover remover = FlutterBoost.instance().addEventListener("ScrollPan", listener);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the registration stops Flutter events from reaching this fragment's pager after
        // it is destroyed.
        if (remover != null) remover.remove();
    }

    /**
     * Scales the title bar height to the screen width. A ratio of zero or below is treated as 1,
     * so the height equals the screen width. For example, a ratio of 0.25 on a 1080-pixel-wide
     * screen gives 270.
     */
    private int getTitleLayoutHeight(float ratio, int screenWidth) {
        if (ratio <= 0.0f) {
            ratio = 1.0f;
        }
        return (int) (screenWidth * (ratio));
    }

    @Override
    public void showErrorView(CharSequence msg, int code) {
    }

    /**
     * Wraps a Fresco animation backend and reports a fixed loop count in place of the wrapped one.
     * Every other call goes to the wrapped backend.
     */
    public class LoopCountModifyingBackend extends AnimationBackendDelegate {
        public LoopCountModifyingBackend(
                @Nullable AnimationBackend animationBackend,
                int loopCount) {
            super(animationBackend);
            mLoopCount = loopCount;
        }

        @Override
        public int getLoopCount() {
            return mLoopCount;
        }
    }

    /**
     * The loop count lives on the outer fragment, so every LoopCountModifyingBackend built by one
     * fragment shares the value last passed to a constructor.
     */
    private int mLoopCount;

    @Override
    public String getDurationName() {
        return "HomeStar";
    }
}
