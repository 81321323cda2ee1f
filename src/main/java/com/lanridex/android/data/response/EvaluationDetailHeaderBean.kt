/*
 * Combines a board list, goods info, the user's own evaluation data and several integer status
 * flags read from JSON by Gson, and moves them through a Parcel. Each nullable field is written as
 * an int presence flag: 0 for null, or 1 followed by the value. isWhiteList is non-null, so it is
 * written bare. The Parcel constructor must read this same sequence of ints in the same order.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EvaluationDetailHeaderBean(
    @SerializedName("boardList")
    val boardList: List<TreasureInBoard>?,
    @SerializedName("is_white_list")
    val isWhiteList: Int,
    @SerializedName("goodsInfo")
    val goodsInfo: GoodsInfo?,
    @SerializedName("is_own")
    var isOwn: Int? = 0,
    @SerializedName("is_list")
    var isList: Int? = 0,
    @SerializedName("is_publish")
    var isPublish: Int? = 0,
    @SerializedName("myEvaData")
    val myEvaData: MyEvaData?,
    @SerializedName("empty")
    var empty: Boolean ?
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each flag is read just before its field's value.
     * Reordering these arguments shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<TreasureInBoard?>(size)
            // Board items went out through writeParcelable with their class names, so
            // readParcelable needs a class loader to find them.
            for (i in 0 until size) list.add(parcel.readParcelable(EvaluationDetailHeaderBean::class.java.classLoader))
            list as List<TreasureInBoard>
        },
        parcel.readInt(),
        if (parcel.readInt() == 0) null else GoodsInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else MyEvaData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(boardList==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(boardList.size)
            for (item in boardList) parcel.writeParcelable(item, flags)
        }
        parcel.writeInt(isWhiteList)
        if(goodsInfo==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            goodsInfo.writeToParcel(parcel,flags)
        }
        if(isOwn==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(isOwn!!)
        }
        if(isList==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(isList!!)
        }
        if(isPublish==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(isPublish!!)
        }
        if(myEvaData==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            myEvaData.writeToParcel(parcel, flags)
        }
        // A set Boolean takes two ints. For false, 1 then 0 is written; the reader sees flag 1,
        // reads 0 and yields false. A null value writes only 0.
        if(empty==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(empty!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluationDetailHeaderBean> {
        override fun createFromParcel(parcel: Parcel): EvaluationDetailHeaderBean {
            return EvaluationDetailHeaderBean(parcel)
        }

        override fun newArray(size: Int): Array<EvaluationDetailHeaderBean?> {
            return arrayOfNulls(size)
        }
    }
}
