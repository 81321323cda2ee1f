/*
 * Holds the string fields of one cash record as mapped from JSON by Gson, and carries them between
 * Android components as a Parcelable. writeToParcel writes the eleven fields in constructor order,
 * and CREATOR reads them back with eleven readString calls in that same order, so the positional
 * argument list puts each value back in its own property. Every field is a nullable String, so
 * amounts and rates stay as text and nothing here parses them.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CashRemark(
        @SerializedName("orderId")
        val orderId: String?,
        @SerializedName("baseTotal")
        val baseTotal: String?,
        @SerializedName("rewardsTotal")
        val rewardsTotal: String?,
        @SerializedName("total")
        val total: String?,
        @SerializedName("platMoney")
        val platMoney: String?,
        @SerializedName("rateMoney")
        val rateMoney: String?,
        @SerializedName("trueMoney")
        val trueMoney: String?,
        @SerializedName("fenhongMoney")
        val fenhongMoney: String?,
        @SerializedName("proName")
        val proName: String?,
        @SerializedName("taxRate")
        val taxRate: String?,
        @SerializedName("platRate")
        val platRate: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel layout. Adding, removing or reordering a field means
     * changing createFromParcel to match, or values shift into the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(baseTotal)
        dest.writeString(rewardsTotal)
        dest.writeString(total)
        dest.writeString(platMoney)
        dest.writeString(rateMoney)
        dest.writeString(trueMoney)
        dest.writeString(fenhongMoney)
        dest.writeString(proName)
        dest.writeString(taxRate)
        dest.writeString(platRate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashRemark> = object : Parcelable.Creator<CashRemark> {
            override fun createFromParcel(source: Parcel): CashRemark {
                // The arguments are positional, so the eleventh read lands in platRate. A null
                // written by writeToParcel reads back as null.
                return CashRemark(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<CashRemark?> {
                return arrayOfNulls(size)
            }
        }
    }
}
