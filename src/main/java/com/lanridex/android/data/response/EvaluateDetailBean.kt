/*
 * Pairs an optional list of Center entries with an optional Top, both filled by Gson, and copies
 * them through a Parcel. The list goes out as a presence flag, a size and each entry's fields,
 * then Top goes out as a flag and its fields. The constructor reads them back in that same order.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EvaluateDetailBean(
    @SerializedName("center")
    val center: List<Center>?,
    @SerializedName("top")
    val top: Top?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<Center>(size)
            for (i in 0 until size) list.add(Center.CREATOR.createFromParcel(parcel))
            list
        },
        if (parcel.readInt() != 0) Top.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(center==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(center.size)
            // writeToParcel, unlike writeParcelable, stores no class name. The reader must
            // therefore call Center.CREATOR directly, and each Center must read exactly as much as
            // it wrote, or Top is read from the wrong place.
            for (item in center) item.writeToParcel(parcel, flags)
        }
        if(top==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            top.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluateDetailBean> {
        override fun createFromParcel(parcel: Parcel): EvaluateDetailBean {
            return EvaluateDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<EvaluateDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
