/*
 * Turns a list of editable images into Epoxy models: one image cell per entry, plus an add cell at
 * the end when allowed. The list and the selected position are held as state. Each mutator changes
 * one of them and calls requestModelBuild, and buildModels then rebuilds every model from that
 * state. The listeners are fixed at construction and passed to each model.
 */
package com.lanridex.android.module.publish.edit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

class PhotoEditorImageController extends EpoxyController {
    /**
     * Held by reference, not copied, so updateSingleImage writes into the caller's list and
     * getImageList returns that same object.
     */
    private List<EditImageInfo> imageList;

    private boolean canAddImage;
    /**
     * Defaults to 0, so the first image shows as selected until setSelectItem moves it.
     */
    private int     selectIndex;
    private OnModelClickListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder>         clickListener;
    private OnModelClickListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder>         longClickListener;
    private OnModelClickListener<PhotoEditorImagePlusItem_, PhotoEditorImagePlusItem.Holder> addListener;

    PhotoEditorImageController(
            List<EditImageInfo> imageList,
            boolean canAddImage,
            OnModelClickListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> clickListener,
            OnModelClickListener<PhotoEditorImageItem_, PhotoEditorImageItem.Holder> longClickListener,
            OnModelClickListener<PhotoEditorImagePlusItem_, PhotoEditorImagePlusItem.Holder> addListener) {
        this.canAddImage = canAddImage;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.addListener = addListener;
        // Only stores the list; no build is requested here.
        setData(imageList);
    }

    @Override
    protected void buildModels() {
        Stream.ofNullable(imageList).forEachIndexed((index, info) -> {
            PhotoEditorImageItem_ item = new PhotoEditorImageItem_().id(info.hashCode())
                    .index(index)
                    .longClickListener(longClickListener)
                    .listener(clickListener);
            if (info.imageInfo != null) {
                ImageInfo imageInfo = info.imageInfo;
                if (ImageInfo.isRemoteUrl(imageInfo.realmGet$src())) {
                    item.url(imageInfo.realmGet$src());
                } else {
                    item.path(imageInfo.realmGet$src());
                }
            }
            // Set before addTo because the model's state is checked at bind against what it was
            // when added.
            item.select = index == selectIndex;
            item.addTo(this);
        });
        // With 3 images and canAddImage true, 4 models are built with the add cell last; with 9 or
        // more images the add cell is left out.
        if (ListHelper.size(imageList) < 9 && canAddImage) {
            new PhotoEditorImagePlusItem_().id("plus").clickListener(addListener).addTo(this);
        }
    }

    void setImageList(List<EditImageInfo> imageList) {
        setData(imageList);
        requestModelBuild();
    }

    void updateSingleImage(EditImageInfo image, int index) {
        if (image != null && ListHelper.size(imageList) > index) {
            imageList.set(index, image);
            requestModelBuild();
        }
    }

    void setSelectItem(int position) {
        // A position at or past the end is ignored; a negative one passes the check but matches no
        // index, so no cell shows as selected.
        if (ListHelper.size(imageList) > position) {
            selectIndex = position;
            requestModelBuild();
        }
    }

    List<EditImageInfo> getImageList() {
        return this.imageList;
    }

    private void setData(List<EditImageInfo> imageList) {
        this.imageList = imageList;
    }
}
