/*
 * Models a guide response: a published flag, a title and an ordered list of entries, each entry
 * holding an image, a title, an order number and optional topic and block objects. Gson fills the
 * fields from the JSON keys named in the annotations. Parcelable support lets the whole tree pass
 * through a Parcel, with the outer writeToParcel handing each entry to the nested class through
 * writeTypedList. Equality works by value all the way down, so two guides match when their flags,
 * titles and entry lists match element by element.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class RegGuideInfo implements Parcelable {

    /**
     * One guide entry; its Parcel layout is pic, subject, jiequ, title, order, and the reading
     * constructor must consume the fields in exactly that sequence.
     */
    public static class RegGuideInfoContentInfo implements Parcelable {

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RegGuideInfoContentInfo that = (RegGuideInfoContentInfo) o;
            // The order is compared by value and the other four fields through their own equals,
            // with two nulls counting as equal.
            return order == that.order && Objects.equals(pic, that.pic) && Objects.equals(subject, that.subject) && Objects.equals(jiequ, that.jiequ) && Objects.equals(title, that.title);
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields that equals compares, so equal entries always produce
            // equal hashes.
            return Objects.hash(pic, subject, jiequ, title, order);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.pic);
            // A null subject or jiequ is written as a null marker and read back as null.
            dest.writeParcelable(this.subject, flags);
            dest.writeParcelable(this.jiequ, flags);
            dest.writeString(this.title);
            dest.writeInt(this.order);
        }

        public RegGuideInfoContentInfo() {
        }

        protected RegGuideInfoContentInfo(Parcel in) {
            this.pic = in.readString();
            // Each nested Parcelable is read with its own class loader so that its CREATOR can be
            // found.
            this.subject = in.readParcelable(TopicInfo.class.getClassLoader());
            this.jiequ = in.readParcelable(ResBlockInfo.class.getClassLoader());
            this.title = in.readString();
            this.order = in.readInt();
        }

        public static final Parcelable.Creator<RegGuideInfoContentInfo> CREATOR = new Parcelable.Creator<RegGuideInfoContentInfo>() {
            @Override
            public RegGuideInfoContentInfo createFromParcel(Parcel source) {
                return new RegGuideInfoContentInfo(source);
            }

            @Override
            public RegGuideInfoContentInfo[] newArray(int size) {
                return new RegGuideInfoContentInfo[size];
            }
        };
        /**
         * pic : image url
         * subject : topic object
         * jiequ : block object
         * title : guide item title
         * order : 1
         */

        @SerializedName("pic")
        public String pic;
        @SerializedName("subject")
        public TopicInfo subject;
        @SerializedName("jiequ")
        public ResBlockInfo jiequ;
        @SerializedName("title")
        public String title;
        @SerializedName("order")
        public int order;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RegGuideInfo that = (RegGuideInfo) o;
        // The list is compared with List.equals, so order matters: the same entries in a different
        // sequence make two guides unequal.
        return isPublish == that.isPublish && Objects.equals(title, that.title) && Objects.equals(list, that.list);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isPublish, title, list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * is_publish : true
     * title : 鲜露帮助
     * list : [{"pic":..., "subject":{...}, "jiequ":{...}, "title":..., "order":1}]
         */

        @SerializedName("is_publish")
        public boolean isPublish;
        @SerializedName("title")
        public String title;
        @SerializedName("list")
        public List<RegGuideInfoContentInfo> list;

    @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean goes out as one byte, 1 or 0, and the reader treats any non-zero byte as
            // true.
            dest.writeByte(this.isPublish ? (byte) 1 : (byte) 0);
            dest.writeString(this.title);
            // A null list is written as a length of -1, which createTypedArrayList turns back into
            // null rather than into an empty list.
            dest.writeTypedList(this.list);
        }

        public RegGuideInfo() {
        }

        protected RegGuideInfo(Parcel in) {
            this.isPublish = in.readByte() != 0;
            this.title = in.readString();
            this.list = in.createTypedArrayList(RegGuideInfoContentInfo.CREATOR);
        }

        public static final Creator<RegGuideInfo> CREATOR = new Creator<RegGuideInfo>() {
            @Override
            public RegGuideInfo createFromParcel(Parcel source) {
                return new RegGuideInfo(source);
            }

            @Override
            public RegGuideInfo[] newArray(int size) {
                return new RegGuideInfo[size];
            }
        };
    }
