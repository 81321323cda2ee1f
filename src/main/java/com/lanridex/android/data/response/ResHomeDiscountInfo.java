/*
 * Response body of a discount home feed: the PageData<ResGoodsInfo> base carries the products, and
 * this class adds search words, groups, topic chips and chip goods, read by Gson from the listed
 * JSON keys.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResHomeDiscountInfo extends PageData<ResGoodsInfo> {
    @SerializedName(value = "sc_words")
    public List<String> searchWords;
    @SerializedName("group")
    public List<GroupInfo> group;
    @SerializedName("chipTopic")
    public List<ChipTopic> chipTopic;
    @SerializedName("chipGoods")
    public ChipGoods chipGoods;

    /**
     * One group entry made of name, url and cat strings; toString prints all three, cat first.
     */
    public static class GroupInfo {
        @SerializedName("name")
        public String name;
        @SerializedName("url")
        public String url;
        @SerializedName("cat")
        public String cat;

        @Override
        public String toString() {
            return "GroupInfo{" +
                    "cat='" + cat + '\'' +
                    ", name='" + name + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
