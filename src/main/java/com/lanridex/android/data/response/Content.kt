/*
 * Holds one content item from a response, filled by Gson through the SerializedName keys and
 * passed between components as a Parcelable. writeToParcel and the Parcel constructor walk the
 * fields in the same order. Product is written inline with its own writeToParcel behind a 0/1
 * marker, so no class name is stored and the reader calls Product.CREATOR directly once it sees 1.
 * skuId, title, brandName and brandId are non-null, and the reader asserts that with !!.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanridex.android.module.push.PushExtrasInfo

data class Content(
    @SerializedName("id") val id: String?,
    @SerializedName("pic") val pic: String?,
    @SerializedName("tips") val tips: String?,
    @SerializedName("avatars") val avatars: List<String>?,
    @SerializedName("button_pic") val buttonPic: String?,
    @SerializedName("article_id") val articleId: String?,
    @SerializedName("product") val product: Product?,
    @SerializedName("sku_id") val skuId: String,
    @SerializedName("title") val title: String,
    @SerializedName("brand_name") val brandName: String,
    @SerializedName("brand_id") val brandId: String,
    @SerializedName("extras") val extras: PushExtrasInfo?
) : Parcelable {
    /**
     * The order must match writeToParcel exactly. If a null string were read for skuId, title,
     * brandName or brandId, !! would throw NullPointerException. For product, a leading 0 yields
     * null and a leading 1 hands the parcel to Product.CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(Content::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(pic)
        parcel.writeString(tips)
        parcel.writeStringList(avatars)
        parcel.writeString(buttonPic)
        parcel.writeString(articleId)
        // A 0/1 marker tells whether the product follows
        val product = this.product
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the product's fields follow the marker, with no type name, so the reader must
            // already know it is a Product.
            product.writeToParcel(parcel, flags)
        }
        // These four properties have non-null types, so the strings written here are never null,
        // which is what the !! reads in the constructor depend on.
        parcel.writeString(skuId)
        parcel.writeString(title)
        parcel.writeString(brandName)
        parcel.writeString(brandId)
        // extras goes through writeParcelable, and the constructor reads it back with
        // readParcelable using this class's class loader.
        parcel.writeParcelable(extras, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up this static field to rebuild Content objects and arrays of them.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(parcel)
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }
}
