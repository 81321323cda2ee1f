package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TreasureBoardHomeInfo() : Parcelable {
    @SerializedName("boardlist")
    var boardlist: List<TreasureBoardAllListInfo>? = null
        private set

    @SerializedName("cid")
    val cid: String? = ""

    @SerializedName("name")
    val name: String? = ""

    @SerializedName("topnum")
    val topnum: Int? = 0

    @SerializedName("total")
    var total: Int = 0
        private set

    @SerializedName("qushinum")
    val qushinum: Int? = topnum

    /**
     * Only a marker int is parceled, so a rebuilt instance keeps the defaults, including a null
     * boardlist.
     */
    private constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TreasureBoardHomeInfo> {
        override fun createFromParcel(parcel: Parcel): TreasureBoardHomeInfo {
            return TreasureBoardHomeInfo(parcel)
        }

        override fun newArray(size: Int): Array<TreasureBoardHomeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
