/*
 * Holds six string fields of a tag taken from JSON and flattens them into a Parcel as six strings.
 * writeToParcel and the Parcel constructor share one fixed order: enId, id, oldTitle, perNum,
 * questionId, title. Reordering only one side would shift every value into the wrong field.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tag(@SerializedName("en_id")
               val enId: String? = "",
               @SerializedName("id")
               val id: String? = "",
               @SerializedName("old_title")
               val oldTitle: String? = "",
               @SerializedName("per_num")
               val perNum: String? = "",
               @SerializedName("question_id")
               val questionId: String? = "",
               @SerializedName("title")
               val title: String? = "") : Parcelable {
    /**
     * Values are positional, so the first readString fills enId and the last fills title, and a
     * null written for any field comes back as null rather than the "" default.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enId)
        parcel.writeString(id)
        parcel.writeString(oldTitle)
        parcel.writeString(perNum)
        parcel.writeString(questionId)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            return Tag(parcel)
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }

}
