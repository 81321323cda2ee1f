/*
 * Holds the fields of one ad entry as a Parcelable: an extras object, an id, three image strings
 * (pic, androidpic, androidpicmax), a text color and a type. writeToParcel writes extras as a
 * nested Parcelable, then the six strings in declaration order, and the creator reads them back in
 * the same sequence.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanridex.android.module.push.PushExtrasInfo

/**模块间广告
 **/
data class HomeBlockAdBean(
    @SerializedName("extras")
    val extras: PushExtrasInfo?,
    @SerializedName("id")
    val id: String?,

    @SerializedName("pic")
    val pic: String?,

    @SerializedName("androidpic")
    val androidPic: String?,
    @SerializedName("androidpicmax")
    val androidPicMax: String?,

    @SerializedName("text_color")
    val textColor: String?,
    @SerializedName("type")
    val type: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(extras, flags)
        parcel.writeString(id)
        parcel.writeString(pic)
        parcel.writeString(androidPic)
        parcel.writeString(androidPicMax)
        parcel.writeString(textColor)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeBlockAdBean> {
        override fun createFromParcel(parcel: Parcel): HomeBlockAdBean {
            // Extras is read with this class's class loader, and the six readString calls map by
            // position to id, pic, androidPic, androidPicMax, textColor and type, so adding or
            // reordering a field means changing both methods.
            return HomeBlockAdBean(
                parcel.readParcelable(HomeBlockAdBean::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeBlockAdBean?> {
            return arrayOfNulls(size)
        }
    }

}
