/*
 * Holds an add time and a comprehensive score as strings, read from JSON by Gson and written to a
 * Parcel as two strings in that order, which createFromParcel reads back the same way.
 */
package com.lanridex.android.data.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class MyEvaData(
        @SerializedName("add_time") val addTime: String? = "",
        @SerializedName("comprehensive_score") val comprehensiveScore: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addTime)
        parcel.writeString(comprehensiveScore)
    }

    companion object CREATOR : Parcelable.Creator<MyEvaData> {
        override fun createFromParcel(parcel: Parcel): MyEvaData {
            // The empty-string defaults do not apply here: a null written for either field comes
            // back as null.
            return MyEvaData(parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<MyEvaData?> {
            return arrayOfNulls(size)
        }
    }
}
