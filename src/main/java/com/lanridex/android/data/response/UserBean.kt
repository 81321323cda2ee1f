/*
 * Wraps a list of content entries and a total, parsed by Gson and parceled by hand so that a null
 * list and an empty list stay distinct.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserBean(
    @SerializedName("content")
    val content: List<ContentInfo>?,
    @SerializedName("total")
    val total: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence flag
        val content = content
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(content.size)
            for (info in content) {
                // Entries are written without a class name, so createFromParcel must rebuild each
                // one through ContentInfo.CREATOR in the same order.
                info.writeToParcel(parcel, flags)
            }
        }
        val total = total
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two entries and a total of 5 give 1, 2, entry, entry, 1, 5, null
            // content and a null total give just 0, 0, and an empty list gives 1, 0.
            parcel.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            val content: List<ContentInfo>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ContentInfo>(size)
                for (i in 0 until size) {
                    list.add(ContentInfo.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Reads the total's flag before its value, matching the write order.
            val total: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
            return UserBean(content, total)
        }

        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }
    }
}
