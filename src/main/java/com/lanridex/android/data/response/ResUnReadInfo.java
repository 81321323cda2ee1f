package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * Unread state pulled over the websocket ("msg_pull", also user/dynamic/statistic). The home
 * screen reads the live room that a followed user has open, if any.
 */
public class ResUnReadInfo {
    @SerializedName("living_info")
    public LivingInfo livingInfo;

    /**
     * A followed user's live room; an empty room_id means nobody is live.
     */
    public static class LivingInfo {
        @SerializedName("room_id")
        public String room_id;
    }

    /**
     * A user who mentioned the current user in a comment.
     */
    public static class CommentAtUserInfo {
        @SerializedName("avatar")
        public String avatar;
    }
}
