/*
 * Holds a pendant list response that Gson fills from JSON keys, and lets it travel through an
 * Android Parcel. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order, so a change on one
 * side must be mirrored on the other.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PendantListBean(
    @SerializedName("pendants")
    val pendants: List<Pendant>?,
    @SerializedName("usePendant")
    val usePendant: Pendant?,
    @SerializedName("tab")
    val tab: String?,
    @SerializedName("newPendantNum")
    val newPendantNum: Int?
) : Parcelable {
    // Each nullable field is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Pendant.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else Pendant.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (pendants == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The element count follows the presence flag so the reader knows how many Pendant
                // bodies to read; two pendants give 1, 2, then both bodies.
                writeInt(pendants.size)
                pendants.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            // Inside run the receiver is the Pendant, so this is its own writeToParcel; the block
            // yields Unit, so the elvis branch writes 0 only when usePendant is null.
            usePendant?.run {
                writeInt(1)
                writeToParcel(parcel, flags)
            } ?: run {
                writeInt(0)
            }
            writeString(tab)
            if (newPendantNum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(newPendantNum)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PendantListBean> {
        override fun createFromParcel(parcel: Parcel): PendantListBean {
            return PendantListBean(parcel)
        }

        override fun newArray(size: Int): Array<PendantListBean?> {
            return arrayOfNulls(size)
        }
    }
}
