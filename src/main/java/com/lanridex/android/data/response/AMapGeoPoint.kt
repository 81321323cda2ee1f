/*
 * Parcelable Gson model holding a latitude and longitude pair, each nullable when the JSON omits
 * it.
 */
package com.lanridex.android.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AMapGeoPoint(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
) : Parcelable
