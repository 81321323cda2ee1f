/*
 * Holds a topic's author avatar and nick, its description, counts, like state and cover image as
 * read from JSON. It has no parcel support, unlike the other response types here.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

public class TopicDetail {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("desc")
    public String desc;
    /**
     * favoriteNum and likeNum are kept as strings, not numbers, so callers format or parse them
     * themselves.
     */
    @SerializedName("favorite_num")
    public String favoriteNum;
    @SerializedName("id")
    public long id; // 专题id
    @SerializedName("is_like")
    public boolean isLike;
    @SerializedName("like_num")
    public String likeNum;
    @SerializedName("nick")
    public String nick;
    @SerializedName("pict_url")
    public ImageInfo pictUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public int type;
    @SerializedName("uid")
    public String uid;

    @Override
    public String toString() {
        // avatar, desc, favoriteNum, likeNum, nick and uid print in single quotes, while title
        // prints without them. id, isLike and type print bare, and pictUrl uses ImageInfo's own
        // toString.
        return "TopicDetail{" +
                "avatar='" + avatar + '\'' +
                ", desc='" + desc + '\'' +
                ", favoriteNum='" + favoriteNum + '\'' +
                ", id=" + id +
                ", isLike=" + isLike +
                ", likeNum='" + likeNum + '\'' +
                ", nick='" + nick + '\'' +
                ", pictUrl=" + pictUrl +
                ", title=" + title +
                ", type=" + type +
                ", uid='" + uid + '\'' +
                '}';
    }
}
