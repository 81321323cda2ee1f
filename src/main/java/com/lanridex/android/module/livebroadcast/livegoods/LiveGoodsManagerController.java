/*
 * Builds the goods-management list: a fixed top row followed by one draggable row for each entry
 * in topList. setTopList stores the list and asks for a rebuild. buildModels then turns each entry
 * into a LiveGoodsManagerItem_ keyed by goodsId. ImagesDragCallbacks tracks where a drag starts
 * and ends. On release it moves the entry inside topList itself and then rebuilds, so getTopList
 * returns the list in its new order.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyTouchHelper;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.LiveGoodsInfo;
import com.lanridex.android.module.livebroadcast.livearticle.LiveManagerTopItem_;

import java.util.List;

public class LiveGoodsManagerController extends EpoxyController {

    private List<LiveGoodsInfo> topList;
    private LiveGoodsContract.View iView;
    /**
     * The same listener is given to every goods row, so it handles clicks from all of them.
     */
    OnModelClickListener<LiveGoodsManagerItem_, LiveGoodsManagerItem.Holder> onModelClickListener;

    /**
     * Shares topList with the controller and edits it in place.
     */
    final ImagesDragCallbacks dragCallbacks;

    /**
     * @param iView            接口
     */
    LiveGoodsManagerController(LiveGoodsContract.View iView, OnModelClickListener<LiveGoodsManagerItem_, LiveGoodsManagerItem.Holder> onModelClickListener) {
        this.iView = iView;
        this.onModelClickListener = onModelClickListener;
        dragCallbacks = new ImagesDragCallbacks();
    }

    @Override
    protected void buildModels() {
        new LiveManagerTopItem_()
                .id("manager_top")
                .isGoods(true)
                .addTo(this);
        // The top row is added even when topList is null or empty, so the list always has at least
        // that row.
        if (ListHelper.hasData(topList)) {
            Stream.ofNullable(topList)
                    .forEachIndexed(this::getTopManagerItem);
        }

    }

    private void getTopManagerItem(int index, LiveGoodsInfo info) {
        // Rows are keyed by goodsId, so a row keeps its identity when it is moved. position is the
        // index in topList and takes part in the row's equality, so a reorder rebinds every row
        // whose index changed.
        new LiveGoodsManagerItem_()
                .id(info.goodsId)
                .pic(info.picture)
                .title(info.title)
                .position(index)
                .goodsId(info.goodsId)
                .clickListener(onModelClickListener)
                .addTo(this);
    }

    void setTopList(List<LiveGoodsInfo> topList) {
        this.topList = topList;
        requestModelBuild();
    }

    List<LiveGoodsInfo> getTopList() {
        return topList;
    }

    class ImagesDragCallbacks extends EpoxyTouchHelper.DragCallbacks<LiveGoodsManagerItem_> {
        private int fromPosition;
        private int toPosition;

        @Override
        public void onDragStarted(LiveGoodsManagerItem_ model, View itemView, int adapterPosition) {
            // adapter position 0 is the top item, so list positions are shifted by one
            this.toPosition = this.fromPosition = adapterPosition - 1;
            itemView.setAlpha(0.6f);
        }

        @Override
        public void onDragReleased(LiveGoodsManagerItem_ model, View itemView) {
            if (ListHelper.size(topList) >= fromPosition && ListHelper.size(topList) >= toPosition && fromPosition != toPosition) {
                if (topList != null) {
                    // Example: a drag from adapter position 3 to 1 gives fromPosition 2 and
                    // toPosition 0. The entry at index 2 is removed and inserted at index 0, and
                    // the models are then rebuilt from topList.
                    LiveGoodsInfo info = topList.get(fromPosition);
                    topList.remove(fromPosition);
                    topList.add(toPosition, info);
                    requestModelBuild();
                }
            }

            // Restores full opacity on release, whether or not the list changed.
            itemView.setAlpha(1f);
        }

        @Override
        public void onModelMoved(int fromPosition, int toPosition, LiveGoodsManagerItem_ modelBeingMoved, View itemView) {
            // Called for each step of a drag. Only the latest target is kept, and the list
            // changes once, on release.
            this.toPosition = toPosition - 1;
        }
    }
}
