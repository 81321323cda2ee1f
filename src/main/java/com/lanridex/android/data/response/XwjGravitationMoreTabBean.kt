/*
 * Holds a nullable id, logo and name and copies them into and out of an Android Parcel, so
 * writeToParcel and createFromParcel must treat the fields in the same order.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class XwjGravitationMoreTabBean(
    @SerializedName("id")
    public val id: String?,
    @SerializedName("logo")
    public val logo: ImageInfo?,
    @SerializedName("name")
    public val name: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes id, logo, name in the exact order createFromParcel reads them; reordering either side
     * would swap or corrupt fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeParcelable(logo, flags)
        out.writeString(name)
    }

    /**
     * Named CREATOR because Android looks up that static field to rebuild parcels.
     */
    companion object CREATOR : Parcelable.Creator<XwjGravitationMoreTabBean> {
        override fun createFromParcel(parcel: Parcel): XwjGravitationMoreTabBean {
            return XwjGravitationMoreTabBean(
                parcel.readString(),
                parcel.readParcelable(XwjGravitationMoreTabBean::class.java.classLoader),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<XwjGravitationMoreTabBean?> {
            return arrayOfNulls(size)
        }
    }

}
