/*
 * Holds a uid string and eight int values that Gson annotations map from JSON keys such as likefav
 * and recpush. It compares by value over all nine fields, hashes the same nine, and parcels them
 * in one fixed order shared by writeToParcel and the Parcel constructor.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class UserNotifySwitchInfo implements Parcelable {

    @SerializedName("uid")
    public String uid;
    @SerializedName("all")
    public int all;
    @SerializedName("likefav")
    public int likeFav;
    @SerializedName("fans")
    public int fans;
    @SerializedName("comment")
    public int comment;
    @SerializedName("at")
    public int at;
    @SerializedName("chat")
    public int chat;
    @SerializedName("newcontent")
    public int newContent;
    @SerializedName("recpush")
    public int recPush;

    /**
     * Reads uid and then the eight ints in the order writeToParcel writes them; reordering either
     * side moves values into the wrong fields.
     */
    protected UserNotifySwitchInfo(Parcel in) {
        uid = in.readString();
        all = in.readInt();
        likeFav = in.readInt();
        fans = in.readInt();
        comment = in.readInt();
        at = in.readInt();
        chat = in.readInt();
        newContent = in.readInt();
        recPush = in.readInt();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserNotifySwitchInfo)) return false;
        UserNotifySwitchInfo that = (UserNotifySwitchInfo) o;
        // The ints compare directly and uid goes through Guava's null-safe Objects.equal, so two
        // instances with null uid and matching ints are equal.
        return all == that.all &&
                likeFav == that.likeFav &&
                fans == that.fans &&
                comment == that.comment &&
                at == that.at &&
                chat == that.chat &&
                newContent == that.newContent &&
                recPush == that.recPush &&
                Objects.equal(uid, that.uid);
    }

    @Override
    public int hashCode() {
        // Covers the same nine fields as equals, in declaration order.
        return Objects.hashCode(uid, all, likeFav, fans, comment, at, chat, newContent, recPush);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeInt(all);
        dest.writeInt(likeFav);
        dest.writeInt(fans);
        dest.writeInt(comment);
        dest.writeInt(at);
        dest.writeInt(chat);
        dest.writeInt(newContent);
        dest.writeInt(recPush);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild instances and arrays from parcels, for example when one is passed in a
     * Bundle.
     */
    public static final Creator<UserNotifySwitchInfo> CREATOR = new Creator<UserNotifySwitchInfo>() {
        @Override
        public UserNotifySwitchInfo createFromParcel(Parcel in) {
            return new UserNotifySwitchInfo(in);
        }

        @Override
        public UserNotifySwitchInfo[] newArray(int size) {
            return new UserNotifySwitchInfo[size];
        }
    };
}
