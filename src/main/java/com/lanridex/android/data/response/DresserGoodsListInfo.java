/*
 * Holds a brand entry with two names, a total count kept as a String, and a nested list of
 * TreasureInfo items, filled by Gson and passed through Android Parcels. writeToParcel writes four
 * strings followed by the list. Both the Parcel constructor behind CREATOR and readFromParcel read
 * them back in that order, rebuilding the list with TreasureInfo.CREATOR. equals and hashCode use
 * all five fields, so comparing lists depends on TreasureInfo's own equals.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class DresserGoodsListInfo implements Parcelable {

    @SerializedName("brand_id")
    public String brandId;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("fr_name")
    public String frName;
    @SerializedName("total_num")
    public String totalNum;
    @SerializedName("goodsList")
    public List<TreasureInfo> goodsList;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DresserGoodsListInfo that = (DresserGoodsListInfo) o;
        // List equality is checked element by element in order, so the same goods in a different
        // order make two infos unequal.
        return Objects.equals(brandId, that.brandId) && Objects.equals(cnName, that.cnName) && Objects.equals(frName, that.frName) && Objects.equals(totalNum, that.totalNum) && Objects.equals(goodsList, that.goodsList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(brandId, cnName, frName, totalNum, goodsList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandId);
        dest.writeString(this.cnName);
        dest.writeString(this.frName);
        dest.writeString(this.totalNum);
        // writeTypedList stores a size and then each element's own parcel data. A null goodsList
        // is stored as a null marker, which createTypedArrayList turns back into null rather than
        // an empty list.
        dest.writeTypedList(this.goodsList);
    }

    public void readFromParcel(Parcel source) {
        this.brandId = source.readString();
        this.cnName = source.readString();
        this.frName = source.readString();
        this.totalNum = source.readString();
        // Replaces goodsList with a newly built list rather than adding to the existing one.
        this.goodsList = source.createTypedArrayList(TreasureInfo.CREATOR);
    }

    public DresserGoodsListInfo() {
    }

    protected DresserGoodsListInfo(Parcel in) {
        this.brandId = in.readString();
        this.cnName = in.readString();
        this.frName = in.readString();
        this.totalNum = in.readString();
        this.goodsList = in.createTypedArrayList(TreasureInfo.CREATOR);
    }

    public static final Parcelable.Creator<DresserGoodsListInfo> CREATOR = new Parcelable.Creator<DresserGoodsListInfo>() {
        @Override
        public DresserGoodsListInfo createFromParcel(Parcel source) {
            return new DresserGoodsListInfo(source);
        }

        @Override
        public DresserGoodsListInfo[] newArray(int size) {
            return new DresserGoodsListInfo[size];
        }
    };
}
