/*
 * Shows a combined search result page: a header built from one of three server responses (a full
 * keyword search, an activity detail or a brand detail) above a two-column staggered list of
 * articles that loads more pages as the user scrolls. loadData picks which header request the
 * presenter sends, and each header callback fills its section and then usually calls loadPage(1),
 * so the article list always follows its header. The filters kept in fields (sort tab, video or
 * picture-text toggle, combWord or brand category chip, isForce) are read by loadPage on every
 * request, and changing any of them clears the list and reloads page 1. Likes, comments and
 * deletions made elsewhere arrive through ArticleDetailInfo streams and are applied to the loaded
 * list.
 */
package com.lanridex.android.module.search.result.total;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.Lists;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.CenterLayoutManager;
import com.lanridex.android.common.view.CustomLinkMovementMethod;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BrandDetailPageInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.SearchActivityDetailInfo;
import com.lanridex.android.data.response.SearchActivityListInfo;
import com.lanridex.android.data.response.SearchAllInfo;
import com.lanridex.android.module.home.recommend.ArticleListController;
import com.lanridex.android.module.home.recommend.ArticleListFragment;
import com.lanridex.android.module.home.recommend.ArticleListItem_;
import com.lanridex.android.module.home.recommend.ArticlePlainTextItem_;
import com.lanridex.android.module.home.recommend.OnClickUnLikeListener;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.search.SearchActivity;
import com.lanridex.android.module.search.SearchResultActivity;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Receives the presenter's results through the SearchTotalContract.View callbacks, handles the
 * header's "more" and picture taps through onClick, and serves scroll-to-top requests through
 * IScrollToTop.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class SearchTotalListFragment extends BaseMvpFragment<SearchTotalContract.View, SearchTotalPresenter> implements SearchTotalContract.View,
        View.OnClickListener, IScrollToTop {

    @BindView(R.id.all_layout)
    View allLayout;
    @BindView(R.id.activity_layout)
    View activityLayout;
    @BindView(R.id.activity_pic)
    RatioImageView activityPic;
    @BindView(R.id.activity_more)
    View activityMore;
    @BindView(R.id.topic_layout)
    View topicLayout;
    @BindView(R.id.topic_box)
    TagLayout topicBox;
    @BindView(R.id.topic_more)
    View topicMore;
    @BindView(R.id.block_layout)
    View blockLayout;
    @BindView(R.id.block_content)
    View blockContent;
    @BindView(R.id.block_pic)
    AvatarVipView blockPic;
    @BindView(R.id.block_name)
    TextView blockName;
    @BindView(R.id.block_head_icons)
    PileLayout blockHeadIcons;
    @BindView(R.id.block_tips)
    TextView blockTips;
    @BindView(R.id.block_more)
    View blockMore;

    @BindView(R.id.user_layout)
    View userLayout;
    @BindView(R.id.user_list)
    SimpleRecyclerView userList;
    @BindView(R.id.user_more)
    View userMore;

    @BindView(R.id.article_tag_layout)
    View articleTagLayout;
    @BindView(R.id.detail_article_tag)
    SimpleRecyclerView detailArticleTag;

    /**
     * Two-column staggered manager for the article list. setExposureList also reads it to find the
     * last visible item.
     */
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Epoxy paging controller that owns the loaded articles. getList, deleteArticle and
     * resetArticleInfoItem all read or replace its list.
     */
    protected SimplePagingController controller;
    /**
     * Emits page requests when the list nears its end. It stays paused while the list is empty or
     * reloading and restarts from showArticleResult.
     */
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * Horizontal manager for the category chip row. It is rebuilt each time showAllResult or
     * showBrandDetail shows chips.
     */
    private CenterLayoutManager centerLayoutManager;

    @BindView(R.id.brand_detail_layout)
    View brandDetailLayout;
    @BindView(R.id.brand_detail_pic)
    X5jImageView brandDetailPic;
    @BindView(R.id.id_search_brand_detail_china_union_tv)
    TextView mTvChinaUnion;
    @BindView(R.id.brand_detail_name)
    TextView brandDetailName;
    @BindView(R.id.brand_detail_small_name)
    TextView brandDetailSmallName;
    @BindView(R.id.brand_detail_article_num)
    TextView brandDetailArticleNum;
    @BindView(R.id.brand_detail_desc)
    TextView brandDetailDesc;
    @BindView(R.id.brand_detail_content)
    View brandDetailContent;
    @BindView(R.id.brand_detail_tags_box)
    TagLayout brandDetailTagsBox;
    @BindView(R.id.brand_detail_topic_tag)
    SimpleRecyclerView brandDetailTopicTag;

    @BindView(R.id.brand_detail_topic_layout)
    View brandDetailTopicLayout;
    @BindView(com.warkiz.widget.R.id.divider)
    View divider;

    @BindView(R.id.activity_detail_layout)
    View activityDetailLayout;
    @BindView(R.id.activity_detail_box)
    TagLayout activityDetailBox;
    @BindView(R.id.activity_detail_title)
    TextView activityDetailTitle;
    @BindView(R.id.activity_detail_pic)
    RatioImageView activityDetailPic;

    @BindView(R.id.sword_detail_layout)
    View swordDetailLayout;
    @BindView(R.id.sword_detail_pic)
    RatioImageView swordDetailPic;

    @BindView(R.id.article_empty_view)
    ScrollView articleEmptyView;

    @BindView(R.id.art_tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.search_empty_view)
    View emptyView;
    @BindView(R.id.error_pic)
    ImageView errorPic;
    @BindView(R.id.tab_view)
    View tabView;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.reload_btn)
    View reloadBtn;
    @BindView(R.id.article_list)
    SimpleRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.search_scroll_top)
    View scrollTopBtn;
    @BindView(R.id.change_pictext)
    TextView changePictext;
    @BindView(R.id.change_video)
    TextView changeVideo;

    @BindView(R.id.correction_tip_layout)
    View correctionTipLayout;
    @BindView(R.id.correction_tip)
    TextView correctionTip;

    /**
     * Last app bar state seen by the offset listener. The listener uses it so that refresh and the
     * scroll-top button only change on a transition, not on every offset.
     */
    private AppBarStateChangeListener.State mCurrentState = AppBarStateChangeListener.State.IDLE;
    /**
     * Sort value sent to the presenter. The default 2 matches tab 0, which OnTabSelected also maps
     * to 2.
     */
    private int currentTab = 2;
    /**
     * Media filter sent as a string: 0 for none, 1 when the video toggle is selected, 2 when the
     * picture-text toggle is selected.
     */
    private int video = 0;

    /**
     * Last full-search header, kept so onClick can route taps on its activity, block and topic
     * links.
     */
    private SearchAllInfo searchAllInfo;

    private boolean isHot;
    private boolean isHistory;
    private boolean isLastPage;
    private int from;
    private String keyword;
    private String fid;
    private String mindfrom;

    private String combWord;
    private String actId;
    private String brandId;
    private String category;
    private String referrerModule;
    private String saType;

    /**
     * True when no header section is shown. loadFailed then shows the full-page empty view instead
     * of the smaller article-only one.
     */
    private boolean isTitleEmpty;
    /**
     * Set to 1 only by the correction tip's click and sent with the next search. clearView and
     * showArticleResult put it back to 0.
     */
    private int isForce = 0;

    private String sectionId;

    private static final String ARG_FROM = "from";

    /**
     * Puts from and sectionId into the arguments. The sa page info goes through the base class's
     * setArguments overload, and onCreate reads the two values back.
     */
    public static SearchTotalListFragment newInstance(SaPageInfo saPageInfo, int from, String sectionId) {
        SearchTotalListFragment fragment = new SearchTotalListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_FROM, from);
        args.putString("sectionId", sectionId);
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    @Override
    public String getDurationName() {
        return "SearchTotal";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while reading the arguments is only logged, so from keeps 0 and sectionId
        // stays null.
        try {
            Bundle args = getArguments();
            if (args != null) {
                from = args.getInt(ARG_FROM, 0);
                sectionId = args.getString("sectionId");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_total_list;
    }

    @Override
    protected SearchTotalPresenter createPresenter(Context context) {
        return new SearchTotalPresenter();
    }

    @Override
    protected void bindView(View view) {
        // Sets up pull-to-refresh. A refresh reruns the whole header-plus-articles load with the
        // stored keyword, actId and brandId.
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setHeaderInsetStart(27.5f);
        refreshLayout.setReboundInterpolator(new DecelerateInterpolator(0.6f));
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData(keyword, actId, brandId));
        // Ties pull-to-refresh to the app bar. Only a fully expanded bar (offset 0) allows refresh
        // and hides the scroll-top button. A fully collapsed bar (|offset| at least the total
        // scroll range) blocks refresh and shows the button. Any partial offset also blocks
        // refresh.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                if (mCurrentState != AppBarStateChangeListener.State.EXPANDED) {
                    refreshLayout.setEnableRefresh(true);
                    scrollTopBtn.setVisibility(View.GONE);
                }
                mCurrentState = AppBarStateChangeListener.State.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != AppBarStateChangeListener.State.COLLAPSED) {
                    refreshLayout.setEnableRefresh(false);
                    scrollTopBtn.setVisibility(View.VISIBLE);
                }
                mCurrentState = AppBarStateChangeListener.State.COLLAPSED;
            } else {
                if (mCurrentState != AppBarStateChangeListener.State.IDLE) {
                    refreshLayout.setEnableRefresh(false);
                }
                mCurrentState = AppBarStateChangeListener.State.IDLE;
            }
        });
        // Tab positions 0, 1 and 2 correspond to common, hottest and newest. OnTabSelected turns
        // them into the sort values 2, 0 and 1.
        tabLayout.setTabData(Lists.newArrayList(new CustomTabEntity[]{new TabEntity(getString(R.string.common)), new TabEntity(getString(R.string.hottest)), new TabEntity(getString(R.string.newest))}));
        tabLayout.setOnTabSelectListener(new OnTabSelected());
        tabLayout.setCurrentTab(0);
        initRecyclerView(recyclerView);
        initLoading();
        // The media toggles and buttons take at most one click per second, and each subscription
        // ends with the fragment's lifecycle.
        RxView.clicks(changeVideo).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe(ErrorSubscriber.log(aVoid -> {
            changeArticle(changeVideo);
        }));
        RxView.clicks(changePictext).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe(ErrorSubscriber.log(aVoid -> {
            changeArticle(changePictext);
        }));
        RxView.clicks(scrollTopBtn).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe(ErrorSubscriber.log((aVoid) -> {
            scrollToTop();
        }));

        // Reload only goes to the network when a connection exists. Otherwise, if the host is
        // SearchResultActivity, it asks that activity to show its network error dialog.
        RxView.clicks(reloadBtn).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe(ErrorSubscriber.log((aVoid) -> {
            if (NetworkUtils.isConnected(getContext())) {
                clearView();
                loadData(keyword, actId, brandId);
            } else if (getActivity() != null && getActivity() instanceof SearchResultActivity) {
                ((SearchResultActivity) getActivity()).openNetErrorDialog();
            }
        }));
        // Keeps list items in step with article changes and deletions posted elsewhere. Empty
        // optionals are ignored.
        ArticleDetailInfo.articleOutput.valueChange().compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(articleDetailInfo -> {
                    articleDetailInfo.ifPresent(this::resetArticleInfoItem);
                }));
        ArticleDetailInfo.articleDeleteOutput.valueChange().compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(id -> {
                    id.ifPresent(this::deleteArticle);
                }));
    }

    /**
     * Toggles the tapped media filter and clears the other one, so at most one is selected.
     * Example: with neither selected, tapping video gives video = 1; tapping it again gives 0;
     * tapping picture-text then gives 2. The list is then cleared, scrolled to the top and
     * reloaded from page 1.
     */
    public void changeArticle(TextView view) {
        if (view == null) {
            return;
        }
        view.setSelected(!view.isSelected());
        view.setTypeface(view.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        switch (view.getId()) {
            case R.id.change_pictext:
                changeVideo.setSelected(false);
                changeVideo.setTypeface(Typeface.DEFAULT);
                break;
            case R.id.change_video:
                changePictext.setSelected(false);
                changePictext.setTypeface(Typeface.DEFAULT);
                break;
        }
        if (changeVideo.isSelected()) {
            video = 1;
        } else if (changePictext.isSelected()) {
            video = 2;
        } else {
            video = 0;
        }
        clearList();
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        loadPage(1);
    }

    /**
     * Builds one Epoxy model per ArticleDetailInfo through getArticleModel, keyed by position. It
     * also sets the footer texts for loading, end and retry.
     */
    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources()
                .getDimensionPixelSize(R.dimen.dip_8), 2));
        controller = recyclerView.buildModelsIndexed(ArticleDetailInfo.class,
                this::getArticleModel
        );
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
    }

    /**
     * Reports exposure only when scrolling stops, not on every scroll step.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                setExposureList();
            }
        }
    };

    /**
     * Highest list position already reported as exposed. -1 means none yet.
     */
    private int exposureNum = -1;

    /**
     * Reports only the positions between the last report and the current last visible item.
     * Example: exposureNum -1 and last visible 7 reports 0..7; a later stop at 12 reports 8..12;
     * scrolling back up reports nothing.
     */
    private void setExposureList() {
        if (layoutManager != null && controller != null) {
            int endPosition = ArticleListFragment.findLastVisibleItemPosition(recyclerView, layoutManager);
            if (endPosition > exposureNum) {
                SaDataHelper.onStarAdExposure(controller, exposureNum + 1, endPosition);
                exposureNum = endPosition;
            }
        }
    }

    /**
     * Starts paused so no page is requested before the first result. When paging ends, the footer
     * shows the last-page state; otherwise the footer is hidden.
     */
    protected void initLoading() {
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

    /**
     * Stores the search target and clears the list, then sends exactly one header request. A
     * non-empty actId wins over brandId, and brandId wins over a plain keyword search. The
     * matching show* callback then loads the articles. Nothing is sent when the fragment has no
     * activity. A missing presenter is created here.
     */
    public void loadData(String keyword, String actId, String brandId) {
        this.keyword = keyword;
        this.actId = actId;
        this.brandId = brandId;
        clearList();
        if ((SearchResultActivity) getActivity() != null) {
            if (presenter == null) {
                presenter = new SearchTotalPresenter();
            }
            if (!TextUtils.isEmpty(actId)) {
                presenter.getActivityDetail(actId, keyword, isHot, isHistory, saType, mindfrom, fid);
            } else if (!TextUtils.isEmpty(brandId)) {
                presenter.getBrandDetail(brandId, isHot, isHistory, saType, mindfrom, fid);
            } else {
                presenter.searchAll(keyword, isHot, isHistory, saType, referrerModule, mindfrom, fid, isForce, sectionId);
            }
        }
    }

    /**
     * Requests one page of articles using all current filters. With no connection it shows the
     * network-error empty view and sends nothing. Only pages after the first show the footer
     * spinner.
     */
    public void loadPage(int page) {
        if (!NetworkUtils.isConnected(getContext())) {
            errorPic.setImageResource(R.mipmap.ic_search_net_error);
            emptyText.setText(getString(R.string.search_network_error));
            reloadBtn.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        loading(null, false);
        emptyView.setVisibility(View.GONE);
        if (page > 1) {
            controller.showLoading();
        }
        // Query type is 2 when a brand is being filtered by category, or when a comb word is
        // chosen, and 1 otherwise. Example: brandId set but category null, and combWord "", gives
        // 1.
        int queryType = ((!TextUtils.isEmpty(brandId) && !TextUtils.isEmpty(category)) || !TextUtils.isEmpty(combWord)) ? 2 : 1;
        presenter.searchArticle(keyword, currentTab, page, isHot, isHistory, saType, referrerModule, mindfrom, fid, queryType, category, String.valueOf(video), combWord, isForce, sectionId);
    }

    /**
     * Copies the favorite, like and comment state onto every loaded item with the same id,
     * changing the items in place. It then hands the same list back to the controller so the
     * models rebuild. Any exception is swallowed.
     */
    public void resetArticleInfoItem(ArticleDetailInfo articleDetailInfo) {
        if (articleDetailInfo == null) {
            return;
        }
        try {
            Stream.ofNullable(getList())
                    .forEach(item -> {
                        if (item != null) {
                            if (item.id == articleDetailInfo.id) {
                                item.isFavorite = articleDetailInfo.isFavorite;
                                item.isLike = articleDetailInfo.isLike;
                                item.commentNum = articleDetailInfo.commentNum;
                                item.likeNum = articleDetailInfo.likeNum;
                            }
                        }
                    });
            // Re-setting the list keeps the footer state consistent with isLastPage: END on the
            // last page, HIDE otherwise.
            controller.setPageList(controller.getList(),
                    isLastPage ? LoadMoreState.END : LoadMoreState.HIDE
            );
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds the list without the given article and without null items, keeping the footer state
     * from isLastPage. Any exception is swallowed.
     */
    public void deleteArticle(Long articleId) {
        try {
            List<ArticleDetailInfo> newList =
                    Stream.ofNullable(getList())
                            .filter(item -> item != null && item.id != articleId)
                            .collect(Collectors.toList());
            controller.setPageList(newList,
                    isLastPage ? LoadMoreState.END : LoadMoreState.HIDE
            );
        } catch (Exception e) {
        }
    }

    /**
     * Expands the app bar as well as jumping the list, so the header and pull-to-refresh come back
     * too.
     */
    @Override
    public void scrollToTop() {
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true, true);
        }
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * The retry action reloads only the first article page, not the header.
     */
    @Override
    public void showErrorView(CharSequence title, int errorType) {
        updateErrorView(title, null, null,
                errorType,
                v -> loadPage(1)
        );
    }

    /**
     * Pauses paging before clearing, so an empty list does not trigger page requests.
     */
    public void clearList() {
        loadingHelpers.pause();
        controller.clearList();
    }

    /**
     * Resets the whole page before a new search: clears the forced-search flag, hides the empty
     * and error views and every header section, and empties the list.
     */
    public void clearView() {
        isForce = 0;
        emptyView.setVisibility(View.GONE);
        hideErrorView();

        isTitleEmpty = false;
        allLayout.setVisibility(View.GONE);
        activityDetailLayout.setVisibility(View.GONE);
        brandDetailLayout.setVisibility(View.GONE);
        articleTagLayout.setVisibility(View.GONE);
        loadingHelpers.pause();
        controller.clearList();
    }

    public List<ArticleDetailInfo> getList() {
        return controller.getList();
    }

    /**
     * Fills the full-search header and then, in most cases, loads the first article page. A null
     * result, or a result with nothing to show, hides the header and marks isTitleEmpty.
     */
    @Override
    public void showAllResult(SearchAllInfo data) {
        tabLayout.setVisibility(View.VISIBLE);
        searchAllInfo = data;
        if (data == null) {
            isTitleEmpty = true;
            allLayout.setVisibility(View.GONE);
            loadPage(1);
            return;
        }
        SearchActivityListInfo activityInfo = data.activity;
        List<SearchAllInfo.SearchTopicInfo> topicList = data.subject;
        SearchAllInfo.SearchBlockInfo blockInfo = data.jiequ;
        List<ResUserInfo> users = data.users;
        SearchAllInfo.SearchWords searchWords = data.sWords;
        List<String> combList = data.comb;
        SearchAllInfo.SearchWords correction = data.correction;
        // Counts as empty when every section is absent, or when every section is present but
        // blank: activity, block, search-word and correction objects with empty id, id, type and
        // currentSearch, and no topics, users or comb words.
        if ((ObjectUtils.isEmpty(activityInfo) && ListHelper.isEmpty(topicList) && ObjectUtils.isEmpty(blockInfo) && ListHelper.isEmpty(users) &&
                ObjectUtils.isEmpty(searchWords) && ListHelper.isEmpty(combList) && ObjectUtils.isEmpty(correction))
                || (!ObjectUtils.isEmpty(activityInfo) && TextUtils.isEmpty(activityInfo.id) && ListHelper.isEmpty(topicList) &&
                !ObjectUtils.isEmpty(blockInfo) && TextUtils.isEmpty(blockInfo.id) && ListHelper.isEmpty(users) &&
                !ObjectUtils.isEmpty(searchWords) && TextUtils.isEmpty(searchWords.type) && ListHelper.isEmpty(combList) &&
                !ObjectUtils.isEmpty(correction) && TextUtils.isEmpty(correction.currentSearch))) {
            isTitleEmpty = true;
            allLayout.setVisibility(View.GONE);
            loadPage(1);
            return;
        }
        isTitleEmpty = false;
        allLayout.setVisibility(View.VISIBLE);
        // An activity without an id keeps its row hidden, but the image and click handlers are
        // still set.
        if (!ObjectUtils.isEmpty(activityInfo)) {
            activityLayout.setVisibility(TextUtils.isEmpty(activityInfo.id) ? View.GONE : View.VISIBLE);
            ImageLoader.loadImage(activityPic, activityInfo.pic, ImageLoader.MEDIUM_QUALITY);
            activityMore.setOnClickListener(this);
            activityPic.setOnClickListener(this);
        } else {
            activityLayout.setVisibility(View.GONE);
        }
        // Each topic becomes a tag. A tap opens that topic with its list index and logs the click;
        // the subscription lives as long as the tag view.
        if (ListHelper.hasData(topicList)) {
            topicLayout.setVisibility(View.VISIBLE);
            topicBox.removeAllViews();
            Stream.ofNullable(topicList)
                    .forEachIndexed((index, info) -> {
                        View topicTagItemLayout = topicBox.addTagItem(info.title, R.layout.tag_topic_search_item);
                        RxView.clicks(topicTagItemLayout).compose(RxLifecycleAndroid.bindView(topicTagItemLayout)).throttleFirst(1, TimeUnit.SECONDS).subscribe(ErrorSubscriber.log(aVoid -> {
                            RouterHelper.openTopicDetail(getContext(), SaDataHelper.viewSaPageInfo(this), info.id, info.title,
                                    index, 0, 0, null, -1);
                            SaDataHelper.trackViewAppClick(topicTagItemLayout, "7821", "7892",
                                    info.id, info.title);
                        }));
                    });
            topicMore.setOnClickListener(this);
        } else {
            topicLayout.setVisibility(View.GONE);
        }
        // The block section is always hidden here, whatever the response contains.
        blockLayout.setVisibility(View.GONE);
        // Users appear in a five-column grid. A new controller is made on every call.
        if (ListHelper.hasData(users)) {
            userLayout.setVisibility(View.VISIBLE);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, OrientationHelper.VERTICAL);
            userList.setLayoutManager(layoutManager);
            SearchUserController controller = new SearchUserController(this);
            userList.setController(controller);
            controller.setDataList(users);
            userMore.setOnClickListener(this);
        } else {
            userLayout.setVisibility(View.GONE);
        }
        // A "全部" chip is put first only when the server sends comb words. With none, the chip row
        // stays hidden.
        List<String> categoryList = new ArrayList<>();
        if (ListHelper.hasData(combList)) {
            categoryList.add("全部");
            categoryList.addAll(combList);
        }
        if (ListHelper.hasData(categoryList)) {
            articleTagLayout.setVisibility(View.VISIBLE);
            centerLayoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            detailArticleTag.setLayoutManager(centerLayoutManager);
            SearchDetailCategoryItemController controller = new SearchDetailCategoryItemController();
            detailArticleTag.setController(controller);
            controller.setCategoryList(categoryList, this);
            // When combWord is empty the first chip, "全部", is selected and combWord becomes "". A
            // comb word kept from an earlier chip stays selected. Example: combWord null and comb
            // ["a","b"] select "全部" and send combWord "".
            controller.setCurrentSelected(TextUtils.isEmpty(combWord) ? categoryList.get(0) : combWord);
            combWord = TextUtils.isEmpty(combWord) ? categoryList.get(0) : combWord;
            combWord = TextUtils.equals("全部", combWord) ? "" : combWord;
        } else {
            articleTagLayout.setVisibility(View.GONE);
        }
        // The tip appears only when the server both corrected the keyword (currentSearch) and
        // returned the user's own text (nativeSearch).
        if (correction != null && !TextUtils.isEmpty(correction.currentSearch) && !TextUtils.isEmpty(correction.nativeSearch)) {
            correctionTip.setText(getString(R.string.search_keyword_correction_tip, correction.currentSearch));
            String prefix = "为您显示“" + correction.currentSearch + "”的搜索结果，仍然搜索“ ";
            String currentSearch = correction.nativeSearch;
            // The clickable span covers only nativeSearch. Example: a two-character currentSearch
            // makes the prefix 20 characters long, so nativeSearch "xyz" is spanned from 20 to 23,
            // and the closing space and quote stay plain.
            int start = prefix.length();
            int end = start + currentSearch.length();
            SpannableStringBuilder builder = new SpannableStringBuilder(prefix + currentSearch + " ”");
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    correctionTipLayout.setVisibility(View.GONE);
                    keyword = correction.nativeSearch;
                    clearView();
                    isForce = 1;
                    loadData(keyword, actId, brandId);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.color_3587ef));
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            correctionTip.setText(builder);
            correctionTip.setMovementMethod(CustomLinkMovementMethod.getInstance());
            correctionTipLayout.setVisibility(View.VISIBLE);
        } else {
            correctionTipLayout.setVisibility(View.GONE);
        }
        // Search-word type "1" shows a banner loaded from the tip field and then the articles.
        // Type "2" shows the tip text, or a default message, in the empty view and loads no
        // articles. Any other non-empty type loads nothing. An empty type loads the articles.
        String swordType = ObjectUtils.isEmpty(searchWords) ? null : searchWords.type;
        swordDetailLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(swordType)) {
            switch (swordType) {
                case "1":
                    swordDetailLayout.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(swordDetailPic, searchWords.tip, ImageLoader.MEDIUM_QUALITY);
                    loadPage(1);
                    break;
                case "2":
                    swordDetailLayout.setVisibility(View.GONE);
                    dismissLoading();
                    errorPic.setImageResource(R.mipmap.ic_search_empty);
                    emptyText.setText(TextUtils.isEmpty(searchWords.tip) ? "根据相关法律法规和政策\n搜索结果未予展示" : searchWords.tip);
                    reloadBtn.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        } else {
            loadPage(1);
        }

    }

    /**
     * Fills the activity header and always loads the first article page. A null activity hides the
     * header and marks isTitleEmpty.
     */
    @Override
    public void showActivityDetail(SearchActivityDetailInfo info) {
        tabLayout.setVisibility(View.VISIBLE);
        if (info == null) {
            isTitleEmpty = true;
            activityDetailLayout.setVisibility(View.GONE);
            loadPage(1);
            return;
        }
        isTitleEmpty = false;
        activityDetailLayout.setVisibility(View.VISIBLE);
        if (!ObjectUtils.isEmpty(info)) {
            // An activity with an empty id keeps the header hidden even though the rest is filled.
            activityDetailLayout.setVisibility(TextUtils.isEmpty(info.id) ? View.GONE : View.VISIBLE);
            activityDetailTitle.setText(info.title);
            ImageLoader.loadImage(activityDetailPic, info.pic, ImageLoader.MEDIUM_QUALITY);
            // jumpType "1" needs a non-empty url. jumpType "3" opens the url itself if it is a
            // URL, or otherwise resolves it against the web host for the JS view. jumpType "4"
            // opens a page only when the extras name one. Other types do nothing.
            activityDetailPic.setOnClickListener(v -> {
                if (info != null) {
                    // 跳转H5
                    if (TextUtils.equals("1", info.jumpType) && !TextUtils.isEmpty(info.url)) {
                        RouterHelper.openSimpleWebView(getActivity(), SaDataHelper.viewSaPageInfo(this), info.url, info.title);
                    } else if (TextUtils.equals("3", info.jumpType)) { // js调用
                        if (StringUtils.isUrl(info.url)) {
                            RouterHelper.openSimpleWebView(getActivity(), SaDataHelper.viewSaPageInfo(this), info.url, info.title);
                        } else {
                            RouterHelper.openJsWebView(getActivity(), SaDataHelper.viewSaPageInfo(this), PaiEnvConfig.env().webHost(info.url), info.title);
                        }
                    } else if (TextUtils.equals("4", info.jumpType)) { // 页面跳转
                        PushExtrasInfo extras = info.extras;
                        if (extras != null && !TextUtils.isEmpty(extras.page)) {
                            PushIntentService.handleActionOpenPage(getActivity(), SaDataHelper.viewSaPageInfo(this), extras);
                        }
                    }
                }
            });
            if (ListHelper.hasData(info.content)) {
                activityDetailBox.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                // Null content items are skipped. Each tag shows at most one badge, and hot wins
                // over new. A tap opens the item's extras page.
                Stream.ofNullable(info.content).forEachIndexed((index, item) -> {
                    if (item != null) {
                        View layout = inflater.inflate(R.layout.tag_custom_activity, activityDetailBox, false);
                        TextView activityContent = layout.findViewById(R.id.activity_content);
                        TextView activityTips = layout.findViewById(R.id.activity_tips);
                        activityContent.setText(item.title);
                        boolean isHot = item.isHot;
                        boolean isNew = item.isNew;
                        activityTips.setVisibility(isHot || isNew ? View.VISIBLE : View.GONE);
                        if (isHot) {
                            activityTips.setText("热");
                            activityTips.setBackground(getResources().getDrawable(R.drawable.bg_activity_content_hot));
                        } else if (isNew) {
                            activityTips.setText("新");
                            activityTips.setBackground(getResources().getDrawable(R.drawable.bg_activity_content_new));
                        }
                        RxView.clicks(layout).compose(RxLifecycleAndroid.bindView(layout)).throttleFirst(1, TimeUnit.SECONDS).subscribe(ErrorSubscriber.log(aVoid -> {
                            PushExtrasInfo extras = item.extras;
                            PushIntentService.handleActionOpenPage(getActivity(), SaDataHelper.viewSaPageInfo(this), extras);
                        }));
                        activityDetailBox.addView(layout);
                    }
                });
            }
        } else {
            activityDetailLayout.setVisibility(View.GONE);
        }
        loadPage(1);
    }

    /**
     * Fills the brand header and always loads the first article page. The keyword is recorded in
     * the host's loadedTab before the null check, so it is recorded even when the brand is
     * missing.
     */
    @Override
    public void showBrandDetail(BrandDetailPageInfo info) {
        tabLayout.setVisibility(View.VISIBLE);
        if (getActivity() != null && getActivity() instanceof SearchResultActivity) {
            ((SearchResultActivity) getActivity()).loadedTab.put(0, keyword);
        }
        if (info == null) {
            isTitleEmpty = true;
            brandDetailLayout.setVisibility(View.GONE);
            loadPage(1);
            return;
        }
        isTitleEmpty = false;
        brandDetailLayout.setVisibility(View.VISIBLE);
        if (!ObjectUtils.isEmpty(info)) {
            ImageLoader.loadImage(brandDetailPic, info.pic, ImageLoader.MEDIUM_QUALITY);
            // Without the union badge, the small name gets a top margin to fill the gap.
            if (TextUtils.equals(info.unionType, "1")) {
                mTvChinaUnion.setVisibility(View.VISIBLE);
            } else {
                mTvChinaUnion.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) brandDetailSmallName.getLayoutParams();
                layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dip_5);
            }
            // Each name falls back to the other when it is empty, so both lines can show the same
            // text.
            brandDetailName.setText(TextUtils.isEmpty(info.cnName) ? info.frName : info.cnName);
            brandDetailSmallName.setText(TextUtils.isEmpty(info.frName) ? info.cnName : info.frName);
            brandDetailArticleNum.setText(info.articleNum + " · 篇笔记");
            brandDetailDesc.setVisibility(TextUtils.isEmpty(info.desc) ? View.GONE : View.VISIBLE);
            brandDetailDesc.setText("品牌简介：" + info.desc);
            if (ListHelper.hasData(info.platform)) {
                brandDetailTagsBox.setVisibility(View.VISIBLE);
                brandDetailTagsBox.removeAllViews();
                // Opens the tag's url in a web dialog and logs the click. The tag type is mapped
                // to a platform code, and any unlisted type uses the default code.
                brandDetailTagsBox.setBrandDetailTagItemClickListener((brandId, tagInfo) -> {
                    if (tagInfo != null) {
                        DialogFragmentHelper.showWebviewDialog(getChildFragmentManager(), SearchTotalListFragment.this, tagInfo.url);
                        String platform;
                        String type = tagInfo.type;
                        switch (type) {
                            case "100":
                                platform = "577";
                                break;
                            case "101":
                                platform = "576";
                                break;
                            case "103":
                                platform = "578";
                                break;
                            case "104":
                                platform = "579";
                                break;
                            case "106":
                                platform = "575";
                                break;
                            default:
                                platform = "570";
                                break;
                        }
                        SaDataHelper.clickLink(
                                info.brandId,
                                TextUtils.isEmpty(info.cnName) ? info.frName : info.cnName,
                                "576",
                                platform,
                                null,
                                tagInfo.url,
                                null
                        );
                    }
                });
                // Null platform entries are skipped.
                Stream.ofNullable(info.platform).forEachIndexed((index, item) -> {
                    if (item != null) {
                        brandDetailTagsBox.addBrandDetailTagItem(item);
                    }
                });
            } else {
                brandDetailTagsBox.setVisibility(View.GONE);
            }
            brandDetailContent.setOnClickListener(v -> {
                if (info != null) {
                    RouterHelper.openBrandDetailPage(mActivity, SaDataHelper.nextSaPageInfo(this), "6501", info.brandId, info.cnName);
                }
            });
            if (ListHelper.hasData(info.subject)) {
                divider.setVisibility(View.VISIBLE);
                brandDetailTopicLayout.setVisibility(View.VISIBLE);
                // A tap on a brand topic chip opens that topic with its position. A failure is
                // logged and nothing opens.
                CenterLayoutManager topicLayoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                brandDetailTopicTag.setLayoutManager(topicLayoutManager);
                SearchBrandDetailTopicTagController controller = new SearchBrandDetailTopicTagController(this, (model, holder, itemView, position) -> {
                    Context context = itemView.getContext();
                    BrandDetailPageInfo.BrandDetailSubjectInfo item = model.info();
                    if (context != null && item != null) {
                        try {
                            RouterHelper.openTopicDetail(context, SaDataHelper.viewSaPageInfo(this), item.subjectId, item.subjectTitle, position, 383, 0, null, -1);
                        } catch (Exception e) {
                            logger.log(Logger.Level.W, e, "string parse long");
                        }
                    }
                });
                brandDetailTopicTag.setController(controller);
                controller.setDataList(info.subject);
            } else {
                divider.setVisibility(View.GONE);
                brandDetailTopicLayout.setVisibility(View.GONE);
            }

            // As in the full search, "全部" is put first only when the brand has categories.
            List<String> categoryList = new ArrayList<>();
            if (ListHelper.hasData(info.category)) {
                categoryList.add("全部");
                categoryList.addAll(info.category);
            }
            if (ListHelper.hasData(categoryList)) {
                articleTagLayout.setVisibility(View.VISIBLE);
                centerLayoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                detailArticleTag.setLayoutManager(centerLayoutManager);
                SearchDetailCategoryItemController controller = new SearchDetailCategoryItemController();
                detailArticleTag.setController(controller);
                controller.setCategoryList(categoryList, this);
                // category keeps its earlier value across brand reloads; an empty category selects
                // the first chip and stays empty, so no category filter is sent.
                controller.setCurrentSelected(TextUtils.isEmpty(category) ? categoryList.get(0) : category);
                // "全部" is stored as null, so loadPage treats it as no category and sends query
                // type 1 unless a comb word is set.
                category = TextUtils.equals("全部", category) ? null : category;
            } else {
                articleTagLayout.setVisibility(View.GONE);
            }
        } else {
            brandDetailLayout.setVisibility(View.GONE);
        }
        loadPage(1);
    }

    /**
     * Appends one page of articles and restarts paging from the server's next page. An empty or
     * missing page goes to loadFailed instead. isForce goes back to 0 once any page arrives, so
     * later pages are not forced.
     */
    @Override
    public void showArticleResult(PageData<ArticleDetailInfo> pageData, int currentTab, int page) {
        isForce = 0;
        dismissLoading();
        hideErrorView();
        articleEmptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setRefreshing(false);
        // The keyword is recorded in the host's loadedTab here only for non-brand searches;
        // showBrandDetail records it for brand searches.
        if (getActivity() != null && getActivity() instanceof SearchResultActivity && ObjectUtils.isEmpty(brandId)) {
            ((SearchResultActivity) getActivity()).loadedTab.put(0, keyword);
        }
        if (pageData == null || ListHelper.isEmpty(pageData.pageContent)) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
            if (mContext != null) { // 页面是否销毁
                loadFailed(keyword, currentTab, page);
            }
            return;
        }
        // Missing page info counts as the last page, with next page 0.
        int nextPageNo = 0;
        isLastPage = true;
        PageData.Page pageInfo = pageData.page;
        if (pageInfo != null) {
            nextPageNo = pageInfo.nextPageNo;
            isLastPage = pageInfo.lastPage();
        }
        controller.appendList(pageData.pageContent, pageInfo);
        loadingHelpers.reset(nextPageNo);
        // A new first page restarts exposure counting. The check is delayed 500 ms so the new
        // items have been laid out.
        if (page == 1) {
            exposureNum = -1;
            recyclerView.postDelayed(this::setExposureList, 500);
        }
    }

    /**
     * Handles a category chip tap. An empty category is ignored. In a brand header the chip sets
     * category ("全部" becomes null); otherwise it sets combWord ("全部" becomes "").
     */
    @Override
    public void loadArticleCategoryData(int position, String category) {
        if (TextUtils.isEmpty(category)) {
            return;
        }
        boolean isBrandDetail = brandDetailLayout.getVisibility() == View.VISIBLE;
        if (detailArticleTag != null) {
            detailArticleTag.smoothScrollToPosition(position);
        }
        if (isBrandDetail) {
            this.category = TextUtils.equals("全部", category) ? null : category;
        } else {
            this.combWord = TextUtils.equals("全部", category) ? "" : category;
        }
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
        if (controller != null) {
            controller.clearList();
        }
        // Picking "全部" in a brand header asks for the brand detail again, which rebuilds the chips
        // and loads page 1. Any other choice reloads page 1 directly.
        if (TextUtils.isEmpty(this.category) && isBrandDetail) {
            presenter.getBrandDetail(brandId, isHot, isHistory, saType, mindfrom, fid);
        } else {
            loadPage(1);
        }
    }

    /**
     * A successful dislike removes that article from the list.
     */
    @Override
    public void dislikeSubmitResult(long articleId) {
        deleteArticle(articleId);
    }

    /**
     * Type 4 articles use the plain-text item, which has no dislike listener. All other types use
     * the full card with a dislike listener for that article.
     */
    private EpoxyModel getArticleModel(int position, ArticleDetailInfo articleInfo) {
        if (articleInfo.type == 4) {
            return ArticleListController.getPlainTextItem(articleInfo, from, this::onClickArticleItem);
        } else {
            return ArticleListController.getArticleItem(position, articleInfo, from, this::onClickArticleItem, onClickUnLikeListener(articleInfo));
        }
    }

    /**
     * Sends a dislike only when the article has dislike options and an option was chosen. cardId
     * is sent as null when the log points or their card id are missing or blank. The result comes
     * back through dislikeSubmitResult.
     */
    private OnClickUnLikeListener onClickUnLikeListener(ArticleDetailInfo articleInfo) {
        return (v, submitItem) -> {
            String cardId = ((articleInfo != null && articleInfo.logPoints != null && !TextUtils.isEmpty(articleInfo.logPoints.cardId)) ? articleInfo.logPoints.cardId : null);
            if (articleInfo != null && articleInfo.dislikeOptional != null && submitItem != null) {
                presenter.dislikeSubmit(submitItem.getOp(), submitItem.getId(), articleInfo.dislikeOptional.type, articleInfo.id, cardId, articleInfo.dislikeOptional.typeTitle, "search");
            }
        };
    }

    /**
     * Opens the article through the shared handler; the last argument is 11 without a brand and 9
     * with one. The click is logged with the id and title of whichever of the two item types was
     * tapped.
     */
    private void onClickArticleItem(EpoxyModel model, EpoxyHolder holder, View v, int position) {
        ArticleListController.onClickArticleItem(position, this, controller, model, v, TextUtils.isEmpty(brandId) ? 11 : 9);
        ArticleDetailInfo info = null;
        if (model != null) {
            if (model instanceof ArticlePlainTextItem_) {
                info = ((ArticlePlainTextItem_) model).info();
            }
            if (model instanceof ArticleListItem_) {
                info = ((ArticleListItem_) model).info();
            }
            if (info != null) {
                SaDataHelper.trackViewAppClick(v, "7881", "7892", String.valueOf(info.id),
                        info.title);
            }
        }
    }

    /**
     * Called for an empty page. After page 1, paging pauses and the footer offers a retry of the
     * same page.
     */
    private void loadFailed(String keyword, int tab, int page) {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        if (page > 1) {
            // 加载更多失败
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed(v -> loadPage(page));
        } else {
            // 列表为空, 显示空数据
            if (isTitleEmpty && tab == 2 && video == 0) {
                if (NetworkUtils.isConnected(getContext())) {
                    errorPic.setImageResource(R.mipmap.ic_search_empty);
                    emptyText.setText(getString(R.string.search_keyword_empty));
                    reloadBtn.setVisibility(View.GONE);
                } else {
                    errorPic.setImageResource(R.mipmap.ic_search_net_error);
                    emptyText.setText(getString(R.string.search_network_error));
                    reloadBtn.setVisibility(View.VISIBLE);
                }
                emptyView.setVisibility(View.VISIBLE);
            } else {
                articleEmptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Returns early unless the last full-search header has an activity, topics, a block or
        // users.
        int id = v.getId();
        if (searchAllInfo == null) {
            return;
        }
        SearchActivityListInfo activityInfo = searchAllInfo.activity;
        List<SearchAllInfo.SearchTopicInfo> topicList = searchAllInfo.subject;
        SearchAllInfo.SearchBlockInfo blockInfo = searchAllInfo.jiequ;
        List<ResUserInfo> userList = searchAllInfo.users;
        if (ObjectUtils.isEmpty(activityInfo) && ListHelper.isEmpty(topicList) && ObjectUtils.isEmpty(blockInfo) && ListHelper.isEmpty(userList)) {
            return;
        }
        switch (id) {
            case R.id.activity_more:
                // The request code 3091 is the one onActivityResult handles when an activity is
                // picked from the list.
                RouterHelper.openActivityListActivity(mActivity, SaDataHelper.nextSaPageInfo(this), 3091);
                SaDataHelper.trackViewAppClick(v, "7812", "7892", null, null);
                break;
            case R.id.activity_pic:
                // Uses the same jumpType routing as the activity detail picture.
                if (!ObjectUtils.isEmpty(activityInfo)) {
                    // 跳转H5
                    if (TextUtils.equals("1", activityInfo.jumpType) && !TextUtils.isEmpty(activityInfo.url)) {
                        RouterHelper.openSimpleWebView(getActivity(), SaDataHelper.viewSaPageInfo(this), activityInfo.url, activityInfo.title);
                    } else if (TextUtils.equals("3", activityInfo.jumpType)) { // js调用
                        if (StringUtils.isUrl(activityInfo.url)) {
                            RouterHelper.openSimpleWebView(getActivity(), SaDataHelper.viewSaPageInfo(this), activityInfo.url, activityInfo.title);
                        } else {
                            RouterHelper.openJsWebView(getActivity(), SaDataHelper.viewSaPageInfo(this), PaiEnvConfig.env().webHost(activityInfo.url), activityInfo.title);
                        }
                    } else if (TextUtils.equals("4", activityInfo.jumpType)) { // 页面跳转
                        PushExtrasInfo extras = activityInfo.extras;
                        if (extras != null && !TextUtils.isEmpty(extras.page)) {
                            PushIntentService.handleActionOpenPage(getActivity(), SaDataHelper.viewSaPageInfo(this), extras);
                        }
                    }
                    SaDataHelper.trackViewAppClick(v, "7811", "7892", activityInfo.id,
                            activityInfo.title);
                }
                break;
            case R.id.block_content:
                if (!ObjectUtils.isEmpty(blockInfo)) {
                    // A block id that is not a number throws inside the try, so nothing opens and
                    // no click is logged.
                    try {
                        RouterHelper.openBlockHomeActivity(getContext(), SaDataHelper.viewSaPageInfo(this), Long.parseLong(blockInfo.id), blockInfo.title);
                        SaDataHelper.trackViewAppClick(v, "7841", "7892",
                                blockInfo.id, blockInfo.title);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.block_more:
                RouterHelper.openFindBlockActivity(getContext(), SaDataHelper.viewSaPageInfo(this), 0L, null, keyword, false, true);
                SaDataHelper.trackViewAppClick(v, "7842", "7892", null, null);
                break;
            case R.id.topic_more:
                RouterHelper.openFindBlockActivity(getContext(), SaDataHelper.viewSaPageInfo(this), 0L, null, keyword, true, true);
                SaDataHelper.trackViewAppClick(v, "7822", "7892", null, null);
                break;
            case R.id.user_more:
                // Moves the host to tab 2 and searches the same keyword again there.
                if (getActivity() != null && getActivity() instanceof SearchResultActivity) {
                    ((SearchResultActivity) getActivity()).setTab(2);
                    ((SearchResultActivity) getActivity()).startSearch(keyword, null, null, false, false, null, null, null);
                }
                SaDataHelper.trackViewAppClick(v, "7852", "7892", null, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the activity list (request 3091) with jumpType "2"
        // searches again, using the picked activity's title as the keyword and its id.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 3091:
                if (data == null) {
                    return;
                }
                SearchActivityListInfo activityInfo = data.getParcelableExtra("activityInfo");
                if (!ObjectUtils.isEmpty(activityInfo)
                        && TextUtils.equals("2", activityInfo.jumpType)
                        && getActivity() != null && getActivity() instanceof SearchActivity) {
                    SearchResultActivity activity = (SearchResultActivity) getActivity();
                    activity.setEtKeyword(activityInfo.title);
                    activity.startSearch(activityInfo.title, activityInfo.id, null, false, false, null, null, null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps tab positions to sort values (0→2, 1→0, 2→1), then clears, scrolls to the top and
     * reloads page 1. Reselecting a tab does nothing.
     */
    private class OnTabSelected implements OnTabSelectListener {
        @Override
        public void onTabSelect(int position) {
            switch (position) {
                case 0:
                    currentTab = 2;
                    break;
                case 1:
                    currentTab = 0;
                    break;
                case 2:
                    currentTab = 1;
                    break;
            }
            clearList();
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
            loadPage(1);
        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    /**
     * Stores the search context that loadData and loadPage read. Clearing category and combWord
     * keeps chip filters from an earlier search out of the next one.
     */
    public void setCurrentInfo(String keyword, boolean isHot, boolean isHistory, String saType, String referrerModule, String mindfrom, String fid) {
        this.keyword = keyword;
        this.isHot = isHot;
        this.isHistory = isHistory;
        this.saType = saType;
        this.referrerModule = referrerModule;
        this.mindfrom = mindfrom;
        this.fid = fid;
        this.category = null;
        this.combWord = null;
    }

}
