/*
 * Holds a tag made of an int link type, an id, a name and a link string. Gson maps it from JSON,
 * and it moves between components as a Parcel.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ProfileTagInfo implements Parcelable {

    /**
     * If the JSON has no linkType key, the field keeps the int default of 0 after construction
     * through the no-arg constructor.
     */
    @SerializedName("linkType")
    public int linkType;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("link")
    public String link;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProfileTagInfo that = (ProfileTagInfo) o;
        // linkType is compared with == and the three strings with Objects.equals, so a null
        // matches only a null.
        return linkType == that.linkType && Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(link, that.link);
    }

    @Override
    public int hashCode() {
        return Objects.hash(linkType, id, name, link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first and the three strings follow. The Parcel constructor reads in this
        // same order, and both must change together.
        dest.writeInt(this.linkType);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.link);
    }

    public ProfileTagInfo() {
    }

    protected ProfileTagInfo(Parcel in) {
        this.linkType = in.readInt();
        this.id = in.readString();
        this.name = in.readString();
        this.link = in.readString();
    }

    public static final Parcelable.Creator<ProfileTagInfo> CREATOR = new Parcelable.Creator<ProfileTagInfo>() {
        @Override
        public ProfileTagInfo createFromParcel(Parcel source) {
            return new ProfileTagInfo(source);
        }

        @Override
        public ProfileTagInfo[] newArray(int size) {
            return new ProfileTagInfo[size];
        }
    };
}
