/*
 * Parcelable Gson model of extra point-of-interest details: numeric rating and cost plus an
 * opening-time string, all nullable.
 */
package com.lanridex.android.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AMapPOIExtension(
    @SerializedName("rating")
    val rating: Double?,
    @SerializedName("cost")
    val cost: Double?,
    @SerializedName("openTime")
    val openTime: String?
) : Parcelable
