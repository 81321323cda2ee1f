/*
 * Carries a list of comment items with their count, a top flag, a picture string and a default
 * comment, filled by Gson from the annotated JSON keys and sent between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the fields in one order: list, count,
 * flag, then the two strings. A Parcel stores values without names, so any mismatch shifts every
 * later field.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MyCommentsListBean(
        @SerializedName("comment_list") var comment: List<ArticleDetailCommentInfo>?,
        @SerializedName("comment_count") var commentCount: Int,
        @SerializedName("is_top") val isTop: Boolean?,
        @SerializedName("honor_pic") val honorPic: String?,
        @SerializedName("default_comment") var defaultComment: String?
) : ArticleDetailInfo(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as 0, otherwise 1 followed by the size and the items
        val comment = this.comment
        if (comment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(comment.size)
            for (item in comment) {
                parcel.writeParcelable(item, flags)
            }
        }
        parcel.writeInt(commentCount)
        // A null flag is written as 0, otherwise 1 followed by its value
        val isTop = this.isTop
        if (isTop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTop) 1 else 0)
        }
        parcel.writeString(honorPic)
        parcel.writeString(defaultComment)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyCommentsListBean> = object : Parcelable.Creator<MyCommentsListBean> {
            override fun createFromParcel(parcel: Parcel): MyCommentsListBean {
                val comment: List<ArticleDetailCommentInfo>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<ArticleDetailCommentInfo?>(size)
                    for (i in 0 until size) {
                        // Each item is rebuilt with this class's class loader, which must be able
                        // to find the item's class.
                        list.add(parcel.readParcelable(MyCommentsListBean::class.java.classLoader))
                    }
                    // The cast only changes the static type; the elements are neither copied nor
                    // checked.
                    @Suppress("UNCHECKED_CAST")
                    list as List<ArticleDetailCommentInfo>
                }
                val commentCount = parcel.readInt()
                // Mirrors the two-int flag encoding: 0 gives null, 1 then 1 gives true, 1 then 0
                // gives false.
                val isTop = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                // Arguments are evaluated left to right, so the first readString becomes honorPic
                // and the second defaultComment, matching the write order.
                return MyCommentsListBean(
                        comment,
                        commentCount,
                        isTop,
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<MyCommentsListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
