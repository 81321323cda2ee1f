/*
 * Extends PageData of ArticleDetailInfo with an int lastId, read from the lastId JSON key.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

public class TopicArticleList extends PageData<ArticleDetailInfo> {
    @SerializedName("lastId")
    public int lastId;
}
