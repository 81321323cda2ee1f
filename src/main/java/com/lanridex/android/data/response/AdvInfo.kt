/*
 * Bundles a banner image, push extras and a wp string into one Parcelable, written and read back
 * in the same order.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanridex.android.module.push.PushExtrasInfo

data class AdvInfo(
        @SerializedName("banner") val banner: ImageInfo?,
        @SerializedName("extras") val extras: PushExtrasInfo?,
        @SerializedName("wp") val wp: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the class name ahead of the object and also handles null, so no
        // presence flag is needed here.
        parcel.writeParcelable(banner, flags)
        parcel.writeParcelable(extras, flags)
        parcel.writeString(wp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdvInfo> {
        override fun createFromParcel(parcel: Parcel): AdvInfo {
            // AdvInfo's class loader resolves the recorded class names of ImageInfo and
            // PushExtrasInfo when they are read back.
            return AdvInfo(
                    parcel.readParcelable<ImageInfo>(AdvInfo::class.java.classLoader),
                    parcel.readParcelable<PushExtrasInfo>(AdvInfo::class.java.classLoader),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AdvInfo?> {
            return arrayOfNulls(size)
        }
    }
}
