/*
 * Represents a general message item filled by Gson from the keys in each @SerializedName: seven
 * strings plus a nested PushExtrasInfo. It is passed between components as a Parcelable. equals
 * and hashCode cover all eight fields, and the nested object is compared through its own equals.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

import java.util.Objects;

/**
 * 消息模块 通用对象
 */
public class ChatMsgCommonInfo implements Parcelable {
    @SerializedName("id") public String id;
    @SerializedName("pic") public String pic;
    @SerializedName("title") public String title;
    @SerializedName("logo") public String logo;
    @SerializedName("nick") public String nick;
    @SerializedName("url") public String url;
    @SerializedName("desc") public String desc;
    /**
     * Nested object; it is parcelled with writeParcelable and read back with readParcelable rather
     * than as a string.
     */
    @SerializedName("extras") public PushExtrasInfo extras;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatMsgCommonInfo that = (ChatMsgCommonInfo) o;
        // Objects.equals treats two null fields as equal, including a null extras on both sides.
        return Objects.equals(id, that.id) && Objects.equals(pic, that.pic) && Objects.equals(title, that.title) && Objects.equals(logo, that.logo) && Objects.equals(nick, that.nick) && Objects.equals(url, that.url) && Objects.equals(desc, that.desc) && Objects.equals(extras, that.extras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, pic, title, logo, nick, url, desc, extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.pic);
        dest.writeString(this.title);
        dest.writeString(this.logo);
        dest.writeString(this.nick);
        dest.writeString(this.url);
        dest.writeString(this.desc);
        // writeParcelable records the object's class before its content and also accepts null, so
        // a missing extras is kept as null.
        dest.writeParcelable(this.extras, flags);
    }

    public ChatMsgCommonInfo() {
    }

    protected ChatMsgCommonInfo(Parcel in) {
        this.id = in.readString();
        this.pic = in.readString();
        this.title = in.readString();
        this.logo = in.readString();
        this.nick = in.readString();
        this.url = in.readString();
        this.desc = in.readString();
        // Uses PushExtrasInfo's class loader to find the class named in the parcel; it must come
        // after the seven string reads, matching the write order.
        this.extras = in.readParcelable(PushExtrasInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChatMsgCommonInfo> CREATOR = new Parcelable.Creator<ChatMsgCommonInfo>() {
        @Override
        public ChatMsgCommonInfo createFromParcel(Parcel source) {
            return new ChatMsgCommonInfo(source);
        }

        @Override
        public ChatMsgCommonInfo[] newArray(int size) {
            return new ChatMsgCommonInfo[size];
        }
    };
}
