/*
 * Shows a list of LocalMedia as one image model per entry and lets the user reorder the entries by
 * dragging. setImageList keeps the caller's list object and schedules buildModels. The drag
 * callbacks record where a drag starts and ends. On release they move the entry inside that same
 * list, pass the list to the release callback and rebuild the models.
 */
package com.luck.picture.lib.adapter;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyTouchHelper;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectController extends EpoxyController {

    private Context context;
    private List<LocalMedia> imageList;
    OnModelClickListener<PictureSelectImageItem_, PictureSelectImageItem.Holder> onClickListener;
    public final ImagesDragCallbacks dragCallbacks;
    private OnDragReleasedCallbacks onDragReleasedCallbacks;

    public interface OnDragReleasedCallbacks {
        void onDragReleased(List<LocalMedia> imageList);
    }

    public PictureSelectController(Context context,
            OnModelClickListener<PictureSelectImageItem_, PictureSelectImageItem.Holder> onClickListener,
            OnDragReleasedCallbacks onDragReleasedCallbacks) {

        this.context = context;
        this.onClickListener = onClickListener;
        dragCallbacks = new ImagesDragCallbacks();
        this.onDragReleasedCallbacks = onDragReleasedCallbacks;
    }

    @Override
    protected void buildModels() {
        // A null or empty list builds no models, so the view shows nothing.
        if (imageList != null && imageList.size() > 0) {
            Stream.ofNullable(imageList)
                    .forEachIndexed((i, map)->{
                        getItem(i, map);
                    });
        }
    }

    private void getItem(int i, LocalMedia media){
        // The id is the list position, not a media key: after [A,B,C] becomes [B,C,A], id 0
        // carries B's path, and because equals compares path, Epoxy rebinds that position.
        new PictureSelectImageItem_()
                .id(i)
                .context(context)
                .path(media.getPath())
                .listener(onClickListener)
                .addTo(this);
    }

    public void setImageList(List<LocalMedia> imageList){
        this.imageList = imageList;
        requestModelBuild(); // 以改变了数据，需通知handler更新ui
    }

    public List<LocalMedia> getImageList() {
        return imageList;
    }

    public class ImagesDragCallbacks extends EpoxyTouchHelper.DragCallbacks<PictureSelectImageItem_> {
         private int fromPosition;
         private int toPosition;

        ImagesDragCallbacks(){}

        /**
         * 拖动开始，记录起始位置并降低透明度
         */
        @Override
        public void onDragStarted(PictureSelectImageItem_ model, View itemView, int adapterPosition) {
            // Both ends start at the touched index, so a release with no move removes and
            // reinserts at the same index and the order is unchanged.
            this.fromPosition = adapterPosition;
            this.toPosition = adapterPosition;
            itemView.setAlpha(0.6f);
        }

        /**
         * 正在拖动项目，并已移动到新位置
         */
        @Override
        public void onModelMoved(int fromPosition, int toPosition, PictureSelectImageItem_ modelBeingMoved, View itemView) {
            // Only the latest target is kept while fromPosition stays at the drag start, so
            // dragging 0 to 1 to 2 ends with from 0 and to 2.
            this.toPosition = toPosition;
        }

        /**
         * Drag请求结束
         */
        @Override
        public void onDragReleased(PictureSelectImageItem_ model, View itemView) {
            int size = 0;
            if (imageList != null) {
                size = imageList.size();
            }
            // Both indexes must lie inside the list; for [A,B,C] with from 0 and to 2, remove
            // gives [B,C] and add at 2 gives [B,C,A].
            if (size > fromPosition && size > toPosition && imageList != null) {
                // 数据交换
                LocalMedia locMedia = imageList.remove(fromPosition);
                imageList.add(toPosition, locMedia);
            }
            // Runs even when no entry moved.
            if (onDragReleasedCallbacks != null) onDragReleasedCallbacks.onDragReleased(imageList);
            requestModelBuild();
            itemView.setAlpha(1f);
        }
    }
}
