/*
 * Wraps the list of SearchThink entries from the JSON key "list" and makes it Parcelable.
 * writeToParcel sends a presence flag, the size, then each entry inline, and createFromParcel
 * reads the same sequence back.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GravitationSearchThink(
    @SerializedName("list")
    val list: List<SearchThink>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GravitationSearchThink> {
        override fun createFromParcel(parcel: Parcel): GravitationSearchThink {
            // A leading 0 restores a null list; a 1 is followed by the count, so [a, b] travels as
            // 1, 2, a, b and an empty list as 1, 0.
            val listSize: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val list: ArrayList<SearchThink>?
            if (listSize == null) {
                list = null
            } else {
                list = ArrayList(listSize)
                for (i in 0 until listSize) {
                    // Entries are built with SearchThink.createFromParcel because writeToParcel
                    // wrote them without the header that readParcelable expects.
                    list.add(SearchThink.createFromParcel(parcel))
                }
            }

            return GravitationSearchThink(list)
        }

        override fun newArray(size: Int): Array<GravitationSearchThink?> {
            return arrayOfNulls(size)
        }
    }
}
