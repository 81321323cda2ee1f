/*
 * Builds the rows of the goods cart list from an in-memory list of goods, followed by a loading
 * footer that reflects the paging state. Every public mutator updates infoList, loadMoreState or
 * the current goods and then calls requestModelBuild. buildModels then creates one row for each
 * goods entry, plus the footer when its state is not HIDE. Row taps go to the listener passed to
 * the constructor.
 */
package com.lanridex.android.module.livebroadcast.dialog.goodscart;

import android.view.View;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.util.ArrayList;
import java.util.List;

class LiveGoodsCartController extends EpoxyController {

    /**
     * The list is created by the append methods and is null before that; buildModels treats null
     * as no rows.
     */
    private List<LiveGoodsInfo> infoList;
    private LiveGoodsInfo liveGoodsInfo;
    @AutoModel
    LoadingItem_ loading;
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    /**
     * Text resources for the footer's loading, end and reload states.
     */
    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
    private View.OnClickListener loadMoreClick;
    private OnModelClickListener<LiveGoodsCartItem_, LiveGoodsCartItem.Holder> clickListener;


    LiveGoodsCartController(OnModelClickListener<LiveGoodsCartItem_, LiveGoodsCartItem.Holder> listener) {
        super();
        this.clickListener = listener;
    }
    /**
     * Stores the handler for the footer's reload button and switches the footer to the failed
     * state.
     */
    public void loadingFailed(View.OnClickListener onClickListener) {
        this.loadMoreClick = onClickListener;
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


    /**
     * Replaces the whole list; null or empty input leaves the previous rows and the footer
     * unchanged.
     */
    public void refreshList(List<LiveGoodsInfo> infoList) {
        if (infoList == null || infoList.isEmpty()) {
            return;
        }
        if (this.infoList == null) {
            this.infoList = new ArrayList<>();
        } else {
            this.infoList.clear();
        }
        this.infoList.addAll(infoList);
        loadMoreState = LoadMoreState.HIDE;
        //下拉刷新
        requestModelBuild();
    }

    public void appendList(List<LiveGoodsInfo> infoList) {
        if (this.infoList == null) {
            this.infoList = new ArrayList<>();
        }
        if (infoList == null || infoList.isEmpty()) {
            return;
        }
        this.infoList.addAll(infoList);
        loadMoreState = LoadMoreState.HIDE;
        //下加载更多
        requestModelBuild();
    }

    /**
     * Page 1 clears earlier rows before adding. For example, 20 rows from page 1 plus 20 from page
     * 2 give 40 rows, and a new page 1 starts over. An empty page still sets the footer state from
     * isEnd.
     */
    public void appendList(List<LiveGoodsInfo> infoList, int page, boolean isEnd) {
        if (this.infoList == null) {
            this.infoList = new ArrayList<>();
        }
        if (page == 1 && !this.infoList.isEmpty()) {
            this.infoList.clear();
        }
        if (infoList != null && !infoList.isEmpty()) {
            this.infoList.addAll(infoList);
        }

        loadMoreState = isEnd ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }

    public List<LiveGoodsInfo> getList() {
        return infoList;
    }

    public void clearList() {
        if (infoList == null || infoList.isEmpty()) {
            return;
        }
        infoList.clear();
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    public void setCurrentLiveGoods(LiveGoodsInfo goodsInfo) {
        this.liveGoodsInfo = goodsInfo;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {

        Stream.ofNullable(infoList).forEachIndexed((idx, info) -> getGoodsItem(idx, info));

        // The footer spans the full span count and is added only when the state is non-null and
        // not HIDE.
        loading.state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);
    }

    private void getGoodsItem(int index, LiveGoodsInfo info) {
        // The goods id serves as the row's model id; isLiving is true only when speaking equals 1.
        new LiveGoodsCartItem_()
                .id(info.goodsId)
                .index(String.valueOf(info.pos))
                .isLiving(info.speaking == 1)
                .pic(info.picture)
                .title(info.title)
                .source(info.source)
                .actType(info.actType)
                .syj(info.salePrice)
                .spj(info.marketPrice)
                .info(info)
                .clickListener(clickListener)
                .addTo(this);
    }
}
