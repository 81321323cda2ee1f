/*
 * Keeps the ordered list of image-and-text entries for the publish editor and turns it into Epoxy
 * models: each entry becomes a content item followed by an add button, and an empty list shows a
 * single add button. The edit methods change the shared contentList in place and then call
 * requestModelBuild, so buildModels redraws from it. Drag callbacks convert adapter positions back
 * to list indices and swap the two entries when the drag is released. setContentList must be
 * called before the insert methods, because they call add on the list directly.
 */
package com.lanridex.android.module.publish.imgtext;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyTouchHelper;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.publish.edit.PhotoEditResult;

import java.util.List;

class PublishImgTextController extends EpoxyController {

    private final static Logger logger = LoggerHelper.getLogger();

    /**
     * Passed to every content model that buildModels creates.
     */
    private final OnModelClickListener<PubImageTextContentItem_, PubImageTextContentItem.Holder> contentClickListener;
    /**
     * Passed to every add model, including the lone one shown for an empty list.
     */
    private final OnModelClickListener<PubImageTextAddItem_, PubImageTextAddItem.Holder> addClickListener;
    /**
     * Created once in the constructor; its position fields keep state across a single drag
     * gesture.
     */
    final ImagesDragCallbacks dragCallbacks;
    /**
     * Shared with the caller: setContentList keeps the given reference, so every edit here also
     * changes the caller's list. Stays null until setContentList is called.
     */
    private List<ImgTextContentInfo> contentList;

    PublishImgTextController(OnModelClickListener<PubImageTextContentItem_, PubImageTextContentItem.Holder> contentClickListener,
                             OnModelClickListener<PubImageTextAddItem_, PubImageTextAddItem.Holder> addClickListener) {
        this.contentClickListener = contentClickListener;
        this.addClickListener = addClickListener;
        dragCallbacks = new ImagesDragCallbacks();
    }

    /**
     * Tracks one drag from start to release as list indices and applies the result only on
     * release. onDragStarted must run first so that fromPosition belongs to the current gesture.
     */
    class ImagesDragCallbacks extends EpoxyTouchHelper.DragCallbacks<PubImageTextContentItem_> {
        private int fromPosition;
        private int toPosition;

        @Override
        public void onDragStarted(PubImageTextContentItem_ model, View itemView, int adapterPosition) {
            fromPosition = getItemIndex(adapterPosition);
            // Starting with toPosition equal to fromPosition means a release without any move
            // swaps an entry with itself, which leaves the list unchanged.
            toPosition = fromPosition;
            // Dims the dragged view until onDragReleased sets it back to full opacity.
            itemView.setAlpha(0.6f);
            logger.log(Logger.Level.I, "<<< adapterPosition: {0}", fromPosition);
        }

        @Override
        public void onModelMoved(int fromPosition, int toPosition, PubImageTextContentItem_ modifiedModel, View itemView) {
            // Only the latest target is kept. The parameter fromPosition is the origin of this
            // step, not of the whole drag, so the field set in onDragStarted is left alone.
            this.toPosition = getItemIndex(toPosition);
            logger.log(Logger.Level.I, "*** fromPosition: {0}, toPosition: {1}", this.fromPosition, this.toPosition);
        }

        @Override
        public void onDragReleased(PubImageTextContentItem_ model, View itemView) {
            int size = ListHelper.size(contentList);
            logger.log(Logger.Level.I, ">>> photoEditResult fromPosition: {0}, toPosition: {1}; size: {2}", fromPosition, toPosition, size);
            // Both indices must fall inside the list. Otherwise no swap happens, but the models
            // are still rebuilt below.
            if (size <= fromPosition || size <= toPosition) {
                // Positions out of range, nothing to swap
            } else {

                if( contentList != null) {
                    ImgTextContentInfo adapterPosition = contentList.get(fromPosition);
                    ImgTextContentInfo target = contentList.get(toPosition);

                    // Exchanges the two entries rather than shifting the entries between them.
                    contentList.set(fromPosition, target);
                    contentList.set(toPosition, adapterPosition);
                }
            }

            // Rebuilds from the list so the adapter order matches contentList after the touch
            // helper's on-screen moves.
            requestModelBuild();
            itemView.setAlpha(1f);
        }

        /**
         * Content models sit at even adapter positions, 2k for entry k, and add models sit at the
         * odd positions after them. So (position + 1) / 2 maps 0 to 0, 2 to 1 and 4 to 2, because
         * integer division drops the half.
         */
        private int getItemIndex(int position) {
            // 插入模型按存放在奇数位置
            return (position + 1) / 2;
        }
    }

    @Override
    protected void buildModels() {
        // With no entries, the editor shows only one add button, with index -1.
        if (ListHelper.isEmpty(contentList)) {
            new PubImageTextAddItem_()
                    .id("add_first")
                    .index(-1)
                    .clickListener(addClickListener)
                    .addTo(this);
        }
        // For entry k this adds a content model and then an add model with index k, giving the
        // even/odd layout that getItemIndex relies on; a null list adds nothing.
        Stream.ofNullable(contentList)
                .forEachIndexed((index, item) -> {
                    PhotoEditResult photoEditResult = item.imageInfo;
                    ImageInfo localImageInfo = null;
                    if (photoEditResult != null) {
                        // An edited image takes priority over the original local image; with no
                        // PhotoEditResult the model gets a null image.
                        localImageInfo = photoEditResult.realmGet$editorImageInfo() != null ? photoEditResult.realmGet$editorImageInfo() : photoEditResult.realmGet$localImageInfo();
                    }
                    // Keyed by the entry's uuid so Epoxy keeps the same model across rebuilds when
                    // entries move; add models are keyed by their index instead.
                    new PubImageTextContentItem_()
                            .id(item.uuid)
                            .info(item)
                            .imageInfo(localImageInfo)
                            .content(item.text)
                            .index(index)
                            .clickListener(contentClickListener)
                            .addTo(this);
                    new PubImageTextAddItem_()
                            .id("add" + index)
                            .index(index)
                            .clickListener(addClickListener)
                            .addTo(this);
                });
    }

