/*
 * Gson target for a user's counters: the three count fields arrive as strings, and integral as an
 * int that stays 0 when its key is absent; toString prints all four.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

public class ResMailboxInfo {
    @SerializedName(value = "fans_num")
    public String fansNum;
    @SerializedName(value = "follow_num")
    public String followNum;
    @SerializedName(value = "like_fav_num")
    public String likeFavNum;
    @SerializedName(value = "integral")
    public int integral;

    @Override
    public String toString() {
        return "ResMailboxInfo{" +
                "fansNum='" + fansNum + '\'' +
                ", followNum='" + followNum + '\'' +
                ", likeFavNum='" + likeFavNum + '\'' +
                ", integral=" + integral +
                '}';
    }
}
