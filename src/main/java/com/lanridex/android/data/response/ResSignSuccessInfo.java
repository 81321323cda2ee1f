/*
 * Result of a sign-in action, read by Gson and passed as a Parcelable. Counters travel as ints and
 * isSign as a single byte, while games, dayList and rewards are typed lists of ResSignInListInfo
 * written through that class's CREATOR, and rules is one such record. The Parcel constructor and
 * writeToParcel must keep the same order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

import java.util.List;

/**
 * 签到成功
 */

public class ResSignSuccessInfo implements Parcelable {
    @SerializedName("num")
    public int num;
    @SerializedName("games")
    public List<ResSignInListInfo> games;
    @SerializedName("isSign")
    public boolean isSign;
    @SerializedName("consumes")
    public int consumes;
    @SerializedName("signDays")
    public int signDays;
    @SerializedName("signNums")
    public int signNums;
    @SerializedName("integral")
    public int integral;
    @SerializedName("yesterday")
    public int yesterday;
    @SerializedName("rewardUrl")
    public PushExtrasInfo rewardUrl;
    @SerializedName("rules")
    public ResSignInListInfo rules;
    @SerializedName("dayList")
    public List<ResSignInListInfo> dayList;
    @SerializedName("rewards")
    public List<ResSignInListInfo> rewards;

    /**
     * Reads back exactly what writeToParcel wrote, field by field in the same order.
     */
    protected ResSignSuccessInfo(Parcel in) {
        num = in.readInt();
        games = in.createTypedArrayList(ResSignInListInfo.CREATOR);
        // Any non-zero byte reads as true; the writer uses 1 for true and 0 for false.
        isSign = in.readByte() != 0;
        consumes = in.readInt();
        signDays = in.readInt();
        signNums = in.readInt();
        integral = in.readInt();
        yesterday = in.readInt();
        // rewardUrl and rules are nested Parcelables read with their own class loaders; a null
        // written by writeParcelable reads back as null.
        rewardUrl = in.readParcelable(PushExtrasInfo.class.getClassLoader());
        rules = in.readParcelable(ResSignInListInfo.class.getClassLoader());
        dayList = in.createTypedArrayList(ResSignInListInfo.CREATOR);
        rewards = in.createTypedArrayList(ResSignInListInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(num);
        // writeTypedList writes each element through its own writeToParcel, so any change to
        // ResSignInListInfo's layout carries into this one.
        p.writeTypedList(games);
        p.writeByte((byte) (isSign ? 1 : 0));
        p.writeInt(consumes);
        p.writeInt(signDays);
        p.writeInt(signNums);
        p.writeInt(integral);
        p.writeInt(yesterday);
        p.writeParcelable(rewardUrl, flags);
        p.writeParcelable(rules, flags);
        p.writeTypedList(dayList);
        p.writeTypedList(rewards);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResSignSuccessInfo> CREATOR = new Creator<ResSignSuccessInfo>() {
        @Override
        public ResSignSuccessInfo createFromParcel(Parcel in) {
            return new ResSignSuccessInfo(in);
        }

        @Override
        public ResSignSuccessInfo[] newArray(int size) {
            return new ResSignSuccessInfo[size];
        }
    };
}
