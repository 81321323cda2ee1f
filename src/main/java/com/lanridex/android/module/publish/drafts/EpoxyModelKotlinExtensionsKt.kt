@file:JvmName("EpoxyModelKotlinExtensionsKt")

package com.lanridex.android.module.publish.drafts

import com.airbnb.epoxy.EpoxyController

/**
 * some extension methods for a kotlin style ui DSL api
 */

fun EpoxyController.draftItem(modelInitializer: DraftItemBuilder.() -> Unit) {
    // Epoxy rejects duplicate ids within one build pass, so ids must differ across both draft item
    // kinds.
    DraftItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.draftGridItem(modelInitializer: DraftGridItemBuilder.() -> Unit) {
    DraftGridItem_().apply { modelInitializer() }.addTo(this)
}
