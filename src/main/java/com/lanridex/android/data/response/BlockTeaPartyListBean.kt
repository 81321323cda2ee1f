/*
 * Holds one post entry from a list response, filled by Gson from the keys named in each
 * @SerializedName, and lets it pass between Android components as a Parcelable. A Parcel is read
 * back by position with no field names. So writeToParcel and CREATOR.createFromParcel must handle
 * the nine values in the same constructor order.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BlockTeaPartyListBean(
        /**
         * 评论数
         */
        @SerializedName("comment_num")
        val commentNum: String?,
        /**
         * 帖子id
         */
        @SerializedName("id")
        val id: String?,
        /**
         * 是否热门
         */
        @SerializedName("is_hot")
        val isHot: Int?,
        /**
         * 是否推荐
         */
        @SerializedName("is_recommend")
        val isRecommend: Int?,
        /**
         * 系列名称
         */
        @SerializedName("jq_name")
        val jqName: String?,
        /**
         * 系列id
         */
        @SerializedName("jqid")
        val jqid: String?,
    /**
     * 帖号
     */
        @SerializedName("number")
        val number: String?,
        /**
         * 封面图
         */
        @SerializedName("pic")
        val pic: String?,
        /**
         * 贴子名称
         */
        @SerializedName("title")
        val title: String?,
): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(commentNum)
                parcel.writeString(id)
                // A Parcel has no null int, so each nullable Int is written as a presence flag: 0
                // for null, or 1 followed by the value. For example, isHot = 1 becomes the two
                // ints 1, 1, and null becomes the single int 0.
                if (isHot == null) {
                        parcel.writeInt(0)
                }else{
                        parcel.writeInt(1)
                        parcel.writeInt(isHot)
                }
                if (isRecommend == null) {
                        parcel.writeInt(0)
                }else{
                        parcel.writeInt(1)
                        parcel.writeInt(isRecommend)
                }
                // Strings are written directly because writeString accepts null and readString
                // gives it back as null.
                parcel.writeString(jqName)
                parcel.writeString(jqid)
                parcel.writeString(number)
                parcel.writeString(pic)
                parcel.writeString(title)
        }

        /**
         * Returning 0 declares that no file descriptors are among the parceled contents.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * The companion must be named CREATOR so the Android framework can find it as the static
         * field it uses to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<BlockTeaPartyListBean> {
                override fun createFromParcel(parcel: Parcel): BlockTeaPartyListBean {
                        return BlockTeaPartyListBean(
                                parcel.readString(),
                                parcel.readString(),
                                // isHot
                                if (parcel.readInt() == 0) {
                                        // A flag of 0 means null was written and no value int
                                        // follows, so nothing more is read for isHot.
                                        null
                                } else{
                                        // A flag of 1 means the next int is the value, and reading
                                        // it here keeps the cursor aligned for the isRecommend
                                        // flag that comes next.
                                        parcel.readInt()
                                } ,
                                // isRecommend
                                if (parcel.readInt() == 0) {
                                        null
                                } else{
                                        parcel.readInt()
                                } ,
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                        )
                }

                /**
                 * The framework uses this when unparceling arrays, and every slot starts as null.
                 */
                override fun newArray(size: Int): Array<BlockTeaPartyListBean?> {
                        return arrayOfNulls(size)
                }
        }}
