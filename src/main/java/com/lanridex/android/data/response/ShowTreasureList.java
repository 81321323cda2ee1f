/*
 * Adds an ownList of TreasureInfo, read from the JSON key ownList, alongside the paged
 * TreasureInfo data inherited from PageData.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowTreasureList extends PageData<TreasureInfo> {
    @SerializedName("ownList")
    public List<TreasureInfo> ownList;
}
