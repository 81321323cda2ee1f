/*
 * Carries a bid response with ids, seat bids and an Int nbr from JSON and through Android parcels.
 * writeToParcel and CREATOR.createFromParcel handle the fields in one shared order. Each SeatBid
 * delegates to its own parcel methods.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MediaPddAdInfoBean(

    @SerializedName("adx_id")
    val adxId: String?,

    @SerializedName("request_id")
    val requestId: String?,

    @SerializedName("bid_id")
    val bidId: String?,

    @SerializedName("seatbid")
    val seatbid: List<SeatBid>?,

    @SerializedName("nbr")
    val nbr: Int?

):Parcelable{
    companion object{
        @JvmField
        val CREATOR = object :Parcelable.Creator<MediaPddAdInfoBean>{
            override fun newArray(size: Int): Array<MediaPddAdInfoBean?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): MediaPddAdInfoBean {
                // The order here must stay identical to writeToParcel, since Parcel reads are
                // purely positional.
                return MediaPddAdInfoBean(
                    adxId = parcel.readString(),
                    requestId = parcel.readString(),
                    bidId = parcel.readString(),
                    seatbid = if(parcel.readInt() == 0) null else ArrayList<SeatBid>().apply {
                        // Runs once for each entry counted after the flag. An empty list writes 1,
                        // 0 and comes back as an empty ArrayList rather than null.
                        repeat(parcel.readInt()){
                            add(SeatBid.CREATOR.createFromParcel(parcel))
                        }
                    },
                    nbr = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(adxId)
        out.writeString(requestId)
        out.writeString(bidId)
        if (seatbid == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(seatbid.size)
            seatbid.forEach {
                it.writeToParcel(out,flags)
            }
        }

        // nbr is written last, so it is read only after every SeatBid has been consumed; a null
        // nbr writes just 0.
        if (nbr == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nbr)
        }
    }
}
