/*
 * Carries a channel's id, name, images and push extras as parsed by Gson, with Parcelize
 * generating the code that writes it to a Parcel.
 */
package com.lanridex.android.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanridex.android.module.push.PushExtrasInfo
import kotlinx.parcelize.Parcelize

/**
 * background and extras are nested objects, parcelled through their own types.
 */
@Parcelize
data class BlockChannelInfo(
            @field:SerializedName("id") val id: Int?,
            @field:SerializedName("name") val name: String?,
            @field:SerializedName("pic") val pic: String?,
            @field:SerializedName("logo") val logo: String?,
            @field:SerializedName("background") val background: ImageInfo?,
            @field:SerializedName("extras") val extras: PushExtrasInfo?
) : Parcelable
