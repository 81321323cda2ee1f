/*
 * Adds a preArticleNum count, mapped from pre_article_num, to a PageData page of ArticleDetailInfo
 * items, and parcels just that one int.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserArticleListData extends PageData<ArticleDetailInfo> implements Parcelable {

    @SerializedName("pre_article_num")
    public int preArticleNum;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only preArticleNum goes into the Parcel here; fields inherited from PageData are not
        // written by this method.
        dest.writeInt(this.preArticleNum);
    }

    /**
     * Refills an existing instance from the same single-int layout that the Parcel constructor
     * reads.
     */
    public void readFromParcel(Parcel source) {
        this.preArticleNum = source.readInt();
    }

    public UserArticleListData() {
    }

    protected UserArticleListData(Parcel in) {
        this.preArticleNum = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserArticleListData> CREATOR = new Creator<UserArticleListData>() {
        @Override
        public UserArticleListData createFromParcel(Parcel source) {
            return new UserArticleListData(source);
        }

        @Override
        public UserArticleListData[] newArray(int size) {
            return new UserArticleListData[size];
        }
    };
}
