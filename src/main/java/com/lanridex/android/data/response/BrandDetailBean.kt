/*
 * Carries a series id and name together with its goods as a list of TreasureInfo, and parcels
 * them. The goods list is written as a presence flag and size, then each element through
 * writeParcelable. createFromParcel reads the flag, rebuilds a list of that size, then reads the
 * two strings in write order.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BrandDetailBean(
        @SerializedName("goodsList")
        val goodsList: List<TreasureInfo>? = emptyList(),
        @SerializedName("series_id")
        val seriesId: String? = "",
        @SerializedName("series_name")
        val seriesName: String? = ""
    ):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (goodsList == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(goodsList.size)
            goodsList.forEach{
                // writeParcelable records each element's class name before its data, which is why
                // the reading side needs a class loader.
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(seriesId)
        parcel.writeString(seriesName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandDetailBean> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BrandDetailBean {
            return BrandDetailBean(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // List(n) calls the lambda n times in index order, so n elements are read one
                    // after another. This class's loader is passed so the recorded element class
                    // name can be resolved.
                    List(parcel.readInt()) { parcel.readParcelable<TreasureInfo>(BrandDetailBean::class.java.classLoader) }
                },
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BrandDetailBean?> {
            return arrayOfNulls(size)
        }

    }
}
