/*
 * Describes a home section of treasure boards, holding the board list and counts that Gson maps
 * from JSON. The setters are private to the class. The private Parcel constructor and
 * writeToParcel must walk the six fields in the same order.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TreasureBoardHomeInfo() : Parcelable {
    @SerializedName("boardlist")
    var boardlist: List<TreasureBoardAllListInfo>? = null
        private set

    @SerializedName("cid")
    var cid: String? = ""
        private set

    @SerializedName("name")
    var name: String? = ""
        private set

    @SerializedName("topnum")
    var topnum: Int? = 0
        private set

    @SerializedName("total")
    var total: Int = 0
        private set

    /**
     * Initialisers run top to bottom, so this copies topnum's initial value of 0 once and does not
     * follow later changes to topnum.
     */
    @SerializedName("qushinum")
    var qushinum: Int? = topnum
        private set

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    private constructor(parcel: Parcel) : this() {
        // writeTypedList marks a null list so that createTypedArrayList returns null here, which
        // keeps null distinct from an empty list.
        boardlist = parcel.createTypedArrayList(TreasureBoardAllListInfo.CREATOR)
        cid = parcel.readString()
        name = parcel.readString()
        // readValue pairs with writeValue, which tags the type and so preserves null; as? Int
        // yields null if the value read is not an Int.
        topnum = parcel.readValue(Int::class.java.classLoader) as? Int
        total = parcel.readInt()
        qushinum = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(boardlist)
        parcel.writeString(cid)
        parcel.writeString(name)
        parcel.writeValue(topnum)
        parcel.writeInt(total)
        parcel.writeValue(qushinum)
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
