/*
 * Models one ranked entry for a list that mixes row layouts, returning viewType as itemType for
 * the adapter library's multi-type support. Gson fills the properties. Its parcel form is a single
 * int marker: writeToParcel writes it, and the private constructor reads it back and sets no
 * fields.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

class TopSpListInfo() : Parcelable, MultiItemEntity {

    /**
     * Set by callers to pick the row layout that itemType reports; it defaults to 0.
     */
    var viewType = 0
    @SerializedName("article")
    var article: Article? = null
        private set

    @SerializedName("end_time")
    val endTime: String? = ""

    @SerializedName("end_time_timestamp")
    var endTimeTimestamp: Long? = 0L

    @SerializedName("rank_num")
    val rankNum: String? = ""

    @SerializedName("sp_info")
    var spInfo: SpInfo? = null
        private set

    @SerializedName("spid")
    val spid: String? = ""

    @SerializedName("start_time")
    val startTime: String? = ""

    /**
     * Because the class has a no-argument constructor, Gson can run these initialisers, so a
     * missing rank_status key leaves the value at 1.
     */
    @SerializedName("rank_status")
    var rankStatus: Int? = 1

    @SerializedName("publish_time")
    val publishTime: String? = ""

    private constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopSpListInfo> {
        override fun createFromParcel(parcel: Parcel): TopSpListInfo {
            return TopSpListInfo(parcel)
        }

        override fun newArray(size: Int): Array<TopSpListInfo?> {
            return arrayOfNulls(size)
        }
    }

    override val itemType: Int
        get() = viewType
}
