/*
 * Public fields are filled from the JSON keys tag, title and extras, and the object can be
 * parcelled. writeToParcel and the Parcel constructor must keep the same order: tag, title, then
 * extras.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

/**
 * A pinned line in a topic header: a short label (tag), its text and the page a tap opens.
 */
public class ResTopicBrandTagInfo implements Parcelable {
    @SerializedName("tag")
    public String tag;
    @SerializedName("title")
    public String title;
    @SerializedName("extras")
    public PushExtrasInfo extras;

    public ResTopicBrandTagInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
        dest.writeString(this.title);
        // writeParcelable stores the class name before the object and accepts null. readParcelable
        // uses PushExtrasInfo's class loader to find that class again.
        dest.writeParcelable(this.extras, flags);
    }

    protected ResTopicBrandTagInfo(Parcel in) {
        this.tag = in.readString();
        this.title = in.readString();
        this.extras = in.readParcelable(PushExtrasInfo.class.getClassLoader());
    }

    /**
     * ResTopicDetailInfo rebuilds its topList through this CREATOR with createTypedArrayList.
     */
    public static final Creator<ResTopicBrandTagInfo> CREATOR = new Creator<ResTopicBrandTagInfo>() {
        @Override
        public ResTopicBrandTagInfo createFromParcel(Parcel source) {
            return new ResTopicBrandTagInfo(source);
        }

        @Override
        public ResTopicBrandTagInfo[] newArray(int size) {
            return new ResTopicBrandTagInfo[size];
        }
    };
}
