/*
 * Holds one block's id, type, picture and optional push extras, filled by Gson and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the four
 * fields in the same order, so the two must change together.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanridex.android.module.push.PushExtrasInfo

class SimpleBlockInfo(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("pic")
    var pic: String? = "",
    @SerializedName("extras")
    var extras: PushExtrasInfo? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(SimpleBlockInfo::class.java.classLoader)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(pic)
        parcel.writeParcelable(extras, flags)
    }

    companion object CREATOR : Parcelable.Creator<SimpleBlockInfo> {
        override fun createFromParcel(parcel: Parcel): SimpleBlockInfo {
            return SimpleBlockInfo(parcel)
        }

        override fun newArray(size: Int): Array<SimpleBlockInfo?> {
            return arrayOfNulls(size)
        }
    }
}
