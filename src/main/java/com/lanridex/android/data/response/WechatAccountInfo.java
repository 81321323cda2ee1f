/*
 * Holds an account string and five string lists mapped from JSON keys through Gson annotations,
 * and lets instances move between Android components as a Parcel. Equality and hashing cover all
 * six fields. The Parcel constructor must read the fields in exactly the order writeToParcel
 * writes them.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WechatAccountInfo implements Parcelable {
    @SerializedName("account")
    public String account;
    @SerializedName("index")
    public List<String> index;
    @SerializedName("jiequ")
    public List<String> jiequ;
    @SerializedName("Integralmall")
    public List<String> integralmall;
    @SerializedName("comment")
    public List<String> comment;
    @SerializedName("chat")
    public List<String> chat;

    /**
     * Uses instanceof, so an instance of a subclass can compare equal. Guava's Objects.equal
     * treats two null fields as equal and does not throw on a null field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WechatAccountInfo)) {
            return false;
        }
        WechatAccountInfo that = (WechatAccountInfo) o;
        return Objects.equal(account, that.account) &&
                Objects.equal(index, that.index) &&
                Objects.equal(jiequ, that.jiequ) &&
                Objects.equal(integralmall, that.integralmall) &&
                Objects.equal(comment, that.comment) &&
                Objects.equal(chat, that.chat);
    }

    /**
     * Hashes the same six fields that equals compares, so a field added to one must be added to
     * the other, or equal objects could hash differently.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(account, index, jiequ, integralmall, comment, chat);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account);
        // A null list is written as a length of -1, which createStringArrayList reads back as null
        // rather than as an empty list.
        dest.writeStringList(this.index);
        dest.writeStringList(this.jiequ);
        dest.writeStringList(this.integralmall);
        dest.writeStringList(this.comment);
        dest.writeStringList(this.chat);
    }

    protected WechatAccountInfo(Parcel in) {
        this.account = in.readString();
        this.index = in.createStringArrayList();
        this.jiequ = in.createStringArrayList();
        this.integralmall = in.createStringArrayList();
        this.comment = in.createStringArrayList();
        this.chat = in.createStringArrayList();
    }

    public static final Parcelable.Creator<WechatAccountInfo> CREATOR = new Parcelable.Creator<WechatAccountInfo>() {
        @Override
        public WechatAccountInfo createFromParcel(Parcel source) {
            return new WechatAccountInfo(source);
        }

        @Override
        public WechatAccountInfo[] newArray(int size) {
            return new WechatAccountInfo[size];
        }
    };
}
