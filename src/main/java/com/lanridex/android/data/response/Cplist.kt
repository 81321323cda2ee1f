/*
 * Holds an order record with five nullable string fields, mapped from JSON by Gson, and makes it
 * Parcelable. The five strings are written and read in one fixed order. writeString and readString
 * already carry null, so no presence flags are needed here.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Cplist(
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("xwj_user_id") val xwjUserId: String?,
    @SerializedName("platform_id") val platformId: String?,
    @SerializedName("info_id") val infoId: String?,
    @SerializedName("url") val url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(xwjUserId)
        parcel.writeString(platformId)
        parcel.writeString(infoId)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cplist> {
        /**
         * The constructor arguments follow the write order: orderId, xwjUserId, platformId,
         * infoId, url.
         */
        override fun createFromParcel(parcel: Parcel): Cplist {
            return Cplist(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Cplist?> {
            return arrayOfNulls(size)
        }
    }
}
