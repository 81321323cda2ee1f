/*
 * Kotlin builder helpers for the video block list. Each one creates the generated model, runs the
 * caller's initializer block on it, and adds it to the receiving controller.
 */
package com.lanridex.android.module.video.c5tv.c5tvblock

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.c5TvBlockTopSubItem(modelInitializer: C5TvBlockTopSubItemBuilder.() -> Unit) {
    C5TvBlockTopSubItem_().also(modelInitializer).addTo(this)
}

inline fun EpoxyController.c5TvBlockTitleItem(modelInitializer: C5TvBlockTitleItemBuilder.() -> Unit) {
    C5TvBlockTitleItem_().also(modelInitializer).addTo(this)
}
