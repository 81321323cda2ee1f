/*
 * Holds one chat message read from JSON by Gson: the sender uid, the sender's UserPageInfo under
 * the JSON key user, the text content, and the send time kept as a string. It parcels them in the
 * order uid, user, content, time.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TCChatEntityHttp implements Parcelable {
    @SerializedName("uid")
    public String uid;
    @SerializedName("user")
    public UserPageInfo userInfo;
    @SerializedName("content")
    public String content;
    @SerializedName("send_time")
    public String sendTime;

    public TCChatEntityHttp() {
    }

    /**
     * Stores the passed references directly; any of the four may be null.
     */
    public TCChatEntityHttp(String uid, UserPageInfo userInfo, String content, String sendTime) {
        this.uid = uid;
        this.userInfo = userInfo;
        this.content = content;
        this.sendTime = sendTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        // writeParcelable stores the UserPageInfo class name with its data, so a null user is
        // allowed, and the reader needs UserPageInfo's class loader to rebuild it.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeString(this.content);
        dest.writeString(this.sendTime);
    }

    protected TCChatEntityHttp(Parcel in) {
        this.uid = in.readString();
        this.userInfo = in.readParcelable(UserPageInfo.class.getClassLoader());
        this.content = in.readString();
        this.sendTime = in.readString();
    }

    public static final Creator<TCChatEntityHttp> CREATOR = new Creator<TCChatEntityHttp>() {
        @Override
        public TCChatEntityHttp createFromParcel(Parcel source) {
            return new TCChatEntityHttp(source);
        }

        @Override
        public TCChatEntityHttp[] newArray(int size) {
            return new TCChatEntityHttp[size];
        }
    };
}
