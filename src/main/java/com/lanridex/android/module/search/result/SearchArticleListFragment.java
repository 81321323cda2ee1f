/*
 * Shows paged article search results in a two-column staggered grid, with a hottest/newest tab and
 * a video-only checkbox acting as filters. The host context, taken as a PagingInteractionListener
 * on attach, supplies each page through loadArticle. loadPage requests a page, showArticleList
 * appends it to the paging controller and rearms the endless-loading helper with the next page
 * number, and loadFailed handles empty or failed pages. Changing tab or filter, pulling to refresh
 * and scrollToTop all reach clearList, which resets exposure tracking and reloads page 1. Exposure
 * is reported when scrolling settles, and shared article update and delete streams patch the list
 * in place.
 */
package com.lanridex.android.module.search.result;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.common.collect.Lists;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.SearchAllInfo;
import com.lanridex.android.data.response.SearchArticlePageData;
import com.lanridex.android.module.home.recommend.ArticleListController;
import com.lanridex.android.module.home.recommend.ArticleListFragment;
import com.lanridex.android.module.home.recommend.OnClickUnLikeListener;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.search.SearchActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

@SensorsDataIgnoreTrackAppViewScreen
public class SearchArticleListFragment extends BaseMvpFragment<IView, BasePresenter<IView>>
        implements IView, IScrollToTop {

    /**
     * Epoxy paging controller built in initRecyclerView; it holds the current article list that
     * getList, resetArticleInfoItem and deleteArticle read and rebuild.
     */
    protected SimplePagingController controller;
    /**
     * Endless-scroll helper created in initLoading; after pause it requests no pages until reset
     * is called with the next page number after a successful load.
     */
    private RxEndlessLoadingHelpers loadingHelpers;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Set in onAttach only when the host context implements the interface, and cleared in
     * onDetach; loadPage and setExposureList do nothing while it is null.
     */
    private PagingInteractionListener interceptor;

    /**
     * Taken from the last loaded page; list rebuilds use it to pick the END or HIDE footer.
     */
    private boolean isLastPage;
    private String keyword;

    /**
     * Selected tab index, 0 for the first tab set in bindView, passed to loadArticle as tabIndex;
     * loadFailed shows the empty view only while it is 0.
     */
    private int currentTab;
    /**
     * Sent to loadArticle as "1" when checked and "0" otherwise.
     */
    private boolean isVideoFilter;

    @BindView(R.id.tab_view)
    View tabView;
    @BindView(R.id.art_tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.cb_video)
    CheckBox cbVideo;

    @BindView(R.id.sword_detail_layout)
    View swordDetailLayout;
    @BindView(R.id.sword_detail_pic)
    RatioImageView swordDetailPic;

    @BindView(R.id.article_list)
    SimpleRecyclerView recyclerView;

    @BindView(R.id.search_scroll_top)
    View scrollTopBtn;

    @BindView(R.id.search_empty_view)
    View emptyView;

    @BindView(R.id.empty_text)
    TextView emptyText;

    @BindView(R.id.empty_text2)
    TextView emptyText2;

    /**
     * Highest adapter position already reported as exposed; -1 means none, so the next report
     * starts at position 0, and every list reset sets it back to -1.
     */
    private int exposureNum = -1;

    /**
     * Read from the arguments in onCreate and passed to the item builders; a value of 6 turns off
     * pull-to-refresh in initRecyclerView.
     */
    private int from;

    private static final String ARG_FROM = "from";

    /**
     * Shows the scroll-to-top button when scrolling down past a threshold of a quarter of the
     * screen height and hides it when scrolling up above it, e.g. a 1920 px screen gives 480 px;
     * settling also triggers exposure reporting.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            long halfScreen = DisplayUtil.screenHeightPx(getActivity()) / 4 ;
            if (dy > 0) {
                if (getScrollY() >= halfScreen) {
                    scrollTopBtn.setVisibility(View.VISIBLE);
                }
            } else {
                if (getScrollY() < halfScreen) {
                    scrollTopBtn.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Exposure is reported once the list stops rather than on every scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                setExposureList();
            }
        }
    };

    /**
     * Estimates the scroll offset as -top + position * height - height from the first child and
     * the first span's first visible position, assuming every row has the first child's height.
     * With top -100, height 300 and position 3 it returns 100 + 900 - 300 = 700; with no children
     * it returns 0.
     */
    public int getScrollY() {
        View c = recyclerView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int[] firstVisibleItemPositions = null;

        if ((layoutManager instanceof StaggeredGridLayoutManager)) {
            firstVisibleItemPositions = layoutManager.
                    findFirstVisibleItemPositions(null);
        }

        int firstVisiblePosition = 0;
        if (firstVisibleItemPositions.length > 0) {
            firstVisiblePosition = firstVisibleItemPositions[0];
        }
        int top = c.getTop();
        int itemHeight = c.getHeight() ;
        return -top + firstVisiblePosition * c.getHeight() - itemHeight;
    }

    /**
     * Stores from in the arguments bundle and hands the page info to the base class's two-argument
     * setArguments.
     */
    public static SearchArticleListFragment newInstance(SaPageInfo saPageInfo, int from) {
        SearchArticleListFragment fragment = new SearchArticleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FROM, from);
        fragment.setArguments(bundle, saPageInfo);
        return fragment;
    }

    @Override
    public String getDurationName() {
        return "SearchArticle";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure reading the arguments is logged and from stays 0.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                from = bundle.getInt(ARG_FROM, 0);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override
    protected BasePresenter<IView> createPresenter(Context context) {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_article_list;
    }

    /**
     * initRecyclerView must run before initLoading because the loading callbacks use the
     * controller it creates; initData runs only after loading is wired up.
     */
    @Override
    protected void bindView(View view) {
        // Two columns, vertical; getScrollY and setExposureList both rely on this manager type.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dip_8), 2));
        recyclerView.addOnScrollListener(scrollListener);

        tabLayout.setTabData(Lists.newArrayList(new TabEntity(getString(R.string.hottest)),
                new TabEntity(getString(R.string.newest))));
        tabLayout.setOnTabSelectListener(new OnTabSelected());
        // Matches the default currentTab of 0.
        tabLayout.setCurrentTab(0);
        // The filter is stored before clearList so the page 1 request it triggers already carries
        // the new value.
        cbVideo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            loading(null, false);
            isVideoFilter = isChecked;
            clearList();
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        });
        initRecyclerView(recyclerView);
        initLoading();
        initData();
        // Clicks are throttled to one per second and the subscription ends with the fragment's
        // lifecycle.
        RxView.clicks(scrollTopBtn)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                }));

        // An article changed elsewhere is patched into the list by id.
        ArticleDetailInfo.articleOutput
                .valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(articleDetailInfoOptional ->
                        articleDetailInfoOptional.ifPresent(this::resetArticleInfoItem)));

        // An article deleted elsewhere is removed from the list by id.
        ArticleDetailInfo.articleDeleteOutput
                .valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(articleIdOptional ->
                        articleIdOptional.ifPresent(this::deleteArticle)));
    }

    /**
     * Empty hook for subclasses, called after list and loading setup.
     */
    protected void initData() {
    }

    @Override
    public void onDetach() {
        interceptor = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PagingInteractionListener) {
            interceptor = (PagingInteractionListener) context;
        }
    }

    /**
     * Copies favourite, like and count fields onto every item with the same id, changing the items
     * in place, then resubmits the list so the models rebuild, with the footer chosen by
     * isLastPage.
     */
    public void resetArticleInfoItem(ArticleDetailInfo info) {
        if (info == null) return;
        try {
            Stream.ofNullable(getList()).forEach(articleItem -> {
                if (articleItem != null && articleItem.id == info.id) {
                    articleItem.isFavorite = info.isFavorite;
                    articleItem.isLike = info.isLike;
                    articleItem.commentNum = info.commentNum;
                    articleItem.likeNum = info.likeNum;
                }
            });
            controller.setPageList(controller.getList(),
                    isLastPage ? (LoadMoreState.END) : (LoadMoreState.HIDE));
        } catch (Exception e) {
        }
    }

    /**
     * Builds a new list without the given id, also dropping null items, and resubmits it with the
     * footer chosen by isLastPage.
     */
    public void deleteArticle(Long articleId) {
        try {
            List<ArticleDetailInfo> list = Stream.ofNullable(getList())
                    .filter(articleItem -> articleItem != null && articleItem.id != articleId.longValue())
                    .collect(Collectors.toList());
            controller.setPageList(list, (isLastPage ? LoadMoreState.END : LoadMoreState.HIDE));
        } catch (Exception e) {
        }
    }

    /**
     * Jumps to the top, shows the refresh indicator, and after 500 ms clears and reloads page 1.
     */
    @Override
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            recyclerView.refreshAction(() -> {
                recyclerView.setRefreshing(true);
                recyclerView.postDelayed(this::clearList, 500);
            });
        }
    }

    @Override
    public void showErrorView(CharSequence msg, int viewState) {
        // Retry from the error view always reloads the first page.
        updateErrorView(msg, null, null, viewState, v -> loadPage(1));
    }

    /**
     * Pausing the helper before clearing stops endless-scroll requests for stale pages until
     * showArticleList calls reset again.
     */
    public void clearList() {
        exposureNum = -1;
        loadingHelpers.pause();
        controller.clearList();
        loadPage(1);
    }

    /**
     * Same reset as clearList, but it also hides the empty and error views and requests no page,
     * leaving the list blank.
     */
    public void clearView() {
        emptyView.setVisibility(View.GONE);
        hideErrorView();
        exposureNum = -1;
        loadingHelpers.pause();
        controller.clearList();
    }

    /**
     * The keyword is passed only to loadFailed; loadArticle does not take it, so the host supplies
     * the query itself.
     */
    public void setCurrentKeyword(@NonNull String keyword) {
        this.keyword = keyword;
    }

    public List<ArticleDetailInfo> getList() {
        return controller.getList();
    }

    /**
     * Hides the loading, error, refresh and empty indicators first, so each response, even an
     * empty one, starts from a clean screen.
     */
    public void showArticleList(SearchArticlePageData pageData, int pageNo) {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        emptyView.setVisibility(View.GONE);
        logger.log(Logger.Level.I, "showArticleList: pageNo={0}", pageNo);
        if (getActivity() instanceof SearchActivity) {
        }

        // A missing or empty page goes to loadFailed, which shows the empty view only for page 1
        // on the first tab without the video filter.
        if (pageData == null || ListHelper.isEmpty(pageData.pageContent)) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
            if (mContext != null) {
                loadFailed(keyword, pageNo);
            }
            return;
        }
        // Special search-word type "1" shows a banner loaded from tip and continues with the list;
        // type "2" shows the empty view with tip, or a fixed default text when tip is empty, and
        // stops without adding items.
        SearchAllInfo.SearchWords sWords = ObjectUtils.isEmpty(pageData.sWords) ?
                null :
                pageData.sWords;
        String specialType = null;
        if (sWords != null)
            specialType = sWords.type;
        swordDetailLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(specialType)) {
            switch (specialType) {
                case "1":
                    swordDetailLayout.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(swordDetailPic, sWords.tip, ImageLoader.MEDIUM_QUALITY);
                    break;
                case "2":
                    swordDetailLayout.setVisibility(View.GONE);
                    dismissLoading();
                    emptyText.setText(
                            TextUtils.isEmpty(sWords.tip)
                                    ? "根据相关法律法规和政策\n搜索结果未予展示" :
                                    sWords.tip);
                    emptyText2.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    return;
            }
        }

        if (ListHelper.isEmpty(pageData.pageContent)) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
            if (mContext != null) {
                loadFailed(keyword, pageNo);
            }
            return;
        }

        // Without page info the page counts as the last one and the next page number stays 0.
        addSearchHeader(pageData);
        int nextPageNo = 0;
        isLastPage = true;
        if (pageData.page != null) {
            nextPageNo = pageData.page.nextPageNo;
            isLastPage = pageData.page.lastPage();
        }
        controller.appendList(pageData.pageContent, pageData.page);
        // Rearms endless loading so scrolling to the end requests nextPageNo.
        loadingHelpers.reset(nextPageNo);

        if (pageNo == 1) {
            // The first page's exposure is reported after 500 ms, once items have been laid out,
            // since no scroll has happened yet.
            recyclerView.postDelayed(this::setExposureList, 500);
        }
    }

    /**
     * The helper starts paused, so nothing is requested by scrolling until the first page's reset;
     * its page requests go to loadPage and its end signal switches the footer between end and
     * hidden.
     */
    protected void initLoading() {
        recyclerView.setOnRefreshListener(this::clearList);
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();

        loadingHelpers.requestPage().subscribe(ErrorSubscriber.<Integer>log(this::loadPage));

        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(isEnd -> {
                    if (isEnd) {
                        controller.lastPage();
                    } else {
                        controller.loadingState(LoadMoreState.HIDE);
                    }
                }));
    }

    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        // Pull-to-refresh is turned off when from is 6.
        if (from == 6) {
            recyclerView.setRefreshEnabled(false);
        }
        // Each model is built by getArticleModel from its index and item.
        controller = recyclerView.buildModelsIndexed(ArticleDetailInfo.class, this::getArticleModel);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
    }

    /**
     * Does nothing without a host listener. The footer spinner is shown only past page 1; results
     * go to showArticleList and errors to loadFailed for the same page number.
     */
    public void loadPage(int pageNo) {
        logger.log(Logger.Level.I, "loadPage: pageNo={0}; keyword={1}", pageNo);
        if (interceptor != null) {
            if (pageNo > 1) {
                controller.showLoading();
            }
            interceptor.loadArticle(pageNo, currentTab, isVideoFilter ? "1" : "0")
                    .subscribe(ErrorSubscriber.log(pageData -> showArticleList(pageData, pageNo),
                            thr -> loadFailed(keyword, pageNo)));
        }
    }


    private EpoxyModel getArticleModel(int position, ArticleDetailInfo info) {
        // Type 4 items are built as plain-text items with no dislike listener; all others get the
        // full card.
        if (info.type == 4) {
            return ArticleListController.getPlainTextItem(info, from, this::onClickArticleItem);
        }
        return ArticleListController.getArticleItem(position, info, from, this::onClickArticleItem,
                onClickUnLikeListener(info));
    }

    private OnClickUnLikeListener onClickUnLikeListener(ArticleDetailInfo info) {
        // Uses the card id as extends_ when present. The item is removed after the request whether
        // it succeeds, showing the server message, or fails, showing the dislike-success text.
        return (view, opt) -> {
            String extends_ = null;
            if (info != null && info.logPoints != null && !TextUtils.isEmpty(info.logPoints.cardId)) {
                extends_ = info.logPoints.cardId;
            }
            if (info == null || info.dislikeOptional == null || opt == null) {
                return;
            }
            interceptor.dislikeSubmit(opt.getOp(), opt.getId(), info.dislikeOptional.type,
                    info.id, extends_, info.dislikeOptional.typeTitle, "search")
                    .subscribe(ErrorSubscriber.log(response -> {
                        showMsg(response.msg);
                        deleteArticle(info.id);
                    }, e -> {
                        showMsg(R.string.dislike_success);
                        deleteArticle(info.id);
                    }));
        };
    }

    private void onClickArticleItem(EpoxyModel model, EpoxyHolder holder, View view, int positionInAdapter) {
        ArticleListController.onClickArticleItem(positionInAdapter, this, controller, model, view, 11);
    }

    /**
     * Reports positions from exposureNum + 1 to the last visible one to the host and to ad
     * statistics, then advances. From -1 with position 5 visible it reports 0 to 5; a later settle
     * at 9 reports 6 to 9, and a smaller position reports nothing.
     */
    private void setExposureList() {
        if (layoutManager != null && controller != null && interceptor != null) {
            int lastVisibleItemPosition = ArticleListFragment.findLastVisibleItemPosition(layoutManager);
            if (lastVisibleItemPosition > exposureNum) {
                interceptor.setExposureData(controller.getList(), exposureNum + 1, lastVisibleItemPosition);
                SaDataHelper.onStarAdExposure(controller, exposureNum + 1, lastVisibleItemPosition);
                exposureNum = lastVisibleItemPosition;
            }
        }
    }

    /**
     * A header is created only when the topic list or the activity resources have data, and it
     * shows the topics and just the first activity resource.
     */
    private void addSearchHeader(PageData<? extends ArticleDetailInfo> pageData) {
        if (pageData instanceof SearchArticlePageData) {
            SearchArticlePageData articlePageData = (SearchArticlePageData) pageData;
            List topicList = articlePageData.topicList;
            List<SearchArticlePageData.ActResInfo> actRes = articlePageData.actRes;
            if (ListHelper.hasData(topicList) || ListHelper.hasData(actRes)) {
                controller.createHeader(() -> {
                    return new SearchTopicListItem_()
                            .id("topicList")
                            .topicList(topicList)
                            .actRes(Stream.ofNullable(actRes).findFirst().orElse(null))
                            .iView(this)
                            .clickListener((model, holder, clickView, clickPosition) -> {
                                SearchArticlePageData.ActResInfo actResInfo = model.actRes();
                                // Only a click on the header image with extras opens the target
                                // page and reports the ad click; that request's result is only
                                // logged.
                                if (clickView.getId() == R.id.search_header_image && actResInfo != null && actResInfo.extras != null) {
                                    PushIntentService.handleActionOpenPage(clickView.getContext(), SaDataHelper.nextSaPageInfo(this), actResInfo.extras);
                                    ApiHelper.getApis().clickSearchAd(actResInfo.position, actResInfo.type,
                                            actResInfo.actid, actResInfo.uid, actResInfo.code).subscribe(ErrorSubscriber.log());
                                }
                            });
                });
            }
        }
    }

    /**
     * Past page 1 it pauses loading and puts a retry footer that reloads the same page. For page 1
     * it shows the empty view only on the first tab without the video filter; otherwise the list
     * simply stays empty.
     */
    public void loadFailed(String keyword, int pageNo) {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        if (pageNo > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed(view -> loadPage(pageNo));
        } else {
            if (currentTab == 0 && !isVideoFilter) {
                emptyText2.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Selecting a tab stores its index before clearList so page 1 is requested for the new tab;
     * reselecting does nothing.
     */
    private class OnTabSelected implements OnTabSelectListener {

        @Override
        public void onTabSelect(int position) {
            loading(null, false);
            currentTab = position;
            clearList();
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    /**
     * Implemented by the host activity: loadArticle returns one page for a page number, tab index
     * and "1"/"0" video filter; setExposureData receives the list with start and the last visible
     * position; dislikeSubmit sends a dislike choice for an article.
     */
    public interface PagingInteractionListener {
        Observable<SearchArticlePageData> loadArticle(int pageNo, int tabIndex, String videoFilter);

        void setExposureData(List<ArticleDetailInfo> infoList, int start, int end);

        Observable<BaseResponse<Object>> dislikeSubmit(String isLike, String id, String type,
                                                       long articleId, String extends_,
                                                       String typeTitle, String source);
    }
}
