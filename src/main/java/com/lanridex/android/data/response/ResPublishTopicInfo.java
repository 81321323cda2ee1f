/*
 * Paged TopicInfo response from PageData, plus a list of categories, each a numeric catid and a
 * name, mapped by Gson.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResPublishTopicInfo extends PageData<TopicInfo> {
    @SerializedName(value = "cateList")
    public List<Cate> cateList;

    public static class Cate{
        @SerializedName(value = "catid")
        public long catid;
        @SerializedName(value = "name")
        public String name;
    }
}
