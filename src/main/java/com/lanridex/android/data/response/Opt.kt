/*
 * Gson-mapped holder of three nullable strings that also travels as a Parcelable; writeToParcel
 * writes the fields and CREATOR reads them back in one fixed order.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Opt(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("op") var op: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Strings need no presence flag, since writeString and readString carry null themselves.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(op)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Opt> = object : Parcelable.Creator<Opt> {
            // Reads back in the order writeToParcel wrote them: id, name, op.
            override fun createFromParcel(source: Parcel): Opt = Opt(
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<Opt?> = arrayOfNulls(size)
        }
    }
}
