/*
 * Holds one ad bid that Gson fills from the keys named in @SerializedName, and flattens it into an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the
 * same order, because a Parcel stores no field names. The nullable Int fields and the image list
 * are each preceded by a presence flag of 1 or 0. Strings and string lists rely on Parcel's own
 * null encoding. Each AdxImage is written inline through its own writeToParcel and read back
 * through AdxImage.CREATOR, and AdxSeatBid embeds bids in the same inline way.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdxBid(
    @SerializedName("crid") val crid: String?, // 素材id
    @SerializedName("is_download") val isDownload: Int?, // 广告链接响应类型
    @SerializedName("price") val price: Int?, // 广告价格
    @SerializedName("image") val image: List<AdxImage>?, // 图片素材
    @SerializedName("title") val title: String?, // 素材的title
    @SerializedName("desc") val desc: String?, // 素材的描述
    @SerializedName("impid") val impid: String?, // 广告位id
    @SerializedName("deeplink") val deeplink: String?, // 调起app的协议
    @SerializedName("ldp") val ldp: String?, // 落地页链接
    @SerializedName("imptrackers") val imptrackers: List<String>?, // 广告位曝光追踪链接
    @SerializedName("clicktrackers") val clicktrackers: List<String>? // 广告位点击追踪链接
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(crid)
        // A lone 0 flag stands for null, so a null value and a real 0 stay distinct: isDownload of
        // 0 is written as 1 then 0, while null is written as just 0.
        if (isDownload != null) {
            parcel.writeInt(1)
            parcel.writeInt(isDownload)
        } else {
            parcel.writeInt(0)
        }
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeInt(price)
        } else {
            parcel.writeInt(0)
        }
        if (image != null) {
            parcel.writeInt(1)
            // The count is written before the elements so the reader knows how many AdxImage
            // records to read; an empty list is written as 1, 0 and comes back as an empty list,
            // not null.
            parcel.writeInt(image.size)
            image.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(impid)
        parcel.writeString(deeplink)
        parcel.writeString(ldp)
        parcel.writeStringList(imptrackers)
        parcel.writeStringList(clicktrackers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdxBid> = object : Parcelable.Creator<AdxBid> {
            override fun createFromParcel(parcel: Parcel): AdxBid {
                val crid = parcel.readString()
                // The flag is read first, and only when it is non-zero is the next int taken as
                // the value, mirroring the write side; reading in any other order would shift
                // every later field.
                val isDownload = if (parcel.readInt() == 0) null else parcel.readInt()
                val price = if (parcel.readInt() == 0) null else parcel.readInt()
                val image = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<AdxImage>(size)
                    for (i in 0 until size) {
                        list.add(AdxImage.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else {
                    null
                }
                val title = parcel.readString()
                val desc = parcel.readString()
                val impid = parcel.readString()
                val deeplink = parcel.readString()
                val ldp = parcel.readString()
                val imptrackers = parcel.createStringArrayList()
                val clicktrackers = parcel.createStringArrayList()
                return AdxBid(
                    crid,
                    isDownload,
                    price,
                    image,
                    title,
                    desc,
                    impid,
                    deeplink,
                    ldp,
                    imptrackers,
                    clicktrackers
                )
            }

            override fun newArray(size: Int): Array<AdxBid?> {
                return arrayOfNulls(size)
            }
        }
    }
}
