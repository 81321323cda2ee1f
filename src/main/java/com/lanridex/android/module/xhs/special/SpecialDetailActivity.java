/*
 * Shows one special topic, chosen by numId, by asking the presenter for the topic header and for a
 * paged list of items. The header is drawn as either a video banner or a single image, with an
 * optional two-column first-look grid under it. The items fill a staggered list that loads more
 * pages as it scrolls. Paging runs in a loop: requestPage calls loadPage, the presenter answers
 * through showTopicSp, and that calls reset(nextPage). Each banner page can own a TXVodPlayer in
 * vodPlayerMap, keyed by pager position. setVideoResource creates these players and destroyItem
 * stops them, while onPause and onResume act only on the player at `position`. The shared isMute
 * flag sets every mute icon and, through silentSwitchOn, every player.
 */
package com.lanridex.android.module.xhs.special;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkStatus;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.AdPosInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.ObservableScrollView;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.common.view.viewpager.BannerViewPager;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.TopicBean;
import com.lanridex.android.data.response.TopicSpBean;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = SpecialDetailActivity.ROUTE_PATH)
public class SpecialDetailActivity extends BaseMvpActivity<SpecialDetailContract.View, SpecialDetailPresenter>
        implements SpecialDetailContract.View {


    /**
     * Topic id that both presenter requests use. It stays 0 when no "numId" extra was supplied.
     */
    @Autowired(name = SPECIAL_ID)
    public long numId;

    @BindView(R.id.iv_specialDetail_back)
    ImageView ivSpecialDetailBack;
    @BindView(R.id.sv_specialDetail)
    ObservableScrollView svSpecialDetail;
    @BindView(R.id.tv_specialDetail_title1)
    TextView tvSpecialDetailTitle1;
    @BindView(R.id.tv_specialDetail_content1)
    TextView tvSpecialDetailContent1;
    @BindView(R.id.bannerViewPager)
    BannerViewPager bannerViewPager;
    @BindView(R.id.iv_specialDetail_img)
    ImageView ivSpecialDetailImg;
    @BindView(R.id.ll_specialDetail_img)
    LinearLayout llSpecialDetailImg;
    @BindView(R.id.rv_specialDetail_firstLook)
    RecyclerView rvSpecialDetailFirstLook;
    @BindView(R.id.ll_specialDetail_firstSee)
    LinearLayout llSpecialDetailFirstSee;
    @BindView(R.id.rv_specialDetail_trail)
    SimpleRefreshRecyclerView rvSpecialDetailTrail;
    @BindView(R.id.tv_specialDetail_title)
    TextView tvSpecialDetailTitle;
    @BindView(R.id.tv_specialDetail_content)
    TextView tvSpecialDetailContent;

    private NetworkStatus networkStatus;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.iv_specialDetail_background)
    ImageView ivSpecialDetailBackground;

    /**
     * Drives the staggered item list, including its footer loading, end and reload states.
     */
    private SpecialDetailController detailController;

    /**
     * Turns scrolling near the list's end into page requests. It is paused until showTopicSp hands
     * it the next page number.
     */
    private RxEndlessLoadingHelpers loadingHelpers;

    private SpecialDetailAdapter adapter;

    //管理播放器实例
    private Map<Integer, TXVodPlayer> vodPlayerMap = new HashMap<>();
    private boolean isFirstPlaying = true;


    public static final String ROUTE_PATH = "/xhs/special/detail";
    public static final String SPECIAL_ID = "numId";
    /**
     * 视频静音显示按钮
     */
    private boolean isMute;
    private BannerPagerAdapter bannerPagerAdapter;
    /**
     * Pager position of the most recently started player. onResume and onPause only touch the
     * player stored under this key.
     */
    private int position;
    public static boolean isMuted = true;
    public NBSTraceUnit _nbs_trace;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_special_detail;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class setup falls inside the traced
        // create time.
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

    @Override
    protected void bindView(Bundle savedInstanceState) {

        //精选列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // The first-look grid uses two equal columns. Nested scrolling is off so the grid does not
        // scroll on its own gestures.
        rvSpecialDetailFirstLook.setLayoutManager(gridLayoutManager);
        rvSpecialDetailFirstLook.setNestedScrollingEnabled(false);
        gridLayoutManager.setAutoMeasureEnabled(true);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The item list is a two-column vertical staggered grid, so cells of different heights
        // pack together.
        rvSpecialDetailTrail.setLayoutManager(staggeredGridLayoutManager);
        rvSpecialDetailTrail.setNestedScrollingEnabled(false);
        detailController = new SpecialDetailController(this);

        rvSpecialDetailTrail.setController(detailController);

        detailController.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        // Refresh pauses endless loading first, so no scroll-triggered request can interleave with
        // the page-1 reload after the list is cleared. The lambda reads loadingHelpers when it
        // runs, so it can be set up before that field is assigned.
        rvSpecialDetailTrail.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            detailController.clearList();
            loadPage(1);
        });
        loadingHelpers = RxEndlessLoadingHelpers.create(rvSpecialDetailTrail, 10);
        // Starts paused, so scrolling requests nothing until the first showTopicSp calls reset
        // with a real next page.
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        // A true value puts the footer into its end state. A false value hides the footer.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log((isEnd) -> {
            if (isEnd) {
                detailController.lastPage();
            } else {
                detailController.loadingState(LoadMoreState.HIDE);
            }
        }));
        // The header and the first item page are requested one after the other without waiting, so
        // either response may arrive first.
        presenter.getTopic(numId);
        loadPage(1);
        // Network changes arrive on the main thread and are tied to this activity's lifecycle, so
        // updates stop once the activity is gone.
        NetworkUtils.networkStatusOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(status -> {
                    onNetworkChanged(status);
                }));

        networkStatus = NetworkUtils.getNetworkStatus(this);

    }

    private void onNetworkChanged(NetworkStatus status) {
        // Wi-Fi and mobile are treated as connected. Every other status shows the no-network
        // message.
        switch (status) {
            case NETWORK_WIFI:
            case NETWORK_MOBILE:
                break;
            default:
                showMsg(R.string.msg_no_network);
                break;
        }
    }

    private void loadPage(int page) {
        // Only pages after the first show the footer spinner. Page 1, from the first load or a
        // refresh, shows no footer spinner.
        if (detailController != null && page > 1) {
            detailController.showLoading();
        }
        presenter.getTopicSp(numId, page);
    }

    @Override
    protected SpecialDetailPresenter createPresenter() {
        return new SpecialDetailPresenter();
    }

    @Override
    public void showTopic(TopicBean t) {
        // The title and content go into both sets of TextViews. Only the second set is made
        // visible, and only in the video case.
        tvSpecialDetailContent.setText(t.getContent());
        tvSpecialDetailContent1.setText(t.getContent());
        tvSpecialDetailTitle.setText(t.getName());
        tvSpecialDetailTitle1.setText(t.getName());
        // Show type 2 shows the video banner and type 1 shows the image block. Any other value
        // leaves both hidden.
        switch (t.getShow_type()) {
            case 2:   //视频
                bannerViewPager.setVisibility(View.VISIBLE);
                ivSpecialDetailBackground.setVisibility(View.VISIBLE);
                tvSpecialDetailContent.setVisibility(View.VISIBLE);
                tvSpecialDetailTitle.setVisibility(View.VISIBLE);
                // The banner pages get page margins. Tapping a page opens the full player for that
                // video, and its aid must be numeric text or Long.parseLong throws
                // NumberFormatException.
                bannerViewPager.initBanner(t.getVideos(), true)
                        .addPageMargin(2, 50)
                        .finishConfig()
                        .addBannerListener(position -> {
                                    RouterHelper.openVideoPlayer(this, null,
                                            Long.parseLong(t.getVideos().get(position).getAid()),null,false,null);
                                }
                        );
                break;
            case 1:  //图片
                llSpecialDetailImg.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImage(this, ImageConfigImpl
                        .builder()
                        .placeholder(R.mipmap.error_item_image)
                        .imageView(ivSpecialDetailImg)
                        .url(t.getImg())
                        .build());
                break;
        }
        // The first-look section appears only when the yy list is non-empty. The adapter is built
        // once; on later calls it is only told to redraw and is not given t.getYy() again.
        if (t.getYy().size() != 0) {
            llSpecialDetailFirstSee.setVisibility(View.VISIBLE);
            rvSpecialDetailFirstLook.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new SpecialDetailAdapter(this,
                        t.getYy(),
                        (position, shopUrl, item) -> {
                            // Click tracking sends the exposure event even when AdPosInfo.parse
                            // returns null. In that case the extra fields are simply not filled
                            // in.
                            AdPosInfo adPosInfo = AdPosInfo.parse("", item.getTopic_title(), "7091");
                            if (adPosInfo != null) {
                                adPosInfo.clickType = "311";
                                adPosInfo.referrerModule = "7091";
                                adPosInfo.adId = item.getType();
                                adPosInfo.followName = item.getTopic_title();
                            }
                            SaDataHelper.clickAdExposure(adPosInfo, shopUrl, SaDataHelper.viewSaPageInfo(this));
                        },R.layout.firstlook_adapter);
                rvSpecialDetailFirstLook.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showTopicSp(PageData<TopicSpBean> t) {
        // Stops the pull-to-refresh indicator on every response, page 1 or later.
        rvSpecialDetailTrail.setRefreshing(false);
        int currentPage = 1;
        int nextPage = 0;
        // With no page info the response counts as a single, final first page. currentPage 1 makes
        // appendList treat it as a first page, and nextPage 0 goes to reset.
        boolean isLastPage = true;

        if (t.page != null) {
            currentPage = t.page.currentPageNo;
            nextPage = t.page.nextPageNo;
            isLastPage = t.page.lastPage();
        }


        // Example: page info with currentPageNo 2, nextPageNo 3 and lastPage() false appends the
        // items to the list, and endless loading then continues with page 3.
        detailController.appendList(t.pageContent,
                currentPage == 1,
                isLastPage);
        loadingHelpers.reset(nextPage);
        rvSpecialDetailTrail.requestLayout();
    }

    @Override
    public void shopDetail(TopicSpBean shopObject, int clickType) {
        // Opens the goods detail page by the item's id turned into a string. The clickType
        // argument is not used.
        RouterHelper.openXhsGoodsDetail(
                this, null, String.valueOf(shopObject.id), "712");
    }

    @Override
    public void showErrorView(CharSequence msg, int bizCode) {

    }


    @OnClick({R.id.iv_specialDetail_back, R.id.back})
    public void onViewClicked(View view) {
        // Both back controls simply close the activity.
        switch (view.getId()) {
            case R.id.iv_specialDetail_back:
                finish();
                break;
            case R.id.back:
                finish();
                break;
        }
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once the activity is destroyed, every player still in the map is stopped. An empty map
        // returns early.
        if (vodPlayerMap == null || vodPlayerMap.size() == 0) {
            return;
        }
        for (Integer key : vodPlayerMap.keySet()) {
            TXVodPlayer vodPlayer = vodPlayerMap.get(key);
            vodPlayer.stopPlay(true);
        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        try {
            // Only the player at the last started position is resumed. Any other cached players
            // stay paused. Exceptions are logged as a warning and do not stop the resume.
            if (vodPlayerMap != null && vodPlayerMap.size() != 0) {
                for (Integer key : vodPlayerMap.keySet()) {
                    if (key == position) {
                        TXVodPlayer vodPlayer = vodPlayerMap.get(key);
                        vodPlayer.resume();
                    }
                }
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "goOnPlayOnResume");
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Pauses only the player at `position`. Exceptions here are swallowed.
            if (vodPlayerMap == null || vodPlayerMap.size() == 0) {
                return;
            }
            for (Integer key : vodPlayerMap.keySet()) {
                if (key == position) {
                    TXVodPlayer vodPlayer = vodPlayerMap.get(key);
                    vodPlayer.pause();
                }
            }
        } catch (Exception e) {
        }
    }

    public BannerPagerAdapter getAdapter(List<TopicBean.VideosBean> list, Context context) {
        // Builds the banner adapter on the first call only. Later calls return that same adapter
        // and ignore their arguments.
        if (bannerPagerAdapter == null) {
            bannerPagerAdapter = new BannerPagerAdapter(list, context);
        }
        return bannerPagerAdapter;
    }


    private void silentSwitchOn() {
        if (vodPlayerMap == null || vodPlayerMap.size() == 0) {
            return;
        }
        // Every cached player gets setMute(!isMute). For example, when isMute is false each player
        // is muted, which matches the ic_audio_mute icon set elsewhere.
        for (Integer key : vodPlayerMap.keySet()) {
            TXVodPlayer vodPlayer = vodPlayerMap.get(key);
            vodPlayer.setMute(!isMute);
        }

    }

    /**
     * Pager adapter for video banner pages. Its maps keep each page's cover, mute icon, video view
     * and spinner under the page's pager position, and the views stay there until destroyItem
     * removes them.
     */
    public class BannerPagerAdapter extends PagerAdapter {
        private List<TopicBean.VideosBean> mlist = new ArrayList<>();
        private Context mContext;
        public Map<Integer, TXCloudVideoView> videoMap = new HashMap<>();
        public Map<Integer, ImageView> imageViewMap = new HashMap<>();
        public Map<Integer, ImageView> imageViewMap1 = new HashMap<>();
        public Map<Integer, ProgressBar> progressBarMap = new HashMap<>();
        //用于首次进入页面，首个item的视频自动播放
        public boolean isFirst = true;
        /**
         * The number of distinct videos cycled through, capped at 9.
         */
        private int mMaxNumber;
        public boolean isVideo = false;


        /**
         * The list must be non-empty, because mMaxNumber is used as a modulus in instantiateItem.
         * For example, 12 videos give mMaxNumber 9, and 5 videos give 5.
         */
        public BannerPagerAdapter(List<TopicBean.VideosBean> list, Context context) {
            this.mContext = context;
            mlist.clear();
            mlist.addAll(list);
            if (list.size() > 9) {
                mMaxNumber = 9;
            } else {
                mMaxNumber = list.size();
            }
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // When a page leaves the pager, all of its view references are dropped and its player
            // is removed and stopped, so a page that has scrolled away stops playing.
            container.removeView((View) object);
            imageViewMap.remove(position);
            imageViewMap1.remove(position);
            videoMap.remove(position);
            progressBarMap.remove(position);
            TXVodPlayer vodPlayer = vodPlayerMap.remove(position);
            if (vodPlayer != null) {
                vodPlayer.stopPlay(true);
            }
        }

        @Override
        public int getCount() {
            // The count is set to Integer.MAX_VALUE, so the pager can be swiped almost without
            // end. instantiateItem folds each position back into the video list.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(SpecialDetailActivity.this).inflate(R.layout.banner_img_layout, container, false);
            TXCloudVideoView videoView = view.findViewById(R.id.jzv);
            final TextView tvName = view.findViewById(R.id.tv_imgLayout_nickName);
            final TextView tvTitle = view.findViewById(R.id.tv_imgLayout_title);
            //头像布局
            final AvatarVipView avatar = view.findViewById(R.id.account_user_avatar);
            //图片
            final ImageView ivSilence = view.findViewById(R.id.iv_imgLayout_mute);
            final X5jImageView ivBackground = view.findViewById(R.id.iv_imgLayout_background);
            final LinearLayout layoutInfo = view.findViewById(R.id.ll_specialDetail_userInfo);
            final ProgressBar progressBar = view.findViewById(R.id.loading);
            // Maps the unbounded pager position to a video index. For example, with mMaxNumber 5,
            // position 12 shows video 12 % 5 = 2.
            int b = position % mMaxNumber;
            tvTitle.setText(mlist.get(b).getText());
            tvName.setText(mlist.get(b).getNick());
            // These maps are keyed by pager position, not by the video index b, so two pages that
            // show the same video still get separate entries.
            imageViewMap.put(position, ivBackground);
            imageViewMap1.put(position, ivSilence);
            videoMap.put(position, videoView);
            progressBarMap.put(position, progressBar);
            //第一次进入页面首个视频自动播放
            final TXCloudVideoView videoPlayer = view.findViewById(R.id.jzv);
            // Only the first page built while isFirst is set starts playing on its own, and it
            // always plays mlist.get(0). Clearing isFirst stops later pages from starting
            // automatically.
            if (isFirst) {
                if (!isVideo) {
                    setVideoResource(videoPlayer, ivBackground, ivSilence, progressBar, position, mlist.get(0).getVideo());
                    isFirst = false;
                }
            }

            // Both click handlers capture b, so they open that page's own video or uploader.
            videoPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterHelper.openVideoPlayer(mContext, null,
                            Long.parseLong(mlist.get(b).getAid()),null,false,null);
                }
            });
            layoutInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SaDataHelper.trackViewAppClick(layoutInfo, "8712", null, null, null, "8787");
                    RouterHelper.openUserPage(mContext, SaDataHelper.nextSaPageInfo(null), String.valueOf(mlist.get(b).getUid()));
                }
            });
            avatar.setAvatarBorder(mlist.get(b).getAvatar(), 3).setVipTypeNoPlace(mlist.get(b).getHonor_pic());
            ImageLoader.loadImage(ivBackground, mlist.get(b).getCover(), ImageLoader.MEDIUM_QUALITY);
            // Tapping the icon flips the shared isMute flag, updates this page's icon, and then
            // applies the new state to every cached player.
            ivSilence.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isMute = !isMute;
                    if (isMute) {
                        ivSilence.setImageResource(R.mipmap.ic_audio);
                    } else {
                        ivSilence.setImageResource(R.mipmap.ic_audio_mute);
                    }
                    silentSwitchOn();
                }
            });
            container.addView(view);
            // Sets the icon of a newly built page from the shared flag, so it matches pages that
            // already exist.
            if (isMute) {
                ivSilence.setImageResource(R.mipmap.ic_audio);
            } else {
                ivSilence.setImageResource(R.mipmap.ic_audio_mute);
            }
            return view;
        }
    }

    public void setVideoResource(final TXCloudVideoView videoPlayer,
                                 final ImageView ivBackground,
                                 final ImageView ivSilence,
                                 final ProgressBar progressBar,
                                 final int poisition,
                                 String url) {
        try {
            // Records which page now plays, for use by onPause and onResume.
            position = poisition;
            progressBar.setVisibility(View.VISIBLE);
            if (isMute) {
                ivSilence.setImageResource(R.mipmap.ic_audio);
            } else {
                ivSilence.setImageResource(R.mipmap.ic_audio_mute);
            }

            if (vodPlayerMap == null || vodPlayerMap.size() == 0) {

            } else {
                // Every player that already exists is rewound and paused before the new one
                // starts. This way only one video plays at a time.
                for (Integer vodPlayerKey : vodPlayerMap.keySet()) {
                    vodPlayerMap.get(vodPlayerKey).seek(0);
                    vodPlayerMap.get(vodPlayerKey).pause();
                }
            }

            if (bannerPagerAdapter != null && bannerPagerAdapter.imageViewMap != null && bannerPagerAdapter.imageViewMap.size() != 0) {

                for (Integer key : vodPlayerMap.keySet()) {
                    bannerPagerAdapter.imageViewMap.get(key).setVisibility(View.VISIBLE);
                }
            }

            // All covers are shown again. The new page's cover stays up until its player reports
            // that playback has begun.
            if (bannerPagerAdapter != null && bannerPagerAdapter.imageViewMap != null && bannerPagerAdapter.imageViewMap.size() != 0) {

                for (Integer key : bannerPagerAdapter.imageViewMap.keySet()) {
                    bannerPagerAdapter.imageViewMap.get(key).setVisibility(View.VISIBLE);
                }
            }
            TXVodPlayer mVodPlayer = new TXVodPlayer(SpecialDetailActivity.this);
            mVodPlayer.setPlayerView(videoPlayer);

            // The listener hides the spinner and the cover once playback begins, shows the spinner
            // again for event 2007, and restarts playback for event 2006.
            mVodPlayer.setPlayListener(new ITXLivePlayListener() {
                @Override
                public void onPlayEvent(int event, Bundle bundle) {
                    if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                        progressBar.setVisibility(View.INVISIBLE);
                        ivBackground.setVisibility(View.GONE);
                    } else if (event == 2014) {
                        videoPlayer.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.INVISIBLE);
                        ivBackground.setVisibility(View.GONE);
                    } else if (event == 2006) {
                        // play the video again from the start
                        vodPlayerMap.get(poisition).seek(0);
                        vodPlayerMap.get(poisition).resume();
                    } else if (event == 2007) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }


                @Override
                public void onNetStatus(Bundle bundle) {
                }
            });

            mVodPlayer.startPlay(url);

            // The new player is stored under this page's position. silentSwitchOn then applies the
            // current mute state to it and to every other player.
            vodPlayerMap.put(poisition, mVodPlayer);
            silentSwitchOn();


        } catch (UnsatisfiedLinkError e) {
        }
    }

}
