/*
 * Shows a topic's articles in a two-column staggered grid and lets topic managers pin, feature,
 * unfeature or remove articles from it. The host context must implement PagingInteractionListener;
 * onAttach keeps it as the interceptor, which serves every page request and moderation call. The
 * endless-loading helper built in initLoading asks for page numbers, and loadPage forwards each
 * one with the lastId cursor. The response goes to showArticleList or, on failure, to loadFailed,
 * and the controller turns each ArticleDetailInfo into an Epoxy model through getArticleModel.
 * Clicks on those models reach onClickArticleItem, which dispatches by view id. Exposure reporting
 * uses exposureNum so that each list position is reported once between clears.
 */
package com.lanridex.android.module.topic;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleDetailMarkInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.LikeResultInfo;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.data.response.TopicArticleList;
import com.lanridex.android.module.home.recommend.ArticleKolItem_;
import com.lanridex.android.module.home.recommend.ArticleListFragment;
import com.lanridex.android.module.home.recommend.ArticleListItem;
import com.lanridex.android.module.home.recommend.ArticleListItem_;
import com.lanridex.android.module.home.recommend.ArticlePlainTextItem;
import com.lanridex.android.module.home.recommend.ArticlePlainTextItem_;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.List;

/**
 * Needs a host context that implements PagingInteractionListener; without one, loadPage sends no
 * request and the moderation actions send nothing.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class TopicArticleListFragment extends BaseMvpFragment<IView, BasePresenter<IView>> implements IView, IScrollToTop {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_FROM = "from";
    private static final String TAB = "tab";
    private static final String TOPIC_DETAIL = "topicDetail";
    /**
     * Kept so setExposureList can find the last visible position; it stays null until bindView
     * runs.
     */
    private StaggeredGridLayoutManager layoutManager;

    /**
     * Item models call this with an article id to open or close that article's management buttons.
     */
    public interface TopicManagerListener {
        void showTopicManagerView(long id);
        void hideTopicManagerView(long id);
    }

    @BindView(R.id.article_list)
    SimpleRecyclerView recyclerView;
    /**
     * Holds the loaded ArticleDetailInfo list and the load-more footer; it is null until
     * initRecyclerView builds it from bindView.
     */
    protected SimplePagingController controller;
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * Set only through setTopicDetail and false by default; showTopicManagerView does nothing
     * while it is false.
     */
    private boolean isShowShareTopicAdmin;
    /**
     * Read from the arguments; it chooses which badges the item models show, and the value 6 turns
     * off pull-to-refresh.
     */
    private int from;
    /**
     * Also read from the arguments; a pinned badge appears only when it is 0, and onHiddenChanged
     * skips its exposure report when it is 0.
     */
    private int tab;
    /**
     * Highest adapter position already reported as exposed, with -1 meaning none; clearList and
     * clearData reset it so a fresh list is reported from position 0.
     */
    private int exposureNum = -1;
    private ResTopicDetailInfo topicDetail;
    /**
     * Cursor from the last page response, sent with the next loadArticle call; loadPage resets it
     * to 0 for page 1.
     */
    private int lastId = 0;
    /**
     * Picks the footer state (END or HIDE) whenever the list is rebuilt locally rather than
     * loaded.
     */
    private boolean isLastPage;

    /**
     * Puts from, tab and topicDetail into the arguments so they are restored in onCreate; pageInfo
     * goes to the base class setArguments.
     */
    public static TopicArticleListFragment newInstance(SaPageInfo pageInfo, int from, int tab, ResTopicDetailInfo topicDetail) {
        TopicArticleListFragment fragment = new TopicArticleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FROM, from);
        bundle.putInt(TAB, tab);
        bundle.putParcelable(TOPIC_DETAIL, topicDetail);
        fragment.setArguments(bundle, pageInfo);
        return fragment;
    }


    /**
     * The fragment calls these methods and subscribes to the observables they return, then applies
     * each result to its own list or tells the host activity to reload.
     */
    public interface PagingInteractionListener {
        /**
         * 加载文章列表
         */
        Observable<TopicArticleList> loadArticle(int pageNo, int lastId);

        /**
         * 加入精选
         */
        Observable<BaseResponse<Object>> digestTopicArticle(long topicId, long articleId);

        /**
         * 移出精选
         */
        Observable<BaseResponse<Object>> unDigestTopicArticle(long topicId, long articleId);

        /**
         * 置顶文章
         */
        Observable<BaseResponse<Object>> stickTopicArticle(long topicId, long articleId);

        /**
         * 取消置顶
         */
        Observable<BaseResponse<Object>> unStickTopicArticle(long topicId, long articleId);

        /**
         * 话题移除文章
         */
        Observable<BaseResponse<Object>> delTopicArticle(long topicId, long articleId);

        /**
         * 设置曝光数据
         */
        void setExposureData(List<ArticleDetailInfo> list, int firstVisibleItem, int lastVisibleItem);
    }

    /**
     * Assigned in onAttach only when the context implements the interface and cleared in onDetach,
     * so every use checks it for null first.
     */
    private PagingInteractionListener interceptor;

    /**
     * Replaces the manager flag and the topic, then asks for a model rebuild so every item model
     * gets the new topicDetail; before bindView the controller is null and the values are simply
     * kept for the first build.
     */
    public void setTopicDetail(boolean isShowShareTopicAdmin, ResTopicDetailInfo topicDetail) {
        this.isShowShareTopicAdmin = isShowShareTopicAdmin;
        this.topicDetail = topicDetail;
        if (controller != null) {
            controller.requestModelBuild();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while reading the arguments is logged as a warning, and the fields keep
        // whatever values they already had.
        try {
            Bundle args = getArguments();
            if (args != null) {
                from = args.getInt(ARG_FROM, 0);
                tab = args.getInt(TAB);
                topicDetail = args.getParcelable(TOPIC_DETAIL);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override
    protected BasePresenter<IView> createPresenter(Context context) {
        // No presenter is used; all data comes through the interceptor.
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_article_list;
    }

    /**
     * Exposure is measured only when scrolling comes to rest, not while the list is still moving.
     */
    private RecyclerView.OnScrollListener scrollListener =new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                setExposureList();
            }
        }
    };
    /**
     * Order matters here: initRecyclerView creates the controller that the loading subscriptions
     * and item models use, and initData runs only after both are ready.
     */
    @Override
    protected void bindView(View view) {
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        initRecyclerView(recyclerView);
        initLoading();
        initData();
        // Edits made to an article elsewhere come through these static streams; the subscriptions
        // end with the fragment's lifecycle, and empty values are ignored.
        ArticleDetailInfo.articleOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(opt -> {
                    opt.ifPresent(this::resetArticleInfoItem);
                }));
        ArticleDetailInfo.articleDeleteOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(opt -> {
                    opt.ifPresent(this::deleteArticle);
                }));
    }

    @Override
    public void onDetach() {
        // Cleared before detaching so that later callbacks see null and skip their requests.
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
     * Empty hook that subclasses can override; it runs at the end of bindView, after the list and
     * loading helper exist.
     */
    protected void initData() {

    }

    /**
     * Copies the favourite flag, like flag, comment count and like count onto every list entry
     * whose id matches, then resets the same list so the models are rebuilt with the new values.
     */
    public void resetArticleInfoItem(ArticleDetailInfo articleDetailInfo) {
        if (articleDetailInfo == null) {
            return;
        }

        try {
            Stream.ofNullable(getList()).forEach(item -> {
                if (item != null && item.id == articleDetailInfo.id) {
                    item.isFavorite = articleDetailInfo.isFavorite;
                    item.isLike = articleDetailInfo.isLike;
                    item.commentNum = articleDetailInfo.commentNum;
                    item.likeNum = articleDetailInfo.likeNum;
                }
            });
            // The footer is set to END if the last page has loaded and to HIDE otherwise, so the
            // rebuild does not restart the loading indicator.
            controller.setPageList(controller.getList(), isLastPage?LoadMoreState.END:LoadMoreState.HIDE);
        } catch (Exception e) {

        }
    }

    /**
     * Builds a new list without the matching id and without null entries. For example, ids [5, 7,
     * 5] with articleId 5 become [7].
     */
    public void deleteArticle(Long articleId) {
        try {
            List<ArticleDetailInfo> mList = Stream.ofNullable(getList()).filter(item -> {
                if (item != null && item.id != articleId) {
                    return true;
                }
                return false;
            }).collect(Collectors.toList());
            controller.setPageList(mList, isLastPage?LoadMoreState.END:LoadMoreState.HIDE);
        } catch (Exception ex) {

        }
    }

    /**
     * Jumps to position 0, then inside the recycler view's refresh action shows the refresh
     * indicator and calls clearList 500 ms later, which reloads from page 1.
     */
    @Override
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            recyclerView.refreshAction(() -> {
                recyclerView.setRefreshing(true);
                recyclerView.postDelayed(this::clearList, 500);
            });
        }
    }

    @Override
    public void showErrorView(CharSequence msg, int imageId) {
        // The retry action on the error view always reloads from page 1.
        updateErrorView(msg, null, null, imageId, v -> loadPage(1));
    }

    /**
     * The loading helper is paused so the empty list cannot trigger page requests; showArticleList
     * calls reset on it after the reloaded first page arrives.
     */
    public void clearList() {
         exposureNum = -1;
        loadingHelpers.pause();
        controller.clearList();
        loadPage(1);
    }

    /**
     * Same reset as clearList but without reloading, so the caller must start a load afterwards;
     * it also hides any error view.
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
     * Appends one page of results, updates the cursor and paging state, and on page 1 reports the
     * first exposure.
     */
    public void showArticleList(TopicArticleList pageData, int pageNo, boolean scrollToTopEnable) {
        dismissLoading();
        recyclerView.setRefreshing(false);
        logger.log(Logger.Level.I, "showArticleList: pageNo={0}", pageNo);
        // A null page or an empty pageContent is only logged: the list, lastId and the loading
        // helper stay as they were.
        if (pageData != null && !ListHelper.isEmpty(pageData.pageContent)) {
            lastId = pageData.lastId;
            // Treated as the last page unless page info says otherwise, so a response without page
            // info ends paging with nextPageNo 0.
            isLastPage = true;
            int nextPageNo = 0;
            if (pageData.page != null) {
                nextPageNo = pageData.page.nextPageNo;
                isLastPage = pageData.page.lastPage();
            }
            // Appends rather than replaces, so page 1 depends on an earlier clearList, clearData
            // or switchTopStatus having emptied the list.
            controller.appendList(pageData.pageContent, pageData.page);
            // For example, page info with nextPageNo 3 resets the helper to request page 3 next.
            loadingHelpers.reset(nextPageNo);
            if (pageNo == 1) {
                // Asks a TopicListActivity host to scroll its own content as well, but only when
                // the caller requested a scroll; loadPage always passes false.
                if (getActivity()!=null&&getActivity() instanceof TopicListActivity&&scrollToTopEnable)
                {
                    ((TopicListActivity) getActivity()).scrollToTop();
                }
                // Posted with short delays so that scrolling and the exposure check run after the
                // new items have been handed to the list.
                recyclerView.postDelayed(() -> {
                    if(scrollToTopEnable){
                        recyclerView.scrollToPosition(0);
                    }
                    recyclerView.postDelayed(this::setExposureList, 500);
                }, 50);
            }
        } else {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
        }
    }

    /**
     * Makes the onHiddenChanged exposure report happen only once for this instance.
     */
    private boolean isFirstExposure=false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only for a nonzero tab whose host is a TopicListActivity with a tab layout; the first
        // time the fragment is shown, exposure is reported 100 ms later.
        if (!hidden && !isFirstExposure&&tab!=0) {
            if (getActivity() instanceof TopicListActivity&&((TopicListActivity) getActivity()).getTabLayout()!=null)
            {
                ((TopicListActivity) getActivity()).getTabLayout();
                isFirstExposure = true;
                recyclerView.postDelayed(this::setExposureList, 100);
            }
        }
    }

    /**
     * Pull-to-refresh reloads from page 1, and the helper starts paused so it asks for no page
     * until it is reset.
     */
    protected void initLoading() {
        recyclerView.setOnRefreshListener(this::clearList);
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();
        // Page numbers from the helper go straight to loadPage; the isEnd stream switches the
        // footer between the end message and hidden.
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(this::loadPage));
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            if (isEnd) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
    }

    /**
     * Value 6 of from turns off pull-to-refresh, and the controller maps each ArticleDetailInfo
     * through getArticleModel.
     */
    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        if (from == 6) {
            recyclerView.setRefreshEnabled(false);
        }
        controller = recyclerView.buildModels(ArticleDetailInfo.class, this::getArticleModel);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        // Spacing for the two columns is added only when mContext is set.
        if (mContext != null) {
            Resources resources = getResources();
            int space = resources.getDimensionPixelSize(R.dimen.dip_5);
            recyclerView.addItemDecoration(new SpaceItemDecoration(space, 2));
        }
    }

    /**
     * Page 1 resets the cursor to 0, and pages after 1 show the loading footer first; a page
     * number of 0 or less does neither but is still requested.
     */
    protected void loadPage(int pageNo) {
        logger.log(Logger.Level.I, "loadPage: pageNo={0}; keyword={1}", pageNo);
        if (interceptor != null) {
            if (pageNo > 1) {
                controller.showLoading();
            } else if (pageNo == 1) {
                lastId = 0;
            }
            // The subscription ends when the view is destroyed, so a late response cannot touch
            // the old views; success goes to showArticleList without scrolling, and an error goes
            // to loadFailed with the same page number.
            interceptor.loadArticle(pageNo, lastId)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(ErrorSubscriber.log(conData -> showArticleList(conData, pageNo, false), err -> loadFailed(err.getMessage(), pageNo)));
        }
    }

    /**
     * Both model types share the same click handler, onClickArticleItem.
     */
    private EpoxyModel getArticleModel(ArticleDetailInfo info) {
        // type 4: plain text article
        if (info.type == 4) {
            return getTopicPlainTextItem(info, from,this::onClickArticleItem);
        }

        return getTopicArticleItem(info, from,this::onClickArticleItem);
    }

    /**
     * recCommentContent is the content of the first non-null recommended comment, or null when
     * there are none. Badges: star needs from 4 and recommend 1; rec is hidden for from 2; top
     * needs from 3, 4 or 6, a pinned article and tab 0. For example, from 3, tab 1 and isUcTop
     * true give no top badge.
     */
    public ArticlePlainTextItem_ getTopicPlainTextItem(ArticleDetailInfo info, int from,
            OnModelClickListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> listener) {
        String recCommentContent = Stream.ofNullable(info.recComments)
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
                .isStar(from == 4 && info.recommend == 1)
                .isRec(from != 2 && info.isRec)
                .isTop((from == 4 || from == 3 || from == 6) && info.isUcTop && tab == 0)
                .recCommentContent(recCommentContent)
                .bgColor(info.bgColor)
                .tab(tab)
                .topicDetail(topicDetail)
                .showTopic(info.showTopicManage)
                .topicManagerListener(new TopicManagerListener() {
                    @Override
                    public void showTopicManagerView(long id) {
                        // Opens the panel on the entries with this id and closes it on all others,
                        // then rebuilds with the current footer state; it does nothing unless the
                        // manager flag is set.
                        if (isShowShareTopicAdmin) {
                            Stream.ofNullable(getList()).forEach(item -> {
                                if (item != null && item.id == id) {
                                    item.showTopicManage = true;
                                } else {
                                    item.showTopicManage = false;
                                }
                            });
                            controller.setPageList(controller.getList(), isLastPage?LoadMoreState.END:LoadMoreState.HIDE);
                        }
                    }

                    @Override
                    public void hideTopicManagerView(long id) {
                        // Closing works whatever the manager flag is, and other entries are left
                        // unchanged.
                        Stream.ofNullable(getList()).forEach(item -> {
                            if (item != null && item.id == id) {
                                item.showTopicManage = false;
                            }
                        });
                        controller.setPageList(controller.getList(), isLastPage?LoadMoreState.END:LoadMoreState.HIDE);
                    }
                })
                .listener(listener);
    }

    /**
     * Same badge and panel rules as getTopicPlainTextItem, plus a C5tv badge hidden for from 2,
     * the image, the article type, the from value and the raffle flag.
     */
    public ArticleListItem_ getTopicArticleItem(ArticleDetailInfo info, int from,
            OnModelClickListener<ArticleListItem_, ArticleListItem.Holder> listener) {
        String recCommentContent = Stream.ofNullable(info.recComments)
                .filter(ObjectUtils::nonNull)
                .map(comment -> comment.content)
                .findFirst()
                .orElse(null);
        // article type 4 marks a raffle article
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
                .isStar(from == 4 && info.recommend == 1)
                .isRec(from != 2 && info.isRec)
                .isC5tv(from != 2 && info.isC5Tv)
                .isTop((from == 4 || from == 3 || from == 6) && info.isUcTop && tab == 0)
                .from(from)
                .recCommentContent(recCommentContent)
                .tab(tab)
                .isRaffle(isRaffle)
                .topicDetail(topicDetail)
                .showTopic(info.showTopicManage)
                .topicManagerListener(new TopicManagerListener() {
                    @Override
                    public void showTopicManagerView(long id) {
                        if (isShowShareTopicAdmin) {
                            Stream.ofNullable(getList()).forEach(item -> {
                                if (item != null && item.id == id) {
                                    item.showTopicManage = true;
                                } else {
                                    item.showTopicManage = false;
                                }
                            });
                            controller.setPageList(controller.getList(), isLastPage?LoadMoreState.END:LoadMoreState.HIDE);
                        }
                    }

                    @Override
                    public void hideTopicManagerView(long id) {
                        Stream.ofNullable(getList()).forEach(item -> {
                            if (item != null && item.id == id) {
                                item.showTopicManage = false;
                            }
                        });
                        controller.setPageList(controller.getList(), isLastPage?LoadMoreState.END:LoadMoreState.HIDE);
                    }
                })
                .listener(listener);
    }

    /**
     * Adapts the Epoxy click signature and passes type 6, which the default branch turns into the
     * "TopicList" action.
     */
    private void onClickArticleItem(EpoxyModel<?> model, EpoxyHolder holder, View view, int position) {
        onClickArticleItem(model, position, view, 6);
    }

    /**
     * Gets the article from whichever of the three model types was clicked; if there is no article
     * or no context it returns, otherwise it acts on the clicked view's id.
     */
    public void onClickArticleItem(EpoxyModel<?> model, int position, View view, int type) {
        Context context = view.getContext();

        ArticleDetailInfo info = null;
        if (model instanceof ArticleListItem_) {
            info = ((ArticleListItem_) model).info();
        }
        if (model instanceof ArticlePlainTextItem_) {
            info = ((ArticlePlainTextItem_) model).info();
        }

        if (model instanceof ArticleKolItem_) {
            info = ((ArticleKolItem_) model).info();
        }

        if (context == null || info == null) {
            return;
        }

        // Two ids hold the management buttons; the row itself falls to the default branch, and the
        // rest handle likes, the topic tag and the author.
        switch (view.getId()) {
            case R.id.topic_manage_btn1:
                if (view instanceof TextView) {
                    String title = ((TextView) view).getText().toString();
                    // Branches on the button's displayed text, so changing the labels in the item
                    // layout changes which action runs; unmatched text does nothing.
                    switch (title) {
                        case "置顶":
                            // Pinning needs a topic that allows updates, but the unpin branch
                            // below calls switchTopStatus without that check.
                            if(topicDetail!=null&&topicDetail.allowUpdate)
                            {
                                switchTopStatus(info);
                            }else{
                                showMsg("当前话题不允许置顶文章");
                            }
                            // The click event is tracked whether or not the action was allowed.
                            SaDataHelper.trackViewAppClick(view,"8531","8591",topicDetail.id,topicDetail.title,"8585");
                            break;
                        case "取消置顶":
                            switchTopStatus(info);
                            SaDataHelper.trackViewAppClick(view,"8532","8591",topicDetail.id,topicDetail.title,"8585");
                            break;
                        case "优选":
                            if (topicDetail!=null&&topicDetail.allowUpdate) {
                                //查询当前文章是否已被优选
                                if (info.isDigest) {
                                    showMsg("文章已被优选");
                                } else {
                                    if (interceptor != null) {
                                        long articleId = info.id;
                                        // The topic id is held as a string and is parsed to long
                                        // for each moderation request.
                                        interceptor.digestTopicArticle(Long.parseLong(topicDetail.id), articleId)
                                                .compose(PaiRxScheduler.netToMain())
                                                .subscribe(ErrorSubscriber.toast(response -> {
                                                    showMsg(response.msg);
                                                    // After a successful feature, a TopicListActivity
                                                    // host reloads all articles with false; the local
                                                    // list is not changed here.
                                                    if (getActivity()!=null&&getActivity() instanceof TopicListActivity){
                                                        ((TopicListActivity) getActivity()).loadAllArticle(false);
                                                    }
                                                }));

                                    }
                                }
                            }else{
                                showMsg("当前话题不允许加精文章");
                            }
                            SaDataHelper.trackViewAppClick(view,"8534","8591",topicDetail.id,topicDetail.title,"8585");
                            break;
                    }
                }
                break;
            case R.id.topic_manage_btn2:
                if (view instanceof TextView) {
                    String title = ((TextView) view).getText().toString();
                    switch (title) {
                        // This label sends the unfeature request; on success the article is
                        // removed from the local list and the host is asked to reload.
                        case "最新":
                            if (interceptor != null) {
                                long articleId = info.id;
                                interceptor.unDigestTopicArticle(Long.parseLong(topicDetail.id), articleId)
                                        .compose(PaiRxScheduler.netToMain())
                                        .subscribe(ErrorSubscriber.toast(response -> {
                                            showMsg(response.msg);
                                            List<ArticleDetailInfo> mList = Stream.ofNullable(getList()).filter(item -> {
                                                if (item != null && item.id != articleId) {
                                                    return true;
                                                }
                                                return false;
                                            }).collect(Collectors.toList());
                                            controller.setPageList(mList, isLastPage?LoadMoreState.END:LoadMoreState.HIDE);
                                            if (getActivity()!=null&&getActivity() instanceof TopicListActivity){
                                                ((TopicListActivity) getActivity()).loadAllArticle(false);
                                            }
                                        }));
                            }
                            SaDataHelper.trackViewAppClick(view,"8533","8591",topicDetail.id,topicDetail.title,"8585");
                            break;
                        case "移除":
                            SaDataHelper.trackViewAppClick(view,"8535","8591",topicDetail.id,topicDetail.title,"8585");
                            // Taken before the dialog so the confirm callback removes the article
                            // that was clicked.
                            long articleId = info.id;
                            if(topicDetail!=null&&topicDetail.allowUpdate)
                            {
                                // The dialog is dismissed on either button, and only the positive
                                // button sends the removal and tracks a second event.
                                DialogFragmentHelper.showConfirmDialog(getFragmentManager(), null, "是否将该篇笔记从话题下移除？", true, R.string.confirm, R.string.cancel, (dialog, which) -> {
                                    dialog.dismiss();
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        SaDataHelper.trackViewAppClick(view,"8536","8591",topicDetail.id,topicDetail.title,"8585");
                                        if (interceptor != null) {
                                            interceptor.delTopicArticle(Long.parseLong(topicDetail.id), articleId)
                                                    .compose(PaiRxScheduler.netToMain())
                                                    .subscribe(ErrorSubscriber.toast(response -> {
                                                        showMsg(response.msg);
                                                        List<ArticleDetailInfo> mList = Stream.ofNullable(getList()).filter(item -> {
                                                            if (item != null && item.id != articleId) {
                                                                return true;
                                                            }
                                                            return false;
                                                        }).collect(Collectors.toList());
                                                        controller.setPageList(mList, isLastPage?LoadMoreState.END:LoadMoreState.HIDE);
                                                    }));
                                        }
                                    }
                                }, null);
                            }else{
                                showMsg("当前话题不允许移除文章");
                            }
                            break;
                    }
                }
                break;
            // Any other view id, including the item itself, opens the article detail; unmatched
            // types keep "Others", and calls from this fragment use 6.
            default:
                String action = "Others";
                switch (type) {
                    case 1:
                    case 2:
                        action = "StrollPg";
                        break;
                    case 3:
                        action = "UserPg";
                        break;
                    case 4:
                        action = "MinePg";
                        break;
                    case 5:
                        action = "SearchPg";
                        break;
                    case 7:
                        action = "CollectionPg";
                        break;
                    case 8:
                        action = "GatherPg";
                        break;
                    case 9:
                        action = "brandCustom";
                        break;
                    case 10:
                        action = "brandDetail";
                        break;
                    case 6:
                        action = "TopicList";
                        break;
                }

                // Ad positions are reported with the click flag before navigation.
                if(info.logPoints!=null){
                    SaDataHelper.onArticleAdPosExposure(info.logPoints, position, true);
                }

                // The page info passed to viewSaPageInfo depends on whether the type is 3.
                RouterHelper.openArticleDetail(context, SaDataHelper.viewSaPageInfo(this, type == 3), info.id, info, false, action);
                break;
            case R.id.item_article_num:
                switchLikeStatus(info);
                break;
            case R.id.tv_tag_topic:
                // Only the first topic in the list is opened.
                if (ListHelper.hasData(info.topicList)) {
                    ArticleDetailMarkInfo topic = info.topicList.get(0);
                    RouterHelper.openTopicDetail(context, SaDataHelper.viewSaPageInfo(this, type == 3), topic.id, topic.name, 0, 381, 0, null, -1);
                }
                break;
            case R.id.iv_item_article_list_pict:
            case R.id.item_article_user_intro:
            case R.id.item_article_name:
                // The user page is not opened for type 3; clicks from this fragment use type 6, so
                // it does open.
                if (type != 3){
                    RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(this, false), info.uid);
                }
                break;
        }
    }

    /**
     * Sends delLike when the article is liked and addLike when it is not. The old state is
     * captured before the request so the success handler flips it exactly once; errors show a
     * toast and leave the item as it was.
     */
    public void switchLikeStatus(ArticleDetailInfo info) {

        Observable<BaseResponse<LikeResultInfo>> observable;

        boolean isLike = info.isLike;
        if (isLike) {
            observable = ApiHelper.getApis().delLike(String.valueOf(info.id), 1, getSaProps());
        } else {
            observable = ApiHelper.getApis().addLike(String.valueOf(info.id), 1, getSaProps());
        }

        observable.compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    info.isLike = !isLike;
                    // For example, isLike false and a successful add make isLike true and step
                    // likeNum up by 1 through FormatUtils.formatCount.
                    info.likeNum = FormatUtils.formatCount(info.likeNum, info.isLike ? 1 : -1);
                    controller.requestModelBuild();
                }));
    }

    /**
     * Despite its name, isLike holds the pinned flag: a pinned article is unstuck and any other
     * article is stuck. On success the list is cleared and a TopicListActivity host reloads with
     * true, because pinning changes the order.
     */
    public void switchTopStatus(ArticleDetailInfo info) {
        boolean isLike = info.isUcTop;
        if (interceptor != null) {
            Observable<BaseResponse<Object>> observable;
            if (isLike) {
                observable = interceptor.unStickTopicArticle(Long.parseLong(topicDetail.id), info.id);
            } else {
                observable = interceptor.stickTopicArticle(Long.parseLong(topicDetail.id), info.id);
            }

            observable
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast(response -> {
                        showMsg(response.msg);
                        controller.clearList();
                        if (getActivity()!=null&&getActivity() instanceof TopicListActivity){
                            ((TopicListActivity) getActivity()).loadAllArticle(true);
                        }
                    }));
        }
    }



    /**
     * Reports only positions beyond exposureNum, and needs the layout manager, the controller, the
     * interceptor and a non-empty list.
     */
    public void setExposureList() {
        if(layoutManager!=null&&controller!=null&&interceptor!=null&&controller.getList().size()>0){
            int lastItemPosition = ArticleListFragment.findLastVisibleItemPosition(recyclerView,layoutManager);
            // For example, exposureNum -1 with position 5 last visible reports 0 to 5; scrolling
            // down to 9 then reports 6 to 9, and scrolling back up reports nothing.
            if (lastItemPosition > exposureNum ) {
                interceptor.setExposureData(controller.getList(), exposureNum+1, lastItemPosition);
                SaDataHelper.onStarAdExposure(controller, exposureNum+1, lastItemPosition);
                exposureNum = lastItemPosition;
            }
        }
    }


    /**
     * Hides the loading and refresh indicators and any previous error view before showing the
     * failure.
     */
    private void loadFailed(String msg, int pageNo) {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);
        // A failed later page keeps the list and shows a retry footer for that same page; a failed
        // page 1 shows the full error view, whose retry reloads page 1.
        if (pageNo > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed(v -> loadPage(pageNo));
        } else {
            showErrorView(msg, R.mipmap.error_not_found);
        }
    }


}
