/*
 * Wraps a two-level list of AdxBid groups from the response and writes it into a Parcel as nested
 * counts. The layout is a presence flag, then the outer group count, then for each group its size
 * followed by that many AdxBid records. createFromParcel rebuilds ArrayLists in the same order and
 * hands each record to AdxBid.CREATOR.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdxSeatBid(
    @SerializedName("bid") val bid: List<List<AdxBid>>? // 广告内容列表 [ad_groupList[adList]]
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bid != null) {
            parcel.writeInt(1)
            parcel.writeInt(bid.size)
            bid.forEach {
                // Inner groups get only a size and no presence flag, so an empty group is written
                // as 0 and read back as an empty list.
                parcel.writeInt(it.size)
                it.forEach { bid -> bid.writeToParcel(parcel, flags) }
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdxSeatBid> = object : Parcelable.Creator<AdxSeatBid> {
            override fun createFromParcel(parcel: Parcel): AdxSeatBid {
                val bid = if (parcel.readInt() == 0) {
                    null
                } else {
                    val bidSize = parcel.readInt()
                    val list = ArrayList<ArrayList<AdxBid>>(bidSize)
                    for (i in 0 until bidSize) {
                        // Example: [[a, b], []] is read as flag 1, outer count 2, then 2 followed
                        // by two bids, then 0 for the empty group.
                        val bidGroupSize = parcel.readInt()
                        val bidGroup = ArrayList<AdxBid>(bidGroupSize)
                        for (j in 0 until bidGroupSize) {
                            bidGroup.add(AdxBid.CREATOR.createFromParcel(parcel))
                        }
                        list.add(bidGroup)
                    }
                    list
                }
                return AdxSeatBid(bid)
            }

            override fun newArray(size: Int): Array<AdxSeatBid?> {
                return arrayOfNulls(size)
            }
        }
    }
}
