/*
 * Holds an advertisement's text, media URLs and size fields, filled by Gson, and parcels them for
 * passing between Android components. Fields are written one after another in constructor order,
 * and CREATOR reads them back in exactly that order. Adding, removing or reordering a property
 * therefore means changing writeToParcel and createFromParcel together.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Adm(@SerializedName("title") val title: String?,
               @SerializedName("desc") val desc: String?,
               @SerializedName("text") val text: String?,
               @SerializedName("image_url") val imageUrl: MutableList<String>?,
               @SerializedName("video_url") val videoUrl: String?,
               @SerializedName("video_background_url") val videoBackgroundUrl: String?,
               @SerializedName("icon_url") val iconUrl: String?,
               @SerializedName("button") val button: String?,
               @SerializedName("brand") val brand: String?,
               @SerializedName("duration") val duration: Int?,
               @SerializedName("width") val width: Int?,
               @SerializedName("height") val height: Int?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(text)
        // The list is written with its length first, and a null list comes back as null from
        // createStringArrayList rather than as an empty list.
        parcel.writeStringList(imageUrl)
        parcel.writeString(videoUrl)
        parcel.writeString(videoBackgroundUrl)
        parcel.writeString(iconUrl)
        parcel.writeString(button)
        parcel.writeString(brand)
        // Nullable ints use a presence flag: a duration of 15 writes 1 and then 15, while null
        // writes only 0, so the reader checks the flag before it reads a value.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Adm> {
        override fun createFromParcel(parcel: Parcel): Adm {
            // Each argument reads the next value from the parcel, so Kotlin's left-to-right
            // argument evaluation keeps these reads in step with the write order.
            return Adm(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Adm?> {
            return arrayOfNulls(size)
        }
    }
}
