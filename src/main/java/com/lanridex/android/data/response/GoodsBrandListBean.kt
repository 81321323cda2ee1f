/*
 * Holds a Gson-mapped brand listing: grouped brands, brand and goods counts, an update time string
 * and a flat brand list. writeToParcel emits the four fields in declaration order and CREATOR
 * reads them back in that order, handing each nested bean to its own writeToParcel and CREATOR, so
 * a change on one side must be mirrored on the other.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GoodsBrandListBean(
    @SerializedName("pageContent")
    var pageContent: List<GoodsBrandListItemBean>? = null,

    @SerializedName("total")
    var total: GoodsBrandTotalBean? = null,

    @SerializedName("lastUpdateTime")
    var lastUpdateTime: String? = "0",

    @SerializedName("brandList")
    var brandList: List<BrandListInfoBean>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Inside with(dest), this refers to the Parcel, which is why nested beans receive this as
     * their destination.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Lists go out as flag, size, then items; a null list writes only the flag 0, while an
        // empty list writes 1 and 0.
        if (pageContent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pageContent!!.size)
            for (t in pageContent!!) {
                t.writeToParcel(this, flags)
            }
        }
        if (total == null) {
            writeInt(0)
        } else {
            writeInt(1)
            total!!.writeToParcel(this, flags)
        }
        // No presence flag is written here because writeString accepts null; a null then reads
        // back as null, not as the "0" constructor default.
        writeString(lastUpdateTime)
        if (brandList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(brandList!!.size)
            for (t in brandList!!) {
                t.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsBrandListBean> {
            override fun createFromParcel(source: Parcel): GoodsBrandListBean {
                val pageList = if (source.readInt() != 0) {
                    val pageNum = source.readInt()
                    val pageContent = ArrayList<GoodsBrandListItemBean>(pageNum)
                    for (i in 0 until pageNum) {
                        pageContent.add(GoodsBrandListItemBean.CREATOR.createFromParcel(source))
                    }
                    pageContent
                } else {
                    null
                }
                // total has no size prefix, so its flag is followed directly by the two strings
                // that GoodsBrandTotalBean writes.
                val total = if (source.readInt() != 0) GoodsBrandTotalBean.CREATOR.createFromParcel(source) else null
                val lastUpdateTime = source.readString()

                val brandList = if (source.readInt() != 0) {
                    val brandNum = source.readInt()
                    val brandContent = ArrayList<BrandListInfoBean>(brandNum)
                    for (i in 0 until brandNum) {
                        brandContent.add(BrandListInfoBean.CREATOR.createFromParcel(source))
                    }
                    brandContent
                } else {
                    null
                }

                return GoodsBrandListBean(pageList, total, lastUpdateTime, brandList)
            }

            override fun newArray(size: Int): Array<GoodsBrandListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
