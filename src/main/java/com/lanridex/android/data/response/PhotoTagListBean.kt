/*
 * Carries the brand, goods, user and log points of a photo tag, which Gson fills from JSON keys,
 * and makes the bean Parcelable. Each of the three nested beans is written as a presence flag
 * followed by its own parcel body. log_points goes through writeParcelable, which records its
 * class so that readParcelable can rebuild it with the given class loader. Field order in
 * writeToParcel and in the Parcel constructor must match.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhotoTagListBean(
        @SerializedName("brand")
        val brand: Brand?,
        @SerializedName("goods")
        val goods: Goods?,
        @SerializedName("user")
        val user: UserBean?,
        @SerializedName("log_points")
        val log_points: LogPoints?
) : Parcelable {
    // Brand, goods and user are each preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Goods.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) UserBean.CREATOR.createFromParcel(parcel) else null,
            parcel.readParcelable(PhotoTagListBean::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Each run block yields Unit, so the elvis branch writes 0 only for a null field;
            // otherwise 1 comes before the nested object's own writeToParcel.
            brand?.run {
                writeInt(1)
                writeToParcel(parcel,flags)
            } ?: run {
                writeInt(0)
            }
            goods?.run {
                writeInt(1)
                writeToParcel(parcel,flags)
            } ?: run {
                writeInt(0)
            }
            user?.run {
                writeInt(1)
                writeToParcel(parcel,flags)
            } ?: run {
                writeInt(0)
            }
            writeParcelable(log_points, flags)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoTagListBean> {
        override fun createFromParcel(parcel: Parcel): PhotoTagListBean {
            return PhotoTagListBean(parcel)
        }

        override fun newArray(size: Int): Array<PhotoTagListBean?> {
            return arrayOfNulls(size)
        }
    }
}
