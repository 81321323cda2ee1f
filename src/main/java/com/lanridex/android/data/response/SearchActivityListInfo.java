/*
 * Models a search activity list entry with the same id, title, jump type, picture, url and extras
 * fields as SearchActivityDetailInfo, but without a content list. It gives value equality over all
 * six fields and is Parcelable, writing the strings first and extras last as a nested Parcelable.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

import java.util.Objects;

public class SearchActivityListInfo implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("jump_type")
    public String jumpType;
    @SerializedName("pic")
    public String pic;
    @SerializedName("url")
    public String url;
    @SerializedName("extras")
    public PushExtrasInfo extras;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a subclass instance never equals this class, and
        // Objects.equals makes a null field equal only to null.
        if (o == null || getClass() != o.getClass()) return false;
        SearchActivityListInfo that = (SearchActivityListInfo) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(title, that.title) &&
                Objects.equals(jumpType, that.jumpType) &&
                Objects.equals(pic, that.pic) &&
                Objects.equals(url, that.url) &&
                Objects.equals(extras, that.extras);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal entries hash alike.
        return Objects.hash(id, title, jumpType, pic, url, extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.jumpType);
        dest.writeString(this.pic);
        dest.writeString(this.url);
        dest.writeParcelable(this.extras, flags);
    }

    public SearchActivityListInfo() {
    }

    protected SearchActivityListInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.jumpType = in.readString();
        this.pic = in.readString();
        this.url = in.readString();
        // extras is read last with PushExtrasInfo's class loader, matching the final
        // writeParcelable call. The five strings before it must keep the write order.
        this.extras = in.readParcelable(PushExtrasInfo.class.getClassLoader());
    }

    public static final Creator<SearchActivityListInfo> CREATOR = new Creator<SearchActivityListInfo>() {
        @Override
        public SearchActivityListInfo createFromParcel(Parcel source) {
            return new SearchActivityListInfo(source);
        }

        @Override
        public SearchActivityListInfo[] newArray(int size) {
            return new SearchActivityListInfo[size];
        }
    };
}
