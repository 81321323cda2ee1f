/*
 * Gives EpoxyController a builder-style DSL for four home models: VS items, challenge items and
 * their headers. Each function creates a new model and applies the caller's block to it.
 */
package com.lanridex.android.module.home.vs

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.xWJHomeVSItem(modelInitializer:XWJHomeVSItemBuilder.() -> Unit) {
    // The block runs before addTo, so the id and other properties must be set inside it.
    XWJHomeVSItem_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.xWJHomeChallengeItem(modelInitializer:XWJHomeChallengeItemBuilder.() -> Unit) {
    XWJHomeChallengeItem_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.xWJHomeVSHeaderItem(modelInitializer:XWJHomeVSHeaderItemBuilder.() -> Unit) {
    XWJHomeVSHeaderItem_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.xWJHomeChallengeHeaderItem(modelInitializer:XWJHomeChallengeHeaderItemBuilder.() -> Unit) {
    XWJHomeChallengeHeaderItem_().apply { modelInitializer() }.addTo(this)
}
