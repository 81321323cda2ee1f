/*
 * Shows a product-evaluation campaign topic page: a header model above a two-column staggered
 * article feed, with a countdown and a bottom action bar chosen by the campaign status and the
 * user's status. Router-injected extras supply topicDetailInfo, and bindView finishes the activity
 * when it is null. Presenter callbacks then rebuild the tabs, append list pages and redraw the
 * bottom bar. The fields tab, isVis, y and the three captured header views are shared by the
 * header model, the tab strip and the scroll listener. Scrolling fades the top bar and picks the
 * selected tab, and tapping a tab scrolls the list. App-wide event streams for article edits,
 * deletions and publish progress or success update the list in place or refetch the details.
 */
package com.lanridex.android.module.topic.cpg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.imageloader.strategy.ImageUrlProcess;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.statusbarutils.StatusBarUtil;
import com.lanridex.android.common.view.CountdownView;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.AddressInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleDetailMarkInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.ShareImageInfo;
import com.lanridex.android.data.response.TopicArticleList;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.home.recommend.ArticleKolItem_;
import com.lanridex.android.module.home.recommend.ArticleListFragment;
import com.lanridex.android.module.home.recommend.ArticleListItem;
import com.lanridex.android.module.home.recommend.ArticleListItem_;
import com.lanridex.android.module.home.recommend.ArticlePlainTextItem;
import com.lanridex.android.module.home.recommend.ArticlePlainTextItem_;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.topic.TopicArticleListFragment;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.lanridex.android.module.x5jpublisher.util.ToastUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = CpgTopicDetailActivity.ROUTER_PATH)
public class CpgTopicDetailActivity extends BaseMvpActivity<TopicDetailContract.View, TopDetailPresenter> implements TopicDetailContract.View, View.OnClickListener {
    /**
     * TOPIC_DETAIL_INFO and JS_JSON match the extra keys that fill topicDetailInfo and jsJson.
     * ROUTER_PATH is the route this activity is registered under.
     */
    public static final String JS_JSON = "jsJson";
    public static final String ROUTER_PATH = "/topic/cpg/TopicDetailActivity";
    public static final String TOPIC_DETAIL_INFO = "topic_detial_info";
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.cv_topicDetail)
    CountdownView cvTopicDetail;
    @BindView(R.id.iv_topicDetail_back)
    ImageView ivTopicDetailBack;
    @BindView(R.id.iv_topicDetail_share)
    ImageView ivTopicDetailShare;
    @BindView(R.id.tv_topicDetail_tips)
    TextView tvTopicDetailTips;
    @BindView(R.id.tv_topicDetail_bottomRightButton)
    TextView tvTopicDetailBottomRightButton;
    @BindView(R.id.tv_topicDetail_bottomCenterButton)
    TextView tvTopicDetailBottomCenterButton;
    @BindView(R.id.ll_topicDetail_smallButton)
    LinearLayout llTopicDetailSmallButton;
    @BindView(R.id.tv_topicDetail_smallButtonPrice)
    TextView tvTopicDetailSmallButtonPrice;
    @BindView(R.id.ll_topicDetail_topTitle)
    LinearLayout llTopicDetailTopTitle;
    @BindView(R.id.detail_tab_layout)
    TabLayout detailTabLayout;
    /**
     * Tab labels. They stay null until showCpgArticleList first receives a non-empty page, and
     * intTabLayout adds no tabs while they are null or empty.
     */
    private String[] titles;
    @BindView(R.id.article_list)
    SimpleRecyclerView recyclerView;

    @BindView(R.id.ll_topDetail_bottom)
    LinearLayout llTopDetailBottom;

    /**
     * Created in initRecyclerView. It holds the article list, and it also builds the header model
     * through the supplier passed to createHeader.
     */
    protected SimplePagingController controller;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * itemView, llEvalution and rlTopicDetailNoteTag are header views handed back by the header
     * model's callBack. They are null until the header is bound, so every use of them in the
     * scroll and tab code checks all three first.
     */
    private View itemView;
    private LinearLayout llEvalution;
    private RelativeLayout rlTopicDetailNoteTag;

    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * Set by showArticleList from the server page data. When the list is rewritten, it picks the
     * footer state: END when true, HIDE when false.
     */
    private boolean isLastPage;
    /**
     * Defaults to -1. In setTopicDetail only 0 and 2 map to a topic type name for analytics, and
     * any other value is sent as "-".
     */
    @Autowired(name = "tag_type")
    int tagType = -1;

    /**
     * Highest adapter position already reported as exposed. -1 means none, and clearList resets it
     * to -1.
     */
    private int exposureNum = -1;

    private TopicInfo topicInfo;

    @Autowired(name = "topic_detial_info")
    ResTopicDetailInfo topicDetailInfo;
    @Autowired(name = "KEY_TITLE")
    String title;
    @Autowired(name = "KEY_ID")
    String topicCode;

    @Autowired(name = "article_id")
    long aid;

    @Autowired(name = "jsJson")
    String jsJson;

    /**
     * Running vertical scroll offset, summed from onScrolled dy. onChangeTab overwrites it with
     * the offset it scrolls to, so fading and tab picking carry on from that point.
     */
    private int y;
    /**
     * Passed into the header model. It is true only after a non-empty product-evaluation page
     * (type 2) arrives.
     */
    boolean isVis;
    /**
     * Kept from the last PublishProgress update. clickPubMethod refuses to start a new publish
     * while it is set.
     */
    private boolean isPublishing;

    private CpgApplyDialogFragment applyDialogFragment;
    /**
     * List type used by loadPage and the header. 1 means participation notes and 2 means product
     * evaluations. A type 1 response with an empty first page sets it to 0. The publish-success
     * handler reloads only when it is 1.
     */
    private int tab;

    /**
     * Decides whether the share sheet offers an image share (setShowShareImg). It is also passed
     * into the image-share info and read by initShareImg.
     */
    private List<ArticleDetailInfo> shareArticleDetailInfoList;

    /**
     * Becomes true only once a scroll lands between 0 and the banner height. onChangeTab ignores
     * tab events until then, so the selection events raised while intTabLayout adds tabs do not
     * scroll the list.
     */
    private boolean isTouchScroll = false;

    /**
     * On idle it reports newly exposed items. On every scroll it adds dy to y, fades the top bar
     * and tab strip, and picks the tab that matches the position.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                setExposureList();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            y += dy;
            int height;
            // The fade range is the banner height scaled to the screen width. For example, a
            // 750x500 banner on a 1080 px screen gives 1080*500/750 = 720 px. A missing banner or
            // a zero size falls back to 304dp, which also avoids dividing by zero.
            if (topicDetailInfo.bannerInfo == null || topicDetailInfo.bannerInfo.realmGet$w() == 0 || topicDetailInfo.bannerInfo.realmGet$h() == 0){
                height = ScreenUtils.dp2px(App.getApp(), 304);
            } else {
                height = (ScreenUtils.getScreenWidth(App.getApp()) * topicDetailInfo.bannerInfo.realmGet$h()) / topicDetailInfo.bannerInfo.realmGet$w();
            }
            // Alpha goes from 0 at the top to 1 at the banner height. With a 720 px range, y = 360
            // gives 0.5.
            if (y <= 0) {
                llTopicDetailTopTitle.setAlpha(0);
                detailTabLayout.setAlpha(0);
            } else if (y > 0 && y <= height) {
                isTouchScroll = true;
                float scale = (float) y / height;
                llTopicDetailTopTitle.setAlpha(scale);
                detailTabLayout.setAlpha(scale);
            } else {
                llTopicDetailTopTitle.setAlpha(1);
                detailTabLayout.setAlpha(1);
            }

            // The threshold is the header height minus the note-tag row and the top bar. Up to
            // that offset tab 0 is selected, and past it tab 1 is selected. Example: a 2000 px
            // header with a 100 px tag row and a 150 px bar switches to tab 1 after 1750 px.
            if (isScroll && itemView != null && llEvalution != null && rlTopicDetailNoteTag != null ) {
                if (y <= itemView.getHeight() - rlTopicDetailNoteTag.getHeight() - llTopicDetailTopTitle.getHeight()) {
                    changeTabSelect(detailTabLayout.getTabAt(0), true);
                } else {
                    changeTabSelect(detailTabLayout.getTabAt(1), true);
                }
            }
        }
    };

    private ShareUtils.ShareArticleCallBack shareArticleCallBack;

    /**
     * Cleared by onChangeTab and set again by handleStop once the touch poller sees scrolling
     * stop. While false, the scroll position cannot change the selected tab, so a tab-driven
     * scroll is not overridden mid-way.
     */
    private boolean isScroll = true;

    /**
     * Rebuilds the tabs from titles, each with a custom view from getTabView. Listeners are
     * cleared before one is added, so repeated calls do not stack handlers. Reselecting a tab is
     * routed to onChangeTab too, so tapping the current tab scrolls again.
     */
    private void intTabLayout() {
        if (titles != null && titles.length > 0) {

            if (detailTabLayout.getTabCount() > 0) {
                detailTabLayout.removeAllTabs();
            }
            // 循环添加tab
            for (int i = 0; i < titles.length; i++) {
                detailTabLayout.addTab(detailTabLayout.newTab());
                detailTabLayout.getTabAt(i).setCustomView(getTabView(i));
            }
        }

        detailTabLayout.clearOnTabSelectedListeners();
        detailTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onChangeTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onChangeTab(tab);
            }
        });
    }

    private void onChangeTab(TabLayout.Tab tab) {
        // Tab events do nothing until the user has scrolled into the header range, and nothing
        // while the list sits at the very top.
        if (!isTouchScroll || y == 0) {
            return;
        }

        changeTabSelect(tab,true);
        switch (tab.getPosition()) {
            case 0:
                if (itemView != null && llEvalution != null && rlTopicDetailNoteTag != null) {
                    // Tab 0 puts adapter position 1, the first article below the header, at an
                    // offset of tag row + top bar + evaluation block + 24dp. y is set to match.
                    // Example: header 2000, tag 100, bar 150, block 600, and 24dp as 72 px gives y
                    // = 2000-100-600-150-72 = 1078.
                    layoutManager.scrollToPositionWithOffset(1, rlTopicDetailNoteTag.getHeight() + llTopicDetailTopTitle.getHeight() + llEvalution.getHeight() + ScreenUtils.dp2px(App.getApp(), (float) 24));
                    y = itemView.getHeight() - rlTopicDetailNoteTag.getHeight() - llEvalution.getHeight() - llTopicDetailTopTitle.getHeight() - ScreenUtils.dp2px(App.getApp(), (float) 24);
                }

                // 重置透明度
                llTopicDetailTopTitle.setAlpha(1);
                detailTabLayout.setAlpha(1);
                break;

            case 1:
                if (itemView != null && llEvalution != null && rlTopicDetailNoteTag != null) {
                    // Tab 1 puts the first article right under the tag row and the top bar. y is
                    // set to the same threshold value that onScrolled compares against.
                    layoutManager.scrollToPositionWithOffset(1, rlTopicDetailNoteTag.getHeight() + llTopicDetailTopTitle.getHeight());
                    y = itemView.getHeight() - rlTopicDetailNoteTag.getHeight() - llTopicDetailTopTitle.getHeight();
                }
                // 重置透明度
                llTopicDetailTopTitle.setAlpha(1);
                detailTabLayout.setAlpha(1);
                break;
        }
        // Stops the scroll listener from re-picking a tab until the touch poller calls handleStop.
        isScroll = false;
    }

    /**
     * Restyles every tab, marking only the one equal to tab as selected. A null tab is a no-op,
     * and tabs without a custom view are skipped.
     */
    private void changeTabSelect(TabLayout.Tab tab, boolean isSelect) {
        if (tab == null) {
            return;
        }
        for (int i = 0; i < detailTabLayout.getTabCount(); i++) {
            View view = detailTabLayout.getTabAt(i).getCustomView();
            if (view == null) {
                continue;
            }
            if (tab.equals(detailTabLayout.getTabAt(i))) {
                setSelectTabLayout(view, true);
            } else {
                setSelectTabLayout(view, false);
            }
        }
    }

    /**
     * A selected tab gets a bold dark title and a visible indicator image. An unselected one gets
     * a grey normal title and an INVISIBLE indicator, which keeps its space so the tab width does
     * not change.
     */
    private void setSelectTabLayout(View view, boolean isSelect) {
        TextView txtTitle = view.findViewById(R.id.txt_title);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        txtTitle.setTextColor(getResources().getColor(isSelect ? R.color.tv_26 : R.color.color_999999));
        txtTitle.setTypeface(null, isSelect ? Typeface.BOLD : Typeface.NORMAL);
        view.findViewById(R.id.img_title).setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showErrorView(CharSequence msg, int errorType) {
    }

    // 根据其布局，动态获取其中的单个Tab
    private View getTabView(int position) {
        // The first tab is styled as selected from the start, matching the selection TabLayout
        // makes when the first tab is added.
        boolean isSelect = (position == 0 ? true : false);
        View v = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
        TextView txtTitle = v.findViewById(R.id.txt_title);
        txtTitle.setText(titles[position]);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        txtTitle.setTextColor(getResources().getColor(isSelect ? R.color.tv_26 : R.color.color_999999));
        txtTitle.setTypeface(null, isSelect ? Typeface.BOLD : Typeface.NORMAL);

        ImageView imageView = v.findViewById(R.id.img_title);
        imageView.setImageResource(R.mipmap.ic_xhs_tabline_red);
        imageView.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
        return v;
    }


    /**
     * Null progress is ignored. Otherwise PublishProgress returns the new publishing flag, which
     * is kept so clickPubMethod can block a second publish.
     */
    private void updatePublishProgress(PublishProgress progress) {
        if (progress != null) {
            isPublishing = progress.updatePublishProgress(this, isPublishing, isStop(), null);
        }
    }

    @Override
    protected void bindView(@Nullable Bundle savedInstanceState) {
        // Almost every later step dereferences topicDetailInfo, so the activity closes when the
        // extra is absent.
        if (topicDetailInfo == null) {
            finish();
            return;
        }
        // An apply dialog recreated by the system gets back the callback that showCpDialog gave it.
        applyDialogFragment = (CpgApplyDialogFragment) getSupportFragmentManager().findFragmentByTag("apply dialog");
        if (applyDialogFragment != null) {
            setApplyCallBack();
        }
        ImageInfo bannerInfo = topicDetailInfo.bannerInfo;
        if (bannerInfo != null && !TextUtils.isEmpty(bannerInfo.realmGet$src())) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(bannerInfo.realmGet$src())
                    .into(new SimpleTarget<Bitmap>(){
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        }
                    });
        }

        // The top bar is sized to the status bar height plus 44dp, so its content sits below the
        // visible status bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this) + ScreenUtils.dp2px(this, 44);
        llTopicDetailTopTitle.setLayoutParams(layoutParams);

        // Subscriptions are bound to the activity lifecycle. Edits made elsewhere (like,
        // favourite, comment counts) are copied into matching list items, and deleted articles are
        // dropped from the list.
        ArticleDetailInfo.articleOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> o.ifPresent(this::resetArticleInfoItem)));

        ArticleDetailInfo.articleDeleteOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(articleId -> {
                    articleId.ifPresent(this::deleteArticle);
                }));

        // Progress is delivered on the main thread, and distinctUntilChanged drops repeated values
        // before updatePublishProgress runs.
        PublishService.progressOutput.valueChange().compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .distinctUntilChanged()
                .subscribe(ErrorSubscriber.log(this::updatePublishProgress));

        // After a successful publish the details are refetched, which arrives in
        // showTopicArticleInfo and redraws the bottom bar. The list is reloaded only when
        // participation notes are shown.
        PublishService.publishSuccess.valueChange().compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(article -> {
                    //更新 活动进度
                    presenter.getTopicDetailInfo(Long.parseLong(topicDetailInfo.id));
                    //刷新 参与笔记
                    if (tab == 1) {
                        loadPage(1);
                    }
                }));

        initRecyclerview();
        setTopicDetail();
    }


    private void initRecyclerview() {
        tvTopicDetailBottomCenterButton.setOnClickListener(this);
        llTopicDetailSmallButton.setOnClickListener(this);
        ivTopicDetailBack.setOnClickListener(this);
        ivTopicDetailShare.setOnClickListener(this);

        // Two vertical columns; this same manager is used by onChangeTab's offset scrolls and by
        // the exposure tracking.
        this.layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(this.layoutManager);
        recyclerView.addOnScrollListener(scrollListener);

        initRecyclerView(recyclerView);
        // The supplier reads the fields again on each model build, so requestModelBuild shows the
        // current tab, isVis and topic data.
        controller.createHeader(() -> getCpgTopicDetailItem());
        controller.requestModelBuild();
        // Must run after initRecyclerView, because the loading callbacks use controller.
        initLoading();

        // 监听列表滑动
        recyclerView.setOnTouchListener(new View.OnTouchListener() {

            private int lastY = 0;

            private int touchEventId = -9983761;

            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;

                    if (msg.what == touchEventId) {
                        if (lastY == scrollView.getScrollY()) {
                            handleStop(scrollView);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scrollView), 5);
                            lastY = scrollView.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                return false;
            }
        });
    }

    /**
     * Re-enables scroll-driven tab selection once the touch poller detects that scrolling has
     * stopped.
     */
    private void handleStop(Object view) {
        isScroll = true;
    }

    /**
     * Called from bindView and again from showTopicArticleInfo. It sends analytics, hides the
     * bottom bar, then shows the buttons and countdown for the current status. It starts the first
     * list fetch and rebuilds topicInfo for publishing. A null topicDetailInfo returns at once.
     */
    private void setTopicDetail() {

        if (topicDetailInfo == null) {
            return;
        }

        try {
            String topicType = "-";
            // Analytics topic type: 0 and 2 get a name, and all other tagType values keep "-".
            switch (tagType) {
                case 0:
                    topicType = "热门话题";
                    break;
                case 2:
                    topicType = "征稿活动";
                    break;
            }
            JSONObject jo = new JSONObject();
            jo.put("topicName_var", topicDetailInfo.title);
            jo.put("topicType_var", topicType);
            // The note count is added only when number is non-empty.
            if (!TextUtils.isEmpty(topicDetailInfo.number)) {
                jo.put("notesQuantity_var", Integer.valueOf(topicDetailInfo.number));
            }
            GioDataHelper.track("subTopicPageClick", jo);
        } catch (JSONException e) {

        }

        // Swipe-back is turned on first and turned off only in the signed-up,
        // not-yet-participated, in-progress state. That is the same state in which back presses
        // ask for confirmation.
        setSwipeBackEnable(true);
        // Everything optional is hidden first, so a rerun after a status change does not leave
        // buttons from the previous state visible.
        llTopDetailBottom.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llTopDetailBottom, View.GONE);
        tvTopicDetailBottomCenterButton.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvTopicDetailBottomCenterButton, View.GONE);
        tvTopicDetailSmallButtonPrice.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvTopicDetailSmallButtonPrice, View.GONE);

        // actStatus 0 counts down to the start, 1 to the end and 2 to the draw. Status 3 shows
        // only the winners button and leaves the bottom bar hidden, and other values leave
        // everything hidden. Each countdown is the target time minus the server's currentTime:
        // start 1000 and current 400 gives 600 in the fields' units.
        switch (topicDetailInfo.cpgInfo.actStatus) {
            case 0:
                // 0 为未开始
                tvTopicDetailTips.setText("距活动开始还剩");
                tvTopicDetailBottomRightButton.setText("活动未开始");
                tvTopicDetailBottomRightButton.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvTopicDetailBottomRightButton, View.VISIBLE);
                llTopicDetailSmallButton.setBackground(getResources().getDrawable(R.drawable.bg_passingrate_textview_background1));
                llTopDetailBottom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llTopDetailBottom, View.VISIBLE);
                cvTopicDetail.setTime(topicDetailInfo.cpgInfo.actStartTime - topicDetailInfo.cpgInfo.currentTime);
                break;
            case 1:
                // 1 为进行中(提交)
                switch (topicDetailInfo.cpgInfo.userStatus) {
                    case 0:
                        // In progress with userStatus 0: when actSignUp is true the bar offers
                        // publishing and shows the price view, the only branch that shows it.
                        // Otherwise it offers sign-up.
                        if (topicDetailInfo.cpgInfo.actSignUp) {
                            tvTopicDetailTips.setText("距活动结束还剩");
                            tvTopicDetailBottomRightButton.setText("去发布");
                            tvTopicDetailBottomRightButton.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(tvTopicDetailBottomRightButton, View.VISIBLE);
                            tvTopicDetailSmallButtonPrice.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(tvTopicDetailSmallButtonPrice, View.VISIBLE);
                            llTopicDetailSmallButton.setBackground(getResources().getDrawable(R.drawable.bg_passingrate_textview_background));
                            llTopDetailBottom.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(llTopDetailBottom, View.VISIBLE);
                            cvTopicDetail.setTime(topicDetailInfo.cpgInfo.actEndTime - topicDetailInfo.cpgInfo.currentTime);
                            setSwipeBackEnable(false);

                        } else {
                            // 未报名
                            tvTopicDetailTips.setText("距活动结束还剩");
                            tvTopicDetailBottomRightButton.setText("立即报名");
                            tvTopicDetailBottomRightButton.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(tvTopicDetailBottomRightButton, View.VISIBLE);
                            llTopicDetailSmallButton.setBackground(getResources().getDrawable(R.drawable.bg_passingrate_textview_background));
                            llTopDetailBottom.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(llTopDetailBottom, View.VISIBLE);
                            cvTopicDetail.setTime(topicDetailInfo.cpgInfo.actEndTime - topicDetailInfo.cpgInfo.currentTime);
                        }
                        break;
                    // userStatus 1 shows the participated label on the disabled background, with a
                    // countdown to the end.
                    case 1:
                        tvTopicDetailTips.setText("距活动结束还剩");
                        tvTopicDetailBottomRightButton.setText("已参与");
                        tvTopicDetailBottomRightButton.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(tvTopicDetailBottomRightButton, View.VISIBLE);
                        llTopicDetailSmallButton.setBackground(getResources().getDrawable(R.drawable.evaluation_submit_unenable));
                        llTopDetailBottom.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(llTopDetailBottom, View.VISIBLE);
                        cvTopicDetail.setTime(topicDetailInfo.cpgInfo.actEndTime - topicDetailInfo.cpgInfo.currentTime);
                        break;
                }


                break;
            case 2:
                // 2 为审核中（已截止）
                tvTopicDetailTips.setText("距开奖还剩");
                // For userStatus values other than 0 and 1, the button keeps whatever text it had
                // before.
                switch (topicDetailInfo.cpgInfo.userStatus) {
                    case 0:
                        tvTopicDetailBottomRightButton.setText("活动报名已截止");
                        llTopicDetailSmallButton.setBackground(getResources().getDrawable(R.drawable.evaluation_submit_unenable));
                        break;
                    case 1:
                        //审核中 1
                        tvTopicDetailBottomRightButton.setText("已报名待开奖");
                        llTopicDetailSmallButton.setBackground(getResources().getDrawable(R.drawable.evaluation_submit_unenable));
                        break;
                }
                tvTopicDetailBottomRightButton.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvTopicDetailBottomRightButton, View.VISIBLE);
                llTopDetailBottom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llTopDetailBottom, View.VISIBLE);
                cvTopicDetail.setTime(topicDetailInfo.cpgInfo.actOpenTime - topicDetailInfo.cpgInfo.currentTime);
                break;
            case 3:
                //已开奖
                tvTopicDetailBottomCenterButton.setText("查看获奖名单");
                tvTopicDetailBottomCenterButton.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvTopicDetailBottomCenterButton, View.VISIBLE);
                break;
        }

        // First list fetch, with isFirst true so that showCpgArticleList builds the tabs. Statuses
        // 1 and 2 request participation notes (type 1), status 3 requests product evaluations
        // (type 2), and status 0 requests nothing.
        switch (topicDetailInfo.cpgInfo.actStatus) {
            case 1:
            case 2:
                tab = 1;
                //取参与笔记
                presenter.cpgArticle(topicDetailInfo.id, true, topicDetailInfo.cpgInfo.activityId, 1, String.valueOf(aid), 1);
                break;
            case 3:
                tab = 2;
                //取产品测评
                presenter.cpgArticle(topicDetailInfo.id, true, topicDetailInfo.cpgInfo.activityId, 2, String.valueOf(aid), 1);
                break;
        }
        // Rebuilt on each call, because clickPubMethod attaches it to the publish screen.
        topicInfo = new TopicInfo(topicDetailInfo.id, topicDetailInfo.title, 1, topicDetailInfo.isClock);
        topicInfo.subjectType = topicDetailInfo.subjectType;
        topicInfo.parentSubject = topicDetailInfo.parentSubject;
        topicInfo.logo = topicDetailInfo.logo;
        topicInfo.articleNums = String.valueOf(topicDetailInfo.number);
        topicInfo.rule = topicDetailInfo.rule;
        // When the countdown ends the details are refetched. That reruns setTopicDetail with the
        // new status and countdown target.
        cvTopicDetail.setOnFinish(() -> {
            //调接口刷新详情
            presenter.getTopicDetailInfo(Long.parseLong(topicDetailInfo.id));
        });

    }


    @Override
    protected TopDetailPresenter createPresenter() {
        return new TopDetailPresenter();
    }


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_topdetail1;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }


    /**
     * clickTime() filters rapid repeat clicks. The instrumentation exit call is made on every
     * return path.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (!clickTime()) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (v.getId()) {
            case R.id.iv_topicDetail_back:
                // Same confirmation rule as onBackPressed: in progress, signed up, and userStatus
                // 0.
                if (topicDetailInfo != null && topicDetailInfo.cpgInfo.actStatus == 1 && topicDetailInfo.cpgInfo.actSignUp && topicDetailInfo.cpgInfo.userStatus == 0) {
                    showDialog();
                } else {
                    finish();
                }
                break;
            case R.id.iv_topicDetail_share:
                clickShareBtn();
                break;
            case R.id.ll_topicDetail_smallButton:
                //去发布
                String btnText = tvTopicDetailBottomRightButton.getText().toString();
                if (btnText.equals("去发布")) {
                    clickPubMethod();
                } else if (btnText.equals("立即报名")) {
                    showCpDialog();
                }
                break;
            case R.id.tv_topicDetail_bottomCenterButton:
                //查看获奖名单
                String buttonText = tvTopicDetailBottomCenterButton.getText().toString();
                if (buttonText.equals("查看获奖名单")) {
                    RouterHelper.openCpgLuckdogActivity(this, SaDataHelper.nextSaPageInfo(this), (int) topicDetailInfo.cpgInfo.activityId);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * The share callback is created once and reused for later share sheets.
     */
    private void clickShareBtn() {
        if (topicDetailInfo == null) {
            showMsg(R.string.share_open_error);
            return;
        }
        if (shareArticleCallBack == null) {
            shareArticleCallBack = new MyShareArticleCallBack();
        }
        ShareDataInfo shareDataInfo = new ShareDataInfo()
                .setShareId(topicCode)
                .setShareFrom(4)
                .setIntegral(0)
                .setPosKey("topic")
                .setShareType(4)
                .setShowShareImg(ListHelper.hasData(this.shareArticleDetailInfoList))
                .setTopic(true)
                .setTopicAdmin(false)
                .setTopicDetailInfo(topicDetailInfo)
                .setShareDuration(getDurationFromCreated())
                .setShowChat(true)
                .setChatInfo(topicDetailInfo);

        DialogFragmentHelper.showShareBottomDialog(getSupportFragmentManager(),
                shareDataInfo,
                topicDetailInfo.shareContent,
                getScreenName(),
                getSaReferrer(),
                shareArticleCallBack,
                null,
                null);
    }

    /**
     * Reuses the existing dialog, including one found again in bindView. The callback is attached
     * after show.
     */
    private void showCpDialog() {
        if (applyDialogFragment == null) {
            applyDialogFragment = CpgApplyDialogFragment.newInstance(topicDetailInfo);
        }
        applyDialogFragment.setFirstLoad(true);
        applyDialogFragment.setCancelable(true);
        applyDialogFragment.show(getSupportFragmentManager(), this, applyDialogFragment, "apply dialog");
        setApplyCallBack();
    }

    /**
     * Routes dialog actions: a platform link opens a web dialog, the agreement opens a web page,
     * and the address picker opens with an empty id when there is no address. Sign-up goes to
     * presenter.singup, whose result comes back in showApplyResult.
     */
    private void setApplyCallBack() {
        applyDialogFragment.setIApplyCallBack(new CpgApplyDialogFragment.IApplyCallBack() {
            @Override
            public void clickPlatUrl(String url) {
                DialogFragmentHelper.showWebviewDialog(CpgTopicDetailActivity.this.getSupportFragmentManager(), CpgTopicDetailActivity.this, url);
            }

            @Override
            public void openJsWebView(String url) {
                // 打开试用服务协议
                RouterHelper.openJsWebView(CpgTopicDetailActivity.this.getContext(),
                        SaDataHelper.viewSaPageInfo(CpgTopicDetailActivity.this),
                        PaiEnvConfig.env().webHost("/static/xhs/tryRule.html"),
                        "示例APP试用服务协议",
                        true);
            }

            @Override
            public void openAddress(AddressInfo addressInfo) {
                RouterHelper.openAddress(CpgTopicDetailActivity.this, SaDataHelper.viewSaPageInfo(CpgTopicDetailActivity.this), 3, addressInfo == null ? "" : addressInfo.aid, RequestCodes.REQUEST_CODE_ADDRESS);
            }

            @Override
            public void applyCpg(long activityId, String first, String second, String third) {
                presenter.singup(activityId, 1, first, third, second);
            }
        });
    }

    /**
     * Type 2: an empty first page switches to a participation-notes fetch, while content sets the
     * evaluation tabs and shows the list. Type 1: an empty first page clears the tab to 0 and
     * shows no list, a first non-empty page sets the tabs, and later pages are appended. A null
     * response is ignored.
     */
    @Override
    public void showCpgArticleList(int type, boolean isFirst, TopicArticleList listInfo) {
        // 按后台返回的数据判断 tab
        if (listInfo == null) {
            return;
        }
        switch (type) {
            case 2:
                // Example: a drawn campaign (status 3) with no evaluations receives an empty type
                // 2 page. The labels become the notes pair, and a type 1 first page is requested,
                // whose reply takes the type 1 branch.
                if (listInfo.pageContent.size() == 0) {
                    if (isFirst) {
                        titles = new String[]{"测评要求", "参与笔记"};
                        intTabLayout();
                        presenter.cpgArticle(topicDetailInfo.id, true, topicDetailInfo.cpgInfo.activityId, 1, String.valueOf(aid), 1);
                        isVis = false;
                        controller.requestModelBuild();
                    }
                } else {
                    if (isFirst) {
                        titles = new String[]{"测评要求", "产品测评"};
                        intTabLayout();
                    }
                    // currentPageNo is passed as nextPageNo, so page 1 also scrolls the list back
                    // to the top.
                    showArticleList(listInfo,listInfo.page.currentPageNo);
                    tab = 2;
                    isVis = true;
                    controller.requestModelBuild();
                }
                break;
            case 1:
                if (listInfo.page.currentPageNo == 1 && listInfo.pageContent.size() == 0) {
                    tab = 0;
                    isVis = false;
                    controller.requestModelBuild();
                    return;
                }
                if (listInfo.pageContent.size() > 0 && isFirst) {
                    titles = new String[]{"测评要求", "参与笔记"};
                    intTabLayout();
                }
                if (isFirst && listInfo.pageContent.size() > 0) {
                    showArticleList(listInfo,listInfo.page.currentPageNo);
                    tab = 1;
                    isVis = false;
                    controller.requestModelBuild();
                }
                if (!isFirst && listInfo.pageContent.size() > 0) {
                    showArticleList(listInfo,listInfo.page.currentPageNo);
                }
                break;
        }

    }

    /**
     * Replaces the topic data and reruns setTopicDetail, which also requests the first list page
     * again for statuses 1 to 3.
     */
    @Override
    public void showTopicArticleInfo(ResTopicDetailInfo resTopicDetailInfo) {
        topicDetailInfo = resTopicDetailInfo;
        setTopicDetail();
        controller.requestModelBuild();
    }


    private void clickPubMethod() {
        // Both this screen's flag and the publish service are checked, so only one publish runs at
        // a time.
        if (isPublishing || PublishService.isPublishing()) {
            showMsg(R.string.now_uploading_note);
            return;
        }

        if (topicDetailInfo == null || topicDetailInfo.cpgInfo == null) {
            return;
        }

        ArrayList<TopicInfo> topicInfoList = new ArrayList<>();

        topicInfoList.add(topicInfo);

        // A sub-topic (subjectType 2) whose parent has a title also sends that parent, marked as
        // subjectType 1. This mutates the parentSubject object held by topicInfo.
        if (this.topicInfo != null && this.topicInfo.subjectType == 2) {
            if (this.topicInfo.parentSubject != null && !TextUtils.isEmpty(this.topicInfo.parentSubject.title)) {
                TopicInfo cateTopic = this.topicInfo.parentSubject;
                cateTopic.subjectType = 1;
                topicInfoList.add(cateTopic);
            }
        }


        PublishHelper.openTopicPublish(this, SaDataHelper.nextSaPageInfo(this), topicInfoList, "TopicList", true, RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE, topicDetailInfo.cpgInfo);

        // Publish-click analytics. Code and title become null when topicInfo is null.
        String code = topicInfo == null ? null : topicInfo.code;
        String title = topicInfo == null ? null : topicInfo.title;
        SaDataHelper.clickPublishType("332", "3321", code, title, SaDataHelper.viewSaPageInfo(this));

    }


    /**
     * On success it goes straight to publishing and refetches the details so the bottom bar moves
     * to the publish state. On failure the second argument is shown as a toast.
     */
    @Override
    public void showApplyResult(boolean success, String xpgLink) {
        if (success) {
            clickPubMethod();
            //刷新数据， 刷新 底部提示
            this.presenter.getTopicDetailInfo(Long.parseLong(topicDetailInfo.id));


        } else {

            ToastUtil.showToast(this, xpgLink);

        }
    }

    /**
     * The target state is computed before the request. Only after success are the flag and the
     * count changed, by +1 or -1 through FormatUtils.formatCount, and the list rebuilt.
     */
    public void switchLikeStatus(final ArticleDetailInfo info) {
        Apis apiService = ApiHelper.getApis();

        final boolean willBeLike = !info.isLike;
        (info.isLike ? apiService.delLike(String.valueOf(info.id), 1, getSaProps()) : apiService.addLike(String.valueOf(info.id), 1, getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(o -> {
                    // 将会被点赞状态
                    info.isLike = willBeLike;
                    info.likeNum = FormatUtils.formatCount(info.likeNum, willBeLike ? 1 : -1);
                    controller.requestModelBuild();
                }));
    }

    public CpgApplyDialogFragment getApplyDialogFragment() {
        return applyDialogFragment;
    }


    /**
     * Reports only positions newly revealed since the last report. Example: with exposureNum at -1
     * and the last visible at 5, positions 0 to 5 are reported and exposureNum becomes 5. A later
     * idle at 9 reports 6 to 9, and scrolling back reports nothing.
     */
    private void setExposureList() {
        if (layoutManager != null && controller != null) {
            int lastVisibleItemPosition = ArticleListFragment.findLastVisibleItemPosition(layoutManager);
            if (lastVisibleItemPosition > exposureNum) {
                SaDataHelper.onStarAdExposure(controller, exposureNum + 1, lastVisibleItemPosition);
                exposureNum = lastVisibleItemPosition;
            }
        }
    }

    /**
     * The callBack keeps the header's views for the scroll and tab code. The two list buttons in
     * the header show a loading spinner, set tab, and fetch page 1 with isFirst false, so the tab
     * labels are not rebuilt.
     */
    public CpgTopicDetailItem_ getCpgTopicDetailItem() {
        return new CpgTopicDetailItem_()
                .id(topicDetailInfo.id)
                .avatars(topicDetailInfo.cpgInfo.avatars)
                .bannerInfo(topicDetailInfo.bannerInfo)
                .cepingData(topicDetailInfo.cpgInfo.cepingData)
                .title(topicDetailInfo.title)
                .number(topicDetailInfo.number)
                .readNum(topicDetailInfo.readNum)
                .ruleBody(topicDetailInfo.cpgInfo.ruleBody)
                .isVis(isVis)
                .cpgTab(tab)
                .callBack((itemView, llEvalution, rlTopicDetailNoteTag) -> {
                    CpgTopicDetailActivity.this.itemView = itemView;
                    CpgTopicDetailActivity.this.rlTopicDetailNoteTag = rlTopicDetailNoteTag;
                    CpgTopicDetailActivity.this.llEvalution = llEvalution;
                }).clickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    switch (v.getId()) {
                        case R.id.ll_topicDetail_seeAll:
                            // 跳转活动列表页
                            RouterHelper.openJsWebView(CpgTopicDetailActivity.this, SaDataHelper.viewSaPageInfo(CpgTopicDetailActivity.this), PaiEnvConfig.env().webHost("/static/mall/cpgList.html"), "测评官活动");
                            break;
                        case R.id.iv_topDetail_backgroundImg:
                            // 跳转 产品频道
                            RouterHelper.openCpgProductDetailActivity(CpgTopicDetailActivity.this, SaDataHelper.nextSaPageInfo(CpgTopicDetailActivity.this),(int) topicDetailInfo.cpgInfo.activityId);
                            break;
                        case R.id.ll_topicDetail_seeAllRule:
                            //跳 测评官 规则
                            RouterHelper.openXhsLearnpageActivity(CpgTopicDetailActivity.this, SaDataHelper.nextSaPageInfo(CpgTopicDetailActivity.this), 4);
                            break;
                        case R.id.tv_topicDetail_productEvaluation: {
                            //产品测评
                            loading("", false);
                            tab = 2;
                            presenter.cpgArticle(topicDetailInfo.id, false, topicDetailInfo.cpgInfo.activityId, tab, String.valueOf(aid), 1);
                        }
                        break;
                        case R.id.tv_topicDetail_participationNotes: {
                            //参与笔记
                            loading("", false);
                            tab = 1;
                            presenter.cpgArticle(topicDetailInfo.id, false, topicDetailInfo.cpgInfo.activityId, tab, String.valueOf(aid), 1);
                        }
                        break;
                    }
                });
    }

    public ArticlePlainTextItem_ getTopicPlainTextItem(ArticleDetailInfo info,
                                                       int showFrom,
                                                       OnModelClickListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> listener) {
        // 提取一条评论
        String recComment = Stream.ofNullable(info.recComments)
                .filter(ObjectUtils::nonNull)
                .map(comment -> comment.content)
                .findFirst()
                .orElse(null);

        return new ArticlePlainTextItem_()
                .id(info.id)
                .info(info)
                .title(info.title)
                .content(info.desc)
                .avatar(info.avatar)
                .idType(info.idType)
                .nick(info.nick)
                .recHadFr(info.recHadFr)
                .tipList(info.tipList)
                .topicList(info.topicList)
                .artTags(info.artTags)
                .likeNum(info.likeNum)
                .isLike(info.isLike)
                .isStar((showFrom == 4) && (info.recommend == 1))
                .isRec((showFrom != 2) && info.isRec)
                .isTop(((showFrom == 4) || (showFrom == 3) || (showFrom == 6) )&& info.isUcTop)
                .recCommentContent(recComment)
                .bgColor(info.bgColor)
                .topicDetail(topicDetailInfo)
                .showTopic(info.showTopicManage) //for topic list
                .topicManagerListener(new TopicArticleListFragment.TopicManagerListener() {
                    @Override
                    public void hideTopicManagerView(long articleId) {
                        // Hides the manage control on the matching item and rewrites the list so
                        // the model rebinds. The footer state follows isLastPage.
                        Stream.ofNullable(getList()).forEach(info1 -> {
                            if (info1 != null && info1.id == articleId){
                                info1.showTopicManage = false;
                            }
                        });
                        controller.setPageList(controller.getList(), isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
                    }

                    @Override
                    public void showTopicManagerView(long articleId) {

                    }
                })
                .listener(listener);
    }

    public ArticleListItem_ getTopicArticleItem(ArticleDetailInfo info,
                                                int showFrom,
                                                OnModelClickListener<ArticleListItem_, ArticleListItem.Holder> listener) {
        // 提取一条评论
        String recComment = Stream.ofNullable(info.recComments)
                .filter(ObjectUtils::nonNull)
                .map(comment -> comment.content)
                .findFirst()
                .orElse(null);
        // An article counts as a raffle when its articleTypes list contains 4.
        boolean isRaffle = info.articleTypes != null && info.articleTypes.contains(4);
        return new ArticleListItem_()
                .id(info.id)
                .info(info)
                .title(info.title)
                .desc(info.desc)
                .imageInfo(info.pictUrl)
                .articleType(info.type)
                .avatar(info.avatar)
                .idType(info.idType)
                .nick(info.nick)
                .recHadFr(info.recHadFr)
                .tipList(info.tipList)
                .topicList(info.topicList)
                .artTags(info.artTags)
                .likeNum(info.likeNum)
                .isLike(info.isLike)
                .isStar((showFrom == 4) && (info.recommend == 1))
                .isRec((showFrom != 2) && info.isRec)
                .isC5tv((showFrom != 2) && info.isC5Tv)
                .isTop(((showFrom == 4) || (showFrom == 3) || (showFrom == 6) )&& info.isUcTop)
                .from(showFrom)
                .recCommentContent(recComment)
                .isRaffle(isRaffle)
                .topicDetail(topicDetailInfo)
                .showTopic(info.showTopicManage) //for topic list
                .topicManagerListener(new TopicArticleListFragment.TopicManagerListener() {
                    @Override
                    public void hideTopicManagerView(long articleId) {
                        Stream.ofNullable(getList()).forEach(info1 -> {
                            if (info1 != null && info1.id == articleId){
                                info1.showTopicManage = false;
                            }
                        });
                        controller.setPageList(controller.getList(), isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
                    }

                    @Override
                    public void showTopicManagerView(long articleId) {

                    }
                })
                .listener(listener);
    }

    /**
     * Epoxy click adapter that fixes showFrom at 6 for this list.
     */
    private void onClickArticleItem(EpoxyModel<?> model, @SuppressWarnings("unused") EpoxyHolder holder, View itemView, int position) {
        onClickArticleItem(model, position, itemView, 6);
    }

    /**
     * Takes the article from any of the three item model types and does nothing when none matches.
     * The clicked child view's id picks the action: author page (not when showFrom is 3), like
     * toggle, first topic tag, or article detail with a page name chosen by showFrom.
     */
    public void onClickArticleItem(EpoxyModel<?> model, int position, View itemView, int showFrom) {
        Context context = itemView.getContext();
        ArticleDetailInfo articleDetailInfo = null;
        if (model instanceof ArticleListItem_) {
            articleDetailInfo = ((ArticleListItem_) model).info();
        }
        if (model instanceof ArticlePlainTextItem_) {
            articleDetailInfo = ((ArticlePlainTextItem_) model).info();
        }

        if (model instanceof ArticleKolItem_) {
            articleDetailInfo = ((ArticleKolItem_) model).info();
        }
        if (context == null || articleDetailInfo == null) {
            return;
        }

        int id = itemView.getId();
        switch (id) {
            case R.id.item_article_user_avatar: // 头像
            case R.id.item_article_user:
            case R.id.item_article_user_intro: // 介绍

                if (showFrom != 3) { // 不是用户页时跳转作者主页
                    RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(this, false), articleDetailInfo.uid);
                }
                break;
            case R.id.item_article_num: // 点赞
                switchLikeStatus(articleDetailInfo);
                break;
            case R.id.tv_tag_topic: // 话题
                if (ListHelper.hasData(articleDetailInfo.topicList)) {
                    ArticleDetailMarkInfo mark = articleDetailInfo.topicList.get(0);
                    RouterHelper.openTopicDetail(context, SaDataHelper.viewSaPageInfo(this, showFrom == 3),
                            mark.id, mark.name, 0, 381, 0, null, -1);
                }
                break;
            default:
                String pageName;
                switch (showFrom) {
                    case 1:
                    case 2:
                        pageName = "StrollPg";
                        break;
                    case 6:
                        pageName = "TopicList";
                        break;
                    case 4:
                        pageName = "MinePg";
                        break;
                    case 7:
                        pageName = "CollectionPg";
                        break;
                    case 3:
                        pageName = "UserPg";
                        break;
                    case 8:
                        pageName = "GatherPg";
                        break;
                    case 9:
                        pageName = "brandCustom";
                        break;
                    case 10:
                        pageName = "brandDetail";
                        break;
                    case 5:
                        pageName = "SearchPg";
                        break;
                    default:
                        pageName = "Others";
                }

                // 原生广告事件曝光
                if (articleDetailInfo.logPoints != null) {
                    // Articles carrying logPoints also report an ad exposure at this position
                    // before opening.
                    SaDataHelper.onArticleAdPosExposure(articleDetailInfo.logPoints, position, true);
                }

                RouterHelper.openArticleDetail(context, SaDataHelper.viewSaPageInfo(this, showFrom == 3), articleDetailInfo.id, articleDetailInfo, false, pageName);
                break;
        }
    }


    public List<ArticleDetailInfo> getList() {
        return controller.getList();
    }

    /**
     * An empty or null page only dismisses the loading spinner. isLastPage defaults to true and
     * the next page to 0 when the response has no page data. The loader is reset to the next page
     * number. On page 1 the list scrolls to the top after 50 ms, and exposure is reported 1 s
     * later.
     */
    public void showArticleList(TopicArticleList list,int nextPageNo) {
        dismissLoading();
        if (list == null || ListHelper.isEmpty(list.pageContent)) {
            return;
        }

        isLastPage = true;

        int pageNo = 0;
        PageData.Page page = list.page;
        if (page != null) {
            pageNo = page.nextPageNo;
            isLastPage = page.lastPage();
        }
        controller.appendList(list.pageContent, page);

        loadingHelpers.reset(pageNo);
        if (nextPageNo == 1) {
            recyclerView.postDelayed(() -> {
                recyclerView.scrollToPosition(0);
                recyclerView.postDelayed(this::setExposureList, 1000);
            }, 50);
        }
    }

    /**
     * Copies the favourite, like and count fields onto items with the same id, then rewrites the
     * list so they rebind. Any exception is swallowed.
     */
    public void resetArticleInfoItem(ArticleDetailInfo info) {
        if (info == null) {
            return;
        }


        try {
            Stream.ofNullable(getList())
                    .forEach(item -> {
                        if (item != null) {
                            if (item.id == info.id) {
                                item.isFavorite = info.isFavorite;
                                item.isLike = info.isLike;
                                item.commentNum = info.commentNum;
                                item.likeNum = info.likeNum;
                            }
                        }
                    });
            controller.setPageList(controller.getList(), isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
        } catch (Exception ignore) {
        }
    }
    /**
     * Rebuilds the list without the item that has this id and without null entries. Any exception
     * is swallowed.
     */
    public void deleteArticle(Long aid) {
        try {
            List<ArticleDetailInfo> filterlist = Stream.ofNullable(getList())
                    .filter(item -> item != null && item.id != aid)
                    .collect(Collectors.toList());

            controller.setPageList(filterlist, isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
        } catch (Exception ignore) {
        }
    }

    /**
     * Resets exposure tracking, pauses paging, empties the list and fetches page 1 for the current
     * tab.
     */
    public void clearList() {
        exposureNum = -1;
        loadingHelpers.pause();
        controller.clearList();
        loadPage(1);
    }

    /**
     * Paging starts paused and resumes when showArticleList resets it with a page number. Page
     * requests go to loadPage, and the end flag switches the footer between END and hidden.
     */
    protected void initLoading() {
        recyclerView.setOnRefreshListener(this::clearList);
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            if (isEnd) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
    }

    protected void initRecyclerView(SimpleRecyclerView view) {
        view.setRefreshEnabled(false);
        // Each ArticleDetailInfo in the list becomes a model through getArticleModel.
        controller = view.buildModels(ArticleDetailInfo.class, info -> getArticleModel(info));
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        // The item spacing uses the 5dp dimension across the two columns.
        view.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dip_5), 2));
    }

    /**
     * The footer spinner is shown only for pages after the first. The request uses the current
     * tab, with isFirst false.
     */
    protected void loadPage(int page) {
        if (page > 1) {
            controller.showLoading();
        }
        presenter.cpgArticle(topicDetailInfo.id, false, topicDetailInfo.cpgInfo.activityId, tab, String.valueOf(aid), page);
    }

    /**
     * Type 4 articles use the plain-text item, and all other types use the image item.
     */
    private EpoxyModel getArticleModel(ArticleDetailInfo info) {
        // 纯文本笔记
        if (info.type == 4) {
            return getTopicPlainTextItem(info, 6,
                    (model, holder, view, position) -> onClickArticleItem(model, holder, view, position));
        }
        return getTopicArticleItem(info, 6,
                (model, holder, view, position) -> onClickArticleItem(model, holder, view, position));
    }

    @Override
    public void onBackPressed() {

        // Same state as the back-icon check. Leaving is confirmed first; otherwise the normal back
        // handling runs.
        if (topicDetailInfo != null && topicDetailInfo.cpgInfo.actStatus == 1 && topicDetailInfo.cpgInfo.actSignUp && topicDetailInfo.cpgInfo.userStatus == 0) {
            showDialog();
        } else {
            super.onBackPressed();
        }


    }

    /**
     * The dialog says one published note completes the sign-up. One action opens the publish flow
     * and the other finishes the activity.
     */
    private void showDialog() {
        DialogFragmentHelper.showCommonOnlyTitleStyleTwoNoticeDialogFragment(getSupportFragmentManager(),
                "只需发布一篇笔记就报名成功了，确认要放弃吗？",
                "残忍离开",
                "发布笔记",
                false,
                (v) -> {
                    clickPubMethod();
                },
                (v) -> {
                    this.finish();
                }
        );
    }


    /**
     * Loads images for up to the first three share articles. Each one is sized to half of the
     * screen width minus 15dp: a 1080 px screen with 15dp as 45 px gives 517 px.
     */
    private void initShareImg() {

        if (ListHelper.hasData(shareArticleDetailInfoList)) {
            int listSize = ListHelper.size(shareArticleDetailInfoList);
            int margin = DisplayUtil.dip2px(getContext(), 15);
            int screenWidth = DisplayUtil.screenWidthPx(this);
            int size = (screenWidth - margin) / 2;

            if (listSize >= 1) {
                setImage(shareArticleDetailInfoList.get(0), size);
            }

            if (listSize >= 2) {
                setImage(shareArticleDetailInfoList.get(1), size);
            }

            if (listSize >= 3) {
                setImage(shareArticleDetailInfoList.get(2), size);
            }
        }
    }


    private void setImage(ArticleDetailInfo info, int size) {
        if (info == null || size == 0) {
            return;
        }

        ImageInfo imageInfo = info.pictUrl;


        if (imageInfo == null) {
            return;
        }

        // The image URL is rewritten for the target size, using the source width and the fixed
        // value 80.
        String url = ImageUrlProcess.transformUrl(imageInfo.realmGet$src(), size, imageInfo.realmGet$w(), 80);

        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>(){
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    }
                });

    }


    /**
     * These lifecycle overrides wrap each super call with tracing start and end hooks.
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
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Only shareImage acts. It builds image-share data from the topic's default share content and
     * the share articles, and opens the image share dialog.
     */
    private class MyShareArticleCallBack implements ShareUtils.ShareArticleCallBack {

        @Override
        public void articleDelete(long id) {

        }

        @Override
        public void articleEdit(String articleAuthor, String articleState) {

        }

        @Override
        public void shareImage(ShareDataInfo shareInfo) {
            // Without topic share content, a message is shown instead of the dialog.
            if (topicDetailInfo != null && topicDetailInfo.shareContent != null) {
                ShareDefaultInfo shareDefaultInfo = topicDetailInfo.shareContent.defaultInfo;
                ShareImageInfo shareInfo1 = new ShareImageInfo()
                        .setTitle(shareDefaultInfo.title)
                        .setDesc(shareDefaultInfo.content)
                        .setShareId(shareInfo.shareId)
                        .setShareUrl(shareDefaultInfo.url)
                        .setImageInfo(shareDefaultInfo.pictImage)
                        .setTopicInfo(topicDetailInfo)
                        .setTopicArticleDetailInfoList(shareArticleDetailInfoList)
                        .setShareType(4)
                        .setPosKey("topic");

                DialogFragmentHelper.showShareImageDialog(getSupportFragmentManager(),
                        SaDataHelper.nextSaPageInfo(CpgTopicDetailActivity.this),
                        2,
                        shareInfo1,
                        topicDetailInfo.shareContent,
                        shareInfo

                );
            } else {
                showMsg(R.string.share_image_info);
            }
        }
    }


}
