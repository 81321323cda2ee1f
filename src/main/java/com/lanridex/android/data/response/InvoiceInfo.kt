/*
 * Holds an address and a company that Gson decodes from the "address" and "company" keys. It
 * flattens the pair to a Parcel and rebuilds it, so it can travel between Android components.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InvoiceInfo(
    @SerializedName("address")
    val address: String?,
    @SerializedName("company")
    val company: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(company)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceInfo> {
        /**
         * Reads address and then company, mirroring writeToParcel. A null string written there
         * comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): InvoiceInfo {
            return InvoiceInfo(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InvoiceInfo?> {
            return arrayOfNulls(size)
        }
    }

}
