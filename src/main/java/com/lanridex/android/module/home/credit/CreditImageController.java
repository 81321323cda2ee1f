/*
 * Builds the horizontal image strip on the credit screen. It adds one CreditImageItem_ per entry
 * in the held list, followed by a plus item while fewer than MAX_CREDIT_IMAGE_COUNT images are
 * held. The controller keeps the caller's list reference rather than a copy, so CreditActivity
 * mutates that list and then calls setImageList to trigger buildModels again. Delete clicks on
 * image items and clicks on the plus item go to the two listeners given at construction.
 */
package com.lanridex.android.module.home.credit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

class CreditImageController extends EpoxyController {
    /**
     * The same list object that CreditActivity holds; it may be null, which builds only the plus
     * item.
     */
    private List<ImageInfo> imageList;
    private OnModelClickListener<CreditImageItem_, CreditImageItem.Holder> clickListener;
    private OnModelClickListener<CreditPlusItem_, CreditPlusItem.Holder> addListener;

    /**
     * The constructor stores the list without requesting a build; the caller starts the first
     * build.
     */
    CreditImageController(List<ImageInfo> imageList, OnModelClickListener<CreditImageItem_, CreditImageItem.Holder> clickListener, OnModelClickListener<CreditPlusItem_, CreditPlusItem.Holder> addListener) {
        this.clickListener = clickListener;
        this.addListener = addListener;
        setData(imageList);
    }

    @Override
    protected void buildModels() {
        Stream.ofNullable(imageList)
                .forEachIndexed((i, image) -> {
                    // The stable id is the image's hashCode, or the index for a null entry, which
                    // also gets no path.
                    CreditImageItem_ imageItem_ = new CreditImageItem_()
                            .id(image != null ? image.hashCode() : i)
                            .listener(clickListener);
                    if (image != null) {
                        imageItem_.path(image.realmGet$src());
                    }
                    imageItem_.addTo(this);
                });
        // The plus item disappears once the list reaches the cap, for example at four images.
        if (ListHelper.size(imageList) < CreditActivity.MAX_CREDIT_IMAGE_COUNT) {
            new CreditPlusItem_()
                    .id("plus")
                    .clickListener(addListener)
                    .addTo(this);
        }
    }


    /**
     * The list must be passed here after any change, because only this method requests a rebuild.
     */
    void setImageList(List<ImageInfo> imageList) {
        setData(imageList);
        requestModelBuild();
    }

    /**
     * Returns the held list itself, which onClickAddBtn uses to count the free slots.
     */
    List<ImageInfo> getImageList() {
        return imageList;
    }

    private void setData(List<ImageInfo> imageList) {
        this.imageList = imageList;
    }
}
