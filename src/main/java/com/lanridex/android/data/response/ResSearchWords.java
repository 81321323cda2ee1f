/*
 * Gson target for search-word suggestions: one hot list, a left and a right list of the same entry
 * type, and a page number. Each entry carries an id, its words, a count, a time, three int flags
 * and PushExtrasInfo extras.
 */
package com.lanridex.android.data.response;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

import java.util.List;

public class ResSearchWords {
    @SerializedName(value = "hot_search_word")
    public List<HotWordsInfo> hotWordsSearch;

    @SerializedName("page")
    public int page;

    @SerializedName("left")
    public List<HotWordsInfo> left;

    @SerializedName("right")
    public List<HotWordsInfo> right;

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("ResSearchWords")
                .add("hotWordsSearch", hotWordsSearch)
                .add("left", left)
                .add("right", right)
                .add("page", page)
                .toString();
    }

    /**
     * Distinct from ResHotWords.HotWordsInfo despite the shared name; this one has more fields and
     * prints all of them.
     */
    public static class HotWordsInfo {
        @SerializedName("id")
        public String id;
        @SerializedName("words")
        public String words;
        @SerializedName("count")
        public int count;
        @SerializedName("time")
        public String time;
        @SerializedName("is_rec")
        public int rec;//（是否推荐）
        /**
         * Gson reads this flag from either the "hot" or the "is_hot" key, and writes it back under
         * "hot".
         */
        @SerializedName(alternate = "is_hot",value = "hot")
        public int hot;//（是否热门）
        @SerializedName("is_subject")
        public int subject;
        @SerializedName("extras")
        public PushExtrasInfo extras;

        @Override
        public String toString() {
            // The extras field is printed under the label "extra".
            return MoreObjects.toStringHelper("HotWordsInfo")
                    .add("count", count)
                    .add("time", time)
                    .add("id",id)
                    .add("words", words)
                    .add("rec", rec)
                    .add("hot", hot)
                    .add("subject", subject)
                    .add("extra", extras)
                    .toString();
        }
    }
}
