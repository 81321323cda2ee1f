/*
 * Pairs a race track id with its name, read from JSON by Gson and parcelable for Android. The id
 * goes behind a presence flag and the name follows it.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RaceTrackInfo(
    @SerializedName("id") var id: Int?,
    @SerializedName("name") var name: String?
) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Id is prefixed with a presence flag (0 = null, 1 = present)
        val value = id
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RaceTrackInfo> {
        override fun createFromParcel(parcel: Parcel): RaceTrackInfo {
            // Kotlin evaluates arguments left to right, so the flag, the id and the name are read
            // in write order. An id of 5 is stored as 1, 5, and a null id as 0 alone.
            return RaceTrackInfo(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<RaceTrackInfo?> {
            return arrayOfNulls(size)
        }
    }
}
