// Stand-in for HollowKit (com.funnywolf.hollowkit), which no registry serves: dp/sp to pixel
// conversions by the screen's density. This file: 16.getDp().
@file:JvmName("DpExtKt")

package com.funnywolf.hollowkit.utils

/** This many dp in pixels, rounded. */
fun Number.getDp(): Int = getDp(this)
