/*
 * Holds a medal entry's id, title, medal and url strings from JSON and moves them through a Parcel
 * as four strings. The companion object named CREATOR compiles to the static CREATOR field that
 * Android looks up. Its read order must stay id, title, medal, url to match writeToParcel.
 */
package com.lanridex.android.data.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class MyMedalListBean (
        @SerializedName("id") val id:String?,
        @SerializedName("title") val title:String?,
        @SerializedName("medal") val medal:String?,
        @SerializedName("url") val url:String?

) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.title)
        parcel.writeString(this.medal)
        parcel.writeString(this.url)
    }

    companion object CREATOR : Parcelable.Creator<MyMedalListBean> {
        override fun createFromParcel(parcel: Parcel): MyMedalListBean {
            return MyMedalListBean(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Returns an array of the requested size filled with nulls, for the Parcel to populate.
         */
        override fun newArray(size: Int): Array<MyMedalListBean?> {
            return arrayOfNulls(size)
        }
    }
}
