/*
 * Models a prize shown for a check-in activity, filled by Gson and parcelled field by field, with
 * its picture nested as an ImageInfo parcelable. equals and hashCode use the same four fields, so
 * ClockActivityInfo can compare its prize lists by value.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * 打卡活动奖品
 *
 */
public class ClockGoods implements Parcelable {

    @SerializedName("gid")
    public String gid;
    @SerializedName("item_id")
    public String item_id;
    @SerializedName("g_title")
    public String g_title;
    @SerializedName("g_pic")
    public ImageInfo g_pic;

    /**
     * Uses instanceof, so a subclass instance can compare equal. Guava's Objects.equal treats two
     * nulls as equal and otherwise calls equals, so the g_pic comparison depends on
     * ImageInfo.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClockGoods)) return false;
        ClockGoods goods = (ClockGoods) o;
        return Objects.equal(gid, goods.gid) &&
                Objects.equal(item_id, goods.item_id) &&
                Objects.equal(g_title, goods.g_title) &&
                Objects.equal(g_pic, goods.g_pic);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(gid, item_id, g_title, g_pic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gid);
        dest.writeString(this.item_id);
        dest.writeString(this.g_title);
        // writeParcelable records the runtime class name before the object, so a null picture is
        // allowed and reads back as null.
        dest.writeParcelable(this.g_pic, flags);
    }

    public void readFromParcel(Parcel source) {
        this.gid = source.readString();
        this.item_id = source.readString();
        this.g_title = source.readString();
        // ImageInfo's class loader resolves the class name that writeParcelable stored.
        this.g_pic = source.readParcelable(ImageInfo.class.getClassLoader());
    }

    public ClockGoods() {
    }

    protected ClockGoods(Parcel in) {
        this.gid = in.readString();
        this.item_id = in.readString();
        this.g_title = in.readString();
        this.g_pic = in.readParcelable(ImageInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<ClockGoods> CREATOR = new Parcelable.Creator<ClockGoods>() {
        @Override
        public ClockGoods createFromParcel(Parcel source) {
            return new ClockGoods(source);
        }

        @Override
        public ClockGoods[] newArray(int size) {
            return new ClockGoods[size];
        }
    };
}
