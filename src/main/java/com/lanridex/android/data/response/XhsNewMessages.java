/*
 * Describes one message entry parsed from JSON: user and order identifiers, an int gid, a
 * description, and nested goods and user objects. It parcels the uid and orderid strings, the gid
 * int and the desc string first, then writes the two nested objects through writeParcelable. Both
 * readers follow that same order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class XhsNewMessages implements Parcelable {
    @SerializedName("uid")
    public String uid;

    @SerializedName("orderid")
    public String orderid;

    @SerializedName("gid")
    public int gid;

    @SerializedName("desc")
    public String desc;

    @SerializedName("ginfo")
    public XhsSimpleGoodsInfo gInfo;

    @SerializedName("userinfo")
    public ResUserInfo userInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.orderid);
        dest.writeInt(this.gid);
        dest.writeString(this.desc);
        // Each nested object is written with its class name, so either one may be null and comes
        // back as null.
        dest.writeParcelable(this.gInfo, flags);
        dest.writeParcelable(this.userInfo, flags);
    }

    public void readFromParcel(Parcel source) {
        this.uid = source.readString();
        this.orderid = source.readString();
        this.gid = source.readInt();
        this.desc = source.readString();
        // Each read uses the loader of the nested class expected at that position; the gInfo and
        // userInfo reads must stay in the order they were written above.
        this.gInfo = source.readParcelable(XhsSimpleGoodsInfo.class.getClassLoader());
        this.userInfo = source.readParcelable(ResUserInfo.class.getClassLoader());
    }

    public XhsNewMessages() {
    }

    protected XhsNewMessages(Parcel in) {
        this.uid = in.readString();
        this.orderid = in.readString();
        this.gid = in.readInt();
        this.desc = in.readString();
        this.gInfo = in.readParcelable(XhsSimpleGoodsInfo.class.getClassLoader());
        this.userInfo = in.readParcelable(ResUserInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<XhsNewMessages> CREATOR = new Parcelable.Creator<XhsNewMessages>() {
        @Override
        public XhsNewMessages createFromParcel(Parcel source) {
            return new XhsNewMessages(source);
        }

        @Override
        public XhsNewMessages[] newArray(int size) {
            return new XhsNewMessages[size];
        }
    };
}
