/*
 * Models a post returned by the server, mapped from JSON by Gson, and flattens it to and from a
 * Parcel for passing between Android components. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order, so the two must change
 * together. The nullable Int, the nullable Boolean and the tag list are each preceded by a
 * presence flag, 0 for null and 1 for a value, and the reader checks that flag before it reads the
 * value.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

//贴子
data class ContentInfo(

    @SerializedName("content") val content: String? = "",
    @SerializedName("cat") val cat: String? = "",
    @SerializedName("id") val id: String? = "",
    @SerializedName("pic") val pic: String? = "",
    @SerializedName("type") val type: Int? = 0,
    @SerializedName("brand_name") val brandName: String? = "",
    @SerializedName("is_collect") val isCollect: Boolean? = false,
    @SerializedName("color") val color: String? = "",
    @SerializedName("pict") val pict: ImageInfo?,
    @SerializedName("tags") var tag: List<Tag>? = null,
    @SerializedName("log_points") var log_points: LogPoints?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(cat)
        parcel.writeString(id)
        parcel.writeString(pic)
        // A null type writes only the flag 0, while type 5 writes 1 and then 5, two ints in all.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(brandName)
        if (isCollect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false, after its own presence
            // flag.
            parcel.writeInt(if (isCollect) 1 else 0)
        }
        parcel.writeString(color)
        parcel.writeParcelable(pict, flags)
        if (tag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many element records follow, and it also sizes the
            // list up front.
            parcel.writeInt(tag!!.size)
            tag!!.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Each tag writes its fields inline rather than through writeParcelable, so no
                    // class name is recorded, and Tag.CREATOR must read exactly what
                    // Tag.writeToParcel writes.
                    it.writeToParcel(parcel, flags)
                }
            }
        }


        parcel.writeParcelable(log_points, flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentInfo> {
        override fun createFromParcel(parcel: Parcel): ContentInfo {
            val content = parcel.readString()
            val cat = parcel.readString()
            val id = parcel.readString()
            val pic = parcel.readString()
            // The flag is read first, and the second readInt, which consumes the stored value,
            // runs only when that flag is non-zero.
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            val brandName = parcel.readString()
            val isCollect = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val color = parcel.readString()
            val pict: ImageInfo? = parcel.readParcelable(ContentInfo::class.java.classLoader)
            // A leading flag marks a null list; each element carries its own null flag
            var tags: ArrayList<Tag?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                tags = ArrayList(size)
                for (i in 0 until size) {
                    tags.add(if (parcel.readInt() == 0) null else Tag.CREATOR.createFromParcel(parcel))
                }
            }
            @Suppress("UNCHECKED_CAST")
            val tagList = tags as List<Tag>?
            val logPoints: LogPoints? = parcel.readParcelable(ContentInfo::class.java.classLoader)
            return ContentInfo(content, cat, id, pic, type, brandName, isCollect, color, pict, tagList, logPoints)
        }

        override fun newArray(size: Int): Array<ContentInfo?> {
            return arrayOfNulls(size)
        }
    }

}
