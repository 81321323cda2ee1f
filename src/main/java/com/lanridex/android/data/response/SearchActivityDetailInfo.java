/*
 * Models a search activity entry with an id, title, jump type, picture, url, push extras and a
 * list of SearchActivityContent items. Each item has its own title, int type, new and hot flags
 * and extras. Both classes give value equality over all their fields, offer a public no-argument
 * constructor, and are Parcelable. The outer class writes the content list as a typed list and
 * each extras object as a nested Parcelable.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

import java.util.List;
import java.util.Objects;

public class SearchActivityDetailInfo implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("jump_type")
    public String jumpType;
    @SerializedName("pic")
    public String pic;
    @SerializedName("url")
    public String url;
    @SerializedName("content")
    public List<SearchActivityContent> content;
    @SerializedName("extras")
    public PushExtrasInfo extras;

    /**
     * Because equality uses getClass, only exact SearchActivityDetailInfo instances compare equal.
     * The content list is compared element by element through SearchActivityContent.equals, and
     * extras through PushExtrasInfo's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchActivityDetailInfo that = (SearchActivityDetailInfo) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(title, that.title) &&
                Objects.equals(jumpType, that.jumpType) &&
                Objects.equals(pic, that.pic) &&
                Objects.equals(url, that.url) &&
                Objects.equals(content, that.content) &&
                Objects.equals(extras, that.extras);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, keeping equal objects in the same
        // hash bucket.
        return Objects.hash(id, title, jumpType, pic, url, content, extras);
    }

    public static class SearchActivityContent implements Parcelable {

        @SerializedName("title")
        public String title;
        @SerializedName("type")
        public int type;

        @SerializedName("isNew")
        public boolean isNew;
        @SerializedName("isHot")
        public boolean isHot;
        @SerializedName("extras")
        public PushExtrasInfo extras;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SearchActivityContent that = (SearchActivityContent) o;
            // The primitive fields are compared with == first, and the nullable title and extras
            // with Objects.equals, which treats two nulls as equal.
            return type == that.type &&
                    isNew == that.isNew &&
                    isHot == that.isHot &&
                    Objects.equals(title, that.title) &&
                    Objects.equals(extras, that.extras);
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, type, isNew, isHot, extras);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes title, type, isNew, isHot and extras in that order, and the Parcel constructor
         * below reads them back in the same order. Each boolean takes a full byte holding 1 or 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeInt(this.type);
            dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
            dest.writeParcelable(this.extras, flags);
        }

        /**
         * Leaves title and extras null, type at 0 and both flags false.
         */
        public SearchActivityContent() {
        }

        protected SearchActivityContent(Parcel in) {
            this.title = in.readString();
            this.type = in.readInt();
            this.isNew = in.readByte() != 0;
            this.isHot = in.readByte() != 0;
            this.extras = in.readParcelable(PushExtrasInfo.class.getClassLoader());
        }

        public static final Creator<SearchActivityContent> CREATOR = new Creator<SearchActivityContent>() {
            @Override
            public SearchActivityContent createFromParcel(Parcel source) {
                return new SearchActivityContent(source);
            }

            @Override
            public SearchActivityContent[] newArray(int size) {
                return new SearchActivityContent[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.jumpType);
        dest.writeString(this.pic);
        dest.writeString(this.url);
        // The content list goes out as a count plus each item without class names, so it must be
        // read back with SearchActivityContent.CREATOR, as the constructor does. A null list reads
        // back as null.
        dest.writeTypedList(this.content);
        dest.writeParcelable(this.extras, flags);
    }

    public SearchActivityDetailInfo() {
    }

    /**
     * Reads id, title, jumpType, pic, url, content and extras in the order writeToParcel wrote
     * them.
     */
    protected SearchActivityDetailInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.jumpType = in.readString();
        this.pic = in.readString();
        this.url = in.readString();
        this.content = in.createTypedArrayList(SearchActivityContent.CREATOR);
        this.extras = in.readParcelable(PushExtrasInfo.class.getClassLoader());
    }

    public static final Creator<SearchActivityDetailInfo> CREATOR = new Creator<SearchActivityDetailInfo>() {
        @Override
        public SearchActivityDetailInfo createFromParcel(Parcel source) {
            return new SearchActivityDetailInfo(source);
        }

        @Override
        public SearchActivityDetailInfo[] newArray(int size) {
            return new SearchActivityDetailInfo[size];
        }
    };
}
