/*
 * Adds builder-style helpers to any EpoxyController. Each one creates a new dresser model, runs
 * the caller's block on it to set its attributes, and adds it to that controller.
 */
package com.lanridex.android.module.dresser.dresserbox

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.dresserBrandTitleItem(modelInitializer: DresserBrandTitleItemBuilder.() -> Unit) {
    DresserBrandTitleItem_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.dresserItem(modelInitializer: DresserItemBuilder.() -> Unit) {
    DresserItem_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.dresserCatelistItem(modelInitializer: DresserCatelistItemBuilder.() -> Unit) {
    DresserCatelistItem_().apply(modelInitializer).addTo(this)
}
