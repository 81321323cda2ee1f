/*
 * Carries a type, url and pic string taken from JSON. It passes through a Parcel as three strings
 * that are read back in the order they are written.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FestivalBlockConfig(
        @SerializedName("type")
        val type: String? = "",
        @SerializedName("url")
        val url: String? = "",
        @SerializedName("pic")
        val pic: String? = ""
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * The order here must match the Parcel constructor, and a null string is written and read back
     * as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(url)
        writeString(pic)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FestivalBlockConfig> = object : Parcelable.Creator<FestivalBlockConfig> {
            override fun createFromParcel(source: Parcel): FestivalBlockConfig = FestivalBlockConfig(source)
            override fun newArray(size: Int): Array<FestivalBlockConfig?> = arrayOfNulls(size)
        }
    }
}
