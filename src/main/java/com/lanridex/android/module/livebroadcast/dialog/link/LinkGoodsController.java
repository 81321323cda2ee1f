/*
 * Holds a list of goods, a set of selected goods ids and a load-more footer state, and builds a
 * checkable goods list from them on each requestModelBuild. List and footer handling match the
 * article controller, but clicks act as a single choice. Tapping an unselected goods item replaces
 * the whole selection with it, and tapping the selected one clears it. getSelectedSet and
 * getSelectedGoods read the choice back.
 */
package com.lanridex.android.module.livebroadcast.dialog.link;

import android.view.View;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class LinkGoodsController extends EpoxyController {
    @AutoModel
    LoadingItem_ loading;
    /**
     * Ids of checked goods. Clicks keep it to at most one id.
     */
    private Set<Long> selectedSet = new HashSet<>();
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    private List<LiveGoodsInfo> infoList;
    private LoadingItem.LoadingMessage loadingMessage;
    private View.OnClickListener loadMoreClick;

    Set<Long> getSelectedSet() {
        return selectedSet;
    }

    /**
     * Returns loaded goods whose ids are selected, in list order. A null list yields an empty
     * list.
     */
    List<LiveGoodsInfo> getSelectedGoods() {
        return Stream.ofNullable(infoList)
                .filter(data -> data != null && selectedSet.contains(data.goodsId))
                .collect(Collectors.toList());
    }

    /**
     * The given set is kept as it is and changed by later clicks, so it may hold several ids until
     * the next click.
     */
    void setSelectedSet(Set<Long> selectedSet) {
        this.selectedSet = selectedSet;
        requestModelBuild();
    }

    void clearSelectedSet() {
        selectedSet.clear();
        requestModelBuild();
    }

    /**
     * Ignores its flag and just empties the selection.
     */
    public void setEditMode(boolean mEditMode) {
        selectedSet.clear();
        requestModelBuild();
    }

    public LinkGoodsController() {
        loadingMessage = new LoadingItem.LoadingMessage(
                R.string.loading,
                R.string.the_end,
                R.string.button_reload);
    }

    public void loadingFailed(View.OnClickListener click) {
        this.loadMoreClick = click;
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

    public void loadingState(LoadMoreState state) {
        loadMoreState = state;
        requestModelBuild();
    }

    public void refreshList(List<LiveGoodsInfo> data) {
        // A null or empty page is ignored, so the current rows stay instead of being cleared.
        if (data == null || data.isEmpty()) return;
        if (this.infoList == null) {
            this.infoList = new ArrayList<>();
        } else {
            this.infoList.clear();
        }
        this.infoList.addAll(data);
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    public void appendList(List<LiveGoodsInfo> data) {
        if (this.infoList == null) {
            this.infoList = new ArrayList<>();
        }
        if (data == null || data.isEmpty()) return;
        this.infoList.addAll(data);
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    public void appendList(List<LiveGoodsInfo> data, int pageNo, boolean isLast) {
        if (this.infoList == null) {
            this.infoList = new ArrayList<>();
        }
        // Page 1 clears existing rows before adding. Even an empty page still updates the footer,
        // to END when isLast is set.
        if (pageNo == 1 && !this.infoList.isEmpty()) {
            this.infoList.clear();
        }
        if (data != null && !data.isEmpty()) {
            this.infoList.addAll(data);
        }
        loadMoreState = isLast ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }

    public List<LiveGoodsInfo> getList() {
        return infoList;
    }

    public void clearList() {
        // Clearing a null or already empty list does nothing, not even a rebuild.
        if (this.infoList != null && !this.infoList.isEmpty()) {
            this.infoList.clear();
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    @Override
    protected void buildModels() {
        Stream.ofNullable(infoList).forEachIndexed((position, data) -> {
            getGoodsItem(position, data);
        });
        // The footer is shown only for a non-null state other than HIDE, and it is forced to span
        // every column.
        loading.state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                .spanSizeOverride((totalSpanCount, pos, itemCount) -> getSpanCount())
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);
    }

    private void getGoodsItem(int position, LiveGoodsInfo data) {
        // Rows are keyed by goods id and numbered from 1, so position 4 shows "5". The remaining
        // fields pass straight through to the row.
        new LiveGoodsCheckItem_()
                .id(data.goodsId)
                .checked(ListHelper.hasData(selectedSet) && selectedSet.contains(data.goodsId))
                .index(String.valueOf(position + 1))
                .pic(data.picture)
                .title(data.title)
                .actType(data.actType)
                .syj(data.salePrice)
                .spj(data.marketPrice)
                .source(data.source)
                .info(data)
                .clickListener((model, parentView, clickedView, position1) -> onClickItem(model, parentView, clickedView, position1))
                .addTo(this);
    }

    private void onClickItem(EpoxyModel<?> model, EpoxyHolder holder, View clickedView, int position) {
        if (model instanceof LiveGoodsCheckItem_) {
            long goodsId = ((LiveGoodsCheckItem_) model).info().goodsId;
            // With {7} selected, tapping 9 clears the set to {9}. Tapping 9 again empties it.
            if (selectedSet.contains(goodsId)) {
                selectedSet.remove(goodsId);
            } else {
                selectedSet.clear();
                selectedSet.add(goodsId);
            }
            requestModelBuild();
        }
    }
}
