/*
 * Holds splash-screen ad data read from JSON: a last-update timestamp and the ad entries, where
 * the JSON key ads fills the field images. It parcels the long first and the list second, and
 * prints both through Guava's toString helper.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SplashAdInfo implements Parcelable {

    @SerializedName("lastUpdateTime")
    public long lastUpdateTime;
    @SerializedName("ads")
    public List<AdContentInfo> images;

    protected SplashAdInfo(Parcel in) {
        // Must read the long before the list to match writeToParcel; a null images list
        // round-trips as null.
        lastUpdateTime = in.readLong();
        images = in.createTypedArrayList(AdContentInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.lastUpdateTime);
        dest.writeTypedList(this.images);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("SplashAdInfo")
                .add("lastUpdateTime", lastUpdateTime)
                .add("images", images)
                .toString();
    }

    public static final Creator<SplashAdInfo> CREATOR = new Creator<SplashAdInfo>() {
        @Override
        public SplashAdInfo createFromParcel(Parcel source) {
            return new SplashAdInfo(source);
        }

        @Override
        public SplashAdInfo[] newArray(int size) {
            return new SplashAdInfo[size];
        }
    };
}
