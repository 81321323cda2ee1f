/*
 * Holds one board record read by Gson from JSON, including a string list of users and a list of
 * TreasureInfo entries, and passes it between Android components as a Parcelable. equals and
 * hashCode use all twelve fields. writeToParcel, readFromParcel and the Parcel constructor share
 * one field order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class TreasureBoardAllListInfo implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;
    @SerializedName("bg_pic")
    public String bgPic;
    @SerializedName("top_bg_pic")
    public String topBgPic;
    @SerializedName("color")
    public String color;
    @SerializedName("user")
    public List<String> user;
    @SerializedName("cnum")
    public String cnum;
    @SerializedName("list")
    public List<TreasureInfo> list;
    @SerializedName("type")
    public String type;
    @SerializedName("typestyle")
    public String typestyle;
    /**
     * Read from the JSON key showChild and stored in the parcel as one byte, 1 for true and 0 for
     * false.
     */
    @SerializedName("showChild")
    public boolean showChild;

    /**
     * Because of the getClass check, an instance of a subclass is never equal to an instance of
     * this class, and a null argument returns false. java.util.Objects.equals counts two null
     * fields as equal. The list comparison relies on the equals of each TreasureInfo element.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TreasureBoardAllListInfo that = (TreasureBoardAllListInfo) o;
        return showChild == that.showChild &&
                Objects.equals(id, that.id) &&
                Objects.equals(title, that.title) &&
                Objects.equals(desc, that.desc) &&
                Objects.equals(bgPic, that.bgPic) &&
                Objects.equals(topBgPic, that.topBgPic) &&
                Objects.equals(color, that.color) &&
                Objects.equals(user, that.user) &&
                Objects.equals(cnum, that.cnum) &&
                Objects.equals(list, that.list) &&
                Objects.equals(type, that.type) &&
                Objects.equals(typestyle, that.typestyle);
    }

    /**
     * Covers the same twelve fields as equals, so equal boards hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, title, desc, bgPic, topBgPic, color, user, cnum, list, type, typestyle, showChild);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order defines the parcel layout that both readers follow by position. writeTypedList
     * writes each TreasureInfo through its own writeToParcel. A null list or user list reads back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.bgPic);
        dest.writeString(this.topBgPic);
        dest.writeString(this.color);
        dest.writeStringList(this.user);
        dest.writeString(this.cnum);
        dest.writeTypedList(this.list);
        dest.writeString(this.type);
        dest.writeString(this.typestyle);
        dest.writeByte(this.showChild ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance in the writeToParcel order, rebuilding the list through
     * TreasureInfo.CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.desc = source.readString();
        this.bgPic = source.readString();
        this.topBgPic = source.readString();
        this.color = source.readString();
        this.user = source.createStringArrayList();
        this.cnum = source.readString();
        this.list = source.createTypedArrayList(TreasureInfo.CREATOR);
        this.type = source.readString();
        this.typestyle = source.readString();
        this.showChild = source.readByte() != 0;
    }

    public TreasureBoardAllListInfo() {
    }

    protected TreasureBoardAllListInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.bgPic = in.readString();
        this.topBgPic = in.readString();
        this.color = in.readString();
        this.user = in.createStringArrayList();
        this.cnum = in.readString();
        this.list = in.createTypedArrayList(TreasureInfo.CREATOR);
        this.type = in.readString();
        this.typestyle = in.readString();
        this.showChild = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild a board through the Parcel constructor.
     */
    public static final Parcelable.Creator<TreasureBoardAllListInfo> CREATOR = new Parcelable.Creator<TreasureBoardAllListInfo>() {
        @Override
        public TreasureBoardAllListInfo createFromParcel(Parcel source) {
            return new TreasureBoardAllListInfo(source);
        }

        @Override
        public TreasureBoardAllListInfo[] newArray(int size) {
            return new TreasureBoardAllListInfo[size];
        }
    };
}
