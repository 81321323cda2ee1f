/*
 * Holds an open flag and its openTime text, compares instances by both fields, and parcels them as
 * one byte followed by one string.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class XhsTxResultInfo implements Parcelable {
    @SerializedName("isopen")
    public boolean isopen;
    @SerializedName("openTime")
    public String openTime;

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if(obj == null || this.getClass() != obj.getClass()){
            return false;
        }
        XhsTxResultInfo xhsTxResultInfo = (XhsTxResultInfo) obj;

        // Instances are equal only when isopen matches and openTime matches under Objects.equals.
        // That treats two null times as equal and a null time against a non-null one as different.
        return !(this.isopen != xhsTxResultInfo.isopen || !Objects.equals(this.openTime, xhsTxResultInfo.openTime));
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal instances always hash alike.
        return Objects.hash(isopen, openTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as byte 1 or 0, and the reader treats any non-zero byte as true.
        // The byte must be read before openTime because a Parcel is read in write order.
        dest.writeByte(this.isopen ? (byte) 1 : (byte) 0);
        dest.writeString(this.openTime);
    }

    public XhsTxResultInfo(){

    }

    protected XhsTxResultInfo(Parcel in) {
        this.isopen = in.readByte() != 0;
        this.openTime = in.readString();
    }

    public static final Creator<XhsTxResultInfo> CREATOR = new Creator<XhsTxResultInfo>() {
        @Override
        public XhsTxResultInfo createFromParcel(Parcel source) {
            return new XhsTxResultInfo(source);
        }

        @Override
        public XhsTxResultInfo[] newArray(int size) {
            return new XhsTxResultInfo[size];
        }
    };
}
