/*
 * Paged list of BlockHomeModel items from PageData, plus an "inc" string read from JSON.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * 描述: 部落首页的列表响应对象
 */

public class BlockHomeListBean extends PageData<BlockHomeModel> {

    @SerializedName("inc")
    public String inc;
}
