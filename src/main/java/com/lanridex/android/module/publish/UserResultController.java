/*
 * Feeds a user-picker list: it keeps a history list, a main list of UserPageInfo and a load-more
 * state, and each public setter changes one of these and calls requestModelBuild. buildModels then
 * lays out, in this order, a history header with history rows, a second header when not searching,
 * the main rows, and a loading footer. Paging callers use appendList with a Page, which replaces
 * the list on page 1 and sets the footer from lastPage.
 */
package com.lanridex.android.module.publish;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.ArrayList;
import java.util.List;

class UserResultController extends EpoxyController {
    private List<UserPageInfo> list;
    private List<UserPageInfo> history;
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    private View.OnClickListener loadMoreClick;
    /**
     * String resources for the footer's loading, end and retry texts.
     */
    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
    LoadingItem_ loading;
    boolean isSearch; // 是否处在搜索状态
    boolean isSelectMode; // 是否是多选模式

    private OnModelClickListener<UserResultItem_, UserResultItem.Holder> clickListener;

    /**
     * isSearch is fixed here and decides whether the second header is built; clickListener is
     * shared by every user row.
     */
    UserResultController(boolean isSearch, OnModelClickListener<UserResultItem_, UserResultItem.Holder> clickListener) {
        this.isSearch = isSearch;
        this.clickListener = clickListener;
    }

    public void loadingFailed(View.OnClickListener loadMoreClick) {
        this.loadMoreClick = loadMoreClick;
        loadMoreState = LoadMoreState.FAILED;
        requestModelBuild();
    }

    public void showLoading() {
        loadMoreState = LoadMoreState.LOADING;
        requestModelBuild();
    }

    public void lastPage() {
        loadMoreState = LoadMoreState.END;
        requestModelBuild();
    }

    public void loadingState(LoadMoreState loadMoreState) {
        this.loadMoreState = loadMoreState;
        requestModelBuild();
    }

    public void refreshList(List<UserPageInfo> list) {
        // A null or empty refresh returns early and leaves the old items and footer state as they
        // were, rather than clearing the list.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (this.list == null)
            this.list = new ArrayList<>();
        else
            this.list.clear();

        this.list.addAll(list);

        // 为了消除掉底部的状态布局
        this.loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    // append 到列表末尾
    public void appendList(List<UserPageInfo> list) {
        if (this.list == null)
            this.list = new ArrayList<>();
        // Nothing is added or rebuilt for null or empty input, so the footer keeps its current
        // state.
        if (list != null && !list.isEmpty()) {
            this.list.addAll(list);
            this.loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    public void appendList(List<UserPageInfo> list, PageData.Page page) {
        if (this.list == null)
            this.list = new ArrayList<>();

        // A missing page counts as page 1 and the last page, so the list is replaced and the
        // footer shows END. With currentPageNo 3 and lastPage false, the items are appended and
        // the footer is hidden.
        int currentPage = 1;
        boolean lastPage = true;
        if (page != null) {
            currentPage = page.currentPageNo;
            lastPage = page.lastPage();
        }
        if (currentPage == 1) {
            if (!this.list.isEmpty()) {
                this.list.clear();
            }
        }
        if (list != null && !list.isEmpty()) {
            this.list.addAll(list);
        }

        // loadingState also calls requestModelBuild, so this path rebuilds even when no items were
        // added.
        loadingState(lastPage ? LoadMoreState.END : LoadMoreState.HIDE);
    }

    public void clearList() {
        // Returns early on an empty list, so in that case the footer state is not reset.
        if (list == null || list.isEmpty()) {
            return;
        }

        list.clear();
        // 为了消除掉底部的状态布局
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    public void setSelectMode(boolean isSelectMode) {
        this.isSelectMode = isSelectMode;
        requestModelBuild();
    }

    public void setHistory(List<UserPageInfo> history) {
        this.history = history;
        requestModelBuild();
    }

    /**
     * Builds a fresh list on each call, history first and then the main list, in the same order
     * the rows are built; changing the result leaves both source lists untouched.
     */
    public List<UserPageInfo> getAllList() {
        List<UserPageInfo> data = new ArrayList<>();
        if (ListHelper.hasData(history)) {
            data.addAll(history);
        }

        if (ListHelper.hasData(this.list)) {
            data.addAll(list);
        }
        return data;
    }

    public List<UserPageInfo> getList() {
        return list;
    }

    @Override
    protected void buildModels() {
        if (ListHelper.hasData(history)) {
            // The history header and rows appear only when ListHelper.hasData accepts history.
            new UserResultHintItem_().id("history").title("最近@的人").addTo(this);
            Stream.ofNullable(history)
                    .forEach(this::getUserItem);
        }

        if (!isSearch) {
            new UserResultHintItem_().id("result").title("全部关注").addTo(this);
        }

        Stream.ofNullable(this.list)
                .forEach(this::getUserItem);

        // The footer spans the full row width through getSpanCount and is added only when the
        // state is set and is not HIDE.
        loading.state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);
    }

    private void getUserItem(UserPageInfo info) {
        // Each row's id is the user's uid, and the controller's isSelectMode is copied into every
        // row, so setSelectMode redraws all rows.
        new UserResultItem_()
                .id(info.uid)
                .avatar(info.avatar)
                .pendant(info.pendant)
                .honorPic(info.honorPic)
                .nick(info.nick)
                .isSelect(info.isSelect)
                .isSelectMode(isSelectMode)
                .listener(clickListener)
                .userPageInfo(info)
                .addTo(this);
    }

}
