/*
 * Holds a subject's id, title and banner image from JSON and writes them to a Parcel in that
 * order, which the Parcel constructor reads back the same way.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Subject(@SerializedName("id")
                   var id: String? = "",
                   @SerializedName("title")
                   var title: String? = "",
                   @SerializedName("banner")
                   var banner: ImageInfo?) : Parcelable {
    /**
     * The "" defaults do not apply here, so a null string read from the Parcel stays null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(Subject::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeParcelable(banner, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subject> {
        override fun createFromParcel(parcel: Parcel): Subject {
            return Subject(parcel)
        }

        override fun newArray(size: Int): Array<Subject?> {
            return arrayOfNulls(size)
        }
    }

}
