/*
 * Holds the state of one live-room lottery: its id, its time fields, and the current user's
 * participation status. All six fields are plain ints, written to and read from a Parcel in
 * declaration order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播间抽奖信息
 */
public class LiveLotteryInfoLot implements Parcelable {
    public int bag_id;
    /**
     * start_time, end_time, duration and remaining_time are ints, unlike the long times in
     * LiveLotteryHistory, so they cannot hold values above 2147483647.
     */
    public int start_time;
    public int end_time;
    public int duration;
    public int remaining_time;
    //用户的抽奖状态
    public int participate_status;

    public LiveLotteryInfoLot() {
    }

    public LiveLotteryInfoLot(int bag_id, int start_time, int end_time, int duration, int remaining_time, int participate_status) {
        this.bag_id = bag_id;
        this.start_time = start_time;
        this.end_time = end_time;
        this.duration = duration;
        this.remaining_time = remaining_time;
        this.participate_status = participate_status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six ints are written in a fixed order and the Parcel constructor reads exactly this
        // sequence, so a new field must be added at the same spot in both methods.
        dest.writeInt(this.bag_id);
        dest.writeInt(this.start_time);
        dest.writeInt(this.end_time);
        dest.writeInt(this.duration);
        dest.writeInt(this.remaining_time);
        dest.writeInt(this.participate_status);
    }

    protected LiveLotteryInfoLot(Parcel in) {
        this.bag_id = in.readInt();
        this.start_time = in.readInt();
        this.end_time = in.readInt();
        this.duration = in.readInt();
        this.remaining_time = in.readInt();
        this.participate_status = in.readInt();
    }

    public static final Parcelable.Creator<LiveLotteryInfoLot> CREATOR = new Parcelable.Creator<LiveLotteryInfoLot>() {
        @Override
        public LiveLotteryInfoLot createFromParcel(Parcel source) {
            return new LiveLotteryInfoLot(source);
        }

        @Override
        public LiveLotteryInfoLot[] newArray(int size) {
            return new LiveLotteryInfoLot[size];
        }
    };
}
