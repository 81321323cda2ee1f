/*
 * Maps the JSON keys isLive and active through Gson and parcels them as a long followed by a
 * string.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserActiveStateBean implements Parcelable {

    @SerializedName("isLive")
    public long isLive;
    @SerializedName("active")
    public String active;

    protected UserActiveStateBean(Parcel in) {
        // The only declared constructor reads straight from a Parcel, and it must read the long
        // before the string because writeToParcel writes them in that order.
        isLive = in.readLong();
        active = in.readString();
    }

    public static final Creator<UserActiveStateBean> CREATOR = new Creator<UserActiveStateBean>() {
        @Override
        public UserActiveStateBean createFromParcel(Parcel in) {
            return new UserActiveStateBean(in);
        }

        @Override
        public UserActiveStateBean[] newArray(int size) {
            return new UserActiveStateBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(isLive);
        dest.writeString(active);
    }
}
