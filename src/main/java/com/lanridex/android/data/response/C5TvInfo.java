/*
 * Holds a titled page of C5TvItemInfo entries together with paging data and share content, and
 * moves it between Android components as a Parcelable. The writer and the Parcel constructor share
 * one field order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class C5TvInfo implements Parcelable {
    @SerializedName("title")
    public String title;
    @SerializedName("pageContent")
    public List<C5TvItemInfo> pageContent;
    @SerializedName("page")
    public PageData.Page page;
    @SerializedName("share_content")
    public ShareContent shareContent;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes title, the typed list, page and shareContent, and the Parcel constructor reads the
     * same values in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeTypedList(this.pageContent);
        dest.writeValue(this.page);
        dest.writeParcelable(this.shareContent, flags);
    }

    protected C5TvInfo(Parcel in) {
        this.title = in.readString();
        // Uses C5TvItemInfo.CREATOR to rebuild each element; a null list written by writeTypedList
        // comes back as null.
        this.pageContent = in.createTypedArrayList(C5TvItemInfo.CREATOR);
        // readValue returns Object, which is why the cast is needed; this read must stay paired
        // with writeValue and not with writeParcelable.
        this.page = (PageData.Page) in.readValue(PageData.Page.class.getClassLoader());
        this.shareContent = in.readParcelable(ShareContent.class.getClassLoader());
    }

    public static final Creator<C5TvInfo> CREATOR = new Creator<C5TvInfo>() {
        @Override
        public C5TvInfo createFromParcel(Parcel source) {
            return new C5TvInfo(source);
        }

        @Override
        public C5TvInfo[] newArray(int size) {
            return new C5TvInfo[size];
        }
    };
}
