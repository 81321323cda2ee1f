/*
 * Holds one article entry that Gson fills from the JSON keys id, title, nick and desc. It passes
 * between Android components as a hand-written Parcelable, whose CREATOR reads fields back in the
 * order writeToParcel wrote them.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Article(
        @field:SerializedName("id") val id: Int?,
        @field:SerializedName("title") val title: String?,
        @field:SerializedName("nick") val nick: String?,
        @field:SerializedName("desc") val desc: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the nullable id follows
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(nick)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article {
            // Reads mirror writeToParcel: the flag int comes first, and only a nonzero flag makes
            // a second int be consumed as id; a written 0 leaves the next read at title.
            return Article(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Article?> {
            return arrayOfNulls(size)
        }
    }

}
