/*
 * Holds a flag and a long timestamp, with fluent setters that return this for chaining, such as
 * new EnterRoomResult().setIs_banpost(true).setCurr_timestamp(t). Both values are carried through
 * Android Parcels.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class EnterRoomResult implements Parcelable {
    /**
     * With no SerializedName annotations, Gson binds these fields by their exact names, is_banpost
     * and curr_timestamp.
     */
    public boolean is_banpost;
    public long curr_timestamp;

    public EnterRoomResult() {
    }

    public EnterRoomResult(boolean is_banpost) {
        this.is_banpost = is_banpost;
    }

    public boolean isIs_banpost() {
        return is_banpost;
    }

    public EnterRoomResult setIs_banpost(boolean is_banpost) {
        this.is_banpost = is_banpost;
        return this;
    }

    public long getCurr_timestamp() {
        return curr_timestamp;
    }

    public EnterRoomResult setCurr_timestamp(long curr_timestamp) {
        this.curr_timestamp = curr_timestamp;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as one byte, 1 for true and 0 for false. The reader treats any non-zero
        // byte as true.
        dest.writeByte(this.is_banpost ? (byte) 1 : (byte) 0);
        dest.writeLong(this.curr_timestamp);
    }

    protected EnterRoomResult(Parcel in) {
        this.is_banpost = in.readByte() != 0;
        this.curr_timestamp = in.readLong();
    }

    public static final Parcelable.Creator<EnterRoomResult> CREATOR = new Parcelable.Creator<EnterRoomResult>() {
        @Override
        public EnterRoomResult createFromParcel(Parcel source) {
            return new EnterRoomResult(source);
        }

        @Override
        public EnterRoomResult[] newArray(int size) {
            return new EnterRoomResult[size];
        }
    };
}
