/*
 * Describes a check-in activity's winner list: it extends PageData with ClockReward items and adds
 * a count and the activity's id and title, all read from JSON.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 中奖名单
 *
 */
public class ClockActivityRewardList extends PageData<ClockReward> implements Parcelable {

    @SerializedName("count")
    public int count;
    @SerializedName("activity_id")
    public int activityId;
    @SerializedName("activity_title")
    public String activityTitle;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the three fields declared in this class, in the order activityId, activityTitle,
     * count; the Parcel constructor and readFromParcel read them back in exactly that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.activityId);
        dest.writeString(this.activityTitle);
        dest.writeInt(this.count);
    }

    public void readFromParcel(Parcel source) {
        this.activityId = source.readInt();
        this.activityTitle = source.readString();
        this.count = source.readInt();
    }

    public ClockActivityRewardList() {
    }

    protected ClockActivityRewardList(Parcel in) {
        this.activityId = in.readInt();
        this.activityTitle = in.readString();
        this.count = in.readInt();
    }

    public static final Parcelable.Creator<ClockActivityRewardList> CREATOR = new Parcelable.Creator<ClockActivityRewardList>() {
        @Override
        public ClockActivityRewardList createFromParcel(Parcel source) {
            return new ClockActivityRewardList(source);
        }

        @Override
        public ClockActivityRewardList[] newArray(int size) {
            return new ClockActivityRewardList[size];
        }
    };
}
