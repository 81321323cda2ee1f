/*
 * Gson model for a page of article comments. Besides the PageData list, it adds a base comment, a
 * hot-comment list and a count in both int and string form.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class ArticleCommentPageData extends PageData<ArticleDetailCommentInfo> {

    @SerializedName("baseInfo")
    public ArticleDetailCommentInfo baseInfo;

    @SerializedName("hotComment")
    public List<ArticleDetailCommentInfo> hotCommentList;

    @SerializedName("countStr")
    public String countStr;

    @SerializedName("count")
    public int count;
}
