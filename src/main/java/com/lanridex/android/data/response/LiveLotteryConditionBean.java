/*
 * Describes one lottery entry condition option: a numeric scene code, whether it is available, and
 * a display name. It is written to a Parcel as an int, a byte flag and then a string, and is read
 * back in that same order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveLotteryConditionBean implements Parcelable {

    //参与条件场景
    public int condition;
    public boolean enable;//是否可用
    public String name;

    public LiveLotteryConditionBean(int condition, boolean enable, String name) {
        this.condition = condition;
        this.enable = enable;
        this.name = name;
    }

    public LiveLotteryConditionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.condition);
        // enable is stored as a single byte, 1 or 0, and reads back as true for any nonzero value.
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
    }

    protected LiveLotteryConditionBean(Parcel in) {
        // Reads must follow writeToParcel exactly: condition, then the enable byte, then name.
        this.condition = in.readInt();
        this.enable = in.readByte() != 0;
        this.name = in.readString();
    }

    public static final Parcelable.Creator<LiveLotteryConditionBean> CREATOR = new Parcelable.Creator<LiveLotteryConditionBean>() {
        @Override
        public LiveLotteryConditionBean createFromParcel(Parcel source) {
            return new LiveLotteryConditionBean(source);
        }

        @Override
        public LiveLotteryConditionBean[] newArray(int size) {
            return new LiveLotteryConditionBean[size];
        }
    };
}
