/*
 * Wraps an optional Userinfo read from the userinfo key and parcels it with a leading presence
 * flag of 1 or 0. When present, the nested object is written inline by its own writeToParcel.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AlipayUserInfoBean(
    @SerializedName("userinfo") val userinfo: Userinfo?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userinfo != null) {
            parcel.writeInt(1)
            userinfo.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlipayUserInfoBean> = object : Parcelable.Creator<AlipayUserInfoBean> {
            override fun createFromParcel(parcel: Parcel): AlipayUserInfoBean {
                return AlipayUserInfoBean(
                    if (parcel.readInt() == 0) null else Userinfo.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AlipayUserInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
