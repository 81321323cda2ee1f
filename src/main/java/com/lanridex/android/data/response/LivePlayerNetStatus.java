/*
 * Captures a snapshot of live player network and playback statistics as text. The Bundle
 * constructor copies ten values out of a status bundle, using the KEY_ constants, and turns each
 * into a String. The object is then passed through a Parcel as ten strings in a fixed order.
 * Fields start as empty strings, so an object made without a bundle, or with a null one, shows
 * blanks rather than null.
 */
package com.lanridex.android.data.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class LivePlayerNetStatus implements Parcelable {
    /**
     * Bundle keys read by the Bundle constructor; each field below has the same name as its key.
     */
    public static final String KEY_CPU_USAGE = "CPU_USAGE";
    public static final String KEY_VIDEO_WIDTH = "VIDEO_WIDTH";
    public static final String KEY_VIDEO_HEIGHT = "VIDEO_HEIGHT";
    public static final String KEY_NET_SPEED = "NET_SPEED";
    public static final String KEY_SERVER_IP = "SERVER_IP";
    public static final String KEY_VIDEO_FPS = "VIDEO_FPS";
    public static final String KEY_VIDEO_BITRATE = "VIDEO_BITRATE";//视频码率
    public static final String KEY_AUDIO_BITRATE = "AUDIO_BITRATE";//音频码率
    public static final String KEY_AUDIO_CACHE = "AUDIO_CACHE";//音频缓冲
    public static final String KEY_VIDEO_CACHE = "VIDEO_CACHE";//视频缓冲

    /**
     * Empty defaults keep every field non-null until a bundle supplies values.
     */
    public String CPU_USAGE = "";
    public String VIDEO_WIDTH = "";
    public String VIDEO_HEIGHT = "";
    public String NET_SPEED = "";
    public String VIDEO_FPS = "";
    public String VIDEO_BITRATE = "";
    public String AUDIO_BITRATE = "";
    public String VIDEO_CACHE = "";
    public String AUDIO_CACHE = "";
    public String SERVER_IP = "";

    public LivePlayerNetStatus()
    {

    }

    public LivePlayerNetStatus(Bundle param)
    {
        // A null bundle leaves all fields at their empty defaults. Otherwise every key is expected
        // to be present, since each value is converted with toString directly; for example, a
        // number such as 1280 becomes the text 1280.
        if (param != null) {
            CPU_USAGE = param.get(KEY_CPU_USAGE).toString();
            VIDEO_WIDTH = param.get(KEY_VIDEO_WIDTH).toString();
            VIDEO_HEIGHT = param.get(KEY_VIDEO_HEIGHT).toString();
            NET_SPEED = param.get(KEY_NET_SPEED).toString();
            VIDEO_FPS = param.get(KEY_VIDEO_FPS).toString();
            VIDEO_BITRATE = param.get(KEY_VIDEO_BITRATE).toString();
            AUDIO_BITRATE = param.get(KEY_AUDIO_BITRATE).toString();
            VIDEO_CACHE = param.get(KEY_VIDEO_CACHE).toString();
            AUDIO_CACHE = param.get(KEY_AUDIO_CACHE).toString();
            SERVER_IP = param.get(KEY_SERVER_IP).toString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten strings are written in a fixed order, and the Parcel constructor must read them in
        // exactly this sequence.
        dest.writeString(this.CPU_USAGE);
        dest.writeString(this.VIDEO_WIDTH);
        dest.writeString(this.VIDEO_HEIGHT);
        dest.writeString(this.NET_SPEED);
        dest.writeString(this.VIDEO_FPS);
        dest.writeString(this.VIDEO_BITRATE);
        dest.writeString(this.AUDIO_BITRATE);
        dest.writeString(this.VIDEO_CACHE);
        dest.writeString(this.AUDIO_CACHE);
        dest.writeString(this.SERVER_IP);
    }

    protected LivePlayerNetStatus(Parcel in) {
        this.CPU_USAGE = in.readString();
        this.VIDEO_WIDTH = in.readString();
        this.VIDEO_HEIGHT = in.readString();
        this.NET_SPEED = in.readString();
        this.VIDEO_FPS = in.readString();
        this.VIDEO_BITRATE = in.readString();
        this.AUDIO_BITRATE = in.readString();
        this.VIDEO_CACHE = in.readString();
        this.AUDIO_CACHE = in.readString();
        this.SERVER_IP = in.readString();
    }

    public static final Creator<LivePlayerNetStatus> CREATOR = new Creator<LivePlayerNetStatus>() {
        @Override
        public LivePlayerNetStatus createFromParcel(Parcel source) {
            return new LivePlayerNetStatus(source);
        }

        @Override
        public LivePlayerNetStatus[] newArray(int size) {
            return new LivePlayerNetStatus[size];
        }
    };
}
