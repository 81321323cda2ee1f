/*
 * Shows one tutorial screen whose title, header banners, list type and data source are all picked
 * by pageType, read from the launch intent. bindView builds a two-column staggered list, lets
 * initRecyclerView pick an Epoxy controller, sets up the header and loads page 1; later pages come
 * from the endless-loading helper's requestPage stream back into loadPage. Each request is
 * observed on the main thread and handed to showTopicSp, showQualityData or showArticleWeeklyTop,
 * which fill the controller and reset the loader with the next page number. Header buttons reopen
 * this same screen with another pageType, and the QR-code button uses the secretKey taken from the
 * first topic page.
 */
package com.lanridex.android.module.home.xhs.learnpage;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.TopicSpBean;
import com.lanridex.android.data.response.XhsQualitySp;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;
import com.lanridex.android.module.home.xhs.landingpage.XhsBusinessItem;
import com.lanridex.android.module.home.xhs.landingpage.XhsBusinessItem_;
import com.lanridex.android.module.home.xhs.xhsweeklytop.XhsWeektopSmallItem;
import com.lanridex.android.module.home.xhs.xhsweeklytop.XhsWeektopSmallItem_;
import com.lanridex.android.module.xhs.baseordersure.SecretOrderDialogFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * 小红书运营教程 Activity
 */
public class XhsLearnpageActivity extends BaseActivity {
    public static final String ROUTER_PATH = "/home/xhs/learnpage";
    public NBSTraceUnit _nbs_trace;
    /**
     * Values 3 to 6 are also handled below; any other value leaves the header unchanged and
     * creates no controller, so nothing is loaded.
     */
    int pageType;  //0精选教程 1微信群教程 2避坑教程

    @BindView(R.id.list)
    SimpleRecyclerView recyclerView;

    @BindView(R.id.top_ceping_layout)
    View topCepingLayout;

    @BindView(R.id.banner_ceping)
    View bannerCeping;

    @BindView(R.id.banner_wechat_group)
    View bannerWechatGroup;

    @BindView(R.id.banner_img)
    ImageView bannerImg;

    @BindView(R.id.iv_xhs_learn_top_wechat1)
    ImageView mIvXhsLearnTopWechat1;

    @BindView(R.id.iv_xhs_learn_top_wechat2)
    ImageView mIvXhsLearnTopWechat2;

    @BindView(R.id.iv_xhs_learn_top_wechat3)
    ImageView mIvXhsLearnTopWechat3;

    @BindView(R.id.wechat_group_qrcode_btn)
    View wechatGroupQrcodeBtn;

    @BindView(R.id.middle_banner)
    ImageView middleBanner;

