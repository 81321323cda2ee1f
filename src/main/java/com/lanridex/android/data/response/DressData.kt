/*
 * Holds one category's id, name and total count with its goods list, which Gson fills through the
 * serialized names, and copies it through an Android Parcel. writeToParcel and the Parcel
 * constructor go through the same order: three strings, an int presence flag, then the list size
 * and each item.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DressData(
    @SerializedName("cate_id")
    val cateId: String? = null,
    @SerializedName("cate_name")
    val cateName: String? = null,
    @SerializedName("total_num")
    val totalNum: String? = null,
    @SerializedName("goodsList")
    val goodsList: List<TreasureInfo>? = null
) : Parcelable {
    /**
     * Fields are read back in the order writeToParcel wrote them. The class loader is passed
     * because writeParcelable records each item's class name and readParcelable must resolve it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A presence flag precedes the list; 0 means null
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<TreasureInfo?>(size)
            for (i in 0 until size) list.add(parcel.readParcelable(DressData::class.java.classLoader))
            list as List<TreasureInfo>
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cateId)
        parcel.writeString(cateName)
        parcel.writeString(totalNum)
        // An empty list writes flag 1 and size 0, so it reads back as an empty list, not null.
        if(goodsList==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(goodsList.size)
            for (item in goodsList) parcel.writeParcelable(item, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DressData> {
        override fun createFromParcel(parcel: Parcel): DressData {
            return DressData(parcel)
        }

        override fun newArray(size: Int): Array<DressData?> {
            return arrayOfNulls(size)
        }
    }
}
