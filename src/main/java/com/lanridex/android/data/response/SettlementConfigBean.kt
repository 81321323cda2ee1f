/*
 * Holds one settlement configuration that Gson fills from snake_case JSON keys, and lets it pass
 * between Android components as a Parcelable. The Parcel constructor reads the five fields in the
 * same order that writeToParcel writes them, so any new or reordered field must change in both
 * places together.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SettlementConfigBean(
    //协议id
    @SerializedName("agreement_id")
    val agreementId: String?,
    //用人单位
    @SerializedName("company")
    val company: String?,
    //公司id
    @SerializedName("company_id")
    val companyId: String?,
    //发票信息
    @SerializedName("invoice_info")
    val invoiceInfo: InvoiceInfo?,
    //费率
    @SerializedName("rate")
    val rate: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { InvoiceInfo.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agreementId)
        parcel.writeString(company)
        parcel.writeString(companyId)
        // The 0 or 1 flag tells the reader whether an InvoiceInfo follows; without it, a null
        // invoice would leave the reader out of step and rate would be read from the wrong
        // position.
        if (invoiceInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            invoiceInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(rate)
    }

    companion object CREATOR : Parcelable.Creator<SettlementConfigBean> {
        override fun createFromParcel(parcel: Parcel): SettlementConfigBean {
            return SettlementConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<SettlementConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
