/*
 * Carries a tag's id and title, which Gson maps from JSON, and passes them through a Parcel as two
 * strings in a fixed order.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmotionTag(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("title")
    val title: String? = ""
) :Parcelable {
    /**
     * A null string read here is passed on as null, so the empty-string defaults do not apply
     * after a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmotionTag> {
        override fun createFromParcel(parcel: Parcel): EmotionTag {
            return EmotionTag(parcel)
        }

        override fun newArray(size: Int): Array<EmotionTag?> {
            return arrayOfNulls(size)
        }
    }
}
