/*
 * Represents one participant of a zero-price task: avatar, nick, uid, a tips text, a success flag
 * and a time string. It implements DataSource from the barragephoto model package so it can be
 * handed to that library, and getType returns 0 for every instance. equals and hashCode cover all
 * six fields and drive the list comparisons in ZeroTaskDetailInfo. The parcel order is uid, nick,
 * avatar, tips, success, rTime, which differs from the declaration order, so the writer and the
 * reader must keep the same order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.orient.tea.barragephoto.model.DataSource;

import java.util.Objects;

/**
 * Description: 零元购 参与人数的成为状态
 */
public class ZeroTaskUserInfo implements Parcelable, DataSource {

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("nick")
    public String nick;

    @SerializedName("uid")
    public String uid;

    @SerializedName("tips")
    public String tips;

    @SerializedName("success")
    public boolean success;

    @SerializedName("r_time")
    public String rTime;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (null == o || getClass() != o.getClass())
            return false;

        ZeroTaskUserInfo that = (ZeroTaskUserInfo) o;
        // The primitive success is compared with == first, and the strings are compared through
        // the null-safe Objects.equals, so two nulls count as equal.
        return success == that.success &&
                Objects.equals(this.uid, that.uid) &&
                Objects.equals(this.nick, that.nick) &&
                Objects.equals(this.avatar, that.avatar) &&
                Objects.equals(this.tips, that.tips) &&
                Objects.equals(this.rTime, that.rTime);

    }

    @Override
    public int hashCode() {
        // hashCode hashes the same six fields that equals compares, so equal users always hash the
        // same. Objects.hash boxes success.
        return Objects.hash(uid, nick, avatar, tips, success, rTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeString(this.tips);
        // success is stored as byte 1 or 0, and the constructor turns any non-zero byte back into
        // true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.rTime);
    }

    public ZeroTaskUserInfo() {
    }

    /**
     * The constructor follows the write order rather than the field declaration order: uid comes
     * first here even though avatar is declared first.
     */
    protected ZeroTaskUserInfo(Parcel in) {
        this.uid = in.readString();
        this.nick = in.readString();
        this.avatar = in.readString();
        this.tips = in.readString();
        this.success = in.readByte() != 0;
        this.rTime = in.readString();
    }

    public static final Parcelable.Creator<ZeroTaskUserInfo> CREATOR = new Parcelable.Creator<ZeroTaskUserInfo>() {
        @Override
        public ZeroTaskUserInfo createFromParcel(Parcel source) {
            return new ZeroTaskUserInfo(source);
        }

        @Override
        public ZeroTaskUserInfo[] newArray(int size) {
            return new ZeroTaskUserInfo[size];
        }
    };

    /**
     * The constant 0 makes every instance report the same type to the DataSource consumer.
     */
    @Override
    public int getType() {
        return 0;
    }
}
