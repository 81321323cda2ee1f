/*
 * Bundles an integer state, a list of target user ids and a bag id into a Parcelable built through
 * its constructor.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LotteryQualification implements Parcelable {
    public int state;
    public List<String> toUid;
    public int bagId;

    public LotteryQualification(int state, List<String> toUid, int bagId) {
        this.state = state;
        this.toUid = toUid;
        this.bagId = bagId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is int, string list, int. Because the list sits between the two ints, the
        // reader must take state, then the list, then bagId, or bagId would be read from the list
        // data.
        dest.writeInt(this.state);
        dest.writeStringList(this.toUid);
        dest.writeInt(this.bagId);
    }

    protected LotteryQualification(Parcel in) {
        this.state = in.readInt();
        // Returns null when a null list was written, otherwise a new ArrayList.
        this.toUid = in.createStringArrayList();
        this.bagId = in.readInt();
    }

    public static final Creator<LotteryQualification> CREATOR = new Creator<LotteryQualification>() {
        @Override
        public LotteryQualification createFromParcel(Parcel source) {
            return new LotteryQualification(source);
        }

        @Override
        public LotteryQualification[] newArray(int size) {
            return new LotteryQualification[size];
        }
    };
}
