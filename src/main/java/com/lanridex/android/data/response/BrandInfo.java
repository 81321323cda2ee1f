/*
 * Holds one brand record that Gson fills from JSON keys such as brand_id and brand_name, and that
 * moves between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the six fields in one fixed order, and CREATOR links that constructor to the framework.
 * Equality and hashing cover every field, while emptiness for the IsEmpty contract depends on the
 * brand name alone.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.lanridex.android.common.base.IsEmpty;

public class BrandInfo implements Parcelable,IsEmpty {

    @SerializedName("brand_id")
    public int brandId;
    @SerializedName("brand_name")
    public String brandName;
    @SerializedName("brand_goods")
    public String brandGoods;
    @SerializedName("isown")
    public int isOwn;
    @SerializedName("isSelected")
    public boolean isSelected;
    @SerializedName("brand_pic")
    public ImageInfo brandPic;

    public BrandInfo() {
    }

    public BrandInfo(int brandId, String brandName) {
        this.brandId = brandId;
        this.brandName = brandName;
    }

    public BrandInfo(int brandId, String brandName, ImageInfo brandPic) {
        this.brandId = brandId;
        this.brandName = brandName;
        this.brandPic = brandPic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.brandGoods);
        dest.writeInt(this.isOwn);
        // A boolean is sent as one byte, 1 or 0, and the Parcel constructor turns any non-zero
        // byte back into true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        // writeParcelable also records the class name, so a null brandPic is kept as null and
        // readParcelable can find ImageInfo's creator through the given class loader.
        dest.writeParcelable(this.brandPic, flags);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; swapping any two reads would
     * shift every later value into the wrong field.
     */
    protected BrandInfo(Parcel in) {
        this.brandId = in.readInt();
        this.brandName = in.readString();
        this.brandGoods = in.readString();
        this.isOwn = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.brandPic = in.readParcelable(ImageInfo.class.getClassLoader());
    }

    public static final Creator<BrandInfo> CREATOR = new Creator<BrandInfo>() {
        @Override
        public BrandInfo createFromParcel(Parcel source) {
            return new BrandInfo(source);
        }

        @Override
        public BrandInfo[] newArray(int size) {
            return new BrandInfo[size];
        }
    };


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrandInfo)) return false;
        BrandInfo brandInfo = (BrandInfo) o;
        // Includes isSelected, so toggling selection changes both equals and hashCode; a brand
        // held in a HashSet or used as a map key must not be toggled while stored. The Guava
        // helpers treat two nulls as equal, and brandPic is compared by ImageInfo's own equals.
        return brandId == brandInfo.brandId &&
                isOwn == brandInfo.isOwn &&
                isSelected == brandInfo.isSelected &&
                Objects.equal(brandName, brandInfo.brandName) &&
                Objects.equal(brandGoods, brandInfo.brandGoods) &&
                Objects.equal(brandPic, brandInfo.brandPic);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(brandId, brandName, brandGoods, isOwn, isSelected, brandPic);
    }

    /**
     * Null counts as empty; otherwise the answer comes from isFieldsEmpty, so new BrandInfo(5, "")
     * is empty despite its id, while new BrandInfo(5, "A") is not.
     */
    public static boolean isEmpty(BrandInfo info) {
        if (info == null) {
            return true;
        } else {
            return info.isFieldsEmpty();
        }
    }

    @Override
    public boolean isFieldsEmpty() {
        return TextUtils.isEmpty(brandName);
    }
}
