/*
 * Carries playback cache settings: an auto-adjust flag and minimum and maximum values. It is built
 * either directly or from a Parcel. Nothing here checks that the minimum is at most the maximum,
 * so callers must keep that order themselves.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayConfig implements Parcelable {
    public boolean auto_adjust_cache_time;
    public float min_auto_adjust_cache_time;
    public float max_auto_adjust_cache_time;

    /**
     * Stores the three values as given, with no range or ordering checks.
     */
    public PlayConfig(boolean auto_adjust_cache_time, float min_auto_adjust_cache_time, float max_auto_adjust_cache_time) {
        this.auto_adjust_cache_time = auto_adjust_cache_time;
        this.min_auto_adjust_cache_time = min_auto_adjust_cache_time;
        this.max_auto_adjust_cache_time = max_auto_adjust_cache_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as a single byte, 1 or 0. The reader treats any nonzero byte as
        // true. The two floats must follow in min then max order.
        dest.writeByte(this.auto_adjust_cache_time ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.min_auto_adjust_cache_time);
        dest.writeFloat(this.max_auto_adjust_cache_time);
    }

    /**
     * Reads the byte then two floats in the order written. Swapping the float reads would exchange
     * min and max.
     */
    protected PlayConfig(Parcel in) {
        this.auto_adjust_cache_time = in.readByte() != 0;
        this.min_auto_adjust_cache_time = in.readFloat();
        this.max_auto_adjust_cache_time = in.readFloat();
    }

    public static final Creator<PlayConfig> CREATOR = new Creator<PlayConfig>() {
        @Override
        public PlayConfig createFromParcel(Parcel source) {
            return new PlayConfig(source);
        }

        @Override
        public PlayConfig[] newArray(int size) {
            return new PlayConfig[size];
        }
    };
}
