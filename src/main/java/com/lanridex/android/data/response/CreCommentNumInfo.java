/*
 * Holds comment counts kept as strings (total, replied, fans total, fans replied) plus an item's
 * id, title, description, type, banner images, picture and publish time. Gson fills it, and it is
 * passed between components as a Parcelable. writeToParcel, readFromParcel and the Parcel
 * constructor share one field order, so a change to any of them must be copied to the other two.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class CreCommentNumInfo implements Parcelable {
    @SerializedName("commTotal")
    public String commTotal;
    @SerializedName("commReply")
    public String commReply;
    @SerializedName("commFansTotal")
    public String commFansTotal;
    @SerializedName("commFansReply")
    public String commFansReply;
    @SerializedName("id")
    public long id;
    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;
    @SerializedName("type")
    public int type;
    @SerializedName("banner")
    public List<ImageInfo> banner;
    @SerializedName("pict_url")
    public ImageInfo pictUrl;
    @SerializedName("publish_time")
    public String publishTime;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CreCommentNumInfo that = (CreCommentNumInfo) o;
        // Checks id and type first as primitives, then the rest with Objects.equals. Banner lists
        // are equal when they hold equal ImageInfo elements in the same order.
        return id == that.id && type == that.type &&
                Objects.equals(commTotal, that.commTotal) &&
                Objects.equals(commReply, that.commReply) &&
                Objects.equals(commFansTotal, that.commFansTotal) &&
                Objects.equals(commFansReply, that.commFansReply) &&
                Objects.equals(title, that.title) &&
                Objects.equals(desc, that.desc) &&
                Objects.equals(banner, that.banner) &&
                Objects.equals(pictUrl, that.pictUrl) &&
                Objects.equals(publishTime, that.publishTime);
    }

    @Override
    public int hashCode() {
        // Covers the same eleven fields that equals compares, so equal instances hash alike.
        return Objects.hash(commTotal, commReply, commFansTotal, commFansReply, id, title, desc, type, banner, pictUrl, publishTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commTotal);
        dest.writeString(this.commReply);
        dest.writeString(this.commFansTotal);
        dest.writeString(this.commFansReply);
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeInt(this.type);
        // writeTypedList writes list items without class names. The readers rebuild them through
        // ImageInfo.CREATOR, so the list must hold ImageInfo objects only.
        dest.writeTypedList(this.banner);
        dest.writeParcelable(this.pictUrl, flags);
        dest.writeString(this.publishTime);
    }

    /**
     * Refills this existing object from a Parcel in the same order as the Parcel constructor. This
     * lets an instance be reused instead of created through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.commTotal = source.readString();
        this.commReply = source.readString();
        this.commFansTotal = source.readString();
        this.commFansReply = source.readString();
        this.id = source.readLong();
        this.title = source.readString();
        this.desc = source.readString();
        this.type = source.readInt();
        this.banner = source.createTypedArrayList(ImageInfo.CREATOR);
        this.pictUrl = source.readParcelable(ImageInfo.class.getClassLoader());
        this.publishTime = source.readString();
    }

    /**
     * No-argument constructor for Gson and for manual filling.
     */
    public CreCommentNumInfo() {
    }

    protected CreCommentNumInfo(Parcel in) {
        this.commTotal = in.readString();
        this.commReply = in.readString();
        this.commFansTotal = in.readString();
        this.commFansReply = in.readString();
        this.id = in.readLong();
        this.title = in.readString();
        this.desc = in.readString();
        this.type = in.readInt();
        this.banner = in.createTypedArrayList(ImageInfo.CREATOR);
        this.pictUrl = in.readParcelable(ImageInfo.class.getClassLoader());
        this.publishTime = in.readString();
    }

    /**
     * Builds new instances through the protected Parcel constructor, not through readFromParcel.
     */
    public static final Parcelable.Creator<CreCommentNumInfo> CREATOR = new Parcelable.Creator<CreCommentNumInfo>() {
        @Override
        public CreCommentNumInfo createFromParcel(Parcel source) {
            return new CreCommentNumInfo(source);
        }

        @Override
        public CreCommentNumInfo[] newArray(int size) {
            return new CreCommentNumInfo[size];
        }
    };
}
