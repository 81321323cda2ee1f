/*
 * Wraps a Gson-decoded map from string keys to DisLikeType and flattens it into a Parcel as a
 * count followed by key and value pairs. Each value is written and read in place by DisLikeType's
 * own parcel methods, so this stream stays aligned only while those methods mirror each other.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DisLikeConfig(
    @SerializedName("dislike")
    val dislike: Map<String,DisLikeType>
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dislike.apply {
            parcel.writeInt(this.size)
            this.entries.forEach {
                parcel.writeString(it.key)
                it.value.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisLikeConfig> {
        override fun createFromParcel(parcel: Parcel): DisLikeConfig {
            // The size read first sets how many key and value pairs follow. An empty map writes 0
            // and reads back as an empty map.
            val mapSize = parcel.readInt()
            // keys are stored as read, without a null check
            val map = LinkedHashMap<String?,DisLikeType>(mapSize)
            for(i in 0 until mapSize){
                val key = parcel.readString()
                val value = DisLikeType.CREATOR.createFromParcel(parcel)
                map[key] = value
            }
            @Suppress("UNCHECKED_CAST")
            return DisLikeConfig(map as Map<String,DisLikeType>)
        }

        override fun newArray(size: Int): Array<DisLikeConfig?> {
            return arrayOfNulls(size)
        }
    }
}
