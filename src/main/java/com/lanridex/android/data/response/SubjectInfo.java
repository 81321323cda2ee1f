/*
 * Holds a subject entry read from JSON by Gson, where the id can arrive under either subject_id or
 * id; for example {"id": "42"} yields subjectId "42". It parcels six plain values and one
 * ImageInfo. An instance can be built from a Parcel or refilled in place by readFromParcel, and
 * both read in the same order as writeToParcel. Equality compares every field and hashCode uses
 * the same seven, with commentNum compared as a primitive.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SubjectInfo implements Parcelable {

    @SerializedName(value = "subject_id", alternate = "id")
    public String subjectId;
    @SerializedName("aid")
    public String aid;
    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;
    @SerializedName("feed_pic")
    public String feedPic;
    @SerializedName("comment_num")
    public long commentNum;
    @SerializedName("pict_url")
    public ImageInfo pictUrl;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match, so a subclass instance never equals a SubjectInfo even when
        // every field is identical.
        if (o == null || getClass() != o.getClass()) return false;
        SubjectInfo that = (SubjectInfo) o;
        return commentNum == that.commentNum &&
                Objects.equals(this.subjectId, that.subjectId) &&
                Objects.equals(this.aid, that.aid) &&
                Objects.equals(this.title, that.title) &&
                Objects.equals(this.desc, that.desc) &&
                Objects.equals(this.feedPic, that.feedPic) &&
                Objects.equals(pictUrl, that.pictUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(subjectId, aid, title, desc, feedPic, commentNum, pictUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subjectId);
        dest.writeString(this.aid);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.feedPic);
        dest.writeLong(this.commentNum);
        // writeParcelable records the ImageInfo class ahead of its data, so a null pictUrl is
        // written and read back as null.
        dest.writeParcelable(this.pictUrl, flags);
    }

    /**
     * Overwrites all seven fields of this existing instance; the Parcel must be positioned at data
     * written by writeToParcel, since values are read by position.
     */
    public void readFromParcel(Parcel source) {
        this.subjectId = source.readString();
        this.aid = source.readString();
        this.title = source.readString();
        this.desc = source.readString();
        this.feedPic = source.readString();
        this.commentNum = source.readLong();
        this.pictUrl = source.readParcelable(ImageInfo.class.getClassLoader());
    }

    public SubjectInfo() {
    }

    protected SubjectInfo(Parcel in) {
        this.subjectId = in.readString();
        this.aid = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.feedPic = in.readString();
        this.commentNum = in.readLong();
        this.pictUrl = in.readParcelable(ImageInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<SubjectInfo> CREATOR = new Parcelable.Creator<SubjectInfo>() {
        @Override
        public SubjectInfo createFromParcel(Parcel source) {
            return new SubjectInfo(source);
        }

        @Override
        public SubjectInfo[] newArray(int size) {
            return new SubjectInfo[size];
        }
    };
}
