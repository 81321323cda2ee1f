/*
 * Turns a paged list of C5TvItemInfo groups into one EvaluationGatherListItem model per group,
 * followed by one full-width loading row. The paging methods change dataList or loadMoreState and
 * then call requestModelBuild; buildModels only reads that state. The playback fields are passed
 * into every model and decide which group may play video and where playback resumes. The mute flag
 * is static, so every instance shares it. A like toggle calls the API, updates the matching
 * articles in place and rebuilds on success.
 */
package com.lanridex.android.module.search.evaluation;

import android.content.Context;
import android.view.View;

import cn.jzvd.Jzvd;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.C5TvItemInfo;
import com.lanridex.android.module.publish.brand.SearchTreasureItem;
import com.lanridex.android.module.publish.brand.SearchTreasureItem_;

import java.util.ArrayList;
import java.util.List;

class SearchEvaluationController extends EpoxyController {

    /**
     * Static, so a change made through isMute(boolean) is seen by every controller instance on its
     * next build.
     */
    private static boolean isMute = true;
    private List<C5TvItemInfo> dataList;
    private View.OnClickListener loadMoreClick;
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
    private OnModelClickListener<SearchTreasureItem_, SearchTreasureItem.Holder> treasureClickListener;
    private SearchEvaluationContract.View iView;
    /**
     * -1 matches no group id, so no group is allowed to play because of this field.
     */
    private long playingItemId = -1;
    private long playingTime = 0;
    /**
     * Set by resultFromVideoDetail, then passed unchanged to every model; -1 until a result
     * arrives.
     */
    private long resultArticleId = -1;
    /**
     * A group whose id equals this value also gets canHavePlayVideo, alongside playingItemId.
     */
    private long resultItemId = -1;
    /**
     * Epoxy assigns this model before buildModels runs; it is added only when loadMoreState is
     * neither null nor HIDE.
     */
    @AutoModel
    LoadingItem_ loading;
    boolean alwaysAllowPlay = false;

    SearchEvaluationController(SearchEvaluationContract.View iView, OnModelClickListener<SearchTreasureItem_, SearchTreasureItem.Holder> treasureClickListener) {
        this.iView = iView;
        this.treasureClickListener = treasureClickListener;
    }

    public static void isMute(boolean isMute) {
        SearchEvaluationController.isMute = isMute;
    }

    public static boolean isMute() {
        return isMute;
    }

    /**
     * The stored listener becomes the loading row's click, so tapping the FAILED row runs the
     * retry the caller supplied.
     */
    public void loadingFailed(View.OnClickListener listener) {
        this.loadMoreClick = listener;
        loadMoreState = LoadMoreState.FAILED;
        requestModelBuild();
    }

    public void showLoading() {
        loadMoreState = LoadMoreState.LOADING;
        requestModelBuild();
    }

    public void hideLoading() {
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    public void lastPage() {
        loadMoreState = LoadMoreState.END;
        requestModelBuild();
    }

    public void loadingState(LoadMoreState state) {
        this.loadMoreState = state;
        requestModelBuild();
    }

    /**
     * Page 1 replaces the current contents and later pages append. For example, with 20 items
     * held, page 1 with 10 items leaves 10, then page 2 with 10 leaves 20. A null or empty list
     * changes only the state. The state becomes END or HIDE, overriding any LOADING or FAILED.
     */
    public void appendList(List<C5TvItemInfo> list, int currentPage, boolean isLastPage) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (currentPage == 1 && !dataList.isEmpty()) {
            dataList.clear();
        }
        if (list != null && !list.isEmpty()) {
            dataList.addAll(list);
        }
        loadMoreState = isLastPage ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }

    /**
     * Returns the live list, not a copy, and null before the first appendList.
     */
    public List<C5TvItemInfo> getList() {
        return dataList;
    }

    public void clearList() {
        // With no data this does nothing, so the loading row keeps whatever state it had.
        if (ListHelper.hasData(dataList)) {
            dataList.clear();
            hideLoading();
        }
    }

    public void onPause() {
        // Jzvd.releaseAllVideos is a static call, so it stops players started anywhere, not only
        // in this list.
        Jzvd.releaseAllVideos();
    }

