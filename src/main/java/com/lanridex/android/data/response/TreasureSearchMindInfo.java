/*
 * Holds two lists, brands and goods, that Gson reads from JSON and that move through a Parcel as
 * typed lists.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class TreasureSearchMindInfo implements Parcelable {

    @SerializedName("brands")
    public List<ActivityGoodsDetail> brands;
    @SerializedName("goods")
    public List<TreasureInfo> goods;

    public TreasureSearchMindInfo() {
    }

    /**
     * Refills this instance in the same goods-then-brands order as the parcel constructor, and
     * each list comes back null if it was written as null.
     */
    public void readFromParcel(Parcel parcel) {
        this.goods = parcel.createTypedArrayList(TreasureInfo.CREATOR);
        this.brands = parcel.createTypedArrayList(ActivityGoodsDetail.CREATOR);
    }

    /**
     * goods is read before brands even though brands is declared first, because the order must
     * follow writeToParcel and not the field declarations.
     */
    protected TreasureSearchMindInfo(Parcel in) {
        this.goods = in.createTypedArrayList(TreasureInfo.CREATOR);
        this.brands = in.createTypedArrayList(ActivityGoodsDetail.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each element is written by its own writeToParcel, so the full field sequence of every
     * TreasureInfo sits inside this parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.goods);
        dest.writeTypedList(this.brands);
    }

    public static final Creator<TreasureSearchMindInfo> CREATOR = new Creator<TreasureSearchMindInfo>() {
        @Override
        public TreasureSearchMindInfo createFromParcel(Parcel source) {
            return new TreasureSearchMindInfo(source);
        }

        @Override
        public TreasureSearchMindInfo[] newArray(int size) {
            return new TreasureSearchMindInfo[size];
        }
    };

    /**
     * The lists are compared with List.equals, element by element in order, and two null lists
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TreasureSearchMindInfo that = (TreasureSearchMindInfo) o;
        return Objects.equals(goods, that.goods) &&
                Objects.equals(brands, that.brands);
    }

    @Override
    public int hashCode() {
        return Objects.hash(goods, brands);
    }
}
