/*
 * Holds the pict and status strings decoded by Gson and makes them Parcelable. writeToParcel
 * writes pict and then status, and createFromParcel reads them back in that same order, so the two
 * methods must change together.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DigitalTaskStatusBean(
    @SerializedName("pict")
    val pict: String?,
    @SerializedName("status")
    val status: String?
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pict)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalTaskStatusBean> {
        /**
         * Null strings survive the round trip, because Parcel writes and reads them as null.
         */
        override fun createFromParcel(parcel: Parcel): DigitalTaskStatusBean {
            return DigitalTaskStatusBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DigitalTaskStatusBean?> {
            return arrayOfNulls(size)
        }
    }
}
