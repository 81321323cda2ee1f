/*
 * Describes a user tied to a reward, with a long uid, an int prize amount and string fields for
 * nickname, avatar, icon, fans and articles, and passes it between components as a Parcelable.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RewardUserInfo implements Parcelable {
    @SerializedName("uid")
    public long uid;
    @SerializedName("nick")
    public String nick;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("prize_num")
    public int prizeNum; // 打赏金额
    @SerializedName("icon")
    public String icon;
    @SerializedName("fans")
    public String fans;
    @SerializedName("articles")
    public String articles;

    /**
     * The read order uid, nick, avatar, prizeNum, icon, fans, articles must stay in step with
     * writeToParcel. uid takes a long slot and prizeNum an int slot, so any mismatch misreads
     * every later field.
     */
    protected RewardUserInfo(Parcel in) {
        uid = in.readLong();
        nick = in.readString();
        avatar = in.readString();
        prizeNum = in.readInt();
        icon = in.readString();
        fans = in.readString();
        articles = in.readString();
    }

    public static final Creator<RewardUserInfo> CREATOR = new Creator<RewardUserInfo>() {
        @Override
        public RewardUserInfo createFromParcel(Parcel in) {
            return new RewardUserInfo(in);
        }

        @Override
        public RewardUserInfo[] newArray(int size) {
            return new RewardUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeInt(prizeNum);
        dest.writeString(icon);
        dest.writeString(fans);
        dest.writeString(articles);
    }
}
