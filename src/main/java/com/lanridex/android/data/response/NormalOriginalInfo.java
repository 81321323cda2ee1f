/*
 * Plain, parcelable copy of an image's original-file details, built from a Realm-backed record
 * whose EXIF data arrives as a JSON string and is parsed into a map.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

public class NormalOriginalInfo implements Parcelable {
    public String filename;
    public long width;
    public long height;
    public String filehash;
    public long size;
    public Map<String, Object> exif;

    public NormalOriginalInfo() {

    }

    /**
     * Null input leaves all fields at their defaults.
     */
    public NormalOriginalInfo(OriginalInfo originalInfo) {
        if (originalInfo != null) {
            this.filename = originalInfo.realmGet$filename();
            this.width = originalInfo.realmGet$width();
            this.height = originalInfo.realmGet$height();
            this.filehash = originalInfo.realmGet$filehash();
            this.size = originalInfo.realmGet$size();
            try {
                // TextUtils.isEmpty covers both null and zero-length text, so exif stays null
                // unless there is something to parse.
                if (!TextUtils.isEmpty(originalInfo.realmGet$exif())) {
                    Gson gson = new Gson();
                    // Gson parses into a raw Map, so nested objects become maps and numbers come
                    // back as Double, for example 72 as 72.0.
                    this.exif = gson.fromJson(originalInfo.realmGet$exif(), Map.class);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match readFromParcel and the Parcel constructor field by field, since a
        // Parcel carries no names.
        dest.writeString(this.filename);
        dest.writeLong(this.width);
        dest.writeLong(this.height);
        dest.writeString(this.filehash);
        dest.writeLong(this.size);
    }

    public void readFromParcel(Parcel source) {
        this.filename = source.readString();
        this.width = source.readLong();
        this.height = source.readLong();
        this.filehash = source.readString();
        this.size = source.readLong();
    }

    protected NormalOriginalInfo(Parcel in) {
        this.filename = in.readString();
        this.width = in.readLong();
        this.height = in.readLong();
        this.filehash = in.readString();
        this.size = in.readLong();
    }

    public static final Creator<NormalOriginalInfo> CREATOR = new Creator<NormalOriginalInfo>() {
        @Override
        public NormalOriginalInfo createFromParcel(Parcel source) {
            return new NormalOriginalInfo(source);
        }

        @Override
        public NormalOriginalInfo[] newArray(int size) {
            return new NormalOriginalInfo[size];
        }
    };
}
