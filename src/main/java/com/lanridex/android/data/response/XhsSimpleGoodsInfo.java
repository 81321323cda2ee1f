/*
 * Holds a single goods name under the JSON key "name" and moves it across a Parcel as one string.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class XhsSimpleGoodsInfo implements Parcelable {

    @SerializedName("name")
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }

    /**
     * Overwrites name with the next string in source. It reads the same single field that the
     * Parcel constructor reads, so both stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
    }

    /**
     * Lets code create empty instances, since the other constructor is protected and consumes a
     * Parcel.
     */
    public XhsSimpleGoodsInfo() {
    }

    protected XhsSimpleGoodsInfo(Parcel in) {
        this.name = in.readString();
    }

    public static final Creator<XhsSimpleGoodsInfo> CREATOR = new Creator<XhsSimpleGoodsInfo>() {
        @Override
        public XhsSimpleGoodsInfo createFromParcel(Parcel source) {
            return new XhsSimpleGoodsInfo(source);
        }

        @Override
        public XhsSimpleGoodsInfo[] newArray(int size) {
            return new XhsSimpleGoodsInfo[size];
        }
    };
}
