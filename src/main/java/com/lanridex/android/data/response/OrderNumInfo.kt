/*
 * Gson-mapped set of four nullable Int counters that travels as a Parcelable. Each field is
 * parcelled as a presence flag (0 or 1), followed by the value only when the flag is 1, because a
 * plain Int slot cannot hold null. writeToParcel and CREATOR must walk the fields in the same
 * order: type, num, timeTask, jiebeiTaskScale.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderNumInfo(
    @SerializedName("type") val type: Int?,
    @SerializedName("num") val num: Int?,
    @SerializedName("timeTask") val timeTask: Int?,
    @SerializedName("jiebeiTaskScale") val jiebeiTaskScale: Int?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Example: type = 2, num = null, timeTask = 30 and jiebeiTaskScale = null give the int
     * sequence 1, 2, 0, 1, 30, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (type == null) writeInt(0) else {
            writeInt(1)
            writeInt(type)
        }
        if (num == null) writeInt(0) else {
            writeInt(1)
            writeInt(num)
        }
        if (timeTask == null) writeInt(0) else {
            writeInt(1)
            writeInt(timeTask)
        }
        if (jiebeiTaskScale == null) writeInt(0) else {
            writeInt(1)
            writeInt(jiebeiTaskScale)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderNumInfo> = object : Parcelable.Creator<OrderNumInfo> {
            // Arguments are evaluated left to right, so each flag read is paired with its own
            // value read. Reordering either side shifts every later field.
            override fun createFromParcel(source: Parcel): OrderNumInfo = OrderNumInfo(
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt()
            )
            override fun newArray(size: Int): Array<OrderNumInfo?> = arrayOfNulls(size)
        }
    }
}
