/*
 * Describes one brand entry for a pinyin-indexed list shown through a multi-type adapter, with
 * fields filled by Gson from the keys named in @SerializedName. getFieldIndexBy and
 * setFieldIndexBy are both backed by type, while setFieldPinyinIndexBy stores into pinYin. The
 * indexing interface therefore reads and writes the same properties Gson populates.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

import me.yokeyword.indexablerv.IndexableEntity

class BrandListInfoBean : Parcelable, IndexableEntity, MultiItemEntity {
    @SerializedName("log_points")
    var logPoints: LogPoints? = null

    @SerializedName("pic")
    var pic: ImageInfo? = null

    /**
     * 拼音索引
     */
    override fun setFieldPinyinIndexBy(pinyin: String?) {
        // This overwrites whatever Gson set from the pinyin key.
        pinYin = pinyin
    }

    override fun setFieldIndexBy(indexField: String?) {
        // The index field shares storage with type, so this replaces the value parsed from the
        // type key, and getFieldIndexBy then returns it.
        type = indexField
    }


    override fun getFieldIndexBy(): String? {
        return type
    }

    @SerializedName("cn_name")
    var cnName: String? = ""

    @SerializedName("cn_pinyin")
    var cnPinyin: String? = ""

    @SerializedName("en_sort")
    var enSort: String? = ""

    @SerializedName("fr_name")
    var frName: String? = ""

    @SerializedName("id")
    var id: String? = ""

    @SerializedName("pinyin")
    var pinYin: String? = ""


    @SerializedName("type")
    var type:String? = ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Always 0, so every instance is reported to the adapter as the same item type.
     */
    override val itemType: Int
        get() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
    companion object CREATOR : Parcelable.Creator<BrandListInfoBean> {
        override fun createFromParcel(parcel: Parcel): BrandListInfoBean {
            parcel.readInt()
            return BrandListInfoBean()
        }

        override fun newArray(size: Int): Array<BrandListInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
