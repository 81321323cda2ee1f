/*
 * Adds the showRec and is_follow flags, read by Gson, to a PageData of ArticleFocusListInfo items.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

public class ArticleFocusListPageData extends PageData<ArticleFocusListInfo> {
    @SerializedName("showRec")
    public boolean showRec;
    @SerializedName("is_follow")
    public boolean isFollow;
}