    /**
     * Drops the image but keeps the entry and its text; positions outside the list are ignored.
     */
    void removeItemImage(int position) {
        if (position >= 0
                && position < ListHelper.size(contentList)) {
            ImgTextContentInfo info = contentList.get(position);
            info.imageInfo = null;
            requestModelBuild();
        }
    }

    void addNewItemList(int position, List<ImageInfo> list) {
        // Clamps position into the range 0 to size. With 3 entries, -2 becomes 0 and 7 becomes 3,
        // which appends.
        if( position < 0) {
            position = 0;
        } else {
            int size = ListHelper.size(contentList);
            if( position > size) {
                position = size;
            }
        }

        // Each ImageInfo becomes a new entry with no text, whose PhotoEditResult holds it as the
        // local image; a null list yields no entries.
        List<ImgTextContentInfo> infoList = Stream.ofNullable(list)
                .map(localPhotoBean -> {
                    ImgTextContentInfo imageInfo = new ImgTextContentInfo();
                    imageInfo.imageInfo = new PhotoEditResult();
                    imageInfo.imageInfo.realmSet$localImageInfo(localPhotoBean);
                    return imageInfo;
                }).toList();
        // Inserts the new entries as a block, in their given order, before the entry now at
        // position.
        contentList.addAll(position, infoList);
        requestModelBuild();
    }

    /**
     * Replaces the whole edit result of an existing entry, including any edited image;
     * out-of-range positions do nothing.
     */
    void setContentImageResultList(int position, PhotoEditResult photoEdit) {
        if (position >= 0
                && position < ListHelper.size(contentList)) {
            ImgTextContentInfo info = contentList.get(position);
            info.imageInfo = photoEdit;
            requestModelBuild();
        }
    }

    void setContentImageInfoList(int position, ImageInfo photoEdit) {
        if (position >= 0
                && position < ListHelper.size(contentList)) {
            ImgTextContentInfo info = contentList.get(position);
            if( info != null) {
                // An entry without an image gets a fresh result to hold the new one.
                if (info.imageInfo == null) {
                    info.imageInfo = new PhotoEditResult();
                }
                // Clearing the editor image makes buildModels fall back to the new local image
                // instead of showing an older edit.
                info.imageInfo.realmSet$editorImageInfo(null);
                info.imageInfo.realmSet$localImageInfo(photoEdit);
            } else {
                // A null slot is replaced by a new entry that holds only the image.
                info = new ImgTextContentInfo();
                info.imageInfo = new PhotoEditResult();
                info.imageInfo.realmSet$localImageInfo(photoEdit);
                contentList.set(position, info);
            }
            requestModelBuild();
        }
    }

    /**
     * Inserts a text-only entry; null text adds nothing. A position of 0 or below inserts at the
     * head, a position above the size appends, and anything in between inserts there. With 2
     * entries, 1 lands between them and 5 lands at index 2.
     */
    void addNewItem(int position, CharSequence text) {
        if( text == null) {
            return;
        }
        ImgTextContentInfo info = new ImgTextContentInfo();
        info.text = String.valueOf(text);
        if (position <= 0) {
            contentList.add(0, info);
        } else if( position > ListHelper.size(contentList)) {
            contentList.add(info);
        } else {
            contentList.add(position, info);
        }
        requestModelBuild();
    }

    /**
     * Changes only the text of an existing entry and keeps its image; a null entry or null text
     * leaves both the list and the models unchanged.
     */
    void modifyItem(int position, CharSequence text) {
        if (position >= 0 && text != null
                && position < ListHelper.size(contentList)) {
            ImgTextContentInfo content = contentList.get(position);
            if( content != null) {
                content.text = String.valueOf(text);
                requestModelBuild();
            }
        }
    }

    /**
     * Inserts a blank entry, with no text or image, using the same head, append or insert rule as
     * the text version.
     */
    void addNewItem(int position, List<ImageInfo> list) {
        ImgTextContentInfo info = new ImgTextContentInfo();
        if (position <= 0) {
            contentList.add(0, info);
        } else if( position > ListHelper.size(contentList)) {
            contentList.add(info);
        } else {
            contentList.add(position, info);
        }
        requestModelBuild();
    }

    /**
     * Removes the entry and rebuilds when position is below the list size; otherwise nothing
     * happens.
     */
    void removeItem(int position) {
        if( ListHelper.size(contentList) > position) {
            contentList.remove(position);
            requestModelBuild();
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made through it show up only when
     * something calls requestModelBuild.
     */
    List<ImgTextContentInfo> getContentList() {
        return contentList;
    }

    /**
     * Keeps the reference itself and rebuilds at once.
     */
    void setContentList(List<ImgTextContentInfo> contentList) {
        this.contentList = contentList;
        requestModelBuild();
    }

    /**
     * Returns null when position is at or past the end of the list.
     */
    ImgTextContentInfo getContentItem(int position) {
        if (ListHelper.size(contentList) > position) {
            return contentList.get(position);
        }
        return null;
    }
}
