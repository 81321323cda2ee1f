/*
 * Describes a board with a cover image, an id, a list of item entries, a subject id and a title,
 * filled by Gson and sent as a Parcelable. Writing goes cover, id, list, subject id, title, and
 * createFromParcel reads in that exact order, since a Parcel holds only values and no field names.
 */
package com.lanridex.android.data.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class NewTrendsBoardListBean(
        @SerializedName("cover_pic") val coverPic: ImageInfo?,
        @SerializedName("id") val id: String?,
        @SerializedName("list") val list: List<TreasureInfo>?,
        @SerializedName("subject_id") val subjectId: String?,
        @SerializedName("title") val title: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the concrete class name along with the value, so readParcelable
        // can rebuild it, or return null, given a class loader.
        parcel.writeParcelable(coverPic, flags)
        parcel.writeString(id)
        // A null list is written as 0, otherwise 1 followed by the size and the items
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                parcel.writeParcelable(item, flags)
            }
        }
        parcel.writeString(subjectId)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<NewTrendsBoardListBean> {
        override fun createFromParcel(parcel: Parcel): NewTrendsBoardListBean {
            val coverPic: ImageInfo? = parcel.readParcelable(NewTrendsBoardListBean::class.java.classLoader)
            val id = parcel.readString()
            // A leading 0 means the list was null; for example, 1, 2 and two items yield a
            // two-element list, while 1, 0 yields an empty one.
            val list: List<TreasureInfo>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<TreasureInfo?>(size)
                for (i in 0 until size) {
                    items.add(parcel.readParcelable(NewTrendsBoardListBean::class.java.classLoader))
                }
                // The cast changes only the static type; the items are neither copied nor checked.
                @Suppress("UNCHECKED_CAST")
                items as List<TreasureInfo>
            }
            // The last two readString calls run left to right, giving subjectId and then title.
            return NewTrendsBoardListBean(
                    coverPic,
                    id,
                    list,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<NewTrendsBoardListBean?> {
            return arrayOfNulls(size)
        }
    }
}
