/*
 * Describes one emoticon by a numeric id, a picture string and a name, filled by Gson and moved
 * through Android Parcels as a long followed by two strings. equals, hashCode and toString all use
 * the same three fields.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class EmoticonInfo implements Parcelable {

    @SerializedName("id")
    public long id;
    @SerializedName("pic")
    public String pic;
    @SerializedName("name")
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.pic);
        dest.writeString(this.name);
    }

    /**
     * This protected constructor is the only one declared, so outside code gets instances through
     * CREATOR rather than a public constructor.
     */
    protected EmoticonInfo(Parcel in) {
        this.id = in.readLong();
        this.pic = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<EmoticonInfo> CREATOR = new Parcelable.Creator<EmoticonInfo>() {
        @Override
        public EmoticonInfo createFromParcel(Parcel source) {
            return new EmoticonInfo(source);
        }

        @Override
        public EmoticonInfo[] newArray(int size) {
            return new EmoticonInfo[size];
        }
    };

    @Override
    public int hashCode() {
        return Objects.hashCode(id, pic, name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmoticonInfo)) return false;
        EmoticonInfo o = (EmoticonInfo) obj;
        // id is a primitive long compared with ==. The two strings go through the null-safe
        // Objects.equal.
        return id == o.id && Objects.equal(pic, o.pic) && Objects.equal(name, o.name);
    }

    @Override
    public String toString() {
        // Lists name before pic; this order differs from the field order but has no effect on
        // parcels or equality.
        return MoreObjects.toStringHelper("EmoticonInfo")
                .add("id", id)
                .add("name", name)
                .add("pic", pic)
                .toString();
    }
}
