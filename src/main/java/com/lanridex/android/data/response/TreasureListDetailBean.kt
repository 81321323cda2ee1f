/*
 * Holds one treasure list's detail as parsed from JSON by Gson through the serialized names, and
 * lets it move between Android components as a Parcelable. writeToParcel writes fourteen values in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order into the
 * primary constructor, so the two sequences must stay aligned. The description, favorite count,
 * goods count, title and favorite status are mutable, so the holder can update them in place.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TreasureListDetailBean(
    @SerializedName("avatar")
    val avatar: String? = "",
    @SerializedName("cover_pic")
    val coverPic: ImageInfo?,
    @SerializedName("create_time")
    val createTime: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("favorite_num")
    var favoriteNum: String? = "",
    @SerializedName("goods_num")
    var goodsNum: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("nick")
    val nick: String? = "",
    @SerializedName("share_content")
    val shareContent: ShareContent?,
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("uid")
    val uid: String? = "",
    @SerializedName("update_time")
    val updateTime: String? = "",
    @SerializedName("favorite_status")
    var favoriteStatus: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        // The nested image object is written with its class name so readParcelable can rebuild it,
        // and a null cover is written and read back as null.
        parcel.writeParcelable(coverPic, flags)
        parcel.writeString(createTime)
        parcel.writeString(description)
        parcel.writeString(favoriteNum)
        parcel.writeString(goodsNum)
        parcel.writeString(id)
        parcel.writeString(nick)
        parcel.writeParcelable(shareContent, flags)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(uid)
        parcel.writeString(updateTime)
        parcel.writeString(favoriteStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TreasureListDetailBean> {
        override fun createFromParcel(parcel: Parcel): TreasureListDetailBean {
            // Arguments are positional, so adding, removing or reordering a field means changing
            // this list and writeToParcel together.
            return TreasureListDetailBean(
                parcel.readString(),
                parcel.readParcelable(TreasureListDetailBean::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(TreasureListDetailBean::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TreasureListDetailBean?> {
            return arrayOfNulls(size)
        }
    }

}
