/*
 * Wraps the list of XhsCpgActivityInfo entries found under the JSON key list and parcels it as a
 * typed list.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XhsIndexCePingList implements Parcelable {
    @SerializedName("list")
    public List<XhsCpgActivityInfo> list;

    public XhsIndexCePingList(List<XhsCpgActivityInfo> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList leaves out per-element class names, so the reader must supply
        // XhsCpgActivityInfo.CREATOR; a null list is written as a -1 count.
        dest.writeTypedList(this.list);
    }

    public void readFromParcel(Parcel source) {
        this.list = source.createTypedArrayList(XhsCpgActivityInfo.CREATOR);
    }

    protected XhsIndexCePingList(Parcel in) {
        // Rebuilds each element through XhsCpgActivityInfo.CREATOR, and returns null when the
        // written count was -1.
        this.list = in.createTypedArrayList(XhsCpgActivityInfo.CREATOR);
    }

    public final static Creator<XhsIndexCePingList> CREATOR = new Creator<XhsIndexCePingList>() {
        public XhsIndexCePingList createFromParcel(Parcel source) {
            return new XhsIndexCePingList(source);
        }

        public XhsIndexCePingList[] newArray(int size) {
            return new XhsIndexCePingList[size];
        }
    };
}
