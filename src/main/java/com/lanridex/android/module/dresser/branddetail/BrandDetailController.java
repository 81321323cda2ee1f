/*
 * Builds an Epoxy list where each series shows as a full-width title row followed by one row per
 * good, with an optional full-width loading footer at the end. Callers fill infoList through
 * refreshList or the appendList overloads, and set the footer through showLoading, hideLoading,
 * lastPage, loadingFailed or loadingState. Most of these methods update the shared loadMoreState
 * and request a rebuild. buildModels then reads infoList, loadMoreState, isEmpty and loadMoreClick
 * to produce the rows.
 */
package com.lanridex.android.module.dresser.branddetail;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.BrandDetailBean;

import java.util.ArrayList;
import java.util.List;

public class BrandDetailController extends EpoxyController {

    private List<BrandDetailBean> infoList;
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    /**
     * Used as the footer model in buildModels, configured on every build from loadMoreState,
     * loadingMessage and loadMoreClick.
     */
    LoadingItem_ loading;

    private boolean isEmpty;

    private View.OnClickListener loadMoreClick;

    private OnModelClickListener<BrandDetailLisptickItem_, BrandDetailLisptickItem.Holder> listener;
    private BrandDetailContract.View iView;

    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading, R.string
            .the_end, R.string.notify_null);

    public BrandDetailController(BrandDetailContract.View iView, OnModelClickListener<BrandDetailLisptickItem_,
            BrandDetailLisptickItem.Holder> listener) {
        this.iView = iView;
        this.listener = listener;
    }

    /**
     * Unlike the other state setters, this does not request a rebuild, so the new state shows only
     * at the next build; it returns this for chaining.
     */
    public BrandDetailController setLoadMoreState(LoadMoreState loadMoreState) {
        this.loadMoreState = loadMoreState;
        return this;
    }

    /**
     * When true, the footer is left out entirely, whatever loadMoreState holds.
     */
    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        requestModelBuild();
    }

    /**
     * 加载失败
     *
     * @param loadMoreClick
     */

    public void loadingFailed(View.OnClickListener loadMoreClick) {
        this.loadMoreClick = loadMoreClick;
        this.loadMoreState = LoadMoreState.FAILED;
        requestModelBuild();
    }


    /**
     * 显示加载中
     */
    public void showLoading() {
        this.loadMoreState = LoadMoreState.LOADING;
        requestModelBuild();
    }

    /**
     * 隐藏加载footer
     */
    public void hideLoading() {
        this.loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    public void lastPage() {
        this.loadMoreState = LoadMoreState.END;
        requestModelBuild();
    }

    public void loadingState(LoadMoreState loadMoreState) {
        this.loadMoreState = loadMoreState;
        requestModelBuild();
    }


    /**
     * A null or empty list is ignored, so the current items and footer state stay as they are.
     */
    public void refreshList(List<BrandDetailBean> list) {
        if (list != null && !list.isEmpty()) {
            if (null == infoList) {
                infoList = new ArrayList<>();
            } else {
                infoList.clear();
            }
            infoList.addAll(list);
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }



    public void appendList(List<BrandDetailBean> list) {
        if (null == infoList) {
            infoList = new ArrayList<>();
        }
        if (list != null && !list.isEmpty()) {
            infoList.addAll(list);
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    /**
     * Page 1 replaces any existing items, and other pages append. A rebuild happens even for an
     * empty list, so page 1 with no data and isEnd true clears the rows and shows the END footer.
     */
    public void appendList(List<BrandDetailBean> list, int page, boolean isEnd) {
        if (null == infoList) {
            infoList = new ArrayList<>();
        }
        if (page == 1 && !infoList.isEmpty()) {
            infoList.clear();
        }
        if (list != null && !list.isEmpty()) {
            infoList.addAll(list);
        }
        loadMoreState = isEnd ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }


    /**
     * Returns the live list, which is null until data first arrives.
     */
    public List<BrandDetailBean> getList() {
        return infoList;
    }

    /**
     * Does nothing when the list is null or already empty.
     */
    public void clearList() {
        if (null != infoList && !infoList.isEmpty()) {
            infoList.clear();
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    @Override
    protected void buildModels() {
        Stream.ofNullable(infoList).forEachIndexed((i, t) -> {
            // A series with no goods is skipped together with its title row.
            if (null != t && ListHelper.hasData(t.getGoodsList())) {
                // The id joins the series position and seriesId, so position 0 with seriesId 12
                // gives "0_12". The span override makes the title take the whole row.
                new BrandDetailLisptickTitleItem_().id(i + "_" + t.getSeriesId())
                        .title(t.getSeriesName())
                        .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount()).addTo(this);
                Stream.ofNullable(t.getGoodsList()).forEachIndexed((j, u) -> {
                    if (null != u) {
                        // isLast marks the last three goods: with 5 goods, 5-3=2, so j=2, 3 and 4
                        // are marked. The tag shown is the first tag's title, or an empty string
                        // when there are no tags.
                        new BrandDetailLisptickItem_()
                                .id(i + "_" + j + "_" + u.gid)
                                .title(u.title)
                                .imageInfo(u.pic)
                                .index(j)
                                .levelIndex(i)
                                .isLast(t.getGoodsList().size() - 3 <= j)
                                .isCollect(u.isCollect)
                                .lipstickTags(u.tags.size() > 0 ? u.tags.get(0).title : "")
                                .lipstickColor(u.color)
                                .listener(listener)
                                .addTo(this);
                    }
                });
            }

        });

        // The footer is added only when the list is not marked empty and the state is neither null
        // nor HIDE.
        if (!isEmpty) {
            loading
                    .state(loadMoreState)
                    .msg(loadingMessage)
                    .click(loadMoreClick)
                    .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
                    .addIf(null != loadMoreState && loadMoreState != LoadMoreState.HIDE, this);
        }
    }
}
