/*
 * Wraps the list of ads from JSON together with its lastUpdateTime and carries both through a
 * Parcel. writeToParcel writes the time and then the list. The Parcel constructor reads them back
 * in that order, rebuilding each element with AdContentInfo.CREATOR.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class AdContentList implements Parcelable {
    @SerializedName("lastUpdateTime")
    public long                  lastUpdateTime;
    @SerializedName("ads")
    public List<AdContentInfo> ads;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AdContentList that = (AdContentList) o;
        // The lists compare element by element with AdContentInfo.equals, so order matters.
        return lastUpdateTime == that.lastUpdateTime && Objects.equals(ads, that.ads);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lastUpdateTime, ads);
    }

    public AdContentList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.lastUpdateTime);
        // writeTypedList writes the count and then each ad's fields, or -1 for a null list; two
        // ads give 2 followed by both ads' data.
        dest.writeTypedList(this.ads);
    }

    protected AdContentList(Parcel in) {
        this.lastUpdateTime = in.readLong();
        // Reads the count and builds that many ads through AdContentInfo.CREATOR; a stored -1
        // gives null back.
        this.ads = in.createTypedArrayList(AdContentInfo.CREATOR);
    }

    public static final Parcelable.Creator<AdContentList> CREATOR = new Parcelable.Creator<AdContentList>() {
        @Override
        public AdContentList createFromParcel(Parcel source) {
            return new AdContentList(source);
        }

        @Override
        public AdContentList[] newArray(int size) {
            return new AdContentList[size];
        }
    };
}
