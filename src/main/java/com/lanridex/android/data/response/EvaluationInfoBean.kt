/*
 * Holds one evaluation entry whose fields Gson fills from the JSON keys named in @SerializedName,
 * and lets it travel through a Parcel. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order. Each nullable number, boolean or list is preceded by an int flag,
 * 0 for null and 1 for present, so null survives the round trip.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EvaluationInfoBean(
        @SerializedName("add_time")
        var addTime: String? = "",
        @SerializedName("avatar")
        var avatar: String? = "",
        @SerializedName("comprehensive_score")
        var comprehensiveScore: Float?,
        @SerializedName("content_desc")
        var contentDesc: String? = "",
        @SerializedName("eid")
        var eid: String? = "",
        @SerializedName("honor_pic")
        var honorPic: String? = "",
        @SerializedName("idtype")
        var idtype: Int? = 0,
        @SerializedName("is_like")
        var isLike: Boolean? = false,
        @SerializedName("like_num")
        var likeNum: String? = "",
        @SerializedName("nick")
        var nick: String? = "",
        @SerializedName("picts")
        var picts: List<ImageInfo>?,
        @SerializedName("uid")
        var uid: String? = ""
) : Parcelable {
    /**
     * Rebuilds a bean by reading each value in exactly the order writeToParcel writes it. If a
     * field is added or moved in only one of the two, every later field is read from the wrong
     * position.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readFloat(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else {
                // A list is built only when the presence flag is nonzero, so an empty list (flag
                // 1, size 0) and a null list (flag 0) stay distinct.
                ArrayList<ImageInfo>().apply {
                    val size = source.readInt()
                    for (i in 0 until size) {
                        // Each element is resolved with this class's class loader.
                        add(source.readParcelable<ImageInfo>(EvaluationInfoBean::class.java.classLoader)!!)
                    }
                }
            },
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(addTime)
        writeString(avatar)
        // A score of 4.5 is written as 1 then 4.5, and a null score as a single 0.
        if (comprehensiveScore == null) writeInt(0) else {
            writeInt(1)
            writeFloat(comprehensiveScore!!)
        }
        writeString(contentDesc)
        writeString(eid)
        writeString(honorPic)
        if (idtype == null) writeInt(0) else {
            writeInt(1)
            writeInt(idtype!!)
        }
        // true is written as 1, 1 and false as 1, 0, which the constructor turns back into a
        // boolean by testing for a nonzero value.
        if (isLike == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (isLike!!) 1 else 0)
        }
        writeString(likeNum)
        writeString(nick)

        if (picts == null) writeInt(0) else {
            writeInt(1)
            // The size goes before the elements so the constructor knows how many parcelables to
            // read.
            writeInt(picts!!.size)
            picts!!.forEach {
                writeParcelable(it, flags)
            }
        }
        writeString(uid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvaluationInfoBean> = object : Parcelable.Creator<EvaluationInfoBean> {
            override fun createFromParcel(source: Parcel): EvaluationInfoBean = EvaluationInfoBean(source)
            override fun newArray(size: Int): Array<EvaluationInfoBean?> = arrayOfNulls(size)
        }
    }
}
