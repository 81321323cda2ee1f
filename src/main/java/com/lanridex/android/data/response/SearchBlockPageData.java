/*
 * Holds a block search result page. PageData supplies the page and its ResBlockInfo items, and
 * this class adds three more ResBlockInfo lists (followed blocks, newest blocks and search hits),
 * each filled by Gson from its own JSON key. The class is not Parcelable, and toString is its only
 * method.
 */
package com.lanridex.android.data.response;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 搜索小区结果集
 */
public class SearchBlockPageData extends PageData<ResBlockInfo> {
    //我关注的小区
    @SerializedName("myFollowJiequ")
    public List<ResBlockInfo> myFollowBlockList;
    //最新小区
    @SerializedName("newpublish")
    public List<ResBlockInfo> latest;
    //用户搜索后的小区结果集
    @SerializedName("searchJiequ")
    public List<ResBlockInfo> searchBlockList;

    /**
     * omitNullValues drops any list or PageData field that is null, so a log line shows only the
     * sections present. An empty list is not null and still prints.
     */
    @Override
    public String toString() {
        return MoreObjects
                .toStringHelper("SearchBlockPageData")
                .add("latest", latest)
                .add("myFollowBlockList", myFollowBlockList)
                .add("searchBlockList", searchBlockList)
                .add("page", page)
                .add("pageContent", pageContent)
                .omitNullValues()
                .toString();
    }
}
