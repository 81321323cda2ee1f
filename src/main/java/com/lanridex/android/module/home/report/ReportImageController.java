/*
 * Builds the Epoxy list of attached report images: one thumbnail model per ImageInfo, followed by
 * a plus tile while fewer than maxCount images are present. The controller keeps a reference to
 * the caller's list rather than copying it. ImagesDragCallbacks reorders that list in place when a
 * drag is released and then requests a rebuild. setImageList swaps in a new list and rebuilds.
 */
package com.lanridex.android.module.home.report;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyTouchHelper;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

/**
 * 举报/投诉图片展示
 */
public class ReportImageController extends EpoxyController {

    /**
     * Both constructors overwrite maxCount; addPicRes stays -1 when the four-argument constructor
     * is used and is passed to the plus tile as it is.
     */
    private int maxCount = 3;
    private int addPicRes = -1;
    private List<ImageInfo> imageList;
    private OnModelClickListener<ReportImageItem_, ReportImageItem.Holder> clickListener;
    private OnModelClickListener<ReportPlusItem_, ReportPlusItem.Holder> addListener;
    /**
     * Public so the host can attach it to an EpoxyTouchHelper; it reads and edits this
     * controller's imageList.
     */
    public ImagesDragCallbacks dragCallbacks;

    public ReportImageController(int maxCount,
                                 List<ImageInfo> list,
                                 OnModelClickListener<ReportImageItem_, ReportImageItem.Holder> itemListener,
                                 OnModelClickListener<ReportPlusItem_, ReportPlusItem.Holder> addListener) {
        this.maxCount = maxCount;
        this.clickListener = itemListener;
        this.addListener = addListener;
        dragCallbacks = new ImagesDragCallbacks();
        // Only stores the list; unlike setImageList, it does not request a model build.
        setData(list);
    }

    public ReportImageController(int maxCount,
                                 List<ImageInfo> list,
                                 OnModelClickListener<ReportImageItem_, ReportImageItem.Holder> itemListener,
                                 OnModelClickListener<ReportPlusItem_, ReportPlusItem.Holder> addListener,
                                 int addPicRes) {
        this.maxCount = maxCount;
        this.clickListener = itemListener;
        this.addListener = addListener;
        this.addPicRes = addPicRes;
        dragCallbacks = new ImagesDragCallbacks();
        setData(list);
    }

    @Override
    protected void buildModels() {
        // Stream.ofNullable treats a null list as empty, so a null imageList yields only the plus
        // tile.
        Stream.ofNullable(imageList).forEachIndexed((index, value) -> {
            ReportImageItem_ item = new ReportImageItem_()
                    .id(value.hashCode())
                    .listener(clickListener);
            if (value != null) {
                item.path(value.realmGet$src());
            }
            item.addTo(this);
        });
        // The plus tile is offered only while the list holds fewer than maxCount entries: with
        // maxCount 3, two images show the tile and three hide it.
        if (ListHelper.size(imageList) < maxCount) {
            new ReportPlusItem_()
                    .id("plus")
                    .clickListener(addListener)
                    .srcRes(addPicRes)
                    .addTo(this);
        }
    }

    public void setImageList(List<ImageInfo> list) {
        setData(list);
        // Unlike the constructors, this rebuilds the models right away.
        requestModelBuild();
    }

    public List<ImageInfo> getImageList() {
        // Returns the same list that drags edit in place, so callers see the reordered sequence.
        return imageList;
    }

    private void setData(List<ImageInfo> imageList) {
        this.imageList = imageList;
    }

    public class ImagesDragCallbacks extends EpoxyTouchHelper.DragCallbacks<ReportImageItem_> {

        /**
         * Positions for the current drag only; onDragStarted resets them each time a drag begins.
         */
        private int fromPosition;
        private int toPosition;

        ImagesDragCallbacks() {
        }

        @Override
        public void onDragStarted(ReportImageItem_ model, View itemView, int adapterPosition) {
            // The images come first in the list, so an image's adapter position is its index.
            fromPosition = adapterPosition;
            // Starting with both positions equal means a drag released without moving leaves the
            // list untouched.
            toPosition = fromPosition;
            // Dims the lifted image; onDragReleased restores full opacity.
            itemView.setAlpha(0.6F);
        }

        @Override
        public void onModelMoved(int fromPosition, int toPosition, ReportImageItem_ modelBeingMoved, View itemView) {
            // Each move step keeps the drag's start and only takes that step's target.
            this.toPosition = toPosition;
            LoggerHelper.getLogger().log(Logger.Level.I, "from/to " + this.fromPosition + "/" + this.toPosition);
        }

        @Override
        public void onDragReleased(ReportImageItem_ model, View itemView) {
            LoggerHelper.getLogger().log(Logger.Level.I, "onDragReleased from/to " + this.fromPosition + "/" + this.toPosition);
            // Only a net change of position reorders the list. Dragging image 0 to slot 2 removes
            // it, which leaves indices 0 and 1 for the others, and then inserts it at 2, so
            // [a,b,c] becomes [b,c,a].
            if (ListHelper.size(imageList) >= this.fromPosition
                    && ListHelper.size(imageList) >= this.toPosition
                    && this.fromPosition != this.toPosition) {
                if (imageList != null) {
                    ImageInfo info = imageList.get(this.fromPosition);
                    imageList.remove(this.fromPosition);
                    imageList.add(this.toPosition, info);
                    // The rebuild emits the models in the new list order, so the adapter matches
                    // imageList.
                    requestModelBuild();
                }
            }
            // Opacity is restored whether or not the list changed.
            itemView.setAlpha(1f);
        }
    }
}
