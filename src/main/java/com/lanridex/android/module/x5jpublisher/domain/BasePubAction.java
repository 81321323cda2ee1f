/*
 * A single boolean flag that travels through an Android Parcel as one byte, 1 for true and 0 for
 * false, and is nested eight times inside PubAction.
 */
package com.lanridex.android.module.x5jpublisher.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class BasePubAction implements Parcelable {
    public boolean used;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.used ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the same one-byte layout as the protected constructor, so it must stay in step with
     * writeToParcel; any nonzero byte counts as true.
     */
    public void readFromParcel(Parcel source) {
        this.used = source.readByte() != 0;
    }

    public BasePubAction() {
    }

    protected BasePubAction(Parcel in) {
        this.used = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BasePubAction> CREATOR = new Parcelable.Creator<BasePubAction>() {
        @Override
        public BasePubAction createFromParcel(Parcel source) {
            return new BasePubAction(source);
        }

        @Override
        public BasePubAction[] newArray(int size) {
            return new BasePubAction[size];
        }
    };
}
