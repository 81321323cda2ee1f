/*
 * Represents a question with its tags, read from JSON by Gson and parcelled for passing between
 * Android components. writeToParcel writes the three leading strings, then the flagged tag list,
 * then title and type. createFromParcel must read them in the same order and hands each tag to
 * Tag's own parcel methods at that point in the stream.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field except tags has a default, so tags must always be passed to the constructor.
 */
data class Question(
    @SerializedName("id") val id: String? = "",
    @SerializedName("parent_id") val parentId: String? = "",
    @SerializedName("phrase_title") val phraseTitle: String? = "",
    @SerializedName("tags") val tags: List<Tag>?,
    @SerializedName("title") val title: String? = "",
    @SerializedName("type") val type: String? = ""
) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(parentId)
        parcel.writeString(phraseTitle)
        // Tag list is prefixed with a presence flag (0 = null, 1 = present)
        val tagList = tags
        if (tagList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagList.size)
            for (tag in tagList) {
                tag.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            val id = parcel.readString()
            val parentId = parcel.readString()
            val phraseTitle = parcel.readString()
            // A 0 flag gives back null. Otherwise the stored count sizes the list, and that many
            // tags are read in turn. Example: flag 1 and count 3 read three tags before title.
            val tags: List<Tag>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Tag>(size)
                for (i in 0 until size) {
                    list.add(Tag.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val title = parcel.readString()
            val type = parcel.readString()
            return Question(id, parentId, phraseTitle, tags, title, type)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
