/*
 * Extends PageData of DresserGoodsListInfo with share content and makes the type Parcelable. The
 * parcel methods handle the shareContent field declared here: it is written with writeParcelable
 * and read back with ShareContent's class loader, both in the constructor used by CREATOR and in
 * readFromParcel.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DresserGoodsListPageData extends PageData<DresserGoodsListInfo> implements Parcelable {

    @SerializedName("share_content")
    public ShareContent shareContent;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class before the object's data. A null shareContent
        // is written as a null marker and reads back as null.
        dest.writeParcelable(this.shareContent, flags);
    }

    public void readFromParcel(Parcel source) {
        this.shareContent = source.readParcelable(ShareContent.class.getClassLoader());
    }

    public DresserGoodsListPageData() {
    }

    protected DresserGoodsListPageData(Parcel in) {
        this.shareContent = in.readParcelable(ShareContent.class.getClassLoader());
    }

    public static final Parcelable.Creator<DresserGoodsListPageData> CREATOR = new Parcelable.Creator<DresserGoodsListPageData>() {
        @Override
        public DresserGoodsListPageData createFromParcel(Parcel source) {
            return new DresserGoodsListPageData(source);
        }

        @Override
        public DresserGoodsListPageData[] newArray(int size) {
            return new DresserGoodsListPageData[size];
        }
    };
}
