/*
 * Holds one goods entry that Gson fills from the JSON keys given in SerializedName, and turns it
 * into an Android Parcel and back. writeToParcel and createFromParcel must agree field by field on
 * the order: board, brandId, brandName, emotionTag, treasureTab, gid, pic, backgroundStyleImg,
 * title. Nullable Int and list fields start with a 0/1 presence flag so that null survives the
 * round trip. Nested objects go through writeParcelable and readParcelable, using this class's
 * loader.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanridex.android.data.response.TreasureInfo.TreasureBoardInfo

data class GoodsInfo(

    @SerializedName("board")
    val board: TreasureBoardInfo?,
    @SerializedName("brand_id")
    val brandId: Int? = 0,

    @SerializedName("brand_name")
    val brandName: String? = "",

    @SerializedName("emotionTag")
    val emotionTag: List<EmotionTag>?,

    @SerializedName("treasure_tab")
    val treasureTab: TreasureInBoard?,


    @SerializedName("gid")
    val gid: Int? = 0,
    @SerializedName("pic")
    val pic: ImageInfo?,

    @SerializedName("background_style_img")
    val backgroundStyleImg: ImageInfo?,

    @SerializedName("title")
    val title: String? = ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(board, flags)
        // A null brandId writes only the flag 0; otherwise the flag 1 is followed by the value, so
        // brandId 7 writes 1, 7, and createFromParcel reads them back in that order.
        if (brandId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brandId)
        }
        parcel.writeString(brandName)
        // The list goes out as flag, count, then each EmotionTag inline through its own
        // writeToParcel with no class header, so it must be read back with
        // EmotionTag.createFromParcel. An empty list writes 1, 0 and returns as an empty list, not
        // null.
        if (emotionTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(emotionTag.size)
            emotionTag.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeParcelable(treasureTab, flags)
        if (gid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gid)
        }
        parcel.writeParcelable(pic, flags)
        parcel.writeParcelable(backgroundStyleImg, flags)
        parcel.writeString(title)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsInfo> {
        override fun createFromParcel(parcel: Parcel): GoodsInfo {
            // Reads must follow the write order exactly, because a Parcel has no field names;
            // swapping any two reads would shift and misread every later field.
            val board: TreasureBoardInfo? = parcel.readParcelable(GoodsInfo::class.java.classLoader)
            val brandId: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val brandName: String? = parcel.readString()

            // Flag 0 restores a null list; otherwise the next int is the item count.
            val emotionTagSize: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val emotionTag: ArrayList<EmotionTag>?
            if (emotionTagSize == null) {
                emotionTag = null
            } else {
                // The capacity is set to the count, and a count of 3 consumes three consecutive
                // EmotionTag records before treasureTab is read.
                emotionTag = ArrayList(emotionTagSize)
                for (i in 0 until emotionTagSize) {
                    emotionTag.add(EmotionTag.createFromParcel(parcel))
                }
            }

            val treasureTab: TreasureInBoard? =
                parcel.readParcelable(GoodsInfo::class.java.classLoader)

            // The same flag-then-value layout as brandId, so a null gid comes back as null rather
            // than as the constructor default 0.
            val gid: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val pic: ImageInfo? = parcel.readParcelable(GoodsInfo::class.java.classLoader)
            val backgroundStyleImg: ImageInfo? =
                parcel.readParcelable(GoodsInfo::class.java.classLoader)
            val title: String? = parcel.readString()
            return GoodsInfo(
                board,
                brandId,
                brandName,
                emotionTag,
                treasureTab,
                gid,
                pic,
                backgroundStyleImg,
                title
            )
        }

        override fun newArray(size: Int): Array<GoodsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
