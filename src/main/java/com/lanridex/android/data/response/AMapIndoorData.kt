/*
 * Parcelable Gson model of indoor location data: numeric floor, floor name and pid, each nullable
 * when missing from the JSON.
 */
package com.lanridex.android.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AMapIndoorData(
    @SerializedName("floor")
    val floor: Int?,
    @SerializedName("floorName")
    val floorName: String?,
    @SerializedName("pid")
    val pid: String?
) : Parcelable
