/*
 * Carries the user's check-in state for one activity: whether they checked in, plus the activity
 * and subject ids, decoded from JSON and passed through parcels.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 我的打卡
 *
 */
public class ClockInfo implements Parcelable {

    @SerializedName("clock")
    public boolean clock;
    @SerializedName("activity_id")
    public int activityId;
    /**
     * Filled from the JSON key subject_id.
     */
    @SerializedName("subject_id")
    public int activisubjectId;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The boolean goes out first as one byte, then the two ints; both readers expect exactly this
     * order, and any non-zero byte reads back as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.clock ? (byte) 1 : (byte) 0);
        dest.writeInt(this.activityId);
        dest.writeInt(this.activisubjectId);
    }

    public void readFromParcel(Parcel source) {
        this.clock = source.readByte() != 0;
        this.activityId = source.readInt();
        this.activisubjectId = source.readInt();
    }

    public ClockInfo() {
    }

    protected ClockInfo(Parcel in) {
        this.clock = in.readByte() != 0;
        this.activityId = in.readInt();
        this.activisubjectId = in.readInt();
    }

    public static final Parcelable.Creator<ClockInfo> CREATOR = new Parcelable.Creator<ClockInfo>() {
        @Override
        public ClockInfo createFromParcel(Parcel source) {
            return new ClockInfo(source);
        }

        @Override
        public ClockInfo[] newArray(int size) {
            return new ClockInfo[size];
        }
    };
}
