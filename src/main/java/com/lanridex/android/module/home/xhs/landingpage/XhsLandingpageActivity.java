/*
 * Landing screen that shows promotional items in a two-column staggered grid, split into two tabs,
 * under a banner, with a rotating barrage of recent orders. bindView builds the views and asks the
 * presenter for the header detail, the newest-order feed and page 1 of the list. The presenter
 * answers through showNavSpPageDetail, showNewestList and showTopicSp. Tab changes,
 * pull-to-refresh and endless scrolling all go through loadPage, which sends the selected tab
 * index, navid and page number. navid and title come from the intent extras and choose the
 * fallback title, the share text, the banner behaviour and the goods-detail source.
 */
package com.lanridex.android.module.home.xhs.landingpage;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.RxTimer;
import com.lanridex.android.common.utils.RxTimerPool;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.MyStaggeredGridLayoutManager;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.TopicSpBean;
import com.lanridex.android.data.response.XhsNavPageDetailInfo;
import com.lanridex.android.data.response.XhsNewMessages;
import com.lanridex.android.data.response.XhsOrderNewestList;
import com.lanridex.android.module.home.xhs.business.XhsBusinessFragment;
import com.lanridex.android.module.xhs.baseordersure.SecretOrderDialogFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.util.concurrent.TimeUnit;

/**
 * 优惠落地页-提卡页
 */
public class XhsLandingpageActivity extends BaseMvpActivity<XhsLandingpageContract.View, XhsLandingpagePresenter> implements XhsLandingpageContract.View{

    /**
     * Route path string for reaching this screen through the router.
     */
    public static final String ROUTER_PATH = "/home/xhs/landingpage";

    public NBSTraceUnit _nbs_trace;

    /**
     * Navigation id from the "KEY_ID" extra, sent with every detail and list request. 3 marks the
     * group-share variant, 11 turns off the banner click and picks the second share text, and 12
     * sets page type 5 on the secret-order dialog. It is package-private so the generated injector
     * in the same package can assign it directly.
     */
    int navid;

    @BindView(R.id.xhs_appBar)
    AppBarLayout appBarLayout;
    @BindView(R.id.xhs_toolBar)
    Toolbar toolbar;
    @BindView(R.id.xhs_tabLayout)
    TabLayout xhsTabLayout;
    @BindView(com.luck.picture.lib.R.id.back)
    ImageView backBtn;
    @BindView(butterknife.R.id.title)
    TextView titleTv;
    @BindView(R.id.list)
    SimpleRecyclerView recyclerView;
    /**
     * Root view whose background is set to bg_f5 in bindView.
     */
    @BindView(2131301566)
    View rootLayout;
    @BindView(R.id.iv_landingPage_share)
    ImageView ivLandingPageShare;
    @BindView(R.id.xhs_banner)
    RatioImageView banner;
    /**
     * Title from the "KEY_TITLE" extra. When it is empty, bindView shows a fallback label chosen
     * by isGroupShare.
     */
    String title;
    /**
     * True only when navid is 3. It chooses the fallback title and passes "4" instead of "5" as
     * the source when opening goods detail.
     */
    private boolean isGroupShare;
    /**
     * Labels for the two tabs. A tab's index is what shopTab stores and what getNavSpList
     * receives.
     */
    private String[] titles = {"申请中", "申请结束"};
    private StaggeredGridLayoutManager layoutManager;
    private RxEndlessLoadingHelpers loadingHelpers;

    /**
     * Epoxy paging controller built in initRecyclerView. It holds the list rows and the state of
     * the load-more footer.
     */
    protected SimplePagingController controller;
    /**
     * Taken from the first item of each non-empty page 1 and null until such a page arrives. While
     * it is null, a banner click shows a message instead of the dialog.
     */
    private TopicSpBean.SecretKey secretKey;
    /**
     * Index of the selected tab. It starts at 0, which matches the tab that getTabView styles as
     * selected.
     */
    private int shopTab = 0;

    /**
     * Header detail from the latest successful showNavSpPageDetail. While it is null the share
     * button does nothing.
     */
    private XhsNavPageDetailInfo.XhsNavPageDetail detail;

