/*
 * Carries two color strings from the JSON keys color1 and color2 as a Parcelable, whose creator
 * reads them back in the order writeToParcel wrote them.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HeadColor(
    @SerializedName("color1")
    val color1: String?,
    @SerializedName("color2")
    val color2: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color1)
        parcel.writeString(color2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeadColor> {
        override fun createFromParcel(parcel: Parcel): HeadColor {
            // The first string read is color1 and the second is color2, so the field order here
            // and in writeToParcel must stay the same.
            return HeadColor(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HeadColor?> {
            return arrayOfNulls(size)
        }
    }
}
