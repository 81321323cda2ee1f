/*
 * Carries a content string and two link strings, url and nativeUrl, read from JSON and passed
 * between components as a Parcelable with value equality.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 桃口令
 */
public class TaocodeInfo implements Parcelable {
    // 口令
    @SerializedName("content")
    public String content;

    @SerializedName("url")
    public String url;

    @SerializedName("native_url")
    public String nativeUrl;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance never equals an instance of a subclass, even
        // when all fields match.
        if (o == null || getClass() != o.getClass()) return false;
        TaocodeInfo that = (TaocodeInfo) o;
        return Objects.equals(content, that.content) &&
                Objects.equals(url, that.url) &&
                Objects.equals(nativeUrl, that.nativeUrl);
    }

    @Override
    public int hashCode() {
        // Objects.hash tolerates null fields and covers the same three fields that equals
        // compares.
        return Objects.hash(content, url, nativeUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as content, url, nativeUrl; the Parcel constructor reads them back in that same
        // order.
        dest.writeString(this.content);
        dest.writeString(this.url);
        dest.writeString(this.nativeUrl);
    }

    /**
     * Leaves all three fields null until they are set directly or filled by Gson.
     */
    public TaocodeInfo() {
    }

    protected TaocodeInfo(Parcel in) {
        this.content = in.readString();
        this.url = in.readString();
        this.nativeUrl = in.readString();
    }

    public static final Parcelable.Creator<TaocodeInfo> CREATOR = new Parcelable.Creator<TaocodeInfo>() {
        @Override
        public TaocodeInfo createFromParcel(Parcel source) {
            return new TaocodeInfo(source);
        }

        @Override
        public TaocodeInfo[] newArray(int size) {
            return new TaocodeInfo[size];
        }
    };
}
