/*
 * Holds three int counters from JSON: integral, signDays and nextIntegral. It compares by value
 * over all three, hashes the same three through Guava, and parcels them as three ints in
 * declaration order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class UserIntegralInfo implements Parcelable {


    /**
     * integral : 0
     * signDays : 0
     * nextIntegral : 0
     */

    @SerializedName("integral")
    public int integral;
    @SerializedName("signDays")
    public int signDays;
    @SerializedName("nextIntegral")
    public int nextIntegral;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserIntegralInfo)) return false;
        UserIntegralInfo that = (UserIntegralInfo) o;
        // All three values must match, so (10, 3, 20) equals (10, 3, 20) but not (10, 4, 20).
        return integral == that.integral &&
                signDays == that.signDays &&
                nextIntegral == that.nextIntegral;
    }

    @Override
    public int hashCode() {
        // Guava's Objects.hashCode boxes the three ints and combines them in this order, covering
        // the same fields that equals checks.
        return Objects.hashCode(integral, signDays, nextIntegral);
    }

    public UserIntegralInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.integral);
        dest.writeInt(this.signDays);
        dest.writeInt(this.nextIntegral);
    }

    /**
     * Reads integral, signDays and nextIntegral in the same order that writeToParcel writes them.
     */
    protected UserIntegralInfo(Parcel in) {
        this.integral = in.readInt();
        this.signDays = in.readInt();
        this.nextIntegral = in.readInt();
    }

    public static final Parcelable.Creator<UserIntegralInfo> CREATOR = new Parcelable.Creator<UserIntegralInfo>() {
        @Override
        public UserIntegralInfo createFromParcel(Parcel source) {
            return new UserIntegralInfo(source);
        }

        @Override
        public UserIntegralInfo[] newArray(int size) {
            return new UserIntegralInfo[size];
        }
    };
}
