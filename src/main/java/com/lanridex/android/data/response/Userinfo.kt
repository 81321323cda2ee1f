/*
 * Carries alipayNick, alipayOpenid and updateTime as parsed by Gson, and parcels them as three
 * strings.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Userinfo (
        @SerializedName("alipay_nick")
        val alipayNick: String?,
        @SerializedName("alipay_openid")
        val alipayOpenid: String?,
        @SerializedName("update_time")
        val updateTime: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, and a null string is
        // written and read back as null.
        parcel.writeString(alipayNick)
        parcel.writeString(alipayOpenid)
        parcel.writeString(updateTime)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Userinfo> {
        override fun createFromParcel(parcel: Parcel): Userinfo {
            return Userinfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Userinfo?> {
            return arrayOfNulls(size)
        }
    }

}
