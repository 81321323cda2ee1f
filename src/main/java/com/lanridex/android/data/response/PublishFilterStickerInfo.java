/*
 * Holds a titled group of SourceInfo entries, each a set of strings plus an int default filter
 * value. FilterExtraInfo pairs a uuid with a current filter value. All three types convert to and
 * from JSON through Gson and to and from a Parcel. Each has a readFromParcel that refills an
 * existing instance, alongside a Parcel constructor that builds a new one. Both readers mirror
 * writeToParcel's field order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class PublishFilterStickerInfo implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    /**
     * The entries are written as a typed list, so SourceInfo.CREATOR rebuilds them, and a null
     * list is restored as null.
     */
    @SerializedName("sourceInfo")
    public List<SourceInfo> sourceInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PublishFilterStickerInfo that = (PublishFilterStickerInfo) o;
        // sourceInfo is compared with List.equals, which checks order and each SourceInfo.equals.
        return Objects.equals(id, that.id) && Objects.equals(title, that.title) && Objects.equals(sourceInfo, that.sourceInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, sourceInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeTypedList(this.sourceInfo);
    }

    /**
     * This method overwrites the fields of an existing object, where the Parcel constructor
     * creates a new one. Any change to writeToParcel must be repeated here and in that
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.sourceInfo = source.createTypedArrayList(SourceInfo.CREATOR);
    }

    public PublishFilterStickerInfo() {
    }

    @Override
    public String toString() {
        // Given id "7", a null title and a null list, this returns
        // PublishFilterStickerInfo{id='7', title='null', sourceInfo=null}. The list is printed
        // through each SourceInfo.toString.
        return "PublishFilterStickerInfo{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", sourceInfo=" + sourceInfo +
                '}';
    }

    protected PublishFilterStickerInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.sourceInfo = in.createTypedArrayList(SourceInfo.CREATOR);
    }

    public static final Creator<PublishFilterStickerInfo> CREATOR = new Creator<PublishFilterStickerInfo>() {
        @Override
        public PublishFilterStickerInfo createFromParcel(Parcel source) {
            return new PublishFilterStickerInfo(source);
        }

        @Override
        public PublishFilterStickerInfo[] newArray(int size) {
            return new PublishFilterStickerInfo[size];
        }
    };

    /**
     * Every field is a string except defaultFilterValue, and isVideo is a string as well, not a
     * boolean.
     */
    public static class SourceInfo implements Parcelable {
        @SerializedName("id")
        public String id;
        @SerializedName("is_video")
        public String isVideo;
        @SerializedName("uuid")
        public String uuid;
        @SerializedName("title")
        public String title;
        /**
         * The JSON key is read literally as "descrition" and mapped to desc, so the key must match
         * the response exactly.
         */
        @SerializedName("descrition")
        public String desc;
        @SerializedName("pic")
        public String pic;
        @SerializedName("packageUrl")
        public String packageUrl;
        @SerializedName("lic")
        public String lic;
        @SerializedName("json")
        public String json;
        /**
         * The initializer runs with the no-arg constructor, so Gson leaves 80 when the JSON lacks
         * this key. The Parcel constructor and readFromParcel replace it with the parcelled int.
         */
        @SerializedName("defaultFilterValue")
        public int defaultFilterValue = 80;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SourceInfo that = (SourceInfo) o;
            // equals compares all ten fields, defaultFilterValue with == and the strings with
            // Objects.equals.
            return defaultFilterValue == that.defaultFilterValue && Objects.equals(id, that.id) && Objects.equals(isVideo, that.isVideo) && Objects.equals(uuid, that.uuid) && Objects.equals(title, that.title) && Objects.equals(desc, that.desc) && Objects.equals(pic, that.pic) && Objects.equals(packageUrl, that.packageUrl) && Objects.equals(lic, that.lic) && Objects.equals(json, that.json);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, isVideo, uuid, title, desc, pic, packageUrl, lic, json, defaultFilterValue);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nine strings are written and then the int last. readFromParcel and the Parcel
            // constructor both read the int last, and moving it in one place only shifts every
            // following value.
            dest.writeString(this.id);
            dest.writeString(this.isVideo);
            dest.writeString(this.uuid);
            dest.writeString(this.title);
            dest.writeString(this.desc);
            dest.writeString(this.pic);
            dest.writeString(this.packageUrl);
            dest.writeString(this.lic);
            dest.writeString(this.json);
            dest.writeInt(this.defaultFilterValue);
        }

        /**
         * This reader follows the same order as the Parcel constructor and fills the fields of an
         * existing instance.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.isVideo = source.readString();
            this.uuid = source.readString();
            this.title = source.readString();
            this.desc = source.readString();
            this.pic = source.readString();
            this.packageUrl = source.readString();
            this.lic = source.readString();
            this.json = source.readString();
            this.defaultFilterValue = source.readInt();
        }

        public SourceInfo() {
        }

        @Override
        public String toString() {
            // Null fields print as 'null' inside the quotes, so this text cannot tell a null from
            // the string "null".
            return "SourceInfo{" +
                    "id='" + id + '\'' +
                    ", isVideo='" + isVideo + '\'' +
                    ", uuid='" + uuid + '\'' +
                    ", title='" + title + '\'' +
                    ", desc='" + desc + '\'' +
                    ", pic='" + pic + '\'' +
                    ", packageUrl='" + packageUrl + '\'' +
                    ", lic='" + lic + '\'' +
                    ", json='" + json + '\'' +
                    ", defaultFilterValue=" + defaultFilterValue +
                    '}';
        }

        protected SourceInfo(Parcel in) {
            this.id = in.readString();
            this.isVideo = in.readString();
            this.uuid = in.readString();
            this.title = in.readString();
            this.desc = in.readString();
            this.pic = in.readString();
            this.packageUrl = in.readString();
            this.lic = in.readString();
            this.json = in.readString();
            this.defaultFilterValue = in.readInt();
        }

        public static final Creator<SourceInfo> CREATOR = new Creator<SourceInfo>() {
            @Override
            public SourceInfo createFromParcel(Parcel source) {
                return new SourceInfo(source);
            }

            @Override
            public SourceInfo[] newArray(int size) {
                return new SourceInfo[size];
            }
        };
    }

    /**
     * Holds a uuid and an int filter value. It has its own equals, hashCode and Parcel methods,
     * independent of SourceInfo.
     */
    public static class FilterExtraInfo implements Parcelable{

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            FilterExtraInfo that = (FilterExtraInfo) o;
            // The int is compared with == and the uuid with Objects.equals.
            return currentFilterValue == that.currentFilterValue && Objects.equals(uuid, that.uuid);
        }

        @Override
        public int hashCode() {
            return Objects.hash(uuid, currentFilterValue);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The uuid is written first and then the int. readFromParcel and the Parcel
            // constructor read in that order.
            dest.writeString(this.uuid);
            dest.writeInt(this.currentFilterValue);
        }

        /**
         * This method refills an existing instance and must stay in step with writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.uuid = source.readString();
            this.currentFilterValue = source.readInt();
        }

        @SerializedName("uuid")
        public String uuid;
        /**
         * The field is declared after the methods, but its initializer still runs before the
         * no-arg constructor's body. Without a JSON key it stays -1, while the parcel readers
         * overwrite it.
         */
        @SerializedName("currentFilterValue")
        public int currentFilterValue = -1;

        public FilterExtraInfo() {
        }

        protected FilterExtraInfo(Parcel in) {
            this.uuid = in.readString();
            this.currentFilterValue = in.readInt();
        }

        public static final Creator<FilterExtraInfo> CREATOR = new Creator<FilterExtraInfo>() {
            @Override
            public FilterExtraInfo createFromParcel(Parcel source) {
                return new FilterExtraInfo(source);
            }

            @Override
            public FilterExtraInfo[] newArray(int size) {
                return new FilterExtraInfo[size];
            }
        };
    }

}
