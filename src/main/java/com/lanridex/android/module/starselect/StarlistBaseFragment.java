/*
 * Hosts the home feed's tabbed channel pager, with one child page per channel, plus the floating
 * promotion button, its text bubble and the flying ad images. The channel list comes from
 * PageCacheManager or, on a cache miss, from the API. initFeedChannels turns it into two lists
 * kept in step by pager position: mTabs for tab titles and mFragments for pages, which
 * MyPagerAdapter reads directly. When the more-categories screen edits the channels,
 * refreshFeedChannels rebuilds both lists, reuses fragments whose channel id survives, and then
 * selects jumpId, the previous channel or the first one. Visibility callbacks forward pause and
 * resume to the current child and add up visible time.
 */
package com.lanridex.android.module.starselect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseFragment;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.AdPosInfo;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.swtrack.SWDataHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.FlutterNativeParamsHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.XWJTrackingUtils;
import com.lanridex.android.common.view.NoScrollViewPager2;
import com.lanridex.android.common.view.SlidingTextImgfScaleTabLayout;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.PageCacheManager;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.FeedChannelInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.PopularizeMiddleInfo;
import com.lanridex.android.module.home.FlutterBoostHostFragment;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.home.morecategories.ui.MoreCategoriesActivity;
import com.lanridex.android.module.home.mycomment.ui.fragment.MyCommentHotListFragment;
import com.lanridex.android.module.home.vs.helpchoose.XWJHomeHelpChooseFragment;
import com.lanridex.android.module.home.vsnew.HomeVSNewFragment;

