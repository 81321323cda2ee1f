/*
 * Carries a titled group of Question items from a Gson response and parcels it along with its
 * nested list. The writer and CREATOR follow one fixed order: id, parentId, the question block,
 * then title. Each Question is written by its own writeToParcel and rebuilt by Question.CREATOR,
 * so both sides also depend on Question's parcel layout.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Center(
        @SerializedName("id")
        val id: String? = "",
        @SerializedName("parent_id")
        val parentId: String? = "",
        @SerializedName("question")
        val question: List<Question>?,
        @SerializedName("title")
        val title: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(parentId)
        // presence flag, then size and items
        val question = this.question
        // A null list writes only the 0 flag, while an empty list writes 1 and then size 0. This
        // keeps null and empty distinct after the round trip.
        if (question == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(question.size)
            for (item in question) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Center> = object : Parcelable.Creator<Center> {
            override fun createFromParcel(source: Parcel): Center {
                val id = source.readString()
                val parentId = source.readString()
                val question: ArrayList<Question>?
                if (source.readInt() == 0) {
                    question = null
                } else {
                    // For example, flag 1 with size 2 reads two whole Question records before
                    // title. If Question's reads do not match its writes, title is read from the
                    // wrong position.
                    val size = source.readInt()
                    question = ArrayList(size)
                    for (i in 0 until size) {
                        question.add(Question.CREATOR.createFromParcel(source))
                    }
                }
                val title = source.readString()
                return Center(id, parentId, question, title)
            }

            override fun newArray(size: Int): Array<Center?> {
                return arrayOfNulls(size)
            }
        }
    }
}
