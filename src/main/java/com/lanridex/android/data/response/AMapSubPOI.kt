/*
 * Carries one sub-point of interest that Gson fills from the JSON keys named in the annotations,
 * and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel are a matched pair. Strings are written directly. The nullable location
 * and distance each get an int presence flag ahead of their value. The reader takes the fields
 * back in the same order they were written.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class AMapSubPOI(@SerializedName("uid") val uid: String?,
                      @SerializedName("name") val name: String?,
                      @SerializedName("sname") val sname: String?,
                      @SerializedName("location") val location: AMapGeoPoint?,
                      @SerializedName("address") val address: String?,
                      @SerializedName("distance") val distance: Int?,
                      @SerializedName("subtype") val subtype: String?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(name)
        parcel.writeString(sname)

        // Presence flag: 0 means no location follows. 1 means the point's own fields are written
        // inline with no type marker, so the reader must call the AMapGeoPoint creator directly to
        // read them.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }

        parcel.writeString(address)
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }
        parcel.writeString(subtype)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AMapSubPOI> {
        override fun createFromParcel(parcel: Parcel): AMapSubPOI {
            return AMapSubPOI(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<AMapGeoPoint>().createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AMapSubPOI?> {
            return arrayOfNulls(size)
        }
    }
}
