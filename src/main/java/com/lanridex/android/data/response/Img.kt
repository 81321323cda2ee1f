/*
 * Holds an image group's size and URL list, made Parcelable so it can be passed between Android
 * components.
 */
package com.lanridex.android.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All three fields are nullable with no defaults, so each must be given and null-checked.
 */
@Parcelize
data class Img(
    @SerializedName("height")
    val height: Int?,
    @SerializedName("img_urls")
    val imgUrls: List<String>?,
    @SerializedName("width")
    val width: Int?
) : Parcelable
