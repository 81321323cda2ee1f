/*
 * A paged list of ChatMsg items built on PageData, with the first and last message ids, an unread
 * count and flags about invitation, official status and follow relations.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.data.db.ChatMsg;

public class ChatMsgPageData extends PageData<ChatMsg> {
    @SerializedName("first_id") public String firstId;
    @SerializedName("last_id") public String lastId;
    @SerializedName("unreads") public int unreads;
    @SerializedName("is_invite") public boolean isInvite;
    @SerializedName("is_official") public boolean isOfficial;
    @SerializedName("follow_me") public boolean followMe;
    @SerializedName("is_follow") public boolean isFollow;
}
