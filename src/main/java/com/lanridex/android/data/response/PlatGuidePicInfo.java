/*
 * Gson model mapping the numeric JSON keys "101" to "106" to one string per platform field. The
 * class has value equality over all six strings. It is Parcelable, and writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PlatGuidePicInfo implements Parcelable {
    /**
     * Each field's JSON key is a numeric code, not its Java name. Renaming a field is harmless,
     * but changing the annotation breaks parsing.
     */
    @SerializedName("101")
    public String xhs;
    @SerializedName("102")
    public String green;
    @SerializedName("103")
    public String tiktok;
    @SerializedName("104")
    public String bilibili;
    @SerializedName("105")
    public String ks;
    @SerializedName("106")
    public String taobao;

    /**
     * Compares all six strings null-safely, so two instances whose fields are all null are equal.
     * hashCode hashes the same six fields, which keeps the equals and hashCode contract.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PlatGuidePicInfo that = (PlatGuidePicInfo) o;
        return Objects.equals(xhs, that.xhs) &&
               Objects.equals(green, that.green) &&
               Objects.equals(tiktok, that.tiktok) &&
               Objects.equals(bilibili, that.bilibili) &&
               Objects.equals(ks, that.ks) &&
               Objects.equals(taobao, that.taobao);
    }

    @Override
    public int hashCode() {
        return Objects.hash(xhs, green, tiktok, bilibili, ks, taobao);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is xhs, green, tiktok, bilibili, ks, taobao. The Parcel constructor reads strings
        // back by position, so both lists must match exactly.
        dest.writeString(this.xhs);
        dest.writeString(this.green);
        dest.writeString(this.tiktok);
        dest.writeString(this.bilibili);
        dest.writeString(this.ks);
        dest.writeString(this.taobao);
    }

    /**
     * Gives an instance with all six fields null, to be filled by Gson or by callers.
     */
    public PlatGuidePicInfo() {
    }

    /**
     * Six readString calls, matching the six writeString calls. A null written on one side comes
     * back as null.
     */
    protected PlatGuidePicInfo(Parcel in) {
        this.xhs = in.readString();
        this.green = in.readString();
        this.tiktok = in.readString();
        this.bilibili = in.readString();
        this.ks = in.readString();
        this.taobao = in.readString();
    }

    /**
     * Android locates this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<PlatGuidePicInfo> CREATOR = new Creator<PlatGuidePicInfo>() {
        @Override
        public PlatGuidePicInfo createFromParcel(Parcel source) {
            return new PlatGuidePicInfo(source);
        }

        @Override
        public PlatGuidePicInfo[] newArray(int size) {
            return new PlatGuidePicInfo[size];
        }
    };
}
