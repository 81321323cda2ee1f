/*
 * Carries the details of one trade or withdrawal record as Gson maps it from JSON. Every field is
 * nullable, and amounts such as money and realpay_money are kept as strings. The record
 * round-trips through a Parcel: writeToParcel emits the thirteen fields in declaration order, and
 * the private constructor reads them back in that same order, with invoiceInfo handled as a nested
 * object.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TradeDetailBean(
        @SerializedName("account_nick")
        val accountNick: String?,
        @SerializedName("invoice_check_status")
        val invoiceCheckStatus: String?,
        @SerializedName("invoice_info")
        val invoiceInfo: InvoiceInfo?,
        @SerializedName("isreward")
        val isreward: String?,
        @SerializedName("money")
        val money: String?,
        @SerializedName("orderid")
        val orderid: String?,
        @SerializedName("paytype")
        val paytype: String?,
        @SerializedName("rate")
        val rate: String?,
        @SerializedName("realpay_money")
        val realpayMoney: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("withdrawal_type")
        val withdrawalType: String?,
        @SerializedName("remark")
        val remark: String?
) : Parcelable {
    // Nullable invoice info is preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else InvoiceInfo.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Positions matter. A field added to the class needs a write here and a read at the same
     * position in the constructor, or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNick)
        parcel.writeString(invoiceCheckStatus)
        if (invoiceInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline without a class name, so the reader must use InvoiceInfo.CREATOR
            // directly, and the two must stay paired.
            invoiceInfo.writeToParcel(parcel, flags)
        }
        // writeString accepts null, so the remaining nullable strings need no flag of their own.
        parcel.writeString(isreward)
        parcel.writeString(money)
        parcel.writeString(orderid)
        parcel.writeString(paytype)
        parcel.writeString(rate)
        parcel.writeString(realpayMoney)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(withdrawalType)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform calls CREATOR to rebuild instances, and createFromParcel passes the Parcel to
     * the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<TradeDetailBean> {
        override fun createFromParcel(parcel: Parcel): TradeDetailBean {
            return TradeDetailBean(parcel)
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<TradeDetailBean?> {
            return arrayOfNulls(size)
        }
    }


}
