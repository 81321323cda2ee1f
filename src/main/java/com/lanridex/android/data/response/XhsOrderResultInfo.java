/*
 * Holds the order id received under the key "orderid", with equality, hashing and parcelling all
 * based on that single long.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class XhsOrderResultInfo implements Parcelable {
    @SerializedName("orderid")
    public long orderid;

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal only when they are of exactly the same class and carry the same
        // orderid. Because getClass is compared rather than instanceof, a subclass instance never
        // equals a base instance.
        if(this == obj){
            return true;
        }
        if(obj == null || this.getClass() != obj.getClass()){
            return false;
        }
        XhsOrderResultInfo orderResultInfo = (XhsOrderResultInfo) obj;

        return !(this.orderid != orderResultInfo.orderid);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because both use only orderid. Objects.hash boxes the value into
        // a one-element array before hashing.
        return Objects.hash(orderid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Exactly one long is written, so the Parcel constructor must read it back with readLong
        // and nothing else.
        dest.writeLong(this.orderid);
    }

    public XhsOrderResultInfo(){

    }

    protected XhsOrderResultInfo(Parcel in) {
        this.orderid = in.readLong();
    }

    public static final Creator<XhsOrderResultInfo> CREATOR = new Creator<XhsOrderResultInfo>() {
        @Override
        public XhsOrderResultInfo createFromParcel(Parcel source) {
            return new XhsOrderResultInfo(source);
        }

        @Override
        public XhsOrderResultInfo[] newArray(int size) {
            return new XhsOrderResultInfo[size];
        }
    };

}
