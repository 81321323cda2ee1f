/*
 * One PK option with its title and view count as text, mapped by Gson and Parcelable; PkDetailInfo
 * writes each option through writeToParcel and reads it back through CREATOR.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PkOptionInfo(
        @SerializedName("title")
        var title:String?,
        @SerializedName("views")
        var views:String?
) : Parcelable{
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * Both strings are written in the order the Parcel constructor reads them, and null values
     * pass through writeString as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(views)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PkOptionInfo> {
        override fun createFromParcel(parcel: Parcel): PkOptionInfo {
            return PkOptionInfo(parcel)
        }

        override fun newArray(size: Int): Array<PkOptionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
