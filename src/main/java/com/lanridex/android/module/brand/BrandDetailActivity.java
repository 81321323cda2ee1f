/*
 * Shows a brand's detail page: a collapsing header filled from the brand response and a two-column
 * list of articles that loads page after page and can be filtered by category. bindView wires the
 * app bar, the publish button and the app-wide article and publish streams. It then builds the
 * list and the loading helper and calls loadData, which asks the presenter for page 1 of the
 * brand. The presenter answers through showBrandDetail, which fills the header and either appends
 * the brand's own first page or, when a category is selected, clears the list and requests page 1
 * of that category. Later pages come from the loading helper through loadPage and return in
 * showArticleResult. category, isLastPage, searchBrandDetailInfo and the list controller are
 * shared state that these callbacks read and update, and a failure on any page after the first
 * goes to loadFailed, which offers a retry footer.
 */
package com.lanridex.android.module.brand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.CenterLayoutManager;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.expandabletextview.ExpandableTextView;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BrandDetailPageInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.module.home.recommend.ArticleListController;
import com.lanridex.android.module.home.recommend.ArticleListFragment;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.search.result.total.SearchBrandDetailTopicTagController;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class BrandDetailActivity extends BaseMvpActivity<BrandDetailContract.View, BrandDetailPresenter>
        implements BrandDetailContract.View {

    public static final String ROUTER_PATH = "/article/detail/brand";

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.second_title)
    TextView secondTitle;
    @BindView(R.id.layout_include)
    View titleInclude;
    @BindView(butterknife.R.id.title)
    TextView titleTv;
    @BindView(R.id.bg_brand_detail_top)
    ImageView brandDetailBg;
    @BindView(R.id.account_layout)
    View accountLayout;
    @BindView(R.id.account_avatar)
    AvatarVipView accountAvatar;
    @BindView(R.id.account_nick)
    TextView accountNick;
    @BindView(R.id.account_fans)
    TextView accountFans;
    @BindView(R.id.brand_detail_name)
    TextView brandDetailName;
    @BindView(R.id.brand_detail_small_name)
    TextView brandDetailSmallName;
    @BindView(R.id.brand_detail_article_num)
    TextView brandDetailArticleNum;
    @BindView(R.id.brand_detail_article_tag_layout)
    View brandDetailArticleTagLayout;
    @BindView(R.id.brand_detail_article_tag)
    SimpleRecyclerView brandDetailArticleTag;
    @BindView(R.id.brand_detail_desc)
    ExpandableTextView brandDetailDesc;
    @BindView(R.id.brand_detail_tags_box)
    TagLayout brandDetailTagsBox;
    @BindView(R.id.brand_detail_topic_layout)
    View brandDetailTopicLayout;
    @BindView(R.id.brand_detail_topic_tag)
    SimpleRecyclerView brandDetailTopicTag;
    @BindView(R.id.article_list)
    SimpleRecyclerView recyclerView;
    @BindView(R.id.brand_detail_publish_btn_shadow)
    View publishBtn;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.brand_detail_pic)
    X5jImageView brandDetailPic;
    @BindView(R.id.brand_detail_content)
    View brandDetailContent;
    @BindView(R.id.id_brand_detail_china_union_tv)
    TextView mTvChinaUnion;
    @BindView(R.id.iv_head)
    AvatarVipView avatar;
    @BindView(com.luck.picture.lib.R.id.back)
    ImageView backBtn;
    @BindView(com.warkiz.widget.R.id.divider)
    View divider;


    /**
     * Brand id taken from the intent. loadData sends no request while it is empty, and every brand
     * and article request is keyed on it.
     */
    String fid;
    /**
     * Keyword passed with every article search and to loadFailed. It comes from the intent and is
     * never reassigned in this class.
     */
    String keyword;
    /**
     * Selected category filter. Null or empty means all categories, and in that case articles come
     * from the brand page response instead of a category search.
     */
    private String category;
    String referrerModule;

    // 是否是最后一页
    private boolean isLastPage;
    /**
     * True while a publish started from this screen is running. It is set on a successful publish
     * result and then replaced by whatever updatePublishProgress returns.
     */
    private boolean isPublishing;
    protected SimplePagingController controller;
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * Latest brand response. It is null until the first response arrives and becomes null again
     * after a null response; the publish button does nothing while it is null.
     */
    private BrandDetailPageInfo searchBrandDetailInfo;
    private StaggeredGridLayoutManager layoutManager;


    /**
     * Reports only newly reached items. With exposureNum at 0 and the last visible position at 5,
     * it reports the range 0 to 5 and stores 5. A later idle scroll to 9 reports 5 to 9, and
     * scrolling back reports nothing.
     */
    private void setExposureList() {
        if (null != layoutManager && null != controller) {
            int curPos = ArticleListFragment.findLastVisibleItemPosition(layoutManager);
            if (curPos > exposureNum) {
                SaDataHelper.onStarAdExposure(controller, exposureNum, curPos);
                exposureNum = curPos;
            }
        }
    }

    @Override
    protected BrandDetailPresenter createPresenter() {
        return new BrandDetailPresenter();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setHeaderInsetStart(27.5f);
        refreshLayout.setReboundInterpolator(new DecelerateInterpolator(0.6f));

        // Pull-to-refresh reloads the brand page from page 1. The app bar listener below keeps
        // refresh enabled only while the header is fully expanded.
        refreshLayout.setOnRefreshListener(layout -> loadData());
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    // The in-between state also disables refresh, so a pull can only start from
                    // the fully expanded header.
                    case IDLE:
                        refreshLayout.setEnableRefresh(false);
                        break;
                    // Expanded: the header block replaces the toolbar titles and the status bar
                    // stays transparent with light text over the header image.
                    case EXPANDED:
                        refreshLayout.setEnableRefresh(true);
                        titleInclude.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(titleInclude, View.VISIBLE);
                        titleTv.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(titleTv, View.GONE);
                        secondTitle.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(secondTitle, View.GONE);
                        backBtn.setImageResource(R.mipmap.ic_back);
                        if (checkSupportImmersionBar()) {
                            ImmersionBar.with(BrandDetailActivity.this)
                                    .transparentStatusBar()
                                    .statusBarDarkFont(false)
                                    .init();
                        }
                        break;
                    // Collapsed: the toolbar titles replace the header block, and the status bar
                    // turns white with dark text.
                    case COLLAPSED:
                        refreshLayout.setEnableRefresh(false);
                        titleInclude.setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility(titleInclude, View.INVISIBLE);
                        titleTv.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(titleTv, View.VISIBLE);
                        secondTitle.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(secondTitle, View.VISIBLE);
                        backBtn.setImageResource(R.mipmap.common_back);
                        if (checkSupportImmersionBar()) {
                            ImmersionBar.with(BrandDetailActivity.this)
                                    .statusBarColor(R.color.white)
                                    .statusBarDarkFont(true)
                                    .init();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Shows the signed-in user's avatar. Nothing is set when no user info is stored.
        ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
        if (null != userInfo) {
            avatar.setAvatarUrl(userInfo.avatar)
                    .setVipType(userInfo.honorPic);
        }

        // throttleFirst keeps the first tap and drops further taps for one second, so a double tap
        // opens the publish screen only once.
        RxView.clicks(publishBtn).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    // A publish already in progress, whether tracked here or by the publish
                    // service, blocks a second one.
                    if (isPublishing || PublishService.isPublishing()) {
                        showMsg(R.string.now_uploading_note);
                        return;
                    }

                    if (searchBrandDetailInfo != null) {
                        // brandId stays 0 when the brand id string is not a valid integer, because
                        // the parse failure is caught and ignored.
                        int brandId = 0;
                        try {
                            brandId = Integer.parseInt(searchBrandDetailInfo.brandId);
                        } catch (Exception e) {
                        }

                        // The display name prefers cnName and falls back to frName when cnName is
                        // empty; the same rule is used for titles and statistics further down.
                        BrandInfo brandInfo = new BrandInfo(brandId,
                                TextUtils.isEmpty(searchBrandDetailInfo.cnName) ?
                                        searchBrandDetailInfo.frName : searchBrandDetailInfo.cnName,
                                searchBrandDetailInfo.pic);
                        // The request code lets onActivityResult mark the publish as started when
                        // the publish screen returns RESULT_OK.
                        PublishHelper.openBrandPublish(BrandDetailActivity.this, SaDataHelper.nextSaPageInfo(this),
                                brandInfo, "BrandDetail", RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE);

                        SaDataHelper.clickPublishType("337",
                                null,
                                searchBrandDetailInfo.brandId,
                                TextUtils.isEmpty(searchBrandDetailInfo.cnName) ?
                                        searchBrandDetailInfo.frName : searchBrandDetailInfo.cnName,
                                SaDataHelper.viewSaPageInfo(this));
                    }
                }));

        // Article changes made elsewhere in the app are merged into the visible list, and
        // deletions remove the matching item. Both subscriptions end with the activity lifecycle.
        ArticleDetailInfo.articleOutput.<Optional<ArticleDetailInfo>>valueChange()
                .compose(this.bindToLifecycle())
                .subscribe(ErrorSubscriber.log(articleDetailInfo -> {
                    articleDetailInfo.ifPresent(this::resetArticleInfoItem);
                }));
        ArticleDetailInfo.articleDeleteOutput.<Optional<Long>>valueChange()
                .compose(this.bindToLifecycle())
                .subscribe(ErrorSubscriber.log(id -> id.ifPresent(this::deleteArticle)));

        // Progress updates are moved to the main thread, and repeated equal values are dropped
        // before they reach updatePublishProgress.
        PublishService.progressOutput.valueChange()
                .compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .distinctUntilChanged()
                .subscribe(ErrorSubscriber.log(this::updatePublishProgress));

        PublishService.publishSuccess.valueChange()
                .compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(responseDraftInfoPair -> {
                    PublishProgress.afterPublishSuccess(this, responseDraftInfoPair.first, responseDraftInfoPair.second, null);
                }));

        // Order matters here: the controller and layout manager must exist before the loading
        // helper binds to the list and before the brand response fills it.
        initRecyclerView(recyclerView);
        initLoading();
        loadData();
    }

    private void updatePublishProgress(PublishProgress value) {
        logger.log(Logger.Level.D, "updatePublishProgress: {0}", value);
        if (null != value){
            // The progress object works out the new publishing flag from the old flag and from
            // whether the activity is stopped. A null value leaves the flag unchanged.
            isPublishing = value.updatePublishProgress(this, isPublishing, isStop(), null);
        }
    }

    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        // Two-column vertical staggered grid. setExposureList reads its last visible position, and
        // the scroll listener runs that check whenever scrolling stops.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dip_5), 2));
        // Each ArticleDetailInfo in the list becomes an Epoxy model through getArticleModel, which
        // also receives the item's index.
        controller = recyclerView.buildModelsIndexed(ArticleDetailInfo.class, this::getArticleModel);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
    }

    private EpoxyModel<?> getArticleModel(int index, ArticleDetailInfo articleDetailInfo) {
        // Type 4 items use the plain-text layout and every other type uses the regular article
        // card. Both send clicks to onClickArticleItem.
        if (articleDetailInfo.type == 4) {
            return ArticleListController.getPlainTextItem(articleDetailInfo, 10, (model, holder, v, position) -> {
                onClickArticleItem(model, holder, v, position);
            });
        } else {
            return ArticleListController.getArticleItem(index, articleDetailInfo, 10,
                    (model, holder, v, position) -> onClickArticleItem(model, holder, v, position));
        }
    }

    private void onClickArticleItem(EpoxyModel<?> model, EpoxyHolder holder, View view, int position) {
        ArticleListController.onClickArticleItem(position, this, controller, model, view,
                10);
    }

    public List<ArticleDetailInfo> getList() {
        return controller.getList();
    }

    /**
     * Copies favorite, like and comment state from an article changed elsewhere onto every list
     * item with the same id. It then re-submits the list so the cards redraw, with the footer set
     * to END on the last page and hidden otherwise. Any exception is swallowed.
     */
    public void resetArticleInfoItem(ArticleDetailInfo articleInfo) {
        if (articleInfo == null) {
            return;
        }

        try {
            Stream.ofNullable(getList()).forEach(articleDetailInfo -> {
                if (articleDetailInfo == null) return;
                if (articleDetailInfo.id == articleInfo.id) {
                    articleDetailInfo.isFavorite = articleInfo.isFavorite;
                    articleDetailInfo.isLike = articleInfo.isLike;
                    articleDetailInfo.commentNum = articleInfo.commentNum;
                    articleDetailInfo.likeNum = articleInfo.likeNum;
                }
            });

            controller.setPageList(controller.getList(), isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
        } catch (Exception e) {
        }
    }

    /**
     * Builds a new list that leaves out null items and the article with the matching id, then
     * re-submits it using the same footer rule as resetArticleInfoItem. An exception leaves the
     * list unchanged.
     */
    public void deleteArticle(Long id) {
        try {
            List<ArticleDetailInfo> list = Stream.ofNullable(getList()).filter(value -> value != null && value.id != id)
                    .collect(Collectors.toList());
            controller.setPageList(list, isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
        } catch (Exception e) {
        }
    }

    /**
     * The helper starts paused. Each page number it requests goes to loadPage, and its end signal
     * switches the footer between the last-page state and hidden.
     */
    protected void initLoading() {
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(this::loadPage));
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log((t) -> {
                    if (t) {
                        controller.lastPage();
                    } else {
                        controller.loadingState(LoadMoreState.HIDE);
                    }
                }));
    }

    /**
     * Always asks for page 1 of the brand page; the answer arrives in showBrandDetail.
     */
    public void loadData() {
        if (!TextUtils.isEmpty(fid)) {
            presenter.getBrandDetailPage(fid, 1);
        }
    }

    /**
     * Only pages after the first show the footer spinner, because page 1 is only requested right
     * after the list is cleared. The search combines keyword, brand id and the current category,
     * so a null category searches across all categories.
     */
    public void loadPage(int page) {
        if (page > 1) {
            controller.showLoading();
        }

        presenter.searchArticle(keyword, page, fid, category);
    }

    @Override
    public void showBrandDetail(BrandDetailPageInfo info, int page) {
        dismissLoading();
        hideErrorView();

        // Stored before the null check, so a null response also clears the brand that the publish
        // button uses.
        this.searchBrandDetailInfo = info;

        // A null response goes to loadFailed as page 1, which only stops the loading indicators.
        if (info == null) {
            loadFailed(keyword, 1);
            return;
        }

        // Sent once per activity: the flag is cleared after the first non-null response, so
        // refreshes do not report the view again. Empty subject or platform lists are sent as
        // null.
        if (isFirstViewExposure) {
            JSONArray categories = ListHelper.hasData(info.subject) ? new JSONArray(info.subject) : null;
            JSONArray tags = ListHelper.hasData(info.platform) ? new JSONArray(info.platform) : null;
            SaDataHelper.showAppViewExposure(SaDataHelper.nextSaPageInfo(this), referrerModule,
                    info.brandId, TextUtils.isEmpty(info.cnName) ? info.frName : info.cnName,
                    info.uid != null ? info.uid.nick : null, categories, tags);
            isFirstViewExposure = false;
        }

        // Falls back to the bundled header image when there is no background picture or its src is
        // empty.
        if (info.bgPic == null || TextUtils.isEmpty(info.bgPic.src)) {
            brandDetailBg.setImageResource(R.mipmap.bg_brand_detail_top);
        } else {
            ImageLoader.loadImage(brandDetailBg, info.bgPic, ImageLoader.MEDIUM_QUALITY);
        }
        ImageLoader.loadImage(brandDetailPic, info.pic, ImageLoader.MEDIUM_QUALITY);
        titleTv.setText(TextUtils.isEmpty(info.cnName) ? info.frName : info.cnName);
        secondTitle.setText(info.articleNum + " · 篇笔记");
        brandDetailName.setText(TextUtils.isEmpty(info.cnName) ? info.frName : info.cnName);
        // The small name reverses the main name's order, using frName first and cnName as the
        // fallback. When only one name exists, both lines show it.
        brandDetailSmallName.setText(TextUtils.isEmpty(info.frName) ? info.cnName : info.frName);
        brandDetailArticleNum.setText(info.articleNum + " · 篇笔记");
        // The union label shows only when unionType equals "1". Otherwise the label is hidden and
        // the small name gets a dip_5 top margin.
        if (TextUtils.equals("1", info.unionType)) {
            mTvChinaUnion.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mTvChinaUnion, View.VISIBLE);
        } else {
            mTvChinaUnion.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mTvChinaUnion, View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) brandDetailSmallName.getLayoutParams();
            layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dip_5);
        }

        final ResUserInfo uid = info.uid;
        // The account row needs a user with both a non-empty uid and a non-empty nick; tapping it
        // opens that user's page.
        if (uid != null && !TextUtils.isEmpty(uid.uid) && !TextUtils.isEmpty(uid.nick)) {
            accountLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(accountLayout, View.VISIBLE);
            accountAvatar.setAvatarUrl(uid.avatar)
                    .setVipType(uid.honorPic);
            accountNick.setText(uid.nick);
            accountFans.setText(uid.fans + "个粉丝");
            accountLayout.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                RouterHelper.openUserPage(this,
                        SaDataHelper.viewSaPageInfo(this), uid.uid);
            });
        } else {
            accountLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(accountLayout, View.GONE);
        }

        // The description always carries the brand-intro prefix, with placeholder text when desc
        // is empty.
        brandDetailDesc.setContent("品牌简介：" + (TextUtils.isEmpty(info.desc) ? "暂无品牌介绍" : info.desc));

        if (ListHelper.hasData(info.platform)) {
            brandDetailTagsBox.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(brandDetailTagsBox, View.VISIBLE);
            // Old tags are removed first, so a refresh does not add a second copy of every
            // platform tag.
            brandDetailTagsBox.removeAllViews();
            brandDetailTagsBox.setBrandDetailTagItemClickListener((view, brandDetailPlatformInfo) -> {
                if (null != brandDetailPlatformInfo) {
                    DialogFragmentHelper.showWebviewDialog(getSupportFragmentManager(), BrandDetailActivity.this, brandDetailPlatformInfo.url);
                    String packType;
                    // Tapping a tag opens its url in a web view dialog and then logs a click whose
                    // pack type is chosen from the tag type. A type not listed here, for example
                    // "105", logs 570.
                    switch (brandDetailPlatformInfo.type) {
                        case "100":
                            packType = "577";
                            break;
                        case "101":
                            packType = "576";
                            break;
                        case "103":
                            packType = "578";
                            break;
                        case "104":
                            packType = "579";
                            break;
                        case "106":
                            packType = "575";
                            break;
                        default:
                            packType = "570";
                    }
                    SaDataHelper.clickLink(info.brandId, TextUtils.isEmpty(info.cnName) ?
                                    info.frName : info.cnName, "575",
                            packType, null, brandDetailPlatformInfo.url, null);
                }
            });
            // Null entries in the platform list are skipped.
            Stream.ofNullable(info.platform).forEachIndexed((index, value) -> {
                if (value != null) {
                    brandDetailTagsBox.addBrandDetailTagItem(value);
                }
            });
        } else {
            brandDetailTagsBox.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(brandDetailTagsBox, View.GONE);
        }

        //设置专题列表信息
        if (ListHelper.hasData(info.subject)) {
            divider.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(divider, View.VISIBLE);
            brandDetailTopicLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(brandDetailTopicLayout, View.VISIBLE);

            CenterLayoutManager centerLayoutManager =
                    new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            brandDetailTopicTag.setLayoutManager(centerLayoutManager);
            // Topic chips sit in a horizontal list, and a tap opens the topic detail for that
            // subject. Any exception thrown while opening it is logged as a warning rather than
            // propagated.
            SearchBrandDetailTopicTagController topicTagController =
                    new SearchBrandDetailTopicTagController(this, (model, holder, view, position) -> {
                        Context context = view.getContext();
                        BrandDetailPageInfo.BrandDetailSubjectInfo subject = model.info();
                        if (context != null && subject != null) {
                            try {
                                RouterHelper.openTopicDetail(context, SaDataHelper.viewSaPageInfo(this), subject.subjectId, subject.subjectTitle, position,
                                        382, 0, null, -1);
                            } catch (Exception e) {
                                logger.log(Logger.Level.W, e, "string parse long");
                            }
                        }
                    });
            brandDetailTopicTag.setController(topicTagController);
            topicTagController.setDataList(info.subject);
        } else {
            divider.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(divider, View.GONE);
            brandDetailTopicLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(brandDetailTopicLayout, View.GONE);
        }

        //文章分类标签
        List<String> categories = new ArrayList<>();
        // The "全部" entry is added only in front of real categories, so the list is either empty or
        // holds at least two entries. For categories A and B it becomes "全部", A, B.
        if (ListHelper.hasData(info.category)) {
            categories.add("全部");
            categories.addAll(info.category);
        }
        if (ListHelper.hasData(categories)) {
            brandDetailArticleTagLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(brandDetailArticleTagLayout, View.VISIBLE);
            CenterLayoutManager centerLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            brandDetailArticleTag.setLayoutManager(centerLayoutManager);
            BrandDetailCategoryItemController categoryItemController = new BrandDetailCategoryItemController();
            brandDetailArticleTag.setController(categoryItemController);
            categoryItemController.setCategoryList(categories, this);
            // With no category chosen, the first entry ("全部") is highlighted; after a refresh, the
            // current category stays selected.
            categoryItemController.setCurrentSelected(TextUtils.isEmpty(category) ? categories.get(0) : category);
        } else {
            brandDetailArticleTagLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(brandDetailArticleTagLayout, View.GONE);
        }

        // Ends the list's refreshing state before the first page is filled.
        recyclerView.setRefreshing(false);

        //设置第一页文章列表
        if (!TextUtils.isEmpty(category)) {
            // The brand page holds all categories, so the chosen category is fetched again.
            controller.clearList();
            loadPage(1);
        } else if (ListHelper.hasData(info.pageContent)) {
            // When the response carries no page info, the list is treated as complete: nextPage
            // stays 0 and isLastPage is true.
            int nextPage = 0;
            isLastPage = true;
            PageData.Page page1 = info.page;
            if (page1 != null) {
                nextPage = page1.nextPageNo;
                isLastPage = page1.lastPage();
            }

            controller.clearList();
            controller.appendList(info.pageContent, page1);
            // The loading helper is reset with the next page number taken from the response.
            loadingHelpers.reset(nextPage);
            if (page == 1) {
                // On page 1 the exposure check runs 50 ms later, after the new items have had a
                // chance to lay out, so the first screen of items is reported without any scroll.
                recyclerView.postDelayed(BrandDetailActivity.this::setExposureList, 50L);
            }
        }
    }

    @Override
    public void showArticleResult(PageData<ArticleDetailInfo> pageData, int page) {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);

        // A null or empty page counts as a failure. For page 1 this only clears the loading state;
        // for a later page it shows a retry footer.
        if (pageData == null || ListHelper.isEmpty(pageData.pageContent)) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
            loadFailed(keyword, page);
        } else {
            int nextPage = 0;
            isLastPage = true;
            PageData.Page page1 = pageData.page;
            if (page1 != null) {
                nextPage = page1.nextPageNo;
                isLastPage = page1.lastPage();
            }
            // Appends rather than replaces; both callers clear the list before they request page
            // 1.
            controller.appendList(pageData.pageContent, page1);
            loadingHelpers.reset(nextPage);
        }
    }


    /**
     * Cleared after the first brand view exposure event so that event is sent only once.
     */
    private boolean isFirstViewExposure = true;
    /**
     * Runs the exposure check each time scrolling comes to rest.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                setExposureList();
            }
        }
    };

    /**
     * Highest list position already reported as exposed. It only grows.
     */
    private int exposureNum = 0;


    /**
     * Empty override, so requests to show an error view have no effect on this screen.
     */
    @Override
    public void showErrorView(CharSequence text, int retryId) {
    }

    private void loadFailed(String keyword, int page) {
        dismissLoading();
        hideErrorView();

        recyclerView.setRefreshing(false);
        // Only a failed later page gets extra handling: the helper is paused and told the load
        // failed, and the footer's retry button requests the same page again.
        if (page > 1) {
            // 加载下一页时失败的页面
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed(v -> {
                VdsAgent.lambdaOnClick(v);
                // 重试加载下一页
                loadPage(page);
            });
        } else {
            if (searchBrandDetailInfo == null) {

            }
        }
    }

    @Override
    public void loadArticleCategoryData(String keyword) {
        // The keyword here is the tapped category label; an empty label is ignored.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        loading(null, false);

        {
            // Choosing "全部" clears the filter. Tapping it after A sets category to null and
            // reloads the brand page, whose own first page then refills the list.
            if (TextUtils.equals("全部", keyword)) {
                category = null;
            } else {
                category = keyword;
            }
            // The list is scrolled to the top and emptied before the new request, so old items
            // never mix with the new category's results.
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
            if (null != controller) {
                controller.clearList();
            }
            if (TextUtils.isEmpty(category)) {
                presenter.getBrandDetailPage(fid, 1);
            } else {
                loadPage(1);
            }
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_brand_detail;
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    protected void initImmersionBar() {
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.backgroundWhite)
                    .transparentStatusBar()
                    .navigationBarDarkIcon(true)
                    .init();
            // With a transparent status bar, the toolbar is pushed down by statusBarHeight and the
            // header content's existing top margin grows by the same amount, so neither sits under
            // the status bar.
            ViewGroup.MarginLayoutParams toolbarLayoutParams =
                    (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            toolbarLayoutParams.setMargins(0, statusBarHeight, 0, 0);
            toolbar.setLayoutParams(toolbarLayoutParams);

            ViewGroup.MarginLayoutParams brandDetailContentLayoutParams =
                    (ViewGroup.MarginLayoutParams) brandDetailContent.getLayoutParams();
            brandDetailContentLayoutParams.setMargins(brandDetailContentLayoutParams.leftMargin,
                    brandDetailContentLayoutParams.topMargin + statusBarHeight,
                    brandDetailContentLayoutParams.rightMargin,
                    brandDetailContentLayoutParams.bottomMargin);
            brandDetailContent.setLayoutParams(brandDetailContentLayoutParams);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the publish screen marks publishing as started; other
        // results and request codes change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE:
                isPublishing = true;
                showMsg(R.string.publishing);
                break;
            default:
        }
    }

    public NBSTraceUnit _nbs_trace;
    @Override
    public String getScreenName() {
        return "Brand";
    }
    /**
     * The lifecycle overrides from here on only wrap the superclass calls in tracing begin and end
     * calls, and onKeyDown simply delegates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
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
}
