package com.lanridex.android.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * @Description: 首页弹窗集合相关bean
 */
@Parcelize
data class HomePopBean(
    @SerializedName("yyp") val yyp: SnackInfoBean? = null,
    @SerializedName("jiequ") var jiequ: SimpleBlockInfo? = null,
) : Parcelable
