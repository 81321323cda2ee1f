/*
 * Holds a tag's id, pid, title, honor id and honor title strings, a used flag and an int light
 * value, all mapped from JSON. equals and hashCode cover all seven fields. The Parcel layout is
 * five strings, one byte for used, then one int, and both readFromParcel and the Parcel
 * constructor read them back in that order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserAuthTagInfo implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("pid")
    public String pid;
    @SerializedName("title")
    public String title;
    @SerializedName("honor_id")
    public String honorId;
    @SerializedName("honor_title")
    public String honorTitle;
    @SerializedName("used")
    public boolean used;
    @SerializedName("light")
    public int light;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UserAuthTagInfo that = (UserAuthTagInfo) obj;
        // Primitive fields are compared first with ==, and the strings are then compared through
        // null-safe Objects.equals.
        return used == that.used && light == that.light && Objects.equals(id, that.id) && Objects.equals(pid, that.pid) && Objects.equals(title, that.title) && Objects.equals(honorId, that.honorId) && Objects.equals(honorTitle, that.honorTitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, pid, title, honorId, honorTitle, used, light);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.pid);
        dest.writeString(this.title);
        dest.writeString(this.honorId);
        dest.writeString(this.honorTitle);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.used ? (byte) 1 : (byte) 0);
        dest.writeInt(this.light);
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.pid = source.readString();
        this.title = source.readString();
        this.honorId = source.readString();
        this.honorTitle = source.readString();
        // Any nonzero byte reads as true, so a byte of 1 gives true and 0 gives false; this read
        // must stay between the fifth string and the int to match writeToParcel.
        this.used = source.readByte() != 0;
        this.light = source.readInt();
    }

    public UserAuthTagInfo() {
    }

    protected UserAuthTagInfo(Parcel in) {
        this.id = in.readString();
        this.pid = in.readString();
        this.title = in.readString();
        this.honorId = in.readString();
        this.honorTitle = in.readString();
        // Uses the same decoding as readFromParcel to build a new instance for CREATOR.
        this.used = in.readByte() != 0;
        this.light = in.readInt();
    }

    public static final Creator<UserAuthTagInfo> CREATOR = new Creator<UserAuthTagInfo>() {
        @Override
        public UserAuthTagInfo createFromParcel(Parcel source) {
            return new UserAuthTagInfo(source);
        }

        @Override
        public UserAuthTagInfo[] newArray(int size) {
            return new UserAuthTagInfo[size];
        }
    };
}
