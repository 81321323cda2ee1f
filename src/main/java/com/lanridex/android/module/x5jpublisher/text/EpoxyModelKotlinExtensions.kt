/*
 * Adds EpoxyController builders for the three text item models; each creates the generated model,
 * runs the caller's block on it, then adds it to the controller.
 */
package com.lanridex.android.module.x5jpublisher.text

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.combinedSubtitlesItem(modelInitializer: CombinedSubtitlesItemBuilder.() -> Unit) {
    CombinedSubtitlesItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.typefaceItem(modelInitializer: TypefaceItemBuilder.() -> Unit) {
    TypefaceItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.typefaceColorItem(modelInitializer: TypefaceColorItemBuilder.() -> Unit) {
    TypefaceColorItem_().apply { modelInitializer() }.addTo(this)
}
