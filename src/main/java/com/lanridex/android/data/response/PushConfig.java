/*
 * Wraps a single VideoQuality value so it can be passed on in a Parcel. The setter returns this
 * for chaining, and the Parcel constructor restores the value using VideoQuality's class loader.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PushConfig implements Parcelable {

    private VideoQuality video_quality;

    public PushConfig(){}

    public PushConfig(VideoQuality video_quality) {
        this.video_quality = video_quality;
    }

    public VideoQuality getVideo_quality() {
        return video_quality;
    }

    /**
     * Returns this so calls can be chained.
     */
    public PushConfig setVideo_quality(VideoQuality video_quality) {
        this.video_quality = video_quality;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name and accepts null, so a PushConfig without a
        // quality round-trips with null.
        dest.writeParcelable(this.video_quality, flags);
    }

    protected PushConfig(Parcel in) {
        // The class loader lets the stored class name be resolved back to VideoQuality.
        this.video_quality = in.readParcelable(VideoQuality.class.getClassLoader());
    }

    public static final Parcelable.Creator<PushConfig> CREATOR = new Parcelable.Creator<PushConfig>() {
        @Override
        public PushConfig createFromParcel(Parcel source) {
            return new PushConfig(source);
        }

        @Override
        public PushConfig[] newArray(int size) {
            return new PushConfig[size];
        }
    };
}