    /**
     * Position in the barrage message list of the next message to show. It grows by one per timer
     * tick and wraps to 0 at the end of the list.
     */
    int barrageIndex = 0;
    @BindView(R.id.id_xhsbusiness_barrage_fl)
    FrameLayout mBarrageWarrper;
    /**
     * Pool of named timers. This screen uses only the "barrage" timer, which showNewestList
     * restarts and onDestroy cancels.
     */
    public RxTimerPool mRxTimerPool;

    @Override
    protected XhsLandingpagePresenter createPresenter() {
        return new XhsLandingpagePresenter();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_landing_page;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showErrorView(CharSequence message,int type) {
        // The refresh button on the error view reloads page 1 of the selected tab. The transparent
        // background lets the page colour show through.
        updateErrorView(message, null, getString(R.string.refresh), R.mipmap.error_not_found, v -> {
            VdsAgent.lambdaOnClick(v);
            loadPage(1);
        });
        setErrorBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The pool must exist before showNewestList runs, and that response is requested a few
        // lines below.
        mRxTimerPool = new RxTimerPool();
        isGroupShare = navid == 3;
        if (!TextUtils.isEmpty(title)){
            titleTv.setText(title);
        }else {
            titleTv.setText(isGroupShare?"微信群专享":"三坑专享");
        }

        // Two columns, vertical scrolling.
        layoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        initRecyclerView(recyclerView);
        initLoading();
        rootLayout.setBackgroundResource(R.color.bg_f5);
        // The title is hidden while the app bar is fully expanded and shown once it is fully
        // collapsed. Any other state leaves its visibility unchanged.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        titleTv.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(titleTv, View.GONE);
                        break;
                    case COLLAPSED:
                        titleTv.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(titleTv, View.VISIBLE);
                        break;
                }
            }
        });

        // The header detail and the barrage feed are requested here once, and again on every
        // pull-to-refresh.
        presenter.getNavSpPageDetail(navid);
        presenter.getXhsOrderNewestList();
        if(titles!=null && titles.length>0){
            for (int i = 0; i < titles.length; i++) {
                // Each tab gets a custom view from getTabView. Tab 0 starts in the selected style,
                // which matches shopTab 0.
                xhsTabLayout.addTab(xhsTabLayout.newTab());
                xhsTabLayout.getTabAt(i).setCustomView(getTabView(i));
            }
            // The listener is added after the tabs, so the automatic selection of the first added
            // tab never reaches it. That is why page 1 is loaded explicitly below.
            xhsTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    changeTabSelect(tab,true);
                    // shopTab is set before loadPage so the request carries the new tab.
                    // loadPage(1) clears the previous tab's rows first.
                    shopTab = tab.getPosition();
                    loadPage(1);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    changeTabSelect(tab,false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            loadPage(1);
        }

        // Banner clicks are throttled to one per second and stop when the banner detaches. For
        // every navid except 11, a click opens the secret-order dialog if page 1 supplied a secret
        // key, and otherwise shows a message.
        RxView.clicks(banner)
                .compose(RxLifecycleAndroid.bindView(banner))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    if (navid!=11){
                        if (secretKey != null) {
                            SecretOrderDialogFragment fragment = DialogFragmentHelper.showSecretOrderDialogFragment(secretKey.secretDesc, secretKey.secretPic,
                                    1, () -> {
                                    });
                            // Only navid 12 changes the dialog's page type, setting it to 5. Other
                            // navids keep the dialog's default.
                            if (navid==12) {
                                fragment.setPageType(5);
                            }
                            fragment.show(getSupportFragmentManager(), DialogFragmentHelper.TAG_HEADER + ":secret_order");
                        }else {
                            showMsg("暂无可领取商品，进群请联系客服");
                        }
                    }
                }));

        // Share clicks are throttled to one per second. Each click builds a share sheet from the
        // header detail, with text chosen by navid: 3, 11 or any other value.
        RxView.clicks(ivLandingPageShare)
                .compose(RxLifecycleAndroid.bindView(ivLandingPageShare))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    if(detail==null){
                        return;
                    }
                    // Share source 12 with chat turned off, and the header detail attached as chat
                    // info.
                    ShareDataInfo shareDataInfo = new ShareDataInfo().setShareFrom(12).setShowChat(false).setChatInfo(detail);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    ShareDefaultInfo shareDefault = new ShareDefaultInfo();
                    switch (navid) {
                        case 3:
                            shareDefault.content = "微信群专享|西五街gift隐藏福利送给微信群的用户~";
                            break;
                        case 11:
                            shareDefault.content = "三坑专享|小众文化街区专属福利送给「小众文化用户」~";
                            break;
                        default:
                            shareDefault.content = "生活专享|「生活研究中心」专属福利送给「生活街区的用户」~";
                            break;
                    }

                    shareDefault.pictImage = detail.topPic;
                    // The title is read from the TextView, so it is whatever bindView showed:
                    // either the extra or the fallback label.
                    shareDefault.title = titleTv.getText().toString();
                    shareDefault.url = detail.shareUrl;
                    ShareContent content = new ShareContent(shareDefault);
                    DialogFragmentHelper.showShareBottomDialog(fragmentManager, shareDataInfo, content, getScreenName(), getSaReferrer(),null,null,null);
                }));

    }

    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        // Pull-to-refresh is turned on. Each TopicSpBean row becomes an Epoxy model through
        // getModel. The decoration adds dip_5 spacing laid out for two columns.
        recyclerView.setRefreshEnabled(true);
        controller = recyclerView.buildModels(TopicSpBean.class, this::getModel);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dip_5), 2, false));
    }

    protected void initLoading() {
        // A refresh reloads the header and the barrage, then pauses endless loading. It empties
        // the list before requesting page 1 again, and showTopicSp later calls reset with the next
        // page number.
        recyclerView.setOnRefreshListener(() -> {
            presenter.getNavSpPageDetail(navid);
            presenter.getXhsOrderNewestList();
            loadingHelpers.pause();
            controller.clearList();
            loadPage(1);
        });

        // The helper is created and paused at once. requestPage emits page numbers that go
        // straight to loadPage. isEnd switches the footer between end-of-list and hidden.
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(end -> {
            if (end) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
    }

    /**
     * The model id is the item id, so Epoxy can tell rows apart.
     */
    private EpoxyModel getModel(TopicSpBean topicSpBean) {
        return new XhsBusinessItem_()
                .id(topicSpBean.id)
                .data(topicSpBean)
                .listener((model, _viewHolder, _view, _position) -> {
                    // The clicked model is read back rather than the captured bean. A click whose
                    // model carries no bean is ignored, and any other click opens goods detail
                    // with source "4" for group share or "5" otherwise.
                    TopicSpBean spBean = null;
                    if (model instanceof XhsBusinessItem_) {
                        spBean = model.data();
                    }
                    if (spBean == null) {
                        return;
                    }
                    RouterHelper.openXhsGoodsDetail(XhsLandingpageActivity.this, null, String.valueOf(spBean.id),isGroupShare?"4":"5");
                });
    }

    private View getTabView(int currentPosition) {
        // Position 0 starts selected: 16sp, bold and dark. Other positions use 14sp, normal weight
        // and grey. The indicator image starts GONE for every tab until a selection change
        // restyles it.
        boolean b = currentPosition == 0;
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
        TextView txt_title = view.findViewById(R.id.txt_title);
        txt_title.setText(titles[currentPosition]);
        txt_title.setTextSize(Dimension.SP, b ? 16 : 14);
        txt_title.setTextColor(getResources().getColor(b ? R.color.tv_26 : R.color.color_999999));
        txt_title.setTypeface(null, b ? Typeface.BOLD : Typeface.NORMAL);
        ImageView img_title = view.findViewById(R.id.img_title);
        img_title.setVisibility(View.GONE);
        return view;
    }

    /**
     * Applies the same styling as getTabView when selection changes. Unselected tabs set the
     * indicator INVISIBLE, so it keeps its space. A tab without a custom view is skipped.
     */
    private void changeTabSelect(TabLayout.Tab tab, boolean isSelect) {
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        TextView txt_title = customView.findViewById(R.id.txt_title);
        txt_title.setTextSize(Dimension.SP, isSelect ? 16 : 14);
        txt_title.setTextColor(getResources().getColor(isSelect ? R.color.tv_26 : R.color.color_999999));
        txt_title.setTypeface(null, isSelect ? Typeface.BOLD : Typeface.NORMAL);
        ImageView img_title = customView.findViewById(R.id.img_title);
        img_title.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Page 1 clears the list first, and later pages show the loading footer instead. The result
     * comes back through showTopicSp. For example, asking for page 3 on the second tab sends
     * getNavSpList(1, navid, 3).
     */
    private void loadPage(int pageNo) {
        if (pageNo > 1) {
            controller.showLoading();
        } else {
            controller.clearList();
        }
        presenter.getNavSpList(shopTab,navid,pageNo);
    }

    @Override
    public void showNavSpPageDetail(XhsNavPageDetailInfo detailInfo) {
        // A null response or a missing detail leaves detail and the banner unchanged, so a failed
        // refresh keeps the previous header.
        if(detailInfo==null){
            return;
        }
        detail = detailInfo.detail;
        if (detail==null){
            return;
        }
        setBannerView(detail.topPic);
    }

    private void setBannerView(ImageInfo imageInfo) {

        // With an image source, the banner is sized inside post so that its laid-out width is
        // known. Height is width × ratio, where ratio comes from ViewUtils.getRatio with the two
        // constants passed in. For example, a 1080px-wide banner with a ratio of 0.5625 becomes
        // 607px tall.
        if (imageInfo != null && !TextUtils.isEmpty(imageInfo.realmGet$src())) {
            banner.setVisibility(View.VISIBLE);
            banner.post(() -> {
                int width = banner.getWidth();
                float ratio = ViewUtils.getRatio(imageInfo, 0.5625F, 1.744444F);
                ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                layoutParams.height = (int) (width * ratio);
                banner.setLayoutParams(layoutParams);
                ImageLoader.loadImage(banner, imageInfo, ImageLoader.MEDIUM_QUALITY);
            });

        } else {
            // Without a banner image, the title is forced visible, so the page still has a heading
            // whatever the app bar state.
            titleTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(titleTv, View.VISIBLE);
            banner.setVisibility(View.GONE);
        }
    }


    @Override
    public void showTopicSp(int pageNo, PageData<TopicSpBean> spBeanPageData) {

        // The loading state and the refresh spinner are cleared on every response, including a
        // null one.
        dismissLoading();
        recyclerView.setRefreshing(false);
        logger.log(Logger.Level.I, "showArticleList: pageNo={0}", pageNo);
        if (spBeanPageData == null) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", spBeanPageData);
            return;
        }

        PageData.Page page = spBeanPageData.page;
        // When page info is missing, 0 is passed to reset as the next page number.
        int nextPageNo = page != null ? page.nextPageNo : 0;
        // Rows are appended with their page info. For page 1 the list was already cleared by
        // loadPage.
        controller.appendList(spBeanPageData.pageContent, page);

        loadingHelpers.reset(nextPageNo);
        if (pageNo == 1) {
            // Posted behind the model build that appendList posts: a scroll asked for while the grid
            // still holds no rows left it blank (a tab switch showed no trials).
            recyclerView.post(() -> recyclerView.scrollToPosition(0));
            // Only page 1's first item supplies secretKey. An empty page or a null first item
            // keeps the key from earlier.
            if (ListHelper.hasData(spBeanPageData.pageContent)){
                TopicSpBean spBean = spBeanPageData.pageContent.get(0);
                if (spBean != null){
                    secretKey = spBean.secretKey;
                }
            }

        }
    }

    @Override
    public void showNewestList(XhsOrderNewestList newestList) {
        //展示弹幕
        if(newestList==null || ListHelper.isEmpty(newestList.list)){
            // With no messages the barrage container is hidden and the method returns before
            // touching the timer.
            mBarrageWarrper.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mBarrageWarrper, View.GONE);
            return;
        } else {
            mBarrageWarrper.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mBarrageWarrper, View.VISIBLE);
        }

        // Any earlier barrage timer is cancelled, so repeated responses do not stack intervals.
        // The new one fires with an interval value of 3000 and cycles through the list captured
        // from this response.
        mRxTimerPool.getTimerIfNotPresent("barrage").cancel();
        mRxTimerPool.getTimerIfNotPresent("barrage").interval(3000, new RxTimer.RxAction() {
            @Override
            public void action(long number) {
                // Each tick first animates every current child out, and each child is removed when
                // its animation ends. Then the next message is added.
                if (mBarrageWarrper.getChildCount() > 0) {
                    for (int i = 0; i < mBarrageWarrper.getChildCount(); i++) {
                        View child = mBarrageWarrper.getChildAt(i);
                        if (child != null) {
                            startBarrageOutAnim(mBarrageWarrper, child);
                        }
                    }
                }
                // Wraps the index. With four messages, after index 3 is shown the index becomes 4,
                // which is greater than 3, so the next tick shows index 0.
                if (barrageIndex > newestList.list.size() - 1) {
                    barrageIndex = 0;
                }

                XhsNewMessages newFeedItem = newestList.list.get(barrageIndex);
                View barrageLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_xhsbusiness_barrage, null);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mBarrageWarrper.addView(barrageLayout, layoutParams);

                AvatarVipView xhsbusiness_barrage1_avatar = barrageLayout.findViewById(R.id.xhsbusiness_barrage1_avatar);
                // A message without user info gets an empty avatar URL.
                xhsbusiness_barrage1_avatar.setAvatarUrl(newFeedItem.userInfo == null ? "" : newFeedItem.userInfo.avatar);

                TextView desc = barrageLayout.findViewById(R.id.id_xhsbusiness_barrage1_desc_tv);
                desc.setText(newFeedItem.desc);

                AnimationSet set = new AnimationSet(false);
                set.setDuration(XhsBusinessFragment.BARRAGE_ANIM_TIME);
                set.setFillAfter(true);
                // The view slides from one of its own heights below into place while fading in, so
                // each new message rises from beneath the previous one.
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
                set.addAnimation(translateAnimation);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                set.addAnimation(alphaAnimation);
                barrageLayout.startAnimation(set);
                barrageIndex++;
            }
        });

    }

    /**
     * Slides the view up by its own height while fading it out. The removal is posted instead of
     * done directly in onAnimationEnd, so the parent's child list is not changed inside the
     * animation callback.
     */
    private void startBarrageOutAnim(final ViewGroup parent, final View view) {
        if (view == null) {
            return;
        }

        AnimationSet set = new AnimationSet(false);
        set.setDuration(XhsBusinessFragment.BARRAGE_ANIM_TIME);
        set.setRepeatCount(0);
        // fillAfter keeps the view at its faded, shifted end state until the posted removal runs.
        set.setFillAfter(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        translateAnimation.setFillAfter(true);
        set.addAnimation(translateAnimation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setFillAfter(true);
        set.addAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (parent != null && view != null) {
                    parent.post(new Runnable() {
                        @Override
                        public void run() {
                            parent.removeView(view);
                            view.setTag(null);
                        }
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(set);
    }

    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.backgroundWhite)
                    .transparentStatusBar()
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();

            // The toolbar is pushed down by statusBarHeight so it is not drawn under the
            // transparent status bar.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            params.setMargins(0, statusBarHeight, 0, 0);
            toolbar.setLayoutParams(params);
        }
    }

    @Override
    public String getScreenName() {
        // This screen name is also passed to the share dialog.
        return "Topic";
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each lifecycle override wraps its super call between the tracing begin and end calls, so
        // the super call must stay between them.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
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
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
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
    public void onDestroy() {
        // The barrage timer is cancelled before super so that no further tick adds views to a
        // destroyed activity.
        if (mRxTimerPool != null) {
            mRxTimerPool.getTimerIfNotPresent("barrage").cancel();
        }
        super.onDestroy();
    }

}