import io.flutter.embedding.android.TransparencyMode;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StarlistBaseFragment extends BaseFragment implements IScrollToTop {
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_layout)
    SlidingTextImgfScaleTabLayout tabLayout;
    @BindView(R.id.tab_view)
    View tabView;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.popularize_ad_image)
    ImageView popularizeAdImage;
    @BindView(R.id.popularize_ad_image2)
    ImageView popularizeAdImage2;
    //首页右下角浮窗
    @BindView(R.id.popularize_btn)
    X5jImageView popularizeBtn;
    /**
     * Container of the floating button; showPopularizeBtn shows or hides this box, not the image
     * inside it.
     */
    @BindView(R.id.popularize_btn_box)
    View popularizeBtnBox;
    /**
     * Text bubble that slides in from the right screen edge and back out. A tap on it is tracked
     * and then handled like a tap on the floating ad.
     */
    @BindView(R.id.popularize_btn_bubble)
    TextView popularizeBtnBubble;
    //频道列表
    @BindView(R.id.home_feed_more)
    ImageView channelMoreImg;
    /**
     * Static, so every instance of this fragment pushes to the same output; scrollToTop emits true
     * on it.
     */
    public static final Output<Boolean> scrollTopOutput = Output.create();
    private boolean hasFirstShow;

    /**
     * Only the page-tracking info is stored here; the channels are fetched later, from bindView.
     */
    public static StarlistBaseFragment newInstance(SaPageInfo saPageInfo) {
        StarlistBaseFragment fragment = new StarlistBaseFragment();
        fragment.setArguments(null, saPageInfo);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_starlist_base;
    }

    /**
     * Pager whose setIntercept flag is switched by the Flutter "ScrollPan" events handled in
     * listener.
     */
    @BindView(R.id.view_pager)
    NoScrollViewPager2 viewPager;
    @BindView(R.id.channel_more_btn)
    TextView channelMoreBtn;
    /**
     * Recreated on every init or refresh; it has no lists of its own and reads mFragments and
     * mTabs when asked.
     */
    private MyPagerAdapter mAdapter;
    /**
     * Tab data in pager order; index i must describe the fragment at mFragments index i.
     */
    private ArrayList<FeedChannelInfo> mTabs;
    /**
     * Pages in pager order, handed out as-is by MyPagerAdapter.getItem.
     */
    private ArrayList<Fragment> mFragments;
    private HomeActivity homeActivity;
    /**
     * The last channel list passed to init or refresh; selectChannel and getCid index it by pager
     * position.
     */
    private List<FeedChannelInfo> feedChannelInfos;
    private FlutterBoostFragment flutterPKFragment;
    /**
     * Channel id to select after the next refresh; selectChannel clears it, so it applies once.
     */
    private String jumpId;
    /**
     * Id of the selected channel; refreshFeedChannels falls back to it when jumpId is empty.
     */
    private String currentChannelId;

    /**
     * All subscriptions are created before loadChannels, so a channel list built synchronously
     * from cache finds the views already bound.
     */
    @Override
    protected void bindView(View view) {
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            homeActivity = (HomeActivity) getActivity();
        }
        // Feed refresh events from HomeActivity scroll to the top. They arrive on the main thread,
        // and the subscription is tied to this fragment's lifecycle.
        HomeActivity.notifyFeedRefreshOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(value -> scrollToTop()));
        // Each event is a pair of a channel id and an optional new channel list. With a non-empty
        // list the pager is rebuilt; otherwise only the tab with that id is selected.
        MoreCategoriesActivity.Companion.getRefreshHomeChannel().valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(objects -> {
                    if (objects == null) {
                        return;
                    }
                    String id = objects.first;
                    List<FeedChannelInfo> feedChannelInfos = objects.second;
                    if (feedChannelInfos != null && ListHelper.hasData(feedChannelInfos)) {
                        // Stored before the rebuild so that the delayed selection in
                        // refreshFeedChannels picks this channel instead of the current one.
                        jumpId = id;
                        refreshFeedChannels(feedChannelInfos);
                    } else {
                        // The index is found in mTabs and checked against the adapter count,
                        // because mTabs can hold entries after the empty-list path of a refresh.
                        Stream.ofNullable(mTabs)
                                .findIndexed((index, value) -> value != null && TextUtils.equals(id, value.id))
                                .ifPresent(indexedValue -> {
                                    if (mAdapter != null && indexedValue.getFirst() < mAdapter.getCount()) {
                                        viewPager.setCurrentItem(indexedValue.getFirst());
                                    }
                                });
                    }
                }));

        // throttleFirst lets the first tap through and drops further taps for one second. All four
        // promotion views end in clickFloatAd.
        RxView.clicks(popularizeAdImage)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(click -> clickFloatAd()));
        RxView.clicks(popularizeAdImage2)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(click -> clickFloatAd()));
        RxView.clicks(popularizeBtn)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(click -> clickFloatAd()));
        RxView.clicks(popularizeBtnBubble)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(click -> {
                    SaDataHelper.trackViewAppClick(popularizeBtnBubble, "8211", "8290", null, null);
                    clickFloatAd();
                }));
        // This entry requires a logged-in user and otherwise goes to login. The image entry below
        // opens the same screen without the check.
        RxView.clicks(channelMoreBtn)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(click -> {
                    if (!UserHelper.getInstance().checkLogin()){
                        jumpLogin();
                        return;
                    }
                    RouterHelper.openMoreCategoriesActivity(mActivity, SaDataHelper.nextSaPageInfo(this));
                    SaDataHelper.trackViewAppClick(
                            channelMoreBtn,
                            "首页-发现页-更多按钮",
                            null
                    );
                }));
        RxView.clicks(channelMoreImg)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(click -> {
                    RouterHelper.openMoreCategoriesActivity(mActivity, SaDataHelper.nextSaPageInfo(this));
                    SaDataHelper.trackViewAppClick(
                            channelMoreImg,
                            "首页-发现页-更多按钮",
                            null
                    );
                }));
        // Built only while the field is null, so a second bindView on the same instance keeps the
        // first fragment. The extra params are added only when the base params map exists.
        if (flutterPKFragment == null) {
            //初始化页面参数
            HashMap param = FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext());
            if (param != null) {
                param.put("distinctId", XWJTrackingUtils.getDistinctId());
                param.put("id", "-4");
            }
            flutterPKFragment = new FlutterBoostFragment.CachedEngineFragmentBuilder(FlutterBoostHostFragment.class)
                    .transparencyMode(TransparencyMode.transparent)
                    .url("helpChoosePage")
                    .urlParams(param)
                    .build();
        }
        // Builds the tabs either right away from cache or after the network reply.
        loadChannels();
    }

    /**
     * Handle returned when listener is registered in the instance initializer; onDestroy uses it
     * to unregister.
     */
    ListenerRemover remover;
    /**
     * Only the "ScrollPan" event is acted on. For its status, 1, 2, 3 and 5 turn interception off
     * and 4 turns it on; for example, status 4 calls viewPager.setIntercept(true), and any other
     * value changes nothing.
     */
    EventListener listener = (event, arguments) -> {
        if (TextUtils.isEmpty(event) || arguments == null) {
            return;
        }
        switch (event) {
            case "ScrollPan":
                // The argument must be an Integer, or the cast throws.
                Integer status = (Integer) arguments.get("status");
                Log.i("====", "ScrollPan    " + status);
                // The listener is registered when the object is constructed, so events can arrive
                // before bindView has bound the pager.
                if (viewPager == null) {
                    break;
                }
                switch (status) {
                    case 1:
                    case 2:
                    case 3:
                        viewPager.setIntercept(false);
                        break;
                    case 4:
                        viewPager.setIntercept(true);
                        break;
                    case 5:
                        viewPager.setIntercept(false);
                        break;
                }
                break;
        }
    };

    {
        // Instance initializer, run for every new instance before any lifecycle callback, so every
        // fragment registers its own listener.
        remover = FlutterBoost.instance().addEventListener("ScrollPan", listener);
    }

    /**
     * Unregisters the listener, so FlutterBoost stops calling into this fragment after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (remover != null) {
            remover.remove();
        }
    }

    /**
     * The cache is keyed by the current user id. A hit builds the tabs synchronously; a miss
     * requests the list on the network, maps the response to its data and builds only if that data
     * is non-null. The error handler does nothing, so a failed request leaves the pager without an
     * adapter.
     */
    private void loadChannels() {
        PageData pageData = PageCacheManager.getFeedChannels(UserHelper.getInstance().getUserId());
        if (pageData != null) {
            initFeedChannels(pageData.pageContent);
        } else {
            ApiHelper.getApis().getFeedChannels()
                    .compose(PaiRxScheduler.netToMain())
                    .map((Function<BaseResponse<PageData<FeedChannelInfo>>, PageData<FeedChannelInfo>>) pageDataBaseResponse -> pageDataBaseResponse.data)
                    .subscribe(ErrorSubscriber.log(pageData1 -> {
                        if (pageData1 != null) {
                            initFeedChannels(pageData1.pageContent);
                        }
                    }, throwable -> {
                    }));
        }
    }

    /**
     * Shared by onHiddenChanged and setCurrentFragmentIsFirstExposure: whichever runs first clears
     * it and returns early, so the first call of either one is skipped.
     */
    private boolean isFirstLoad = true;

    /**
     * Passes the hidden state on only when the current page is a HomeVSNewFragment; other child
     * types are not told.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isFirstLoad || mFragments == null || mFragments.size() == 0 || viewPager == null) {
            isFirstLoad = false;
            return;
        }
        // The pager position is used directly as an index into mFragments, which relies on the
        // adapter serving that same list.
        Fragment fragment = mFragments.get(viewPager.getCurrentItem());
        if (fragment != null && fragment instanceof HomeVSNewFragment) {
            fragment.onHiddenChanged(hidden);
        }
    }


    /**
     * Order matters: first the current HomeVSNewFragment is resumed or paused, then the timer is
     * started or stopped, then the current StarListFragment countdown is switched.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //该方法是在OnCreatView之前就执行了的
        if (viewPager != null && mFragments != null && !mFragments.isEmpty() && viewPager.getCurrentItem() != -1) {
            Fragment fragment = mFragments.get(viewPager.getCurrentItem());
            if (fragment != null && fragment instanceof HomeVSNewFragment) {
                // Visible maps to setResume and hidden to setPause on the child.
                if (isVisibleToUser) {
                    ((HomeVSNewFragment) fragment).setResume();
                } else {
                    ((HomeVSNewFragment) fragment).setPause();
                }
            }
        }
        // Becoming visible restarts the interval start time; becoming hidden adds the interval
        // that just ended to durationTime.
        if (isVisibleToUser) {
            startPageTimeCalculation();
            if (!hasFirstShow) {
                hasFirstShow = true;
            }
        } else {
            stopPageTimeCalculation();
        }
        setCurrentFragmentIsFirstExposure(isVisibleToUser);
    }

    /**
     * The HomeActivity animation runs on every call. Tracking details are added only when the
     * activity's middle info has susImgData with extras; otherwise clickAdPos receives a null
     * AdPosInfo and only the "FloatAd" page info.
     */
    private void clickFloatAd() {
        if (getActivity() != null && (getActivity() instanceof HomeActivity)) {
            ((HomeActivity) getActivity()).showMiddlePushPopularizeAnim();
        }
        AdPosInfo adPosInfo = null;
        if (getActivity() != null && (getActivity() instanceof HomeActivity)) {
            PopularizeMiddleInfo middleInfo = ((HomeActivity) getActivity()).getMiddleInfo();
            PopularizeMiddleInfo.SusImgData susImgData = middleInfo != null ? middleInfo.susImgData : null;
            if (susImgData != null && susImgData.extras != null) {
                // The push id is turned into a string, so a numeric id such as 12 is sent as "12".
                adPosInfo = new AdPosInfo(String.valueOf(susImgData.extras.pushId),susImgData.extras.page,"3041");
                adPosInfo.clickType = "311";
                GioDataHelper.trackResourceLocation("首页右下角浮窗", "1", susImgData.title, true);
                SWDataHelper.trackResourceLocation("首页右下角浮窗", "1", susImgData.title, true);
            }
        }
        SaDataHelper.clickAdPos(adPosInfo, new SaPageInfo(SaDataHelper.getScreenName(this), SaDataHelper.getSaReferrer(this), "FloatAd", null));
    }

    /**
     * 首次曝光
     */
    public void setCurrentFragmentIsFirstExposure(boolean isVisibleToUser) {
        // Also returns early while no channels are built or the pager is unbound, and in that case
        // it clears isFirstLoad too.
        if (isFirstLoad || mFragments == null || mFragments.size() == 0 || viewPager == null) {
            isFirstLoad = false;
            return;
        }
        // Only a StarListFragment reacts: it starts its countdown when shown and stops it when
        // hidden.
        Fragment fragment = mFragments.get(viewPager.getCurrentItem());
        if (fragment != null && fragment instanceof StarListFragment) {
            if (isVisibleToUser) {
                ((StarListFragment) fragment).startCountDown();
            } else {
                ((StarListFragment) fragment).stopCountDown();
            }
        }
    }

    /**
     * Always starts new lists and a new adapter, so this is meant for the first build;
     * refreshFeedChannels handles rebuilding with existing fragments.
     */
    private void initFeedChannels(List<FeedChannelInfo> feedChannelInfos) {
        this.feedChannelInfos = feedChannelInfos;
        mFragments = new ArrayList<>();
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        if (!ListHelper.hasData(feedChannelInfos)) {
            // With no channels the tab bar is hidden and the pager gets one placeholder page.
            // mTabs stays unset, so getPageTitle returns "".
            tabView.setVisibility(View.GONE);
            //为0代表空的频道解析
            mFragments.add(StarListFragment.newInstance(SaDataHelper.nextSaPageInfo(this), 0, new FeedChannelInfo("0"), false));
            viewPager.setAdapter(mAdapter);
            viewPager.setOffscreenPageLimit(mAdapter.getCount());
        } else {
            tabView.setVisibility(View.VISIBLE);
            mTabs = new ArrayList<>();
            // Null entries add neither a tab nor a fragment. mTabs and mFragments therefore stay
            // in step with each other, but their positions can fall behind the indexes in
            // feedChannelInfos.
            Stream.ofNullable(feedChannelInfos)
                    .forEachIndexed((index, value) -> {
                        if (value != null) {
                            // The first entry's id becomes currentChannelId, and stays unset if
                            // that entry is null.
                            if (index == 0) {
                                currentChannelId = value.id;
                            }
                            mTabs.add(value);
                            // The page kind is chosen by type: -2, -3 and -4 map to fixed native
                            // fragments. Any other type becomes a Flutter page when isNewpage is
                            // set, and a StarListFragment when it is not.
                            if (value.type == -2) {
                                mFragments.add(MyCommentHotListFragment.newInstance(SaDataHelper.nextSaPageInfo(this), index, value.name));
                            } else if (value.type == -3) {
                                mFragments.add(HomeVSNewFragment.newInstance(SaDataHelper.nextSaPageInfo(this), index, value.name));
                            } else if (value.type == -4) {
                                mFragments.add(XWJHomeHelpChooseFragment.newInstance(SaDataHelper.nextSaPageInfo(this), index, value.name));
                            } else {
                                if (value.isNewpage) {
                                    //初始化页面参数
                                    HashMap param = FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext());
                                    if (param != null) {
                                        param.put("distinctId", XWJTrackingUtils.getDistinctId());
                                        param.put("id", value.id);
                                    }
                                    // A blank pageName falls back to "block_page": for example,
                                    // pageName "  " trims to empty and opens "block_page", while
                                    // "rank" opens "rank".
                                    String pageName = "block_page";
                                    //判断除了正常支持的tab页，是否启动兜底模态页面
                                    if (value.pageName != null && !value.pageName.trim().isEmpty()) {
                                        pageName = value.pageName;
                                    }
                                    FlutterBoostFragment fragment = new FlutterBoostFragment.CachedEngineFragmentBuilder(FlutterBoostFragment.class)
                                            .transparencyMode(TransparencyMode.transparent)
                                            .url(pageName)
                                            .urlParams(param)
                                            .build();
                                    mFragments.add(fragment);
                                } else {
                                    mFragments.add(StarListFragment.newInstance(SaDataHelper.nextSaPageInfo(this), index, value, false));
                                }
                            }
                        }
                        // Runs on the last index whether or not that entry was null, so the
                        // adapter and tab listener are attached once, after all fragments have
                        // been added.
                        if (index == feedChannelInfos.size() - 1) {
                            viewPager.setAdapter(mAdapter);
                            //这里是为了预留当前可视，防止缓存销毁了
                            viewPager.setOffscreenPageLimit(feedChannelInfos.size());
                            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                                @Override
                                public void onTabSelect(int position) {
                                    handleTabSelect(position);
                                }

                                @Override
                                public void onTabReselect(int position) {

                                }
                            });
                            tabLayout.setSnapOnTabClick(true);
                            // The tab layout takes its titles from mTabs and follows the pager
                            // from here on.
                            tabLayout.setViewPager(viewPager, mTabs);
                        }
                    });
            viewPager.setAdapter(mAdapter);
            viewPager.setOffscreenPageLimit(feedChannelInfos.size());
        }
    }

    /**
     * Fragments for channels that already exist are kept, so their state survives a reorder. Only
     * channels with new ids get new fragments.
     */
    private void refreshFeedChannels(List<FeedChannelInfo> feedChannelInfos) {
        // 如果当前频道不存在则自动选中第一条频道
        this.feedChannelInfos = feedChannelInfos;
        // Creates the lists if a refresh arrives before any initial build.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        }
        if (mTabs == null) {
            mTabs = new ArrayList<>();
        }
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        if (!ListHelper.hasData(feedChannelInfos)) {
            tabView.setVisibility(View.GONE);
            //为0代表空的频道解析
            mFragments.add(StarListFragment.newInstance(SaDataHelper.nextSaPageInfo(this), 0, new FeedChannelInfo("0"), false));
            viewPager.setAdapter(mAdapter);
            viewPager.setOffscreenPageLimit(mAdapter.getCount());
        } else {
            tabView.setVisibility(View.VISIBLE);
            // Captures the selected channel's id before the lists are replaced, so it can be
            // selected again at its new position.
            if (mTabs != null && tabLayout.getCurrentTab() < ListHelper.size(mTabs)) {
                FeedChannelInfo selectChannel = mTabs.get(tabLayout.getCurrentTab());
                currentChannelId = selectChannel != null ? selectChannel.id : null;
            }
            List<FeedChannelInfo> newTabs = new ArrayList<>();
            List<Fragment> newFragments = new ArrayList<>();
            Stream.ofNullable(feedChannelInfos)
                    .forEachIndexed((index, value) -> {
                        if (value != null) {
                            String id = value.id;
                            // An old tab with the same id gives up its fragment at the same index.
                            // For example, old [A,B,C] and new [C,A,D] reuse fragments 2 and 0 for
                            // C and A, create one for D, and drop B's. If the matched old fragment
                            // is null, the channel is left out.
                            Stream.ofNullable(mTabs)
                                    .findIndexed((post, t) -> t != null && TextUtils.equals(id, t.id))
                                    .ifPresentOrElse(indexedValue -> {
                                                if (indexedValue.getFirst() < mFragments.size()) {
                                                    Fragment fragment = mFragments.get(indexedValue.getFirst());
                                                    if (fragment != null) {
                                                        newTabs.add(value);
                                                        newFragments.add(fragment);
                                                    }
                                                }
                                            },
                                            () -> {
                                                // New fragments get their index from the new list;
                                                // the type mapping is the same as in
                                                // initFeedChannels.
                                                if (value.type == -2) {
                                                    newTabs.add(value);
                                                    newFragments.add(MyCommentHotListFragment.newInstance(SaDataHelper.nextSaPageInfo(this), index, value.name));
                                                } else if (value.type == -3) {
                                                    newTabs.add(value);
                                                    newFragments.add(HomeVSNewFragment.newInstance(SaDataHelper.nextSaPageInfo(this), index, value.name));
                                                } else if (value.type == -4) {
                                                    newTabs.add(value);
                                                    newFragments.add(XWJHomeHelpChooseFragment.newInstance(SaDataHelper.nextSaPageInfo(this), index, value.name));
                                                } else if (value.isNewpage) {
                                                    newTabs.add(value);
                                                    //初始化页面参数
                                                    HashMap param = FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext());
                                                    if (param != null) {
                                                        param.put("distinctId", XWJTrackingUtils.getDistinctId());
                                                        param.put("id", value.id);
                                                    }
                                                    String pageName = "block_page";
                                                    //判断除了正常支持的tab页，是否启动兜底模态页面
                                                    if (value.pageName != null && !value.pageName.trim().isEmpty()) {
                                                        pageName = value.pageName;
                                                    }
                                                    FlutterBoostFragment fragment = new FlutterBoostFragment.CachedEngineFragmentBuilder(FlutterBoostFragment.class)
                                                            .transparencyMode(TransparencyMode.transparent)
                                                            .url(pageName)
                                                            .urlParams(param)
                                                            .build();
                                                    newFragments.add(fragment);
                                                } else {
                                                    newTabs.add(value);
                                                    newFragments.add(StarListFragment.newInstance(SaDataHelper.nextSaPageInfo(this), index, value, false));
                                                }
                                            });
                        }
                        // The contents are swapped in place with clear and addAll, because the
                        // adapter reads mFragments and mTabs through these same fields.
                        if (index == feedChannelInfos.size() - 1) {
                            mTabs.clear();
                            mFragments.clear();
                            mTabs.addAll(newTabs);
                            mFragments.addAll(newFragments);
                            // Existing page views are removed before the new adapter is attached.
                            viewPager.removeAllViews();
                            viewPager.setAdapter(mAdapter);
                            //这里是为了预留当前可视，防止缓存销毁了
                            viewPager.setOffscreenPageLimit(feedChannelInfos.size());
                            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                                @Override
                                public void onTabSelect(int position) {
                                    handleTabSelect(position);
                                }

                                @Override
                                public void onTabReselect(int position) {

                                }
                            });
                            tabLayout.setSnapOnTabClick(true);
                            tabLayout.setViewPager(viewPager, mTabs);
                            // jumpId takes priority over the remembered channel; for example,
                            // jumpId "7" selects channel "7" even when "3" was showing.
                            final String channelId = TextUtils.isEmpty(jumpId) ? currentChannelId : jumpId;
                            // Selection runs 50 ms later and searches feedChannelInfos by id. For
                            // example, current "B" in new list [C,A,B] selects tab 2. If no id
                            // matches, tab 0 is selected, and selectChannel runs only if the list
                            // has data.
                            viewPager.postDelayed(() -> Stream.ofNullable(feedChannelInfos)
                                    .findIndexed((splitIndex, channel) -> channel != null && TextUtils.equals(channelId, channel.id))
                                    .ifPresentOrElse(indexedValue -> {
                                        tabLayout.setCurrentTab(indexedValue.getFirst());
                                        tabLayout.refresh();
                                        selectChannel(indexedValue.getFirst());
                                    }, () -> {
                                        tabLayout.setCurrentTab(0);
                                        tabLayout.refresh();
                                        if (ListHelper.hasData(feedChannelInfos)) {
                                            selectChannel(0);
                                        }
                                    }), 50);
                        }
                    });
            viewPager.setAdapter(mAdapter);
            viewPager.setOffscreenPageLimit(feedChannelInfos.size());
        }
    }

    /**
     * Tab listener entry point; every tab selection goes through selectChannel.
     */
    final void handleTabSelect(int position) {
        selectChannel(position);
    }

    /**
     * The position is checked against feedChannelInfos. Styling and analytics apply only when the
     * host is a HomeActivity.
     */
    private void selectChannel(int position) {
        if (feedChannelInfos != null && position < ListHelper.size(feedChannelInfos)) {
            FeedChannelInfo fLnfo = feedChannelInfos.get(position);
            if (fLnfo != null) {
                currentChannelId = fLnfo.id;
                if (homeActivity != null) {
                    // Only jiequBackground settings with isOpen set restyle the header; anything
                    // else resets it to defaults.
                    FeedChannelInfo.NavSettingsInfo channelSettingsInfo = fLnfo.extendInfo != null ? fLnfo.extendInfo.jiequBackground : null;
                    if (channelSettingsInfo != null && channelSettingsInfo.isOpen) {
                        String hColor = channelSettingsInfo.currentTabColor;
                        String bColor = channelSettingsInfo.otherTabColor;
                        // Both colors are required; otherTabColor colors the more button.
                        // Color.parseColor throws IllegalArgumentException on input such as "abc",
                        // and that falls back to the default gray.
                        if (TextUtils.isEmpty(hColor) || TextUtils.isEmpty(bColor)) {
                            channelMoreBtn.setTextColor(getResources().getColor(R.color.color_999999));
                        } else {
                            try {
                                channelMoreBtn.setTextColor(Color.parseColor(bColor));
                            } catch (Exception e) {
                                channelMoreBtn.setTextColor(getResources().getColor(R.color.color_999999));
                            }
                        }
                        ImageInfo imageInfo = channelSettingsInfo.navBackground;
                        if (imageInfo != null) {
                            // For Flutter pages other than type -4, the background's width and
                            // height are overwritten with the screen size. This changes the
                            // channel's own ImageInfo object.
                            if (fLnfo.isNewpage && fLnfo.type != -4) {
                                imageInfo.realmSet$w(ScreenUtils.getScreenWidth(getContext()));
                                imageInfo.realmSet$h(ScreenUtils.getScreenHeight(getContext()));
                            }
                        }
                        // tabDeepcolor of 1 is passed as true, and any other value as false.
                        homeActivity.setHomeBlockResource(channelSettingsInfo.tabDeepcolor == 1, hColor, bColor, imageInfo);
                    } else {
                        channelMoreBtn.setTextColor(getResources().getColor(R.color.color_999999));
                        homeActivity.setHomeBlockResource(false, null, null, null);
                    }
                    //gio打点
                    GioDataHelper.hpClick(homeActivity.getCurrentTopTabName(), fLnfo.name,
                            "频道", String.valueOf(position + 1), "否", fLnfo.name, "-");
                }
                // Channels of type 1 send one more click event on top of the analytics call above.
                if (fLnfo.type == 1) {
                    SaDataHelper.trackViewAppClick(viewPager, "1102", "发现页");
                }
            }
        }
        // Cleared even when the position is out of range, so a pending jump id never outlives one
        // selection attempt.
        jumpId = null;
    }

    /**
     * 预加载下一个频道的数据
     */
    private void initChannelData(int position) {
        if (mFragments != null && (position + 1) < ListHelper.size(mFragments)) {
            Fragment fragment = mFragments.get(position + 1);
            if (fragment != null) {
                if (fragment instanceof StarListFragment) {
                    if (fragment instanceof StarListFragment) {
                        ((StarListFragment) fragment).preLoadData();
                    }
                }
            }
        }
    }

    /**
     * Holds no list of its own: getCount and getItem read mFragments and getPageTitle reads mTabs
     * at call time.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position past mTabs, or a null entry, gives an empty title.
            if (mTabs != null && position < mTabs.size()) {
                FeedChannelInfo fLnfo = mTabs.get(position);
                if (fLnfo != null) {
                    return fLnfo.name;
                }
            }
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance rather than creating one, so a page restored by the
            // pager is the same object held in mFragments.
            return mFragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    /**
     * Expands the app bar without animation, then tells every subscriber of scrollTopOutput to
     * scroll its list.
     */
    @Override
    public void scrollToTop() {
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true, false);
        }
        scrollTopOutput.modify(true);
    }

    /**
     * Does nothing while the views are unbound, and hides the box when the image has no src.
     * Otherwise it shows the box, loads the image with Glide while ignoring any exception, and
     * starts the bubble sequence 2500 ms later.
     */
    public void showPopularizeBtn(ImageInfo imageInfo) {
        if (popularizeBtnBox == null || popularizeBtn == null) {
            return;
        } else if (imageInfo == null || TextUtils.isEmpty(imageInfo.realmGet$src())) {
            popularizeBtnBox.setVisibility(View.GONE);
            return;
        }
        popularizeBtnBox.setVisibility(View.VISIBLE);
        try {
            Glide.with(App.getApp()).load(imageInfo.realmGet$src()).into(popularizeBtn);
        } catch (Exception e) {
        }
        popularizeBtnBox.postDelayed(this::showPopularizeBtnBubbleAnim, 2500);
    }

    /**
     * Bubbles are shown for the upper card, then the lower card. A card is skipped when it is
     * missing, has no bubble text, or its "popularize_middle_dialog_" + id flag is true in the
     * "firstLogin" preferences. Timeline from showPopularizeBtn: 2500 ms wait, 1000 ms slide in,
     * 2000 ms hold, 1000 ms slide out, so the lower card starts at 6500 ms.
     */
    private void showPopularizeBtnBubbleAnim() {
        if (getActivity() == null || !(getActivity() instanceof HomeActivity)) {
            return;
        }
        PopularizeMiddleInfo middleInfo = ((HomeActivity) getActivity()).getMiddleInfo();
        if (middleInfo == null) {
            return;
        }
        PopularizeMiddleInfo.PopularizeContentCard leftOneUp = middleInfo.leftOneUp;
        PopularizeMiddleInfo.PopularizeContentCard leftOneDown = middleInfo.leftOneDown;
        FragmentActivity activity = getActivity();
        RxSharedPreferences rxPreferences = RxSharedPreferences.create(activity.getSharedPreferences("firstLogin", Context.MODE_PRIVATE));
        if (leftOneUp == null || TextUtils.isEmpty(leftOneUp.bubble) || rxPreferences.getBoolean("popularize_middle_dialog_" + leftOneUp.id, false).get()) {
            showPopularizeBtnBubbleLeftDownAnim(leftOneDown);
            return;
        }
        popularizeBtnBubble.setVisibility(View.VISIBLE);
        popularizeBtnBubble.setText(leftOneUp.bubble);
        //移入
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        // Slides from one screen width to the right of its laid-out position back to that
        // position.
        animatorSet.play(ObjectAnimator.ofFloat(popularizeBtnBubble, "translationX", DisplayUtil.screenWidthPx(getActivity()), 0));
        animatorSet.setDuration(1000);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                popularizeBtnBubble.postDelayed(() -> {
                    AnimatorSet animatorSet2 = new AnimatorSet();//组合动画
                    animatorSet2.play(ObjectAnimator.ofFloat(popularizeBtnBubble, "translationX", 0, DisplayUtil.screenWidthPx(getActivity())));
                    animatorSet2.setDuration(1000);
                    animatorSet2.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            showPopularizeBtnBubbleLeftDownAnim(leftOneDown);
                        }
                    });
                    animatorSet2.start();
                }, 2000);
            }
        });
        animatorSet.start();
    }

    /**
     * Ends the bubble sequence: it runs the same checks and the same in, hold and out animation,
     * but finishes by hiding the bubble instead of chaining another card.
     */
    final void showPopularizeBtnBubbleLeftDownAnim(PopularizeMiddleInfo.PopularizeContentCard leftOneDown) {
        if (getActivity() == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        RxSharedPreferences rxPreferences = RxSharedPreferences.create(activity.getSharedPreferences("firstLogin", Context.MODE_PRIVATE));
        if (leftOneDown == null || TextUtils.isEmpty(leftOneDown.bubble) || rxPreferences.getBoolean("popularize_middle_dialog_" + leftOneDown.id, false).get()) {
            popularizeBtnBubble.setVisibility(View.GONE);
            return;
        }
        popularizeBtnBubble.setVisibility(View.VISIBLE);
        popularizeBtnBubble.setText(leftOneDown.bubble);
        //移入
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.play(ObjectAnimator.ofFloat(popularizeBtnBubble, "translationX", DisplayUtil.screenWidthPx(getActivity()), 0));
        animatorSet.setDuration(1000);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                popularizeBtnBubble.postDelayed(() -> {
                    //移出
                    AnimatorSet animatorSet2 = new AnimatorSet();//组合动画
                    animatorSet2.play(ObjectAnimator.ofFloat(popularizeBtnBubble, "translationX", 0, DisplayUtil.screenWidthPx(getActivity())));
                    animatorSet2.setDuration(1000);
                    animatorSet2.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            popularizeBtnBubble.setVisibility(View.GONE);
                        }
                    });
                    animatorSet2.start();
                }, 2000);
            }
        });
        animatorSet.start();
    }

    /*--首页飞行动画--*/

    public void setAnimPopularizeAdList(List<AdContentInfo> list) {
        // Uses at most the first two items: the first one flies here, and the second is started
        // from its end listener.
        if (ListHelper.isEmpty(list) || popularizeAdImage == null) {
            return;
        }
        final AdContentInfo info = list.get(0);
        if (info == null) {
            return;
        }
        //移入
        ImageLoader.loadImage(popularizeAdImage, info.realmGet$pic(), ImageLoader.MEDIUM_QUALITY);
        popularizeAdImage.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        // Slides in from the right edge over 800 ms; the view then holds for 1000 ms before it
        // flies.
        animatorSet.play(ObjectAnimator.ofFloat(popularizeAdImage, "translationX", DisplayUtil.screenWidthPx(getActivity()), 0));
        animatorSet.setDuration(800);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                popularizeAdImage.postDelayed(() -> {
                    // The target is the point from getViewPointF, shifted a further 100 dp left
                    // and 50 dp up. Movement takes 1500 ms, while the shrink to zero runs in
                    // parallel for only 550 ms.
                    PointF pointF = getViewPointF(popularizeBtn);
                    ObjectAnimator transX = ObjectAnimator.ofFloat(popularizeAdImage, "x", pointF.x - DisplayUtil.dip2px(getActivity(), 100));
                    ObjectAnimator transY = ObjectAnimator.ofFloat(popularizeAdImage, "y", pointF.y - DisplayUtil.dip2px(getActivity(), 50));
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(1500);
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            popularizeAdImage.setVisibility(View.INVISIBLE);
                            // The second ad starts 100 ms after the first one has been hidden.
                            if (ListHelper.size(list) > 1) {
                                popularizeAdImage.postDelayed(() -> setAnimPopularizeAd2(list.get(1)), 100);
                            }
                        }
                    });
                    animatorSet.playTogether(transX, transY);
                    animatorSet.start();
                    AnimatorSet animatorSet2 = new AnimatorSet();
                    animatorSet2.playTogether(ObjectAnimator.ofFloat(popularizeAdImage, "scaleX", 1, 0),
                            ObjectAnimator.ofFloat(popularizeAdImage, "scaleY", 1, 0));
                    // The pivot is at the bottom center, so the image shrinks toward its lower
                    // edge.
                    popularizeAdImage.setPivotX(popularizeAdImage.getWidth() / 2);
                    popularizeAdImage.setPivotY(popularizeAdImage.getHeight());
                    animatorSet2.setDuration(550);
                    animatorSet2.start();
                }, 1000);
            }
        });
        animatorSet.start();
    }

    /**
     * Same slide, hold, fly and shrink sequence as the first ad, but on the second image view, and
     * it chains nothing afterwards.
     */
    public void setAnimPopularizeAd2(AdContentInfo info) {
        if (info == null || popularizeAdImage2 == null) {
            return;
        }
        //移入
        ImageLoader.loadImage(popularizeAdImage2, info.realmGet$pic(), ImageLoader.MEDIUM_QUALITY);
        popularizeAdImage2.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.play(ObjectAnimator.ofFloat(popularizeAdImage2, "translationX", DisplayUtil.screenWidthPx(getActivity()), 0));
        animatorSet.setDuration(800);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                popularizeAdImage2.postDelayed(() -> {
                    PointF pointF = getViewPointF(popularizeBtn);
                    ObjectAnimator transX = ObjectAnimator.ofFloat(popularizeAdImage2, "x", pointF.x - DisplayUtil.dip2px(getActivity(), 100));
                    ObjectAnimator transY = ObjectAnimator.ofFloat(popularizeAdImage2, "y", pointF.y - DisplayUtil.dip2px(getActivity(), 50));
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(1500);
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            popularizeAdImage2.setVisibility(View.INVISIBLE);
                        }
                    });
                    animatorSet.playTogether(transX, transY);
                    animatorSet.start();
                    AnimatorSet animatorSet2 = new AnimatorSet();
                    animatorSet2.playTogether(ObjectAnimator.ofFloat(popularizeAdImage2, "scaleX", 1, 0),
                            ObjectAnimator.ofFloat(popularizeAdImage2, "scaleY", 1, 0));
                    popularizeAdImage2.setPivotX(popularizeAdImage2.getWidth() / 2);
                    popularizeAdImage2.setPivotY(popularizeAdImage2.getHeight());
                    animatorSet2.setDuration(550);
                    animatorSet2.start();
                }, 1000);
            }
        });
        animatorSet.start();
    }

    /**
     * Returns the view's window position moved left by its width and up by its height. For
     * example, a 120×120 view at (900, 1600) gives (780, 1480).
     */
    final PointF getViewPointF(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        PointF pointF = new PointF();
        pointF.x = location[0] - view.getWidth();
        pointF.y = location[1] - view.getHeight();
        return pointF;
    }

    //计算页面时间相关  start

    private boolean hasStop;//是否暂停

    private long pageStartTime;//页面开始时间(单位毫秒)

    private long durationTime;//页面累计显示时间(单位毫秒)

    /**
     * 启动页面时间计算
     */
    public void startPageTimeCalculation() {
        // elapsedRealtime keeps counting during deep sleep and is not affected by wall-clock
        // changes. Clearing hasStop lets the next stop add this interval.
        hasStop = false;
        pageStartTime = SystemClock.elapsedRealtime();//获取开机到现在的时间
    }

    /**
     * 暂停统计页面时间
     */
    public void stopPageTimeCalculation() {
        // Repeated stops add nothing once stopped. The pageStartTime check skips time that was
        // never started, or was reset. Example: start at 10000 and stop at 13500 adds 3500 ms.
        if (hasStop) {
            return;
        }
        hasStop = true;
        if (pageStartTime > 0) {
            durationTime += (SystemClock.elapsedRealtime() - pageStartTime);
        }
    }

    public long getPageTimeCalculation() {
        // Counts only finished intervals; time since the last start is not included until
        // stopPageTimeCalculation runs.
        return durationTime;
    }

    public void resetPageTimeCalculation() {
        // hasStop is left as it is; after a reset, a stop without a new start adds nothing because
        // pageStartTime is 0.
        pageStartTime = 0;
        durationTime = 0;
    }

    public String getCid() {
        // The channel comes from feedChannelInfos at the pager's position; an empty or missing
        // list gives null.
        if (viewPager == null || feedChannelInfos == null || !ListHelper.hasData(feedChannelInfos)) {
            return null;
        }
        int currPos = viewPager.getCurrentItem();
        if (currPos < ListHelper.size(feedChannelInfos)) {
            FeedChannelInfo info = feedChannelInfos.get(currPos);
            if (info != null) {
                return info.cid;
            }
        }
        return null;
    }

    public void goBlockPage(String blockPage) {
        // Selects the tab whose channel id equals the argument, and does nothing when no tab
        // matches or the index is past the adapter count.
        Stream.ofNullable(mTabs)
                .findIndexed((index, value) -> value != null && TextUtils.equals(blockPage, value.id))
                .ifPresent(indexedValue -> {
                    if (mAdapter != null && indexedValue.getFirst() < mAdapter.getCount()) {
                        viewPager.setCurrentItem(indexedValue.getFirst());
                    }
                });
    }

}
