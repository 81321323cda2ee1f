/*
 * Holds share content decoded from JSON, with Gson mapping each key to a field through its
 * SerializedName. All twelve fields can cross a Parcel, written and read in the same fixed order.
 * toString gives a compact summary, and getPictUrl pulls the picture address out of the nested
 * image.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

public class ShareDefaultInfo implements Parcelable {
    /**
     * Each SerializedName value must match the JSON key exactly. The Java field can be renamed as
     * long as the annotation stays.
     */
    @SerializedName("tbPassword")
    public String tbPassword;
    @SerializedName("url")
    public String url;
    @SerializedName("poster_url")
    public String posterUrl;
    @SerializedName("chat_url")
    public String chatUrl;
    @SerializedName("pict")
    public ImageInfo pictImage;
    @SerializedName("share_pict_url")
    public String sharePictUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("localPath")
    public String localPath;
    /**
     * This is a primitive int, so a missing JSON key leaves it at 0, and toString always prints
     * it.
     */
    @SerializedName("type")
    public int type;
    @SerializedName("miniPath")
    public String miniPath;
    @SerializedName("miniCode")
    public String miniCode;

    public ShareDefaultInfo() {
    }

    /**
     * Reads fields in writeToParcel order. pictImage sits between chatUrl and sharePictUrl on both
     * sides, and moving it on only one side shifts every later value.
     */
    protected ShareDefaultInfo(Parcel in) {
        tbPassword = in.readString();
        url = in.readString();
        posterUrl = in.readString();
        chatUrl = in.readString();
        pictImage = in.readParcelable(ImageInfo.class.getClassLoader());
        sharePictUrl = in.readString();
        title = in.readString();
        content = in.readString();
        localPath = in.readString();
        type = in.readInt();
        miniPath = in.readString();
        miniCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tbPassword);
        dest.writeString(url);
        dest.writeString(posterUrl);
        dest.writeString(chatUrl);
        dest.writeParcelable(pictImage, flags);
        dest.writeString(sharePictUrl);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(localPath);
        dest.writeInt(type);
        dest.writeString(miniPath);
        dest.writeString(miniCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareDefaultInfo> CREATOR = new Creator<ShareDefaultInfo>() {
        @Override
        public ShareDefaultInfo createFromParcel(Parcel in) {
            return new ShareDefaultInfo(in);
        }

        @Override
        public ShareDefaultInfo[] newArray(int size) {
            return new ShareDefaultInfo[size];
        }
    };

    @Override
    public String toString() {
        // Lists fields by name, and omitNullValues drops any that are null. For example, an
        // instance with only title set to A prints ShareDefaultInfo{title=A, type=0}.
        return MoreObjects.toStringHelper("ShareDefaultInfo")
                .add("content", content)
                .add("localPath", localPath)
                .add("miniCode", miniCode)
                .add("miniPath", miniPath)
                .add("pictImage", pictImage)
                .add("sharePictUrl", sharePictUrl)
                .add("tbPassword", tbPassword)
                .add("title", title)
                .add("type", type)
                .add("url", url)
                .add("posterUrl", posterUrl)
                .add("chatUrl", chatUrl)
                .omitNullValues()
                .toString();
    }

    /**
     * Returns the nested image's src, or null when no pict object is present, so callers must
     * handle null.
     */
    public String getPictUrl() {
        if (pictImage != null) {
            return pictImage.realmGet$src();
        }
        return null;
    }
}
