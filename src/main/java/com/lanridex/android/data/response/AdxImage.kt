/*
 * Carries one image's address and size from the Gson response and copies it through a Parcel. The
 * url string is written first, then width and height, each as a presence flag followed by the
 * value when present. CREATOR reads the same sequence in the same order, so a null width comes
 * back as null rather than 0.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdxImage(
    @SerializedName("url") val url: String?, // 图片地址
    @SerializedName("width") val width: Int?, // 图片宽度
    @SerializedName("height") val height: Int? // 图片高度
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        if (width != null) {
            parcel.writeInt(1)
            parcel.writeInt(width)
        } else {
            parcel.writeInt(0)
        }
        if (height != null) {
            parcel.writeInt(1)
            parcel.writeInt(height)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdxImage> = object : Parcelable.Creator<AdxImage> {
            override fun createFromParcel(parcel: Parcel): AdxImage {
                val url = parcel.readString()
                // Example: a width of 720 is written as 1, 720 and read back as 720, while a null
                // width is written as a lone 0 and read back as null.
                val width = if (parcel.readInt() == 0) null else parcel.readInt()
                val height = if (parcel.readInt() == 0) null else parcel.readInt()
                return AdxImage(url, width, height)
            }

            override fun newArray(size: Int): Array<AdxImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
