/*
 * Extends PageData, typed to TreasureInfo, with two tag-info lists that Gson reads from the topAds
 * and boardAds keys.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TreasureListPageData extends PageData<TreasureInfo> {
    @SerializedName("topAds")
    public List<UserPageInfo.UserPageTagsInfo> topAds;
    @SerializedName("boardAds")
    public List<UserPageInfo.UserPageTagsInfo> boardAds;
}
