/*
 * Represents a mood entry with an id, a name and a picture that Gson reads from JSON, parceled as
 * a long followed by two strings. Equality and hashing use all three fields through Guava's
 * Objects helpers.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class MoodInfo implements Parcelable {
    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;
    @SerializedName("pic")
    public String pic;

    /**
     * Reads id, name and pic in the same order writeToParcel writes them.
     */
    protected MoodInfo(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.pic = in.readString();
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id, name, pic);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MoodInfo)) {
            return false;
        }
        MoodInfo item = (MoodInfo) obj;
        // id is a primitive long compared with ==; name and pic compare null-safely, so two null
        // names count as equal.
        return this.id == item.id && Objects.equal(this.name, item.name) && Objects.equal(this.pic, item.pic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.pic);
    }

    public static final Creator<MoodInfo> CREATOR = new Creator<MoodInfo>() {
        @Override
        public MoodInfo createFromParcel(Parcel source) {
            return new MoodInfo(source);
        }

        @Override
        public MoodInfo[] newArray(int size) {
            return new MoodInfo[size];
        }
    };
}
