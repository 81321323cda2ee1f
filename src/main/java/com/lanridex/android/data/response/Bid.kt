/*
 * Describes one ad bid as Gson parses it from JSON, each property bound to its snake_case key. The
 * Parcelize plugin generates the Parcelable code that writes and reads every field. All fields are
 * nullable, including the three URL lists and the nested adm object.
 */
package com.lanridex.android.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Property names differ from keys where camelCase is used (templateId binds template_id, pddAdid
 * binds pdd_adid), while content_type keeps the key's spelling and price is read as an Int.
 */
@Parcelize
data class Bid(
        @field:SerializedName("id") val id: String?,
        @field:SerializedName("impid") val impid: String?,
        @field:SerializedName("tagid") val tagid: String?,
        @field:SerializedName("template_id") val templateId: String?,
        @field:SerializedName("price") val price: Int?,
        @field:SerializedName("pdd_adid") val pddAdid: String?,
        @field:SerializedName("adid") val adid: String?,
        @field:SerializedName("nurl") val nurl: String?,
        @field:SerializedName("iurl") val iurl: List<String>?,
        @field:SerializedName("curl") val curl: List<String>?,
        @field:SerializedName("video_play_complete_url") val videoPlayCompleteUrl: List<String>?,
        @field:SerializedName("click_url") val clickUrl: String?,
        @field:SerializedName("content_type") val content_type: Int?,
        @field:SerializedName("deeplink_url") val deeplinkUrl: String?,
        @field:SerializedName("app_name") val appName: String?,
        @field:SerializedName("app_bundle") val appBundle: String?,
        @field:SerializedName("adm") val adm: Adm?,
        @field:SerializedName("ext") val ext: String?
) : Parcelable
