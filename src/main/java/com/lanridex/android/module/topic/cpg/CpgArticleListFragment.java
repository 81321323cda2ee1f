/*
 * Shows a two-column staggered list of articles, builds an item model for each one, and handles
 * taps, likes and exposure reporting. Page data arrives through showArticleList, which appends to
 * the SimplePagingController and resets the RxEndlessLoadingHelpers with the next page number; the
 * helpers' page requests flow back into loadPage, and their end signal sets the list footer.
 * Article changes and deletions published on ArticleDetailInfo's outputs are applied to the items
 * held by the controller. Every such edit rebuilds the list with an END or HIDE footer chosen by
 * isLastPage. The from and topicDetail values read from the arguments shape the item flags and
 * whether pull-to-refresh is on.
 */
package com.lanridex.android.module.topic.cpg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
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
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleDetailMarkInfo;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.data.response.TopicArticleList;
import com.lanridex.android.module.home.recommend.ArticleKolItem_;
import com.lanridex.android.module.home.recommend.ArticleListFragment;
import com.lanridex.android.module.home.recommend.ArticleListItem;
import com.lanridex.android.module.home.recommend.ArticleListItem_;
import com.lanridex.android.module.home.recommend.ArticlePlainTextItem;
import com.lanridex.android.module.home.recommend.ArticlePlainTextItem_;
import com.lanridex.android.module.topic.TopicArticleListFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.List;

