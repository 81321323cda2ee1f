/*
 * Carries a prize bag id, a prize name and the list of winner ids as a Parcelable, built through
 * its three-argument constructor and not through Gson annotations. The parcel order is bagId,
 * prizeName, then the id list, and the Parcel constructor reads them back in that order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LotteryLuckers implements Parcelable {
    public int bagId;
    public String prizeName;
    public List<String> luckerId;

    public LotteryLuckers(int bagId, String prizeName, List<String> luckerId) {
        this.bagId = bagId;
        this.prizeName = prizeName;
        this.luckerId = luckerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bagId);
        dest.writeString(this.prizeName);
        // A null id list reads back as null; any other list reads back as a new ArrayList in the
        // same order.
        dest.writeStringList(this.luckerId);
    }

    protected LotteryLuckers(Parcel in) {
        this.bagId = in.readInt();
        this.prizeName = in.readString();
        this.luckerId = in.createStringArrayList();
    }

    public static final Creator<LotteryLuckers> CREATOR = new Creator<LotteryLuckers>() {
        @Override
        public LotteryLuckers createFromParcel(Parcel source) {
            return new LotteryLuckers(source);
        }

        @Override
        public LotteryLuckers[] newArray(int size) {
            return new LotteryLuckers[size];
        }
    };
}
