/*
 * Holds id, honor_title, status and reason strings from JSON, with null-safe equals and hashCode
 * over all four. It parcels the four strings in declaration order. readFromParcel reads them back
 * in that order into an existing instance, and the Parcel constructor does the same into a new
 * instance for CREATOR.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserAuthTagApplyedInfo implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("honor_title")
    public String honorTitle;
    @SerializedName("status")
    public String status;
    @SerializedName("reason")
    public String reason;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UserAuthTagApplyedInfo that = (UserAuthTagApplyedInfo) obj;
        // Objects.equals treats two null values as equal, so two instances with all four fields
        // null compare as equal.
        return Objects.equals(id, that.id) && Objects.equals(honorTitle, that.honorTitle) && Objects.equals(status, that.status) && Objects.equals(reason, that.reason);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, honorTitle, status, reason);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order or to the field list has to be made in readFromParcel and the
        // Parcel constructor too, or the strings arrive in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.honorTitle);
        dest.writeString(this.status);
        dest.writeString(this.reason);
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.honorTitle = source.readString();
        this.status = source.readString();
        this.reason = source.readString();
    }

    public UserAuthTagApplyedInfo() {
    }

    protected UserAuthTagApplyedInfo(Parcel in) {
        this.id = in.readString();
        this.honorTitle = in.readString();
        this.status = in.readString();
        this.reason = in.readString();
    }

    public static final Creator<UserAuthTagApplyedInfo> CREATOR = new Creator<UserAuthTagApplyedInfo>() {
        @Override
        public UserAuthTagApplyedInfo createFromParcel(Parcel source) {
            return new UserAuthTagApplyedInfo(source);
        }

        @Override
        public UserAuthTagApplyedInfo[] newArray(int size) {
            return new UserAuthTagApplyedInfo[size];
        }
    };
}
