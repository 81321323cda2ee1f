/*
 * Holds one snack or popup message: Gson fills it from JSON, where msg_id may also arrive as actid
 * and router as extras, and it travels between Android components as a Parcelable. writeToParcel
 * writes the fields in constructor order, and CREATOR.createFromParcel reads them back in that
 * same order, so both must change together whenever a field is added, removed or moved. Nullable
 * Int and Boolean fields carry a flag before their value, while the strings and router use
 * Parcel's own null handling.
 */
package com.lanridex.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanridex.android.module.push.PushExtrasInfo

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; a JSON key
 * that is absent keeps its default, but an explicit JSON null still stores null.
 */
data class SnackInfoBean(
    @SerializedName(
        value = "msg_id",
        alternate = ["actid"]
    ) var msgId: Int? = 0,
    @SerializedName("duration") var duration: Int? = 0,
    @SerializedName("page") val page: String? = "",
    @SerializedName("position") var position: String? = "",
    @SerializedName(
        value = "router",
        alternate = ["extras"]
    ) var router: PushExtrasInfo? = null, //  跳转地址
    @SerializedName("snack_button") val snackButton: String? = "",//snack_info的按钮名称
    @SerializedName("snack_desc") val snackDesc: String? = "",//snack_info的描述
    @SerializedName("snack_logo") val snackLogo: String? = "",//snack_info的图标
    @SerializedName("snack_tag") val snackTag: String? = "",//标签
    @SerializedName("snack_title") val snackTitle: String? = "",//snack_info的title
    @SerializedName("type") var type: String? = "",
    @SerializedName("sub_type") val subType: String? = "",
    @SerializedName("uid") val uid: String? = "",


    //下面是作为弹窗的字段
    @SerializedName("ispop") val ispop: Boolean? = false,
    @SerializedName("isHomePop") var isHomePop: Boolean? = false,// 表示是否是首页弹窗
    @SerializedName("pop_pic") val popPic: String? = "",// 弹窗图片
    @SerializedName("trace_id") val traceId: String? = "",// 日志追踪用
    @SerializedName("score") val score: String? = "",// 积分数多少分
    @SerializedName("num_text") val numText: String? = ""

): Parcelable {
    // Nullable values are written as a presence flag (0 = null, 1 = present) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets the smart cast to Int hold, since the property itself
        // could change between the check and the write.
        val msgId = this.msgId
        if (msgId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(msgId)
        }
        val duration = this.duration
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        // writeString accepts null and readString gives it back, so strings need no presence flag.
        parcel.writeString(page)
        parcel.writeString(position)
        // The reader loads router with this class's class loader, and it must stay fifth in both
        // orders.
        parcel.writeParcelable(router, flags)
        parcel.writeString(snackButton)
        parcel.writeString(snackDesc)
        parcel.writeString(snackLogo)
        parcel.writeString(snackTag)
        parcel.writeString(snackTitle)
        parcel.writeString(type)
        parcel.writeString(subType)
        parcel.writeString(uid)
        val ispop = this.ispop
        if (ispop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean becomes two ints: for example, false writes 1 then 0, while null writes
            // only a single 0.
            parcel.writeInt(if (ispop) 1 else 0)
        }
        val isHomePop = this.isHomePop
        if (isHomePop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHomePop) 1 else 0)
        }
        parcel.writeString(popPic)
        parcel.writeString(traceId)
        parcel.writeString(score)
        parcel.writeString(numText)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object { 
        @JvmField val CREATOR = object : Parcelable.Creator<SnackInfoBean> {
            override fun createFromParcel(parcel: Parcel): SnackInfoBean {
                // Arguments are positional and must mirror the write order; in each flagged field
                // the flag read runs first, so for a null msgId the stream holds only 0 and the
                // next readInt already belongs to duration.
                return SnackInfoBean(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(SnackInfoBean::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            // Builds the typed array the Parcelable framework needs, with every slot null.
            override fun newArray(size: Int): Array<SnackInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
