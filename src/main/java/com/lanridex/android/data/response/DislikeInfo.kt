/*
 * Holds an icon, a title and an optional list of Opt items, all decoded by Gson. The parcel layout
 * is icon, then the opts section, then title, and createFromParcel reads in that same order. Each
 * list element is handed to Opt's own parcel methods.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DislikeInfo(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("opts")
    val opts: List<Opt>?,
    @SerializedName("title")
    val title: String?
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        // A null list writes just 0. A list of two Opts writes 1, then 2, then both Opts. An empty
        // list writes 1 then 0 and reads back as empty, not null.
        if(opts == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(opts.size)
            opts.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DislikeInfo> {
        override fun createFromParcel(parcel: Parcel): DislikeInfo {
            return DislikeInfo(
                parcel.readString(),
                if(parcel.readInt()==0) null else {
                    val size = parcel.readInt()
                    ArrayList<Opt>(size).also {
                        for(i in 0 until size){
                            it.add(Opt.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DislikeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
