/*
 * Parcelable id and name pair, both strings from the JSON keys id and name, written and read back
 * in that order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ArticleDetailMarkInfo implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;

    /**
     * This protected constructor is the only one declared. Code outside the package and its
     * subclasses cannot create instances with new, and CREATOR rebuilds them from a parcel.
     */
    protected ArticleDetailMarkInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<ArticleDetailMarkInfo> CREATOR = new Creator<ArticleDetailMarkInfo>() {
        @Override
        public ArticleDetailMarkInfo createFromParcel(Parcel in) {
            return new ArticleDetailMarkInfo(in);
        }

        @Override
        public ArticleDetailMarkInfo[] newArray(int size) {
            return new ArticleDetailMarkInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
