/*
 * Carries a text string and an article id from the JSON keys "text" and "articleid"; its toString
 * prints them under the label GuideInfo.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

public class ConfigGuideInfo {
    @SerializedName("text")
    public String text;

    @SerializedName("articleid")
    public long articleId;

    @Override
    public String toString() {
        return "GuideInfo{" +
                "text='" + text + '\'' +
                ", articleId=" + articleId +
                '}';
    }
}
