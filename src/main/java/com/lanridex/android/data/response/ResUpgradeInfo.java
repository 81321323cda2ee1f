/*
 * Holds an app upgrade description that Gson fills from JSON, where each field's SerializedName
 * gives its JSON key, and passes it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the seven fields in the same order: version,
 * versionName, message, isForce, channel, appName, url.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ResUpgradeInfo implements Parcelable {
    @SerializedName("appName")
    public String appName;
    @SerializedName("channel")
    public String channel; // 当前渠道
    @SerializedName("is_force")
    public boolean isForce; //是否强制更新
    @SerializedName("message")
    public String message; // 更新信息
    @SerializedName("url")
    public String url;
    @SerializedName("version")
    public int version;
    @SerializedName("versionName")
    public String versionName;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering only one side
     * shifts every later read onto the wrong value.
     */
    protected ResUpgradeInfo(Parcel in) {
        version = in.readInt();
        versionName = in.readString();
        message = in.readString();
        // The flag travels as one byte, and any nonzero byte reads back as true, so the 1 written
        // for true and the 0 written for false both round-trip.
        isForce = in.readByte() != 0;
        channel = in.readString();
        appName = in.readString();
        url = in.readString();
    }

    public static final Creator<ResUpgradeInfo> CREATOR = new Creator<ResUpgradeInfo>() {
        @Override
        public ResUpgradeInfo createFromParcel(Parcel in) {
            return new ResUpgradeInfo(in);
        }

        @Override
        public ResUpgradeInfo[] newArray(int size) {
            return new ResUpgradeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeString(versionName);
        dest.writeString(message);
        dest.writeByte((byte) (isForce ? 1 : 0));
        dest.writeString(channel);
        dest.writeString(appName);
        dest.writeString(url);
    }

    @Override
    public String toString() {
        return "ResUpgradeInfo{" +
                "appName='" + appName + '\'' +
                ", channel='" + channel + '\'' +
                ", isForce=" + isForce +
                ", message='" + message + '\'' +
                ", url='" + url + '\'' +
                ", version=" + version +
                ", versionName='" + versionName + '\'' +
                '}';
    }
}
