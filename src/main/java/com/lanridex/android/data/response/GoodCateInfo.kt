/*
 * Forms one node of a category tree read from JSON, where each node may hold nested child nodes,
 * and serves as an item in a picker view. Parceling is recursive: each child is written and read
 * with the same code as its parent, so a whole subtree travels in one Parcel.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

data class GoodCateInfo(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("type")
        val type: Int?,
        @SerializedName("children")
        val children: List<GoodCateInfo>?
) : Parcelable, IPickerViewData {

    /**
     * Shows an empty string in the picker when the name is null or empty.
     */
    override fun getPickerViewText() = if (name.isNullOrEmpty()) "" else name!!

    /**
     * Reads id, name, the flagged type and then the flagged children in writeToParcel's order.
     * Each child consumes its own fields, including any grandchildren, before the next child
     * starts.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else {
                ArrayList<GoodCateInfo>().apply {
                    val size = source.readInt()
                    for (i in 0 until size) {
                        // children are written inline, without a class name
                        add(CREATOR.createFromParcel(source))
                    }
                }
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(id)
        writeString(name)
        if (type == null) writeInt(0) else {
            writeInt(1)
            // Because type is a val, the null check smart-casts it here.
            writeInt(type)
        }
        if (children == null) writeInt(0) else {
            writeInt(1)
            writeInt(children.size)
            children.forEach {
                // Calling writeToParcel directly, instead of writeParcelable, writes no class
                // name, which matches the createFromParcel call on the read side.
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodCateInfo> = object : Parcelable.Creator<GoodCateInfo> {
            override fun createFromParcel(source: Parcel): GoodCateInfo = GoodCateInfo(source)
            override fun newArray(size: Int): Array<GoodCateInfo?> = arrayOfNulls(size)
        }
    }
}
