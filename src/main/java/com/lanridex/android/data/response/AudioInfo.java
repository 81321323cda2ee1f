/*
 * Describes an audio clip as a source string, a list of wave values and a duration string. Gson
 * fills it, and it passes between Android components as a Parcelable. The parcel constructor reads
 * the fields in the same order writeToParcel writes them.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AudioInfo implements Parcelable {
    @SerializedName("src")
    public String src;
    @SerializedName("waves")
    public List<Double> waves;
    @SerializedName("duration")
    public String duration;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass check, a subclass instance never equals an AudioInfo.
        if (o == null || getClass() != o.getClass()) return false;
        AudioInfo audioInfo = (AudioInfo) o;
        return Objects.equals(src, audioInfo.src) && Objects.equals(waves, audioInfo.waves) && Objects.equals(duration, audioInfo.duration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(src, waves, duration);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(src);
        // writeList stores each Double with a type tag, so readList needs a class loader to
        // rebuild the values.
        dest.writeList(waves);
        dest.writeString(duration);
    }

    public AudioInfo() {
    }

    protected AudioInfo(Parcel in) {
        src = in.readString();
        // readList appends into an existing list, so one is created first. A null waves written to
        // the parcel therefore comes back as an empty list.
        waves = new ArrayList<>();
        in.readList(waves, Double.class.getClassLoader());
        duration = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AudioInfo> CREATOR = new Parcelable.Creator<AudioInfo>() {
        @Override
        public AudioInfo createFromParcel(Parcel source) {
            return new AudioInfo(source);
        }

        @Override
        public AudioInfo[] newArray(int size) {
            return new AudioInfo[size];
        }
    };
}
