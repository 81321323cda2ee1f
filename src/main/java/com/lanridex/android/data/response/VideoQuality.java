/*
 * Holds a quality string and an adjust_bitrate flag, with setters that return this so calls can
 * chain, as in new VideoQuality().setQuality(q).setAdjust_bitrate(true). It parcels the string
 * first and the flag as one byte after it, and the Parcel constructor reads them back in that same
 * order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoQuality implements Parcelable{

    private String quality;
    private boolean adjust_bitrate;

    public VideoQuality() {
    }

    public VideoQuality(String quality, boolean adjust_bitrate) {
        this.quality = quality;
        this.adjust_bitrate = adjust_bitrate;
    }

    public String getQuality() {
        return quality;
    }

    public VideoQuality setQuality(String quality) {
        this.quality = quality;
        return this;
    }

    public boolean isAdjust_bitrate() {
        return adjust_bitrate;
    }

    public VideoQuality setAdjust_bitrate(boolean adjust_bitrate) {
        this.adjust_bitrate = adjust_bitrate;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.quality);
        // true is written as 1 and false as 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.adjust_bitrate ? (byte) 1 : (byte) 0);
    }

    protected VideoQuality(Parcel in) {
        this.quality = in.readString();
        this.adjust_bitrate = in.readByte() != 0;
    }

    public static final Creator<VideoQuality> CREATOR = new Creator<VideoQuality>() {
        @Override
        public VideoQuality createFromParcel(Parcel source) {
            return new VideoQuality(source);
        }

        @Override
        public VideoQuality[] newArray(int size) {
            return new VideoQuality[size];
        }
    };
}
