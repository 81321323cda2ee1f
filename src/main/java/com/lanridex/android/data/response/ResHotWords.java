/*
 * Gson target for a hot-word list under the key "hot_words", where each entry pairs a keyword with
 * its search count.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResHotWords {
    @SerializedName(value = "hot_words")
    public List<HotWordsInfo> hotWords;

    @Override
    public String toString() {
        return "ResHotwords{" +
                "hotWords=" + hotWords +
                '}';
    }

    public static class HotWordsInfo {
        // 关键词
        @SerializedName("words")
        public String words;
        // 搜索次数
        @SerializedName("count")
        public int count;

        /**
         * Only the keyword is printed, so the outer toString shows e.g.
         * ResHotwords{hotWords=[shoes, bags]} without the counts.
         */
        @Override
        public String toString() {
            return words;
        }
    }
}
