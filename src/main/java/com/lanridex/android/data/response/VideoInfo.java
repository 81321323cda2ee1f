/*
 * Describes one video as Gson parses it from JSON, together with a list of NormalOriginalInfo
 * entries, and parcels it for passing between components. An instance counts as empty whenever src
 * is null or empty, whatever the other fields hold. writeToParcel writes the fields in a fixed
 * order, and both the Parcel constructor and readFromParcel read them back in that same order, so
 * all three must change together.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.common.base.IsEmpty;

import java.util.ArrayList;
import java.util.List;

public class VideoInfo implements Parcelable,IsEmpty{

    @SerializedName("src")
    public String src;
    @SerializedName("filter")
    public String filter;
    @SerializedName("duration")
    public long duration;
    @SerializedName("t")
    public String t;
    @SerializedName("w")
    public int w;
    @SerializedName("h")
    public int h;
    @SerializedName("cover")
    public String cover;
    public ArrayList<NormalOriginalInfo> original_info_list;


    public VideoInfo() {
    }

    /**
     * Sets every field except original_info_list, which stays null until it is set.
     */
    public VideoInfo( String src, String filter,
                      long duration, String t, int w, int h, String cover) {
        this.src = src;
        this.filter = filter;
        this.duration = duration;
        this.t = t;
        this.w = w;
        this.h = h;
        this.cover = cover;
    }

    @Override
    public String toString() {
        return "VideoInfo{" +
                "cover='" + cover + '\'' +
                ", duration=" + duration +
                ", filter='" + filter + '\'' +
                ", h=" + h +
                ", src='" + src + '\'' +
                ", t='" + t + '\'' +
                ", w=" + w +
                '}';
    }

    /**
     * Only src is checked. For example, src "" with duration 5000 and a cover still returns true.
     */
    @Override
    public boolean isFieldsEmpty() {
        return TextUtils.isEmpty(src);
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it affect this
     * object.
     */
    public List<NormalOriginalInfo> getOriginal_info_list() {
        return original_info_list;
    }

    public void setOriginal_info_list(ArrayList<NormalOriginalInfo> original_info_list) {
        this.original_info_list = original_info_list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.src);
        dest.writeString(this.filter);
        dest.writeLong(this.duration);
        dest.writeString(this.t);
        dest.writeInt(this.w);
        dest.writeInt(this.h);
        dest.writeString(this.cover);
        // writeList stores each element along with its class, unlike writeTypedList, so the reader
        // needs a class loader to resolve the elements.
        dest.writeList(this.original_info_list);
    }

    /**
     * Refills an existing instance from a parcel in the same order as writeToParcel.
     * original_info_list is replaced with a fresh list, so a list held before the call is left
     * untouched.
     */
    public void readFromParcel(Parcel source) {
        this.src = source.readString();
        this.filter = source.readString();
        this.duration = source.readLong();
        this.t = source.readString();
        this.w = source.readInt();
        this.h = source.readInt();
        this.cover = source.readString();
        // readList appends into the list it is given, so the field must hold a list before the
        // call.
        this.original_info_list = new ArrayList<NormalOriginalInfo>();
        source.readList(this.original_info_list, NormalOriginalInfo.class.getClassLoader());
    }

    /**
     * Performs the same reads as readFromParcel; CREATOR uses it to build a new instance.
     */
    protected VideoInfo(Parcel in) {
        this.src = in.readString();
        this.filter = in.readString();
        this.duration = in.readLong();
        this.t = in.readString();
        this.w = in.readInt();
        this.h = in.readInt();
        this.cover = in.readString();
        this.original_info_list = new ArrayList<NormalOriginalInfo>();
        in.readList(this.original_info_list, NormalOriginalInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel source) {
            return new VideoInfo(source);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
