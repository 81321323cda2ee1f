/*
 * Gson-mapped pendant record with strings, three nullable Int statuses and a nested PushExtrasInfo
 * router, carried between components as a Parcelable. writeToParcel emits strings directly, each
 * nullable Int as a 0/1 flag plus its value, and the router as a nested parcelable. CREATOR reads
 * them back in that exact sequence. Because image, useStatus, unReceiveDesc and receiveDes are
 * var, they can change after creation, and the parcel captures whatever values they hold at write
 * time.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanridex.android.module.push.PushExtrasInfo

/**
 * @Description 挂件
 */
data class Pendant(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("image") var image: String?,
        @SerializedName("deadline") val deadline: String?,
        @SerializedName("receive_status") val receiveStatus: Int?,
        @SerializedName("deadline_status") val deadlineStatus: Int?,
        @SerializedName("use_status") var useStatus: Int?,
        @SerializedName("unreceive_desc") var unReceiveDesc: String?,
        @SerializedName("received_des") var receiveDes: String?,
        @SerializedName("router") val router: PushExtrasInfo?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        writeString(image)
        writeString(deadline)
        if (receiveStatus == null) writeInt(0) else {
            writeInt(1)
            writeInt(receiveStatus)
        }
        if (deadlineStatus == null) writeInt(0) else {
            writeInt(1)
            writeInt(deadlineStatus)
        }
        if (useStatus == null) writeInt(0) else {
            writeInt(1)
            // useStatus is a var property, so the compiler does not smart-cast it after the null
            // check, and the explicit !! is needed to pass an Int.
            writeInt(useStatus!!)
        }
        writeString(unReceiveDesc)
        writeString(receiveDes)
        // writeParcelable stores the router's class name ahead of its data, and a null router is
        // written as null and read back as null.
        writeParcelable(router, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pendant> = object : Parcelable.Creator<Pendant> {
            // readParcelable uses Pendant's class loader to resolve PushExtrasInfo. The three
            // flagged Ints sit between deadline and unReceiveDesc, matching the write order.
            override fun createFromParcel(source: Parcel): Pendant = Pendant(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readParcelable<PushExtrasInfo>(Pendant::class.java.classLoader)
            )
            override fun newArray(size: Int): Array<Pendant?> = arrayOfNulls(size)
        }

    }
}
