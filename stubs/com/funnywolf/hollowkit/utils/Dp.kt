// Stand-in for HollowKit (com.funnywolf.hollowkit), which no registry serves: dp/sp to pixel
// conversions by the screen's density. This file: the `dp` property of a number (16.dp).
@file:JvmName("DpKt")

package com.funnywolf.hollowkit.utils

import android.content.res.Resources

/** This many dp in pixels, rounded. */
val Number.dp: Int
    get() = Math.round(toFloat() * Resources.getSystem().displayMetrics.density)
