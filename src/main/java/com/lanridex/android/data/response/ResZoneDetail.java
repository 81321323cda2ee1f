/*
 * Extends the paged ArticleFocusListInfo response with a category block read from the JSON key
 * category.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

public class ResZoneDetail extends PageData<ArticleFocusListInfo>{

    @SerializedName("category")
    public Category category;

    /**
     * Category maps the JSON keys catid, title, description and bg_pic onto code, title, desc and
     * headerCover, so the Java names differ from the names on the wire.
     */
    public static class Category {
        @SerializedName("catid")
        public String code;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String desc;
        @SerializedName("bg_pic")
        public String headerCover;

        @Override
        public String toString() {
            return "Category{" +
                    "code='" + code + '\'' +
                    ", title='" + title + '\'' +
                    ", desc='" + desc + '\'' +
                    ", headerCover='" + headerCover + '\'' +
                    '}';
        }
    }
}
