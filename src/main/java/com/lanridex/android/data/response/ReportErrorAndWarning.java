/*
 * Carries one playback error or warning report: a timestamp, a room id, a numeric code and an
 * optional network-status object. It is built either empty or all at once through the
 * four-argument constructor. It can be passed through a Parcel, where writeToParcel and the Parcel
 * constructor use the same field order (timestamp, room_id, code, extra) and must stay aligned.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportErrorAndWarning implements Parcelable {

    /**
     * timestamp : 1568305523
     * room_id : 92929911
     * code : 2101
     */
    //上报一个时间戳，room_id和code
    public long timestamp;
    public String room_id;
    public int code;
    public LivePlayerNetStatus extra;


    public ReportErrorAndWarning() {
    }

    public ReportErrorAndWarning(long timestamp, String room_id, int code, LivePlayerNetStatus extra) {
        this.timestamp = timestamp;
        this.room_id = room_id;
        this.code = code;
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timestamp);
        dest.writeString(this.room_id);
        dest.writeInt(this.code);
        // A null extra is written as a null marker and read back as null.
        dest.writeParcelable(this.extra, flags);
    }

    protected ReportErrorAndWarning(Parcel in) {
        this.timestamp = in.readLong();
        this.room_id = in.readString();
        this.code = in.readInt();
        this.extra = in.readParcelable(LivePlayerNetStatus.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReportErrorAndWarning> CREATOR = new Parcelable.Creator<ReportErrorAndWarning>() {
        @Override
        public ReportErrorAndWarning createFromParcel(Parcel source) {
            return new ReportErrorAndWarning(source);
        }

        @Override
        public ReportErrorAndWarning[] newArray(int size) {
            return new ReportErrorAndWarning[size];
        }
    };
}
