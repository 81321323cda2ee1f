/*
 * Two long counters, total and action, with value equality and a Parcel form of two longs in that
 * order.
 */
package com.lanridex.android.module.x5jpublisher.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class PubDuration implements Parcelable {
    public long total;
    public long action;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // PubDuration even with matching numbers.
        if (o == null || getClass() != o.getClass()) return false;
        PubDuration that = (PubDuration) o;
        return total == that.total && action == that.action;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal objects hash alike; for example two
        // instances with total 5000 and action 1200 are equal and give the same hash.
        return Objects.hash(total, action);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.total);
        dest.writeLong(this.action);
    }

    public void readFromParcel(Parcel source) {
        this.total = source.readLong();
        this.action = source.readLong();
    }

    public PubDuration() {
    }

    protected PubDuration(Parcel in) {
        this.total = in.readLong();
        this.action = in.readLong();
    }

    public static final Parcelable.Creator<PubDuration> CREATOR = new Parcelable.Creator<PubDuration>() {
        @Override
        public PubDuration createFromParcel(Parcel source) {
            return new PubDuration(source);
        }

        @Override
        public PubDuration[] newArray(int size) {
            return new PubDuration[size];
        }
    };
}
