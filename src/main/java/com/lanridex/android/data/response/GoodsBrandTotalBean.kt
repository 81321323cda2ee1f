/*
 * Holds brand and goods counts as strings and parcels them as two strings, read back in the same
 * order.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GoodsBrandTotalBean(
    @SerializedName("brand_num")
    val brandNum: String? = "",

    @SerializedName("goods_num")
    val goodsNum: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(brandNum)
        writeString(goodsNum)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsBrandTotalBean> {
            // Arguments run left to right, so the first readString fills brandNum and the second
            // fills goodsNum, matching the write order.
            override fun createFromParcel(source: Parcel): GoodsBrandTotalBean = GoodsBrandTotalBean(
                    source.readString(), source.readString())

            override fun newArray(size: Int): Array<GoodsBrandTotalBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
