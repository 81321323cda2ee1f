/*
 * Holds one category entry whose five values are all Strings, filled by Gson from the annotated
 * JSON keys and carried across Android Parcels. writeToParcel emits the fields in a fixed order,
 * and both the Parcel constructor used by CREATOR and readFromParcel read them back in that order.
 * equals and hashCode cover the same five fields, so equal entries hash alike.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DresserCateListInfo implements Parcelable {

    @SerializedName("cate_id")
    public String cateId;
    @SerializedName("cate_name")
    public String cateName;
    @SerializedName("pic")
    public String pic;
    @SerializedName("cnum")
    public String cNum;
    /**
     * Gson fills this from the key enum; without the annotation it would look for a key named
     * eNum.
     */
    @SerializedName("enum")
    public String eNum;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain DresserCateListInfo, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DresserCateListInfo that = (DresserCateListInfo) o;
        return Objects.equals(cateId, that.cateId) && Objects.equals(cateName, that.cateName) && Objects.equals(pic, that.pic) && Objects.equals(cNum, that.cNum) && Objects.equals(eNum, that.eNum);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cateId, cateName, pic, cNum, eNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cateId);
        dest.writeString(this.cateName);
        dest.writeString(this.pic);
        dest.writeString(this.cNum);
        dest.writeString(this.eNum);
    }

    /**
     * Refills an existing instance instead of creating one. Its reads must match writeToParcel's
     * order, or values shift into the wrong fields; for example, a skipped read would put pic into
     * cateName.
     */
    public void readFromParcel(Parcel source) {
        this.cateId = source.readString();
        this.cateName = source.readString();
        this.pic = source.readString();
        this.cNum = source.readString();
        this.eNum = source.readString();
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public DresserCateListInfo() {
    }

    protected DresserCateListInfo(Parcel in) {
        this.cateId = in.readString();
        this.cateName = in.readString();
        this.pic = in.readString();
        this.cNum = in.readString();
        this.eNum = in.readString();
    }

    public static final Parcelable.Creator<DresserCateListInfo> CREATOR = new Parcelable.Creator<DresserCateListInfo>() {
        @Override
        public DresserCateListInfo createFromParcel(Parcel source) {
            return new DresserCateListInfo(source);
        }

        @Override
        public DresserCateListInfo[] newArray(int size) {
            return new DresserCateListInfo[size];
        }
    };
}
