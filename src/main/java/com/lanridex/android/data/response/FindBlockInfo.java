/*
 * Holds a page descriptor plus lists of ResBlockInfo blocks and CategoryInfo entries, as Gson maps
 * them from JSON. Guava's Objects helpers give value equality and a matching hash over exactly
 * these three fields. The class crosses Android component boundaries as a Parcelable through
 * writeToParcel, the Parcel constructor and CREATOR.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FindBlockInfo implements Parcelable {

    @SerializedName("page")
    public PageData.Page page;
    @SerializedName("pageContent")
    public List<ResBlockInfo> pageContent;
    @SerializedName("category")
    public List<CategoryInfo> category;

    @Override
    public int hashCode() {
        return Objects.hashCode(pageContent, page, category);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Because this uses instanceof, an instance of a subclass can compare equal when its three
        // fields match.
        if (!(obj instanceof FindBlockInfo))
            return false;
        FindBlockInfo that = (FindBlockInfo) obj;
        return Objects.equal(pageContent, that.pageContent) && Objects.equal(page, that.page)
                && Objects.equal(category, that.category);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FindBlockInfo").add("category", category).add("page", page)
                .add("pageContent", pageContent).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lists are written as typed lists, then the page. The constructor reads them back in
        // this order, using the CREATOR of each element type.
        dest.writeTypedList(this.pageContent);
        dest.writeTypedList(this.category);
        // writeValue puts a type tag before the page, and readValue uses that tag to rebuild it.
        // The result then has to be cast back to PageData.Page.
        dest.writeValue(this.page);
    }

    protected FindBlockInfo(Parcel in) {
        // createTypedArrayList rebuilds each element with the given CREATOR. It returns null when
        // writeTypedList was given null, so null lists come back as null.
        this.pageContent = in.createTypedArrayList(ResBlockInfo.CREATOR);
        this.category = in.createTypedArrayList(CategoryInfo.CREATOR);
        this.page = (PageData.Page) in.readValue(PageData.Page.class.getClassLoader());
    }

    public static final Parcelable.Creator<FindBlockInfo> CREATOR = new Parcelable.Creator<FindBlockInfo>() {
        @Override
        public FindBlockInfo createFromParcel(Parcel source) {
            return new FindBlockInfo(source);
        }

        @Override
        public FindBlockInfo[] newArray(int size) {
            return new FindBlockInfo[size];
        }
    };
}