@SensorsDataIgnoreTrackAppViewScreen
public class CpgArticleListFragment extends BaseMvpFragment<IView, BasePresenter<IView>> implements IView, IScrollToTop {
    /**
     * The info argument is not kept. The from and topicDetail values are kept in the arguments, so a
     * recreated fragment keeps them; bindView reads them back before initRecyclerView and the item
     * builders use them.
     */
    public static CpgArticleListFragment newInstance(SaPageInfo info, int from, ResTopicDetailInfo topicDetail) {
        CpgArticleListFragment fragment = new CpgArticleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        bundle.putParcelable("topicDetail", topicDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Bound from R.id.article_list; it hosts the pull-to-refresh, the endless loading and the
     * model building set up in bindView.
     */
    @BindView(R.id.article_list)
    SimpleRecyclerView recyclerView = null;

    /**
     * 上次曝光位置
     */
    private int exposureNum = -1;

    /**
     * Two vertical columns, kept so setExposureList can ask it for the last visible position.
     */
    private StaggeredGridLayoutManager layoutManager;

    /**
     * Drives endless paging: it is paused on creation and by clearList, and given the next page
     * number by showArticleList.
     */
    private RxEndlessLoadingHelpers loadingHelpers;
    protected SimplePagingController controller;
    /**
     * True when the last received page says it is the final one, or when no page info came with
     * it; it picks the END footer over HIDE whenever the list is rebuilt.
     */
    private boolean isLastPage;
    /**
     * Read from the arguments in bindView, defaulting to 0. It is compared against fixed values to
     * set item flags and to turn off refresh when it is 6.
     */
    private int from;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_topicdetail_article_list;
    }

    @Override
    protected BasePresenter<IView> createPresenter(Context context) {
        // Returns no presenter; data handling here goes through the controller and the loading
        // helpers.
        return null;
    }

    @Override
    protected void bindView(View rootView) {
        Bundle args = getArguments();
        if (args != null) {
            from = args.getInt("from", 0);
            topicDetail = args.getParcelable("topicDetail");
        }
        // Span count 2 matches the column count given to SpaceItemDecoration in initRecyclerView.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        // initRecyclerView must run before initLoading, because the loading callbacks call into
        // controller, which initRecyclerView creates.
        initRecyclerView(recyclerView);
        initLoading();

        // Like, favorite and count changes for an article are pushed into the matching item here.
        // bindToLifecycle ends the subscription with the fragment, and an empty Optional is
        // ignored.
        ArticleDetailInfo.articleOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(value -> value.ifPresent(CpgArticleListFragment.this::resetArticleInfoItem)));
        // Deletions arrive as article ids and remove that article from the shown list.
        ArticleDetailInfo.articleDeleteOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(value -> value.ifPresent(CpgArticleListFragment.this::deleteArticle)));
    }

    @Override
    public void scrollToTop() {
        // nothing
    }

    @Override
    public void showErrorView(CharSequence tipText, int errType) {
        // The retry handler reloads page 1 after passing the click to VdsAgent.
        updateErrorView(tipText, null, null, errType, v -> {
            VdsAgent.lambdaOnClick(v);
            loadPage(1);
        });
    }

    /**
     * Matches items by id and copies isFavorite, isLike, commentNum and likeNum from info; every
     * entry with that id is updated. The same list is then handed back to setPageList so the
     * models rebuild with the new values. Any exception inside is swallowed and the method returns
     * quietly.
     */
    public void  resetArticleInfoItem(ArticleDetailInfo info) {
        if (info == null) return;
        try {
            List<ArticleDetailInfo> infoList = getList();
            Stream.ofNullable(infoList).forEach(item -> {
                if (item != null && item.id == info.id) {
                    item.isFavorite = info.isFavorite;
                    item.isLike = info.isLike;
                    item.commentNum = info.commentNum;
                    item.likeNum = info.likeNum;
                }
            });
            controller.setPageList(controller.getList(), isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
        } catch (Exception ignored) {}
    }

    /**
     * Builds a new list without null entries and without the item whose id equals articleId, then
     * replaces the controller's list; with articleId 7 and items 3, 7, 9 the list becomes 3, 9.
     * Exceptions are swallowed.
     */
    public void deleteArticle(Long articleId) {
        try {
            List<ArticleDetailInfo> infoList = getList();
            infoList = Stream.ofNullable(infoList).filter(info -> info != null && info.id != articleId).collect(Collectors.toList());
            controller.setPageList(infoList, isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
        } catch (Exception ignored) {}
    }

    /**
     * 切换刷新
     * 清空之前的加载状态 执行新的请求
     */
    public void clearList() {
        // Reset so the refreshed list is reported for exposure from position 0 again.
        exposureNum = -1;
        // Pausing keeps the helpers from asking for a next page of the old list while it is
        // cleared; showArticleList later resets them with the new next page number.
        loadingHelpers.pause();
        controller.clearList();
        loadPage(1);
    }

    public List<ArticleDetailInfo> getList() {
        return controller.getList();
    }

    public void showArticleList(TopicArticleList result, int pageNo) {
        // Loading is dismissed before the empty check. An empty or null result therefore still
        // ends the loading indicator, but leaves the list, isLastPage and the paging helpers
        // untouched.
        dismissLoading();
        // 没有数据时什么都不做
        if (result == null || ListHelper.isEmpty(result.pageContent)) {
            return;
        }

        // Without page info the list is treated as finished and the helpers are reset with page 0.
        isLastPage = true;
        int nextPageNo = 0;
        if (result.page != null) {
            nextPageNo = result.page.nextPageNo;
            isLastPage = result.page.lastPage();
        }

        // Appends and never replaces; clearList is what empties the list before page 1 loads
        // again.
        controller.appendList(result.pageContent, result.page);
        loadingHelpers.reset(nextPageNo);

        // For the first page, exposure is checked about 550 ms later (a 50 ms delay, then a 500 ms
        // delay), after the grid has had time to lay out the new items.
        if (pageNo == 1) {
            recyclerView.postDelayed(() -> {
                recyclerView.postDelayed(this::setExposureList, 500L);
            }, 50L);
        }
    }

    /**
     * 初始化加载控件
     */
    protected void initLoading() {
        // Pull-to-refresh runs clearList, which reloads from page 1.
        recyclerView.setOnRefreshListener(this::clearList);

        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();
        // Each page number the helpers request goes to loadPage.
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(this::loadPage));
        // The end signal sets the footer: the last-page footer when true, otherwise hidden.
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(isEnd -> {
                    if (isEnd) {
                        controller.lastPage();
                    } else {
                        controller.loadingState(LoadMoreState.HIDE);
                    }
                }));
    }

    /**
     * 初始化RecyclerView
     * @param recyclerView
     */
    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        // A from value of 6 turns off pull-to-refresh for this list.
        if (from == 6) {
            recyclerView.setRefreshEnabled(false);
        }
        // Each ArticleDetailInfo in the controller's list is turned into a model by
        // getArticleModel.
        controller = recyclerView.buildModels(ArticleDetailInfo.class, this::getArticleModel);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        // getResources is only reached when mContext is set; otherwise the spacing decoration is
        // skipped.
        if(mContext == null) return;
        // 5dp spacing over 2 columns, matching the span count of layoutManager.
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dip_5), 2));
    }

    private EpoxyModel getArticleModel(ArticleDetailInfo info) {
        // Type 4 articles get the plain-text item and every other type gets the image article
        // item. Both route taps through the four-argument onClickArticleItem adapter.
        if (info.type == 4) {
            return getTopicPlainTextItem(info, from, this::onClickArticleItem);
        } else {
            return getTopicArticleItem(info, from, this::onClickArticleItem);
        }
    }

    /**
     * recCommentContent is the content of the first non-null entry in recComments, or null when
     * there is none. The flags depend on from: isStar needs from 4 and recommend 1, isRec is off
     * only for from 2, and isTop needs from 3, 4 or 6 plus isUcTop. With from 6 and isUcTop true,
     * isTop is true and isStar is false.
     */
    public ArticlePlainTextItem_ getTopicPlainTextItem(ArticleDetailInfo info, int from, OnModelClickListener<ArticlePlainTextItem_, ArticlePlainTextItem.Holder> listener) {
        String recCommentContent = Stream.ofNullable(info.recComments)
                .filter(ObjectUtils::nonNull)
                .map(c -> c.content)
                .findFirst().orElse(null);
        return new ArticlePlainTextItem_().id(info.id)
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
                .isRec((from != 2) && info.isRec)
                .isTop((from == 4 || from == 3 || from == 6) && info.isUcTop)
                .recCommentContent(recCommentContent)
                .bgColor(info.bgColor)
                .topicDetail(topicDetail)
                .showTopic(info.showTopicManage)
                .topicManagerListener(new TopicArticleListFragment.TopicManagerListener() {
                    @Override
                    public void showTopicManagerView(long articleId) {
                    }

                    // Clears showTopicManage on the matching item and rebuilds, so the next model
                    // built for it passes showTopic false.
                    @Override
                    public void hideTopicManagerView(long articleId) {
                        Stream.ofNullable(getList()).forEach(item -> {
                            if (item != null && item.id == articleId) {
                                item.showTopicManage = false;
                            }
                        });
                        controller.setPageList(controller.getList(), isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
                    }
                })
                .listener(listener);
    }

    /**
     * Uses the same comment and flag rules as getTopicPlainTextItem, plus isC5tv, which is off for
     * from 2. It also passes the picture and type fields, and sets isRaffle when articleTypes
     * contains 4; a null articleTypes gives false.
     */
    public ArticleListItem_ getTopicArticleItem(ArticleDetailInfo info, int from, OnModelClickListener<ArticleListItem_, ArticleListItem.Holder> listener) {
        String recCommentContent = Stream.ofNullable(info.recComments)
                .filter(ObjectUtils::nonNull)
                .map(c -> c.content)
                .findFirst().orElse(null);
        boolean isSign = info.articleTypes != null && info.articleTypes.contains(4);
        return new ArticleListItem_().id(info.id)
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
                .isRec((from != 2) && info.isRec)
                .isC5tv((from != 2) && info.isC5Tv)
                .isTop((from == 4 || from == 3 || from == 6) && info.isUcTop)
                .from(from)
                .recCommentContent(recCommentContent)
                .isRaffle(isSign)
                .topicDetail(topicDetail)
                .showTopic(info.showTopicManage)
                .topicManagerListener(new TopicArticleListFragment.TopicManagerListener() {
                    @Override
                    public void showTopicManagerView(long articleId) {
                    }

                    // Same hide handling as in the plain-text item: the matching item's flag is
                    // cleared and the list is rebuilt.
                    @Override
                    public void hideTopicManagerView(long articleId) {
                        Stream.ofNullable(getList()).forEach(item -> {
                            if (item != null && item.id == articleId) {
                                item.showTopicManage = false;
                            }
                        });
                        controller.setPageList(controller.getList(), isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
                    }
                })
                .listener(listener);
    }

    /**
     * Adapts the Epoxy click signature and always passes from 6. Taps from this list therefore
     * open details with the TopicList label, and author taps still open the user page.
     */
    private void onClickArticleItem(EpoxyModel epoxyModel, EpoxyHolder epoxyHolder, View view, int position) {
        onClickArticleItem(epoxyModel, position, view, 6);
    }

    /**
     * The item's ArticleDetailInfo comes from whichever of the three model types was tapped. Any
     * other model, or a view without a context, ends the method here with no action.
     */
    public void onClickArticleItem(EpoxyModel epoxyModel, int position, View view, int from) {
        Context context = view.getContext();
        ArticleDetailInfo info = null;
        if (epoxyModel instanceof ArticleListItem_) {
            info = ((ArticleListItem_) epoxyModel).info();
        }
        if (epoxyModel instanceof ArticlePlainTextItem_) {
            info = ((ArticlePlainTextItem_) epoxyModel).info();
        }
        if (epoxyModel instanceof ArticleKolItem_) {
            info = ((ArticleKolItem_) epoxyModel).info();
        }
        if (context == null || info == null) return;
        switch (view.getId()) {
            case R.id.item_article_star_user:
            case R.id.item_article_user_intro:
            case R.id.tv_user_nickname:
                // Taps on the author open the user page except when from is 3.
                if (from != 3) {
                    RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(this, false), info.uid);
                }
                break;
            case R.id.item_article_num:
                // 点赞
                switchLikeStatus(info);
                break;
            // Only the first topic in topicList is opened; an empty or null list does nothing.
            case R.id.tv_tag_topic:
                if (ListHelper.hasData(info.topicList)) {
                    ArticleDetailMarkInfo detailMarkInfo = info.topicList.get(0);
                    RouterHelper.openTopicDetail(
                            context,
                            SaDataHelper.viewSaPageInfo(this, from == 3),
                            detailMarkInfo.id, detailMarkInfo.name, 0, 381, 0, null, -1);
                }
                break;
            default:
                // 进入详情
                String from_file = null;
                switch (from) {
                    case 1:
                    case 2:
                        from_file = "StrollPg";
                        break;
                    case 8:
                        from_file = "GatherPg";
                        break;
                    case 4:
                        from_file = "MinePg";
                        break;
                    case 3:
                        from_file = "UserPg";
                        break;
                    case 7:
                        from_file = "CollectionPg";
                        break;
                    case 5:
                        from_file = "SearchPg";
                        break;
                    case 6:
                        from_file = "TopicList";
                        break;
                    case 9:
                        from_file = "brandCustom";
                        break;
                    case 10:
                        from_file = "brandDetail";
                        break;
                    default:
                        from_file = "Others";
                        break;
                }
                // Items carrying logPoints report their tapped position before the detail opens.
                if (info.logPoints != null) {
                    SaDataHelper.onArticleAdPosExposure(info.logPoints, position, true);
                }
                // The second argument of viewSaPageInfo is true only when from is 3.
                RouterHelper.openArticleDetail(context, SaDataHelper.viewSaPageInfo(this, from == 3), info.id, info, false, from_file);
                break;
        }
    }

    /**
     * The request is chosen by the current state: delete when liked, add otherwise. Only the
     * success callback changes info, so a failed request leaves the item as it was. On success
     * isLike flips, likeNum goes through formatCount with -1 when unliking or +1 when liking, and
     * the models rebuild.
     */
    public void switchLikeStatus(ArticleDetailInfo info) {
        Apis apis = ApiHelper.getApis();
        // The state is captured before the request, so the callback flips and counts from the
        // value that was sent.
        boolean isLike = info.isLike;
        (isLike ? apis.delLike(String.valueOf(info.id), 1, getSaProps())
                : apis.addLike(String.valueOf(info.id), 1, getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(input -> {
                    info.isLike = !isLike;
                    info.likeNum = FormatUtils.formatCount(info.likeNum, isLike ? -1 : 1);
                    controller.requestModelBuild();
                }));
    }

    /**
     * 从页面请求数据
     *
     * @param pageNo
     */
    protected void loadPage(int pageNo) {
        logger.log(Logger.Level.I, "loadPage: pageNo={0}; keyword={1}", pageNo);
        // Only pages after the first show the loading footer at the end of the list.
        if (pageNo > 1) {
            controller.showLoading();
        }
    }

    /**
     * Reports only positions not yet reported. With exposureNum -1 and last visible position 5, it
     * reports 0 to 5 and stores 5; a later idle with last visible 9 reports 6 to 9. Scrolling back
     * up reports nothing new.
     */
    private void setExposureList () {
        if (layoutManager != null && controller != null) {
            int lastVisibleItem = ArticleListFragment.findLastVisibleItemPosition(layoutManager);
            if (lastVisibleItem > exposureNum) {
                SaDataHelper.onStarAdExposure(controller, exposureNum + 1, lastVisibleItem);
                exposureNum = lastVisibleItem;
            }
        }
    }

    /**
     * Exposure is checked only when scrolling stops, not on every scroll step.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    setExposureList();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Passed unchanged to every model built by both item builders.
     */
    private ResTopicDetailInfo topicDetail;
}
