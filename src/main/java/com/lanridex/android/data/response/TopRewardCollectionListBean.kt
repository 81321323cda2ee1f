/*
 * Holds one entry of a reward ranking as Gson maps it from JSON, and lets it pass between Android
 * components as a Parcelable. writeToParcel and the private Parcel constructor must handle the
 * seven fields in the same order and with the same null markers. CREATOR is what the platform
 * calls to rebuild an instance, and it hands the Parcel to that constructor.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TopRewardCollectionListBean(
        @SerializedName("article")
        val article: Article?,
        @SerializedName("end_time")
        val endTime: String?,
        @SerializedName("end_time_timestamp")
        var endTimeTimestamp: Long?,
        @SerializedName("rank_num")
        val rankNum: String?,
        @SerializedName("sp_info")
        val spInfo: SpInfo?,
        @SerializedName("spid")
        val spid: String?,
        @SerializedName("start_time")
        val startTime: String?
) : Parcelable {
    // Nullable article and timestamp are preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Article.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readParcelable(TopRewardCollectionListBean::class.java.classLoader),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * A Parcel stores no field names, so the write order here must match the constructor's read
     * order exactly; swapping two adjacent strings would silently assign each to the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (article == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Article is written inline without its class name, so the reader must rebuild it
            // through Article.CREATOR rather than readParcelable.
            article.writeToParcel(parcel, flags)
        }
        parcel.writeString(endTime)
        // Copied to a local because a var property cannot be smart-cast to non-null after the null
        // check.
        val endTimeTimestamp = this.endTimeTimestamp
        if (endTimeTimestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTimeTimestamp)
        }
        parcel.writeString(rankNum)
        // writeParcelable records the class name and handles null itself, so spInfo needs no
        // separate presence flag.
        parcel.writeParcelable(spInfo, flags)
        parcel.writeString(spid)
        parcel.writeString(startTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopRewardCollectionListBean> {
        override fun createFromParcel(parcel: Parcel): TopRewardCollectionListBean {
            return TopRewardCollectionListBean(parcel)
        }

        override fun newArray(size: Int): Array<TopRewardCollectionListBean?> {
            return arrayOfNulls(size)
        }
    }

}
