// Stand-in for HollowKit (com.funnywolf.hollowkit), which no registry serves: dp/sp to pixel
// conversions by the screen's density. This file: getDp(16) and getSp(14).
@file:JvmName("DpOfKt")

package com.funnywolf.hollowkit.utils

import android.content.res.Resources

/** [value] dp in pixels, rounded. */
fun getDp(value: Number): Int = Math.round(value.toFloat() * Resources.getSystem().displayMetrics.density)

/** [value] sp in pixels, rounded (sp follow the font scale). */
fun getSp(value: Number): Int = Math.round(value.toFloat() * Resources.getSystem().displayMetrics.scaledDensity)
