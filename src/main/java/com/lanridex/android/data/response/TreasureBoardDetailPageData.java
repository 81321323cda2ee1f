/*
 * A page of TreasureInfo items plus the board's own info, read from the JSON key boardInfo.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

public class TreasureBoardDetailPageData extends PageData<TreasureInfo> {
    @SerializedName("boardInfo")
    public TreasureInfo.TreasureBoardInfo boardInfo;
}
