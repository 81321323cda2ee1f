/*
 * Maps one group of a brand listing, a type string with its brands, and parcels it as the type
 * string followed by a flagged, size-prefixed brand list, which CREATOR reads back in that order.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GoodsBrandListItemBean(
    @SerializedName("type")
    val type: String? = "",

    @SerializedName("brandList")
    val brandList: List<BrandListInfoBean>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        if (brandList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size comes before the items so the reader knows how many records to pull; 1, 3
            // means three records follow, each read by BrandListInfoBean.CREATOR.
            writeInt(brandList.size)
            for (t in brandList) {
                t.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsBrandListItemBean> {
            override fun createFromParcel(source: Parcel): GoodsBrandListItemBean {
                val type = source.readString()
                val brandList = if (source.readInt() != 0) {
                    val brandNum = source.readInt()
                    val brandContent = ArrayList<BrandListInfoBean>(brandNum)
                    for (i in 0 until brandNum) {
                        brandContent.add(BrandListInfoBean.CREATOR.createFromParcel(source))
                    }
                    brandContent
                } else {
                    null
                }
                // A null brandList comes back as null rather than an empty list, because the flag
                // 0 means no size was written.
                return GoodsBrandListItemBean(type, brandList)
            }

            override fun newArray(size: Int): Array<GoodsBrandListItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
