/*
 * Groups three PopularizeInfo objects from the JSON keys opmiddle, middel and buttom, and parcels
 * them in that order. The class has no equals or hashCode, so instances compare by identity.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PopularizeTypeInfo implements Parcelable {


    @SerializedName("opmiddle")
    public PopularizeInfo opMiddle;
    /**
     * Only the annotation strings decide the JSON mapping, so the keys must stay spelled exactly
     * as given even though the field names differ.
     */
    @SerializedName("middel")
    public PopularizeInfo middle;
    @SerializedName("buttom")
    public PopularizeInfo bottom;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.opMiddle, flags);
        dest.writeParcelable(this.middle, flags);
        dest.writeParcelable(this.bottom, flags);
    }

    /**
     * This Parcel constructor is the only one declared. It reads the three fields in the order
     * writeToParcel wrote them.
     */
    protected PopularizeTypeInfo(Parcel in) {
        this.opMiddle = in.readParcelable(PopularizeInfo.class.getClassLoader());
        this.middle = in.readParcelable(PopularizeInfo.class.getClassLoader());
        this.bottom = in.readParcelable(PopularizeInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<PopularizeTypeInfo> CREATOR = new Parcelable.Creator<PopularizeTypeInfo>() {
        @Override
        public PopularizeTypeInfo createFromParcel(Parcel source) {
            return new PopularizeTypeInfo(source);
        }

        @Override
        public PopularizeTypeInfo[] newArray(int size) {
            return new PopularizeTypeInfo[size];
        }
    };
}
