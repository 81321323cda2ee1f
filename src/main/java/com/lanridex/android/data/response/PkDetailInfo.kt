/*
 * Describes a PK item with its title, options, view total and the title the user selected, mapped
 * by Gson and made Parcelable. Strings are written directly, because Parcel strings carry null on
 * their own, while the option list and the two Int fields get a 0/1 flag first. The Parcel
 * constructor reads the same sequence, so reordering a field in one place breaks every later read.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PkDetailInfo(
    @SerializedName("pk_id")
    var pkId: String? ,
    @SerializedName("title")
    var title: String? ,
    @SerializedName("option")
    var option: List<PkOptionInfo>?,
    @SerializedName("views_total")
    var viewsTotal: String?,
    @SerializedName("user_select_title")
    var userSelectTitle: String?,
    // 赛道ID，默认为0
    @SerializedName("race_track_id")
    var raceTrackId:Int? = 0,
    @SerializedName("activityStatus")
    var activityStatus:Int? = 0
): Parcelable {
    // The option list and the Int fields are each preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PkOptionInfo.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(pkId)
            writeString(title)
            if (option == null){
                writeInt(0)
            } else {
                writeInt(1)
                // The !! is needed because option is a var, so Kotlin cannot smart-cast it after
                // the null check; the count is written before the elements to match the List(size)
                // read.
                writeInt(option!!.size)
                option!!.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }
            writeString(viewsTotal)
            writeString(userSelectTitle)
            // A null raceTrackId writes only 0, and a value of 7 writes 1 then 7; activityStatus
            // follows the same pattern.
            if (raceTrackId == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(raceTrackId!!)
            }
            if (activityStatus == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(activityStatus!!)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PkDetailInfo> {
        override fun createFromParcel(parcel: Parcel): PkDetailInfo {
            return PkDetailInfo(parcel)
        }

        override fun newArray(size: Int): Array<PkDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

}
