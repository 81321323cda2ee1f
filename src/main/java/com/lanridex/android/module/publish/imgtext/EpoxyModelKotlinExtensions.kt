/*
 * Gives EpoxyController two builder-style helpers, each creating a new model, applying the
 * caller's block to it, then adding it.
 */
package com.lanridex.android.module.publish.imgtext

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.pubImageTextAddItem(modelInitializer: PubImageTextAddItemBuilder.() -> Unit) {
  PubImageTextAddItem_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.pubImageTextContentItem(modelInitializer:
    PubImageTextContentItemBuilder.() -> Unit) {
  PubImageTextContentItem_().apply { modelInitializer() }.addTo(this)
}
