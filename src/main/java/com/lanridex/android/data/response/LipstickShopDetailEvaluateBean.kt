/*
 * Describes a selectable item that Gson decodes, with the JSON key "totalStr" filling total. The
 * id list and isSelect may be null, so the Parcel format puts an int presence flag before each.
 * createFromParcel checks that flag before reading the payload.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LipstickShopDetailEvaluateBean(
    @SerializedName("id")
    val id: List<Int>? = listOf(),
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("totalStr")
    val total: String? = "",
    @SerializedName("isSelect")
    var isSelect: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list. Otherwise the code writes 1, then the size, then each
        // element. So listOf(3, 7) writes 1, 2, 3, 7, and an empty list writes 1, 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id.size)
            id.forEach {
                parcel.writeInt(it)
            }
        }
        parcel.writeString(title)
        parcel.writeString(total)
        // A nullable Boolean takes two ints when present and one when null: true writes 1, 1;
        // false writes 1, 0; and null writes 0. The reader reads the second int only when the
        // first is non-zero.
        isSelect?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LipstickShopDetailEvaluateBean> {
        override fun createFromParcel(parcel: Parcel): LipstickShopDetailEvaluateBean {
            return LipstickShopDetailEvaluateBean(
                // presence flag first, then the size and the elements
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    List(size) { parcel.readInt() }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<LipstickShopDetailEvaluateBean?> {
            return arrayOfNulls(size)
        }
    }

}
