/*
 * Represents a search brand entry made of an id and a brand name, filled by Gson and passed
 * between components as a Parcelable. writeToParcel writes id then brandName, and the Parcel
 * constructor reads them back in that same order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

public class SearchBrandInfo implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("brand_name")
    public String brandName;

    /**
     * There is no equals or hashCode, so two instances with the same id are still distinct keys in
     * a set or map.
     */
    public SearchBrandInfo() {
    }

    protected SearchBrandInfo(Parcel in) {
        this.id = in.readString();
        this.brandName = in.readString();
    }

    public static final Creator<SearchBrandInfo> CREATOR = new Creator<SearchBrandInfo>() {
        @Override
        public SearchBrandInfo createFromParcel(Parcel in) {
            return new SearchBrandInfo(in);
        }

        @Override
        public SearchBrandInfo[] newArray(int size) {
            return new SearchBrandInfo[size];
        }
    };

    @Override
    public String toString() {
        return MoreObjects
                .toStringHelper("SearchBrandInfo")
                .add("id", id)
                .add("brandName", brandName)
                .toString();
    }

    /**
     * Returns zero because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Swapping these two writes without changing the constructor would silently exchange id and
     * brandName, since both are strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.brandName);
    }
}
