/*
 * Holds real-name authentication fields, keyed for Gson by SerializedName, and parcels them as six
 * strings.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RealNameInfo(
        @SerializedName("auth_type") val authType: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("identity_card") val identityCard: String?,
        @SerializedName("realname") val realname: String?,
        @SerializedName("uid") val uid: String?,
        @SerializedName("phone") val phone : String?
) : Parcelable {
    /**
     * Reads the six strings in writeToParcel's order: authType, id, identityCard, realname, uid,
     * phone. readString returns null for a null written by writeString, so no presence flags are
     * needed.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Changing this order without changing the constructor swaps values between fields; for
     * example, id would land in authType.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authType)
        parcel.writeString(id)
        parcel.writeString(identityCard)
        parcel.writeString(realname)
        parcel.writeString(uid)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RealNameInfo> {
        override fun createFromParcel(parcel: Parcel): RealNameInfo {
            return RealNameInfo(parcel)
        }

        override fun newArray(size: Int): Array<RealNameInfo?> {
            return arrayOfNulls(size)
        }
    }
}
