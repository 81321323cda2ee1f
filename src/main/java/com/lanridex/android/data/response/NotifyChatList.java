/*
 * A page of chat conversations plus the start_time string from the same JSON response.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.data.db.ChatConversation;

public class NotifyChatList extends PageData<ChatConversation> {
    @SerializedName("start_time")
    public String startTime;
}
