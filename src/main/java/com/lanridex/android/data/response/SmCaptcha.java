/*
 * Holds a single transaction id, filled by Gson from the JSON key trans_id, and moves it through
 * Parcels as one string.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SmCaptcha implements Parcelable {
    @SerializedName("trans_id")
    public String trans_id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trans_id);
    }

    /**
     * Refills an existing instance from a Parcel using the same one-string layout the Parcel
     * constructor reads, overwriting any current value.
     */
    public void readFromParcel(Parcel source) {
        this.trans_id = source.readString();
    }

    public SmCaptcha() {
    }

    protected SmCaptcha(Parcel in) {
        this.trans_id = in.readString();
    }

    public static final Parcelable.Creator<SmCaptcha> CREATOR = new Parcelable.Creator<SmCaptcha>() {
        @Override
        public SmCaptcha createFromParcel(Parcel source) {
            return new SmCaptcha(source);
        }

        @Override
        public SmCaptcha[] newArray(int size) {
            return new SmCaptcha[size];
        }
    };
}
