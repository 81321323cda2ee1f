/*
 * Pairs two optional DislikeInfo blocks, dislike and report, and parcels each one as a presence
 * flag followed by its nested content. Because createFromParcel reads the flags and blocks in the
 * same order, the dislike section has to stay ahead of report.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DisLikeType(
    @SerializedName("dislike")
    val dislike: DislikeInfo?,
    @SerializedName("report")
    val report: DislikeInfo?
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null dislike writes only the 0 flag, so the reader moves straight on to report's flag.
        // A non-null value writes 1 followed by DislikeInfo's fields.
        if(dislike == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            dislike.writeToParcel(parcel,flags)
        }
        if(report == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            report.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisLikeType> {
        override fun createFromParcel(parcel: Parcel): DisLikeType {
            return DisLikeType(
                if(parcel.readInt()==0) null else DislikeInfo.CREATOR.createFromParcel(parcel),
                if(parcel.readInt()==0) null else DislikeInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DisLikeType?> {
            return arrayOfNulls(size)
        }
    }
}
