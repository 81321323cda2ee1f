/*
 * Wraps a list of XhsNewMessages under the key "list" and parcels it as a typed list, relying on
 * XhsNewMessages.CREATOR to rebuild each element.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XhsOrderNewestList implements Parcelable {
    @SerializedName("list")
    public List<XhsNewMessages> list;

    public XhsOrderNewestList(List<XhsNewMessages> list){
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count, or -1 for a null list, before the elements.
        // createTypedArrayList reads that count back, so a null list returns as null.
        dest.writeTypedList(this.list);
    }

    /**
     * Replaces the current list with one read from source, mirroring the Parcel constructor.
     * CREATOR does not call this method.
     */
    public void readFromParcel(Parcel source) {
        this.list = source.createTypedArrayList(XhsNewMessages.CREATOR);
    }

    protected XhsOrderNewestList(Parcel in) {
        this.list = in.createTypedArrayList(XhsNewMessages.CREATOR);
    }

    public static final Creator<XhsOrderNewestList> CREATOR = new Creator<XhsOrderNewestList>() {
        @Override
        public XhsOrderNewestList createFromParcel(Parcel source) {
            return new XhsOrderNewestList(source);
        }

        @Override
        public XhsOrderNewestList[] newArray(int size) {
            return new XhsOrderNewestList[size];
        }
    };
}
