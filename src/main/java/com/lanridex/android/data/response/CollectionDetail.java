/*
 * Holds the response for a collection's detail page: PageData typed to ArticleDetailInfo, plus the
 * owner's uid, nick and avatar, a privacy flag, share content and a title. Only the six fields
 * declared here are parcelled, in writeToParcel order, and both readers repeat that order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 品库详情页接口返回
 *
 */
public class CollectionDetail extends PageData<ArticleDetailInfo> implements Parcelable {

    @SerializedName("uid")
    public String uid;
    @SerializedName("nick")
    public String nick;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("isPrivate")
    public boolean isPrivate;
    @SerializedName("share_content")
    public ShareContent shareContent;
    @SerializedName("title")
    public String title;


    public CollectionDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * title goes first although it is declared last, and the readers also start with title.
     * shareContent is written with its class name, so a null value survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.uid);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeByte(this.isPrivate ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.shareContent, flags);
    }

    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.uid = source.readString();
        this.nick = source.readString();
        this.avatar = source.readString();
        this.isPrivate = source.readByte() != 0;
        // ShareContent's class loader resolves the class name that was written.
        this.shareContent = source.readParcelable(ShareContent.class.getClassLoader());
    }

    protected CollectionDetail(Parcel in) {
        this.title = in.readString();
        this.uid = in.readString();
        this.nick = in.readString();
        this.avatar = in.readString();
        this.isPrivate = in.readByte() != 0;
        this.shareContent = in.readParcelable(ShareContent.class.getClassLoader());
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<CollectionDetail> CREATOR = new Creator<CollectionDetail>() {
        @Override
        public CollectionDetail createFromParcel(Parcel source) {
            return new CollectionDetail(source);
        }

        @Override
        public CollectionDetail[] newArray(int size) {
            return new CollectionDetail[size];
        }
    };

}
