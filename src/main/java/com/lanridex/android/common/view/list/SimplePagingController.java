/*
 * Drives a paged Epoxy list. Each build adds, in order, an optional header from headerCreator, the
 * models a subclass makes in buildList from the stored items, the loading row, and an optional
 * footer. The list-changing methods edit the stored items and then call loadingState, which stores
 * the row state and requests a rebuild; setPageList does both steps itself. The loading row is
 * added only when its state is set and not HIDE.
 */
package com.lanridex.android.common.view.list;

import android.view.View;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Optional;
import com.annimon.stream.function.Supplier;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.PageData;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单的分页展示数据, 实现[buildList]方法构建实际的数据
 * [LoadingItem]处理加载更多的布局, 参考[hideLoading][showLoading][lastPage]
 */
public abstract class SimplePagingController extends EpoxyController {
    /**
     * Raw list shared with getList and, after setPageList, with the caller, so changes made
     * through either show up on the next build.
     */
    private List list = new ArrayList<>();

    @AutoModel
    LoadingItem_ loading;

    private LoadMoreState loadMoreState;
    private LoadingItem.LoadingMessage loadingMessage;
    private CharSequence tail;

    public Supplier<? extends EpoxyModel> headerCreator;
    private Supplier<? extends EpoxyModel> footerCreator;
    /**
     * Kept across state changes; LoadingItem attaches it only in the FAILED state.
     */
    private View.OnClickListener loadMoreClick;

    public SimplePagingController setLoadingMessage(int loading, int last, int failed) {
        loadingMessage = new LoadingItem.LoadingMessage(loading, last, failed);
        return this;
    }

    public void loadingFailed(View.OnClickListener loadMoreClick) {
        this.loadMoreClick = loadMoreClick;
        loadingState(LoadMoreState.FAILED);
    }

    public void showLoading() {
        loadingState(LoadMoreState.LOADING);
    }

    public void hideLoading() {
        loadingState(LoadMoreState.HIDE);
    }

    public void lastPage() {
        loadingState(LoadMoreState.END);
    }

    public void loadingState(LoadMoreState state) {
        loadMoreState = state;
        requestModelBuild();
    }

    public void refreshList(final List list) {
        // Replaces the items in place. A null or empty input leaves the list empty, and any
        // load-more row is then hidden.
        if (this.list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list.clear();
        }
        if (ListHelper.hasData(list)) {
            this.list.addAll(list);
        }
        loadingState(LoadMoreState.HIDE);
    }

    public <T> void appendList(final List<T> list) {
        if (null == this.list) {
            this.list = new ArrayList<>();
        }
        // Empty or null input returns without a rebuild, so the current loading row, such as a
        // spinner, stays as it is.
        if (null == list || list.isEmpty()) {
            return;
        }
        this.list.addAll(list);
        loadingState(LoadMoreState.HIDE);
    }

    /**
     * 加载最后一页时处于END的状态(不显示加载更多)
     */
    public void appendList(final List list, PageData.Page page) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        int currentPageNo = 1;
        boolean lastPage = true;
        tail = null;
        if (page != null) {
            currentPageNo = page.currentPageNo;
            lastPage = page.lastPage();
            tail = page.title;
        }
        // Page 1 replaces the items and later pages add to them. A null page counts as page 1 and
        // the last page, so the items are replaced and the row ends in END with no tail.
        if (currentPageNo == 1 && !this.list.isEmpty()) {
            this.list.clear();
        }
        if (list != null && !list.isEmpty()) {
            this.list.addAll(list);
        }
        loadingState(lastPage ? LoadMoreState.END : LoadMoreState.HIDE);
    }

    public <T> void removeItem(final T item) {
        if (!ListHelper.hasData(list)) {
            return;
        }
        // Removes the first equal element. The row is hidden and the list rebuilt even if nothing
        // matched.
        list.remove(item);
        loadingState(LoadMoreState.HIDE);
    }

    public <T> List<T> getList() {
        return list;
    }

    public void clearList() {
        if (null == list || list.isEmpty()) {
            return;
        }
        list.clear();
        loadingState(LoadMoreState.HIDE);
    }

    public void createHeader(Supplier<? extends EpoxyModel> headerCreator) {
        this.headerCreator = headerCreator;
    }

    public void createFooter(Supplier<? extends EpoxyModel> footerCreator) {
        this.footerCreator = footerCreator;
    }

    public void setPageList(List list, LoadMoreState loadMoreState) {
        this.list = list;
        this.loadMoreState = loadMoreState;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        Optional.ofNullable(headerCreator).map(Supplier::get).ifPresent(t -> {
            t.addTo(this);
        });

        buildList(list);

        // The span override returns the controller's span count, so in a grid the row fills a
        // whole line.
        loading.state(loadMoreState)
                .msg(loadingMessage)
                .tail(tail)
                .click(loadMoreClick)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);

        Optional.ofNullable(footerCreator).map(Supplier::get).ifPresent(t -> {
            t.addTo(this);
        });
    }

    /**
     * 构建实际的布局模型
     * @param list 数据列表
     */
    protected abstract void buildList(List list);
}
