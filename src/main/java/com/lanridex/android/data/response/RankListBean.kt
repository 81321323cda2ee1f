/*
 * Holds one ranking entry whose fields Gson fills from the keys named in SerializedName, and makes
 * it Parcelable so it can be written to a Parcel and rebuilt from one. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, from aid through article.
 * Moving a single read or write shifts every field after it. CREATOR hands each incoming Parcel to
 * that constructor.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The default status of 1 applies only to Kotlin calls that leave status out; the Parcel
 * constructor always passes the value it read, or null.
 */
data class RankListBean(
        @SerializedName("aid") val aid: String?,
        @SerializedName("is_oneself") val isOneSelf : Int?,
        @SerializedName("cplist") val cplist: ArrayList<Cplist>?,
        @SerializedName("emv") val emv: String?,
        @SerializedName("orderid") val orderid: String?,
        @SerializedName("rank_num") var rankNum: Int?,
        @SerializedName("rank_reward") val rankReward: String?,
        @SerializedName("spid") val spid: String?,
        @SerializedName("uid") val uid: String?,
        @SerializedName("is_prize") val isPrize: String?,
        @SerializedName("status") val status: Int? = 1,
        @SerializedName("article") val article: XhsWeektopDetailInfo?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                // The size is read only after a flag of 1. Elements carry no per-item marker, so a
                // list of two is stored as 1, then 2, then two Cplist bodies.
                val size = parcel.readInt()
                ArrayList<Cplist>(size).apply {
                    repeat(size) { add(Cplist.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readParcelable(XhsWeektopDetailInfo::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aid)
        if (isOneSelf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isOneSelf)
        }
        if (cplist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cplist.size)
            for (item in cplist) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(emv)
        parcel.writeString(orderid)
        // rankNum is a var, so it is copied into a local val; this allows the non-null smart cast
        // that writeInt needs.
        val rankNum = this.rankNum
        if (rankNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rankNum)
        }
        parcel.writeString(rankReward)
        parcel.writeString(spid)
        parcel.writeString(uid)
        parcel.writeString(isPrize)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        // No presence flag is written here: writeParcelable records a null article itself, which
        // matches readParcelable in the constructor.
        parcel.writeParcelable(article, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<RankListBean> {
        override fun createFromParcel(parcel: Parcel): RankListBean {
            return RankListBean(parcel)
        }

        override fun newArray(size: Int): Array<RankListBean?> {
            return arrayOfNulls(size)
        }
    }
}
