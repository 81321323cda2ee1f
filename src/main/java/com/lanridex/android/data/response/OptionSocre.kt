/*
 * Gson-mapped score option with three string fields and a nullable Int type, parcelled in
 * declaration order. The defaults apply when a Kotlin caller omits an argument. CREATOR always
 * passes all four values, so a null written to the parcel stays null.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OptionSocre(
        @SerializedName("field") val field: String? = "",
        @SerializedName("score") val score: String? = "",
        @SerializedName("title") val title: String? = "",
        @SerializedName("type") val type: Int? = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(field)
        writeString(score)
        writeString(title)
        // A leading 0/1 marks whether the nullable type follows
        if (type == null) writeInt(0) else {
            writeInt(1)
            // writeInt(type) compiles because the null check above smart-casts the val type to
            // Int.
            writeInt(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionSocre> = object : Parcelable.Creator<OptionSocre> {
            // The flag is read before the value. On 0 the value read is skipped and null is
            // passed. For type = 5 the parcel holds 1 then 5, which yields 5 again.
            override fun createFromParcel(source: Parcel): OptionSocre = OptionSocre(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt()
            )
            override fun newArray(size: Int): Array<OptionSocre?> = arrayOfNulls(size)
        }
    }
}
