/*
 * Holds a Gson-mapped record made of a type, a background picture, a title, a list of Content
 * items, board and nav ids and PushExtrasInfo extras, and makes it Parcelable. writeToParcel and
 * CREATOR.createFromParcel walk the fields in the same order. The content list carries a presence
 * flag and a count, so null and empty lists stay distinct. The extras are nested as their own
 * Parcelable.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanridex.android.module.push.PushExtrasInfo

data class SpecialInfo(
    @SerializedName("type")
    val type: String?,
    @SerializedName("bg_pic")
    val bgPic: String?,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("content")
    val content: List<Content>?,
    @SerializedName("board_id")
    val boardId: String?,
    @SerializedName("nav_id")
    val navId: String?,

    @SerializedName("extras")
    val extras: PushExtrasInfo?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(bgPic)
        parcel.writeString(title)
        // A 0 marks a null list. Otherwise the writer emits 1, then the size, then each item's
        // data: two items write 1, 2, item0, item1, and an empty list writes 1, 0.
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val readSize = content.size
            parcel.writeInt(readSize)
            for (i in 0 until readSize) {
                // Items are written inline with no class name, so the reader must call
                // Content.CREATOR directly rather than readParcelable.
                content[i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(boardId)
        parcel.writeString(navId)
        // writeParcelable records the class name ahead of the object and also accepts null extras.
        parcel.writeParcelable(extras, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecialInfo> {
        override fun createFromParcel(parcel: Parcel): SpecialInfo {
            val type = parcel.readString()
            val bgPic = parcel.readString()
            val title = parcel.readString()
            val flag = parcel.readInt()
            var content: MutableList<Content>? = null
            if (flag != 0) {
                val size = parcel.readInt()
                // The list is presized to the recorded count; a count of 0 still gives an empty,
                // non-null list.
                content = ArrayList(size)
                for (i in 0 until size) {
                    content.add(Content.CREATOR.createFromParcel(parcel))
                }
            }
            val boardId = parcel.readString()
            val navId = parcel.readString()
            // Passing the class loader lets the recorded extras class name be resolved when
            // unparcelling.
            val extras: PushExtrasInfo? = parcel.readParcelable(
                SpecialInfo::class.java.classLoader)
            return SpecialInfo(type, bgPic, title, content, boardId, navId, extras)
        }

        override fun newArray(size: Int): Array<SpecialInfo?> {
            return arrayOfNulls(size)
        }
    }
}
