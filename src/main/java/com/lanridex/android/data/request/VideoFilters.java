/*
 * Gson model of a filter list. Each entry has a category, a directory and a name, and derives the
 * path of its thumbnail.
 */
package com.lanridex.android.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoFilters {
    @SerializedName("filters")
    public List<FilterInfo> filters;

    public static class FilterInfo {
        @SerializedName("category")
        public String category;

        @SerializedName("dir")
        public String dir;

        @SerializedName("name")
        public String name;

        public String getAssetsPath() {
            // For dir "warm" this returns "/filters/warm/thumb.png"; a null dir yields
            // "/filters/null/thumb.png".
            return "/filters/" + dir + "/thumb.png";
        }
    }
}
