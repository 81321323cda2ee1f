/*
 * Holds one Gson-mapped entry: the annotated properties come from the listed JSON keys, while
 * isSelect, sourceDir, isLocal, isDownload and isInstall carry no annotation. Parcelable support
 * lets an entry pass through a Parcel. writeToParcel flattens every constructor property in
 * declaration order, and CREATOR.createFromParcel rebuilds the entry by reading that same sequence
 * back into the positional constructor.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SourceListBean(
    var isSelect: Boolean = false,
    var sourceDir: String? = "",
    var isLocal: Boolean = false,
    var isDownload: Boolean = false,
    var isInstall: Boolean = false,
    @SerializedName("uuid")
    var uuid: String? = "",
    @SerializedName("descrition")
    val descrition: String? = "",
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("material_type")
    val materialType: String? = "",
    @SerializedName("num")
    val num: String? = "",
    @SerializedName("pic")
    val pic: String? = "",
    @SerializedName("video")
    val video: String? = "",
    @SerializedName("s_order")
    val sOrder: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("url")
    val url: String? = "",
    @SerializedName("is_video")
    val isVideo: String? = ""
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as ints, 1 for true and 0 for false; createFromParcel turns them
        // back with != 0.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(sourceDir)
        parcel.writeInt(if (isLocal) 1 else 0)
        parcel.writeInt(if (isDownload) 1 else 0)
        parcel.writeInt(if (isInstall) 1 else 0)
        // These properties are nullable; Parcel.writeString records a null and readString returns
        // it, so null survives the round trip.
        parcel.writeString(uuid)
        parcel.writeString(descrition)
        parcel.writeString(id)
        parcel.writeString(materialType)
        parcel.writeString(num)
        parcel.writeString(pic)
        parcel.writeString(video)
        parcel.writeString(sOrder)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(isVideo)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SourceListBean> {
        override fun createFromParcel(parcel: Parcel): SourceListBean {
            // Values are read strictly in write order and passed positionally; adding, removing or
            // reordering a property must change both methods together, or later values land in the
            // wrong fields.
            val bean = SourceListBean(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            return bean
        }

        override fun newArray(size: Int): Array<SourceListBean?> {
            // The framework calls this to allocate typed arrays when unparcelling collections of
            // entries.
            return arrayOfNulls(size)
        }
    }
}
