/*
 * A PageData of BlockListInfo items that also carries the starGather list.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlockListPageData extends PageData<BlockListInfo> {


    @SerializedName("starGather")
    public List<GatherInfo> starGather;


}
