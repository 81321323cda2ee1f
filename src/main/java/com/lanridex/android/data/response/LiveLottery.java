/*
 * Holds one live-room lottery: room id, prize name, type and count, end time, duration,
 * participant count and scope, entry condition, filter, status, the viewer's participation status,
 * a uid and a user profile. It is built either field by field or through the fourteen-argument
 * constructor, and it moves between Android components as a Parcel. writeToParcel and the Parcel
 * constructor share one write and read order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 抽奖的对象实体类
 */

public class LiveLottery implements Parcelable {
    public String room_id;
    public String prize_name;
    /**
     * Starts as an empty string on new instances; the Parcel constructor overwrites it with
     * whatever was written, which is null if null was written.
     */
    public String prize_type = "";
    public int prize_nums;
    public long end_time;
    public int duration;
    public int user_nums;
    public int user_scope;
    public LiveLotteryCondition condition;
    public int filter;
    public int status;
    public int participate_status;
    public int uid;
    public UserPageOtherInfo user;
    public LiveLottery() {
    }

    /**
     * Reads the fourteen values in the order writeToParcel writes them; end_time is the only long,
     * and reading it with a different width would misalign every later field.
     */
    protected LiveLottery(Parcel in) {
        this.room_id = in.readString();
        this.prize_name = in.readString();
        this.prize_type = in.readString();
        this.prize_nums = in.readInt();
        this.end_time = in.readLong();
        this.duration = in.readInt();
        this.user_nums = in.readInt();
        this.user_scope = in.readInt();
        // Nested objects are rebuilt through their own class loaders; a null written by
        // writeParcelable reads back as null.
        this.condition = in.readParcelable(LiveLotteryCondition.class.getClassLoader());
        this.filter = in.readInt();
        this.status = in.readInt();
        this.participate_status = in.readInt();
        this.uid = in.readInt();
        this.user = in.readParcelable(UserPageOtherInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<LiveLottery> CREATOR = new Parcelable.Creator<LiveLottery>() {
        @Override
        public LiveLottery createFromParcel(Parcel source) {
            return new LiveLottery(source);
        }

        @Override
        public LiveLottery[] newArray(int size) {
            return new LiveLottery[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.room_id);
        dest.writeString(this.prize_name);
        dest.writeString(this.prize_type);
        dest.writeInt(this.prize_nums);
        dest.writeLong(this.end_time);
        dest.writeInt(this.duration);
        dest.writeInt(this.user_nums);
        dest.writeInt(this.user_scope);
        dest.writeParcelable(this.condition, flags);
        dest.writeInt(this.filter);
        dest.writeInt(this.status);
        dest.writeInt(this.participate_status);
        dest.writeInt(this.uid);
        dest.writeParcelable(this.user, flags);
    }
    /**
     * The parameters follow the same order as the Parcel fields, so a new field belongs in the
     * same position in the constructor, writeToParcel and the Parcel constructor.
     */
    public LiveLottery(String room_id, String prize_name,String prize_type, int prize_nums, long end_time, int duration, int user_nums, int user_scope, LiveLotteryCondition condition, int filter, int status, int participate_status, int uid, UserPageOtherInfo user) {
        this.room_id = room_id;
        this.prize_name = prize_name;
        this.prize_type = prize_type;
        this.prize_nums = prize_nums;
        this.end_time = end_time;
        this.duration = duration;
        this.user_nums = user_nums;
        this.user_scope = user_scope;
        this.condition = condition;
        this.filter = filter;
        this.status = status;
        this.participate_status = participate_status;
        this.uid = uid;
        this.user = user;
    }

}
