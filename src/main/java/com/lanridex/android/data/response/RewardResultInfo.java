/*
 * Wraps the outcome of a reward action: a RewardGiftInfo under the JSON key reward and a PrizeInfo
 * under prizeInfo. Both are written as nested Parcelables, so each carries its class name and is
 * rebuilt by its own CREATOR. The read order, reward then prizeInfo, must match writeToParcel.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RewardResultInfo implements Parcelable {
    @SerializedName("reward")
    public RewardGiftInfo reward;
    @SerializedName("prizeInfo")
    public PrizeInfo prizeInfo;

    protected RewardResultInfo(Parcel in) {
        reward = in.readParcelable(RewardData.class.getClassLoader());
        prizeInfo = in.readParcelable(PrizeInfo.class.getClassLoader());
    }

    public static final Creator<RewardResultInfo> CREATOR = new Creator<RewardResultInfo>() {
        @Override
        public RewardResultInfo createFromParcel(Parcel in) {
            return new RewardResultInfo(in);
        }

        @Override
        public RewardResultInfo[] newArray(int size) {
            return new RewardResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(reward, flags);
        dest.writeParcelable(prizeInfo, flags);
    }

    public static class PrizeInfo implements Parcelable{
        @SerializedName("isPrize")
        public boolean isPrize; // 是否中大奖了
        /**
         * Unlike the string prize_num fields in RewardGiftInfo and RewardData, this one is parsed
         * as an int, so a non-numeric JSON value makes Gson fail.
         */
        @SerializedName("prize_num")
        public int prizeNum; // 奖励金额
        @SerializedName("desc")
        public String desc; //描述信息


        /**
         * Reads isPrize as a byte, then prizeNum as an int, then desc, mirroring writeToParcel. A
         * nonzero byte means true.
         */
        protected PrizeInfo(Parcel in) {
            isPrize = in.readByte() != 0;
            prizeNum = in.readInt();
            desc = in.readString();
        }

        public static final Creator<PrizeInfo> CREATOR = new Creator<PrizeInfo>() {
            @Override
            public PrizeInfo createFromParcel(Parcel in) {
                return new PrizeInfo(in);
            }

            @Override
            public PrizeInfo[] newArray(int size) {
                return new PrizeInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (isPrize ? 1 : 0));
            dest.writeInt(prizeNum);
            dest.writeString(desc);
        }
    }
}
