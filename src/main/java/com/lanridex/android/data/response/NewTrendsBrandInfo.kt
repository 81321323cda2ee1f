/*
 * Holds a brand's cn_name, fr_name and id strings from JSON and passes them through a Parcel as
 * three strings. createFromParcel reads them back in the order writeToParcel wrote them, so
 * reordering either side would swap fields.
 */
package com.lanridex.android.data.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class NewTrendsBrandInfo(
        @SerializedName("cn_name") val cnName: String?,
        @SerializedName("fr_name") val frName: String?,
        @SerializedName("id") val id: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cnName)
        parcel.writeString(frName)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<NewTrendsBrandInfo> {
        override fun createFromParcel(parcel: Parcel): NewTrendsBrandInfo {
            // Constructor arguments are evaluated left to right, so the reads fill cnName, frName
            // and id in turn.
            return NewTrendsBrandInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<NewTrendsBrandInfo?> {
            return arrayOfNulls(size)
        }
    }
}
