/*
 * Pairs a type string with a list of RecComment tips. Gson fills it from JSON, and it passes
 * between Android components as a Parcelable.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleTagsInfo implements Parcelable {
    @SerializedName("type")
    public  String type;
    @SerializedName("tipsData")
    public List<ArticleDetailInfo.RecComment> tipsData;

    protected ArticleTagsInfo(Parcel in) {
        type = in.readString();
        // Must follow the order writeToParcel uses. A list written as null comes back null, and
        // elements are rebuilt through RecComment.CREATOR.
        tipsData = in.createTypedArrayList(ArticleDetailInfo.RecComment.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeTypedList(tipsData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because this uses instanceof, a subclass with the same type and tips compares equal.
        if (!(o instanceof ArticleTagsInfo)) {
            return false;
        }
        ArticleTagsInfo that = (ArticleTagsInfo) o;
        return Objects.equal(type, that.type) &&
                Objects.equal(tipsData, that.tipsData);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type, tipsData);
    }

    /**
     * The class has no public constructor, so parcels create instances through this creator and
     * the protected constructor.
     */
    public static final Creator<ArticleTagsInfo> CREATOR = new Creator<ArticleTagsInfo>() {
        @Override
        public ArticleTagsInfo createFromParcel(Parcel in) {
            return new ArticleTagsInfo(in);
        }

        @Override
        public ArticleTagsInfo[] newArray(int size) {
            return new ArticleTagsInfo[size];
        }
    };
}
