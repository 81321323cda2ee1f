/*
 * Holds one ad's JSON fields, mapped by Gson through the serialized names, and lets the object
 * cross Android parcels. writeToParcel flattens each field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two methods must change
 * together. Nullable lists and strings rely on Parcel's own null marking. The nested Img and the
 * Int interaction type are each preceded by an explicit 0/1 presence flag.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class MediaAdInfoBean(
    @SerializedName("click_urls")
    val clickUrls: List<String>?,

    @SerializedName("deeplink")
    val deeplink: String?,

    @SerializedName("evoke_track_urls")
    val evokeTrackUrls: List<String>?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("img")
    val img: Img?,

    @SerializedName("impression_urls")
    val impressionUrls: List<String>?,

    @SerializedName("interaction_type")
    val interactionType: Int?,

    @SerializedName("landing_url")
    val landingUrl: String?,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("advertiser")
    val advertiser: String?

):Parcelable{
    companion object{
        /**
         * Exposed as a static field so Android's parcel code can find CREATOR on the class.
         */
        @JvmField
        val CREATOR = object :Parcelable.Creator<MediaAdInfoBean>{
            override fun newArray(size: Int): Array<MediaAdInfoBean?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): MediaAdInfoBean {
                // Reads fields in exactly the order writeToParcel writes them, because Parcel
                // reads are positional; a swapped or skipped field misaligns every later read.
                return MediaAdInfoBean(
                    clickUrls = parcel.createStringArrayList(),
                    deeplink = parcel.readString(),
                    evokeTrackUrls= parcel.createStringArrayList(),
                    id = parcel.readString(),
                    img = if(parcel.readInt() == 0) null else parcelableCreator<Img>().createFromParcel(parcel),
                    impressionUrls = parcel.createStringArrayList(),
                    interactionType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    landingUrl=parcel.readString(),
                    icon=parcel.readString(),
                    title=parcel.readString(),
                    advertiser=parcel.readString()
                )
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(clickUrls)
        out.writeString(deeplink)
        out.writeStringList(evokeTrackUrls)
        out.writeString(id)
        // Writes a presence flag before the optional Img: null gives a single 0, otherwise 1
        // followed by the Img's own fields.
        if (img == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            img.writeToParcel(out,flags)
        }
        out.writeStringList(impressionUrls)
        // For interactionType 3 this writes 1 then 3. For null it writes only 0, and the reader
        // then skips the second int.
        if (interactionType == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(interactionType)
        }
        out.writeString(landingUrl)
        out.writeString(icon)
        out.writeString(title)
        out.writeString(advertiser)
    }
}
