/*
 * Keeps a growing list of items plus a load-more footer state, and turns both into Epoxy models on
 * each rebuild. Callers append pages or switch the footer state, and every such call ends in
 * requestModelBuild. The rebuild then hands the whole list to the subclass's generateModels and
 * adds one full-width loading row, unless the state is null or HIDE.
 */
package com.lanridex.android.common.base;

import android.view.View;

import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个有下拉加载效果的列表
 */

public abstract class EndlessLoadingController extends EpoxyController {

    /**
     * Created lazily by the first appendList, so it stays null until then, and generateModels
     * receives null.
     */
    protected List dataList;
    /**
     * Set only by loadingFailed, and passed to the loading row on every later build too.
     */
    private View.OnClickListener loadMoreClick;
    private LoadingItem.LoadingMessage loadingMessage;
    /**
     * Null until the first state change, which hides the footer the same way HIDE does.
     */
    protected LoadMoreState state;
    protected CharSequence tail;

    public EndlessLoadingController setLoadingMessage(@StringRes int hasMore, @StringRes int empty, @StringRes int error) {
        loadingMessage = new LoadingItem.LoadingMessage(hasMore, empty, error);
        return this;
    }

    /**
     * 添加数据，并显示end
     *
     * @param list
     * @param clearData
     */
    public <T> void appendList(List<T> list, boolean clearData, boolean end) {
        if (dataList == null) dataList = new ArrayList();
        if (clearData && !dataList.isEmpty()) dataList.clear();
        if (list != null && !list.isEmpty()) dataList.addAll(list);
        // A call such as appendList(items, true, false) replaces the items and leaves the footer
        // hidden; passing end=true shows the END row below them.
        state = end ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }

    public List getDataList() {
        return dataList;
    }

    /**
     * 清空列表
     */
    public void clearList() {
        // A list that is empty or was never filled leaves state alone and skips the rebuild.
        if (dataList != null && !dataList.isEmpty()) {
            dataList.clear();
            state = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    public void lastPage() {
        state = LoadMoreState.END;
        requestModelBuild();
    }

    public void loadingState(LoadMoreState state) {
        this.state = state;
        requestModelBuild();
    }

    public void showLoading() {
        state = LoadMoreState.LOADING;
        requestModelBuild();
    }

    public void loadingFailed(View.OnClickListener listener) {
        loadMoreClick = listener;
        state = LoadMoreState.FAILED;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        generateModels(dataList);
        LoadingItem_ loading = new LoadingItem_()
                .id(R.id.rv_item_loading) //fixme 更改id
                .state(state)
                .tail(tail)
                .spanSizeOverride((p, s, c) -> getSpanCount())
                .msg(loadingMessage)
                .click(loadMoreClick);
        loading.addIf(state != null && state != LoadMoreState.HIDE, this);
    }

    // List<Object> rather than raw: Kotlin subclasses override it as MutableList<Any>?, List<Any?>?
    // or MutableList<*>?, which a raw List's (raw) Any? element refuses; Java ones keep a raw List.
    protected abstract void generateModels(List<Object> dataList);
}
