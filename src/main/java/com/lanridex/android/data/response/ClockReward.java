/*
 * Represents one winner entry, decoded from JSON and carried through parcels;
 * ClockActivityRewardList pages over this type.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 打卡活动中奖名单详情
 *
 */
public class ClockReward implements Parcelable {

    @SerializedName("sp_name")
    public String spName;
    @SerializedName("nick")
    public String nick;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("uid")
    public String uid;
    @SerializedName("subject_id")
    public String subjectId;
    @SerializedName("month")
    public String month;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order differs from the declaration order, with month first and avatar last. The
     * Parcel constructor and readFromParcel follow this write order, not the field order. Because
     * all seven values are strings, a mismatch would not fail; it would put values into the wrong
     * fields without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.month);
        dest.writeString(this.uid);
        dest.writeString(this.subjectId);
        dest.writeString(this.spName);
        dest.writeString(this.createTime);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
    }

    /**
     * Overwrites every field of this instance from a parcel produced by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.month = source.readString();
        this.uid = source.readString();
        this.subjectId = source.readString();
        this.spName = source.readString();
        this.createTime = source.readString();
        this.nick = source.readString();
        this.avatar = source.readString();
    }

    public ClockReward() {
    }

    protected ClockReward(Parcel in) {
        this.month = in.readString();
        this.uid = in.readString();
        this.subjectId = in.readString();
        this.spName = in.readString();
        this.createTime = in.readString();
        this.nick = in.readString();
        this.avatar = in.readString();
    }

    public static final Parcelable.Creator<ClockReward> CREATOR = new Parcelable.Creator<ClockReward>() {
        @Override
        public ClockReward createFromParcel(Parcel source) {
            return new ClockReward(source);
        }

        @Override
        public ClockReward[] newArray(int size) {
            return new ClockReward[size];
        }
    };
}
