/*
 * Gson model pairing a platform string with a link. Equality and hashing cover both fields and are
 * null-safe. It is Parcelable, with the two strings written and read back in the same order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PlatUrlInfo implements Parcelable {
    @SerializedName("platform")
    public String platform;
    @SerializedName("link")
    public String link;

    /**
     * Two instances are equal only when both platform and link match, nulls included. hashCode
     * uses the same pair, so the contract holds.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PlatUrlInfo that = (PlatUrlInfo) o;
        return Objects.equals(platform, that.platform) &&
               Objects.equals(link, that.link);
    }

    @Override
    public int hashCode() {
        return Objects.hash(platform, link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes platform before link. The Parcel constructor depends on that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.platform);
        dest.writeString(this.link);
    }

    /**
     * Both fields stay null until Gson or a caller sets them.
     */
    public PlatUrlInfo() {
    }

    /**
     * Reads platform then link, mirroring writeToParcel. Swapping these lines would silently
     * exchange the two values.
     */
    protected PlatUrlInfo(Parcel in) {
        this.platform = in.readString();
        this.link = in.readString();
    }

    public static final Creator<PlatUrlInfo> CREATOR = new Creator<PlatUrlInfo>() {
        @Override
        public PlatUrlInfo createFromParcel(Parcel source) {
            return new PlatUrlInfo(source);
        }

        @Override
        public PlatUrlInfo[] newArray(int size) {
            return new PlatUrlInfo[size];
        }
    };
}
