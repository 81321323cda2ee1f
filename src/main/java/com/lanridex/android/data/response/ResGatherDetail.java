/*
 * Extends a paged list of article details with the header of a gather: description, feed picture,
 * logo, title, numeric id and share content, each read by Gson from its JSON key.
 */
package com.lanridex.android.data.response;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

public class ResGatherDetail extends PageData<ArticleDetailInfo> {
    @Override
    public String toString() {
        // Prints only the six fields declared here, so nothing from PageData appears in the
        // output.
        return MoreObjects.toStringHelper("ResGatherDetail")
                .add("description", description)
                .add("feedPic", feedPic)
                .add("logo", logo)
                .add("title", title)
                .add("gid",gid)
                .add("shareContent",shareContent)
                .toString();
    }

    /**
     * next_cursor : 0
     * title : gather title
     * list : [article detail objects]
     * description : gather description
     * feed_pic : {"type":"image","url":...}
     * logo : {"url":...}
     * gid : 66
     * maxCursor : 123
     * cursor : 123
     */

    @SerializedName("description")
    public String description;
    @SerializedName("feed_pic")
    public ImageInfo feedPic;
    @SerializedName("logo")
    public ImageInfo logo;
    @SerializedName("title")
    public String title;
    @SerializedName("gid")
    public long gid;
    @SerializedName("share_content")
    public ShareContent shareContent;


}
