/*
 * Carries an ad exchange bid response (status code, ids and seat bids) from JSON and through
 * Android parcels. writeToParcel and CREATOR.createFromParcel walk the fields in the same order.
 * Each AdxSeatBid is parcelled by its own writeToParcel and CREATOR.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MediaAdxAdInfoBean(

    @SerializedName("code")
    val code: Int?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("bidid")
    val bidId: String?,

    @SerializedName("seatbid")
    val seatbid: List<AdxSeatBid>?
):Parcelable{
    companion object{
        @JvmField
        val CREATOR = object :Parcelable.Creator<MediaAdxAdInfoBean>{
            override fun newArray(size: Int): Array<MediaAdxAdInfoBean?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): MediaAdxAdInfoBean {
                // Mirrors writeToParcel's order: code flag and value, id, bidId, then the seatbid
                // flag, count and entries.
                return MediaAdxAdInfoBean(
                    code = if (parcel.readInt() == 0) null else parcel.readInt(),
                    id = parcel.readString(),
                    bidId = parcel.readString(),
                    seatbid = if(parcel.readInt() == 0) null else ArrayList<AdxSeatBid>().apply {
                        repeat(parcel.readInt()){
                            add(AdxSeatBid.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0/1 flag precedes the Int, so a null code stays distinct from any real value,
        // including 0.
        if (code == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(code)
        }
        out.writeString(id)
        out.writeString(bidId)
        if (seatbid == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // The count lets the reader repeat exactly that many AdxSeatBid reads; a list of two
            // writes 1, 2, then both bids.
            out.writeInt(seatbid.size)
            seatbid.forEach {
                it.writeToParcel(out,flags)
            }
        }
    }
}
