/*
 * Holds three int values and a long time for a calendar reminder, and parcels them in declaration
 * order. Instances come either from the four-argument constructor or from a Parcel through
 * CREATOR. readFromParcel refills an existing instance using the same read order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description :提醒类
 */
public class CalendarPrompt implements Parcelable {
    public int this_month;
    public int clock_corner;
    public int red_corner;
    public long time;

    public CalendarPrompt(int this_month, int clock_corner, int red_corner, long time) {
        this.this_month = this_month;
        this.clock_corner = clock_corner;
        this.red_corner = red_corner;
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.this_month);
        dest.writeInt(this.clock_corner);
        dest.writeInt(this.red_corner);
        // time is a long and must be read with readLong; reading it as an int would leave part of
        // the value behind for the next read.
        dest.writeLong(this.time);
    }

    public void readFromParcel(Parcel source) {
        this.this_month = source.readInt();
        this.clock_corner = source.readInt();
        this.red_corner = source.readInt();
        this.time = source.readLong();
    }

    protected CalendarPrompt(Parcel in) {
        this.this_month = in.readInt();
        this.clock_corner = in.readInt();
        this.red_corner = in.readInt();
        this.time = in.readLong();
    }

    public static final Creator<CalendarPrompt> CREATOR = new Creator<CalendarPrompt>() {
        @Override
        public CalendarPrompt createFromParcel(Parcel source) {
            return new CalendarPrompt(source);
        }

        @Override
        public CalendarPrompt[] newArray(int size) {
            return new CalendarPrompt[size];
        }
    };
}
