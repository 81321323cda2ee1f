/*
 * Extends ArticleDetailInfo with a list item's comment, lastId and view state, and leaves
 * parceling entirely to the superclass.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

public class BlockListInfo extends ArticleDetailInfo {


    @SerializedName("comment")
    public ArticleFocusListInfo.CommentListInfo comment;
    @SerializedName("lastid")
    public long lastId;
    public boolean isPlay;
    public CharSequence contentStr;
    public int[] titleBgColors;


    public BlockListInfo() {
        super();
    }

    /**
     * Only delegates to super, so the fields declared in this class are not restored from the
     * parcel.
     */
    protected BlockListInfo(Parcel in) {
        super(in);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("BlockListInfo")
                .add("comment", comment)
                .add("contentStr", contentStr)
                .add("desc", desc)
                .add("id", id)
                .add("isPlay", isPlay)
                .add("pictUrl", pictUrl)
                .add("title", title)
                .add("titleBgColors", titleBgColors)
                .add("type", type)
                .toString();
    }
}
