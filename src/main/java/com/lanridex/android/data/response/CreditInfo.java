/*
 * Holds one credit entry decoded by Gson: two ints, p_type and p_status, and two strings. Entries
 * compare by value with Guava's Objects helpers and can be passed between components as a
 * Parcelable.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class CreditInfo implements Parcelable {
    @SerializedName("p_type")
    public int pType;
    @SerializedName("p_typetitle")
    public String pTypetitle;
    @SerializedName("p_content")
    public String pContent;
    @SerializedName("p_status")
    public int pStatus;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof, rather than a class match, lets a subclass instance compare equal to a
        // CreditInfo. A null argument fails the test, so the method returns false.
        if (!(o instanceof CreditInfo)) return false;
        CreditInfo that = (CreditInfo) o;
        return pType == that.pType &&
                pStatus == that.pStatus &&
                Objects.equal(pTypetitle, that.pTypetitle) &&
                Objects.equal(pContent, that.pContent);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals checks, so equal entries produce equal hashes.
        return Objects.hashCode(pType, pTypetitle, pContent, pStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order int, string, string, int must match the Parcel constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pType);
        dest.writeString(this.pTypetitle);
        dest.writeString(this.pContent);
        dest.writeInt(this.pStatus);
    }

    public CreditInfo() {
    }

    /**
     * Reads pType, pTypetitle, pContent, pStatus in the order writeToParcel writes them.
     */
    protected CreditInfo(Parcel in) {
        this.pType = in.readInt();
        this.pTypetitle = in.readString();
        this.pContent = in.readString();
        this.pStatus = in.readInt();
    }

    public static final Parcelable.Creator<CreditInfo> CREATOR = new Parcelable.Creator<CreditInfo>() {
        @Override
        public CreditInfo createFromParcel(Parcel source) {
            return new CreditInfo(source);
        }

        @Override
        public CreditInfo[] newArray(int size) {
            return new CreditInfo[size];
        }
    };
}
