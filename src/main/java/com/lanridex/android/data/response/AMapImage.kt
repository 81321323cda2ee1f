/*
 * Parcelable Gson model of an image's title and URL, both nullable when absent.
 */
package com.lanridex.android.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AMapImage(
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?
) : Parcelable
