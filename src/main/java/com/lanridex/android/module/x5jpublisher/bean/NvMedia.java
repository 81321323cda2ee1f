/*
 * Extends the picker library's LocalMedia with editing data kept per media item: original width
 * and height, a second path, caption and sticker lists, asset strings, image tags and a filter
 * choice. Every field is set and read through a plain setter and getter pair. Getters hand back
 * the stored reference itself, so callers share and can mutate the same lists.
 */
package com.lanridex.android.module.x5jpublisher.bean;

import com.lanridex.android.data.response.ImageTagInfo;
import com.lanridex.android.module.x5jpublisher.bean.editdata.FilterItem;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class NvMedia extends LocalMedia {
    private String primaryPath;
    /**
     * Both dimensions default to zero until a setter is called.
     */
    private long originalWidth;
    private long originalHeight;
    /**
     * Only the caption list starts as an empty list, but its setter still accepts null.
     */
    private ArrayList<CompoundCaptionInfo> mCaptionDataListClone = new ArrayList<>();
    /**
     * Stays null until its setter runs, so callers must check before iterating.
     */
    private ArrayList<StickerInfo> mStickerDataListClone;
    private ArrayList<String> assetArrayList;
    private List<ImageTagInfo> imageTagInfos;
    private FilterItem filterItem;

    public long getOriginalWidth() {
        return originalWidth;
    }

    public void setOriginalWidth(long originalWidth) {
        this.originalWidth = originalWidth;
    }

    public long getOriginalHeight() {
        return originalHeight;
    }

    public void setOriginalHeight(long originalHeight) {
        this.originalHeight = originalHeight;
    }

    public String getPrimaryPath() {
        return primaryPath;
    }

    public void setPrimaryPath(String primaryPath) {
        this.primaryPath = primaryPath;
    }


    public ArrayList<CompoundCaptionInfo> getCaptionDataListClone() {
        // Adding to the returned list changes this item's captions directly.
        return mCaptionDataListClone;
    }

    public void setCaptionDataListClone(ArrayList<CompoundCaptionInfo> mCaptionDataListClone) {
        this.mCaptionDataListClone = mCaptionDataListClone;
    }

    public ArrayList<StickerInfo> getmStickerDataListClone() {
        return mStickerDataListClone;
    }

    public void setmStickerDataListClone(ArrayList<StickerInfo> mStickerDataListClone) {
        this.mStickerDataListClone = mStickerDataListClone;
    }

    public ArrayList<String> getAssetArrayList() {
        return assetArrayList;
    }

    public void setAssetArrayList(ArrayList<String> assetArrayList) {
        this.assetArrayList = assetArrayList;
    }

    /**
     * Returns null if no tags were set.
     */
    public List<ImageTagInfo> getImageTagInfos() {
        return imageTagInfos;
    }

    public void setImageTagInfos(List<ImageTagInfo> imageTagInfos) {
        this.imageTagInfos = imageTagInfos;
    }

    public FilterItem getFilterItem() {
        return filterItem;
    }

    public void setFilterItem(FilterItem filterItem) {
        this.filterItem = filterItem;
    }
}