    public void onResume() {
        // Clears the playing group and rebuilds; a group matching resultItemId can still get
        // canHavePlayVideo.
        setCanPlayItemId(-1);
    }

    @Override
    protected void buildModels() {
        // A null dataList yields no groups, so only the loading row can appear.
        Stream.ofNullable(dataList).forEach(info -> {
            if (info != null) {
                List list = (List) info.list;
                // Only lists whose first element is an article are shown
                if (ListHelper.hasData(list)) {
                    Object first = list.get(0);
                    // A null first element keeps the list; only a non-null element of another type
                    // drops it.
                    if (first != null && !(first instanceof ArticleDetailInfo)) {
                        list = null;
                    }
                }

                if (ListHelper.hasData(list)) {
                    // info.id is the Epoxy model id, so each group id should be unique within one
                    // build.
                    new EvaluationGatherListItem_()
                            .id(info.id)
                            .desc(info.description)
                            .title(info.title)
                            .showType(info.showType)
                            .list(list)
                            .canHavePlayVideo(playingItemId == info.id || resultItemId == info.id)
                            .searchEvaluationController(this)
                            .info(info)
                            .isMute(isMute)
                            .playingTime(playingTime)
                            .resultArticleId(resultArticleId)
                            .callback((context, id, isDel, keyword, holder) -> {
                                // Like taps from inside the group come back here with the article
                                // id and whether the like is being removed.
                                switchLikeStatus(context, id, isDel, keyword, holder);
                            })
                            .iView(iView)
                            .onClickListener((model, holder, v, ignored) -> {
                                Context context = v.getContext();
                                C5TvItemInfo params = model.info;
                                if (context != null && params != null) {
                                    // Only taps on the title view open the gather list page; other
                                    // views reaching this listener do nothing here.
                                    if (v.getId() == R.id.view_title) {
                                        RouterHelper.openGatherListActivity(context, SaDataHelper.viewSaPageInfo(iView), params.id,
                                                params.title, params.description,
                                                null, null);
                                    }
                                }
                            })
                            .addTo(this);

                }

            }
        });
        // The span override returns the full span count, so the row takes a whole line in a grid
        // layout.
        loading.state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                .spanSizeOverride((ignored, ignored1, ignored2) -> {
                    return getSpanCount();
                })
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);
    }

    /**
     * Marks which group may start video and rebuilds so each model sees the new value.
     */
    void setCanPlayItemId(long canPlayItemId) {
        this.playingItemId = canPlayItemId;
        requestModelBuild();
    }

    /**
     * Stores the article, position and group returned from the video detail screen; the rebuild
     * hands them to every model.
     */
    void resultFromVideoDetail(long resultArticleId, long playingTime, long resultItemId) {
        this.playingTime = playingTime;
        this.resultArticleId = resultArticleId;
        this.resultItemId = resultItemId;
        requestModelBuild();
    }

    /**
     * The request runs only through checkLoginOrExecute. The local like state changes inside map,
     * on the main thread, and the list rebuilds only on success.
     */
    private void switchLikeStatus(Context context, long id, boolean isDel, String keyword, BaseEpoxyHolder holder) {
        RouterHelper.checkLoginOrExecute(context, () -> {
            Apis apis = ApiHelper.getApis();
            (isDel ? apis.delLike(String.valueOf(id), 1, iView.getSaProps())
                    : apis.addLike(String.valueOf(id), 1, iView.getSaProps()))
                    .compose(PaiRxScheduler.netToMain())
                    .map(baseResponse -> {
                // Searches only groups with showType 3 or 4, and updates every article with this
                // id, so the same article in two groups changes in both. For example, adding a
                // like sets isLike true and formats likeNum with a +1 delta.
                Stream.ofNullable(dataList)
                        .filter(info -> info != null && (info.showType == 4 || info.showType == 3))
                        .flatMap(value -> Stream.ofNullable((List<ArticleDetailInfo>) value.list))
                        .filter(data -> data != null && data.id == id)
                        .forEach(data -> {
                            data.isLike = !isDel;
                            data.likeNum = FormatUtils.formatCount(data.likeNum, isDel ? -1 : 1);
                        });
                return baseResponse;
            })
                    .subscribe(ErrorSubscriber.toast(o -> requestModelBuild()));
        });
    }
}
