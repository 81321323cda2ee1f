/*
 * Holds one record decoded by Gson, whose SerializedName annotations map the snake_case JSON keys
 * onto these properties, and makes it Parcelable so it can be put into an Intent or Bundle.
 * writeToParcel and createFromParcel are a matched pair: the ten strings go first in declaration
 * order, then the two nullable Ints, and the reader consumes exactly that sequence. Adding,
 * removing or reordering a field therefore means changing both methods together.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DigitalInfoContent(
    @SerializedName("author")
    val author: String?,
    @SerializedName("birth_time")
    val birthTime: String?,
    @SerializedName("collect_time")
    val collectTime: String?,
    @SerializedName("contract_address")
    val contractAddress: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("link_address")
    val linkAddress: String?,
    @SerializedName("pict")
    val pict: String?,
    @SerializedName("publisher")
    val publisher: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("use_avatar")
    val useAvatar: Int?,
    @SerializedName("generate_status")
    val generateStatus: Int?
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(author)
        parcel.writeString(birthTime)
        parcel.writeString(collectTime)
        parcel.writeString(contractAddress)
        parcel.writeString(id)
        parcel.writeString(linkAddress)
        parcel.writeString(pict)
        parcel.writeString(publisher)
        parcel.writeString(subTitle)
        parcel.writeString(title)
        // A nullable Int is preceded by a presence flag. Null writes only 0, while a value such as
        // 3 writes 1 and then 3. createFromParcel mirrors this by reading the second Int only
        // after a nonzero flag, so the stream stays aligned either way.
        if(useAvatar == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(useAvatar)
        }
        if(generateStatus == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(generateStatus)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalInfoContent> {
        override fun createFromParcel(parcel: Parcel): DigitalInfoContent {
            // Kotlin evaluates constructor arguments left to right, so each sequential read lands
            // in the field that was written at the same position.
            return DigitalInfoContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DigitalInfoContent?> {
            return arrayOfNulls(size)
        }
    }
}
