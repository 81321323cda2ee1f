/*
 * Parcelable holder for a comment's time description and avatar string, as mapped from JSON by
 * Gson.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommentInfo(
        @SerializedName("time_desc")
        val timeDesc: String? = "",
        @SerializedName("avatar")
        val avatar: String? = ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeDesc)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentInfo> {
        override fun createFromParcel(parcel: Parcel): CommentInfo {
            return CommentInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CommentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
