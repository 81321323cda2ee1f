/*
 * Carries an image-based content entry, filled by Gson from the JSON keys in the annotations, and
 * lets it cross Android component boundaries as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a pair: two strings and then three nested Parcelables go out and
 * come back in the same positional order. Any field that is added or reordered must change in both
 * places, or later reads shift onto the wrong data.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanridex.android.module.push.PushExtrasInfo

data class ContentImgConfig(
    @SerializedName("type") var type: String? = "",
    @SerializedName("article_id") var articleId: String? = "",
    @SerializedName("pic") var pic: ImageInfo? = null,
    @SerializedName("extras") var extras: PushExtrasInfo? = null,
    @SerializedName("article_info") var articleDetailInfo: ArticleDetailInfo? = null

) : Parcelable {

    /**
     * Nested objects go through writeParcelable, which records their class so the reader can
     * rebuild them and encodes a null reference as well.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(articleId)
        parcel.writeParcelable(pic, flags)
        parcel.writeParcelable(extras, flags)
        parcel.writeParcelable(articleDetailInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentImgConfig> {
        override fun createFromParcel(parcel: Parcel): ContentImgConfig {
            return ContentImgConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(ContentImgConfig::class.java.classLoader),
                parcel.readParcelable(ContentImgConfig::class.java.classLoader),
                parcel.readParcelable(ContentImgConfig::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ContentImgConfig?> {
            return arrayOfNulls(size)
        }
    }

}
