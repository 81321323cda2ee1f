/*
 * Shows a two-column staggered grid of articles whose pages come from the host Context through
 * PagingInteractionListener. loadPage asks the host for a page, and showArticleList appends it and
 * re-arms RxEndlessLoadingHelpers, which feeds later page numbers back into loadPage as the user
 * scrolls. Failures go to loadFailed, which shows either a footer retry or a full error view.
 * Separate streams of article edits and deletions patch the list in place. exposureNum is shared
 * by the refresh paths and setExposureList, so each visible item range is reported once per load.
 */
package com.lanridex.android.module.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResTopicBrandDetail;
import com.lanridex.android.data.response.SearchArticlePageData;
import com.lanridex.android.module.evaluation.UserEvaluationFragment;
import com.lanridex.android.module.home.recommend.ArticleListController;
import com.lanridex.android.module.home.recommend.ArticleListFragment;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.search.result.SearchTopicListItem_;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.List;

/**
 * There is no presenter, since createPresenter returns null, so loading and exposure reporting
 * work only while the attached Context implements PagingInteractionListener.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class PagingArticleListFragment extends BaseMvpFragment<IView, BasePresenter<IView>> implements IView, IScrollToTop {
    private static final String ARG_FROM = "from";

    /**
     * The host supplies pages by number and receives exposure reports as the full current list
     * plus an inclusive start and end index.
     */
    public interface PagingInteractionListener {
        void setExposureData(List<ArticleDetailInfo> articles, int start, int end);

        Observable<? extends PageData<ArticleDetailInfo>> loadArticle(int pageNo);
    }

    @BindView(R.id.article_list)
    SimpleRecyclerView recyclerView;
    /**
     * Kept paused until a page arrives; showArticleList calls reset(nextPage) to resume requests
     * at the next page number.
     */
    private RxEndlessLoadingHelpers loadingHelpers;
    protected SimplePagingController controller;

    /**
     * Chooses the footer state (END or HIDE) when the list is rebuilt after an edit or a deletion.
     */
    private boolean isLastPage;
    /**
     * Read from the arguments in onCreate and 0 when absent; passed to every item model, and the
     * value 6 disables pull-to-refresh.
     */
    private int from;
    /**
     * Index of the last item already reported as exposed; -1 means none. For example, the first
     * idle report with item 5 as the last visible one covers 0..5, and a later report at 9 covers
     * 6..9.
     */
    private int exposureNum = -1;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Set in onAttach only when the Context implements the interface; while it is null, loadPage
     * and setExposureList return early.
     */
    private PagingInteractionListener interceptor;
    private UserEvaluationFragment.EvaluationTopCallBack topCallBack;

    public static PagingArticleListFragment newInstance(SaPageInfo pageInfo, int from) {
        PagingArticleListFragment fragment = new PagingArticleListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_FROM, from);
        // The page info goes to the base class through its two-argument setArguments.
        fragment.setArguments(args, pageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Failures are logged as warnings and leave from at 0.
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
    protected void bindView(View view) {
        // Two vertical spans, matching the span count of 2 given to SpaceItemDecoration.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        // initRecyclerView must run before initLoading, because it creates the controller that the
        // loading callbacks and list updates use.
        initRecyclerView(recyclerView);
        initLoading();
        initData();

        // Edits published elsewhere arrive as optionals, and only present values patch the list;
        // bindToLifecycle ends the subscription with the fragment.
        ArticleDetailInfo.articleOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(valueOptional -> valueOptional.ifPresent(this::resetArticleInfoItem)));

        ArticleDetailInfo.articleDeleteOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(deleteOptional -> deleteOptional.ifPresent(this::deleteArticle)));
    }

    @Override
    public String getDurationName() {
        return "SearchArticle";
    }


    @Override
    public void onDetach() {
        // Dropping the host callbacks turns later loads and exposure reports into no-ops.
        this.interceptor = null;
        this.topCallBack = null;
        super.onDetach();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each host callback is optional and is picked up only if the Context implements it.
        if (context instanceof PagingInteractionListener) {
            interceptor = (PagingInteractionListener) context;
        }
        if (context instanceof UserEvaluationFragment.EvaluationTopCallBack) {
            topCallBack = (UserEvaluationFragment.EvaluationTopCallBack) context;
        }
    }

    /**
     * Copies the favorite, like and count fields onto every item with the same id, then hands the
     * same list back to the controller to rebuild the models. Exceptions are swallowed, for
     * example when the controller does not exist yet.
     */
    public void resetArticleInfoItem(ArticleDetailInfo articleInfo) {
        if (articleInfo == null) {
            return;
        }
        try {
            Stream.ofNullable(getList()).forEach(item -> {
                if (item != null && item.id == articleInfo.id) {
                    item.isFavorite = articleInfo.isFavorite;
                    item.isLike = articleInfo.isLike;
                    item.commentNum = articleInfo.commentNum;
                    item.likeNum = articleInfo.likeNum;
                }
            });
            controller.setPageList(controller.getList(), isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
        } catch (Exception ignore) {

        }
    }

    /**
     * Rebuilds the list without null items and without the given id, keeping the footer state from
     * isLastPage.
     */
    public void deleteArticle(Long id) {
        try {
            List<ArticleDetailInfo> newList = Stream.ofNullable(getList()).filter(info -> info != null && info.id != id).collect(Collectors.toList());
            controller.setPageList(newList, isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
        } catch (Exception ignore) {
        }
    }

    /**
     * Jumps to the first item, then through refreshAction shows the refresh indicator and, after
     * 500 ms, clearList reloads page 1.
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
    protected @LayoutRes
    int getLayoutRes() {
        return R.layout.fragment_article_list;
    }

    /**
     * Empty hook, called last in bindView after the list and loading are set up.
     */
    protected void initData() {
    }

    @Override
    protected BasePresenter<IView> createPresenter(Context context) {
        return null;
    }

    @Override
    public void showErrorView(CharSequence text, @DrawableRes int img) {
        // Retrying from the error view always reloads the first page.
        updateErrorView(text, null, null, img, view -> {
            loadPage(1);
        });
    }

    /**
     * Used by pull-to-refresh and scrollToTop. It resets exposure, pauses endless loading so
     * scrolling an empty list requests nothing, clears the list and loads page 1.
     */
    public void clearList() {
        exposureNum = -1;
        loadingHelpers.pause();
        controller.clearList();
        loadPage(1);
    }

    /**
     * Same reset as clearList but without reloading, and it also hides any error view.
     */
    public void clearData() {
        hideErrorView();
        exposureNum = -1;
        loadingHelpers.pause();
        controller.clearList();
    }

    public List<ArticleDetailInfo> getList() {
        return controller.getList();
    }

    /**
     * Stops all loading indicators first, so they end whether the page is shown or treated as
     * empty.
     */
    public void showArticleList(PageData<? extends ArticleDetailInfo> pageData, int pageNo) {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        logger.log(Logger.Level.I, "showArticleList: pageNo={0}", pageNo);
        // A search page counts as empty only when both its content and actRes are empty, and a
        // topic page only when both its content and topList are empty. A plain PageData with empty
        // content is still appended.
        boolean emptySearchArticle = pageData instanceof SearchArticlePageData && ListHelper.isEmpty(((SearchArticlePageData) pageData).actRes);
        boolean emptyTopicList = pageData instanceof ResTopicBrandDetail && ListHelper.isEmpty(((ResTopicBrandDetail) pageData).topList);
        if (pageData == null || (ListHelper.isEmpty(pageData.pageContent) && (emptySearchArticle || emptyTopicList))) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
            if (mContext != null) {
                loadFailed(mContext.getString(R.string.not_found), pageNo);
            }
            return;
        }
        // The header is created before the items are appended, so it stays above the first page.
        addSearchHeader(pageData);
        // When page is null these defaults apply: it is treated as the last page, next page 0,
        // total 0.
        isLastPage = true;
        int nextPage = 0;
        int articleNum = 0;
        PageData.Page page = pageData.page;
        if (page != null) {
            nextPage = page.nextPageNo;
            isLastPage = page.lastPage();
            articleNum = page.total;
        }
        controller.appendList(pageData.pageContent, page);
        loadingHelpers.reset(nextPage);
        if (topCallBack != null) {
            topCallBack.setArticleNum(articleNum);
        }
        // Only the first page schedules exposure, 500 ms later once the layout has settled; later
        // pages are reported when scrolling goes idle.
        if (pageNo == 1) {
            recyclerView.postDelayed(this::setExposureList, 500);
        }
    }

    @SuppressLint("CheckResult")
    protected void initLoading() {
        recyclerView.setOnRefreshListener(this::clearList);
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // Stays paused until the first page resumes it. requestPage emits page numbers into
        // loadPage, and isEnd switches the footer between the end state and hidden.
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
     * 填充RecyclerView
     *
     * @param recyclerView v
     */
    @SuppressLint("CheckResult")
    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        if (from == 6) {
            // Turns off pull-to-refresh when from is 6.
            recyclerView.setRefreshEnabled(false);
        }
        // Each item is mapped to a model together with its position through getArticleModel.
        controller = recyclerView.buildModelsIndexed(ArticleDetailInfo.class, this::getArticleModel);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        if (mContext != null) {
            // 8dp spacing over 2 spans; skipped when mContext is null.
            recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dip_8), 2));
        }
    }

    @SuppressLint("CheckResult")
    protected void loadPage(int pageNo) {
        logger.log(Logger.Level.I, "loadPage: pageNo={0}; keyword={1}", pageNo);
        // Without a host there is no data source, so nothing loads.
        if (interceptor == null) {
            return;
        }
        // The footer spinner appears only for later pages; page 1 relies on the refresh or initial
        // loading indicator.
        if (pageNo > 1) {
            controller.showLoading();
        }
        // Delivery stops at DESTROY_VIEW, so a late response never touches a destroyed view.
        // Errors go to loadFailed with their message and the same page number.
        interceptor.loadArticle(pageNo)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(ErrorSubscriber.log(pageData -> showArticleList(pageData, pageNo),
                        error -> loadFailed(error.getMessage(), pageNo)));
    }

    private EpoxyModel getArticleModel(int position, ArticleDetailInfo item) {
        // Items of type 4 get the plain-text model, and all other items get the regular article
        // model.
        if (item.type == 4) {
            return ArticleListController.getPlainTextItem(item, from, this::onClickArticleItem);
        }
        return ArticleListController.getArticleItem(position, item, from, this::onClickArticleItem);
    }

    private void onClickArticleItem(EpoxyModel model, EpoxyHolder holder, View view, int index) {
        // The controller is passed along so the shared handler can work with the list the click
        // came from.
        ArticleListController.onClickArticleItem(index, this, controller, model, view, 11);
    }

    /**
     * Reports only the range between the previous exposureNum and the last visible position, so
     * nothing is reported when scrolling back up.
     */
    private void setExposureList() {
        if (layoutManager == null || controller == null || interceptor == null) {
            return;
        }
        int lastVisibleItemPosition = ArticleListFragment.findLastVisibleItemPosition(recyclerView, layoutManager);
        if (lastVisibleItemPosition > exposureNum) {
            interceptor.setExposureData(controller.getList(), exposureNum + 1, lastVisibleItemPosition);
            SaDataHelper.onStarAdExposure(controller, exposureNum + 1, lastVisibleItemPosition);
            exposureNum = lastVisibleItemPosition;
        }
    }

    /**
     * Adds a header only for search pages that carry topics or activity entries; the header shows
     * the topic list and only the first activity entry.
     */
    private void addSearchHeader(PageData<? extends ArticleDetailInfo> pageData) {
        if (pageData instanceof SearchArticlePageData) {
            List topicList = ((SearchArticlePageData) pageData).topicList;
            List<SearchArticlePageData.ActResInfo> actRes = ((SearchArticlePageData) pageData).actRes;
            if (ListHelper.hasData(topicList) || ListHelper.hasData(actRes)) {

                controller.createHeader(() -> new SearchTopicListItem_()
                        .id("topicList")
                        .topicList(topicList)
                        .actRes(Stream.ofNullable(actRes).findFirst().orElse(null))
                        .iView(this)
                        .clickListener((model, parentView, clickedView, position) -> {
                            SearchArticlePageData.ActResInfo ad = model.actRes();
                            // Only a tap on the header image with an entry that has extras opens
                            // the target page and reports the click; the report's result is
                            // ignored apart from logged errors.
                            if (clickedView.getId() == R.id.search_header_image && ad != null && ad.extras != null) {
                                PushIntentService.handleActionOpenPage(clickedView.getContext(), SaDataHelper.nextSaPageInfo(this), ad.extras);
                                ApiHelper.getApis().clickSearchAd(ad.position, ad.type, ad.actid, ad.uid, ad.code)
                                        .subscribe(ErrorSubscriber.log());
                            }
                        })
                );
            }
        }
    }

    /**
     * A failure after page 1 pauses endless loading, marks the load as unsuccessful and puts a
     * footer retry for the same page. A failure on page 1 shows the full error view instead.
     */
    private void loadFailed(String text, int pageNo) {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        if (pageNo > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed(v -> loadPage(pageNo));
        } else {
            showErrorView(text, R.mipmap.error_not_found);
        }
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Exposure is checked only once scrolling stops, not on every scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                setExposureList();
            }
        }
    };

}
