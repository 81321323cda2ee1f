/*
 * Carries one invitation's details, mapped from JSON keys via Gson names, with its order nested
 * and Parcelable for passing between components.
 */
package com.lanridex.android.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field but order has a default, so order must always be supplied; fmt, spjg and sy are var
 * and can change after creation, while numbers default to 0 and strings to empty.
 */
@Parcelize
data class InviteInfo(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("fmt")
    var fmt: String? = "",
    @SerializedName("spjg")
    var spjg: String? = "",
    @SerializedName("cooper_type")
    val cooperType: Int? = 0,
    @SerializedName("new_tsy")
    val newTsy: Int? = 0,
    @SerializedName("sy")
    var sy: String? = "",
    @SerializedName("invite_status")
    val inviteStatus: String? = "",
    @SerializedName("order")
    val order: InviteOrderInfo?
) : Parcelable
