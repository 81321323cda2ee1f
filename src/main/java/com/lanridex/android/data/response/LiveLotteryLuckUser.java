/*
 * Describes a lottery winner: the dog_id and uid numbers plus a nested UserPageOtherInfo profile.
 * It is passed through a Parcel as two ints followed by the nested object, and is read back in
 * that order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播间中奖用户信息
 */
public class LiveLotteryLuckUser implements Parcelable {
    public LiveLotteryLuckUser() {
    }

    /**
     * Sets all three fields; the no-argument constructor leaves both ids at 0 and user null.
     */
    public LiveLotteryLuckUser(int dog_id, int uid, UserPageOtherInfo user) {
        this.dog_id = dog_id;
        this.uid = uid;
        this.user = user;
    }

    public int dog_id;
    public int uid;

    //用户信息
    public UserPageOtherInfo user;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dog_id);
        dest.writeInt(this.uid);
        // The profile is written with its class name so the reading side can rebuild it with the
        // UserPageOtherInfo class loader.
        dest.writeParcelable(this.user, flags);
    }

    protected LiveLotteryLuckUser(Parcel in) {
        this.dog_id = in.readInt();
        this.uid = in.readInt();
        this.user = in.readParcelable(UserPageOtherInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<LiveLotteryLuckUser> CREATOR = new Parcelable.Creator<LiveLotteryLuckUser>() {
        @Override
        public LiveLotteryLuckUser createFromParcel(Parcel source) {
            return new LiveLotteryLuckUser(source);
        }

        @Override
        public LiveLotteryLuckUser[] newArray(int size) {
            return new LiveLotteryLuckUser[size];
        }
    };
}
