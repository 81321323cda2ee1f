/*
 * Builds a paged Epoxy list in a fixed order: an optional header model, the subclass's item models
 * from the held list, a load-more status row, and an optional footer. Public methods change the
 * list, the load state or both, and then call loadingState, which stores the state and calls
 * requestModelBuild so that buildModels redraws everything.
 */
package com.lanridex.android.module.board.detail;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Optional;
import com.annimon.stream.function.Supplier;
import com.lanridex.android.common.base.BaseContentTextItem;
import com.lanridex.android.common.base.BaseContentTextItem_;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.data.response.PageData;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单的分页 Controller
 */
public abstract class SimplePagingCustomController extends EpoxyController {

    /**
     * Status row model that buildModels configures on every build, so it must be assigned before
     * the first build runs.
     */
    BaseContentTextItem_ loading;
    private List list = new ArrayList();
    String text;
    private BaseContentTextItem.LoadingMessage loadingMessage;
    private LoadMoreState loadMoreState;
    /**
     * Subtitle for the status row, taken from the page title in appendList(List, Page) and reset
     * to null on each call to it.
     */
    private CharSequence tail;
    private Supplier<? extends EpoxyModel> footerCreator;
    public Supplier<? extends EpoxyModel> headerCreator;

    private View.OnClickListener loadMoreClick;

    /**
     * 设置加载提示的文案
     *
     * @param text            text content
     * @param iconId          iconId
     * @param clickId         clickId
     * @param loadMoreViewBg  loadMoreViewBg
     * @return 链式
     */
    public SimplePagingCustomController setLoadingMessage(String text, int iconId, int clickId, int loadMoreViewBg) {
        // No rebuild is requested here, so the new text and message only appear on the next build.
        this.text = text;
        this.loadingMessage = new BaseContentTextItem.LoadingMessage(iconId, clickId, loadMoreViewBg);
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

    /**
     * Every mutator ends here; requestModelBuild is needed because changing the fields alone does
     * not redraw the list.
     */
    public void loadingState(LoadMoreState loadMoreState) {
        this.loadMoreState = loadMoreState;
        requestModelBuild();
    }

    /**
     * Clears the items before adding new ones, so null or empty input leaves an empty list, and
     * the status row is hidden.
     */
    public void refreshList(List list) {
        if (null == this.list) {
            this.list = new ArrayList();
        } else {
            this.list.clear();
        }
        if (ListHelper.hasData(list))
            this.list.addAll(list);
        loadingState(LoadMoreState.HIDE);
    }

    public <T> void appendList(List<T> list) {
        if (null == this.list) this.list = new ArrayList();
        // Null or empty input changes nothing and does not request a rebuild.
        if (!(null == list || list.isEmpty())) {
            this.list.addAll(list);
            loadingState(LoadMoreState.HIDE);
        }
    }

    public void appendList(List list, PageData.Page page) {
        if (null == this.list) this.list = new ArrayList();
        // With no page info, the call counts as page 1 and the last page: existing items are
        // replaced and the state becomes END.
        int pageNo = 1;
        boolean isLastPage = true;
        tail = null;
        if (null != page) {
            pageNo = page.currentPageNo;
            isLastPage = page.lastPage();
            tail = page.title;
        }
        // Page 1 replaces the items. For example, with 20 items held and 10 new ones, page 1
        // leaves 10 and page 2 leaves 30.
        if (pageNo == 1 && !this.list.isEmpty()) {
            this.list.clear();
        }
        if (!(null == list || list.isEmpty()))
            this.list.addAll(list);
        loadingState(isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
    }

    /**
     * 删除某条数据
     * @param t     t
     * @param <T>   T
     */
    public <T> void removeItem(T t) {
        if (!ListHelper.hasData(list)) {
            return;
        }
        // Removes the first equal element; the rebuild is requested even when nothing matched.
        list.remove(t);
        loadingState(LoadMoreState.HIDE);
    }

    /**
     * 删除某条数据
     *
     * @param index index
     */
    public void removeItem(int index) {
        if (!ListHelper.hasData(list)) {
            return;
        }
        // An index outside the list throws IndexOutOfBoundsException.
        list.remove(index);
        loadingState(LoadMoreState.HIDE);
    }

    abstract protected void buildList(List list);

    /**
     * Returns the held list itself with an unchecked cast; changes made through it do not request
     * a rebuild.
     */
    public <T> List<T> getList() {
        return list;
    }

    public void clearList() {
        if (null != list && !list.isEmpty()) {
            list.clear();
            loadingState(LoadMoreState.HIDE);
        }
    }

    public void createHeader(Supplier<? extends EpoxyModel> creator) {
        this.headerCreator = creator;
    }

    public void createFooter(Supplier<? extends EpoxyModel> footerCreator) {
        this.footerCreator = footerCreator;
    }

    public void setPageList(List list, LoadMoreState state) {
        // Keeps the caller's list reference instead of copying into the current one, so later
        // mutators change the caller's list.
        this.list = list;
        this.loadMoreState = state;
        requestModelBuild();
    }

    /**
     * The header and footer suppliers run on every build, so each build adds freshly created
     * models.
     */
    @Override
    protected void buildModels() {
        // header
        Optional.ofNullable(headerCreator)
                .map(Supplier::get)
                .ifPresent(epoxyModel -> epoxyModel.addTo(this));

        // The status row spans every column and is added only when the state is set and is not
        // HIDE.
        buildList(list);

        // loading
        loading
                .state(loadMoreState)
                .msg(loadingMessage)
                .tail(tail)
                .text(text)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
                .addIf(null != loadMoreState && loadMoreState != LoadMoreState.HIDE, this);

        // footer
        Optional.ofNullable(footerCreator)
                .map(Supplier::get)
                .ifPresent(epoxyModel -> epoxyModel.addTo(this));
    }
}
