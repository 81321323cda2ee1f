/*
 * Pairs a goods id with its picture, parsed from JSON by Gson and passed between components as a
 * Parcelable, with the id written before the picture and read back in that order.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TreasureListGoods(
    @SerializedName("gid")
    val gid: String? = "",
    @SerializedName("pic")
    val pic: ImageInfo?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gid)
        // The picture may be null, and readParcelable then returns null.
        parcel.writeParcelable(pic, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TreasureListGoods> {
        override fun createFromParcel(parcel: Parcel): TreasureListGoods {
            return TreasureListGoods(
                parcel.readString(),
                parcel.readParcelable(TreasureListGoods::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TreasureListGoods?> {
            return arrayOfNulls(size)
        }
    }

}
