/*
 * Holds a configuration response whose fields Gson fills from the keys in each SerializedName
 * annotation, and lets it travel between Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order, and the Parcel constructor reads them back in that same order,
 * so the two must always change together. headArticleInfo has its own encoding, and
 * readArticleInfo is the reader that matches it. CREATOR is what Android calls to rebuild an
 * instance from a parcel.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Config(
    @SerializedName("block_ranking_title") val blockRankingTitle: String?,
    @SerializedName("head_article_ids") val headArticleIds: List<String>?,
    @SerializedName("head_article_info") val headArticleInfo: List<ArticleDetailInfo>?,
    @SerializedName("head_background_img") val headBackgroundImg: ImageInfo?,
    @SerializedName("head_background_type") val headBackgroundType: String?,
    @SerializedName("hot_ranking_title") val hotRankingTitle: String?,
    @SerializedName("left_button_title") val leftButtonTitle: String?,
    @SerializedName("left_pk_url") val leftPkUrl: String?,
    @SerializedName("right_button_title") val rightButtonTitle: String?,
    @SerializedName("right_pk_url") val rightPkUrl: String?,
    @SerializedName("share_content") val shareContent: ShareContent?
) : Parcelable {

    /**
     * Reads each value in the order writeToParcel wrote it; a field added to one side but not the
     * other shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        readArticleInfo(parcel),
        parcel.readParcelable(Config::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Config::class.java.classLoader)
    )

    /**
     * flags is passed on unchanged to each nested writeParcelable call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blockRankingTitle)
        parcel.writeStringList(headArticleIds)
        // A 0/1 marker tells whether the list is present, followed by its size and items
        val info = headArticleInfo
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(info.size)
            for (item in info) {
                parcel.writeParcelable(item, flags)
            }
        }
        // writeParcelable also accepts null, which readParcelable turns back into null, so the
        // nullable image and share content need no marker of their own.
        parcel.writeParcelable(headBackgroundImg, flags)
        parcel.writeString(headBackgroundType)
        parcel.writeString(hotRankingTitle)
        parcel.writeString(leftButtonTitle)
        parcel.writeString(leftPkUrl)
        parcel.writeString(rightButtonTitle)
        parcel.writeString(rightPkUrl)
        parcel.writeParcelable(shareContent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config {
                return Config(parcel)
            }

            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun readArticleInfo(parcel: Parcel): List<ArticleDetailInfo>? {
            // A 0 marker gives back null rather than an empty list, while an empty list was
            // written as 1 and then 0 and comes back as an empty list.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<ArticleDetailInfo?>(size)
            for (i in 0 until size) {
                list.add(parcel.readParcelable(Config::class.java.classLoader))
            }
            // The cast is unchecked, and the items read back are nullable in type.
            return list as List<ArticleDetailInfo>
        }
    }
}
