/*
 * Holds one order record that Gson decodes through the SerializedName keys. All four fields are
 * nullable strings that default to empty. It implements Parcelable so the record can be passed
 * between Android components.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InviteOrderInfo(
    @SerializedName("order_id")
    var orderId: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("cpjzsj")
    var cpjzsj: String? = "",
    @SerializedName("qrshsj")
    var qrshsj: String? = ""
) : Parcelable {

    /**
     * Writes the four strings in declaration order. createFromParcel must read them back in
     * exactly this order, because the Parcel stores no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(status)
        parcel.writeString(cpjzsj)
        parcel.writeString(qrshsj)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InviteOrderInfo> {
        override fun createFromParcel(parcel: Parcel): InviteOrderInfo {
            return InviteOrderInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InviteOrderInfo?> {
            return arrayOfNulls(size)
        }
    }

}
