/*
 * Carries a share payload that Gson fills from JSON, and @Parcelize generates its Parcelable code
 * from the constructor properties. All fields except shareContent default to empty, and the avatar
 * key is stored in niavatarck.
 */
package com.lanridex.android.data.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.collections.emptyList

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareDresserData(
    @SerializedName("goodsList")
    val goodsList: List<TreasureInfo>? = emptyList(),
    @SerializedName("uid")
    val uid: String? = "",
    @SerializedName("nick")
    val nick: String? = "",
    @SerializedName("avatar")
    val niavatarck: String? = "",
    @SerializedName("total_num")
    val total_num: String? = "",
    @SerializedName("share_content")
    val shareContent: ShareContent?,
) : Parcelable
