/*
 * Extension builders that let an EpoxyController add the three See Wow header models with a DSL
 * block: each creates the model, runs the caller's block on it, then adds it to the controller.
 */
package com.lanridex.android.module.home.seewow

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.seeWowHeaderTop(modelInitializer: SeeWowHeaderTopBuilder.() -> Unit) {
    SeeWowHeaderTop_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.seeWowHeaderActivityItem(modelInitializer: SeeWowHeaderActivityItemBuilder.() -> Unit) {
    SeeWowHeaderActivityItem_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.seeWowHeaderBottom(modelInitializer: SeeWowHeaderBottomBuilder.() -> Unit) {
    SeeWowHeaderBottom_().apply { modelInitializer() }.addTo(this)
}
