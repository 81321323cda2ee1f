/*
 * Carries star-wish task fields that Gson maps from JSON, and lets them travel in a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: the two
 * nullable Ints, then jumpextra, pic and tips.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanridex.android.module.push.PushExtrasInfo

data class StarWishTaskBean(@SerializedName("isNew")
                            val isNew: Int?,
                            @SerializedName("is_starwish")
                            val isStarwish: Int?,
                            @SerializedName("jumpextra")
                            val jumpextra: PushExtrasInfo?,
                            @SerializedName("pic")
                            val pic: String?,
                            @SerializedName("tips")
                            val tips: String?) : Parcelable{
    /**
     * Each nullable Int arrives as a presence flag followed by its value, so the first readInt of
     * each pair is the flag and the second runs only when the flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readParcelable(StarWishTaskBean::class.java.classLoader),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For isNew = 3 this writes 1 then 3; for null it writes only 0, and the reader then skips
        // the value.
        if (isNew == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isNew)
        }
        if (isStarwish == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isStarwish)
        }
        // Writes jumpextra through its own Parcelable code, and a null is recorded so the reader
        // gets null back.
        parcel.writeParcelable(jumpextra, flags)
        parcel.writeString(pic)
        parcel.writeString(tips)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StarWishTaskBean> {
        override fun createFromParcel(parcel: Parcel): StarWishTaskBean {
            return StarWishTaskBean(parcel)
        }

        override fun newArray(size: Int): Array<StarWishTaskBean?> {
            return arrayOfNulls(size)
        }
    }

}
