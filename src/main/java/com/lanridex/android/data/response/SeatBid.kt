package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * One seat of a Pinduoduo ad answer (MediaPddAdInfoBean.seatbid) with its bids; the ad shown is
 * the first bid of the first seat.
 */
data class SeatBid(
    @SerializedName("bid") val bid: List<Bid>?
) : Parcelable {

    /**
     * writeTypedList marks a null list itself, and createTypedArrayList gives it back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(bid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeatBid> = object : Parcelable.Creator<SeatBid> {
            override fun createFromParcel(parcel: Parcel): SeatBid {
                return SeatBid(parcel.createTypedArrayList(parcelableCreator<Bid>()))
            }

            override fun newArray(size: Int): Array<SeatBid?> {
                return arrayOfNulls(size)
            }
        }
    }
}
