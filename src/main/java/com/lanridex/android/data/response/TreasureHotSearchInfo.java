/*
 * Holds two TreasureInfo lists from a search response, passes them between Android components as a
 * Parcelable, and prints them with a Guava-built toString.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TreasureHotSearchInfo implements Parcelable {

    /**
     * brands : []
     * goods : []
     */

    @SerializedName("brands")
    public List<TreasureInfo> hotTreasure;
    /**
     * The JSON keys differ from the field names: brands fills hotTreasure, and goods fills
     * recommendTreasure.
     */
    @SerializedName("goods")
    public List<TreasureInfo> recommendTreasure;

    /**
     * omitNullValues drops null lists from the output. For example, with hotTreasure empty and
     * recommendTreasure null, this prints TreasureHotSearchInfo{hotTreasure=[]}.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("TreasureHotSearchInfo")
                .add("hotTreasure", hotTreasure)
                .add("recommendTreasure", recommendTreasure)
                .omitNullValues()
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes hotTreasure first and recommendTreasure second. The Parcel constructor reads them
     * back in that order through TreasureInfo.CREATOR, and a null list comes back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.hotTreasure);
        dest.writeTypedList(this.recommendTreasure);
    }

    public TreasureHotSearchInfo() {
    }

    protected TreasureHotSearchInfo(Parcel in) {
        this.hotTreasure = in.createTypedArrayList(TreasureInfo.CREATOR);
        this.recommendTreasure = in.createTypedArrayList(TreasureInfo.CREATOR);
    }

    public static final Parcelable.Creator<TreasureHotSearchInfo> CREATOR = new Parcelable.Creator<TreasureHotSearchInfo>() {
        @Override
        public TreasureHotSearchInfo createFromParcel(Parcel source) {
            return new TreasureHotSearchInfo(source);
        }

        @Override
        public TreasureHotSearchInfo[] newArray(int size) {
            return new TreasureHotSearchInfo[size];
        }
    };
}
