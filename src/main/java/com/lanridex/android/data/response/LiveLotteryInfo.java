/*
 * Wraps the lottery data for a live room: the lottery details in bag_info and the count bag_nums.
 * It is Parcelable; the nested LiveLotteryInfoLot is written before bag_nums and must be read back
 * first.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播间抽奖消息
 */
public class LiveLotteryInfo implements Parcelable {


    //抽奖信息
    public LiveLotteryInfoLot bag_info;

    public int bag_nums;

    public LiveLotteryInfo() {
    }

    public LiveLotteryInfo( LiveLotteryInfoLot bag_info, int bag_nums) {
        this.bag_info = bag_info;
        this.bag_nums = bag_nums;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.bag_info, flags);
        dest.writeInt(this.bag_nums);
    }

    protected LiveLotteryInfo(Parcel in) {
        // Reading uses the LiveLotteryInfoLot class loader so the nested object can be recreated;
        // a null bag_info written with writeParcelable reads back as null.
        this.bag_info = in.readParcelable(LiveLotteryInfoLot.class.getClassLoader());
        this.bag_nums = in.readInt();
    }

    public static final Parcelable.Creator<LiveLotteryInfo> CREATOR = new Parcelable.Creator<LiveLotteryInfo>() {
        @Override
        public LiveLotteryInfo createFromParcel(Parcel source) {
            return new LiveLotteryInfo(source);
        }

        @Override
        public LiveLotteryInfo[] newArray(int size) {
            return new LiveLotteryInfo[size];
        }
    };
}
