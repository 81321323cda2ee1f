/*
 * Holds one goods entry that Gson fills from JSON and that Android passes between components as a
 * Parcelable. Fields go into a Parcel in the order id, title, pic, frName, cnName. Both the Parcel
 * constructor and readFromParcel read them back in that same order, so a new field must sit at the
 * same position in all three.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ActivityGoodsDetail implements Parcelable {
    @SerializedName("id")
    public String      id;
    @SerializedName("title")
    public String      title;
    @SerializedName("pic")
    public ImageInfo   pic;
    @SerializedName("fr_name")
    public String      frName;
    @SerializedName("cn_name")
    public String      cnName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        // writeParcelable records the ImageInfo class name before its data, or a null marker when
        // pic is null, so the reader gets null back.
        dest.writeParcelable(this.pic, flags);
        dest.writeString(this.frName);
        dest.writeString(this.cnName);
    }

    /**
     * Refills an existing instance rather than creating one; it must keep writeToParcel's order or
     * values land in the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.pic = source.readParcelable(ImageInfo.class.getClassLoader());
        this.frName = source.readString();
        this.cnName = source.readString();
    }

    public ActivityGoodsDetail() {
    }

    protected ActivityGoodsDetail(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.pic = in.readParcelable(ImageInfo.class.getClassLoader());
        this.frName = in.readString();
        this.cnName = in.readString();
    }

    public static final Creator<ActivityGoodsDetail> CREATOR = new Creator<ActivityGoodsDetail>() {
        @Override
        public ActivityGoodsDetail createFromParcel(Parcel source) {
            return new ActivityGoodsDetail(source);
        }

        @Override
        public ActivityGoodsDetail[] newArray(int size) {
            return new ActivityGoodsDetail[size];
        }
    };
}
