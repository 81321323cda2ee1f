/*
 * Holds search result counts as ints, filled by Gson and passed as a Parcelable. SearchAllInfo
 * maps the same three JSON keys to strings, but here they are numeric, so a missing key leaves 0
 * instead of null. writeToParcel writes userNum, articleNum and total, and the Parcel constructor
 * reads them back in that order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 搜索结果总数：包含文章个数、用户个数
 */
public class SearchCountInfo implements Parcelable {
    @SerializedName("user_num")
    public int userNum;
    @SerializedName("article_num")
    public int articleNum;
    /**
     * 总共响应个数
     */
    @SerializedName("total")
    public int total;

    /**
     * Compares the three ints directly. hashCode passes the same three through Objects.hash, so
     * equal counts always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchCountInfo that = (SearchCountInfo) o;
        return userNum == that.userNum
                && articleNum == that.articleNum
                && total == that.total;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userNum, articleNum, total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These are three int writes of equal width. Reading them in another order would swap the
     * counts silently rather than fail, because all three share a type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userNum);
        dest.writeInt(this.articleNum);
        dest.writeInt(this.total);
    }

    public SearchCountInfo() {
    }

    protected SearchCountInfo(Parcel in) {
        this.userNum = in.readInt();
        this.articleNum = in.readInt();
        this.total = in.readInt();
    }

    public static final Creator<SearchCountInfo> CREATOR = new Creator<SearchCountInfo>() {
        @Override
        public SearchCountInfo createFromParcel(Parcel source) {
            return new SearchCountInfo(source);
        }

        @Override
        public SearchCountInfo[] newArray(int size) {
            return new SearchCountInfo[size];
        }
    };
}
