/*
 * Wraps the JSON "list" array of check-in activities and parcels it as a typed list of
 * ClockActivityInfo.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 打卡活动列表
 *
 */
public class ClockActs implements Parcelable {

    @SerializedName("list")
    public List<ClockActivityInfo> actList;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null actList is written as length -1 and reads back as null, an empty list reads back
     * empty, and each element goes through ClockActivityInfo.writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.actList);
    }

    public void readFromParcel(Parcel source) {
        this.actList = source.createTypedArrayList(ClockActivityInfo.CREATOR);
    }

    public ClockActs() {
    }

    protected ClockActs(Parcel in) {
        this.actList = in.createTypedArrayList(ClockActivityInfo.CREATOR);
    }

    public static final Parcelable.Creator<ClockActs> CREATOR = new Parcelable.Creator<ClockActs>() {
        @Override
        public ClockActs createFromParcel(Parcel source) {
            return new ClockActs(source);
        }

        @Override
        public ClockActs[] newArray(int size) {
            return new ClockActs[size];
        }
    };
}
