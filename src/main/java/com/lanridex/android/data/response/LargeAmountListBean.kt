/*
 * Carries one list entry that Gson decodes: seven nullable strings plus two Boolean flags that
 * default to false. writeToParcel flattens the values into a Parcel, and CREATOR rebuilds an
 * instance by reading the same values by position. Both methods must stay in lockstep whenever a
 * field is added, removed or reordered.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LargeAmountListBean(
    @SerializedName("invoice_check_status")
    val invoiceCheckStatus: String?,
    @SerializedName("isreward")
    val isreward: String?,
    @SerializedName("money")
    val money: String?,
    @SerializedName("orderid")
    val orderid: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("withdrawal_type")
    val withdrawalType: String?,
    @SerializedName("change_withdrawal_type")
    var changeWithdrawalType: Boolean = false,
    @SerializedName("retry_withdrawal")
    var retryWithdrawal: Boolean = false

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceCheckStatus)
        parcel.writeString(isreward)
        parcel.writeString(money)
        parcel.writeString(orderid)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(withdrawalType)
        // Each flag is stored as an int, 1 for true and 0 for false, and read back with != 0. For
        // example, changeWithdrawalType = true and retryWithdrawal = false write 1 and then 0
        // after the seven strings.
        parcel.writeInt(if (changeWithdrawalType) 1 else 0)
        parcel.writeInt(if (retryWithdrawal) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LargeAmountListBean> {
        /**
         * The constructor arguments are positional: the seven readString calls fill
         * invoiceCheckStatus through withdrawalType, and the two readInt calls then fill the
         * flags.
         */
        override fun createFromParcel(parcel: Parcel): LargeAmountListBean {
            return LargeAmountListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LargeAmountListBean?> {
            return arrayOfNulls(size)
        }
    }

}
