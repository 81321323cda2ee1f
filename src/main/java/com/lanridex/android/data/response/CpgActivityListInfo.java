/*
 * Describes one campaign activity entry from JSON, with an id, title, subject id, list picture and
 * int status, and passes it between Android components as a Parcelable. The Parcel constructor
 * reads the five fields in the order writeToParcel writes them. equals and hashCode cover the same
 * four fields and leave id out, so the two stay consistent.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CpgActivityListInfo implements Parcelable {
    @SerializedName("activity_id")
    public String id;

    @SerializedName("activity_title")
    public String title;
    @SerializedName("subject_id")
    public String subjectId;

    @SerializedName("act_list_pic")
    public ImageInfo pic;

    @SerializedName("status")
    public int status;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subjectId);
        // The picture is nested as its own Parcelable, which is why the reader passes ImageInfo's
        // class loader.
        dest.writeParcelable(this.pic, flags);
        dest.writeInt(this.status);
    }

    public CpgActivityListInfo() {
    }

    protected CpgActivityListInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.subjectId = in.readString();
        this.pic = in.readParcelable(ImageInfo.class.getClassLoader());
        this.status = in.readInt();
    }

    public static final Creator<CpgActivityListInfo> CREATOR = new Creator<CpgActivityListInfo>() {
        @Override
        public CpgActivityListInfo createFromParcel(Parcel source) {
            return new CpgActivityListInfo(source);
        }

        @Override
        public CpgActivityListInfo[] newArray(int size) {
            return new CpgActivityListInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a plain CpgActivityListInfo.
        // Two entries that differ only in id count as equal.
        if (o == null || getClass() != o.getClass()) return false;
        CpgActivityListInfo that = (CpgActivityListInfo) o;
        return status == that.status &&
                Objects.equals(title, that.title) &&
                Objects.equals(subjectId, that.subjectId) &&
                Objects.equals(pic, that.pic);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subjectId, pic, status);
    }
}
