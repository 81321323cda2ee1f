/*
 * Holds one treasure list's data as Gson fills it from JSON fields named by the SerializedName
 * keys, and lets Android move it between components as a Parcelable. Writing and reading a parcel
 * form a pair: writeToParcel emits fields in a fixed sequence and the Parcel constructor consumes
 * them in that same sequence, so any added or reordered field must change both together. The
 * CREATOR companion is the entry point Android uses to rebuild instances.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TreasureListBean(
    @SerializedName("avatar")
    val avatar: String? = "",
    @SerializedName("create_time")
    var createTime: String? = "",
    @SerializedName("favTotal")
    var favTotal: String? = "",
    @SerializedName("meTotal")
    var meTotal: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("favorite_num")
    var favoriteNum: String? = "",
    @SerializedName("goodsList")
    var goodsList: List<TreasureListGoods>,
    @SerializedName("cover_pic")
    val coverPic: ImageInfo?,
    @SerializedName("goods_num")
    var goodsNum: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("nick")
    val nick: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("is_save")
    var isSave: Int? = 0,
    @SerializedName("uid")
    val uid: String? = ""
) : Parcelable {
    /**
     * Reads values positionally, so each read here must line up with the matching write in
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // element count followed by the raw goods entries
        List(parcel.readInt()) { TreasureListGoods.CREATOR.createFromParcel(parcel) },
        parcel.readParcelable(TreasureListBean::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then the value when present
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(createTime)
        parcel.writeString(favTotal)
        parcel.writeString(meTotal)
        parcel.writeString(description)
        parcel.writeString(favoriteNum)
        // The size is written first so the reader knows how many goods entries follow; an empty
        // list writes just 0 and no entries.
        parcel.writeInt(goodsList.size)
        for (goods in goodsList) {
            goods.writeToParcel(parcel, flags)
        }
        // This call needs coverPic to be Parcelable and writes a null cover as well.
        parcel.writeParcelable(coverPic, flags)
        parcel.writeString(goodsNum)
        parcel.writeString(id)
        parcel.writeString(nick)
        parcel.writeString(status)
        parcel.writeString(title)
        // The var is copied to a local so the null check smart-casts it. For example, isSave = 1
        // writes 1 then 1, while null writes only 0.
        val save = isSave
        if (save == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(save)
        }
        // uid must stay last, matching the final readString in the constructor.
        parcel.writeString(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TreasureListBean> {
        override fun createFromParcel(parcel: Parcel): TreasureListBean {
            return TreasureListBean(parcel)
        }

        /**
         * Returns an array of nulls, which Android fills when it unparcels typed arrays.
         */
        override fun newArray(size: Int): Array<TreasureListBean?> {
            return arrayOfNulls(size)
        }
    }

}
