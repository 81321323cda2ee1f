/*
 * Holds a product summary mapped from JSON by Gson: id, fmt, an image list under lbt, a title and
 * a brand name, with gtitle and brandname mapped to camelCase fields. It parcels the five values
 * in declaration order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpInfo implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("fmt")
    public String fmt;
    @SerializedName("lbt")
    public List<ImageInfo> lbt;
    @SerializedName("gtitle")
    public String gTitle;
    @SerializedName("brandname")
    public String brandName;

    /**
     * The only constructor declared; reading must follow the write order id, fmt, image list,
     * title, brand, and a null image list comes back as null.
     */
    protected SpInfo(Parcel in) {
        id = in.readString();
        fmt = in.readString();
        lbt = in.createTypedArrayList(ImageInfo.CREATOR);
        gTitle = in.readString();
        brandName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.fmt);
        dest.writeTypedList(this.lbt);
        dest.writeString(this.gTitle);
        dest.writeString(this.brandName);
    }

    public static final Creator<SpInfo> CREATOR = new Creator<SpInfo>() {
        @Override
        public SpInfo createFromParcel(Parcel source) {
            return new SpInfo(source);
        }

        @Override
        public SpInfo[] newArray(int size) {
            return new SpInfo[size];
        }
    };
}
