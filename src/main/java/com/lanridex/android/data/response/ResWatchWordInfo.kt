/*
 * Wraps the PushExtrasInfo found under the action_page key and carries it through a Parcel as its
 * only content.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanridex.android.module.push.PushExtrasInfo

data class ResWatchWordInfo(
        @SerializedName("action_page") val actionPage : PushExtrasInfo?
) : Parcelable {
    /**
     * writeParcelable stores null itself, so a null actionPage survives the round trip.
     * PushExtrasInfo's class loader lets the nested object be rebuilt.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable(PushExtrasInfo::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(actionPage, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResWatchWordInfo> {
        override fun createFromParcel(parcel: Parcel): ResWatchWordInfo {
            return ResWatchWordInfo(parcel)
        }

        override fun newArray(size: Int): Array<ResWatchWordInfo?> {
            return arrayOfNulls(size)
        }
    }
}
