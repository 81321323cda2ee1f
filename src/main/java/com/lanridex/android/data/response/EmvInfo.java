/*
 * Pairs an ArticleDetailInfo with an SpInfo under the JSON keys article and sp_info. It offers
 * plain getters and setters and carries both objects through Android Parcels as nested
 * parcelables, article first.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmvInfo implements Parcelable {

    @SerializedName("article")
    public ArticleDetailInfo article;
    @SerializedName("sp_info")
    public SpInfo spInfo;

    public ArticleDetailInfo getArticle() {
        return article;
    }

    public void setArticle(ArticleDetailInfo article) {
        this.article = article;
    }

    public SpInfo getSpInfo() {
        return spInfo;
    }

    public void setSpInfo(SpInfo spInfo) {
        this.spInfo = spInfo;
    }

    protected EmvInfo(Parcel in) {
        // Each nested object is read with its own class's loader and must follow writeToParcel's
        // article-then-spInfo order. A null written for either one comes back null.
        this.article = in.readParcelable(ArticleDetailInfo.class.getClassLoader());
        this.spInfo = in.readParcelable(SpInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.article, flags);
        dest.writeParcelable(this.spInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EmvInfo> CREATOR = new Creator<EmvInfo>() {
        @Override
        public EmvInfo createFromParcel(Parcel source) {
            return new EmvInfo(source);
        }

        @Override
        public EmvInfo[] newArray(int size) {
            return new EmvInfo[size];
        }
    };
}
