/*
 * Carries a Gson-mapped id and name and can travel through a Parcel, writing both strings and
 * rebuilding them in the same order.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PresetWordsBean(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("name")
    val name: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must match createFromParcel: id first, then name.
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PresetWordsBean> {
            override fun createFromParcel(parcel: Parcel): PresetWordsBean {
                // A null string written earlier reads back as null, which replaces the
                // empty-string defaults.
                return PresetWordsBean(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PresetWordsBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
