/*
 * Wraps a list of ContentInfo items and a total count from a response, and parcels them. The list
 * is written as a presence flag, then its size, then each item's fields back to back.
 * createFromParcel reads in exactly that order, then the total's flag and value.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("content")
    val content: List<ContentInfo>?,
    @SerializedName("total")
    val total: Int? = 0
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the flag 0, so an empty list (flag 1, size 0) stays distinct
        // from null after unparceling.
        if (content == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(content.size)
            content.forEach{
                // Items are written inline with no class name, so reading must call
                // ContentInfo.createFromParcel directly, as the loop below does.
                it.writeToParcel(parcel, flags)
            }
        }
        if (total == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            var contentList: MutableList<ContentInfo>? = null
            var total: Int?
            if (parcel.readInt() == 0) {
                contentList = null
            }else{
                val size = parcel.readInt()
                // The list is presized to the written count; with size 3, the loop reads three
                // items and leaves the parcel at the total's flag.
                contentList = ArrayList(size)

                for (i in 0 until size) {
                    contentList.add(ContentInfo.createFromParcel(parcel))
                }
            }
            // Same flag scheme as writeToParcel: 0 gives null, and otherwise the next int is the
            // total.
            total = if (parcel.readInt() == 0) {
                null
            }else{
                parcel.readInt()
            }
            return Brand(
                contentList,
                total
            )
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }

    }
}
