/*
 * Holds a count and a list of friend entries (nick, avatar, uid, idtype) from JSON, and carries
 * them through a Parcel. The outer type and the nested entry type each pair writeToParcel with a
 * Parcel constructor that reads the fields back in the same order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleDetailRecordInfo implements Parcelable {
    @SerializedName("list")
    public List<RecordFriendInfo> friendInfo;

    @SerializedName("count")
    public int count;

    /**
     * The parcel puts count before the list, unlike the field declaration order. The reader
     * follows the writer, not the declarations.
     */
    protected ArticleDetailRecordInfo(Parcel in) {
        count = in.readInt();
        // Each entry is rebuilt by RecordFriendInfo.CREATOR, and a list written as null comes back
        // as null.
        friendInfo = in.createTypedArrayList(RecordFriendInfo.CREATOR);
    }

    public static final Creator<ArticleDetailRecordInfo> CREATOR = new Creator<ArticleDetailRecordInfo>() {
        @Override
        public ArticleDetailRecordInfo createFromParcel(Parcel in) {
            return new ArticleDetailRecordInfo(in);
        }

        @Override
        public ArticleDetailRecordInfo[] newArray(int size) {
            return new ArticleDetailRecordInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeTypedList(friendInfo);
    }

    public static class RecordFriendInfo implements Parcelable {
        @SerializedName("nick")
        public String nick;

        @SerializedName("avatar")
        public String avatar;

        @SerializedName("uid")
        public String uid;

        @SerializedName("idtype")
        public int idtype;

        /**
         * Reads nick, avatar, uid and then idtype, the same order the nested writeToParcel uses.
         */
        protected RecordFriendInfo(Parcel in) {
            nick = in.readString();
            avatar = in.readString();
            uid = in.readString();
            idtype = in.readInt();
        }

        public static final Creator<RecordFriendInfo> CREATOR = new Creator<RecordFriendInfo>() {
            @Override
            public RecordFriendInfo createFromParcel(Parcel in) {
                return new RecordFriendInfo(in);
            }

            @Override
            public RecordFriendInfo[] newArray(int size) {
                return new RecordFriendInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(nick);
            dest.writeString(avatar);
            dest.writeString(uid);
            dest.writeInt(idtype);
        }
    }
}