    /**
     * Stays null for pageType 4 and for unknown values, so every use checks it first and loadPage
     * returns at once.
     */
    protected SimplePagingController controller;
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * Set only from the first item of page 1 in showTopicSp; read by the QR-code button for
     * pageType 1 and 5, and null there means no dialog can be shown.
     */
    private TopicSpBean.SecretKey secretKey;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Set while list models are built and read later when an item is clicked, so it holds the last
     * value written; for pageType 5 and 6 it stays "".
     */
    String type = "";
    @BindView(R.id.cl_banner_head)
    ConstraintLayout mClBannerHead;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_learn_page;
    }

    @BindView(R.id.root_layout)
    View rootLayout;
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.title_layout)
    View titleLayout;

    @BindView(R.id.xhs_appBar)
    AppBarLayout appBarLayout;

    @BindView(R.id.back)
    ImageView backBtn;

    /**
     * Order matters: initRecyclerView must create the controller before initLoading subscribes and
     * before loadPage(1), which does nothing without a controller.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        // 瀑布流布局 参数1：列数 参数2：方向
        layoutManager = new StaggeredGridLayoutManager(2 ,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        initRecyclerView(recyclerView);
        initLoading();
        switch (pageType){
            case 0://精选教程
                titleTv.setText("精选试用教程");
                rootLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rootLayout, View.VISIBLE);
                bannerImg.setVisibility(View.VISIBLE);
                bannerImg.setImageResource(R.mipmap.bg_xhs_learn_top_jingxuan);
                middleBanner.setBackgroundResource(R.mipmap.bg_xhs_learn_banner_jingxuan);
                break;
            case 1://微信群教程
                titleTv.setText("微信群专享教程");
                rootLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rootLayout, View.VISIBLE);
                bannerWechatGroup.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bannerWechatGroup, View.VISIBLE);
                middleBanner.setBackgroundResource(R.mipmap.bg_xhs_learn_banner_wechatgroup);
                break;
            case 2://三坑教程
                titleTv.setText("三坑专享教程");
                rootLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rootLayout, View.VISIBLE);
                bannerImg.setVisibility(View.VISIBLE);
                bannerImg.setImageResource(R.mipmap.bg_xhs_learn_top_sankeng);
                middleBanner.setBackgroundResource(R.mipmap.bg_xhs_learn_banner_sankeng);
                break;
            case 3://测评助手
                titleTv.setText("测评助手");
                rootLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rootLayout, View.VISIBLE);
                bannerCeping.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bannerCeping, View.VISIBLE);
                middleBanner.setBackgroundResource(R.mipmap.bg_xhs_learn_banner_ceping);
                break;
            case 4://活动规则与攻略
                titleTv.setText("活动规则与攻略");
                topCepingLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(topCepingLayout, View.VISIBLE);
                break;
            case 5://生活类活动教程
                titleTv.setText("生活类活动教程");
                // Adds 24dp of bottom padding to the banner header, converted to pixels for the
                // current screen density.
                mClBannerHead.setPadding(0,0,0,DisplayUtil.dip2px(this,24));
                rootLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rootLayout, View.VISIBLE);
                bannerWechatGroup.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bannerWechatGroup, View.VISIBLE);
                wechatGroupQrcodeBtn.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(wechatGroupQrcodeBtn, View.GONE);
                middleBanner.setBackgroundResource(R.mipmap.bg_xhs_learn_banner_shenghuo);

                mIvXhsLearnTopWechat1.setScaleType(ImageView.ScaleType.FIT_XY);
                mIvXhsLearnTopWechat2.setScaleType(ImageView.ScaleType.FIT_XY);
                mIvXhsLearnTopWechat3.setScaleType(ImageView.ScaleType.FIT_XY);
                mIvXhsLearnTopWechat1.setImageResource(R.mipmap.bg_xhs_learn_top_shenghuo_1);
                mIvXhsLearnTopWechat2.setImageResource(R.mipmap.bg_xhs_learn_top_shenghuo_2);
                mIvXhsLearnTopWechat3.setImageResource(R.mipmap.bg_xhs_learn_top_shenghuo_3);
                // The QR button is hidden for this page, but performClick still runs its listener,
                // so tapping the middle image opens the same QR dialog through onClickbtn.
                mIvXhsLearnTopWechat2.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    wechatGroupQrcodeBtn.performClick();
                });
                break;
            case 6://TOP赏金活动说明
                titleTv.setText("TOP赏金活动教程");
                mClBannerHead.setPadding(0,DisplayUtil.dip2px(this,12),0,DisplayUtil.dip2px(this,24));
                rootLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rootLayout, View.VISIBLE);
                bannerImg.setVisibility(View.VISIBLE);
                bannerImg.setImageResource(R.mipmap.bg_xhs_learn_top_shangjin);
                middleBanner.setBackgroundResource(R.mipmap.bg_xhs_learn_banner_shangjin);
                break;
            default:
                break;
        }
        // Loads the first page; it clears the list first, and later pages arrive through the
        // loading helper's requestPage stream.
        loadPage(1);
    }

    /**
     * Topic-style pages (0, 1, 2, 5, 6) render TopicSpBean items, page 3 renders indexed
     * XhsWeektopDetailInfo items, and page 4 only shows static header content with no list
     * controller.
     */
    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        recyclerView.setRefreshEnabled(false);

        switch (pageType) {
            case 0:
            case 1:
            case 2:
            case 5://生活类教程
            case 6://赏金活动教程
                controller = recyclerView.buildModels(TopicSpBean.class, this::getTopicSpModel);
                break;
            case 3: //测评助手-本周精选
                controller = recyclerView.buildModelsIndexed(XhsWeektopDetailInfo.class, this::getArticleModel);
                break;
            case 4: //规则与攻略
                break;
        }

        if (controller != null) {
            controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        }
        // Item spacing is set up for the two columns used by the staggered layout manager in
        // bindView.
        recyclerView.addItemDecoration(new SpaceItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.dip_5), 2));
    }

    /**
     * Wires the endless-loading helper: each requested page number goes to loadPage, and the end
     * flag switches the controller footer between "the end" and hidden.
     */
    protected void initLoading() {
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // Paused at creation; each response handler later calls reset with the next page number
        // from the server, or 0 when the response has no page info.
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            if (controller != null) {
                if (isEnd) {
                    //加载完毕
                    controller.lastPage();
                } else {
                    controller.loadingState(LoadMoreState.HIDE);
                }

            }
        }));
    }

    /**
     * Builds one business item per TopicSpBean. Its click handler opens goods detail with the bean
     * id and the shared type field, which is read at click time rather than captured here.
     */
    private EpoxyModel getTopicSpModel(TopicSpBean bean) {
        switch (pageType) {
            case 0:
                type = "6";
                break;
            case 1:
                type = "7";
                break;
            case 2:
                type = "8";
                break;
        }
        return new XhsBusinessItem_()
                .id(bean.id)
                .data(bean)
                .listener((model, parentView, clickedView, position) -> {
                    // Reads the bean back from the clicked model rather than the captured one, and
                    // gives up when the model is another class or holds no data.
                    TopicSpBean topicInfo = model instanceof XhsBusinessItem_ ? model.data() : null;
                    if (topicInfo == null) {
                        return;
                    }
                    RouterHelper.openXhsGoodsDetail(this, null, String.valueOf(topicInfo.id), type);
                });
    }

    /**
     * Returns null for a null item. Taps on the avatar or nick open the author's page, taps on the
     * like count toggle the like, and any other tap opens a video player when type is 2 and an
     * article page otherwise.
     */
    public EpoxyModel getArticleModel(int index, XhsWeektopDetailInfo xhstopDetailInfo) {
        if (xhstopDetailInfo == null) {
            return null;
        }
        return new XhsWeektopSmallItem_()
                .id(xhstopDetailInfo.id)
                .title(xhstopDetailInfo.desc)
                .imageInfo(xhstopDetailInfo.pictUrl)
                .avatar(xhstopDetailInfo.avatar)
                .nick(xhstopDetailInfo.nick)
                .likeNum(xhstopDetailInfo.likeNum)
                .isLike(xhstopDetailInfo.isLike)
                .info(xhstopDetailInfo)
                .listener((model, parentView, clickedView, position) -> {
                    clickedView.getContext();
                    XhsWeektopDetailInfo info = model instanceof XhsWeektopSmallItem_ ?
                            model.info() : null;
                    // The user-page and detail navigation use the captured xhstopDetailInfo, while
                    // the like toggle uses the info stored in the clicked model.
                    switch (clickedView.getId()) {
                        case R.id.item_user:
                        case R.id.item_nick:
                            RouterHelper.openUserPage(this, null, String.valueOf(xhstopDetailInfo.uid));
                            break;
                        case R.id.item_article_num:
                            switchLikeStatus(info);
                            break;
                        default:
                            if (xhstopDetailInfo.type == 2) {
                                RouterHelper.openVideoPlayer(this, null, xhstopDetailInfo.id, null, false, "Others");
                            } else {
                                RouterHelper.openArticleDetail(this, null, xhstopDetailInfo.id, null, false, null);
                            }
                            break;
                    }
                });
    }

    /**
     * Sends delLike when the item is currently liked and addLike when it is not. Only on success
     * does it flip isLike, adjust the count and rebuild the models; a failure goes to the toast
     * error handler and leaves the item unchanged.
     */
    public void switchLikeStatus(XhsWeektopDetailInfo info) {
        if (info == null) {
            return;
        }
        Apis apis = ApiHelper.getApis();
        // The state is captured before the request so the success handler flips it from the value
        // the request was sent with, even if the field changed while the request was running.
        final boolean isLike = info.isLike;
        (isLike ? apis.delLike(String.valueOf(info.id), 1, getSaProps()) : apis.addLike(String.valueOf(info.id), 1, getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    info.isLike = !isLike;
                    // Example: a liked item whose unlike call succeeds gets isLike=false and
                    // passes -1 to formatCount; an unliked item gets true and +1.
                    info.likeNum = FormatUtils.formatCount(info.likeNum, !isLike ? 1 : -1);
                    if (controller != null) {
                        controller.requestModelBuild();
                    }
                }));
    }

    /**
     * Page 1 clears the list before fetching, and later pages show the loading footer. The request
     * depends on pageType, and page 3 ignores pageNo because its list comes back whole.
     */
    private void loadPage(int pageNo) {
        if (controller == null) {
            return;
        }

        if (pageNo > 1) {
            controller.showLoading();
        } else {
            controller.clearList();
        }
        //根据类型加载 精选:0 微信群:1 避坑:2 测评排行榜:3  活动教程:5 赏金活动教程:6
        switch (pageType) {
            case 0:
                qualitySpList(0, pageNo);
                break;
            case 1:
                getNavSpList(3, pageNo);
                break;
            case 2:
                getNavSpList(11, pageNo);
                break;
            case 3:
                getArticleWeeklyTop();
                break;
            case 4:
                break;
            case 5:
                getNavSpList(12, pageNo);
                break;
            case 6:
                getTopRewardList(0, pageNo);
                break;
        }
    }

    /**
     * 精选商品列表
     *
     * @param isBargain
     * @param pageNo
     */
    private void qualitySpList(int isBargain, int pageNo) {
        ApiHelper.getApis().qualitySpList(isBargain, pageNo)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> showQualityData(response.data)));
    }

    /**
     * Converts a quality-list page into topic beans and appends them. A null pageData returns
     * early without resetting the loader.
     */
    private void showQualityData(PageData<XhsQualitySp> pageData) {
        dismissLoading();
        recyclerView.setRefreshing(false);
        if (pageData == null) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
            return;
        }
        PageData.Page page = pageData.page;
        // A missing page object gives 0, which is what is passed to loadingHelpers.reset below.
        int nextPage = page == null ? 0 : page.nextPageNo;
        List<TopicSpBean> list = new ArrayList<>();
        //获得数据 精选中部列表 只需要第二层级的product
        for (XhsQualitySp data : pageData.pageContent
        ) {
            // Only entries with itemType 1 and a non-null product become rows, so a page can
            // append fewer rows than the server sent, or none at all.
            if (data != null && data.getItemType() == 1 && data.getProduct() != null) {
                list.add(data.getProduct());
            }
        }
        if (controller != null) {
            controller.appendList(list, page);
        }
        loadingHelpers.reset(nextPage);
    }

    /**
     * 活动模块 下面数据列表
     *
     * @param navId
     * @param pageNo
     */
    private void getNavSpList(int navId, int pageNo) {
        // Used for pageType 1, 2 and 5 with different navId values, and for every page it calls
        // showTopicSp with the page number it asked for.
        ApiHelper.getApis().getNavSpList(0, navId, pageNo, 20)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> showTopicSp(pageNo, response.data)));
    }

    /**
     * 赏金活动教程列表
     * @param isNew
     * @param pageNo
     */
    private void getTopRewardList(int isNew, int pageNo) {
        // Used for pageType 6 and sends its result to the same showTopicSp handler as
        // getNavSpList.
        ApiHelper.getApis().getTopRewardList(0, pageNo, 20)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> showTopicSp(pageNo, response.data)));
    }

    /**
     * Shared handler for topic lists: it appends the rows, resets the loader with the server's
     * next page number, and on page 1 with data takes secretKey from the first bean.
     */
    public void showTopicSp(int pageNo, PageData<TopicSpBean> pageData) {
        dismissLoading();
        recyclerView.setRefreshing(false);
        logger.log(Logger.Level.I, "showArticleList: pageNo={0}", pageNo);
        if (pageData == null) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
            return;
        }
        PageData.Page page = pageData.page;
        int nextPage = page == null ? 0 : page.nextPageNo;
        if (controller != null) {
            controller.appendList(pageData.pageContent, page);
        }
        loadingHelpers.reset(nextPage);
        // Only page 1 updates secretKey, so later pages never replace the key shown by the QR-code
        // dialog.
        if (pageNo == 1 && ListHelper.hasData(pageData.pageContent)) {
            TopicSpBean topicSpBean = pageData.pageContent.get(0);
            if (topicSpBean != null) {
                secretKey = topicSpBean.secretKey;
            }
        }
    }

    /**
     * 测评助手-本周精选
     */
    private void getArticleWeeklyTop() {
        // This is the only request here composed with bindToLifecycle, and its result replaces the
        // list instead of being appended.
        ApiHelper.getApis().getArticleWeeklyTop()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> showArticleWeeklyTop(response.data)));
    }

    /**
     * An empty or null list returns early and keeps whatever rows are already shown; otherwise
     * refreshList replaces all rows.
     */
    private void showArticleWeeklyTop(List<XhsWeektopDetailInfo> pageData) {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        if (ListHelper.isEmpty(pageData)) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
            return;
        }
        if (controller != null) {
            controller.refreshList(pageData);
        }
    }

    @Override
    public String getScreenName() {
        return "Topic";
    }

    /**
     * The entry buttons reopen this activity with a new pageType (6, 5, 0, 1, 2 or 4), passing the
     * next page-info object from SaDataHelper.
     */
    @OnClick({R.id.ceping_jingxuan,R.id.ceping_wechat,R.id.ceping_sankeng,R.id.ceping,R.id.shenghuo,R.id.topshangjin,R.id.wechat_group_qrcode_btn})
    void onClickbtn(View view){
        if (view == null){
            return;
        }
        switch (view.getId()){
            //TOP赏金活动说明页
            case R.id.topshangjin:
                RouterHelper.openXhsLearnpageActivity(this, SaDataHelper.nextSaPageInfo(this),6);
                break;
            case R.id.shenghuo:
                //生活类活动则前往生活类页面
                RouterHelper.openXhsLearnpageActivity(this, SaDataHelper.nextSaPageInfo(this),5);
                break;
            case R.id.ceping_jingxuan://精选教程
                RouterHelper.openXhsLearnpageActivity(this, SaDataHelper.nextSaPageInfo(this),0);
                break;
            case R.id.ceping_wechat://微信群教程
                RouterHelper.openXhsLearnpageActivity(this, SaDataHelper.nextSaPageInfo(this),1);
                break;
            case R.id.ceping_sankeng://三坑教程 避坑攻略
                RouterHelper.openXhsLearnpageActivity(this, SaDataHelper.nextSaPageInfo(this),2);
                break;
            case R.id.ceping://规则与攻略
                RouterHelper.openXhsLearnpageActivity(this, SaDataHelper.nextSaPageInfo(this),4);
                break;
            case R.id.wechat_group_qrcode_btn:
                //微信群领取二维码按钮：弹出二维码弹出框
                if (pageType == 1 || pageType == 5) {
                    if (secretKey != null){
                        // The dialog gets the key's description and picture and an empty callback,
                        // and it is told the current pageType before it is shown.
                        SecretOrderDialogFragment fragment = DialogFragmentHelper.showSecretOrderDialogFragment(secretKey.secretDesc, secretKey.secretPic, 1, () -> {
                        });
                        fragment.setPageType(pageType);
                        fragment.show(getSupportFragmentManager(), DialogFragmentHelper.TAG_HEADER+":secret_order");
                    }else{
                        showMsg("暂无可领取商品，进群请联系客服");
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * The status bar is made transparent, so when immersion is supported the title bar gets a top
     * margin of statusBarHeight to keep it below the status bar.
     */
    @Override
    protected void initImmersionBar() {
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.backgroundWhite)
                    .transparentStatusBar()
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
            // The cast assumes the title layout's parent gives it margin-capable layout params.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
            params.setMargins(0, statusBarHeight, 0, 0);
            titleLayout.setLayoutParams(params);
        }
    }

    /**
     * Starts tracing before super.onCreate and marks the end after it, so the measured time covers
     * the base class setup.
     */
    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end tracing marks wrap super.onRestart.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Begin and end tracing marks wrap super.onResume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor is told the activity started before super.onStart runs.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The state monitor is told the activity stopped before super.onStop runs.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
