/*
 * Builds the list used to manage pinned articles: a fixed header model followed by one draggable
 * model per article, and lets a drag reorder the backing list. setTopList stores the list and
 * triggers buildModels. ImagesDragCallbacks tracks where a drag starts and ends, and on release
 * moves the article within that same list and rebuilds. Because the header occupies adapter
 * position 0, article indexes are adapter positions minus one.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyTouchHelper;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.LiveArticleInfo;

import java.util.List;

/**
 * 置顶的文章Controller
 */
@SuppressWarnings({"WeakerAccess", "unchecked"})
public class LiveArticleManagerController extends EpoxyController {
    private List<LiveArticleInfo> topList;
    OnModelClickListener<LiveArticleManagerItem_, LiveArticleManagerItem.Holder> onModelClickListener;
    private LiveArticleContract.View iView;
    final ImagesDragCallbacks dragCallbacks;

    LiveArticleManagerController(LiveArticleContract.View iView, OnModelClickListener<LiveArticleManagerItem_, LiveArticleManagerItem.Holder> onModelClickListener) {
        this.iView = iView;
        this.onModelClickListener = onModelClickListener;
        dragCallbacks = new ImagesDragCallbacks();
    }

    @Override
    protected void buildModels() {
        // Added first so it always sits at adapter position 0, which the drag callbacks subtract.
        new LiveManagerTopItem_()
                .id("manager_top")
                .isGoods(false)
                .addTo(this);

        if (ListHelper.hasData(topList)) {
            // The index becomes the model's position, so after a reorder every shifted article
            // gets a new position and is rebound.
            Stream.ofNullable(topList).forEachIndexed((index, item) -> {
                getTopManagerItem(index, item);
            });
        }
    }

    private void getTopManagerItem(int index, LiveArticleInfo item) {
        // The article id is the Epoxy model id, letting the diff follow an article as it moves.
        new LiveArticleManagerItem_().id(item.articleId)
                .pic(item.picture)
                .title(item.title)
                .position(index)
                .articleId(item.articleId)
                .clickListener(this.onModelClickListener)
                .addTo(this);
    }

    void setTopList(List<LiveArticleInfo> topList) {
        // The list is kept by reference, not copied, so drag reorders change the caller's list
        // too.
        this.topList = topList;
        requestModelBuild();
    }

    List<LiveArticleInfo> getTopList() {
        return topList;
    }

    class ImagesDragCallbacks extends EpoxyTouchHelper.DragCallbacks<LiveArticleManagerItem_> {
        private int fromPosition;
        private int toPosition;

        @Override
        public void onDragStarted(LiveArticleManagerItem_ model, View itemView, int adapterPosition) {
            // adapter positions are offset by one for the header item
            toPosition = fromPosition = adapterPosition - 1;
            itemView.setAlpha(.6f);
        }

        @Override
        public void onDragReleased(LiveArticleManagerItem_ model, View itemView) {
            int size = ListHelper.size(topList);
            // For example, dragging the first article two slots down gives fromPosition 0 and
            // toPosition 2: it is removed from index 0, re-inserted at index 2, and the models are
            // rebuilt with new positions.
            if (size >= fromPosition && size >= toPosition && fromPosition != toPosition) {
                if (topList != null) {
                    LiveArticleInfo lastImage = topList.get(fromPosition);
                    topList.remove(fromPosition);
                    topList.add(toPosition, lastImage);
                    requestModelBuild();
                }
            }
            itemView.setAlpha(1f);
        }

        @Override
        public void onModelMoved(int fromPosition, int toPosition, LiveArticleManagerItem_ modelBeingMoved, View itemView) {
            // Called for each step of a drag; only the latest target is kept, so the list changes
            // once, on release.
            this.toPosition = toPosition - 1;
        }
    }
}
