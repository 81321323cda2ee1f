/*
 * Notice message mapped from JSON through Gson names and passed between Android components as a
 * Parcelable, with its extras carried as a nested Parcelable.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

public class NoticeInfo implements Parcelable {
    @SerializedName("ntid")
    public long ntid;
    @SerializedName("type")
    public int type;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("is_read")
    public int isRead;
    @SerializedName("time")
    public String time;
    @SerializedName("extras")
    public PushExtrasInfo extraInfo; //消息的扩展字段
    @SerializedName("pic")
    public ImageInfo imageInfo;

    /**
     * Reads values in exactly the order writeToParcel writes them; a mismatch would shift every
     * later field.
     */
    protected NoticeInfo(Parcel in) {
        ntid = in.readLong();
        type = in.readInt();
        title = in.readString();
        content = in.readString();
        isRead = in.readInt();
        time = in.readString();
        // The class loader lets the Parcel locate the nested type's CREATOR; a null written for
        // extraInfo reads back as null.
        extraInfo = in.readParcelable(PushExtrasInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ntid);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(isRead);
        dest.writeString(time);
        dest.writeParcelable(extraInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel and newArray to make typed
     * arrays of them.
     */
    public static final Creator<NoticeInfo> CREATOR = new Creator<NoticeInfo>() {
        @Override
        public NoticeInfo createFromParcel(Parcel in) {
            return new NoticeInfo(in);
        }

        @Override
        public NoticeInfo[] newArray(int size) {
            return new NoticeInfo[size];
        }
    };
}
