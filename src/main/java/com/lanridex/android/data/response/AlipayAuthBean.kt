/*
 * Holds the auth_str value from an Alipay response and passes it through a Parcel as a single
 * string.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AlipayAuthBean(
    @SerializedName("auth_str") val authStr: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlipayAuthBean> = object : Parcelable.Creator<AlipayAuthBean> {
            override fun createFromParcel(parcel: Parcel): AlipayAuthBean {
                // The non-null assertion throws if the string read back is null; because authStr
                // is non-null, writeToParcel always writes a real string for it.
                return AlipayAuthBean(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AlipayAuthBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
